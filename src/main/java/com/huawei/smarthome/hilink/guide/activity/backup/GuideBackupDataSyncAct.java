/*
 * Shows the step-by-step sync of a router's backed-up configuration during setup, with a title,
 * icon, spinner and detail rows for each of four sections: WAN, Wi-Fi, security and more settings.
 * The presenter built in handleIntent drives the screen through the ControlCallback2 methods.
 * Timed steps run as SyncHandler messages that set boolean progress flags and then call
 * onActionCancel, which redraws all four sections from those flags and the presenter's models.
 * After the last step, onBackupConfigured sets mIsConfigured, which unlocks the modify buttons and
 * show-password boxes, reveals and animates the passwords, then hides them after five seconds. The
 * modify dialogs and the internet-mode screen write changes back into the presenter.
 */
package com.huawei.smarthome.hilink.guide.activity.backup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.BackupGuidePresenter;
import cafebabe.BackupMoreSettingDialog;
import cafebabe.ControlCallback2;
import cafebabe.DeviceCapability;
import cafebabe.WifiBackupModifyDialog;
import cafebabe.WifiHelper;
import cafebabe.WizardUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.handler.StaticHandler;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.spannable.CustomClickableSpan;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgStatusModel;
import com.huawei.hilinkcomp.hilink.entity.utils.HomeCurrentDeviceUtils;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.BackupMoreSettingModel;
import com.huawei.smarthome.hilink.adapter.CommonDataItem;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;
import com.huawei.smarthome.hilink.adapter.WanBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import com.huawei.smarthome.hilink.guide.activity.GuideInternetModeSelectAct;
import com.huawei.smarthome.hilink.guide.activity.GuideOperatorActivity;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;
import com.huawei.smarthome.hilink.guide.constant.InternetMode;
import com.huawei.smarthome.hilink.guide.params.InternetSelectParams;
import com.huawei.smarthome.hilink.guide.wandetect.constant.WanErrReason;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * 向导备份机制，备份数据同步流程界面
 */
public class GuideBackupDataSyncAct extends BaseGuideActivity implements ControlCallback2 {
    public static final String TAG = GuideBackupDataSyncAct.class.getSimpleName();

    /**
     * Values carried in msg.arg1. SyncHandler maps them by value, not by name: 1 runs
     * onWanSyncFinished, 2 runs onSecureSyncStarted and 3 runs onMoreSettingSyncFinished. Value 4
     * has no case and is ignored.
     */
    private static final int WAN_SYNC_STARTED = 0;
    private static final int WAN_SYNC_FINISH = 1;
    private static final int WIFI_SYNC_STARTED = 2;
    private static final int SECURE_SYNC_STARTED = 3;
    private static final int REFRESH_BOTTOM_TIPS = 5;
    private static final int SYNC_COMPLETED = 6;
    private static final int SYNC_TIMEOUT = 7;

    /**
     * Set as msg.what on every message this screen posts, but SyncHandler switches only on arg1.
     */
    private static final int BACKUP_SYNC_CALLBACK = 1000;
    private static final int REQUEST_CODE_INTERNET_MODE = 10002;
    private static final String PARAM_BACKUP_CFG_TABLE = "param_backup_cfg_table";

    /**
     * 200 ms is used both as the length of one spinner turn and as the redraw delay after each
     * step.
     */
    private static final long WIFI4_DESC_DEFAULT_TIME = 200;
    /**
     * Time the passwords stay revealed after the configured completion, before SYNC_TIMEOUT masks
     * them again.
     */
    private static final long SYNC_TIME_DURATION = 5000L;
    /**
     * Delay of the unmarked SYNC_COMPLETED sent by sendCompleteMessage.
     */
    private static final long MORE_SETTING_SYNC_WAIT_TIME = 800L;
    /**
     * arg2 marker. Only the message posted when the more-settings spinner ends sets it, and
     * SyncHandler turns it into onBackupConfigured(true).
     */
    private static final int CONFIGURED_BACKUP = 8;
    /**
     * Icon alpha: 0.66 dims a section that has not started, and 1 shows it as active.
     */
    private static final float COMPAT_MAP = 0.66f;
    private static final float COMPAT_DONE = 1f;

    /**
     * Wi-Fi mode codes read from the signal model by getWifiModeName and updateMoreSettingLayout.
     */
    private static final int SMART_MODE = 0;
    private static final int NORMAL_MODE = 1;
    private static final int THROUGH_THE_WALL = 2;
    /**
     * Only this IPv6 enable value counts as open in getIpv6StatusText.
     */
    private static final int IPV6_OPEN = 1;

    /**
     * Secure state strings matched in updateSecureLayout. Because isFinishState tests for the
     * substring "finish", only CONFIG_STATUS_FINISHED of these four gets the tick icon.
     */
    private static final String CONFIG_STATUS_ERROR = "secureerror";
    private static final String CONFIG_STATUS_FINISHED = "securefinish";
    private static final String CONFIG_STATUS_SEND = "inprogress";
    private static final String CONFIG_STATUS_NOSTART = "nostart";
    /**
     * WAN type strings compared by exact match in onActionPrimary, updateWanConnectionButtons and
     * getInternetModeIndex.
     */
    private static final String WAN_TYPE_PPPOE = "PPP_Routed";
    private static final String WAN_TYPE_STATIC = "Static";
    private static final String WAN_TYPE_DHCP = "IP_Routed";
    /**
     * Access status compared ignoring case in updateWanConnectionButtons.
     */
    private static final String ACCESS_STATE_DOWN = "Down";
    /**
     * Mask text shown in place of a password whenever its show-password box is unchecked.
     */
    private static final String WIFI_MODE = "********";

    /**
     * Created in initView. Every timed step, redraw, completion and timeout is posted to it.
     */
    public SyncHandler mSyncHandler;
    /**
     * Created in handleIntent before the null-intent check. Nearly every other method reads it
     * without a null check.
     */
    public BackupGuidePresenter mBackupModel;

    public Button bottomConfigButton;

    public TextView wanTitle;
    public ImageView wanMainIcon;
    public ImageView wanLoadingIcon;
    public ImageView wanSuccessIcon;
    public Button wanRetryOrModifyButton;
    public LinearLayout wanDescOneLayout;
    public TextView wanDescOneText;
    public LinearLayout wanDescTwoLayout;
    public TextView wanDescTwoTitle;
    public TextView wanDescTwoValue;
    public View wanOtherLayout;
    public TextView wanOtherTitle;
    public View wanFailModifyButton;
    public View checkReasonView;

    public TextView wifiTitle;
    public ImageView wifiMainIcon;
    public ImageView wifiLoadingIcon;
    public ImageView wifiSuccessIcon;
    public Button wifiModifyButton;
    public LinearLayout wifiDescOneLayout;
    public TextView wifiDescOneTitle;
    public TextView wifiDescOneText;
    public RelativeLayout wifiDescTwoLayout;
    public TextView wifiDescTwoTitle;
    public TextView wifiDescTwoText;
    public CheckBox showPw2gCheck;
    public LinearLayout wifiDescThreeLayout;
    public TextView wifiDescThreeTitle;
    public TextView wifiDescThreeText;
    public RelativeLayout wifiDescFourLayout;
    public TextView wifiDescFourTitle;
    public TextView wifiDescFourText;
    public CheckBox showPw5gCheck;
    public LinearLayout wifi5gGameSsidLayout;
    public TextView wifi5gGameSsidValue;
    public TextView wifi5gGameSsidTitle;
    public RelativeLayout wifi5gGamePwdLayout;
    public TextView wifi5gGamePwdValue;
    public TextView wifi5gGamePwdTitle;
    public CheckBox showPw5gGameCheck;

    public LinearLayout mWifi5Layout;
    public TextView mWifi5SsidTitle;
    public TextView mWifi5SsidValue;
    public LinearLayout mWifi5SsidLayout;
    public TextView mWifi5Ssid5gTitle;
    public TextView mWifi5Ssid5gValue;
    public LinearLayout mWifi5Ssid5gLayout;

    public TextView secureTitle;
    public ImageView secureMainIcon;
    public ImageView secureLoadingIcon;
    public ImageView secureSuccessIcon;
    public LinearLayout secureDescTwoLayout;
    public TextView secureDescTwoText;

    public TextView moreSettingTitle;
    public ImageView moreSettingMainIcon;
    public ImageView moreSettingLoadingIcon;
    public ImageView moreSettingSuccessIcon;
    public Button moreSettingModifyButton;
    public LinearLayout moreSettingDescOneLayout;
    public TextView moreSettingDescOneText;
    public LinearLayout moreSettingDescTwoLayout;
    public TextView moreSettingDescTwoText;

