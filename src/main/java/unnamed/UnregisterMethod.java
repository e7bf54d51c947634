package unnamed;

/** Unregisters a listener through the second action of actions. */
public final class UnregisterMethod {
    public final ActionPair actions;

    public UnregisterMethod(ActionPair actions) {
        this.actions = actions;
    }
}
