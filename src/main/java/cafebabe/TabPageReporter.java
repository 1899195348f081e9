package cafebabe;

/**
 * Reports the home screen's tab changes; the page enter and leave events are SmartHomeReporter's.
 */
public class TabPageReporter extends SmartHomeReporter {
    /** The tab the pager shows, kept apart from the reported tab so that leave events still fire. */
    public static int selectedTab;

    public static void setCurrentTab(int position) {
        selectedTab = position;
    }

    public static void reportTabSelected(int position) {
        onFragmentSelected(position);
    }
}
