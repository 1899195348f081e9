/*
 * Base for a device control page: onCreate applies the window style, reads flags from the extras
 * and inflates a title layout. That layout holds a detection text bar and the subclass content,
 * and data loading is then deferred to initAfterLayout through two posts. Device state sits in two
 * maps keyed by service id: live entities in mCurrentDevicePropertyMap and cloned baselines in
 * mOldCurrentPropertyMap. Timer, delay and experience data fill them, and the settings page
 * receives the live map. In the bar, type 4080 shows the timer, 4081 a per-second delay countdown
 * and 4082 the location timeout tip.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceAbilityJumper;
import cafebabe.DeviceConfigUpdater;
import cafebabe.WindowStyleHelper;
import cafebabe.DeviceUpgradeManager;
import cafebabe.NormalStartActivityUtil;
import cafebabe.DeviceTimerHelper;
import cafebabe.BundleReader;
import cafebabe.BroadcastUtils2;
import cafebabe.SessionCache;
import cafebabe.DateTimeFormatter2;
import cafebabe.ScoreServiceHelper;
import cafebabe.StepCostTracker;
import cafebabe.LogUtil4;
import cafebabe.CardAnimationController;
import cafebabe.DeviceManagerHelper;
import cafebabe.DeviceRuleUtil;
import cafebabe.CardTransition;
import cafebabe.DeviceControlCallback;
import cafebabe.HomeDataManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.ClickHookUtils;
import cafebabe.PluginDownloadManager4;
import cafebabe.SharedPrefsHelper2;
import cafebabe.NpsCheckManager;
import cafebabe.AppGlobals;
import cafebabe.AppEnvironment2;
import cafebabe.ActivityStackManager;
import cafebabe.StringUtils3;
import cafebabe.DeviceTypeUtil;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.activity.time.DeviceDelayDialogActivity;
import com.huawei.app.devicecontrol.activity.time.TimerListActivity;
import com.huawei.app.devicecontrol.view.CustomLinearLayout;
import com.huawei.app.devicecontrol.view.CustomTextSwitcher;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.entity.DeviceDetectionTextSwitcherEntity;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.homeservice.nps.beans.SurveyContentBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;

/**
 * Both static collections are shared by every instance in the process. sIgnoreDeviceIds gathers
 * device ids whose upgrade dialog answered with code 1102, and sDownloadProfileStatus marks a
 * product id before its config download starts. Nothing in this class removes entries from either.
 */
public abstract class BaseDeviceActivity extends BaseDevicePresenterActivity {
    public static final String TAG = "BaseDeviceActivity";

    /**
     * 不需要检查固件更新的设备Id
     */
    public static List<String> sIgnoreDeviceIds = new ArrayList<>(8);

    /**
     * 已触发过profile下载的产品Id
     */
    public static ConcurrentHashMap<String, Boolean> sDownloadProfileStatus = new ConcurrentHashMap<>(16);

    /**
     * Both stay 0 unless applyStatusBar runs for a UI plus or material design page;
     * mContentTopMargin is then the status bar height plus 56dp.
     */
    public int mStatusBarHeight;
    public int mContentTopMargin;
    /**
     * Kept so updateTitleLoadingState can check the title style; createTitle sets it, and if it is
     * null that method falls back to setNewTitleLoad.
     */
    public NewCustomTitle.Builder mBuilder;
    /**
     * Holds the device status string, with a null status replaced by "offline" in initDeviceView;
     * onDeviceStateChanged sets "online" or "offline", and checkDeviceOffline sets "offline" when
     * there is no device.
     */
    public String mDeviceOnlineStatus;

    /**
     * 新版标题栏
     */
    public NewCustomTitle mTitleView;
    /**
     * Root of the inflated layout, set in loadLayout or initViewWhenExperience and searched for
     * the title, detection, content and card views.
     */
    public View mRootView;
    public CharacteristicsEntity mCharacteristics;
    public CharacteristicsEntity mOldCharacteristics;

    /**
     * 体验用户标志
     */
    public boolean mIsExperienceMode;

    /**
     * 上一次下发的指令业务Id
     */
    public String mLastServiceId;

    /**
     * 检测控件
     */
    public CustomTextSwitcher mDetectionView;

    /**
     * 定时描述
     */
    public String mTimerDescription;

    /**
     * 定时时间描述
     */
    public String mTimeDescription;

    /**
     * 定时开关
     */
    public Integer mTimerEnable;

    /**
     * 是否只有定时关闭时间
     */
    public boolean mIsTimerCloseTime;

    /**
     * 标题栏布局
     */
    public FrameLayout mTitleLl;
    /**
     * Created in initData; isLoadingShowing reads it, and isPageActive treats a showing dialog as
     * an inactive page.
     */
    public LoadDialog mLoadingDialog;
    /**
     * Taken from the parsed launcher data in initDeviceView, or the raw jump-from string when that
     * string does not parse to a LauncherDataEntity.
     */
    public String mJumpFrom;
    public LauncherDataEntity mLauncherData;
    public ImageView mClickCardView;
    public FrameLayout mClickCardView_frameLayout;
    public CustomLinearLayout mCustomRootView;
    /**
     * Blocks a second openDeviceSettings launch while the settings page is opening; onResume sets
     * it back to false.
     */
    public boolean mIsOpenSettings;
    public View mContentView;
    public FrameLayout mContentLl;
    public FrameLayout mBottomTipLl;
    /**
     * Assigned from the settings page result in onActivityResult; saveModifySettingResult hands it
     * back with result code 20 and does nothing while it is null.
     */
    public ModifyDeviceSettingInfo mModifyDeviceSettingInfo;
    /**
     * True when DeviceRuleUtil finds a matching service for the device; such devices keep timer
     * and delay entities under the id DeviceTimerHelper returns, others under the literal keys
     * "timer" and "delay".
     */
    public boolean mIsOldDevice;
    /**
     * Read from the intent extra in parseIntentExtras; when true, initDeviceView ends by showing
     * the location timeout tip.
     */
    public boolean mIsShowTimeoutDialog;

    /**
     * 从设备添加界面跳转的标志位
     */
    public boolean mIsFromDeviceAdd;

    /**
     * 设备名称的可见性
     */
    public int mIsDeviceNameVisibility;

    /**
     * 延时计时器
     */
    public DelayCountDownTimer mCountDownTimer;

    /**
     * 设备属性备份
     */
    public Map<String, BaseServiceTypeEntity> mOldCurrentPropertyMap = new ConcurrentHashMap<>(16);

    /**
     * 设备属性
     */
    public Map<String, BaseServiceTypeEntity> mCurrentDevicePropertyMap = new ConcurrentHashMap<>(16);

    /**
     * Order matters here: the profile config and mIsOldDevice are needed before layout, and
     * mTitleView must exist before loadLayout or initViewWhenExperience adds it to mTitleLl and
     * names it. mDetectionView is only found during layout, so the fault code is set after it.
     * Experience pages skip the online status, the offline check and the presenter update.
     */
    private void initDeviceView() {
        tryProfileDownload();
        mProfileConfig = DeviceProfileManager.getDeviceProfileConfig(mDeviceInfo);
        mIsOldDevice = DeviceRuleUtil.hasMatchingService(DeviceRuleUtil.fixLightServiceType(mDeviceInfo));
        mTitleView = createTitle();
        if (mIsExperienceMode) {
            initViewWhenExperience();
        } else {
            mDeviceOnlineStatus = mDeviceInfo.getStatus() == null ? "offline" : mDeviceInfo.getStatus();
            loadLayout();
        }
        // Only the two newer title styles get a transparent status bar with dark text here.
        if (isUiPlusStyle() || isMaterialDesignStyle()) {
            setStatusBar(0, true);
        }
        if (LayoutSizeUtil.isLargeScreen(this)) {
            adjustTitleLayoutMargin();
        }
        mDetectionView.setErrorCode(getFaultCode(mDeviceInfo));
        initView();
        // The jump-from string may hold JSON: when it parses to a LauncherDataEntity, the flag
        // inside wins; when parsing yields null, the raw string itself becomes mJumpFrom.
        AiLifeDeviceEntity aiLifeDeviceEntity = mDeviceInfo;
        if (aiLifeDeviceEntity != null) {
            LauncherDataEntity launcherDataEntity =
                JsonUtil.parseObject(aiLifeDeviceEntity.getJumpFrom(), LauncherDataEntity.class);
            mLauncherData = launcherDataEntity;
            if (launcherDataEntity != null) {
                mJumpFrom = launcherDataEntity.getFlagJumpFrom();
            } else {
                mJumpFrom = mDeviceInfo.getJumpFrom();
            }
        }
        // init() runs once views and jump source are ready and before the presenter is told about
        // the device.
        init();
        if (!mIsExperienceMode) {
            checkDeviceOffline();
            mPresenter.updateDevice(mDeviceInfo);
        }
        if (mIsShowTimeoutDialog) {
            showDeviceTimeoutWarnDialog();
        }
    }

    /**
     * Called before super.onCreate, so setTheme takes effect before any view is created. With
     * window style enabled, a phone page not opened from a card click gets setWindowInfo, while a
     * pad or card-click open gets a transparent window. On a large screen showForeground replaces
     * the app theme, and onDestroy removes it with removeForegrounds.
     */
    private void initWindowStyle() {
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.applyWindowMode(this);
        if (isWindowStyleEnabled()) {
            if (!DeviceTypeUtil.isPadDevice() && !isFromCardClick(getIntent())) {
                mScreenUtils.setWindowInfo(this);
            } else {
                mScreenUtils.setWindowTransparent(this);
            }
        }
        if (LayoutSizeUtil.isLargeScreen(this)) {
            mScreenUtils.showForeground(this);
        } else {
            setTheme(getApplicationInfo().theme);
        }
    }

