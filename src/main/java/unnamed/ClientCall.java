package unnamed;

/** A call made on a connected client; its outcome goes to the task source. */
public interface ClientCall {
    void accept(Object client, Object taskSource);
}
