/*
 * Runs in-app purchases for one device. It builds a JSON description of the device's product,
 * creates an order on an operation cloud service, and hands the returned purchase request to the
 * IAP adapter. Results go back through ResultCallback14, with the outcome carried as a message
 * key. The constructor sets up the adapter asynchronously, and only when setup reports code 0 does
 * createPurchaseOrder open and a supplement pass for unfinished orders run. The public fields hold
 * shared state: the cloud domain read at construction prefixes every service URL, the sub-app id
 * is cached by getProductInfo or the token lookup, and the purchase link is cached after its first
 * successful fetch. The nested classes are fastjson-mapped shapes for the product description and
 * the service responses.
 */
package com.huawei.app.devicecontrol.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.CallbackResponder;
import cafebabe.HttpClient2;
import cafebabe.RestfulService2;
import cafebabe.JSONUtil;
import cafebabe.JsonUtils;
import cafebabe.LocaleUtils;
import cafebabe.Logger;
import cafebabe.PluginBridge2;
import cafebabe.PluginConfigManager;
import cafebabe.RequestCallback2;
import cafebabe.ResultCallback14;
import cafebabe.StringUtils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.adapter.IapAdapter;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.model.device.PluginAuthInfoEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Device capacity pay encapsulation class
 * <p>
 * 设备内购能力封装类
 *
 */
public class DevicePayPresenter {

    public static final String TAG = DevicePayPresenter.class.getSimpleName();

    /**
     * Set in the constructor. createPurchaseOrder and onActivityResult check it for null before
     * use.
     */
    public IapAdapter mIapAdapter;

    /**
     * Cached purchase link. Once it is non-empty, getOperationPayUrl answers from it without a
     * request, and nothing in this class clears it.
     */
    public String mPurchaseLink;

    /**
     * App id from the product's plugin "authInfo" config, or "" when there is none. getProductInfo
     * writes it, and getSubAppAccessToken fills it in when it is still empty.
     */
    public String mSubAppId;

    /**
     * Key for the DeviceInfoManager lookups in getProductInfo and getSubAppIdByDeviceId.
     */
    public String mDeviceId;

    /**
     * Becomes true only in the adapter setup callback with code 0, and is never reset. Until then
     * createPurchaseOrder answers "device_pay_error_iap_not_init".
     */
    public boolean mIapInitialized = false;

    /**
     * Read once in the constructor from the "domain_operation_cloud" property. Every operation
     * service path is appended to it.
     */
    public String mOperationCloudDomain;

    /**
     * Constructor method
     *
     * @param activity activityName
     * @param deviceId deviceId
     */
    public DevicePayPresenter(Activity activity, String deviceId) {
        mDeviceId = deviceId;
        // Setup reports back through this callback. Any non-zero code returns early, so the flag
        // stays false and purchases stay refused.
        mIapAdapter = IapAdapter.create(activity, "YOUR_PAY_APP_ID", new IapAdapter.IapCallback<String>() {
            @Override
            public void onResult(int code, String data) {
                Logger.info(true, TAG, "createIapAdapter result ", code);
                if (code != 0) {
                    return;
                }
                // The flag is set before the supplement pass. After this, createPurchaseOrder can
                // proceed, and orders still held by the adapter are sent to supplementOrder.
                mIapInitialized = true;
                queryUnfinishedOrders();
            }
        });
        String operationUrl = DomainConfig.getInstance().getProperty("domain_operation_cloud");
        mOperationCloudDomain = operationUrl;
        // The domain is masked before logging.
        Logger.info(true, TAG, "init domain ", StringUtils.maskText(operationUrl));
    }

