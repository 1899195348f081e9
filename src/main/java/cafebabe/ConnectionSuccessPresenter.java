/*
 * Shows the connection-success screen of the adder activity through the Controllable callbacks.
 * stop() sets the app-bar title, looks up the success views, makes the success container visible,
 * applies illustration layout params and sets the device image. pause() starts a
 * HomeVisionAddTimer that is given the autoNavigate flag and this presenter. start() hides the
 * container again. The view fields stay null until stop() has looked them up, so start() has
 * nothing to hide before that.
 */
package cafebabe;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.HomeVisionAdderActivity;

/**
 * ConnectionSuccessPresenter 连接成功界面处理类
 */
public class ConnectionSuccessPresenter implements Controllable {
    public static final String TAG = ConnectionSuccessPresenter.class.getSimpleName();
    public HomeVisionAdderActivity activity;

    public ConstraintLayout successLayout;

    public ImageView successImageView;

    public RelativeLayout progressView;

    public boolean autoNavigate;

    public ConnectionSuccessPresenter(HomeVisionAdderActivity activity, boolean autoNavigate) {
        this.activity = activity;
        this.autoNavigate = autoNavigate;
    }

    @Override
    public void start() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    @Override
    public void pause() {
        if (activity == null) {
            Logger4.warnWithFile(true, TAG, "Activity is null.");
            return;
        }
        // The timer gets 3000L and 1000L as its two long arguments, plus the activity and this
        // presenter; a new timer is created on every pause() call.
        HomeVisionAddTimer timer = new HomeVisionAddTimer(autoNavigate, 3000L,
                1000L, activity, this);
        timer.start();
    }

    @Override
    public void stop() {
        if (activity == null) {
            Logger4.warnWithFile(true, TAG, "Activity is null.");
            return;
        }
        setConnectTitle();
        // The success container is looked up again on every stop() call, so progressView always
        // refers to the current activity's view.
        progressView = activity.findViewById(R.id.rl_connection_success);
        progressView.setVisibility(View.VISIBLE);

        successLayout = activity.findViewById(R.id.connection_success_constraint_layout);
        HomeVisionHelper.setIllustratingResLayoutParams(successLayout);

        successImageView = activity.findViewById(R.id.connection_success_device_iv);
        activity.setDeviceImage(successImageView);
    }

    public void setConnectTitle() {
        // There is no null check here; within this class it is called only from stop(), after
        // activity has been checked.
        activity.getHwAppBar().setTitle(R.string.homecommon_sdk_add_device_connect_device);
    }

    @Override
    public String toString() {
        return TAG;
    }
}
