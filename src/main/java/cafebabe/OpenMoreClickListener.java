/*
 * Click listener that holds one fresh-air main activity and hands it to the static openMore on
 * each click; the clicked view is ignored.
 */
package cafebabe;

import android.view.View;

import com.huawei.smarthome.homeskill.freshair.activity.FreshAirMainActivity;

/**
 * Click on the fresh-air main screen that runs FreshAirMainActivity.openMore.
 */
public class OpenMoreClickListener implements View.OnClickListener {
    private final FreshAirMainActivity activity;

    public OpenMoreClickListener(FreshAirMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FreshAirMainActivity.openMore(activity);
    }
}
