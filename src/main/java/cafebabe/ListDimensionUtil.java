package cafebabe;

/**
 * Sizes of a list row in pixels: the list's side margin, the start icon and the gap between the
 * icon and the text. Rows place their dividers from these, so that a divider starts in line with
 * the text (margin + icon + gap) and ends at the list margin.
 */
public final class ListDimensionUtil {
    private static final float LIST_MARGIN_DP = 16.0f;

    private static final float ICON_SIZE_DP = 40.0f;

    private static final float ICON_TEXT_GAP_DP = 8.0f;

    private ListDimensionUtil() {
    }

    /**
     * Side margin of a list, 16 dp.
     *
     * @return margin in pixels
     */
    public static int getListMargin() {
        return DensityUtils2.dipToPx(LIST_MARGIN_DP);
    }

    /**
     * Size of the icon at the start of a row, 40 dp.
     *
     * @return size in pixels
     */
    public static int getIconSize() {
        return DensityUtils2.dipToPx(ICON_SIZE_DP);
    }

    /**
     * Gap between the start icon and the row's text, 8 dp.
     *
     * @return gap in pixels
     */
    public static int getIconTextGap() {
        return DensityUtils2.dipToPx(ICON_TEXT_GAP_DP);
    }
}
