/*
 * Decides, from a router's device-info response, whether the connected gateway is unregistered, a
 * home router or an MBB device, and reports the outcome through ResultCallback14 as (code,
 * gatewayDeviceId, mIsRegister). onResponse filters out bad parameters, an earlier history
 * detection and timeouts with retries left, then resets the shared static state and hands the
 * response to processDeviceInfoResponse. That method and its helpers pick a branch and report it.
 * The MBB branch continues asynchronously: checkMbbDevice, checkSessionAndToken, an optional
 * session-token fetch, queryMbbDeviceInfo, and finally setDeviceInfoData, which makes the
 * callback. The register state, gateway id and central-cap status are static, so every instance
 * and the static helpers read and write the same values.
 */
package cafebabe;

import android.os.Handler;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.home.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.model.DeviceBasicInfoResponseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.WebServerSessionTokenInfoEntityModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

import java.util.Map;

public class RouterRegisterDetector extends ErrorCodeUtils {
    public static final String TAG = "x9a";
    public static final String TAG_ON_RESPONSE = RouterRegisterDetector.class.getSimpleName() + "_onResponse";
    /**
     * Shared register state, reset to 1 at the start of each processed response. The detection
     * branches set 2, 3, 4 or 5, and saveIsHomeMbb treats any value other than 1 as a home MBB.
     */
    public static int mIsRegister = 1;
    // 为true时忽略检测结果
    public static volatile boolean mIsHistoryDetected = false;
    /**
     * Set only by saveDeviceInfoData when a device id or encrypted device id is present; cleared
     * to empty in onResponse before each detection.
     */
    public static String gatewayDeviceId = "";
    /**
     * Reset to -1 when a response carries smart-device info; it becomes the parsed centralCap
     * value only through updateCentralCap.
     */
    public static int mCentralCapStatus = -1;
    public Handler mHandler;
    public int mRetryCount;
    public ResultCallback14 mCallback;
    public String mHomeDeviceId;

    public RouterRegisterDetector(int count, ResultCallback14 callback, Handler handler, String homeDeviceId) {
        mRetryCount = count;
        mCallback = callback;
        mHandler = handler;
        mHomeDeviceId = homeDeviceId;
    }

    /**
     * 保存设备信息
     */
    public static void saveDeviceInfoData(DeviceInfoResponseEntityModel model) {
        // Picks the gateway id in priority order: the plain device id sets state 3, else the
        // encrypted id sets 5. If both are empty, the id stays empty and state ends as 4. Example:
        // deviceId empty, enDeviceId "abc" gives gatewayDeviceId "abc" and mIsRegister 5.
        if (model != null && model.getSmartDeviceInfo() != null) {
            String deviceId;
            if (!TextUtils.isEmpty(model.getSmartDeviceInfo().getDeviceId())) {
                deviceId = model.getSmartDeviceInfo().getDeviceId();
                mIsRegister = 3;
            } else if (!TextUtils.isEmpty(model.getSmartDeviceInfo().getEnDeviceId())) {
                deviceId = model.getSmartDeviceInfo().getEnDeviceId();
                mIsRegister = 5;
            } else {
                Logger4.infoWithFile(true, TAG, "devId and enDevId is empty!");
                deviceId = "";
            }
            if (!TextUtils.isEmpty(model.getSmartDeviceInfo().getProductId())) {
                Logger4.warnWithFile(true, TAG, "saveDeviceInfoData router prodId = ", model.getSmartDeviceInfo().getProductId());
                DataBaseApi.setInternalStorage("key_router_prodid", model.getSmartDeviceInfo().getProductId());
            }
            if (!deviceId.isEmpty()) {
                gatewayDeviceId = deviceId;
                String hwAccount = model.getSmartDeviceInfo().getHwAccount();
                if (!TextUtils.isEmpty(hwAccount)) {
                    // The stored account is overwritten with an empty string when absent, so an
                    // account left from an earlier gateway is not kept.
                    DataBaseApi.setInternalStorage("current_gateway_hw_account", hwAccount);
                } else {
                    DataBaseApi.setInternalStorage("current_gateway_hw_account", "");
                }
                Logger4.warnWithFile(true, TAG, " set CURRENT_GATEWAY_HW_ACCOUNT : ",
                    CommonLibUtil.toHashString(hwAccount));
            } else {
                mIsRegister = 4;
            }
            // Exactly one of three encodings stores the serial number, chosen by the customisation
            // flags and, for the SN-crypt build, by whether HMS is logged out.
            if (CustCommUtil.isCustomVersion()) {
                DataBaseApi.setInternalStorage("key_router_serial_number", AccessTokenHelper.encrypt(model.getSerialNumber()));
            } else if (CustCommUtil.isSnCryptVersion() && !DeviceControlUtil.isHmsLoggedIn()) {
                DataBaseApi.setInternalStorage("key_router_serial_number", AesCryptUtils.aesEncryptForSn(model.getSerialNumber()));
            } else {
                DataBaseApi.setInternalStorage("key_router_serial_number", AesCryptUtils.aesEncrypt(model.getSerialNumber()));
            }
        } else {
            Logger4.warnWithFile(true, TAG, "checkMbbDevice model is null! or SmartDeviceInfo is null");
        }
    }

