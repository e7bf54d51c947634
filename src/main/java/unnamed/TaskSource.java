package unnamed;

/** Completes a task with a result or with an exception. */
public final class TaskSource {
    public Object result;
    public Exception exception;
    public boolean complete;

    public synchronized void setResult(Object result) {
        this.result = result;
        complete = true;
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
        complete = true;
    }
}
