package cafebabe;

import android.view.View;

import com.huawei.smarthome.common.ui.dialog.DialogInfo;
import com.huawei.smarthome.homepage.activity.HomeLocationActivity;

/**
 * Positive button of a home location dialog: Opens the app's settings page so that location can be allowed there.
 */
public final class OpenSettingsListener implements DialogInfo.OkButtonListener {
    private final HomeLocationActivity activity;

    public OpenSettingsListener(HomeLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkButtonClick(View rootView) {
        HomeLocationActivity.openAppSettings(activity);
    }
}