    /**
     * 设置设备可用标志
     */
    public static void setDeviceAvailable() {
        EntityModelRouter.saveRawData("is_device_available", "TRUE");
    }

    /**
     * 保存MBB设备基本信息并回调注册状态
     */
    public static void setDeviceInfoData(DeviceBasicInfoResponseEntityModel model, DeviceInfoResponseEntityModel model2, ResultCallback14 callback) {
        // Final step of the MBB chain; when any argument is null it returns without calling back.
        if (model == null || model2 == null || callback == null) {
            Logger4.warnWithFile(true, TAG, "setDeviceInfoData input params is null!");
            return;
        }
        if (model.errorCode == 0) {
            Logger4.infoWithFile(true, TAG, "set mbb basic info success");
            EntityModelRouter.saveEntityModel("mbb_device_basic_info", model);
            EntityModelRouter.saveRawData("device-mbb-basic", model.getDevicename());
        }
        // A restore-default status of 0 forces state 4, then saveDeviceInfoData may change it to 3
        // or 5 when it finds a device id. Other statuses leave the state set earlier in the
        // detection.
        if (model.getRestore_default_status() == 0) {
            mIsRegister = 4;
            if (model2.getSmartDeviceInfo() != null) {
                saveDeviceInfoData(model2);
            }
        }
        if (CustCommUtil.isGlobalRegion()) {
            DataBaseApi.setInternalStorage("key_connect_router_serial_number", AesCryptUtils.aesEncrypt(model2.getSerialNumber()));
        }
        Logger4.infoWithFile(true, TAG, "mIsRegister: ", mIsRegister);
        // The callback always gets code 0 here, whatever the basic-info errorCode was.
        callback.onResult(0, gatewayDeviceId, mIsRegister);
    }

    public static void onSessionTokenResponse(BaseEntityModel model, DeviceInfoResponseEntityModel model2, ResultCallback14 callback) {
        handleSessionTokenInfo(model, model2, callback);
    }

    public static String getTag() {
        return TAG;
    }

    public static void handleDeviceBasicInfo(DeviceBasicInfoResponseEntityModel model, DeviceInfoResponseEntityModel model2, ResultCallback14 callback) {
        setDeviceInfoData(model, model2, callback);
    }

    /**
     * 处理字符串
     *
     * @param originString 原始字符串
     * @return 处理后的字符串
     */
    public static String processString(String originString) {
        return StringUtils3.maskValue(originString);
    }

    /**
     * 获取centralCap安装状态
     *
     * @return 安装状态
     */
    public static int getCentralCapStatus() {
        return mCentralCapStatus;
    }

