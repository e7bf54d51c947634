package unnamed;

/**
 * Registers the listener held in listenerSlot through the first action of actions; needs
 * features, and autoResolve tells whether missing ones are to be resolved.
 */
public final class RegisterMethod {
    public final ActionPair actions;
    public final ListenerSlot listenerSlot;
    public final ApiFeature[] features;
    public final boolean autoResolve;

    public RegisterMethod(ActionPair actions, ListenerSlot listenerSlot, ApiFeature[] features, boolean autoResolve) {
        this.actions = actions;
        this.listenerSlot = listenerSlot;
        this.features = features;
        this.autoResolve = autoResolve;
    }
}
