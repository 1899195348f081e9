/*
 * Base for post lists shown without a banner. The column name is fixed at construction, and the
 * banner step answers at once with an empty list. requestFeedData pages through the subclass's
 * requestFeedDataByCursor, using the paging fields mCursor and mFeedHasMore. Once mFeedHasMore is
 * false, further calls return -3 and the given list, and no request is made.
 */
package com.huawei.smarthome.discovery.model;

import androidx.annotation.Nullable;

import cafebabe.FeedListCallback;
import cafebabe.ResultCallback14;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.QueryFeedBean;

import java.util.Collections;
import java.util.List;

/**
 * no banner listFragmentModel
 *
 */
public abstract class NoBannerPostListFragmentModel extends DiscoveryFragmentModelAbs {

    private final String mColumn;

    /**
     * Constructor
     *
     * @param column request column name
     */
    public NoBannerPostListFragmentModel(String column){
        mColumn = column;
    }
    /**
     * get column
     *
     * @return column
     */
    @Override
    public String getRequestColumnName() {
        return mColumn;
    }

    /**
     * Appends the page's feeds to the accumulated list and updates paging state
     *
     * @param result accumulated feed list
     * @param feedPostBean page returned by the server
     */
    public void mergeResult(List<FeedDataBean> result, QueryFeedBean feedPostBean) {
        // With either argument null, neither the list nor the paging state changes.
        if (result != null && feedPostBean != null) {
            List<FeedDataBean> feedList = feedPostBean.getFeedDataBean();
            if (feedList != null) {
                result.addAll(feedList);
            }
            // Replacing the bean's list with the accumulated one lets a caller that only receives
            // the bean see all merged pages.
            feedPostBean.setFeedDataBean(result);
            mFeedHasMore = feedPostBean.isMore();
            mCursor = feedPostBean.getCursor();
        }
    }

    /**
     * request FeedData
     *
     * @param cursor cursor
     * @param cb  cb
     */
    public abstract void requestFeedDataByCursor(String cursor, BaseCallback<QueryFeedBean> cb);

    @Override
    public void requestBannerData(FeedListCallback cb) {
        if (cb != null) {
            // Reports success with no items, so callers treat the banner step as done without a
            // network call.
            cb.onResult(0, "no need request", Collections.emptyList());
        }
    }

    @Override
    public void requestFeedData(@Nullable ResultCallback14 refreshDataCb,
        FeedListCallback cb, List<FeedDataBean> result) {
        if (cb == null) {
            return;
        }
        // No further page exists, so -3 signals the end and the list passed in is returned
        // unchanged.
        if (!mFeedHasMore) {
            cb.onResult(-3, "", result);
            return;
        }

        // The paging fields are refreshed again here from the returned bean. A null bean leaves
        // them as they were and yields a null feed list.
        requestFeedDataByCursor(mCursor, (errorCode, msg, feedPostBean) -> {
            List<FeedDataBean> feedList = null;
            if (feedPostBean != null) {
                feedList = feedPostBean.getFeedDataBean();
                mFeedHasMore = feedPostBean.isMore();
                mCursor = feedPostBean.getCursor();
            }
            // Both helpers run before the empty check and regardless of errorCode, so they can
            // receive a null list.
            fillDefaultAuthorName(feedList);
            refreshVideoListAndCallback(refreshDataCb, feedList);
            // A successful but empty page returns a new empty list rather than the accumulated
            // result. Any other case goes to constructFeedDataList, which receives the message but
            // not the error code.
            if (errorCode ==  0 && CompatUtil.isEmpty(feedList)) {
                cb.onResult(0, "empty result", Collections.emptyList());
                return;
            }

            constructFeedDataList(cb, result, msg, feedList);
        });
    }
}
