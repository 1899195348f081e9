/*
 * Loads one paged list for a more screen, chosen by moreType: devices (local, or a given device
 * list), hot knowledge, classify data or offering knowledge. Results and errors go to a
 * FaqCallback view. The setters set the type, codes, page and device source before checkNetwork
 * sends the single matching request. Device results are de-duplicated and delivered on the main
 * thread, as are all failures; other successes are delivered on the thread the callback arrived
 * on.
 */
package com.huawei.smarthome.local.faq.presenter;

import android.content.Context;

import cafebabe.FaqCallback;
import cafebabe.LogUtil4;
import cafebabe.ProductInfoHelper;
import cafebabe.ThreadPoolUtils2;
import cafebabe.WifiUtils2;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse;
import com.huawei.smarthome.local.faq.model.response.FaqOfferingKnowledgeResponse;

import java.util.List;

public class FaqMorePresenter extends BaseFaqPresenter {
    public static final String TAG = FaqMorePresenter.class.getSimpleName();
    /**
     * checkNetwork maps 1 to devices, 2 to hot knowledge, 3 to classify and 4 to offering
     * knowledge; any other value sends nothing.
     */
    public int moreType;
    /**
     * Page number sent with hot and offering requests; device and classify requests do not use it.
     */
    public int currentPage;
    /**
     * When true with moreType 1, devicesList is sent instead of reading the local devices.
     */
    public boolean showSpecificDevices;
    public Context context;
    public FaqCallback viewCallback;
    public List<AiLifeDeviceEntity> devicesList;
    public String categoryCode;
    public String offeringCode;

    public FaqMorePresenter(Context context) {
        this.context = context;
    }

    @Override
    public void onRequestFailure(final int resultCode, final int restfulFlag) {
        ThreadPoolUtils2.postToMain(new Runnable() {
            @Override
            public void run() {
                if (viewCallback == null) {
                    return;
                }
                // No network is reported as 405 for the flag; otherwise the request's own status
                // is passed on unchanged.
                if (context != null && !WifiUtils2.isNetworkAvailable(context)) {
                    viewCallback.onProgressChanged2(restfulFlag, 405);
                } else {
                    viewCallback.onProgressChanged2(restfulFlag, resultCode);
                }
            }
        });
    }

    @Override
    public void onRequestSuccess(int resultCode, final FaqBaseResponse baseResponse, final int restfulFlag) {
        if (viewCallback == null) {
            LogUtil4.warn(TAG, "mViewCallback is null");
            return;
        }
        // Each flag counts only with its matching response class, so a flag with an unexpected
        // response type falls to the 400 error branch.
        boolean dealMyDeviceConditions = restfulFlag == 104
            && baseResponse instanceof FaqMyDevicesResponse;
        boolean dealHotKnowledgeConditions = restfulFlag == 105
            && baseResponse instanceof FaqHotKnowledgeResponse;
        boolean dealOfferingKnowledgeConditions = restfulFlag == 108
            && baseResponse instanceof FaqOfferingKnowledgeResponse;
        boolean dealClassifyKnowledgeConditions = restfulFlag == 103
            && baseResponse instanceof FaqClassifyResponse;
        final FaqMyDevicesResponse myDevices = dealMyDeviceConditions ? (FaqMyDevicesResponse) baseResponse : null;
        // A device list is shown only when it is non-empty. An empty or null list from a 104 reply
        // is reported as 104/400.
        if (myDevices != null && myDevices.getFaqMyDevices() != null && !myDevices.getFaqMyDevices().isEmpty()) {
            // Filtering and the view update run on the main thread; myDevices is final so the task
            // can capture it.
            ThreadPoolUtils2.postToMain(new Runnable() {
                @Override
                public void run() {
                    List<FaqMyDevicesResponse.FaqMyDevice> uiList
                        = ProductInfoHelper.filterUniqueDevices(myDevices.getFaqMyDevices(), false);
                    FaqMyDevicesResponse lastResponse = new FaqMyDevicesResponse();
                    lastResponse.setFaqMyDevices(uiList);
                    viewCallback.onFaqLoaded(lastResponse, restfulFlag);
                }
            });
        } else if (dealClassifyKnowledgeConditions || dealHotKnowledgeConditions || dealOfferingKnowledgeConditions) {
            // Delivered directly on the calling thread, unlike the device branch.
            viewCallback.onFaqLoaded(baseResponse, restfulFlag);
        } else {
            viewCallback.onProgressChanged2(restfulFlag, 400);
            LogUtil4.warn(true, TAG, "showException ui");
        }
    }

    @Override
    public void checkNetwork() {
        // When offline the method stops here, after posting flag 100 with status 405 to the view.
        if (!WifiUtils2.isNetworkAvailable(context)) {
            onRequestFailure(405, 100);
            return;
        }
        switch (moreType) {
            case 1:
                if (showSpecificDevices) {
                    FaqApi.getInstance().getSpecificDevices(this, devicesList);
                } else {
                    FaqApi.getInstance().getMyDevicesFromLocal(this);
                }
                break;
            case 2:
                FaqApi.getInstance().getHotKnowledge(categoryCode, currentPage, this);
                break;
            case 3:
                FaqApi.getInstance().getFaqClassify(categoryCode, this);
                break;
            case 4:
                FaqApi.getInstance().getOfferingKnowledge(offeringCode, currentPage, this);
                break;
            default:
                break;
        }
    }

    @Override
    public void setViewCallback(FaqCallback viewCallback) {
        this.viewCallback = viewCallback;
    }

    public void setMoreType(int moreType) {
        this.moreType = moreType;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setOfferingCode(String offeringCode) {
        this.offeringCode = offeringCode;
    }

    public void setShowSpecificDevices(boolean showSpecificDevices) {
        this.showSpecificDevices = showSpecificDevices;
    }

    public void setDevicesList(List<AiLifeDeviceEntity> devicesList) {
        this.devicesList = devicesList;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
