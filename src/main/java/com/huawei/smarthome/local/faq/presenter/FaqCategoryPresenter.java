/*
 * Loads the FAQ data for one product category or offering and tells an EnabledChangeListener view
 * what arrived, what failed and whether its extra control should be enabled. checkNetwork starts
 * the requests: it asks for the server address first if FaqApi has none, then sends hot knowledge
 * plus classify for a category code, or offering knowledge when only an offering code is set. Flag
 * 101 in onRequestSuccess resends them once the address is known. Both callbacks set shared
 * success and failure flags and end in dispatchResult, which reads those flags together to decide
 * the enabled state.
 */
package com.huawei.smarthome.local.faq.presenter;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.EnabledChangeListener;
import cafebabe.FaqCallback;
import cafebabe.LogUtil4;
import cafebabe.WifiUtils2;

import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqOfferingKnowledgeResponse;

public class FaqCategoryPresenter extends BaseFaqPresenter {
    public static final String TAG = FaqCategoryPresenter.class.getSimpleName();
    public Context context;
    public EnabledChangeListener viewCallback;
    /**
     * Failure and success flags for each request kind, set from flags 103, 105 and 108.
     * onRequestFailure and dispatchResult combine them, so one request's outcome changes how the
     * other is reported.
     */
    public boolean classifyCallbackFailed = false;
    public boolean hotCallbackFailed = false;
    public boolean offeringCallbackFailed = false;
    public boolean classifyCallbackSuccess = false;
    public boolean hotCallbackSuccess = false;
    public boolean offeringCallbackSuccess = false;
    /**
     * Kept from the last hot knowledge success so dispatchResult can count its entries once the
     * classify result is also in.
     */
    public FaqHotKnowledgeResponse hotKnowledgeResponse;
    public String productCategoryCode;
    public String offeringCode;

    public FaqCategoryPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void setViewCallback(FaqCallback viewCallback) {
        // A view that does not implement EnabledChangeListener is ignored, and any earlier
        // callback stays in place.
        if (viewCallback instanceof EnabledChangeListener) {
            this.viewCallback = (EnabledChangeListener) viewCallback;
        }
    }

    @Override
    public void checkNetwork() {
        // Cleared so that dispatchResult cannot act on a hot result from an earlier load.
        hotCallbackSuccess = false;
        // With neither code there is nothing to request, so the classify (103) and hot (105)
        // requests are both reported as failed. The first call only logs. The second sees both
        // failure flags set and shows 105/402, unless the network is down.
        if (TextUtils.isEmpty(productCategoryCode) && TextUtils.isEmpty(offeringCode)) {
            LogUtil4.warn(TAG, "ProductCategoryCode and offeringCode is null");
            onRequestFailure(400, 103);
            onRequestFailure(400, 105);
            return;
        }
        // With no server address nothing can be requested yet. The reply to getFaqServerUrl comes
        // back as flag 101, which sends the real requests.
        if (TextUtils.isEmpty(FaqApi.getMdAddress())) {
            FaqApi.getInstance().getFaqServerUrl(this);
        } else if (!TextUtils.isEmpty(productCategoryCode)) {
            FaqApi.getInstance().getHotKnowledge(productCategoryCode, 1, this);
            FaqApi.getInstance().getFaqClassify(productCategoryCode, this);
        } else {
            FaqApi.getInstance().getOfferingKnowledge(offeringCode, 1, this);
        }
    }

    @Override
    public void onRequestSuccess(int resultCode, FaqBaseResponse baseResponse, int resultFlag) {
        // Flags 103 and 109 both count as classify results. Each branch also needs a live view and
        // the matching response type; otherwise the result falls through to the warning.
        if ((resultFlag == 103 || resultFlag == 109)
            && viewCallback != null && baseResponse instanceof FaqClassifyResponse) {
            classifyCallbackSuccess = true;
            viewCallback.onFaqLoaded(baseResponse, resultFlag);
        } else if (resultFlag == 105 && viewCallback != null
            && baseResponse instanceof FaqHotKnowledgeResponse) {
            hotCallbackSuccess = true;
            viewCallback.onFaqLoaded(baseResponse, resultFlag);
            // Stored after the view is notified. dispatchResult, at the end of this method, reads
            // it straight away.
            hotKnowledgeResponse = (FaqHotKnowledgeResponse) baseResponse;
        } else if (resultFlag == 108
            && viewCallback != null && baseResponse instanceof FaqOfferingKnowledgeResponse) {
            offeringCallbackSuccess = true;
            viewCallback.onFaqLoaded(baseResponse, resultFlag);
        } else if (resultFlag == 101) {
            // Server address is known now, so the pending requests can be sent
            if (!TextUtils.isEmpty(offeringCode)) {
                FaqApi.getInstance().getOfferingKnowledge(offeringCode, 1, this);
            } else {
                FaqApi.getInstance().getHotKnowledge(productCategoryCode, 1, this);
                FaqApi.getInstance().getFaqClassify(productCategoryCode, this);
            }
        } else {
            LogUtil4.warn(true, TAG, "exception resultFlag : ", resultFlag);
        }
        // Runs after every success, including flag 101 and unmatched flags, so the enabled state
        // is re-evaluated from whatever flags are set so far.
        dispatchResult();
    }

