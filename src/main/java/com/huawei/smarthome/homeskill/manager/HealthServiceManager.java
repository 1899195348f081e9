/*
 * Builds sleep report cards for cared-for people in a home and drives the health service's
 * opening, terms signing, push-permission flow and push-message handling. getCardModelList keeps
 * people whose device is in the summary and whose sleep switches are on, then fills each card from
 * the local device table (live status) and the local sleep store (last window); querySleepDetail
 * and querySleepFragment refresh a card asynchronously through AiLifeProxy. A successful
 * openService callback chains publishHomeIdEvent, putNotifySettings and
 * clearDeviceConfigRunStatus. Push events either open a device page or publish an event-bus
 * message and mark the push read. The instance is a shared singleton from InstanceHolder.
 */
package com.huawei.smarthome.homeskill.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import cafebabe.CollectionUtil;
import cafebabe.BundleReader;
import cafebabe.EnvironmentViewCallback;
import cafebabe.SleepReport;
import cafebabe.DeviceControl;
import cafebabe.PrivacySignManager3;
import cafebabe.Logger4;
import cafebabe.DeviceEntityManager;
import cafebabe.DeviceEntityUtils;
import cafebabe.DeviceProtocolUtils;
import cafebabe.AppLogger;
import cafebabe.DisplayUtil3;
import cafebabe.PushManager2;
import cafebabe.DataMasker;
import cafebabe.AppGlobals;
import cafebabe.ActivityStackManager;
import cafebabe.StringUtils3;
import cafebabe.JsonUtils3;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.BaseInfoEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.BeCaredPersonInfo;
import com.huawei.hilink.framework.kit.entity.healthservice.HsDeviceEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.HsDeviceInfosEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.HsSummaryEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.NotifySettingsEntity;
import com.huawei.hilink.framework.kit.entity.healthservice.SleepFragmentEntity.SleepFragment;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthSleepDetailManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthSleepFragmentManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.SleepDetailEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.SleepFragmentEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.homeskill.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Keeps no instance fields; methods work on their arguments plus global helpers such as
 * AppGlobals, DataBaseApi, the sleep stores and the event bus, and TAG labels their log lines.
 */
public class HealthServiceManager {
    public static final String TAG = "HealthServiceManager";

    /**
     * Returns a new list in the order of summary.getBeCaredList(), one card per person that has a
     * device id, a matching device in the summary's device list and an open sleep switch; all
     * others are dropped. A card whose deviceId already appears in existedCardInfoList is reused
     * and overwritten in place, so holders of the old list see the new values. A null summary or a
     * null or empty person list gives an empty list. Example: devices d1 and d2, d2 switched off,
     * an existing card for d1 → a one-element list holding that same d1 card with refreshed
     * fields.
     */
    public List<SleepReport> getCardModelList(final String homeId, final String userId, HsSummaryEntity summary,
        List<SleepReport> existedCardInfoList) {
        Logger4.info(true, TAG, "getCardModel");
        List<SleepReport> newCardInfoList = new ArrayList<>(10);
        if (summary == null || summary.getBeCaredList() == null) {
            return newCardInfoList;
        }
        List<BeCaredPersonInfo> beCaredPersonInfoList = summary.getBeCaredList();
        if (beCaredPersonInfoList.isEmpty()) {
            return newCardInfoList;
        }
        for (BeCaredPersonInfo beCaredPersonInfo : beCaredPersonInfoList) {
            if (beCaredPersonInfo == null || TextUtils.isEmpty(beCaredPersonInfo.getDeviceId())) {
                continue;
            }
            final String deviceId = beCaredPersonInfo.getDeviceId();
            HsDeviceEntity hsDeviceEntity = findDeviceEntity(deviceId, summary);
            if (hsDeviceEntity == null || !isSleepSwitchOpen(deviceId)) {
                continue;
            }
            SleepReport reportInfo;
            // findCardModelIndex returns -1 when absent; for a null list it returns -1, so the
            // first test fails and size() is never called on null.
            int cardModelIndex = findCardModelIndex(deviceId, existedCardInfoList);
            if (cardModelIndex > -1 && cardModelIndex < existedCardInfoList.size()) {
                reportInfo = existedCardInfoList.get(cardModelIndex);
            } else {
                reportInfo = new SleepReport();
            }
            reportInfo.setHomeId(homeId);
            reportInfo.setIconNo(beCaredPersonInfo.getIconNo());
            reportInfo.setDeviceId(deviceId);
            // The status text is read fresh on each call, even for reused cards.
            reportInfo.setSleepStatus(getSleepStatus(homeId, deviceId));
            reportInfo.setSerialNo(beCaredPersonInfo.getSerialNo());
            reportInfo.setCarePersonName(beCaredPersonInfo.getBeCaredName());
            reportInfo.setRoomName(hsDeviceEntity.getRoomName());
            // Times, duration and fragments come from the local store keyed by userId and the
            // person's serial number, not by the device id.
            initSleepCardModel(userId, beCaredPersonInfo.getSerialNo(), reportInfo);
            newCardInfoList.add(reportInfo);
        }
        return newCardInfoList;
    }

