/*
 * Holds the fresh-air activity it was built with, and on every click runs the static
 * executeCommands on that activity, ignoring which view was clicked.
 */
package cafebabe;

import android.view.View;

import com.huawei.smarthome.homeskill.freshair.activity.FreshAirMainActivity;

/**
 * Click on the fresh-air main screen that runs FreshAirMainActivity.executeCommands.
 */
public class ExecuteCommandsClickListener implements View.OnClickListener {
    private final FreshAirMainActivity activity;

    public ExecuteCommandsClickListener(FreshAirMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FreshAirMainActivity.executeCommands(activity);
    }
}
