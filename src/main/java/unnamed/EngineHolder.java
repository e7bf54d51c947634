package unnamed;

public final class EngineHolder {
}
