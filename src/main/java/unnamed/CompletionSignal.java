package unnamed;

/** A one-shot result: the first trySetResult completes it, later ones are refused. */
public final class CompletionSignal {
    private boolean complete;
    private Object result;

    public synchronized boolean trySetResult(Object value) {
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        notifyAll();
        return true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }
}
