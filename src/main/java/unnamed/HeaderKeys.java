package unnamed;

public final class HeaderKeys {
}
