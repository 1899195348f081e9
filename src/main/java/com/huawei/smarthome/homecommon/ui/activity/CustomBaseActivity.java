/*
 * Supplies a base activity with shared waiting, confirm and loading dialogs, and reactions to
 * Wi-Fi and device messages. Each instance builds a WifiReconnectHandler, registers it with
 * MessageDispatcher in onCreate and unregisters it in onDestroy. The handler maps integer codes to
 * methods: Wi-Fi connected, device available, finish (190001), refresh (210002) and a set of
 * reconnect phases. The reconnect phases drive the waiting dialog and can end in a
 * connection-failure confirm dialog. A Wi-Fi or gateway change leads to a toast and then either
 * finish() or a broadcast of 190001. State is shared through the static reconnecting flag reached
 * via BaseActivity, the static sCurrentLoginStatus, and per-instance dialog fields.
 */
package com.huawei.smarthome.homecommon.ui.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.ActivityClassRegistry;
import cafebabe.ActivityStackManager;
import cafebabe.EntityModelRouter;
import cafebabe.Logger;
import cafebabe.MessageDispatcher;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.CustomAlertDialog;
import com.huawei.smarthome.compproxy.gotoapp.AppActivity;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.TimeDownView;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

import java.lang.ref.SoftReference;
import java.util.Timer;

/**
 * 定制化基类，需要UI处理的定制接口可以放在该类之中
 */
public class CustomBaseActivity extends BaseActivity {
    /**
     * 恢复当前状态  完成后kill自己 应在onCreate中处理该种情况
     */
    public static final int STATUS_KILL = 1000;
    /**
     * Target of the Intent in onCreate and of handleClick for MBB devices outside the "ZH" region;
     * onCreate catches ActivityNotFoundException if this name does not resolve.
     */
    public static final String CLASSNAME_HILINK_MAIN = "com.huawei.smarthome.hilink.activity.HiLinkMainActivity";
    /**
     * Target of handleClick for non-MBB devices and for MBB devices whose region is "ZH".
     */
    public static final String CLASSNAME_MAIN = "com.huawei.smarthome.activity.MainActivity";
    /**
     * 未登录
     */
    public static final int LOGIN_STATE_NO_LOGIN = 0;
    /**
     * 开始搜索
     */
    public static final int LOGIN_STATE_SEARCH = 1;
    /**
     * 登录失败
     */
    public static final int LOGIN_STATE_LOGIN_FAILED = 4;
    /**
     * 可用
     */
    private static final String DEVICE_AVAILABLE = "TRUE";
    /**
     * 登录状态
     */
    private static final String LOGIN_STATUS = "0";
    /**
     * 时间倒计时
     */
    private static final int TIME_DOWN = 120;
    private static final String TAG = "CustomBaseActivity";
    /**
     * 保存当前状态  如果为 STATUS_KILL  则应至恢复初始状态后kill自己
     */
    private static final String KEY_SAVED_STATUS = "is_kill";
    /**
     * Static, so shared by every instance and starting at 0 (LOGIN_STATE_NO_LOGIN); only
     * reconnectStatus writes it, and only when availability or login status does not match, so
     * otherwise the previous value stays.
     */
    private static int sCurrentLoginStatus;
    /**
     * Built lazily by either showLoadingDialog overload and then reused for the life of the
     * activity.
     */
    protected Dialog mLoadingDialog;
    /**
     * Read here only by handleWifiConnected, which logs it hashed.
     */
    protected String mCurrentSsid = "";
    /**
     * Replaced by each createConfirmDialogBase call; null before the first call and after
     * onDestroy.
     */
    protected CustomAlertDialog mConfirmDialogBase = null;
    /**
     * 自定义progress对应的view
     */
    private HwProgressBar mProgressCustomProgressView;
    /**
     * Like the two fields below, rebound by every createWaitingDialogBase call to views of the
     * freshly inflated layout; null until then, so every use checks for null.
     */
    private TimeDownView mProgressTimeDownView;
    private ImageView mTipImageView;
    private TextView mWaitingTextBase = null;
    /**
     * Created lazily by createWaitingDialogBase and reused across show/dismiss cycles; set to null
     * in onDestroy.
     */
    private CustomAlertDialog mWaitingDialogBase = null;
    /**
     * 主动连接到dut的标志，用于区别用户主动修改wifi名与掉线的情况
     */
    private boolean mIsConnectModifySsid = false;
    /**
     * 是否显示时间倒计时view
     */
    private boolean mIsProgressTimeDownView = false;
    /**
     * 记录wifi重连时当前activity，便于界面处理
     */
    private String mCurrentReconnectActivity = "";
    /**
     * 是否是路由器设备
     */
    private boolean mIsRouter = true;
    /**
     * Recreated by handleWifiReconnectDisconnect after the previous one is cancelled;
     * stopReconnectCheckTimer cancels it and sets it to null.
     */
    private Timer mReconnectCheckTimer;
    /**
     * One handler per instance; registered in onCreate, and in onDestroy its pending messages are
     * removed and it is unregistered.
     */
    private CustomBaseActivity.WifiReconnectHandler mHandler =
        new CustomBaseActivity.WifiReconnectHandler(this);

