/*
 * Immutable value object holding one crash report: version and app identifiers, session, native
 * payload and exit information. toBuilder copies every field into a new CrashReportBuilder so a
 * modified copy can be made. equals and hashCode walk the same twelve fields in declaration order,
 * so equal reports hash alike. equals and hashCode dereference five string fields (sdkVersion,
 * gmpAppId, installationUuid, buildVersion, displayVersion) without a null check, so these must be
 * non-null. The other six reference fields may be null.
 */
package unnamed;

public final class CrashReport extends BaseCrashReport {
   public final String sdkVersion;
   public final String gmpAppId;
   public final int platform;
   public final String installationUuid;
   public final String firebaseInstallationId;
   public final String firebaseAuthenticationToken;
   public final String appQualitySessionId;
   public final String buildVersion;
   public final String displayVersion;
   public final ReportSession session;
   public final BaseFilesPayload ndkPayload;
   public final AppExitInfo appExitInfo;

   /**
    * Assigns every argument unchanged and checks none of them, so respecting which fields may be
    * null is left to the caller.
    */
   public CrashReport(String sdkVersion, String gmpAppId, int platform, String installationUuid, String firebaseInstallationId, String firebaseAuthenticationToken, String appQualitySessionId, String buildVersion, String displayVersion, ReportSession session, BaseFilesPayload ndkPayload, AppExitInfo appExitInfo) {
      this.sdkVersion = sdkVersion;
      this.gmpAppId = gmpAppId;
      this.platform = platform;
      this.installationUuid = installationUuid;
      this.firebaseInstallationId = firebaseInstallationId;
      this.firebaseAuthenticationToken = firebaseAuthenticationToken;
      this.appQualitySessionId = appQualitySessionId;
      this.buildVersion = buildVersion;
      this.displayVersion = displayVersion;
      this.session = session;
      this.ndkPayload = ndkPayload;
      this.appExitInfo = appExitInfo;
   }

   /**
    * Returns a builder preloaded with this report's values, so a caller can change a few fields
    * and build a new report while this instance stays unaltered.
    */
   public final CrashReportBuilder toBuilder() {
      CrashReportBuilder builder = new CrashReportBuilder();
      builder.sdkVersion = this.sdkVersion;
      builder.gmpAppId = this.gmpAppId;
      builder.platform = this.platform;
      builder.installationUuid = this.installationUuid;
      builder.firebaseInstallationId = this.firebaseInstallationId;
      builder.firebaseAuthenticationToken = this.firebaseAuthenticationToken;
      builder.appQualitySessionId = this.appQualitySessionId;
      builder.buildVersion = this.buildVersion;
      builder.displayVersion = this.displayVersion;
      builder.session = this.session;
      builder.ndkPayload = this.ndkPayload;
      builder.appExitInfo = this.appExitInfo;
      builder.setMask = 1;
      return builder;
   }

   @Override
   public final boolean equals(Object o) {
      if(o == this) {
         return true;
      }
      if(o instanceof BaseCrashReport) {
         CrashReport other = (CrashReport)o;
         // Required fields are compared with equals directly, and optional ones with the
         // null-aware pattern. For example, two null session fields count as equal, but a null
         // session against a set one does not.
         if(this.sdkVersion.equals(other.sdkVersion) && this.gmpAppId.equals(other.gmpAppId) && this.platform == other.platform && this.installationUuid.equals(other.installationUuid)
               && (this.firebaseInstallationId == null ? other.firebaseInstallationId == null : this.firebaseInstallationId.equals(other.firebaseInstallationId))
               && (this.firebaseAuthenticationToken == null ? other.firebaseAuthenticationToken == null : this.firebaseAuthenticationToken.equals(other.firebaseAuthenticationToken))
               && (this.appQualitySessionId == null ? other.appQualitySessionId == null : this.appQualitySessionId.equals(other.appQualitySessionId))
               && this.buildVersion.equals(other.buildVersion) && this.displayVersion.equals(other.displayVersion)
               && (this.session == null ? other.session == null : this.session.equals(other.session))
               && (this.ndkPayload == null ? other.ndkPayload == null : this.ndkPayload.equals(other.ndkPayload))
               && (this.appExitInfo == null ? other.appExitInfo == null : this.appExitInfo.equals(other.appExitInfo))) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Each field is folded in as hash = (hash ^ fieldHash) * 1000003, starting from sdkVersion's
      // hash xored with the constant. Integer overflow wraps silently and only mixes the bits
      // further.
      int hash = ((((this.sdkVersion.hashCode() ^ 1000003) * 1000003 ^ this.gmpAppId.hashCode()) * 1000003 ^ this.platform) * 1000003 ^ this.installationUuid.hashCode()) * 1000003;
      // A null optional field contributes 0, so with a running value h the step yields just h *
      // 1000003.
      hash = (hash ^ (this.firebaseInstallationId == null ? 0 : this.firebaseInstallationId.hashCode())) * 1000003;
      hash = (hash ^ (this.firebaseAuthenticationToken == null ? 0 : this.firebaseAuthenticationToken.hashCode())) * 1000003;
      hash = (((hash ^ (this.appQualitySessionId == null ? 0 : this.appQualitySessionId.hashCode())) * 1000003 ^ this.buildVersion.hashCode()) * 1000003 ^ this.displayVersion.hashCode()) * 1000003;
      hash = (hash ^ (this.session == null ? 0 : this.session.hashCode())) * 1000003;
      hash = (hash ^ (this.ndkPayload == null ? 0 : this.ndkPayload.hashCode())) * 1000003;
      // The last field is xored in with no trailing multiply, so the final factor is the one
      // applied after ndkPayload.
      return hash ^ (this.appExitInfo != null ? this.appExitInfo.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Lists all twelve fields in declaration order, and null optional fields print as the text
      // null.
      return "CrashlyticsReport{sdkVersion=" + this.sdkVersion + ", gmpAppId=" + this.gmpAppId + ", platform=" + this.platform + ", installationUuid=" + this.installationUuid + ", firebaseInstallationId=" + this.firebaseInstallationId + ", firebaseAuthenticationToken=" + this.firebaseAuthenticationToken + ", appQualitySessionId=" + this.appQualitySessionId + ", buildVersion=" + this.buildVersion + ", displayVersion=" + this.displayVersion + ", session=" + this.session + ", ndkPayload=" + this.ndkPayload + ", appExitInfo=" + this.appExitInfo + "}";
   }
}
