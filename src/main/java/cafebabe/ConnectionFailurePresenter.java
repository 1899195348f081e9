/*
 * Drives the connection-failure screen of a device-adding activity through the Controllable calls.
 * stop() sets the app bar title, finds and fills the failure views, keeps them in fields and then
 * shows a non-cancelable dialog whose OK button starts the main activity and finishes the adder
 * activity. start() hides the failure layout again once stop() has looked it up, and pause() only
 * logs when no activity is held.
 */
package cafebabe;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.HomeVisionAdderActivity;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.Locale;

public class ConnectionFailurePresenter implements Controllable {
    public static final String TAG = "fk1";
    /**
     * Every view lookup, string and navigation goes through this activity. Only stop() and pause()
     * check it for null, and stop() returns before it calls the helpers below, which use it
     * directly.
     */
    public HomeVisionAdderActivity activity;
    public ConstraintLayout constraintLayout;
    public ImageView deviceImage;
    public RelativeLayout connectionFailureLayout;
    public TextView progressText;
    public TextView failureText;

    public ConnectionFailurePresenter(HomeVisionAdderActivity homeVisionAdderActivity) {
        this.activity = homeVisionAdderActivity;
    }

    @Override
    public void start() {
        RelativeLayout relativeLayout = this.connectionFailureLayout;
        if (relativeLayout != null) {
            // The layout is only looked up in stop(), so it stays null until the
            // failure screen has been shown once.
            relativeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void pause() {
        // pause() changes no state; when an activity is present it does nothing.
        if (this.activity == null) {
            LogUtil4.warnWithFile(true, TAG, "Activity is null.");
        }
    }

    @Override
    public void stop() {
        if (this.activity == null) {
            LogUtil4.warnWithFile(true, TAG, "Activity is null.");
            return;
        }
        setAppBarTitle();
        RelativeLayout relativeLayout = (RelativeLayout) this.activity.findViewById(R.id.rl_connection_failure);
        // Kept in a field so that a later start() can hide the same layout.
        this.connectionFailureLayout = relativeLayout;
        relativeLayout.setVisibility(View.VISIBLE);
        ConstraintLayout constraintLayout = (ConstraintLayout) this.activity.findViewById(R.id.connection_failure_constraint_layout);
        this.constraintLayout = constraintLayout;
        HomeVisionHelper.setIllustratingResLayoutParams(constraintLayout);
        ImageView imageView = (ImageView) this.activity.findViewById(R.id.connection_failure_device_iv);
        this.deviceImage = imageView;
        this.activity.setDeviceImage(imageView);
        TextView textView = (TextView) this.activity.findViewById(R.id.connection_failure_progress_tv);
        this.progressText = textView;
        textView.setText(String.valueOf(90));
        TextView textView2 = (TextView) this.activity.findViewById(R.id.connection_failure_tv);
        this.failureText = textView2;
        textView2.setText(R.string.homecommon_sdk_add_device_bind_failure);
        showFailureDialog();
    }

    @Override
    public String toString() {
        // Returns the fixed tag instead of an identity-based string, so every instance prints the
        // same text.
        return TAG;
    }

    private void showFailureDialog() {
        DialogInfo2 dialogInfo = new DialogInfo2(this.activity.getString(R.string.homecommon_sdk_add_device_bind_failure), buildFailureContent());
        dialogInfo.setOkText(this.activity.getString(R.string.homecommon_sdk_add_device_fail_dialog_btn_text));
        // Marked not cancelable; the OK button then leads to the main activity.
        dialogInfo.setCancelable(false);
        dialogInfo.setButtonListeners(new DialogInfo2.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                ConnectionFailurePresenter.this.startHomePageActivity();
            }
        }, new DialogInfo2.CancelButtonListener() {
            // The cancel listener does nothing, so a cancel press causes no navigation.
            @Override
            public void onCancelButtonClick(View view) {
            }
        });
        DialogHelper.showCommonDialog(this.activity, dialogInfo);
    }

    public final PromptDialogFragment.ContentText buildFailureContent() {
        PromptDialogFragment.ContentText contentText = new PromptDialogFragment.ContentText();
        contentText.setPrimaryContent(this.activity.getString(R.string.add_soft_ap_device_time_out_solution));
        // Locale.ENGLISH fixes how the numbers are formatted whatever the device locale is. The
        // values 1, 3 and 5 fill the resource's placeholders in order.
        contentText.setSecondContent1(String.format(Locale.ENGLISH, this.activity.getString(R.string.homevision_connection_failure_solution_1), 1, 3, 5));
        // Same formatting, with the single argument 2.
        contentText.setSecondContent2(String.format(Locale.ENGLISH, this.activity.getString(R.string.connection_failure_solution_2), 2));
        return contentText;
    }

    public void setAppBarTitle() {
        this.activity.getHwAppBar().setTitle(R.string.homecommon_sdk_add_device_connect_device);
    }

    public final void startHomePageActivity() {
        LogUtil4.infoWithFile(true, TAG, "startHomePageActivity begin");
        Intent intent = new Intent();
        // An existing main activity is reused and the screens above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The main activity is named by class inside this app's own package.
        intent.setClassName(this.activity.getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        BaseActivity homeVisionAdderActivity = this.activity;
        ActivityInstrumentation.instrumentStartActivity(intent);
        homeVisionAdderActivity.startActivity(intent);
        // finish() runs after startActivity, so the adder activity closes whether an existing main
        // activity was reused or a new one was created.
        this.activity.finish();
        LogUtil4.infoWithFile(true, TAG, "startHomePageActivity end");
    }
}
