/*
 * Pairs a string label with a small integer kind and serves that label through three interfaces:
 * as a label provider, as text written to a LabelWriter, and as an argument of a remote call. The
 * static constants group labels by kind: 0 for key statuses, and 1 and 2 for output prefix
 * variants. TINK and NO_PREFIX each appear under both kinds as distinct objects, so compare
 * constants by identity, not by label.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class KeyVariant implements LabelProvider, RegisterAction, OutputTarget {
    public static final KeyVariant ENABLED_STATUS = new KeyVariant(0, "ENABLED");
    public static final KeyVariant DISABLED_STATUS = new KeyVariant(0, "DISABLED");
    public static final KeyVariant DESTROYED_STATUS = new KeyVariant(0, "DESTROYED");
    public static final KeyVariant TINK_VARIANT_1 = new KeyVariant(1, "TINK");
    public static final KeyVariant NO_PREFIX_VARIANT_1 = new KeyVariant(1, "NO_PREFIX");
    public static final KeyVariant TINK_VARIANT_2 = new KeyVariant(2, "TINK");
    public static final KeyVariant CRUNCHY_VARIANT = new KeyVariant(2, "CRUNCHY");
    public static final KeyVariant LEGACY_VARIANT = new KeyVariant(2, "LEGACY");
    public static final KeyVariant NO_PREFIX_VARIANT_2 = new KeyVariant(2, "NO_PREFIX");

    public final int kind;
    public final String label;

    public KeyVariant(int kind, String label) {
        this.kind = kind;
        this.label = label;
    }

    /**
     * Kind 4 takes its label from a remote LabelSource at construction. A RemoteException is
     * logged and leaves label null, which getLabel and toString then return.
     */
    public KeyVariant(LabelSource labelSource) {
        this.kind = 4;
        String variantLabel;
        try {
            variantLabel = labelSource.fetchLabel();
        } catch (RemoteException e) {
            AppLog.log("", e);
            variantLabel = null;
        }
        this.label = variantLabel;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void accept(ApiClient client, TaskSource callback) {
        CallbackBinder callbackWrapper = new CallbackBinder(callback);
        InterfaceProxy versionInfoService = (InterfaceProxy) client.getService();
        Parcel parcel = versionInfoService.obtainParcel();
        ParcelWriter.writeInterface(parcel, callbackWrapper);
        parcel.writeString(label);
        parcel.writeString("");
        parcel.writeString(null);
        versionInfoService.transact(parcel, 11);
    }

    @Override
    public void writeTo(Object output) {
        ((LabelWriter) output).write(label);
    }

    @Override
    public void notifyUpdate(UpdateNotifier notifier) {
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 4:
                return label;
            default:
                return super.toString();
        }
    }
}
