package cafebabe;

import com.huawei.smarthome.homepage.activity.HomeLocationActivity;

/**
 * Posted task of the home location page that shows the location-not-set dialog.
 */
public final class ShowNotSettingDialogTask implements Runnable {
    private final HomeLocationActivity activity;

    private final CommonDialog dialog;

    public ShowNotSettingDialogTask(HomeLocationActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        HomeLocationActivity.showLocationNoticeDialog(activity, dialog);
    }
}
