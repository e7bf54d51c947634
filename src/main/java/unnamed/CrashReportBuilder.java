/*
 * Collects the fields of a crash report and builds it once the required ones are set; otherwise
 * build throws, listing every missing required field.
 */
package unnamed;

/** Builds a CrashReport; setMask bit 1 tells that platform was set. */
public final class CrashReportBuilder {
    public String sdkVersion;
    public String gmpAppId;
    public int platform;
    public String installationUuid;
    public String firebaseInstallationId;
    public String firebaseAuthenticationToken;
    public String appQualitySessionId;
    public String buildVersion;
    public String displayVersion;
    public ReportSession session;
    public BaseFilesPayload ndkPayload;
    public AppExitInfo appExitInfo;
    /**
     * An int field has no null, so this mask stands in for platform's unset state; build needs it
     * to equal exactly 1.
     */
    public int setMask;

    /** Throws IllegalStateException naming the required properties that are missing. */
    public CrashReport build() {
        // Only sdkVersion, gmpAppId, platform, installationUuid, buildVersion and displayVersion
        // are required; the other six fields pass through even when null.
        if (setMask == 1 && sdkVersion != null && gmpAppId != null && installationUuid != null && buildVersion != null && displayVersion != null) {
            return new CrashReport(sdkVersion, gmpAppId, platform, installationUuid, firebaseInstallationId, firebaseAuthenticationToken, appQualitySessionId, buildVersion, displayVersion, session, ndkPayload, appExitInfo);
        }
        // Example: with gmpAppId and buildVersion null, the message is "Missing required
        // properties: gmpAppId buildVersion", each name led by a space.
        StringBuilder missing = new StringBuilder();
        if (sdkVersion == null) {
            missing.append(" sdkVersion");
        }
        if (gmpAppId == null) {
            missing.append(" gmpAppId");
        }
        if ((setMask & 1) == 0) {
            missing.append(" platform");
        }
        if (installationUuid == null) {
            missing.append(" installationUuid");
        }
        if (buildVersion == null) {
            missing.append(" buildVersion");
        }
        if (displayVersion == null) {
            missing.append(" displayVersion");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