    /**
     * Progress flags read by the update methods. A started flag un-dims a section and a done flag
     * draws its result. mIsConfigured is set only in onBackupConfigured and gates the modify
     * buttons and show-password boxes.
     */
    public boolean mIsConfigured = false;
    public boolean mIsWanStarted = false;
    public boolean mIsWanDone = false;
    public boolean mIsWifiVisible = false;
    public boolean mIsWifiDone = false;
    public boolean mIsSecureDone = false;
    public boolean mIsSecureStarted = false;
    public boolean mIsMoreSettingDone = false;
    public boolean mIsMoreSettingStarted = false;
    /**
     * Blink animators built in initWifiStateViews, started by onBackupConfigured(true), and
     * cancelled by any change of their show-password box.
     */
    public ObjectAnimator mWifiDescTwoAnimator;
    public ObjectAnimator mWifiDescFourAnimator;
    public ObjectAnimator mWifi5gGamePwdAnimator;

    /**
     * 备份数据同步流程界面 Intent
     *
     * @param context     上下文
     * @param cfgTableModel 备份信息
     * @return Intent
     */
    public static Intent createIntent(@NonNull Context context, RouterCfgModel cfgTableModel) {
        // The RouterCfgModel goes in as an extra that handleIntent reads back with
        // getSerializableExtra.
        Intent intent = new SafeIntent();
        intent.setClassName(context, GuideBackupDataSyncAct.class.getName());
        intent.putExtra(PARAM_BACKUP_CFG_TABLE, cfgTableModel);
        return intent;
    }

    @Override
    public void handleIntent(@Nullable Intent intent) {
        // The presenter is built first, so it exists even when the intent is null and only the
        // router config update is skipped.
        mBackupModel = new BackupGuidePresenter(this);
        if (intent == null) {
            LogUtil.w(TAG, "intent is null");
            return;
        }
        // A missing extra, or one of another type, leaves the presenter's router config as it was.
        Serializable configTable =
                intent.getSerializableExtra(PARAM_BACKUP_CFG_TABLE);
        if (configTable instanceof RouterCfgModel) {
            mBackupModel.updateRouterCfg((RouterCfgModel) configTable);
        }
    }

    /**
     * 同步完成后刷新界面
     *
     * @param isConfigured 是否展示密码并启动提示动画
     */
    public void onBackupConfigured(boolean isConfigured) {
        // Usually reached twice per run: once with false from sendCompleteMessage after 800 ms,
        // and once with true when the more-settings spinner ends after about 1000 ms. Both calls
        // set the flags before redrawing, so onActionCancel already shows the modify buttons, the
        // show-password boxes and the more-settings result.
        mIsConfigured = true;
        mIsMoreSettingDone = true;
        onActionCancel();
        bottomConfigButton.setVisibility(View.VISIBLE);
        // The boxes are checked before the animators start, so their change listeners find nothing
        // running to cancel. SYNC_TIMEOUT unchecks them 5000 ms later.
        if (isConfigured) {
            setPasswordVisibility(true);
            sendSyncTimeoutMessage();
            startBlinkAnimators();
        }
    }

    /**
     * SyncHandler answers SYNC_TIMEOUT by unchecking all three show-password boxes. Their
     * listeners then mask the text and cancel the blink animators.
     */
    public final void sendSyncTimeoutMessage() {
        Message msg = Message.obtain();
        msg.what = BACKUP_SYNC_CALLBACK;
        msg.arg1 = SYNC_TIMEOUT;
        mSyncHandler.sendMessageDelayed(msg, SYNC_TIME_DURATION);
    }

    @Override
    public void initView() {
        // The layout must exist before the init helpers look up views, and the handler must exist
        // before any step posts to it.
        setContentView(R.layout.activity_guide_backup_data_sync);
        mSyncHandler = new SyncHandler(this);
        initWanViews();
        initWifiViews();
        initSecureViews();
        initMoreSettingViews();
        bottomConfigButton = findViewById(R.id.bottomConfigBtn);
        // Continues to the Wi-Fi guide through the presenter. onBackupConfigured makes this button
        // visible.
        bottomConfigButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View view) {
                        mBackupModel.prepareAndLaunchWifiGuide();
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
        // A static flag on HiLinkBaseActivity, shared beyond this screen, records that a guide
        // screen is active.
        HiLinkBaseActivity.setIsGuideActivity(true);
        setIsRouter(false);
        adjustScrollViewWidth();
        // Stores for later screens whether the speed-test dialog should be offered. See
        // shouldShowSpeedTestDialog.
        CommonLibUtils.setIsNeedShowWifi6SpeedDialog(shouldShowSpeedTestDialog());
        // Reports one analytics event that marks the backup guide as a success under the
        // "key_guide" group.
        LinkedHashMap<String, String> otherFunction = new LinkedHashMap<>(8);
        otherFunction.put("key_guide_backup", "success");
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(
                this, "key_guide", otherFunction);
    }

    /**
     * True only when network speed, guide Wi-Fi measure and the Ax connection mode are all
     * supported. All three flags are logged so a false result can be traced.
     */
    public final boolean shouldShowSpeedTestDialog() {
        boolean isSupportNetSpeed = HomeCurrentDeviceUtils.isSupportNetSpeed();
        boolean isSupportWifiMeasure = HomeCurrentDeviceUtils.isSupportGuideWifiMeasure();
        boolean isAxConnectionMode = CommonLibUtils.isAxConnectionMode();
        LogUtil.i(TAG, "isNeedShowSpeedTestDialog: ",
                isSupportNetSpeed, isSupportWifiMeasure, isAxConnectionMode);
        return isSupportNetSpeed && isSupportWifiMeasure && isAxConnectionMode;
    }

    public final void initMoreSettingViews() {
        // Starts the more-settings row dimmed (50 percent alpha title colour, icon alpha 0.66)
        // with no result icon. updateMoreSettingLayout changes this once the step starts. The
        // modify button opens the dialog in modify mode.
        moreSettingTitle = findViewById(R.id.cfg_back_up_more_setting_text_title);
        moreSettingMainIcon = findViewById(R.id.cfg_back_up_more_setting_main_icon);
        moreSettingLoadingIcon = findViewById(R.id.cfg_back_up_more_setting_loading_icon);
        moreSettingSuccessIcon = findViewById(R.id.cfg_back_up_more_setting_status_success_icon);
        moreSettingModifyButton = findViewById(R.id.cfg_back_up_more_setting_modify_button);
        moreSettingDescOneLayout = findViewById(R.id.cfg_back_up_more_setting_text_desc_one_ll);
        moreSettingDescOneText = findViewById(R.id.cfg_back_up_more_setting_text_desc_one_describe);
        moreSettingDescTwoLayout = findViewById(R.id.cfg_back_up_more_setting_text_desc_two_ll);
        moreSettingDescTwoText = findViewById(R.id.cfg_back_up_more_setting_text_desc_two_describe);
        moreSettingModifyButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View view) {
                        showMoreSettingDialog(true);
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
        moreSettingTitle.setTextColor(getResources().getColor(R.color.router_text_color_50alpha_3_1a));
        moreSettingMainIcon.setAlpha(COMPAT_MAP);
        moreSettingSuccessIcon.setVisibility(View.GONE);
    }

    public final void initSecureViews() {
        // The secure row starts dimmed, with its spinner, detail row and result icon hidden.
        // onSecureSyncStarted and updateSecureLayout reveal them.
        secureTitle = findViewById(R.id.cfg_back_up_secure_text_title);
        secureMainIcon = findViewById(R.id.cfg_back_up_secure_main_icon);
        secureLoadingIcon = findViewById(R.id.cfg_back_up_secure_loading_icon);
        secureSuccessIcon = findViewById(R.id.cfg_back_up_secure_status_success_icon);
        secureDescTwoLayout = findViewById(R.id.cfg_back_up_secure_text_desc_two_ll);
        secureDescTwoText = findViewById(R.id.cfg_back_up_secure_text_desc_two_describe);
        secureLoadingIcon.setVisibility(View.GONE);
        secureDescTwoLayout.setVisibility(View.GONE);
        secureTitle.setTextColor(getResources().getColor(R.color.router_text_color_50alpha_3_1a));
        secureMainIcon.setAlpha(COMPAT_MAP);
        secureSuccessIcon.setVisibility(View.GONE);
    }

