/*
 * An event action that ignores its arguments when handled and refreshes login info with argument
 * 1, using the refresh callback HomeManager provides for the stored manager.
 */
package cafebabe;

public class ReportDeviceTask extends BaseEventAction {
    public final HomeManager homeManager;

    public ReportDeviceTask(HomeManager homeManager, int i) {
        super(i);
        this.homeManager = homeManager;
    }

    @Override
    public void handle(Object... objArr) {
        AccountHelper.refreshLoginInfo(1, HomeManager.accessAccountRefreshCallback(this.homeManager));
    }
}
