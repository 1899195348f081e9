/*
 * Routes discovery-module navigation requests to their target activities. Web pages call
 * dispatchActivityJump with a page name and a JSON parameter string. The name is looked up in the
 * fixed activityCodes table, and the code picks one of the jumpTo* helpers. Each helper reads
 * fields from the JSON with path expressions such as "$.postId" and builds an Intent or a bean for
 * the target page. Native entry points work differently: jumpToDiscoveryBanner switches on the
 * banner's post type. Feed detail pages get a Bundle built by buildFeedBundle,
 * createFeedBundleWithAuthor or jumpToFeedDetails, which also read the current user's identity
 * from ConsumerAccessManager. Store and hot-event jumps check the HMS login first and return false
 * without navigating when it is missing. All state is static: the log tag and the read-only code
 * table.
 */
package com.huawei.smarthome.discovery.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cafebabe.ActivityLauncher;
import cafebabe.AppGlobals;
import cafebabe.ClubNavigator;
import cafebabe.DeviceControlUtil;
import cafebabe.DiscoveryNavigator;
import cafebabe.DiscoveryUiUtil;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;
import cafebabe.ShareLauncher;
import cafebabe.SwitchStatusReporter;
import cafebabe.UrlUtils2;
import cafebabe.JalneRoLauncher;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.smarthome.common.activity.BaseDiscoveryH5Activity;
import com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.discovery.activity.DiscoveryActivitiesMoreActivity;
import com.huawei.smarthome.discovery.activity.DiscoveryCustomPageH5Activity;
import com.huawei.smarthome.discovery.activity.DiscoveryDarkFeedDetailH5Activity;
import com.huawei.smarthome.discovery.activity.DiscoveryEcoProductQueryH5Activity;
import com.huawei.smarthome.discovery.activity.DiscoveryEventsMoreActivity;
import com.huawei.smarthome.discovery.activity.DiscoveryFeedDetailH5Activity;
import com.huawei.smarthome.discovery.activity.DiscoveryMyStoreH5Activity;
import com.huawei.smarthome.discovery.activity.DiscoveryPicturePickerActivity;
import com.huawei.smarthome.discovery.activity.DiscoveryQuickAccessNativePrimaryActivity;
import com.huawei.smarthome.discovery.activity.DiscoveryQuickAccessQueryActivity;
import com.huawei.smarthome.discovery.activity.DiscoveryQuickAccessSecActivity;
import com.huawei.smarthome.discovery.activity.DiscoverySearchActivity;
import com.huawei.smarthome.discovery.activity.DiscoverySkuListActivity;
import com.huawei.smarthome.discovery.activity.DiscoveryStoreH5Activity;
import com.huawei.smarthome.discovery.activity.DiscoveryTopicDetailActivity;
import com.huawei.smarthome.discovery.bean.BannerBean;
import com.huawei.smarthome.discovery.bean.BaseUserProfile;
import com.huawei.smarthome.discovery.bean.FeedContentBean;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.QuickAccessItemDataBean;
import com.huawei.smarthome.discovery.bean.StoreInfoBean;
import com.huawei.smarthome.discovery.bean.UserInfoBean;
import com.huawei.smarthome.discovery.manager.ConsumerAccessManager;
import com.huawei.smarthome.discovery.manager.DiscoveryManager;
import com.huawei.smarthome.discovery.util.DiscoveryConstants.Scenes;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.model.ShareBean;
import com.huawei.smarthome.hotevents.activity.HotEventsH5Activity;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;
import com.huawei.smarthome.local.complainreport.activity.ComplainWebViewActivity;
import com.huawei.smarthome.operation.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 跳转页面管理器
 *
 */
public class ActivityJumpUtils {
    private static final String TAG = "ActivityJumpUtils";

    /**
     * Allowlist that maps the page names sent by H5 pages to numeric codes. Only names present
     * here can be dispatched. Some keys are literal strings and others come from getSimpleName(),
     * so renaming one of those activity classes changes the key that callers must send.
     */
    public static final Map<String, Integer> activityCodes;

    /**
     * 页面唯一标识的codes
     */
    static {
        // Codes 1000 to 1009 each have a matching case in dispatchActivityJump. A new entry also
        // needs a new case there, or it falls to the default branch and returns false.
        Map<String, Integer> temp = new HashMap<>();
        temp.put("DiscoveryAuthorActivity", 1000);
        temp.put("ShareActivity", 1001);
        temp.put("VmallDetailActivity", 1002);
        temp.put(DiscoveryStoreH5Activity.class.getSimpleName(), 1003);
        temp.put(DiscoveryFeedDetailH5Activity.class.getSimpleName(), 1004);
        temp.put(DiscoveryTopicDetailActivity.class.getSimpleName(), 1005);
        temp.put(HotEventsH5Activity.class.getSimpleName(), 1006);
        temp.put(DiscoveryEventsMoreActivity.class.getSimpleName(), 1007);
        temp.put(ComplainWebViewActivity.class.getSimpleName(), 1008);
        // 图片选择页面
        temp.put(DiscoveryPicturePickerActivity.class.getSimpleName(), 1009);
        // After this wrap the map is read-only: put or remove on activityCodes throws
        // UnsupportedOperationException. The temporary map is not reachable from anywhere else.
        activityCodes = Collections.unmodifiableMap(temp);
    }

    /**
     * Returns true only when HMS is already logged in. Otherwise it starts a login and returns
     * false, so the caller must abandon the current jump and the user has to trigger it again
     * after signing in. When the HMS account app is not installed, login goes through the given
     * web-view activity; otherwise it is started on the app's main activity.
     */
    public static boolean ensureLoggedIn(BaseDiscoveryH5Activity activity) {
        if (!DeviceControlUtil.isHmsLoggedIn()) {
            // 未安装华为账号，应用内拉起登录
            if (!DeviceControlUtil.isHmsInstalled(AppGlobals.getAppContext())) {
                DeviceControlUtil.loginFromWebView(activity);
                return false;
            }
            DeviceControlUtil.login(AppGlobals.getMainActivity(), true);
            return false;
        }
        return true;
    }

