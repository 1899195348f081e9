package cafebabe;

/**
 * Position and size of a view relative to its root view, in pixels.
 */
public class LayoutFrame {
    public float x;
    public float y;
    public float width;
    public float height;

    public LayoutFrame(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Whether position and size are equal to those of other.
     *
     * @param other frame to compare with
     * @return true when the frames are the same
     */
    public boolean isSameAs(LayoutFrame other) {
        return other != null && x == other.x && y == other.y && width == other.width && height == other.height;
    }
}
