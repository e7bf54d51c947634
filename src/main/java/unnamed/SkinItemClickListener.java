/*
 * Reacts to taps in a list of skin parts: the listener's fixed category picks both a name array in
 * AppUtils and an asset folder, and the tapped position picks the file. The file is loaded through
 * SkinLoader with MainActivity.skinKey, passed through shufflePixelsB and then shufflePixelsA with
 * the position, and stored in static SkinState fields as a base bitmap plus a mutable copy. Each
 * successful branch then hands the activity's touch coordinates to SkinState.setOffsets and calls
 * refreshScene. Gated branches check activity.premiumUnlocked at tap time and otherwise open the
 * premium dialog.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

import com.enhanced.skineditorstudio.MainActivity;

/**
 * One listener instance serves one category; both fields are final and set only by the
 * constructor.
 */
public final class SkinItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Chooses the switch branch: values 0 to 26 have their own cases, and any other value, such as
     * 27 or -1, goes to the default branch.
     */
    public final int category;
    /**
     * Supplies the application context, the premium flag, the touch coordinates, and the
     * refreshScene and showPremiumDialog calls used by every branch.
     */
    public final MainActivity activity;

    public SkinItemClickListener(final MainActivity activity, final int category) {
        this.category = category;
        this.activity = activity;
    }

    // Each category loads an asset from its folder, transforms it and refreshes the preview;
    // categories from 8 on require the premium unlock.
    @Override
    public final void onItemClick(final AdapterView<?> av, final View v, final int which, final long id) {
        // Every branch below follows the same order: set launchMode, look up the file name, load,
        // shuffle twice, copy, set offsets, refresh.
        switch (this.category) {
            case 0: {
                // launchMode is written before loading, so a load that fails still leaves it at
                // "create".
                MainActivity.launchMode = "create";
                // which is the tapped position and indexes the name array directly; a position at
                // or past the array length throws ArrayIndexOutOfBoundsException. Appending ""
                // turns a null entry into the text "null".
                final String skinFile = AppUtils.skinNames[which] + "";
                // A fresh loader is made for each tap from the application context, not from the
                // activity itself.
                final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                Bitmap skinBmp;
                try {
                    // In the chained assignment the base field is written only if load returns, so
                    // a throwing load keeps the previous skinBase.
                    skinBmp = SkinState.skinBase = loader.load("skin/" + skinFile, MainActivity.skinKey);
                }
                catch (Exception ex) {
                    // A failed load is logged and the early return skips the shuffles, the copy,
                    // setOffsets and refreshScene, so the scene keeps showing the old layer.
                    ErrorLogger.log(ex);
                    return;
                }
                // shufflePixelsB runs before shufflePixelsA, each on the previous output and each
                // given the same position, and each result overwrites skinBase, so the base ends
                // up holding the twice-shuffled bitmap.
                skinBmp = SkinState.skinBase = MainActivity.shufflePixelsB(skinBmp, which);
                skinBmp = SkinState.skinBase = MainActivity.shufflePixelsA(skinBmp, which);
                // The result is a separate mutable ARGB_8888 copy, so later edits to skinResult do
                // not alter skinBase.
                SkinState.skinResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                // Offsets are taken from the activity's current touch fields and set before the
                // refresh so the redraw uses them.
                SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                // Called last, after all SkinState writes for this layer are done.
                this.activity.refreshScene();
                break;
            }
            case 1: {
                MainActivity.launchMode = "create";
                // Example: tapping position 2 here loads "eyes/" followed by eyesNames[2].
                final String skinFile = AppUtils.eyesNames[which] + "";
                final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                Bitmap skinBmp;
                try {
                    // Writes the eyes slot, which categories 9 and 12 also write, so the most
                    // recent pick among the three wins.
                    skinBmp = SkinState.eyesBase = loader.load("eyes/" + skinFile, MainActivity.skinKey);
                }
                catch (Exception ex) {
                    ErrorLogger.log(ex);
                    return;
                }
                skinBmp = SkinState.eyesBase = MainActivity.shufflePixelsB(skinBmp, which);
                skinBmp = SkinState.eyesBase = MainActivity.shufflePixelsA(skinBmp, which);
                // The mutable eyes copy is rebuilt from the freshly shuffled eyesBase on every
                // successful tap.
                SkinState.eyesResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                this.activity.refreshScene();
                break;
            }
            case 2: {
                MainActivity.launchMode = "create";
                // Mouth names from the base list; category 10 uses a different name list but the
                // same mouth slot.
                final String skinFile = AppUtils.mouthNames[which] + "";
                final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                Bitmap skinBmp;
                try {
                    // A failed load here leaves mouthBase as it was, while launchMode has already
                    // been changed.
                    skinBmp = SkinState.mouthBase = loader.load("mouth/" + skinFile, MainActivity.skinKey);
                }
                catch (Exception ex) {
                    ErrorLogger.log(ex);
                    return;
                }
                skinBmp = SkinState.mouthBase = MainActivity.shufflePixelsB(skinBmp, which);
                skinBmp = SkinState.mouthBase = MainActivity.shufflePixelsA(skinBmp, which);
                // mouthResult is replaced only after both shuffles have been applied to mouthBase.
                SkinState.mouthResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                this.activity.refreshScene();
                break;
            }
            case 3: {
                MainActivity.launchMode = "create";
                // Category 3 is the only branch that reads hairNames and writes the hair slot.
                final String skinFile = AppUtils.hairNames[which] + "";
                final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                Bitmap skinBmp;
                try {
                    // Hair assets come from the "hair/" folder with the same key as every other
                    // branch.
                    skinBmp = SkinState.hairBase = loader.load("hair/" + skinFile, MainActivity.skinKey);
                }
                catch (Exception ex) {
                    ErrorLogger.log(ex);
                    return;
                }
                skinBmp = SkinState.hairBase = MainActivity.shufflePixelsB(skinBmp, which);
                skinBmp = SkinState.hairBase = MainActivity.shufflePixelsA(skinBmp, which);
                // The hair copy is made from the shuffled base, not from the bitmap loaded
                // straight from the file.
                SkinState.hairResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                this.activity.refreshScene();
                break;
            }
            case 4: {
                MainActivity.launchMode = "create";
                // Glasses names; like hair, this slot is written by this branch alone.
                final String skinFile = AppUtils.glassesNames[which] + "";
                final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                Bitmap skinBmp;
                try {
                    // Only a successful load replaces glassesBase.
                    skinBmp = SkinState.glassesBase = loader.load("glasses/" + skinFile, MainActivity.skinKey);
                }
                catch (Exception ex) {
                    ErrorLogger.log(ex);
                    return;
                }
                skinBmp = SkinState.glassesBase = MainActivity.shufflePixelsB(skinBmp, which);
                skinBmp = SkinState.glassesBase = MainActivity.shufflePixelsA(skinBmp, which);
                // glassesResult gets its own mutable copy, so glassesBase stays as loaded and
                // shuffled.
                SkinState.glassesResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                this.activity.refreshScene();
                break;
            }
            case 5: {
                MainActivity.launchMode = "create";
                // Hat names from the base list; category 11 writes the same hat slot from
                // "special/hat/".
                final String skinFile = AppUtils.hatNames[which] + "";
                final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                Bitmap skinBmp;
                try {
                    // Example: position 0 loads "hat/" followed by hatNames[0] into hatBase.
                    skinBmp = SkinState.hatBase = loader.load("hat/" + skinFile, MainActivity.skinKey);
                }
                catch (Exception ex) {
                    ErrorLogger.log(ex);
                    return;
                }
                skinBmp = SkinState.hatBase = MainActivity.shufflePixelsB(skinBmp, which);
                skinBmp = SkinState.hatBase = MainActivity.shufflePixelsA(skinBmp, which);
                // The hat copy is replaced on each successful tap, discarding the earlier mutable
                // hat bitmap.
                SkinState.hatResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                this.activity.refreshScene();
                break;
            }
            case 6: {
                MainActivity.launchMode = "create";
                // Jacket names from the base list; category 13 shares the jacket slot.
                final String skinFile = AppUtils.jacketNames[which] + "";
                final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                Bitmap skinBmp;
                try {
                    // The load result goes straight into jacketBase before any shuffle.
                    skinBmp = SkinState.jacketBase = loader.load("jacket/" + skinFile, MainActivity.skinKey);
                }
                catch (Exception ex) {
                    ErrorLogger.log(ex);
                    return;
                }
                skinBmp = SkinState.jacketBase = MainActivity.shufflePixelsB(skinBmp, which);
                skinBmp = SkinState.jacketBase = MainActivity.shufflePixelsA(skinBmp, which);
                // The jacket copy is taken after both shuffles.
                SkinState.jacketResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                this.activity.refreshScene();
                break;
            }
            case 7: {
                MainActivity.launchMode = "create";
                // Pants names from the base list; category 14 shares the pants slot.
                final String skinFile = AppUtils.pantsNames[which] + "";
                final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                Bitmap skinBmp;
                try {
                    // Example: position 1 loads "pants/" followed by pantsNames[1].
                    skinBmp = SkinState.pantsBase = loader.load("pants/" + skinFile, MainActivity.skinKey);
                }
                catch (Exception ex) {
                    ErrorLogger.log(ex);
                    return;
                }
                skinBmp = SkinState.pantsBase = MainActivity.shufflePixelsB(skinBmp, which);
                skinBmp = SkinState.pantsBase = MainActivity.shufflePixelsA(skinBmp, which);
                // The pants copy comes from the twice-shuffled pantsBase.
                SkinState.pantsResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                this.activity.refreshScene();
                break;
            }
            case 8: {
                // The flag is read on each tap, so once premiumUnlocked becomes true the same
                // listener starts loading without being recreated.
                if (this.activity.premiumUnlocked) {
                    MainActivity.launchMode = "create";
                    // Mob skin names, but the branch writes the main skin slot, so a pick here
                    // replaces any skin chosen in category 0.
                    final String skinFile = AppUtils.mobSkinNames[which] + "";
                    final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                    Bitmap skinBmp;
                    try {
                        // The "mobskin/" folder holds these assets; the base skin slot changes
                        // only if the load succeeds.
                        skinBmp = SkinState.skinBase = loader.load("mobskin/" + skinFile, MainActivity.skinKey);
                    }
                    catch (Exception ex) {
                        ErrorLogger.log(ex);
                        return;
                    }
                    skinBmp = SkinState.skinBase = MainActivity.shufflePixelsB(skinBmp, which);
                    skinBmp = SkinState.skinBase = MainActivity.shufflePixelsA(skinBmp, which);
                    SkinState.skinResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                    SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                    this.activity.refreshScene();
                    // This break leaves the switch so the premium dialog below runs only when the
                    // flag is false.
                    break;
                }
                // When locked, nothing in SkinState and not launchMode is changed; only the dialog
                // is shown.
                this.activity.showPremiumDialog();
                break;
            }
            case 9: {
                if (this.activity.premiumUnlocked) {
                    MainActivity.launchMode = "create";
                    // Eye shape names loaded from "special/eyes/" into the same eyes slot that
                    // category 1 writes.
                    final String skinFile = AppUtils.eyeShapeNames[which] + "";
                    final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                    Bitmap skinBmp;
                    try {
                        // A failure here keeps eyesBase as it was, while launchMode is already
                        // "create".
                        skinBmp = SkinState.eyesBase = loader.load("special/eyes/" + skinFile, MainActivity.skinKey);
                    }
                    catch (Exception ex) {
                        ErrorLogger.log(ex);
                        return;
                    }
                    skinBmp = SkinState.eyesBase = MainActivity.shufflePixelsB(skinBmp, which);
                    skinBmp = SkinState.eyesBase = MainActivity.shufflePixelsA(skinBmp, which);
                    // Rebuilding eyesResult here drops the mutable eyes bitmap made by an earlier
                    // eyes pick.
                    SkinState.eyesResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                    SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                    this.activity.refreshScene();
                    break;
                }
                // The locked path of category 9 shows the dialog and loads nothing.
                this.activity.showPremiumDialog();
                break;
            }
            case 10: {
                if (this.activity.premiumUnlocked) {
                    MainActivity.launchMode = "create";
                    // The alternate mouth list from "special/mouth/" feeds the mouth slot shared
                    // with category 2.
                    final String skinFile = AppUtils.mouthNamesAlt[which] + "";
                    final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                    Bitmap skinBmp;
                    try {
                        // Example: position 4 loads "special/mouth/" followed by mouthNamesAlt[4].
                        skinBmp = SkinState.mouthBase = loader.load("special/mouth/" + skinFile, MainActivity.skinKey);
                    }
                    catch (Exception ex) {
                        ErrorLogger.log(ex);
                        return;
                    }
                    skinBmp = SkinState.mouthBase = MainActivity.shufflePixelsB(skinBmp, which);
                    skinBmp = SkinState.mouthBase = MainActivity.shufflePixelsA(skinBmp, which);
                    // mouthResult is replaced only when the premium load and both shuffles have
                    // completed.
                    SkinState.mouthResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                    SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                    this.activity.refreshScene();
                    break;
                }
                this.activity.showPremiumDialog();
                break;
            }
            case 11: {
                if (this.activity.premiumUnlocked) {
                    MainActivity.launchMode = "create";
                    // The alternate hat list from "special/hat/" fills the hat slot shared with
                    // category 5.
                    final String skinFile = AppUtils.hatNamesAlt[which] + "";
                    final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                    Bitmap skinBmp;
                    try {
                        // Only a successful premium load overwrites hatBase.
                        skinBmp = SkinState.hatBase = loader.load("special/hat/" + skinFile, MainActivity.skinKey);
                    }
                    catch (Exception ex) {
                        ErrorLogger.log(ex);
                        return;
                    }
                    skinBmp = SkinState.hatBase = MainActivity.shufflePixelsB(skinBmp, which);
                    skinBmp = SkinState.hatBase = MainActivity.shufflePixelsA(skinBmp, which);
                    // The new hat copy replaces whatever mutable hat bitmap was there before.
                    SkinState.hatResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                    SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                    this.activity.refreshScene();
                    break;
                }
                this.activity.showPremiumDialog();
                break;
            }
            case 12: {
                if (this.activity.premiumUnlocked) {
                    MainActivity.launchMode = "create";
                    // Head names are loaded from "special/head/" but stored in the eyes slot, so
                    // picking a head replaces the eyes layer from categories 1 and 9, and they
                    // replace it in turn.
                    final String skinFile = AppUtils.headNames[which] + "";
                    final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                    Bitmap skinBmp;
                    try {
                        // The head bitmap goes into eyesBase, not into a separate head field.
                        skinBmp = SkinState.eyesBase = loader.load("special/head/" + skinFile, MainActivity.skinKey);
                    }
                    catch (Exception ex) {
                        ErrorLogger.log(ex);
                        return;
                    }
                    skinBmp = SkinState.eyesBase = MainActivity.shufflePixelsB(skinBmp, which);
                    skinBmp = SkinState.eyesBase = MainActivity.shufflePixelsA(skinBmp, which);
                    // eyesResult ends up holding the shuffled head image after this branch.
                    SkinState.eyesResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                    SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                    this.activity.refreshScene();
                    break;
                }
                this.activity.showPremiumDialog();
                break;
            }
            case 13: {
                if (this.activity.premiumUnlocked) {
                    MainActivity.launchMode = "create";
                    // The alternate jacket list from "special/jacket/" fills the jacket slot
                    // shared with category 6.
                    final String skinFile = AppUtils.jacketNamesAlt[which] + "";
                    final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                    Bitmap skinBmp;
                    try {
                        // jacketBase changes only when this load returns.
                        skinBmp = SkinState.jacketBase = loader.load("special/jacket/" + skinFile, MainActivity.skinKey);
                    }
                    catch (Exception ex) {
                        ErrorLogger.log(ex);
                        return;
                    }
                    skinBmp = SkinState.jacketBase = MainActivity.shufflePixelsB(skinBmp, which);
                    skinBmp = SkinState.jacketBase = MainActivity.shufflePixelsA(skinBmp, which);
                    // The jacket copy is built after both shuffles, as in category 6.
                    SkinState.jacketResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                    SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                    this.activity.refreshScene();
                    break;
                }
                this.activity.showPremiumDialog();
                break;
            }
            case 14: {
                if (this.activity.premiumUnlocked) {
                    MainActivity.launchMode = "create";
                    // The alternate pants list from "special/pants/" fills the pants slot shared
                    // with category 7.
                    final String skinFile = AppUtils.pantsNamesAlt[which] + "";
                    final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                    Bitmap skinBmp;
                    try {
                        // Example: position 0 loads "special/pants/" followed by pantsNamesAlt[0].
                        skinBmp = SkinState.pantsBase = loader.load("special/pants/" + skinFile, MainActivity.skinKey);
                    }
                    catch (Exception ex) {
                        ErrorLogger.log(ex);
                        return;
                    }
                    skinBmp = SkinState.pantsBase = MainActivity.shufflePixelsB(skinBmp, which);
                    skinBmp = SkinState.pantsBase = MainActivity.shufflePixelsA(skinBmp, which);
                    // pantsResult holds the shuffled alternate pants after this tap.
                    SkinState.pantsResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                    SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                    this.activity.refreshScene();
                    break;
                }
                this.activity.showPremiumDialog();
                break;
            }
            case 15: {
                if (this.activity.premiumUnlocked) {
                    MainActivity.launchMode = "create";
                    // Scarf is one of the slots reached only behind the premium check, along with
                    // bag, swimsuit, dress, wings, jewelry and outfit in categories 16 to 19, 25
                    // and 26.
                    final String skinFile = AppUtils.scarfNames[which] + "";
                    final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                    Bitmap skinBmp;
                    try {
                        // Scarves come from the "special/scarves/" folder into scarfBase.
                        skinBmp = SkinState.scarfBase = loader.load("special/scarves/" + skinFile, MainActivity.skinKey);
                    }
                    catch (Exception ex) {
                        ErrorLogger.log(ex);
                        return;
                    }
                    skinBmp = SkinState.scarfBase = MainActivity.shufflePixelsB(skinBmp, which);
                    skinBmp = SkinState.scarfBase = MainActivity.shufflePixelsA(skinBmp, which);
                    // scarfResult is set only here, from the shuffled scarfBase.
                    SkinState.scarfResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                    SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                    this.activity.refreshScene();
                    break;
                }
                this.activity.showPremiumDialog();
                break;
            }
            case 16: {
                if (this.activity.premiumUnlocked) {
                    MainActivity.launchMode = "create";
                    // Bag names feed the bag slot, which only this branch writes.
                    final String skinFile = AppUtils.bagNames[which] + "";
                    final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                    Bitmap skinBmp;
                    try {
                        // A failed bag load leaves bagBase unchanged and skips the refresh.
                        skinBmp = SkinState.bagBase = loader.load("special/bags/" + skinFile, MainActivity.skinKey);
                    }
                    catch (Exception ex) {
                        ErrorLogger.log(ex);
                        return;
                    }
                    skinBmp = SkinState.bagBase = MainActivity.shufflePixelsB(skinBmp, which);
                    skinBmp = SkinState.bagBase = MainActivity.shufflePixelsA(skinBmp, which);
                    // The bag copy is mutable so later edits do not touch bagBase.
                    SkinState.bagResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                    SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                    this.activity.refreshScene();
                    break;
                }
                this.activity.showPremiumDialog();
                break;
            }
            case 17: {
                if (this.activity.premiumUnlocked) {
                    MainActivity.launchMode = "create";
                    // Swimsuit names feed a slot written only by this branch.
                    final String skinFile = AppUtils.swimsuitNames[which] + "";
                    final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                    Bitmap skinBmp;
                    try {
                        // Swimsuits load from "special/swimsuits/" with the shared skinKey.
                        skinBmp = SkinState.swimsuitBase = loader.load("special/swimsuits/" + skinFile, MainActivity.skinKey);
                    }
                    catch (Exception ex) {
                        ErrorLogger.log(ex);
                        return;
                    }
                    skinBmp = SkinState.swimsuitBase = MainActivity.shufflePixelsB(skinBmp, which);
                    skinBmp = SkinState.swimsuitBase = MainActivity.shufflePixelsA(skinBmp, which);
                    // swimsuitResult gets the copy of the twice-shuffled swimsuit.
                    SkinState.swimsuitResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                    SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                    this.activity.refreshScene();
                    break;
                }
                this.activity.showPremiumDialog();
                break;
            }
            case 18: {
                if (this.activity.premiumUnlocked) {
                    MainActivity.launchMode = "create";
                    // Dress names feed a slot written only by this branch.
                    final String skinFile = AppUtils.dressNames[which] + "";
                    final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                    Bitmap skinBmp;
                    try {
                        // Example: position 3 loads "special/dresses/" followed by dressNames[3].
                        skinBmp = SkinState.dressBase = loader.load("special/dresses/" + skinFile, MainActivity.skinKey);
                    }
                    catch (Exception ex) {
                        ErrorLogger.log(ex);
                        return;
                    }
                    skinBmp = SkinState.dressBase = MainActivity.shufflePixelsB(skinBmp, which);
                    skinBmp = SkinState.dressBase = MainActivity.shufflePixelsA(skinBmp, which);
                    // The dress copy replaces any earlier mutable dress bitmap.
                    SkinState.dressResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                    SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                    this.activity.refreshScene();
                    break;
                }
                this.activity.showPremiumDialog();
                break;
            }
            case 19: {
                if (this.activity.premiumUnlocked) {
                    MainActivity.launchMode = "create";
                    // Wing names feed a slot written only by this branch.
                    final String skinFile = AppUtils.wingNames[which] + "";
                    final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                    Bitmap skinBmp;
                    try {
                        // Wings load from "special/wings/"; wingBase keeps its old value if this
                        // throws.
                        skinBmp = SkinState.wingBase = loader.load("special/wings/" + skinFile, MainActivity.skinKey);
                    }
                    catch (Exception ex) {
                        ErrorLogger.log(ex);
                        return;
                    }
                    skinBmp = SkinState.wingBase = MainActivity.shufflePixelsB(skinBmp, which);
                    skinBmp = SkinState.wingBase = MainActivity.shufflePixelsA(skinBmp, which);
                    // wingResult is made from the shuffled wingBase, not from the raw loaded file.
                    SkinState.wingResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                    SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                    this.activity.refreshScene();
                    break;
                }
                this.activity.showPremiumDialog();
                break;
            }
            case 20: {
                if (this.activity.premiumUnlocked) {
                    MainActivity.launchMode = "create";
                    // Categories 20 to 24 all write the main skin slot, so the last skin picked
                    // among categories 0, 8, 20 to 24 and the default branch is the one shown.
                    final String skinFile = AppUtils.secretSkinNames[which] + "";
                    final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                    Bitmap skinBmp;
                    try {
                        // Secret skins come from "special/secret1/" and replace skinBase only on
                        // success.
                        skinBmp = SkinState.skinBase = loader.load("special/secret1/" + skinFile, MainActivity.skinKey);
                    }
                    catch (Exception ex) {
                        ErrorLogger.log(ex);
                        return;
                    }
                    skinBmp = SkinState.skinBase = MainActivity.shufflePixelsB(skinBmp, which);
                    skinBmp = SkinState.skinBase = MainActivity.shufflePixelsA(skinBmp, which);
                    // skinResult is rebuilt from the shuffled secret skin.
                    SkinState.skinResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                    SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                    this.activity.refreshScene();
                    break;
                }
                this.activity.showPremiumDialog();
                break;
            }
            case 21: {
                if (this.activity.premiumUnlocked) {
                    MainActivity.launchMode = "create";
                    // Halloween skin names, written into the main skin slot.
                    final String skinFile = AppUtils.halloweenSkinNames[which] + "";
                    final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                    Bitmap skinBmp;
                    try {
                        // A failure here logs and returns, leaving the previously chosen skin in
                        // place.
                        skinBmp = SkinState.skinBase = loader.load("special/halloweenskin/" + skinFile, MainActivity.skinKey);
                    }
                    catch (Exception ex) {
                        ErrorLogger.log(ex);
                        return;
                    }
                    skinBmp = SkinState.skinBase = MainActivity.shufflePixelsB(skinBmp, which);
                    skinBmp = SkinState.skinBase = MainActivity.shufflePixelsA(skinBmp, which);
                    // The Halloween skin becomes the mutable skinResult.
                    SkinState.skinResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                    SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                    this.activity.refreshScene();
                    break;
                }
                this.activity.showPremiumDialog();
                break;
            }
            case 22: {
                if (this.activity.premiumUnlocked) {
                    MainActivity.launchMode = "create";
                    // Skin names from the "special/youtubers/" list, also written into the main
                    // skin slot.
                    final String skinFile = AppUtils.youtuberSkinNames[which] + "";
                    final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                    Bitmap skinBmp;
                    try {
                        // Example: position 1 loads "special/youtubers/" followed by
                        // youtuberSkinNames[1].
                        skinBmp = SkinState.skinBase = loader.load("special/youtubers/" + skinFile, MainActivity.skinKey);
                    }
                    catch (Exception ex) {
                        ErrorLogger.log(ex);
                        return;
                    }
                    skinBmp = SkinState.skinBase = MainActivity.shufflePixelsB(skinBmp, which);
                    skinBmp = SkinState.skinBase = MainActivity.shufflePixelsA(skinBmp, which);
                    // The mutable skin copy now holds this shuffled skin.
                    SkinState.skinResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                    SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                    this.activity.refreshScene();
                    break;
                }
                this.activity.showPremiumDialog();
                break;
            }
            case 23: {
                if (this.activity.premiumUnlocked) {
                    MainActivity.launchMode = "create";
                    // Camo skin names, written into the main skin slot.
                    final String skinFile = AppUtils.camoSkinNames[which] + "";
                    final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                    Bitmap skinBmp;
                    try {
                        // Camo skins load from "special/camoskin/"; skinBase stays unchanged if
                        // the load throws.
                        skinBmp = SkinState.skinBase = loader.load("special/camoskin/" + skinFile, MainActivity.skinKey);
                    }
                    catch (Exception ex) {
                        ErrorLogger.log(ex);
                        return;
                    }
                    skinBmp = SkinState.skinBase = MainActivity.shufflePixelsB(skinBmp, which);
                    skinBmp = SkinState.skinBase = MainActivity.shufflePixelsA(skinBmp, which);
                    // skinResult is replaced with a copy of the shuffled camo skin.
                    SkinState.skinResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                    SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                    this.activity.refreshScene();
                    break;
                }
                this.activity.showPremiumDialog();
                break;
            }
            case 24: {
                if (this.activity.premiumUnlocked) {
                    MainActivity.launchMode = "create";
                    // Christmas skin names, the last of the branches that write the main skin
                    // slot.
                    final String skinFile = AppUtils.christmasSkinNames[which] + "";
                    final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                    Bitmap skinBmp;
                    try {
                        // The "special/christmas/" folder supplies these files.
                        skinBmp = SkinState.skinBase = loader.load("special/christmas/" + skinFile, MainActivity.skinKey);
                    }
                    catch (Exception ex) {
                        ErrorLogger.log(ex);
                        return;
                    }
                    skinBmp = SkinState.skinBase = MainActivity.shufflePixelsB(skinBmp, which);
                    skinBmp = SkinState.skinBase = MainActivity.shufflePixelsA(skinBmp, which);
                    // The Christmas skin becomes the mutable skinResult.
                    SkinState.skinResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                    SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                    this.activity.refreshScene();
                    break;
                }
                this.activity.showPremiumDialog();
                break;
            }
            case 25: {
                if (this.activity.premiumUnlocked) {
                    MainActivity.launchMode = "create";
                    // Jewelry names feed the jewelry slot, which only this branch writes.
                    final String skinFile = AppUtils.jewelNames[which] + "";
                    final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                    Bitmap skinBmp;
                    try {
                        // Jewelry loads from "special/jewelry/" into jewelryBase.
                        skinBmp = SkinState.jewelryBase = loader.load("special/jewelry/" + skinFile, MainActivity.skinKey);
                    }
                    catch (Exception ex) {
                        ErrorLogger.log(ex);
                        return;
                    }
                    skinBmp = SkinState.jewelryBase = MainActivity.shufflePixelsB(skinBmp, which);
                    skinBmp = SkinState.jewelryBase = MainActivity.shufflePixelsA(skinBmp, which);
                    // jewelryResult is set only here, after both shuffles.
                    SkinState.jewelryResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                    SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                    this.activity.refreshScene();
                    break;
                }
                this.activity.showPremiumDialog();
                break;
            }
            case 26: {
                if (this.activity.premiumUnlocked) {
                    MainActivity.launchMode = "create";
                    // Outfit names feed the outfit slot, which only this branch writes.
                    final String skinFile = AppUtils.outfitNames[which] + "";
                    final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                    Bitmap skinBmp;
                    try {
                        // Example: position 2 loads "special/outfits/" followed by outfitNames[2].
                        skinBmp = SkinState.outfitBase = loader.load("special/outfits/" + skinFile, MainActivity.skinKey);
                    }
                    catch (Exception ex) {
                        ErrorLogger.log(ex);
                        return;
                    }
                    skinBmp = SkinState.outfitBase = MainActivity.shufflePixelsB(skinBmp, which);
                    skinBmp = SkinState.outfitBase = MainActivity.shufflePixelsA(skinBmp, which);
                    // outfitResult holds the mutable copy of the shuffled outfit.
                    SkinState.outfitResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                    SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                    this.activity.refreshScene();
                    break;
                }
                this.activity.showPremiumDialog();
                break;
            }
            default: {
                // Any category outside 0 to 26 lands here and, without a premium check, behaves
                // exactly like category 0.
                MainActivity.launchMode = "create";
                // The base skin list is used here, so the position must be within skinNames.
                final String skinFile = AppUtils.skinNames[which] + "";
                final SkinLoader loader = new SkinLoader(this.activity.getApplicationContext());
                Bitmap skinBmp;
                try {
                    // Loads from "skin/" into skinBase, the same slot used by the base and special
                    // skin branches.
                    skinBmp = SkinState.skinBase = loader.load("skin/" + skinFile, MainActivity.skinKey);
                }
                catch (Exception ex) {
                    ErrorLogger.log(ex);
                    return;
                }
                skinBmp = SkinState.skinBase = MainActivity.shufflePixelsB(skinBmp, which);
                skinBmp = SkinState.skinBase = MainActivity.shufflePixelsA(skinBmp, which);
                // As in category 0, skinResult becomes a mutable copy of the shuffled base skin.
                SkinState.skinResult = skinBmp.copy(Bitmap.Config.ARGB_8888, true);
                SkinState.setOffsets(this.activity.touchX, this.activity.touchY, this.activity.touchZ);
                // The refresh comes only after skinResult and the offsets have been set.
                this.activity.refreshScene();
                break;
            }
        }
    }
}
