package cafebabe;

import com.huawei.smarthome.jalnero.activity.CityListActivity;

import jalnero.dialog.ButtonDialog;

/**
 * No button of the location permission prompt: runs the cancel hook the city list set on its
 * presenter (denied tip, relocating view hidden).
 */
public final class PermissionDeniedListener implements ButtonDialog.ClickCallback {
    public final CityListActivity activity;

    public PermissionDeniedListener(CityListActivity activity) {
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
