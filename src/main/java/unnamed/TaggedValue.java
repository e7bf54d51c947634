/*
 * Immutable triple of a value, its TagKey and a string tag, set once by the constructor.
 */
package unnamed;

public final class TaggedValue {
	public final Object value;
	public final TagKey key;
	public final String tag;

	public TaggedValue(
			Object value,
			TagKey key,
			String tag
	) {
		this.value = value;
		this.key = key;
		this.tag = tag;
	}
}
