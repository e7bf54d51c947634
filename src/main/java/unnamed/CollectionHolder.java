package unnamed;

/** A collection whose elements AppUtils.joinArrayForDisplay prints; itself it prints as "(this Collection)". */
public class CollectionHolder {
}
