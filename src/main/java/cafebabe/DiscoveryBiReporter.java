/*
 * Builds analytics events for the discovery screens and sends each one through BiAnalyticsManager,
 * bound to the Activity that ActivityStackManager reports as current. Static fields hold shared
 * state: the current fragment and when it was entered, the current pager position, the
 * refresh-time ranges for each tab, and the feed chosen for tab exposure. appendCommonParams turns
 * this state into shared keys (position, OS type, request time, network type and strategy id list)
 * that many events add after their own keys. onFragmentEnter and onFragmentExit work as a pair to
 * time and report visits to a fragment. The string-mapping helpers turn page-source values into
 * the names used in reports.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.discovery.bean.BaseUserProfile;
import com.huawei.smarthome.discovery.bean.CreateVoteReqBean;
import com.huawei.smarthome.discovery.bean.DiscoveryBiH5Bean;
import com.huawei.smarthome.discovery.bean.DiscoveryBiSearchBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.UserInfoBean;
import com.huawei.smarthome.discovery.fragment.DiscoveryAllEventFragment;
import com.huawei.smarthome.discovery.fragment.DiscoveryDynamicFragment;
import com.huawei.smarthome.discovery.fragment.DiscoveryHelpFragment;
import com.huawei.smarthome.discovery.fragment.DiscoveryRecommendFragment;
import com.huawei.smarthome.discovery.manager.ConsumerAccessManager;
import com.huawei.smarthome.discovery.manager.postsubmit.SubmitPostTask;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.hotevents.bean.HotEventsDetailBean;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 服务BI上报
 */
public class DiscoveryBiReporter {
    /**
     * Log tag passed to each LogUtil4 call in this class.
     */
    public static final String TAG = "q63";

    /**
     * Fragment most recently passed to onFragmentEnter. It decides which refresh-time list
     * getReqTime reads and setRefreshDataTime replaces, and which fragment onFragmentEnter treats
     * as the one being left.
     */
    public static Fragment sCurrentFragment;

    /**
     * Time in milliseconds when the current visit began, with zero meaning no visit is being
     * timed. onFragmentEnter sets it only while it is zero, and onFragmentExit sets it back to
     * zero.
     */
    public static long sFragmentStartTime;

    /**
     * Pager position kept as a string, because setClickViewPosition stores a caller's string
     * as-is. appendCommonParams reports it as positionId, and getReqTime parses it to find the
     * matching refresh range.
     */
    public static String sCurrentPosition = "";

    /**
     * Set again by refreshCommonParams on every appendCommonParams call, so it only holds the
     * value from the latest event.
     */
    public static String sOsType = "";

    /**
     * Request time found by getReqTime during the latest refreshCommonParams call; empty when no
     * range matched or the current fragment is not one of the three feed tabs.
     */
    public static String sReqTime = "";

    /**
     * Network label from the latest refreshCommonParams call: "Wifi", the mobile operator name, or
     * the fallback label.
     */
    public static String sNetworkType = "";

    /**
     * Feed whose author and content reportTabFeedShow reports; set together with sContentType by
     * setFeedDataBean.
     */
    public static FeedDataBean sFeedDataBean;

    public static String sContentType;

    /**
     * Position last reported by reportTabFeedShow. It starts at -1 so the first report at any real
     * position goes through, while a second call at the same position is skipped.
     */
    public static int sFeedPosition = -1;

    /**
     * Visibility flag of the parent page; this class only stores it and hands it back.
     */
    public static boolean sParentVisible;

    /**
     * 推荐页刷新数据时间
     */
    public static List<Map<String, String>> sRecommendRefreshTimes = new ArrayList<>(10);

    /**
     * 动态页刷新数据时间
     */
    public static List<Map<String, String>> sDynamicRefreshTimes = new ArrayList<>(10);

    /**
     * 问大家刷新数据时间
     */
    public static List<Map<String, String>> sHelpRefreshTimes = new ArrayList<>(10);

    /**
     * Turns page-source keys into the display labels that reportFeedAll sends as page_from;
     * "myLike" and "myStar" share one label. The anonymous-subclass initializer fills the map
     * once, when the class loads.
     */
    public static final HashMap<String, String> PAGE_NAME_MAP = new HashMap<String, String>() {
        {
            put("recommendation", "推荐");
            put("dynamic", "动态");
            put("help", "问大家");
            put("activity", "活动");
            put("myLike", "我的");
            put("myStar", "我的");
        }
    };

    /**
     * Finds the refresh time of the item at the current position by searching the list that
     * belongs to the current fragment's tab. Example: sCurrentPosition "12" with a recommend-tab
     * range of startIndex 10, endIndex 19 returns that range's reqTime. Fragments of any other
     * type log a warning and get "".
     */
    public static String getReqTime() {
        // An empty position is written back to the field as "0", so positionId in later events
        // also reads "0" until a setter changes it.
        if (TextUtils.isEmpty(sCurrentPosition)) {
            sCurrentPosition = "0";
        }
        int position = 0;
        // When the string is not a number, the error is logged and position keeps its default of
        // 0, so the search uses the first item's range.
        try {
            position = Integer.parseInt(sCurrentPosition);
        } catch (NumberFormatException exception) {
            LogUtil4.errorWithFile(true, TAG, "getPosition NumberFormatException");
        }

        if (sCurrentFragment instanceof DiscoveryRecommendFragment) {
            return findReqTime(sRecommendRefreshTimes, position);
        } else if (sCurrentFragment instanceof DiscoveryDynamicFragment) {
            return findReqTime(sDynamicRefreshTimes, position);
        } else if (sCurrentFragment instanceof DiscoveryHelpFragment) {
            return findReqTime(sHelpRefreshTimes, position);
        } else {
            LogUtil4.warnWithFile(false, TAG, "other condition");
        }
        return "";
    }