    public final void initWanViews() {
        // The WAN row is not dimmed here because initComplete starts its spinner at once. The
        // second detail row and the check-reason link stay hidden until onActionPrimary and
        // updateWanConnectionButtons decide on them.
        wanTitle = findViewById(R.id.cfg_back_up_wan_text_title);
        wanMainIcon = findViewById(R.id.cfg_back_up_wan_main_icon);
        wanLoadingIcon = findViewById(R.id.cfg_back_up_wan_loading_icon);
        wanSuccessIcon = findViewById(R.id.cfg_back_up_wan_status_success_icon);
        wanRetryOrModifyButton = findViewById(R.id.wanRetryOrModifyButton);
        wanDescOneLayout = findViewById(R.id.cfg_back_up_wan_text_desc_one_ll);
        wanDescOneText = findViewById(R.id.cfg_back_up_wan_text_desc_one_describe);
        wanDescTwoLayout = findViewById(R.id.cfg_back_up_wan_text_desc_two_ll);
        wanDescTwoTitle = findViewById(R.id.cfg_back_up_wan_text_desc_two_title);
        wanDescTwoValue = findViewById(R.id.cfg_back_up_wan_text_desc_two_describe);
        wanOtherLayout = findViewById(R.id.cfg_back_up_wan_text_other_ll);
        wanOtherTitle = findViewById(R.id.cfg_back_up_wan_text_other_title);
        wanFailModifyButton = findViewById(R.id.wanFailModifyBtn);
        checkReasonView = findViewById(R.id.checkReasonView);
        checkReasonView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                showWireNoConnectDialog();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        wanDescTwoLayout.setVisibility(View.GONE);
        checkReasonView.setVisibility(View.GONE);
    }

    public final void initWifiViews() {
        // Looks up every Wi-Fi row: the 2.4 GHz or combined pair, the 5 GHz pair, the 5 GHz game
        // pair and the Wi-Fi 5 compatibility block. initWifiStateViews then hides them and wires
        // their listeners.
        wifiTitle = findViewById(R.id.cfg_back_up_wifi_text_title);
        wifiMainIcon = findViewById(R.id.cfg_back_up_wifi_main_icon);
        wifiLoadingIcon = findViewById(R.id.cfg_back_up_wifi_loading_icon);
        wifiSuccessIcon = findViewById(R.id.cfg_back_up_wifi_status_success_icon);
        wifiModifyButton = findViewById(R.id.cfg_back_up_wifi_modify_button);
        wifiDescOneLayout = findViewById(R.id.cfg_back_up_wifi_text_desc_one_ll);
        wifiDescOneTitle = findViewById(R.id.cfg_back_up_wifi_text_desc_one_title);
        wifiDescOneText = findViewById(R.id.cfg_back_up_wifi_text_desc_one_describe);
        wifiDescTwoLayout = findViewById(R.id.cfg_back_up_wifi_text_desc_two_ll);
        showPw2gCheck = findViewById(R.id.cfg_back_up_showPw_2g);
        wifiDescTwoTitle = findViewById(R.id.cfg_back_up_wifi_text_desc_two_title);
        wifiDescTwoText = findViewById(R.id.cfg_back_up_wifi_text_desc_two_describe);
        wifiDescThreeLayout = findViewById(R.id.cfg_back_up_wifi_text_desc_three_ll);
        wifiDescThreeTitle = findViewById(R.id.cfg_back_up_wifi_text_desc_three_title);
        wifiDescThreeText = findViewById(R.id.cfg_back_up_wifi_text_desc_three_describe);
        wifiDescFourLayout = findViewById(R.id.cfg_back_up_wifi_text_desc_four_ll);
        wifiDescFourTitle = findViewById(R.id.cfg_back_up_wifi_text_desc_four_title);
        wifiDescFourText = findViewById(R.id.cfg_back_up_wifi_text_desc_four_describe);
        showPw5gCheck = findViewById(R.id.cfg_back_up_showPw_5g);
        wifi5gGameSsidLayout = findViewById(R.id.cfg_back_up_wifi_ssid_5g_game_ll);
        wifi5gGameSsidTitle = findViewById(R.id.cfg_back_up_wifi_ssid_5g_game_text_title);
        wifi5gGameSsidValue = findViewById(R.id.cfg_back_up_wifi_ssid_5g_game_text_value);
        wifi5gGamePwdLayout = findViewById(R.id.cfg_back_up_wifi_pwd_5g_game_ll);
        wifi5gGamePwdValue = findViewById(R.id.cfg_back_up_wifi_pwd_5g_game_text_value);
        wifi5gGamePwdTitle = findViewById(R.id.cfg_back_up_wifi_pwd_5g_game_text_title);
        showPw5gGameCheck = findViewById(R.id.cfg_back_up_showPw_5g_game);
        mWifi5Layout = findViewById(R.id.cfg_back_up_wifi5_layout);
        mWifi5SsidValue = findViewById(R.id.cfg_back_up_wifi5_ssid_value);
        mWifi5SsidTitle = findViewById(R.id.cfg_back_up_wifi5_ssid_title);
        mWifi5Ssid5gTitle = findViewById(R.id.cfg_back_up_wifi5_ssid_5g_title);
        mWifi5Ssid5gValue = findViewById(R.id.cfg_back_up_wifi5_ssid_5g_value);
        mWifi5Ssid5gLayout = findViewById(R.id.cfg_back_up_wifi5_ssid_5g_ll);
        mWifi5SsidLayout = findViewById(R.id.cfg_back_up_wifi5_ssid_ll);
        initWifiStateViews();
    }

    public final void initWifiStateViews() {
        // Hides all Wi-Fi rows and show-password boxes, dims the section and wires the password
        // toggles. It also builds one blink animator per password text, which stays idle until
        // onBackupConfigured(true).
        wifiModifyButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View view) {
                        showWifiConfigDialog();
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
        wifiLoadingIcon.setVisibility(View.GONE);
        wifiModifyButton.setVisibility(View.GONE);
        wifiDescThreeLayout.setVisibility(View.GONE);
        wifiDescFourLayout.setVisibility(View.GONE);
        wifi5gGameSsidLayout.setVisibility(View.GONE);
        wifi5gGamePwdLayout.setVisibility(View.GONE);
        mWifi5Layout.setVisibility(View.GONE);
        wifiTitle.setTextColor(
                ContextCompat.getColor(this, R.color.router_text_color_50alpha_3_1a));
        wifiMainIcon.setAlpha(COMPAT_MAP);
        wifiSuccessIcon.setVisibility(View.GONE);
        wifiDescOneLayout.setVisibility(View.GONE);
        wifiDescTwoLayout.setVisibility(View.GONE);
        showPw2gCheck.setVisibility(View.GONE);
        showPw5gCheck.setVisibility(View.GONE);
        showPw5gGameCheck.setVisibility(View.GONE);
        initPasswordListeners();
        mWifiDescTwoAnimator = createBlinkAnimator(wifiDescTwoText);
        mWifiDescFourAnimator = createBlinkAnimator(wifiDescFourText);
        mWifi5gGamePwdAnimator = createBlinkAnimator(wifi5gGamePwdValue);
    }

    /**
     * Redraws every section 200 ms later, because SyncHandler maps REFRESH_BOTTOM_TIPS to
     * onActionCancel.
     */
    public final void sendRefreshMessage() {
        Message msg = Message.obtain();
        msg.what = BACKUP_SYNC_CALLBACK;
        msg.arg1 = REFRESH_BOTTOM_TIPS;
        mSyncHandler.sendMessageDelayed(msg, WIFI4_DESC_DEFAULT_TIME);
    }

    /**
     * arg2 stays 0 from Message.obtain, so this completion reaches onBackupConfigured(false): the
     * screen becomes configured but no password is revealed.
     */
    public final void sendCompleteMessage() {
        Message msg = Message.obtain();
        msg.what = BACKUP_SYNC_CALLBACK;
        msg.arg1 = SYNC_COMPLETED;
        mSyncHandler.sendMessageDelayed(msg, MORE_SETTING_SYNC_WAIT_TIME);
    }

    public final void initPasswordListeners() {
        // Each band uses the same pattern: tapping the password text toggles its box, and the
        // box's change listener decides what the text shows.
        initWifi2gPasswordListeners();
        initWifi5gPasswordListeners();
        initWifi5gGamePasswordListeners();
    }

