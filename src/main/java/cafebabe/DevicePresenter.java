/*
 * Presenter for a single device control screen. It sends property changes through DeviceController
 * and keeps the view's live and snapshot service-entity maps in step, so a failed control can be
 * rolled back. It also reacts to pushed data, status and delete events, and runs repeating
 * property polls. Work that touches the view is posted as numbered messages to ControlHandler on
 * the main looper, and the control and status result callbacks report back through that handler.
 * onResume registers the presenter as a listener and onPause removes it; setCallback and
 * bindDevice start polling, and refresh stops it.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.DeviceH5CommonActivity;
import com.huawei.app.devicecontrol.activity.time.TimerListActivity;
import com.huawei.app.devicecontrol.entity.hag.InquiryAbilityReply;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.CharacteristicsEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.hag.ability.DeviceAbilitiesRequestBody;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.FaultDetectionEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.entity.servicetype.energy.DelayEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class DevicePresenter implements DeviceControlCallback, DeviceCallback {
    public static final Integer ON_VALUE = 1;
    public static final Integer OFF_VALUE = 0;
    public static final String TAG = "nd0";
    /**
     * The index of a service id in this array travels in arg1 of a what=3 message, and
     * dispatchQueryCallback maps it back to the id. A service id polled through bindDevice must be
     * listed here or scheduleRealTimeCallback refuses it.
     */
    public static final String[] REAL_TIME_SERVICE_IDS = {"energyConsumption"};
    /**
     * Counts consecutive network-failure retries made by reportEvent. It is reset to 0 when a
     * control goes out or after the third retry gives up.
     */
    public int retryCount = 0;
    public AiLifeDeviceEntity deviceEntity;
    public DeviceServiceView baseActivity;
    public boolean isSubDevice;
    /**
     * switchState, lastOnTime and lastOffTime are written only by updateSwitchState.
     * ControlResultCallback reads them to choose the open or close report and to measure how long
     * the command took.
     */
    public int switchState;
    public long lastOnTime;
    public long lastOffTime;
    public ResultCallback14 controlCallback;
    public ResultCallback14 statusCallback;
    /**
     * While false, getPosition does not show its network dialogs. reportEvent keeps it false on
     * early retries so the user sees a dialog only on the last attempt.
     */
    public boolean allowRetry = true;
    public ControlHandler handler;
    /**
     * offlineSentTimes and offlineMessages are keyed by the plain device id and are written
     * together in handleDeviceOffline. handleDeviceOnline reads them to find and cancel a pending
     * offline message by its obj.
     */
    public Map<String, Long> offlineSentTimes = new ConcurrentHashMap<>(10);
    public Map<String, Object> offlineMessages = new ConcurrentHashMap<>(10);
    /**
     * When true, neither schedule method queues a new poll. refresh sets it, and setCallback and
     * bindDevice clear it before scheduling.
     */
    public boolean paused;

    public DevicePresenter(@NonNull DeviceServiceView baseActivity, AiLifeDeviceEntity deviceEntity) {
        this.baseActivity = baseActivity;
        this.handler = new ControlHandler(this);
        this.controlCallback = new ControlResultCallback(this);
        this.statusCallback = new StatusResultCallback(this);
        // isSubDevice is fixed here. For sub-devices several paths look up service ids through
        // DeviceTimerHelper instead of the plain "timer", "delay" and "current" keys, and
        // snapshots are not taken in backupOldEntity.
        this.isSubDevice = DeviceRuleUtil.hasMatchingService(deviceEntity);
        this.deviceEntity = deviceEntity;
    }

    /**
     * Sends the body through DeviceController, with controlCallback receiving the result. An empty
     * sid is sent as "", and that case, like "switch", records the on/off state so the result
     * report can tell an open from a close.
     */
    public final void dispatchControl(String controlSid, Map<String, ? extends Object> body) {
        if (TextUtils.isEmpty(controlSid)) {
            DeviceController.getInstance().modifyDeviceProperty(this.deviceEntity, "", body, this.controlCallback);
            updateSwitchState(body);
            return;
        }
        DeviceController.getInstance().modifyDeviceProperty(this.deviceEntity, controlSid, body, this.controlCallback);
        if (TextUtils.equals(controlSid, "switch")) {
            updateSwitchState(body);
        }
    }

    /**
     * Copies the live entity for controlSid into the snapshot map after a successful change, so a
     * later failure restores this state and not an older one. It does nothing for sub-devices, for
     * an empty sid, or when either map or the entity is missing.
     */
    public final void backupOldEntity(String controlSid) {
        Map<String, BaseServiceTypeEntity> deviceEntityMap;
        Map<String, BaseServiceTypeEntity> deviceOldEntityMap;
        BaseServiceTypeEntity typeEntity;
        if (TextUtils.isEmpty(controlSid) || this.isSubDevice || (deviceEntityMap = this.baseActivity.getDeviceEntityMap()) == null || (deviceOldEntityMap = this.baseActivity.getDeviceOldEntityMap()) == null || (typeEntity = deviceEntityMap.get(controlSid)) == null) {
            return;
        }
        try {
            // A clone is stored so later edits to the live entity leave the snapshot unchanged.
            deviceOldEntityMap.put(controlSid, typeEntity.clone());
        } catch (CloneNotSupportedException e) {
            LogUtil4.errorWithFile(true, TAG, "deviceOldEntity clone fail!");
        }
    }

    /**
     * Limits how often the unbound prompt appears. It reads a timestamp and a counter stored under
     * keys built from the "last_id" value, e.g. "<id>_time_stamp" and "<id>_count". A missing
     * timestamp parses to 0, so the first check always passes the interval test.
     */
    public final void handleHealthKitUnbound(String healthKitStatus) {
        if (TextUtils.equals(healthKitStatus, "unbound")) {
            String lastId = DataBaseApi.getInternalStorage("last_id");
            long lastTime = CommonUtils2.parseLongOrDefault(DataBaseApi.getInternalStorage(lastId + "_time_stamp"), 0L);
            int count = CommonUtils2.parseIntOrZero(DataBaseApi.getInternalStorage(lastId + "_count"));
            LogUtil4.infoWithFile(true, TAG, "lastTime ", Long.valueOf(lastTime), "count", Integer.valueOf(count));
            // at most three prompts, at least three days apart
            if (count < 3 && System.currentTimeMillis() - lastTime > 259200000L) {
                // The timestamp and count are stored before the prompt is posted, so a repeated
                // call in the same interval is refused. Message 7 then calls resetTaskDelay on the
                // main looper.
                DataBaseApi.setInternalStorage(lastId + "_time_stamp", String.valueOf(System.currentTimeMillis()));
                DataBaseApi.setInternalStorage(lastId + "_count", String.valueOf(count + 1));
                this.handler.sendEmptyMessage(7);
            }
        }
    }

    /**
     * Fetches the product's ability list from the cloud and retries on failure.
     * queryProductAbilities starts with a count of 3, so at most four requests are made.
     */
    public final void requestAbilities(DeviceAbilitiesRequestBody body, int remainCloudSearchCount) {
        CloudApi2.getInstance().getDeviceAbilities(body, new RequestCallback2() {
            @Override
            public void onRequestFailure(int statusCode, Object object) {
                LogUtil4.warnWithFile(true, TAG, "getAbilityFromCloud onRequestFailure, statusCode = ", Integer.valueOf(statusCode));
                // Only status codes 0 and -2 trigger a retry; any other failure code ends the
                // chain at once.
                if (statusCode != 0 && statusCode != -2) {
                    return;
                }
                if (remainCloudSearchCount > 0) {
                    DevicePresenter.this.requestAbilities(body, remainCloudSearchCount - 1);
                }
            }

            @Override
            public void onRequestSuccess(int statusCode, Object object) {
                LogUtil4.infoWithFile(true, TAG, "getAbilityFromCloud onRequestSuccess : statusCode = ", Integer.valueOf(statusCode));
                // Only a 200 status with a non-null body is parsed. Other successes are logged and
                // dropped.
                if (statusCode != 200 || object == null) {
                    LogUtil4.warnWithFile(true, TAG, "getAbilityListSuccess fail statusCode= ", Integer.valueOf(statusCode));
                    return;
                }
                LogUtil4.infoWithFile(true, TAG, "getAbilityFromCloud onRequestSuccess : response != null");
                DevicePresenter.this.parseDeviceAbilities(object);
            }
        });
    }

    /**
     * Asks DeviceController for the device's properties. statusCallback turns the result into an
     * entity update and a message 4 refresh.
     */
    public void setRemoteStatus(boolean enable) {
        String homeId = this.deviceEntity.getHomeId();
        DeviceController.getInstance().getDeviceProperty(enable, homeId, this.baseActivity.getDevId(), this.statusCallback);
    }

    public final void queryProductAbilities() {
        // Product id and device type make up the request body, so the query is skipped if either
        // is missing.
        if (this.deviceEntity == null || this.deviceEntity.getProdId() == null || this.deviceEntity.getDeviceType() == null) {
            LogUtil4.warnWithFile(true, TAG, "queryProductAbilities : parameter is invalid ");
            return;
        }
        DeviceAbilitiesRequestBody deviceAbilitiesRequestBody = new DeviceAbilitiesRequestBody(this.deviceEntity.getProdId(), this.deviceEntity.getDeviceType());
        requestAbilities(deviceAbilitiesRequestBody, 3);
    }

    /**
     * Returns the epoch milliseconds of the next time a weekly schedule fires, or -1 if the time
     * or the week cannot be used. The start time is taken first and the end time only when the
     * start does not parse into hour and minute. week 0 means "once", which resolves to today or
     * tomorrow; any other value is a bitmask of weekdays.
     */
    public final long computeNextTriggerTime(int week, String start, String end) {
        int[] startArray = DateTimeFormatter2.parseHourMinuteToLocal(start);
        int[] endArray = DateTimeFormatter2.parseHourMinuteToLocal(end);
        int hour;
        int minute;
        if (startArray.length == 2) {
            hour = startArray[0];
            minute = startArray[1];
        } else if (endArray.length == 2) {
            hour = endArray[0];
            minute = endArray[1];
        } else {
            LogUtil4.warnWithFile(true, TAG, "parse time error, week = ", Integer.valueOf(week), "  start = ", start, "  end = ", end);
            return -1;
        }
        // current weekday (1 = Monday .. 7 = Sunday), hour and minute
        int[] nowArray = new int[3];
        nowArray[0] = convertWeekday(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
        Calendar calendar = Calendar.getInstance();
        nowArray[1] = calendar.get(Calendar.HOUR_OF_DAY);
        nowArray[2] = calendar.get(Calendar.MINUTE);
        // weekArray[d - 1] is 1 for each weekday d (1 = Monday) on which the schedule may fire.
        int[] weekArray = new int[7];
        int nowWeek;
        // For week 0 the day is already decided by resolveNextWeekday. For a bitmask nowWeek stays
        // -1, so findNextWeekday searches the marked days.
        if (week == 0) {
            nowWeek = resolveNextWeekday(nowArray, hour, minute, weekArray);
        } else {
            // bit j of week marks weekday j + 1
            for (int j = 0; j < 7; j++) {
                if (((week >> j) & 1) == 1) {
                    weekArray[j] = 1;
                }
            }
            nowWeek = -1;
        }
        // Example: week = 5 (binary 101) marks Monday and Wednesday. On Wednesday at 10:00 with a
        // 09:00 target, today's slot has passed, Thursday to Sunday are unmarked, and the
        // wrap-around search returns 1 (Monday).
        int nextWeek = findNextWeekday(nowWeek, hour, minute, weekArray, nowArray);
        if (nextWeek == -1) {
            LogUtil4.warnWithFile(true, TAG, "week is invalid, week = ", Integer.valueOf(week), "  start = ", start, "  end = ", end);
            return -1;
        }
        // The calendar still holds the current time, so only the day, hour and minute are moved
        // onto the chosen slot.
        adjustCalendarToNextWeek(nextWeek, calendar, hour, minute, nowArray);
        return calendar.getTimeInMillis();
    }

    @Override
    public DeviceTimeDelayValueEntity mergeTimeDelay(DeviceTimeDelayValueEntity entity, DeviceTimeDelayValueEntity entity1) {
        if (entity == null || entity1 == null) {
            return null;
        }
        Integer entity1Enable = entity.getEnable();
        Integer entity2Enable = entity1.getEnable();
        boolean entity1Disabled = entity1Enable == null || entity1Enable.intValue() != 1;
        boolean entity2Disabled = entity2Enable == null || entity2Enable.intValue() != 1;
        if (entity1Disabled && entity2Disabled) {
            return null;
        }
        if (entity1Disabled) {
            return entity1;
        }
        if (entity2Disabled) {
            return entity;
        }
        Integer entity1Week = entity.getWeek();
        // A null week is treated like an unparsable schedule and gets -1.
        long entity1Time = entity1Week == null ? -1 : computeNextTriggerTime(entity1Week.intValue(), entity.getStart(), entity.getEnd());
        Integer entity2Week = entity1.getWeek();
        long entity2Time = entity2Week == null ? -1 : computeNextTriggerTime(entity2Week.intValue(), entity1.getStart(), entity1.getEnd());
        if (entity1Time == -1 && entity2Time == -1) {
            return null;
        }
        if (entity1Time == -1) {
            return entity1;
        }
        if (entity2Time == -1) {
            return entity;
        }
        return entity1Time < entity2Time ? entity : entity1;
    }

    /**
     * Searches the stored device list for deviceId and returns its third-party id, or "" when no
     * entry matches.
     */
    public final String getThirdPartyId(String deviceId) {
        List devices = DeviceEntityUtils.toDeviceEntities(DataBaseApiBase.getDeviceInfo());
        int length = devices.size();
        for (int i = 0; i < length; i++) {
            // Each list element is cast to AiLifeDeviceEntity, so a list element of another type
            // throws ClassCastException here.
            HiLinkDeviceEntity hiLinkDeviceEntity = (AiLifeDeviceEntity) devices.get(i);
            if (hiLinkDeviceEntity != null && TextUtils.equals(hiLinkDeviceEntity.getDeviceId(), deviceId)) {
                return hiLinkDeviceEntity.getThirdPartyId();
            }
        }
        return "";
    }

    /**
     * Decides the day for a one-time schedule and marks it in resultArray. Example: on Wednesday
     * (3) at 10:00 with a 09:00 target, the time has passed, so Thursday (4) is marked and
     * returned. With a 11:00 target, Wednesday is used. After Sunday the day wraps to Monday (1).
     */
    public final int resolveNextWeekday(int[] currentTime, int targetHour, int targetMinute, int[] resultArray) {
        int nowWeek;
        // times are compared as fractional hours
        if (targetHour + targetMinute * 1.0F / 60.0F < currentTime[1] + currentTime[2] * 1.0F / 60.0F) {
            nowWeek = currentTime[0] + 1;
            if (nowWeek > 7) {
                nowWeek = 1;
            }
            resultArray[nowWeek - 1] = 1;
        } else {
            nowWeek = currentTime[0];
            resultArray[nowWeek - 1] = 1;
        }
        return nowWeek;
    }

    /**
     * Applies one service's pushed JSON. When the view is in timer mode the data only updates the
     * local entity map. Otherwise the raw JSON goes to the view, with device id and gateway id
     * added for the H5 page. Empty service id or data is dropped.
     */
    public final void dispatchServiceData(String sid, String serviceId, String coapJson, String gatewayId) {
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(coapJson)) {
            LogUtil4.warnWithFile(true, TAG, "serviceId or data is empty!");
            return;
        }
        DeviceServiceView view = this.baseActivity;
        // A null view falls into this branch only to log and return.
        if (view == null || view.isTimerEnabled()) {
            DeviceServiceView view2 = this.baseActivity;
            if (view2 == null) {
                LogUtil4.warnWithFile(true, TAG, "mBaseDeviceActivity is null");
                return;
            }
            updateServiceData(serviceId, coapJson, view2.getDeviceEntityMap());
            return;
        }
        DeviceServiceView view3 = this.baseActivity;
        if (view3 instanceof DeviceH5CommonActivity) {
            ((DeviceH5CommonActivity) view3).deviceJsonDataWithDeviceId(sid, serviceId, coapJson, gatewayId);
        } else {
            view3.updateDeviceAttr(serviceId, coapJson);
        }
        // Delay and timer data is also parsed into the entity map so the native delay and timer
        // views stay current, and a message 2 refresh follows.
        if (TextUtils.equals(serviceId, "delay") || TextUtils.equals(serviceId, "delay01") || TextUtils.equals(serviceId, "timer")) {
            updateServiceData(serviceId, coapJson, this.baseActivity.getDeviceEntityMap());
        }
    }

    /**
     * Forwards each non-null service of the payload under the payload's own device and gateway
     * ids.
     */
    public final void dispatchAllServices(AiLifeDeviceEntity remotePayload) {
        List<ServiceEntity> serviceList = remotePayload.getServices();
        if (serviceList == null || serviceList.isEmpty()) {
            return;
        }
        for (ServiceEntity service : serviceList) {
            if (service != null) {
                dispatchServiceData(remotePayload.getDeviceId(), service.getServiceId(), service.getData(), remotePayload.getGatewayId());
            }
        }
    }

    public void refreshDeviceView() {
        this.baseActivity.refreshReactPage();
    }

    @Override
    public void onDeviceDataChanged(AiLifeDeviceEntity remotePayload) {
        if (this.baseActivity.isRepeatEnabled() && remotePayload != null) {
            if (TextUtils.equals(this.baseActivity.getDevId(), remotePayload.getDeviceId()) || (BridgeDeviceManager.checkGateWallId(this.baseActivity.getDevId(), remotePayload.getGatewayId()) && this.baseActivity.isPeriodic()) || this.baseActivity.isEntityEditable()) {
                dispatchAllServices(remotePayload);
            }
        }
    }

    /**
     * Runs on the main looper from message 2, whose obj is the service id. A non-String obj or an
     * id no longer in the map is ignored.
     */
    public final void refreshServiceById(Object objectValue) {
        Map<String, BaseServiceTypeEntity> deviceMap;
        if ((objectValue instanceof String) && (deviceMap = this.baseActivity.getDeviceEntityMap()) != null) {
            String controlSid = (String) objectValue;
            if (deviceMap.containsKey(controlSid)) {
                applyServiceEntity(controlSid, deviceMap.get(controlSid));
            }
        }
    }

    @Override
    public void onDeviceStatusChanged(AiLifeDeviceEntity remotePayload) {
        if (remotePayload == null || !this.baseActivity.isRepeatEnabled()) {
            return;
        }
        if (!TextUtils.equals(this.baseActivity.getDevId(), remotePayload.getDeviceId())) {
            return;
        }
        if (remotePayload.isDeleted()) {
            handleDeviceDeleted(remotePayload);
        } else {
            handleDeviceStatusChange(remotePayload);
        }
    }

    public final void handleDeviceDeleted(AiLifeDeviceEntity remotePayload) {
        if (remotePayload == null) {
            return;
        }
        if (this.baseActivity != null) {
            // When the controller's delete-device id equals this device, the delete started on
            // this phone, so the page is not closed here and no toast is shown.
            if (TextUtils.equals(DeviceController.getInstance().getDeleteDeviceId(), remotePayload.getDeviceId())) {
                return;
            }
            // Message 1 finishes the page on the main looper, and the toast tells the user the
            // device was removed elsewhere.
            Message msg = this.handler.obtainMessage(1);
            msg.sendToTarget();
            ToastUtil.showShortToastById(AppGlobals.getAppContext(), R.string.homecommon_sdk_msg_delete_device_from_other_phone);
        }
    }

    /**
     * Handles message 4 and re-applies every entity in the map to the view, for example after
     * updateServices has replaced them.
     */
    public final void refreshAllServices() {
        Map<String, BaseServiceTypeEntity> deviceMap = this.baseActivity.getDeviceEntityMap();
        if (deviceMap == null || deviceMap.isEmpty()) {
            return;
        }
        for (Map.Entry<String, BaseServiceTypeEntity> entry : deviceMap.entrySet()) {
            if (entry != null) {
                applyServiceEntity(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public void setCallback(ResultCallback14 callback) {
        this.paused = false;
        scheduleControlCallback(callback, 0);
    }

    /**
     * Announces over a local broadcast that a control of this device failed because it is offline,
     * carrying the device id.
     */
    public final void sendDeviceOfflineBroadcast() {
        Intent deviceOfflineIntent = new Intent();
        deviceOfflineIntent.setAction("com.huawei.smarthome.permission.CONTROL_DEVICE_OFFLINE");
        deviceOfflineIntent.putExtra("device_offline_ctrl_id", this.baseActivity.getDevId());
        BroadcastUtils2.sendLocalBroadcast(AppGlobals.getAppContext(), deviceOfflineIntent);
    }

    @Override
    public void clearState() {
        CommControl.getInstance().getCustomerData("healthkitstatus", new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object object) {
                if (errorCode == 0 && (object instanceof JSONObject)) {
                    DevicePresenter.this.handleHealthKitResponse(object);
                } else if (errorCode == 0) {
                    LogUtil4.infoWithFile(true, TAG, "object is null!");
                    DevicePresenter.this.handleHealthKitUnbound("unbound");
                } else {
                    LogUtil4.infoWithFile(true, TAG, "errorCode = ", Integer.valueOf(errorCode));
                }
            }
        }, 3);
    }

    /**
     * Replaces each reported service's entity from its JSON and takes a new snapshot of it, so
     * rollback targets the reported state. It can run off the main thread through
     * updateServicesAsync; the view refresh is left to message 4.
     */
    public final void updateServices(AiLifeDeviceEntity payload) {
        if (this.baseActivity == null) {
            return;
        }
        List<ServiceEntity> serviceList = payload.getServices();
        if (serviceList == null || serviceList.isEmpty()) {
            return;
        }
        for (ServiceEntity service : serviceList) {
            if (service == null) {
                continue;
            }
            String serviceId = service.getServiceId();
            if (TextUtils.isEmpty(serviceId)) {
                continue;
            }
            String serviceData = service.getData();
            String timerUpdate = service.getTimeStamp();
            // Timer timestamps are passed to the view only when it is not in timer mode.
            if (!this.baseActivity.isTimerEnabled()) {
                this.baseActivity.setTimerTime(serviceId, serviceData, timerUpdate);
            }
            Map<String, BaseServiceTypeEntity> deviceMap = this.baseActivity.getDeviceEntityMap();
            if (deviceMap == null) {
                continue;
            }
            // A service missing from the map gets a fresh entity from the view, so newly reported
            // services are added.
            BaseServiceTypeEntity entity = deviceMap.containsKey(serviceId) ? deviceMap.get(serviceId) : this.baseActivity.getServiceEntity(serviceId);
            Map<String, BaseServiceTypeEntity> deviceOldEntityMap = this.baseActivity.getDeviceOldEntityMap();
            if (entity != null && deviceOldEntityMap != null) {
                // The entity returned by parseJsonData goes into the live map and a clone of it
                // into the snapshot map. The update is skipped when the snapshot map is null.
                BaseServiceTypeEntity entity2 = entity.parseJsonData(serviceData);
                deviceMap.put(serviceId, entity2);
                try {
                    deviceOldEntityMap.put(serviceId, entity2.clone());
                } catch (CloneNotSupportedException e) {
                    LogUtil4.errorWithFile(true, TAG, "deviceOldEntity clone fail!");
                }
            }
        }
    }

    @Override
    public void refresh() {
        this.paused = true;
        ControlHandler controlHandler = this.handler;
        if (controlHandler != null) {
            controlHandler.removeMessages(3);
        }
    }

    public final void handleDeviceStatusChange(AiLifeDeviceEntity remotePayload) {
        if (remotePayload == null) {
            LogUtil4.warnWithFile(true, TAG, "handleDeviceStatusChange remotePayload is null");
            return;
        }
        String deviceStatus = remotePayload.getStatus();
        if (TextUtils.isEmpty(deviceStatus)) {
            LogUtil4.warnWithFile(true, TAG, "handleDeviceStatusChange deviceStatus is empty");
            return;
        }
        // Online and offline handling is skipped for device types and products that DeviceRuleUtil
        // treats as special or allowed to detail. Those devices still reach removeServiceEntity
        // with the status string.
        if (!DeviceRuleUtil.isSpecialDeviceType(this.deviceEntity) && !DeviceRuleUtil.isSpecialProduct(this.deviceEntity) && !DeviceRuleUtil.isAllowToDetail(this.deviceEntity.getProdId())) {
            if (TextUtils.equals(deviceStatus, "offline")) {
                handleDeviceOffline(remotePayload);
            } else if (TextUtils.equals(deviceStatus, "online")) {
                handleDeviceOnline(remotePayload);
            } else {
                LogUtil4.warnWithFile(true, TAG, "device status is null or not correct");
            }
        }
        this.baseActivity.removeServiceEntity(deviceStatus);
    }

    @Override
    public void showLoading() {
        JSONObject object = new JSONObject();
        object.put("healthkitstatus", "bound");
        JSONObject objValue = new JSONObject();
        objValue.put("value", object.toJSONString());
        CommControl.getInstance().storeCustomerData("healthkitstatus", objValue, 3, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object object) {
                LogUtil4.infoWithFile(true, TAG, "showHealthSyncDataDialog errorCode = ", Integer.valueOf(errorCode));
            }
        });
    }

    /**
     * Prepares a message 6 that closes the page and broadcasts offline details, and delays it by
     * one second so handleDeviceOnline can cancel it. An empty device id sends at once with obj
     * "offline", which the handler accepts and uses to broadcast and close.
     */
    public final void handleDeviceOffline(AiLifeDeviceEntity remotePayload) {
        if (remotePayload == null) {
            LogUtil4.warnWithFile(true, TAG, "handleDeviceStatusOffline remotePayload is null");
            return;
        }
        DeviceServiceView deviceServiceView = this.baseActivity;
        if (deviceServiceView == null) {
            LogUtil4.warnWithFile(true, TAG, "handleDeviceStatusOffline mBaseDeviceActivity is null");
            return;
        }
        DeviceInfoEntity deviceInfo = deviceServiceView.getDeviceConfigInfo();
        if (deviceInfo == null) {
            return;
        }
        Message msg = this.handler.obtainMessage(6);
        String deviceId = remotePayload.getDeviceId();
        if (StringUtils5.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "handleDeviceStatusOffline deviceId is empty");
            msg.obj = "offline";
            this.handler.sendMessage(msg);
            return;
        }
        // The broadcast carries the encrypted id, and the help entry is looked up by the product
        // id from the view's config. When no entry exists, obj stays null and the handler later
        // ignores the message.
        String encryptDeviceId = AesCryptUtils.aesEncrypt(deviceId);
        MainHelpEntity offlineDeviceInfo = DeviceListManager.getDeviceListTableByDeviceId(deviceInfo.getProductId());
        if (offlineDeviceInfo != null) {
            Bundle bundleData = new Bundle();
            bundleData.putString("DEVICE_NAME", DeviceInfoUtils.getDeviceNameSpreading(offlineDeviceInfo));
            bundleData.putString("DEVICE_ID", encryptDeviceId);
            bundleData.putString("PROD_ID", offlineDeviceInfo.getDeviceId());
            bundleData.putString("DEVICE_HELP", offlineDeviceInfo.getHelpDesc());
            bundleData.putString("DEVICE_ICON_ONLINE", offlineDeviceInfo.getDeviceOnlineIcon());
            bundleData.putString("DEVICE_ICON_OFFLINE", offlineDeviceInfo.getDeviceOfflineIcon());
            bundleData.putString("DEVICE_TYPE", deviceInfo.getDeviceType());
            bundleData.putString("THIRD_PART_ID", getThirdPartyId(remotePayload.getDeviceId()));
            msg.setData(bundleData);
            msg.obj = encryptDeviceId;
            // The time and the exact obj are recorded under the plain id. Handler.removeMessages
            // matches by object identity, so handleDeviceOnline needs the same reference.
            this.offlineSentTimes.put(deviceId, Long.valueOf(System.currentTimeMillis()));
            this.offlineMessages.put(deviceId, msg.obj);
        }
        LogUtil4.infoWithFile(true, TAG, "handleDeviceStatusOffline send device offline");
        // delayed so that a quick online push can cancel it
        this.handler.sendMessageDelayed(msg, 1000);
    }

    public AiLifeDeviceEntity getDeviceInfo() {
        return this.deviceEntity;
    }

    @Override
    public void hideLoading() {
        TimerEntity timerEntity = null;
        Map<String, BaseServiceTypeEntity> deviceMap = this.baseActivity.getDeviceEntityMap();
        if (deviceMap != null) {
            if (this.isSubDevice && DeviceTimerHelper.getServiceId(this.deviceEntity, "timer") != null && deviceMap.containsKey(DeviceTimerHelper.getServiceId(this.deviceEntity, "timer"))) {
                BaseServiceTypeEntity oldDeviceEntity = deviceMap.get(DeviceTimerHelper.getServiceId(this.deviceEntity, "timer"));
                if (oldDeviceEntity instanceof CharacteristicsEntity) {
                    CharacteristicsEntity chEntity = (CharacteristicsEntity) oldDeviceEntity;
                    TimerEntity timerEntity2 = new TimerEntity();
                    timerEntity2.setTimer(chEntity.getTimer());
                    timerEntity2.setNumber(chEntity.getNum());
                    timerEntity2.setAction(chEntity.getAction());
                    timerEntity2.setServiceId(chEntity.getSid());
                    SecurityUtils2.maskText(JSON.toJSONString(chEntity));
                    JSON.toJSONString(timerEntity2);
                    timerEntity = timerEntity2;
                } else if (oldDeviceEntity instanceof TimerEntity) {
                    timerEntity = (TimerEntity) oldDeviceEntity;
                } else {
                    LogUtil4.warnWithFile(true, TAG, "oldDeviceEntity is unknown entity!");
                }
            } else if (deviceMap.containsKey("timer")) {
                BaseServiceTypeEntity entityFromNative = deviceMap.get("timer");
                if (entityFromNative instanceof TimerEntity) {
                    timerEntity = (TimerEntity) entityFromNative;
                }
            } else {
                LogUtil4.warnWithFile(true, TAG, "deviceEntityMap has no device entity!");
            }
        }
        // Nothing starts when the view has no Activity. A missing target Activity is caught and
        // logged.
        Intent deviceEventCollectActivity = new Intent();
        deviceEventCollectActivity.putExtra("transfer_device_info_flag", this.deviceEntity);
        deviceEventCollectActivity.putExtra("transfer_device_timer_info", timerEntity);
        deviceEventCollectActivity.putExtra("user_experience_flag", this.baseActivity.isSaveEnabled());
        deviceEventCollectActivity.putExtra("transfer_device_time_params_info", this.baseActivity.getTimeTaskParamInfo());
        deviceEventCollectActivity.setClassName(AppGlobals.getAppContext().getPackageName(), TimerListActivity.class.getName());
        if (this.baseActivity.getActivity() != null) {
            try {
                Activity activity = this.baseActivity.getActivity();
                ActivityInstrumentation.instrumentStartActivity(deviceEventCollectActivity);
                activity.startActivityForResult(deviceEventCollectActivity, 0);
            } catch (ActivityNotFoundException e) {
                LogUtil4.errorWithFile(true, TAG, "activity not found error");
            }
        }
    }

    /**
     * Cancels a pending offline message if the device came back within one second of it being
     * queued. The entries are kept in that case and cleared only when a later online push finds
     * them older than one second.
     */
    public final void handleDeviceOnline(AiLifeDeviceEntity remotePayload) {
        if (remotePayload == null) {
            return;
        }
        String deviceId = remotePayload.getDeviceId();
        if (!this.offlineSentTimes.isEmpty() && this.offlineSentTimes.containsKey(deviceId)) {
            long sendTime = this.offlineSentTimes.get(deviceId).longValue();
            if (System.currentTimeMillis() - sendTime < 1000) {
                Object offlineMsgContent = this.offlineMessages.get(deviceId);
                // Only the message with this device's obj is removed, so pending offline messages
                // of other devices stay queued.
                this.handler.removeMessages(6, offlineMsgContent);
                return;
            }
            this.offlineSentTimes.remove(deviceId);
            this.offlineMessages.remove(deviceId);
        }
    }

    @Override
    public void setEnabled(boolean position) {
        setRemoteStatus(position);
    }

    public final void restoreOldEntityById(String svrSid) {
        restoreOldEntity(svrSid);
    }

    @Override
    public void bindDevice(String controlId, ResultCallback14 callback) {
        this.paused = false;
        scheduleRealTimeCallback(callback, 0, controlId);
    }

    /**
     * Runs on the thread pool. The message is obtained first and sent after the maps are updated,
     * so the main-looper refresh (message 4) sees the new entities.
     */
    public final void updateServicesAsync(AiLifeDeviceEntity payload) {
        ControlHandler controlHandler = this.handler;
        Message updateMsg = controlHandler.obtainMessage(4);
        updateServices(payload);
        updateMsg.sendToTarget();
    }

    @Override
    public void setPosition(int errorCode) {
        // For -41 the loading dialog stays up and only the title is updated.
        if (errorCode != -41) {
            this.baseActivity.dismissLoadingDialog();
        }
        if (errorCode == -42) {
            this.baseActivity.refreshView();
            restoreOldEntityById(DeviceController.getInstance().getControlSid());
        } else if (errorCode == -41) {
            this.baseActivity.updateTitle();
            restoreOldEntityById(DeviceController.getInstance().getControlSid());
        } else if (errorCode == 11) {
            sendDeviceOfflineBroadcast();
        } else if (errorCode != -2 && errorCode != 10) {
            // For -3, a network that has not finished initialising gets the confirm dialog;
            // otherwise the data is reloaded.
            if (errorCode == -3) {
                if (!DataBaseApi.getNetworkInitState()) {
                    this.baseActivity.showConfirmDialog();
                } else {
                    this.baseActivity.reloadData();
                }
                restoreOldEntityById(DeviceController.getInstance().getControlSid());
            } else if (errorCode != 0) {
                this.baseActivity.onDeleteClicked();
                restoreOldEntityById(DeviceController.getInstance().getControlSid());
            } else {
                backupOldEntity(DeviceController.getInstance().getControlSid());
            }
        } else {
            restoreOldEntityById(DeviceController.getInstance().getControlSid());
            this.baseActivity.onSaveClicked();
        }
        this.baseActivity.setTimeUnit(errorCode);
    }

    /**
     * Posted by reportEvent with a three-second delay. It sends the same command again through the
     * full reportEvent checks.
     */
    public final void retryControl(String controlSid, Map body, String ext) {
        reportEvent(controlSid, body, ext);
    }

    @Override
    public void showMessages(String... serviceIds) {
        try {
            Map<String, BaseServiceTypeEntity> deviceEntityMap = this.baseActivity.getDeviceEntityMap();
            if (deviceEntityMap == null) {
                return;
            }
            Map<String, BaseServiceTypeEntity> deviceOldEntityMap = this.baseActivity.getDeviceOldEntityMap();
            if (deviceOldEntityMap == null) {
                deviceOldEntityMap = new ConcurrentHashMap<>(10);
            } else {
                deviceOldEntityMap.clear();
            }
            if (serviceIds == null || serviceIds.length <= 0) {
                for (Map.Entry<String, BaseServiceTypeEntity> entry : deviceEntityMap.entrySet()) {
                    if (entry != null && entry.getValue() != null) {
                        deviceOldEntityMap.put(entry.getKey(), entry.getValue().clone());
                    }
                }
            } else {
                for (String sid : serviceIds) {
                    if (!TextUtils.isEmpty(sid) && deviceEntityMap.containsKey(sid)) {
                        deviceOldEntityMap.put(sid, deviceEntityMap.get(sid).clone());
                    }
                }
            }
        } catch (CloneNotSupportedException e) {
            LogUtil4.errorWithFile(true, TAG, "deviceOldEntity clone fail!");
        }
    }

    public void onDeviceEntityChanged(AiLifeDeviceEntity payload) {
    }

    @Override
    public int getPosition() {
        int ret = DeviceManager.checkNetworkState();
        if (ret == -10) {
            if (this.allowRetry) {
                this.baseActivity.refreshTimerView();
            }
            return -1;
        } else if (ret != -11) {
            return 0;
        } else {
            if (!DataBaseApi.getNetworkInitState()) {
                if (this.allowRetry) {
                    this.baseActivity.showConfirmDialog();
                }
                return -1;
            }
            if (this.allowRetry) {
                this.baseActivity.reloadData();
            }
            return -1;
        }
    }

    /**
     * Accepts only a fastjson JSONObject whose "healthkitstatus" value is a String, and passes
     * that value to handleHealthKitUnbound.
     */
    public final void handleHealthKitResponse(@Nullable Object object) {
        LogUtil4.infoWithFile(true, TAG, "get healthKitSatus success!");
        if (!(object instanceof JSONObject)) {
            return;
        }
        JSONObject statusObject = (JSONObject) object;
        Object healthkitstatus = statusObject.get("healthkitstatus");
        if (healthkitstatus instanceof String) {
            handleHealthKitUnbound((String) healthkitstatus);
        }
    }

    @Override
    public void updateDevice(AiLifeDeviceEntity payload) {
        if (payload == null) {
            return;
        }
        ThreadPoolUtils2.execute(() -> updateServicesAsync(payload));
    }

    /**
     * Parses one service's JSON into the map, falling back to a new entity from the view when the
     * id is absent. It then refreshes the snapshot and posts message 2 so the view update runs on
     * the main looper.
     */
    public final void updateServiceData(String controlSid, String data, Map<String, BaseServiceTypeEntity> deviceMap) {
        BaseServiceTypeEntity entity;
        if (deviceMap == null) {
            return;
        }
        BaseServiceTypeEntity entity2 = deviceMap.get(controlSid);
        if (entity2 == null) {
            entity = this.baseActivity.getServiceEntity(controlSid);
        } else {
            entity = entity2;
        }
        if (entity == null) {
            return;
        }
        deviceMap.put(controlSid, entity.parseJsonData(data));
        // backupOldEntity reads the view's live map, so the snapshot matches the new entity only
        // when deviceMap is that same map, as it is for every caller here.
        backupOldEntity(controlSid);
        Message msg = this.handler.obtainMessage(2);
        msg.obj = controlSid;
        msg.sendToTarget();
    }

    @Override
    public void onBack() {
        this.handler.obtainMessage(1000).sendToTarget();
    }

    /**
     * Queues the next "current" service poll after delay ms. The hasMessages(3) check keeps at
     * most one poll message queued, whether it was scheduled here or by scheduleRealTimeCallback.
     */
    public final void scheduleControlCallback(ResultCallback14 callback, int delay) {
        if (!this.handler.hasMessages(3) && !this.paused) {
            Message msg = Message.obtain();
            msg.obj = callback;
            msg.what = 3;
            msg.arg1 = -1;
            this.handler.sendMessageDelayed(msg, (long) delay);
        }
    }

    @Override
    public void onResume() {
        AiLifeDeviceEntity aiLifeDeviceEntity = this.deviceEntity;
        if (aiLifeDeviceEntity != null && aiLifeDeviceEntity.getDeviceId() != null) {
            DeviceController.getInstance().registerListener("DEVICE", this.deviceEntity.getDeviceId(), this);
        }
    }

    /**
     * Same guard as scheduleControlCallback, but arg1 holds the service id's index in
     * REAL_TIME_SERVICE_IDS. Example: "energyConsumption" gives index 0.
     */
    public final void scheduleRealTimeCallback(ResultCallback14 callback, int delay, String controlId) {
        if (!this.handler.hasMessages(3) && !this.paused) {
            Message msg = Message.obtain();
            msg.obj = callback;
            msg.what = 3;
            int i = 0;
            while (true) {
                String[] strArr = REAL_TIME_SERVICE_IDS;
                if (i >= strArr.length) {
                    i = -1;
                    break;
                } else if (TextUtils.equals(strArr[i], controlId)) {
                    break;
                } else {
                    i++;
                }
            }
            if (i == -1) {
                LogUtil4.warnWithFile(true, TAG, " could not found serviceId[", controlId, "], please add it to REAL_TIME_DATA_SERVICE_IDS! ");
                return;
            } else {
                msg.arg1 = i;
                this.handler.sendMessageDelayed(msg, (long) delay);
                return;
            }
        }
    }

    @Override
    public void onPause() {
        DeviceController.getInstance().unregisterListener(this);
    }

    /**
     * Routes an entity to its view setter: fault detection (outside edit mode), timer (plain or
     * device-specific id) or delay. It then always updates the generic entity view. For
     * sub-devices the delay entity is refreshed after any change, and for other devices after a
     * "switch" change, since switching can change the delay view.
     */
    public final void applyServiceEntity(String controlSid, BaseServiceTypeEntity serviceTypeEntity) {
        if (TextUtils.equals(controlSid, "faultDetection") && serviceTypeEntity instanceof FaultDetectionEntity && !this.baseActivity.isEditMode()) {
            FaultDetectionEntity faultDetectionEntity = (FaultDetectionEntity) serviceTypeEntity;
            this.baseActivity.updateTimePicker(faultDetectionEntity.getStatus(), faultDetectionEntity.getCode());
        } else if ((!TextUtils.equals(controlSid, "timer") && !TextUtils.equals(controlSid, DeviceTimerHelper.getServiceId(this.deviceEntity, "timer"))) || !(serviceTypeEntity instanceof TimerEntity)) {
            // For the plain "delay" id the entity is cast without an instanceof check. The
            // device-specific delay id needs a DelayEntity.
            if (TextUtils.equals(controlSid, "delay") || (TextUtils.equals(DeviceTimerHelper.getServiceId(this.deviceEntity, "delay"), controlSid) && (serviceTypeEntity instanceof DelayEntity))) {
                this.baseActivity.setDelayEntity((DelayEntity) serviceTypeEntity);
            }
        } else {
            this.baseActivity.setTimerEntity((TimerEntity) serviceTypeEntity);
        }
        this.baseActivity.updateServiceEntity(controlSid, serviceTypeEntity);
        Map<String, BaseServiceTypeEntity> deviceMap = this.baseActivity.getDeviceEntityMap();
        if (deviceMap == null) {
            return;
        }
        if (this.isSubDevice) {
            String delayServiceId = DeviceTimerHelper.getServiceId(this.deviceEntity, "delay");
            if (!TextUtils.isEmpty(delayServiceId) && deviceMap.containsKey(delayServiceId)) {
                BaseServiceTypeEntity delayEntity = deviceMap.get(delayServiceId);
                if (delayEntity instanceof DelayEntity) {
                    this.baseActivity.setDelayEntity((DelayEntity) delayEntity);
                }
            }
        } else if (TextUtils.equals(controlSid, "switch") && deviceMap.containsKey("delay")) {
            BaseServiceTypeEntity delayEntity2 = deviceMap.get("delay");
            if (delayEntity2 instanceof DelayEntity) {
                this.baseActivity.setDelayEntity((DelayEntity) delayEntity2);
            }
        }
    }

    @Override
    public void reportEvent(String cmdId, Map<String, ? extends Object> body, String ext) {
        String controlSid = cmdId;
        if (this.isSubDevice) {
            // For sub-devices the local entity and rollback use the "current" service id, while
            // dispatchControl still receives the original cmdId.
            controlSid = DeviceTimerHelper.getServiceId(this.deviceEntity, "current");
        }
        this.allowRetry = this.retryCount >= 3;
        this.baseActivity.showLoadingDialog();
        // The loading dialog is shown before the check, so every exit path must dismiss it or hand
        // off to a retry that will.
        if (getPosition() != 0) {
            if (this.retryCount < 3) {
                this.retryCount++;
                this.handler.postDelayed(() -> retryControl(cmdId, body, ext), 3000);
            } else {
                this.baseActivity.dismissLoadingDialog();
                this.retryCount = 0;
                restoreOldEntityById(controlSid);
            }
            return;
        }
        this.retryCount = 0;
        this.allowRetry = true;
        // The body is serialised with fastjson and given to parseJsonData of the existing entity;
        // the returned entity is not stored.
        if (!TextUtils.isEmpty(controlSid)) {
            Map<String, BaseServiceTypeEntity> deviceEntityMap = this.baseActivity.getDeviceEntityMap();
            if (deviceEntityMap != null && deviceEntityMap.containsKey(controlSid)) {
                deviceEntityMap.get(controlSid).parseJsonData(JSON.toJSONString(body));
            }
        }
        dispatchControl(cmdId, body);
    }

    /**
     * Rolls one service back to its snapshot. The snapshot is shown first, the delay view is
     * refreshed on the same rules as applyServiceEntity, and then a clone goes into the live map.
     * The clone lets the snapshot survive further edits to the live entity, and the restore can be
     * repeated. Empty ids, missing maps or no snapshot do nothing.
     */
    public final void restoreOldEntity(String controlValue) {
        if (TextUtils.isEmpty(controlValue)) {
            return;
        }
        Map<String, BaseServiceTypeEntity> deviceOldEntityMap = this.baseActivity.getDeviceOldEntityMap();
        Map<String, BaseServiceTypeEntity> deviceEntityMap = this.baseActivity.getDeviceEntityMap();
        if (deviceOldEntityMap == null || deviceEntityMap == null) {
            return;
        }
        BaseServiceTypeEntity old = deviceOldEntityMap.get(controlValue);
        if (old == null) {
            return;
        }
        this.baseActivity.updateServiceEntity(controlValue, old);
        if (this.isSubDevice) {
            String delayServiceId = DeviceTimerHelper.getServiceId(this.deviceEntity, "delay");
            if (!TextUtils.isEmpty(delayServiceId)) {
                BaseServiceTypeEntity delayEntity = deviceEntityMap.get(delayServiceId);
                if (delayEntity instanceof DelayEntity) {
                    this.baseActivity.setDelayEntity((DelayEntity) delayEntity);
                }
            }
        } else if (TextUtils.equals(controlValue, "switch")) {
            BaseServiceTypeEntity delayEntity = deviceEntityMap.get("delay");
            if (delayEntity instanceof DelayEntity) {
                this.baseActivity.setDelayEntity((DelayEntity) delayEntity);
            }
        }
        try {
            deviceEntityMap.put(controlValue, old.clone());
        } catch (CloneNotSupportedException e) {
            LogUtil4.errorWithFile(true, TAG, "baseServiceTypeEntity clone fail!");
        }
    }

    /**
     * Reads "abilityList" from the response's string form and saves the parsed replies under the
     * device's product id. A missing key or malformed JSON is caught and logged, and nothing is
     * saved.
     */
    public final void parseDeviceAbilities(Object response) {
        List<InquiryAbilityReply> abilityList = Collections.emptyList();
        try {
            JSONArray jsonArray = new org.json.JSONObject(response.toString()).getJSONArray("abilityList");
            if (jsonArray != null) {
                abilityList = FastJsonUtils2.parseList(jsonArray.toString(), InquiryAbilityReply.class);
            }
            if (this.deviceEntity != null) {
                AbilityTableHelper.saveAbilities(abilityList, this.deviceEntity.getProdId());
            }
        } catch (JSONException | NumberFormatException | IllegalStateException | ClassCastException e) {
            LogUtil4.errorWithFile(true, TAG, "saveDeviceAbility : parse json error");
        }
    }

    /**
     * Only an Integer 1 or 0 under "on" counts, because Integer.equals rejects other numeric types
     * such as Long. A body without "on" leaves the state untouched.
     */
    public final void updateSwitchState(Map<String, ?> body) {
        if (body.containsKey("on")) {
            if (ON_VALUE.equals(body.get("on"))) {
                this.lastOnTime = System.currentTimeMillis();
                this.switchState = ON_VALUE.intValue();
            } else if (OFF_VALUE.equals(body.get("on"))) {
                this.lastOffTime = System.currentTimeMillis();
                this.switchState = OFF_VALUE.intValue();
            } else {
                LogUtil4.warnWithFile(true, TAG, "switch status is not correct");
            }
        }
    }

    /**
     * Runs on the main looper, so every view call from messages arrives on the UI thread. Codes: 1
     * finish, 2 refresh one service, 3 poll, 4 refresh all, 5 control result, 6 offline, 7 prompt
     * reset, 1000 ability query.
     */
    public static class ControlHandler extends WeakHandler2<DevicePresenter> {
        public ControlHandler(DevicePresenter activity) {
            super(activity, Looper.getMainLooper());
        }

        @Override
        public void handleMessage(DevicePresenter activity, Message message) {
            // The presenter may be null here, and such messages are dropped.
            if (activity != null && message != null) {
                int what = message.what;
                Object payload = message.obj;
                if (what != 1000) {
                    switch (what) {
                        case 1:
                            activity.baseActivity.finishPage();
                            return;
                        case 2:
                            activity.baseActivity.resetTimer();
                            activity.refreshServiceById(payload);
                            return;
                        case 3:
                            dispatchQueryCallback(activity, message, payload);
                            return;
                        case 4:
                            activity.refreshAllServices();
                            return;
                        case 5:
                            // arg1 carries the errorCode that ControlResultCallback set for this
                            // message.
                            int errorCode = message.arg1;
                            activity.baseActivity.onEntityChanged();
                            activity.setPosition(errorCode);
                            return;
                        case 6:
                            // Only a non-empty String payload finishes the page; a null payload, which is
                            // set when no help entry was found, is ignored.
                            if (payload instanceof String) {
                                String tag = (String) payload;
                                if (!StringUtils5.isEmpty(tag)) {
                                    broadcastOfflineStatus(message);
                                    activity.baseActivity.finishPage();
                                    return;
                                }
                                return;
                            }
                            return;
                        case 7:
                            activity.baseActivity.resetTaskDelay();
                            return;
                        default:
                            return;
                    }
                } else {
                    activity.queryProductAbilities();
                }
            }
        }

        /**
         * Runs one poll and schedules the next in 10 seconds. The current message has already left
         * the queue, so the hasMessages(3) check lets the new one in and the chain continues until
         * refresh. An index past the array ends the chain.
         */
        public final void dispatchQueryCallback(DevicePresenter activity, Message message, Object payload) {
            if (!(payload instanceof ResultCallback14)) {
                return;
            }
            int type = message.arg1;
            ResultCallback14 callback = (ResultCallback14) payload;
            // a negative index polls the current service, otherwise a real time service id
            if (type < 0) {
                DeviceController.getInstance().getDevicePropertyFromMqtt(activity.deviceEntity, callback, DeviceTimerHelper.getServiceId(activity.deviceEntity, "current"), true);
                activity.scheduleControlCallback(callback, 10000);
            } else if (type < REAL_TIME_SERVICE_IDS.length) {
                String serviceId = REAL_TIME_SERVICE_IDS[type];
                DeviceController.getInstance().getDevicePropertyFromMqtt(activity.getDeviceInfo(), callback, serviceId, true);
                activity.scheduleRealTimeCallback(callback, 10000, serviceId);
            } else {
                LogUtil4.warnWithFile(true, TAG, "index value is invalid");
            }
        }

        /**
         * Copies the offline details prepared by handleDeviceOffline into a local broadcast. A
         * message sent without a help entry still broadcasts the action, with whatever the bundle
         * holds.
         */
        public final void broadcastOfflineStatus(Message message) {
            if (message == null) {
                return;
            }
            Intent offlineBroadcast = new Intent("ACTION_DEVICE_CONTROL_STATUS_OFFLINE");
            Bundle bundle = message.getData();
            if (bundle != null) {
                BundleReader bundleReader = new BundleReader(bundle);
                offlineBroadcast.putExtra("DEVICE_NAME", bundleReader.getString("DEVICE_NAME"));
                offlineBroadcast.putExtra("DEVICE_ID", bundleReader.getString("DEVICE_ID"));
                offlineBroadcast.putExtra("PROD_ID", bundleReader.getString("PROD_ID"));
                offlineBroadcast.putExtra("DEVICE_HELP", bundleReader.getString("DEVICE_HELP"));
                offlineBroadcast.putExtra("DEVICE_ICON_ONLINE", bundleReader.getString("DEVICE_ICON_ONLINE"));
                offlineBroadcast.putExtra("DEVICE_ICON_OFFLINE", bundleReader.getString("DEVICE_ICON_OFFLINE"));
                offlineBroadcast.putExtra("DEVICE_TYPE", bundleReader.getString("DEVICE_TYPE"));
                offlineBroadcast.putExtra("THIRD_PART_ID", bundleReader.getString("THIRD_PART_ID"));
            }
            BroadcastUtils2.sendLocalBroadcast(AppGlobals.getAppContext(), offlineBroadcast);
        }
    }

    public final int convertWeekday(int weekday) {
        // Calendar's Sunday (1) becomes 7, Monday (2) becomes 1
        if (weekday == 1) {
            return 7;
        }
        return weekday - 1;
    }

    /**
     * Returns the preset day when one was given. Otherwise it scans the marked days from today
     * through Sunday and then wraps from Monday through today. It returns -1 only when no day is
     * marked. Example: with only Wednesday marked and Wednesday's time already past, the first
     * scan skips today and the second returns 3, so the trigger lands a week later.
     */
    public final int findNextWeekday(int selectedWeek, int targetHour, int targetMinute, int[] weekArray, int[] currentTime) {
        if (selectedWeek != -1) {
            return selectedWeek;
        }
        int nextWeek = -1;
        int nowWeek = currentTime[0];
        // first selected day from today on; today only if the time has not passed yet
        for (int i = nowWeek; i <= 7; i++) {
            if (weekArray[i - 1] == 1 && (i != nowWeek || !(targetHour + targetMinute * 1.0F / 60.0F < currentTime[1] + currentTime[2] * 1.0F / 60.0F))) {
                nextWeek = i;
                break;
            }
        }
        if (nextWeek != -1) {
            return nextWeek;
        }
        for (int i2 = 1; i2 <= nowWeek; i2++) {
            if (weekArray[i2 - 1] == 1) {
                return i2;
            }
        }
        return nextWeek;
    }

    /**
     * Moves the calendar onto weekday nextWeek (1 = Monday) at the given time, adding a week when
     * that day is earlier in the week than today. Example: today Wednesday (3), nextWeek 1 sets
     * Monday and adds seven days. Sunday (7) is mapped back to Calendar's 1.
     */
    public final void adjustCalendarToNextWeek(int nextWeek, Calendar calendar, int selectedHour, int selectedMinute, int[] currentTime) {
        if (nextWeek == 7) {
            calendar.set(Calendar.DAY_OF_WEEK, 1);
            if (currentTime[0] < 7) {
                calendar.add(Calendar.DAY_OF_YEAR, 7);
            }
        } else {
            calendar.set(Calendar.DAY_OF_WEEK, nextWeek + 1);
            if (nextWeek < currentTime[0]) {
                calendar.add(Calendar.DAY_OF_YEAR, 7);
            }
        }
        calendar.set(Calendar.HOUR_OF_DAY, selectedHour);
        calendar.set(Calendar.MINUTE, selectedMinute);
        // A target on today's weekday whose time has already passed is pushed a full week ahead.
        if (nextWeek == currentTime[0] && selectedHour + selectedMinute * 1.0F / 60.0F < currentTime[1] + currentTime[2] * 1.0F / 60.0F) {
            calendar.add(Calendar.DAY_OF_YEAR, 7);
        }
    }

    /**
     * Receives each control result. It posts message 5 so setPosition runs on the main looper,
     * then reports the outcome (SUCCESS, TIMEOUT for -2, or the other tag) with the time since the
     * last on or off command.
     */
    public class ControlResultCallback extends BasePresenter3<DevicePresenter> {
        public int openDuration;
        public int closeDuration;
        public String resultTag;
        public DevicePresenter owner;

        public ControlResultCallback(DevicePresenter devicePresenter) {
            super(devicePresenter);
            this.owner = devicePresenter;
        }

        @Override
        public void handleResult(DevicePresenter owner2, int errorCode, String msg, Object object) {
            if (owner2 == null) {
                return;
            }
            Message msg2 = owner2.handler.obtainMessage(5);
            msg2.arg1 = errorCode;
            msg2.sendToTarget();
            if (errorCode == 0) {
                this.resultTag = "SUCCESS";
            } else if (errorCode == -2) {
                this.resultTag = "TIMEOUT";
            } else {
                this.resultTag = "OTHTER";
            }
            this.openDuration = TypeConverter.longToInt(System.currentTimeMillis() - DevicePresenter.this.lastOnTime);
            this.closeDuration = TypeConverter.longToInt(System.currentTimeMillis() - DevicePresenter.this.lastOffTime);
            DevicePresenter devicePresenter = this.owner;
            if (devicePresenter != null && devicePresenter.getDeviceInfo() != null) {
                // switchState chooses between the open and close report, so a command without an
                // "on" value is reported under the last known state.
                if (DevicePresenter.this.switchState == 1) {
                    BiReportEventUtil.reportMgtDeviceResult(BiReportEventUtil.buildReportParams("open_dev", this.resultTag, null, null, this.openDuration), this.owner.getDeviceInfo());
                } else {
                    BiReportEventUtil.reportMgtDeviceResult(BiReportEventUtil.buildReportParams("close_dev", this.resultTag, null, null, this.closeDuration), this.owner.getDeviceInfo());
                }
            }
        }
    }

    /**
     * Handles status query results. A success merges the returned device's services and refreshes
     * all entities, code 11 only broadcasts the offline event, and other errors still refresh the
     * view. arg1 is 1 for sub-devices and 2 otherwise.
     */
    public static class StatusResultCallback extends BasePresenter3<DevicePresenter> {
        public StatusResultCallback(DevicePresenter devicePresenter) {
            super(devicePresenter);
        }

        @Override
        public void handleResult(DevicePresenter owner, int errorCode, String msg, Object object) {
            if (owner == null) {
                return;
            }
            Message msg2 = owner.handler.obtainMessage(4);
            if (owner.isSubDevice) {
                msg2.arg1 = 1;
            } else {
                msg2.arg1 = 2;
            }
            if (errorCode == 0) {
                if (object instanceof AiLifeDeviceEntity) {
                    // updateServices runs before the refresh message is sent, so message 4 applies
                    // the new entities.
                    owner.updateServices((AiLifeDeviceEntity) object);
                }
                msg2.sendToTarget();
            } else if (errorCode == 11) {
                owner.sendDeviceOfflineBroadcast();
            } else {
                msg2.sendToTarget();
            }
        }
    }
}
