/*
 * A single test that says whether a given element matches.
 */
package unnamed;

public interface ElementPredicate {
    boolean matches(Object element);
}
