package unnamed;

import android.graphics.Bitmap;

/** The editor's state: the parts of the skin, their colour slots, the current category and the composed skin. */
public final class SkinState {
    /** The current category key, {@code <folder>/thumbs}. */
    public static String selectedKey = "";
    /** Reads the bundled images; set when the activity starts. */
    public static SkinLoader imageLoader;

    /** The colours the colour picker offers; slot 0 keeps a part's own colours. */
    public static final int[] PALETTE = {
        0xFFFFFFFF, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF1E88E5, 0xFF8E24AA, 0xFF6D4C41, 0xFF424242
    };
    public static final String[] PALETTE_NAMES = {
        "Original", "Red", "Orange", "Yellow", "Green", "Blue", "Purple", "Brown", "Black"
    };

    /** Each part as loaded, and the copy of it that goes into the skin. */
    public static Bitmap skinBase, skinResult, eyesBase, eyesResult, mouthBase, mouthResult, hairBase, hairResult,
            glassesBase, glassesResult, hatBase, hatResult, jacketBase, jacketResult, pantsBase, pantsResult,
            scarfBase, scarfResult, bagBase, bagResult, swimsuitBase, swimsuitResult, dressBase, dressResult,
            wingBase, wingResult, jewelryBase, jewelryResult, outfitBase, outfitResult;

    /** The colour slot (index into {@link #PALETTE}) of each part; several categories share one. */
    public static int skinIndex, eyesIndex, mouthIndex, hairIndex, glassesIndex, hatIndex, jacketIndex, pantsIndex,
            scarfIndex, bagIndex, swimsuitIndex, dressIndex, wingsIndex, jewelryIndex, outfitIndex;

    /** All parts composed into one 64x64 skin, the skin the preview shows. */
    public static Bitmap composed;

    private SkinState() {
    }

    /** The slot for a picked colour; a selection outside the palette keeps the current one. */
    public static int select(int current, int selection) {
        return selection >= 0 && selection < PALETTE.length ? selection : current;
    }

    /** Takes the offsets and composes all parts, each in its colour and shifted, into {@link #composed}. */
    public static void setOffsets(float glasses, float eyes, float mouth) {
        Bitmap base = skinResult;
        if (base == null) {
            try {
                base = imageLoader.load("assets://reset.png", null);
            } catch (Exception e) {
                ErrorLogger.log(e);
                return;
            }
        }
        int[] out = new int[64 * 64];
        layer(out, base, skinIndex, 0);
        layer(out, pantsResult, pantsIndex, 0);
        layer(out, jacketResult, jacketIndex, 0);
        layer(out, swimsuitResult, swimsuitIndex, 0);
        layer(out, dressResult, dressIndex, 0);
        layer(out, outfitResult, outfitIndex, 0);
        layer(out, scarfResult, scarfIndex, 0);
        layer(out, bagResult, bagIndex, 0);
        layer(out, jewelryResult, jewelryIndex, 0);
        layer(out, wingResult, wingsIndex, 0);
        layer(out, eyesResult, eyesIndex, (int) eyes);
        layer(out, mouthResult, mouthIndex, (int) mouth);
        layer(out, glassesResult, glassesIndex, (int) glasses);
        layer(out, hairResult, hairIndex, 0);
        layer(out, hatResult, hatIndex, 0);
        composed = Bitmap.createBitmap(out, 64, 64, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
    }

    /** Draws the opaque pixels of a part over the skin, tinted by its slot and moved down by dy rows. */
    private static void layer(int[] out, Bitmap part, int slot, int dy) {
        if (part == null) {
            return;
        }
        int w = Math.min(64, part.getWidth());
        int h = Math.min(64, part.getHeight());
        int[] src = new int[w * h];
        part.getPixels(src, 0, w, 0, 0, w, h);
        int tint = PALETTE[slot];
        for (int y = 0; y < h; y++) {
            int ty = y + dy;
            if (ty < 0 || ty >= 64) {
                continue;
            }
            for (int x = 0; x < w; x++) {
                int c = src[y * w + x];
                if ((c >>> 24) < 128) {
                    continue;
                }
                int r = ((c >> 16) & 0xFF) * ((tint >> 16) & 0xFF) / 255;
                int g = ((c >> 8) & 0xFF) * ((tint >> 8) & 0xFF) / 255;
                int b = (c & 0xFF) * (tint & 0xFF) / 255;
                out[ty * 64 + x] = 0xFF000000 | r << 16 | g << 8 | b;
            }
        }
    }

    /** Clears every part and colour slot and composes anew with no offsets; the skin goes back to {@code reset.png}. */
    public static void reset() {
        skinBase = skinResult = eyesBase = eyesResult = mouthBase = mouthResult = hairBase = hairResult = null;
        glassesBase = glassesResult = hatBase = hatResult = jacketBase = jacketResult = pantsBase = pantsResult = null;
        scarfBase = scarfResult = bagBase = bagResult = swimsuitBase = swimsuitResult = dressBase = dressResult = null;
        wingBase = wingResult = jewelryBase = jewelryResult = outfitBase = outfitResult = null;
        skinIndex = eyesIndex = mouthIndex = hairIndex = glassesIndex = hatIndex = jacketIndex = pantsIndex = 0;
        scarfIndex = bagIndex = swimsuitIndex = dressIndex = wingsIndex = jewelryIndex = outfitIndex = 0;
        setOffsets(0.0f, 0.0f, 0.0f);
    }
}