    /**
     * get register state.
     *
     * @return register state
     */
    public static int getHomeMbbDetectStatus() {
        return mIsRegister;
    }

    /**
     * 查询MBB设备信息
     */
    public static void queryMbbDeviceInfo(DeviceInfoResponseEntityModel model, ResultCallback14 callback) {
        // Requests data of type 2 asynchronously. A response of any other class is logged and
        // dropped, so no callback reaches the caller in that case.
        DeviceApiFacade.queryByType(2, new DeviceAddCallback() {
            /**
             * get mbb device basic info callback
             */
            @Override
            public void onResponse(BaseEntityModel model2) {
                Logger4.warnWithFile(true, getTag(), " get mbb device info result");
                if (!(model2 instanceof DeviceBasicInfoResponseEntityModel)) {
                    Logger4.errorWithFile(true, getTag(), "response is null or Type conversion exception");
                    return;
                }
                handleDeviceBasicInfo((DeviceBasicInfoResponseEntityModel) model2, model, callback);
            }
        });
    }

    public static void checkSessionAndToken(DeviceInfoResponseEntityModel model, ResultCallback14 callback) {
        Logger4.infoWithFile(true, TAG, "getSesTokInfo Enter");
        // A new session and token are fetched only when either is exactly an empty string;
        // otherwise the basic-info query starts at once and the capability refresh runs alongside
        // it.
        if ("".equals(HttpClient2.getSession()) || "".equals(HttpClient2.getToken())) {
            DeviceApiFacade.setDeviceMode(2, new DeviceAddCallback() {
                @Override
                public void onResponse(BaseEntityModel model2) {
                    onSessionTokenResponse(model2, model, callback);
                }
            });
        } else {
            Logger4.warnWithFile(true, TAG, "no need getSesTokInfo");
            queryMbbDeviceInfo(model, callback);
            HomeMbbDeviceControlManager.getCurrentMbbDeviceCapability();
        }
    }

    /**
     * set history detect flag.
     * @param isDetect isDetect
     */
    public static void setHistoryDetectFlag(boolean isDetect) {
        mIsHistoryDetected = isDetect;
    }

    /**
     * set register state.
     * @param registerState registerState
     */
    public static void setHomeMbbDetectStatus(int registerState) {
        mIsRegister = registerState;
    }

    public static int getRegisterState() {
        return mIsRegister;
    }

    public static void handleSessionTokenInfo(BaseEntityModel model, DeviceInfoResponseEntityModel model2, ResultCallback14 callback) {
        // A response of the wrong class ends the MBB chain without a callback.
        if (!(model instanceof WebServerSessionTokenInfoEntityModel)) {
            Logger4.errorWithFile(true, TAG, "response is null or Type conversion exception");
            return;
        }
        WebServerSessionTokenInfoEntityModel webServerModel = (WebServerSessionTokenInfoEntityModel) model;
        // Stored credentials are replaced only on errorCode 0, and the old pair is cleared first.
        // The basic-info query still runs on failure, using whatever session and token were
        // already held.
        if (webServerModel.errorCode == 0) {
            Logger4.infoWithFile(true, TAG, "getSesTokInfo success");
            HttpClient2.clearTokenAndSession();
            HttpClient2.setToken(webServerModel.getTokInfo());
            HttpClient2.setSession(webServerModel.getSesInfo());
        }
        queryMbbDeviceInfo(model2, callback);
        HomeMbbDeviceControlManager.getCurrentMbbDeviceCapability();
    }

    public static void saveIsHomeMbb() {
        // Writes the flag only when local home-MBB management is enabled. It stores "false" for
        // state 1, which is the value onResponse resets to, and "true" for any other state.
        if (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()) {
            if (mIsRegister == 1) {
                DataBaseApi.setInternalStorage("is_home_mbb", String.valueOf(false));
            } else {
                DataBaseApi.setInternalStorage("is_home_mbb", String.valueOf(true));
            }
        } else {
            Logger4.warnWithFile(true, TAG, "getRouterRegisterState: oversea region");
        }
    }

