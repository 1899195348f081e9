package cafebabe;

/**
 * Layout values of the discovery page's data-driven rows.
 */
public final class DiscoveryDataUtils {
    private DiscoveryDataUtils() {
    }

    /**
     * Spacing in px between quick-access entries: the grid's item spacing, the same for any number of
     * entries that the row holds.
     */
    public static int getItemSpacing(int itemCount) {
        return (int) DisplayGridHelper.getInstance().getItemSpacing();
    }
}
