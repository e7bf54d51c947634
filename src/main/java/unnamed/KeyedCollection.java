package unnamed;

public final class KeyedCollection {
}
