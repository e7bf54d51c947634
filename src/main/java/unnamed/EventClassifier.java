package unnamed;

public final class EventClassifier {
    /** Whether the URL is an ad click URL: ConfigKeys.AD_CLICK_URL_REGEX found anywhere in it. */
    public boolean isAdClick(String url) {
        return java.util.regex.Pattern.compile((String) RemoteConfigHolder.INSTANCE.configValues.get(ConfigKeys.AD_CLICK_URL_REGEX)).matcher(url).find();
    }

    /** Whether the URL is an ad impression URL: ConfigKeys.AD_IMPRESSION_URL_REGEX found anywhere in it. */
    public boolean isAdImpression(String url) {
        return java.util.regex.Pattern.compile((String) RemoteConfigHolder.INSTANCE.configValues.get(ConfigKeys.AD_IMPRESSION_URL_REGEX)).matcher(url).find();
    }

    /** Opens a web page in the browser. */
    public static void openUrl(android.content.Context context, android.net.Uri uri) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
