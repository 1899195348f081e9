/*
 * Click listener that holds one fresh-air main activity and hands it to the static openInformation
 * on each click; the clicked view is not used.
 */
package cafebabe;

import android.view.View;

import com.huawei.smarthome.homeskill.freshair.activity.FreshAirMainActivity;

/**
 * Click on the fresh-air main screen that runs FreshAirMainActivity.openInformation.
 */
public class OpenInformationClickListener implements View.OnClickListener {
    private final FreshAirMainActivity activity;

    public OpenInformationClickListener(FreshAirMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FreshAirMainActivity.openInformation(activity);
    }
}
