package unnamed;

public final class EventClassifier {

    /** Opens a web page in the browser. */
    public static void openUrl(android.content.Context context, android.net.Uri uri) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, uri);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
