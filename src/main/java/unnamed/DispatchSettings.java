package unnamed;

/** The settings an AsyncDispatcher hands to its logger with every request. */
public final class DispatchSettings {
}
