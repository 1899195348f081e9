/*
 * Loads the FAQ home screen and reports the results to an EnabledChangeListener view. It fetches
 * the user's devices from local data and the server address, then offering knowledge, hot
 * knowledge or the classify lists. Both request callbacks may run on any thread and repost their
 * work to the main thread, where dispatchResponse routes each result by flag and
 * dispatchRequestFailed chooses the error shown. The address reply (flag 101) runs loadKnowledge,
 * whose choice depends on offeringCode, categoryCode and whether start set isLoading. A 406
 * failure makes later successes be dropped until checkNetwork clears it.
 */
package com.huawei.smarthome.local.faq.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.AnyThread;

import cafebabe.CommonUtils2;
import cafebabe.EnabledChangeListener;
import cafebabe.FaqCallback;
import cafebabe.LogUtil4;
import cafebabe.ProductInfoHelper;
import cafebabe.ThreadPoolUtils2;
import cafebabe.WifiUtils2;

import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse;
import com.huawei.smarthome.local.faq.model.response.FaqOfferingKnowledgeResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FaqMainPresenter extends BaseFaqPresenter {
    public static final String TAG = FaqMainPresenter.class.getSimpleName();
    public Context context;
    public EnabledChangeListener viewCallback;
    /**
     * classifyStarted is set when a flag 101 or 103 request fails, and myDevicesFailed when a flag
     * 104 request fails. Only reset clears them.
     */
    public boolean classifyStarted = false;
    public boolean myDevicesFailed = false;
    /**
     * Set by start and cleared by checkNetwork. It lets loadKnowledge ask for hot knowledge only
     * on the start path.
     */
    public boolean isLoading = false;
    /**
     * Set by a 406 failure. While it is true, each success is dropped when its posted task runs.
     */
    public boolean authExpired = false;
    public String categoryCode;
    public String offeringCode;

    public FaqMainPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void setViewCallback(FaqCallback viewCallback) {
        if (viewCallback instanceof EnabledChangeListener) {
            this.viewCallback = (EnabledChangeListener) viewCallback;
        }
    }

    @Override
    public void checkNetwork() {
        // Both flags are cleared first, so a new load is not blocked by an earlier 406, and flag
        // 101 leads to the classify lists unless an offering code is set.
        isLoading = false;
        authExpired = false;
        // The address reply (101) continues the chain through loadKnowledge, while the device
        // reply (104) is shown on its own.
        fetchServerUrl();
        loadMyDevices();
    }

    @Override
    public void onRequestSuccess(final int resultCode, final FaqBaseResponse baseResponse, final int resultFlag) {
        // authExpired is read when the posted task runs, not when the response arrives, so a 406
        // failure handled earlier on the main thread discards this success.
        ThreadPoolUtils2.postToMain(new Runnable() {
            @Override
            public void run() {
                if (authExpired) {
                    return;
                }
                dispatchResponse(resultFlag, baseResponse);
            }
        });
    }

    @Override
    @AnyThread
    public void onRequestFailure(final int resultCode, final int resultFlag) {
        // Failures are not filtered by authExpired.
        ThreadPoolUtils2.postToMain(new Runnable() {
            @Override
            public void run() {
                dispatchRequestFailed(resultFlag, resultCode);
            }
        });
    }

    private void fetchServerUrl() {
        FaqApi.getInstance().getFaqServerUrl(this);
    }

    public final void loadMyDevices() {
        FaqApi.getInstance().getMyDevicesFromLocal(this);
    }

    /**
     * Flags 105 and 108 go straight to the view when the response type matches. Flags 103 and 109
     * are classify results, sorted before display. Flag 101 only starts the next request.
     */
    public final void dispatchResponse(int resultFlag, FaqBaseResponse baseResponse) {
        switch (resultFlag) {
            case 104:
                dealMyDevices(resultFlag, baseResponse);
                break;
            case 101:
                loadKnowledge();
                break;
            case 103:
                dealClassifyResponse(resultFlag, baseResponse);
                break;
            case 108:
                if (viewCallback != null && baseResponse instanceof FaqOfferingKnowledgeResponse) {
                    viewCallback.onFaqLoaded(baseResponse, resultFlag);
                }
                break;
            case 105:
                if (viewCallback != null && baseResponse instanceof FaqHotKnowledgeResponse) {
                    viewCallback.onFaqLoaded(baseResponse, resultFlag);
                }
                break;
            case 109:
                dealClassifyList(resultFlag, baseResponse);
                break;
            default:
                LogUtil4.warn(true, TAG, "restfulFlag exception:", resultFlag);
                break;
        }
    }

    public final void dealMyDevices(int resultFlag, FaqBaseResponse baseResponse) {
        if (!(baseResponse instanceof FaqMyDevicesResponse) || viewCallback == null) {
            return;
        }

        // Duplicates are filtered out by ProductInfoHelper, and a new response wraps the filtered
        // list for the view.
        List<FaqMyDevicesResponse.FaqMyDevice> uiList = ProductInfoHelper.filterUniqueDevices(
            ((FaqMyDevicesResponse) baseResponse).getFaqMyDevices(), false);
        FaqMyDevicesResponse lastResponse = new FaqMyDevicesResponse();
        lastResponse.setFaqMyDevices(uiList);
        viewCallback.onFaqLoaded(lastResponse, resultFlag);
    }

    /**
     * Returns without notifying when the data or list is missing or empty, so the view sees
     * nothing for such a 109 reply.
     */
    public final void dealClassifyList(int resultFlag, FaqBaseResponse baseResponse) {
        if (!(baseResponse instanceof FaqClassifyResponse)) {
            return;
        }
        FaqClassifyResponse classifyResponse = (FaqClassifyResponse) baseResponse;
        if (classifyResponse.getResponseData() == null) {
            return;
        }
        ArrayList<FaqClassifyResponse.ResponseData.Classify> classifies
            = classifyResponse.getResponseData().getClassifies();
        if (CommonUtils2.isListEmpty(classifies)) {
            return;
        }
        // Classify must be Comparable for this call; the list inside the response is reordered
        // before the response is passed on.
        Collections.sort(classifies);
        viewCallback.onFaqLoaded(baseResponse, resultFlag);
    }

    public final void dealClassifyResponse(int resultFlag, FaqBaseResponse baseResponse) {
        if (viewCallback == null) {
            return;
        }
        if (!(baseResponse instanceof FaqClassifyResponse)) {
            return;
        }
        FaqClassifyResponse classifyResponse = (FaqClassifyResponse) baseResponse;
        ArrayList<FaqClassifyResponse.ResponseData.Classify> classifies
            = classifyResponse.getResponseData().getClassifies();
        // Unlike dealClassifyList, a null list here is passed to the view unsorted rather than
        // dropped.
        if (classifies != null) {
            Collections.sort(classifies);
        }
        viewCallback.onFaqLoaded(baseResponse, resultFlag);
    }

    public final void dispatchRequestFailed(int restfulFlag, int statusCode) {
        LogUtil4.info(true, TAG, "dealRequestFailed restfulFlag=", restfulFlag, " statusCode=", statusCode);
        if (viewCallback == null) {
            LogUtil4.error(true, TAG, "dealRequestFailed mViewCallback is null");
            return;
        }

        // Flags are recorded before the message is chosen, so the current failure already counts
        // in classifyStarted and myDevicesFailed.
        recordRequestFlags(restfulFlag, statusCode);
        // Example: the devices loaded and the address request fails with flag 101. classifyStarted
        // becomes true and myDevicesFailed stays false, so the view gets 103/401 even though the
        // failing flag was 101.
        boolean showOfferingError = classifyStarted && !myDevicesFailed
            && (restfulFlag == 103 || restfulFlag == 101);
        if (context != null && !WifiUtils2.isNetworkAvailable(context)) {
            viewCallback.onProgressChanged2(restfulFlag, 405);
        } else if (showOfferingError) {
            viewCallback.onProgressChanged2(103, 401);
        } else if (myDevicesFailed && !classifyStarted && restfulFlag == 104) {
            viewCallback.onProgressChanged2(104, 401);
        } else if (restfulFlag == 109) {
            viewCallback.onProgressChanged2(restfulFlag, 401);
        } else if (restfulFlag == 105) {
            viewCallback.onProgressChanged2(restfulFlag, 403);
        } else if (restfulFlag == 108) {
            viewCallback.onProgressChanged2(restfulFlag, 407);
        } else {
            viewCallback.onProgressChanged2(restfulFlag, statusCode);
        }
    }

    public final void recordRequestFlags(int restfulFlag, int statusCode) {
        // 406 stops handling of further successful responses
        if (statusCode == 406) {
            authExpired = true;
        }
        // Address and classify failures both count as the classify chain having started.
        if (restfulFlag == 103 || restfulFlag == 101) {
            classifyStarted = true;
        }
        if (restfulFlag == 104) {
            myDevicesFailed = true;
        }
    }

    public void setOfferingCode(String offeringCode) {
        this.offeringCode = offeringCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    /**
     * Starts a knowledge-only load. isLoading makes a later flag 101 request hot knowledge for
     * categoryCode instead of the classify lists. Without a server address it asks for that first;
     * otherwise the offering code is preferred over the category code. With neither code, a flag
     * 105 failure with status 400 is posted, which dispatchRequestFailed shows as 403 when online.
     */
    public void start() {
        if (!WifiUtils2.isNetworkAvailable(context)) {
            // The offline state is posted as flag 100 with status 405, and the requests below are
            // still sent.
            onRequestFailure(405, 100);
        }
        isLoading = true;
        if (TextUtils.isEmpty(FaqApi.getMdAddress())) {
            FaqApi.getInstance().getFaqServerUrl(this);
        } else if (!TextUtils.isEmpty(offeringCode)) {
            FaqApi.getInstance().getOfferingKnowledge(offeringCode, 1, this);
        } else if (!TextUtils.isEmpty(categoryCode)) {
            FaqApi.getInstance().getHotKnowledge(categoryCode, 1, this);
        } else {
            LogUtil4.warn(true, TAG, "categoryCode is empty");
            onRequestFailure(400, 105);
        }
    }

    public final void loadKnowledge() {
        // Example: offeringCode is empty and categoryCode is set. After start, the address reply
        // requests hot knowledge; after checkNetwork, with isLoading false, it requests the
        // classify lists instead.
        if (!TextUtils.isEmpty(offeringCode)) {
            FaqApi.getInstance().getOfferingKnowledge(offeringCode, 1, this);
        } else if (!TextUtils.isEmpty(categoryCode) && isLoading) {
            FaqApi.getInstance().getHotKnowledge(categoryCode, 1, this);
        } else {
            loadClassifyList();
        }
    }

    public final void loadClassifyList() {
        FaqApi.getInstance().getFaqClassify("", this);
        FaqApi.getInstance().getFaqClassify("WI1000000", this);
    }

    /**
     * Clears the failure history and the codes but not isLoading or authExpired, which
     * checkNetwork and start manage. The codes become empty strings, so loadKnowledge then falls
     * through to the classify lists.
     */
    public void reset() {
        classifyStarted = false;
        myDevicesFailed = false;
        categoryCode = "";
        offeringCode = "";
    }
}
