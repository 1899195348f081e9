/*
 * Provides an abstract base activity that fixes the start-up order for its pages: class-loader
 * setup, window flags, the subclass initView, animation setup, then the subclass initComplete. It
 * also tracks visible time for MBB and HOME page reports and shows or hides a floating
 * not-connected or login hint. Static fields hold process-wide state shared by every subclass
 * instance, such as the login status, the hint flags and the most recently resumed activity. Most
 * dialog and Wi-Fi reconnect work goes to a HiLinkBaseActivityAid built in the constructor with
 * this activity. For pages opened from a device card with source bounds, an
 * ActivityAnimationHelper plays the enter and exit animations, and its exit callback ends the
 * activity itself.
 */
package com.huawei.hilinkcomp.common.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.bi.MbbBiReportUtils;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.log.RouterPageNum;
import com.huawei.hilinkcomp.common.lib.utils.ActivityTaskManager;
import com.huawei.hilinkcomp.common.lib.utils.BroadcastManagerUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.callback.EnterAnimationCallback;
import com.huawei.hilinkcomp.common.ui.callback.ExitAnimationCallback;
import com.huawei.hilinkcomp.common.ui.callback.ExitAnimationStartCallback;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.dialog.SuitRouterDisconnectWifiDialog;
import com.huawei.hilinkcomp.common.ui.imageview.CustomProgressView;
import com.huawei.hilinkcomp.common.ui.model.ReconnectWifiModel;
import com.huawei.hilinkcomp.common.ui.utils.ActivityAnimationHelper;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.common.ui.utils.HalfScreenUtils;
import com.huawei.hilinkcomp.common.ui.utils.PingNetworkManager;
import com.huawei.hilinkcomp.common.ui.utils.PrivacyPolicyUtils;
import com.huawei.hilinkcomp.common.ui.utils.StartMainUtil;
import com.huawei.hilinkcomp.common.ui.view.TimeDownView;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceParameterProvider;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlLoginApi;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.manager.DeviceManager;
import com.huawei.hilinkcomp.hilink.entity.manager.DomainRequestManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.LocalHomeHelper;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonWifiInfoUtil;
import com.huawei.smarthome.hilink.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Base Activity for common use.
 */
public abstract class HiLinkBaseActivity extends BaseActivity {
    /**
     * init complete
     */
    public abstract void initComplete();

    /**
     * init view.
     */
    public abstract void initView();

    /**
     * from device card click
     */
    public static final String FROM_DEVICE_CARD_CLICK = "isClick";

    /**
     * time down text
     */
    protected TimeDownView mProgressTimeDownView;

    /**
     * failed dialog message
     */
    protected static final String DIALOG_SHOULD_TEXT = "dialog_should_text";

    /**
     * the SSID of wifi before connecting router
     */
    protected static final String LAST_WIFI_SSID = "last_wifi_ssid";

    /**
     * default previous page name
     */
    private static final String UNKNOWN = "unknown";

    /**
     * the login status of local user
     */
    public static final int LOGIN_STATE_NO_LOGIN = 0;

    /**
     * the login status search
     */
    public static final int LOGIN_STATE_SEARCH = 1;

    /**
     * the login status ready_login
     */
    public static final int LOGIN_STATE_READY_LOGIN = 2;

    /**
     * the login status login_fail
     */
    public static final int LOGIN_STATE_LOGIN_FAILED = 4;

    /**
     * the login type hint
     */
    public static final int LOGIN_TYPE_HINT = 1;

    /**
     * the not connect type hint
     */
    public static final int NOT_CONNECT_TYPE_HINT = 2;

    /**
     * the request success
     */
    protected static final int RESTFUL_SUCCESS = 0;

    /**
     * the request fail
     */
    protected static final int RESTFUL_FAIL = -1;

    /**
     * default value
     */
    protected static final int DEFAULT_VALUE = 0;

    /**
     * Page-name fragments below are matched with contains() against mCurrentActivity, which holds
     * the runtime class's toString, such as "class a.b.RouterCfgBackupActivity". A page matches
     * whenever its fully qualified name contains the fragment anywhere.
     */
    private static final String ROUTER_CONFIG_BACKUP_ACTIVITY = "RouterCfgBackupActivity";

    /**
     * Like the config-backup fragment, this selects a page that uses the standard slide-in instead
     * of the card animation, and that finish always sends down the plain path.
     */
    private static final String BACKUP_RECOVERY_PWD_ACTIVITY = "BackupRecoveryPwdActivity";

    /**
     * This and the next three fragments form the diagnose group in isShowDefaultAnimator; they
     * affect only the enter animation, not finish.
     */
    private static final String DIAGNOSE_FINDED_CFG_ACTIVITY = "DiagnoseFindedCfgActivity";

    private static final String DIAGNOSE_ACTIVITY = "DiagnoseActivity";

    private static final String GUIDE_WIFI_SETTING_ACTIVITY = "GuideWifiSettingActivity";

    private static final String WIFI_OFFLOAD_ACTIVITY = "WifiOffloadActivity";

    /**
     * Used both by isShowDefaultAnimator and by isWifiGuideActivity, so this page gets the
     * standard slide-in and is also kept open by handleClearAllActivity.
     */
    private static final String DIAGNOSE_HILINK_SUIT_COMPLETE_ACTIVITY = "DiagnoseHiLinkSuitCompletedActivity";

    /**
     * Listed in both isShowDefaultAnimator and the forced plain-finish check in finish, as is the
     * FAQ fragment below.
     */
    private static final String HOME_DEVICE_FORGOT_CIPHER_ACTIVITY = "HomeDeviceForgotCipherActivity";

    private static final String FAQ_ACTIVITY = "FAQActivity";

    /**
     * handleClearAllActivity ignores the call on this page, so the main page is not started from
     * it.
     */
    private static final String DIAGNOSE_COMPLETED_ACTIVITY = "DiagnoseCompletedActivity";

    /**
     * The not-connected float hint is never shown on this page, either in handlerWifiDisconnect or
     * in the HOME branch of onResume.
     */
    private static final String DISCONNECT_ACTIVITY = "DisconnectActivity";

    /**
     * This fragment and the next five are checked by isWifiGuideActivity.
     */
    private static final String GUIDE_SETUP_SUCCESS_ACTIVITY = "GuideSetupSuccessAct";

    private static final String GUIDE_NEW_WIFI_CONNECT_ACTIVITY = "GuideWifiConnectActivity";

    private static final String GUIDE_NEW_WIRE_CONNECT_ACTIVITY = "GuideWireConnectActivity";

    /**
     * The two Wi-Fi 6 test fragments keep a page open in handleClearAllActivity only while
     * mIsFromGuideWifiTest is true.
     */
    private static final String GUIDE_WIFI6_TEST_RESULT_ACTIVITY = "WifiTestResultActivity";

    private static final String GUIDE_WIFI6_TEST_ACTIVITY = "Wifi6TestActivity";

    private static final String GUIDE_WIFI_SPEED_TEST_ACTIVITY = "Wifi6GuideTestActivity";

    /**
     * prepare for speed test activity
     */
    private static final String PREPARE_FOR_SPEED_TEST_ACTIVITY = "PrepareForSpeedTestActivity";

    /**
     * Boolean intent extra. When it is true, finish ends the page with no transition, and
     * setActivityAnimationHelper passes it to HalfScreenUtils.
     */
    public static final String FROM_SYSTEM_UI = "from_system_ui";

    /**
     * Initial value for mTimeDown.
     */
    private static final int TIME_DOWN_VALUE = 120;

    private static final String TAG = "HiLinkBaseActivity";

    /**
     * Delay in milliseconds before a non-MBB float hint is displayed.
     */
    private static final int DELAY_ONE_SECOND = 1000;

    /**
     * Base for the fixed Handler schedule in addManualWifiDetect: half of it, all of it and one
     * and a half times it.
     */
    private static final int ONE_MINUTE = 60000;

    /**
     * TO_HALF, TO_QUARTER and TRIPLE split a reconnect window into quarter, half and three-quarter
     * points.
     */
    private static final int TO_HALF = 2;

    private static final int TO_QUARTER = 4;

    private static final int TRIPLE = 3;

    /**
     * used to store the view change parameters of adaptive activities
     */
    protected Rect mSourceRect;

    /**
     * serial number of the current device
     */
    private static String sCurrentDeviceSn = "";

    /**
     * the current activity
     */
    private static WeakReference<Activity> sCurrentActivity;

    /**
     * current login status
     */
    private static int sCurrentLoginStatus = RESTFUL_SUCCESS;

    /**
     * isNeedShowHint
     */
    private static boolean sIsNeedShowHint;

    /**
     * isShowLoginStatusHint
     */
    private static boolean sIsShowLoginStatusHint;

    /**
     * isShowNewDevice
     */
    private static boolean sIsShowNewDevice;

    /**
     * isGuideActivity
     */
    private static boolean sIsGuideActivity;

    /**
     * isRestore
     */
    private static boolean sIsRestore;

    /**
     * wether the login type is local
     */
    private static boolean sIsLocal = true;

    /**
     * sIsStartHeartBeat
     */
    private static boolean sIsStartHeartBeat;

    /**
     * sIsReconnectForBluetoothRemote
     */
    private static boolean sIsReconnectForBluetoothRemote;

