package cafebabe;

import android.content.Intent;
import android.provider.Settings;

import com.huawei.smarthome.jalnero.activity.CityListActivity;

import jalnero.dialog.ButtonDialog;

/**
 * Open button of the location service dialog: opens the system location settings; on return
 * (request code 3002) the city list starts locating again.
 */
public final class LocationServiceOpenListener implements ButtonDialog.ClickCallback {
    public final CityListActivity activity;

    public LocationServiceOpenListener(CityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean canDismiss() {
        ActivityStartUtil.startActivityForResult(activity, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 3002);
        return true;
    }
}