    public static boolean isBothValid(boolean isRegister, boolean isSoftwareCapabilityValid) {
        return isRegister && isSoftwareCapabilityValid;
    }

    @Override
    public void onResponse(BaseEntityModel model) {
        // When the check returns true, the response is dropped and the callback is not called.
        if (ErrorCodeUtils.validateParams(TAG_ON_RESPONSE, mCallback, mHandler)) {
            Logger4.warnWithFile(true, TAG_ON_RESPONSE, "detect parameter check fail");
            return;
        }

        // Set through setHistoryDetectFlag; while true, every later response is ignored before any
        // shared state is touched.
        if (mIsHistoryDetected) {
            Logger4.infoWithFile(true, TAG_ON_RESPONSE, "history router has detected");
            return;
        }

        // A timeout with retries left is handed to getRouteRegisterDefault. The shared state is not reset, and
        // the callback is left for the retry.
        if (retryOnTimeout(model)) {
            Logger4.warnWithFile(true, TAG_ON_RESPONSE, "detect timeout, retry");
            return;
        }

        // The shared state is cleared here, after the timeout check, so a retried request keeps
        // the previous values until a non-timeout response arrives.
        mIsRegister = 1;
        gatewayDeviceId = "";
        // A null model goes down the normal path; processDeviceInfoResponse then finds it is not a
        // DeviceInfoResponseEntityModel, reports an error statistic, and still calls back with
        // code 0.
        if (model == null || model.errorCode == 0) {
            processDeviceInfoResponse(model);
        } else {
            Logger4.warnWithFile(true, TAG_ON_RESPONSE, "detect response error ", model.errorCode);
            mCallback.onResult(model.errorCode, gatewayDeviceId, mIsRegister);
        }
    }

    public final void processDeviceInfoResponse(BaseEntityModel model) {
        // The two flags show whether a local device list version is stored and whether its
        // download succeeded; retryDetectIfNotReady acts only when both are missing.
        boolean mainHelpDownloadFlag = Boolean.parseBoolean(DataBaseApi.getInternalStorage("DeviceInfoDownloadFlag"));
        boolean mainHelpVersionFlag = !TextUtils.isEmpty(DataBaseApi.getInternalStorage("DeviceInfoListVersionCode"));

        Logger4.infoWithFile(true, TAG_ON_RESPONSE, "localMainHelp load ", (mainHelpVersionFlag
            ? "success" : "fail"), ", mainHelp download ", (mainHelpDownloadFlag ? "success" : "fail"));

        if (model instanceof DeviceInfoResponseEntityModel) {
            DeviceInfoResponseEntityModel deviceInfoResponseEntityModel = (DeviceInfoResponseEntityModel) model;
            printDeviceInfo(deviceInfoResponseEntityModel);
            if (retryDetectIfNotReady(mainHelpDownloadFlag, mainHelpVersionFlag, deviceInfoResponseEntityModel)) {
                Logger4.infoWithFile(true, TAG, "getRouterRegisterState() allowlist is not ready");
                return;
            }

            // Without smart-device info, no detection runs and the callback reports state 1 with
            // an empty gateway id.
            if (deviceInfoResponseEntityModel.getSmartDeviceInfo() != null) {
                mCentralCapStatus = -1;
                // A true result means the branch has already called back or handed off to the MBB
                // chain. A false result falls through to the home check and the common report
                // below.
                if (detectHomeMbbDevice(model, deviceInfoResponseEntityModel)) {
                    return;
                }
                checkHomeDevice(deviceInfoResponseEntityModel);
            }
        } else {
            Logger4.warnWithFile(true, TAG_ON_RESPONSE, "response is not DeviceInfoResponseEntityModel");
            reportResponseError(model);
        }

        Logger4.infoWithFile(true, TAG, "mIsRegister:", String.valueOf(mIsRegister));
        saveIsHomeMbb();
        RemoteWebSocket.clearSslSocketFactory();
        mCallback.onResult(0, gatewayDeviceId, mIsRegister);
        StatsReporter.reportAsync(2004L, 0L);
    }

