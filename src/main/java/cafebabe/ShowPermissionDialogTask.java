package cafebabe;

import com.huawei.smarthome.homepage.activity.HomeLocationActivity;

/**
 * Posted task of the home location page that shows the location permission reason dialog.
 */
public final class ShowPermissionDialogTask implements Runnable {
    private final HomeLocationActivity activity;

    private final CommonDialog dialog;

    public ShowPermissionDialogTask(HomeLocationActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        HomeLocationActivity.showLocationSwitchDialog(activity, dialog);
    }
}
