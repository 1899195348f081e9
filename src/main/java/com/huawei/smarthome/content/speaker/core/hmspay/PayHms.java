/*
 * Connects React Native payment calls to the HMS pay API through one shared instance.
 * radioBookPayOrder reads the PayInfo JSON from the response's "result" field and builds a
 * withholding request when the trade type is "toSign", or an ordinary pay request otherwise. It
 * submits that request over the HuaweiApiClient that init builds and connects. PayResultCallback
 * stores a successful Status and starts HmsPayAgentActivity, which reads the status back through
 * getWaitPayStatus. Results reach JavaScript through dispatchRadioBookOrderResult, which resolves
 * the promise saved by the latest radioBookPayOrder call. Connection errors the user can resolve
 * are posted to PushHandler on the main looper.
 */
package com.huawei.smarthome.content.speaker.core.hmspay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;
import com.huawei.hms.support.api.client.ResultCallback;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.api.entity.pay.PayReq;
import com.huawei.hms.support.api.entity.pay.WithholdRequest;
import com.huawei.hms.support.api.pay.HuaweiPay;
import com.huawei.hms.support.api.pay.PayResult;
import com.huawei.hms.utils.HMSPackageManager;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.content.speaker.common.domain.DomainManagerUtils;
import com.huawei.smarthome.content.speaker.core.mqtt.StaticHandler;
import com.huawei.smarthome.content.speaker.utils.ActivityUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.json.JsonConvert;
import com.huawei.smarthome.content.speaker.utils.json.JsonUtil;

import java.util.ConcurrentModificationException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HMS payment helper.
 *
 */
public class PayHms implements HuaweiApiClient.ConnectionCallbacks, HuaweiApiClient.OnConnectionFailedListener {
    /**
     * Code sent to the promise for local failures such as missing input, a parse error, a null
     * result or a missing client; HMS codes are passed through only in the branches that say so.
     */
    public static final int RADIO_BOOK_PAY_PARAMETER_ERROR = 30001;
    private static final String TAG = PayHms.class.getSimpleName();
    /**
     * Request code given to HMS when it resolves a connection error with the user.
     */
    private static final int REQUEST_HMS_RESOLVE_ERROR = 10001;
    /**
     * Trade type that sends an order to addWithholdingPlan instead of pay.
     */
    private static final String PAY_ORDER_TYPE = "toSign";
    /**
     * The only message "what" value that PushHandler acts on; any other value is only logged.
     */
    private static final int RESOLVE_HWS_CONNECT_ERROR = 1;
    /**
     * Scope suffixes are looked up once, when the class loads; initHwApiClient adds them to the
     * configured base URLs to build the client's scopes.
     */
    private static final String PERMISSION_SMART_HOME_DEVICE_SKILL = DomainManagerUtils.getInstance()
            .getDomain("SCOPE_SMART_HOME_DEVICE_SKILL");
    private static final String PERMISSION_SMART_HOME_DEVICES = DomainManagerUtils.getInstance()
            .getDomain("SCOPE_SMART_HOME_DEVICES");
    private static final String PERMISSION_BASE_PROFILE = DomainManagerUtils.getInstance()
            .getDomain("SCOPE_BASE_PROFILE");

    private static final Object LOCK = new Object();
    /**
     * Double-checked locking in getInstance; volatile lets other threads see the instance only
     * after it is fully built.
     */
    private static volatile PayHms sInstance;
    private volatile HuaweiApiClient mHuaweiApiClient;
    private volatile Handler mPushHandler;
    /**
     * Used to build and connect the client and to start HmsPayAgentActivity; it is replaced on
     * every init call, including with null.
     */
    private Activity mActivity;
    /**
     * Set only by a status-0 pay result and never cleared, so later orders overwrite it.
     */
    private Status mStatusForPay;
    /**
     * Set on every radioBookPayOrder call and forwarded to HmsPayAgentActivity as the
     * "purchaseType" extra.
     */
    private String mPurchaseType;

    // Promise that receives the radio book order result
    private Promise mPromiseForRadioBookOrder;

    private PayHms(Activity activity) {
        Log.info(TAG, "PayHms");
        init(activity);
    }

