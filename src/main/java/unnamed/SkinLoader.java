package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a skin part from the app's assets as a mutable ARGB bitmap. An item that has no file of
 * its own is shown by its folder's placeholder, {@code <folder>/placeholder.png}. The key names
 * the hidden form of the assets; the plain placeholders are read as they are.
 */
public final class SkinLoader {
    public static final String ASSET_SCHEME = "assets://";
    public static final String PLACEHOLDER = "placeholder.png";

    public final Context context;

    public SkinLoader(Context context) {
        this.context = context;
    }

    public Bitmap load(String path, String key) throws IOException {
        if (path.startsWith(ASSET_SCHEME)) {
            path = path.substring(ASSET_SCHEME.length());
        }
        InputStream in;
        try {
            in = context.getAssets().open(path);
        } catch (FileNotFoundException e) {
            int slash = path.lastIndexOf('/');
            if (slash < 0) {
                throw e;
            }
            in = context.getAssets().open(path.substring(0, slash + 1) + PLACEHOLDER);
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Not an image: " + path);
            }
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        } finally {
            in.close();
        }
    }
}
