package unnamed;

/** The session a crash report belongs to. */
public final class ReportSession {
}
