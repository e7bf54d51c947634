package unnamed;

public final class SkinState {
}
