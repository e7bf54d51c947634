/*
 * Adapter for a grid of item thumbnails in one category. The category number picks both a name
 * table from AppUtils and an asset folder from FOLDERS, so the two must stay in the same order:
 * index i of FOLDERS is the folder of the table that case i of names returns. For example,
 * category 9 reads eyeShapeNames from special/eyes/. getCount, getItem and getItemId all follow
 * positions in that name table, and getView loads each cell's thumbnail through a SkinLoader.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The item grid of one category (SkinItemClickListener's numbers): the thumbnails of the items
 * that the category's AppUtils table names, from {@code <folder>/thumbs}.
 */
public final class ItemGrid extends BaseAdapter {
    /** The asset folder of each category. */
    public static final String[] FOLDERS = {
        "skin/", "eyes/", "mouth/", "hair/", "glasses/", "hat/", "jacket/", "pants/", "mobskin/",
        "special/eyes/", "special/mouth/", "special/hat/", "special/head/", "special/jacket/", "special/pants/",
        "special/scarves/", "special/bags/", "special/swimsuits/", "special/dresses/", "special/wings/",
        "special/secret1/", "special/halloweenskin/", "special/youtubers/", "special/camoskin/",
        "special/christmas/", "special/jewelry/", "special/outfits/"
    };

    public final Context context;
    public final int category;
    /**
     * Fixed at construction; the grid does not follow later changes to the category.
     */
    public final String[] names;
    private final SkinLoader loader;

    public ItemGrid(Context context, int category) {
        this.context = context;
        this.category = category;
        this.names = names(category);
        // One loader per grid; each cell in getView loads through it.
        this.loader = new SkinLoader(context);
    }

    /** The item names of a category. */
    public static String[] names(int category) {
        // Any number without a case falls to the outfit table. For 26 that is the table that
        // FOLDERS[26], special/outfits/, belongs to.
        switch (category) {
            case 0: return AppUtils.skinNames;
            case 1: return AppUtils.eyesNames;
            case 2: return AppUtils.mouthNames;
            case 3: return AppUtils.hairNames;
            case 4: return AppUtils.glassesNames;
            case 5: return AppUtils.hatNames;
            case 6: return AppUtils.jacketNames;
            case 7: return AppUtils.pantsNames;
            case 8: return AppUtils.mobSkinNames;
            case 9: return AppUtils.eyeShapeNames;
            case 10: return AppUtils.mouthNamesAlt;
            case 11: return AppUtils.hatNamesAlt;
            case 12: return AppUtils.headNames;
            case 13: return AppUtils.jacketNamesAlt;
            case 14: return AppUtils.pantsNamesAlt;
            case 15: return AppUtils.scarfNames;
            case 16: return AppUtils.bagNames;
            case 17: return AppUtils.swimsuitNames;
            case 18: return AppUtils.dressNames;
            case 19: return AppUtils.wingNames;
            case 20: return AppUtils.secretSkinNames;
            case 21: return AppUtils.halloweenSkinNames;
            case 22: return AppUtils.youtuberSkinNames;
            case 23: return AppUtils.camoSkinNames;
            case 24: return AppUtils.christmasSkinNames;
            case 25: return AppUtils.jewelNames;
            default: return AppUtils.outfitNames;
        }
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is an ImageView; any other view is replaced by a
        // new one.
        final ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // 48 dp in pixels, truncated by the cast: at density 2.0 a cell is 96 by 96, and at 1.5 it
        // is 72 by 72.
        final int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new AbsListView.LayoutParams(size, size));
        Bitmap thumb = null;
        try {
            // The path is the folder, thumbs/ and the name: category 1 with the name x reads
            // eyes/thumbs/x.
            thumb = loader.load(FOLDERS[category] + "thumbs/" + names[position], null);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
        // A failed load leaves thumb null, so a recycled cell shows no image rather than the
        // bitmap of the item it showed before.
        view.setImageBitmap(thumb);
        return view;
    }
}