    /**
     * Null responses never count as timeouts. A retry needs errorCode -2 and a positive count. The
     * count is passed unchanged to getRouteRegisterDefault. When it is 1, a -2 statistic is
     * reported before that last retry.
     */
    public final boolean retryOnTimeout(BaseEntityModel model) {
        if (model == null) {
            return false;
        }

        Logger4.infoWithFile(true, TAG, "response errCode is:", model.errorCode, "count:", mRetryCount);

        if (model.errorCode == -2 && mRetryCount > 0) {
            Logger4.error(TAG, model.errorCode, "msg=", 2004L, " timeout");
            if (mRetryCount == 1) {
                StatsReporter.reportAsync(2004L, -2L);
            }
            CloudDataManager.getInstance().getRouteRegisterDefault(mCallback, mRetryCount);
            return true;
        }
        return false;
    }

    /**
     * Returns true only when smart-device info exists and shouldDetectHomeOrMbb holds. With a
     * retry count of 0, it still returns true, no new request is made, and no callback is issued
     * on this path.
     */
    public final boolean retryDetectIfNotReady(boolean mainHelpDownloadFlag, boolean mainHelpVersionFlag,
        DeviceInfoResponseEntityModel model) {
        if (model == null) {
            return false;
        }

        if (model.getSmartDeviceInfo() != null) {
            if (!StringUtil3.isEmpty(model.getSmartDeviceInfo().getDeviceId())) {
                processString(model.getSmartDeviceInfo().getDeviceId());
            }

            if (shouldDetectHomeOrMbb(mainHelpDownloadFlag, mainHelpVersionFlag)) {
                Logger4.warnWithFile(true, TAG, "downloadFlag false -> ", mRetryCount,
                        " try detect home or mbb");
                if (mRetryCount > 0) {
                    CloudDataManager.getInstance().getRouteRegisterDefault(mCallback, mRetryCount);
                }
                return true;
            }
        }
        return false;
    }

    public final boolean shouldDetectHomeOrMbb(boolean mainHelpDownloadFlag, boolean mainHelpVersionFlag) {
        // mainhelp版本不存在，且mainhelp没有下载成功
        return !mainHelpVersionFlag && !mainHelpDownloadFlag;
    }

