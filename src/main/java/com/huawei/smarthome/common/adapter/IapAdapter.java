/*
 * Wraps the HMS IAP client for one activity: on construction it checks whether the purchase
 * environment is ready, then it starts purchases and, when a payment result is unclear, queries
 * the owned purchases for each price type and returns them as JSON. Results go back through
 * IapCallback as an int code plus a payload, with 0 for success, -1 for failure and -2 for bad
 * input, among others. Steps that need the user are started with request code 100 (environment) or
 * 101 (payment), so the host activity must hand its activity results to processActivityResult.
 * createIpaOrder stores the callback and price type in fields that the payment-result path reads
 * later.
 */
package com.huawei.smarthome.common.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.AccountTask;
import cafebabe.LogUtil4;
import cafebabe.SuccessCallback;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hianalytics.visual.autocollect.instrument.ScenarioInstrumentation;
import com.huawei.hms.iap.Iap;
import com.huawei.hms.iap.IapApiException;
import com.huawei.hms.iap.IapClient;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.iap.util.IapClientHelper;
import com.huawei.hms.support.api.client.Status;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * HMS IAP 下单与补单适配器
 */
public class IapAdapter {
    public static final String TAG = "IapAdapter";
    /**
     * Price types that supplementOrder queries when the caller gives none. The list from
     * Arrays.asList has a fixed size, so supplementOrder copies it before removing entries.
     */
    public static final List<Integer> DEFAULT_PRICE_TYPES = Arrays.asList(0, 2);
    /**
     * Price type of the latest createIpaOrder call. When processPayResult falls back to the
     * owned-purchase lookup, this is the only type it queries.
     */
    public int priceType;
    public String appId;
    /**
     * Null when no activity was available while the client was built; the methods that use it
     * check for null and report -1.
     */
    public IapClient iapClient;
    /**
     * Callback of the latest order. A second createIpaOrder before the first payment result
     * arrives replaces it, so the result for request code 101 goes to the newer caller.
     */
    public IapCallback<String> pendingCallback;
    /**
     * Receives the readiness result, either straight from initClient or, after the resolution for
     * request code 100, from processActivityResult.
     */
    public IapCallback<String> initCallback;
    /**
     * Held weakly so the adapter does not keep a finished activity alive; each use reads it again
     * and handles null.
     */
    public WeakReference<Activity> activityRef;

    public IapAdapter(Activity act, String app, IapCallback<String> callback) {
        activityRef = new WeakReference<>(act);
        appId = app;
        initCallback = callback;
        // The readiness check starts during construction. When getIapClient returns null, the
        // callback gets -1 synchronously, before the constructor returns.
        initClient(callback);
    }

    /**
     * create 创建 IapAdapter
     *
     * @param act 上下文
     * @param app appid
     * @param callback 回调
     * @return IapAdapter
     */
    @Nullable
    public static IapAdapter create(Activity act, @Nullable String app, @Nullable IapCallback<String> callback) {
        // A null activity gives a null adapter, so callers must check the result for null; app and
        // callback may themselves be null.
        if (act == null) {
            return null;
        }
        return new IapAdapter(act, app, callback);
    }

    /**
     * 调用Iap接口，创建购买订单
     *
     * @param productId orderInfo productId
     * @param type orderInfo priceType
     * @param payload orderInfo payload
     * @param reservedInfo orderInfo reservedInfo
     * @param callback 回调
     */
    public void createIpaOrder(String productId, int type, String payload,
        @Nullable String reservedInfo, IapCallback<String> callback) {
        // With no callback nothing could be reported, so the call is dropped before any
        // validation.
        if (callback == null) {
            return;
        }

        // Product id and payload are required; reservedInfo is optional and is set only when it is
        // non-empty.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(payload)) {
            LogUtil4.warnWithFile(true, TAG, "createIpaOrder params invalid");
            callback.onResult(-2, "");
            return;
        }

