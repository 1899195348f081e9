/*
 * Ties a dialog's OK button to HomeLocationActivity.saveLocation. The activity and the location
 * are captured when the listener is built.
 */
package cafebabe;

import android.view.View;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeLocationEntity;
import com.huawei.smarthome.common.ui.dialog.DialogInfo;
import com.huawei.smarthome.homepage.activity.HomeLocationActivity;

/**
 * Positive button of a home location dialog: Saves the location the not-set dialog offers.
 */
public final class SaveLocationListener implements DialogInfo.OkButtonListener {
    private final HomeLocationActivity activity;

    private final HomeLocationEntity homeLocationEntity;

    public SaveLocationListener(HomeLocationActivity activity, HomeLocationEntity homeLocationEntity) {
        this.activity = activity;
        this.homeLocationEntity = homeLocationEntity;
    }

    @Override
    public void onOkButtonClick(View rootView) {
        // The clicked root view is not used. The location saved is the one fixed in the
        // constructor.
        HomeLocationActivity.saveLocation(activity, homeLocationEntity);
    }
}
