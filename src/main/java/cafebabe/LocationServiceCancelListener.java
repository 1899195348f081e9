package cafebabe;

import com.huawei.smarthome.jalnero.activity.CityListActivity;

import jalnero.dialog.ButtonDialog;

/**
 * Cancel button of the location service dialog: runs the cancel hook the city list set on its
 * presenter, as the No button of the permission prompt does, so the relocate button comes back.
 */
public final class LocationServiceCancelListener implements ButtonDialog.ClickCallback {
    public final CityListActivity activity;

    public LocationServiceCancelListener(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean canDismiss() {
        ButtonDialog.OnCancelListener listener = activity.locationPresenter.hideRelocatingTag;
        if (listener != null) {
            listener.onCancel();
        }
        return true;
    }
}