    /**
     * Linear search by deviceId that returns the first matching index, skipping null entries, or
     * -1 for a null or empty list or no match. TextUtils.equals treats two nulls as equal, so a
     * null deviceId matches a card whose id is null.
     */
    public final int findCardModelIndex(String deviceId, List<SleepReport> existedCardInfoList) {
        if (existedCardInfoList == null || existedCardInfoList.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < existedCardInfoList.size(); i++) {
            SleepReport existedCardInfo = existedCardInfoList.get(i);
            if (existedCardInfo != null && TextUtils.equals(deviceId, existedCardInfo.getDeviceId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Looks up the device with this id in summary.getDeviceInfos().getDeviceList(); an empty id, a
     * null at any level of that path or no match gives null, which makes getCardModelList skip the
     * person.
     */
    public HsDeviceEntity findDeviceEntity(String deviceId, HsSummaryEntity summary) {
        if (TextUtils.isEmpty(deviceId) || summary == null) {
            return null;
        }
        HsDeviceInfosEntity deviceInfosEntity = summary.getDeviceInfos();
        if (deviceInfosEntity == null) {
            return null;
        }
        List<HsDeviceEntity> deviceList = deviceInfosEntity.getDeviceList();
        if (deviceList == null || deviceList.isEmpty()) {
            return null;
        }
        for (HsDeviceEntity device : deviceList) {
            if (device != null && TextUtils.equals(device.getDeviceId(), deviceId)) {
                return device;
            }
        }
        return null;
    }

    /**
     * True only when eventType exactly equals one of the AbnormalityType codes "1", "2", "3", "5",
     * "6", "7" or "8"; null, empty and any other string, such as "4", give false. The comparison
     * is on the code string, not on the constant name.
     */
    public boolean isInAbnormalityType(String eventType) {
        Logger4.info(true, TAG, "isInAbnormalityType: ", eventType);
        if (TextUtils.isEmpty(eventType)) {
            return false;
        }
        AbnormalityType[] abnormalityTypes = AbnormalityType.values();
        if (abnormalityTypes == null) {
            return false;
        }
        for (AbnormalityType abnormalityType : abnormalityTypes) {
            if (abnormalityType != null && TextUtils.equals(abnormalityType.mType, eventType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills the card from the local sleep store for the window ending at
     * DisplayUtil3.getEveningCutoffMillis(). Only the first detail row is used. If the detail or the
     * fragments are missing, the fragment list is cleared, but times and duration already on a
     * reused card are left as they were.
     */
    public final void initSleepCardModel(String userId, String serialNo, SleepReport reportInfo) {
        Logger4.info(true, TAG, "initSleepCardModelFromDataBase start");
        long endTime = DisplayUtil3.getEveningCutoffMillis();
        // 86,340,000 ms is 23 h 59 min, so the queried window is the 23 h 59 min before the
        // cutoff; querySleepDetail and querySleepFragment use the same span.
        long startTime = endTime - 86340000L;
        List<SleepDetailEntity.SleepDetail> detailList = HealthSleepDetailManager.getInstance()
            .getHealthSleepDetail(userId, serialNo, startTime, endTime);
        if (detailList == null || detailList.isEmpty()) {
            Logger4.warn(true, TAG, "initSleepCardModelFromDataBase detailList is empty");
            clearSleepFragmentList(reportInfo);
            return;
        }
        SleepDetailEntity.SleepDetail detailEntity = detailList.get(0);
        if (detailEntity == null) {
            Logger4.warn(true, TAG, "initSleepCardModelFromDataBase detailEntity is null");
            clearSleepFragmentList(reportInfo);
            return;
        }
        // Detail values are written before the fragment lookup, so a card can end up with fresh
        // times and duration but an emptied fragment list when fragments are missing.
        reportInfo.setStartTime(detailEntity.getFallAsleepTime());
        reportInfo.setEndTime(detailEntity.getWakeupTime());
        reportInfo.setSleepDuration(DisplayUtil3.formatSleepDuration(detailEntity.getAllSleepTime()));

        List<SleepFragmentEntity.SleepFragment> fragmentList = HealthSleepFragmentManager.getInstance()
            .getHealthSleepFragment(userId, serialNo, startTime, endTime);
        if (fragmentList == null || fragmentList.isEmpty()) {
            Logger4.warn(true, TAG, "initSleepCardModelFromDataBase fragmentList is null");
            clearSleepFragmentList(reportInfo);
            return;
        }
        // Converts store rows to the kit SleepFragment type that SleepReport holds, then drops
        // overlapping entries; the logged count is taken before filtering.
        List<SleepFragment> sleepFragmentList = copySleepFragments(fragmentList);
        reportInfo.setSleepFragmentList(filterSleepFragment(sleepFragmentList));
        Logger4.info(true, TAG, "initSleepCardModelFromDataBase end: ", sleepFragmentList.size());
    }

    /**
     * Replaces a non-empty fragment list with an immutable empty list; a null list stays null and
     * an empty one is left untouched. reportInfo must be non-null.
     */
    public final void clearSleepFragmentList(SleepReport reportInfo) {
        if (reportInfo.getSleepFragmentList() == null || reportInfo.getSleepFragmentList().isEmpty()) {
            return;
        }
        reportInfo.setSleepFragmentList(Collections.emptyList());
    }

    /**
     * Maps each non-null fragment from the local-store type to the kit's SleepFragment type,
     * copying start, end and sleep state in order; null entries are dropped. fragmentList must be
     * non-null because its size is read first.
     */
    public final List<SleepFragment> copySleepFragments(List<SleepFragmentEntity.SleepFragment> fragmentList) {
        // copy sleepFragment list
        List<SleepFragment> sleepFragmentList = new ArrayList<>(fragmentList.size());
        for (SleepFragmentEntity.SleepFragment sleepFragment : fragmentList) {
            if (sleepFragment == null) {
                continue;
            }
            SleepFragment newSleepFragment = new SleepFragment();
            newSleepFragment.setStartTime(sleepFragment.getStartTime());
            newSleepFragment.setEndTime(sleepFragment.getEndTime());
            newSleepFragment.setSleepState(sleepFragment.getSleepState());
            sleepFragmentList.add(newSleepFragment);
        }
        return sleepFragmentList;
    }

    /**
     * Drops a fragment when the next one starts at the same time and ends no earlier, so of a
     * same-start pair the later-ending one survives. Only the earlier entry of a pair is ever
     * dropped, so A 0–20 followed by B 0–10 keeps both. Null or empty input returns an immutable
     * empty list. Example: [A 0–10, B 0–20, C 20–30]: A dropped (same start, 10 ≤ 20), B kept (0 ≠
     * 20), C kept as last → [B, C].
     */
    public final List<SleepFragment> filterSleepFragment(List<SleepFragment> sleepFragmentList) {
        Logger4.info(true, TAG, "filterSleepFragment");
        if (CollectionUtil.isListEmpty(sleepFragmentList)) {
            return Collections.emptyList();
        }
        List<SleepFragment> filteredSleepFragmentList = new ArrayList<>(sleepFragmentList.size());
        for (int i = 0; i < sleepFragmentList.size(); i++) {
            SleepFragment currentSleepFragment = sleepFragmentList.get(i);
            if (currentSleepFragment == null) {
                continue;
            }
            // The last element has no successor to compare with, so it is kept whenever it is
            // non-null.
            if (i >= sleepFragmentList.size() - 1) {
                filteredSleepFragmentList.add(currentSleepFragment);
                break;
            }
            SleepFragment nextSleepFragment = sleepFragmentList.get(i + 1);
            // A null successor causes the current fragment to be skipped, not kept.
            if (nextSleepFragment == null) {
                continue;
            }

            long currentStartTime = currentSleepFragment.getStartTime();
            long currentEndTime = currentSleepFragment.getEndTime();
            long nextStartTime = nextSleepFragment.getStartTime();
            long nextEndTime = nextSleepFragment.getEndTime();
            if (currentStartTime != nextStartTime || currentEndTime > nextEndTime) {
                filteredSleepFragmentList.add(currentSleepFragment);
            } else {
                Logger4.info(true, TAG, "currentSleepFragment is invalid");
            }
        }
        return filteredSleepFragmentList;
    }

    /**
     * Defaults to open: an empty id, a device unknown to DeviceEntityManager or a device without
     * services all return true. It returns false only when a "switch" service's data has
     * reportSwitch 0 or a "sleepHealthDetPara" service's data has sleepHealthDetSwitch 0, and the
     * first such closed switch ends the scan. Services with other ids are ignored.
     */
    public boolean isSleepSwitchOpen(String deviceId) {
        Logger4.info(true, TAG, "getSleepSwitchStatus: ", StringUtils3.maskText(deviceId));
        if (TextUtils.isEmpty(deviceId)) {
            return true;
        }
        HiLinkDeviceEntity deviceEntity = DeviceEntityManager.getDeviceEntity(deviceId);
        if (deviceEntity == null) {
            Logger4.warn(true, TAG, "getSleepSwitchStatus deviceEntity is null");
            return true;
        }
        List<ServiceEntity> serviceList = deviceEntity.getServices();
        if (CollectionUtil.isListEmpty(serviceList)) {
            Logger4.warn(true, TAG, "getSleepSwitchStatus serviceList is null");
            return true;
        }
        boolean isOpen = true;
        for (ServiceEntity serviceEntity : serviceList) {
            if (serviceEntity == null) {
                continue;
            }
            if (TextUtils.equals(serviceEntity.getServiceId(), "switch") || TextUtils
                .equals(serviceEntity.getServiceId(), "sleepHealthDetPara")) {
                // Each service checks only its own key; the other side is fixed at 1 so it cannot
                // close the switch. Example: service "switch" with data {"reportSwitch":0} →
                // reportSwitchStatus 0, sleepSwitchStatus 1 → closed.
                int reportSwitchStatus = TextUtils.equals(serviceEntity.getServiceId(), "switch") ? getSwitchStatus(
                    serviceEntity, "reportSwitch") : 1;
                int sleepSwitchStatus = TextUtils.equals(serviceEntity.getServiceId(), "sleepHealthDetPara")
                    ? getSwitchStatus(serviceEntity, "sleepHealthDetSwitch") : 1;
                if (reportSwitchStatus == 0 || sleepSwitchStatus == 0) {
                    isOpen = false;
                    break;
                }
            }
        }
        Logger4.info(true, TAG, "getSleepSwitchStatus isOpen： ", isOpen);
        return isOpen;
    }

    /**
     * Reads the integer key cid from the service's JSON data, treating empty or null data as open
     * (1). serviceEntity must be non-null. Whatever JsonUtils3 returns is passed through
     * unchanged, and callers treat only 0 as closed.
     */
    public final int getSwitchStatus(ServiceEntity serviceEntity, String cid) {
        Logger4.info(true, TAG, "getSwitchStatus cid： ", cid);
        String data = serviceEntity.getData();
        if (TextUtils.isEmpty(data)) {
            return 1;
        }
        int switchStatus = JsonUtils3.getIntValueFromJsonString(data, cid);
        Logger4.info(true, TAG, "getSwitchStatus: ", switchStatus);
        return switchStatus;
    }

    /**
     * Returns display text for the device's current sleep state, or "--" when the device id is
     * empty, the local device table has no row for the stored "last_id" user, this home and
     * device, the stored JSON does not parse, or its status is not "online". Example: an online
     * device whose "sleepHealthDetSta" data is {"sleepStatus":2} → the health_service_sleeping
     * string.
     */
    public final String getSleepStatus(String homeId, String deviceId) {
        Logger4.info(true, TAG, "getSleepStatus");
        if (TextUtils.isEmpty(deviceId)) {
            return "--";
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(userId, homeId, deviceId);
        if (deviceInfoTable == null) {
            return "--";
        }
        AiLifeDeviceEntity deviceEntity = JsonUtils3.parseObjectOfClass(
            deviceInfoTable.getDeviceInfo(), AiLifeDeviceEntity.class);
        if (deviceEntity == null || !TextUtils.equals(deviceEntity.getStatus(), "online")) {
            Logger4.warn(true, TAG, "deviceEntity is null or is offline");
            return "--";
        }
        int status = getSleepStatusCode(deviceEntity);
        Logger4.info(true, TAG, "getSleepStatus status: ", status);
        return getSleepStatusText(status);
    }

    /**
     * Returns the sleepStatus integer from the first "sleepHealthDetSta" service with non-empty
     * data; services with empty data are passed over. -1 means no usable service, which
     * getSleepStatusText turns into "--".
     */
    public final int getSleepStatusCode(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return -1;
        }
        List<ServiceEntity> serviceEntityList = deviceEntity.getServices();
        if (serviceEntityList == null || serviceEntityList.isEmpty()) {
            return -1;
        }
        for (ServiceEntity serviceEntity : serviceEntityList) {
            if (serviceEntity == null || !TextUtils.equals(serviceEntity.getServiceId(), "sleepHealthDetSta")) {
                continue;
            }
            String data = serviceEntity.getData();
            if (TextUtils.isEmpty(data)) {
                continue;
            }
            return JsonUtils3.getIntValueFromJsonString(data, "sleepStatus");
        }
        return -1;
    }

    /**
     * Maps codes 0 to 3 to the not-in-bed, no-sleep, sleeping and deep-sleep strings in that
     * order; every other code, including -1, yields "--".
     */
    public String getSleepStatusText(int status) {
        String sleepStatus;
        switch (status) {
            case 0:
                sleepStatus = AppGlobals.getString(R.string.health_service_sleep_not_in_bed);
                break;
            case 1:
                sleepStatus = AppGlobals.getString(R.string.health_service_no_sleep);
                break;
            case 2:
                sleepStatus = AppGlobals.getString(R.string.health_service_sleeping);
                break;
            case 3:
                sleepStatus = AppGlobals.getString(R.string.health_service_deep_sleep);
                break;
            default:
                sleepStatus = "--";
                break;
        }
        return sleepStatus;
    }

    /**
     * Refreshes a card through AiLifeProxy for the same 23 h 59 min window as initSleepCardModel.
     * If the first detail row has a positive total sleep time, times and duration are set and
     * querySleepFragment continues the chain and calls the callback itself; otherwise the duration
     * becomes the no-sleep-duration text and the callback fires at once. The int serialNo, not an
     * error code, is the callback's first argument. With no proxy, an empty userId, a null
     * reportInfo or no serial number, nothing is queried and the callback is never called.
     */
    public void querySleepDetail(final String userId, final SleepReport reportInfo,
        final int serialNo, final BaseCallback<String> callback) {
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null || TextUtils.isEmpty(userId) || reportInfo == null) {
            Logger4.warn(true, TAG, "notifyRead proxy is null");
            return;
        }
        // The query uses the card's string serial number; the int serialNo parameter is only
        // echoed back to the callback.
        final String deviceSerialId = reportInfo.getSerialNo();
        if (TextUtils.isEmpty(deviceSerialId)) {
            return;
        }
        long endTime = DisplayUtil3.getEveningCutoffMillis();
        long startTime = endTime - 86340000L;
        proxy.querySleepDetail(userId, deviceSerialId, startTime, endTime,
            (errorCode, message, detailList) -> {
                Logger4.info(true, TAG, "querySleepDetail, errCode = ", errorCode, "message = ", message);
                if (errorCode == 0 && detailList != null && detailList.size() > 0) {
                    // Fully qualified because the imported SleepDetailEntity is the local-store
                    // type, while the proxy returns the kit's type.
                    com.huawei.hilink.framework.kit.entity.healthservice.SleepDetailEntity.SleepDetail detailEntity =
                        detailList.get(0);
                    if (detailEntity != null && detailEntity.getAllSleepTime() > 0) {
                        reportInfo.setStartTime(detailEntity.getFallAsleepTime());
                        reportInfo.setEndTime(detailEntity.getWakeupTime());
                        String timeText = DisplayUtil3.formatSleepDuration(detailEntity.getAllSleepTime());
                        reportInfo.setSleepDuration(timeText);
                        querySleepFragment(userId, reportInfo, serialNo, callback);
                        return;
                    }
                    // An error code, an empty list, a null first row or zero sleep time all end
                    // with this same no-duration text; start and end times already on the card are
                    // not cleared.
                    reportInfo.setSleepDuration(AppGlobals.getString(
                        R.string.health_service_no_sleep_duration));
                    callback.onResult(serialNo, "", "");
                    return;
                }
                reportInfo.setSleepDuration(AppGlobals.getString(
                    R.string.health_service_no_sleep_duration));
                callback.onResult(serialNo, "", "");
            });
    }

    /**
     * Replaces the card's fragment list with the filtered proxy result whatever the error code; a
     * null or empty result leaves an immutable empty list. The callback receives serialNo and the
     * proxy's message. The window is recomputed here, not passed in from querySleepDetail. As in
     * querySleepDetail, an early return means the callback is never called.
     */
    public final void querySleepFragment(final String userId, final SleepReport reportInfo,
        final int serialNo, BaseCallback<String> callback) {
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null || TextUtils.isEmpty(userId) || reportInfo == null) {
            Logger4.warn(true, TAG, "notifyRead proxy is null");
            return;
        }
        final String deviceSerialId = reportInfo.getSerialNo();
        if (TextUtils.isEmpty(deviceSerialId)) {
            return;
        }
        final long endTime = DisplayUtil3.getEveningCutoffMillis();
        final long startTime = endTime - 86340000L;
        proxy.querySleepFragment(userId, deviceSerialId, startTime, endTime,
            (errorCode, message, fragmentList) -> {
                Logger4.info(true, TAG, "querySleepFragment, errCode = ", errorCode, "message = ", message);
                reportInfo.setSleepFragmentList(filterSleepFragment(fragmentList));
                callback.onResult(serialNo, message, "");
            });
    }

    /**
     * Static forwarder to putNotifySettings on the given instance, used from the anonymous
     * callback in openHealthService.
     */
    public static void callPutNotifySettings(HealthServiceManager healthServiceManager,
        BaseInfoEntity baseInfoEntity, boolean notifySwitch) {
        healthServiceManager.putNotifySettings(baseInfoEntity, notifySwitch);
    }

    /**
     * Static forwarder to clearDeviceConfigRunStatus on the given instance.
     */
    public static void callClearDeviceConfigRunStatus(HealthServiceManager healthServiceManager, String homeId,
        int errorCode) {
        healthServiceManager.clearDeviceConfigRunStatus(homeId, errorCode);
    }

    /**
     * Returns the one instance created when InstanceHolder is first initialized.
     */
    public static HealthServiceManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Reacts to an intent whose "health_service_bundle" extra carries a non-empty
     * "health_service_home_id": starts terms signing with no result callback and publishes the
     * home-id event. Unlike initHealthService it does not call openService. A null activity or
     * intent, or a missing bundle or home id, stops it with no effect.
     */
    public void initHealthServiceChange(Activity activity, Intent intent) {
        if (activity == null || intent == null) {
            Logger4.warn(true, TAG, "initHealthServiceChange activity or data is empty");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Bundle data = safeIntent.getBundleExtra("health_service_bundle");
        if (data == null) {
            return;
        }
        BundleReader bundleReader = new BundleReader(data);
        String homeId = bundleReader.getString("health_service_home_id");
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        signHealthServiceTerms(null);
        publishHomeIdEvent(homeId);
    }

    /**
     * Applies the same intent checks as initHealthServiceChange, then signs terms and opens the
     * health service for that home; the "health_service_notice_switch" extra defaults to false
     * when absent. openHealthService is called right after signHealthServiceTerms returns, without
     * waiting for its callback.
     */
    public void initHealthService(Activity activity, Intent intent) {
        if (activity == null || intent == null) {
            Logger4.warn(true, TAG, "initHealthService activity or data is empty");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Bundle data = safeIntent.getBundleExtra("health_service_bundle");
        if (data == null) {
            return;
        }
        String homeId = data.getString("health_service_home_id");
        if (TextUtils.isEmpty(homeId)) {
            return;
        }
        boolean noticeSwitch = safeIntent.getBooleanExtra("health_service_notice_switch", false);
        signHealthServiceTerms(null);
        openHealthService(activity, homeId, noticeSwitch);
    }

    /**
     * Asks the proxy to open the "health" service for homeId. Error codes 0 and 100300042 are both
     * handled as success: the home-id event is published, phone notifications are switched on for
     * the returned service, and device configuration status is cleared, which
     * clearDeviceConfigRunStatus itself skips for 100300042. Any other code shows the failure
     * toast. A null context, an empty homeId or a missing proxy does nothing.
     */
    public void openHealthServiceByContext(Context context, String homeId) {
        if (context == null || TextUtils.isEmpty(homeId)) {
            Logger4.warn(true, TAG, "open health service activity or homeId is empty");
            return;
        }
        Logger4.info(true, TAG, "open health service");
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            return;
        }
        proxy.openService(homeId, "health", new BaseCallback<BaseInfoEntity>() {
            @Override
            public void onResult(int errorCode, String errorMsg, BaseInfoEntity baseInfoEntity) {
                Logger4.info(true, TAG, "open health service errorCode: ", errorCode);
                if (errorCode != 0 && errorCode != 100300042) {
                    ToastUtil.showToast(R.string.msg_open_health_service_fail);
                } else {
                    publishHomeIdEvent(homeId);
                    HealthServiceManager.this.putNotifySettings(baseInfoEntity, true);
                    HealthServiceManager.this.clearDeviceConfigRunStatus(homeId, errorCode);
                }
            }
        });
    }

    /**
     * Follows the same flow as openHealthServiceByContext, reaching putNotifySettings and
     * clearDeviceConfigRunStatus through the static forwarders; the activity is only checked for
     * null.
     */
    public void openHealthService(Activity activity, String homeId, boolean isOpen) {
        if (activity == null || TextUtils.isEmpty(homeId)) {
            Logger4.warn(true, TAG, "openHealthService activity or homeId is empty");
            return;
        }
        Logger4.info(true, TAG, "openHealthService: ", isOpen);
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            return;
        }
        proxy.openService(homeId, "health", new BaseCallback<BaseInfoEntity>() {
            @Override
            public void onResult(int errorCode, String errorMsg, BaseInfoEntity baseInfoEntity) {
                Logger4.info(true, TAG, "openHealthService errorCode: ", errorCode);
                if (errorCode != 0 && errorCode != 100300042) {
                    ToastUtil.showToast(R.string.msg_open_health_service_fail);
                } else {
                    publishHomeIdEvent(homeId);
                    callPutNotifySettings(HealthServiceManager.this, baseInfoEntity, true);
                    callClearDeviceConfigRunStatus(HealthServiceManager.this, homeId, errorCode);
                }
            }
        });
    }

    /**
     * Starts signing the health service terms; for every result, success or not, the sign record
     * is reported first and the optional callback then receives the error code, message and terms
     * id. A null callback is allowed.
     */
    public void signHealthServiceTerms(EnvironmentViewCallback callback) {
        Logger4.info(true, TAG, "signHealthServiceTerms");
        PrivacySignManager3.signThreeInOneTermsAsync("terms_health_service", (errCode, msg, termsId) -> {
            PrivacySignManager3.reportThirdSignRecord("terms_health_service");
            if (callback != null) {
                callback.onResult(errCode, msg, termsId);
            }
        });
    }

    /**
     * Sets the phone notification switch for the service id in baseInfoEntity by building a
     * SwitchInfo of type "phoneSwitch" with 1 for true or 0 for false, serializing it to JSON and
     * sending it through the proxy. The result is only logged, so a failure is neither retried nor
     * reported. A missing entity, base info, service id or proxy skips the call.
     */
    public final void putNotifySettings(BaseInfoEntity baseInfoEntity, boolean status) {
        if (baseInfoEntity == null || baseInfoEntity.getBaseInfo() == null) {
            Logger4.warn(true, TAG, "baseInfoEntity is null");
            return;
        }

        String serviceId = baseInfoEntity.getBaseInfo().getServiceId();
        if (TextUtils.isEmpty(serviceId)) {
            Logger4.warn(true, TAG, "serviceId is null");
            return;
        }
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            return;
        }
        NotifySettingsEntity.SwitchInfo switchInfo = new NotifySettingsEntity.SwitchInfo();
        switchInfo.setNotifyType("phoneSwitch");
        switchInfo.setNotifySwitch(status ? 1 : 0);

        proxy.setNotifySettings(serviceId, JsonUtils3.serializeToJson(switchInfo), new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String errorMsg, String object) {
                Logger4.info(true, TAG, "putNotifySettings errorCode: ", errorCode);
            }
        });
    }

    /**
     * Publishes "plugin_arkUiX_download_start" on the event bus with the home id under "homeId"; a
     * null homeId is put as is. startHealthServiceMainActivityForPush publishes the same event
     * name with an extra "push_message".
     */
    public void publishHomeIdEvent(String homeId) {
        Bundle bundle = new Bundle();
        bundle.putString("homeId", homeId);
        EventBus.publish(new EventBus.Event("plugin_arkUiX_download_start", bundle));
    }

    /**
     * When notifications are off, opens the system notification settings and, if no push agreement
     * is recorded, turns push on and records it, with no toast. When notifications are on and the
     * agreement is new, turns push on, records it, opens the app's SettingsActivity and shows the
     * push-opened toast. When they are on and already recorded, it does nothing. The record is
     * "true" under "NEW_PUSH_AGREEMENT", so each branch runs its first-time steps once until that
     * value changes.
     */
    public void handlePushAgreement(Activity activity) {
        if (activity == null) {
            return;
        }
        if (!isNotificationEnabled(activity)) {
            moveToAppNotificationSettings(activity);
            if (!isNewPushAgreementAccepted()) {
                PushManager2.setPushSwitchIfEnabled(true, activity);
                DataBaseApi.setInternalStorage("NEW_PUSH_AGREEMENT", "true");
            }
            return;
        }
        if (!isNewPushAgreementAccepted()) {
            PushManager2.setPushSwitchIfEnabled(true, activity);
            DataBaseApi.setInternalStorage("NEW_PUSH_AGREEMENT", "true");
            moveToSettingsActivity(activity);
            ToastUtil.showToast(R.string.msg_health_service_push_opened);
        }
    }

    /**
     * Opens the system per-app notification settings page for this package; if no activity handles
     * the action the error is logged and nothing else happens. The analytics instrumentation hook
     * receives the intent just before startActivity.
     */
    public static void moveToAppNotificationSettings(Activity activity) {
        Logger4.info(true, TAG, "moveToAppSysSettingActivity");
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        intent.putExtra("android.intent.extra.CHANNEL_ID", activity.getApplicationInfo().uid);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFound) {
            Logger4.error(true, TAG, "No Activity found to handle Intent");
        }
    }

    /**
     * Launches the app's settings screen by explicit class name, passing the first configured
     * locale under "local" plus the current language-index settings; a missing activity is only
     * logged.
     */
    public static void moveToSettingsActivity(Activity activity) {
        Logger4.info(true, TAG, "moveToSettingsActivity");
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, "com.huawei.smarthome.mine.SettingsActivity");
        Locale locale = activity.getResources().getConfiguration().getLocales().get(0);
        intent.putExtra("local", locale);
        intent.putExtra("set_language", LanguageUtil.isLanguageIndexSet());
        intent.putExtra("language_index", LanguageUtil.getLanguageIndex());
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFound) {
            Logger4.error(true, TAG, "No Activity found");
        }
    }