    /**
     * Get product Info
     *
     * @return productInfo string
     */
    public String getProductInfo() {
        // Returns "" rather than JSON when the device id is empty or the device is not in
        // DeviceInfoManager. Callers must handle the empty string.
        if (TextUtils.isEmpty(mDeviceId)) {
            Logger.info(true, TAG, "getProductInfo deviceId null");
            return "";
        }
        DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(mDeviceId);
        if (deviceInfoTable == null) {
            Logger.warn(true, TAG, "getProductInfo deviceInfoTable null ", StringUtils.maskText(mDeviceId));
            return "";
        }
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setCloudPath(IotHostManager.getInstance().getCloudUrlRootPath());
        // The device config comes from the device list table, keyed by the product id, not by the
        // device id.
        deviceInfo.setDeviceConfig(DeviceListManager.getDeviceListTableByDeviceId(deviceInfoTable.getProductId()));
        String subAppId = "";
        // authInfo is read from the plugin base config for the product. Without it, subAppId stays
        // "".
        PluginAuthInfoEntity authInfo = PluginConfigManager.getInstance()
            .getPluginBaseConfigObject(deviceInfoTable.getProductId(), "authInfo", PluginAuthInfoEntity.class);
        if (authInfo != null) {
            subAppId = authInfo.getAppId();
        }
        // The id is cached here so getSubAppAccessToken can reuse it without reading the plugin
        // config again.
        mSubAppId = subAppId;
        deviceInfo.setSubAppId(subAppId);
        HiLinkDeviceEntity deviceEntity = DeviceInfoUtils.convertDeviceInfoTable2HilinkDeviceEntity(deviceInfoTable);
        // The serial number is set only when the conversion yields an entity with device info;
        // otherwise deviceSn stays unset.
        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
            deviceInfo.setDeviceSn(deviceEntity.getDeviceInfo().getSn());
        }
        deviceInfo.setCurrentLanguage(LocaleUtils.getCurrentLanguage());
        deviceInfo.setPayAppId("YOUR_PAY_APP_ID");
        Logger.info(true, TAG, "getProductInfo success");
        // JSON keys come from the @JSONField names on DeviceInfo, for example payAppId, cloudPath,
        // currentLanguage, deviceConfig, deviceSn and subAppId.
        return JsonUtils.serializeToJson(deviceInfo);
    }

    /**
     * Supplements the orders reported by the IAP adapter once it is initialized
     */
    public final void queryUnfinishedOrders() {
        // Asks the adapter with a null payload. Its data is forwarded to supplementOrder with a
        // null callback, so the outcome is only logged. Empty data ends there without any request.
        mIapAdapter.supplementOrder(null, new IapAdapter.IapCallback<String>() {
            @Override
            public void onResult(int code, String data) {
                supplementOrder(data, null);
            }
        });
    }

    /**
     * Posts the payload to the createPayOrder endpoint. An empty payload or a request failure
     * reports -1 with null data. Success reports 0 with the raw response object, whatever
     * errorCode the client passes. A null callback returns at once, since no result could be
     * delivered.
     */
    public final void createOperationOrder(String payload, final ResultCallback14 callback) {
        if (callback == null) {
            Logger.warn(true, TAG, "createOperationCloudOrder callback null");
            return;
        }
        if (TextUtils.isEmpty(payload)) {
            callback.onResult(-1, "", null);
            Logger.warn(true, TAG, "createOperationCloudOrder payload null");
            return;
        }
        String url = mOperationCloudDomain + "/iotcloud-operation-service/ipc/v1/service/createPayOrder";
        // Unlike supplementOrder, this post passes true and the pay app id to the client.
        HttpClient2.postJsonOrString(url, payload, true, "YOUR_PAY_APP_ID", new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object data) {
                callback.onResult(-1, "", null);
                Logger.warn(true, TAG, "createOperationCloudOrder onRequestFailure ", errorCode);
            }

            @Override
            public void onRequestSuccess(int errorCode, Object operationOrderResponse) {
                Logger.info(true, TAG, "createOperationCloudOrder onRequestSuccess ", errorCode);
                callback.onResult(0, "", operationOrderResponse);
            }
        });
    }

    /**
     * createPurchaseOrder
     *
     * @param payload  payload
     * @param callback callback
     */
    public void createPurchaseOrder(String payload, final ResultCallback14 callback) {
        // Refused until adapter setup has succeeded, because the last step of the chain calls the
        // adapter.
        if (!mIapInitialized || mIapAdapter == null) {
            notifyResult(callback, "device_pay_error_iap_not_init");
            return;
        }
        Logger.info(true, TAG, "createPurchaseOrder");
        // The chain runs operation cloud order, then response parsing, then adapter order. Each
        // stage reports failure through notifyResult.
        createOperationOrder(payload, new ResultCallback14() {
            @Override
            public void onResult(int code, String msg, Object data) {
                if (code != 0) {
                    notifyResult(callback, "device_pay_error_operation_fail");
                    Logger.warn(true, TAG, "createOperationCloudOrder fail");
                    return;
                }
                // Only String bodies can be parsed; any other response object counts as an
                // operation failure.
                if (!(data instanceof String)) {
                    Logger.warn(true, TAG, "createOperationCloudOrder response error");
                    notifyResult(callback, "device_pay_error_operation_fail");
                    return;
                }
                processOperationOrderResponse((String) data, callback);
            }
        });
    }

    /**
     * Parses the createPayOrder body into OperationOrderResponse. An unparsable body, a missing
     * result block, a result code other than "000000", or a missing purchaseIntentReq each end
     * with "device_pay_error_operation_fail". Otherwise it starts an adapter order from the
     * purchase request fields.
     */
    public final void processOperationOrderResponse(String data, final ResultCallback14 callback) {
        Logger.info(true, TAG, "processOperationOrderSuccess in");
        OperationOrderResponse operationResponse = JsonUtils.parseObjectOfClass(data, OperationOrderResponse.class);
        if (operationResponse == null) {
            Logger.warn(true, TAG, "createOperationCloudOrder operationResponse null");
            notifyResult(callback, "device_pay_error_operation_fail");
            return;
        }
        // The match is an exact string comparison, so "0" or "000000 " fails.
        if (operationResponse.getOperationResult() == null
            || !"000000".equals(operationResponse.getOperationResult().getResultCode())) {
            Logger.warn(true, TAG, "processOperationOrderSuccess operationResponse result fail");
            notifyResult(callback, "device_pay_error_operation_fail");
            return;
        }
        OperationOrderResponse.PurchaseRequest purchaseRequest = operationResponse.getPurchaseRequest();
        if (purchaseRequest == null) {
            Logger.warn(true, TAG, "processOperationOrderSuccess purchaseRequest null");
            notifyResult(callback, "device_pay_error_operation_fail");
            return;
        }
        // priceType arrives as text. For example, "1" becomes 1, while null or "abc" becomes -1
        // before it reaches the adapter.
        mIapAdapter.createIpaOrder(purchaseRequest.getProductId(), parseIntSafely(purchaseRequest.getPriceType(), -1),
            purchaseRequest.getDeveloperPayload(), purchaseRequest.getReservedInfo(), new IapAdapter.IapCallback<String>() {
                @Override
                public void onResult(int code, String data) {
                    Logger.info(true, TAG, "createIpaOrder reslut ", code);
                    // Code 1 posts the adapter's data to the supplement endpoint with the caller's
                    // callback. The caller then gets a supplement success or failure key instead
                    // of a pay key.
                    if (code == 1) {// 1 supplement the order
                        supplementOrder(data, callback);
                    } else if (code == 0) {// 0 pay success
                        notifyResult(callback, "device_pay_success");
                    } else if (code == 2) {// 2 cancel
                        notifyResult(callback, "device_pay_error_iap_order_cancel");
                    } else {
                        notifyResult(callback, "device_pay_error_create_iap_fail");
                    }
                }
            });
    }

    /**
     * Every outcome is sent with code 0 and empty data, so callers must read the message key to
     * tell success from error. A null callback is ignored, which lets internal passes like
     * queryUnfinishedOrders run without one.
     */
    public final void notifyResult(ResultCallback14 callback, String errorMsg) {
        if (callback == null) {
            return;
        }
        callback.onResult(0, errorMsg, "");
    }

    /**
     * Integer.parseInt throws NumberFormatException on null, empty, non-numeric or
     * out-of-int-range text, and each of these yields the default. For example, "42" gives 42 and
     * "2147483648" gives defaultInt.
     */
    public final int parseIntSafely(String msg, int defaultInt) {
        int res = defaultInt;
        try {
            res = Integer.parseInt(msg);
        } catch (NumberFormatException exception) {
            Logger.warn(true, TAG, "getIntFromString number exception ", msg);
        }
        return res;
    }

    /**
     * get Operation PayUrl
     *
     * @param callback callback
     */
    public void getOperationPayUrl(final ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        // Answers from the cache without any request.
        if (!TextUtils.isEmpty(mPurchaseLink)) {
            callback.onResult(0, "", mPurchaseLink);
            return;
        }
        StringBuilder url = new StringBuilder();
        url.append(mOperationCloudDomain)
            .append("/iotcloud-operation-service/ipc/v1/service/package/H5Link");
        Logger.info(true, TAG, "getOperationPayUrl ", StringUtils.maskText(url.toString()));
        // Authorized GET with no parameters. A failure reports -1 with "".
        RestfulService2.getAuthorized(url.toString(), null, new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object data) {
                Logger.warn(true, TAG, "getOperationCloudUrl onRequestFailure ", errorCode);
                callback.onResult(-1, "", "");
            }

            @Override
            public void onRequestSuccess(int errorCode, Object response) {
                Logger.info(true, TAG, "getOperationCloudUrl onRequestSuccess ", errorCode);
                // Only status 200 with a String body is parsed.
                if (errorCode != 200 || !(response instanceof String)) {
                    Logger.warn(true, TAG, "getOperationCloudUrl response invalid");
                    return;
                }
                OperationUrlResponse urlResponse = JsonUtils.parseObjectOfClass((String) response, OperationUrlResponse.class);
                if (urlResponse == null) {
                    Logger.warn(true, TAG, "getOperationCloudUrl urlResponse invalid");
                    return;
                }
                // A response with no packagePurchaseLink stores null. The cache then stays empty,
                // and the next call fetches again.
                mPurchaseLink = urlResponse.getPurchaseLink();
                callback.onResult(0, "", mPurchaseLink);
            }
        });
    }

    /**
     * Posts an order payload to the supplement endpoint. An empty payload skips the request and
     * reports the success key directly. A request failure reports the fail key, and any success
     * reports the success key. The callback may be null.
     */
    public final void supplementOrder(String supplementPayload, final ResultCallback14 callback) {
        if (TextUtils.isEmpty(supplementPayload)) {
            notifyResult(callback, "device_pay_error_supplyment_order_success");
            Logger.info(true, TAG, "supplymentOrder payload null");
            return;
        }
        String url = mOperationCloudDomain + "/iotcloud-operation-service/ipc/v1/service/supplement";
        // Posted with false and an empty app id, unlike createOperationOrder.
        HttpClient2.postJsonOrString(url, supplementPayload, false, "", new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object data) {
                Logger.warn(true, TAG, "supplymentOrder onRequestFailure ", errorCode);
                notifyResult(callback, "device_pay_error_supplyment_order_fail");
            }

            @Override
            public void onRequestSuccess(int errorCode, Object response) {
                Logger.info(true, TAG, "supplymentOrder onRequestSuccess ", errorCode);
                notifyResult(callback, "device_pay_error_supplyment_order_success");
            }
        });
    }

    /**
     * onActivityResult
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands activity results to the adapter; does nothing when there is no adapter.
        if (mIapAdapter == null) {
            return;
        }
        mIapAdapter.processActivityResult(requestCode, resultCode, data);
    }

    /**
     * get SubAppAccessToken
     *
     * @param callback callback
     */
    public void getSubAppAccessToken(final ResultCallback14 callback) {
        // Looks the token up in local storage. An empty token reports -1, a token equal to
        // "localAtExpiration" is refreshed through the cloud, and any other value is returned with
        // code 0.
        if (callback == null) {
            Logger.warn(true, TAG, "getSubAppAccessToken callback null");
            return;
        }
        // Covers the case where getProductInfo has not run yet. The looked-up id is cached even
        // when it is "".
        if (TextUtils.isEmpty(mSubAppId)) {
            Logger.info(true, TAG, "getSubAppAccessToken subAppId null");
            mSubAppId = getSubAppIdByDeviceId();
        }
        String accessToken = PluginBridge2.getHmsAccessTokenFromDb(mSubAppId, false);
        if (TextUtils.isEmpty(accessToken)) {
            Logger.warn(true, TAG, "getSubAppAccessToken accessToken null");
            // An empty token is reported as -1 with a one-character single-quote string as data,
            // not "".
            callback.onResult(-1, "", "\'");
            return;
        }
        // This marker value triggers a refresh instead of being returned, and the refresh callback
        // delivers the final answer.
        if ("localAtExpiration".equals(accessToken)) {
            refreshSubAppIdAccessToken(mSubAppId, callback);
        } else {
            callback.onResult(0, "", accessToken);
        }
    }

    /**
     * Same authInfo lookup as getProductInfo, without building DeviceInfo. It returns "" when the
     * device or its config is missing, and it does not check mDeviceId for emptiness first.
     */
    public final String getSubAppIdByDeviceId() {
        DeviceInfoTable deviceInfoTable = DeviceInfoManager.getDevice(mDeviceId);
        if (deviceInfoTable == null) {
            Logger.warn(true, TAG, "getSubAppIdByDeviceId deviceInfoTable null ", StringUtils.maskText(mDeviceId));
            return "";
        }
        PluginAuthInfoEntity authInfo = PluginConfigManager.getInstance()
            .getPluginBaseConfigObject(deviceInfoTable.getProductId(), "authInfo", PluginAuthInfoEntity.class);
        return authInfo != null ? authInfo.getAppId() : "";
    }

    /**
     * Sends {"thirdPartyId": id} to the token refresh API. Success needs status 200, a String body
     * and parsable JSON. Any other outcome reports -1 with "".
     */
    public final void refreshSubAppIdAccessToken(@NonNull String thirdPartyId, @NonNull final ResultCallback14 callback) {
        Map<String, String> requestId = new HashMap<>(1);
        requestId.put("thirdPartyId", thirdPartyId);
        CallbackResponder.CloudTokenApi.getInstance().refreshHmsAt(requestId, new RequestCallback2() {
            @Override
            public void onRequestFailure(int errorCode, Object data) {
                Logger.warn(true, TAG, "refreshSubAppIdAccessToken fail ", errorCode);
                callback.onResult(-1, "", "");
            }

            @Override
            public void onRequestSuccess(int errorCode, Object response) {
                Logger.info(true, TAG, "refreshSubAppIdAccessToken success ", errorCode);
                if (errorCode != 200 || !(response instanceof String)) {
                    Logger.warn(true, TAG, "refreshSubAppIdAccessToken response invalid");
                    callback.onResult(-1, "", "");
                    return;
                }
                JSONObject responseJson = JSONUtil.parseObject((String) response);
                if (responseJson == null) {
                    Logger.warn(true, TAG, "refreshSubAppIdAccessToken response not json");
                    callback.onResult(-1, "", "");
                    return;
                }
                // The id used for storage is taken from the response, not from the thirdPartyId
                // argument.
                String appId = responseJson.getString("thirdPartyId");
                String accessToken = responseJson.getString("thirdPartyAccessToken");
                // The country code is read from internal storage under "last_id" and stored
                // together with the token.
                String countryCode = DataBaseApi.getInternalStorage("last_id");
                // The token is saved with the current time in milliseconds as a string before the
                // callback gets it.
                DataBaseApi.setThirdPartyAccessTokenInfo(appId, countryCode, accessToken,
                String.valueOf(System.currentTimeMillis()));
                callback.onResult(0, "", accessToken);
            }
        });
    }

    /**
     * Product Info class
     *
     */
    public static class DeviceInfo {
        @JSONField(name = "payAppId")
        private String mPayAppId;

        @JSONField(name = "cloudPath")
        private String mCloudPath;

        @JSONField(name = "currentLanguage")
        private String mCurrentLanguage;

        @JSONField(name = "deviceConfig")
        private MainHelpEntity mDeviceConfig;

        @JSONField(name = "deviceSn")
        private String mDeviceSn;

        @JSONField(name = "subAppId")
        private String mSubAppId;

        /**
         * Private, so only the enclosing class can create it, as getProductInfo does.
         */
        private DeviceInfo() {}

        @JSONField(name = "payAppId")
        public String getPayAppId() {
            return mPayAppId;
        }

        @JSONField(name = "payAppId")
        public void setPayAppId(String payAppId) {
            this.mPayAppId = payAppId;
        }

        @JSONField(name = "cloudPath")
        public String getCloudPath() {
            return mCloudPath;
        }

        @JSONField(name = "cloudPath")
        public void setCloudPath(String cloudPath) {
            this.mCloudPath = cloudPath;
        }

        @JSONField(name = "currentLanguage")
        public String getCurrentLanguage() {
            return mCurrentLanguage;
        }

        @JSONField(name = "currentLanguage")
        public void setCurrentLanguage(String currentLanguage) {
            this.mCurrentLanguage = currentLanguage;
        }

        @JSONField(name = "deviceConfig")
        public MainHelpEntity getDeviceConfig() {
            return mDeviceConfig;
        }

        @JSONField(name = "deviceConfig")
        public void setDeviceConfig(MainHelpEntity deviceConfig) {
            this.mDeviceConfig = deviceConfig;
        }

        @JSONField(name = "deviceSn")
        public String getDeviceSn() {
            return mDeviceSn;
        }

        @JSONField(name = "deviceSn")
        public void setDeviceSn(String deviceSn) {
            this.mDeviceSn = deviceSn;
        }

        @JSONField(name = "subAppId")
        public String getSubAppId() {
            return mSubAppId;
        }

        @JSONField(name = "subAppId")
        public void setSubAppId(String subAppId) {
            this.mSubAppId = subAppId;
        }
    }

    /**
     * Parsed from the H5Link response. getOperationPayUrl reads only the purchase link from it.
     */
    public static class OperationUrlResponse {
        /**
         * Wire key "packagePurchaseLink" maps to mPurchaseLink, which is cached by
         * getOperationPayUrl.
         */
        @JSONField(name = "packagePurchaseLink")
        private String mPurchaseLink;

        @JSONField(name = "result")
        private OperationResult mOperationResult;

        private OperationUrlResponse() {}

        @JSONField(name = "packagePurchaseLink")
        public String getPurchaseLink() {
            return mPurchaseLink;
        }

        @JSONField(name = "packagePurchaseLink")
        public void setPurchaseLink(String purchaseLink) {
            this.mPurchaseLink = purchaseLink;
        }

        @JSONField(name = "result")
        public OperationResult getOperationResult() {
            return mOperationResult;
        }

        @JSONField(name = "result")
        public void setOperationResult(OperationResult operationResult) {
            this.mOperationResult = operationResult;
        }
    }

    /**
     * Parsed from the createPayOrder body by processOperationOrderResponse. Both parts must be
     * present for the adapter order to start.
     */
    public static class OperationOrderResponse {
        @JSONField(name = "result")
        private OperationResult mOperationResult;

        /**
         * Wire key "purchaseIntentReq" holds the fields passed to createIpaOrder.
         */
        @JSONField(name = "purchaseIntentReq")
        private PurchaseRequest mPurchaseRequest;

        private OperationOrderResponse() {}

        @JSONField(name = "result")
        public OperationResult getOperationResult() {
            return mOperationResult;
        }

        @JSONField(name = "result")
        public void setOperationResult(OperationResult operationResult) {
            this.mOperationResult = operationResult;
        }

        @JSONField(name = "purchaseIntentReq")
        public PurchaseRequest getPurchaseRequest() {
            return mPurchaseRequest;
        }

        @JSONField(name = "purchaseIntentReq")
        public void setPurchaseRequest(PurchaseRequest purchaseRequest) {
            this.mPurchaseRequest = purchaseRequest;
        }

        /**
         * Holds the adapter order arguments. Each value is passed to createIpaOrder as text,
         * except priceType, which is converted first.
         */
        public static class PurchaseRequest {
            @JSONField(name = "productId")
            private String mProductId;

            /**
             * Kept as a String. parseIntSafely turns it into an int, with -1 for unparsable text.
             */
            @JSONField(name = "priceType")
            private String mPriceType;

            @JSONField(name = "developerPayload")
            private String mDeveloperPayload;

            /**
             * The wire key is spelled "reservedInfor", and it maps to mReservedInfo and its
             * accessors.
             */
            @JSONField(name = "reservedInfor")
            private String mReservedInfo;

            private PurchaseRequest() {}

            @JSONField(name = "productId")
            public String getProductId() {
                return mProductId;
            }

            @JSONField(name = "productId")
            public void setProductId(String productId) {
                this.mProductId = productId;
            }

            @JSONField(name = "priceType")
            public String getPriceType() {
                return mPriceType;
            }

            @JSONField(name = "priceType")
            public void setPriceType(String priceType) {
                this.mPriceType = priceType;
            }

            @JSONField(name = "developerPayload")
            public String getDeveloperPayload() {
                return mDeveloperPayload;
            }

            @JSONField(name = "developerPayload")
            public void setDeveloperPayload(String developerPayload) {
                this.mDeveloperPayload = developerPayload;
            }

            @JSONField(name = "reservedInfor")
            public String getReservedInfo() {
                return mReservedInfo;
            }

            @JSONField(name = "reservedInfor")
            public void setReservedInfo(String reservedInfo) {
                this.mReservedInfo = reservedInfo;
            }
        }
    }

    /**
     * Result block shared by both response types. processOperationOrderResponse requires
     * resultCode to equal "000000".
     */
    public static class OperationResult {
        @JSONField(name = "resultCode")
        private String mResultCode;

        @JSONField(name = "resultMessage")
        private String mResultMessage;

        @JSONField(name = "moduleCode")
        private String mModuleCode;

        private OperationResult() {}

        @JSONField(name = "resultCode")
        public String getResultCode() {
            return mResultCode;
        }

        @JSONField(name = "resultCode")
        public void setResultCode(String resultCode) {
            this.mResultCode = resultCode;
        }

        @JSONField(name = "resultMessage")
        public String getResultMessage() {
            return mResultMessage;
        }

        @JSONField(name = "resultMessage")
        public void setResultMessage(String resultMessage) {
            this.mResultMessage = resultMessage;
        }

        @JSONField(name = "moduleCode")
        public String getModuleCode() {
            return mModuleCode;
        }

        @JSONField(name = "moduleCode")
        public void setModuleCode(String moduleCode) {
            this.mModuleCode = moduleCode;
        }
    }
}
