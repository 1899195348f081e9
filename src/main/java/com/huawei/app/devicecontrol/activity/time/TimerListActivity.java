/*
 * Shows a device's timer list and lets the user add, edit, switch and delete timers, then hands
 * the resulting TimerEntity back to the caller with result code 3. onCreate reads the timers, the
 * device and the switch parameters from the intent, sets the timer limit and the timerID hookup
 * from the device profile, and builds the adapter from a sorted copy of timerEntity; it queries
 * the device only when no timers were passed in. Timer data arrives from the query callback, from
 * EventBus4 device events and from TimeConfigActivity results, and background callbacks route
 * their work through MainHandler or runOnUiThread before timerEntity and the adapter are
 * refreshed. resultState, pendingDeleteId and selectedEntity carry state from a user action to the
 * callback that completes it.
 */
package com.huawei.app.devicecontrol.activity.time;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DeviceRepository2;
import cafebabe.DeviceRuleUtil;
import cafebabe.DeviceTimerHelper;
import cafebabe.DeviceTypeUtil;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.BasePresenter3;
import cafebabe.NormalStartActivityUtil;
import cafebabe.ResultCallback14;
import cafebabe.TimeTaskAdapter;
import cafebabe.TimeTaskParamAdapter;
import cafebabe.TimerDataManager;
import cafebabe.WeakHandler2;
import cafebabe.WindowStyleHelper;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.view.SliderListView;
import com.huawei.app.devicecontrol.view.device.BaseDeviceSingleButtonDialog;
import com.huawei.app.devicecontrol.view.device.DeviceSwitchSelectDialog;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskParamInfo;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskSwitchParam;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.entity.TimeDelayParamEntity;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 倒计时/定时列表
 */