    /**
     * the type of the float hint
     */
    static int sHintType = LOGIN_TYPE_HINT;

    /**
     * A process-wide flag written through setIsSuitRouter. It is package-private, like sHintType,
     * so other classes in this package can read it directly.
     */
    static boolean sIsSuitRouter;

    /**
     * Wall-clock time in milliseconds when the app last went to the background, written by
     * handleEnterBackgroundMsg and shared by all instances.
     */
    private static long lastEnterBackgroundTime;

    protected boolean mIsShowDisconnectDialog;

    /**
     * Set in onCreate to this activity. isActivityExist returns false before that and once the
     * activity is finishing or has been collected.
     */
    protected WeakReference<Activity> mActivityWeakRef;
    /**
     * Only a non-null value triggers the MBB page report in onDestroy.
     */
    protected String mPageTag; // 包含埋点的类会设置该参数
    /**
     * Filled from the FROM_DEVICE_CARD_CLICK extra. Together with mSourceRect it decides whether
     * the card animation runs on enter and on exit.
     */
    protected boolean mIsClick;

    /**
     * the message handler registered to the app
     */
    protected MessageHandler mHandler;

    /**
     * True while a float hint is shown or pending. showFloatHint sets it before any delayed
     * display, hideFloatHint clears it, and onResume reads it to decide whether to hide the hint.
     */
    protected boolean mIsShowFloatTip;
    protected boolean mIsProgressTimeDownViewFlag;

    // current wifi SSID.
    protected String mCurrentSsid;

    /**
     * whether the wifi cipher is changed.
     */
    protected boolean mIsCipherChanged;

    /**
     * check the current activity.
     */
    protected String mCurrentReconnectActivity;

    /**
     * The Wi-Fi configuration captured by beforeReconnectWifiDoSomething before switching
     * networks; it is null until then.
     */
    protected WifiConfiguration mCurrentWifiConfig;
    protected boolean mIsConnectModifySsid;

    /**
     * Built only when the card animation is set up. jumpActivity clears it so that finish takes
     * the plain path.
     */
    protected ActivityAnimationHelper mAnimationHelper;
    protected boolean mIsOpenExitAnimator;

    /**
     * The prefix that Class.toString puts before a class name, as seen in mActivityName.
     */
    static final String CLASS = "class ";
    /**
     * Copied from mActivityName in onCreate, so it is null before onCreate. finish,
     * handlerWifiDisconnect and other checks return early or skip work while it is empty.
     */
    private String mCurrentActivity;
    /**
     * Set when no card animation runs. onDestroy then calls the exit hooks itself, because no
     * helper will.
     */
    private boolean mIsNeedDoExitAnimationStartOnDestroy;
    /**
     * Created on demand by setActivityAnimationHelper and replaced by setWindowAttributeAdaptPad.
     */
    private HalfScreenUtils mScreenUtils;

    /**
     * The confirm dialog built by createConfirmDialog or createConfirmDialogBase and shown by
     * showConfirmDialogBase. Each create call replaces it, and onDestroy dismisses it and drops
     * the reference.
     */
    protected CustomAlertDialog mConfirmDialogBase;
    protected TextView mWaitingTextBase;
    protected CustomAlertDialog mWaitingDialogBase;
    /**
     * isShowLoadingDialog reports whether this dialog is showing. The three-argument
     * showLoadingDialog expects the helper call to have set it.
     */
    protected Dialog mLoadingDialog;
    /**
     * Time of onCreate in milliseconds, used as the start time of the MBB page report.
     */
    protected long mStartTimeFirst;
    /**
     * Time of the latest onResume; onPause adds the span since then to mDuration.
     */
    protected long mStartTime;
    /**
     * Total visible time in milliseconds, summed over every resume and pause pair.
     */
    protected long mDuration;
    /**
     * When true, the next createConfirmDialogBase(ConfirmDialogInfo) builds its dialog on the most
     * recently resumed activity, then resets this flag to false.
     */
    protected boolean mIsTop;

    /**
     * The simple class name sent in the HOME page report from onDestroy.
     */
    private String mHomeRouterPage;
    /**
     * When true, handleClearAllActivity keeps the Wi-Fi 6 test pages open.
     */
    boolean mIsFromGuideWifiTest;

    /**
     * Resized on configuration change together with the other dialogs this class holds.
     */
    SuitRouterDisconnectWifiDialog mSuitRouterDialog;
    ImageView mTipImageView;
    /**
     * stopReconnectCheckTimer cancels this timer and clears the reference.
     */
    Timer mReconnectCheckTimer;
    String mTextType;
    private HiLinkBaseActivityAid mHiLinkBaseActivityAid;
    /**
     * Taken from the runtime class in the constructor, so it names the concrete subclass rather
     * than this base class.
     */
    String mActivityName;

    CustomProgressView mProgressView;

    /**
     * Cleared by startActivityForResult so that a finish right after launching another page skips
     * the slide-out; onResume sets it back to true.
     */
    private boolean mIsNeedAnimFinish;

    /**
     * whether the upgrade style is used
     */
    boolean mIsUpgradeStyle;

    /**
     * Saved by updateRootViewMargin. Its left and right padding later become the fixed padding
     * plus mLeftWidth and mRightWidth.
     */
    View mRootView; // 为了适配平板和PC的界面margin，不影响原layout中padding的值，调用updateRootViewMargin方法的类需要保存

    /**
     * 需要平板和PC的界面margin最左部的
     */
    int mLeftWidth;

    /**
     * 需要平板和PC的界面margin最右部的
     */
    int mRightWidth;

    /**
     * The side paddings last passed to updateRootViewMargin.
     */
    int mFixPaddingLeft; // 左侧lanyout中需要的偏差
    int mFixPaddingRight; // 右侧lanyout中需要的偏差
    /**
     * Starts at TIME_DOWN_VALUE.
     */
    int mTimeDown;
    /**
     * Starts true and is changed by setIsRouter.
     */
    boolean mIsRouter;

    /**
     * Runs before onCreate, so the message handler and the aid helper exist for every later
     * callback. The handler receives app messages only after onCreate registers it.
     */
    public HiLinkBaseActivity() {
        mIsProgressTimeDownViewFlag = false;
        mStartTime = RESTFUL_SUCCESS;
        mStartTimeFirst = RESTFUL_SUCCESS;
        mDuration = RESTFUL_SUCCESS;
        mPageTag = null;
        mHandler = new MessageHandler(this);
        mIsClick = false;
        mIsOpenExitAnimator = false;
        mIsTop = false;
        mIsFromGuideWifiTest = false;
        mIsNeedDoExitAnimationStartOnDestroy = false;
        mActivityName = this.getClass().toString();
        mIsNeedAnimFinish = true;
        mHiLinkBaseActivityAid = new HiLinkBaseActivityAid(this);
        mCurrentWifiConfig = null;
        mIsUpgradeStyle = false;
        mIsRouter = true;
        mLeftWidth = 0;
        mRightWidth = 0;
        mFixPaddingLeft = 0;
        mFixPaddingRight = 0;
        mTimeDown = TIME_DOWN_VALUE;
        mCurrentSsid = "";
        mCurrentReconnectActivity = "";
        mIsCipherChanged = false;
        mIsConnectModifySsid = false;
        mAnimationHelper = null;
        mConfirmDialogBase = null;
        mIsTop = false;
        mWaitingTextBase = null;
        mWaitingDialogBase = null;
    }

    /**
     * add Manual Wifi Detect after inputting password
     *
     * @param timer timer
     * @param context context
     */
    public static void addManualWifiDetect(Timer timer, final Context context) {
        // Only this overload checks its arguments for null. It uses a 120000 ms window, which puts
        // the checks at 30000, 60000 and 90000 ms.
        if (timer == null || context == null) {
            LogUtil.w(TAG, "timer or context null");
            return;
        }
        addManualWifiDetect(timer, context, 120000);
    }

    private void checkInitAndStartAnimation(ViewGroup viewGroup) {
        // Suppresses the system transition and hides the content until the helper animates it out
        // of mSourceRect.
        ActivityTransitionAnimUtil.setNoAnim(this);
        viewGroup.setVisibility(View.INVISIBLE);
        mAnimationHelper = new ActivityAnimationHelper(this, mSourceRect, viewGroup);
        mAnimationHelper.setCallback(new EnterAnimationCallback() {
            @Override
            public void onEnterAnimationEnd() {
                super.onEnterAnimationEnd();
                // When the enter animation ends, the transparent window background set in onCreate
                // is replaced with the opaque page colour.
                getWindow().setBackgroundDrawableResource(R.color.router_background);
                enterAnimationEnd();
            }
        });

        mAnimationHelper.setCallback(new ExitAnimationStartCallback() {
            @Override
            public void onExitAnimationStart() {
                getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Need to do setBackgroundDrawableResource() before function onExitAnimationStart().
                super.onExitAnimationStart();
                exitAnimationStart();
            }
        });

        mAnimationHelper.setCallback(new ExitAnimationCallback() {
            @Override
            public void onExitAnimationEnd() {
                exitAnimationEnd();
                // Calls Activity.finish through the base class and skips this class's finish
                // override. The override would otherwise take the card-click branch and start the
                // exit animation again.
                HiLinkBaseActivity.super.finish();
                ActivityTransitionAnimUtil.setNoAnim(HiLinkBaseActivity.this);
            }
        });

        // If there is no page name yet, or the page is outside the default-animator list, the card
        // animation runs. Pages in the list instead get the standard slide-in with the content
        // made visible, and the helper's animation is not started.
        if (TextUtils.isEmpty(mCurrentActivity)) {
            mAnimationHelper.startAnimation();
            return;
        }
        if (!isShowDefaultAnimator()) {
            mAnimationHelper.startAnimation();
            return;
        }
        viewGroup.setVisibility(View.VISIBLE);
        ActivityTransitionAnimUtil.inFromRightAnim(this);
    }