    /**
     * Passing false makes deviceAvailable, handleWifiDisConnected and wifiConnected skip their
     * toast-and-leave step.
     */
    public void setIsRouter(boolean isRouter) {
        this.mIsRouter = isRouter;
    }

    /**
     * Positive button of the connection-failure dialog; opens the system Wi-Fi settings screen,
     * and only logs if no activity handles that action.
     */
    private DialogInterface.OnClickListener mConfirmClick = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            // Go to system wifi settings
            Intent intentWifi = new Intent("android.settings.WIFI_SETTINGS");
            // NEW_TASK starts the settings screen in its own task rather than on this activity's
            // stack.
            intentWifi.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // The analytics launch record is made before startActivity; the click record at
                // the end runs even when the start fails.
                ActivityInstrumentation.instrumentStartActivity(intentWifi);
                startActivity(intentWifi);
            } catch (ActivityNotFoundException exception) {
                Logger.errorWithFile(true, TAG, "not found actitiy");
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /**
     * Negative button of the connection-failure dialog: it closes the dialog, jumps to a main
     * activity and broadcasts 500007 through handleClick, then finishes this activity.
     */
    private DialogInterface.OnClickListener mCancelClick = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                // Dismiss can throw once the window is gone; catching here lets handleClick and
                // finish still run.
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException exception) {
                    Logger.errorWithFile(true, TAG, "CancelClick IllegalArgumentException");
                } catch (WindowManager.BadTokenException exception) {
                    Logger.errorWithFile(true, TAG, "CancelClick WindowManager.BadTokenException");
                }
            }

            // Clear activity
            handleClick();
            finish(); // 结束当前activity
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /**
     * The reconnecting flag lives in BaseActivity and is reached from static code, so one value is
     * shared by every activity built on this class.
     */
    public static boolean isReconnecting() {
        return isReconnectingBase();
    }

    /**
     * onCreate resets the flag to false. handleWifiReconnectFail, handleWifiReconnectTimeOut and,
     * on MBB devices only, handleWifiReconnectManual also reset it.
     */
    public static void setReconnecting(boolean reconnecting) {
        setReconnectingChange(reconnecting);
    }

    /**
     * Picks a toast from router state. Example: is_device_available "TRUE" and login-status "3"
     * sets LOGIN_STATE_LOGIN_FAILED and shows the auth-error toast. With "TRUE" and "0" nothing is
     * assigned, so the earlier value decides; on first use that value is 0, which gives the
     * info_erro_1 toast.
     */
    private static void reconnectStatus(Context context) {
        if (context == null) {
            Logger.warnWithFile(true, TAG, "reconnectStatus context is null");
            return;
        }
        if (!TextUtils.equals(DEVICE_AVAILABLE, EntityModelRouter.getRawData("is_device_available"))) {
            sCurrentLoginStatus = LOGIN_STATE_NO_LOGIN;
        } else if (!TextUtils.equals(LOGIN_STATUS, EntityModelRouter.getRawData("login-status"))) {
            sCurrentLoginStatus = LOGIN_STATE_LOGIN_FAILED;
        }
        Logger.infoWithFile(true, TAG, "getCurrentLoginStatus:", sCurrentLoginStatus);
        // LOGIN_STATE_SEARCH shares the not-logged-in toast; any other stored value shows nothing.
        switch (sCurrentLoginStatus) {
            case LOGIN_STATE_NO_LOGIN:
            case LOGIN_STATE_SEARCH:
                ToastUtil.showShortToast(context, context.getString(R.string.IDS_plugin_appmng_info_erro_1));
                break;
            case LOGIN_STATE_LOGIN_FAILED:
                ToastUtil.showShortToast(context, context.getString(R.string.IDS_plugin_devicelist_local_auth_error));
                break;
            default:
                break;
        }
    }

    private boolean isLocalVersion() {
        // True only for the exact, case-sensitive region string "ZH".
        return "ZH".equals(CustCommUtil.getRegion());
    }

    @Override
    public String getSupportRegion() {
        // Region list handed to BaseActivity; its format and use are decided there.
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * Hook for subclasses, run near the end of onCreate after super.onCreate and after the
     * reconnecting flag is reset; initView always runs before initComplete.
     */
    public void initView() {
    }

    public void initComplete() {
    }

    /**
     * Handles 190001 by finishing only this instance; every activity whose handler receives the
     * broadcast finishes itself the same way.
     */
    private void handleClearAllActivity() {
        finish();
    }

    /**
     * Handles 210002; here it only logs, so subclasses override it to redraw.
     */
    public void refreshActivityLayout() {
        Logger.infoWithFile(true, TAG, "refreshActivityLayout.");
    }

    /**
     * Holds the activity as a soft reference, so the handler does not leak it.
     */
    public static class WifiReconnectHandler extends Handler {
        /**
         * If the activity has been garbage-collected, get() returns null and handleMessage drops
         * the message.
         */
        public SoftReference<CustomBaseActivity> mActivityRef;

        public WifiReconnectHandler(CustomBaseActivity activity) {
            super();
            mActivityRef = new SoftReference<>(activity);
        }

        /**
         * handle the view, when activity is reconnecting
         *
         * @param thatActivity Current Activity
         * @param msg message
         */
        public final void handleWifiReconnectMessage(
            CustomBaseActivity thatActivity, Message msg) {
            Logger.infoWithFile(true, TAG, "handleMessageWifiReconnect thisActivity = ",
                thatActivity.getClass(), " mCurrentReconnectActivity = ",
                thatActivity.mCurrentReconnectActivity);
            // Codes without a case here, such as 500004, are only logged.
            switch (msg.what) {
                case 500001:
                    Logger.infoWithFile(true, TAG,
                        "Get message MessageId.WIFI_MSG_START_RECONNECT");
                    thatActivity.handleWifiStartReconnect();
                    break;
                case 500002:
                    Logger.infoWithFile(true, TAG,
                        "Get message MessageId.WIFI_MSG_TIMEOUT_RECONNECT");
                    thatActivity.handleWifiReconnectTimeOut();
                    break;
                case 500003:
                    Logger.infoWithFile(true, TAG,
                        "Get message MessageId.WIFI_MSG_PERMISSION_RECONNECT");
                    thatActivity.handleWifiReconnectManual();
                    break;
                // Outcome of 500005: the waiting dialog shows a reconnect message, unless it
                // already shows the relogin text, which is kept.
                case 500005:
                    Logger.infoWithFile(true, TAG,
                        "Get message MessageId.WIFI_MSG_DISCONNECT_RECONNECT");
                    thatActivity.handleWifiReconnectDisconnect();
                    break;
                case 500006:
                    Logger.infoWithFile(true, TAG,
                        "Get message MessageId.WIFI_MSG_START_LOGIN_RECONNECT");
                    thatActivity.handleWifiReconnectLogin();
                    break;
                // 500007 is also what handleClick broadcasts after the user cancels the failure
                // dialog.
                case 500007:
                    Logger.infoWithFile(true, TAG,
                        "Get message MessageId.WIFI_MSG_FAIL_RECONNECT");
                    thatActivity.handleWifiReconnectFail();
                    break;
                default:
                    Logger.infoWithFile(true, TAG, "go to default, msg.what is :",
                        msg.what);
                    break;
            }
        }

        @Override
        public void handleMessage(Message message) {
            // A cleared reference is treated like a null message: it is logged and ignored.
            CustomBaseActivity thatActivity = mActivityRef.get();
            if (message == null || thatActivity == null) {
                Logger.warnWithFile(true, TAG, "handleMessage message is null.");
                return;
            }
            Logger.infoWithFile(true, TAG, "handleMessage thisActivity = ", thatActivity.getClass());

            // 当前页面挂起的可能
            if (thatActivity.isFinishing()) {
                Logger.infoWithFile(true, TAG, "activity is finishing.");
                return;
            }
            switch (message.what) {
                case 100001:
                    Logger.infoWithFile(true, TAG, "Get message MessageId.UI_MSG_WIFI_CONNECTED");
                    // Called by WIFI_RECEIVER when wifi connected
                    thatActivity.wifiConnected();
                    break;
                case 100003:
                    Logger.infoWithFile(true, TAG,
                        "Get message MessageId.UI_MSG_DEVICE_AVAILABLE");
                    // The float hint is removed before deviceAvailable runs, so it disappears even
                    // when deviceAvailable returns early.
                    thatActivity.hideFloatHint();
                    thatActivity.deviceAvailable();
                    break;
                case 190001:
                    Logger.infoWithFile(true, TAG, "Get message MessageId.UI_MSG_CLEAR_ALL_ACTIVITY");
                    thatActivity.handleClearAllActivity();
                    break;
                case 210002:
                    Logger.infoWithFile(true, TAG, "Get message MessageId.UI_MSG_REFRESH_ACTIVITY");
                    thatActivity.refreshActivityLayout();
                    break;
                default:
                    // Codes not matched above, including the 5000xx reconnect codes, go to
                    // handleWifiReconnectMessage.
                    handleWifiReconnectMessage(thatActivity, message);
                    break;
            }
        }
    }

    /**
     * True when the live router model and local storage hold the same gateway id; TextUtils.equals
     * counts two nulls as equal. Example: "A" against "B" gives false, so deviceAvailable goes on
     * to the leave step.
     */
    private boolean compareGatewayId() {
        String gatewayId = EntityModelRouter.getRawData("current_gateway_id");
        String localGatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
        if (TextUtils.equals(gatewayId, localGatewayId)) {
            return true;
        }
        return false;
    }

    /**
     * Used only for the log line in onCreate; true requires a home device, is_device_available
     * equal to "TRUE" and login-status equal to "0".
     */
    private boolean getIsStartHeartBeat() {
        if (!DeviceTypeUtils.isHomeDevice()) {
            return false;
        }
        return (DEVICE_AVAILABLE.equals(EntityModelRouter.getRawData("is_device_available"))
            && LOGIN_STATUS.equals(EntityModelRouter.getRawData("login-status")));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 收到保存的状态时重新启动首页
        if (savedInstanceState != null) {
            // getInt returns 0 for a missing key, so only a saved state holding STATUS_KILL (1000)
            // starts the CLASSNAME_HILINK_MAIN activity; this activity still continues creating
            // afterwards.
            if (savedInstanceState.getInt(KEY_SAVED_STATUS) == STATUS_KILL) {
                Logger.infoWithFile(true, TAG, "now start onCreate again!");
                Intent intent = new Intent();
                intent.setClassName(getPackageName(), CLASSNAME_HILINK_MAIN);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    Logger.errorWithFile(true, TAG, "not found actitivty");
                }
            }
        }
        Logger.infoWithFile(true, TAG, "getIsStartHeartBeat:", getIsStartHeartBeat());
        // Registered before super.onCreate, so messages sent while the activity is still being
        // created can reach it.
        MessageDispatcher.getInstance().addHandler(mHandler);
        // 去掉标题栏
        if (getWindow() != null && !getWindow().hasFeature(Window.FEATURE_NO_TITLE)) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        // Each new activity built on this class clears the shared reconnecting flag.
        setReconnecting(false);
        Logger.info(TAG, "currentContext: ", this);

        initView();
        initComplete();
    }

    @Override
    public void onDestroy() {
        // Dialogs are dismissed and their references dropped so the destroyed window is not held.
        super.onDestroy();
        Logger.infoWithFile(true, TAG, "onDestroy--", getClass().getName());
        dismissWaitingDialogBase();
        dismissConfirmDialogBase();
        mWaitingDialogBase = null;
        mConfirmDialogBase = null;
        mWaitingTextBase = null;
        // A null token removes every pending callback and message, so none is delivered after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
        MessageDispatcher.getInstance().removeHandler(mHandler);
    }

    /**
     * Handles the device available message.
     */
    public void deviceAvailable() {
        // Only home devices react, and not while reconnecting. The waiting dialog closes before
        // the gateway check, so it closes even when the gateway is unchanged. A changed gateway on
        // a router shows a toast and finishes.
        if (!DeviceTypeUtils.isHomeDevice()) {
            return;
        }
        if (isReconnecting()) {
            return;
        }
        dismissWaitingDialogBase();

        if (compareGatewayId()) {
            return;
        }
        // 退回到主界面 扫描设备
        if (mIsRouter) {
            ToastUtil.showShortToastById(this, R.string.IDS_hilink_wifi_change_tip_msg);
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // MBB devices outside "ZH" drop the float hint each time the activity resumes.
        if (DeviceTypeUtils.isMbbDevice() && !isLocalVersion()) {
            hideFloatHint();
        }

        Logger.info(TAG, "currentContext:", this);
        // When the alive flag is unset in the "ZH" region, it is set to "true" first so later
        // resumes skip this block. 190001, the code the handler maps to finishing, is then
        // broadcast, and the registered main activity is started with CLEAR_TOP if one is found.
        if (CommonLibUtil.getHiLinkIsAlive() == null && isLocalVersion()) {
            CommonLibUtil.setHiLinkIsAlive("true");
            MessageDispatcher.getInstance().broadcastMessage(190001);
            Logger.infoWithFile(true, TAG, "now start new MainActivity again");
            Class<?> cls = ActivityClassRegistry.getActivityClass(AppActivity.APP_MAIN_ACTIVITY);
            if (cls != null) {
                Intent intent = new Intent();
                intent.setClass(this, cls);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

    /**
     * Handle the device connection status, and will be treated differently
     * based on different scenarios.
     *
     * @param status status
     */
    public void handleSendLoginStatus(int status) {
        Logger.infoWithFile(true, TAG, "handleSendLoginStatus:status: ", status, ", this.getClass(): ",
            this.getClass().toString());
    }

    /**
     * 创建等待框
     */
    public void createWaitingDialogBase() {
        Logger.infoWithFile(true, TAG, "createWaitingDialogBase.");
        try {
            if (isFinishing()) {
                Logger.infoWithFile(true, TAG, "current Activity is finishing.");
                return;
            }
            if (mWaitingDialogBase == null) {
                Logger.warnWithFile(true, TAG, "mWaitingDialogBase is null.");
                mWaitingDialogBase = new CustomAlertDialog.Builder(this).create();
            }
            LayoutInflater inflater = LayoutInflater.from(this);
            View layout = inflater.inflate(R.layout.app_progress_dialog_hilink, null);
            // If inflation yields null, the view fields keep their old values and the dialog has
            // no custom view.
            if (layout != null) {
                mWaitingTextBase = layout.findViewById(R.id.progress_message);
                mProgressCustomProgressView = layout.findViewById(R.id.progress_customProgressView);
                mProgressTimeDownView = layout.findViewById(R.id.progress_time_down);
                mTipImageView = layout.findViewById(R.id.tip_iv);
                mWaitingDialogBase.setCanceledOnTouchOutside(false);
                mWaitingDialogBase.setCancelable(false);
                mWaitingDialogBase.setView(layout);
            }
        } catch (IllegalArgumentException exception) {
            Logger.errorWithFile(true, TAG, "createWaitingDialogBase IllegalArgumentException");
        }
    }

    /**
     * Acts only on a dialog that is showing. It restores the spinner and hides the tip image so
     * the next show starts from the same state. The countdown is stopped only if its view is
     * visible.
     */
    public void dismissWaitingDialogBase() {
        if (mWaitingDialogBase != null) {
            Logger.warnWithFile(true, TAG, "dismissWaitingDialogBase: ", mWaitingDialogBase);
        }
        try {
            if (mWaitingDialogBase != null && mWaitingDialogBase.isShowing()) {
                mWaitingDialogBase.dismiss();
                if (mProgressCustomProgressView != null) {
                    mProgressCustomProgressView.setVisibility(View.VISIBLE);
                }
                if (mTipImageView != null) {
                    mTipImageView.setVisibility(View.GONE);
                }
                if (mProgressTimeDownView != null && mProgressTimeDownView.getVisibility() == View.VISIBLE) {
                    mProgressTimeDownView.stopCountdown();
                }
            }
        } catch (IllegalArgumentException exception) {
            Logger.errorWithFile(true, TAG, "dismissWaitingDialogBase() IllegalArgumentException");
        }
    }

    /**
     * 显示等待框
     *
     * @param hintMessage 等待框提示信息
     */
    public void showWaitingDialogBase(String hintMessage) {
        if (mWaitingDialogBase != null) {
            Logger.warnWithFile(true, TAG, "showWaitingDialogBase: ", mWaitingDialogBase);
        }
        if (isFinishing()) {
            Logger.infoWithFile(true, TAG, "showWaitingDialogBase current Activity is finish.");
            return;
        }
        if (mWaitingDialogBase == null) {
            createWaitingDialogBase();
        }

        // Without a bound text view the dialog still shows, but the message is not updated.
        if (mWaitingTextBase != null) {
            if (mProgressCustomProgressView != null) {
                mProgressCustomProgressView.setVisibility(View.VISIBLE);
            }
            if (mTipImageView != null) {
                mTipImageView.setVisibility(View.GONE);
            }
            mWaitingTextBase.setText(hintMessage);
        }

        if (mIsProgressTimeDownView) {
            if (mProgressCustomProgressView != null) {
                mProgressCustomProgressView.setVisibility(View.GONE);
            }
            if (mProgressTimeDownView != null) {
                mProgressTimeDownView.setVisibility(View.VISIBLE);
                mProgressTimeDownView.startRotation();
                // The countdown text starts from TIME_DOWN, 120.
                mProgressTimeDownView.setTimeDownText(TIME_DOWN);
            }
        }

        if (mWaitingDialogBase != null && !mWaitingDialogBase.isShowing()) {
            Logger.warnWithFile(true, TAG, "showWaitingDialogBase isShowing...");
            try {
                mWaitingDialogBase.show();
            } catch (IllegalArgumentException exception) {
                Logger.errorWithFile(true, TAG, "showWaitingDialogBase() IllegalArgumentException");
            } catch (WindowManager.BadTokenException exception) {
                Logger.errorWithFile(true, TAG, "showWaitingDialogBase() WindowManager.BadTokenException");
            }
        }
    }

    /**
     * Returns false when the dialog was never created.
     */
    public boolean isWaitingDialogShowingBase() {
        Logger.infoWithFile(true, TAG, "isWaitingDialogShowingBase.");
        boolean state = false;
        if (mWaitingDialogBase != null) {
            state = mWaitingDialogBase.isShowing();
        }
        return state;
    }

    /**
     * 创建确认框
     *
     * @param title         标题
     * @param displayString 确认框显示内容
     * @param cancelClick   取消按钮 监听
     * @param confirmClick  确认按钮 监听
     */
    public void createConfirmDialogBase(String title, String displayString,
        DialogInterface.OnClickListener cancelClick,
        DialogInterface.OnClickListener confirmClick) {
        if (isFinishing()) {
            return;
        }
        mConfirmDialogBase = new CustomAlertDialog.Builder(this).create();
        mConfirmDialogBase.setCanceledOnTouchOutside(false);
        mConfirmDialogBase.setMessageGravity(Gravity.CENTER);
        mConfirmDialogBase.setTitle(title);
        mConfirmDialogBase.setMessage(displayString);
        String okBtn = getResources().getString(R.string.IDS_common_ok);
        String cancelBtn = getResources().getString(R.string.IDS_common_cancel);
        if (cancelClick != null) {
            mConfirmDialogBase.setNegativeButton(cancelBtn, cancelClick);
        }
        if (confirmClick != null) {
            mConfirmDialogBase.setPositiveButton(okBtn, confirmClick);
        }
    }

    /**
     * 设置自定义view于确认框中
     */
    public void setConfirmDialogView(View view) {
        if (view == null) {
            return;
        }
        if (mConfirmDialogBase != null && !isFinishing()) {
            mConfirmDialogBase.setView(view);
        }
    }

    /**
     * Main Activity，Shows the dialog of connection failure.
     *
     * @param title displayString of dialog.
     */
    public void createConnectFailDialog(String title) {
        String string = getString(R.string.IDS_plugin_update_prompt_title);
        createConfirmDialogBase(string, title, mCancelClick, mConfirmClick);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(Gravity.LEFT);
            mConfirmDialogBase.setCancelable(false);
            mConfirmDialogBase.setClickButNotCloseEnable(true);
        }
        showConfirmDialogBase();
    }

    /**
     * Does nothing when no dialog has been created or it is already visible; window exceptions are
     * logged.
     */
    public void showConfirmDialogBase() {
        if (isFinishing()) {
            return;
        }
        if (mConfirmDialogBase != null && !mConfirmDialogBase.isShowing()) {
            try {
                mConfirmDialogBase.show();
            } catch (IllegalArgumentException exception) {
                Logger.errorWithFile(true, TAG, "showConfirmDialogBase() IllegalArgumentException");
            } catch (WindowManager.BadTokenException exception) {
                Logger.errorWithFile(true, TAG, "showConfirmDialogBase() WindowManager.BadTokenException");
            }
        }
    }

    /**
     * Skipped while finishing; unlike the show methods it catches no exception.
     */
    public void dismissConfirmDialogBase() {
        Logger.infoWithFile(true, TAG, "dismissConfirmDialogBase.");
        if (mConfirmDialogBase != null && !isFinishing()) {
            mConfirmDialogBase.dismiss();
        }
    }

    /**
     * 创建等待框
     */
    public void showLoadingDialog(boolean isBool) {
        Logger.infoWithFile(true, TAG, "showLoadingDialog...");
        if (isFinishing()) {
            Logger.infoWithFile(true, TAG, "current Activity is finishing.");
            return;
        }
        // The wait style, no title and vertical centring are set once, at creation.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this, R.style.WaitDialogTheme);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(R.layout.app_wait_dialog_new_hilink);
            mLoadingDialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
            mLoadingDialog.setCanceledOnTouchOutside(isBool);
        }
        try {
            mLoadingDialog.show();
        } catch (IllegalArgumentException exception) {
            Logger.errorWithFile(true, TAG, "showLoadingDialog() IllegalArgumentException");
        } catch (WindowManager.BadTokenException exception) {
            Logger.errorWithFile(true, TAG, "showLoadingDialog() WindowManager.BadTokenException");
        }
    }

    /**
     * 创建等待框
     */
    public void showLoadingDialog() {
        Logger.infoWithFile(true, TAG, "showLoadingDialog");
        if (isFinishing()) {
            Logger.infoWithFile(true, TAG, "current Activity is finish");
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this, R.style.WaitDialogTheme);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(R.layout.app_wait_dialog_new_hilink);
            mLoadingDialog.getWindow().setGravity(Gravity.CENTER_VERTICAL);
        }
        try {
            mLoadingDialog.show();
        } catch (IllegalArgumentException exception) {
            Logger.errorWithFile(true, TAG, "showLoadingDialog() IllegalArgumentException");
        } catch (WindowManager.BadTokenException exception) {
            Logger.errorWithFile(true, TAG, "showLoadingDialog() WindowManager.BadTokenException");
        }
    }

    public boolean isShowLoadingDialog() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

    /**
     * 隐藏等待框
     */
    public void dismissLoadingDialog() {
        // Skipped while finishing; window exceptions are logged.
        if (mLoadingDialog != null && !isFinishing()) {
            try {
                mLoadingDialog.dismiss();
            } catch (IllegalArgumentException exception) {
                Logger.errorWithFile(true, TAG, "dismissLoadingDialog() IllegalArgumentException");
            } catch (WindowManager.BadTokenException exception) {
                Logger.errorWithFile(true, TAG, "dismissLoadingDialog() WindowManager.BadTokenException");
            }
        }
    }

    @Override
    public void handleWifiDisConnected() {
        // Ignored while reconnecting; otherwise the cached router model is cleared before the
        // device check.
        if (isReconnectingBase()) {
            return;
        }
        Logger.infoWithFile(true, TAG, "handleWifiDisConnected back smart home.");
        EntityModelRouter.clearModelCache();

        // && binds tighter than ||, so this means home device, or MBB device in "ZH". Example: a
        // non-home MBB device outside "ZH" gets no toast and no broadcast.
        if (DeviceTypeUtils.isHomeDevice() || DeviceTypeUtils.isMbbDevice() && isLocalVersion()) {
            Logger.infoWithFile(true, TAG, "handleWifiDisConnected device is home");
            // 退回到主界面 扫描设备
            if (mIsRouter) {
                ToastUtil.showShortToastById(this, R.string.IDS_hilink_wifi_change_tip_msg);
                // 190001 is the code the handler maps to finishing the activity.
                MessageDispatcher.getInstance().broadcastMessage(190001);
            }
        }
    }

    /**
     * handleWifiConnected
     */
    public void handleWifiConnected() {
        // Reached from wifiConnected; the SSID is hashed before logging.
        Logger.infoWithFile(true, TAG, "handleWifiConnected, CurrentSsid:",
            CommonLibUtil.toHashString(mCurrentSsid));
    }

    /**
     * MBB devices outside "ZH" jump to the CLASSNAME_HILINK_MAIN activity, all other cases to
     * CLASSNAME_MAIN. Then 500007 is broadcast, which each handler maps to
     * handleWifiReconnectFail.
     */
    private void handleClick() {
        if (DeviceTypeUtils.isMbbDevice()) {
            if (!isLocalVersion()) {
                ActivityStackManager.getInstance().jumpToActivity(getApplicationContext(), CLASSNAME_HILINK_MAIN, null);
            } else {
                ActivityStackManager.getInstance().jumpToActivity(getApplicationContext(), CLASSNAME_MAIN, null);
            }
        } else {
            ActivityStackManager.getInstance().jumpToActivity(getApplicationContext(), CLASSNAME_MAIN, null);
        }
        MessageDispatcher.getInstance().broadcastMessage(500007);
    }

    /**
     * Only the activity named in mCurrentReconnectActivity acts: the modify flag is cleared and
     * the timer restarted. A dialog already showing the relogin text keeps it, a dialog showing
     * other text switches to the reconnect text, and a closed dialog is opened with the reconnect
     * text.
     */
    private void handleWifiReconnectDisconnect() {
        if (this.getClass().toString().equals(mCurrentReconnectActivity)) {
            // 重置主动修改wifi的标志
            mIsConnectModifySsid = false;
            stopReconnectCheckTimer();
            mReconnectCheckTimer = new Timer();
            // 若当前已显示重新登录提示则不再更新提示信息
            String showText = null;
            if (mWaitingTextBase.getText() != null) {
                showText = mWaitingTextBase.getText().toString();
            }
            boolean isStartLoginReconnect = TextUtils
                .equals(showText, getString(R.string.IDS_plugin_settings_wifi_relogin));
            if (isWaitingDialogShowingBase() && isStartLoginReconnect) {
                Logger.infoWithFile(true, TAG, "mWaitingTextBase.getText() = ",
                    mWaitingTextBase.getText().toString());
            } else if (isWaitingDialogShowingBase()) {
                mWaitingTextBase.setText(R.string.IDS_plugin_settings_wifi_reconnect);
            } else {
                String showString = getString(R.string.IDS_plugin_settings_wifi_reconnect);
                showWaitingDialogBase(showString);
            }
        }
    }

    /**
     * Opens, or retitles, the waiting dialog with the reconnect text for the matching activity
     * only.
     */
    private void handleWifiStartReconnect() {
        if (this.getClass().toString().equals(mCurrentReconnectActivity)) {
            String reconnecting = getString(R.string.IDS_plugin_settings_wifi_reconnect);
            showWaitingDialogBase(reconnecting);
        }
    }

    /**
     * Replaces the waiting dialog with the connection-failure dialog; only MBB devices clear the
     * reconnecting flag here, so other devices stay in reconnecting mode.
     */
    private void handleWifiReconnectManual() {
        Logger.infoWithFile(true, TAG, "handleWifiReconnectManual == ", mCurrentReconnectActivity);
        if (!this.getClass().toString().equals(mCurrentReconnectActivity)) {
            return;
        }
        dismissWaitingDialogBase();
        if (DeviceTypeUtils.isMbbDevice()) {
            setReconnecting(false);
        }
        String displayedString = getString(R.string.IDS_plugin_internet_conn_failed);
        createConnectFailDialog(displayedString);
    }

    /**
     * The modify flag is set by handleWifiReconnectLogin and cleared by
     * handleWifiReconnectDisconnect. Example: login then timeout ends reconnecting and shows a
     * status toast, while disconnect then timeout shows the connection-failure dialog.
     */
    private void handleWifiReconnectTimeOut() {
        if (this.getClass().toString().equals(mCurrentReconnectActivity)) {
            dismissWaitingDialogBase();
            Logger.infoWithFile(true, TAG, "handleWifiReconnectTimeOut mIsConnectModifySsid = ",
                mIsConnectModifySsid);
            if (mIsConnectModifySsid) {
                setReconnecting(false);
                reconnectStatus(this);
            } else {
                String displayedString = getString(R.string.IDS_plugin_internet_conn_failed);
                createConnectFailDialog(displayedString);
            }
        }
    }

    /**
     * Runs in every activity receiving 500007, with no check against mCurrentReconnectActivity: it
     * closes both dialogs, stops the timer and clears the shared flag.
     */
    private void handleWifiReconnectFail() {
        dismissWaitingDialogBase();
        dismissConfirmDialogBase();
        stopReconnectCheckTimer();
        setReconnecting(false);
    }

    /**
     * stopReconnectCheckTimer
     */
    public void stopReconnectCheckTimer() {
        if (mReconnectCheckTimer != null) {
            mReconnectCheckTimer.cancel();
            mReconnectCheckTimer = null;
        }
    }

    /**
     * Sets the modify flag that later sends handleWifiReconnectTimeOut down the status-toast path,
     * then shows the relogin text in the waiting dialog.
     */
    private void handleWifiReconnectLogin() {
        Logger.infoWithFile(true, TAG, "handleWifiReconnectLogin() this:", this.getClass().toString(), "=?"
            + "mCurrentReconnectActivity" + mCurrentReconnectActivity);
        if (this.getClass().toString().equals(mCurrentReconnectActivity)) {
            dismissConfirmDialogBase();
            mIsConnectModifySsid = true;
            Logger.infoWithFile(true, TAG, "handleWifiReconnectLogin() mIsConnectModifySsid:",
                mIsConnectModifySsid);
            if (isWaitingDialogShowingBase()) {
                mWaitingTextBase.setText(R.string.IDS_plugin_settings_wifi_relogin);
            } else {
                String tipString = getString(R.string.IDS_plugin_settings_wifi_relogin);
                showWaitingDialogBase(tipString);
            }
        }
    }

    /**
     * Removes the float hint view from the content root if one is attached; called for 100003 and
     * from onResume on MBB devices outside "ZH".
     */
    public void hideFloatHint() {
        ViewGroup rootView = findViewById(android.R.id.content);
        View view = rootView.findViewById(R.id.float_hint_root_layout);
        if (view != null) {
            rootView.removeView((RelativeLayout) view);
        }
    }

    /**
     * While reconnecting, or on an MBB device outside "ZH", it only calls handleWifiConnected.
     * Otherwise a router shows the Wi-Fi-changed toast and broadcasts 190001 so activities finish.
     */
    private void wifiConnected() {
        Logger.infoWithFile(true, TAG, "UI_MSG_WIFI_CONNECTED");
        if (isReconnecting()) {
            handleWifiConnected();
            return;
        }
        Logger.infoWithFile(true, TAG, "wifi connect another ssid");
        if (DeviceTypeUtils.isMbbDevice() && !isLocalVersion()) {
            handleWifiConnected();
            return;
        }
        // 提示wifi已切换并退回主界面
        if (mIsRouter) {
            // runOnUiThread runs the toast at once when already on the UI thread and posts it
            // otherwise.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showShortToastById(CustomBaseActivity.this, R.string.IDS_hilink_wifi_change_tip_msg);
                }
            });
            MessageDispatcher.getInstance().broadcastMessage(190001);
        }
    }

    /**
     * onBackClick
     *
     * @param view 返回按键事件
     */
    public void onBackClick(View view) {
        // Makes a view click behave like the system back key.
        onBackPressed();
    }
}