    /**
     * The title back arrow goes through onBackPressed, so the NPS callback is dropped and the
     * settings result saved just as with the system back key.
     */
    @HAInstrumented
    private void onTitleBackClick(View view) {
        onBackPressed();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    private void onTitleSettingClick(View view) {
        openDeviceSettings();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Experience-mode button: announces the jump through a local broadcast, hands back any
     * settings result, then closes the page.
     */
    @HAInstrumented
    private void onTitleExperienceClick(View view) {
        Intent intent = new Intent("ACTION_DEVICE_CONTROL_JUMP_VMALL");
        BroadcastUtils2.sendLocalBroadcast(getApplicationContext(), intent);
        saveModifySettingResult();
        finish();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 更新设备访问时间并初始化加载框
     */
    private void initData() {
        // Experience pages leave the stored timestamp alone; otherwise it is updated under the
        // value stored for "last_id" plus the home and device ids.
        if (!mIsExperienceMode && mDeviceInfo != null) {
            HomeDataBaseApi.updateDeviceTimestamp(DataBaseApi.getInternalStorage("last_id"), mDeviceInfo.getHomeId(),
                mDeviceInfo.getDeviceId());
        }
        initLoadingDialog();
    }

    /**
     * Reads the "isClick" extra through SafeIntent; a null intent counts as not opened from a
     * card.
     */
    private boolean isFromCardClick(Intent intent) {
        if (intent == null) {
            LogUtil4.info(true, TAG, "intent is null");
            return false;
        }
        boolean booleanExtra = new SafeIntent(intent).getBooleanExtra("isClick", false);
        LogUtil4.info(true, TAG, "isFromCardClick:", booleanExtra);
        return booleanExtra;
    }

    private void updateRedTipVisibility() {
        HiLinkDeviceEntity hiLinkDeviceEntity = mDeviceInfo;
        if (hiLinkDeviceEntity == null) {
            return;
        }
        // By operator precedence this means: no device name, or a third-party device whose room id
        // is "0". Either case passes 1 to setRedTipVisible, every other device passes 3; a named
        // third-party device in room 5, for example, gets 3.
        if (TextUtils.isEmpty(hiLinkDeviceEntity.getDeviceName()) || !TextUtils.isEmpty(mDeviceInfo.getThirdPartyId())
            && TextUtils.equals(String.valueOf(mDeviceInfo.getRoomId()), "0")) {
            mTitleView.setRedTipVisible(1);
        } else {
            mTitleView.setRedTipVisible(3);
        }
    }

    /**
     * Static bridge used by DelayCountDownTimer.onTick to push each tick into updateCountDown.
     */
    public static void showCountDown(BaseDeviceActivity activity, long hours, long minutes, long seconds) {
        activity.updateCountDown(hours, minutes, seconds);
    }

    /**
     * Uses type "000" when the device info or its type is missing, so DeviceInfoUtils is never
     * given an empty type.
     */
    private String getDeviceTypeName() {
        DeviceInfoEntity deviceInfoEntity = mDeviceInfo.getDeviceInfo();
        String deviceType;
        if (deviceInfoEntity != null) {
            deviceType = deviceInfoEntity.getDeviceType();
        } else {
            deviceType = null;
        }
        return DeviceInfoUtils.getDeviceTypeName(TextUtils.isEmpty(deviceType) ? "000" : deviceType);
    }

    /**
     * Removes the type 4082 entry that showDeviceTimeoutWarnDialog adds.
     */
    public void hideLocationTimeoutTip() {
        setDetectionType(4082);
    }

    /**
     * parseHourMinute turns each time into an hour and minute pair; custom guide pages receive the
     * pairs through onSelectionChanged, others get bar text from showTimerTip.
     */
    public final void showTimerRange(DeviceTimeDelayValueEntity deviceTimeDelayValueEntity) {
        if (deviceTimeDelayValueEntity == null) {
            return;
        }
        int[] start = DateTimeFormatter2.parseHourMinute(deviceTimeDelayValueEntity.getStart());
        int[] end = DateTimeFormatter2.parseHourMinute(deviceTimeDelayValueEntity.getEnd());
        if (isCustomGuideEnabled()) {
            onSelectionChanged(start, end);
            return;
        }
        showTimerTip(start, end);
    }

    /**
     * In NORMAL style the name-less loader is used when the last device name visibility was 8, the
     * value of View.GONE that setTitleIcon can pass; other styles use setNewTitleLoad.
     */
    public void updateTitleLoadingState(boolean isShowLoading) {
        if (mTitleView == null) {
            LogUtil4.warn(true, TAG, "setTitleLoading mTitleView is null");
            return;
        }
        NewCustomTitle.Builder builder = mBuilder;
        if (builder != null && builder.getStyle() == NewCustomTitle.Style.NORMAL) {
            if (mIsDeviceNameVisibility == 8) {
                mTitleView.setTitleLoadWithNoTitle(isShowLoading);
            } else {
                mTitleView.setTitleLoad(isShowLoading);
            }
        } else {
            mTitleView.setNewTitleLoad(isShowLoading);
        }
    }

    /**
     * A page overriding isToastTipEnabled gets a toast; otherwise the tip becomes a type 4082 bar
     * entry with the warning icon and the default color.
     */
    public void showDeviceTimeoutWarnDialog() {
        int iconRes = R.drawable.icon_worning;
        int tipRes = R.string.hw_common_device_modify_location_time_out_tip;
        if (isToastTipEnabled()) {
            ToastUtil.showToast(tipRes);
        } else {
            showDetectionTip(4082, 1, iconRes, getString(tipRes));
        }
    }

    /**
     * Both arrays must be non-null, and only length 2 counts as a valid time. Start {8, 5} with
     * end {22, 30} gives "08:05 <open> - 22:30 <close>" inside the timing string. A lone start or
     * end gives "HH:mm" in the open or close string, and mIsTimerCloseTime marks the close-only
     * case.
     */
    public final void showTimerTip(int[] start, int[] end) {
        if (start.length == 2 && end.length == 2) {
            mIsTimerCloseTime = false;
            mTimeDescription = new StringBuilder(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(start[0])))
                .append(":").append(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(start[1]))).append(" ")
                .append(getString(R.string.device_control_open2)).append(" ").append("-").append(" ")
                .append(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(end[0]))).append(":")
                .append(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(end[1]))).append(" ")
                .append(getString(R.string.device_control_close2)).toString();
            mTimerDescription = String.format(Locale.ENGLISH, getString(R.string.hw_otherdevices_socket_timing),
                mTimeDescription);
        } else if (start.length == 2) {
            mIsTimerCloseTime = false;
            mTimeDescription = new StringBuilder(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(start[0])))
                .append(":").append(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(start[1]))).toString();
            mTimerDescription = String.format(Locale.ENGLISH, getString(R.string.device_control_timeinfo_open),
                mTimeDescription);
        } else if (end.length == 2) {
            mIsTimerCloseTime = true;
            mTimeDescription = new StringBuilder(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(end[0])))
                .append(":").append(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(end[1]))).toString();
            mTimerDescription = String.format(Locale.ENGLISH, getString(R.string.device_control_timeinfo_close),
                mTimeDescription);
        } else {
            // With neither time valid, the descriptions keep their old values; setTimerEntity
            // nulls them first, so on that path the 4080 entry is removed below.
            LogUtil4.warn(true, TAG, "Timer unknown");
        }
        String timerDescription = mTimerDescription;
        if (timerDescription != null) {
            showDetectionText(4080, 1, R.drawable.icon_prompt, -216793, timerDescription);
        } else {
            setDetectionType(4080);
        }
    }

    /**
     * The title container gets the given top margin and the detection bar sits 48dp below it; each
     * changes only when its parent uses RelativeLayout params.
     */
    public void setContentTopMargin(int topMargin) {
        ViewGroup.LayoutParams layoutParams = mTitleLl.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin);
            mTitleLl.setLayoutParams(params);
        }
        ViewGroup.LayoutParams detectionLayoutParams = mDetectionView.getLayoutParams();
        if (detectionLayoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) detectionLayoutParams;
            params.topMargin = topMargin + LayoutSizeUtil.dpToPxFor(this, 48.0F);
            mDetectionView.setLayoutParams(params);
        }
    }

    /**
     * Only the live map loses the timer; the cloned baseline in mOldCurrentPropertyMap stays. The
     * key is found the same way setTimerEntity stored it.
     */
    public final void clearTimerEntityAndState() {
        if (mIsOldDevice) {
            String serviceId = DeviceTimerHelper.getServiceId(mDeviceInfo, "timer");
            if (!TextUtils.isEmpty(serviceId)) {
                mCurrentDevicePropertyMap.remove(serviceId);
            }
        } else {
            mCurrentDevicePropertyMap.remove("timer");
        }
        if (isCustomGuideEnabled()) {
            onStateChanged(4080);
        } else {
            setDetectionType(4080);
        }
    }

    public void setTitleSettingType(int type) {
        mTitleView.setTitleSetting(type);
    }

    /**
     * Card views are bound only when an animation helper exists; onNewIntent rebinds the image
     * view later.
     */
    public final void initClickCardViews() {
        if (mAnimationHelper != null) {
            mClickCardView = (ImageView) mRootView.findViewById(R.id.click_card_container);
            mClickCardView_frameLayout = (FrameLayout) mRootView.findViewById(R.id.click_card_frameLayout);
            mCustomRootView = (CustomLinearLayout) mRootView.findViewById(R.id.customLinearlearLayout);
            mAnimationHelper.setImage(mClickCardView);
            mAnimationHelper.setFrameLayout(mClickCardView_frameLayout);
            mAnimationHelper.setRootView(mCustomRootView);
        }
    }

    public void setStatusBar(int color, boolean isDarkText) {
        applyStatusBar(color, isDarkText, false);
    }

    /**
     * Title clicks go through the instrumented handlers so each tap is also passed to
     * ViewClickInstrumentation.
     */
    public void initTitleListeners() {
        mTitleView.setBackClickListener(view -> onTitleBackClick(view));
        mTitleView.setSettingClickListener(view -> onTitleSettingClick(view));
        mTitleView.setExperienceClickListener(view -> onTitleExperienceClick(view));
    }

    /**
     * For the newer styles, the status bar height is measured and mContentTopMargin set to it plus
     * 56dp; if dpToPxFor gives 112 for 56dp and the bar is 75 px, that is 187. The material style
     * also gets the title margin. Window flags are cleared before and added after the system UI
     * flags are computed, and bit 0x2000 is set or cleared from isDarkText while the color is the
     * same either way.
     */
    public void applyStatusBar(int color, boolean isDarkText, boolean isFloating) {
        if (isUiPlusStyle() || isMaterialDesignStyle()) {
            mStatusBarHeight = ScreenUtils.getStatusBarHeight(this);
            mContentTopMargin = mStatusBarHeight + LayoutSizeUtil.dpToPxFor(this, 56.0F);
            if (isMaterialDesignStyle()) {
                applyTitleTopMargin();
            }
        }
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(67108864);
            int systemUiFlags = getTranslucentFlag(window, isFloating, color);
            int uiVisibility;
            if (isDarkText) {
                // 状态栏使用深色文字
                uiVisibility = systemUiFlags | 0x2000;
                window.setStatusBarColor(color);
            } else {
                uiVisibility = systemUiFlags & ~0x2000;
                window.setStatusBarColor(color);
            }
            window.getDecorView().setSystemUiVisibility(uiVisibility);
            window.addFlags(Integer.MIN_VALUE);
        }
    }

    /**
     * The delay dialog gets the device, experience flag, time parameters and mIsFlagEnabled; the
     * stored delay entity is added only if it is a DelayEntity, the profile only if present.
     * onActivityResult reads a returned delay entity under result code 4.
     */
    public void openDelayDialog() {
        Intent intent = new Intent();
        intent.putExtra("transfer_device_info_flag", mDeviceInfo);
        intent.putExtra("user_experience_flag", mIsExperienceMode);
        intent.putExtra("transfer_device_time_params_info", getTimeTaskParamInfo());
        intent.putExtra("transfer_device_current_state", mIsFlagEnabled);
        String delayServiceId = "delay";
        if (mIsOldDevice) {
            delayServiceId = DeviceTimerHelper.getServiceId(mDeviceInfo, "delay");
        }
        if (!TextUtils.isEmpty(delayServiceId)) {
            BaseServiceTypeEntity baseServiceTypeEntity = mCurrentDevicePropertyMap.get(delayServiceId);
            if (baseServiceTypeEntity instanceof DelayEntity) {
                intent.putExtra("transfer_device_delay_info", baseServiceTypeEntity);
            }
        }
        if (getDeviceProfileConfig() != null) {
            intent.putExtra("transfer_device_profile_config", getDeviceProfileConfig());
        }
        intent.setClassName(getPackageName(), DeviceDelayDialogActivity.class.getName());
        NormalStartActivityUtil.startActivityForResult(this, intent, 0, null);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * initAfterLayout is deferred by two hops, first onto the decor view's queue and then onto
     * mBaseHandler, so it runs after onCreate returns; a missing window or decor view skips it
     * entirely.
     */
    public final void postInitAfterLayout() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        decorView.post(() -> postInitToHandler());
    }

    /**
     * Downloads a product's config at most once per process: the id is marked before the call, so
     * a later page for the same product, even another instance, returns early. A missing device,
     * device info or product id does nothing.
     */
    public final void tryProfileDownload() {
        HiLinkDeviceEntity hiLinkDeviceEntity = mDeviceInfo;
        if (hiLinkDeviceEntity == null) {
            return;
        }
        DeviceInfoEntity deviceInfoEntity = hiLinkDeviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            return;
        }
        String productId = deviceInfoEntity.getProductId();
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        if (Boolean.TRUE.equals(sDownloadProfileStatus.get(productId))) {
            LogUtil4.warn(true, TAG, "tryProfileDownload proId return:", productId);
            return;
        }
        LogUtil4.info(true, TAG, "tryProfileDownload proId:", productId);
        sDownloadProfileStatus.put(productId, Boolean.TRUE);
        DeviceConfigUpdater.downloadDeviceConfig(productId);
    }

    /**
     * Only the owner role gets the prompt. Products accepted by isSpecialProdId skip the profile
     * test; others need a profile supporting the upgrade dialog. The check runs after delayMillis
     * on a Handler created on the calling thread: 200 ms from onCreate, 1500 ms for lazy pages, 0
     * from onNewIntent.
     */
    public final void checkFirmwareDelayed(int delayMillis) {
        HiLinkDeviceEntity hiLinkDeviceEntity = mDeviceInfo;
        if (hiLinkDeviceEntity != null && hiLinkDeviceEntity.getDeviceInfo() != null) {
            if (!TextUtils.equals(mDeviceInfo.getRole(), "owner")) {
                LogUtil4.warn(true, TAG, "mDeviceInfo.getRole() = ", mDeviceInfo.getRole());
                return;
            }
            if (!isSpecialProdId(mDeviceInfo.getDeviceInfo().getProductId())) {
                DeviceProfileConfig profileConfig = mProfileConfig;
                if (profileConfig == null || !profileConfig.isSupportUpgradeDialog()) {
                    return;
                }
            }
            new Handler().postDelayed(() -> checkFirmwareIfNeeded(), delayMillis);
        }
    }

    /**
     * The dialog is only built here; showLoadingDialog does not show it.
     */
    public final void initLoadingDialog() {
        mLoadingDialog = new LoadDialog(this);
        mLoadingDialog.setMessage(R.string.IDS_device_control_device_is_controling_1);
    }

    /**
     * NORMAL style is the default; a subclass returning another title changes what
     * updateTitleLoadingState sees through mBuilder.
     */
    public NewCustomTitle createTitle() {
        mBuilder = new NewCustomTitle.Builder(this);
        mBuilder.setStyle2(NewCustomTitle.Style.NORMAL);
        return mBuilder.create();
    }

    /**
     * 初始化延时场景
     *
     * @param delayEntity 延时信息
     */
    @Override
    public void setDelayEntity(DelayEntity delayEntity) {
        // A usable entity has a non-empty list and a non-zero number. It goes into the live map
        // and its clone into the baseline, under DeviceTimerHelper's id for old devices or "delay"
        // otherwise; a null id stores nothing but the countdown still starts. The last list item
        // drives the countdown, and anything unusable clears the delay state instead.
        if (delayEntity != null && !isDelayEntityEmpty(delayEntity) && delayEntity.getDelay().size() - 1 >= 0) {
            if (mIsOldDevice) {
                try {
                    String serviceId = DeviceTimerHelper.getServiceId(mDeviceInfo, "delay");
                    if (serviceId != null) {
                        mCurrentDevicePropertyMap.put(serviceId, delayEntity);
                        mOldCurrentPropertyMap.put(serviceId, delayEntity.clone());
                    }
                } catch (CloneNotSupportedException unused) {
                    LogUtil4.error(true, TAG, "refreshDeviceDelayInfo old device exception");
                }
            } else {
                mCurrentDevicePropertyMap.put("delay", delayEntity);
                try {
                    mOldCurrentPropertyMap.put("delay", delayEntity.clone());
                } catch (CloneNotSupportedException unused2) {
                    LogUtil4.error(true, TAG, "refreshDeviceDelayInfo new device exception");
                }
            }
            List<DeviceTimeDelayValueEntity> delay = delayEntity.getDelay();
            startCountDownTimer(delay.get(delay.size() - 1));
            return;
        }
        clearDelayEntityAndState();
    }

    /**
     * Empty means a null entity, a null or empty list, or a number of 0; one list item with number
     * 0 still counts as empty.
     */
    public final boolean isDelayEntityEmpty(DelayEntity delayEntity) {
        return delayEntity == null || delayEntity.getDelay() == null || delayEntity.getDelay().isEmpty()
            || delayEntity.getNumber() == 0;
    }

    /**
     * 位置修改超时是否用Toast提示
     *
     * @return true, 用Toast提示
     */
    public boolean isToastTipEnabled() {
        // Default keeps the timeout tip in the detection bar.
        return false;
    }

    public boolean isLoadingShowing() {
        Dialog dialog = mLoadingDialog;
        return dialog != null && dialog.isShowing();
    }

    /**
     * Handler for the custom click part of a bar entry, attached by showDetectionText when
     * textType is 2.
     */
    @HAInstrumented
    public final void onDetectionClick(View view) {
        onDetectionActionClick();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Upgrade dialog callback: 1101 opens the device upgrade page, 1102 adds the device to
     * sIgnoreDeviceIds so checkFirmwareAndUpgrade stays quiet for it, any other code is only
     * logged.
     */
    public final void onUpgradeResult(int code, String msg, Object data) {
        if (code == 1101) {
            Intent intent = new Intent();
            intent.setClassName(getApplicationContext(), "com.huawei.smarthome.about.upgrade.DeviceUpgradeActivity");
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } else if (code == 1102) {
            sIgnoreDeviceIds.add(mDeviceInfo.getDeviceId());
        } else {
            LogUtil4.warn(true, TAG, "errorCode = ", code);
        }
    }

    @HAInstrumented
    public final void onNpsTipClick(Object bean, View npsTipView, View clickedView) {
        NpsCheckManager.getInstance().showBubble(getDevId(), (SurveyContentBean) bean, npsTipView);
        ViewClickInstrumentation.clickOnView(clickedView);
    }

    /**
     * On code 0 with a survey bean, the NPS icon is shown and its click opens the bubble. When
     * result is "true" and the title is not GONE, the bubble pops at once and the icon stops being
     * clickable.
     */
    public final void onNpsCheckResult(View npsTipView, int code, String result, Object bean) {
        if (code == 0 && npsTipView != null && bean instanceof SurveyContentBean) {
            mTitleView.setNpsVisibility(1);
            mTitleView.setNpsTipClickListener(view -> onNpsTipClick(bean, npsTipView, view));
            if (!TextUtils.isEmpty(result) && TextUtils.equals(result, "true") && mTitleLl.getVisibility() != View.GONE) {
                NpsCheckManager.getInstance().showBubble(getDevId(), (SurveyContentBean) bean, npsTipView);
                npsTipView.setClickable(false);
            }
        }
    }

    /**
     * Sets the bar entries and title clicks, then loads real data; in experience mode the maps are
     * filled from getExperienceDataMap instead, and a null or empty map loads nothing.
     */
    public final void initAfterLayout() {
        mDetectionView.setResource(getDeviceDetectionEntities());
        initTitleListeners();
        if (!mIsExperienceMode) {
            initData();
            requestDeviceData();
            return;
        }
        Map<String, BaseServiceTypeEntity> experienceDataMap = getExperienceDataMap();
        if (experienceDataMap != null && !experienceDataMap.isEmpty()) {
            initDataByWindow(experienceDataMap);
        }
    }

    public final void postInitToHandler() {
        mBaseHandler.post(() -> initAfterLayout());
    }

    public final void checkFirmwareIfNeeded() {
        if (isSupportAutoCheckUpgrade()) {
            checkFirmwareAndUpgrade();
        }
    }

    /**
     * Reached from onAttachedToWindow through a decor post followed by a handler post.
     */
    public final void hookContentClicks() {
        ClickHookUtils.hookViewTree(mContentView);
    }

    public final void postHookContentClicks() {
        mBaseHandler.post(() -> hookContentClicks());
    }

    /**
     * A non-empty fault code other than "0" opens the malfunction page with the code and the
     * device as JSON. The current bar type then picks a second action: 4080 opens the timer list,
     * 4081 the delay dialog, 4083 the notice handler. One tap can trigger both.
     */
    @HAInstrumented
    public final void onDetectionViewClick(View view) {
        mDetectionView.getCurrentType();
        String errorCode = getFaultCode(mDeviceInfo);
        if (!TextUtils.isEmpty(errorCode) && !TextUtils.equals(errorCode, "0")) {
            String canonicalName = DeviceMalfunctionActivity.class.getCanonicalName();
            Bundle bundle = new Bundle();
            bundle.putString("extra_device_errorcode_id", errorCode);
            bundle.putString("transfer_device_info_flag", JSON.toJSONString(mDeviceInfo));
            ActivityStackManager.getInstance().jumpToActivity(getApplicationContext(), canonicalName, bundle);
        }
        if (mDetectionView.getCurrentType() == 4080) {
            openTimerActivity();
        } else if (mDetectionView.getCurrentType() == 4081) {
            openDelayDialog();
        } else if (mDetectionView.getCurrentType() == 4083) {
            handleNoticeClick(false);
        } else {
            LogUtil4.debug(TAG, "currentType is ", mDetectionView.getCurrentType());
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * 是否是体验模式
     *
     * @return true为体验模式
     */
    public boolean isUserExperience() {
        return mIsExperienceMode;
    }

    /**
     * Experience layout always uses the default title layout, with no dark-mode or large-screen
     * handling; settings and red tip get 3, the experience button 1, then the title is attached.
     */
    public final void initViewWhenExperience() {
        mRootView = LayoutInflater.from(this).inflate(R.layout.activity_other_devices_title, null);
        mTitleLl = (FrameLayout) mRootView.findViewById(R.id.hw_other_device_common_title);
        if (isDetectionViewDefault()) {
            mDetectionView = (CustomTextSwitcher) mRootView.findViewById(R.id.base_device_conrtol_detection_view);
        } else {
            mDetectionView =
                (CustomTextSwitcher) mRootView.findViewById(R.id.base_device_conrtol_detection_insert_view);
        }
        setContentView(mRootView);
        mContentLl = (FrameLayout) mRootView.findViewById(R.id.hw_other_device_content);
        addContentView();
        showExperienceTipsDialog();
        mTitleView.setSettingVisibility(3);
        mTitleView.setRedTipVisible(3);
        mTitleView.setExperienceVisibility(1);
        mTitleLl.addView(mTitleView);
    }

    /**
     * 体验模式下设置标题名称
     */
    public final void showExperienceTipsDialog() {
        HiLinkDeviceEntity hiLinkDeviceEntity = mDeviceInfo;
        if (hiLinkDeviceEntity == null) {
            return;
        }
        String deviceName = hiLinkDeviceEntity.getDeviceName();
        StringBuilder sb = new StringBuilder(16);
        // The title is the device name, or the type name when the name is empty, followed by the
        // experience suffix.
        String titleName = !TextUtils.isEmpty(deviceName)
            ? sb.append(deviceName).append(getString(R.string.common_ui_exprience_title)).toString()
            : sb.append(getDeviceTypeName()).append(getString(R.string.common_ui_exprience_title)).toString();
        mTitleView.setTitleName(titleName);
    }

    /**
     * 更新标题的设备名称、红点和NPS提示
     */
    public void updateTitleNameAndDetection() {
        HiLinkDeviceEntity hiLinkDeviceEntity = mDeviceInfo;
        if (hiLinkDeviceEntity == null) {
            return;
        }
        String deviceName = hiLinkDeviceEntity.getDeviceName();
        if (!TextUtils.isEmpty(deviceName)) {
            mTitleView.setTitleName(deviceName);
        } else {
            mTitleView.setTitleName(getDeviceTypeName());
        }
        // Called from loadLayout; each call re-runs initNpsTip, which registers the NPS check
        // again.
        updateRedTipVisibility();
        initNpsTip();
    }

    /**
     * Reverses showLoadingDialog: stops the title loader, re-enables the root view and calls the
     * hook with false.
     */
    @Override
    public void dismissLoadingDialog() {
        updateTitleLoadingState(false);
        View view = mRootView;
        if (view != null) {
            view.setEnabled(true);
        }
        toggleTitleLoadingUI(false);
    }

    @Override
    public boolean isRepeatEnabled() {
        return isPageActive();
    }

    @Override
    public boolean isSaveEnabled() {
        return isUserExperience();
    }

    @Override
    public void onSaveClicked() {
        showDeviceTimeoutWarnDialog();
    }

    /**
     * Active means not finishing, a device still set (onDestroy nulls it) and no loading dialog
     * showing; isRepeatEnabled returns this result.
     */
    public boolean isPageActive() {
        return !isFinishing() && mDeviceInfo != null && !isLoadingShowing();
    }

    /**
     * An empty serviceId or null map sends nothing. Each command gets a fresh UUID stored in
     * SessionCache before reportEvent, and mLastServiceId records the service. A "switch" command
     * carrying "on" re-applies the entity stored under "delay", so the countdown target is taken
     * again from mIsFlagEnabled.
     */
    public void reportCommand(String serviceId, Map<String, ? extends Object> map) {
        if (!TextUtils.isEmpty(serviceId) && map != null) {
            mLastServiceId = serviceId;
            String uuid = UUID.randomUUID().toString();
            SessionCache.putRequestId(uuid);
            mPresenter.reportEvent(serviceId, map, uuid);
            if (TextUtils.equals(serviceId, "switch") && map.containsKey("on")) {
                BaseServiceTypeEntity baseServiceTypeEntity = mCurrentDevicePropertyMap.get("delay");
                if (baseServiceTypeEntity instanceof DelayEntity) {
                    setDelayEntity((DelayEntity) baseServiceTypeEntity);
                }
            }
        }
    }

    /**
     * Reports under an empty service id. When the map has "on", the delay entity is looked up
     * under DeviceTimerHelper's delay id and re-applied; an empty id ends the method there.
     */
    public void reportPropertyChange(Map<String, ? extends Object> map) {
        if (map == null) {
            return;
        }
        String uuid = UUID.randomUUID().toString();
        SessionCache.putRequestId(uuid);
        mPresenter.reportEvent("", map, uuid);
        if (map.containsKey("on")) {
            String serviceId = DeviceTimerHelper.getServiceId(mDeviceInfo, "delay");
            if (TextUtils.isEmpty(serviceId)) {
                return;
            }
            BaseServiceTypeEntity baseServiceTypeEntity = mCurrentDevicePropertyMap.get(serviceId);
            if (baseServiceTypeEntity instanceof DelayEntity) {
                setDelayEntity((DelayEntity) baseServiceTypeEntity);
            }
        }
    }

    /**
     * Runs after super.finish, so every close through finish(), finishPage included, drops the NPS
     * callback and plays the card exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        NpsCheckManager.getInstance().removeCallback(getDevId());
        CardAnimationController.outToDeviceAnimation(this);
    }

    /**
     * Needs mModifyDeviceSettingInfo non-null; onActivityResult assigns it just before. Nothing
     * happens without a modification. A deleted device returns result 20 with the info and closes
     * the page, clearing user data unless isSkipClear (result 33 passes true). Otherwise a new
     * name updates device, title and hook, a new room updates the device, and the red tip is
     * re-evaluated.
     */
    public final void saveModifySettingInfo(boolean isSkipClear) {
        if (!mModifyDeviceSettingInfo.isHasModified()) {
            return;
        }
        if (mModifyDeviceSettingInfo.isHasDeletedDevice()) {
            clearTypeClickCardFrameField();
            Intent intent = new Intent();
            intent.putExtra("key_modify_device_setting_info", mModifyDeviceSettingInfo);
            setResult(20, intent);
            if (!isSkipClear) {
                clearUserDataForType025();
            }
            finish();
            return;
        }
        if (mDeviceInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(mModifyDeviceSettingInfo.getDeviceName())) {
            mDeviceInfo.setDeviceName(mModifyDeviceSettingInfo.getDeviceName());
            mTitleView.setTitleName(mModifyDeviceSettingInfo.getDeviceName());
            onDeviceNameUpdated(mModifyDeviceSettingInfo.getDeviceName());
        }
        if (!TextUtils.isEmpty(mModifyDeviceSettingInfo.getRoomName())) {
            mDeviceInfo.setRoomName(mModifyDeviceSettingInfo.getRoomName());
        }
        updateRedTipVisibility();
    }

    /**
     * Both getters hand out the page's own maps, so callers read and change the same state the
     * page uses.
     */
    @Override
    public Map<String, BaseServiceTypeEntity> getDeviceEntityMap() {
        return mCurrentDevicePropertyMap;
    }

    @Override
    public Map<String, BaseServiceTypeEntity> getDeviceOldEntityMap() {
        return mOldCurrentPropertyMap;
    }

    public View getRootView() {
        return mRootView;
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    /**
     * The live map goes out as a Serializable extra; the default ConcurrentHashMap passes the
     * check, and a map that is not Serializable stops the launch before the guard is set. A
     * subclass settings class wins over DeviceSettingActivity. Results return as code 20 or 33.
     */
    public void openDeviceSettings() {
        if (mIsOpenSettings) {
            return;
        }
        Map<String, BaseServiceTypeEntity> map = mCurrentDevicePropertyMap;
        if (!(map instanceof Serializable)) {
            LogUtil4.warn(true, TAG, "mCurrentDevicePropertyMap is not Serializable");
            return;
        }
        Serializable serializable = (Serializable) map;
        mIsOpenSettings = true;
        Intent intent = new Intent();
        intent.putExtra("current_device_property_map", serializable);
        intent.putExtra("otherDevice", mDeviceInfo);
        intent.putExtra("user_experience_flag", mIsExperienceMode);
        intent.putExtra("isrouter", false);
        addSettingExtras(intent);
        Class<?> deviceSettingClass = getDeviceSettingClass();
        Class<?> settingClass = deviceSettingClass == null ? DeviceSettingActivity.class : deviceSettingClass;
        intent.setClassName(getPackageName(), settingClass.getName());
        NormalStartActivityUtil.startActivityForResult(this, intent, 0, null);
        overridePendingTransition(R.anim.animation_open_enter, R.anim.no_animation);
    }

    /**
     * Records the device's online state as told by the page.
     *
     * @param isStatusOnLine whether the device is online
     */
    public void onDeviceStateChanged(boolean isStatusOnLine) {
        mDeviceOnlineStatus = isStatusOnLine ? "online" : "offline";
    }

    /**
     * Covers only a missing device; otherwise the status set in initDeviceView stays.
     */
    public void checkDeviceOffline() {
        if (mDeviceInfo == null) {
            mDeviceOnlineStatus = "offline";
        }
    }

    /**
     * 设置定时信息
     *
     * @param timerEntity 定时信息
     */
    @Override
    public void setTimerEntity(TimerEntity timerEntity) {
        // The three timer fields are reset first, so showTimerTip starts from null and a disabled
        // timer leaves no text behind.
        mTimeDescription = null;
        mTimerDescription = null;
        mTimerEnable = null;
        // Stored like setDelayEntity does, keyed by the timer id. The entry from
        // selectEnabledDelayEntity decides the bar: enable 1 shows its range, any other value or
        // no entry removes type 4080. A null or empty timer list clears the timer state.
        if (timerEntity != null && timerEntity.getTimer() != null && !timerEntity.getTimer().isEmpty()) {
            if (mIsOldDevice) {
                try {
                    String serviceId = DeviceTimerHelper.getServiceId(mDeviceInfo, "timer");
                    if (serviceId != null) {
                        mCurrentDevicePropertyMap.put(serviceId, timerEntity);
                        mOldCurrentPropertyMap.put(serviceId, timerEntity.clone());
                    }
                } catch (CloneNotSupportedException unused) {
                    LogUtil4.error(true, TAG, "refreshDeviceTimerInfo OldDevice exception");
                }
            } else {
                mCurrentDevicePropertyMap.put("timer", timerEntity);
                try {
                    mOldCurrentPropertyMap.put("timer", timerEntity.clone());
                } catch (CloneNotSupportedException unused2) {
                    LogUtil4.error(true, TAG, "refreshDeviceTimerInfo newDevice exception");
                }
            }
            DeviceTimeDelayValueEntity selectEnableValueEntity = selectEnabledDelayEntity(timerEntity.getTimer());
            if (selectEnableValueEntity != null) {
                mTimerEnable = selectEnableValueEntity.getEnable();
            }
            if (selectEnableValueEntity != null) {
                Integer timerEnable = mTimerEnable;
                if (timerEnable != null && timerEnable.intValue() == 1) {
                    showTimerRange(selectEnableValueEntity);
                    return;
                }
            }
            if (isCustomGuideEnabled()) {
                onStateChanged(4080);
            } else {
                setDetectionType(4080);
            }
            return;
        }
        clearTimerEntityAndState();
    }

    /**
     * Removing the entity of a type is how every path here hides a bar message; showDetectionText
     * adds it back.
     */
    public void setDetectionType(int type) {
        mDetectionView.removeEntity(type);
    }

    /**
     * Layout priority is H5, then UI plus, then material design, then default; the first two also
     * mark the animation helper as an H5 device. Card views are bound before the title container
     * check, and the detection view is found before setContentView so its click listener is in
     * place.
     */
    public final void loadLayout() {
        if (isH5Layout()) {
            mRootView = LayoutInflater.from(this).inflate(R.layout.activity_other_devices_h5_title, null);
            LogUtil4.info(true, TAG, "layout:activity_other_devices_h5_title");
            CardTransition animationHelper = mAnimationHelper;
            if (animationHelper != null) {
                animationHelper.setIsH5Device(true);
            }
        } else if (isUiPlusStyle()) {
            mRootView = LayoutInflater.from(this).inflate(R.layout.activity_other_devices_title_ui_plus, null);
            LogUtil4.info(true, TAG, "layout:activity_other_devices_title_ui_plus");
            CardTransition animationHelper = mAnimationHelper;
            if (animationHelper != null) {
                animationHelper.setIsH5Device(true);
            }
        } else if (isMaterialDesignStyle()) {
            mRootView =
                LayoutInflater.from(this).inflate(R.layout.activity_other_devices_title_material_design, null);
            LogUtil4.info(true, TAG, "layout:activity_other_devices_title_material_design");
        } else {
            mRootView = LayoutInflater.from(this).inflate(R.layout.activity_other_devices_title, null);
            LogUtil4.info(true, TAG, "layout:activity_other_devices_title");
        }
        View view = mRootView;
        if (view == null) {
            return;
        }
        if (LayoutSizeUtil.isLargeScreen(view.getContext())) {
            mRootView.setFitsSystemWindows(false);
        }
        mTitleLl = (FrameLayout) mRootView.findViewById(R.id.hw_other_device_common_title);
        initClickCardViews();
        if (mTitleLl == null) {
            return;
        }
        initDetectionView();
        setContentView(mRootView);
        mContentLl = (FrameLayout) mRootView.findViewById(R.id.hw_other_device_content);
        // A dark-mode setting that is empty or "disable" forces the non-dark content background.
        String darkModeSupport = DeviceConfigUpdater.getDarkModeSupport(mDeviceInfo.getProdId());
        if (TextUtils.isEmpty(darkModeSupport) || TextUtils.equals(darkModeSupport, "disable")) {
            mContentLl.setBackgroundColor(ContextCompat.getColor(this, R.color.device_control_background_no_dark));
        }
        mBottomTipLl = (FrameLayout) mRootView.findViewById(R.id.fl_device_tip);
        addContentView();
        updateTitleNameAndDetection();
        mTitleView.setExperienceVisibility(3);
        mTitleLl.addView(mTitleView);
    }

    public void requestLocationPermission(int titleRes, int messageRes, Runnable runnable) {
        LogUtil4.info(true, TAG, "requestLocationPermission in ");
    }

    /**
     * initContentView is called each time; its view is added only when not already a child of
     * mContentLl, so returning the same instance twice does not duplicate it.
     */
    public final void addContentView() {
        mContentView = initContentView();
        if (mContentLl.indexOfChild(mContentView) == -1) {
            mContentLl.addView(mContentView);
        }
    }

    /**
     * Used on back and on the experience exit so the caller gets the settings change with code 20.
     */
    public void saveModifySettingResult() {
        if (mModifyDeviceSettingInfo == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("key_modify_device_setting_info", mModifyDeviceSettingInfo);
        setResult(20, intent);
    }

    /**
     * 日志标签
     */
    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * Null text becomes "". The entry holds one text under textType, and a color of -1 selects the
     * constructor without a color. The entry is made active, and textType 2 also attaches the
     * custom click handler.
     */
    public void showDetectionText(int type, int textType, int iconRes, int color, String text) {
        String content = text == null ? "" : text;
        ArrayMap<Integer, String> textMap = new ArrayMap<>(1);
        textMap.put(textType, content);
        DeviceDetectionTextSwitcherEntity entity = color == -1
            ? new DeviceDetectionTextSwitcherEntity(type, iconRes, textMap)
            : new DeviceDetectionTextSwitcherEntity(type, iconRes, color, textMap);
        mDetectionView.addEntity(entity);
        mDetectionView.setActiveText(type, textType);
        if (textType == 2) {
            mDetectionView.setOnCustomClickListener(view -> onDetectionClick(view));
        }
    }

    public void setBackClickListener(View.OnClickListener onClickListener) {
        mTitleView.setBackClickListener(onClickListener);
    }

    /**
     * A null data intent ends here for every code. Codes 20 and 33 carry settings changes, 33
     * skipping the user data clear; 3 carries a timer entity and 4 a delay entity. Code 4 without
     * a delay entity removes type 4081 and stops the countdown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        if (resultCode == 20) {
            Parcelable parcelableExtra = safeIntent.getParcelableExtra("key_modify_device_setting_info");
            if (parcelableExtra == null || !(parcelableExtra instanceof ModifyDeviceSettingInfo)) {
                return;
            }
            mModifyDeviceSettingInfo = (ModifyDeviceSettingInfo) parcelableExtra;
            saveModifySettingInfo(false);
        } else if (resultCode == 33) {
            Parcelable parcelableExtra = safeIntent.getParcelableExtra("key_modify_device_setting_info");
            if (parcelableExtra == null || !(parcelableExtra instanceof ModifyDeviceSettingInfo)) {
                return;
            }
            mModifyDeviceSettingInfo = (ModifyDeviceSettingInfo) parcelableExtra;
            saveModifySettingInfo(true);
        } else if (resultCode == 3) {
            Serializable serializableExtra = safeIntent.getSerializableExtra("transfer_device_timer_info");
            if (serializableExtra != null && serializableExtra instanceof TimerEntity) {
                setTimerEntity((TimerEntity) serializableExtra);
            }
        } else if (resultCode == 4) {
            Serializable serializableExtra = safeIntent.getSerializableExtra("transfer_device_delay_info");
            if (serializableExtra != null && serializableExtra instanceof DelayEntity) {
                setDelayEntity((DelayEntity) serializableExtra);
                return;
            }
            if (isCustomGuideEnabled()) {
                onStateChanged(4081);
            } else {
                setDetectionType(4081);
            }
            CountDownTimer countDownTimer = mCountDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } else {
            LogUtil4.warn(true, TAG, "onActivityResult requestCode == ", requestCode);
        }
    }

    /**
     * Two posts put hookContentClicks after the attach call.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getWindow().getDecorView().post(() -> postHookContentClicks());
    }

    /**
     * Drops the NPS callback and sets the settings result before the default back handling closes
     * the page.
     */
    @Override
    public void onBackPressed() {
        NpsCheckManager.getInstance().removeCallback(getDevId());
        saveModifySettingResult();
        super.onBackPressed();
    }

    /**
     * A missing intent or device info closes the page at once. After the views are built, data
     * loading is deferred, receivers are registered and the firmware check is scheduled.
     */
    @Override
    public void onCreate(Bundle bundle) {
        initWindowStyle();
        super.onCreate(bundle);
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.warn(true, TAG, "intent == null");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        StepCostTracker.recordStep(TAG, "deviceJump", 3);
        // parseIntentExtras may already call finish on a null bundle; execution still continues to
        // the device check.
        parseIntentExtras(safeIntent.getExtras());
        HiLinkDeviceEntity hiLinkDeviceEntity = mDeviceInfo;
        if (hiLinkDeviceEntity == null) {
            LogUtil4.warn(true, TAG, "mDeviceInfo == null");
            finish();
            return;
        }
        // Health products download their kit config only when none is stored yet.
        if (AddDeviceUtil.isHealthDevice(hiLinkDeviceEntity.getProdId())
            && TextUtils.isEmpty(DataBaseApi.getInternalStorage("HEALTH_KIT_CONFIG_FILE"))) {
            DeviceConfigUpdater.downloadHealthKitConfig();
        }
        LogUtil4.infoWithFile(true, TAG, "click device productId =", mDeviceInfo.getProdId(), " deviceId =",
            StringUtils3.fuzzyData(mDeviceInfo.getDeviceId()));
        initDeviceView();
        postInitAfterLayout();
        registerReceivers();
        // Lazy pages wait 1500 ms instead of 200 ms before the firmware check.
        if (!isLazyLoad()) {
            checkFirmwareDelayed(200);
        } else {
            checkFirmwareDelayed(1500);
        }
        // The fast-app flag schedules message 1000003 on mBaseHandler after 2 s; releaseHandler
        // drops it if the page is destroyed first.
        if (SharedPrefsHelper2.getBoolean(AppGlobals.getAppContext(), "is_fast_app_come", false)) {
            mBaseHandler.sendEmptyMessageDelayed(1000003, 2000L);
        }
    }

    /**
     * Foregrounds and subclass resources go first, then the cache is cleared when the rule says so
     * and the device is unsubscribed. mDeviceInfo is nulled so isPageActive reports false for late
     * callbacks. A NoClassDefFoundError from cancelling the toast is caught. Handler work and the
     * countdown stop before any shortcut exec activity is finished.
     */
    @Override
    public void onDestroy() {
        mScreenUtils.removeForegrounds();
        releaseResources();
        AiLifeDeviceEntity aiLifeDeviceEntity = mDeviceInfo;
        if (aiLifeDeviceEntity != null) {
            if (DeviceRuleUtil.needClearCache(aiLifeDeviceEntity)) {
                HomeDataManager.clearDeviceCache(mDeviceInfo.getHomeId(), mDeviceInfo.getDeviceId());
            }
            unsubscribeDevice(mDeviceInfo.getDeviceId());
            mDeviceInfo = null;
        }
        DeviceControlCallback presenter = mPresenter;
        if (presenter != null) {
            presenter.onPause();
        }
        try {
            ToastUtil.cancelToast();
        } catch (NoClassDefFoundError e) {
            LogUtil4.error(true, TAG, "NoClassDefFoundError");
        }
        releaseHandler();
        CountDownTimer countDownTimer = mCountDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        Activity activity = ActivityStackManager.getInstance()
            .getActivityByName("com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity");
        if (activity != null) {
            NpsCheckManager.setAppBarView(null);
            NpsCheckManager.getInstance().removeCallback(getDevId());
            activity.finish();
        }
        super.onDestroy();
    }

    /**
     * A reused page rebinds the card image, refreshes the device and checks firmware with no
     * delay.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (mAnimationHelper != null) {
            mClickCardView = (ImageView) mRootView.findViewById(R.id.click_card_container);
            mAnimationHelper.setImage(mClickCardView);
        }
        refreshIfSupported(mDeviceInfo);
        checkFirmwareDelayed(0);
    }

    @Override
    public void onPause() {
        super.onPause();
        BaseActivity.getFileDismissCallback();
    }

    /**
     * Lazy pages skip the resume refresh. mIsOpenSettings is cleared so settings can open again
     * after returning.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateRedTipVisibility();
        if (!isLazyLoad()) {
            onResumeRefresh();
        }
        mIsOpenSettings = false;
        LogUtil4.logPerformance(TAG, "Device Detail the end time");
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    @Override
    public void onStop() {
        super.onStop();
        ScoreServiceHelper.publishJoinTask("gpy2l9ymu1r6z8cadyd2");
    }

    public void showDetectionTip(int type, int textType, int iconRes, String text) {
        showDetectionText(type, textType, iconRes, -1, text);
    }

    /**
     * Each part is zero-padded to two digits, so 1, 2, 5 gives "01:02:05" and 100 hours prints as
     * "100". mIsFlagEnabled picks the delay close string, otherwise the delay open string.
     */
    public final void updateCountDown(long hours, long minutes, long seconds) {
        String time = new StringBuilder(String.format(Locale.ENGLISH, "%02d", Long.valueOf(hours))).append(":")
            .append(String.format(Locale.ENGLISH, "%02d", Long.valueOf(minutes))).append(":")
            .append(String.format(Locale.ENGLISH, "%02d", Long.valueOf(seconds))).toString();
        if (mIsFlagEnabled) {
            showDetectionText(4081, 1, R.drawable.icon_prompt, -216793,
                String.format(Locale.ENGLISH, getString(R.string.hw_otherdevices_socket_delay_close), time));
        } else {
            showDetectionText(4081, 1, R.drawable.icon_prompt, -216793,
                String.format(Locale.ENGLISH, getString(R.string.hw_otherdevices_socket_delay_open), time));
        }
    }

    /**
     * Stays quiet for a missing device, an offline device, ignored ids and the agent role. The
     * dialog appears only for a new version not already upgrading, with a non-empty special hint
     * preferred over the description.
     */
    public final void checkFirmwareAndUpgrade() {
        HiLinkDeviceEntity hiLinkDeviceEntity = mDeviceInfo;
        if (hiLinkDeviceEntity != null && hiLinkDeviceEntity.getDeviceInfo() != null
            && !"offline".equals(mDeviceInfo.getStatus()) && !sIgnoreDeviceIds.contains(mDeviceInfo.getDeviceId())) {
            LogUtil4.info(true, TAG, "checkFirmwareAndUpgrade, IsAgentRole = ", AppGlobals.isAgentRoleStatic());
            if (AppGlobals.isAgentRoleStatic()) {
                LogUtil4.info(true, TAG, "checkFirmwareAndUpgrade current IsAgentRole");
                return;
            }
            String productId = mDeviceInfo.getDeviceInfo().getProductId();
            DeviceUpgradeItem upgradeItem = DeviceUpgradeManager.buildAutoCheckUpgradeItem(mDeviceInfo);
            LogUtil4.info(true, TAG, "checkFirmwareAndUpgrade, prodId = ", productId, " upgradeItem = ", upgradeItem);
            if (upgradeItem != null && upgradeItem.isHasNewVersion() && !upgradeItem.isUpgrading()) {
                String hint = TextUtils.isEmpty(upgradeItem.getSpecialHint())
                    ? upgradeItem.getDescription() : upgradeItem.getSpecialHint();
                PluginDownloadManager4.getInstance().showDeviceUpgradeWarningDialog(this,
                    (code, msg, data) -> onUpgradeResult(code, msg, data), hint);
            }
        }
    }

    public void setTitleTipClickListener(View.OnClickListener listener) {
        NewCustomTitle newCustomTitle = mTitleView;
        if (newCustomTitle != null) {
            newCustomTitle.setIconClickListener(listener);
        }
    }

    public void setTipIconVisibility(int visibility) {
        NewCustomTitle newCustomTitle = mTitleView;
        if (newCustomTitle != null && newCustomTitle.mTitleIcon1 != null) {
            newCustomTitle.mTitleIcon1.setVisibility(visibility);
        }
    }

    public void setSecondTipIconVisibility(int visibility) {
        NewCustomTitle newCustomTitle = mTitleView;
        if (newCustomTitle != null && newCustomTitle.mTitleIcon2 != null) {
            newCustomTitle.mTitleIcon2.setVisibility(visibility);
        }
    }

    public void setMoreIconVisibility(int visibility) {
        NewCustomTitle newCustomTitle = mTitleView;
        if (newCustomTitle != null) {
            newCustomTitle.setSettingIconVisible(visibility);
        }
    }

    public void setStatusTextVisibility(int visibility) {
        NewCustomTitle newCustomTitle = mTitleView;
        if (newCustomTitle != null && newCustomTitle.mStatusView != null) {
            newCustomTitle.mStatusView.setVisibility(visibility);
        }
    }

    /**
     * The value is stored for updateTitleLoadingState only when a title exists.
     */
    public void setDeviceNameVisibility(int visibility) {
        NewCustomTitle newCustomTitle = mTitleView;
        if (newCustomTitle != null) {
            newCustomTitle.setDeviceNameVisible(visibility);
            mIsDeviceNameVisibility = visibility;
        }
    }

    /**
     * 初始化NPS提示
     */
    public void initNpsTip() {
        NewCustomTitle newCustomTitle = mTitleView;
        if (newCustomTitle == null) {
            LogUtil4.warn(true, TAG, "mTitleView is null");
            return;
        }
        // NPS stays hidden (2) until the check calls back. The device, root view and icon are
        // registered with NpsCheckManager before the check starts; finish and onBackPressed remove
        // the callback.
        newCustomTitle.setNpsVisibility(2);
        View npsTipView = mTitleView.getNpsTipView();
        if (npsTipView == null) {
            LogUtil4.warn(true, TAG, "npsTipView is null, not support nps");
            return;
        }
        npsTipView.setClickable(true);
        NpsCheckManager.putDevice(getDevId(), mDeviceInfo);
        NpsCheckManager.setCurrentView(mRootView);
        NpsCheckManager.setAppBarView(npsTipView);
        NpsCheckManager.getInstance().registerCallbackAndCheck(getDevId(),
            (code, result, bean) -> onNpsCheckResult(npsTipView, code, result, bean));
    }

    public void setIconVisibility(int visibility) {
        NewCustomTitle newCustomTitle = mTitleView;
        if (newCustomTitle != null) {
            newCustomTitle.setIconVisible(visibility);
        }
    }

    public final void applyTitleTopMargin() {
        if (mStatusBarHeight > 0) {
            ViewGroup.LayoutParams layoutParams = mTitleView.getLayoutParams();
            (layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams
                : new ViewGroup.MarginLayoutParams(layoutParams)).setMargins(0, mStatusBarHeight, 0, 0);
        }
    }

    /**
     * Large-screen case from initDeviceView: moves the title container below the status bar, only
     * for a positive height and LinearLayout params.
     */
    public final void adjustTitleLayoutMargin() {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        if (statusBarHeight > 0) {
            ViewGroup.LayoutParams layoutParams = mTitleLl.getLayoutParams();
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                params.setMargins(params.leftMargin, statusBarHeight, params.rightMargin, params.bottomMargin);
                mTitleLl.setLayoutParams(params);
            }
        }
    }

    public void setTitleEnable(boolean isEnable) {
        mTitleView.setTitleEnable(isEnable);
    }

    public void setTitleStatus(String status) {
        NewCustomTitle newCustomTitle = mTitleView;
        if (newCustomTitle != null) {
            newCustomTitle.setTitleStatusValue(status);
        }
    }

    public void setTitleStyle(int style) {
        mTitleView.setStyle(style);
    }

    public void setTitleVisibility(int visibility) {
        mTitleLl.setVisibility(visibility);
    }

    /**
     * Does not show mLoadingDialog; it starts the title loader, disables the root view and calls
     * the hook with true. Needs mRootView set.
     */
    @Override
    public void showLoadingDialog() {
        updateTitleLoadingState(true);
        mRootView.setEnabled(false);
        toggleTitleLoadingUI(true);
    }

    /**
     * Each entry goes into the live map, its clone into the baseline, then through
     * updateServiceEntity, which stores it again and calls onServiceDataChanged. A clone failure
     * leaves the entry in the live map only and skips the hook for it.
     */
    public final void initDataByWindow(Map<String, BaseServiceTypeEntity> map) {
        for (Map.Entry<String, BaseServiceTypeEntity> entry : map.entrySet()) {
            if (entry == null) {
                continue;
            }
            String key = entry.getKey();
            BaseServiceTypeEntity value = entry.getValue();
            try {
                mCurrentDevicePropertyMap.put(key, value);
                mOldCurrentPropertyMap.put(key, value.clone());
                updateServiceEntity(key, value);
            } catch (CloneNotSupportedException unused) {
                LogUtil4.error(true, TAG, "initDataByWindow exception");
            }
        }
    }

    public void setSettingClickListener(View.OnClickListener onClickListener) {
        mTitleView.setSettingClickListener(onClickListener);
    }

    public ImageView getOtherTitleView() {
        return mTitleView.getOtherTitleView();
    }

    /**
     * The subclass picks the default or inserted bar position; taps on either go to
     * onDetectionViewClick.
     */
    public final void initDetectionView() {
        if (isDetectionViewDefault()) {
            mDetectionView = (CustomTextSwitcher) mRootView.findViewById(R.id.base_device_conrtol_detection_view);
        } else {
            mDetectionView =
                (CustomTextSwitcher) mRootView.findViewById(R.id.base_device_conrtol_detection_insert_view);
        }
        mDetectionView.setOnClickListener(view -> onDetectionViewClick(view));
    }

    /**
     * Needs DeviceAbilityJumper.isSupportHag and a presenter; then either isHagSupported or a
     * profile ability value of 100 leads to mPresenter.onBack().
     */
    public void requestHagAbilities() {
        if (!DeviceAbilityJumper.isSupportHag()) {
            LogUtil4.info(true, TAG, "do not support hag");
            return;
        }
        if (mPresenter == null) {
            return;
        }
        DeviceProfileConfig profileConfig = mProfileConfig;
        boolean isProfileSupport = profileConfig != null && profileConfig.getSupportHagAbility() == 100;
        LogUtil4.info(true, TAG, "getProductAbilitiesFromCloud : isProfileSupport = ", isProfileSupport);
        if (DeviceAbilityJumper.isHagSupported() || isProfileSupport) {
            mPresenter.onBack();
        }
    }

    /**
     * GONE hides the view and stops it from showing. Any other value re-enables showing and
     * refreshes, leaving visibility to the view.
     */
    public void setDetectionVisibility(int visibility) {
        if (visibility == View.GONE) {
            mDetectionView.setShouldShow(false);
            mDetectionView.setVisibility(visibility);
        } else {
            mDetectionView.setShouldShow(true);
            mDetectionView.refresh();
        }
    }

    @Override
    public void finishPage() {
        dismissLoadingDialog();
        finish();
    }

    /**
     * 处理初始化参数
     *
     * @param bundle 参数
     */
    public final void parseIntentExtras(Bundle bundle) {
        // A null bundle closes the page and leaves the three flags false; missing extras also
        // default to false.
        if (bundle == null) {
            LogUtil4.warn(true, TAG, "bundle == null");
            finish();
            return;
        }
        BundleReader bundleReader = new BundleReader(bundle);
        mIsExperienceMode = bundleReader.getBoolean("user_experience_flag", false);
        mIsShowTimeoutDialog = bundleReader.getBoolean("transfer_device_control_time_out_device_id", false);
        mIsFromDeviceAdd = bundleReader.getBoolean("from_device_add", false);
        LogUtil4.info(true, TAG, "mIsFromDeviceAdd", mIsFromDeviceAdd);
    }

    public void setTipVisibility(int visibility) {
        mBottomTipLl.setVisibility(visibility);
    }

    public void setTitleBgColor(int color) {
        View view = mTitleView;
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    /**
     * Mirrors clearTimerEntityAndState for the delay key and also cancels the countdown, so no
     * later tick rewrites the bar.
     */
    public final void clearDelayEntityAndState() {
        if (mIsOldDevice) {
            String serviceId = DeviceTimerHelper.getServiceId(mDeviceInfo, "delay");
            if (!TextUtils.isEmpty(serviceId)) {
                mCurrentDevicePropertyMap.remove(serviceId);
            }
        } else {
            mCurrentDevicePropertyMap.remove("delay");
        }
        CountDownTimer countDownTimer = mCountDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (isCustomGuideEnabled()) {
            onStateChanged(4081);
        } else {
            setDetectionType(4081);
        }
    }

    public void setOtherClickListener(View.OnClickListener onClickListener) {
        mTitleView.setIconClickListener(onClickListener);
    }

    /**
     * The target is the end time when mIsFlagEnabled is true, else the start. An empty target
     * stops the countdown and removes type 4081. If parseCalendar returns null, nothing changes
     * and a running timer continues. A target 10 minutes ahead gives 600000 ms and a fresh 1 s
     * timer; a past target stops the timer and removes the entry.
     */
    public final void startCountDownTimer(DeviceTimeDelayValueEntity deviceTimeDelayValueEntity) {
        String targetTime;
        if (mIsFlagEnabled) {
            targetTime = deviceTimeDelayValueEntity.getEnd();
        } else {
            targetTime = deviceTimeDelayValueEntity.getStart();
        }
        if (TextUtils.isEmpty(targetTime)) {
            CountDownTimer countDownTimer = mCountDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            if (isCustomGuideEnabled()) {
                onStateChanged(4081);
            } else {
                setDetectionType(4081);
            }
            return;
        }
        Calendar calendar = parseCalendar(targetTime);
        if (calendar != null) {
            long timeInMillis = calendar.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
            if (timeInMillis > 0L) {
                CountDownTimer countDownTimer = mCountDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                mCountDownTimer = new DelayCountDownTimer(timeInMillis, mIsFlagEnabled);
                mCountDownTimer.start();
            } else {
                if (isCustomGuideEnabled()) {
                    onStateChanged(4081);
                } else {
                    setDetectionType(4081);
                }
                CountDownTimer countDownTimer = mCountDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        }
    }

    /**
     * Name visibility becomes VISIBLE or GONE from isNameVisible, which also updates
     * mIsDeviceNameVisibility.
     */
    public void setTitleIcon(String iconUrl1, String iconUrl2, boolean isNameVisible) {
        NewCustomTitle newCustomTitle = mTitleView;
        if (newCustomTitle != null) {
            newCustomTitle.setTitleIconUrl(iconUrl1, iconUrl2);
            setDeviceNameVisibility(isNameVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 释放子类资源
     */
    public abstract void releaseResources();

    /**
     * Inner class so it can read the page's flags; mState keeps the mIsFlagEnabled value from when
     * the countdown started. onDestroy and the clear paths cancel it.
     */
    public class DelayCountDownTimer extends CountDownTimer {
        public boolean mState;

        public DelayCountDownTimer(long millisInFuture, long countDownInterval, boolean state) {
            super(millisInFuture, countDownInterval);
            mState = state;
        }

        public DelayCountDownTimer(long millisInFuture, boolean state) {
            this(millisInFuture, 1000L, state);
        }

        /**
         * When time runs out the delay entry is removed, or custom guide pages get state 4081.
         */
        @Override
        public void onFinish() {
            if (BaseDeviceActivity.this.isCustomGuideEnabled()) {
                BaseDeviceActivity.this.onStateChanged(4081);
            } else {
                BaseDeviceActivity.this.setDetectionType(4081);
            }
        }

        /**
         * For 3725400 ms left: 3725 s total, 62 min total, 5 s, 1 h, 2 min, shown as 01:02:05. If
         * mIsFlagEnabled no longer equals mState, the countdown entry is removed instead; the
         * timer keeps ticking until it finishes or is cancelled.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            long totalSeconds = millisUntilFinished / 1000L;
            long totalMinutes = totalSeconds / 60L;
            long seconds = totalSeconds % 60L;
            long hours = totalMinutes / 60L;
            long minutes = totalMinutes % 60L;
            if (BaseDeviceActivity.this.mIsFlagEnabled == mState) {
                if (BaseDeviceActivity.this.isCustomGuideEnabled()) {
                    BaseDeviceActivity.this.onTimeRangeChanged(hours, minutes, seconds);
                } else {
                    BaseDeviceActivity.showCountDown(BaseDeviceActivity.this, hours, minutes, seconds);
                }
            } else if (BaseDeviceActivity.this.isCustomGuideEnabled()) {
                BaseDeviceActivity.this.onStateChanged(4081);
            } else {
                BaseDeviceActivity.this.setDetectionType(4081);
            }
        }
    }

    // Hooks for the device pages; a page with its own title style, detection bar or data loading overrides them.
    public boolean isUiPlusStyle() {
        return false;
    }

    public boolean isMaterialDesignStyle() {
        return false;
    }

    public boolean isWindowStyleEnabled() {
        return false;
    }

    public boolean isDetectionViewDefault() {
        return true;
    }

    public boolean isLazyLoad() {
        return false;
    }

    public boolean isSupportAutoCheckUpgrade() {
        return true;
    }

    public DeviceProfileConfig getDeviceProfileConfig() {
        return mProfileConfig;
    }

    public void toggleTitleLoadingUI(boolean isLoading) {
    }

    public void onDetectionActionClick() {
    }

    public void requestDeviceData() {
    }

    public void handleNoticeClick(boolean isAuto) {
    }

    public void onDeviceNameUpdated(String deviceName) {
    }

    public void clearTypeClickCardFrameField() {
    }

    public void registerReceivers() {
    }

    public void unsubscribeDevice(String deviceId) {
    }

    /**
     * Clears every callback and message on mBaseHandler, including pending initAfterLayout and
     * click hook posts and the delayed fast-app message.
     */
    public void releaseHandler() {
        if (mBaseHandler != null) {
            mBaseHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Opens the timer list with the device, its timer entity and the time task parameters, the same way
     * openDelayDialog opens the delay dialog.
     */
    public void openTimerActivity() {
        Intent intent = new Intent();
        intent.putExtra("transfer_device_info_flag", mDeviceInfo);
        intent.putExtra("user_experience_flag", mIsExperienceMode);
        intent.putExtra("transfer_device_time_params_info", getTimeTaskParamInfo());
        // The timer key follows the same old-device rule as setTimerEntity; the list page's timer
        // result comes back as code 3.
        String serviceId = mIsOldDevice ? DeviceTimerHelper.getServiceId(mDeviceInfo, "timer") : "timer";
        if (!TextUtils.isEmpty(serviceId) && mCurrentDevicePropertyMap.get(serviceId) instanceof TimerEntity) {
            intent.putExtra("transfer_device_timer_info", mCurrentDevicePropertyMap.get(serviceId));
        }
        intent.setClassName(getPackageName(), TimerListActivity.class.getName());
        NormalStartActivityUtil.startActivityForResult(this, intent, 0, null);
    }

    public boolean isH5Layout() {
        return false;
    }

    public void addSettingExtras(Intent intent) {
    }
    /**
     * Builds the entity of a service the page has not stored yet; pages with services override it.
     */
    public BaseServiceTypeEntity createServiceEntity(@NonNull String serviceId) {
        // Default has no services to build, so getServiceEntity returns null.
        return null;
    }

    public void onServiceDataChanged(String serviceId, BaseServiceTypeEntity entity) {
    }

    /**
     * Delegates straight to createServiceEntity, so the default returns null even when
     * mCurrentDevicePropertyMap holds that id.
     */
    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String serviceId) {
        return createServiceEntity(serviceId);
    }

    /**
     * Stores only a non-empty id with a non-null entity, but calls onServiceDataChanged in every
     * case, null included.
     */
    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity entity) {
        if (!TextUtils.isEmpty(serviceId) && entity != null) {
            mCurrentDevicePropertyMap.put(serviceId, entity);
        }
        onServiceDataChanged(serviceId, entity);
    }

    @Override
    public boolean isEntityEditable() {
        return false;
    }

    @Override
    public void resetTimer() {
        clearTimerEntityAndState();
    }

    @Override
    public void onEntityChanged() {
        refreshView();
    }

    @Override
    public void refreshReactPage() {
        refreshView();
    }

    public boolean isNativePage() {
        return !isH5Layout();
    }

    public boolean isH5Page() {
        return isH5Layout();
    }

    public boolean isGatewayProxy() {
        return false;
    }

    public boolean isNeedDealWithSubDeviceReport() {
        return false;
    }

    public boolean isTitleAnimEnabled() {
        return false;
    }

    public boolean isImmersiveEnabled() {
        return false;
    }

    public boolean isBottomBarHidden() {
        return false;
    }

    public void onDeviceStatusChanged(String status) {
    }

    public void onDeviceDataChanged(String serviceId, String data) {
    }

    /**
     * The timestamp is dropped; a report is handled like a data change.
     */
    public void onDeviceDataReported(String serviceId, String data, String timeStamp) {
        onDeviceDataChanged(serviceId, data);
    }

    public void onDeviceEvent(String deviceId, String jsonData) {
    }

    public void onDeviceRefresh() {
    }

    public void onNetworkChanged() {
    }

    public void resetPage() {
    }
}