    /**
     * get CurrentLoginStatus
     *
     * @return int
     */
    public static int getCurrentLoginStatus() {
        return sCurrentLoginStatus;
    }

    /**
     * Reads the name the previous page stored in previous_page_name through startActivityForResult
     * and keeps only the part after the last dot. For "class a.b.HomeActivity" this gives
     * "HomeActivity". A missing intent or an empty extra gives "unknown".
     */
    private String getPreviousPageName() {
        Intent intent = getIntent();
        if (intent == null) {
            return UNKNOWN;
        }
        String previousPageName = intent.getStringExtra("previous_page_name");
        if (TextUtils.isEmpty(previousPageName)) {
            previousPageName = UNKNOWN;
        } else if (previousPageName.contains(".")) {
            previousPageName = previousPageName.substring(previousPageName.lastIndexOf(".") + 1);
        }
        return previousPageName;
    }

    /**
     * whether the activity is started by a device card click with source bounds
     *
     * @param intent intent
     * @return boolean
     */
    private boolean isFromCardClick(Intent intent) {
        boolean needStartAnim = false;
        if (intent == null) {
            // With no intent there is no card animation, so the enter hook fires at once.
            // setActivityAnimationHelper then calls it again, because mIsClick stays false.
            enterAnimationEnd();
            return false;
        }
        // Stores the launch bounds and the click flag in fields that setActivityAnimationHelper
        // and finish read later. The animation is needed only when both are present.
        SafeIntent agent = new SafeIntent(intent);
        mSourceRect = agent.getSourceBounds();
        mIsClick = agent.getBooleanExtra(FROM_DEVICE_CARD_CLICK, false);
        if (mIsClick && mSourceRect != null) {
            needStartAnim = true;
        }
        return needStartAnim;
    }

    private boolean isFromSystemUi() {
        if (getIntent() != null) {
            return new SafeIntent(getIntent()).getBooleanExtra(FROM_SYSTEM_UI, false);
        } else {
            return false;
        }
    }

    /**
     * isGuideActivity
     *
     * @return boolean
     */
    public static boolean isGuideActivity() {
        return sIsGuideActivity;
    }

    /**
     * isLocal
     *
     * @return boolean
     */
    public static boolean isLocal() {
        return sIsLocal;
    }

    /**
     * isReconnectForBluetoothRemote
     *
     * @return boolean
     */
    public static boolean isReconnectForBluetoothRemote() {
        return sIsReconnectForBluetoothRemote;
    }

    /**
     * isRestore
     *
     * @return boolean
     */
    public static boolean isRestore() {
        return sIsRestore;
    }

    private boolean isShowDefaultAnimator() {
        // True for pages that use the standard slide-in instead of the card animation. Each test
        // is a substring match on the class name.
        boolean isDiagnose = mCurrentActivity.contains(DIAGNOSE_FINDED_CFG_ACTIVITY)
                || mCurrentActivity.contains(DIAGNOSE_ACTIVITY)
                || mCurrentActivity.contains(GUIDE_WIFI_SETTING_ACTIVITY)
                || mCurrentActivity.contains(WIFI_OFFLOAD_ACTIVITY);
        boolean isBackUp = mCurrentActivity.contains(ROUTER_CONFIG_BACKUP_ACTIVITY)
                || mCurrentActivity.contains(BACKUP_RECOVERY_PWD_ACTIVITY);

        return isDiagnose || isBackUp
                || mCurrentActivity.contains(DIAGNOSE_HILINK_SUIT_COMPLETE_ACTIVITY)
                || mCurrentActivity.contains(HOME_DEVICE_FORGOT_CIPHER_ACTIVITY)
                || mCurrentActivity.contains(FAQ_ACTIVITY);
    }

    /**
     * isStartHeartBeatValue
     *
     * @return boolean
     */
    public static boolean isStartHeartBeatValue() {
        return sIsStartHeartBeat;
    }

    /**
     * True for the speed-test, setup-success and new Wi-Fi or wired connect guide pages, which
     * handleClearAllActivity keeps open.
     */
    private boolean isWifiGuideActivity() {
        if (TextUtils.isEmpty(mCurrentActivity)) {
            return false;
        }
        return mCurrentActivity.contains(PREPARE_FOR_SPEED_TEST_ACTIVITY)
                || mCurrentActivity.contains(GUIDE_WIFI_SPEED_TEST_ACTIVITY)
                || mCurrentActivity.contains(DIAGNOSE_HILINK_SUIT_COMPLETE_ACTIVITY)
                || mCurrentActivity.contains(GUIDE_SETUP_SUCCESS_ACTIVITY)
                || mCurrentActivity.contains(GUIDE_NEW_WIFI_CONNECT_ACTIVITY)
                || mCurrentActivity.contains(GUIDE_NEW_WIRE_CONNECT_ACTIVITY);
    }

    private void pluginSecurityAdapt(Bundle savedInstanceState) {
        // Sets this activity's class loader on the saved state and on the intent extras before
        // they are read, so that parcelables of classes this loader knows can be unmarshalled. It
        // must run before super.onCreate or onRestoreInstanceState reads the bundles.
        if (savedInstanceState != null) {
            savedInstanceState.setClassLoader(getClassLoader());
        }
        Intent intent = getIntent();
        if (intent != null) {
            intent.setExtrasClassLoader(getClassLoader());
        }
    }