    @Override
    public void onRequestFailure(int resultCode, int resultFlag) {
        // Flags are recorded before the null-view check, so later results still see this failure
        // even when no view is attached.
        if (resultFlag == 103) {
            classifyCallbackFailed = true;
        }
        if (resultFlag == 105) {
            hotCallbackFailed = true;
        }
        if (resultFlag == 108) {
            offeringCallbackFailed = true;
        }
        if (viewCallback == null) {
            LogUtil4.error(true, TAG, "onRequestFailure mViewCallback is null");
            return;
        }
        // The order of checks sets priority. No network beats everything and is shown as 405 for
        // the failing flag. Next, a failed offering load is shown as 108/401 whatever flag just
        // failed. When one of hot and classify failed and the other succeeded, the failed one gets
        // 401; when both failed, the current flag gets 402.
        if (context != null && !WifiUtils2.isNetworkAvailable(context)) {
            viewCallback.onProgressChanged2(resultFlag, 405);
        } else if (offeringCallbackFailed) {
            viewCallback.onProgressChanged2(108, 401);
        } else if (hotCallbackFailed && classifyCallbackSuccess) {
            viewCallback.onProgressChanged2(105, 401);
        } else if (classifyCallbackFailed && hotCallbackSuccess) {
            viewCallback.onProgressChanged2(103, 401);
        } else if (classifyCallbackFailed && hotCallbackFailed) {
            viewCallback.onProgressChanged2(resultFlag, 402);
        } else {
            LogUtil4.warn(true, TAG, "handle requestFailure exception :", resultFlag);
        }
        dispatchResult();
    }

    /**
     * Acts once enough results are in. With classify and hot both loaded, it counts the hot
     * entries. With hot loaded and classify failed, or with an offering load done, it disables.
     * Otherwise it only logs and leaves the view unchanged.
     */
    public final void dispatchResult() {
        if (classifyCallbackSuccess && hotCallbackSuccess && hotKnowledgeResponse != null) {
            updateHotKnowledgeVisibility();
        } else if (viewCallback != null && ((hotCallbackSuccess && classifyCallbackFailed) || offeringCallbackSuccess)) {
            viewCallback.onEnabledChanged(false);
        } else {
            LogUtil4.warn(true, TAG, "mIsHotCallbackSuccess:", hotCallbackSuccess, "mIsClassifyCallbackFailed:",
                classifyCallbackFailed, "mIsOfferingCallbackSuccess:", offeringCallbackSuccess);
        }
    }

    /**
     * Example: a list of 5 entries enables the view, while exactly 4 entries, a null list or null
     * response data disables it.
     */
    public final void updateHotKnowledgeVisibility() {
        if (viewCallback == null) {
            return;
        }
        // Enabled only when there are more than four hot knowledge entries
        if (hotKnowledgeResponse.getResponseData() != null
            && hotKnowledgeResponse.getResponseData().getHotKnowledge() != null
            && hotKnowledgeResponse.getResponseData().getHotKnowledge().size() > 4) {
            viewCallback.onEnabledChanged(true);
        } else {
            viewCallback.onEnabledChanged(false);
        }
    }

    public void setProductCategoryCode(String productCategoryCode) {
        this.productCategoryCode = productCategoryCode;
    }

    public void setOfferingCode(String offeringCode) {
        this.offeringCode = offeringCode;
    }

    /**
     * Clears the category code as well as the view, so a later checkNetwork with no offering code
     * reports both requests as failed. The offering code and the result flags are kept.
     */
    public void detachView() {
        productCategoryCode = null;
        viewCallback = null;
    }

    /**
     * Requests only the classify data again. hotCallbackSuccess is set to true first, so a
     * classify success lets dispatchResult count a stored hot response, and a classify failure is
     * shown as 103/401.
     */
    public void refresh() {
        // The offline state is reported with flag 100 and status 405; execution then continues to
        // the request below.
        if (!WifiUtils2.isNetworkAvailable(context)) {
            onRequestFailure(405, 100);
        }
        hotCallbackSuccess = true;
        if (!TextUtils.isEmpty(productCategoryCode)) {
            FaqApi.getInstance().getFaqClassify(productCategoryCode, this);
        } else {
            // A missing category code is handled as a classify failure: flag 103 with status 400.
            onRequestFailure(400, 103);
            LogUtil4.warn(true, TAG, "mProductCategoryCode is null");
        }
    }
}
