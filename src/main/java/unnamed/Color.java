package unnamed;

/** A plain colour, each channel 0 to 255, used for a scene object that has no colour buffer. */
public final class Color {
    public int red;
    public int green;
    public int blue;
    public int alpha;

    public Color(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