    public final void initWifi2gPasswordListeners() {
        wifiDescTwoText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View view) {
                        // performClick toggles the box, so taps on the text and on the box go
                        // through the same onCheckedChanged path.
                        showPw2gCheck.performClick();
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
        showPw2gCheck.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    @HAInstrumented
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Any change stops the blink, even if the box is hidden. The animator's
                        // cancel listener returns the text to translationY 0.
                        if (mWifiDescTwoAnimator != null && mWifiDescTwoAnimator.isRunning()) {
                            mWifiDescTwoAnimator.cancel();
                        }
                        // A hidden box means the password may not be revealed (not configured yet,
                        // or the password is empty), so the text is left as it is.
                        if (showPw2gCheck.getVisibility() != View.VISIBLE) {
                            LogUtil.i(TAG, "initWifi2gCipherListener wifi2gCipherEye != VISIBLE");
                            ViewClickInstrumentation.clickOnView(buttonView);
                            return;
                        }
                        // Checked shows the main or 2.4 GHz password, and unchecked shows the
                        // mask.
                        String pwdContent = isChecked ? mBackupModel.getWifiModel().getPwd() : WIFI_MODE;
                        wifiDescTwoText.setText(pwdContent);
                        ViewClickInstrumentation.clickOnView(buttonView);
                    }
                });
    }

    public final void initWifi5gPasswordListeners() {
        wifiDescFourText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View view) {
                        showPw5gCheck.performClick();
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
        showPw5gCheck.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    @HAInstrumented
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (mWifiDescFourAnimator != null && mWifiDescFourAnimator.isRunning()) {
                            mWifiDescFourAnimator.cancel();
                        }
                        if (showPw5gCheck.getVisibility() != View.VISIBLE) {
                            LogUtil.i(TAG, "initWifi5gCipherListener wifi5gCipherEye != VISIBLE");
                            ViewClickInstrumentation.clickOnView(buttonView);
                            return;
                        }
                        // An empty 5 GHz password is shown as the main password through
                        // getPasswordOrDefault.
                        String pwdContent =
                                isChecked ? getPasswordOrDefault(mBackupModel.getWifiModel().getPwd5G()) : WIFI_MODE;
                        wifiDescFourText.setText(pwdContent);
                        ViewClickInstrumentation.clickOnView(buttonView);
                    }
                });
    }

    public final void initWifi5gGamePasswordListeners() {
        wifi5gGamePwdValue.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View view) {
                        showPw5gGameCheck.performClick();
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
        showPw5gGameCheck.setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    @HAInstrumented
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (mWifi5gGamePwdAnimator != null && mWifi5gGamePwdAnimator.isRunning()) {
                            mWifi5gGamePwdAnimator.cancel();
                        }
                        if (showPw5gGameCheck.getVisibility() != View.VISIBLE) {
                            LogUtil.i(TAG, "ShowPwOnCheckedChangeListener wifi5gGameCipherEye != VISIBLE");
                            ViewClickInstrumentation.clickOnView(buttonView);
                            return;
                        }
                        // The game band falls back to the main password in the same way when its
                        // own password is empty.
                        String pwdContent = isChecked
                                ? getPasswordOrDefault(mBackupModel.getWifiModel().getPwd5gGame()) : WIFI_MODE;
                        wifi5gGamePwdValue.setText(pwdContent);
                        ViewClickInstrumentation.clickOnView(buttonView);
                    }
                });
    }

    /**
     * Returns the given password, or the main Wi-Fi password when the given one is null or empty.
     */
    public final String getPasswordOrDefault(String password) {
        return TextUtils.isEmpty(password) ? mBackupModel.getWifiModel().getPwd() : password;
    }

    public void onWanSyncStarted() {
        // Spins the WAN icon counter-clockwise around its centre forever, one turn per 200 ms,
        // until sendBackupItemMessages cancels it. Setting mIsWanStarted lets onActionReset un-dim
        // the WAN title.
        RotateAnimation rotateAnimation = new RotateAnimation(0, -360,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(WIFI4_DESC_DEFAULT_TIME);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        wanLoadingIcon.setVisibility(View.VISIBLE);
        wanLoadingIcon.startAnimation(rotateAnimation);
        mIsWanStarted = true;
    }

    public void onSecureSyncStarted() {
        // Second timed step, posted with arg1 2 about 1000 ms after the first. mIsWifiVisible lets
        // updateWifiLayout fill the Wi-Fi rows, and the secure spinner runs five 200 ms turns
        // before hiding itself. The refresh 200 ms later un-dims the secure title.
        mIsWifiVisible = true;
        wifiLoadingIcon.setVisibility(View.GONE);
        Animation rotateAnimation = createHideRotateAnimation(secureLoadingIcon);
        secureLoadingIcon.setVisibility(View.VISIBLE);
        secureLoadingIcon.startAnimation(rotateAnimation);
        mIsSecureStarted = true;
        sendRefreshMessage();
    }

    public final Animation createHideRotateAnimation(final View view) {
        // Finite spinner: a repeat count of 4 gives five 200 ms turns, about 1000 ms, after which
        // the listener sets the view to GONE. The view is final so the anonymous listener can
        // capture it.
        Animation rotateAnimation = new RotateAnimation(0, -360,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(WIFI4_DESC_DEFAULT_TIME);
        rotateAnimation.setRepeatCount(4);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        return rotateAnimation;
    }

    public void onMoreSettingSyncFinished() {
        // Last timed step, posted with arg1 3 about 2000 ms after the first. It marks secure done
        // and starts the more-settings spinner. The flow then ends twice: sendCompleteMessage
        // fires an unmarked completion after 800 ms, and the spinner end, about 1000 ms in, sends
        // the marked one that reveals passwords.
        mIsSecureDone = true;
        sendRefreshMessage();
        secureLoadingIcon.setVisibility(View.GONE);
        RotateAnimation rotateAnimation = new RotateAnimation(0, -360,
                Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(WIFI4_DESC_DEFAULT_TIME);
        rotateAnimation.setRepeatCount(4);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // When the spinner ends it hides itself, marks more settings done and posts the
                // CONFIGURED_BACKUP completion with no delay.
                moreSettingLoadingIcon.setVisibility(View.GONE);
                mIsMoreSettingDone = true;
                Message msg = Message.obtain();
                msg.what = BACKUP_SYNC_CALLBACK;
                msg.arg1 = SYNC_COMPLETED;
                msg.arg2 = CONFIGURED_BACKUP;
                mSyncHandler.sendMessage(msg);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        moreSettingLoadingIcon.setVisibility(View.VISIBLE);
        moreSettingLoadingIcon.startAnimation(rotateAnimation);
        // Set before the completion is queued so each redraw un-dims the more-settings title.
        mIsMoreSettingStarted = true;
        sendCompleteMessage();
    }

    public final void sendBackupItemMessages() {
        // Stops the WAN spinner and queues one timed step for each backup item after the first.
        // With a list of 4 it posts arg1 1 at 0 ms, 2 at 1000 ms and 3 at 2000 ms. A list of 0 or
        // 1 posts nothing, and from 5 items on the extra arg1 values have no handler case.
        wanLoadingIcon.setVisibility(View.GONE);
        // The infinite rotation from onWanSyncStarted is cancelled as well as hidden.
        Animation oldAnimation = wanLoadingIcon.getAnimation();
        if (oldAnimation != null) {
            oldAnimation.cancel();
        }
        int backUpSize = mBackupModel.getBackUpList().size();
        for (int i = 1; i < backUpSize; i++) {
            Message msg = Message.obtain();
            msg.what = BACKUP_SYNC_CALLBACK;
            msg.arg1 = i;
            // Delay is (i - 1) * 1000 ms in int arithmetic, so steps are one second apart and the
            // first runs at once.
            mSyncHandler.sendMessageDelayed(msg, (i - 1) * 1000);
        }
    }

    /**
     * WAN配置同步成功
     */
    public void onWanSyncFinished() {
        // WAN done and Wi-Fi done are set in the same call. The Wi-Fi spinner runs five turns and
        // then hides. The refresh 200 ms later draws the WAN result and un-dims the Wi-Fi title,
        // while the Wi-Fi rows wait for mIsWifiVisible.
        mIsWanDone = true;
        wanLoadingIcon.setVisibility(View.GONE);
        Animation rotateAnimation = createHideRotateAnimation(wifiLoadingIcon);
        wifiLoadingIcon.setVisibility(View.VISIBLE);
        wifiLoadingIcon.startAnimation(rotateAnimation);
        mIsWifiDone = true;
        sendRefreshMessage();
    }

    @Override
    public void onActionReset() {
        // Redraws the WAN section. Once started, the title and icon are un-dimmed. Only after
        // mIsWanDone are state, port count and type copied from the status model and the result
        // drawn.
        if (mIsWanStarted) {
            wanTitle.setTextColor(ContextCompat.getColor(this, R.color.router_color_3_1a_dark_6_f));
            wanMainIcon.setAlpha(COMPAT_DONE);
        }
        if (!mIsWanDone) {
            return;
        }
        RouterCfgStatusModel cfgStatusModel = mBackupModel.getRouterCfgStatusModel();
        WanBackUpModel wanModel = mBackupModel.getWanModel();
        String wanState = cfgStatusModel.getWanState();
        // The WAN model must be updated first, because updateWanConnectionButtons reads state,
        // access status and ports back from it.
        wanModel.setStateStatue(wanState);
        wanModel.setAccessCountPort(cfgStatusModel.getAccessPortCount());
        wanSuccessIcon.setVisibility(View.VISIBLE);
        wanSuccessIcon.setImageResource(getStatusIconRes(wanState));
        String wanType = cfgStatusModel.getWanType();
        // The raw type string goes to setInternetMode, then onto the WAN model, and then to the
        // presenter's setWanModelData.
        setInternetMode(wanType);
        wanModel.setType(wanType);
        mBackupModel.setWanModelData(wanType);
        wanDescOneLayout.setVisibility(View.VISIBLE);
        updateWanConnectionButtons();
    }

    public final void updateWanConnectionButtons() {
        // The main WAN button shows only once configured, whatever the state.
        wanRetryOrModifyButton.setVisibility(mIsConfigured ? View.VISIBLE : View.GONE);
        WanBackUpModel wanModel = mBackupModel.getWanModel();
        String wanState = wanModel.getStateStatue();
        // A state containing "finish" hides the failure area and offers modify. Otherwise retry is
        // offered only when access is Down and there is no access port.
        boolean wanStateFinished = isFinishState(wanState);
        wanOtherLayout.setVisibility(wanStateFinished ? View.GONE : View.VISIBLE);
        if (wanStateFinished) {
            updateWanButtons(false);
        } else {
            boolean isAccessDown = ACCESS_STATE_DOWN.equalsIgnoreCase(wanModel.getAccessStatus());
            // The check-reason link needs configuration and access Down, even when ports exist.
            checkReasonView.setVisibility(mIsConfigured && isAccessDown ? View.VISIBLE : View.GONE);
            boolean accessOfZero = isAccessDown && !wanModel.hasAccessPort();
            updateWanButtons(accessOfZero);
            String wanType = wanModel.getType();
            LogUtil.i(TAG, "updateBtnAndErrorTip wanType =", wanType, ",isAccessDown =", isAccessDown);
            int failReason;
            // Failure text priority: no-port failure, then PPPoE with auth error, then DHCP, then
            // static, then a generic text. For example, PPP_Routed with ERR_AUTH_FAIL and a port
            // present gives the PPPoE text with a modify button.
            if (accessOfZero) {
                failReason = R.string.cfg_backup_wan_connect_fail;
            } else if (TextUtils.equals(
                    wanModel.getErrReason(),
                    WanErrReason.ERR_AUTH_FAIL.getErrReason()) && TextUtils.equals(
                    wanType, WAN_TYPE_PPPOE)) {
                failReason = R.string.cfg_backup_pppoe_connect_fail_new;
            } else if (TextUtils.equals(wanType, WAN_TYPE_DHCP)) {
                failReason = R.string.cfg_backup_internet_connect_fail_new;
            } else if (TextUtils.equals(wanType, WAN_TYPE_STATIC)) {
                failReason = R.string.cfg_backup_static_ip_connect_fail;
            } else {
                failReason = R.string.cfg_backup_wan_connect_fail_static_pppoe_type;
            }
            wanOtherTitle.setText(failReason);
        }
    }

    public final void updateWanButtons(final boolean isRetry) {
        // isRetry is captured by the new listener, so each call replaces the click behaviour.
        // Retry asks the presenter for default WAN info, and modify opens the internet-mode
        // screen.
        int btnStr = isRetry ? R.string.cfg_backup_wan_retry : R.string.cfg_backup_wifi_secure_modify;
        wanRetryOrModifyButton.setText(btnStr);
        wanRetryOrModifyButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View view) {
                        if (isRetry) {
                            mBackupModel.requestDefaultWanInfo();
                        } else {
                            startInternetModeSelect();
                        }
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
        // In retry mode this second button still offers modify, but only once configured.
        wanFailModifyButton.setVisibility((isRetry && mIsConfigured) ? View.VISIBLE : View.GONE);
        wanFailModifyButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View view) {
                        startInternetModeSelect();
                        ViewClickInstrumentation.clickOnView(view);
                    }
                });
    }

    public final void updateWifiLayout() {
        // Un-dims the Wi-Fi section when mIsWifiDone. Only after mIsWifiVisible does it show the
        // result icon, the SSID and the masked password, and then hand off the band rows and the
        // Wi-Fi 5 block.
        if (mIsWifiDone) {
            wifiTitle.setTextColor(ContextCompat.getColor(this, R.color.router_color_3_1a_dark_6_f));
            wifiMainIcon.setAlpha(COMPAT_DONE);
            wanLoadingIcon.setVisibility(View.GONE);
        }
        if (!mIsWifiVisible) {
            return;
        }
        String wifiState = mBackupModel.getRouterCfgStatusModel().getWifiState();
        wifiSuccessIcon.setVisibility(View.VISIBLE);
        wifiSuccessIcon.setImageResource(getStatusIconRes(wifiState));
        wifiModifyButton.setVisibility(mIsConfigured ? View.VISIBLE : View.GONE);
        wifiDescOneLayout.setVisibility(View.VISIBLE);
        wifiDescTwoLayout.setVisibility(View.VISIBLE);
        WifiBackUpModel wifiModel = mBackupModel.getWifiModel();
        wifiDescOneText.setText(wifiModel.getSsid());
        String pwd = wifiModel.getPwd();
        // applyPasswordMask shows the box for any non-empty password, so its visibility is set
        // again below to require configuration as well.
        String password = applyPasswordMask(pwd, wifiDescTwoText, showPw2gCheck);
        wifiDescTwoText.setText(password);
        boolean isNeedShow = mIsConfigured && !TextUtils.isEmpty(wifiModel.getPwd());
        showPw2gCheck.setVisibility(isNeedShow ? View.VISIBLE : View.GONE);
        updateWifiBandLayout();
        updateWifi5CompatVisibility();
    }

    public final void updateWifiBandLayout() {
        // With getCanConfigDbho true, one combined pair with generic titles is shown, plus the
        // game pair when both dual band and game are supported.
        if (mBackupModel.getWifiModel().getCanConfigDbho()) {
            wifiDescThreeLayout.setVisibility(View.GONE);
            wifiDescFourLayout.setVisibility(View.GONE);
            wifi5gGameSsidLayout.setVisibility(View.GONE);
            wifi5gGamePwdLayout.setVisibility(View.GONE);
            wifiDescOneTitle.setText(R.string.cfg_backup_type_wifi_title);
            wifiDescTwoTitle.setText(R.string.cfg_backup_type_wifi_title_two);
            if (mBackupModel.isSupportDualBand() && mBackupModel.isGameSupported()) {
                updateWifi5gGameLayout();
            }
        } else {
            // Otherwise 2.4 and 5 GHz pairs appear when 2.4 GHz hardware exists. Dual band then
            // adds either a second numbered 5 GHz pair (no game support) or the game pair.
            if (DeviceCapability.isSupport2gHardwareCap() && mIsWifiVisible) {
                updateWifi2gAnd5gLayout();
            }
            if (mBackupModel.isSupportDualBand()) {
                if (!mBackupModel.isGameSupported() && mIsWifiVisible) {
                    updateNormalTribandLayout();
                } else if (mBackupModel.isGameSupported()) {
                    updateWifi5gGameLayout();
                } else {
                    LogUtil.w(TAG, "setThreeBandInfo else frequency");
                }
            }
        }
    }

    public final void updateMoreSettingLayout() {
        // Un-dims the section once started. After mIsMoreSettingDone it draws the result from the
        // router's Wi-Fi state, which this section shares with Wi-Fi.
        if (mIsMoreSettingStarted) {
            moreSettingTitle.setTextColor(getResources().getColor(R.color.router_color_3_1a_dark_6_f));
            moreSettingMainIcon.setAlpha(COMPAT_DONE);
            secureLoadingIcon.setVisibility(View.GONE);
        }

        if (!mIsMoreSettingDone) {
            return;
        }

        String wifiState = mBackupModel.getRouterCfgStatusModel().getWifiState();
        BackupMoreSettingModel moreSettingModel = mBackupModel.getMoreSettingModel();
        moreSettingModel.setStateStatue(wifiState);
        moreSettingSuccessIcon.setVisibility(View.VISIBLE);
        moreSettingSuccessIcon.setImageResource(getStatusIconRes(wifiState));
        // Evaluates as (neither combine nor compat supported) or not configured. When either
        // holds, the modify button is hidden.
        if (!mBackupModel.isSupportWifiCombine() && !mBackupModel.isSupportCompat() || !mIsConfigured) {
            moreSettingModifyButton.setVisibility(View.GONE);
        } else {
            CommonDataItem signalModel = moreSettingModel.getSignalModel();
            // Combine support counts only with a signal model whose mode is not 2 (through the
            // wall). Compat support alone is also enough.
            if (mBackupModel.isSupportWifiCombine() && signalModel != null
                    && signalModel.getWifiMode() != THROUGH_THE_WALL) {
                moreSettingModifyButton.setVisibility(View.VISIBLE);
            } else if (mBackupModel.isSupportCompat()) {
                moreSettingModifyButton.setVisibility(View.VISIBLE);
            } else {
                moreSettingModifyButton.setVisibility(View.GONE);
            }
        }
        updateMoreSettingText();
    }

    public final void updateMoreSettingText() {
        // A null signal model leaves the Wi-Fi mode text empty, and the IPv6 row is always filled.
        CommonDataItem signalModel = mBackupModel.getMoreSettingModel().getSignalModel();
        String wifiMode = signalModel != null ? getWifiModeName(signalModel.getWifiMode()) : "";
        String ipv6Status = getIpv6StatusText(mBackupModel.getMoreSettingModel().getIpv6Enable());
        moreSettingDescOneText.setText(wifiMode);
        moreSettingDescTwoText.setText(ipv6Status);
        moreSettingDescOneLayout.setVisibility(View.VISIBLE);
        moreSettingDescTwoLayout.setVisibility(View.VISIBLE);
    }

    public final String getWifiModeName(int wifiMode) {
        // Codes 2, 1 and 0 map to their string resources. Any other code logs and returns an empty
        // string.
        String wifiModeStr = "";
        if (wifiMode == THROUGH_THE_WALL) {
            wifiModeStr = getString(R.string.wifimode_throughtwall);
        } else if (wifiMode == NORMAL_MODE) {
            wifiModeStr = getString(R.string.wifi_mode_standard);
        } else if (wifiMode == SMART_MODE) {
            wifiModeStr = getString(R.string.cfg_diagnose_wifi_mode_sleep);
        } else {
            LogUtil.w(TAG, "getWifiModeFromId not match");
        }
        return wifiModeStr;
    }

    public final String getIpv6StatusText(int enable) {
        // Only 1 shows the open text. For example, 0 or -1 both show closed.
        int result = (enable == IPV6_OPEN) ? R.string.cfg_diagnose_ipv6_open : R.string.cfg_diagnose_ipv6_close;
        return getString(result);
    }

    @Override
    public void initComplete() {
        // Starting point of the flow: the WAN spinner starts, then the 5 GHz time query and the
        // basic WLAN guide request go out. The timed steps begin when onActionSecondary is called.
        onWanSyncStarted();
        WifiHelper.queryFiveGLeftTime();
        mBackupModel.requestWlanGuideBasic();
    }

    public final void updateSecureLayout() {
        // Un-dims the secure section once started. After mIsSecureDone it maps the state to a
        // child-protection text: error gives fail, finish gives success, and in progress or not
        // started gives in progress.
        if (mIsSecureStarted) {
            secureTitle.setTextColor(ContextCompat.getColor(this, R.color.router_color_3_1a_dark_6_f));
            secureMainIcon.setAlpha(COMPAT_DONE);
            wifiLoadingIcon.setVisibility(View.GONE);
        }

        if (!mIsSecureDone) {
            return;
        }

        RouterCfgStatusModel cfgStatusModel = mBackupModel.getRouterCfgStatusModel();
        String secureState = cfgStatusModel.getSecureState();
        SecureBackUpModel secureModel = mBackupModel.getSecureModel();
        secureModel.setStateStatue(secureState);
        if (TextUtils.equals(secureState, CONFIG_STATUS_ERROR)) {
            secureModel.setChildPtotect(getString(R.string.cfg_backup_sync_fail));
        } else if (TextUtils.equals(secureState, CONFIG_STATUS_FINISHED)) {
            secureModel.setChildPtotect(getString(R.string.cfg_backup_sync_success));
        } else if (TextUtils.equals(secureState, CONFIG_STATUS_SEND)
                || TextUtils.equals(secureState, CONFIG_STATUS_NOSTART)) {
            secureModel.setChildPtotect(getString(R.string.cfg_backup_sync_doing));
        } else {
            // An unknown state only logs, so the model keeps its previous text, which is still
            // drawn below.
            LogUtil.w(TAG, "updateSecureConfigLayout, unknown secureStatus =", secureState);
        }

        secureSuccessIcon.setVisibility(View.VISIBLE);
        secureSuccessIcon.setImageResource(getStatusIconRes(secureState));
        secureDescTwoLayout.setVisibility(View.VISIBLE);
        secureDescTwoText.setText(secureModel.getChildProtect());
    }

    @Override
    public void onActionPrimary() {
        // Fills the WAN detail rows by type. DHCP shows only the type, PPPoE adds the broadband
        // account and static adds the IP. Each second row hides when its value is empty, and
        // unknown types leave the rows unchanged.
        WanBackUpModel wanModel = mBackupModel.getWanModel();
        String wanType = wanModel.getType();
        if (TextUtils.equals(wanType, WAN_TYPE_DHCP)) {
            wanDescOneText.setText(R.string.cfg_backup_type_wan_title_value);
            wanDescTwoLayout.setVisibility(View.GONE);
        } else if (TextUtils.equals(wanType, WAN_TYPE_PPPOE)) {
            wanDescOneText.setText(R.string.cfg_backup_type_wan_title_value_pppoe);
            boolean needShowAccount = !TextUtils.isEmpty(wanModel.getAccountValue());
            wanDescTwoLayout.setVisibility(needShowAccount ? View.VISIBLE : View.GONE);
            wanDescTwoTitle.setText(R.string.home_guide_backup_broadband_account);
            wanDescTwoValue.setText(wanModel.getAccountValue());
        } else if (TextUtils.equals(wanType, WAN_TYPE_STATIC)) {
            wanDescOneText.setText(R.string.cfg_backup_type_wan_title_value_static);
            boolean needShowAccount = !TextUtils.isEmpty(wanModel.getStringIp());
            wanDescTwoLayout.setVisibility(needShowAccount ? View.VISIBLE : View.GONE);
            wanDescTwoTitle.setText(R.string.cfg_backup_type_wan_title_two);
            wanDescTwoValue.setText(wanModel.getStringIp());
        } else {
            LogUtil.w(TAG, "updateWanTypeLayout unknown wanType =", wanType);
        }
    }

    @Override
    public void onActionSecondary() {
        // Queues the timed steps and redraws right away with the current flags.
        sendBackupItemMessages();
        onActionCancel();
    }

    @Override
    public void onActionCancel() {
        // Full redraw in section order. Each helper decides from the progress flags how much to
        // draw, which is why this serves as the common refresh after steps and dialogs.
        onActionReset();
        updateWifiLayout();
        updateSecureLayout();
        updateMoreSettingLayout();
    }

    public final void adjustScrollViewWidth() {
        // When isMatexExpand is true, the scroll view gets a fixed width from px2dip(3300);
        // otherwise it fills the parent. It is centred in both cases, and layout params of any
        // other type are left untouched.
        float maxDisWidth = 3300;
        View scrollView = findViewById(R.id.cfg_back_up_content_scrollview);
        ViewGroup.LayoutParams lp = scrollView.getLayoutParams();
        if (lp instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lpRelative = (RelativeLayout.LayoutParams) lp;
            if (isMatexExpand()) {
                lpRelative.width = CommonLibUtils.px2dip(this, maxDisWidth);
            } else {
                lpRelative.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            lpRelative.addRule(RelativeLayout.CENTER_HORIZONTAL);
            scrollView.setLayoutParams(lpRelative);
        }
    }

    private ObjectAnimator createBlinkAnimator(final View targetView) {
        // Seven translationY values over 1200 ms give six 200 ms segments. The view rests at 0,
        // rises 30 px by 400 ms, returns by 600 ms, rises 15 px by 800 ms, returns by 1000 ms and
        // rests until 1200 ms, then restarts forever.
        ObjectAnimator wifiAnimator = ObjectAnimator.ofFloat(targetView,
                "translationY", 0, 0, -30, 0, -15, 0, 0);
        wifiAnimator.setRepeatMode(ValueAnimator.RESTART);
        wifiAnimator.setRepeatCount(ValueAnimator.INFINITE);
        wifiAnimator.setDuration(1200L);
        wifiAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // Cancelling stops the animator where it is, so the view is animated back to
                // translationY 0.
                if (targetView != null && targetView.animate() != null) {
                    targetView.animate().translationY(0);
                }
            }
        });
        return wifiAnimator;
    }

    private void startBlinkAnimators() {
        // All three start whether or not their rows are visible. The animators exist once
        // initWifiStateViews has run.
        mWifiDescTwoAnimator.start();
        mWifiDescFourAnimator.start();
        mWifi5gGamePwdAnimator.start();
    }

    public final void updateWifi5CompatLayout() {
        // Without getCanConfigDbho, each band gets its own compatibility SSID row, but only when
        // the device supports Wi-Fi 6 on that band. With it, one row built from the main SSID gets
        // the generic title and the 5 GHz row is hidden.
        if (!mBackupModel.getWifiModel().getCanConfigDbho()) {
            if (HomeCurrentDeviceUtils.isSupport2gWifi6()) {
                mWifi5SsidValue.setText(buildWifi5CompatSsid(mBackupModel.getWifiModel().getSsid()));
                mWifi5SsidTitle.setText(R.string.wifi5_compatibility_name_pre_2g);
                mWifi5SsidLayout.setVisibility(View.VISIBLE);
            } else {
                mWifi5SsidLayout.setVisibility(View.GONE);
            }
            if (HomeCurrentDeviceUtils.isSupport5gWifi6()) {
                mWifi5Ssid5gValue.setText(buildWifi5CompatSsid(mBackupModel.getWifiModel().getSsid5G()));
                mWifi5Ssid5gTitle.setText(R.string.wifi5_compatibility_name_pre_5g);
                mWifi5Ssid5gLayout.setVisibility(View.VISIBLE);
            } else {
                mWifi5Ssid5gLayout.setVisibility(View.GONE);
            }
        } else {
            mWifi5Ssid5gLayout.setVisibility(View.GONE);
            mWifi5SsidValue.setText(buildWifi5CompatSsid(mBackupModel.getWifiModel().getSsid()));
            mWifi5SsidTitle.setText(R.string.wifi5_compatibility_name_pre);
        }
    }

    public final String buildWifi5CompatSsid(String ssid) {
        // The displayed name comes from the SSID, the guide's compat value and the isSupportZhSsid
        // capability. The rule itself is in CommonExtendUtil.
        return CommonExtendUtil.getWifi5SsidName(
            ssid, mBackupModel.getWifiGuideBasicModel().getWifiCompat(), DeviceCapability.isSupportZhSsid());
    }

    public final void updateWifi5CompatVisibility() {
        // The block shows only when the device supports Wi-Fi 5 compatibility and the model's
        // value equals "true" ignoring case. null or any other value hides it.
        if (DeviceCapability.isSupportWifi5Compat()
            && "true".equalsIgnoreCase(mBackupModel.getWifiModel().getWifi5CompatValue())) {
            mWifi5Layout.setVisibility(View.VISIBLE);
            mWifi5SsidLayout.setVisibility(View.VISIBLE);
            updateWifi5CompatLayout();
        } else {
            mWifi5Layout.setVisibility(View.GONE);
        }
    }

    /**
     * This has side effects beyond the return value. An empty or null password gives a warning
     * text and colour and hides the checkbox. Otherwise it returns the mask, sets the normal
     * colour, shows the checkbox and makes the text clickable. Callers that must show the
     * checkbox only when configured set its visibility again afterwards.
     */
    public final String applyPasswordMask(String pwd, TextView textView, CheckBox showCheckBox) {
        String textContent;
        if (TextUtils.isEmpty(pwd)) {
            textContent = getString(R.string.backup_empty_pwd);
            textView.setTextColor(ContextCompat.getColor(this, R.color.warning_color));
            showCheckBox.setVisibility(View.GONE);
        } else {
            textContent = WIFI_MODE;
            textView.setTextColor(getResources().getColor(R.color.router_color_black_60alpha));
            showCheckBox.setVisibility(View.VISIBLE);
            textView.setClickable(true);
        }
        return textContent;
    }

    private void updateNormalTribandLayout() {
        // Puts the first 5 GHz pair in rows three and four and the second in the game rows, with
        // numbered titles. A pair is skipped with a warning when its SSID is empty. Only the game
        // rows are made visible here; rows three and four keep their current visibility.
        wifi5gGameSsidLayout.setVisibility(View.VISIBLE);
        wifi5gGamePwdLayout.setVisibility(View.VISIBLE);
        String ssid5g = mBackupModel.getWifiModel().getSsid5G();
        String pass5g = mBackupModel.getWifiModel().getPwd5G();
        if (!TextUtils.isEmpty(ssid5g)) {
            wifiDescThreeText.setText(ssid5g);
            wifiDescFourText.setText(applyPasswordMask(pass5g, wifiDescFourText, showPw5gCheck));
        } else {
            LogUtil.w(TAG, "setNormalTribandForDbhoClose ssid5g is empty");
        }
        String ssid5gGame = mBackupModel.getWifiModel().getSsid5gGame();
        String pass5gGame = mBackupModel.getWifiModel().getPwd5gGame();
        if (!TextUtils.isEmpty(ssid5gGame)) {
            wifi5gGameSsidValue.setText(ssid5gGame);
            wifi5gGamePwdValue.setText(applyPasswordMask(pass5gGame, wifi5gGamePwdValue, showPw5gGameCheck));
        } else {
            LogUtil.w(TAG, "setNormalTribandForDbhoClose ssid5gGameName is empty");
        }
        wifiDescThreeTitle.setText(R.string.router_backup_wifi_modify_ssid_5g_1);
        wifiDescFourTitle.setText(R.string.router_backup_wifi_modify_pwd_5g_1);
        wifi5gGameSsidTitle.setText(R.string.router_backup_wifi_modify_ssid_5g_2);
        wifi5gGamePwdTitle.setText(R.string.router_backup_wifi_modify_pwd_5g_2);
        // Applies the configuration rule to the game box again after applyPasswordMask showed it.
        boolean isNeedShow = mIsConfigured && !TextUtils.isEmpty(mBackupModel.getWifiModel().getPwd5gGame());
        showPw5gGameCheck.setVisibility(isNeedShow ? View.VISIBLE : View.GONE);
    }

    public void setPasswordVisibility(boolean isShow) {
        // setChecked fires a box's change listener only when its state changes. That listener
        // rewrites the text only for a visible box and always cancels its blink.
        showPw2gCheck.setChecked(isShow);
        showPw5gCheck.setChecked(isShow);
        showPw5gGameCheck.setChecked(isShow);
    }

    public final void updateWifi2gAnd5gLayout() {
        // Shows separate 2.4 and 5 GHz pairs with band titles. The 5 GHz box is set again to need
        // both configuration and a non-empty password.
        wifiDescThreeLayout.setVisibility(View.VISIBLE);
        wifiDescFourLayout.setVisibility(View.VISIBLE);
        wifiDescOneTitle.setText(R.string.router_backup_wifi_modify_ssid_2g);
        wifiDescTwoTitle.setText(R.string.router_backup_wifi_modify_pwd_2g);
        wifiDescThreeTitle.setText(R.string.router_backup_wifi_modify_ssid_5g);
        wifiDescFourTitle.setText(R.string.router_backup_wifi_modify_pwd_5g);
        wifiDescFourText.setText(applyPasswordMask(mBackupModel.getWifiModel().getPwd5G(),
                wifiDescFourText, showPw5gCheck));
        wifiDescThreeText.setText(mBackupModel.getWifiModel().getSsid5G());
        boolean isNeedShow = mIsConfigured && !TextUtils.isEmpty(mBackupModel.getWifiModel().getPwd5G());
        showPw5gCheck.setVisibility(isNeedShow ? View.VISIBLE : View.GONE);
    }

    public final void updateWifi5gGameLayout() {
        // Values are filled whenever game is supported, but the rows and box become visible only
        // once mIsWifiVisible is set. Without game support both rows are hidden.
        final String ssid5gGame = mBackupModel.getWifiModel().getSsid5gGame();
        final String pwd5gGame = mBackupModel.getWifiModel().getPwd5gGame();
        if (mBackupModel.isGameSupported()) {
            if (!TextUtils.isEmpty(ssid5gGame)) {
                wifi5gGameSsidValue.setText(ssid5gGame);
                wifi5gGamePwdValue.setText(applyPasswordMask(pwd5gGame, wifi5gGamePwdValue, showPw5gGameCheck));
            } else {
                LogUtil.w(TAG, "handle5gGameWifi ssid5gGameName is null");
            }
            if (mIsWifiVisible) {
                wifi5gGameSsidLayout.setVisibility(View.VISIBLE);
                wifi5gGamePwdLayout.setVisibility(View.VISIBLE);
                boolean isNeedShow = mIsConfigured && !TextUtils.isEmpty(pwd5gGame);
                showPw5gGameCheck.setVisibility(isNeedShow ? View.VISIBLE : View.GONE);
            }
            wifi5gGameSsidTitle.setText(R.string.router_backup_wifi_modify_game_ssid_5g);
            wifi5gGamePwdTitle.setText(R.string.router_backup_wifi_modify_game_pwd_5g);
        } else {
            wifi5gGameSsidLayout.setVisibility(View.GONE);
            wifi5gGamePwdLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 更多设置ipv6和wifi双频同名开关设置的弹框
     *
     * @param isModify boolean 是否修改更多设置的值
     */
    public final void showMoreSettingDialog(final boolean isModify) {
        // Opens the IPv6 and band-combination dialog at the bottom of the screen. Save applies a
        // non-null result and redraws. Cancel is wired only in modify mode and applies a non-null
        // model the same way.
        final BackupMoreSettingDialog moreSetDialog =
                new BackupMoreSettingDialog(this, mBackupModel.getMoreSettingModel(), isModify);
        moreSetDialog.setSupportGuideWifiSetting(mBackupModel.isSupportWifiCombine());
        moreSetDialog.setSupportIpv6(mBackupModel.isSupportCompat());
        moreSetDialog.setSaveListener(
                new BackupMoreSettingDialog.OnSaveListener() {
                    @Override
                    public void onSave(BackupMoreSettingModel basicSettingMapData) {
                        moreSetDialog.dismiss();
                        if (basicSettingMapData != null) {
                            mBackupModel.applyMoreSetting(basicSettingMapData);
                            onActionCancel();
                            // Outside modify mode, saving continues to the Wi-Fi guide, just as
                            // the bottom button does.
                            if (!isModify) {
                                mBackupModel.prepareAndLaunchWifiGuide();
                            }
                        }
                        // Runs even for a null result, so closing the dialog this way always masks
                        // the passwords.
                        setPasswordVisibility(false);
                    }
                });
        if (isModify) {
            moreSetDialog.setCancelListener(new BackupMoreSettingDialog.OnCancelListener() {
                @Override
                public void onCancel(BackupMoreSettingModel basicSettingMapData) {
                    moreSetDialog.dismiss();
                    if (basicSettingMapData != null) {
                        mBackupModel.applyMoreSetting(basicSettingMapData);
                        onActionCancel();
                    }
                    setPasswordVisibility(false);
                }
            });
        }
        Window window = moreSetDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
        moreSetDialog.show();
    }

    public final void showWifiConfigDialog() {
        // The dialog edits a separate WifiBackUpModel filled by copyFromForModify. The presenter's
        // model changes only through updateWifiModel on a non-null save.
        final WifiBackUpModel wifiBackUpModel = new WifiBackUpModel();
        wifiBackUpModel.copyFromForModify(mBackupModel.getWifiModel());
        final WifiBackupModifyDialog wifiBackupDialog = new WifiBackupModifyDialog(this, wifiBackUpModel,
            WizardUtils.getNewestDeviceInfoModel(), mBackupModel.isGameSupported());
        wifiBackupDialog.setGuideWifiInfo(mBackupModel.getWifiGuideBasicModel());
        wifiBackupDialog.setListener(new WifiBackupModifyDialog.WifiBackupModifyListener() {
            @Override
            public void onSave(WifiBackUpModel wifiBackupModel) {
                wifiBackupDialog.dismiss();
                if (wifiBackupModel != null) {
                    // Cancel and a non-null save mask the passwords, while a null save leaves them
                    // as they are.
                    setPasswordVisibility(false);
                    mBackupModel.updateWifiModel(wifiBackupModel);
                }
            }

            @Override
            public void onCancelClick() {
                wifiBackupDialog.dismiss();
                setPasswordVisibility(false);
            }
        });
        Window window = wifiBackupDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
        wifiBackupDialog.show();
    }

    public final int getInternetModeIndex() {
        // Maps the WAN type for the mode-select screen: IP_Routed gives DHCP, PPP_Routed gives
        // PPPOE and Static gives IP. A null presenter, a null model or any other type gives
        // UNKNOWN.
        if (mBackupModel == null || mBackupModel.getWanModel() == null) {
            return InternetMode.UNKNOWN.getIndex();
        }
        String wanType = mBackupModel.getWanModel().getType();
        if (TextUtils.equals(wanType, WAN_TYPE_DHCP)) {
            return InternetMode.DHCP.getIndex();
        } else if (TextUtils.equals(wanType, WAN_TYPE_PPPOE)) {
            return InternetMode.PPPOE.getIndex();
        } else if (TextUtils.equals(wanType, WAN_TYPE_STATIC)) {
            return InternetMode.IP.getIndex();
        } else {
            LogUtil.w(TAG, "getInternetModelIndex unknown wanType =", wanType);
            return InternetMode.UNKNOWN.getIndex();
        }
    }

    public final boolean isFinishState(String stateStatus) {
        // Substring test: "securefinish" counts as finished, while "secureerror", null and empty
        // do not.
        return !TextUtils.isEmpty(stateStatus) && stateStatus.contains("finish");
    }

    public final int getStatusIconRes(String stateStatus) {
        // Tick icon for finished states, and the error icon for anything else, including
        // in-progress states.
        return isFinishState(stateStatus) ? R.drawable.cfg_icon_back_up_right : R.drawable.home_guide_backup_datasync_error;
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResultSafe(requestCode, resultCode, data);
        // Only an OK result with data is used, and only for REQUEST_CODE_INTERNET_MODE.
        if (data == null || resultCode != Activity.RESULT_OK) {
            LogUtil.i(TAG, "onActivityResult, data is null or resultCode is not OK");
            return;
        }
        if (requestCode == REQUEST_CODE_INTERNET_MODE) {
            // The WAN model is read through getDecryptWanBackUpModelFromIntent, and a null model
            // is ignored.
            WanBackUpModel wanModel = WanBackUpModel.getDecryptWanBackUpModelFromIntent(data);
            if (wanModel == null) {
                LogUtil.w(TAG, "onActivityResult, result is null");
                return;
            }
            mBackupModel.handleNetworkConfigResult(wanModel);
            // Only the WAN section is redrawn, and the passwords are masked.
            onActionReset();
            setPasswordVisibility(false);
        }
    }

    public final void startInternetModeSelect() {
        // Passes the current WAN model and mode index. The result comes back in
        // onActivityResultSafe under REQUEST_CODE_INTERNET_MODE.
        Intent intent = GuideInternetModeSelectAct.getIntent(
                this, new InternetSelectParams(BizSourceType.BACKUP_SETUP)
                        .setWanBackUpModel(mBackupModel.getWanModel()), getInternetModeIndex());
        // With CLEAR_TOP, if the target already runs in this task, the activities above it are
        // finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivityForResult(intent, REQUEST_CODE_INTERNET_MODE);
    }

    public final void showWireNoConnectDialog() {
        final String isp = getString(R.string.IDS_plugin_isp);
        // Locale.ENGLISH keeps the numbers 1, 2 and 3 formatted the same on every device. The ISP
        // label is the fourth argument and becomes a clickable span that opens the operator
        // screen.
        String operatorTip =
                String.format(
                        Locale.ENGLISH,
                        getString(R.string.home_guide_backup_layer2_down_reason_desc),
                        1, 2, 3, isp);
        SpannableString spannableString = new SpannableString(operatorTip);
        CustomClickableSpan.setClickSpan(
                spannableString,
                isp,
                new View.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(View v) {
                        // guideContext is a field of the base guide activity.
                        GuideOperatorActivity.launch(guideContext);
                        ViewClickInstrumentation.clickOnView(v);
                    }
                });
        final CustomAlertDialog dialog = new CustomAlertDialog.Builder(this).create();
        dialog.setTitle(getString(R.string.home_guide_wire_device_no_connect));
        dialog.setMessage(spannableString);
        dialog.setOnShowListener(
                new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        // The clickable span gets taps only through LinkMovementMethod, which is
                        // set once the dialog shows, after a null check on the message view.
                        if (dialog.getMessageView() != null) {
                            dialog.getMessageView().setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                });
        dialog.setPositiveButton(
                getString(R.string.IDS_plugin_harddisk_storage_notice),
                new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialogInterface, int which) {
                        WizardUtils.dismissDialog(dialogInterface);
                        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                    }
                });
        dialog.show();
    }

    @Override
    public boolean isScreenCaptureAllowed() {
        // Returns false for this screen, which can show Wi-Fi passwords in plain text.
        return false;
    }

    /**
     * 同步回调Handler对象
     */
    public static class SyncHandler extends StaticHandler<GuideBackupDataSyncAct> {
        /**
         * 构造函数
         *
         * @param guideBackupDataSyncAct 备份数据同步界面
         */
        public SyncHandler(GuideBackupDataSyncAct guideBackupDataSyncAct) {
            super(guideBackupDataSyncAct);
        }

        @Override
        public void handleMessage(GuideBackupDataSyncAct act, Message msg) {
            // Switches on arg1 only and never checks msg.what. Value 0 starts the WAN spinner
            // again, and 6 with arg2 8 is the configured completion. Values without a case, such
            // as 4, are ignored.
            if (act == null || msg == null) {
                return;
            }
            switch (msg.arg1) {
                case WAN_SYNC_STARTED:
                    act.onWanSyncStarted();
                    break;
                case WAN_SYNC_FINISH:
                    act.onWanSyncFinished();
                    break;
                case WIFI_SYNC_STARTED:
                    act.onSecureSyncStarted();
                    break;
                case SECURE_SYNC_STARTED:
                    act.onMoreSettingSyncFinished();
                    break;
                case REFRESH_BOTTOM_TIPS:
                    act.onActionCancel();
                    break;
                case SYNC_COMPLETED:
                    boolean isConfigured = (msg.arg2 == CONFIGURED_BACKUP);
                    act.onBackupConfigured(isConfigured);
                    break;
                case SYNC_TIMEOUT:
                    act.setPasswordVisibility(false);
                    break;
                default:
                    break;
            }
        }
    }
}
