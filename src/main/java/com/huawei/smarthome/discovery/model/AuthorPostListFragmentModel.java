/*
 * Loads the posts returned by querySelfPostFromHomeCloud page by page and, before passing the
 * result on, gives posts that are still under review a locally cached thumbnail.
 * requestFeedDataByCursor sends the query. On success (error code 0 and a non-null result),
 * fillLocalThumb walks the feed list and asks isNeedLoadLocalThumbnail about each post. A post
 * either gets its path, width and height copied from PostIconCache or has its cached thumbnail
 * deleted. The callback then gets the original code, message and result object.
 */
package com.huawei.smarthome.discovery.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.CommonUtils;
import cafebabe.LogUtil;
import cafebabe.PostIconCache;
import cafebabe.StringUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.QueryFeedBean;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;

import java.util.List;

/**
 * 作者页 model class
 *
 */
public class AuthorPostListFragmentModel extends NoBannerPostListFragmentModel {
    private static final String TAG = "AuthorPostListFragmentModel";
    /**
     * Status value that marks a post as under review; only posts with this status can take a local
     * thumbnail.
     */
    private static final int STATUS_UNDER_REVIEWING = 10;

    public AuthorPostListFragmentModel(String column) {
        super(column);
    }

    /**
     * 为审核中的帖子填充本地缩略图
     *
     * @param queryFeedBean 帖子详情
     */
    private void fillLocalThumb(@NonNull QueryFeedBean queryFeedBean) {
        List<FeedDataBean> feedDataBeans = queryFeedBean.getFeedDataBean();
        if (CommonUtils.isEmpty(feedDataBeans)) {
            return;
        }

        // Null entries and posts without a post id are skipped, because the cache is keyed by post
        // id.
        for (FeedDataBean feedDataBean : feedDataBeans) {
            if (feedDataBean == null) {
                continue;
            }
            String postId = feedDataBean.getPostId();
            if (TextUtils.isEmpty(postId)) {
                continue;
            }
            // A post qualifies only when its status is 10, it has a content snapshot, its type is
            // not text and it has no thumbnail yet. Every other post with a post id has
            // deleteThumb called for it, for example a post that left review or already carries a
            // server thumbnail.
            if (isNeedLoadLocalThumbnail(feedDataBean)) {
                FeedContentBean feedContentBean = feedDataBean.getContentSnapBean();
                if (feedContentBean == null) {
                    continue;
                }

                PostIconCache.ThumbInfo bitmapInfo = PostIconCache.getInstance().getThumbInfo(postId);
                LogUtil.infoWithFile(true, TAG, "fillLocalThumb, postId:", StringUtils.anonymize(postId), ",path:",
                    StringUtils.anonymize(bitmapInfo.getThumbPath()));
                // An empty cached path means no local thumbnail is stored for this post, so the
                // snapshot is left as it is.
                if (TextUtils.isEmpty(bitmapInfo.getThumbPath())) {
                    continue;
                }
                feedContentBean.setThumbnailImage(bitmapInfo.getThumbPath());
                feedContentBean.setThumbnailImgWidth(bitmapInfo.getWidth());
                feedContentBean.setThumbnailImgHeight(bitmapInfo.getHeight());
            } else {
                PostIconCache.getInstance().deleteThumb(postId, feedDataBean);
            }
        }
    }

    /**
     * Example: status 10, type image and an empty thumbnail gives true; status 10 with a thumbnail
     * already set, any text post, or any other status gives false.
     */
    private boolean isNeedLoadLocalThumbnail(@NonNull FeedDataBean feedDataBean) {
        if (feedDataBean.getStatus() != STATUS_UNDER_REVIEWING) {
            return false;
        }

        FeedContentBean feedContentBean = feedDataBean.getContentSnapBean();
        if (feedContentBean == null) {
            return false;
        }
        // 文字帖直接加载
        if (TextUtils.equals(feedContentBean.getType(), "text")) {
            return false;
        }
        return TextUtils.isEmpty(feedContentBean.getThumbnailImage());
    }

    @Override
    public void requestFeedDataByCursor(String cursor, BaseCallback<QueryFeedBean> callback) {
        // Thumbnails are filled before the result is forwarded, so the caller sees the patched
        // beans. Failures and null results are forwarded without changes.
        DiscoveryManager.getInstance().querySelfPostFromHomeCloud(cursor, (errorCode, msg, object) -> {
            if (errorCode == 0 && object != null) {
                fillLocalThumb(object);
            }
            if (callback != null) {
                callback.onResult(errorCode, msg, object);
            }
        });
    }
}