    /**
     * A false return lets the caller continue with checkHomeDevice. This happens when the
     * device-list entry has type id "001", or when the home branch finishes without an MBB type.
     */
    public final boolean detectHomeMbbDevice(BaseEntityModel caller, DeviceInfoResponseEntityModel
            deviceInfoResponseEntityModel) {
        // true tells processDeviceInfoResponse to skip its own reporting. When the model is
        // missing, no callback is made from here.
        if (deviceInfoResponseEntityModel == null) {
            return true;
        }
        DeviceInfoResponseEntityModel.SmartDevInfo info = deviceInfoResponseEntityModel.getSmartDeviceInfo();
        DeviceInfoResponseEntityModel.DeviceCapacity deviceCapacity = deviceInfoResponseEntityModel.getDeviceCapacitySet();
        if (info == null || deviceCapacity == null) {
            Logger4.warnWithFile(true, TAG_ON_RESPONSE, "detectHomeMbbDevice info is null");
            mCallback.onResult(0, gatewayDeviceId, mIsRegister);
            return true;
        }
        String productId = info.getProductId();
        MainHelpEntity entity = DeviceUtils.getDeviceListTable(productId);
        if (entity != null && "001".equals(entity.getDeviceTypeId())) {
            return false;
        }
        // This flag only records whether a software-capability map is present; the map is checked
        // again separately before its key "13" is read.
        boolean isValid = deviceCapacity.getSoftwareCapability() != null;

        // Product ids missing from the main device list go to checkOtherRegionTable, which makes
        // the callback itself.
        if (null == entity) {
            Logger4.warnWithFile(true, TAG_ON_RESPONSE, "detectHomeMbbDevice ", productId, " not in deviceListTable");
            checkOtherRegionTable(deviceInfoResponseEntityModel, isValid, productId);
            return true;
        }

        String region = CustCommUtil.getRegion();
        Map<String, Integer> softwareCapabilities = deviceCapacity.getSoftwareCapability();
        if (softwareCapabilities == null) {
            Logger4.warnWithFile(true, TAG_ON_RESPONSE, "detectHomeMbbDevice ", productId, " softwareCapability is null");
            mCallback.onResult(0, gatewayDeviceId, mIsRegister);
            return true;
        }
        // A missing entry for key "13" is read through CollectionUtil.intValueOf before the
        // comparison. Capability value 3 makes this flag false, and any other value makes it true.
        boolean isSoftCapabilityValid = CollectionUtil.intValueOf(softwareCapabilities.get("13")) != 3;

        Logger4.infoWithFile(true, TAG_ON_RESPONSE, "detectHomeMbbDevice isSoftCap=", isSoftCapabilityValid,
            " isValid=", isValid);
        // The cloud-manager prompt is reached only in region "ZH" with both flags true; state is
        // not changed before that callback.
        if (TextUtils.equals(region, "ZH") && isBothValid(isValid, isSoftCapabilityValid)) {
            handleCloudManagerPrompt(caller, deviceInfoResponseEntityModel);
            Logger4.warnWithFile(true, TAG_ON_RESPONSE, "detectHomeMbbDevice ", productId
                    , " cloudManagerPrompt");
            return true;
        }

        // home detect
        mIsRegister = 2;
        // Type id "061" with a non-empty product id selects the MBB chain, which calls back later
        // through setDeviceInfoData. Any other entry is treated as home, and its serial number is
        // saved on TaskExecutor2.
        if (!TextUtils.isEmpty(deviceInfoResponseEntityModel.getSmartDeviceInfo().getProductId()) &&
                "061".equals(entity.getDeviceTypeId())) {
            checkMbbDevice(deviceInfoResponseEntityModel);
            Logger4.infoWithFile(true, TAG_ON_RESPONSE, "detectHomeMbbDevice success: Mbb");
            return true;
        }

        TaskExecutor2.execute(() -> {
            saveConnectRouterSerialNumber(deviceInfoResponseEntityModel);
        });
        Logger4.infoWithFile(true, TAG_ON_RESPONSE, "detectHomeMbbDevice success: Home");
        return false;
    }

    /**
     * Reports success exactly once on every path. A product found in the other-region table
     * triggers message 10001 unless the region is global and the capability test fails. Unlike
     * detectHomeMbbDevice, a capability for key "13" counts as valid here only when it equals 3.
     * Example: global region with value 3 sends 10001 and then calls back.
     */
    public final void checkOtherRegionTable(DeviceInfoResponseEntityModel deviceInfoResponseEntityModel, boolean isValid, String productId) {
        Logger4.infoWithFile(true, TAG_ON_RESPONSE, "detectMbbDevice check other region table");
        if (DeviceUtils.getDeviceListOtherTable(productId) != null) {
            boolean isSoftCapabilityValid = false;
            if (deviceInfoResponseEntityModel != null && deviceInfoResponseEntityModel.getDeviceCapacitySet() != null
                    && deviceInfoResponseEntityModel.getDeviceCapacitySet().getSoftwareCapability() != null) {
                Map<String, Integer> softwareCapabilities = deviceInfoResponseEntityModel.getDeviceCapacitySet().getSoftwareCapability();
                Logger4.warnWithFile(true, TAG, "model.devcap.softwareCapability");
                isSoftCapabilityValid = CollectionUtil.intValueOf(softwareCapabilities.get("13")) == 3;
            }
            if (!CustCommUtil.isGlobalRegion() || isBothValid(isValid, isSoftCapabilityValid)) {
                Logger4.warn(TAG, "send SHOW_DO_NOT_CONFIG_DIALOG_MESSAGE:");
                mHandler.sendEmptyMessage(10001);
            } else {
                mCallback.onResult(0, gatewayDeviceId, mIsRegister);
                DeviceLog.logInfo(TAG, "msg=",
                    2004L, "| getRouterRegisterState success ");
                StatsReporter.reportAsync(2004L, 0L);
                return;
            }
        }
        mCallback.onResult(0, gatewayDeviceId, mIsRegister);
        DeviceLog.logInfo(TAG, "msg=",
            2004L, "| getRouterRegisterState success ");
        StatsReporter.reportAsync(2004L, 0L);
    }

