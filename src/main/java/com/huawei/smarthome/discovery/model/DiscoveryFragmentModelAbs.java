/*
 * Base model for discovery columns that page through post lists using a shared cursor and has-more
 * flag. getAllData chooses the source by column name: "dynamic" goes to getLatestPosts and "help"
 * goes to queryHelpPost. Any other column fetches banner data first and then the column feed,
 * using the banner list as the top list. Each successful page is parsed into a QueryFeedBean,
 * saves its cursor and more flag for the next call, and fills default author names. It then passes
 * a filtered copy to VideoFeedManager and the optional video callback, and reports through
 * constructFeedDataList. Codes are 0 for success, -1 for failure and -3 once a page has reported
 * no more data.
 */
package com.huawei.smarthome.discovery.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.AuthorNameUtil;
import cafebabe.CommonUtils;
import cafebabe.DiscoveryUiUtil;
import cafebabe.FastJsonUtils;
import cafebabe.FeedListCallback;
import cafebabe.LogUtil;
import cafebabe.PostIconCache;
import cafebabe.ResultCallback14;
import cafebabe.VideoFeedManager;

import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;
import com.huawei.smarthome.discovery.bean.CommentHistoryBean;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.QueryFeedBean;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Discover Fragment model base class
 *
 */
public abstract class DiscoveryFragmentModelAbs {
    private static final String TAG = "DiscoveryFragmentModelAbs";
    /**
     * Cursor sent with the next request. An empty string asks for the first page, and each
     * successful response replaces it.
     */
    protected String mCursor = "";
    /**
     * 当前页帖子是否还有多
     */
    protected boolean mFeedHasMore = true;

    /**
     * 获取栏目名称
     *
     * @return 栏目名称
     */
    public abstract String getRequestColumnName();

    /**
     * 刷新页面
     *
     * @param callback 回调
     */
    public void refreshAllData(FeedListCallback callback) {
        // Both resets are needed: otherwise loading would continue from the old cursor, or return
        // -3 if the last page had no more data.
        mCursor = "";
        mFeedHasMore = true;
        getAllData(callback);
    }

    /**
     * 请求页面全部数据
     *
     * @param callback 回调
     */
    public void getAllData(FeedListCallback callback) {
        if (callback == null) {
            LogUtil.warn(TAG, "invalid callback");
            return;
        }
        // Dynamic and help columns have no banner, so they skip requestBannerData and report their
        // own list directly.
        if ("dynamic".equals(getRequestColumnName())) {
            getLatestPosts(callback);
            return;
        }

        if ("help".equals(getRequestColumnName())) {
            queryHelpPost(callback);
            return;
        }

        // The banner callback always fires, with a null list on failure, so the feed is still
        // requested and a banner error only loses the top list.
        requestBannerData((errorCode, msg, object) -> {
            if (errorCode != 0) {
                LogUtil.warn(TAG, "requestBannerData errorCode", errorCode);
            }
            requestFeedData(callback, object);
        });
    }