    /**
     * Get instance
     *
     * @param activity activity
     * @return PayHms pay hms
     */
    public static PayHms getInstance(Activity activity) {
        // Only the first call's activity reaches the constructor; later calls return the existing
        // instance without calling init, so using a different activity needs an explicit init
        // call.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new PayHms(activity);
                }
            }
        }
        return sInstance;
    }

    /**
     * A null payInfo gives an empty PayReq. A missing or non-numeric sdkChannel, such as null or
     * "abc", makes parseInt throw, which leaves sdkChannel at its default while the other fields
     * are still copied.
     */
    private PayReq getPayReq(PayInfo payInfo) {
        PayReq request = new PayReq();
        if (payInfo == null) {
            return request;
        }
        request.url = payInfo.getUrl();
        try {
            request.sdkChannel = Integer.parseInt(payInfo.getSdkChannel());
        } catch (NumberFormatException e) {
            Log.error(TAG, "getPayReq NumberFormatException");
        }
        request.requestId = payInfo.getRequestId();
        request.country = payInfo.getCountry();
        request.urlVer = payInfo.getUrlVersion();
        request.sign = payInfo.getSign();
        request.merchantId = payInfo.getMerchantId();
        request.serviceCatalog = payInfo.getServiceCatalog();
        request.productName = payInfo.getProductName();
        request.merchantName = payInfo.getMerchantName();
        request.productDesc = payInfo.getProductDesc();
        request.applicationID = payInfo.getApplicationId();
        request.amount = payInfo.getAmount();
        request.currency = payInfo.getCurrency();
        // extReserved is set only when it is non-empty, while the withholding request below copies
        // it as it is.
        if (!TextUtils.isEmpty(payInfo.getExtReserved())) {
            Log.info(TAG, "has ExtReserved");
            request.extReserved = payInfo.getExtReserved();
        }
        return request;
    }

    /**
     * Builds the same fields as getPayReq, plus tradeType; it is only reached when the trade type
     * is "toSign".
     */
    private WithholdRequest getWithholdRequest(PayInfo payInfo) {
        WithholdRequest request = new WithholdRequest();
        if (payInfo == null) {
            return request;
        }
        request.url = payInfo.getUrl();
        try {
            request.sdkChannel = Integer.parseInt(payInfo.getSdkChannel());
        } catch (NumberFormatException e) {
            Log.error(TAG, "getWithholdRequest NumberFormatException");
        }
        request.requestId = payInfo.getRequestId();
        request.country = payInfo.getCountry();
        request.urlVer = payInfo.getUrlVersion();
        request.sign = payInfo.getSign();
        request.merchantId = payInfo.getMerchantId();
        request.serviceCatalog = payInfo.getServiceCatalog();
        request.productName = payInfo.getProductName();
        request.merchantName = payInfo.getMerchantName();
        request.productDesc = payInfo.getProductDesc();
        request.applicationID = payInfo.getApplicationId();
        request.amount = payInfo.getAmount();
        request.currency = payInfo.getCurrency();
        request.extReserved = payInfo.getExtReserved();
        request.tradeType = payInfo.getTradeType();
        return request;
    }

    private void handleConnectionFailed(ConnectionResult connectionResult) {
        // Returns early when no handler exists yet, which is the case while init has only seen a
        // null activity.
        if (connectionResult == null || mPushHandler == null) {
            Log.warn(TAG, "onConnectionFailed result is null");
            return;
        }
        Log.warn(TAG, "setConnectionFailedListener", connectionResult.getErrorCode(),
                connectionResult.getErrorMessage());
        int errorCode = connectionResult.getErrorCode();
        // Errors the user can resolve go to the main-looper handler with the code in arg1, so the
        // resolution UI runs on the main thread; any other error is only logged.
        if (PushApi.isUserResolvableError(errorCode)) {
            Log.warn(TAG, "HMS inner error, errorCode is ", errorCode);
            Message msg = mPushHandler.obtainMessage(RESOLVE_HWS_CONNECT_ERROR);
            msg.arg1 = errorCode;
            msg.sendToTarget();
        } else {
            Log.warn(TAG, "HMS connect error, errorCode is ", errorCode);
        }
    }

    private void initHwApiClient() {
        // Both domain properties and an activity are required; if any is missing it returns before
        // the disconnect below, so an earlier client stays in place.
        String baseUrl = DomainConfig.getInstance().getProperty("domain_ailife_smarthome_url");
        if (ObjectUtils.isEmpty(baseUrl)) {
            Log.info(true, TAG, "initHwApiClient baseUrl is empty");
            return;
        }
        String redirectBaseUrl = DomainConfig.getInstance().getProperty("domain_ailife_redirect");
        if (ObjectUtils.isEmpty(redirectBaseUrl)) {
            Log.info(true, TAG, "redirectBaseUrl redirectBaseUrl is empty");
            return;
        }
        if (mActivity == null) {
            Log.warn(true, TAG, "mActivity is null");
            return;
        }

        // Disconnects the previous client, so that calling init again does not leave an older
        // connection open.
        if (mHuaweiApiClient != null) {
            mHuaweiApiClient.disconnect();
        }
        // The base-profile scope uses the redirect domain, and the two smart home scopes use the
        // smart home domain.
        mHuaweiApiClient = new HuaweiApiClient.Builder(mActivity).addApi(HuaweiPay.PAY_API)
                .addScope(new Scope(redirectBaseUrl + PERMISSION_BASE_PROFILE))
                .addScope(new Scope(baseUrl + PERMISSION_SMART_HOME_DEVICES))
                .addScope(new Scope(baseUrl + PERMISSION_SMART_HOME_DEVICE_SKILL))
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        // Failures from this setter and from onConnectionFailed both end up in
        // handleConnectionFailed.
        mHuaweiApiClient.setConnectionFailedListener(result -> handleConnectionFailed(result));
        HuaweiApiClient.ConnectionCallbacks callbacks = new HuaweiApiClient.ConnectionCallbacks() {
            @Override
            public void onConnected() {
                Log.info(TAG, "onConnected is ok");
            }

            @Override
            public void onConnectionSuspended(int message) {
                Log.info(TAG, "onConnectionSuspended message is ", message);
            }
        };
        // These anonymous callbacks only log, just like this class's own onConnected and
        // onConnectionSuspended.
        mHuaweiApiClient.setConnectionCallbacks(callbacks);
        mHuaweiApiClient.connect(mActivity);
    }

    /**
     * Checks whether the HMS core package is installed.
     *
     * @param context context
     * @return boolean
     */
    public static boolean isInstallHuaweiId(Context context) {
        // A null context returns false; otherwise the HMS package counts as installed exactly when
        // PackageManager can find its application info.
        if (context == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getApplicationInfo(HMSPackageManager.getInstance(context).getHMSPackageName(),
                    PackageManager.GET_META_DATA);
            Log.info(true, TAG, "InstallHuaweiId: ");
            return true;
        } catch (PackageManager.NameNotFoundException exception) {
            Log.info(true, TAG, "not InstallHuaweiId");
            return false;
        }
    }

    private void payForResult(PayReq req) {
        // The client is null when initHwApiClient returned early, for example because a domain was
        // missing, so the order is reported as a parameter error.
        if (mHuaweiApiClient == null) {
            Log.warn(TAG, "payForResult mHuaweiApiClient is null");
            dispatchRadioBookOrderResult(RADIO_BOOK_PAY_PARAMETER_ERROR, "payResult is null");
            return;
        }
        PendingResult<PayResult> payResult = HuaweiPay.HuaweiPayApi.pay(mHuaweiApiClient, req);
        if (payResult != null) {
            // Each submitted request gets its own callback, which handles the HMS status
            // asynchronously.
            payResult.setResultCallback(new PayResultCallback());
        } else {
            Log.warn(TAG, "payResult is null");
            dispatchRadioBookOrderResult(RADIO_BOOK_PAY_PARAMETER_ERROR, "payResult is null");
        }
    }

    private void payWithholdingPlan(WithholdRequest request) {
        if (mHuaweiApiClient == null) {
            Log.warn(TAG, "payWithholdingPlan mHuaweiApiClient is null");
            dispatchRadioBookOrderResult(RADIO_BOOK_PAY_PARAMETER_ERROR, "payWithholdingPlan result is null");
            return;
        }
        PendingResult<PayResult> payResult = HuaweiPay.HuaweiPayApi.addWithholdingPlan(mHuaweiApiClient, request);
        if (payResult != null) {
            payResult.setResultCallback(new PayResultCallback());
        } else {
            Log.warn(TAG, "payWithholdingPlan result is null");
            dispatchRadioBookOrderResult(RADIO_BOOK_PAY_PARAMETER_ERROR, "payWithholdingPlan result is null");
        }
    }

    /**
     * 下单结果返回给调用方
     *
     * @param returnCode 返回结果码
     * @param returnMessage 返回结果信息
     */
    public void dispatchRadioBookOrderResult(int returnCode, String returnMessage) {
        // For example, (30001, "promise == null") is formatted as { returnCode : 30001 ,
        // returnMessage : 'promise == null' } and parsed back into a JSONObject for the bridge.
        // With no saved promise, the result is only logged; if a JSON error occurs, nothing is
        // resolved.
        if (returnMessage == null) {
            returnMessage = "";
        }
        PayResultToJavaScript payResultToJavaScript = new PayResultToJavaScript(returnCode, returnMessage);
        try {
            JSONObject jsonObject = new JSONObject(payResultToJavaScript.toString());
            if (mPromiseForRadioBookOrder != null) {
                mPromiseForRadioBookOrder.resolve(JsonConvert.jsonToReactForSend(jsonObject));
            } else {
                Log.warn(TAG, "mPromiseForRadioBookOrder is null");
            }
        } catch (JSONException | ConcurrentModificationException jsonException) {
            Log.error(TAG, "Json error");
        }
    }

    /**
     * get Wait Pay Status.
     *
     * @return pay Status
     */
    public Status getWaitPayStatus() {
        Log.info(TAG, "getWaitPayStatus");
        // This is null until a pay result with status code 0 arrives; HmsPayAgentActivity treats
        // null as an error.
        return mStatusForPay;
    }

    /**
     * 支付初始化方法
     *
     * @param activity activity
     */
    public void init(Activity activity) {
        // The handler is recreated for each non-null activity, while mActivity follows each
        // init call.
        if (activity != null) {
            Log.info(TAG, "new PushHandler");
            mPushHandler = new PushHandler(activity, Looper.getMainLooper());
        }
        // A null activity is stored as well, which makes initHwApiClient return without a new
        // client while the old handler is kept.
        mActivity = activity;
        initHwApiClient();
    }

    @Override
    public void onConnected() {
        Log.info(TAG, "onConnected");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        handleConnectionFailed(connectionResult);
        Log.info(TAG, "onConnectionFailed");
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Log.info(TAG, "onConnectionSuspended");
    }

    /**
     * 发起下单支付
     *
     * @param obResponse 服务器返回的数据
     * @param purchaseType 购买类型
     * @param promise 接收结果的Promise
     */
    public void radioBookPayOrder(ReadableMap obResponse, String purchaseType, Promise promise) {
        // The purchase type is stored before the promise check, so it is recorded even for calls
        // that are rejected.
        mPurchaseType = purchaseType;
        if (promise == null) {
            Log.warn(TAG, "promise == null");
            dispatchRadioBookOrderResult(RADIO_BOOK_PAY_PARAMETER_ERROR, "promise == null");
            return;
        }
        // This replaces any earlier promise, so every later dispatch goes to this one until the
        // next call.
        mPromiseForRadioBookOrder = promise;
        if (obResponse == null) {
            dispatchRadioBookOrderResult(RADIO_BOOK_PAY_PARAMETER_ERROR, "response is null");
            Log.warn(TAG, "response is null");
            return;
        }
        try {
            // A missing "result" key throws JSONException, which is reported as "json format
            // fail".
            JSONObject paramJsonObj = JsonConvert.reactToJson(obResponse);
            PayInfo payInfo = JsonUtil.fromJson(paramJsonObj.getString("result"), PayInfo.class);
            if (payInfo == null) {
                Log.warn(TAG, "The payInfo is null");
                dispatchRadioBookOrderResult(RADIO_BOOK_PAY_PARAMETER_ERROR, "The payInfo is null");
                return;
            }
            String tradeType = payInfo.getTradeType();
            // TextUtils.equals handles null, so an order with no trade type takes the ordinary pay
            // path.
            if (TextUtils.equals(tradeType, PAY_ORDER_TYPE)) {
                Log.info(TAG, "payWithholdingPlan");
                WithholdRequest withholdRequest = getWithholdRequest(payInfo);
                payWithholdingPlan(withholdRequest);
            } else {
                PayReq request = getPayReq(payInfo);
                payForResult(request);
            }
        } catch (JSONException e) {
            Log.error(TAG, "parse fail");
            dispatchRadioBookOrderResult(RADIO_BOOK_PAY_PARAMETER_ERROR, "json format fail");
        }
    }

    public class PayResultCallback implements ResultCallback<PayResult> {
        /**
         * The private constructor means only PayHms creates these, one for each submitted request.
         */
        private PayResultCallback() {
        }

        @Override
        public void onResult(PayResult result) {
            if (result == null) {
                Log.warn(TAG, "result is null");
                dispatchRadioBookOrderResult(RADIO_BOOK_PAY_PARAMETER_ERROR, "onResult result is null");
                return;
            }
            Status status = result.getStatus();
            if (status == null) {
                Log.warn(TAG, "status is null");
                dispatchRadioBookOrderResult(RADIO_BOOK_PAY_PARAMETER_ERROR, "status is null");
                return;
            }
            int statusCode = status.getStatusCode();
            Log.info(TAG, "resultCode = ", statusCode);
            switch (statusCode) {
                case 0:
                    // The status is stored before the activity starts so that its onCreate can
                    // read it. If mActivity is null, nothing is started and nothing is reported to
                    // the promise.
                    mStatusForPay = result.getStatus();
                    Log.warn(TAG, "resultCode == PayStatusCodes.PAY_STATE_SUCCESS");
                    if (mActivity != null) {
                        Intent intent = new Intent(mActivity, HmsPayAgentActivity.class);
                        intent.putExtra("purchaseType", mPurchaseType);
                        ActivityUtil.startActivity(mActivity, intent);
                    }
                    break;
                // For these three codes the client reconnects with the stored activity and the
                // promise receives the HMS status code itself; the order is not retried.
                case 907135006:
                case 907135003:
                case 907135001:
                    Log.warn(TAG, "SESSION_INVALID AND CLIENT_API_INVALID AND INTERNAL_ERROR");
                    if (mHuaweiApiClient != null) {
                        mHuaweiApiClient.connect(mActivity);
                        dispatchRadioBookOrderResult(statusCode, "api client connect fail");
                    } else {
                        Log.warn(TAG, "api client connect failed");
                        dispatchRadioBookOrderResult(RADIO_BOOK_PAY_PARAMETER_ERROR, "api client connect fail");
                    }
                    break;
                default:
                    Log.info(TAG, "resultCode == ", statusCode);
                    // The HMS code appears only in the message text; for example, 123 gives
                    // "PayResultCallback resultCode is as follows : 123" with code 30001.
                    dispatchRadioBookOrderResult(RADIO_BOOK_PAY_PARAMETER_ERROR,
                            "PayResultCallback resultCode is as follows : " + statusCode);
                    break;
            }
        }
    }

    /**
     * StaticHandler supplies the referent activity to handleMessage; when it gives null, the
     * message is dropped.
     */
    public static class PushHandler extends StaticHandler<Activity> {
        public PushHandler(Activity referent, Looper looper) {
            super(referent, looper);
        }

        @Override
        public void handleMessage(Activity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }
            Log.info(TAG, "msg.what is ", msg.what);
            // arg1 holds the error code that handleConnectionFailed put there.
            if (msg.what == RESOLVE_HWS_CONNECT_ERROR) {
                Log.info(TAG, "RESOLVE_HWS_CONNECT_ERROR");
                // let HMS resolve the connection error with the user
                PushApi.resolveError(activity, msg.arg1, REQUEST_HMS_RESOLVE_ERROR);
            }
        }
    }
}