    public final void handleCloudManagerPrompt(BaseEntityModel caller, DeviceInfoResponseEntityModel
            deviceInfoResponseEntityModel) {
        // The product id is read without a null check; the caller reaches this method only after
        // confirming smart-device info is present.
        if (DeviceUtils.getDeviceListOtherTable(deviceInfoResponseEntityModel.getSmartDeviceInfo().getProductId()) != null) {
            mHandler.sendEmptyMessage(10001);
        }
        mCallback.onResult(0, gatewayDeviceId, mIsRegister);
        DeviceLog.logInfo(TAG, caller.errorCode, "msg=", 2004L, "| getRouterRegisterState success");
        StatsReporter.reportAsync(2004L, 0L);
        Logger4.infoWithFile(true, TAG, "softwareCapability is not SOFTWARE_CAPABILITY_VALUE_3");
    }

    public final void checkHomeDevice(DeviceInfoResponseEntityModel deviceInfoResponseEntityModel) {
        if (deviceInfoResponseEntityModel == null) {
            Logger4.warnWithFile(true, TAG, "model is null!");
            return;
        }
        Logger4.infoWithFile(true, TAG, "checkHomeDevice, home detect success");
        // Sets state 2 first. A guided device then moves to 4, and saveDeviceInfoData may refine
        // that to 3 or 5 and record the gateway id.
        mIsRegister = 2;
        DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.HOME);
        if (deviceInfoResponseEntityModel.getOther() != null) {
            Logger4.infoWithFile(true, TAG, "model.other.guide2:", deviceInfoResponseEntityModel.getOther().isHasGuided());
            if (deviceInfoResponseEntityModel.getOther().isHasGuided()) {
                mIsRegister = 4;
                saveDeviceInfoData(deviceInfoResponseEntityModel);
            }
        }

        // Central-cap handling applies only when the home device id passes
        // DeviceLocalUtils.isLocalCardId.
        if (!DeviceLocalUtils.isLocalCardId(mHomeDeviceId)) {
            return;
        }

