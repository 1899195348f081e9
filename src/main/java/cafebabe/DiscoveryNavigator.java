/*
 * Static helpers that open discovery screens, a quick-access dispatcher, and device checks. Each
 * launcher builds an explicit Intent with string or int extras and starts it from the caller's
 * Context. Most launchers catch only ActivityNotFoundException, log it under TAG, and then either
 * return false or do nothing, so other runtime exceptions still reach the caller. The two H5 event
 * launchers first require HmsAccountManager to report a login, and otherwise hand the main
 * activity to the account flow. isEmuiAtLeast14 combines isEmuiDevice with the reflective
 * getEmuiVersionCode, and openWifiSettings uses it to choose which settings action to launch.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.discovery.activity.DiscoveryActivitiesMoreActivity;
import com.huawei.smarthome.discovery.activity.DiscoveryEventsMoreActivity;
import com.huawei.smarthome.discovery.activity.DiscoveryMineActivity;
import com.huawei.smarthome.discovery.activity.DiscoveryMyActivitiesActivity;
import com.huawei.smarthome.discovery.activity.DiscoveryOfflineEventH5Activity;
import com.huawei.smarthome.discovery.activity.DiscoveryRecommendEventsActivity;
import com.huawei.smarthome.discovery.activity.DiscoveryStarAndLikeActivity;
import com.huawei.smarthome.discovery.activity.DiscoveryStoreH5Activity;
import com.huawei.smarthome.discovery.activity.DiscoveryTopicDetailActivity;
import com.huawei.smarthome.discovery.activity.DiscoveryTopicsActivity;
import com.huawei.smarthome.discovery.bean.FeedDataBean;
import com.huawei.smarthome.discovery.bean.QuickAccessItemDataBean;
import com.huawei.smarthome.discovery.bean.UserInfoBean;
import com.huawei.smarthome.discovery.manager.ConsumerAccessManager;
import com.huawei.smarthome.discovery.util.ActivityJumpUtils;
import com.huawei.smarthome.hotevents.activity.HotEventsH5Activity;
import com.huawei.smarthome.hotevents.bean.HotEventsResultBean;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;

/**
 * 发现模块界面跳转接口类，提供各种跳转方法
 *
 */
public class DiscoveryNavigator {
    /**
     * Log tag passed to every LogUtil4 call in this class.
     */
    public static final String TAG = "pe3";

    /**
     * 跳转到互联商城商品详情Url地址
     */
    public static final String PRODUCT_URL = DomainConfig.getInstance().getProperty("domain_ailife_vmall") + "/product/";

    /**
     * 跳转到达发布页面
     *
     * @param context       context对象
     * @param discoveryBean discoveryBean对象
     * @param authorBean    authorBean对象
     * @param from          发起界面参数
     * @param isSelfMode    是否为本人模式
     * @return 是否跳转成功
     */
    public static boolean startAuthorActivity(Context context, FeedDataBean discoveryBean,
            UserInfoBean authorBean, String from, boolean isSelfMode) {
        // discoveryBean may be null, in which case the contentId and contentTitle extras are left
        // out. context and authorBean are dereferenced without checks and must be non-null,
        // because only ActivityNotFoundException is caught. Returns true once startActivity
        // returns without that exception.
        try {
            Intent intent = new Intent(context, DiscoveryMineActivity.class);
            if (discoveryBean != null) {
                intent.putExtra("contentId", discoveryBean.getPostId());
                intent.putExtra("contentTitle", discoveryBean.getTitle());
            }
            intent.putExtra("author_id", authorBean.getAuthorId());
            intent.putExtra("author_name", authorBean.getName());
            intent.putExtra("start_from", from);
            intent.putExtra("is_self_mode", isSelfMode);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil4.errorWithFile(true, TAG, "startAuthorActivity: not found activity");
            return false;
        }
    }

