/*
 * Reads the connected router's device information with GetRouterInfoTask, retrying on failure, and
 * turns it into a device id for the caller. getRouterRegisterState clears the static
 * routerDeviceInfo and starts the task. onRouterStateResult then retries, reports the plain device
 * id, or resolves an encoded id. For an encoded id, queryRealDeviceId lists devices through
 * DeviceMgrOpenApi and matchRealDeviceId compares hashes. isHiRouterRegisterDevice and
 * isSupportRegType read only the cached routerDeviceInfo, so they reflect the latest stored
 * result.
 */
package com.huawei.iotplatform.appcommon.deviceadd.utils;

import android.net.ConnectivityManager;
import android.text.TextUtils;

import cafebabe.GetRouterInfoTask;
import cafebabe.NetworkCheckManager;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.DeviceInfoResponseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.WlanModeCapEntityModel;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Router utility class, provide router related methods
 */
public class RouterUtil {
    public static final String routerTag = "RouterUtil";
    /**
     * Null while a query is in flight or after a response without smart-device info; set only by
     * onRouterStateResult.
     */
    public static DeviceInfoResponseEntityModel routerDeviceInfo = null;

    public static void onRouterStateResult(int tryTime, BaseCallback callback, int result,
            String msg, BaseEntityModel baseEntityModel) {
        // A failed attempt with tries left starts a new query. Example: getRouterRegisterState(cb,
        // 2) allows up to three tasks. The last attempt falls through even with a non-zero result,
        // and the model checks below decide what to report.
        if (result != 0 && tryTime > 0) {
            getRouterRegisterState(callback, tryTime - 1);
            return;
        }
        if (!(baseEntityModel instanceof DeviceInfoResponseEntityModel)) {
            callback.onResult(-1, "baseEntityModel invalid", null);
            return;
        }
        DeviceInfoResponseEntityModel model = (DeviceInfoResponseEntityModel) baseEntityModel;
        Log.debug(true, routerTag, " getRouterRegisterState() model = ", model);

        // A response without smart-device info ends here without caching the model or calling the
        // callback.
        if (model.getSmartDeviceInfo() == null) {
            return;
        }
        routerDeviceInfo = model;

        // A plain device id takes precedence and is passed in the message slot, with 3 as the data
        // argument.
        if (!TextUtils.isEmpty(model.getSmartDeviceInfo().getDeviceId())) {
            callback.onResult(result, model.getSmartDeviceInfo().getDeviceId(), 3);
            return;
        }

        // Otherwise the encoded id is resolved. relayResult hands back the query's code and the
        // resolved id in the same shape as the plain-id branch.
        if (!TextUtils.isEmpty(model.getSmartDeviceInfo().getEnDeviceId())) {
            queryRealDeviceId(model.getSmartDeviceInfo().getEnDeviceId(), (resultQueryDeviceId, msgQueryDeviceId,
                    deviceId) -> relayResult(callback,
                            3,
                            resultQueryDeviceId, msgQueryDeviceId, deviceId));
        }
    }

    /**
     * Rearranges the arguments: deviceId goes into the message slot, operationResultType into the
     * data slot, and errMsg is dropped.
     */
    public static void relayResult(BaseCallback callback, int operationResultType,
            int errCode, String errMsg, String deviceId) {
        callback.onResult(errCode, deviceId, operationResultType);
    }

    /**
     * Hashes each device id with sha256ForSn and drops the first eight characters. It compares the
     * rest with enDeviceId upper-cased in the English locale and reports the first match, then
     * stops. result and msg from the listing are not checked; only dataList matters.
     */
    public static void matchRealDeviceId(BaseCallback<String> callback, String enDeviceId,
            int result, String msg, List<HiLinkDeviceEntity> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            callback.onResult(-1, "dataList is empty", "");
            return;
        }
        for (HiLinkDeviceEntity hiLinkDeviceEntity : dataList) {
            if (hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceId().isEmpty()) {
                continue;
            }
            String devSha256 = CommonLibUtil.sha256ForSn(hiLinkDeviceEntity.getDeviceId()).substring(8);
            if (devSha256.equals(enDeviceId.toUpperCase(Locale.ENGLISH))) {
                callback.onResult(0, "getRealDevId Success", hiLinkDeviceEntity.getDeviceId());
                Log.info(true, routerTag, "getRealDevId() success");
                break;
            }
        }
    }

    /**
     * queryRealDeviceId
     *
     * @param enDeviceId enDeviceId
     * @param callback callback
     */
    public static void queryRealDeviceId(String enDeviceId, BaseCallback<String> callback) {
        if (TextUtils.isEmpty(enDeviceId)) {
            callback.onResult(-1, "enDevId is Empty", "");
            return;
        }

        DeviceMgrOpenApi.getDevices(Collections.emptyList(), (result, msg, data) -> {
            matchRealDeviceId(callback, enDeviceId, result, msg, data);
        });
    }

    /**
     * Get Router register state
     *
     * @param baseCallback callback
     * @param tryTime      tryTime
     */
    public static void getRouterRegisterState(BaseCallback<Object> baseCallback, int tryTime) {
        // A null callback returns before routerDeviceInfo is cleared, so the old cache survives.
        Log.debug(true, routerTag, "getRouterRegisterState");
        if (baseCallback == null) {
            return;
        }
        // Cleared so that isSupportRegType reports false until this query stores a new result.
        routerDeviceInfo = null;
        BaseCallback<BaseEntityModel> getRouterInfoCallback = (responseCode, msg, model) -> {
            onRouterStateResult(tryTime, baseCallback, responseCode, msg, model);
        };
        new GetRouterInfoTask(getRouterInfoCallback).executeParallel();
    }

    /**
     * is_hi_router_register_device
     *
     * @return true if router and is not support register type
     */
    public static boolean isHiRouterRegisterDevice() {
        // Off Wi-Fi this is always false. On Wi-Fi it is true unless the cached info has the
        // register-type flag set, which includes the case where nothing is cached.
        if (NetworkCheckManager.getInstance().getNetworkType()
                != ConnectivityManager.TYPE_WIFI) {
            return false;
        }
        return !isSupportRegType();
    }

    /**
     * True only when the cached model and its WLAN capability exist and the flag equals exactly 1.
     */
    public static boolean isSupportRegType() {
        if (routerDeviceInfo == null) {
            return false;
        }

        WlanModeCapEntityModel wlanModeCapEntityModel = routerDeviceInfo.getWlanModeCapEntityModel();
        if (wlanModeCapEntityModel == null) {
            return false;
        }

        int isSupportRegType = wlanModeCapEntityModel.getIsSupportRegType();
        boolean isSupport = isSupportRegType == 1;
        Log.info(true, routerTag, "support register :", isSupport);
        return isSupport;
    }
}
