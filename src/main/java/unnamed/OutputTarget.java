package unnamed;

/** Writes itself to an output and may be told of updates. */
public interface OutputTarget {
    void writeTo(Object output);

    void notifyUpdate(UpdateNotifier notifier);
}
