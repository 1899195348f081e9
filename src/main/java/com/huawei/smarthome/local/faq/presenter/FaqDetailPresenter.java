/*
 * Drives one knowledge detail screen through a plain FaqCallback view. It fetches the detail for
 * knowledgeId, builds a one-entry knowledge list for a known page, loads the hot list for
 * categoryCode, and sends view statistics and ratings through FaqApi. fetchServerUrl asks for the
 * server address, and its reply (flag 101) triggers loadHotKnowledge, so the hot list follows the
 * address lookup. knowledgeId and categoryCode must be set before the calls that use them.
 */
package com.huawei.smarthome.local.faq.presenter;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.FaqCallback;
import cafebabe.LogUtil4;
import cafebabe.ProductInfoHelper;
import cafebabe.WifiUtils2;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.local.faq.model.BaseConfig;
import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;

import java.util.ArrayList;

public class FaqDetailPresenter extends BaseFaqPresenter {
    public static final String TAG = FaqDetailPresenter.class.getSimpleName();
    public FaqCallback viewCallback;
    public String knowledgeId;
    public String categoryCode;
    public Context context;

    public FaqDetailPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void setViewCallback(FaqCallback viewCallback) {
        this.viewCallback = viewCallback;
    }

    @Override
    public void checkNetwork() {
        // Sends knowledgeId as it stands; after detachView it is the empty string.
        FaqApi.getInstance().getFaqDetail(knowledgeId, this);
    }

    @Override
    public void onRequestFailure(int resultCode, int resultFlag) {
        if (viewCallback == null) {
            return;
        }
        // No network is reported as 405 whatever status the request gave; otherwise the request's
        // own status is passed on.
        if (context != null && !WifiUtils2.isNetworkAvailable(context)) {
            viewCallback.onProgressChanged2(resultFlag, 405);
        } else {
            viewCallback.onProgressChanged2(resultFlag, resultCode);
        }
    }

    @Override
    public void onRequestSuccess(int resultCode, FaqBaseResponse baseResponse, int resultFlag) {
        // Flag 107 goes through dealHotKnowledge, which checks for an empty list. Flag 105 is
        // passed on without that check. Flag 101 means the server address arrived and starts the
        // hot list request.
        if (resultFlag == 107 && baseResponse instanceof FaqHotKnowledgeResponse
            && viewCallback != null) {
            dealHotKnowledge(baseResponse, resultFlag);
        } else if (resultFlag == 101) {
            loadHotKnowledge();
        } else if (resultFlag == 105 && viewCallback != null) {
            viewCallback.onFaqLoaded(baseResponse, resultFlag);
        } else {
            LogUtil4.warn(true, TAG, "resultFlag exception : ", resultFlag);
        }
    }

    public final void loadHotKnowledge() {
        // The offline state is reported with flag 100 and status 405, and the request below is
        // still attempted when a category code is set.
        if (!WifiUtils2.isNetworkAvailable(context)) {
            onRequestFailure(405, 100);
        }
        if (!TextUtils.isEmpty(categoryCode)) {
            FaqApi.getInstance().getHotKnowledge(categoryCode, 1, this);
        }
    }

    /**
     * Builds the response locally instead of requesting it: a single HotKnowledge whose URL comes
     * from buildKnowledgeUrl and whose title goes through ProductInfoHelper. It is delivered as
     * flag 105, so the view handles it like a hot list result.
     */
    public void showSingleKnowledge(String knowledgeTitle, String postfixKnowledgeId) {
        if (viewCallback == null) {
            return;
        }
        FaqHotKnowledgeResponse hotKnowledgeResponse = new FaqHotKnowledgeResponse();
        FaqHotKnowledgeResponse.ResponseData responseData = new FaqHotKnowledgeResponse.ResponseData();
        hotKnowledgeResponse.setResponseData(responseData);
        ArrayList<FaqHotKnowledgeResponse.ResponseData.HotKnowledge> hotKnowledgeList
            = new ArrayList<FaqHotKnowledgeResponse.ResponseData.HotKnowledge>(1);
        FaqHotKnowledgeResponse.ResponseData.HotKnowledge hotKnowledge
            = new FaqHotKnowledgeResponse.ResponseData.HotKnowledge();
        hotKnowledge.setUrl(buildKnowledgeUrl(postfixKnowledgeId));
        hotKnowledge.setKnowledgeTitle(ProductInfoHelper.getKnowledgeTitle(knowledgeTitle));
        hotKnowledgeList.add(hotKnowledge);
        responseData.setHotKnowledge(hotKnowledgeList);
        viewCallback.onFaqLoaded(hotKnowledgeResponse, 105);
    }

