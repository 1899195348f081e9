/*
 * Sends a device's verification code, cloud addresses and account details toward the router during
 * device adding, choosing one of four request paths. writeVerifyCode builds the model and picks
 * the path. For home-center products it first enables the home center, with up to three attempts,
 * and then calls registerDevice. registerDevice starts a RegisterTask and keeps it in registerTask
 * so cancelRegister can stop it. Results reach the caller's ResponseCallback4 as a
 * BaseEntityModel, and error code 0 marks success.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;
import com.huawei.hilink.framework.kit.entity.deviceadd.GetVerifyCodeEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.entity.entity.model.home.WritesAdvancedIdentifyModel;
import com.huawei.smarthome.deviceadd.entity.RegisterEntity;

/**
 * 设备添加过程中的管理类
 */
public class DeviceAddManager4 {
    public static final String LOG_TAG = "si";

    /**
     * Task from the latest registerDevice call; replaced on each call and cleared by
     * cancelRegister.
     */
    public RegisterTask registerTask;

    /**
     *  获取LOG_TAG
     *
     * @return String
     */
    public static String getLogTag() {
        return  LOG_TAG;
    }

    /**
     * Static forwarder that the anonymous callback in enableHomeCenterWithRetry uses to try again
     * with a smaller count.
     */
    public static void retryEnableHomeCenter(DeviceAddManager4 deviceAddManager,
            final WritesAdvancedIdentifyModel identifyModel, final int retryCount, final ResponseCallback4 callback) {
        deviceAddManager.enableHomeCenterWithRetry(identifyModel, retryCount, callback);
    }

    public static void registerDeviceWithHomeCenter(DeviceAddManager4 deviceAddManager,
            final WritesAdvancedIdentifyModel identifyModel, boolean isNeedUseNewVerifyApi, boolean isHomeCenter,
            ResponseCallback4 callback) {
        deviceAddManager.registerDevice(identifyModel, isNeedUseNewVerifyApi, isHomeCenter, callback);
    }

