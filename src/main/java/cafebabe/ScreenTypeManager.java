package cafebabe;

/**
 * Screen type of the discovery grid: 1 on the 4-column, 2 on the 8-column, 3 on the 12-column
 * layout (one more than DisplayGridHelper's layout type).
 */
public class ScreenTypeManager {
    private static final ScreenTypeManager INSTANCE = new ScreenTypeManager();

    private ScreenTypeManager() {
    }

    public static ScreenTypeManager getInstance() {
        return INSTANCE;
    }

    public int getScreenType() {
        return DisplayGridHelper.getInstance().getLayoutType() + 1;
    }
}
