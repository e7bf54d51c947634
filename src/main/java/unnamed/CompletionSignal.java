package unnamed;

/** A one-shot completion: the first trySetResult completes it, later ones are refused. */
public final class CompletionSignal {
    private boolean complete;

    public synchronized boolean trySetResult(Object value) {
        if (complete) {
            return false;
        }
        complete = true;
        return true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }
}
