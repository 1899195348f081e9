/*
 * Base activity for React Native device control pages: it reads a device description from the
 * launch intent, either as inline JSON or by looking up a device id in the local database. It then
 * builds a native title bar above the React container, creates a ReactDevicePresenter for that
 * device, and passes title, loading, NPS survey and settings actions between the native UI and the
 * React side. onCreate fixes the order: window style before super.onCreate, then title bar,
 * background, device data, presenter, title listeners, React root view and title name.
 * deviceEntity, titleView and presenter are shared fields that many methods null-check, because
 * deviceEntity can stay null when the intent carries no usable device. Many DeviceServiceView
 * callbacks here are empty, return a constant or show a fixed toast, and subclasses may override
 * them.
 */
package com.huawei.react.devicecontrol.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.BleDeviceManager;
import cafebabe.BundleReader;
import cafebabe.CallbackHub;
import cafebabe.DeviceActivityJumpInterceptor;
import cafebabe.DeviceConfigUpdater;
import cafebabe.DeviceManagerHelper;
import cafebabe.DeviceRules;
import cafebabe.DeviceServiceView;
import cafebabe.DeviceTitleBarInterceptor;
import cafebabe.DeviceTypeUtil;
import cafebabe.FastJsonUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.NpsCheckManager;
import cafebabe.ReactDevicePresenter;
import cafebabe.ReactProcessBinder;
import cafebabe.StatusBarHelper2;
import cafebabe.ThemeUtils;
import cafebabe.UiUtils3;
import cafebabe.WindowStyleHelper;

import com.alibaba.fastjson.JSONObject;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.view.NewCustomTitle;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataManager;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataManager;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.ModifyDeviceSettingInfo;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskParamInfo;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.BinarySwitchEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.homeservice.nps.beans.SurveyContentBean;
import com.huawei.smarthome.react.activity.BaseReactActivity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subclasses must supply addCustomNativeView, initBleDeviceManager and onOwnerDestroy; onDestroy
 * calls onOwnerDestroy before it clears the device and pauses the presenter.
 */
