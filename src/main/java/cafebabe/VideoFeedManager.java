/*
 * Keeps video feed data and load-more starters per list type for H5 list requests, and reduces
 * mixed discovery feeds to video items. handleListRequest checks each request and sends root
 * requests to getInitDataByListType, which returns the cached list as JSON on the main thread.
 * Other requests go to getMoreDataByListType, which hands the callback to the RequestStarter
 * stored for that list type. appendFeedData and updateCursor fill videoListMap, and filterFeedList
 * keeps only horizontal and vertical videos, taken directly or out of banners, topics and
 * recommended selections. Both maps and the author, category and topic IDs live on one shared
 * instance.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.lib.constants.Constants;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.QueryFeedBean;
import com.huawei.smarthome.discovery.bean.TopicSnapshotBean;
import com.huawei.smarthome.discovery.bean.VideoListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频动态管理类
 */
public class VideoFeedManager {
    public static final String TAG = "vk3";

    /**
     * Lock for the fallback creation in getInstance.
     */
    public static final Object instanceLock = new Object();

    /**
     * Created at class load, so getInstance normally returns it without taking the lock.
     */
    public static volatile VideoFeedManager instance = new VideoFeedManager();

    public String authorId;

    public String categoryId;

    public String topicId;

    /**
     * <listType, queryFeedBean>
     */
    public Map<String, QueryFeedBean> videoListMap = new HashMap<>();

    /**
     * <listType, requestStarter>
     */
    public Map<String, RequestStarter> refreshMap = new HashMap<>();

