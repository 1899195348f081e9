/*
 * Caches discovery search results for the current keyword in a lazily created singleton. setData
 * clears both caches, parses a JSON response and stores under mKeyword the video posts from
 * "$.post" and up to four topic video posts from "$.topic"; addData appends a later page's posts
 * to that entry. getData builds the list a view shows, optionally with a few topic posts placed
 * before the feed posts. updateStarStatus changes like or star counters in cached posts, trying
 * the feed list before the topic list. setKeyword must run before setData, since entries are keyed
 * by mKeyword.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.utils.CollectionUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.discovery.bean.DiscoverySearchBean;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.InteractionsBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class DiscoverySearchProxy {
    /**
     * Monitor used only for the lazy creation in getInstance.
     */
    public static final Object LOCK = new Object();
    /**
     * volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile DiscoverySearchProxy sInstance;
    /**
     * Key into both maps; setKeyword stores it trimmed and turns null or empty into "".
     */
    public String mKeyword;
    /**
     * Keyword to parsed response whose feed list holds only video posts; right after setData it
     * holds at most one entry.
     */
    public final Map<String, DiscoverySearchBean> mFeedData;
    /**
     * Keyword to a bean whose feed list holds the topic video posts; filled together with
     * mFeedData.
     */
    public final Map<String, DiscoverySearchBean> mTopicData;

    public DiscoverySearchProxy() {
        mFeedData = new LinkedHashMap<>();
        mTopicData = new LinkedHashMap<>();
    }

    /**
     * For each JSON object in posts, reads the "detail" object if present, otherwise the post
     * itself. It keeps only posts whose content type is horizontal_video or vertical_video,
     * setting their swiper id to postId, '-', size. Example: post "p1" with size 3 gets "p1-3".
     * Non-object entries, beans without content and other types are skipped; callers pass 0 for
     * topic posts and 3 for feed posts.
     */
    public final void appendVideoPosts(List<FeedDataBean> postDataList, JSONArray posts, int size) {
        if (posts == null) {
            return;
        }
        if (!posts.isEmpty()) {
            for (Object postObj : posts) {
                if (postObj instanceof JSONObject) {
                    JSONObject postJson = (JSONObject) postObj;
                    FeedDataBean postData = postJson.containsKey("detail")
                        ? postJson.getObject("detail", FeedDataBean.class)
                        : JsonUtils3.toJavaObject(postJson, FeedDataBean.class);
                    if (postData != null && postData.getContentSnapBean() != null) {
                        FeedContentBean content = postData.getContentSnapBean();
                        if ("horizontal_video".equals(content.getType())
                            || "vertical_video".equals(content.getType())) {
                            postData.setVideoSwiperId(postData.getPostId() + '-' + size);
                            postDataList.add(postData);
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads only the first topic's detail.posts and returns an empty list, never null, when any
     * step is missing.
     */
    public final List<FeedDataBean> parseTopicPosts(JSONArray topics) {
        List<FeedDataBean> postDataList = new LinkedList<>();
        if (topics != null) {
            if (!topics.isEmpty()) {
                Object topicObj = topics.get(0);
                if (topicObj instanceof JSONObject) {
                    Object detailObj = ((JSONObject) topicObj).get("detail");
                    if (detailObj instanceof JSONObject) {
                        JSONArray posts = JsonUtils3.getJsonArrayNonNull((JSONObject) detailObj, "posts");
                        if (posts != null) {
                            if (!posts.isEmpty()) {
                                // only the first four posts of the first topic are used
                                JSONArray postsArray = new JSONArray();
                                Iterator<Object> iterator = posts.iterator();
                                // Counts down from 4, so a topic with 6 posts yields its first 4
                                // and one with 2 yields both; filtering to videos happens
                                // afterwards, so fewer may remain.
                                for (int size = 4; size != 0 && iterator.hasNext(); size--) {
                                    postsArray.add(iterator.next());
                                }
                                appendVideoPosts(postDataList, postsArray, 0);
                            }
                        }
                    }
                }
            }
        }
        return postDataList;
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the instance exists, and
     * the second check stops two threads from both creating one.
     */
    public static DiscoverySearchProxy getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DiscoverySearchProxy();
                }
            }
        }
        return sInstance;
    }

    /**
     * Returns null when type or keyword is empty or nothing is cached for the keyword. The
     * returned bean is always built new, with its more flag false and an empty result map.
     */
    public DiscoverySearchBean getData(String type) {
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(this.mKeyword)) {
            Logger4.warnWithFile(true, "DiscoverySearchVideoProxy", "getData listType isEmpty or keyword isEmpty");
            return null;
        }
        DiscoverySearchBean data = this.mFeedData.get(this.mKeyword);
        if (data == null) {
            Logger4.warnWithFile(true, "DiscoverySearchVideoProxy", "getData searchBean isNull");
            return null;
        }
        if ("searchContent".equals(type)) {
            // The "searchContent" type gets the feed posts alone, with no topic posts before them.
            return new DiscoverySearchBean(data.getPageNo(), data.getPageSize(), false, data.getTotal(), "", data.getFeedDataBean());
        }
        List<FeedDataBean> result = new LinkedList<>();
        DiscoverySearchBean topicData = this.mTopicData.get(this.mKeyword);
        if (!(topicData == null || topicData.getFeedDataBean() == null)) {
            // Example: 3 cached topic posts give 2 on a phone; on a landscape pad or spread screen
            // 4 is clamped to 3.
            int topicCount = (DensityUtils2.isPadLandscape(AppGlobals.getAppContext()) || DensityUtils2.isScreenSpreaded(AppGlobals.getAppContext())) ? 4 : 2;
            List<FeedDataBean> topicDataBeans = topicData.getFeedDataBean();
            // The clamp keeps subList within the list's size.
            if (topicDataBeans != null && topicCount > topicDataBeans.size()) {
                topicCount = topicDataBeans.size();
            }
            if (topicDataBeans != null) {
                result.addAll(topicDataBeans.subList(0, topicCount));
            }
        }
        if (data.getFeedDataBean() != null) {
            result.addAll(data.getFeedDataBean());
        }
        return new DiscoverySearchBean(data.getPageNo(), data.getPageSize(), false, data.getTotal(), "", result);
    }

    /**
     * Returns the live map, so changes made by callers change the cache.
     */
    public Map<String, DiscoverySearchBean> getFeedData() {
        return this.mFeedData;
    }

    public boolean hasKeyword() {
        return !TextUtils.isEmpty(this.mKeyword);
    }

    public String getKeyword() {
        return this.mKeyword;
    }

    public Map<String, DiscoverySearchBean> getTopicData() {
        return this.mTopicData;
    }

    /**
     * Updates the first post whose id matches and that has interactions, then returns true.
     * Matching posts without interactions are skipped. An unknown handleType logs a warning and
     * the scan goes on, so the result is then false. The list must not be null; both callers check
     * for empty first.
     */
    public final boolean isUpdateStarWithFeedDataSuccess(List<FeedDataBean> searchFeedList, String feedId, boolean isStarChecked, String handleType) {
        for (FeedDataBean item : searchFeedList) {
            if (item != null && TextUtils.equals(feedId, item.getPostId())) {
                InteractionsBean interactionsBean = item.getInteractionsBean();
                if (interactionsBean == null) {
                    continue;
                }
                if (TextUtils.equals(handleType, "isStar")) {
                    updateStar(interactionsBean, isStarChecked);
                    return true;
                } else if (TextUtils.equals(handleType, "isLike")) {
                    updateLike(interactionsBean, isStarChecked);
                    return true;
                } else {
                    Logger4.warnWithFile(true, "DiscoverySearchVideoProxy", "updateFeedStarStatus unknown handleType");
                }
            }
        }
        return false;
    }

    public void setKeyword(String keyword) {
        // Changing the keyword does not clear data cached under the previous one.
        this.mKeyword = TextUtils.isEmpty(keyword) ? "" : keyword.trim();
    }

    public synchronized void setData(String sourceData) {
        // Both caches are cleared before parsing, so a failed parse or an empty keyword leaves
        // them empty.
        this.mFeedData.clear();
        this.mTopicData.clear();
        storeSearchData(this.mKeyword, parseSearchBean(sourceData));
    }

    public void clearData() {
        this.mKeyword = "";
        this.mTopicData.clear();
        this.mFeedData.clear();
    }

    @Nullable
    public final DiscoverySearchBean parseSearchBean(String sourceData) {
        if (TextUtils.isEmpty(sourceData)) {
            Logger4.warnWithFile(true, "DiscoverySearchVideoProxy", "getDiscoverySearchBean data isEmpty");
            return null;
        }
        DiscoverySearchBean searchBean = JsonUtil.parseObject(sourceData, DiscoverySearchBean.class);
        if (searchBean == null) {
            Logger4.warnWithFile(true, "DiscoverySearchVideoProxy", "getDiscoverySearchBean searchBean isNull");
            return null;
        }
        if (searchBean.isMore() && searchBean.getTotal() != null) {
            searchBean.setMore(searchBean.getTotal().getPostCount() > searchBean.getPageSize() * searchBean.getPageNo());
        }
        return searchBean;
    }

    /**
     * Stores nothing unless both the keyword and the bean's result map are non-empty. Otherwise
     * the topic entry is stored even when it has no posts, and the bean's feed list is replaced by
     * the video posts parsed from "$.post".
     */
    public final void storeSearchData(String keyword, DiscoverySearchBean searchBean) {
        if (TextUtils.isEmpty(keyword) || searchBean == null) {
            Logger4.warnWithFile(true, "DiscoverySearchVideoProxy", "setVideoData key isEmpty or resultMpa isEmpty");
            return;
        }
        String resultMpa = searchBean.getResultMap();
        if (TextUtils.isEmpty(resultMpa)) {
            Logger4.warnWithFile(true, "DiscoverySearchVideoProxy", "setVideoData key isEmpty or resultMpa isEmpty");
            return;
        }
        DiscoverySearchBean topicData = new DiscoverySearchBean();
        topicData.setFeedDataBean(parseTopicPosts(JsonUtil.extractArray(resultMpa, "$.topic")));
        this.mTopicData.put(keyword, topicData);
        List<FeedDataBean> feedDataBeans = new LinkedList<>();
        appendVideoPosts(feedDataBeans, JsonUtil.extractArray(resultMpa, "$.post"), 3);
        searchBean.setFeedDataBean(feedDataBeans);
        this.mFeedData.put(keyword, searchBean);
    }

    /**
     * Appends only to an existing entry for the current keyword; setData must have stored one
     * first.
     */
    public synchronized void addData(String sourceData) {
        if (!this.mFeedData.containsKey(this.mKeyword)) {
            Logger4.warnWithFile(true, "DiscoverySearchVideoProxy", "addData sourceData does not exist");
            return;
        }
        DiscoverySearchBean searchBean = this.mFeedData.get(this.mKeyword);
        if (searchBean == null) {
            Logger4.warnWithFile(true, "DiscoverySearchVideoProxy", "addData searchBean isNull");
        } else {
            syncSearchBean(searchBean, parseSearchBean(sourceData));
        }
    }

    /**
     * A response with the same page number as the stored one is treated as a duplicate and
     * ignored. Otherwise only the page number and the new video posts are carried over into the
     * stored bean; its total and more flag stay as they were.
     */
    public final void syncSearchBean(DiscoverySearchBean searchBean, DiscoverySearchBean addSearchBean) {
        if (searchBean == null || addSearchBean == null) {
            Logger4.warnWithFile(true, "DiscoverySearchVideoProxy", "syncSearchBean source isNull or target isNull");
        } else if (searchBean.getPageNo() == addSearchBean.getPageNo()) {
            Logger4.infoWithFile(true, "DiscoverySearchVideoProxy", "syncSearchBean duplicate data");
        } else if (TextUtils.isEmpty(addSearchBean.getResultMap())) {
            Logger4.warnWithFile(true, "DiscoverySearchVideoProxy", "syncSearchBean target resultMap isEmpty");
        } else {
            searchBean.setPageNo(addSearchBean.getPageNo());
            List<FeedDataBean> originFeedList = searchBean.getFeedDataBean();
            // Creates the list when the stored bean has none, so the append below has a target.
            if (originFeedList == null) {
                originFeedList = new ArrayList<>();
                searchBean.setFeedDataBean(originFeedList);
            }
            appendVideoPosts(originFeedList, JsonUtil.extractArray(addSearchBean.getResultMap(), "$.post"), 3);
        }
    }

    /**
     * Sets the liked flag and moves the count by one, never below 0; for example, unliking at 0
     * gives -1, which is clamped back to 0.
     */
    public final void updateLike(InteractionsBean interactionsBean, boolean isStar) {
        interactionsBean.setLiked(isStar);
        long likeCount = interactionsBean.getLike();
        if (isStar) {
            likeCount++;
        } else {
            likeCount--;
        }
        if (likeCount < 0) {
            likeCount = 0;
        }
        interactionsBean.setLike(likeCount);
    }

    /**
     * Same rule as updateLike, applied to the star flag and star count.
     */
    public final void updateStar(InteractionsBean interactionsBean, boolean isStar) {
        interactionsBean.setStared(isStar);
        long starCount = interactionsBean.getStar();
        if (isStar) {
            starCount++;
        } else {
            starCount--;
        }
        if (starCount < 0) {
            starCount = 0;
        }
        interactionsBean.setStar(starCount);
    }

    /**
     * The feed list is tried first; the topic list is tried only when the feed list is empty or
     * has no match, so only the first list with a match is changed.
     */
    public void updateStarStatus(String feedId, boolean isStar, String handleType) {
        if (TextUtils.isEmpty(feedId) || TextUtils.isEmpty(this.mKeyword) || this.mFeedData == null) {
            return;
        }
        DiscoverySearchBean searchBean = this.mFeedData.get(this.mKeyword);
        if (searchBean == null) {
            Logger4.warnWithFile(true, "DiscoverySearchVideoProxy", "updateFeedStarStatus searchBean is null");
            return;
        }
        List<FeedDataBean> searchFeedList = searchBean.getFeedDataBean();
        if (CollectionUtils.isEmpty(searchFeedList)) {
            Logger4.warnWithFile(true, "DiscoverySearchVideoProxy", "updateFeedStarStatus searchFeedList is null");
            updateTopicStarStatus(feedId, isStar, handleType);
        } else if (isUpdateStarWithFeedDataSuccess(searchFeedList, feedId, isStar, handleType)) {
            Logger4.warnWithFile(true, "DiscoverySearchVideoProxy", "isUpdateStarWithFeedDataSuccess success");
        } else {
            updateTopicStarStatus(feedId, isStar, handleType);
        }
    }

    public final void updateTopicStarStatus(String feedId, boolean isStarChecked, String handleType) {
        if (this.mTopicData == null) {
            return;
        }
        DiscoverySearchBean topicSearchBean = this.mTopicData.get(this.mKeyword);
        if (topicSearchBean == null) {
            return;
        }
        List<FeedDataBean> topicDataList = topicSearchBean.getFeedDataBean();
        if (CollectionUtils.isEmpty(topicDataList)) {
            Logger4.warnWithFile(true, "DiscoverySearchVideoProxy", "updateStartWithTopicData topicDataList is null");
        } else {
            // The result is ignored; a miss in the topic list changes nothing.
            isUpdateStarWithFeedDataSuccess(topicDataList, feedId, isStarChecked, handleType);
        }
    }
}
