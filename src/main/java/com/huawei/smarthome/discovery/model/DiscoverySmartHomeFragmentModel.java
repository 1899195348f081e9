/*
 * Builds the smart-home feed request as a fixed chain: banner data first, then quick-access
 * categories, then the feed itself. getAllData asks the inherited requestBannerData for the banner
 * list. requestQuickAccessNative then fetches categories and appends one feed item built from them
 * to that same list. Every branch ends by passing the list to the inherited requestFeedData, so a
 * failed banner or quick-access call never stops the feed request.
 */
package com.huawei.smarthome.discovery.model;

import cafebabe.CommunityApi;
import cafebabe.DiscoveryUiUtil;
import cafebabe.FastJsonUtils2;
import cafebabe.FeedListCallback;
import cafebabe.JsonUtil;
import cafebabe.LogUtil2;
import cafebabe.RequestCallback;

import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.QuickAccessEntryDataBean;
import com.huawei.smarthome.discovery.bean.QuickAccessItemDataBean;

import java.util.List;

/**
 * 智慧家庭fragment模型
 */
public class DiscoverySmartHomeFragmentModel extends DiscoveryFragmentModelAbs {
    private static final String TAG = DiscoverySmartHomeFragmentModel.class.getSimpleName();
    private static final int INIT_CAPACITY = 6;

    /**
     * An entry counts as valid only when the entry, its payload and a non-empty category list are
     * all present.
     */
    private boolean isQuickAccessEntryValid(QuickAccessEntryDataBean quickEntry) {
        boolean ifValid = false;
        if (quickEntry != null && quickEntry.getPayload() != null) {
            List<QuickAccessItemDataBean> categoryList = quickEntry.getPayload().getCategoryList();
            if (categoryList != null && categoryList.size() != 0) {
                ifValid = true;
            }
        }
        return ifValid;
    }

    private void requestQuickAccessNative(FeedListCallback callback, List<FeedDataBean> requestFeedDataBeans) {
        CommunityApi.getInstance().getQuickAccessCategories(false, "root", "", new RequestCallback() {
            @Override
            public void onRequestSuccess(int errCode, Object responseMsg) {
                // A null or non-string response is handled like a failure: it is logged and the
                // chain continues to the feed.
                if (!(responseMsg instanceof String)) {
                    LogUtil2.warn(TAG, "response is null");
                    requestFeedData(callback, requestFeedDataBeans);
                    return;
                }
                // Re-serialises the response through FastJsonUtils2 before mapping it onto
                // QuickAccessEntryDataBean.
                String jsonString = FastJsonUtils2.parseJsonObject(responseMsg.toString()).toString();
                QuickAccessEntryDataBean quickEntry =
                        JsonUtil.parseObject(jsonString, QuickAccessEntryDataBean.class);
                if (!isQuickAccessEntryValid(quickEntry)) {
                    LogUtil2.warn(TAG, "failed to parse quickEntry");
                    requestFeedData(callback, requestFeedDataBeans);
                    return;
                }
                FeedDataBean nativeQuickAccessFeed = DiscoveryUiUtil.buildQuickAccessFeedData(quickEntry);
                // The quick-access item is appended after the banner items; if the list is null
                // the item is dropped, but the feed is still requested.
                if (requestFeedDataBeans != null && nativeQuickAccessFeed != null) {
                    requestFeedDataBeans.add(nativeQuickAccessFeed);
                }
                requestFeedData(callback, requestFeedDataBeans);
            }

            @Override
            public void onRequestFailure(int errCode, Object errorMsg) {
                requestFeedData(callback, requestFeedDataBeans);
            }
        });
    }

    @Override
    public void getAllData(FeedListCallback callback) {
        if (callback == null) {
            LogUtil2.warn(TAG, "invalid callback");
            return;
        }
        // A non-zero banner code is only logged, and the chain goes on with whatever bannerData
        // came back.
        requestBannerData((bannerErrCode, bannerErrorMsg, bannerData) -> {
            if (bannerErrCode != 0) {
                LogUtil2.warn(TAG, "requestBannerData errorCode", bannerErrCode);
            }
            requestQuickAccessNative(callback, bannerData);
        });
    }

    @Override
    public String getRequestColumnName() {
        return "intelligent_home";
    }

}