    public static VideoFeedManager getInstance() {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new VideoFeedManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取初始化数据
     *
     * @param callback 回调
     * @param listType type
     */
    public final void getInitDataByListType(ResultCallback14 callback, String listType) {
        // root 请求返回最新缓存的数据
        if (Constants.Discovery.SUPPORT_VIDEO_LIST.contains(listType)) {
            // The JSON is built on the calling thread and only the callback is posted, so the
            // returned text reflects the list as it was at call time.
            String queryFeedJson;
            // Search list types read the search proxy's latest result instead of videoListMap, so
            // data stored by appendFeedData is not used for them.
            if ("searchAll".equals(listType)
                    || "searchContent".equals(listType)) {
                // 如果是查询列表，以最新的请求为准
                DiscoverySearchProxy discoverySearchProxy = DiscoverySearchProxy.getInstance();
                queryFeedJson = JsonUtil.toJsonString(discoverySearchProxy.getData(listType));
            } else {
                queryFeedJson = JsonUtil.toJsonString(videoListMap.get(listType));
            }
            ThreadPoolUtils2.postToMain(() -> returnInitData(queryFeedJson, callback));
        } else {
            LogUtil.infoWithFile(true, TAG, "getInitDataByListType invalid cursor not root");
            // Unsupported list types fail at once on the calling thread, whereas the success path
            // answers on the main thread.
            callback.onResult(-1, "invalid cursor not root", null);
        }
    }

    /**
     * Empty or null JSON is reported as -1 with "invalid queryFeedBean"; any other text is
     * returned with code 0.
     */
    public static void returnInitData(String queryFeedJson, ResultCallback14 callback) {
        if (!TextUtils.isEmpty(queryFeedJson)) {
            callback.onResult(0, "OK", queryFeedJson);
        } else {
            LogUtil.infoWithFile(true, TAG, "getInitDataByListType invalid queryFeedBean");
            callback.onResult(-1, "invalid queryFeedBean", null);
        }
    }

    /**
     * 获取更多
     *
     * @param callback 回调
     * @param listType 当前listType
     */
    public final void getMoreDataByListType(ResultCallback14 callback, String listType) {
        // 非root 请求 触发相关list的请求
        if (Constants.Discovery.SUPPORT_VIDEO_LIST.contains(listType) && refreshMap != null) {
            // The starter does the actual load and answers the callback itself; a list type with
            // no starter, or with one stored as null, fails with -1.
            RequestStarter requestStarter = refreshMap.get(listType);
            if (requestStarter != null) {
                requestStarter.start(callback);
            } else {
                LogUtil.infoWithFile(true, TAG, "getMoreDataByListType refresher is null");
                callback.onResult(-1, "getMoreDataByListType refresher is null", null);
            }
        } else {
            LogUtil.infoWithFile(true, TAG, "getMoreDataByListType invalid cursor not root");
            callback.onResult(-1, "invalid cursor not root", null);
        }
    }

    /**
     * 过滤feedlist只保留视频Feed
     *
     * @param listType 当前listType
     * @param feedList 原始feedList
     * @return 视频feed列表
     */
    public List<FeedDataBean> filterFeedList(String listType, List<FeedDataBean> feedList) {
        // Always returns a new list, never null, and null input gives an empty list. Order follows
        // feedList, and the nested videos of one item are added in their own order at that item's
        // position.
        List<FeedDataBean> videoFeedList = new ArrayList<>();

        if (feedList == null || listType == null) {
            return videoFeedList;
        }
        // i is the item's index in the original list, counting skipped entries, and becomes part
        // of every swiper ID taken from that item.
        for (int i = 0; i < feedList.size(); i++) {
            FeedDataBean feedData = feedList.get(i);
            if (feedData == null || feedData.getContentSnapBean() == null) {
                continue;
            }
            // The checks run in this order, so an item of a video type is never also expanded.
            // Banners are expanded only for the recommendation list, and other list types drop
            // them.
            if (isVideoFeed(feedData)) {
                // 如果是视频feed直接保存即可
                addVideoFeed(videoFeedList, feedData, i);
            } else if (isBannerRecommendation(feedData, listType)) {
                // 推荐处的长条目拆解流程
                addTopFeeds(videoFeedList, i, feedData);
            } else if (isTopicsFeed(feedData)) {
                // 如果是话题直接展开帖子，保存前两条中的视频
                addTopicPosts(videoFeedList, i, feedData);
            } else if (isRecommendSelected(feedData)) {
                // 如果是精选，保存其中的视频
                addSelectedFeeds(videoFeedList, i, feedData);
            } else {
                LogUtil.info(TAG, "no need to add");
            }
        }

        return videoFeedList;
    }

    public final void addSelectedFeeds(List<FeedDataBean> videoFeedList, int currentIndex, FeedDataBean feedData) {
        if (feedData.getSelectedFeedData() == null) {
            return;
        }
        // 精选直接保存
        List<FeedDataBean> selectFeeds = feedData.getSelectedFeedData();
        if (selectFeeds == null || selectFeeds.isEmpty()) {
            return;
        }
        // Nested entries reuse the parent's index, so two selected videos under item 4 get the IDs
        // postIdA-4 and postIdB-4.
        for (FeedDataBean selectedFeed :selectFeeds) {
            if (isVideoFeed(selectedFeed)) {
                addVideoFeed(videoFeedList, selectedFeed, currentIndex);
            }
        }
    }

    /**
     * Works like addSelectedFeeds but over the top feed list; null entries fail isVideoFeed and
     * are skipped.
     */
    public final void addTopFeeds(List<FeedDataBean> videoFeedList, int currentIndex, FeedDataBean feedData) {
        if (feedData.getTopFeedData() == null) {
            return;
        }
        // 获取到节目列表
        List<FeedDataBean> topFeedData = feedData.getTopFeedData();
        if (topFeedData == null || topFeedData.isEmpty()) {
            return;
        }
        // 处理节目列表，保留其中的视频feed
        for (FeedDataBean topFeed : topFeedData) {
            if (isVideoFeed(topFeed)) {
                addVideoFeed(videoFeedList, topFeed, currentIndex);
            }
        }
    }

    public final void addTopicPosts(List<FeedDataBean> videoFeedList, int currentIndex, FeedDataBean feedData) {
        if (feedData.getContentSnapBean() == null) {
            return;
        }
        FeedContentBean contentBean = feedData.getContentSnapBean();
        if (contentBean == null) {
            return;
        }
        TopicSnapshotBean topicSnapshotBean = contentBean.getTopicSnapBean();
        if (topicSnapshotBean == null) {
            return;
        }
        List<FeedDataBean> postList = topicSnapshotBean.getPostBeansList();
        if (postList == null || postList.size() == 0) {
            return;
        }
        // Only the first two posts are examined. Example: posts [text, video, video] add just the
        // video at index 1, and the third post is ignored even though it is a video.
        for (int index = 0; index < postList.size(); index++) {
            if (index == 2) {
                break;
            }
            if (postList.get(index) != null && isVideoFeed(postList.get(index))) {
                addVideoFeed(videoFeedList, postList.get(index), currentIndex);
            }
        }
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public Map<String, RequestStarter> getRefreshMap() {
        return refreshMap;
    }

    public String getTopicId() {
        return topicId;
    }

    public Map<String, QueryFeedBean> getVideoListMap() {
        return videoListMap;
    }

    /**
     * Mutates the bean by setting its swiper ID to postId-index, so postId p7 at index 3 gives
     * p7-3; the same bean object is then added to the list.
     */
    public final void addVideoFeed(List<FeedDataBean> videoFeedList, FeedDataBean feedData, int currentIndex) {
        feedData.setVideoSwiperId(feedData.getPostId() + "-" + currentIndex);
        videoFeedList.add(feedData);
    }

    public final boolean isRecommendSelected(FeedDataBean feedData) {
        if (feedData == null || feedData.getContentSnapBean() == null) {
            return false;
        }
        FeedContentBean contentData = feedData.getContentSnapBean();
        return TextUtils.equals(contentData.getType(), "recommend_selected");
    }

    /**
     * Requires both the banner type and the recommendation list type.
     */
    public final boolean isBannerRecommendation(FeedDataBean feedData, String listType) {
        return feedData != null && feedData.getContentSnapBean() != null
                && TextUtils.equals(feedData.getContentSnapBean().getType(), "banner")
                && TextUtils.equals(listType, "recommendation");
    }

    public final boolean isTopicsFeed(FeedDataBean feedData) {
        if (feedData == null || feedData.getContentSnapBean() == null) {
            return false;
        }
        FeedContentBean contentData = feedData.getContentSnapBean();
        return TextUtils.equals(contentData.getType(), "topics");
    }

    /**
     * Only the type strings horizontal_video and vertical_video count; a null bean or snapshot
     * gives false.
     */
    public final boolean isVideoFeed(FeedDataBean feedData) {
        if (feedData == null || feedData.getContentSnapBean() == null) {
            return false;
        }
        FeedContentBean contentData = feedData.getContentSnapBean();
        String type = contentData.getType();
        return TextUtils.equals(type, "horizontal_video")
                || TextUtils.equals(type, "vertical_video");
    }

    /**
     * 解析h5请求
     * listType cursor
     *
     * @param data     请求数据
     * @param isInit   是否是root
     * @param callback 回调
     */
    public void handleListRequest(String data, boolean isInit, ResultCallback14 callback) {
        // A null callback returns without any reply, since every other outcome is reported through
        // it.
        if (callback == null) {
            return;
        }

        // The data is parsed, serialized again and then bound to VideoListBean; a null bean is
        // rejected below.
        JSONObject paramObj = FastJsonUtils2.parseJsonObject(data);
        String str = paramObj.toJSONString();
        VideoListBean requestInfo = FastJsonUtils2.parseObjectOfClass(str, VideoListBean.class);
        // Both listType and cursor must be non-empty for both kinds of request.
        if (requestInfo == null || TextUtils.isEmpty(requestInfo.getListType())
                || TextUtils.isEmpty(requestInfo.getCursor())) {
            LogUtil.info(TAG, "invalid params");
            callback.onResult(-1, "invalid params", null);
            return;
        }
        String cursor = requestInfo.getCursor();
        // 初始化请求的cursor必须是root
        if (isInit && !TextUtils.equals(cursor, "root")) {
            LogUtil.info(TAG, "invalid cursor not root");
            callback.onResult(-1, "invalid cursor not root", null);
            return;
        }
        String listType = requestInfo.getListType();
        if (TextUtils.isEmpty(listType)) {
            LogUtil.info(TAG, "listType isEmpty");
            callback.onResult(-1, "invalid listType", null);
            return;
        }
        // Non-root requests get no further cursor check, so a load-more request whose cursor is
        // root also goes to the starter.
        if (isInit) {
            getInitDataByListType(callback, listType);
        } else {
            getMoreDataByListType(callback, listType);
        }
    }

    /**
     * 存储过滤feed后的数据
     *
     * @param queryFeedBean bean
     * @param listType      之前请求完成的tag
     * @param feedList      list
     */
    public final void storeFilteredFeeds(QueryFeedBean queryFeedBean, String listType, List<FeedDataBean> feedList) {
        // Replaces the entry for listType with a new bean that holds only the filtered feedList
        // and keeps isMore and the cursor from queryFeedBean; earlier feeds for that list are not
        // kept.
        List<FeedDataBean> videoFeedList = filterFeedList(listType, feedList);
        QueryFeedBean newFeedBean = new QueryFeedBean(queryFeedBean.isMore(), videoFeedList, new ArrayList<>(),
                queryFeedBean.getCursor());
        videoListMap.put(listType, newFeedBean);
    }

    /**
     * 更新游标
     *
     * @param listType 当前listType
     * @param cursor   更新的游标
     * @param flag     是否有更多
     */
    public void updateCursor(String listType, String cursor, boolean flag) {
        // Creates an empty bean when the list type has none yet, so a cursor set before the first
        // feeds arrive survives and is carried over by appendFeedData.
        QueryFeedBean queryFeedBean = videoListMap.get(listType);
        if (queryFeedBean == null) {
            queryFeedBean = new QueryFeedBean();
            videoListMap.put(listType, queryFeedBean);
        }
        queryFeedBean.setCursor(cursor);
        queryFeedBean.setMore(flag);
    }

    /**
     * 存储新的feed数据
     *
     * @param listType listType
     * @param feedList feedList
     */
    public void appendFeedData(String listType, List<FeedDataBean> feedList) {
        // The empty bean gives storeFilteredFeeds a cursor and a more flag to copy, taken from any
        // earlier updateCursor.
        QueryFeedBean queryFeedBean = videoListMap.get(listType);
        if (queryFeedBean == null) {
            queryFeedBean = new QueryFeedBean();
            videoListMap.put(listType, queryFeedBean);
        }

        storeFilteredFeeds(queryFeedBean, listType, feedList);
    }

    /**
     * 存储请求starter
     *
     * @param listType     当前listType
     * @param requestStart 请求容器
     */
    public void putRefresher(String listType, RequestStarter requestStart) {
        // Empty list types are ignored, and a second put for the same key replaces the earlier
        // starter. A null starter is stored as given, after which getMoreDataByListType reports
        // the refresher as null.
        if (refreshMap == null || TextUtils.isEmpty(listType)) {
            return;
        }
        refreshMap.put(listType, requestStart);
    }

    /**
     * 移除refresher
     *
     * @param listType listType
     */
    public void removeRefresher(String listType) {
        if (refreshMap == null || TextUtils.isEmpty(listType)) {
            return;
        }
        // After removal, load-more requests for listType fail with -1 until a new starter is put.
        refreshMap.remove(listType);
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setRefreshMap(Map<String, RequestStarter> refreshMap) {
        // Replaces the whole map; a null map turns putRefresher and removeRefresher into no-ops
        // and makes getMoreDataByListType fail with -1.
        this.refreshMap = refreshMap;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public void setVideoListMap(Map<String, QueryFeedBean> videoListMap) {
        // Replaces the map that updateCursor, appendFeedData and getInitDataByListType read and
        // write.
        this.videoListMap = videoListMap;
    }
}
