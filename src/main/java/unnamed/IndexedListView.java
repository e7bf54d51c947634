/*
 * Adapts an ItemSource to IndexedList: the list size is taken from source.size() at construction,
 * and getItem delegates to source.get.
 */
package unnamed;

public final class IndexedListView extends IndexedList {
    public final ItemSource source;

    public IndexedListView(final ItemSource source, final int n) {
        super(source.size(), n);
        this.source = source;
    }

    @Override
    public Object getItem(final int n) {
        return this.source.get(n);
    }
}
