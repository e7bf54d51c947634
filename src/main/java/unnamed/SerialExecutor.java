package unnamed;

public final class SerialExecutor {
}
