package unnamed;

import android.content.DialogInterface;

/** What an {@link AlertBuilder} puts into its dialog; an empty button text leaves that button out. */
public final class AlertParams {
    public CharSequence title;
    public CharSequence message;
    public boolean cancelable = true;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
