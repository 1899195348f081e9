/*
 * Model for the comment history page, which pages through comment history with the base class
 * cursor instead of a post feed. getCommentListData logs the code and forwards
 * requestCommentListData's result unchanged. refreshCommentListData first clears the cursor and
 * the more flag so the list starts again from the first page.
 */
package com.huawei.smarthome.discovery.model;

import cafebabe.LogUtil;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.smarthome.discovery.bean.CommentHistoryBean;
import com.huawei.smarthome.discovery.bean.QueryFeedBean;

import java.util.List;

/**
 * 历史信息页 model class
 *
 */
public class CommentListFragmentModel extends NoBannerPostListFragmentModel {
    private static final String TAG = "CommentListFragmentModel";

    public CommentListFragmentModel(String column) {
        super(column);
    }

    /**
     * 请求历史信息列表数据
     *
     * @param callback 回调
     */
    public void getCommentListData(BaseCallback<List<CommentHistoryBean>> callback) {
        requestCommentListData((errorCode, msg, dataList) -> {
            LogUtil.infoWithFile(true, TAG, "getCommentListData end, errorCode:", errorCode);
            if (callback != null) {
                callback.onResult(errorCode, msg, dataList);
            }
        });
    }

    /**
     * 刷新历史信息页
     *
     * @param callback 回调
     */
    public void refreshCommentListData(BaseCallback<List<CommentHistoryBean>> callback) {
        // Without both resets, a refresh would continue from the old cursor, or return -3 at once
        // if the last page had no more data.
        mCursor = "";
        mFeedHasMore = true;
        getCommentListData(callback);
    }

    @Override
    public void requestFeedDataByCursor(String cursor, BaseCallback<QueryFeedBean> callback) {
        // Here the post-feed request only logs; this page loads comment history through
        // getCommentListData instead.
        LogUtil.infoWithFile(true, TAG, "requestFeedDataByCursor");
    }
}
