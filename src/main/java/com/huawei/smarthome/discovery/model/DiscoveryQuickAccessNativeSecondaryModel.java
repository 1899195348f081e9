/*
 * Pages through the posts behind one quick-access entry, keeping the entry, column name, cursor
 * and has-more flag between requests. requestQuickAccessDate checks its inputs and, based on the
 * column, picks the recommendation query or the general quick-access query. On success,
 * parseItemDataBeans parses a QuickAccessEntryDataBean, saves the payload's cursor and more flag,
 * and reports a filtered JSON list. The video callback always gets the raw response. Failures
 * reach the item callback as -1 with an empty string.
 */
package com.huawei.smarthome.discovery.model;

import android.text.TextUtils;

import cafebabe.FastJsonUtils;
import cafebabe.LogUtil;
import cafebabe.ResultCallback14;
import cafebabe.VideoFeedManager;

import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.QueryFeedBean;
import com.huawei.smarthome.discovery.bean.QuickAccessEntryDataBean;
import com.huawei.smarthome.discovery.bean.QuickAccessItemDataBean;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;

import java.util.ArrayList;
import java.util.List;

/**
 * model
 *
 */
public class DiscoveryQuickAccessNativeSecondaryModel {
    private static final String TAG = "DiscoveryQuickAccessNativeSecondaryModel";

    private String mCursor = "";
    private QuickAccessItemDataBean mQuickItem;
    private String mColumn;
    /**
     * Starts as false and changes only from a parsed payload or through setHasMore.
     */
    private boolean mHasMore;

    public DiscoveryQuickAccessNativeSecondaryModel(QuickAccessItemDataBean quickItem, String column) {
        mQuickItem = quickItem;
        mColumn = column;
    }

    /**
     * 请求快捷入口二级页数据
     *
     * @param quickItemCallback quick entry请求回调,向界面传数据
     * @param videoFeedCallback 视频请求回调,向播放器传数据
     */
    public void requestQuickAccessDate(ResultCallback14 quickItemCallback, ResultCallback14 videoFeedCallback) {
        // A null cursor, a missing entry or an empty column fails at once with -1 and sends no
        // request. An empty cursor is allowed and asks for the first page.
        if (mCursor == null || mQuickItem == null || TextUtils.isEmpty(mColumn)) {
            handleErrorCase(quickItemCallback);
            return;
        }

        // Shared by both queries. The video callback gets the raw error code and response whether
        // or not parsing succeeds.
        ResultCallback14 itemDataCallback = (errorCode, msg, object) -> {
            if (errorCode == 0) {
                parseItemDataBeans(quickItemCallback, object);
            } else {
                handleErrorCase(quickItemCallback);
            }
            if (videoFeedCallback != null) {
                videoFeedCallback.onResult(errorCode, msg, object);
            }
        };
        // Only the exact column "recommendation" uses getQuickAccessNative; every other non-empty
        // column uses queryQuickAccessNative with the same category id and cursor.
        if (TextUtils.equals(mColumn, "recommendation")) {
            DiscoveryManager.getInstance().getQuickAccessNative(mQuickItem.getCategoryId(), mCursor, itemDataCallback);
        } else {
            DiscoveryManager.getInstance().queryQuickAccessNative(mQuickItem.getCategoryId(), mCursor, itemDataCallback);
        }
    }

    private void handleErrorCase(ResultCallback14 quickEntryCallback) {
        if (quickEntryCallback != null) {
            LogUtil.warnWithFile(true, TAG, "fail to request");
            quickEntryCallback.onResult(-1, "fail to request", "");
        }
    }

    private void parseItemDataBeans(ResultCallback14 quickItemCallback, Object object) {
        // Only a string response is parsed; anything else is reported as a failure.
        if (!(object instanceof String)) {
            LogUtil.infoWithFile(true, TAG, "not valid response");
            handleErrorCase(quickItemCallback);
            return;
        }

        String response = object.toString();
        String responseStr = FastJsonUtils.parseJsonObject(response).toString();
        QuickAccessEntryDataBean quickAccessEntryDataBean = JsonUtil.parseObject(responseStr,
            QuickAccessEntryDataBean.class);
        if (quickAccessEntryDataBean == null || quickAccessEntryDataBean.getPayload() == null) {
            LogUtil.warnWithFile(true, TAG, "failed to parse quickEntry");
            handleErrorCase(quickItemCallback);
            return;
        }

        // Cursor and more flag are saved before the callback, so a follow-up request continues
        // from this page.
        mCursor = quickAccessEntryDataBean.getPayload().getCursor();
        mHasMore = quickAccessEntryDataBean.getPayload().isHasMore();

        // The item callback is passed in as this method's callback, so the page receives the
        // filtered QueryFeedBean JSON instead of the raw response.
        refreshVideoListAndCallback(quickItemCallback, quickAccessEntryDataBean.getPayload().getPosts());
    }

    /**
     * 刷新视频列表
     *
     * @param videoFeedCallback 视频回调
     * @param feedDataBeans     帖子信息
     */
    private void refreshVideoListAndCallback(ResultCallback14 videoFeedCallback, List<FeedDataBean> feedDataBeans) {
        // Filtering and cursor tracking use the fixed list key quick_access_sec instead of the
        // column name. The cursor update runs even when the callback is null.
        if (videoFeedCallback != null) {
            List<FeedDataBean> filteredFeedBeans = VideoFeedManager.getInstance()
                .filterFeedList("quick_access_sec", feedDataBeans);
            videoFeedCallback.onResult(
                0, "OK", JsonUtil.toJsonString(
                    new QueryFeedBean(mHasMore, filteredFeedBeans, new ArrayList<>(), mCursor)));
        }
        VideoFeedManager.getInstance().updateCursor("quick_access_sec", mCursor, mHasMore);
    }

    /**
     * setter cursor
     *
     * @param cursor 游标
     */
    public void setCursor(String cursor) {
        mCursor = cursor;
    }

    /**
     * getter cursor
     *
     * @return 游标
     */
    public String getCursor() {
        return mCursor;
    }

    /**
     * setter quickItem
     *
     * @param quickItem 快捷入口类
     */
    public void setQuickItem(QuickAccessItemDataBean quickItem) {
        mQuickItem = quickItem;
    }

    /**
     * getter quickItem
     *
     * @return 快捷入口类
     */
    public QuickAccessItemDataBean getQuickItem() {
        return mQuickItem;
    }

    /**
     * set column
     *
     * @param column 栏目
     */
    public void setColumn(String column) {
        mColumn = column;
    }

    /**
     * get column
     *
     * @return 栏目
     */
    public String getColumn() {
        return mColumn;
    }

    /**
     * getter
     *
     * @return 是否还有更多数据
     */
    public boolean isHasMore() {
        return mHasMore;
    }

    /**
     * update value
     *
     * @param isHasMore 是否还有下一页数据
     */
    public void setHasMore(boolean isHasMore) {
        mHasMore = isHasMore;
    }
}