    /**
     * A null context counts as enabled; otherwise it reports whether notifications are allowed for
     * this app.
     */
    public final boolean isNotificationEnabled(Context context) {
        if (context == null) {
            return true;
        }
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
        return managerCompat.areNotificationsEnabled();
    }

    /**
     * Only the exact string "true" counts as accepted; null or any other stored value means not
     * yet accepted.
     */
    public final boolean isNewPushAgreementAccepted() {
        String hasClickPushAgreement = DataBaseApi.getInternalStorage("NEW_PUSH_AGREEMENT");
        return "true".equals(hasClickPushAgreement);
    }

    /**
     * Handles a tapped health push: a deviceId from pushDataEntity and a homeId from the bundle
     * are required, or it stops. Abnormality codes other than "1" open the device's H5 page and
     * stop. For "1", a device whose stored status is empty or "offline", or that is not stored at
     * all, goes to the offline screen and stops; a device back online has eventType rewritten to
     * "resumeOnline" and continues. Every other event goes straight to publishing the push message
     * and reporting the push as read.
     */
    public void startHealthServiceMainActivityForPush(LauncherDataEntity pushDataEntity, Bundle data) {
        Logger4.info(true, TAG, "startHealthServiceMainActivityForPush");
        if (pushDataEntity == null || data == null) {
            return;
        }
        BundleReader pushData = new BundleReader(data);
        String deviceId = pushDataEntity.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warn(true, TAG, "deviceId is empty");
            return;
        }
        String eventType = pushData.getString("eventType");
        Logger4.info(true, TAG, "eventType is ", eventType);
        if (isInAbnormalityType(eventType)) {
            // The current activity may be null; navigateToDeviceOffline does nothing in that case.
            Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
            DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(deviceId);
            AiLifeDeviceEntity commonDeviceEntity = DeviceEntityUtils.toDeviceEntity(deviceInfoTable);
            // (PING_ERROR,WIFI_ERROR,WIFI_CONNECT_ERROR,BASIC_AREA_CONFIGURED_ERROR,BEDROOM_CONFIGURED_ERROR)
            if (!TextUtils.equals(eventType, AbnormalityType.DEVICE_OFFLINE.mType)) {
                // 跳转到h5
                Logger4.info(true, TAG, "jumpToH5Page");
                // Any abnormality code except "1", including "8", lands here.
                DeviceProtocolUtils.jumpToH5Page(activity, commonDeviceEntity,
                    "com.huawei.smarthome.activity.DeviceOfflineActivity",
                    "com.huawei.app.devicecontrol.activity.devices.DeviceH5CommonActivity");
                return;
            }
            // (DEVICE_OFFLINE)
            String deviceStatus = commonDeviceEntity != null ? commonDeviceEntity.getStatus() : "";
            // A device missing from the local table yields an empty status, which is handled the
            // same as offline.
            if (TextUtils.isEmpty(deviceStatus) || TextUtils.equals(deviceStatus, "offline")) {
                navigateToDeviceOffline(commonDeviceEntity, activity);
                return;
            }
            // Rewrites eventType on the same reader that buildPushMessage reads below, so the
            // published message carries the rewritten type instead of "1".
            pushData.putString("eventType", "resumeOnline");
        }
        String homeId = pushData.getString("homeId");
        String eventId = pushData.getString("eventId");
        if (TextUtils.isEmpty(homeId)) {
            Logger4.warn(true, TAG, "homeId is empty");
            return;
        }
        Logger4.info(true, TAG, "startHealthServiceMainActivityForPush deviceId: ", StringUtils3.maskText(deviceId),
            "eventId: ", eventId);
        Bundle bundle = new Bundle();
        bundle.putString("homeId", homeId);
        String message = buildPushMessage(eventId, pushData);
        bundle.putString("push_message", message);
        EventBus.publish(new EventBus.Event("plugin_arkUiX_download_start", bundle));
        // The push is reported as read only after the event is published; an empty eventId skips
        // this step inside notifyReadPushMsg.
        notifyReadPushMsg(homeId, eventId);
    }

    /**
     * Serializes a fastjson object holding eventId plus eventType and devId read from the bundle
     * at call time. Example: eventId "e1", eventType "resumeOnline" and devId "d1" give a JSON
     * string with those three fields.
     */
    public final String buildPushMessage(String eventId, BundleReader bundleReader) {
        JSONObject pushMessageJson = new JSONObject();
        pushMessageJson.put("eventId", eventId);
        pushMessageJson.put("eventType", bundleReader.getString("eventType"));
        pushMessageJson.put("devId", bundleReader.getString("devId"));
        return JsonUtils3.serializeToJson(pushMessageJson);
    }

    /**
     * Fetches the home's summary list from the cloud source and reports the push read under the
     * first summary's service id. A null or empty list, or a missing first entry or base info,
     * reports with an empty id, which notifyRead replaces with homeId + "_health". An empty
     * eventId or a missing proxy stops before any request.
     */
    public final void notifyReadPushMsg(String homeId, String eventId) {
        Logger4.info(true, TAG, "notifyReadPushMsg");
        if (TextUtils.isEmpty(eventId)) {
            Logger4.warn(true, TAG, "eventId is empty");
            return;
        }
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            AppLogger.info(true, TAG, "initHealthData proxy is null");
            return;
        }
        proxy.getSummaryList(ApiConstants.Source.FROM_CLOUD.getSource(), homeId, "", (errCode, message, hsSummaryEntity) ->
        {
            Logger4.info(true, TAG, "notifyReadPushMsg errCode = ", errCode, "msg : ", DataMasker.maskSensitive(message));
            if (hsSummaryEntity == null) {
                Logger4.warn(true, TAG, "getSummaryList error");
                notifyRead("", homeId, eventId);
                return;
            }
            notifyReadWithFirstSummary(hsSummaryEntity, homeId, eventId);
        });
    }

    /**
     * hsSummaryEntity is a list and must be non-null; only its first element is consulted, and
     * every failure path still calls notifyRead with an empty service id.
     */
    public final void notifyReadWithFirstSummary(List<HsSummaryEntity> hsSummaryEntity, String homeId,
        String eventId) {
        if (hsSummaryEntity.size() <= 0) {
            Logger4.warn(true, TAG, "hsSummaryEntities is empty");
            notifyRead("", homeId, eventId);
            return;
        }
        HsSummaryEntity entity = hsSummaryEntity.get(0);
        if (entity == null) {
            Logger4.warn(true, TAG, "entity is null");
            notifyRead("", homeId, eventId);
            return;
        }
        BaseInfoEntity.BaseInfo baseInfo = entity.getBaseInfo();
        if (baseInfo == null) {
            Logger4.warn(true, TAG, "baseInfo is null");
            notifyRead("", homeId, eventId);
            return;
        }
        notifyRead(baseInfo.getServiceId(), homeId, eventId);
    }

    /**
     * Sends a "push_read" event with the target service id, eventId and the current epoch
     * milliseconds as occurTime; the result is only logged. Example: serviceId "" with homeId "h1"
     * → serviceId "h1_health".
     */
    public final void notifyRead(String serviceId, String homeId, String eventId) {
        Logger4.info(true, TAG, "notifyRead: ", StringUtils3.maskText(serviceId));
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            Logger4.warn(true, TAG, "notifyRead proxy is null");
            return;
        }
        String targetServiceId =
            TextUtils.isEmpty(serviceId) ? homeId + "_health" : serviceId;
        JSONObject notifyEventJson = new JSONObject();
        notifyEventJson.put("serviceId", targetServiceId);
        notifyEventJson.put("notifyType", "push_read");
        notifyEventJson.put("eventId", eventId);
        notifyEventJson.put("occurTime", System.currentTimeMillis());
        String notifyEvent = JsonUtils3.serializeToJson(notifyEventJson);
        proxy.notifyEventRead(notifyEvent, new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String errorMsg, String object) {
                Logger4.info(true, TAG, "notifyRead errCode = ", errorCode, "msg : ", DataMasker.maskSensitive(errorMsg));
            }
        });
    }

    /**
     * Opens the device-offline screen for the entity's device id in a new task; a null entity or
     * activity does nothing, and a missing activity class is only logged.
     */
    public static void navigateToDeviceOffline(AiLifeDeviceEntity deviceEntity, Activity activity) {
        if (deviceEntity == null || activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, "com.huawei.smarthome.activity.DeviceOfflineActivity");
        intent.putExtra("devId", deviceEntity.getDeviceId());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFound) {
            Logger4.error(true, TAG, "not found activity");
        }
    }

    /**
     * Resets the configuration run status of each device in the home's first cloud summary. It is
     * skipped for an empty homeId and for error code 100300042, which the open-service callbacks
     * accept alongside 0, so only a plain 0 result triggers the reset. A null summary list ends
     * the chain with only a log line.
     */
    public final void clearDeviceConfigRunStatus(String homeId, int errorCode) {
        Logger4.info(true, TAG, "clearDeviceConfigRunStatus");
        if (TextUtils.isEmpty(homeId) || errorCode == 100300042) {
            Logger4.warn(true, TAG, "homeId is null");
            return;
        }
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            Logger4.warn(true, TAG, "clearDeviceConfigRunStatus proxy is null");
            return;
        }
        proxy.getSummaryList(ApiConstants.Source.FROM_CLOUD.getSource(), homeId, "", (errCode, msg, hsSummaryEntities)
            -> {
            Logger4.info(true, TAG, "clearDeviceConfigRunStatus errCode = ", errCode);
            if (hsSummaryEntities == null) {
                Logger4.warn(true, TAG, "clearDeviceConfigRunStatus error");
                return;
            }
            parseHsSummaryEntitiesDevice(hsSummaryEntities);
        });
    }

    /**
     * Uses the first summary only and calls clearConfigRunStatus for every device with a non-empty
     * id; a null first summary, null device infos or a null device list does nothing. The list
     * itself must be non-null because its size is logged first.
     */
    public final void parseHsSummaryEntitiesDevice(List<HsSummaryEntity> hsSummaryEntities) {
        Logger4.info(true, TAG, "parseHsSummaryEntitiesDevice: ", hsSummaryEntities.size());
        if (hsSummaryEntities.size() <= 0) {
            Logger4.warn(true, TAG, "parseHsSummaryEntitiesDevice is empty");
            return;
        }
        HsSummaryEntity entity = hsSummaryEntities.get(0);
        if (entity == null) {
            Logger4.warn(true, TAG, "parseHsSummaryEntitiesDevice entity is null");
            return;
        }
        HsDeviceInfosEntity deviceInfos = entity.getDeviceInfos();
        if (deviceInfos == null || deviceInfos.getDeviceList() == null) {
            Logger4.warn(true, TAG, "baseInfo is null");
            return;
        }
        List<HsDeviceEntity> deviceEntities = deviceInfos.getDeviceList();
        for (HsDeviceEntity deviceEntity : deviceEntities) {
            if (deviceEntity == null || TextUtils.isEmpty(deviceEntity.getDeviceId())) {
                continue;
            }
            clearConfigRunStatus(deviceEntity.getDeviceId());
        }
    }

    /**
     * Resets the service configuration running status of the device.
     * @param deviceId deviceId
     */
    public final void clearConfigRunStatus(String deviceId) {
        Logger4.info(true, TAG, "clearConfigRunStatus");
        // Sets serviceCfgStatus to 0 in the device property passed to modifyDeviceProperty; the
        // response is only logged, so a failed write is not retried.
        Map<String, Object> attributesParams = new HashMap<>(2);
        attributesParams.put("serviceCfgStatus", 0);
        DeviceControl.modifyDeviceProperty(deviceId, "runningStstus", attributesParams,
            (errCode, message, controlResponse) -> {
                Logger4.info(true, TAG, "clearConfigRunStatus: ", errCode);
            });
    }

    /**
     * Keeps only services whose id is in serviceIds, removing null entries, entries without an id
     * and all others through the iterator of the list getServices returns, then returns that same
     * list object. A null entity, null or empty serviceIds, or a null service list gives a new
     * empty list. The list from getServices must support removal.
     */
    public List<ServiceEntity> filterServices(AiLifeDeviceEntity deviceEntity, List<String> serviceIds) {
        if (deviceEntity == null || serviceIds == null || serviceIds.isEmpty()) {
            return new ArrayList<>();
        }
        List<ServiceEntity> serviceEntityList = deviceEntity.getServices();
        if (serviceEntityList == null) {
            return new ArrayList<>();
        }
        Iterator<ServiceEntity> iterator = serviceEntityList.iterator();
        while (iterator.hasNext()) {
            ServiceEntity serviceEntity = iterator.next();
            if (serviceEntity == null || TextUtils.isEmpty(serviceEntity.getServiceId())) {
                iterator.remove();
                continue;
            }
            if (!serviceIds.contains(serviceEntity.getServiceId())) {
                iterator.remove();
            }
        }
        return serviceEntityList;
    }

    /**
     * Health alarm event types.
     */
    public enum AbnormalityType {
        /**
         * 1.Off-line alarm.
         */
        DEVICE_OFFLINE(String.valueOf(1)),

        /**
         * 2.Ping alarm.
         */
        PING_ERROR(String.valueOf(2)),

        /**
         * 3.Wi-Fi error.
         */
        WIFI_ERROR(String.valueOf(3)),

        /**
         * 5.Wi-Fi connection error.
         */
        WIFI_CONNECT_ERROR(String.valueOf(5)),

        /**
         * 6.The primary region is not configured.
         */
        BASIC_AREA_CONFIGURED_ERROR(String.valueOf(6)),

        /**
         * 7.The bedroom configuration is wrong.
         */
        BEDROOM_CONFIGURED_ERROR(String.valueOf(7)),

        /**
         * 8.Wi-Fi No configuration.
         */
        WIFI_NOT_CONFIGURED(String.valueOf(8));

        /**
         * Code string compared with a push's eventType by isInAbnormalityType and
         * startHealthServiceMainActivityForPush.
         */
        String mType;

        AbnormalityType(String type) {
            mType = type;
        }
    }

    /**
     * Holds the single instance, built when this holder class is initialized, which the JVM does
     * on first access such as a getInstance call.
     */
    public static final class InstanceHolder {
        public static final HealthServiceManager instance = new HealthServiceManager();

        public static HealthServiceManager getInstance() {
            return instance;
        }
    }
}
