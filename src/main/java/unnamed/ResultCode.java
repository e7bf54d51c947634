package unnamed;

/** The handlers an EngineHolder registers under a message path. */
public enum ResultCode {
    RESULT
}
