package unnamed;

/** The payload a ReportHolder carries. */
public final class ReportPayload {
}
