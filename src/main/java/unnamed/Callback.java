package unnamed;

/** The callback a SerialExecutorTask was started for. */
public interface Callback {
}