    /**
     * 获取EMUI版本号
     *
     * @return emui版本号
     */
    public static int getEmuiVersionCode() {
        // Starts at 0, and 0 remains the result when the class or field is missing, access is
        // refused, or the field holds a non-Integer. isEmuiAtLeast14 therefore sees such devices
        // as below 14.
        int emuiVersionCodeValue = 0;
        try {
            // Reaches the VERSION class nested in BuildEx through reflection, so this code still
            // loads and runs where that class does not exist.
            Class<?> classType = Class.forName("com.huawei.android.os.BuildEx$VERSION");
            Field emuiVersionCode = classType.getDeclaredField("EMUI_SDK_INT");
            // Makes the field readable even if it is not public; without this, get could throw
            // IllegalAccessException.
            AccessibleObject.setAccessible(new Field[]{emuiVersionCode}, true);
            Object emuiVersionCodeObject = emuiVersionCode.get(classType);
            // A value of any other boxed type, for example a Long, fails this test and leaves the
            // result at 0 instead of being cast.
            if (emuiVersionCodeObject instanceof Integer) {
                emuiVersionCodeValue = (int) emuiVersionCodeObject;
            }
        } catch (ClassNotFoundException ignored) {
            LogUtil4.error(TAG, "ClassNotFoundException");
        } catch (NoSuchFieldException ignored) {
            LogUtil4.error(TAG, "NoSuchFieldException");
        } catch (IllegalAccessException ignored) {
            LogUtil4.error(TAG, "IllegalAccessException");
        } catch (ClassCastException ignored) {
            LogUtil4.error(TAG, "ClassCastException: getEMUIVersionCode is not a number");
        }
        // Logged on every call, including when the fallback 0 is returned.
        LogUtil4.info(TAG, "emuiVersionCodeValue: " + emuiVersionCodeValue);
        return emuiVersionCodeValue;
    }

