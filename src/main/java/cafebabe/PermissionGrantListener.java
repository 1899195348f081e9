package cafebabe;

import com.huawei.smarthome.jalnero.activity.CityListActivity;

import jalnero.dialog.ButtonDialog;

/**
 * Yes button of the location permission prompt: asks the system for the location permission.
 */
public final class PermissionGrantListener implements ButtonDialog.ClickCallback {
    public final CityListActivity activity;

    public PermissionGrantListener(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean canDismiss() {
        activity.locationPresenter.requestLocationPermission();
        return true;
    }
}