    /**
     * A knowledge picked from the search results is shown at once as a one-entry list of its
     * page (flag 105), as showSingleKnowledge does; its details are then read by checkNetwork.
     */
    public void querySearchKnowledge() {
        // Without an id there is no page to show, so only a warning is logged.
        if (TextUtils.isEmpty(knowledgeId)) {
            LogUtil4.warn(true, TAG, "querySearchKnowledge knowledgeId is empty");
            return;
        }
        // An empty title is passed in, so the entry's title is whatever getKnowledgeTitle returns
        // for it.
        showSingleKnowledge("", knowledgeId);
    }

    public void fetchServerUrl() {
        if (!WifiUtils2.isNetworkAvailable(context)) {
            onRequestFailure(405, 100);
        }
        // Sent even when offline. Its reply arrives as flag 101 and leads to loadHotKnowledge.
        FaqApi.getInstance().getFaqServerUrl(this);
    }

    public final void dealHotKnowledge(FaqBaseResponse baseResponse, int resultFlag) {
        if (!(baseResponse instanceof FaqHotKnowledgeResponse)) {
            return;
        }
        FaqHotKnowledgeResponse hotKnowledgeResponse = (FaqHotKnowledgeResponse) baseResponse;
        // Missing response data, a missing list or an empty list is shown as status 400 for the
        // flag rather than as an empty page. onRequestSuccess has already checked viewCallback
        // before calling this.
        if (hotKnowledgeResponse.getResponseData() == null
            || hotKnowledgeResponse.getResponseData().getHotKnowledge() == null
            || hotKnowledgeResponse.getResponseData().getHotKnowledge().isEmpty()) {
            viewCallback.onProgressChanged2(resultFlag, 400);
        } else {
            viewCallback.onFaqLoaded(baseResponse, resultFlag);
        }
    }

    /**
     * 构建详情页传入CV的URL
     *
     * @param postfixKnowledgeId 详情页后缀
     * @return url
     */
    public final String buildKnowledgeUrl(String postfixKnowledgeId) {
        // Joins the knowledge domain from DomainConfig, a fixed servlet path, then the language
        // prefix and the id with no separator. For example, domain D, language L and id 123 give
        // D/weknow/servlet/show/knowContextServlet?knowId=L123.
        String knowledgeUrl = DomainConfig.getInstance().getProperty("domain_ailife_huawei_knowledge");
        return knowledgeUrl + "/weknow/servlet/show/knowContextServlet?knowId=" + BaseConfig.getKnowledgeLanguage()
            + postfixKnowledgeId;
    }

    /**
     * Resets knowledgeId to the empty string, not null, and drops the view; categoryCode is kept.
     */
    public void detachView() {
        knowledgeId = "";
        viewCallback = null;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void reportStatistics() {
        FaqApi.getInstance().reportFaqStatistics(knowledgeId);
    }

    /**
     * A like sends the rating "5" and any other press sends "1", both for the current knowledgeId.
     */
    public void evaluate(boolean isLikeButton) {
        if (isLikeButton) {
            FaqApi.getInstance().evaluateKnowledge(knowledgeId, "5");
        } else {
            FaqApi.getInstance().evaluateKnowledge(knowledgeId, "1");
        }
    }
}