    /**
     * 跳转设置界面
     *
     * @param context context 参数
     */
    public static void openWifiSettings(Context context) {
        // If no settings screen resolves, the ActivityNotFoundException is only logged and the
        // call returns normally.
        try {
            Intent intent = new Intent();
            // At version 14 or later, the wireless settings screen opens with the use_emui_ui
            // extra. Otherwise, including devices where isEmuiDevice is false and the version
            // reads 0, the top-level settings screen opens.
            if (isEmuiAtLeast14()) {
                intent.setAction(Settings.ACTION_WIRELESS_SETTINGS);
                intent.putExtra("use_emui_ui", true);
            } else {
                intent.setAction(Settings.ACTION_SETTINGS);
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            LogUtil4.error(TAG, "cannot find wifi setting");
        }
    }

    /**
     * 判断emui版本号是否大于等于14
     *
     * @return emui版本号是否大于等于14
     */
    public static boolean isEmuiAtLeast14() {
        // Short-circuits, so the reflective read in getEmuiVersionCode runs only when the BuildEx
        // class can be loaded. For example, a reported 13 gives false and 14 gives true.
        return isEmuiDevice() && getEmuiVersionCode() >= 14;
    }

    /**
     * Returns whether Class.forName can locate and initialize the named class. Only
     * ClassNotFoundException maps to false, so errors raised while initializing the class
     * propagate to the caller.
     */
    public static boolean isClassPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException classNotFoundException) {
            return false;
        }
    }

    /**
     * The device test is simply whether the BuildEx class is present on the class path.
     */
    public static boolean isEmuiDevice() {
        return isClassPresent("com.huawei.android.os.BuildEx");
    }

    /**
     * 根据快捷入口类型进行跳转
     *
     * @param quickAccessBean quickAccessBean 参数
     * @param context         context 参数
     * @param from            from 参数
     */
    public static void handleQuickAccessItem(QuickAccessItemDataBean quickAccessBean, Context context, String from) {
        // A null bean is ignored. Type 1 and type 2 go to the native jump helpers, type 3 reads a
        // url out of the bean's JSON parameter, and any other type is only logged.
        if (quickAccessBean == null) {
            return;
        }
        int type = quickAccessBean.getType();
        switch (type) {
            case 1:
                ActivityJumpUtils.jumpToQuickAccessNativePrimary(context, quickAccessBean, from);
                break;
            case 2:
                ActivityJumpUtils.jumpToQuickAccessNativeSecondary(context, quickAccessBean, from);
                break;
            case 3:
                // Parses the parameter string as JSON and takes its url field, which is null when
                // the field is absent.
                String url = FastJsonUtils2.parseJsonObject(quickAccessBean.getParameter()).getString("url");
                // A url ending in either of the two query activity class names opens the
                // eco-product query screen directly. Every other url, null included, goes to the
                // deep-link parser with the main activity as host.
                if (url != null && url.endsWith(
                        "com.huawei.smarthome.discovery.activity.DiscoveryQuickAccessQueryActivity")) {
                    ActivityJumpUtils.jumpToEcoProductQuery(context);
                } else if (url != null && url.endsWith(
                        "com.huawei.smarthome.discovery.activity.DiscoveryEcoProductQueryH5Activity")) {
                    ActivityJumpUtils.jumpToEcoProductQuery(context);
                } else {
                    DeepLinkHandler.getInstance().parseDeepLinkUrl(AppGlobals.getMainActivity(), url);
                }
                break;
            default:
                LogUtil4.info(TAG, "invalid type");
                break;
        }
    }

    /**
     * 跳转到我参与的活动
     *
     * @param context   context环境
     * @param type      标题
     * @param addr      页面来源
     * @param eventTag  活动标签
     */
    public static void startMyActivities(Context context, String type, String addr, int eventTag) {
        // Opens DiscoveryMyActivitiesActivity with the same extra keys (title, event_tag,
        // page_from) that startEventsActivity uses.
        try {
            Intent intent = new Intent(context, DiscoveryMyActivitiesActivity.class);
            intent.putExtra("title", type);
            intent.putExtra("event_tag", eventTag);
            intent.putExtra("page_from", addr);
            context.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil4.errorWithFile(true, TAG, "start my activity of discovery module: not found activity");
        }
    }

    /**
     * 跳转到发布页面
     *
     * @param context        context对象
     * @param contentBean    contentBean对象
     * @param authorId       authorId
     * @param authorNickName 发布者昵称
     * @param from           发起界面参数
     * @return isSuccess 是否跳转成功
     */
    public static boolean startAuthorActivity(Context context, FeedDataBean contentBean,
        String authorId, String authorNickName, String from) {
        // Checks the context and authorId before anything else, logging and returning false if
        // either fails, so the bean-based overload is always given a non-null context.
        if (context == null) {
            LogUtil4.errorWithFile(true, TAG, "startAuthorActivity: context is null");
            return false;
        }

        if (TextUtils.isEmpty(authorId)) {
            LogUtil4.errorWithFile(true, TAG, "startAuthorActivity: authorId is empty");
            return false;
        }
        try {
            // isAuthor supplies the self-mode flag. If it throws AccessStateException, no screen
            // is opened and the method returns false after logging.
            boolean isSelfMode = ConsumerAccessManager.getInstance().isAuthor(authorId);
            // Wraps the id and nickname in a fresh UserInfoBean, because the bean-based overload
            // reads only getAuthorId and getName from it when filling the Intent.
            UserInfoBean authorBean = new UserInfoBean();
            authorBean.setAuthorId(authorId);
            authorBean.setName(authorNickName);
            return DiscoveryNavigator.startAuthorActivity(context, contentBean, authorBean, from, isSelfMode);
        } catch (ConsumerAccessManager.AccessStateException exception) {
            LogUtil4.errorWithFile(true, TAG, "startAuthorActivity failed:", exception.getMessage());
            ConsumerAccessManager.getInstance().getCachedUserProfile(null);
            return false;
        }
    }

    /**
     * 跳转到更多活动界面
     *
     * @param context   context环境
     * @param type      标题
     * @param startFrom startFrom
     * @param eventTag  活动标签
     */
    public static void startEventsMoreActivity(Context context, String type, String startFrom, int eventTag) {
        // A startFrom of exactly "appoint" skips the events list and opens the nearby-store page
        // with the eventCard source instead; type and eventTag are ignored in that case.
        if (TextUtils.equals(startFrom, "appoint")) {
            ActivityJumpUtils.jumpToStoreWithParams(context, "nearbyStore", "eventCard", "", "");
            return;
        }

        try {
            // For every other startFrom, including null, the events list opens with the title, tag
            // and source as extras.
            Intent intent = new Intent(context, DiscoveryEventsMoreActivity.class);
            intent.putExtra("title", type);
            intent.putExtra("event_tag", eventTag);
            intent.putExtra("page_from", startFrom);
            context.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil4.errorWithFile(true, TAG, "startEventsActivity: not found activity");
        }
    }

    /**
     * 跳转到热门活动H5界面
     *
     * @param context         context环境
     * @param hotEventsBean   活动Bean对象
     */
    public static void startHotEventsH5Activity(Context context, HotEventsResultBean hotEventsBean) {
        // A null context or bean makes this a silent no-op.
        if (context == null || hotEventsBean == null) {
            return;
        }
        // Without a login, the account flow is started on the main activity rather than the passed
        // context, and the event page is not opened on this call.
        boolean isHmsLogin = HmsAccountManager.isHmsLoggedIn();
        if (!isHmsLogin) {
            HmsAccountManager.handleAccountClick(AppGlobals.getMainActivity(), false);
            return;
        }
        try {
            Intent intent = new Intent(context, HotEventsH5Activity.class);
            // The event name and event id are the only data forwarded to the H5 page.
            intent.putExtra("extra_hot_events_activity_name", hotEventsBean.getEventName());
            intent.putExtra("extra_hot_events_activity_id", hotEventsBean.getEventId());
            context.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil4.errorWithFile(true, TAG, "startEventsH5Activity: not found activity");
        }
    }

    /**
     * 跳转到我的活动界面
     *
     * @param context  context环境
     * @param type     标题
     * @param addr     页面来源
     * @param eventTag 活动标签
     */
    public static void startEventsActivity(Context context, String type, String addr, int eventTag) {
        // Same target activity and extras as startMyActivities; only the logged message differs.
        try {
            Intent intent = new Intent(context, DiscoveryMyActivitiesActivity.class);
            intent.putExtra("title", type);
            intent.putExtra("event_tag", eventTag);
            intent.putExtra("page_from", addr);
            context.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil4.errorWithFile(true, TAG, "startEventsActivity: not found activity");
        }
    }

    /**
     * 跳转到所有活动界面
     *
     * @param context context环境
     * @param type    标题
     * @param addr    页面来源
     */
    public static void startActivitiesMoreActivity(Context context, String type, String addr) {
        // Unlike the event launchers, this passes no event_tag extra, only the title and page
        // source.
        try {
            Intent intent = new Intent(context, DiscoveryActivitiesMoreActivity.class);
            intent.putExtra("title", type);
            intent.putExtra("page_from", addr);
            context.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil4.errorWithFile(true, TAG, "startEventsActivity: not found activity");
        }
    }

    /**
     * 跳转到线下活动H5界面
     *
     * @param context         context环境
     * @param hotEventsBean   活动Bean对象
     */
    public static void startOfflineEventH5Activity(Context context, HotEventsResultBean hotEventsBean) {
        // Same null and login gates as startHotEventsH5Activity; only the bean's offline link is
        // forwarded, under the qrcode key.
        if (context == null || hotEventsBean == null) {
            return;
        }
        boolean isHmsLogin = HmsAccountManager.isHmsLoggedIn();
        if (!isHmsLogin) {
            HmsAccountManager.handleAccountClick(AppGlobals.getMainActivity(), false);
            return;
        }
        try {
            Intent intent = new Intent(context, DiscoveryOfflineEventH5Activity.class);
            intent.putExtra("qrcode", hotEventsBean.getOfflineLink());
            context.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil4.errorWithFile(true, TAG, "startEventsH5Activity: not found activity");
        }
    }

    /**
     * 跳转到全量推荐活动页面
     *
     * @param context context对象
     */
    public static void startRecommendEventsActivity(Context context) {
        try {
            // Starts the activity with no extras. Unlike startTopicsActivity, the context is not
            // null-checked first.
            Intent intent = new Intent(context, DiscoveryRecommendEventsActivity.class);
            context.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil4.errorWithFile(true, TAG, "DiscoveryRecommendEventsActivity: not found activity");
        }
    }

    /**
     * 跳转到收藏点赞界面
     *
     * @param context   context上下文
     * @param startType 入口
     */
    public static void startStarAndLikeActivity(Context context, String startType) {
        // Rejects a null context or an empty startType with a logged error and no jump; otherwise
        // startType travels under the start_type key.
        if (context == null) {
            LogUtil4.errorWithFile(true, TAG, "startStarAndLikeActivity: context is null");
            return;
        }
        if (TextUtils.isEmpty(startType)) {
            LogUtil4.errorWithFile(true, TAG, "startStarAndLikeActivity: type is empty");
            return;
        }
        try {
            Intent intent = new Intent(context, DiscoveryStarAndLikeActivity.class);
            intent.putExtra("start_type", startType);
            context.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil4.errorWithFile(true, TAG, "startStarAndLikeActivity: not found activity");
        }
    }

    /**
     * 开启商城H5界面
     *
     * @param context     context对象
     * @param topicId     类型
     * @param pageForm    进入页面来源
     * @return isSuccess 是否打开商城页面成功
     */
    public static boolean startStoreActivity(Context context, String topicId, String pageForm) {
        // Returns false for a null context or when no activity resolves, and true otherwise.
        // topicId is sent under the type key and pageForm under pageForm.
        if (context == null) {
            LogUtil4.errorWithFile(true, TAG, "startStoreActivity: context is null");
            return false;
        }

        try {
            Intent intent = new Intent(context, DiscoveryStoreH5Activity.class);
            intent.putExtra("type", topicId);
            intent.putExtra("pageForm", pageForm);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil4.errorWithFile(true, TAG, "startStoreActivity: not found activity");
            return false;
        }
    }

    /**
     * 开启话题详情界面
     *
     * @param context  上下文
     * @param topicId  话题Id
     * @param addTitle 页面标题名称信息
     * @param pageForm 页面来源
     * @return isSuccess 打开话题详情是否成功
     */
    public static boolean startTopicDetailActivity(Context context, String topicId, String addTitle, String pageForm) {
        // Same contract as startStoreActivity: false for a null context or an unresolved activity,
        // true once started. topicId, title and page source are passed as extras.
        if (context == null) {
            LogUtil4.errorWithFile(true, TAG, "startTopicDetailActivity: context is null");
            return false;
        }
        try {
            Intent intent = new Intent(context, DiscoveryTopicDetailActivity.class);
            intent.putExtra("topic_id", topicId);
            intent.putExtra("title", addTitle);
            intent.putExtra("pageForm", pageForm);
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil4.errorWithFile(true, TAG, "startTopicDetailActivity: not found activity");
            return false;
        }
    }

    /**
     * 开启话题列表界面
     *
     * @param context 上下文
     */
    public static void startTopicsActivity(Context context) {
        // A null context is logged and ignored; when valid, the topic list opens with no extras.
        if (context == null) {
            LogUtil4.errorWithFile(true, TAG, "startTopicsActivity: context is null");
            return;
        }

        try {
            Intent intent = new Intent(context, DiscoveryTopicsActivity.class);
            context.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil4.errorWithFile(true, TAG, "startTopicsActivity: not found activity");
        }
    }
}
