/*
 * Loads the current user's liked posts, chaining cursor requests until one call has gathered at
 * least 10 posts. Chaining stops early when the server reports no more pages, or after 5 follow-up
 * requests. Every page is merged into one list through mergeResult. mergeResult also updates the
 * shared mFeedHasMore and mCursor fields, and each follow-up reads them.
 */
package com.huawei.smarthome.discovery.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.CommonUtils2;
import cafebabe.LogUtil4;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.QueryFeedBean;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;

import java.util.ArrayList;
import java.util.List;

/**
 * model for me's tab my like
 *
 */
public class MyLikePostListFragmentModel extends NoBannerPostListFragmentModel {
    private static final String TAG = MyLikePostListFragmentModel.class.getSimpleName();
    private static final int PAGE_SIZE_LIMIT = 10;

    /**
     * Follow-ups after the first request, so one call makes at most six server requests.
     */
    private static final int APPEND_REQUEST_TIMES = 5;

    public MyLikePostListFragmentModel(String column) {
        super(column);
    }

    private void appendRequestDataByCursor(@NonNull List<FeedDataBean> result,
        String cursor, @NonNull BaseCallback<QueryFeedBean> cb, int requestTimesLimit) {
        LogUtil4.infoWithFile(true, TAG, "appendRequestDataByCursor start requestTimesLimit:", requestTimesLimit,
            ",column:", getRequestColumnName());
        DiscoveryManager.getInstance().queryPostLikedFromHomeCloud(cursor, (errorCode, msg, feedPostBean) -> {
            LogUtil4.infoWithFile(true, TAG, "appendRequestDataByCursor end, errorCode:", errorCode,
                ",column:", getRequestColumnName());
            if (errorCode != 0 || feedPostBean == null) {
                QueryFeedBean resultBean = new QueryFeedBean(mFeedHasMore, result, new ArrayList<>(), mCursor);
                cb.onResult(CommonUtils2.isListEmpty(result) ? errorCode : 0, msg, resultBean);
                return;
            }
            int beforeSize = result.size();
            mergeResult(result, feedPostBean);
            LogUtil4.infoWithFile(true, TAG, "appendRequestDataByCursor before size:", beforeSize,
                ",hasMore:", mFeedHasMore, ",afterSize:", result.size(),
                ",isFirstPage:",TextUtils.isEmpty(cursor));
            // Example: the first page gives 3 posts with more available and a limit of 5. The next
            // request uses the new mCursor with a limit of 4, and this repeats until 10 or more
            // posts are held, hasMore is false, or the limit reaches 0.
            if(result.size() < PAGE_SIZE_LIMIT && mFeedHasMore && requestTimesLimit > 0) {
                appendRequestDataByCursor(result, mCursor, cb, requestTimesLimit - 1);
                return;
            }
            // mergeResult has replaced this bean's list with the accumulated one, so the callback
            // receives every page gathered.
            cb.onResult(errorCode, msg, feedPostBean);
        });
    }

    @Override
    public void requestFeedDataByCursor(String cursor, BaseCallback<QueryFeedBean> cb) {
        // Each call starts a fresh accumulation list; only the cursor carries over between calls.
        if (cb == null) {
            LogUtil4.errorWithFile(true, TAG, "requestFeedDataByCursor error: callback is null");
            return;
        }
        // 需要自动追加帖子至10条
        appendRequestDataByCursor(new ArrayList<>(), cursor, cb, APPEND_REQUEST_TIMES);
    }
}
