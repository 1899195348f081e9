/*
 * Drives the connecting-progress screen of HomeVisionAdderActivity through the Controllable start,
 * pause and stop calls. stop shows the screen: it sets the toolbar title, looks up each view from
 * the activity and starts the sending animation. pause runs a 60-second countdown, and start
 * cancels the countdown, stops the animation and hides the layout. The view fields are only filled
 * by stop, so getProgressTextView returns null until stop has run.
 */
package cafebabe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.ui.activity.HomeVisionAdderActivity;
import com.huawei.smarthome.deviceadd.view.AddDeviceAnimationView;

/**
 * 连接进度状态页面。
 *
 */
public class HomeVisionConnectingPresenter implements Controllable {
    public static final String LOG_TAG = "ek1";
    /**
     * When this is null, pause and stop log a warning and do nothing. setConnectTitle has no such
     * check, so it needs a non-null activity.
     */
    public HomeVisionAdderActivity mActivity;

    // 连接中布局
    public RelativeLayout mConnectingLayout;

    // 设备信息布局
    public LinearLayout mDeviceInfoLayout;

    // 设备信息图片
    public ImageView mDeviceImageView;

    // 连接进度动画
    public AddDeviceAnimationView mAddAnimationView;

    // 连接进度文本
    public TextView mProgressTextView;

    // 连接同步中
    public TextView mSyncingTextView;

    // 提示语
    public TextView mReminderTextView;

    // 连接倒计时
    private ConnectingCountdownTimer mCountdownTimer;

    /**
     * 构造函数
     *
     * @param activity 上下文
     */
    public HomeVisionConnectingPresenter(HomeVisionAdderActivity activity) {
        this.mActivity = activity;
    }

    /**
     * start leaves this state: it cancels the countdown and hides the connecting layout; the view
     * fields are null until stop has run, hence the null checks here.
     */
    @Override
    public void start() {
        if (mCountdownTimer != null) {
            mCountdownTimer.cancel();
        }
        if (mAddAnimationView != null) {
            mAddAnimationView.stopAnimation();
        }
        if(mConnectingLayout != null) {
            mConnectingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void pause() {
        if (mActivity == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "Activity is null.");
            return;
        }
        // Starts a 60 second countdown that ticks each second, tied to this presenter. Each call
        // cancels the previous timer and starts a new one.
        if (mCountdownTimer != null) {
            mCountdownTimer.cancel();
        }
        ConnectingCountdownTimer timer = new ConnectingCountdownTimer(60000L, 1000L, mActivity, this);
        mCountdownTimer = timer;
        timer.start();
    }

    @Override
    public void stop() {
        if (mActivity == null) {
            LogUtil.warnWithFile(true, LOG_TAG, "Activity is null.");
            return;
        }
        // The title is set before the views are looked up. Each findViewById result is used at
        // once, so the activity's current layout must contain all of these ids.
        setConnectTitle();
        mConnectingLayout = (RelativeLayout) mActivity.findViewById(R.id.rl_connectiing);
        mConnectingLayout.setVisibility(View.VISIBLE);
        mDeviceInfoLayout = (LinearLayout) mActivity.findViewById(R.id.device_info_layout);
        HomeVisionHelper.setIllustratingResLayoutParams(mDeviceInfoLayout);
        mDeviceImageView = (ImageView) mActivity.findViewById(R.id.device_info_img);
        // The activity fills the image view before the same view is passed to
        // startSendInfoAnimation.
        mActivity.setDeviceImage(mDeviceImageView);
        mAddAnimationView = (AddDeviceAnimationView) mActivity.findViewById(R.id.device_add_animation);
        mAddAnimationView.startSendInfoAnimation(mDeviceImageView);
        mProgressTextView = (TextView) mActivity.findViewById(R.id.progress_textView);
        mSyncingTextView = (TextView) mActivity.findViewById(R.id.connecting_syncing_textView);
        mSyncingTextView.setText(R.string.connecting_syncing);
        mReminderTextView = (TextView) mActivity.findViewById(R.id.connecting_reminder_textView);
        mReminderTextView.setText(R.string.homecommon_sdk_add_device_bind_tips_phone);
    }

    /**
     * 设置顶栏标题
     */
    public void setConnectTitle() {
        mActivity.getHwAppBar().setTitle(R.string.homecommon_sdk_add_device_connect_device);
    }

    /**
     * Null until stop has run; after start hides the layout, it still holds the last view that
     * stop looked up.
     */
    public TextView getProgressTextView() {
        return mProgressTextView;
    }

    @Override
    public String toString() {
        // Returns the log tag as the presenter's string form.
        return LOG_TAG;
    }
}