public abstract class BaseReactDeviceActivity extends BaseReactActivity
    implements DeviceServiceView {
    public static final String TAG = BaseReactDeviceActivity.class.getSimpleName();
    /**
     * The only business types publishActionJumpEvent forwards to React; onCustomSettingClick sends
     * type 1.
     */
    public static final List<Integer> BUSINESS_TYPES = Arrays.asList(0, 1);
    public LauncherDataEntity launcherData;
    public String deviceStatus;
    /**
     * Set in initDeviceData, either from the parsed launcher data's flag or from the device's raw
     * jumpFrom string when that string yields no LauncherDataEntity.
     */
    public String jumpFrom;
    public DeviceProfileConfig profileConfig;
    public ReactDevicePresenter presenter;
    /**
     * Read from the launch bundle in getDeviceInfoFromBundle; when true, initDeviceData calls
     * onSaveClicked, which shows a toast only if isTimeoutTipEnabled returns true (false in this
     * class).
     */
    public boolean controlTimeOut;
    public NewCustomTitle.Builder titleBuilder;
    public NewCustomTitle titleView;
    public ViewGroup titleContainer;
    /**
     * Last value passed to setDeviceNameVisible; setTitleLoading uses the no-title loading variant
     * when it equals View.GONE in NORMAL style.
     */
    public int titleVisibility;
    /**
     * Set to true by onEventCallbackRegistered and read through isReady; nothing in this class
     * sets it back to false.
     */
    public boolean ready;
    public WindowStyleHelper windowStyleHelper;
    /**
     * Filled from a settings result in onActivityResult and read by handleModifyResult and
     * saveModifyResult.
     */
    public ModifyDeviceSettingInfo modifySettingInfo;
    /**
     * 当前设备信息
     */
    public AiLifeDeviceEntity deviceEntity;

    /**
     * Registers both interceptors on the inherited reactManager at construction time, before
     * onCreate runs; each receives this activity.
     */
    public BaseReactDeviceActivity() {
        reactManager.addInterceptors(new DeviceActivityJumpInterceptor(this),
                new DeviceTitleBarInterceptor(this));
    }

    /**
     * checkNps
     */
    @HAInstrumented
    public static void checkNps(String mDeviceId, String message, String data, View npsCheckTipView,
        View clickedView) {
        // Reports the message to NpsCheckManager first, then parses the survey JSON in data and
        // shows the survey anchored to the tip view; the click is recorded for analytics last.
        NpsCheckManager.reportNpsResult(mDeviceId, message);
        SurveyContentBean surveyContentBean = FastJsonUtils2.parseObjectOfClass(data, SurveyContentBean.class);
        NpsCheckManager.getInstance()
            .showSurvey(mDeviceId, surveyContentBean, npsCheckTipView);
        ViewClickInstrumentation.clickOnView(clickedView);
    }

    /**
     * Used as the delayed callback in disableAndRestoreClick to make the settings button clickable
     * again after 800 ms.
     */
    public static void clearView(View view) {
        view.setClickable(true);
    }

    /**
     * Same body as clearView; used as the delayed callback in onCustomSettingClick.
     */
    public static void restoreButtonClick(View view) {
        view.setClickable(true);
    }

    /**
     * Runs on the UI thread via showNpsTip; "submitNpsSuccess" sets NPS state 3, while any other
     * message, null included since TextUtils.equals handles null, sets state 1 and makes the NPS
     * popup outside-touchable and focusable.
     */
    public final void getNpsResult(String message) {
        if (TextUtils.equals(message, "submitNpsSuccess")) {
            titleView.setNpsVisibility(3);
        } else {
            titleView.setNpsVisibility(1);
            NpsCheckManager.getInstance().setOutsideTouchable(true);
            NpsCheckManager.getInstance().setFocusable(true);
        }
    }

    /**
     * Sends an "actionJumpPage" event to JavaScript through RCTDeviceEventEmitter; for example
     * type 2 fails the BUSINESS_TYPES check and returns before the context is touched.
     */
    public void publishActionJumpEvent(int type) {
        if (!BUSINESS_TYPES.contains(type)) {
            LogUtil4.warnWithFile(true, TAG, "publishActionJumpEvent() illegal business type=", type);
            return;
        }
        ReactContext context = getContext();
        // When getContext has no React context yet, the event is logged and dropped rather than
        // queued.
        if (context == null) {
            LogUtil4.warnWithFile(true, TAG, "publishActionJumpEvent: null context.");
            return;
        }
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("actionJumpPage", type);
    }

    public final void refreshReactHelper() {
        // Reached through refreshReactPage, which moves the call to the UI thread.
        getOrCreateReactHelper().retryIfVisible();
    }

    /**
     * Shows red tip state 1 when the name is empty, or when a third-party id exists and the room
     * id is 0; e.g. name "Lamp", thirdPartyId "x", roomId 0 gives 1, while roomId 5 gives 3.
     * titleView is used without a null check, so the title bar must exist first.
     */
    public final void updateRedTip() {
        if (deviceEntity == null) {
            return;
        }
        if (TextUtils.isEmpty(deviceEntity.getDeviceName())
            || (!TextUtils.isEmpty(deviceEntity.getThirdPartyId()) && TextUtils.equals(
            String.valueOf(deviceEntity.getRoomId()), "0"))) {
            titleView.setRedTipVisible(1);
        } else {
            titleView.setRedTipVisible(3);
        }
    }

    /**
     * 获取设备实体类
     *
     * @param id 标识
     * @return BaseServiceTypeEntity
     */
    @Override
    public BaseServiceTypeEntity getServiceEntity(@NonNull String id) {
        return null;
    }

    /**
     * Runs only from handleModifyResult after a device deletion; for device type "025" and a user
     * who is not the owner it deletes the stored user and weight data, otherwise nothing changes.
     */
    private void clearWeightDataIfNeed() {
        if (deviceEntity == null || !TextUtils.equals(
            "025",
            deviceEntity.getDeviceType())) {
            return;
        }
        if (!DeviceRules.isCurrentUserOwner()) {
            UserDataManager.delete();
            WeightDataManager.delete();
        }
    }

    public boolean isEditMode() {
        return false;
    }

    /**
     * 当前设备是否为A15且当前用户为拥有者
     *
     * @return 是否为A15的拥有者
     */
    public boolean isOwnerOfA15Device() {
        if (deviceEntity == null) {
            return false;
        }
        // Both comparisons go through TextUtils.equals, so null type or role simply yields false;
        // this result hides the title in initTitleBarView and blocks changeTitleStyle.
        return TextUtils.equals(deviceEntity.getDeviceType(), "A15")
            && TextUtils.equals(deviceEntity.getRole(), "owner");
    }

    @HAInstrumented
    public final void onSettingClicked(View button) {
        // Without a presenter or a button only the analytics call runs, so a click that arrives
        // before initPresenter does nothing.
        if (presenter == null || button == null) {
            ViewClickInstrumentation.clickOnView(button);
            return;
        }
        // The custom scope is a "|"-separated list; when it is null the native settings page opens
        // as a fallback.
        String allCustomScope = getCustomScope();
        if (allCustomScope == null) {
            LogUtil4.warnWithFile(true, TAG, "bundle custom scope is null. product id=", getProductId());
            disableAndRestoreClick(button);

            ViewClickInstrumentation.clickOnView(button);
            return;
        }
        // Example: "customSetting|other" splits into two entries and matches, so React handles the
        // click; "customSettings" alone does not match and native settings open.
        String[] customScopeArr = allCustomScope.split("\\|");
        if (Arrays.asList(customScopeArr).contains("customSetting")) {
            onCustomSettingClick(button);
        } else {
            disableAndRestoreClick(button);
        }

        // The click is recorded for analytics on every path through this method.
        ViewClickInstrumentation.clickOnView(button);
    }

    // 按钮点击后 800 毫秒内不响应重复点击
    public final void disableAndRestoreClick(View v) {
        // presenter must be non-null here; onSettingClicked checks it before calling this method.
        v.setClickable(false);
        presenter.openDeviceSettings();
        v.postDelayed(() -> clearView(v), 800L);
    }

    /**
     * Leaves settings navigation to React: the button is disabled, jump type 1 is emitted, and
     * clicks are re-enabled after 800 ms; no presenter is needed on this path.
     */
    public void onCustomSettingClick(View button) {
        button.setClickable(false);
        // 发送事件，由 react 侧处理。
        publishActionJumpEvent(1);
        button.postDelayed(() -> restoreButtonClick(button), 800L);
    }

    /**
     * 初始化背景颜色
     */
    public final void updateLayoutBackground() {
        // On a landscape pad fitsSystemWindows is turned off even when no device is loaded,
        // because that step comes before the null check.
        if (LayoutSizeUtil.isPadLandscape(this)) {
            rootView.setFitsSystemWindows(false);
        }
        if (titleContainer == null || deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "loadLayoutContainer mDeviceInfo is null");
            return;
        }
        String productId = deviceEntity.getProdId();
        String theme = DeviceConfigUpdater.getDarkModeSupport(productId);
        // An empty or "disable" dark-mode setting for the product gives both root and React
        // container the no-dark background; any other value gives them two different theme
        // background colours.
        if (TextUtils.isEmpty(theme) || TextUtils.equals(theme, "disable")) {
            rootView.setBackgroundColor(
                ContextCompat.getColor(this, R.color.device_control_background_no_dark));
            reactContainer.setBackgroundColor(
                ContextCompat.getColor(this, R.color.device_control_background_no_dark));
        } else {
            int backgroundColor = R.color.common_emui_background_color;
            rootView.setBackgroundColor(ContextCompat.getColor(this, backgroundColor));
            backgroundColor = R.color.hm_common_emui_background_color;
            reactContainer.setBackgroundColor(ContextCompat.getColor(this, backgroundColor));
        }
    }

    private void initPresenter() {
        // The presenter gets deviceEntity, which may be null, and is resumed immediately; its
        // matching onPause is in onDestroy, so it stays resumed for the activity's whole life
        // rather than following each onResume.
        presenter = new ReactDevicePresenter(this, deviceEntity, reactManager);
        presenter.onResume();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 获取presenter
     *
     * @return presenter
     */
    public ReactDevicePresenter getActivityPresenter() {
        return presenter;
    }

    @Override
    public String getBundleId() {
        // The bundle id comes from the product id, which getProductId returns as null when no
        // device is loaded.
        return ProductUtils.getReactBundleId(getProductId());
    }

    @NonNull
    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    /**
     * 当前设备id
     *
     * @return 设备id
     */
    @Override
    public String getDevId() {
        // Returns an empty string instead of null when no device is loaded, so NPS calls and the
        // survey callback still get a string.
        return deviceEntity == null ? "" : deviceEntity.getDeviceId();
    }

    public AiLifeDeviceEntity getDeviceInfo() {
        return deviceEntity;
    }

    @Override
    public void removeServiceEntity(String serviceId) {
    }

    /**
     * Subclasses can return their own DeviceSettingActivity subclass.
     */
    public Class<? extends DeviceSettingActivity> getDeviceSettingClass() {
        return DeviceSettingActivity.class;
    }

    public final String getProductId() {
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "getProId mDeviceInfo is null");
            return null;
        }
        return deviceEntity.getProdId();
    }

    @Override
    public void refreshReactPage() {
        // runOnUiThread runs the refresh at once when already on the UI thread and posts it
        // otherwise.
        runOnUiThread(this::refreshReactHelper);
    }

    /**
     * 返回按钮点击
     *
     * @param button 视图
     */
    @HAInstrumented
    public final void onBackClicked(View button) {
        onBackPressed();
        ViewClickInstrumentation.clickOnView(button);
    }

    /**
     * 设备控制超时时提示
     */
    @Override
    public void onSaveClicked() {
        // Called from initDeviceData when controlTimeOut is set; in this class isTimeoutTipEnabled
        // is false, so no toast appears unless a subclass enables it.
        if (isTimeoutTipEnabled()) {
            ToastUtil.showToast(R.string.hw_common_device_modify_location_time_out_tip);
        }
    }

    @Override
    public void onDeleteClicked() {
        ToastUtil.showShortToastById(this, R.string.device_control_fail);
    }

    /**
     * 是否可以操作设备
     *
     * @return true表示可以做操作
     */
    @Override
    public boolean isRepeatEnabled() {
        // True only while the activity is not finishing, a device is loaded, and isInvalidState
        // returns false (always false here).
        return !isFinishing() && deviceEntity != null && !isInvalidState();
    }

    @Override
    public void reloadData() {
        ToastUtil.showShortToastById(this, R.string.msg_cloud_login_fail);
    }

    @Override
    public void updateTitle() {
        ToastUtil.showShortToastById(this, R.string.device_is_controling);
    }

    @Override
    public void showConfirmDialog() {
        ToastUtil.showShortToastById(this, R.string.device_control_initial_network);
    }

    /**
     * 控制设备执行指令
     *
     * @param action 操作指令
     */
    public void applyCommand(String action) {
        // Commands sent before initPresenter has run are dropped without feedback.
        if (presenter == null) {
            return;
        }
        presenter.applyCommand(action);
    }

    @Override
    public void resetTaskDelay() {
    }

    @Override
    public void setTimerEntity(TimerEntity timerEntity) {
    }

    @Override
    public boolean isPeriodic() {
        return false;
    }

    @Override
    public void setTimerTime(String serviceId, String hour, String minute) {
    }

    @Override
    public void refreshTimerView() {
        ToastUtil.showShortToastById(this, R.string.feedback_no_network_connection_prompt);
    }

    @Override
    public boolean isTimerEnabled() {
        return false;
    }

    @Override
    public boolean isEntityEditable() {
        return false;
    }

    @Override
    public void setTimeUnit(int timeEntityObj) {
    }

    @Override
    public void setDelayEntity(DelayEntity delay) {
    }

    @Override
    public void updateServiceEntity(String serviceId, BaseServiceTypeEntity servicede) {
    }

    @Override
    public boolean isSaveEnabled() {
        return false;
    }

    /**
     * 设备信息为空时状态置为离线
     */
    public void resetDeviceStatus() {
        // Only fills in "offline" when no device is loaded; an existing status is left unchanged.
        if (deviceEntity == null) {
            deviceStatus = "offline";
        }
    }

    @Override
    public TimeTaskParamInfo getTimeTaskParamInfo() {
        return null;
    }

    @Override
    public void resetTimer() {
    }

    /**
     * 退出当前界面
     */
    @Override
    public void finishPage() {
        // Clears the title loading state and re-enables the root view before finishing.
        dismissLoadingDialog();
        finish();
    }

    @Override
    public void onEntityChanged() {
    }

    /**
     * 获取设备配置属性
     *
     * @return 设备配置属性
     */
    @Override
    public DeviceInfoEntity getDeviceConfigInfo() {
        return deviceEntity == null ? null : deviceEntity.getDeviceInfo();
    }

    @Override
    public Map<String, BaseServiceTypeEntity> getDeviceEntityMap() {
        // A new empty map is returned without a presenter, so callers such as getCurrentState can
        // call get without a null check.
        if (presenter == null) {
            return new HashMap<>(0);
        }
        return presenter.getDeviceEntityMap();
    }

    public Map<String, BaseServiceTypeEntity> getExperienceDataMap() {
        // Returns a new empty map on every call in this class.
        return new HashMap<>(10);
    }

    public void onDeviceNameVisibleChanged(int visible) {
    }

    @Override
    public Map<String, BaseServiceTypeEntity> getDeviceOldEntityMap() {
        if (presenter == null) {
            return new HashMap<>(0);
        }
        return presenter.getDeviceOldEntityMap();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * 初始化页面数据
     */
    @Override
    public void initReactViews() {
        // A null intent finishes the page at once.
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil4.warnWithFile(true, TAG, "initIntentData intent == null");
            finish();
            return;
        }
        // The extras are read through SafeIntent, and getDeviceInfoFromBundle resolves the device
        // JSON from them, finishing the page when both device keys are missing.
        String deviceInfoString = getDeviceInfoFromBundle(new SafeIntent(intent).getExtras());
        deviceEntity = FastJsonUtils2.parseObjectOfClass(deviceInfoString, AiLifeDeviceEntity.class);
        // finish() is called without returning, so deviceEntity stays null and later steps rely on
        // their own null checks.
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "initIntentData mDeviceInfo == null");
            finish();
        }
    }

    /**
     * 处理intent中的其他数据，可由子类重写
     *
     * @param intent intent
     */
    public void handleIntent(Intent intent) {
    }

    /**
     * 处理消息
     *
     * @param msg msg
     */
    public void handleMessage(Message msg) {
    }

    public boolean isInvalidState() {
        return false;
    }

    @Override
    public void updateTimePicker(int hour, int minute) {
    }

    public boolean isTimeoutTipEnabled() {
        return false;
    }

    public abstract void addCustomNativeView(BleDeviceManager bleManager);

    public abstract void initBleDeviceManager(BleDeviceManager bleDeviceManager);

    @Override
    public void updateDeviceAttr(String serviceName, String value) {
    }

    @Override
    public void refreshView() {
        ToastUtil.showShortToastById(this, R.string.device_is_upgrading);
    }

    public abstract void onOwnerDestroy();

    /**
     * Sets NPS state 2 first, then sends a "checkNps" request with the device JSON and device type
     * through ReactProcessBinder; the reply arrives in requestNpsSurvey's listener.
     */
    public void initNpsTip() {
        if (titleView == null) {
            LogUtil4.warnWithFile(true, TAG, "mTitleView is null");
            return;
        }
        titleView.setNpsVisibility(2);
        View npsCheckTipView = titleView.getNpsTipView();
        if (npsCheckTipView == null) {
            LogUtil4.warnWithFile(true, TAG, "not support nps");
            return;
        }
        npsCheckTipView.setClickable(true);
        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
            LogUtil4.infoWithFile(true, TAG, "checkNps");
            // The current device is registered with NpsCheckManager before the request goes out.
            NpsCheckManager.setCurrentDevice(getDevId(), deviceEntity);
            JSONObject json = new JSONObject();
            json.put("function_name", "checkNps");
            json.put("key_device_entity", FastJsonUtils2.toJsonString(deviceEntity));
            json.put("key_terms_flag_type", deviceEntity.getDeviceInfo().getDeviceType());
            requestNpsSurvey(json, npsCheckTipView);
        } else {
            LogUtil4.errorWithFile(true, TAG, "sCurrentDevice or deviceInfo is null");
        }
    }

    public final void requestNpsSurvey(JSONObject json, View npsCheckTipView) {
        // Only onSuccess acts; on failure the tip keeps state 2. getDevId is evaluated when the
        // reply arrives, so after onDestroy has cleared deviceEntity it yields an empty string.
        ReactProcessBinder.getInstance().invoke(json.toString(), new CallbackHub.ResponseListener() {
            @Override
            public void onSuccess(int what, String message, String data) {
                showNpsTip(npsCheckTipView, message, data, getDevId());
            }

            @Override
            public void onFailure(int what, String message, String data) {
            }
        });
    }

    /**
     * The state change is posted to the UI thread, but the click listener is set on the calling
     * thread and titleView is not null-checked.
     */
    public final void showNpsTip(View npsCheckTipView, String message, String data, String deviceId) {
        if (npsCheckTipView == null) {
            LogUtil4.errorWithFile(true, TAG, "npsTipView is null");
            return;
        }
        // 通过message设置问卷状态
        runOnUiThread(() -> {
            getNpsResult(message);
        });
        // The listener captures this reply's message and data, so a later click shows the survey
        // from the most recent reply.
        titleView.setNpsTipClickListener(v -> checkNps(deviceId, message, data, npsCheckTipView, v));
    }

    /**
     * 基于原生标题实现创建
     *
     * @return NewCustomTitle 标题
     */
    public NewCustomTitle createTitle() {
        // The builder is kept in titleBuilder so changeTitleStyle can rebuild the title later; it
        // starts in STATUS style.
        titleBuilder = new NewCustomTitle.Builder(this);
        titleBuilder.setStyle2(NewCustomTitle.Style.STATUS);
        return titleBuilder.create();
    }

    /**
     * 设置设备名字是否可见
     *
     * @param visible 可见
     */
    public void setDeviceNameVisible(int visible) {
        if (titleView == null) {
            return;
        }
        // titleVisibility is only updated when a title view exists.
        titleView.setDeviceNameVisible(visible);
        titleVisibility = visible;
    }

    /**
     * 设置标题图标及设备名字是否可见
     *
     * @param iconUrl 图标地址
     * @param darkIconUrl 图标地址
     * @param isDeviceNameVisible 设备名字是否可见
     */
    public void setTitleIcon(String iconUrl, String darkIconUrl, boolean isDeviceNameVisible) {
        if (titleView == null) {
            return;
        }
        titleView.setTitleIconUrl(iconUrl, darkIconUrl);
        // Maps the flag to View.VISIBLE (0) or View.GONE (8).
        setDeviceNameVisible(isDeviceNameVisible ? 0 : 8);
    }

    /**
     * 设备名字改变触发
     *
     * @param deviceName 设备名称
     */
    public void onDeviceNameChanged(String deviceName) {
    }

    /**
     * 标题修改，显示设备名字
     */
    public void updateTitleName() {
        if (deviceEntity == null) {
            return;
        }
        // An empty device name falls back to the device type name; titleView is not null-checked,
        // and the red tip is refreshed afterwards.
        String deviceName = deviceEntity.getDeviceName();
        if (!TextUtils.isEmpty(deviceName)) {
            titleView.setTitleName(deviceName);
        } else {
            titleView.setTitleName(getDeviceTypeName());
        }
        updateRedTip();
    }

    /**
     * 设置导航栏是否可用
     *
     * @param enabled enabled
     */
    public void setTitleEnable(boolean enabled) {
        if (titleView == null) {
            return;
        }
        titleView.setTitleEnable(enabled);
    }

    /**
     * 设置导航栏状态
     *
     * @param title 状态
     */
    public void setTitleStatus(String title) {
        if (titleView == null) {
            return;
        }
        titleView.setTitleStatusValue(title);
    }

    /**
     * 设置导航栏样式
     *
     * @param style 样式
     */
    public void setTitleStyle(int style) {
        if (titleView == null) {
            return;
        }
        titleView.setStyle(style);
    }

    /**
     * 切换标题栏样式（NewCustomTitle.Style 的取值），以新样式重建标题
     *
     * @param style 样式取值
     */
    public void changeTitleStyle(int style) {
        // Does nothing before the title bar exists, or for an A15 owner whose title is hidden. It
        // searches Style values for one whose getValue matches; for example, passing NORMAL's
        // value while STATUS is current rebuilds the title.
        if (titleBuilder == null || titleContainer == null || isOwnerOfA15Device()) {
            return;
        }
        for (NewCustomTitle.Style titleStyle : NewCustomTitle.Style.values()) {
            if (titleStyle.getValue() != style) {
                continue;
            }
            // Asking for the current style again returns without rebuilding.
            if (titleStyle == titleBuilder.getStyle()) {
                return;
            }
            titleBuilder.setStyle2(titleStyle);
            // The new view replaces the old one in the container, and the click listeners and
            // title name are applied to it again.
            titleView = titleBuilder.create();
            titleContainer.removeAllViews();
            titleContainer.addView(titleView);
            bindTitleActions();
            updateTitleName();
            return;
        }
        // Reached only when no Style value matches the requested int.
        LogUtil4.warnWithFile(true, TAG, "changeTitleStyle unknown style=", style);
    }

    /**
     * 状态栏配色：true 为浅色状态栏（深色图标），false 为深色状态栏（浅色图标）
     *
     * @param isWhite 是否浅色状态栏
     */
    public void setStatusBarWhite(boolean isWhite) {
        StatusBarHelper2.setStatusBarStyle(this, 0, isWhite);
    }

    /**
     * 状态文字设置后刷新标题（标题名与红点）
     */
    public void refreshTitleStatus() {
        updateTitleName();
    }

    /**
     * 标题是否被隐藏：A15 设备的拥有者页面不显示标题
     *
     * @return true表示标题隐藏
     */
    public boolean isTitleHidden() {
        return isOwnerOfA15Device();
    }

    /**
     * 修改设备名称，消息内容为新名称
     *
     * @param msg 消息
     */
    public void modifyDeviceName(Message msg) {
        // Ignores a missing device, a non-String msg.obj, an empty name, or a name equal to the
        // current one.
        if (deviceEntity == null || msg == null || !(msg.obj instanceof String)) {
            return;
        }
        String deviceName = (String) msg.obj;
        if (TextUtils.isEmpty(deviceName) || TextUtils.equals(deviceName, deviceEntity.getDeviceName())) {
            return;
        }
        // The entity is updated before the hook runs, so onDeviceNameChanged sees the new name
        // through getDeviceInfo; the title updates only if a title view exists.
        deviceEntity.setDeviceName(deviceName);
        onDeviceNameChanged(deviceName);
        if (titleView != null) {
            titleView.setTitleName(deviceName);
            updateRedTip();
        }
    }

    /**
     * 设备事件回调注册请求已发出
     */
    public void onEventCallbackRegistered() {
        ready = true;
    }

    /**
     * 向设备设置页面的intent添加额外数据，可由子类重写
     *
     * @param intent intent
     */
    public void fillSettingIntent(Intent intent) {
    }

    /**
     * 设备当前开关状态
     *
     * @return true表示设备处于开启状态
     */
    public boolean getCurrentState() {
        // Returns true only when the "switch" entry is a BinarySwitchEntity with power state 1; a
        // missing entry, another type, or no presenter gives false.
        BaseServiceTypeEntity entity = getDeviceEntityMap().get("switch");
        return entity instanceof BinarySwitchEntity && ((BinarySwitchEntity) entity).getPowerSwitchOnState() == 1;
    }

    /**
     * 设置导航栏icon是否可见
     *
     * @param visible 可见
     */
    public void setIconVisible(int visible) {
        if (titleView == null) {
            return;
        }
        titleView.setIconVisible(visible);
    }

    /**
     * 设置导航栏背景颜色
     *
     * @param backgroundColor 背景
     */
    public void setBackgroundColorValue(int backgroundColor) {
        if (titleView == null) {
            return;
        }
        titleView.setBackgroundColor(backgroundColor);
    }

    /**
     * 设置左上角返回键点击事件
     *
     * @param onClickListener listener
     */
    public void setBackClickListener(View.OnClickListener onClickListener) {
        if (titleView == null) {
            return;
        }
        titleView.setBackClickListener(onClickListener);
    }

    /**
     * 设置加载状态
     *
     * @param isLoading 加载中
     */
    public void setTitleLoading(boolean isLoading) {
        if (titleView == null) {
            LogUtil4.warnWithFile(true, TAG, "setTitleLoading mTitleView is null");
            return;
        }
        // NORMAL style chooses the no-title or normal loading variant based on titleVisibility;
        // every other style, and a missing builder, use the new-title loading.
        if (titleBuilder != null && titleBuilder.getStyle() == NewCustomTitle.Style.NORMAL) {
            if (titleVisibility == View.GONE) {
                titleView.setTitleLoadWithNoTitle(isLoading);
            } else {
                titleView.setTitleLoad(isLoading);
            }
        } else {
            titleView.setNewTitleLoad(isLoading);
        }
    }

    /**
     * 设置标题栏是否可见
     *
     * @param viewVisibility titleContainer
     */
    public void setTitleVisibility(int viewVisibility) {
        if (titleContainer == null) {
            return;
        }
        titleContainer.setVisibility(viewVisibility);
        // Any hidden state (GONE or INVISIBLE) sends a "checkNps" request with no device data and
        // no response listener.
        if (viewVisibility != View.VISIBLE) {
            JSONObject json = new JSONObject();
            json.put("function_name", "checkNps");
            ReactProcessBinder.getInstance().invoke(json.toString(), null);
        }
    }

    public void setTitleVisibilityChanged(boolean isVisible) {
    }

    /**
     * 展示加载动画
     */
    @Override
    public void showLoadingDialog() {
        setTitleLoading(true);
        // The root view stays disabled until dismissLoadingDialog re-enables it.
        rootView.setEnabled(false);
    }

    /**
     * 隐藏加载动画
     */
    @Override
    public void dismissLoadingDialog() {
        setTitleLoading(false);
        rootView.setEnabled(true);
    }

    /**
     * 是否来自卡片点击
     *
     * @param intent intent
     * @return true表示来自卡片点击
     */
    public final boolean isFromCardClick(Intent intent) {
        if (intent == null) {
            LogUtil4.infoWithFile(true, TAG, "intent is null");
            return false;
        }
        // A missing "isClick" extra counts as false.
        boolean isFromCard = new SafeIntent(intent).getBooleanExtra("isClick", false);
        LogUtil4.infoWithFile(true, TAG, "isFromCardClick:", isFromCard);
        return isFromCard;
    }

    /**
     * @param deviceInfo AiLifeDeviceEntity
     */
    public void onProductChanged(AiLifeDeviceEntity deviceInfo) {
        // Refreshes the presenter only when DeviceManagerHelper.isHealthCommEcoDevice accepts the
        // new product id; otherwise the change is ignored.
        if (deviceInfo == null || presenter == null) {
            return;
        }
        String productId = deviceInfo.getProdId();
        if (DeviceManagerHelper.isHealthCommEcoDevice(productId)) {
            presenter.refresh();
        }
    }

    /**
     * 窗口样式设置
     */
    public final void initWindowStyle() {
        // Runs before super.onCreate. A card click gives a transparent window, other launches get
        // the normal window info, and a subclass can skip both by overriding shouldSetWindowStyle.
        windowStyleHelper = new WindowStyleHelper();
        windowStyleHelper.applyWindowMode(this);
        if (shouldSetWindowStyle()) {
            if (isFromCardClick(getIntent())) {
                windowStyleHelper.setWindowTransparent(this);
            } else {
                windowStyleHelper.setWindowInfo(this);
            }
        }
        // A landscape pad shows the foreground and refreshes the theme; otherwise the application
        // theme is reapplied.
        boolean isLandPad = LayoutSizeUtil.isPadLandscape(this);
        if (isLandPad) {
            windowStyleHelper.showForeground(this);
            ThemeUtils.refreshTheme();
        } else {
            // 恢复默认主题
            setTheme(getApplicationInfo().theme);
        }
    }

    public boolean shouldSetWindowStyle() {
        return true;
    }

    public final void initTitleBarView() {
        // The container is pushed below the status bar by a top margin equal to its height.
        titleContainer = (ViewGroup) findViewById(R.id.common_title_container);
        UiUtils3.setTopMargin(ScreenUtils.getStatusBarHeight(), titleContainer);
        titleView = createTitle();
        titleContainer.setVisibility(View.VISIBLE);
        titleContainer.removeAllViews();
        // For an A15 owner the title is created and hidden but never added, so the container stays
        // visible and empty while titleView still points to the detached view.
        if (isOwnerOfA15Device()) {
            titleView.setTitleVisibility(View.GONE);
            return;
        }
        titleView.setExperienceVisibility(3);
        titleContainer.addView(titleView);
    }

    /**
     * 初始化设备数据
     */
    public final void initDeviceData() {
        // The profile config is requested even when deviceEntity is null; a null status becomes
        // "offline".
        profileConfig = DeviceProfileManager.getDeviceProfileConfig(deviceEntity);
        if (deviceEntity != null) {
            deviceStatus = deviceEntity.getStatus() == null ? "offline" : deviceEntity.getStatus();
        }
        if (deviceEntity != null) {
            // The raw jumpFrom string is parsed as launcher JSON; when that yields an entity its
            // flag is used, otherwise the raw string is kept.
            LauncherDataEntity entity = JsonUtil.parseObject(deviceEntity.getJumpFrom(), LauncherDataEntity.class);
            launcherData = entity;
            if (launcherData != null) {
                jumpFrom = launcherData.getFlagJumpFrom();
            } else {
                jumpFrom = deviceEntity.getJumpFrom();
            }
        }
        resetDeviceStatus();
        // In onCreate this runs before initPresenter, so presenter is still null then; the
        // presenter receives the device through its constructor.
        if (presenter != null) {
            presenter.setDeviceEntity(deviceEntity);
        }
        if (controlTimeOut) {
            onSaveClicked();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // initWindowStyle may call setTheme, which Android applies only to views inflated
        // afterwards, so it runs before super.onCreate.
        initWindowStyle();
        super.onCreate(savedInstanceState);
        // The remaining steps use views and fields that the inherited onCreate makes available, so
        // they follow it.
        initTitleBarView();
        updateLayoutBackground();
        initDeviceData();
        // The presenter is created after initDeviceData so that it receives the final
        // deviceEntity.
        initPresenter();
        bindTitleActions();
        showReactRootView();
        updateTitleName();
        // A recreated activity, one with saved state, finishes right after setup instead of
        // restoring.
        if (savedInstanceState != null) {
            finish();
        }
    }

    /**
     * Called from onCreate and again after changeTitleStyle replaces the title view.
     */
    public void bindTitleActions() {
        if (titleView == null) {
            return;
        }
        setTitleEnable(true);
        titleView.setBackClickListener(this::onBackClicked);
        titleView.setSettingClickListener(this::onSettingClicked);
    }

    public void onTitleReady() {
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtil4.infoWithFile(true, TAG, "base onAttachedToWindow");
        // The rounded corners are applied once the window is attached, because
        // setActivityRoundRect needs the window's decor view.
        setActivityRoundRect();
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        // The helper is created here if the show mode changes before initWindowStyle has run.
        if (windowStyleHelper == null) {
            windowStyleHelper = new WindowStyleHelper();
        }
        if (DeviceTypeUtil.isFloatingSupported()) {
            windowStyleHelper.setFloatingWindowDelayed(this, isLandscape);
        }
    }

    /**
     * Only on a landscape pad, the decor view is clipped to a rounded rectangle inset by its
     * padding with a 24 dp corner radius; e.g. a 1000×800 view with padding 10 gives the rectangle
     * (10, 10, 990, 790).
     */
    public final void setActivityRoundRect() {
        boolean isLandPad = LayoutSizeUtil.isPadLandscape(this);
        if (!isLandPad) {
            LogUtil4.warnWithFile(true, TAG, "onAttachedToWindow pad not is landscape");
            return;
        }
        Window window = getWindow();
        if (window == null) {
            LogUtil4.warnWithFile(true, TAG, "onAttachedToWindow window is null");
            return;
        }
        View decorView = window.getDecorView();
        if (decorView == null) {
            LogUtil4.warnWithFile(true, TAG, "onAttachedToWindow decorView is null");
            return;
        }
        decorView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                if (view == null || outline == null) {
                    return;
                }
                outline.setRoundRect(view.getPaddingLeft(), view.getPaddingTop(),
                    view.getWidth() - view.getPaddingRight(), view.getHeight() - view.getPaddingBottom(),
                    LayoutSizeUtil.dipToPx(24.0F));
            }
        });
        decorView.setClipToOutline(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // windowStyleHelper is used without a check; it is created at the start of onCreate.
        windowStyleHelper.removeForegrounds();
        onOwnerDestroy();
        // The NPS cancel reads getDevId before deviceEntity is cleared, so it still gets the real
        // id.
        NpsCheckManager.getInstance().onCancel(getDevId());
        if (deviceEntity != null) {
            deviceEntity = null;
        }
        if (presenter != null) {
            // Pauses the presenter that initPresenter resumed during onCreate.
            presenter.onPause();
        }
        // NoClassDefFoundError from cancelling the toast is caught and logged so that
        // super.onDestroy still runs.
        try {
            ToastUtil.cancelToast();
        } catch (NoClassDefFoundError ex) {
            LogUtil4.errorWithFile(true, TAG, "NoClassDefFoundError");
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 6 finishes the page even without data; code 20 carries modify info, code 3
        // carries a timer entity, and any other code only logs the request code.
        if (resultCode == 6) {
            finish();
            return;
        }
        if (data == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(data);
        if (resultCode == 20) {
            Parcelable modifyInfo = safeIntent.getParcelableExtra("key_modify_device_setting_info");
            // Only a ModifyDeviceSettingInfo parcelable is accepted; anything else is ignored.
            if (modifyInfo == null || !(modifyInfo instanceof ModifyDeviceSettingInfo)) {
                return;
            }
            modifySettingInfo = (ModifyDeviceSettingInfo) modifyInfo;
            handleModifyResult();
        } else if (resultCode == 3) {
            Serializable serializabale = safeIntent.getSerializableExtra(
                "transfer_device_timer_info");
            if (serializabale == null) {
                return;
            }
            if (!(serializabale instanceof TimerEntity)) {
                return;
            }
            // setTimerEntity is empty in this class, so the timer only takes effect in a subclass
            // that overrides it.
            setTimerEntity((TimerEntity) serializabale);
        } else {
            LogUtil4.warnWithFile(true, TAG, "onActivityResult requestCode == ", requestCode);
        }
    }

    public final void handleModifyResult() {
        // modifySettingInfo must be non-null here; onActivityResult assigns it just before the
        // call. Nothing happens when the info reports no change.
        if (!modifySettingInfo.isHasModified()) {
            return;
        }
        // On deletion the same info is passed back with result code 20 so the caller sees it, then
        // the page finishes; the device fields are not updated.
        if (modifySettingInfo.isHasDeletedDevice()) {
            clearWeightDataIfNeed();
            Intent intent = new Intent();
            intent.putExtra("key_modify_device_setting_info", modifySettingInfo);
            setResult(20, intent);
            onDeviceDeleted();
            finish();
            return;
        }
        if (deviceEntity == null) {
            return;
        }
        // A new name goes to the entity, the title and the subclass hook, while a new room name
        // only updates the entity; the red tip is recomputed after either change.
        if (!TextUtils.isEmpty(modifySettingInfo.getDeviceName())) {
            deviceEntity.setDeviceName(modifySettingInfo.getDeviceName());
            titleView.setTitleName(modifySettingInfo.getDeviceName());
            onDeviceNameChanged(modifySettingInfo.getDeviceName());
        }
        if (!TextUtils.isEmpty(modifySettingInfo.getRoomName())) {
            deviceEntity.setRoomName(modifySettingInfo.getRoomName());
        }
        updateRedTip();
    }

    public void onDeviceDeleted() {
    }

    /**
     * Passes the last modify info back as result 20 without finishing; it does nothing if no
     * settings result has arrived.
     */
    public void saveModifyResult() {
        if (modifySettingInfo == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("key_modify_device_setting_info", modifySettingInfo);
        setResult(20, intent);
    }

    /**
     * Prefers the full device JSON under "transfer_device_info_flag" and otherwise looks it up by
     * "deviceId". When neither key is present the page finishes and an empty string is returned,
     * which the caller still parses.
     */
    public final String getDeviceInfoFromBundle(Bundle bundle) {
        if (bundle == null) {
            LogUtil4.warnWithFile(true, TAG, "bundle == null");
            finish();
            return "";
        }
        BundleReader reader = new BundleReader(bundle);
        String deviceInfo = reader.getString("transfer_device_info_flag");
        if (deviceInfo == null) {
            String deviceId = reader.getString("deviceId");
            if (deviceId == null) {
                LogUtil4.warnWithFile(true, TAG, "deviceId == null");
                finish();
                return "";
            }
            deviceInfo = getDeviceInfoString(deviceId);
        }
        // Read whenever one of the two device keys was present, even if the database lookup
        // failed.
        controlTimeOut = reader.getBoolean("transfer_device_control_time_out_device_id", false);
        return deviceInfo;
    }

    /**
     * Looks the device up for the id stored under "last_id"; a missing row or null JSON finishes
     * the page.
     */
    private String getDeviceInfoString(String uniqueId) {
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        DeviceInfoTable deviceInfoTable = DataBaseApi.getDeviceInfo(internalStorage, "", uniqueId);
        if (deviceInfoTable == null) {
            LogUtil4.warnWithFile(true, TAG, "deviceInfoTable == null");
            finish();
            return "";
        }
        String deviceInfoString = "";
        // A row whose device id differs from the requested one yields an empty string without
        // finishing the page.
        if (TextUtils.equals(uniqueId, deviceInfoTable.getDeviceId())) {
            deviceInfoString = deviceInfoTable.getDeviceInfo();
            if (deviceInfoString == null) {
                LogUtil4.warnWithFile(true, TAG, "deviceInfoString == null");
                finish();
                return "";
            }
        }
        return deviceInfoString;
    }

    public final String getDeviceTypeName() {
        String deviceType;
        // deviceEntity must be non-null; updateTitleName checks it before calling. An empty or
        // missing type falls back to "000" before the name lookup.
        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        if (deviceInfo != null) {
            deviceType = deviceInfo.getDeviceType();
        } else {
            deviceType = null;
        }
        if (TextUtils.isEmpty(deviceType)) {
            deviceType = "000";
        }
        return DeviceInfoUtils.getDeviceTypeName(deviceType);
    }
}
