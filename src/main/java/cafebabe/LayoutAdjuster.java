package cafebabe;

/**
 * Insets (in px) that shrink the area a fixed view may take; DEFAULT takes the whole area.
 */
public class LayoutAdjuster {
    public static final LayoutAdjuster DEFAULT = new LayoutAdjuster(0, 0, 0, 0);

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public LayoutAdjuster(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
