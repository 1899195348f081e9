/*
 * Loads FAQ knowledge for an offering code or, when that is empty, a category code, and first
 * fetches the server address through getFaqServerUrl when FaqApi.getMdAddress is empty. Success
 * and error callbacks are posted to the main thread. There handleResponse turns a flag 101 success
 * into the knowledge request and hands hot (105) or offering (108) knowledge responses to the view
 * callback, while handleError maps failures into onProgressChanged2 codes. Set the codes and the
 * view callback before calling requestData, because responses are routed using whatever those
 * fields hold when they arrive.
 */
package com.huawei.smarthome.local.faq.presenter;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.FaqCallback;
import cafebabe.IpAddressUtil;
import cafebabe.Logger4;
import cafebabe.TaskExecutor2;

import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqOfferingKnowledgeResponse;

/**
 * 问题代理请求
 */
public class FaqProxyPresenter extends BaseFaqPresenter {
    public static final String TAG = "FaqProxyPresenter";

    /**
     * Used for the network checks. When it is null, handleError skips its offline branch and falls
     * through to the flag-based mapping.
     */
    public Context context;

    public String categoryCode;

    public String offeringCode;

    /**
     * While this is null, results and errors are only logged.
     */
    public FaqCallback viewCallback;

    public FaqProxyPresenter(Context context) {
        this.context = context;
    }

    /**
     * 设置categoryCode
     *
     * @param categoryCode 类型ID
     */
    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    /**
     * 设置offeringCode
     *
     * @param offeringCode offeringCode
     */
    public void setOfferingCode(String offeringCode) {
        this.offeringCode = offeringCode;
    }

    @Override
    public void setViewCallback(FaqCallback viewCallback) {
        this.viewCallback = viewCallback;
    }

    /**
     * The order of checks sets the code the view sees: no network gives 405 whatever the error
     * was, flags 105 and 108 replace the code with 403 and 407, and any other flag passes it
     * through unchanged. For example, flag 105 with error 500 while online becomes
     * onProgressChanged2(105, 403).
     */
    private void handleError(int businessFlag, int errorCode) {
        if (viewCallback != null && context != null && !IpAddressUtil.isNetworkAvailable(context)) {
            viewCallback.onProgressChanged2(businessFlag, 405);
        } else if (businessFlag == 105 && viewCallback != null) {
            viewCallback.onProgressChanged2(businessFlag, 403);
        } else if (businessFlag == 108 && viewCallback != null) {
            viewCallback.onProgressChanged2(businessFlag, 407);
        } else if (viewCallback != null) {
            viewCallback.onProgressChanged2(businessFlag, errorCode);
        } else {
            Logger4.warn(true, TAG, "dealRequestFailed", offeringCode);
        }
    }

    /**
     * Each response type is checked with instanceof, so a response whose type does not match its
     * flag, or a missing view callback, is only logged.
     */
    private void handleResponse(int businessFlag, FaqBaseResponse baseResponse) {
        // A flag 101 success continues the chain started by requestData, again preferring the
        // offering code over the category code.
        if (businessFlag == 101) {
            if (!TextUtils.isEmpty(offeringCode)) {
                FaqApi.getInstance().getOfferingKnowledge(offeringCode, 1, this);
            } else if (!TextUtils.isEmpty(categoryCode)) {
                FaqApi.getInstance().getHotKnowledge(categoryCode, 1, this);
            } else {
                Logger4.warn(true, TAG, "CategoryCode or OfferingCode is isEmpty.");
            }
        } else if (businessFlag == 105
            && baseResponse instanceof FaqHotKnowledgeResponse && viewCallback != null) {
            viewCallback.onFaqLoaded(baseResponse, businessFlag);
        } else if (businessFlag == 108
            && baseResponse instanceof FaqOfferingKnowledgeResponse && viewCallback != null) {
            viewCallback.onFaqLoaded(baseResponse, businessFlag);
        } else {
            Logger4.warn(true, TAG, "restfulFlag exception:", businessFlag);
        }
    }

    @Override
    public void onError(int errorCode, int businessFlag) {
        // Posting to the main thread means handleError, and with it the view callback, always runs
        // on the UI thread whichever thread reported the failure.
        TaskExecutor2.postToMain(new Runnable() {
            @Override
            public void run() {
                handleError(businessFlag, errorCode);
            }
        });
    }

    @Override
    public void onRequestSuccess(int requestId, FaqBaseResponse baseResponse, int businessFlag) {
        TaskExecutor2.postToMain(new Runnable() {
            @Override
            public void run() {
                handleResponse(businessFlag, baseResponse);
            }
        });
    }

    @Override
    public void onRequestFailure(int resultCode, int resultFlag) {
        // Both failure entry points end in the same posted handleError.
        onError(resultCode, resultFlag);
    }

    @Override
    public void checkNetwork() {
        // Reports under flag 2, unlike the base method, which uses flag 100 and the global app
        // context.
        if (!IpAddressUtil.isNetworkAvailable(context)) {
            onError(405, 2);
        }
    }

    /**
     * 若尚未获取MD提供的域名地址则先请求域名地址，否则直接请求问题
     */
    public void requestData() {
        // Execution carries on after the offline report, so the request below is still issued
        // while the 405 error is posted to the main thread.
        if (!IpAddressUtil.isNetworkAvailable(context)) {
            onError(405, 100);
        }
        // With no address yet, only the address is requested here. Its success under flag 101 then
        // triggers the knowledge request in handleResponse.
        if (TextUtils.isEmpty(FaqApi.getMdAddress())) {
            FaqApi.getInstance().getFaqServerUrl(this);
        } else if (!TextUtils.isEmpty(offeringCode)) {
            FaqApi.getInstance().getOfferingKnowledge(offeringCode, 1, this);
        } else if (!TextUtils.isEmpty(categoryCode)) {
            FaqApi.getInstance().getHotKnowledge(categoryCode, 1, this);
        } else {
            // categoryCode && offeringCode都为空
            Logger4.warn(true, TAG, "categoryCode is empty");
            // Error 400 under flag 105 reaches the view as onProgressChanged2(105, 403) while
            // online, because handleError rewrites every flag 105 error.
            onError(400, 105);
        }
    }
}