    /**
     * Adds reporting fields to an existing bundle. When the bean, the bundle or listType is
     * missing, nothing is added at all. page_from is always set on the success path. author and
     * contentType are set only when present, so readers must tolerate their absence.
     */
    public static void putFeedExtras(String listType, FeedDataBean feedDataBean, Bundle bundle) {
        // 埋点上报增加上报参数
        if (feedDataBean == null || bundle == null
                || TextUtils.isEmpty(listType)) {
            return;
        }

        bundle.putString("page_from", listType);
        if (feedDataBean.getAuthorBean() != null
                && !TextUtils.isEmpty(feedDataBean.getAuthorBean().getName())) {
            bundle.putString("author", feedDataBean.getAuthorBean().getName());
        }
        if (feedDataBean.getContentSnapBean() != null
                && !TextUtils.isEmpty(feedDataBean.getContentSnapBean().getType())) {
            bundle.putString("contentType", feedDataBean.getContentSnapBean().getType());
        }
    }

    /**
     * 当前页面跳转
     *
     * @param activity activity
     * @param method   method
     * @param param    param
     * @return true 处理成功
     */
    public static boolean dispatchActivityJump(BaseDiscoveryH5Activity activity, String method,
            String param) {
        // Names outside the allowlist are rejected with a file log, and no navigation happens.
        if (!activityCodes.containsKey(method)) {
            Logger4.warnWithFile(true, TAG, "startActivity not allowlist");
            return false;
        }
        Integer code = activityCodes.get(method);
        if (code == null) {
            Logger4.warnWithFile(true, TAG, "startActivity code does not exist");
            return false;
        }
        // The code picks the helper, and its boolean result is returned unchanged. For example,
        // "DiscoveryTopicDetailActivity" gives 1005, which goes to jumpToTopicDetail. Unknown
        // codes fall to the default branch and return false.
        switch (code) {
            case 1000:
                return jumpToAuthorPage(activity, param);
            case 1001:
                return jumpToShareActivity(activity, param);
            case 1002:
                return jumpToVmallDetail(activity, param);
            case 1003:
                // Only the store detail jump is gated here. Without a login, ensureLoggedIn has
                // already started the sign-in, and the store page is not opened.
                if (!ensureLoggedIn(activity)) {
                    Logger4.warn(TAG, "need resolve hms issue");
                    return false;
                }
                return jumpToStoreDetail(activity, param);
            case 1004:
                // The source page is "searchPage" when the calling activity is a
                // DiscoverySearchActivity, and "feedDetail" otherwise.
                return jumpToFeedDetails(activity, param, getFeedSourcePage(activity));
            case 1005:
                return jumpToTopicDetail(activity, param);
            case 1006:
                return jumpToHotEventsFromJson(activity, param);
            case 1007:
                return jumpToHotEventsMore(activity, param);
            case 1008:
                return jumpToComplainEvent(activity, param);
            case 1009:
                return jumpToOpenAlbum(activity, param);
            default:
                return false;
        }
    }

    /**
     * Launches through ActivityLauncher after DiscoveryManager.resetProxyIfNeeded. The custom
     * open/close animation is applied after the start call, which is when
     * overridePendingTransition affects the transition just begun. A null source or intent is
     * logged and ignored.
     */
    public static void startArkUiActivity(Activity source, Intent intent) {
        if (source == null || intent == null) {
            Logger4.warnWithFile(true, TAG, "startArkUiActivity invalid params");
            return;
        }
        DiscoveryManager.getInstance().resetProxyIfNeeded();
        ActivityLauncher.startActivity(source, intent);
        source.overridePendingTransition(R.anim.animation_open_enter, R.anim.animation_close_exit);
    }

    /**
     * Same sequence as startArkUiActivity, but it uses a request code and an options bundle. The
     * result comes back to the source activity's onActivityResult.
     */
    public static void startArkUiActivityForResult(Activity source, Intent intent, int requestCode, Bundle bundle) {
        if (source == null || intent == null) {
            Logger4.warnWithFile(true, TAG, "startArkUiActivity invalid params");
            return;
        }
        DiscoveryManager.getInstance().resetProxyIfNeeded();
        ActivityLauncher.startActivityForResult(source, intent, requestCode, bundle);
        source.overridePendingTransition(R.anim.animation_open_enter, R.anim.animation_close_exit);
    }

    /**
     * 推荐Banner的feed详情跳转
     *
     * @param context android context
     * @param banner  banner数据
     * @param bundle  sceneArgument，scene场景下所用到的参数
     */
    public static void jumpToBannerFeedDetail(Context context, BannerBean banner, Bundle bundle) {
        // A banner without a postId cannot open a feed detail, so it is logged and dropped.
        if (banner == null || TextUtils.isEmpty(banner.getPostId())) {
            Logger4.warnWithFile(true, TAG, "startBannerFeedDetail getPostId null");
            return;
        }
        // The caller's bundle is modified in place; a fresh one is created only when none is
        // given. postId and contentTitle are written over any existing values.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("postId", banner.getPostId());
        bundle.putString("contentTitle", banner.getPostTitle());

        // sceneByType maps a post type to a Scenes value. An empty type, or one missing from the
        // map, gives null. That case shows the "class not found" toast and opens nothing.
        Map<String, Scenes> typeToScenes = DiscoveryConstants.sceneByType;
        Scenes scenes = !TextUtils.isEmpty(banner.getPostType())
                ? typeToScenes.get(banner.getPostType())
                : null;
        if (scenes == null) {
            ToastUtil.showBottomToastWithAppContext(
                    context.getResources().getString(R.string.discovery_deep_link_class_not_found));
            return;
        }

        startFeedDetailActivity(context, scenes, bundle);
    }

