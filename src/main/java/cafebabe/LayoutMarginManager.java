package cafebabe;

/**
 * Start margin of the discovery page content in px: none on phones, the grid columns left as side
 * margin on wider layouts (DisplayGridHelper.getItemWidth).
 */
public class LayoutMarginManager {
    private static final LayoutMarginManager INSTANCE = new LayoutMarginManager();

    private LayoutMarginManager() {
    }

    public static LayoutMarginManager getInstance() {
        return INSTANCE;
    }

    public int getStartMargin() {
        return DisplayGridHelper.getInstance().getItemWidth();
    }
}
