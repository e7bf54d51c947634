package unnamed;

import android.content.Context;

/** The versions of a module found locally and remotely; 0 means none. */
public interface ModuleVersions {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
