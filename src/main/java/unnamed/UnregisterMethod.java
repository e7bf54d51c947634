package unnamed;

/** Unregisters a listener through the second action of methodHolder. */
public final class UnregisterMethod {
    public final ActionPair methodHolder;

    public UnregisterMethod(ActionPair methodHolder) {
        this.methodHolder = methodHolder;
    }
}