    /**
     * 跳转自定义页面
     *
     * @param context android context
     * @param title   page title
     * @param url     page url
     */
    public static void jumpToCustomPageH5(Context context, String title, String url) {
        // All three arguments are required. On missing input the method returns silently, without
        // a log.
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), DiscoveryCustomPageH5Activity.class.getName());
        intent.putExtra("custom_title", title);
        intent.putExtra("custom_url", url);
        // Only ActivityNotFoundException is caught and logged; any other exception from
        // startActivity reaches the caller.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "not found activity");
        }
    }

    /**
     * 跳转Events入口
     *
     * @param context android context
     * @param banner  banner数据
     */
    public static void jumpToEventsByPostId(Context context, BannerBean banner) {
        // The route depends on the postId prefix. "AC123" counts as an offline event and opens
        // banner.getH5Url(). Any other id opens the hot-events page by postId.
        if (isActivityPostId(banner.getPostId())) {
            jumpToOfflineEventsH5Activity(context, banner);
        } else {
            jumpToEventsH5Activity(context, banner);
        }
    }

    /**
     * 跳转Events的H5详情页面
     *
     * @param context android context
     * @param banner  banner数据
     */
    public static void jumpToEventsH5Activity(Context context, BannerBean banner) {
        // Hot events are identified by postId, so a missing postId stops the jump.
        if (banner == null || TextUtils.isEmpty(banner.getPostId())) {
            Logger4.warnWithFile(true, TAG, "startEventsH5Activity getPostId null");
            return;
        }
        HotEventsResultBean hotEventsResultBean = new HotEventsResultBean();
        hotEventsResultBean.setEventId(banner.getPostId());
        hotEventsResultBean.setEventName(banner.getPostTitle());
        DiscoveryNavigator.startHotEventsH5Activity(context, hotEventsResultBean);
    }

    /**
     * Opens the feed detail page for a scene. The dark-mode variant is used when
     * scenes.isDarkMode() is true. The scene name and the caller's bundle travel as extras
     * "sceneName" and "sceneParam". The method returns false only for a null context or scene.
     * ActivityNotFoundException is not caught here, so it reaches the caller.
     */
    public static boolean startFeedDetailActivity(Context context, Scenes scenes, Bundle sceneParam) {
        if (context == null || scenes == null) {
            Logger4.warn(TAG, "startFeedDetailsActivity context or scenes is null");
            return false;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), DiscoveryFeedDetailH5Activity.class.getName());
        intent.putExtra("sceneName", scenes);
        String pageClassName = scenes.isDarkMode()
                ? DiscoveryDarkFeedDetailH5Activity.class.getName()
                : DiscoveryFeedDetailH5Activity.class.getName();
        // This second setClassName sets the final target, replacing the component set above.
        intent.setClassName(context.getPackageName(), pageClassName);
        // Putting under the same key replaces the Scenes value stored earlier, so the receiver
        // reads "sceneName" as a String.
        intent.putExtra("sceneName", scenes.getSceneName());
        intent.putExtra("sceneParam", sceneParam);
        context.startActivity(intent);
        return true;
    }

    /**
     * 跳转线下活动的H5详情页面
     *
     * @param context android context
     * @param banner  banner数据
     */
    public static void jumpToOfflineEventsH5Activity(Context context, BannerBean banner) {
        // Offline events are opened by their H5 link, so a missing h5Url stops the jump even when
        // a postId exists.
        if (banner == null || TextUtils.isEmpty(banner.getH5Url())) {
            Logger4.warnWithFile(true, TAG, "startOfflineEventsH5Activity getPostId null");
            return;
        }
        HotEventsResultBean hotEventsResultBean = new HotEventsResultBean();
        hotEventsResultBean.setOfflineLink(banner.getH5Url());
        hotEventsResultBean.setEventName(banner.getPostTitle());
        DiscoveryNavigator.startOfflineEventH5Activity(context, hotEventsResultBean);
    }

    /**
     * Same as createFeedBundleWithAuthor, with an empty authorPageAuthorId.
     */
    public static Bundle createFeedBundle(int position, Map<String, Scenes> scenes,
            String postType,
            FeedDataBean bean) {
        return createFeedBundleWithAuthor(position, scenes, postType, bean, "");
    }

    /**
     * Builds the base bundle with buildFeedBundle, then adds list-position data. Example: postId
     * "p1" at position 3 gives videoSwiperId "p1-3". postType fills listType and column, and also
     * page_from through putFeedExtras when it is not empty. A null bean returns the empty base
     * bundle.
     */
    public static Bundle createFeedBundleWithAuthor(int position, Map<String, Scenes> scenes,
            String postType, FeedDataBean bean,
            String authorId) {
        Bundle bundle = buildFeedBundle(scenes, bean);
        if (bean == null) {
            return bundle;
        }
        bundle.putString("authorPageAuthorId", authorId);
        bundle.putString("videoSwiperId", bean.getPostId() + "-" + position);

        bundle.putString("listType", postType);
        bundle.putInt("position", position);
        bundle.putString("column", postType);
        putFeedExtras(postType, bean, bundle);
        return bundle;
    }

    /**
     * Collects the data a feed detail page needs: the post id and status, the viewer's own
     * community id, icon and nickname, the complaint source, the title and the video link. A null
     * bean gives an empty bundle. isViewSelfPost is left unset when there is no author bean or
     * when ConsumerAccessManager throws AccessStateException.
     */
    public static Bundle buildFeedBundle(Map<String, Scenes> scenes, FeedDataBean bean) {
        Bundle bundle = new Bundle();
        if (bean == null) {
            Logger4.infoWithFile(true, TAG, "feedDataBean == null");
            return bundle;
        }
        try {
            UserInfoBean authorDetailBean = bean.getAuthorBean();
            if (authorDetailBean != null) {
                bundle.putBoolean(
                        "isViewSelfPost",
                        ConsumerAccessManager.getInstance().isAuthor(
                                authorDetailBean.getAuthorId())
                );
            }
        } catch (ConsumerAccessManager.AccessStateException e) {
            Logger4.errorWithFile(true, TAG, "check is self error");
        }
        // 内容id
        bundle.putString("postId", bean.getPostId());
        // 内容状态
        bundle.putInt("postStatus", bean.getStatus());
        // 自己的社区id
        bundle.putString("selfCommunityId", ConsumerAccessManager.getInstance().getAuthorId());
        // 自己社区的用户头像和昵称
        BaseUserProfile userProfile = ConsumerAccessManager.getInstance().getUserProfile();
        // Icon and nickname are added only when a user profile is available. selfCommunityId above
        // is written either way, with whatever getAuthorId returns.
        if (userProfile != null) {
            bundle.putString("selfCommunityIcon",
                    userProfile.getHeadIcon());
            bundle.putString("selfCommunityName",
                    userProfile.getNickName());
        }

        FeedContentBean feedContentBean = bean.getContentSnapBean();

        // The complaint source is "5" when the content type maps to FEED_RICH_TEXT. It is "4" for
        // any other mapped or unmapped type. It is not set at all when the scene map or the
        // content snapshot is null.
        if (scenes != null && feedContentBean != null) {
            Scenes sceneByType = scenes.get(feedContentBean.getType());
            if (sceneByType == Scenes.FEED_RICH_TEXT) {
                // 富文本内容的投诉来源
                bundle.putString("complainSource", "5");
            } else {
                // 其它内容的投诉来源
                bundle.putString("complainSource", "4");
            }
        }

        // The start offset is always 0 on this path.
        bundle.putInt("seekTo", 0);
        // 投诉的标题为内容标题
        bundle.putString("contentTitle", bean.getTitle());

        // 投诉短视频地址
        if (feedContentBean != null) {
            // The video link comes from the content snapshot, so it is absent when there is no
            // snapshot.
            bundle.putString("contentCDN", feedContentBean.getVideoLink());
        }

        return bundle;
    }

    /**
     * 获取当前页面信息
     *
     * @param activity 入参的当前页面，即出发页面
     * @return 目标feed页面名称
     */
    public static String getFeedSourcePage(Activity activity) {
        // The instanceof test also matches subclasses of DiscoverySearchActivity. A null activity
        // gives "feedDetail".
        String curPageName = "feedDetail";
        if (activity instanceof DiscoverySearchActivity) {
            curPageName = "searchPage";
        }
        return curPageName;
    }

    /**
     * 判断线下活动id
     * 规则：postId以AC开头，为线下活动
     *
     * @param postId 内容id
     * @return 是线下活动返回true
     */
    public static boolean isActivityPostId(String postId) {
        // Null or empty ids are not offline events. The "AC" prefix test is case-sensitive, so
        // "ac12" returns false.
        if (TextUtils.isEmpty(postId) || postId == null) {
            return false;
        }
        return postId.startsWith("AC");
    }

    /**
     * When the requested author is the same as the author whose page led here, the current
     * activity is finished instead of stacking another copy of that author page, and the method
     * returns true. Otherwise the result is whatever DiscoveryNavigator.startAuthorActivity
     * returns.
     */
    public static boolean jumpToAuthorPage(BaseDiscoveryH5Activity activity, String param) {
        String authorId = JsonUtil.extract(param, "$.authorId");
        String authorName = JsonUtil.extract(param, "$.authorName");
        String beforeAuthorId = JsonUtil.extract(param, "$.beforeAuthorId");

        // Both ids must be non-empty and equal. Two empty ids do not count as the same author.
        if (!TextUtils.isEmpty(authorId) && !TextUtils.isEmpty(beforeAuthorId)
                && TextUtils.equals(authorId, beforeAuthorId)) {
            activity.finish();
            return true;
        } else {
            return DiscoveryNavigator.startAuthorActivity(
                    activity,
                    null,
                    authorId,
                    authorName,
                    getFeedSourcePage(activity));
        }
    }

    /**
     * 打开相册
     *
     * @param context 上下文
     * @param param   入参字符串
     * @return 是否成功打开相册页面
     */
    public static boolean jumpToOpenAlbum(Context context, String param) {
        // Image selection stays enabled unless the field is exactly "false". A missing field or
        // "FALSE" still counts as enabled.
        String imageSelectionValue = JsonUtil.extract(param, "$.isSelectImage");
        boolean isSelectImage = !TextUtils.equals(imageSelectionValue, "false");

        Logger4.infoWithFile(true, TAG, "jumpOpenAlbum");
        DiscoveryFeedDetailH5Activity discoveryFeedDetailH5Activity = null;
        // Only a DiscoveryFeedDetailH5Activity, or a subclass, can open the album. Any other
        // context returns false and shows nothing.
        if (context instanceof DiscoveryFeedDetailH5Activity) {
            Logger4.infoWithFile(true, TAG, "DiscoveryFeedDetailH5Activity");
            discoveryFeedDetailH5Activity = (DiscoveryFeedDetailH5Activity) context;

        }
        if (discoveryFeedDetailH5Activity == null) {
            return false;
        }
        if (isSelectImage) {
            // This only asks for storage permission; opening the picker is left to the feed detail
            // activity.
            discoveryFeedDetailH5Activity.requestStoragePermission();
        } else {
            // Selection is disabled, so the user sees the maximum-pictures message formatted with
            // 1 instead of the album.
            Toast.makeText(discoveryFeedDetailH5Activity, AppGlobals.getAppContext().getResources()
                            .getString(R.string.feedback_max_pictures_hit, 1),
                    Toast.LENGTH_SHORT).show();
        }

        // Both the permission request and the toast count as handled.
        return true;
    }

    /**
     * 跳转browser
     *
     * @param context context
     * @param url 要访问的web的url
     */
    public static void jumpToBrowser(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            Logger4.warnWithFile(true, TAG, "jumpToBrowser failed, params error");
            return;
        }
        // ACTION_VIEW lets the system pick a handler for the URI. When no app can handle it, the
        // failure is only logged.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "there is no Browser");
        }
    }

    /**
     * 跳转投诉页
     *
     * @param activity activity
     * @param param    跳转参数字符串
     * @return true 处理成功
     */
    public static boolean jumpToComplainEvent(BaseDiscoveryH5Activity activity, String param) {
        // Six fields are read from the JSON. Only title and type are required; the others may be
        // empty and are still forwarded.
        final String title = JsonUtil.extract(param, "$.title");
        // 内容类型
        final String type = JsonUtil.extract(param, "$.type");
        // 如果为评论， 用帖子id
        final String contentID = JsonUtil.extract(param, "$.contentId");
        // 评论ID，仅在评论时传入
        final String commentID = JsonUtil.extract(param, "$.commentID");
        // 缩略图地址
        final String content = JsonUtil.extract(param, "$.thumbPath");
        // 评论url
        final String commentUrl = JsonUtil.extract(param, "$.commentUrl");
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(type)) {
            Logger4.warnWithFile(true, TAG, "jumpToComplainEvent params error");
            return false;
        }
        try {
            // The complaint title gets the "发现_" prefix. The raw title is sent separately as
            // commentContent.
            Intent intent = new Intent(activity, ComplainWebViewActivity.class);
            // 投诉用的标题前需要拼接发现_
            intent.putExtra("contentTitle", "发现_" + title);
            intent.putExtra("contentId", contentID);
            // 缩略图地址
            intent.putExtra("contentCDN", content);
            // Source "8" marks complaints raised from this bridge call, apart from "4" and "5" set
            // in buildFeedBundle.
            intent.putExtra("complainSource", "8");
            intent.putExtra("commentId", commentID);
            intent.putExtra("commentContent", title);
            // contentUrl is included only when commentUrl is non-empty and contains "http:".
            if (!TextUtils.isEmpty(commentUrl) && commentUrl.contains("http:")) {
                intent.putExtra("contentUrl", commentUrl);
            }
            activity.startActivity(intent);
            // The complaint is reported only after startActivity returns. A missing activity skips
            // the report and returns false.
            SwitchStatusReporter.reportComplain("2", title, commentID);
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "startEventsActivity: not found activity");
            return false;
        }
        return true;
    }

    /**
     * 跳转页面
     *
     * @param context context
     * @param banner  banner数据
     * @param bundle  bundle
     */
    public static void jumpToDiscoveryBanner(Context context, BannerBean banner, Bundle bundle) {
        // Without a network the user gets the network-error toast, and no other check runs.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger4.warnWithFile(true, TAG, "no network return!");
            ToastUtil.showBottomToast(context, context.getString(R.string.h5_network_error));
            return;
        }
        // A missing banner or post type shows the generic "class not found" toast through the
        // application context.
        if (context == null || banner == null || banner.getPostType() == null) {
            ToastUtil.showBottomToastWithAppContext(
                    AppGlobals.getAppContext().getResources().getString(R.string.discovery_deep_link_class_not_found));
            Logger4.warn(TAG, "jumpToDiscoveryBanner context or bean is null");
            return;
        }
        Logger4.infoWithFile(true, TAG, "jumpToDiscoveryBanner type:", banner.getPostType());
        // 判断内容类型，分别执行跳转
        switch (banner.getPostType()) {
            case "horizontal_video":
            case "vertical_video":
            case "rich_text":
                // The entrance is recorded as "recBanner" before the detail opens, and only for
                // feed types.
                DiscoveryUiUtil.setPostLikeOrStartEntrance("recBanner");
                jumpToBannerFeedDetail(context, banner, bundle);
                break;
            case "activity":
                jumpToEventsByPostId(context, banner);
                break;
            case "vmall":
                // A vmall URL must be non-empty and either pass the allowed-HTTPS check or be a
                // club URL. Otherwise the user gets the toast and nothing opens.
                if (TextUtils.isEmpty(banner.getH5Url()) || !(UrlUtils2.isAllowedHttpsUrl(banner.getH5Url())
                        || JumpVmallDetailUtil.getInstance().isClubUrl(banner.getH5Url()))) {
                    ToastUtil.showBottomToastWithAppContext(context.getResources().getString(
                            R.string.discovery_deep_link_class_not_found));
                    break;
                }
                JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(context, banner.getH5Url());
                break;
            case "club":
                // The club branch accepts only URLs that JumpVmallDetailUtil recognises as club
                // URLs.
                if (TextUtils.isEmpty(banner.getH5Url()) || !JumpVmallDetailUtil.getInstance().isClubUrl(banner.getH5Url())) {
                    ToastUtil.showBottomToastWithAppContext(context.getResources().getString(
                            R.string.discovery_deep_link_class_not_found));
                    break;
                }
                ClubNavigator.getInstance().openClubH5Page(context, banner.getH5Url());
                break;
            case "wifi_skill":
                // This branch uses no banner fields, only the context.
                JalneRoLauncher.startWifiCoverage(context);
                break;
            // Any post type not listed above ends here with the "class not found" toast.
            default:
                ToastUtil.showBottomToastWithAppContext(
                        AppGlobals.getAppContext().getResources().getString(R.string.discovery_deep_link_class_not_found));
                break;
        }
    }

    /**
     * 跳转一站式查询设备页面
     *
     * @param context context
     */
    public static void jumpToQuickAccessQuery(Context context) {
        // A null context is logged and ignored.
        if (context == null) {
            Logger4.warnWithFile(true, TAG, "jumpToDiscoveryQuickAccessQuery context is null");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, DiscoveryQuickAccessQueryActivity.class.getName());
        // Fixed extras for this entry: column "intelligent_home" and wholeHomeRecommendDevice 5.
        intent.putExtra("column", "intelligent_home");
        intent.putExtra("wholeHomeRecommendDevice", 5);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "jumpToDiscoveryQuickAccessQuery error");
        }
    }

    /**
     * 跳转product query list页面
     *
     * @param context context
     * @return true 跳转成功页面存在
     */
    public static boolean jumpToEcoProductQuery(Context context) {
        // Returns true only when startActivity returns normally. A null context or a missing
        // activity gives false.
        if (context == null) {
            return false;
        }
        Intent intent = new Intent();
        intent.setClassName(context, DiscoveryEcoProductQueryH5Activity.class.getName());
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "jumpToEcoProductQueryActivity error");
            return false;
        }
    }

    /**
     * 跳转feed details页面
     *
     * @param activity     activity
     * @param param        跳转参数字符串
     * @param fromSubPages 来自哪个子页面的内容
     * @return true 跳转成功
     */
    public static boolean jumpToFeedDetails(BaseDiscoveryH5Activity activity, String param, String fromSubPages) {
        // Builds the feed detail bundle from the bridge JSON. sceneName and postId are required;
        // every other field is optional.
        final String sceneName = JsonUtil.extract(param, "$.sceneName");
        final String postId = JsonUtil.extract(param, "$.postId");
        if (TextUtils.isEmpty(sceneName) || TextUtils.isEmpty(postId)) {
            Logger4.warnWithFile(true, TAG, "jumpToFeedDetails params error");
            return false;
        }

        Bundle bundle = new Bundle();
        // The scene is chosen next. Only a sceneName exactly equal to FEED_VIDEO_DETAILS's name
        // selects video; any other value, known or not, falls back to FEED_RICH_TEXT.
        bundle.putString("postId", postId);
        // 默认值
        Scenes scenes = TextUtils.equals(Scenes.FEED_VIDEO_DETAILS.getSceneName(), sceneName)
                ? Scenes.FEED_VIDEO_DETAILS : Scenes.FEED_RICH_TEXT;

        // 当前页面参数
        final String path = JsonUtil.extract(param, "$.sceneType");
        // listType comes from the JSON's "sceneType" field and is set only when present.
        if (!TextUtils.isEmpty(path)) {
            bundle.putString("listType", path);
        }

        final String videoSwiperId = JsonUtil.extract(param, "$.column");
        if (!TextUtils.isEmpty(videoSwiperId)) {
            // The swiper id joins postId and the column with "-". For example, "p1" and "hot" give
            // "p1-hot", the same shape as the "postId-position" ids built in
            // createFeedBundleWithAuthor.
            bundle.putString("videoSwiperId", postId + "-" + videoSwiperId);
        }

        // postStatus is forced to 1 only for jumps from the search page; other sources leave it
        // unset.
        if ("searchPage".equals(fromSubPages)) {
            // 搜索页跳转时内容状态置为1
            bundle.putInt("postStatus", 1);
        }

        // authorId may be empty. When the author check throws, isViewSelfPost stays unset and the
        // page uses its own default.
        final String authorId = JsonUtil.extract(param, "$.authorId");
        try {
            bundle.putBoolean("isViewSelfPost",
                    ConsumerAccessManager.getInstance().isAuthor(authorId));
        } catch (ConsumerAccessManager.AccessStateException e) {
            // 获取用户id失败，默认为false
            Logger4.errorWithFile(true, TAG, "check is self error");
        }

        // 自己的社区id
        bundle.putString("selfCommunityId",
                ConsumerAccessManager.getInstance().getAuthorId());

        // 自己社区的用户头像和昵称
        BaseUserProfile userProfile = ConsumerAccessManager.getInstance().getUserProfile();
        if (userProfile != null) {
            bundle.putString("selfCommunityIcon",
                    userProfile.getHeadIcon());
            bundle.putString("selfCommunityName",
                    userProfile.getNickName());
        }
        // The author page id is always empty here, matching createFeedBundle.
        bundle.putString("authorPageAuthorId", "");

        // 判断来自哪个子页面的内容、用于上报
        if (!TextUtils.isEmpty(fromSubPages)) {
            bundle.putString("page_from", fromSubPages);
        }
        // The H5 activity acts as the Context, so its package decides the target class name.
        return startFeedDetailActivity(activity, scenes, bundle);
    }

    /**
     * 跳转热点活动页
     *
     * @param activity activity
     * @param param    跳转参数字符串
     * @return true 成功跳转页面
     */
    public static boolean jumpToHotEventsFromJson(BaseDiscoveryH5Activity activity, String param) {
        // Unlike ensureLoggedIn, this always starts login through the web view, whether or not the
        // HMS app is installed.
        if (!DeviceControlUtil.isHmsLoggedIn()) {
            DeviceControlUtil.loginFromWebView(activity);
            return false;
        }

        final String eventId = JsonUtil.extract(param, "$.eventId");
        final String eventName = JsonUtil.extract(param, "$.eventName");

        if (TextUtils.isEmpty(eventId) || TextUtils.isEmpty(eventName)) {
            Logger4.warnWithFile(true, TAG, "jumpToHotEvents params error");
            return false;
        }
        HotEventsResultBean hotEventsResultBean = new HotEventsResultBean();
        hotEventsResultBean.setEventId(eventId);
        hotEventsResultBean.setEventName(eventName);
        // Ids starting with "AC" need an "eventLink" to open the offline page. Without it the
        // method returns false, with no log and no navigation.
        if (isActivityPostId(eventId)) {
            final String recommendation = JsonUtil.extract(param, "$.eventLink");
            if (TextUtils.isEmpty(recommendation)) {
                return false;
            }
            hotEventsResultBean.setOfflineLink(recommendation);
            DiscoveryNavigator.startOfflineEventH5Activity(activity, hotEventsResultBean);
        } else {
            DiscoveryNavigator.startHotEventsH5Activity(activity, hotEventsResultBean);
        }
        return true;
    }

    /**
     * 跳转热点活动更多页面
     *
     * @param activity activity
     * @param param    跳转参数字符串
     * @return true 成功跳转页面
     */
    public static boolean jumpToHotEventsMore(BaseDiscoveryH5Activity activity, String param) {
        // All three fields must be non-empty for the jump to proceed.
        final String title = JsonUtil.extract(param, "$.title");
        final String eventType = JsonUtil.extract(param, "$.eventType");
        final String keyword = JsonUtil.extract(param, "$.keyword");

        if (TextUtils.isEmpty(title)
                || TextUtils.isEmpty(eventType) || TextUtils.isEmpty(keyword)) {
            Logger4.warnWithFile(true, TAG, "jumpToHotEventsMore params error");
            return false;
        }

        try {
            // event_tag is always 3, and page_from is always "discoverySearchPage", whatever the
            // caller sends.
            Intent intent = new Intent(activity, DiscoveryActivitiesMoreActivity.class);
            // 标题
            intent.putExtra("title", title);
            // 加入默认tag
            intent.putExtra("event_tag", 3);
            // 加入默认关键词
            intent.putExtra("keyword_tag", keyword);
            intent.putExtra("page_from", "discoverySearchPage");
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "startEventsActivity: not found activity");
            return false;
        }
        return true;
    }

    /**
     * 跳转我的店铺页
     *
     * @param context  activity
     * @param param    跳转参数字符串
     * @param pageForm 页面来源
     * @return true 成功跳转页面
     */
    public static boolean jumpToMyStoreH5Activity(Context context, String param, String pageForm) {
        // Without a login, the account click is handed to DeviceControlUtil on the main activity,
        // and nothing opens.
        if (!DeviceControlUtil.isHmsLoggedIn()) {
            DeviceControlUtil.handleAccountClick(AppGlobals.getMainActivity(), false);
            return false;
        }

        Bundle bundle = new Bundle();
        bundle.putString("type", param);
        bundle.putString("pageForm", pageForm);
        //下面放正常跳转逻辑
        Intent intent = new Intent();
        intent.setClassName(context, DiscoveryMyStoreH5Activity.class.getName());
        // The store data is nested as a Bundle under "param", with the raw param string stored in
        // it as "type".
        intent.putExtra("param", bundle);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "jumpToMyStoreH5Activity error");
            return false;
        }
        return true;
    }

    /**
     * 跳转一级目录 Native 页面
     *
     * @param context       上下文
     * @param quickAccess   一级目录数据
     * @param quickAccessId 数据来源页面ID
     * @return 是否成功拉起页面
     */
    public static boolean jumpToQuickAccessNativePrimary(Context context, QuickAccessItemDataBean quickAccess,
                                                         String quickAccessId) {
        // A null context is logged, and the method returns false.
        if (context == null) {
            Logger4.warn(TAG, "context is null");
            return false;
        }
        Intent intent = new Intent();
        intent.setClassName(context, DiscoveryQuickAccessNativePrimaryActivity.class.getName());
        // 页面来源信息，用于埋点跟随传递
        intent.putExtra("column", quickAccessId);
        // The bean is passed as an Intent extra, so its type must be one that putExtra accepts.
        intent.putExtra("param", quickAccess);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "jumpToQuickAccessNativePrimaryActivity error");
            return false;
        }
    }

    /**
     * 跳转二级目录 ark 页面
     *
     * @param context       上下文
     * @param quickAccess   二级目录数据
     * @param quickAccessId 数据来源页面ID
     * @return 是否成功拉起页面
     */
    public static boolean jumpToQuickAccessNativeSecondary(Context context, QuickAccessItemDataBean quickAccess,
                                                           String quickAccessId) {
        // Same extras as the primary jump ("param" and "column"), but it opens the secondary
        // activity.
        Intent intent = new Intent();
        intent.setClassName(context, DiscoveryQuickAccessSecActivity.class.getName());
        intent.putExtra("param", quickAccess);
        intent.putExtra("column", quickAccessId);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "jumpToQuickAccessNativeSecondaryActivity error");
            return false;
        }
    }

    /**
     * jumpToShareActivity
     *
     * @param activity activity
     * @param param    跳转参数字符串
     * @return true 调用成功
     */
    public static boolean jumpToShareActivity(BaseDiscoveryH5Activity activity, String param) {
        // isHideHmsBrowser is true unless the field is exactly "true", so "true" gives false and a
        // missing field gives true. The complain and uninterested flags are the opposite: true
        // only when the field is exactly "true".
        final String isHideBrowser = JsonUtil.extract(param, "$.isHideBrowser");
        boolean isHideHmsBrowser = !TextUtils.equals(isHideBrowser, "true");
        final String isShowComplain = JsonUtil.extract(param, "$.isShowComplain");
        boolean isShowComplainItem = TextUtils.equals(isShowComplain, "true");
        final String isShowUninterested = JsonUtil.extract(param, "$.isShowUninterested");
        boolean isShowUninterestedItem = TextUtils.equals(isShowUninterested, "true");
        // The whole param string is parsed into a ShareBean. A failed parse or a null activity
        // returns false before any share UI opens.
        ShareBean shareInfo = JsonUtils3.parseObjectOfClass(param, ShareBean.class);
        if (shareInfo == null || activity == null) {
            Logger4.warnWithFile(true, TAG, "jumpToShareActivity shareInfo or activity is null");
            return false;
        }
        // The share URL always comes from the current page, and the content id is stored on the
        // activity for later use.
        shareInfo.setUrl(activity.getShareUrl());
        activity.setContentId(shareInfo.getContentId());
        ShareLauncher.startShareActivity(activity, shareInfo,
                isHideHmsBrowser, isShowComplainItem, isShowUninterestedItem);
        return true;
    }

    /**
     * 跳转SkuList
     *
     * @param context android context
     * @param keyword 跳转商品名称
     */
    public static void jumpToSkuListActivity(Context context, String keyword) {
        Intent intent = new Intent();
        intent.putExtra("keyword", keyword);
        intent.setClassName(context, DiscoverySkuListActivity.class.getName());
        try {
            // ContextCompat.startActivity is called with null options. A missing activity is only
            // logged.
            ContextCompat.startActivity(context, intent, null);
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "jumpToStoreH5Activity error");
        }
    }

    /**
     * 跳转店铺页面
     *
     * @param context 上下文对象
     * @param param   跳转参数字符串
     * @return 返回是否跳转成功
     */
    public static boolean jumpToStoreH5Activity(Context context, String param) {
        // Checks the context first, then the HMS login, then starts the store page with the JSON
        // string as the "param" extra. Returns false when any of these steps fails.
        if (context == null) {
            Logger4.errorWithFile(true, TAG, "context is null");
            return false;
        }
        if (!DeviceControlUtil.isHmsLoggedIn()) {
            DeviceControlUtil.handleAccountClick(AppGlobals.getMainActivity(), false);
            return false;
        }

        //下面放正常跳转逻辑
        Intent intent = new Intent();
        intent.setClassName(context, DiscoveryStoreH5Activity.class.getName());
        intent.putExtra("param", param);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "jumpToStoreH5Activity error");
            return false;
        }
        return true;
    }

    /**
     * 携带店铺信息跳转店铺列表页接口
     *
     * @param context   上下文对象
     * @param sourcePage 跳转页面
     * @param storeInfo 店铺信息
     */
    public static void jumpToStoreWithInfo(Context context, JSONObject sourcePage,
                                           StoreInfoBean storeInfo) {
        // The caller's JSON object is changed in place. The store fields are added only when a
        // store code is present; otherwise the JSON is forwarded unchanged.
        if (sourcePage == null) {
            Logger4.errorWithFile(true, TAG, "jsonObject is null");
            return;
        }

        if (storeInfo != null && !TextUtils.isEmpty(storeInfo.getStoreCode())) {
            sourcePage.put("province", storeInfo.getProvince());
            sourcePage.put("provinceEn", storeInfo.getProvinceEn());
            sourcePage.put("cityName", storeInfo.getCityName());
            sourcePage.put("cityNameEn", storeInfo.getCityNameEn());
            sourcePage.put("storeName", storeInfo.getStoreName());
            sourcePage.put("storeCode", storeInfo.getStoreCode());
        }

        // The result of jumpToStoreH5Activity is dropped, so the caller cannot tell whether the
        // store page opened.
        jumpToStoreH5Activity(context, sourcePage.toJSONString());
    }

    /**
     * 跳转店铺列表页接口
     *
     * @param context  上下文对象
     * @param type     跳转页面
     * @param pageForm 页面跳转来源
     * @param postId   动态-帖子id
     * @param author   动态-发帖人昵称
     * @return 返回是否跳转成功
     */

    public static boolean jumpToStoreWithParams(Context context, String type, String pageForm, String postId,
                                                String author) {
        // Packs the four arguments into JSON under fixed keys and forwards it to
        // jumpToStoreH5Activity, whose result is returned.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type);
        jsonObject.put("pageForm", pageForm);
        jsonObject.put("postId", postId);
        //动态-作者
        jsonObject.put("author", author);
        return jumpToStoreH5Activity(context, jsonObject.toJSONString());
    }

    /**
     * 跳转店铺页面
     *
     * @param context 上下文对象
     * @param param   跳转参数字符串
     * @return 返回是否跳转成功
     */
    public static boolean jumpToStoreDetail(Context context, String param) {
        // Any "pageForm" in the incoming JSON is replaced with "detail" before forwarding.
        JSONObject jsonObject = JsonUtils3.parseJsonObject(param);
        jsonObject.put("pageForm", "detail");
        return jumpToStoreH5Activity(context, jsonObject.toJSONString());
    }

    /**
     * 跳转vmall Detail页面
     *
     * @param context 上下文
     * @param param   入参字符串
     * @return 是否成功
     */
    public static boolean jumpToVmallDetail(Context context, String param) {
        // 入参param中的key：vmall_url、page_from、contentId、contentTitle、author、authorId、postType
        JSONObject jsonObject = JsonUtils3.parseJsonObject(param);
        // An empty parsed object or a missing "vmall_url" returns false before anything opens.
        if (jsonObject.isEmpty()) {
            return false;
        }
        final String vmallUrl = jsonObject.getString("vmall_url");
        if (TextUtils.isEmpty(vmallUrl)) {
            return false;
        }
        // The same allow rule as the vmall banner: an allowed HTTPS URL or a club URL.
        if (!(UrlUtils2.isAllowedHttpsUrl(vmallUrl)
                || JumpVmallDetailUtil.getInstance().isClubUrl(vmallUrl))) {
            Logger4.warnWithFile(true, TAG, "jumpToVmallDetail url not allowed");
            return false;
        }
        // 跳转商城的方法
        JumpVmallDetailUtil.getInstance().jumpToVmallDetailActivity(context, vmallUrl);
        // 获取参数
        final String pageFrom = jsonObject.getString("page_from");
        final String contentId = jsonObject.getString("contentId");
        final String contentTitle = jsonObject.getString("contentTitle");
        final String author = jsonObject.getString("author");
        final String authorId = jsonObject.getString("authorId");
        final String postType = jsonObject.getString("postType");

        // These beans exist only for reporting. They are filled from the optional keys after the
        // jump has started; fastjson's getString gives null for any key that is absent. The method
        // returns true once the report call returns.
        FeedDataBean bean = new FeedDataBean();
        bean.setPostId(contentId);
        bean.setTitle(contentTitle);
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setAuthorId(authorId);
        userInfoBean.setName(author);

        SwitchStatusReporter.reportVmallDetail(vmallUrl, pageFrom, bean, userInfoBean, postType);
        return true;
    }

    /**
     * JSBridge接口-跳转话题详情页
     *
     * @param activity activity
     * @param param    跳转参数字符串
     * @return true 存在话题活动页面
     */
    public static boolean jumpToTopicDetail(BaseDiscoveryH5Activity activity, String param) {
        // The topic id and name are not checked here; DiscoveryNavigator decides whether they are
        // usable, and its result is returned.
        final String topicId = JsonUtil.extract(param, "$.topicId");
        final String topicName = JsonUtil.extract(param, "$.topicName");
        return DiscoveryNavigator.startTopicDetailActivity(
                activity,
                topicId,
                topicName,
                getFeedSourcePage(activity));
    }
}
