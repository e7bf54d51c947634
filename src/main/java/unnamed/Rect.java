/*
 * Mutable holder for four integer edges: left, top, right and bottom.
 */
package unnamed;

public final class Rect
{
	public int left;
	public int top;
	public int right;
	public int bottom;
}