    /**
     * Each attempt lowers retryCount by one, and when it reaches zero the callback gets error code
     * -1 without a request. Starting at 3, three failed responses mean requests at counts 3, 2 and
     * 1, then the -1 result.
     */
    public final void enableHomeCenterWithRetry(final WritesAdvancedIdentifyModel identifyModel, final int retryCount,
            final ResponseCallback4 callback) {
        LogUtil4.infoWithFile(true, LOG_TAG, "enableHomeCenter retryCount ", retryCount);
        if (retryCount == 0) {
            BaseEntityModel entityModel = new BaseEntityModel();
            entityModel.setErrorCode(-1);
            callback.onResponse(entityModel);
            return;
        }
        DeviceRequests.enableHomeCenter(1, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel result) {
                // A null result counts as a failure (-1) and leads to another attempt.
                int code = result != null ? result.getErrorCode() : -1;
                LogUtil4.infoWithFile(true, getLogTag(), "enableHomeCenter response code ", code);
                if (code != 0) {
                    DeviceAddManager4.retryEnableHomeCenter(DeviceAddManager4.this, identifyModel, retryCount - 1,
                            callback);
                } else {
                    // Once the home center is enabled, registration uses the old verify API with
                    // isHomeCenter set to true.
                    registerDeviceWithHomeCenter(DeviceAddManager4.this, identifyModel, false, true, callback);
                }
            }
        });
    }

    /**
     * Copies the PSK, cloud URL, device id and code from the model, plus the stored device PIN,
     * into a RegisterEntity. RegisterCallback turns the task's success or failure into an error
     * code for the caller.
     */
    public final void registerDevice(WritesAdvancedIdentifyModel identifyModel, boolean isNeedUseNewVerifyApi,
            boolean isHomeCenter, ResponseCallback4 callback) {
        RegisterEntity registerEntity = new RegisterEntity();
        registerEntity.setRegisterPsk(identifyModel.getPsk());
        registerEntity.setCloudUrl(identifyModel.getCloudUrl());
        registerEntity.setDeviceId(identifyModel.getDeviceId());
        registerEntity.setRegisterCode(identifyModel.getCode());
        registerEntity.setDevicePin(DataBaseApi.getInternalStorage("devicePin"));
        registerTask = new RegisterTask(registerEntity,
                isNeedUseNewVerifyApi, isHomeCenter, new RegisterCallback(callback));
        registerTask.startConfigNetwork(AppGlobals.getAppContext());
    }

    /**
     * 直连写入码到路由器
     *
     * @param deviceInfo     设备信息
     * @param addDeviceInfo 扫描到的设备信息
     * @param isHomeCenter  是否家居云设备
     * @param callback      请求回调
     */
    public void writeVerifyCode(final GetVerifyCodeEntity deviceInfo, final AddDeviceInfo addDeviceInfo,
            boolean isNeedUseNewVerifyApi, boolean isHomeCenter, ResponseCallback4 callback) {
        // Bad input is only logged; the callback is not invoked in this case, so callers must not
        // wait on it.
        if (deviceInfo == null || addDeviceInfo == null || TextUtils.isEmpty(addDeviceInfo.getProductId())
                || callback == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "write verify code to router params error");
            return;
        }
        String cloudUrl = CloudUrlConfig.getAddDeviceCloudHost("");
        LogUtil4.infoWithFile(true, LOG_TAG, "router url ",
            StringUtils3.maskValue(cloudUrl), ", skipPin ", isHomeCenter);

        WritesAdvancedIdentifyModel addDeviceModel = new WritesAdvancedIdentifyModel();
        addDeviceModel.setCloudUrl(cloudUrl);
        addDeviceModel.setCloudPrimaryUrl(CloudUrlConfig.getAddDeviceCloudPrimaryHost());
        addDeviceModel.setCloudStandbyUrl(CloudUrlConfig.getAddDeviceCloudStandbyHost());
        addDeviceModel.setCountryCode(DataBaseApi.getInternalStorage("current_hw_account_service_country_code"));
        addDeviceModel.setCloudPrimaryUrlKey(CloudUrlConfig.getDeviceCloudPrimaryUrlKey());
        addDeviceModel.setCloudStandbyUrlKey(CloudUrlConfig.getDeviceCloudStandbyUrlKey());
        addDeviceModel.setAppName("smarthome");
        addDeviceModel.setServiceName("com.huawei.cloud.wisedevice");
        addDeviceModel.setCode(deviceInfo.getVerifyCode());
        addDeviceModel.setDeviceId(deviceInfo.getDeviceId());
        addDeviceModel.setPsk(deviceInfo.getPsk());
        HmsLoginInfoTable loginInfoTable = DataBaseApi.getHmsLoginInfo();
        if (loginInfoTable != null) {
            // The masked display name is sent. With no login info or an empty name, the model goes
            // out without an account.
            String hwAccount = StringUtils3.maskAccount(loginInfoTable.getDisplayName());
            if (!TextUtils.isEmpty(hwAccount)) {
                addDeviceModel.setHwAccount(hwAccount);
            } else {
                LogUtil4.warnWithFile(true, LOG_TAG, " writeVerifyCode hwAccount isEmpty");
            }
        } else {
            LogUtil4.warnWithFile(true, LOG_TAG, " writeVerifyCode loginInfoTable = null");
        }
        // Path order: the new verify API wins. Otherwise a home-center product that is not already
        // flagged isHomeCenter gets up to 3 enable attempts first. Otherwise a router reached by
        // CoAP IP gets the code directly, and anything else goes through identifyAdvanced.
        if (isNeedUseNewVerifyApi) {
            DeviceRequestHelper.writeAdvancedIdentify(addDeviceModel, callback::onResponse);
        } else if (!isHomeCenter && DeviceListFilter.isHomeCenterDevice(addDeviceInfo.getProductId())) {
            enableHomeCenterWithRetry(addDeviceModel, 3, callback);
        } else if (CoapChecker.isRouterWithCoapIp(addDeviceInfo)) {
            DeviceRequests.verifyCode(addDeviceInfo.getCoapIp(), addDeviceModel, callback);
        } else {
            DeviceRequests.identifyAdvanced(addDeviceModel, callback);
        }
        // Stored once the request has been issued, whatever its outcome.
        DataBaseApi.setInternalStorage("registing_gateway_id", addDeviceModel.getDeviceId());
    }

    /**
     * Does nothing when no task exists; clearing the field makes a second call a no-op.
     */
    public void cancelRegister() {
        if (registerTask != null) {
            registerTask.cancelConfigNetwork();
            registerTask = null;
        }
    }


    /**
     * Turns task results into error codes on one BaseEntityModel that is reused, so success and
     * failure report through the same object.
     */
    public static class RegisterCallback implements DeviceAddResultCallback {
        public ResponseCallback4 callback;
        public BaseEntityModel result = new BaseEntityModel();

        public RegisterCallback(@NonNull ResponseCallback4 callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Object param) {
            result.errorCode = 0;
            callback.onResponse(result);
        }

        /**
         * Intermediate status codes are ignored.
         */
        @Override
        public void onStatus(int nStatusCode) {
        }

        @Override
        public void onFailure(Object param) {
            // A failure parameter that is not an Integer, including null, is reported as -1.
            int errCode = -1;
            if (param instanceof Integer) {
                errCode = (int) param;
            }
            result.errorCode = errCode;
            callback.onResponse(result);
        }
    }
}
