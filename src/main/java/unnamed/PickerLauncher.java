/*
 * Builds an image-picking intent for the request's media type and starts it under the stored
 * request code, so onActivityResult can match the answer.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/** Starts the system photo picker; its answer comes back to the activity's onActivityResult. */
public final class PickerLauncher {
    public final Activity activity;
    public final int requestCode;

    public PickerLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(PickerRequest request, Object options) {
        final Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        // The MIME type from the request's MediaType limits what the picker offers.
        intent.setType(request.mediaType.mimeType());
        activity.startActivityForResult(intent, requestCode);
    }
}
