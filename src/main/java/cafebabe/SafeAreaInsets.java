package cafebabe;

/**
 * Safe-area distances of the four edges, in pixels. The fields are public and may be changed.
 */
public class SafeAreaInsets {
    public float top;
    public float right;
    public float bottom;
    public float left;

    public SafeAreaInsets(float top, float right, float bottom, float left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    /**
     * Whether all four edges are equal to those of other.
     *
     * @param other insets to compare with
     * @return true when the insets are the same
     */
    public boolean isSameAs(SafeAreaInsets other) {
        return other != null && top == other.top && right == other.right && bottom == other.bottom
            && left == other.left;
    }
}
