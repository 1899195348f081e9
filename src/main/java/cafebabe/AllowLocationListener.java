package cafebabe;

import android.view.View;

import com.huawei.smarthome.common.ui.dialog.DialogInfo;
import com.huawei.smarthome.homepage.activity.HomeLocationActivity;

/**
 * Positive button of a home location dialog: Asks for the location permission after the user allowed it in the reason dialog.
 */
public final class AllowLocationListener implements DialogInfo.OkButtonListener {
    private final HomeLocationActivity activity;

    public AllowLocationListener(HomeLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkButtonClick(View rootView) {
        HomeLocationActivity.requestLocationPermission(activity);
    }
}