public class TimerListActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "TimerListActivity";

    public LoadDialog loadDialog;
    public SliderListView timerListView;
    public TimeTaskAdapter timeTaskAdapter;
    public TimerEntity timerEntity;
    public HwButton addButton;
    public AiLifeDeviceEntity deviceEntity;
    public String productId;
    public boolean userExperienceFlag;
    public TimeTaskParamInfo paramInfo;
    public ResultCallback14 modifyCallback;
    public ResultCallback14 deleteCallback;
    /**
     * Upper bound on timers, checked by onAddClick against the adapter count. It starts at 8, is
     * replaced by the profile's "num" maximum in updateMaxCount, and is forced to 1 when
     * isSpecialDevice is true.
     */
    public int maxTimerCount = 8;
    /**
     * Set in checkDeviceProfile from DeviceRuleUtil; when true the profile is skipped, the timer
     * service id comes from DeviceTimerHelper, and writes go through updateDeviceTimer with a null
     * service id.
     */
    public boolean isSpecialDevice;
    /**
     * 0 is set whenever TimeConfigActivity is launched, 1 when the device pushes timer data, and 2
     * once a returned result has been handled. onActivityResult reads it to drop a returned
     * TimerEntity when device data already arrived.
     */
    public int resultState;
    public PopupWindow popupWindow;
    public DeviceSwitchSelectDialog switchSelectDialog;
    public Handler handler = new MainHandler(this);
    public EventBus4.Listener eventListener = new DeviceEventListener();
    /**
     * True once registerTimerIdListener has run; it makes device reports trigger message 10012 and
     * lets mergeTimerEntity detect id changes.
     */
    public boolean timerIdRegistered = false;
    /**
     * Id of the timer whose delete request is in flight, or -1 when none; MainHandler resets it to
     * -1 after handling the result.
     */
    public int pendingDeleteId = -1;
    /**
     * Set in onSwitchChanged before any write, so setTimerEntryState and saveTimerEntry can read
     * its sid for the listed product ids.
     */
    public DeviceTimeDelayValueEntity selectedEntity;
    /**
     * Starts at construction time, so a tap on add within one second of the activity being created
     * is also ignored.
     */
    public long lastAddClickTime = System.currentTimeMillis();

    /**
     * Posted with runOnUiThread by ModifyResultCallback to close the loading dialog and show the
     * toast for a modify result. The SoftReference lets the activity be collected while the task
     * waits; the task then does nothing.
     */
    public static class ErrorCodeTask implements Runnable {
        public SoftReference<TimerListActivity> activityRef;
        public int errorCode;

        public ErrorCodeTask(TimerListActivity activity, int newErrorCode) {
            this.activityRef = new SoftReference<>(activity);
            this.errorCode = newErrorCode;
        }

        @Override
        public void run() {
            TimerListActivity activity = this.activityRef.get();
            if (activity != null) {
                activity.dismissLoading(activity);
                activity.handleModifyError(activity, this.errorCode);
            }
        }
    }

    /**
     * 主线程Handler
     *
     */
    public static class MainHandler extends WeakHandler2<TimerListActivity> {
        public MainHandler(TimerListActivity outter) {
            super(outter);
        }

        /**
         * Dispatches on msg.what: 10010 carries a TimerEntity from the query, 10011 closes the
         * loading dialog, 10012 refetches timerID data, 10013 carries an old id in arg1 and a new
         * id in arg2, and 10014 carries a delete error code in arg1.
         */
        @Override
        public void handleMessage(TimerListActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            if (msg.what == 10010) {
                Object msgObj = msg.obj;
                if (msgObj instanceof TimerEntity) {
                    // Replaces timerEntity with the queried one before the button and the adapter
                    // read it.
                    activity.setTimerEntity(activity, (TimerEntity) msgObj);
                    activity.updateButtonState(activity, activity.getTimerEntity(activity));
                    activity.refreshAdapterView(activity);
                }
            } else if (msg.what == 10011) {
                activity.dismissLoading(activity);
            } else if (msg.what == 10012) {
                TimerDataManager.fetchTimerData(activity, activity.getDeviceEntity(activity).getDeviceId(),
                    "timerID",
                    new TimerDataManager.ResultCallback2() {
                        @Override
                        public void callback(String data) {
                            notifyTimerChanged(activity);
                        }
                    });
            } else if (msg.what == 10013) {
                // arg1 and arg2 come from updateRecommendedInfo: the id that vanished from the
                // current list and the id that appeared in the incoming list.
                int existed = msg.arg1;
                int added = msg.arg2;
                TimerDataManager.updateTimerId(activity,
                    activity.getDeviceEntity(activity).getDeviceId(), existed, added,
                    new TimerDataManager.ResultCallback2() {
                        @Override
                        public void callback(String data) {
                            notifyTimerChanged(activity);
                        }
                    });
            } else if (msg.what == 10014) {
                // Order matters here: the adapter is refreshed and the result handled while
                // pendingDeleteId is still set, because handleDeleteResult uses it; the id is
                // cleared only afterwards.
                activity.dismissLoading(activity);
                activity.refreshAdapterView(activity);
                activity.onDeleteResult(activity, msg.arg1);
                activity.setPendingDeleteId(activity, -1);
            } else {
                LogUtil4.w(true, getTagName(), "unexpected msg.what");
            }
        }
    }

    /**
     * Called from TimerDataManager callbacks that may not run on the main thread, so the refresh
     * is posted to the UI thread.
     */
    public static void notifyTimerChanged(final TimerListActivity activity) {
        activity.refreshOnUiThread();
    }

    /**
     * Skips when the dialog is already up, so overlapping requests do not re-show or change its
     * message; the dialog must have been created by initLoadDialog.
     */
    private void showLoadingDialog() {
        if (loadDialog != null && !loadDialog.isShowing()) {
            loadDialog.setMessage(R.string.hw_common_device_modify_location_modifing);
            loadDialog.show();
        }
    }

    private void dismissLoadingDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    public final void showDeletingDialog() {
        if (loadDialog != null && !loadDialog.isShowing()) {
            loadDialog.setMessage(R.string.IDS_plugin_settings_profile_deleting);
            loadDialog.show();
        }
    }

    public final void showQueryProgress() {
        if (loadDialog != null && !loadDialog.isShowing()) {
            loadDialog.setMessage(R.string.getting_file);
            loadDialog.show();
        }
    }

    public final void refreshOnUiThread() {
        runOnUiThread(() -> reloadAdapter());
    }

    /**
     * 查询定时列表
     */
    private void queryTimerList() {
        // The result reaches TimerQueryCallback, which first posts message 10011 to close the
        // progress dialog and then, on success, posts message 10010 with the filtered list.
        DeviceTimerHelper.getDeviceTimerInfo(deviceEntity, isSpecialDevice, new TimerQueryCallback());
    }

    /**
     * Takes the max of the first non-null characteristic named "num"; an empty or null list leaves
     * maxTimerCount unchanged.
     */
    public final void updateMaxCount(List<CharacteristicInfo> cList) {
        if (cList == null || cList.isEmpty()) {
            return;
        }
        for (CharacteristicInfo info : cList) {
            if (info == null) {
                continue;
            }
            String cName = info.getCharacteristicName();
            if (TextUtils.equals(cName, "num")) {
                maxTimerCount = info.getMax();
                break;
            }
        }
    }

    private void initTitleBar() {
        HwAppBar hwAppBar = findViewById(R.id.device_timer_list_title);
        // Back in the app bar sets the result before finishing, the same as onBackPressed, so the
        // caller always receives the current timerEntity.
        hwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                setResultAndReturn(TimerListActivity.this);
                finish();
            }
        });
        // The list view and add button are looked up here because adjustLayoutWidth, called next
        // in onCreate, reads the button's layout params.
        timerListView = (SliderListView) findViewById(R.id.device_time_list);
        addButton = findViewById(R.id.device_time_add);
        addButton.setOnClickListener(this);
    }

    /**
     * Result code 3 with the extra "transfer_device_timer_info" is the same contract that
     * onActivityResult reads from TimeConfigActivity.
     */
    private void setTimerResult() {
        Intent intent = new Intent();
        intent.putExtra("transfer_device_timer_info", timerEntity);
        setResult(3, intent);
    }

    /**
     * 初始化加载对话框
     */
    private void initLoadDialog() {
        loadDialog = new LoadDialog(this);
        loadDialog.setMessage(R.string.hw_common_device_modify_location_modifing);
    }

    /**
     * Runs before super.onCreate in onCreate so the window style is set before the base activity
     * builds its window; mScreenUtils is later used in onDestroy.
     */
    private void initWindow() {
        mScreenUtils = new WindowStyleHelper();
        mScreenUtils.setWindowTransparent(this);
        if (LayoutSizeUtil.isWindowMode(this)) {
            mScreenUtils.applyWindowMode(this);
        }
    }

    /**
     * Must run after deviceEntity and productId are settled in onCreate, because it reads the
     * device's profile and service list.
     */
    public final void checkDeviceProfile() {
        isSpecialDevice = DeviceRuleUtil.hasMatchingService(deviceEntity);
        if (isSpecialDevice) {
            maxTimerCount = 1;
            return;
        }
        DeviceProfileConfig dpConfig = DeviceProfileManager.getDeviceProfileConfig(deviceEntity);
        if (dpConfig == null) {
            return;
        }
        List<ServiceInfo> services = dpConfig.getServices();
        if (services == null || services.isEmpty()) {
            return;
        }
        // Every service is checked, so a profile with both "timer" and "timerID" both updates the
        // limit and registers the listener.
        for (ServiceInfo info : services) {
            if (info == null) {
                continue;
            }
            String serviceId = info.getServiceId();
            if (TextUtils.equals(serviceId, "timer")) {
                updateMaxCount(info.getCharacteristics());
            }
            if (TextUtils.equals(serviceId, "timerID")) {
                registerTimerIdListener();
            }
        }
    }

    /**
     * Any later timerID data change calls notifyTimerChanged, which reloads the adapter on the UI
     * thread. Setting the flag also makes handleTimerService send message 10012 and
     * mergeTimerEntity compare ids.
     */
    public final void registerTimerIdListener() {
        TimerDataManager.fetchTimerData(this, deviceEntity.getDeviceId(), "timerID",
            new TimerDataManager.ResultCallback2() {
                @Override
                public void callback(String data) {
                    notifyTimerChanged(TimerListActivity.this);
                }
            });
        timerIdRegistered = true;
    }

    /**
     * The empty view is added to the list's parent so setEmptyView can show it when the adapter
     * has no rows. The adapter gets a sorted copy, not timerEntity itself.
     */
    public final void initListView(TimerEntity timerEntity) {
        updateAddButton(timerEntity);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_time_no_task, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        view.setVisibility(View.GONE);
        ViewParent viewParent = timerListView.getParent();
        if (viewParent instanceof ViewGroup) {
            ((ViewGroup) viewParent).addView(view);
        }
        timerListView.setEmptyView(view);
        timeTaskAdapter = new TimeTaskAdapter(TimerListActivity.this,
            deviceEntity, copyTimerEntity(), paramInfo);
        timeTaskAdapter.setCallback(new TimeTaskCallbackImpl());
        timerListView.setAdapter(timeTaskAdapter);
        timerListView.setOnItemClickListener(new TimerItemClickListener());
        // A query runs only when the intent brought no timers and the screen is not in
        // user-experience mode; the progress dialog is closed by message 10011.
        if ((timerEntity == null || timerEntity.getTimer() == null) && !userExperienceFlag) {
            showQueryProgress();
            queryTimerList();
        }
    }

    public final void refreshButtonAndAdapter() {
        updateAddButton(timerEntity);
        refreshAdapterData();
    }

    /**
     * 刷新适配器
     */
    public final void reloadAdapter() {
        refreshAdapterData();
    }

    /**
     * 定时设置状态
     *
     * @param entity 定时在线实体
     * @param param 该条定时所对应的设备参数
     */
    public final void setTimerEntryState(DeviceTimeDelayValueEntity entity, TimeTaskSwitchParam param) {
        // Used when a switch is turned off: setTimerState is called with false for the single
        // timer id. setIsNew is the inverse of isSpecialDevice.
        TimeDelayParamEntity timeParam = new TimeDelayParamEntity();
        timeParam.setIsNew(!isSpecialDevice);
        // For the three product ids in isSpecialProductId, the service id comes from the row's sid
        // in selectedEntity; otherwise a special device sends null, and other devices send the
        // param's service id or "switch" if no param was given.
        if (isSpecialProductId()) {
            timeParam.setServiceId(selectedEntity.getSid());
        } else {
            timeParam.setServiceId(isSpecialDevice ? null : param == null ? "switch" : param.getServiceId());
        }
        timeParam.setWeek(entity.getWeek());
        timeParam.setStart(entity.getStart());
        timeParam.setEnd(entity.getEnd());
        timeParam.setPara(entity.getPara());
        int srcId = entity.getId();
        int[] idList = new int[] {srcId};
        DeviceTimerHelper.setTimerState(deviceEntity, timeParam, false, idList, modifyCallback);
    }

    /**
     * 记忆列表开启按键动作
     *
     * @param entity 定时在线实体
     * @param param 该条定时所对应的设备参数
     */
    public final void saveTimerEntry(DeviceTimeDelayValueEntity entity, TimeTaskSwitchParam param) {
        // Used when a switch is turned on. A special device rewrites the timer by id through
        // updateDeviceTimer with a null service id; other devices call setTimerState with true,
        // choosing the service id as in setTimerEntryState.
        if (isSpecialDevice) {
            TimeDelayParamEntity timeParam = new TimeDelayParamEntity();
            timeParam.setIsNew(false);
            timeParam.setServiceId(null);
            timeParam.setWeek(entity.getWeek());
            timeParam.setStart(entity.getStart());
            timeParam.setEnd(entity.getEnd());
            timeParam.setPara(entity.getPara());
            DeviceTimerHelper.updateDeviceTimer(deviceEntity, timeParam, entity.getId(), modifyCallback);
        } else {
            TimeDelayParamEntity timeParam = new TimeDelayParamEntity();
            timeParam.setIsNew(true);
            if (isSpecialProductId()) {
                timeParam.setServiceId(selectedEntity.getSid());
            } else {
                timeParam.setServiceId(param == null ? "switch" : param.getServiceId());
            }
            timeParam.setWeek(entity.getWeek());
            timeParam.setStart(entity.getStart());
            timeParam.setEnd(entity.getEnd());
            timeParam.setPara(entity.getPara());
            int srcId = entity.getId();
            int[] srcIdList = new int[] {srcId};
            DeviceTimerHelper.setTimerState(deviceEntity, timeParam, true, srcIdList, modifyCallback);
        }
    }

    private boolean isSpecialProductId() {
        return "113G".equals(productId)
            || "123R".equals(productId)
            || "123S".equals(productId);
    }

    /**
     * At or above the limit the button is only greyed, not disabled; onAddClick is what enforces
     * the limit, with a toast. Example: maxTimerCount 8 and 8 timers gives the grey colour.
     */
    public final void updateAddButton(TimerEntity timerEntity) {
        if (timerEntity != null && timerEntity.getTimer() != null
            && timerEntity.getTimer().size() >= maxTimerCount) {
            addButton.setTextColor(ContextCompat.getColor(this, R.color.black_40alpha));
        } else {
            addButton.setVisibility(View.VISIBLE);
            addButton.setTextColor(
                ContextCompat.getColor(this, R.color.hand_device_indicator_select));
        }
        // The button is re-enabled on every call whatever the count.
        addButton.setEnabled(true);
    }

    /**
     * Special devices replace or clear the whole list. Other devices keep the same timerEntity
     * object and swap its list contents, and the id comparison in updateRecommendedInfo has to run
     * before the clear or the old ids would be lost.
     */
    public final void mergeTimerEntity(TimerEntity entity) {
        if (isSpecialDevice && entity.getTimer().isEmpty()) {
            // 无数据清空
            timerEntity.getTimer().clear();
        } else if (isSpecialDevice && !entity.getTimer().isEmpty()) {
            // 使用新的
            timerEntity = entity;
        } else {
            if (timerIdRegistered) {
                updateRecommendedInfo(timerEntity, entity);
            }
            timerEntity.getTimer().clear();
            timerEntity.getTimer().addAll(entity.getTimer());
        }
    }

    /**
     * Gives the adapter a fresh sorted copy. An open popup is dismissed first so it does not stay
     * over rows that may have moved.
     */
    public final void refreshAdapterData() {
        if (timeTaskAdapter != null) {
            timeTaskAdapter.setTimeEntity(copyTimerEntity());
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            timeTaskAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Example: current ids {1,2,3} and incoming ids {1,3,4} give oldId 2 and newId 4, so message
     * 10013 asks TimerDataManager to move 2 to 4. If no id changed, either side is -1 and nothing
     * is sent.
     */
    public final void updateRecommendedInfo(TimerEntity oldEntity, TimerEntity entity) {
        int oldId = findUniqueId(oldEntity, entity);
        int newId = findUniqueId(entity, oldEntity);
        LogUtil4.i(true, TAG, "updateRecommendedInfo oldId:", oldId, " newId: ", newId);
        if (oldId == -1 || newId == -1 || oldId == newId) {
            return;
        }
        Message msg = handler.obtainMessage(10013, oldId, newId);
        handler.sendMessage(msg);
    }

    /**
     * Returns the id of an entry in the first entity that has no matching id in the second. When
     * several differ, the last one in list order wins; entries with a null id are skipped, and -1
     * means none differ.
     */
    public final int findUniqueId(TimerEntity oldEntity, TimerEntity entity) {
        int uniqueId = -1;
        for (DeviceTimeDelayValueEntity timerEntity : oldEntity.getTimer()) {
            if (timerEntity == null || timerEntity.getId() == null) {
                continue;
            }
            boolean isContains = false;
            for (DeviceTimeDelayValueEntity newTimerEntity : entity.getTimer()) {
                if (newTimerEntity == null) {
                    continue;
                }
                if (timerEntity.getId().equals(newTimerEntity.getId())) {
                    isContains = true;
                    break;
                }
            }
            if (!isContains) {
                uniqueId = timerEntity.getId();
            }
        }
        return uniqueId;
    }

    /**
     * 调整布局宽带
     */
    private void adjustLayoutWidth() {
        ViewGroup.LayoutParams btnLayoutParams = addButton.getLayoutParams();
        FrameLayout tempListLayout = (FrameLayout) findViewById(R.id.timer_list_layout);
        ViewGroup.LayoutParams lvLayoutParams = tempListLayout.getLayoutParams();
        int windowWidth;
        int dpValue;
        // Pads in landscape and large screens outside window mode use fixed column widths.
        // Example: a column width of 40 dp gives a button of 3*40+24 = 144 dp and a list of
        // 6*40+60 = 300 dp.
        if ((DeviceTypeUtil.isPad() && LayoutSizeUtil.isLandscape(this))
            || (LayoutSizeUtil.isLargeScreenDevice() && !LayoutSizeUtil.isWindowMode(this))) {
            dpValue = LayoutSizeUtil.getColumnWidth(this, 12, 12, 8);
            btnLayoutParams.width = LayoutSizeUtil.dipToPx(this, dpValue * 3 + 24);
            lvLayoutParams.width = LayoutSizeUtil.dipToPx(this, dpValue * 6 + 60);
        } else {
            if (LayoutSizeUtil.isLargeScreenDevice() && LayoutSizeUtil.isWindowMode(this)) {
                // In window mode on a large screen the window's own width is used instead of the
                // display width; in both cases the button takes half, e.g. 1080 px gives 540 px.
                windowWidth = getWindow().getAttributes().width;
            } else {
                windowWidth = getResources().getDisplayMetrics().widthPixels;
            }
            btnLayoutParams.width = windowWidth / 2;
            lvLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    public boolean isDefaultFontSize() {
        return true;
    }

    /**
     * Results come from TimeConfigActivity with result code 3. A TimerEntity replaces the list
     * unless device data already arrived (resultState 1). A single DeviceTimeDelayValueEntity is
     * removed from the list by matching id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        // 处理添加和修改结果
        if (resultCode == 3) {
            Object deviceTimerEntity = new SafeIntent(data)
                .getSerializableExtra("transfer_device_timer_info");
            LogUtil4.i(true, TAG, "modify timer return result:",
                JSON.toJSONString(deviceTimerEntity));
            if (deviceTimerEntity != null && deviceTimerEntity instanceof TimerEntity) {
                // When the device pushed timer data while the config screen was open, that pushed
                // data is kept and the returned list is ignored; the state then moves to 2.
                if (resultState == 1) {
                    resultState = 2;
                } else {
                    timerEntity = (TimerEntity) deviceTimerEntity;
                    updateAddButton(timerEntity);
                    refreshAdapterData();
                }
            } else if (deviceTimerEntity != null && deviceTimerEntity instanceof DeviceTimeDelayValueEntity) {
                if (timerEntity != null && timerEntity.getTimer() != null) {
                    resultState = 2;
                    DeviceTimeDelayValueEntity srcTimer = (DeviceTimeDelayValueEntity) deviceTimerEntity;
                    DeviceTimeDelayValueEntity destTimer = null;
                    for (DeviceTimeDelayValueEntity oneEntity : timerEntity.getTimer()) {
                        if (srcTimer.getId() != null && oneEntity != null
                            && srcTimer.getId().equals(oneEntity.getId())) {
                            destTimer = oneEntity;
                            break;
                        }
                    }
                    if (destTimer != null) {
                        timerEntity.getTimer().remove(destTimer);
                        updateAddButton(timerEntity);
                        refreshAdapterData();
                    }
                }
            } else {
                LogUtil4.w(true, TAG, "unexpected result");
            }
        }
    }

    @Override
    public void onBackPressed() {
        setResultAndReturn(this);
        super.onBackPressed();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.device_time_add) {
            onAddClick();
        } else if (viewId == R.id.delete_timer) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            // The delete button's tag must hold the row position as an Integer; a missing tag or
            // -1 ends the click with no request.
            if (!(view.getTag() instanceof Integer)) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            int position = (Integer) view.getTag();
            LogUtil4.i(true, TAG, "delete timer index = ", position);
            if (position == -1) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            if (timeTaskAdapter == null) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            DeviceTimeDelayValueEntity entity = timeTaskAdapter.getItem(position);
            if (entity != null && entity.getId() != null) {
                // The id is stored before the request so handleDeleteResult can remove its timerID
                // mapping when the delayed message 10014 arrives.
                pendingDeleteId = entity.getId();
                int[] srcIdList = new int[] {entity.getId()};
                showDeletingDialog();
                // The first flag is the inverse of isSpecialDevice, matching onDeleteClicked.
                DeviceTimerHelper.deleteDeviceTimer(deviceEntity, !isSpecialDevice, srcIdList, deleteCallback);
            }
        } else {
            LogUtil4.w(true, TAG, "unexpected id");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recomputes the button and list widths for the new orientation or size.
        adjustLayoutWidth();
    }

    private void showTimeoutToast() {
        ToastUtil.showToast(this, R.string.hw_common_device_modify_location_time_out_tip);
    }

    private void showLoginFailToast() {
        ToastUtil.showToast(this, R.string.msg_cloud_login_fail);
    }

    private void showUpgradingToast() {
        ToastUtil.showToast(this, R.string.device_is_upgrading);
    }

    private void showDeviceBusyToast() {
        ToastUtil.showToast(this, R.string.device_is_controling);
    }

    private void showRenameFailToast() {
        ToastUtil.showToast(this, R.string.hw_otherdevices_setting_modify_name_fail);
    }

    /**
     * The order of steps matters: the views must exist before adjustLayoutWidth, deviceEntity must
     * be resolved before checkDeviceProfile, and loadDialog must exist before initListView, which
     * may show the query progress dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        initWindow();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timer_list);
        initTitleBar();
        adjustLayoutWidth();
        if (getIntent() == null) {
            finish();
            return;
        }
        SafeIntent intent = new SafeIntent(getIntent());
        parseIntentExtras(intent);
        if (deviceEntity == null) {
            LogUtil4.w(true, TAG, "device info is NULL");
            finish();
            return;
        }
        if (timerEntity != null && timerEntity.getTimer() != null) {
            // Entries whose start and end are both null are dropped, the same filter that
            // TimerQueryCallback applies to queried data.
            List<DeviceTimeDelayValueEntity> timers = new ArrayList<>(8);
            for (DeviceTimeDelayValueEntity entity : timerEntity.getTimer()) {
                if (entity != null && entity.getStart() == null && entity.getEnd() == null) {
                    continue;
                }
                timers.add(entity);
            }
            timerEntity.setTimer(timers);
        }
        if (deviceEntity.getDeviceInfo() != null) {
            productId = deviceEntity.getDeviceInfo().getProductId();
            // For the listed product ids, the repository's copy of the device replaces the one
            // from the intent, when the repository has one.
            if (isSpecialProductId()) {
                String oriDeviceId = deviceEntity.getDeviceId();
                if (oriDeviceId != null && DeviceRepository2.getDevice(oriDeviceId) != null) {
                    deviceEntity = DeviceRepository2.getDevice(oriDeviceId);
                }
            }
        }
        // Defaults to true, so an intent without this extra puts the screen in user-experience
        // mode: no query runs in initListView and switch toggles are ignored.
        userExperienceFlag = intent.getBooleanExtra("user_experience_flag", true);
        LogUtil4.i(true, TAG, "onCreate mTimerEntity = ", JSON.toJSONString(timerEntity));
        checkDeviceProfile();
        initLoadDialog();
        initListView(timerEntity);
        initSwitchSelectDialog();
        modifyCallback = new ModifyResultCallback(this);
        deleteCallback = new DeleteResultCallback(this);
        // The listener drops events for other devices; it is removed in onDestroy.
        EventBus4.register(eventListener, 0,
            "device_Data_Changed", "device_Deleted");
    }

    /**
     * Each extra is taken only when it has the expected type; otherwise the field keeps its
     * previous value, null on first creation.
     */
    public final void parseIntentExtras(SafeIntent intent) {
        Object timersObj = intent.getSerializableExtra("transfer_device_timer_info");
        if (timersObj instanceof TimerEntity) {
            timerEntity = (TimerEntity) timersObj;
        }
        Object devObj = intent.getSerializableExtra("transfer_device_info_flag");
        if (devObj instanceof AiLifeDeviceEntity) {
            deviceEntity = (AiLifeDeviceEntity) devObj;
        }
        Object objParamInfo = intent.getSerializableExtra("transfer_device_time_params_info");
        if (objParamInfo instanceof TimeTaskParamInfo) {
            paramInfo = (TimeTaskParamInfo) objParamInfo;
        }
    }

    /**
     * Shown by onAddClick when paramInfo has more than one switch; picking an item opens
     * TimeConfigActivity for that switch and resets resultState to 0.
     */
    public final void initSwitchSelectDialog() {
        DeviceSwitchSelectDialog.Builder builder = new DeviceSwitchSelectDialog.Builder(this);
        builder.setAdapter(new TimeTaskParamAdapter(paramInfo));
        builder.setDialogMessageResId(R.string.device_time_list_switch_select_title);
        builder.setDialogTitleResId(R.string.cancel);
        builder.setItemSelectListener(new DeviceSwitchSelectDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(View anchor, int position, Object data) {
                if (data instanceof TimeTaskSwitchParam) {
                    TimeTaskSwitchParam param = (TimeTaskSwitchParam) data;
                    Intent intent = new Intent(getApplicationContext(),
                        TimeConfigActivity.class);
                    intent.putExtra("transfer_device_info_flag", getDeviceEntity(TimerListActivity.this));
                    intent.putExtra("transfer_device_signle_time_param_info", param);
                    intent.putExtra("user_experience_flag", isUserExperience(TimerListActivity.this));
                    NormalStartActivityUtil.startActivityForResult(TimerListActivity.this, intent,
                        0, null);
                    setResultState(TimerListActivity.this, 0);
                    getSwitchSelectDialog(TimerListActivity.this).dismiss();
                }
            }
        });
        builder.setDialogButtonListener(new BaseDeviceSingleButtonDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick(Dialog dialog, View magnify) {
                getSwitchSelectDialog(TimerListActivity.this).dismiss();
            }
        });
        switchSelectDialog = builder.createSelectDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus4.unregister(eventListener);
        mScreenUtils.removeForegrounds();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshAdapterData();
    }

    @Override
    public void onShowModeChanged() {
        super.onShowModeChanged();
        setWindowMode();
    }

    /**
     * The checks run in this order: the timer limit, then the multi-switch dialog, then a
     * one-second debounce. With a single switch parameter, that parameter is passed to
     * TimeConfigActivity.
     */
    public final void onAddClick() {
        if (timerListView.getAdapter().getCount() >= maxTimerCount) {
            ToastUtil.showToast(this, getText(R.string.homecommon_sdk_device_timer_maxCount));
            return;
        }
        if (paramInfo != null && paramInfo.getParamList() != null && paramInfo.getParamList().size() > 1) {
            if (!isFinishing()) {
                switchSelectDialog.show();
            }
            return;
        }
        // The debounce applies only to the direct launch; the limit toast and the switch dialog
        // are not throttled.
        if (System.currentTimeMillis() - lastAddClickTime < 1000) {
            return;
        }
        Intent intent = new Intent(getApplicationContext(), TimeConfigActivity.class);
        intent.putExtra("transfer_device_info_flag", deviceEntity);
        intent.putExtra("user_experience_flag", userExperienceFlag);
        if (paramInfo != null && paramInfo.getParamList() != null && !paramInfo.getParamList().isEmpty()) {
            intent.putExtra("transfer_device_signle_time_param_info", paramInfo.getParamList().get(0));
        }
        resultState = 0;
        NormalStartActivityUtil.startActivityForResult(this, intent, 0, null);
        lastAddClickTime = System.currentTimeMillis();
    }

    /**
     * The list is copied and sorted, so the adapter's order never changes timerEntity's own list;
     * the timer objects themselves are shared. A null timerEntity gives an empty TimerEntity.
     */
    public final TimerEntity copyTimerEntity() {
        TimerEntity timerEntity1 = new TimerEntity();
        if (timerEntity == null) {
            return timerEntity1;
        }
        timerEntity1.setAction(timerEntity.getAction());
        timerEntity1.setNumber(timerEntity.getNumber());
        timerEntity1.setServiceId(timerEntity.getServiceId());
        if (timerEntity.getTimer() != null) {
            List<DeviceTimeDelayValueEntity> tempList = new ArrayList<>(timerEntity.getTimer());
            Collections.sort(tempList);
            timerEntity1.setTimer(tempList);
        }
        return timerEntity1;
    }

    /**
     * Receives switch and delete actions from the adapter rows and turns them into device requests
     * whose results arrive at modifyCallback or deleteCallback.
     */
    public class TimeTaskCallbackImpl implements TimeTaskAdapter.TimeTaskCallback {
        @Override
        public void onSwitchChanged(DeviceTimeDelayValueEntity timeEntity, TimeTaskSwitchParam param, int flag,
            boolean isChecked) {
            // In user-experience mode toggles send nothing to the device.
            if (isUserExperience(TimerListActivity.this)) {
                return;
            }
            if (timeEntity == null) {
                return;
            }
            selectedEntity = timeEntity;
            // The loading dialog is shown only after the null checks, so an entry with a null id
            // or week does not open it.
            if (timeEntity.getId() == null || timeEntity.getWeek() == null) {
                LogUtil4.w(true, TAG, "id or week is null");
                return;
            }
            showLoading(TimerListActivity.this);
            // Switching on goes through saveTimerEntry and switching off through
            // setTimerEntryState; both reply to ModifyResultCallback, which closes the loading
            // dialog.
            if (isChecked) {
                enableTimer(TimerListActivity.this, timeEntity, param);
            } else {
                updateTimerEntry(TimerListActivity.this, timeEntity, param);
            }
        }

        @Override
        public void onDeleteClicked(DeviceTimeDelayValueEntity timeEntity) {
            if (timeEntity == null || timeEntity.getId() == null) {
                return;
            }
            // Same request as the popup delete in onClick: the pending id is set first, then the
            // deleting dialog is shown, then the delete is sent.
            setPendingDeleteId(TimerListActivity.this, timeEntity.getId().intValue());
            int[] srcIdList = new int[] {timeEntity.getId().intValue()};
            showDeletingProgress(TimerListActivity.this);
            DeviceTimerHelper.deleteDeviceTimer(getDeviceEntity(TimerListActivity.this), !isTimerService(TimerListActivity.this),
                srcIdList, getDeleteCallback(TimerListActivity.this));
        }
    }

    /**
     * Opens TimeConfigActivity for the tapped row, passing the switch parameter whose service id
     * matches the row's sid, which may be null when none matches.
     */
    public class TimerItemClickListener implements AdapterView.OnItemClickListener {
        @HAInstrumented
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            DeviceTimeDelayValueEntity entity = getTimeTaskAdapter(TimerListActivity.this).getItem(position);
            Intent intent = new Intent(getApplicationContext(), TimeConfigActivity.class);
            intent.putExtra("transfer_device_info_flag", getDeviceEntity(TimerListActivity.this));
            intent.putExtra("transfer_device_signle_time_info", entity);
            intent.putExtra("user_experience_flag", isUserExperience(TimerListActivity.this));
            if (entity != null) {
                intent.putExtra("transfer_device_signle_time_param_info",
                    getSwitchParam(TimerListActivity.this, entity.getSid()));
            }
            setResultState(TimerListActivity.this, 0);
            NormalStartActivityUtil.startActivityForResult(TimerListActivity.this, intent,
                0, null);
            ViewClickInstrumentation.clickOnListView(adapterView, view, position);
        }
    }

    /**
     * Handles only events whose "entity_key" is a device with the same id as deviceEntity. A data
     * change merges timer data, and a deletion finishes the screen.
     */
    public class DeviceEventListener implements EventBus4.Listener {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            String action = event.getAction();
            Intent intent = event.getIntent();
            if (TextUtils.isEmpty(action) || intent == null) {
                return;
            }
            Object device = new SafeIntent(intent).getSerializableExtra("entity_key");
            final AiLifeDeviceEntity lifeDevice = (device instanceof AiLifeDeviceEntity)
                ? (AiLifeDeviceEntity) device : null;
            if (lifeDevice==null||getDeviceEntity(TimerListActivity.this)==null) {
                return;
            }
            String cacheId = getDeviceEntity(TimerListActivity.this).getDeviceId();
            String broadcastId = lifeDevice.getDeviceId();
            if (!TextUtils.equals(cacheId, broadcastId)) {
                return;
            }
            if ("device_Data_Changed".equals(action)) {
                handleDeviceChanged(TimerListActivity.this, lifeDevice);
            }
            if ("device_Deleted".equals(action)) {
                finish();
            }
        }
    }

    /**
     * Every modify result, including errorCode 0, closes the loading dialog via ErrorCodeTask on
     * the UI thread; nonzero codes then show a toast.
     */
    public static class ModifyResultCallback extends BasePresenter3<TimerListActivity> {
        public ModifyResultCallback(TimerListActivity activity) {
            super(activity);
        }

        @Override
        public void handleResult(TimerListActivity activity, int errorCode, String describe, Object userData) {
            LogUtil4.i(true, getTagName(), "modify timer return errorCode = ", errorCode);
            if (activity != null) {
                activity.runOnUiThread(new ErrorCodeTask(activity, errorCode));
            }
        }
    }

    /**
     * The delete result is delivered as message 10014 after 1000 ms, where the handler closes the
     * dialog, refreshes the list and shows the toast.
     */
    public class DeleteResultCallback extends BasePresenter3<TimerListActivity> {
        public DeleteResultCallback(TimerListActivity activity) {
            super(activity);
        }

        @Override
        public void handleResult(TimerListActivity activity, int errorCode, String describe, Object userData) {
            LogUtil4.i(true, getTagName(), "Delete timer return errorCode = ", errorCode);
            if (activity != null) {
                Message msg = getHandler(TimerListActivity.this)
                    .obtainMessage(10014);
                msg.arg1 = errorCode;
                getHandler(TimerListActivity.this).sendMessageDelayed(msg, 1000L);
            }
        }
    }

    /**
     * Message 10011 is sent before any check, so the progress dialog closes even when the query
     * fails or returns unusable data.
     */
    public class TimerQueryCallback implements ResultCallback14 {
        @Override
        public void onResult(int errorCode, String describe, @Nullable Object userData) {
            getHandler(TimerListActivity.this)
                .obtainMessage(10011).sendToTarget();
            if (errorCode != 0) {
                return;
            }
            if (!(userData instanceof String)) {
                return;
            }
            // Only a String payload that parses into a TimerEntity is used; null entries and
            // entries with neither start nor end are dropped before posting message 10010.
            BaseServiceTypeEntity timerEntity = new TimerEntity().parseJsonData((String) userData);
            if (!(timerEntity instanceof TimerEntity)) {
                return;
            }
            final TimerEntity tempTimerEntity = (TimerEntity) timerEntity;
            if (tempTimerEntity.getTimer() != null) {
                List<DeviceTimeDelayValueEntity> timers = new ArrayList<>(getMaxTimerCount(TimerListActivity.this));
                for (DeviceTimeDelayValueEntity entity : tempTimerEntity.getTimer()) {
                    if (entity == null) {
                        continue;
                    }
                    if (entity.getStart() == null && entity.getEnd() == null) {
                        continue;
                    }
                    timers.add(entity);
                }
                tempTimerEntity.setTimer(timers);
            }
            Message msg = getHandler(TimerListActivity.this)
                .obtainMessage(10010);
            msg.obj = tempTimerEntity;
            msg.sendToTarget();
        }
    }

    /**
     * The static helpers below let the nested handler, callbacks and listeners read and write the
     * activity's fields through an explicit activity argument.
     */
    public static String getTagName() {
        return TAG;
    }

    /**
     * Returns the state it stored; callers pass 0 when launching TimeConfigActivity.
     */
    public static int setResultState(final TimerListActivity activity, int state) {
        activity.resultState = state;
        return state;
    }

    public static DeviceSwitchSelectDialog getSwitchSelectDialog(final TimerListActivity activity) {
        return activity.switchSelectDialog;
    }

    public static AiLifeDeviceEntity getDeviceEntity(final TimerListActivity activity) {
        return activity.deviceEntity;
    }

    public static TimeTaskSwitchParam getSwitchParam(final TimerListActivity activity, String data) {
        return activity.findParamByServiceId(data);
    }

    public static TimeTaskAdapter getTimeTaskAdapter(final TimerListActivity activity) {
        return activity.timeTaskAdapter;
    }

    public static ResultCallback14 getDeleteCallback(final TimerListActivity activity) {
        return activity.deleteCallback;
    }

    /**
     * Despite the name, this returns isSpecialDevice, which callers invert to get the delete flag.
     */
    public static boolean isTimerService(final TimerListActivity activity) {
        return activity.isSpecialDevice;
    }

    public static void showDeletingProgress(final TimerListActivity activity) {
        activity.showDeletingDialog();
    }

    /**
     * Switch-off path: forwards to setTimerEntryState.
     */
    public static void updateTimerEntry(final TimerListActivity activity,
        DeviceTimeDelayValueEntity data1, TimeTaskSwitchParam data2) {
        activity.setTimerEntryState(data1, data2);
    }

    /**
     * Switch-on path: forwards to saveTimerEntry.
     */
    public static void enableTimer(final TimerListActivity activity,
        DeviceTimeDelayValueEntity data1, TimeTaskSwitchParam data2) {
        activity.saveTimerEntry(data1, data2);
    }

    public static DeviceTimeDelayValueEntity setSelectedEntity(final TimerListActivity activity,
        DeviceTimeDelayValueEntity selectedEntity) {
        activity.selectedEntity = selectedEntity;
        return selectedEntity;
    }

    public static void showLoading(final TimerListActivity activity) {
        activity.showLoadingDialog();
    }

    public static boolean isUserExperience(final TimerListActivity activity) {
        return activity.userExperienceFlag;
    }

    public static void setResultAndReturn(final TimerListActivity activity) {
        activity.setTimerResult();
    }

    public static void handleDeviceChanged(final TimerListActivity activity,
        final AiLifeDeviceEntity lifeDevice) {
        activity.handleTimerService(lifeDevice);
    }

    public static Handler getHandler(final TimerListActivity activity) {
        return activity.handler;
    }

    /**
     * Returns the id it stored; -1 clears the pending delete.
     */
    public static int setPendingDeleteId(final TimerListActivity activity, int timerId) {
        activity.pendingDeleteId = timerId;
        return timerId;
    }

    public static void onDeleteResult(final TimerListActivity activity, int resultCode) {
        activity.handleDeleteResult(resultCode);
    }

    public static void refreshAdapterView(final TimerListActivity activity) {
        activity.refreshAdapterData();
    }

    public static int getMaxTimerCount(final TimerListActivity activity) {
        return activity.maxTimerCount;
    }

    public static void updateButtonState(final TimerListActivity activity,
        TimerEntity timerEntity) {
        activity.updateAddButton(timerEntity);
    }

    public static TimerEntity setTimerEntity(final TimerListActivity activity, TimerEntity timerEntity) {
        activity.timerEntity = timerEntity;
        return timerEntity;
    }

    public static TimerEntity getTimerEntity(final TimerListActivity activity) {
        return activity.timerEntity;
    }

    public static void dismissLoading(final TimerListActivity activity) {
        activity.dismissLoadingDialog();
    }

    public static void handleModifyError(final TimerListActivity activity,
        final int errorCode) {
        activity.handleModifyErrorCode(errorCode);
    }

    /**
     * On success the deleted id's timerID mapping is removed, but only while pendingDeleteId is
     * still set; MainHandler clears it right after this call.
     */
    public final void handleDeleteResult(int errorCode) {
        if (errorCode == 0) {
            ToastUtil.showToast(this, R.string.IDS_common_delete_successfull);
            if (pendingDeleteId != -1) {
                TimerDataManager.deleteTimerId(this,
                    deviceEntity.getDeviceId(), "timerID", pendingDeleteId);
            }
        } else {
            ToastUtil.showToast(this, R.string.edit_double_delete_failed);
        }
    }

    /**
     * Maps result codes to toasts: -41 device busy, -42 upgrading, -3 cloud login failure, -2
     * timeout. 0 only logs, and any other code shows the modify-name-fail string.
     */
    public final void handleModifyErrorCode(int errorCode) {
        if (errorCode == -41) {
            showDeviceBusyToast();
        } else if (errorCode == -42) {
            showUpgradingToast();
        } else if (errorCode == -3) {
            showLoginFailToast();
        } else if (errorCode == -2) {
            showTimeoutToast();
        } else if (errorCode == 0) {
            LogUtil4.i(true, TAG, "handleModifyErrorCode other");
        } else {
            showRenameFailToast();
        }
    }

    /**
     * Takes the first service matching the timer service id, which comes from DeviceTimerHelper
     * for special devices and is "timer" otherwise, and merges its data into timerEntity.
     */
    private void handleTimerService(AiLifeDeviceEntity lifeDevice) {
        List<ServiceEntity> serviceList = lifeDevice.getServices();
        if (serviceList == null || serviceList.isEmpty()) {
            return;
        }
        for (ServiceEntity entity : serviceList) {
            if (entity == null) {
                continue;
            }
            String mSId = entity.getServiceId();
            final String mSDA = entity.getData();
            boolean isTimerData = isSpecialDevice && TextUtils.equals(mSId,
                DeviceTimerHelper.getServiceId(deviceEntity, "timer"));
            boolean isTimerServiceData = !isSpecialDevice && TextUtils.equals(mSId, "timer");
            if (!(isTimerData || isTimerServiceData)) {
                continue;
            }
            // The timerID refetch and resultState 1 are set before the data check, so even a
            // report with empty data marks that device data arrived.
            if (timerIdRegistered) {
                handler.sendEmptyMessage(10012);
            }
            resultState = 1;
            LogUtil4.i(true, TAG, "timer data report:", mSDA);
            if (TextUtils.isEmpty(mSId) || TextUtils.isEmpty(mSDA)) {
                continue;
            }
            // timerEntity and its list are created when missing, so mergeTimerEntity can clear and
            // fill the list.
            if (timerEntity == null) {
                timerEntity = new TimerEntity();
                timerEntity.setTimer(new ArrayList<>(8));
            }
            if (timerEntity.getTimer() == null) {
                timerEntity.setTimer(new ArrayList<>(8));
            }
            final TimerEntity tempEntity = FastJsonUtils2.parseObjectOfClass(mSDA, TimerEntity.class);
            if (tempEntity != null && tempEntity.getTimer() != null) {
                mergeTimerEntity(tempEntity);
                // The merge happens on the calling thread; only the button and adapter refresh is
                // posted to the UI thread.
                runOnUiThread(() -> refreshButtonAndAdapter());
            }
            // Returns after the first matching service with data, so later services in the list
            // are not read.
            return;
        }
    }

    /**
     * Returns the first parameter whose service id equals data under TextUtils.equals, so a null
     * data matches a parameter with a null service id; it returns null when paramInfo has no list
     * or nothing matches.
     */
    public final TimeTaskSwitchParam findParamByServiceId(String data) {
        if (paramInfo == null ||paramInfo.getParamList() == null || paramInfo.getParamList().isEmpty()) {
            return null;
        }
        for (TimeTaskSwitchParam param : paramInfo.getParamList()) {
            if (param == null) {
                continue;
            }
            if (TextUtils.equals(data, param.getServiceId())) {
                return param;
            }
        }
        return null;
    }
}
