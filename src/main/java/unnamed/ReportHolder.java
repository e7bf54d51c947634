/*
 * Wraps one ReportPayload in a final field set at construction.
 */
package unnamed;

public final class ReportHolder {
   public final ReportPayload payload;

   public ReportHolder(ReportPayload payload) {
      this.payload = payload;
   }
}