    /**
     * reconnect Status
     *
     * @param context context
     */
    public static void reconnectStatus(Context context) {
        if (context == null) {
            return;
        }
        // Login counts as successful only when the cached login-status is exactly "0".
        String loginState = MCCache.getStringData("login-status");
        boolean isLoginSuccess = loginState != null && TextUtils.equals("0", loginState);

        // When the device is available, a failed login sets the failed state and a successful one
        // leaves the current state unchanged. When the device is unavailable, the state resets to
        // no-login.
        if (TextUtils.equals("TRUE", MCCache.getStringData("is_device_available"))) {
            if (!isLoginSuccess) {
                sCurrentLoginStatus = LOGIN_STATE_LOGIN_FAILED;
            }
        } else {
            sCurrentLoginStatus = LOGIN_STATE_NO_LOGIN;
        }

        // Each toast follows the resulting state. For example, an available device with
        // login-status "3" gives state 4 and the IDS_plugin_devicelist_local_auth_error toast,
        // while state 2 shows nothing.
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

    /**
     * set CurrentLoginStatus
     *
     * @param currentLoginStatus currentLoginStatus
     */
    public static void setCurrentLoginStatus(int currentLoginStatus) {
        sCurrentLoginStatus = currentLoginStatus;
    }

    /**
     * setHintType
     *
     * @param hintType hintType
     */
    public static void setHintType(int hintType) {
        HiLinkBaseActivity.sHintType = hintType;
    }

    /**
     * setIsGuideActivity
     *
     * @param isGuideActivity isGuideActivity
     */
    public static void setIsGuideActivity(boolean isGuideActivity) {
        HiLinkBaseActivity.sIsGuideActivity = isGuideActivity;
        // Leaving guide mode also clears the cached router_cpe_guide value.
        if (!isGuideActivity) {
            MCCache.setStringData("router_cpe_guide", null);
        }
    }

    /**
     * setIsLocal
     *
     * @param isLocal isLocal
     */
    public static void setIsLocal(boolean isLocal) {
        sIsLocal = isLocal;
    }

    /**
     * setIsNeedShowHint
     *
     * @param isNeedShowHint isNeedShowHint
     */
    public static void setIsNeedShowHint(boolean isNeedShowHint) {
        sIsNeedShowHint = isNeedShowHint;
    }

    /**
     * setIsRestore
     *
     * @param isRestore isRestore
     */
    public static void setIsRestore(boolean isRestore) {
        sIsRestore = isRestore;
    }

    /**
     * setIsShowLoginStatusHint
     *
     * @param isShowLoginStatusHint isShowLoginStatusHint
     */
    public static void setIsShowLoginStatusHint(boolean isShowLoginStatusHint) {
        sIsShowLoginStatusHint = isShowLoginStatusHint;
    }

    /**
     * setIsShowNewDevice
     *
     * @param isShowNewDevice isShowNewDevice
     */
    public static void setIsShowNewDevice(boolean isShowNewDevice) {
        sIsShowNewDevice = isShowNewDevice;
    }

    /**
     * setIsSuitRouter
     *
     * @param isSuitRouter isSuitRouter
     */
    public static void setIsSuitRouter(boolean isSuitRouter) {
        sIsSuitRouter = isSuitRouter;
    }

    private void setNavigationBarBackground() {
        // Reapplies the application theme, then colours the navigation bar with the page
        // background colour.
        setTheme(getApplicationInfo().theme);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.router_background));
    }

    /**
     * setReconnectForBluetoothRemote
     *
     * @param isReconnectForBluetoothRemote isReconnectForBluetoothRemote
     */
    public static void setReconnectForBluetoothRemote(boolean isReconnectForBluetoothRemote) {
        sIsReconnectForBluetoothRemote = isReconnectForBluetoothRemote;
    }

    /**
     * before Reconnect Wifi Do Something
     */
    public void beforeReconnectWifiDoSomething() {
        // 1. Get all the special information before SSID jump.
        mCurrentWifiConfig = CommonLibUtils.getCurrentWifiConfig(this);

        // 2. Before connecting to the wifi SSID, note the information before the switch.
        mCurrentSsid = CommonLibUtils.getCurrentSsid(this);

        // Marks a reconnect as in progress. The onCreate of the next page built on this class
        // clears the flag.
        BaseActivity.setReconnecting(true);
    }

    /**
     * checkDeviceComplete
     */
    public void checkDeviceComplete() {
    }

    /**
     * checkPrivacyPolicy
     */
    public void checkPrivacyPolicy() {
        // 启动页面不校验隐私政策
        if (getIntent() != null
                && new SafeIntent(getIntent()).getBooleanExtra("from_privacy_dialog", false)) {
            return;
        }
        // Broadcasts message 220003 through the app only when the device supports the GDPR check
        // and the policy has been updated.
        if (PrivacyPolicyUtils.isSupportGdprDevice() && PrivacyPolicyUtils.isPrivacyPolicyUpdate()) {
            App.getInstance().broadcastMessage(220003);
        }
    }

    /**
     * check ReconnectTimerOut
     *
     * @param dialogTxt dialogText
     */
    public void checkReconnectTimerOutBase(String dialogTxt) {
        // A null text shows no waiting dialog.
        if (dialogTxt != null) {
            showWaitingDialogBase(dialogTxt);
        }
    }

    /**
     * clear pwd
     *
     * @param pwd pwd
     */
    public void clearPwd(String pwd) {
        if (!TextUtils.isEmpty(pwd)) {
            Arrays.fill(pwd.toCharArray(), '\0');
        }
    }

    /**
     * createConfirmDialog
     *
     * @param dialogInfo dialogInfo data
     */
    public void createConfirmDialog(ConfirmDialogInfo dialogInfo) {
        // Returns without building anything when the activity is finishing. This method only
        // builds the dialog; showConfirmDialogBase displays it.
        if (dialogInfo == null || isFinishing()) {
            return;
        }
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        mConfirmDialogBase = builder.create();
        // The dialog type is applied only when the builder produced an alert.
        if (mConfirmDialogBase.getAlert() != null) {
            mConfirmDialogBase.getAlert().setDialogType(dialogInfo.getType());
        }
        mConfirmDialogBase.setTitle(dialogInfo.getTitle());
        mConfirmDialogBase.setCanceledOnTouchOutside(false);
        mConfirmDialogBase.setMessage(dialogInfo.getContent());
        mConfirmDialogBase.setMessageGravity(Gravity.CENTER);
        // Both buttons are always set, even when a listener is null.
        // createConfirmDialogBase(ConfirmDialogInfo) instead sets only the buttons that have a
        // listener.
        mConfirmDialogBase.setNegativeButton(dialogInfo.getNegativeButtonMsg(), dialogInfo.getNegativeClick());
        mConfirmDialogBase.setPositiveButton(dialogInfo.getPositiveButtonMsg(), dialogInfo.getPositiveClick());
    }

    /**
     * create Confirm Dialog Base
     *
     * @param title title
     * @param msg msg
     * @param cancelListener cancelListener
     * @param confirmListener confirmListener
     */
    public void createConfirmDialogBase(String title, String msg, DialogInterface.OnClickListener cancelListener,
                                        DialogInterface.OnClickListener confirmListener) {
        // Uses the common cancel and OK labels and goes through
        // createConfirmDialogBase(ConfirmDialogInfo), so the mIsTop choice and the start-aligned
        // style apply.
        ConfirmDialogInfo dialogInfo = new ConfirmDialogInfo();
        dialogInfo.setTitle(title);
        dialogInfo.setContent(msg);
        dialogInfo.setNegativeButtonMsg(getResources().getString(R.string.IDS_common_cancel));
        dialogInfo.setPositiveButtonMsg(getResources().getString(R.string.IDS_common_ok));
        dialogInfo.setNegativeClick(cancelListener);
        dialogInfo.setPositiveClick(confirmListener);
        createConfirmDialogBase(dialogInfo);
    }

    /**
     * @param title title
     */
    public void createConnectFailDialog(final String title) {
        // Like most dialog and reconnect methods below, this hands the work to the aid helper
        // created in the constructor.
        mHiLinkBaseActivityAid.createConnectFailDialog(title);
    }

    /**
     * create Full ScreenDialog
     *
     * @param title title
     * @param cancelTxt   cancelTxt
     * @param confirmTxt   confirmTxt
     * @param cancelListener cancelListener
     * @param confirmListener  confirmListener
     */
    public void createFullScreenDialog(String title, String cancelTxt, String confirmTxt,
                                       DialogInterface.OnClickListener cancelListener,
                                       DialogInterface.OnClickListener confirmListener) {
        mHiLinkBaseActivityAid.createFullScreenDialog(title,
                cancelTxt, confirmTxt, cancelListener, confirmListener);
    }

    /**
     * create Fullcreen Dialog
     *
     * @param title title
     * @param cancelListener cancelListener
     * @param confirmListener confirmListener
     */
    public void createFullScreenDialog(String title, DialogInterface.OnClickListener cancelListener,
                                       DialogInterface.OnClickListener confirmListener) {
        // Fills in the common cancel and OK labels, then calls the five-argument overload.
        createFullScreenDialog(title, getResources().getString(R.string.IDS_common_cancel),
                getResources().getString(R.string.IDS_common_ok), cancelListener, confirmListener);
    }

    /**
     * create Only Content Dialog
     *
     * @param msg msg
     * @param cancelTxt    cancelTxt
     * @param confirmTxt    confirmTxt
     * @param cancelListener  cancelListener
     * @param confirmListener   confirmListener
     */
    public void createOnlyContentDialog(String msg, String cancelTxt, String confirmTxt,
                                        DialogInterface.OnClickListener cancelListener,
                                        DialogInterface.OnClickListener confirmListener) {
        mHiLinkBaseActivityAid.createOnlyContentDialog(msg,
                cancelTxt, confirmTxt, cancelListener, confirmListener);
    }

    /**
     * create Only Content Dialog
     *
     * @param msg msg
     * @param cancelListener cancelListener
     * @param confirmListener confirmListener
     */
    public void createOnlyContentDialog(String msg, DialogInterface.OnClickListener cancelListener,
                                        DialogInterface.OnClickListener confirmListener) {
        createOnlyContentDialog(msg, getResources().getString(R.string.IDS_common_cancel),
                getResources().getString(R.string.IDS_common_ok), cancelListener, confirmListener);
    }

    /**
     * create Single Info Dialog
     *
     * @param title     title
     * @param msg       msg
     * @param dismissBack get dismiss callback
     */
    public void createSingleInfoDialog(final String title, final String msg, DialogInterface.OnClickListener dismissBack) {
        mHiLinkBaseActivityAid.createSingleInfoDialog(title, msg, dismissBack);
    }

    /**
     * create Single Info Dialog
     *
     * @param title     title
     * @param msg       msg
     * @param dismissBack get dismiss callback
     * @param isRouter isRouter
     */
    public void createSingleInfoDialog(final String title, final String msg,
                                       DialogInterface.OnClickListener dismissBack, final int isRouter) {
        mHiLinkBaseActivityAid.createSingleInfoDialog(title, msg, dismissBack, isRouter);
    }

    /**
     * create WaitingDialog Base
     */
    public void createWaitingDialogBase() {
        mHiLinkBaseActivityAid.createWaitingDialogBase();
    }

    /**
     * when the wifi connect success and device available
     */
    public void deviceAvailable() {
        mHiLinkBaseActivityAid.deviceAvailable();
    }

    /**
     * when the wifi connect success and device is not available
     */
    public void deviceNotAvailable() {
    }

    /**
     * dismiss ConfirmDialog Base
     */
    public void dismissConfirmDialogBase() {
        mHiLinkBaseActivityAid.dismissConfirmDialogBase();
    }

    /**
     * dismiss Loading Dialog
     */
    public void dismissLoadingDialog() {
        mHiLinkBaseActivityAid.dismissLoadingDialog();
    }

    /**
     * dismiss WaitingDialog Base
     */
    public void dismissWaitingDialogBase() {
        mHiLinkBaseActivityAid.dismissWaitingDialogBase();
    }

    /**
     * enterAnimationEnd
     */
    public void enterAnimationEnd() {
        LogUtil.i(TAG, "enterAnimationEnd");
    }

    /**
     * exitAnimationEnd
     */
    public void exitAnimationEnd() {

    }

    /**
     * exitAnimationStart
     */
    public void exitAnimationStart() {
        LogUtil.i(TAG, "exitAnimationStart");
    }

    /**
     * Does nothing while mCurrentActivity is empty, which is the case before onCreate. Backup, FAQ
     * and forgot-cipher pages set mIsOpenExitAnimator, so they always take the plain path.
     */
    @Override
    public void finish() {
        if (TextUtils.isEmpty(mCurrentActivity)) {
            return;
        }
        if (mCurrentActivity.contains(ROUTER_CONFIG_BACKUP_ACTIVITY)
                || mCurrentActivity.contains(BACKUP_RECOVERY_PWD_ACTIVITY) || mCurrentActivity.contains(FAQ_ACTIVITY)
                || mCurrentActivity.contains(HOME_DEVICE_FORGOT_CIPHER_ACTIVITY)) {
            mIsOpenExitAnimator = true;
        }
        // Card-launched pages that have a helper run the exit animation, and its end callback does
        // the real finish. The call is posted through runOnUiThread so the animation starts on the
        // UI thread whichever thread calls finish.
        if (mIsClick && mAnimationHelper != null && !mIsOpenExitAnimator) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAnimationHelper.startExit();
                }
            });
        } else {
            super.finish();
            // Uses no transition when the last action launched another page (mIsNeedAnimFinish is
            // false) or when the page came from system UI; otherwise it slides out to the right.
            if (!mIsNeedAnimFinish || isFromSystemUi()) {
                overridePendingTransition(0, 0);
            } else {
                ActivityTransitionAnimUtil.outToRightAnim(this);
            }
        }
    }

    /**
     * get Current Activity Context
     *
     * @return Context
     */
    public Context getCurrentActivityContext() {
        // Returns the most recently resumed page, or this one if that page has been collected.
        Context context = sCurrentActivity.get();
        if (context == null) {
            context = this;
        }
        return context;
    }

    /**
     * 检查当前登录状态 (管理员或访客)
     */
    public void getCurrentLoginState() {
        // Only MBB devices query the login state, and the result arrives later in the callback.
        if (Entity.getDeviceType() != Entity.EquipmentType.MBB) {
            return;
        }
        XmlLoginApi.getLoginStatus(requestResponse -> {
            // 根据返回结果判断是否以管理员登录
            if (requestResponse instanceof LoginStatusEntityModel
                    && requestResponse.errorCode == 0) {
                LoginStatusEntityModel model = (LoginStatusEntityModel) requestResponse;
                // State 0 stores the temporary login flag as true. Any other state, a non-zero
                // error code or an unexpected response type stores false, and message 500015 is
                // broadcast in every case.
                if (model.getState() == 0) {
                    // 当前处于管理员登录
                    DataBaseApi.setIsTempLoginState(true);
                } else {
                    // 处于未登录或者普通访客登录
                    DataBaseApi.setIsTempLoginState(false);
                }
            } else {
                DataBaseApi.setIsTempLoginState(false);
            }
            App.getInstance().broadcastMessage(500015);
        });
    }

    /**
     * getMonitoringFinish
     */
    public void getMonitoringFinish() {

    }

    /**
     * getWifiChannelFinish
     */
    public void getWifiChannelFinish() {

    }

    /**
     * guideReconnectWifi
     *
     * @param rm rm
     */
    public void guideReconnectWifi(ReconnectWifiModel rm) {
        mHiLinkBaseActivityAid.guideReconnectWifi(rm);
    }

    /**
     * handle AutoLogin Failure
     */
    public void handleAutoLoginFailure() {
        // this.toString() includes the class name, so only an instance of the class reported as
        // current shows the login hint.
        if (!this.toString().contains(CommonLibUtils.getCurrentActivityClassName(this))) {
            // Current activity is not activity which handle auto login failure
            this.toString();
            return;
        }
        showFloatHint(LOGIN_TYPE_HINT);
        this.toString();
    }

    /**
     * handle Clear AllActivity
     */
    public void handleClearAllActivity() {
        // The call is ignored on pages that must stay open: diagnose-completed, the Wi-Fi guide
        // pages, and the Wi-Fi 6 test pages when mIsFromGuideWifiTest is set. Otherwise the main
        // page is started and this one finishes. An empty page name always leads to the main page.
        if (!TextUtils.isEmpty(mCurrentActivity)) {
            if (mCurrentActivity.contains(DIAGNOSE_COMPLETED_ACTIVITY)) {
                return;
            }
            if (mIsFromGuideWifiTest && (mCurrentActivity.contains(GUIDE_WIFI6_TEST_ACTIVITY)
                    || mCurrentActivity.contains(GUIDE_WIFI6_TEST_RESULT_ACTIVITY))) {
                return;
            }
            if (isWifiGuideActivity()) {
                return;
            }
        }
        StartMainUtil.startMainActivity(this);
        finish();
    }

    /**
     * handleDeviceInfoGot
     */
    public void handleDeviceInfoGot() {
    }

    /**
     * handleEnterBackgroundMsg
     */
    public void handleEnterBackgroundMsg() {
        LogUtil.i(TAG, "handleEnterBackgroundMsg");
        // The field is static, so every page sees the same last background time.
        lastEnterBackgroundTime = System.currentTimeMillis();
        HomeBiReportUtils.getInstance().onReport();
    }

    /**
     * handleEnterForegroundMsg
     */
    public void handleEnterForegroundMsg() {
        LogUtil.i(TAG, "handleEnterForegroundMsg");
    }

    /**
     * handleGetDeviceInfoFinish
     */
    public void handleGetDeviceInfoFinish() {
    }

    /**
     * handleHasLogin
     */
    public void handleHasLogin() {
    }

    /**
     * handle Hide Location RedPoint
     */
    public void handleHideLocationRedPoint() {
        // Only broadcasts the hide_location_red_point action through BroadcastManagerUtil; no view
        // is changed here.
        Intent intent = new Intent();
        intent.setAction("hide_location_red_point");
        BroadcastManagerUtil.sendBroadcast(this, intent);
    }

    /**
     * handleHomeGetDeviceInfo
     */
    public void handleHomeGetDeviceInfo() {
    }

    /**
     * handleJumpToNoLoginActivity
     */
    public void handleJumpToNoLoginActivity() {
    }

    /**
     * handle Mobile Network Connected
     */
    public void handleMobileNetworkConnected() {
    }

    /**
     * handle Mobile Network Disconnected
     */
    public void handleMobileNetworkDisconnected() {
        // HOME devices that are not registered yet get no hint. The hint is requested before the
        // flag is set. On non-MBB devices this still shows it, because the delayed display checks
        // sIsNeedShowHint one second later.
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME && !LocalHomeHelper.isHasRegistered()) {
            return;
        }
        showFloatHint(NOT_CONNECT_TYPE_HINT);
        setIsNeedShowHint(true);
        PingNetworkManager.getInstance().startHomeHeartbeat();
    }

    /**
     * handle New Device Version
     */
    public void handleNewDeviceVersion() {
    }

    /**
     * handle PrivacyPolicyUpdate
     */
    public void handlePrivacyPolicyUpdate() {
    }

    /**
     * handleQrCodeWifiConnectStatus
     */
    public void handleQrCodeWifiConnectStatus() {
    }

    /**
     * handle Reconnect Manual LoginCanceled
     */
    public void handleReconnectManualLoginCanceled() {
        // Runs the reconnect-failure handling first, then switches the hint type to login and
        // flags the login hint for later onResume calls.
        handleWifiReconnectFail();
        setHintType(LOGIN_TYPE_HINT);
        setIsShowLoginStatusHint(true);
    }

    /**
     * handle Reconnect NoLoginPermission
     */
    public void handleReconnectNoLoginPermission() {
        mHiLinkBaseActivityAid.handleReconnectHasNoLoginPermission();
    }

    /**
     * handle RemoteLogin Success
     */
    public void handleRemoteLoginSuccess() {
        setIsNeedShowHint(false);
        hideFloatHint();
    }

    /**
     * handleRouterDisconnectMsg
     */
    public void handleRouterDisconnectMsg() {
        LogUtil.i(TAG, "handleRouterDisconnectMsg enter");
    }

    /**
     * handleRouterLoginSuccess
     */
    public void handleRouterLoginSuccess() {
        hideFloatHint();
    }

    /**
     * handleSendLoginStatus
     *
     * @param ret ret
     */
    public void handleSendLoginStatus(int ret) {
    }

    /**
     * connect wifi
     */
    public void handleWifiConnected() {
        CommonLibUtil.fuzzyData(mCurrentSsid);
        // The status becomes LOGIN_STATE_SEARCH. Clearing sIsNeedShowHint also makes any pending
        // delayed hint from showFloatHint return without showing.
        setCurrentLoginStatus(LOGIN_STATE_SEARCH);
        if (mIsShowFloatTip) {
            hideFloatHint();
        }
        setIsNeedShowHint(false);
    }

    /**
     * wifi Disconnected
     */
    @Override
    public void handleWifiDisConnected() {
        mHiLinkBaseActivityAid.handleWifiDisConnected();
    }

    /**
     * handleWifiReconnectDisconnect
     */
    public void handleWifiReconnectDisconnect() {
        mHiLinkBaseActivityAid.handleWifiReconnectDisconnect();
    }

    /**
     * handle WifiReconnect Fail
     */
    public void handleWifiReconnectFail() {
        mHiLinkBaseActivityAid.handleWifiReconnectFail();
    }

    /**
     * handleWifiReconnectLogin
     */
    public void handleWifiReconnectLogin() {
        mHiLinkBaseActivityAid.handleWifiReconnectLogin();
    }

    /**
     * handleWifiReconnectManual
     */
    public void handleWifiReconnectManual() {
        mHiLinkBaseActivityAid.handleWifiReconnectManual();
    }

    /**
     * handleWifiReconnectSuccess
     */
    public void handleWifiReconnectSuccess() {
        mHiLinkBaseActivityAid.handleWifiReconnectSuccess();
    }

    /**
     * handleWifiReconnectTimeout
     */
    public void handleWifiReconnectTimeout() {
        mHiLinkBaseActivityAid.handleWifiReconnectTimeout();
    }

    /**
     * handleWifiStartReconnect
     */
    public void handleWifiStartReconnect() {
        mHiLinkBaseActivityAid.handleWifiStartReconnect();
    }

    /**
     * wifi Disconnected
     */
    public void handlerWifiDisconnect() {
        if (TextUtils.isEmpty(mCurrentActivity)) {
            return;
        }
        // Only registered devices on pages other than the disconnect page show the hint. The
        // shared flag makes later pages show it again in onResume.
        if (!mCurrentActivity.contains(DISCONNECT_ACTIVITY) && LocalHomeHelper.isHasRegistered()) {
            showFloatHint(NOT_CONNECT_TYPE_HINT);
            setIsNeedShowHint(true);
        }
    }

    /**
     * hide float hint
     */
    public void hideFloatHint() {
        // 隐藏提示
        LogUtil.i(TAG, "FloatHint: start hide float hint:", mCurrentActivity);
        // The flag is cleared first, so the hint counts as hidden even when its layout was never
        // attached.
        mIsShowFloatTip = false;
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // The hint is a layout with id float_hint_root_layout inside the content root. If that
        // layout is absent, only the flag changes.
        if (viewGroup.findViewById(R.id.float_hint_root_layout) != null) {
            viewGroup.removeView((RelativeLayout) viewGroup.findViewById(R.id.float_hint_root_layout));
        }
    }

    /**
     * whether the activity exists and is not finishing
     *
     * @return boolean
     */
    public boolean isActivityExist() {
        if (mActivityWeakRef == null) {
            return false;
        }
        Activity activity = mActivityWeakRef.get();
        return activity != null && !activity.isFinishing();
    }

    /**
     * is Global Router
     *
     * @return boolean
     */
    public boolean isGlobalRouter() {
        return mHiLinkBaseActivityAid.isGlobalRouter();
    }

    /**
     * isMatexExpand
     *
     * @return boolean
     */
    public boolean isMatexExpand() {
        return DensityUtils.isScreenSpread(this);
    }

    /**
     * @return boolean
     */
    public boolean isNeedAddClearTopFlagForStartActivity() {
        // A subclass returns false to stop startActivityForResult from adding
        // FLAG_ACTIVITY_CLEAR_TOP.
        return true;
    }

    /**
     * @param isOpenExitAnimator is open exit animation
     */
    public void isOpenExitAnimator(boolean isOpenExitAnimator) {
        mIsOpenExitAnimator = isOpenExitAnimator;
    }

    /**
     * is Show LoadingDialog
     *
     * @return boolean
     */
    public boolean isShowLoadingDialog() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

    /**
     * is Show WaitingDialog Base
     *
     * @return boolean
     */
    public boolean isShowWaitingDialogBase() {
        if (mWaitingDialogBase != null && mWaitingDialogBase.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * is Support Wifi Mode Setting
     *
     * @return Return
     */
    public boolean isSupportWifiModeSetting() {
        // Parses the cached device info on each call. A response that does not parse to
        // DeviceInfoEntityModel, or that has no home capability, gives false.
        String responseStr = DataBaseApi.getDeviceInfo();
        BaseEntityModel deviceInfoModel = new DeviceInfoBuilder().makeResponseEntity(responseStr);
        DeviceInfoEntityModel entityModel =
                deviceInfoModel instanceof DeviceInfoEntityModel ? (DeviceInfoEntityModel) deviceInfoModel : null;
        if (entityModel != null && entityModel.getHomeCap() != null
                && entityModel.getHomeCap().isSupportGuideSetWifiMode()) {
            return true;
        }
        return false;
    }

    /**
     * is Dialog Showing
     *
     * @return boolean
     */
    public boolean isWaitingDialogShowingBase() {
        return mWaitingDialogBase != null && mWaitingDialogBase.isShowing();
    }

    /**
     * Jump Activity
     *
     * @param context context
     * @param class1    Class<?>
     * @param isFinish  isFinish
     */
    public void jumpActivity(Context context, Class<?> class1, boolean isFinish) {
        if (context == null || class1 == null) {
            LogUtil.e(TAG, "Jump Activity is fail Because of Context is null or className is null");
            return;
        }
        // The context only builds the intent; the target is started from this activity.
        Intent intent = new Intent(context, class1);
        startActivity(intent);
        if (isFinish) {
            // Clearing the helper first makes finish skip the card exit animation and finish at
            // once.
            mAnimationHelper = null;
            finish();
        }
    }

    /**
     * back
     *
     * @param view view
     */
    public void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The foldable hooks run first, then every dialog this class holds is readjusted for the
        // new screen size.
        if (isMatexExpand()) {
            updateMatexExpandScreen();
        } else {
            updateMatexFoldScreen();
        }
        // 大屏适配
        BigScreenUtil.adjustBigScreenDialog(mLoadingDialog, this);
        BigScreenUtil.adjustBigScreenDialog(mConfirmDialogBase, this);
        BigScreenUtil.adjustBigScreenDialog(mWaitingDialogBase, this);
        BigScreenUtil.adjustBigScreenDialog(mSuitRouterDialog, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Taken before anything else, so the MBB report's start time covers all of creation.
        mStartTimeFirst = System.currentTimeMillis();
        // Must come before super.onCreate, which reads the saved bundle.
        pluginSecurityAdapt(savedInstanceState);
        mCurrentActivity = mActivityName;
        ActivityTransitionAnimUtil.inFromRightAnim(this);
        mHiLinkBaseActivityAid.isStartHeartBeat();
        mActivityWeakRef = new WeakReference<Activity>(this);
        // From here on the handler receives app messages; onDestroy unregisters it.
        App.getInstance().registerHandler(mHandler);
        // Window features must be requested before any content is added, so this call stays ahead
        // of super.onCreate and initView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mHiLinkBaseActivityAid.adaptPad();
        if (isFromCardClick(getIntent())) {
            LogUtil.i(TAG, "need start animator");
            // Card launches start with a transparent window. The enter-animation callback restores
            // the opaque colour when the animation ends.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        super.onCreate(savedInstanceState);
        // Each newly created page clears the reconnecting flag set by
        // beforeReconnectWifiDoSomething.
        BaseActivity.setReconnecting(false);

        LogUtil.i(TAG, "mCurrentActivity = ", mCurrentActivity,
                "pageNum = ", RouterPageNum.getInstance().getPageNum(mCurrentActivity));
        checkPrivacyPolicy();
        setNavigationBarBackground();
        // The subclass hooks run in a fixed order: initView, then the animation setup, which needs
        // the populated content view, then initComplete.
        this.initView();
        setActivityAnimationHelper(); // 需要在initView后调用
        this.initComplete();
        mHiLinkBaseActivityAid.initDisplayMode();
        mHiLinkBaseActivityAid.initSafeInsets();
        // Domain requests are skipped while guide mode is on.
        if (!HiLinkBaseActivity.isGuideActivity()) {
            DomainRequestManager.requestDomain();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // remove waiting dialog, dismiss it if showing.
        dismissWaitingDialogBase();
        dismissConfirmDialogBase();
        dismissLoadingDialog();
        // After the dialogs are dismissed, their references are dropped so the finished activity
        // no longer holds them.
        mWaitingDialogBase = null;
        mConfirmDialogBase = null;
        mWaitingTextBase = null;
        mLoadingDialog = null;
        // A null token removes every pending message and runnable on this handler, including a
        // delayed float hint posted by showFloatHint.
        mHandler.removeCallbacksAndMessages(null);
        App.getInstance().unregisterHandler(mHandler);
        // When no activity is left, the shared hint flags are reset so a fresh launch starts
        // without a hint.
        if (ActivityTaskManager.getInstance().isActivityStackEmpty()) {
            setIsShowLoginStatusHint(false);
            setIsNeedShowHint(false);
        }
        // MBB pages report only when mPageTag is set, with onCreate as the start time. HOME pages
        // always report, with the last resume as the start time. Both use mDuration, which already
        // includes the last visible span because onPause runs before onDestroy.
        if (mPageTag != null && Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            String previousPageName = getPreviousPageName();
            MbbBiReportUtils.getInstance().reportMbbEvent(mPageTag, mStartTimeFirst, mDuration, previousPageName);
        }
        mHomeRouterPage = getClass().getSimpleName();
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME) {
            HomeBiReportUtils.getInstance().reportHomeEvent(mHomeRouterPage, mStartTime, mDuration);
        }
        if (HomeBiReportUtils.getInstance().getPluginName() != null) {
            HomeBiReportUtils.getInstance().setPluginParams(null);
        }
        // With no card animation no helper calls the exit hooks, so they run here, start first and
        // then end.
        if (mIsNeedDoExitAnimationStartOnDestroy) {
            exitAnimationStart();
            exitAnimationEnd();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // For example, a resume at 1000 and a pause at 4000 add 3000 ms.
        mDuration += System.currentTimeMillis() - mStartTime;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        pluginSecurityAdapt(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        LogUtil.i(TAG, "onResume, sIsNeedShowHint is :", sIsNeedShowHint);
        super.onResume();
        mIsNeedAnimFinish = true;
        mStartTime = System.currentTimeMillis();
        // This page becomes the shared current activity that getCurrentActivityContext returns.
        sCurrentActivity = new WeakReference<Activity>(this);
        // On MBB, the not-connected hint takes priority over the login hint, and the login hint
        // needs a router that is not registered; otherwise the hint is hidden. A connected Wi-Fi
        // then hides a not-connected hint that is showing.
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            if (sIsNeedShowHint) {
                showFloatHint(NOT_CONNECT_TYPE_HINT);
            } else if (sIsShowLoginStatusHint && !DeviceParameterProvider.getInstance().isRouterRegister()) {
                showFloatHint(LOGIN_TYPE_HINT);
            } else {
                hideFloatHint();
            }

            if (CommonWifiInfoUtil.isWifiConnected(this) && sHintType == NOT_CONNECT_TYPE_HINT && mIsShowFloatTip) {
                hideFloatHint();
            }
        }

        // On HOME, nothing happens for unregistered devices or on the disconnect page. Otherwise
        // the aid shows the not-connected hint at once, without the one-second delay used by
        // showFloatHint.
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME) {
            // 未扫码绑定添加新设备不选择wifi断开，不显示弹窗
            if (!LocalHomeHelper.isHasRegistered()) {
                return;
            }
            if (!TextUtils.isEmpty(mCurrentActivity) && !mCurrentActivity.contains(DISCONNECT_ACTIVITY)) {
                if (sIsNeedShowHint) {
                    mIsShowFloatTip = true;
                    mHiLinkBaseActivityAid.showFloatHint(NOT_CONNECT_TYPE_HINT);
                } else if (mIsShowFloatTip) {
                    hideFloatHint();
                } else {
                    LogUtil.i(TAG, "mIsShowFloatTip:", mIsShowFloatTip);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * onSupperResume
     */
    public void onSupperResume() {
        LogUtil.i(TAG, "onSupperResume Enter");
        // Calls the parent onResume directly and skips the hint, timing and current-activity logic
        // of this class's onResume.
        super.onResume();
    }

    /**
     * reconnect Exist Config
     */
    public void reconnectExistConfig() {
        // Uses a 120000 ms total reconnect window, the same default as reconnectWifi.
        reconnectExistConfig(120000);
    }

    /**
     * reconnect Exist Config
     *
     * @param reloginTotalTime total reconnect time
     */
    public void reconnectExistConfig(int reloginTotalTime) {
        mHiLinkBaseActivityAid.reconnectExistConfig(reloginTotalTime);
    }

    /**
     * reconnect Wifi
     *
     * @param ssid       ssid
     * @param pwd        pwd
     * @param isHiddenSsid isHiddenSsid
     * @param secureType secureType
     */
    public void reconnectWifi(final String ssid, final String pwd, final boolean isHiddenSsid, final String secureType) {
        mHiLinkBaseActivityAid.reconnectWifi(ssid, pwd, isHiddenSsid, secureType, 120000);
    }

    /**
     * reconnect Wifi
     *
     * @param ssid       ssid
     * @param pwd        pwd
     * @param isHiddenSsid isHiddenSsid
     * @param secureType secureType
     * @param reloginTotalTime total reconnect time
     */
    public void reconnectWifi(final String ssid, final String pwd, final boolean isHiddenSsid,
                              final String secureType, int reloginTotalTime) {
        mHiLinkBaseActivityAid.reconnectWifi(ssid, pwd, isHiddenSsid, secureType, reloginTotalTime);
    }

    /**
     * set Activity Animation Helper
     *          initView调用后在调用此方法
     */
    public void setActivityAnimationHelper() {
        // An existing helper is reused.
        if (mScreenUtils == null) {
            mScreenUtils = new HalfScreenUtils();
        }
        mScreenUtils.convertActivityFromSystemUiAnim(this, isFromSystemUi());
        mIsNeedDoExitAnimationStartOnDestroy = false;
        LogUtil.i(TAG, "setActivityAnimationHelper: ", mSourceRect == null, ";", mIsClick);
        // Without both the card-click flag and the source bounds there is no animation. The enter
        // hook runs now, and onDestroy will run the exit hooks.
        if (!mIsClick || mSourceRect == null) {
            // No animation case (non-home-page direct page)
            mIsNeedDoExitAnimationStartOnDestroy = true;
            enterAnimationEnd();
            return;
        }
        ViewGroup viewGroup = findViewById(android.R.id.content);
        if (viewGroup == null) {
            // Find view group is null, do no start animation.
            mIsNeedDoExitAnimationStartOnDestroy = true;
            enterAnimationEnd();
            return;
        }
        // Needs the content view that initView populated, because the helper animates it.
        checkInitAndStartAnimation(viewGroup);
    }

    /**
     * @param value value
     */
    public void setCancelable(boolean value) {
        mHiLinkBaseActivityAid.setCancelable(value);
    }

    /**
     * setConfirmDialogView
     *
     * @param view view
     */
    public void setConfirmDialogView(View view) {
        if (isFinishing() || mConfirmDialogBase == null || view == null) {
            return;
        }
        mConfirmDialogBase.setView(view);
    }

    /**
     * set guide auto connect
     *
     * @param isGuideCompleteActivity is from guide auto connect activity
     */
    public void setGuideCompleteActivity(boolean isGuideCompleteActivity) {
        mHiLinkBaseActivityAid.setGuideAutoConnect(isGuideCompleteActivity);
    }

    /**
     * set is guide WifiTest Activity
     *
     * @param isGuideWifiTestActivity isGuideWifiTestActivity
     */
    public void setIsGuideWifiTestActivity(boolean isGuideWifiTestActivity) {
        mHiLinkBaseActivityAid.setGuideWifiTestActivity(isGuideWifiTestActivity);
    }

    /**
     * setIsRouter
     *
     * @param isRouter isRouter
     */
    public void setIsRouter(boolean isRouter) {
        mIsRouter = isRouter;
    }

    /**
     * set View Enabled
     *
     * @param enable enable
     * @param view   view
     */
    public void setViewEnabled(boolean enable, View... view) {
        // A null array or null entries are skipped.
        if (null == view) {
            return;
        }
        for (View v : view) {
            if (null == v) {
                continue;
            }
            v.setEnabled(enable);
        }
    }

    /**
     * set Waiting DialogCancelable Base
     *
     * @param isCanBeRoll isCanBeRoll
     */
    public void setWaitingDialogCancelableBase(boolean isCanBeRoll) {
        if (mWaitingDialogBase != null) {
            mWaitingDialogBase.setCancelable(isCanBeRoll);
        }
    }

    /**
     * setWindowAttributeAdaptPad
     */
    public void setWindowAttributeAdaptPad() {
        // Always builds a new helper, replacing any that setActivityAnimationHelper made.
        mScreenUtils = new HalfScreenUtils();
        mScreenUtils.setWindowInfo(this);
    }

    /**
     * showCheckBoxWhenInput
     *
     * @param editText editText
     * @param cb       cb
     */
    public void showCheckBoxWhenInput(EditText editText, CheckBox cb) {
        mHiLinkBaseActivityAid.showCheckBoxWhenInput(editText, cb);
    }

    /**
     * show Confirm Dialog Base
     */
    public void showConfirmDialogBase() {
        // Does nothing while finishing, before the dialog is built or while it is already showing;
        // show itself runs on the UI thread.
        if (isFinishing() || mConfirmDialogBase == null || mConfirmDialogBase.isShowing()) {
            return;
        }
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mConfirmDialogBase.show();
                }
            });
        } catch (IllegalArgumentException | WindowManager.BadTokenException | IllegalStateException e) {
            LogUtil.e(TAG, "showConfirmDialogBase() Exception.");
        }
    }

    /**
     * @param isRouter is router or pc
     */
    public void showExitDialog(boolean isRouter) {
        mHiLinkBaseActivityAid.showExitDialog(isRouter);
    }

    /**
     * show float hint
     *
     * @param type 登录类型 LOGIN_TYPE_HINT，未连接类型NOT_CONNECT_TYPE_HINT.
     */
    public void showFloatHint(final int type) {
        // The flag is set at once, even when the delayed display later returns early.
        mIsShowFloatTip = true;
        // MBB shows the hint immediately. Other devices clear the last-login mark and wait
        // DELAY_ONE_SECOND, then show the hint only if sIsNeedShowHint is still true, so a
        // connection within that second cancels it.
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            mHiLinkBaseActivityAid.showFloatHint(type);
        } else {
            DeviceManager.getInstance().setLastTimeLogin(false);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!sIsNeedShowHint) {
                        return;
                    }
                    mIsShowFloatTip = true;
                    LogUtil.i(TAG, "FloatHint: start show float hint:", mCurrentActivity);
                    mHiLinkBaseActivityAid.showFloatHint(type);
                }
            }, DELAY_ONE_SECOND);
        }
    }

    /**
     * show Loading Dialog
     */
    public void showLoadingDialog() {
        mHiLinkBaseActivityAid.showLoadingDialog();
    }

    /**
     * show Loading Dialog
     *
     * @param cancelable cancelable
     */
    public void showLoadingDialog(boolean cancelable) {
        mHiLinkBaseActivityAid.showLoadingDialog(cancelable);
    }

    /**
     * show obtain failed toast
     *
     * @param resultModel result Model
     * @param isRouter isRouter
     */
    public void showObtainFailedToast(BaseEntityModel resultModel, int isRouter) {
        mHiLinkBaseActivityAid.showObtainFailedToast(resultModel, isRouter);
    }

    /**
     * show Waiting Dialog Base
     *
     * @param title     title
     * @param isRouter isRouter
     */
    public void showWaitingDialogBase(String title, int isRouter) {
        mHiLinkBaseActivityAid.showWaitingDialogBase(title, isRouter);
    }

    /**
     * show Waiting Dialog Base
     *
     * @param title title
     */
    public void showWaitingDialogBase(String title) {
        mHiLinkBaseActivityAid.showWaitingDialogBase(title);
    }

    /**
     * @param intent intent
     * @param requestCode request Code
     * @param options animation bundle
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // Activity.startActivity(Intent) also passes through this method, so every launch from
        // these pages gets the same flags and extras.
        if (intent == null) {
            LogUtil.i(TAG, "not startActivityForResult, intent is null");
            return;
        }
        // FLAG_ACTIVITY_CLEAR_TOP is added unless a subclass opts out or the launch comes from the
        // privacy dialog.
        if (isNeedAddClearTopFlagForStartActivity()
                && !intent.getBooleanExtra("from_privacy_dialog", false)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // The next page reads this value in getPreviousPageName.
        intent.putExtra("previous_page_name", mCurrentActivity);
        try {
            // Cleared before the launch so that if this page then finishes it skips its slide-out;
            // onResume restores the flag.
            mIsNeedAnimFinish = false;
            super.startActivityForResult(intent, requestCode, options);
            ActivityTransitionAnimUtil.inFromRightAnim(this);
        } catch (ActivityNotFoundException e) {
            LogUtil.w(TAG, "startActivityForResult(intent, requestCode, options) exception");
        } catch (IllegalArgumentException e) {
            LogUtil.e(TAG, "startActivityForResult IllegalArgument error");
        }
    }

    /**
     * stop ReConnTimer Base
     */
    public void stopReConnTimerBase() {
        dismissWaitingDialogBase();
    }

    /**
     * stop reconnect check timer
     */
    public void stopReconnectCheckTimer() {
        if (mReconnectCheckTimer != null) {
            // A cancelled Timer cannot schedule new tasks, so the reference is dropped and later
            // checks need a new timer.
            mReconnectCheckTimer.cancel();
            mReconnectCheckTimer = null;
        }
    }

    /**
     * updateMatexExpandScreen
     */
    public void updateMatexExpandScreen() {
    }

    /**
     * updateMatexFoldScreen
     */
    public void updateMatexFoldScreen() {
    }

    /**
     * updateRootViewMargin
     *
     * @param rootView rootView
     * @param sideWidth1 leftWidth
     * @param sideWidth2 rightWidth
     */
    public void updateRootViewMargin(final View rootView, final int sideWidth1, final int sideWidth2) {
        if (rootView == null) {
            return;
        }
        mRootView = rootView;
        mFixPaddingLeft = sideWidth1;
        mFixPaddingRight = sideWidth2;
        // With no side widths the layout padding is left alone. Otherwise the padding is set once
        // after the next layout pass: for example, sideWidth1 16 and mLeftWidth 24 give a left
        // padding of 40, with top and bottom kept.
        if (mLeftWidth == 0 && mRightWidth == 0) {
            return;
        }
        mRootView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        mRootView.setPadding(sideWidth1 + mLeftWidth, mRootView.getPaddingTop(), sideWidth2
                                + mRightWidth, mRootView.getPaddingBottom());
                        // The listener removes itself so the padding is applied only once.
                        mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
    }

    /**
     * wifi is connected
     */
    public void wifiConnected() {
        mHiLinkBaseActivityAid.wifiConnected();
    }

    /**
     * add Manual Wifi Detect at a quarter, a half and three quarters of the total time
     *
     * @param timer timer
     * @param context context
     * @param reloginTotalTime total time
     */
    public static void addManualWifiDetect(Timer timer, final Context context, int reloginTotalTime) {
        // The delays are integer fractions of the total. A total of 120000 gives checks at 30000,
        // 60000 and 90000 ms; a total of 10 gives 2, 5 and 7.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                CommonUtil.sendWifiConnectMsg(context);
            }
        }, reloginTotalTime / TO_QUARTER);
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                CommonUtil.sendWifiConnectMsg(context);
            }
        }, reloginTotalTime / TO_HALF);
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                CommonUtil.sendWifiConnectMsg(context);
            }
        }, reloginTotalTime * TRIPLE / TO_QUARTER);
    }

    /**
     * show Loading Dialog
     *
     * @param cancelable cancelable
     * @param lst        lst
     */
    public void showLoadingDialog(boolean cancelable, DialogInterface.OnCancelListener lst) {
        // Cancelability and the cancel listener are applied to the new loading dialog.
        showLoadingDialog();
        // mLoadingDialog should have been set by the call above. If it is still null, these
        // settings are skipped.
        if (mLoadingDialog != null) {
            mLoadingDialog.setCancelable(cancelable);
            mLoadingDialog.setOnCancelListener(lst);
        }
    }

    /**
     * show Confirm Dialog Base
     *
     * @param isShow is show dialog
     */
    public void showConfirmDialogBase(boolean isShow) {
        mHiLinkBaseActivityAid.showConfirmDialogBase(isShow);
    }

    /**
     * Jump Activity
     *
     * @param context context
     * @param intent    intent
     * @param isFinish  isFinish
     */
    public void jumpActivity(Context context, Intent intent, boolean isFinish) {
        if (context == null || intent == null) {
            LogUtil.e(TAG, "Jump Activity is fail Because of Context is null or intent is null");
            return;
        }
        // The intent is started as given from this activity; the context is only checked for null.
        startActivity(intent);
        if (isFinish) {
            mAnimationHelper = null;
            finish();
        }
    }

    /**
     * show Loading Dialog
     *
     * @param title      title
     * @param cancelable cancelable
     */
    public void showLoadingDialog(String title, boolean cancelable) {
        mHiLinkBaseActivityAid.showLoadingDialog(title, cancelable);
    }

    /**
     * add Manual Wifi Detect after inputting password
     *
     * @param handler  handler
     * @param context context
     */
    public static void addManualWifiDetect(Handler handler, final Context context) {
        if (handler == null) {
            LogUtil.e(TAG, "handler == null");
            return;
        }
        // Unlike the Timer overloads, this schedule is fixed: checks run 30000, 60000 and 90000 ms
        // after posting, whatever the reconnect window.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                CommonUtil.sendWifiConnectMsg(context);
            }
        }, ONE_MINUTE / TO_HALF);
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                CommonUtil.sendWifiConnectMsg(context);
            }
        }, ONE_MINUTE);
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                CommonUtil.sendWifiConnectMsg(context);
            }
        }, ONE_MINUTE * TRIPLE / TO_HALF);
    }

    /**
     * jump Activity
     *
     * @param context         context
     * @param intent            intent
     * @param isFinish          isFinish
     * @param requestCode request Code
     */
    public void jumpActivity(Context context, Intent intent, boolean isFinish, int requestCode) {
        if (context == null || intent == null) {
            LogUtil.e(TAG, "Jump Activity is fail Because of Context is null or intent is null");
            return;
        }
        // Goes through the startActivityForResult override, so the clear-top flag and
        // previous_page_name are added. This page is not finished here.
        startActivityForResult(intent, requestCode);
    }

    /**
     * create Confirm Dialog Base
     *
     * @param dialogInfo dialogInfo data
     */
    public void createConfirmDialogBase(ConfirmDialogInfo dialogInfo) {
        if (dialogInfo == null || isFinishing()) {
            return;
        }
        CustomAlertDialog.Builder dialogBuilder;
        // With mIsTop set, the dialog is built on the most recently resumed activity, which may
        // not be this one.
        if (mIsTop) {
            dialogBuilder = new CustomAlertDialog.Builder(getCurrentActivityContext());
        } else {
            dialogBuilder = new CustomAlertDialog.Builder(this);
        }

        mConfirmDialogBase = dialogBuilder.create();
        mConfirmDialogBase.setCanceledOnTouchOutside(false);
        mConfirmDialogBase.setTitle(dialogInfo.getTitle());
        mConfirmDialogBase.setMessage(dialogInfo.getContent());
        // The start-aligned message and the blue button colours set this style apart from
        // createConfirmDialog.
        mConfirmDialogBase.setMessageGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        mConfirmDialogBase.setPositiveButton(R.color.mbb_color_basic_blue);
        mConfirmDialogBase.setNegativeButtonColor(R.color.mbb_color_basic_blue);

        // A button is set here only when its listener is non-null.
        if (dialogInfo.getNegativeClick() != null) {
            mConfirmDialogBase.setNegativeButton(dialogInfo.getNegativeButtonMsg(), dialogInfo.getNegativeClick());
        }

        if (dialogInfo.getPositiveClick() != null) {
            mConfirmDialogBase.setPositiveButton(dialogInfo.getPositiveButtonMsg(), dialogInfo.getPositiveClick());
        }
        // mIsTop applies to one dialog only.
        mIsTop = false;
    }
}
