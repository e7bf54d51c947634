package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Temporary font files in the cache folder, filled from raw resources. */
public final class FontFiles {
    private FontFiles() {
    }

    /** A new empty file in the cache folder, or null when none can be made. */
    public static File createTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // try the next name
            }
        }
        return null;
    }

    /** Copies raw resource id into file; false when it cannot be read or written. */
    public static boolean copyResource(File file, Resources res, int id) {
        try (InputStream in = res.openRawResource(id);
                FileOutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }
}
