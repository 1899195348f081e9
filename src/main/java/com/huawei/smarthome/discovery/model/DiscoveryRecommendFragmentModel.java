/*
 * Builds the Recommend tab's data from two requests in sequence. getAllData first asks
 * DiscoveryManager for aggregation data under the "recommendation" column. constructTopData turns
 * that payload into up to three header items, in the fixed order banner, quick-access category and
 * selected top posts. Those items then go to the inherited requestFeedData, which is always
 * called, whether the aggregation step succeeded or not.
 */
package com.huawei.smarthome.discovery.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DiscoveryUiUtil;
import cafebabe.FastJsonUtils2;
import cafebabe.FeedListCallback;
import cafebabe.LogUtil4;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.QuickAccessEntryDataBean;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Model of Recommend tab
 *
 */
public class DiscoveryRecommendFragmentModel extends DiscoveryFragmentModelAbs {
    private static final String TAG = DiscoveryRecommendFragmentModel.class.getSimpleName();

    /**
     * Key of banner list in aggregation data
     */
    private static final String KEY_BANNER_LIST = "bannerList";

    /**
     * Key of quick access category in aggregation data
     */
    private static final String KEY_CATEGORY = "category";

    /**
     * Key of top feed in aggregation data
     */
    private static final String KEY_TOP_FEED = "topFeed";
    private static final String KEY_POSTS = "posts";

    /**
     * Max num of hot topics
     */
    private static final int MAX_HOT_TOPICS_AMOUNT = 3;

    @NonNull
    private List<FeedDataBean> constructTopData(Object object) {
        List<FeedDataBean> topFeedDataList = new ArrayList<>();
        JSONObject topDataJsonObject = FastJsonUtils2.parseJsonObject(object.toString());

        // Step 1: get banners
        FeedDataBean bannerFeedData = getBannerData(topDataJsonObject);
        if (bannerFeedData != null) {
            topFeedDataList.add(bannerFeedData);
        }

        // Step 2: process hot topics
        FeedDataBean quickAccessData = getQuickAccessData(topDataJsonObject);
        if (quickAccessData != null) {
            topFeedDataList.add(quickAccessData);
        }

        // Step 3: process Elite Post
        FeedDataBean selectedData = getSelectedData(topDataJsonObject);
        if (selectedData != null) {
            topFeedDataList.add(selectedData);
        }

        return topFeedDataList;
    }

    @Nullable
    private FeedDataBean getBannerData(JSONObject data) {
        // The banner list is read as a raw string and handed on unparsed; a missing or empty value
        // produces no banner item.
        String bannerData = FastJsonUtils2.getStringValue(data, KEY_BANNER_LIST);
        if (TextUtils.isEmpty(bannerData)) {
            return null;
        }
        return DiscoveryUiUtil.buildBannerFeedData(bannerData);
    }

    @Nullable
    private FeedDataBean getQuickAccessData(JSONObject data) {
        // fastjson's getString returns null for an absent key, so a missing category falls into
        // the empty check below. A present category is parsed into a QuickAccessEntryDataBean
        // before building.
        String category = data.getString(KEY_CATEGORY);
        if (TextUtils.isEmpty(category)) {
            return null;
        }
        QuickAccessEntryDataBean quickAccessEntryData
                = JsonUtil.parseObject(category, QuickAccessEntryDataBean.class);
        return DiscoveryUiUtil.buildQuickAccessFeedData(quickAccessEntryData);
    }

    @Nullable
    private FeedDataBean getSelectedData(JSONObject data) {
        // topFeed must be a nested object. The posts string inside it goes to the builder without
        // an emptiness check, unlike the other two sections.
        JSONObject topFeedData = FastJsonUtils2.getJsonObject(data, KEY_TOP_FEED);
        if (topFeedData == null) {
            return null;
        }
        String posts = FastJsonUtils2.getStringValue(topFeedData, KEY_POSTS);
        return DiscoveryUiUtil.buildRecommendSelectedFeedData(posts);
    }

    private void requestAggregationData(FeedListCallback cb) {
        // The server's errorCode is only logged. The callback reports -1 with an empty list when
        // no payload arrives, and 0 with the built items otherwise.
        DiscoveryManager.getInstance()
                .getAggregationData(getRequestColumnName(), "",
                (errorCode, msg, object) -> {
                    LogUtil4.info(TAG, "errorCode ", errorCode, "msg ", msg);
                    List<FeedDataBean> fillList = new ArrayList<>();
                    if (object == null) {
                        cb.onResult(-1, msg, fillList);
                        return;
                    }
                    List<FeedDataBean> topFeedDataBean = constructTopData(object);
                    cb.onResult(0, msg, topFeedDataBean);
                });
    }

    @Override
    public void getAllData(FeedListCallback cb) {
        // Without a callback there is nowhere to deliver results, so nothing is requested.
        if (cb == null) {
            LogUtil4.warn(TAG, "invalid callback");
            return;
        }
        // A failed aggregation is not fatal: a non-zero code only adds a warning, and the empty
        // list still goes to requestFeedData so the regular feed loads.
        requestAggregationData((bannerErrorCode, msg, constructedBannerData) -> {
            LogUtil4.infoWithFile(true, TAG, "requestAggregationData errorCode ", bannerErrorCode, "msg ", msg);
            if (bannerErrorCode != 0) {
                LogUtil4.warn(TAG, "requestBannerData errorCode", bannerErrorCode);
            }
            requestFeedData(cb, constructedBannerData);
        });
    }

    @Override
    public String getRequestColumnName() {
        // Column key sent with the aggregation request.
        return "recommendation";
    }
}