        if (iapClient == null) {
            LogUtil4.infoWithFile(true, TAG, "createIpaOrder iapClient null");
            notifyResult(callback, null, -1);
            return;
        }
        // Stored before the request is sent, so that processPayResult can reach this caller and
        // query the right price type once the payment screen returns.
        pendingCallback = callback;
        priceType = type;
        PurchaseIntentReq req = new PurchaseIntentReq();
        req.setProductId(productId);
        req.setPriceType(type);
        req.setDeveloperPayload(payload);
        if (!TextUtils.isEmpty(reservedInfo)) {
            req.setReservedInfor(reservedInfo);
        }
        // The request runs asynchronously. On success the payment screen is opened through a
        // resolution; on failure the callback gets -1.
        AccountTask payTask = iapClient.createPurchaseIntent(req);
        ScenarioInstrumentation.iapCreatePurchaseIntent(req);
        payTask.addOnSuccessListener((SuccessCallback<PurchaseIntentResult>) result ->
            onCreateOrderResult(callback, result));
        payTask.addOnFailureListener((Exception error) ->
            onCreateOrderFailure(callback, error));
    }

    /**
     * getIapClient
     *
     * @return IapClient
     */
    public final IapClient getIapClient() {
        // Returns null once the activity has been collected, and initClient turns that into code
        // -1.
        Activity activity = activityRef.get();
        if (activity == null) {
            LogUtil4.warnWithFile(true, TAG, "getIapClient activity null");
            return null;
        }
        // With an app id the client is bound to that id; otherwise the overload without an id is
        // used.
        if (!TextUtils.isEmpty(appId)) {
            return com.huawei.hms.iap.Iap.getIapClient(activity, appId);
        }
        return com.huawei.hms.iap.Iap.getIapClient(activity);
    }

    /**
     * Produces {"supplements":[...]}, where each entry carries productType, inAppSignatureList and
     * inAppPurchaseDataList under its JSONField names. A null or empty list gives an empty string,
     * not an empty JSON array.
     */
    public final String supplementsToJson(List<SupplementProduct> supplements) {
        if (supplements == null || supplements.isEmpty()) {
            return "";
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("supplements", supplements);
        return jsonObject.toJSONString();
    }

    /**
     * 检查是否支持iap的初始化
     */
    public final void initClient(IapCallback<String> callback) {
        // The client is created again on every call and stored in the field that the ordering and
        // query methods share.
        iapClient = getIapClient();
        if (iapClient == null) {
            notifyResult(callback, "", -1);
            return;
        }

        // Success reports 0 through onEnvReadySuccess. Failure may open a resolution screen or
        // report 3 or -1, as decided in onEnvReadyFailure.
        AccountTask isEvReadyTask = iapClient.isEnvReady();
        isEvReadyTask.addOnFailureListener((Exception error) -> onEnvReadyFailure(callback, error));
        isEvReadyTask.addOnSuccessListener((SuccessCallback<IsEnvReadyResult>) result ->
            onEnvReadySuccess(callback, result));
    }

    /**
     * onCreateOrderResult
     *
     * @param callback 回调
     * @param result PurchaseIntentResult
     */
    public final void onCreateOrderResult(IapCallback<String> callback, PurchaseIntentResult result) {
        LogUtil4.info(TAG, "createIpaOrder success ", result == null);
        if (result == null) {
            return;
        }
        Status status = result.getStatus();
        Activity activity = activityRef.get();
        // The payment screen is launched only through the status resolution with request code 101,
        // so its outcome arrives later in processActivityResult, not here. A null result, or a
        // missing resolution or activity, is only logged.
        if (status.hasResolution() && activity != null) {
            try {
                status.startResolutionForResult(activity, 101);
            } catch (IntentSender.SendIntentException exp) {
                LogUtil4.warn(TAG, "createIpaOrder error");
                notifyResult(callback, "", -1);
            }
        } else {
            LogUtil4.warnWithFile(true, TAG, "createIpaOrder have no resolution");
        }
    }

    /**
     * onCreateOrderFailure
     *
     * @param callback 回调
     * @param error Exception
     */
    public final void onCreateOrderFailure(IapCallback<String> callback, Exception error) {
        // The callback is told -1 first; when the error is an IapApiException, its status code is
        // only logged.
        notifyResult(callback, "", -1);
        LogUtil4.warnWithFile(true, TAG, "createIpaOrder onFailure");
        if (error instanceof IapApiException) {
            IapApiException apiException = (IapApiException) error;
            LogUtil4.warnWithFile(true, TAG, "createIpaOrder error ", apiException.getStatusCode());
        }
    }

    /**
     * onEnvReadyFailure
     *
     * @param callback 回调
     * @param error Exception
     */
    public final void onEnvReadyFailure(IapCallback<String> callback, Exception error) {
        // Errors that are not an IapApiException, or that carry no status, are logged and end here
        // without a callback.
        if (!(error instanceof IapApiException)) {
            LogUtil4.warnWithFile(true, "isEnvReady other error");
            return;
        }
        IapApiException apiException = (IapApiException) error;
        Status status = apiException.getStatus();
        if (status == null) {
            LogUtil4.warnWithFile(true, "isEnvReady status null");
            return;
        }

        LogUtil4.warnWithFile(true, TAG, "isEnvReady fail ", status.getStatusCode());
        Activity activity = activityRef.get();
        // Code 60050 with a live activity starts a resolution under request code 100, and its
        // outcome reaches initCallback through processActivityResult. Code 60054 reports 3. Any
        // other code reports -1, and so does 60050 when the activity is gone.
        if (status.getStatusCode() == 60050 && activity != null) {
            try {
                status.startResolutionForResult(activity, 100);
            } catch (IntentSender.SendIntentException exception) {
                LogUtil4.warnWithFile(true, "isEnvReady sendIntent fail");
            }
        } else if (status.getStatusCode() == 60054) {
            notifyResult(callback, "", 3);
        } else {
            notifyResult(callback, "", -1);
        }
    }

    /**
     * onEnvReadySuccess
     *
     * @param callback 回调
     * @param result IsEnvReadyResult
     */
    public final void onEnvReadySuccess(IapCallback<String> callback, IsEnvReadyResult result) {
        // Every success reports 0. The return code is only logged, and -1 is logged for a null
        // result.
        LogUtil4.infoWithFile(true, TAG, "isEnvReady success ", (result != null) ? result.getReturnCode() : -1);
        notifyResult(callback, "", 0);
    }

    /**
     * onOwnedPurchasesSuccess
     *
     * @param callback 回调
     * @param type 类型
     * @param result OwnedPurchasesResult
     */
    public final void onOwnedPurchasesSuccess(IapCallback<SupplementProduct> callback, int type,
        OwnedPurchasesResult result) {
        // A missing or empty purchase list still reports code 1, but with a null product, which
        // the collector in supplementOrder skips.
        if (result == null || result.getInAppPurchaseDataList() == null || result.getInAppPurchaseDataList().isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "supplementOrderByType success params invalid.");
            notifyResult(callback, null, 1);
            return;
        }
        // Signatures and purchase data are copied from the result as two parallel lists and tagged
        // with the queried price type.
        SupplementProduct supplement = new SupplementProduct();
        supplement.setProductType(type);
        supplement.setSignatureList(result.getInAppSignature());
        supplement.setPurchaseDataList(result.getInAppPurchaseDataList());
        LogUtil4.infoWithFile(true, TAG, "supplementOrderByType size ", result.getInAppPurchaseDataList().size());
        notifyResult(callback, supplement, 1);
    }

    /**
     * onOwnedPurchasesFailure
     *
     * @param callback 回调
     * @param error Exception
     */
    public final void onOwnedPurchasesFailure(IapCallback<SupplementProduct> callback, Exception error) {
        // Reports -1 with no product; the collector in supplementOrder still moves on to the next
        // type.
        notifyResult(callback, null, -1);
        if (error instanceof IapApiException) {
            IapApiException apiException = (IapApiException) error;
            LogUtil4.warnWithFile(true, TAG, "supplementOrderByType onFailure ", apiException.getStatusCode());
        } else {
            LogUtil4.warnWithFile(true, TAG, "supplementOrderByType onFailure other");
        }
    }

    /**
     * onActivityResult
     *
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 返回数据
     */
    public void processActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil4.infoWithFile(true, TAG, "processActivityResult iap request ", requestCode, ", reuslt ", resultCode);
        // 100 is the readiness resolution from onEnvReadyFailure and 101 the payment screen from
        // onCreateOrderResult; other request codes are ignored.
        if (requestCode == 100) {
            // The response code parsed from the returned intent goes to initCallback unchanged.
            notifyResult(initCallback, "", IapClientHelper.parseRespCodeFromIntent(data));
        } else if (requestCode == 101) {
            processPayResult(data, pendingCallback);
        }
    }

    /**
     * notifyResult
     *
     * @param callback 回调
     * @param obj 返回对象
     * @param result 结果
     */
    public final <T> void notifyResult(IapCallback<T> callback, T obj, int result) {
        // Null callbacks are ignored, so the handlers can report without checking first.
        if (callback != null) {
            callback.onResult(result, obj);
        }
    }

    public final void processPayResult(Intent data, IapCallback<String> callback) {
        // The purchase result is parsed by the client, so a null client ends with -1.
        if (iapClient == null) {
            LogUtil4.infoWithFile(true, TAG, "processPayResult iapClient null");
            notifyResult(callback, "", -1);
            return;
        }

        PurchaseResultInfo purchaseResultInfo = iapClient.parsePurchaseResultInfoFromIntent(data);
        ScenarioInstrumentation.iapParsePurchaseResultInfo(purchaseResultInfo);
        if (purchaseResultInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "processPayResult purchaseResultInfo null");
            notifyResult(callback, "", -1);
            return;
        }

        LogUtil4.infoWithFile(true, TAG, "processPayResult return ", purchaseResultInfo.getReturnCode());
        int reuslt = purchaseResultInfo.getReturnCode();
        // Return code 0 maps to 0 and 60000 maps to 2. Codes -1 and 60051 lead to an
        // owned-purchase query for the stored price type, after which the callback gets code 1 and
        // a JSON string, or an empty string if nothing is owned. Any other code reports -1.
        switch (reuslt) {
            case 0:
                notifyResult(callback, "", 0);
                return;
            case 60000:
                notifyResult(callback, "", 2);
                return;
            case -1:
            case 60051:
                // 商品已拥有或结果未知时，查询已购商品进行补单
                supplementOrder(Arrays.asList(priceType), callback);
                return;
            default:
                notifyResult(callback, "", -1);
        }
    }

    /**
     * supplementOrder
     *
     * @param priceTypeList 所有类型
     * @param callback 回调
     */
    public void supplementOrder(List<Integer> priceTypeList, IapCallback<String> callback) {
        // Copied into an ArrayList because entries are removed while querying; a null or empty
        // list falls back to types 0 and 2.
        List<Integer> typeList;
        if (priceTypeList == null || priceTypeList.isEmpty()) {
            LogUtil4.infoWithFile(true, TAG, "supplementOrder priceTypeList invalid");
            typeList = new ArrayList<>(DEFAULT_PRICE_TYPES);
        } else {
            typeList = new ArrayList<>(priceTypeList);
        }
        List<SupplementProduct> supplementList = new ArrayList<>();
        // The queries run one after another: each answer triggers the query for the next type, and
        // the last answer reports. For [0, 2], type 0 is queried with [2] left, and its answer is
        // kept if the code is 1 and the product is non-null. Type 2 is then queried with [] left,
        // and that answer leads to the final call with code 1 and supplementsToJson of what was
        // kept. Failed types are skipped, so the final code is 1 even when every query failed.
        IapCallback<SupplementProduct> ownedCallback = new IapCallback<SupplementProduct>() {
            @Override
            public void onResult(int resultCode, SupplementProduct result) {
                LogUtil4.infoWithFile(true, TAG, "supplementOrder result ", resultCode);
                if (resultCode == 1 && result != null) {
                    supplementList.add(result);
                }
                if (!typeList.isEmpty()) {
                    supplementOrderByType(typeList.remove(0), this);
                } else {
                    LogUtil4.infoWithFile(true, TAG, "supplymentOrder size ", supplementList.size());
                    notifyResult(callback, supplementsToJson(supplementList), 1);
                }
            }
        };

        // Starts the chain with the first type; the copy is never empty here because of the
        // fallback above.
        supplementOrderByType(typeList.remove(0), ownedCallback);
    }

    /**
     * supplementOrderByType
     *
     * @param type 应用内商品类型
     * @param callback 回调
     */
    public final void supplementOrderByType(int type, IapCallback<SupplementProduct> callback) {
        LogUtil4.infoWithFile(true, TAG, "supplementOrderByType ", type);
        if (iapClient == null) {
            LogUtil4.warnWithFile(true, TAG, "supplementOrderByType iapClient null");
            notifyResult(callback, null, -1);
            return;
        }

        // Only price types 0 to 2 are accepted. Others report -2, which supplementOrder treats
        // like any other failure and moves on.
        if (type < 0 || type > 2) {
            notifyResult(callback, null, -2);
            LogUtil4.warnWithFile(true, TAG, "supplementOrderByType priceType invalid ", type);
            return;
        }

        OwnedPurchasesReq ownedPurchasesReq = new OwnedPurchasesReq();
        ownedPurchasesReq.setPriceType(type);
        // Asynchronous; the listeners report to the callback with the type captured from this
        // call.
        AccountTask task = iapClient.obtainOwnedPurchases(ownedPurchasesReq);
        task.addOnSuccessListener((SuccessCallback<OwnedPurchasesResult>) result ->
            onOwnedPurchasesSuccess(callback, type, result));
        task.addOnFailureListener((Exception error) ->
            onOwnedPurchasesFailure(callback, error));
    }

    /**
     * Owned purchases of one price type, serialized by fastjson under the names given in the
     * JSONField annotations.
     */
    public static class SupplementProduct {
        @JSONField(name = "productType")
        private int mProductType;
        @JSONField(name = "inAppSignatureList")
        private List<String> mSignatureList;
        @JSONField(name = "inAppPurchaseDataList")
        private List<String> mPurchaseDataList;

        /**
         * 获取成员字段 mProductType
         *
         * @return mProductType
         */
        @JSONField(name = "productType")
        public int getProductType() {
            return mProductType;
        }

        /**
         * 获取成员字段 mPurchaseDataList
         *
         * @return mPurchaseDataList
         */
        @JSONField(name = "inAppPurchaseDataList")
        public List<String> getPurchaseDataList() {
            return mPurchaseDataList;
        }

        /**
         * 获取成员字段 mSignatureList
         *
         * @return mSignatureList
         */
        @JSONField(name = "inAppSignatureList")
        public List<String> getSignatureList() {
            return mSignatureList;
        }

        /**
         * 设置 mProductType 成员字段
         *
         * @param productType mProductType
         */
        @JSONField(name = "productType")
        public void setProductType(int productType) {
            this.mProductType = productType;
        }

        /**
         * 设置 mPurchaseDataList 成员字段
         *
         * @param purchaseDataList mPurchaseDataList
         */
        @JSONField(name = "inAppPurchaseDataList")
        public void setPurchaseDataList(List<String> purchaseDataList) {
            this.mPurchaseDataList = purchaseDataList;
        }

        /**
         * 设置 mSignatureList 成员字段
         *
         * @param signatureList mSignatureList
         */
        @JSONField(name = "inAppSignatureList")
        public void setSignatureList(List<String> signatureList) {
            this.mSignatureList = signatureList;
        }
    }

    /**
     * Single-method result sink: the String form gets an empty string or a JSON string, and the
     * SupplementProduct form gets a product or null.
     */
    public interface IapCallback<T> {
        void onResult(int resultCode, T result);
    }
}