        updateCentralCap(deviceInfoResponseEntityModel);
    }

    public final void updateCentralCap(DeviceInfoResponseEntityModel deviceInfoResponseEntityModel) {
        DeviceInfoTable deviceInfoTableEntity = DeviceInfoManager.getDevice(mHomeDeviceId);
        if (null == deviceInfoTableEntity) {
            return;
        }

        AiLifeDeviceEntity root = JsonUtils3.parseObjectOfClass(deviceInfoTableEntity.getDeviceInfo(),
            AiLifeDeviceEntity.class);
        // 更新centralCap
        String centralCap = deviceInfoResponseEntityModel.getCentralCap();
        // Only an all-digit centralCap updates the shared status. Example: centralCap "2" against
        // a stored installation status of 0 sets mCentralCapStatus to 2 and triggers
        // saveDataAfterLoginSuccess.
        if (StringUtil3.isDigits(centralCap) && root != null) {
            int installation = CollectionUtil.parseInt(centralCap);
            Logger4.infoWithFile(true, TAG, "updateCentralCap Installation = ", installation);
            mCentralCapStatus = installation;
            if (installation != root.getInstallationStatus()) {
                HomeMbbDeviceControlManager.saveDataAfterLoginSuccess(mHomeDeviceId);
            }
        }
    }

    public final void checkMbbDevice(DeviceInfoResponseEntityModel model) {
        if (model == null) {
            Logger4.warnWithFile(true, TAG, "checkMbbDevice model is null!");
            return;
        }
        // 置设备可用标志位
        setDeviceAvailable();
        DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.MBB);
        // Global or custom builds store a minimal device entity carrying only the product id,
        // which is empty when smart info is missing. Other builds broadcast message 110004
        // instead. Both paths then continue the chain through checkSessionAndToken.
        if (CustCommUtil.isGlobalRegion() || CustCommUtil.isCustomVersion()) {
            Logger4.warnWithFile(true, TAG, "MBB set deviceEntity");
            AiLifeDeviceEntity deviceEntity = new AiLifeDeviceEntity();
            DeviceInfoEntity deviceInfo = new DeviceInfoEntity();
            String productId = "";
            if (model.getSmartDeviceInfo() != null) {
                productId = model.getSmartDeviceInfo().getProductId();
            }
            deviceInfo.setProductId(productId);
            deviceEntity.setDeviceInfo(deviceInfo);
            DeviceUtils.setDeviceEntity(deviceEntity);
        } else {
            AppGlobals.getInstance().broadcastMessage3(110004);
        }
        checkSessionAndToken(model, mCallback);
    }

    public final void saveConnectRouterSerialNumber(DeviceInfoResponseEntityModel model) {
        if (model == null) {
            Logger4.warnWithFile(true, TAG, "model is null!");
            return;
        }
        // Uses the same three-way choice of encoding as saveDeviceInfoData, but stores the result
        // under the connect-router key.
        if (CustCommUtil.isCustomVersion()) {
            DataBaseApi.setInternalStorage("key_connect_router_serial_number", AccessTokenHelper.encrypt(model.getSerialNumber()));
            return;
        } else if (CustCommUtil.isSnCryptVersion() && !DeviceControlUtil.isHmsLoggedIn()) {
            DataBaseApi.setInternalStorage("key_connect_router_serial_number", AesCryptUtils.aesEncryptForSn(model.getSerialNumber()));
            return;
        }

        DataBaseApi.setInternalStorage("key_connect_router_serial_number", AesCryptUtils.aesEncrypt(model.getSerialNumber()));
    }

    public final void reportResponseError(BaseEntityModel model) {
        // Logs -99 for a null response and -1 for any other non-matching response; both report a
        // -1 statistic.
        Long reportCode = 2004L;
        if (model == null) {
            Logger4.error(TAG, -99, "msg=", reportCode, "response is null");
        } else {
            Logger4.error(TAG, -1, "msg=", reportCode, " is error");
        }
        StatsReporter.reportAsync(2004L, -1L);
    }


    /**
     * 打印设备信息
     *
     * @param model DeviceInfoResponseEntityModel
     */
    public final void printDeviceInfo(DeviceInfoResponseEntityModel model) {
        // Reads smart info before any null check on the model itself, so callers must pass a
        // non-null model; the device id is logged only in hashed form.
        DeviceInfoResponseEntityModel.SmartDevInfo deviceInfo = model.getSmartDeviceInfo();
        if (deviceInfo == null) {
            Logger4.warnWithFile(true, TAG_ON_RESPONSE, "smartDevInfo is null");
            return;
        }
        DeviceInfoResponseEntityModel.OtherInfo otherInfo = model.getOther();
        Logger4.infoWithFile(true, TAG_ON_RESPONSE, "print deviceInfo: productId=", deviceInfo.getProductId(),
                " deviceId=", CommonLibUtil.toHashString(deviceInfo.getDeviceId()), " isGuide=",
                otherInfo != null ? Boolean.valueOf(otherInfo.isHasGuided()) : "", " mIsRegister ", mIsRegister);
    }
}