    /**
     * 请求banner数据
     *
     * @param callback 回调
     */
    public void requestBannerData(FeedListCallback callback) {
        DiscoveryManager.getInstance().getBanner(getRequestColumnName(), new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, @Nullable Object object) {
                LogUtil.infoWithFile(true, TAG, "getBannerData,onResult,", errorCode);
                // On error the caller gets -1 and a null list instead of the raw error code.
                if (errorCode != 0) {
                    LogUtil.errorWithFile(true, TAG, "getBannerData,onResult,", errorCode);
                    callback.onResult(-1, msg, null);
                    return;
                }
                // A non-string object is only logged; it is still converted and a banner entry is
                // built from the result.
                if (!(object instanceof String)) {
                    LogUtil.errorWithFile(true, TAG, "object not string");
                }
                String bannerJsonStr = ObjectConvertUtil.convertToString(object);
                List<FeedDataBean> bannerList = new ArrayList<>();
                // The banner is wrapped as a one-element list so requestFeedData can use it as the
                // top list placed ahead of the column feed.
                bannerList.add(DiscoveryUiUtil.buildBannerFeedData(bannerJsonStr));
                callback.onResult(0, msg, bannerList);
            }
        });
    }

    /**
     * 请求帖子信息
     *
     * @param callback 回调
     * @param topList  置顶列表
     */
    public void requestFeedData(FeedListCallback callback, List<FeedDataBean> topList) {
        requestFeedData(null, callback, topList);
    }

    /**
     * 请求帖子信息
     *
     * @param callback 回调
     */
    public void requestFeedData(@Nullable ResultCallback14 videoFeedCallback, FeedListCallback callback) {
        // This overload never fetches a banner: ordinary columns request the feed with a null top
        // list, while dynamic and help go to their own queries.
        if ("dynamic".equals(getRequestColumnName())) {
            getLatestPosts(videoFeedCallback, callback);
            return;
        }
        if ("help".equals(getRequestColumnName())) {
            queryHelpPost(videoFeedCallback, callback);
            return;
        }
        requestFeedData(videoFeedCallback, callback, null);
    }

    /**
     * 请求帖子信息
     *
     * @param videoFeedCallback 视频回调
     * @param callback          回调
     * @param topList           置顶列表
     */
    public void requestFeedData(@Nullable ResultCallback14 videoFeedCallback, FeedListCallback callback,
        List<FeedDataBean> topList) {
        if (callback == null) {
            return;
        }
        // After a page has reported no more data, no request is made. The caller gets -3 together
        // with the top list it passed in, so an already fetched banner is still delivered.
        if (!mFeedHasMore) {
            LogUtil.infoWithFile(true, TAG, "requestFeedData no more feed data, plz go back");
            callback.onResult(-3, "", topList);
            return;
        }

        DiscoveryManager.getInstance().getColumnFeed(
            getRequestColumnName(), mCursor,
            (errorCode, msg, object) -> {
                LogUtil.infoWithFile(true, TAG, "requestFeedData errorCode = ", errorCode, "msg = ", msg);
                // A non-zero code, a null object or an empty string takes the error path, and so
                // does a response that parses to null below.
                if (isErrorCodeNotSuccess(errorCode) || isObjectNotValid(object)) {
                    handleErrorCase(videoFeedCallback, callback, topList, msg);
                    return;
                }
                QueryFeedBean queryFeedBean = JsonUtil.parseObject(
                    FastJsonUtils.parseJsonObject(object.toString()).toString(), QueryFeedBean.class);
                if (queryFeedBean == null) {
                    handleErrorCase(videoFeedCallback, callback, topList, msg);
                    return;
                }
                // Paging state is updated before any callback, so a callback that asks for the
                // next page at once uses the new cursor.
                mFeedHasMore = queryFeedBean.isMore();
                mCursor = queryFeedBean.getCursor();
                List<FeedDataBean> receiverList = queryFeedBean.getFeedDataBean();
                fillDefaultAuthorName(receiverList);
                // Author names are filled first, so the JSON sent to the video callback already
                // contains them.
                refreshVideoListAndCallback(videoFeedCallback, receiverList);
                constructFeedDataList(callback, topList, msg, receiverList);
            });
    }

    /**
     * 刷新视频列表
     *
     * @param videoFeedCallback 视频回调
     * @param feedDataBeans     帖子信息
     */
    public void refreshVideoListAndCallback(@Nullable ResultCallback14 videoFeedCallback,
        List<FeedDataBean> feedDataBeans) {
        // The video callback gets a JSON string of a QueryFeedBean holding the current more flag,
        // the filtered posts, an empty list and the cursor. VideoFeedManager's cursor for this
        // column is updated even when there is no video callback.
        if (videoFeedCallback != null) {
            List<FeedDataBean> filteredFeedBeans =
                VideoFeedManager.getInstance().filterFeedList(getRequestColumnName(), feedDataBeans);
            videoFeedCallback.onResult(0, "OK", JsonUtil.toJsonString(
                new QueryFeedBean(mFeedHasMore, filteredFeedBeans, new ArrayList<>(), mCursor)));
        }
        VideoFeedManager.getInstance().updateCursor(getRequestColumnName(), mCursor, mFeedHasMore);
    }

    /**
     * False when the post has no content snapshot; otherwise the snapshot type is compared with
     * the given type.
     */
    private boolean checkFeedType(FeedDataBean feedDataBean, String feedType) {
        FeedContentBean feedContentSnapBean = feedDataBean.getContentSnapBean();
        if (feedContentSnapBean == null) {
            return false;
        }
        return TextUtils.equals(feedType, feedContentSnapBean.getType());
    }

    private boolean checkTopFeed(FeedDataBean feedDataBean) {
        return feedDataBean.getTopFeedData() != null;
    }

    /**
     * 查看动态接口
     *
     * @param callback 回调
     */
    public void getLatestPosts(FeedListCallback callback) {
        getLatestPosts(null, callback);
    }

    /**
     * 查看动态接口
     *
     * @param videoFeedCallback 视频回调
     * @param callback          回调
     */
    public void getLatestPosts(@Nullable ResultCallback14 videoFeedCallback, FeedListCallback callback) {
        if (callback == null) {
            return;
        }
        if (!mFeedHasMore) {
            LogUtil.infoWithFile(true, TAG, "getLatestPosts no more column data, plz go back");
            callback.onResult(-3, "", null);
            return;
        }

        DiscoveryManager.getInstance().getLatestPost(mCursor, (errorCode, msg, object) -> {
            LogUtil.infoWithFile(true, TAG, "getLatestPosts errorCode = ", errorCode, "msg = ", msg);
            if (isErrorCodeNotSuccess(errorCode) || isObjectNotValid(object)) {
                handleErrorCase(videoFeedCallback, callback, null, msg);
                return;
            }
            QueryFeedBean queryFeedBean = JsonUtil.parseObject(
                FastJsonUtils.parseJsonObject(object.toString()).toString(), QueryFeedBean.class);
            if (queryFeedBean == null) {
                handleErrorCase(videoFeedCallback, callback, null, msg);
                return;
            }
            mFeedHasMore = queryFeedBean.isMore();
            mCursor = queryFeedBean.getCursor();
            List<FeedDataBean> receiverList = queryFeedBean.getFeedDataBean();
            // 先加入未审核帖子
            // 置于上方
            List<FeedDataBean> underReviewFeedList = queryFeedBean.getUnderReviewFeedDataBean();
            // Posts under review are inserted at index 0 in their returned order, so they appear
            // above published posts. Before that, missing non-text thumbnails are filled from
            // PostIconCache.
            if (underReviewFeedList != null && !underReviewFeedList.isEmpty()) {
                setThumbanailImageFromLocal(underReviewFeedList);
                receiverList.addAll(0, underReviewFeedList);
            }
            // 填充名字
            fillDefaultAuthorName(receiverList);
            refreshVideoListAndCallback(videoFeedCallback, receiverList);
            constructFeedDataList(callback, null, msg, receiverList);
        });
    }

    /**
     * 获取求助帖子
     *
     * @param callback 回调
     */
    public void queryHelpPost(FeedListCallback callback) {
        queryHelpPost(null, callback);
    }

    /**
     * 获取求助帖子
     *
     * @param videoFeedCallback 视频回调
     * @param callback          回调
     */
    public void queryHelpPost(@Nullable ResultCallback14 videoFeedCallback, FeedListCallback callback) {
        if (callback == null) {
            return;
        }
        if (!mFeedHasMore) {
            LogUtil.info(TAG, "queryHelpPost no more column data, plz go back");
            callback.onResult(-3, "", null);
            return;
        }
        // Same flow as the column feed, but with a null top list and no merging of posts under
        // review.
        DiscoveryManager.getInstance().queryHelpPost(
            mCursor,
            (errorCode, msg, object) -> {
                LogUtil.infoWithFile(true, TAG, "queryHelpPost errorCode = ", errorCode, "msg is ", msg);
                if (isErrorCodeNotSuccess(errorCode) || isObjectNotValid(object)) {
                    handleErrorCase(videoFeedCallback, callback, null, msg);
                    return;
                }
                QueryFeedBean queryFeedBean = JsonUtil.parseObject(
                    FastJsonUtils.parseJsonObject(object.toString()).toString(), QueryFeedBean.class);
                if (queryFeedBean == null) {
                    handleErrorCase(videoFeedCallback, callback, null, msg);
                    return;
                }
                mFeedHasMore = queryFeedBean.isMore();
                mCursor = queryFeedBean.getCursor();
                List<FeedDataBean> receiverList = queryFeedBean.getFeedDataBean();
                // 填充名字
                fillDefaultAuthorName(receiverList);
                refreshVideoListAndCallback(videoFeedCallback, receiverList);
                constructFeedDataList(callback, null, msg, receiverList);
            });
    }

    /**
     * 请求历史信息列表
     *
     * @param callback 回调
     */
    public void requestCommentListData(BaseCallback<List<CommentHistoryBean>> callback) {
        if (callback == null) {
            return;
        }
        if (!mFeedHasMore) {
            LogUtil.infoWithFile(true, TAG, "requestCommentListData no more feed data, plz go back");
            callback.onResult(-3, "", null);
            return;
        }
        DiscoveryManager.getInstance().queryHistoryCommentFromCloud(mCursor, (errorCode, msg, historyBean) -> {
            LogUtil.infoWithFile(true, TAG, "requestCommentListData errorCode = ", errorCode, "msg = ", msg);
            // 该接口成功时返回 200
            if (errorCode == 200 && !isObjectNotValid(historyBean)) {
                mFeedHasMore = historyBean.isMore();
                mCursor = historyBean.getCursor();
                callback.onResult(0, msg, historyBean.getCommentHistoryBean());
                return;
            }
            callback.onResult(-1, msg, null);
        });
    }

    /**
     * Only non-text posts with an empty thumbnail are changed, and only when PostIconCache holds a
     * non-empty path for the post id. Path, width and height are copied together.
     */
    private void setThumbanailImageFromLocal(List<FeedDataBean> docList) {
        for (FeedDataBean dataBean : docList) {
            if (dataBean == null) {
                continue;
            }

            FeedContentBean feedContentBean = dataBean.getContentSnapBean();
            if (feedContentBean == null) {
                continue;
            }
            // 纯文字直接加载
            if (TextUtils.equals(feedContentBean.getType(), "text")) {
                continue;
            }
            // 预览图已赋值跳过
            if (!TextUtils.isEmpty(feedContentBean.getThumbnailImage())) {
                continue;
            }
            String postId = dataBean.getPostId();
            PostIconCache.ThumbInfo bitmapInfo = PostIconCache.getInstance().getThumbInfo(postId);
            if (!TextUtils.isEmpty(bitmapInfo.getThumbPath())) {
                feedContentBean.setThumbnailImage(bitmapInfo.getThumbPath());
                feedContentBean.setThumbnailImgWidth(bitmapInfo.getWidth());
                feedContentBean.setThumbnailImgHeight(bitmapInfo.getHeight());
            }
        }
    }

    /**
     * Null and empty strings count as invalid; any other object, including a non-empty string,
     * passes.
     */
    private boolean isObjectNotValid(Object object) {
        return object == null || (object instanceof String && TextUtils.isEmpty((String) object));
    }

    private boolean isErrorCodeNotSuccess(int errorCode) {
        return errorCode != 0;
    }

    /**
     * The list callback gets -1 with the top list, so an already fetched banner can still be
     * shown. The video callback gets -1 and no data.
     */
    private void handleErrorCase(ResultCallback14 videoFeedCallback, FeedListCallback callback,
        List<FeedDataBean> topList, String msg) {
        if (callback != null) {
            callback.onResult(-1, msg, topList);
        }
        if (videoFeedCallback != null) {
            videoFeedCallback.onResult(-1, "invalid listType", null);
        }
    }

    private void addTopDataAndCallback(FeedListCallback callback,
        List<FeedDataBean> topList,
        String msg,
        List<FeedDataBean> receivedList,
        boolean isTopDataValid) {
        // Example: top list [banner] and received [a, b] extend the top list in place to [banner,
        // a, b], returned with 0. An empty received page gives -1 with the top list alone. When
        // the top data is not valid, only the received list is returned.
        if (receivedList == null || receivedList.isEmpty()) {
            callback.onResult(-1, msg, topList);
        } else if (isTopDataValid) {
            topList.addAll(receivedList);
            callback.onResult(0, msg, topList);
        } else {
            callback.onResult(0, msg, receivedList);
        }
    }

    public void constructFeedDataList(FeedListCallback callback, List<FeedDataBean> topList, String msg,
        List<FeedDataBean> receivedList) {
        addTopDataAndCallback(callback, topList, msg, receivedList, isTopDataValid(topList));
    }

    /**
     * Top data counts only when its first element has a banner, recommend_selected, quick_access
     * or hot_topics snapshot, or carries top-feed data. A non-empty list that starts with anything
     * else is left out of the result.
     */
    private boolean isTopDataValid(List<FeedDataBean> topList) {
        if (topList == null || topList.isEmpty()) {
            return false;
        }
        FeedDataBean dataBean = topList.get(0);
        if (dataBean == null) {
            return false;
        }

        boolean isBanner = checkFeedType(dataBean, "banner");
        boolean isRecommendSelected = checkFeedType(dataBean, "recommend_selected");
        boolean isQuickAccess = checkFeedType(dataBean, "quick_access");
        boolean isInTop = isBanner || isRecommendSelected || isQuickAccess;

        boolean isHotTopics = checkFeedType(dataBean, "hot_topics");
        boolean isFeedInTop = isHotTopics || checkTopFeed(dataBean) || isInTop;
        return isFeedInTop;
    }

    /**
     * 填充默认用户名
     *
     * @param feeds feed 列表
     */
    public void fillDefaultAuthorName(List<FeedDataBean> feeds) {
        // Null and empty lists are ignored and null entries are skipped; each remaining author
        // bean is passed to AuthorNameUtil.
        if (CommonUtils.isEmpty(feeds)) {
            return;
        }

        for (FeedDataBean feed : feeds) {
            if (feed == null) {
                continue;
            }
            AuthorNameUtil.fillDefaultAuthorName(feed.getAuthorBean());
        }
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
     * setter cursor
     *
     * @param cursor 游标
     */
    public void setCursor(String cursor) {
        mCursor = cursor;
    }

    public boolean isFeedHasMore() {
        return mFeedHasMore;
    }

    /**
     * Setting this to false makes every later page request return -3 without a network call until
     * it is reset.
     */
    public void setFeedHasMore(boolean feedHasMore) {
        mFeedHasMore = feedHasMore;
    }
}