    /**
     * Refreshes the three cached values that appendCommonParams sends. The OS label comes from
     * HuaweiSystemUtils. The network is "Wifi" for TYPE_WIFI, the operator name for TYPE_MOBILE,
     * and "其他" for any other type or when the operator name is null.
     */
    public static void refreshCommonParams(Context context) {
        sOsType = HuaweiSystemUtils.isHarmonyOs() ? "HarmonyOS" : "Android";
        // The result depends on sCurrentFragment and sCurrentPosition at this moment, so these
        // must be set before an event is reported if its reqTime is to match the item.
        sReqTime = getReqTime();
        int type = WifiUtils2.getActiveNetType(context);
        if (type == ConnectivityManager.TYPE_WIFI) {
            sNetworkType = "Wifi";
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            String operatorName = WifiUtils2.getConnectNetWorkInfo();
            sNetworkType = operatorName == null ? "其他" : operatorName;
        } else {
            sNetworkType = "其他";
        }
    }

    /**
     * 设置当前ViewPager1的页面位置
     *
     * @param currentPosition 当前位置
     */
    public static void setCurrentViewPosition(int currentPosition) {
        // Stores the decimal form, e.g. 3 becomes "3", which getReqTime can parse back.
        sCurrentPosition = String.valueOf(currentPosition);
    }

    /**
     * 设置点击Feed时的ViewPager1的页面位置
     *
     * @param clickPosition 点击的Feed位置
     */
    public static void setClickViewPosition(String clickPosition) {
        // Stored without checking. A value that is not a number is still sent as positionId, but
        // getReqTime then searches at position 0.
        sCurrentPosition = clickPosition;
    }

    /**
     * 设置父页面是否可见
     *
     * @param isVisible 是否可见
     */
    public static void setParentVisible(boolean isVisible) {
        sParentVisible = isVisible;
    }

    /**
     * 查找指定位置
     *
     * @param lists    数据
     * @param position 指定位置
     * @return 刷新时间
     */
    public static String findReqTime(List<Map<String, String>> lists, int position) {
        // Each map is one refresh batch with keys startIndex, endIndex and reqTime (both ends
        // inclusive), and they are checked in list order. The first map that covers the position
        // wins. Example: with ranges 0–9 and 10–19, position 10 returns the second map's reqTime.
        // An empty list, or no covering range, gives "".
        for (Map<String, String> refreshDataTime : lists) {
            int startIndex = CommonUtils2.parseInt(refreshDataTime.get("startIndex"));
            int endIndex = CommonUtils2.parseInt(refreshDataTime.get("endIndex"));
            if (position >= startIndex && position <= endIndex) {
                return refreshDataTime.get("reqTime");
            }
        }
        return "";
    }

    /**
     * 获取父页面是否可见
     *
     * @return true 可见
     */
    public static boolean getParentVisible() {
        return sParentVisible;
    }

    /**
     * 设置当前页面的刷新时间
     *
     * @param refreshDataTime 刷新时间
     */
    public static void setRefreshDataTime(List<Map<String, String>> refreshDataTime) {
        // Stores the caller's list object itself (no copy) under the tab of the current fragment,
        // so call it after onFragmentEnter for that tab. Later changes the caller makes to the
        // list show up in getReqTime. For other fragment types it only logs a warning.
        if (sCurrentFragment instanceof DiscoveryRecommendFragment) {
            sRecommendRefreshTimes = refreshDataTime;
        } else if (sCurrentFragment instanceof DiscoveryDynamicFragment) {
            sDynamicRefreshTimes = refreshDataTime;
        } else if (sCurrentFragment instanceof DiscoveryHelpFragment) {
            sHelpRefreshTimes = refreshDataTime;
        } else {
            LogUtil4.warnWithFile(false, TAG, "other condition");
        }
    }

    /**
     * 设置Tab曝光上报所用的Feed数据
     *
     * @param feedDataBean Feed数据
     * @param contentType  内容类型
     */
    public static void setFeedDataBean(FeedDataBean feedDataBean, String contentType) {
        // Does not reset sFeedPosition, so a new feed set at the same position that was last
        // reported is still skipped by reportTabFeedShow.
        sFeedDataBean = feedDataBean;
        sContentType = contentType;
    }

    /**
     * Refreshes the cached values first so each event carries the current network and request
     * time. LinkedHashMap keeps insertion order, so these keys come after the caller's own keys.
     * If a caller puts one of these keys again later, the new value replaces the old one but keeps
     * its place.
     */
    public static void appendCommonParams(LinkedHashMap<String, String> params, Context context) {
        refreshCommonParams(context);
        params.put("positionId", sCurrentPosition);
        params.put("osType", sOsType);
        params.put("reqTime", sReqTime);
        params.put("networkType", sNetworkType);
        // The strategy id list is read from the default shared preferences on every call rather
        // than cached.
        params.put("strategyIdList", SharedPrefsHelper2.getStringFromDefaultPrefs("strategyIdList"));
    }

