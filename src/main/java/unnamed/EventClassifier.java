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
}
