/*
 * Handles a click on any of several dialogs through one listener class, branching on kind and
 * casting payload to the type that branch needs. The picker branch writes the chosen item into the
 * static SkinState field that SkinState.selectedKey names, reapplies the activity's touch offsets
 * and redraws. The reset branch clears those offsets and SkinState before redrawing. The other
 * branches store the pressed index, run a DialogAction, open a help page, fail a pending download,
 * or cancel a page's JavaScript prompt. Both fields are final, so a listener keeps one behaviour
 * for its whole life.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.JsPromptResult;

import com.enhanced.skineditorstudio.MainActivity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One listener for several dialogs: kind picks the action and the payload type, 0 PickerDialog, 1
 * SkinClickListener, 2 AtomicInteger, 3 DialogAction, 4 Context, 5 DownloadRequest, anything else
 * JsPromptResult. A payload of the wrong type throws ClassCastException on click.
 */
public final class ClickAction implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction; onClick reads it on every click to choose the branch, so it must
     * agree with the runtime type of payload.
     */
    public final int kind;
    public final Object payload;

    /**
     * Nothing here ties kind to payload, so a mismatch shows up only when the user clicks.
     */
    public ClickAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Fixes kind to 4 and keeps only the Context, which a click later passes to
     * EventClassifier.openUrl with the help page address.
     */
    public ClickAction(DebugDialog dialog, Context context) {
        this.kind = 4;
        payload = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0: {
                // The picker supplies both the selected position and, through its listener's
                // target, the activity to redraw; target is cast to MainActivity, so the listener
                // must point at one.
                PickerDialog pickerDialog = (PickerDialog) payload;
                DialogListener dialogListener = pickerDialog.listener;
                int selection = pickerDialog.getSelection();
                MainActivity mainActivity = (MainActivity) dialogListener.target;

                // Each matching key replaces one SkinState index with SkinState.select of the old
                // index and the new position. Several keys share a field: for example skin,
                // mobskin, camoskin, youtubers, halloweenskin, christmas and secret1 all write
                // skinIndex. A null selectedKey makes this string switch throw
                // NullPointerException. An unlisted key changes no index but still reaches the
                // offset and redraw steps below.
                switch (SkinState.selectedKey) {
                    case "hair/thumbs":
                        SkinState.hairIndex = SkinState.select(SkinState.hairIndex, selection);
                        break;
                    case "mouth/thumbs":
                        SkinState.mouthIndex = SkinState.select(SkinState.mouthIndex, selection);
                        break;
                    case "skin/thumbs":
                        SkinState.skinIndex = SkinState.select(SkinState.skinIndex, selection);
                        break;
                    case "glasses/thumbs":
                        SkinState.glassesIndex = SkinState.select(SkinState.glassesIndex, selection);
                        break;
                    case "eyes/thumbs":
                        SkinState.eyesIndex = SkinState.select(SkinState.eyesIndex, selection);
                        break;
                    case "pants/thumbs":
                        SkinState.pantsIndex = SkinState.select(SkinState.pantsIndex, selection);
                        break;
                    case "hat/thumbs":
                        SkinState.hatIndex = SkinState.select(SkinState.hatIndex, selection);
                        break;
                    case "jacket/thumbs":
                        SkinState.jacketIndex = SkinState.select(SkinState.jacketIndex, selection);
                        break;
                    case "special/head/thumbs":
                        SkinState.eyesIndex = SkinState.select(SkinState.eyesIndex, selection);
                        break;
                    case "special/outfits/thumbs":
                        SkinState.outfitIndex = SkinState.select(SkinState.outfitIndex, selection);
                        break;
                    case "special/mouth/thumbs":
                        SkinState.mouthIndex = SkinState.select(SkinState.mouthIndex, selection);
                        break;
                    case "special/jacket/thumbs":
                        SkinState.jacketIndex = SkinState.select(SkinState.jacketIndex, selection);
                        break;
                    case "special/dresses/thumbs":
                        SkinState.dressIndex = SkinState.select(SkinState.dressIndex, selection);
                        break;
                    case "mobskin/thumbs":
                        SkinState.skinIndex = SkinState.select(SkinState.skinIndex, selection);
                        break;
                    case "special/scarves/thumbs":
                        SkinState.scarfIndex = SkinState.select(SkinState.scarfIndex, selection);
                        break;
                    case "special/hat/thumbs":
                        SkinState.hatIndex = SkinState.select(SkinState.hatIndex, selection);
                        break;
                    case "special/pants/thumbs":
                        SkinState.pantsIndex = SkinState.select(SkinState.pantsIndex, selection);
                        break;
                    case "special/wings/thumbs":
                        SkinState.wingsIndex = SkinState.select(SkinState.wingsIndex, selection);
                        break;
                    case "special/bags/thumbs":
                        SkinState.bagIndex = SkinState.select(SkinState.bagIndex, selection);
                        break;
                    case "special/eyes/thumbs":
                        SkinState.eyesIndex = SkinState.select(SkinState.eyesIndex, selection);
                        break;
                    case "special/swimsuits/thumbs":
                        SkinState.swimsuitIndex = SkinState.select(SkinState.swimsuitIndex, selection);
                        break;
                    case "special/camoskin/thumbs":
                        SkinState.skinIndex = SkinState.select(SkinState.skinIndex, selection);
                        break;
                    case "special/jewelry/thumbs":
                        SkinState.jewelryIndex = SkinState.select(SkinState.jewelryIndex, selection);
                        break;
                    case "special/youtubers/thumbs":
                        SkinState.skinIndex = SkinState.select(SkinState.skinIndex, selection);
                        break;
                    case "special/halloweenskin/thumbs":
                        SkinState.skinIndex = SkinState.select(SkinState.skinIndex, selection);
                        break;
                    case "special/christmas/thumbs":
                        SkinState.skinIndex = SkinState.select(SkinState.skinIndex, selection);
                        break;
                    case "special/secret1/thumbs":
                        SkinState.skinIndex = SkinState.select(SkinState.skinIndex, selection);
                        break;
                }
                // Runs after any index change, so the activity's current touch offsets are in
                // SkinState before refreshScene draws it.
                SkinState.setOffsets(mainActivity.touchX, mainActivity.touchY, mainActivity.touchZ);
                mainActivity.refreshScene();
                return;
            }
            case 1: {
                // Zeroes the activity's offsets and resets SkinState first; refreshScene comes
                // last so the redraw sees both cleared.
                MainActivity mainActivity = ((SkinClickListener) payload).activity;
                mainActivity.touchX = 0.0f;
                mainActivity.touchY = 0.0f;
                mainActivity.touchZ = 0.0f;
                SkinState.reset();
                mainActivity.refreshScene();
                return;
            }
            // Records which for a caller to read later. For list items it is the item position;
            // for buttons it is one of the negative DialogInterface.BUTTON_ constants, for example
            // -1 for BUTTON_POSITIVE.
            case 2:
                ((AtomicInteger) payload).set(which);
                return;
            // Hands the whole click to the action; which is not used.
            case 3:
                ((DialogAction) payload).perform();
                return;
            // Opens the fixed help page through EventClassifier.openUrl using the stored Context.
            case 4: {
                Context context = (Context) payload;
                EventClassifier.openUrl(context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
            }
            // The click counts as a cancellation, so the pending download is failed with a fixed
            // message instead of being left waiting.
            case 5:
                ((DownloadRequest) payload).fail("User canceled the download.");
                return;
            // Cancel tells the WebView the prompt was dismissed without a value, so the page's
            // prompt() call returns null.
            default:
                ((JsPromptResult) payload).cancel();
        }
    }
}