    /**
     * 首页Tab曝光上报
     *
     * @param position 当前页面的Position
     * @param bi       事件key
     */
    public static void reportTabFeedShow(int position, String bi) {
        // Stops repeated exposure reports for the same pager position, e.g. when the same page is
        // shown again without the position changing.
        if (sFeedPosition == position) {
            LogUtil4.warnWithFile(true, TAG, "reportTabFeedShow position not change");
            return;
        }
        if (sFeedDataBean == null) {
            LogUtil4.errorWithFile(true, TAG, "reportTabFeedShow mFeedDataBean is null");
            return;
        }
        UserInfoBean authorBean = sFeedDataBean.getAuthorBean();
        if (authorBean == null) {
            LogUtil4.errorWithFile(true, TAG, "reportTabFeedShow authorBean is null");
            return;
        }
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            LogUtil4.errorWithFile(true, TAG, "reportTabFeedShow context is null");
            return;
        }
        // The position is recorded only after every guard has passed, so a call that returned
        // early because of a missing feed, author or activity does not block a retry at the same
        // position.
        sFeedPosition = position;
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        params.put("contentId", sFeedDataBean.getPostId());
        params.put("contentTitle", sFeedDataBean.getTitle());
        params.put("authorId", authorBean.getAuthorId());
        params.put("author", authorBean.getName());
        params.put("contentType", sContentType);
        // appendCommonParams writes sCurrentPosition as positionId. The next line replaces that
        // value with the exposed feed position, and the key keeps its original place in the map.
        appendCommonParams(params, activity);
        params.put("positionId", String.valueOf(sFeedPosition));
        // The event key comes from the caller, so one method serves the exposure events of several
        // tabs.
        BiAnalyticsManager.getInstance(activity).onEvent(bi, params);
    }

    /**
     * 服务停留时长
     */
    public static void reportFragmentExit(Fragment fragment, long pageDuration) {
        // Sends the dwell time in milliseconds, as computed by onFragmentExit, under the
        // fragment's visit key from getVisitKey. Nothing is sent when there is no current
        // activity.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("page_duration", String.valueOf(pageDuration));
        BiAnalyticsManager.getInstance(activity).onEvent(getVisitKey(fragment), map);
    }

    /**
     * 离开Fragment
     *
     * @param fragment    Fragment
     * @param isSwitching 是否切换到其他Fragment，切换时不上报停留时长
     */
    public static void onFragmentExit(Fragment fragment, boolean isSwitching) {
        // The visit key is read before any reporting so both events below use the key of the
        // fragment being left.
        String visitKey = getVisitKey(fragment);
        if (!isSwitching) {
            // Dwell time is the current time minus the recorded start, e.g. entered at 1,000 ms
            // and left at 6,000 ms gives 5000. When leaving because of a switch, no duration is
            // reported.
            reportFragmentExit(fragment, System.currentTimeMillis() - sFragmentStartTime);
        }
        // Clearing the start time lets the next onFragmentEnter begin a fresh timing.
        sFragmentStartTime = 0L;
        // A visit-key event with count 1 and the app version is sent whether or not this exit is a
        // switch.
        BiReportEventUtil.sendBiEventIfKeyValid(visitKey, 1, buildAppVersionMap());
    }

    /**
     * 进入Fragment
     *
     * @param fragment Fragment
     */
    public static void onFragmentEnter(Fragment fragment) {
        // When a different fragment was current, it is left as a switch. That clears the start
        // time, so the new fragment's timing begins now. When the same fragment enters again,
        // nothing is left and an existing non-zero start time is kept.
        Fragment lastFragment = sCurrentFragment;
        if (fragment != lastFragment && lastFragment != null) {
            onFragmentExit(lastFragment, true);
        }
        // Must be updated before any report that needs getReqTime, because that method and
        // setRefreshDataTime choose their list by the type of this field.
        sCurrentFragment = fragment;
        if (sFragmentStartTime == 0L) {
            sFragmentStartTime = System.currentTimeMillis();
        }
        // One visit event is sent for every enter, including when the same fragment enters again.
        BiReportEventUtil.sendBiEvent(getVisitKey(fragment), 1, buildAppVersionMap());
    }

    /**
     * 推荐栏目渠道数据上报
     *
     * @param pageFrom 页面
     * @param name 名称
     * @param level 级别
     */
    public static void reportNavigation(String pageFrom, String name, String level) {
        // Builds the name and level map, but only a page source of exactly "recommendation" sends
        // it as key_discovery_rec_navi. Any other source, including null (TextUtils.equals accepts
        // null), sends nothing.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("name", name);
        map.put("level", level);
        if (TextUtils.equals(pageFrom, "recommendation")) {
            BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_rec_navi", map);
        }
    }

    /**
     * 例行告警
     */
    public static void reportExceptionAlert(String operation, String reason) {
        // Sends the failed operation and its reason as key_discovery_exception; both values are
        // passed through unchanged.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("operation", operation);
        map.put("reason", reason);
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_exception", map);
    }

    /**
     * 发帖上报
     */
    public static void reportPost(SubmitPostTask.OriginPostRequest request, int imgCount, String postResult) {
        // Reports a post submission with its type code, entry page, image count, text lengths,
        // author type, topic, result and vote type. Nothing is sent without a current activity or
        // a request.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null || request == null) {
            return;
        }
        String postType = request.getType();
        String postTitle = request.getTitle();
        String postContent = request.getContent();
        String topic = request.getTopicName();
        String voteType = getVoteType(request);
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        // Type codes: "text" is 1, "image_text" is 2, and any other type containing "video" is 3.
        // For any other type the post_type key is left out and only an info line is logged.
        if (TextUtils.equals(postType, "text")) {
            map.put("post_type", "1");
        } else if (TextUtils.equals(postType, "image_text")) {
            map.put("post_type", "2");
        } else if (postType.contains("video")) {
            map.put("post_type", "3");
        } else {
            LogUtil4.infoWithFile(true, TAG, "postType is illegal");
        }
        map.put("page_from", DiscoveryUiUtil.getPostEntrance());
        map.put("img_count", String.valueOf(imgCount));
        // Lengths are String.length values, counted in UTF-16 units; a null or empty title or body
        // is reported as "0".
        map.put("title_length", TextUtils.isEmpty(postTitle) ? "0" : String.valueOf(postTitle.length()));
        map.put("content_length", TextUtils.isEmpty(postContent) ? "0" : String.valueOf(postContent.length()));

        // author_type is left out when no user profile is loaded.
        BaseUserProfile userProfile = ConsumerAccessManager.getInstance().getUserProfile();
        if (userProfile != null) {
            map.put("author_type", userProfile.getType());
        }

        map.put("topic", topic);
        map.put("post_result", postResult);
        map.put("vote_type", voteType);
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_post", map);
    }

    /**
     * Turns the post's vote settings into a code: no vote info gives "0"; "Vote" with a maximum
     * count of 1 gives "1" and above 1 gives "2", e.g. 3 gives "2"; "PK" gives "3"; any other type
     * gives "0". request must not be null, which reportPost checks before calling.
     */
    public static String getVoteType(SubmitPostTask.OriginPostRequest request) {
        CreateVoteReqBean voteInfo = request.getVoteInfo();
        if (voteInfo == null) {
            return "0";
        } else {
            if (TextUtils.equals(voteInfo.getVoteType(), "Vote")) {
                // The null check comes before the comparison, so a missing maximum count gives "0"
                // instead of failing when it is unboxed; zero or negative counts also give "0".
                if (voteInfo.getMaxVoteCount() != null && voteInfo.getMaxVoteCount() > 0) {
                    return voteInfo.getMaxVoteCount() == 1 ? "1" : "2";
                }
                return "0";
            } else if (TextUtils.equals(voteInfo.getVoteType(), "PK")) {
                return "3";
            } else {
                return "0";
            }
        }
    }

    /**
     * feed详情图片阅读率
     */
    public static void reportPicRead(float readingRate, String contentId, String contentTitle, String authorId,
            String author) {
        // reading_rate is the float as String.valueOf writes it, e.g. 0.5f becomes "0.5". The
        // shared params follow the content and author keys.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("reading_rate", String.valueOf(readingRate));
        map.put("contentId", contentId);
        map.put("contentTitle", contentTitle);
        map.put("authorId", authorId);
        map.put("author", author);
        appendCommonParams(map, activity);
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_pic", map);
    }

    /**
     * 服务页进入与退出
     */
    public static void reportFeedAll(String pageDuration, String pageFrom, String authorName, String authorId,
            FeedDataBean feedDataBean) {
        // page_from goes through PAGE_NAME_MAP, e.g. "dynamic" becomes its display label, while a
        // key not in the map, such as "userFeed", is sent as it is. Title and id from the feed are
        // added only when the feed is present and the value is non-empty.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("page_from", PAGE_NAME_MAP.containsKey(pageFrom) ? PAGE_NAME_MAP.get(pageFrom) : pageFrom);
        map.put("page_duration", pageDuration);
        map.put("author", authorName);
        map.put("authorId", authorId);
        if (feedDataBean != null) {
            if (!TextUtils.isEmpty(feedDataBean.getTitle())) {
                map.put("contentTitle", feedDataBean.getTitle());
            }
            if (!TextUtils.isEmpty(feedDataBean.getPostId())) {
                map.put("contentId", feedDataBean.getPostId());
            }
        }
        appendCommonParams(map, activity);
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_author_page", map);
    }

    /**
     * 服务访问上报，包含推送开关状态
     */
    public static void reportDiscoveryVisit() {
        // Sends the visit event with the user's tags, the system notification switch and the two
        // stored push switches. It returns without sending when there is no activity, no profile,
        // or either stored switch is missing.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        BaseUserProfile userProfile = ConsumerAccessManager.getInstance().getUserProfile();
        if (userProfile == null) {
            LogUtil4.warnWithFile(true, TAG, "when report userProfile is null");
            return;
        }
        String collect = DataBaseApi.getInternalStorage("PUSH_LIKE_COLLECT");
        String comment = DataBaseApi.getInternalStorage("PUSH_COMMENT_REMIND");
        if (collect == null || comment == null) {
            LogUtil4.warnWithFile(true, TAG, "when report cache is null");
            return;
        }
        // Stored values other than exactly "true" or "false" become "" instead of stopping the
        // report.
        collect = toFlag(collect);
        comment = toFlag(comment);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_tag", userProfile.getAllTagName());
        // "1" when notifications are enabled for the app according to SwitchStatusApi, otherwise
        // "0".
        params.put("push_sum_switch", SwitchStatusApi.isNotificationEnabled(activity) ? "1" : "0");
        params.put("push_like_favorite_switch", collect);
        params.put("push_comment_reminder_switch", comment);
        // The reported flag is set on ConsumerAccessManager just before the event is sent, and
        // only on this path, after all guards have passed.
        ConsumerAccessManager.getInstance().setIsReportedBiData(true);
        LogUtil4.infoWithFile(true, TAG, "finally report discovery visit event");
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_visit", params);
    }

    /**
     * Case-sensitive: "true" gives "1", "false" gives "0", and anything else, such as "True" or
     * null, gives "".
     */
    public static String toFlag(String value) {
        if ("true".equals(value)) {
            return "1";
        } else if ("false".equals(value)) {
            return "0";
        } else {
            return "";
        }
    }

    /**
     * Gives the visit event key for the four known fragment types. A null fragment or any other
     * type gives "", because instanceof is false for null.
     */
    public static String getVisitKey(Fragment fragment) {
        if (fragment instanceof DiscoveryRecommendFragment) {
            return "key_discovery_recommend";
        } else if (fragment instanceof DiscoveryDynamicFragment) {
            return "key_discovery_fragment_dynamic";
        } else if (fragment instanceof DiscoveryHelpFragment) {
            return "key_discovery_fragment_help";
        } else if (fragment instanceof DiscoveryAllEventFragment) {
            return "key_discovery_activity";
        } else {
            return "";
        }
    }

    /**
     * 将页面来源转换为Feed上报名称
     *
     * @param pageFrom 页面来源
     * @return 上报名称
     */
    public static String getFeedPageName(String pageFrom) {
        // Gives the feed report name for a page source, e.g. "userFeed" becomes "author" and
        // "recommendation" becomes "recFeed"; unknown sources give "". pageFrom must not be null,
        // because a switch on a null String throws NullPointerException.
        switch (pageFrom) {
            case "myLike":
                return "myLike";
            case "myStar":
                return "myStar";
            case "recommendation":
                return "recFeed";
            case "userFeed":
                return "author";
            case "help":
                return "helpFeed";
            case "topicTime":
                return "topicDetail";
            case "dynamic":
                return "dynamicFeed";
            default:
                return "";
        }
    }

    /**
     * 将页面来源转换为上报名称
     *
     * @param pageFrom 页面来源
     * @return 上报名称
     */
    public static String getPageFrom(String pageFrom) {
        // A null or empty source is logged and reported as "unknownTag". Known sources are
        // renamed, e.g. "goods_banner" becomes "goodsBanner", and "topicHot" and "topicTime" both
        // become "topicDetail". Unknown non-empty sources are returned unchanged.
        if (TextUtils.isEmpty(pageFrom)) {
            LogUtil4.errorWithFile(true, TAG, "getPageFrom pageFrom error");
            return "unknownTag";
        }
        switch (pageFrom) {
            case "recommendation_banner":
                return "recBanner";
            case "author":
                return "author";
            case "quick_access_sec":
                return "navi";
            case "myLike":
                return "myLike";
            case "myStar":
                return "myStar";
            case "recommendation":
                return "recFeed";
            case "topicHot":
            case "topicTime":
                return "topicDetail";
            case "searchPage":
                return "searchPage";
            case "intelligent_home":
                return "spaceFeed";
            case "push":
                return "push";
            case "goods":
                return "goodsFeed";
            case "share":
                return "share";
            case "topicPool":
                return "topicPool";
            case "intelligent_home_banner":
                return "spaceBanner";
            case "recommendation_selected":
                return "topFeed";
            case "goods_banner":
                return "goodsBanner";
            default:
                return pageFrom;
        }
    }

    /**
     * 将话题页面来源转换为上报名称
     *
     * @param pageFrom 页面来源
     * @return 上报名称
     */
    public static String getTopicPageFrom(String pageFrom) {
        // Same scheme as getPageFrom but for topic pages: null or empty gives "" (not
        // "unknownTag"), the list of known sources differs, and unknown values are returned
        // unchanged.
        if (TextUtils.isEmpty(pageFrom)) {
            LogUtil4.errorWithFile(true, TAG, "getTopicPageFrom pageFrom error");
            return "";
        }
        switch (pageFrom) {
            case "recommendation":
                return "recFeed";
            case "topicHot":
            case "topicTime":
                return "topicDetail";
            case "hotTopics":
                return "hotTopics";
            case "searchPage":
                return "searchPage";
            case "allTopics":
                return "allTopics";
            case "feedDetail":
                return "feedDetail";
            case "intelligent_home":
                return "spaceFeed";
            case "push":
                return "push";
            case "goods":
                return "goodsFeed";
            case "topicPool":
                return "topicPool";
            default:
                return pageFrom;
        }
    }

    /**
     * Starts an asynchronous detail query. The lambda captures pageFrom so the result can be
     * reported with the page it came from once HotEventsManager calls back.
     */
    public static void queryHotEventsDetail(String activityId, String pageFrom) {
        HotEventsManager.getInstance().queryHotEventsDetail(activityId,
                (errorCode, msg, object) -> onHotEventsDetail(pageFrom, errorCode, msg, object));
    }

    /**
     * Handles the detail query result: a null result or a non-zero error code is dropped without
     * an event. On success the result's toString text is parsed into a HotEventsDetailBean and
     * turned into a HotEventsResultBean for reportEventDetailClick.
     */
    public static void onHotEventsDetail(String pageFrom, int errorCode, String msg, Object object) {
        if (object == null) {
            return;
        }
        if (errorCode == 0) {
            LogUtil4.infoWithFile(true, TAG, "queryHotEventsDetail errorCode = ", errorCode);
            HotEventsDetailBean eventsDetailBean = FastJsonUtils2.parseObjectOfClass(
                    object.toString(), HotEventsDetailBean.class);
            if (eventsDetailBean == null) {
                LogUtil4.infoWithFile(true, TAG, "eventBean null");
                return;
            }
            String activityId = eventsDetailBean.getActivityId();
            try {
                // Integer.valueOf throws NumberFormatException for a null or non-numeric status.
                // The catch logs it and no click event is sent.
                int status = Integer.valueOf(eventsDetailBean.getActivityStatus());
                HotEventsResultBean hotEventsResultBean = new HotEventsResultBean();
                hotEventsResultBean.setEventId(activityId);
                hotEventsResultBean.setEventStatus(status);
                hotEventsResultBean.setEventName(eventsDetailBean.getActivityName());
                reportEventDetailClick(hotEventsResultBean, pageFrom);
            } catch (NumberFormatException exception) {
                LogUtil4.errorWithFile(true, TAG, "NumberFormatException");
            }
        }
    }

    /**
     * 活动详情点击
     *
     * @param resultBean 活动信息
     * @param pageFrom   页面来源
     */
    public static void reportEventDetailClick(HotEventsResultBean resultBean, String pageFrom) {
        // Status is sent as its decimal string; event id and name are copied from the result bean
        // unchanged.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null || resultBean == null) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        params.put("eventId", resultBean.getEventId());
        params.put("eventName", resultBean.getEventName());
        params.put("page_from", pageFrom);
        params.put("status", String.valueOf(resultBean.getEventStatus()));
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_event_detail_click", params);
    }

    /**
     * 获取Map，包含一个键值对
     *
     * @return LinkedHashMap<String, String>
     */
    public static LinkedHashMap<String, String> buildAppVersionMap() {
        // A new map is built on every call, holding only key_app_ver, whose value is the version
        // name SecurityUtils2 reads through the current activity; callers may add keys without
        // affecting each other.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("key_app_ver",
                SecurityUtils2.getAppVersionName(ActivityStackManager.getInstance().getCurrentActivity()));
        return map;
    }

    /**
     * feed流内点击
     *
     * @param contentId    feed流id
     * @param contentTitle feed流标题
     * @param userInfoBean 用户信息
     * @param pageFrom     页面来源
     * @param contentType  帖子类型
     */
    public static void reportFeedDetailClick(String contentId, String contentTitle, UserInfoBean userInfoBean,
            String pageFrom, String contentType) {
        // Author keys are added only when the user bean is present, and user_tag only when a
        // profile is loaded. The shared params come last.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>(10);
        linkedHashMap.put("contentId", contentId);
        linkedHashMap.put("contentTitle", contentTitle);
        if (userInfoBean != null) {
            linkedHashMap.put("authorId", userInfoBean.getAuthorId());
            linkedHashMap.put("author", userInfoBean.getName());
        }
        linkedHashMap.put("page_from", pageFrom);
        linkedHashMap.put("contentType", contentType);
        BaseUserProfile userProfile = ConsumerAccessManager.getInstance().getUserProfile();
        if (userProfile != null) {
            linkedHashMap.put("user_tag", userProfile.getAllTagName());
        }
        appendCommonParams(linkedHashMap, activity);
        // Sets the analytics user id from the stored "last_id" value before the event, so this
        // event is sent after that id has been set.
        String lastId = DataBaseApi.getInternalStorage("last_id");
        BiAnalyticsManager.getInstance(activity).setUserId(lastId, "");
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_feed_detail_click", linkedHashMap);
    }

    /**
     * 推荐点击事件
     */
    public static void reportRecommendClick(int clickId) {
        // click_id is the caller's integer written as a decimal string.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("click_id", String.valueOf(clickId));
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_recommend_click", map);
    }

    /**
     * 社区引导点击
     *
     * @param isConfirm 是否点击确认
     */
    public static void reportCommunityGuideClick(boolean isConfirm) {
        // click_id is "1" when the user confirmed the guide and "0" otherwise.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("click_id", isConfirm ? "1" : "0");
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_community_guide_click", map);
    }

    /**
     * Feed操作上报
     *
     * @param pageFrom     页面来源
     * @param eventKey     事件key
     * @param feedDataBean 帖子数据
     * @param status       操作状态
     */
    public static void reportFeedOperation(String pageFrom, String eventKey, FeedDataBean feedDataBean,
            boolean status) {
        // Reports a like, favorite or similar action under the caller's event key. A missing
        // activity, an empty key or a null feed logs "key null" and sends nothing. status becomes
        // "true" or "false", and author keys appear only when the feed has an author.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null || TextUtils.isEmpty(eventKey) || feedDataBean == null) {
            LogUtil4.errorWithFile(true, TAG, "key null");
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("contentId", feedDataBean.getPostId());
        map.put("contentTitle", feedDataBean.getTitle());
        UserInfoBean authorBean = feedDataBean.getAuthorBean();
        if (authorBean != null) {
            map.put("author", authorBean.getName());
            map.put("authorId", authorBean.getAuthorId());
        }
        map.put("status", status ? "true" : "false");
        // page_from carries pageFrom as given in both branches, including null or empty.
        if (TextUtils.isEmpty(pageFrom)) {
            map.put("page_from", pageFrom);
        } else {
            map.put("page_from", pageFrom);
        }
        appendCommonParams(map, activity);
        BiAnalyticsManager.getInstance(activity).onEvent(eventKey, map);
    }

    /**
     * 生活服务行为
     *
     * @param contentId    id
     * @param contentTitle 标题
     * @param userInfoBean 作者信息
     * @param pageDuration 停留时间
     * @param pageFrom     页面来源
     */
    public static void reportStore(String contentId, String contentTitle, UserInfoBean userInfoBean,
            String pageDuration, String pageFrom) {
        // Unlike most content events, this one does not add the shared params; page_duration is
        // passed through as the caller's string.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("contentId", contentId);
        map.put("contentTitle", contentTitle);
        if (userInfoBean != null) {
            map.put("author", userInfoBean.getName());
            map.put("authorId", userInfoBean.getAuthorId());
        }
        map.put("page_from", pageFrom);
        map.put("page_duration", pageDuration);
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_store", map);
    }

    /**
     * 生活服务计划
     *
     * @param plan 计划名称
     */
    public static void reportStorePlan(String plan) {
        // An empty plan name sends nothing, so every key_discovery_store_plan event has a plan_id.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(plan)) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("plan_id", plan);
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_store_plan", params);
    }

    /**
     * 生活服务运营
     *
     * @param operation 事件名称
     */
    public static void reportStoreOperation(String operation) {
        // An empty operation sends nothing; the operation is sent under the key "record".
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(operation)) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("record", operation);
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_store_operation", params);
    }

    /**
     * 生活服务申请
     *
     * @param pageFrom 页面
     * @param id 内容id
     * @param text 内容标题
     * @param quyId 作者id
     * @param author 作者
     */
    public static void reportStoreApply(String pageFrom, String id, String text, String quyId, String author) {
        // Copies the five arguments into the event unchanged; here the content and author values
        // come from separate arguments rather than from beans.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("page_from", pageFrom);
        map.put("contentId", id);
        map.put("contentTitle", text);
        map.put("authorId", quyId);
        map.put("author", author);
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_store_apply", map);
    }

    /**
     * 点击话题统计
     *
     * @param topicId 话题id
     * @param topicName 话题名称
     * @param pageFrom 页面来源
     */
    public static void reportTopicClick(String topicId, String topicName, String pageFrom) {
        // Topic id, name and page source come first, followed by the shared params.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
        map.put("topicId", topicId);
        map.put("topicName", topicName);
        map.put("page_from", pageFrom);
        appendCommonParams(map, activity);
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_topic_click", map);
    }

    /**
     * 评论
     *
     * @param pageFrom 页面来源
     * @param commentText 评论内容
     * @param contentId 帖子id
     */
    public static void reportComment(String pageFrom, String commentText, String contentId) {
        // commentText must not be null, because its length is read directly. Only the length is
        // sent, not the text, along with the user's tags when a profile exists.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        params.put("page_from", pageFrom);
        params.put("text_length", String.valueOf(commentText.length()));
        BaseUserProfile userProfile = ConsumerAccessManager.getInstance().getUserProfile();
        if (userProfile != null) {
            params.put("user_tag", userProfile.getAllTagName());
        }
        params.put("contentId", contentId);
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_comment", params);
    }

    /**
     * 分享
     * @param dataBean 帖子数据bean
     * @param authorBean 用户数据bean
     * @param topics 话题
     * @param shareType 分享类型
     */
    public static void reportShare(FeedDataBean dataBean, UserInfoBean authorBean, JSONArray topics,
            String shareType) {
        // Both the feed and the author bean are required. Topics are serialized with
        // JSONArray.toString and left out when null.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null || dataBean == null || authorBean == null) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        params.put("contentId", dataBean.getPostId());
        params.put("contentTitle", dataBean.getTitle());
        params.put("author", authorBean.getName());
        params.put("authorId", authorBean.getAuthorId());
        if (topics != null) {
            params.put("topics", topics.toString());
        }
        params.put("shareType", shareType);
        appendCommonParams(params, activity);
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_share", params);
    }

    /**
     * 删除帖子
     * @param deleteStatus 删除状态
     */
    public static void reportDeletePost(String deleteStatus) {
        // The delete status string is passed through unchanged as delete_post_status.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        params.put("delete_post_status", deleteStatus);
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_delete_post", params);
    }

    /**
     * 投诉按钮点击
     *
     * @param complainType 投诉类型：0帖子，1作者，2评论，3话题
     * @param name 名称
     * @param id id
     */
    public static void reportComplainClick(String complainType, String name, String id) {
        // complainType chooses which pair of keys receive name and id: "0" post, "1" author, "2"
        // comment, "3" topic, e.g. "2" fills comment and commentId. Other values add only
        // complainType and the shared params. complainType must not be null, because a switch on a
        // null String throws NullPointerException.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        switch (complainType) {
            case "0":
                params.put("contentTitle", name);
                params.put("contentId", id);
                break;
            case "1":
                params.put("author", name);
                params.put("authorId", id);
                break;
            case "2":
                params.put("comment", name);
                params.put("commentId", id);
                break;
            case "3":
                params.put("topic", name);
                params.put("topicId", id);
                break;
            default:
                break;
        }
        params.put("complainType", complainType);
        appendCommonParams(params, activity);
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_complain_button_click", params);
    }

    /**
     * 跳转web页面
     * @param text 详情url
     */
    public static void reportEcoInfoRelease(String text) {
        // An empty detail address sends nothing; otherwise it is sent as infoClickUrl.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null || TextUtils.isEmpty(text)) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("infoClickUrl", text);
        BiAnalyticsManager.getInstance(activity).onEvent("key_eco_product_h5_info_release", params);
    }

    /**
     * h5的侧滑panel部分的精选商品点击
     * @param name 商品名称
     * @param url 商品url
     */
    public static void reportEcoCurated(String name, String url) {
        // Both the product name and address must be non-empty or nothing is sent.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(url)) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("recProductName", name);
        params.put("recProductUrl", url);
        BiAnalyticsManager.getInstance(activity).onEvent("key_eco_product_h5_curated", params);
    }

    /**
     * h5的侧滑panel部分的为您推荐的点击
     * @param url 推荐banner url
     */
    public static void reportEcoRec(String url) {
        // An empty banner address sends nothing.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("recBannerClickUrl", url);
        BiAnalyticsManager.getInstance(activity).onEvent("key_eco_product_h5_rec", params);
    }

    /**
     * h5侧滑panel部分的商品子系统点击
     * @param name 子系统名称
     */
    public static void reportEcoSubSystem(String name) {
        // An empty subsystem name sends nothing.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(name)) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("subsystemName", name);
        BiAnalyticsManager.getInstance(activity).onEvent("key_eco_product_h5_subsystem", params);
    }

    /**
     * h5侧滑panel部分的搜索点击
     * @param query 搜索关键词
     */
    public static void reportEcoSearch(String query) {
        // An empty keyword sends nothing.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(query)) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("searchKeyword", query);
        BiAnalyticsManager.getInstance(activity).onEvent("key_eco_product_h5_search", params);
    }

    /**
     * 生活服务banner点击
     *
     * @param bannerId id
     * @param bannerType banner类型
     * @param postType 跳转类型
     */
    public static void reportBannerClick(String bannerId, String bannerType, String postType) {
        // Banner id, type and jump type are passed through unchanged; null values are put into the
        // map as they are.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        params.put("bannerId", bannerId);
        params.put("bannerType", bannerType);
        params.put("postType", postType);
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_banner_click", params);
    }

    /**
     * 生活服务banner
     *
     * @param bannerId   id
     * @param bannerType banner类型
     * @param postType   跳转类型
     * @param operation  操作
     */
    public static void reportBanner(String bannerId, String bannerType, String postType, String operation) {
        // Same keys as reportBannerClick plus operation, under a separate event key.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        params.put("bannerId", bannerId);
        params.put("bannerType", bannerType);
        params.put("postType", postType);
        params.put("operation", operation);
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_banner", params);
    }

    /**
     * 服务详情页退出
     *
     * @param duration     停留时长
     * @param authorName   作者名称
     * @param authorId     作者id
     * @param contentTitle 内容标题
     * @param contentId    内容id
     */
    public static void reportPostDetailExit(long duration, String authorName, String authorId, String contentTitle,
            String contentId) {
        // Duration is the caller's long written as a decimal string; author and content values are
        // passed through unchanged.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        params.put("page_duration", String.valueOf(duration));
        params.put("author", authorName);
        params.put("authorId", authorId);
        params.put("contentTitle", contentTitle);
        params.put("contentId", contentId);
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_post_detail_exit", params);
    }

    /**
     * 服务搜索栏点击
     */
    public static void reportSearchEnter() {
        // Sends the event with an empty map, so only the event key carries information.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_search_enter", params);
    }

    /**
     * 搜索点击
     *
     * @param query      搜索关键字
     * @param resultSize 结果大小
     */
    public static void reportSearch(String query, int resultSize) {
        // An empty query sends nothing; otherwise the query and result count are sent.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(query)) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("words", query);
        params.put("itemCount", String.valueOf(resultSize));
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_search", params);
    }

    /**
     * 搜索结束
     *
     * @param searchCount    搜索次数
     * @param clickItemCount 点击搜索结果的个数
     */
    public static void reportSearchExit(int searchCount, int clickItemCount) {
        // Both counters are sent as decimal strings, with no check on their values.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("searchCount", String.valueOf(searchCount));
        params.put("itemClickCount", String.valueOf(clickItemCount));
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_search_exit", params);
    }

    /**
     * 搜索结果
     */
    public static void reportSearchResult(int searchSeq, DiscoveryBiSearchBean biBean) {
        // Guards run in order: a null bean, then no activity, then an empty keyword each end the
        // call without an event. The two integer fields are sent as decimal strings and the rest
        // are copied unchanged.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (biBean == null) {
            return;
        }
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(biBean.getKeyword())) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("words", biBean.getKeyword());
        params.put("searchSeq", String.valueOf(searchSeq));
        params.put("itemClickSeq", String.valueOf(biBean.getItemClickSeq()));
        params.put("itemType", biBean.getItemType());
        params.put("itemTab", biBean.getItemTab());
        params.put("itemDesc", biBean.getItemDesc());
        params.put("itemId", biBean.getItemId());
        params.put("itemPosition", String.valueOf(biBean.getItemPosition()));
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_search_result", params);
    }

    /**
     * 搜索tab标签点击
     * @param query 搜索关键词
     * @param tabName tab名称
     */
    public static void reportSearchTab(String query, String tabName) {
        // Only the query is checked; tabName is sent even when null or empty.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(query)) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("words", query);
        params.put("itemTab", tabName);
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_search_tab", params);
    }

    /**
     * 生活服务视频组件
     * @param bean 数据内容
     */
    public static void reportVideo(DiscoveryBiH5Bean bean) {
        // playing_rate is written by String.valueOf of the bean's rate, while the two durations
        // are already strings. The shared params come last.
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (bean == null) {
            return;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        params.put("playing_rate", String.valueOf(bean.getPlayingRate()));
        params.put("play_duration", bean.getPlayDuration());
        params.put("video_duration", bean.getVideoDuration());
        params.put("contentTitle", bean.getContentTitle());
        params.put("contentId", bean.getContentId());
        params.put("author", bean.getAuthor());
        params.put("authorId", bean.getAuthorId());
        appendCommonParams(params, activity);
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_video", params);
    }

    /**
     * 服务商品页面
     * @param url 商品url
     * @param pageFrom 页面来源
     * @param feedDataBean 数据内容bean
     * @param authorBean 作者信息bean
     * @param postType 发帖类型
     */
    public static void reportVmallDetail(String url, String pageFrom, FeedDataBean feedDataBean,
            UserInfoBean authorBean, String postType) {
        // Reports a product page visit. displayCode is the part of the address between "product/"
        // and ".html": for "x/product/123.html" the start is 2 + 8 = 10 and the end is 13, giving
        // "123". An empty address gives "".
        Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        String displayCode = TextUtils.isEmpty(url) ? ""
                : StringUtils5
                .safeSubstring(url, url.indexOf("product/") + "product/".length(), url.indexOf
                        (".html"));
        LinkedHashMap<String, String> params = new LinkedHashMap<>(10);
        params.put("displayCode", displayCode);
        params.put("page_from", pageFrom);
        // postType is sent only when the visit came from the feed detail page.
        if ("feedDetail".equals(pageFrom)){
            params.put("postType", postType);
        }
        // Content keys come from the feed and author keys from the author bean, each only when
        // that bean is present.
        if (feedDataBean != null) {
            params.put("contentId", feedDataBean.getPostId());
            params.put("contentTitle", feedDataBean.getTitle());
        }
        if (authorBean != null) {
            params.put("authorId", authorBean.getAuthorId());
            params.put("author", authorBean.getName());
        }
        BiAnalyticsManager.getInstance(activity).onEvent("key_discovery_vmall_detail", params);
    }
}
