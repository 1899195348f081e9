/*
 * Works out where a mall link should open and launches the matching activity, and passes session
 * data to a mall library that is reached only by reflection. A static initializer looks up the
 * library class, four of its methods and one instance; each invoke helper returns early when its
 * method or the instance is null. getClassName parses a URL into product and SKU ids and then
 * picks either the native product page or the web detail activity, and startNativeActivity drives
 * that path. The singleton keeps the last synced euid, cartId and uid, so syncCookieToVmallNative
 * skips the push when nothing changed.
 */
package com.huawei.smarthome.common.lib.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.CookieManager;

import cafebabe.ActivityStackManager;
import cafebabe.AppGlobals;
import cafebabe.DomainUtils;
import cafebabe.EventBus;
import cafebabe.LogUtil;
import cafebabe.WifiUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.R;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.text.Normalizer;
import java.util.regex.Pattern;
import cafebabe.IpAddressUtil;

/**
 * 跳转到商城商品详情、等待页面工具类
 *
 */
public class JumpVmallDetailUtil {
    /**
     * Null when the library class is absent; the methods and instance below are then null too.
     */
    public static final Class<?> VMALL_UTILS_CLASS;
    public static final Method SAVE_SHARED_PREFERENCE_METHOD;
    public static final Method GET_SHARED_PREFERENCE_METHOD;
    public static final Method GET_COOKIE_METHOD;
    public static final Method TOAST_WHITE_LIST_METHOD;
    public static final Object VMALL_UTILS_INSTANCE;
    public static final Object INSTANCE_LOCK;
    public static final String CART_ID = "cartId";
    public static final String E_UID = "euid";
    public static final String USER_ID = "uid";
    /**
     * Volatile so that the unlocked read in getInstance sees a fully built object.
     */
    public static volatile JumpVmallDetailUtil instance;
    /**
     * Accepts an optional minus sign, digits, one optional character of any kind, then digits, so
     * at least two characters are needed; "10086" matches, while "7" and "abc" do not.
     */
    public static final Pattern urlPattern = Pattern.compile("-?[0-9]+.?[0-9]+");
    /**
     * Last euid pushed by syncCookieToVmallNative; together with cachedCartId it decides whether a
     * sync is needed.
     */
    public String cachedEuid = "";
    public static final String TAG = "JumpVmallDetailUtil";
    public String cachedCartId = "";
    /**
     * Last uid written back to the library; it is compared with the freshly read value to skip
     * repeated saves.
     */
    public String cachedUid = "";

    // 通过反射调用商城库中的VmallUtils
    static {
        // Must run first, because findVmallMethod and createVmallUtilsInstance both read this
        // field and return null when it is null.
        VMALL_UTILS_CLASS = loadVmallUtilsClass();
        SAVE_SHARED_PREFERENCE_METHOD = findVmallMethod("saveSharedPreferenceString", String.class, String.class);
        GET_SHARED_PREFERENCE_METHOD = findVmallMethod("getSharedPreferenceString", String.class);
        GET_COOKIE_METHOD = findVmallMethod("getCookie");
        TOAST_WHITE_LIST_METHOD = findVmallMethod("toastWhiteList", Context.class);
        VMALL_UTILS_INSTANCE = createVmallUtilsInstance();
        // Created last, but static initialization finishes before getInstance can run, so the lock
        // is ready by then.
        INSTANCE_LOCK = new Object();
    }

    /**
     * Returns null instead of throwing when the library is not on the classpath, so the static
     * initializer does not fail.
     */
    public static Class<?> loadVmallUtilsClass() {
        try {
            return Class.forName("com.huawei.zhixuan.sapplibrary.utils.VmallUtils");
        } catch (ClassNotFoundException e) {
            LogUtil.error(true, TAG, "no definition for the class with the specified name could be found.");
            return null;
        }
    }

    /**
     * Only public methods are found, because getMethod is used; a missing name or class gives
     * null.
     */
    public static Method findVmallMethod(String methodName, Class<?>... parameterTypes) {
        if (VMALL_UTILS_CLASS == null || TextUtils.isEmpty(methodName)) {
            return null;
        }
        try {
            return VMALL_UTILS_CLASS.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            LogUtil.error(TAG, "method cannot be found");
            return null;
        }
    }

    public static Object createVmallUtilsInstance() {
        if (VMALL_UTILS_CLASS == null) {
            return null;
        }
        try {
            // Every declared constructor is made accessible, and the first non-null one is called
            // with no arguments; if it needs arguments, newInstance throws
            // IllegalArgumentException and the catch returns null rather than trying the next one.
            Constructor<?>[] declaredConstructors = VMALL_UTILS_CLASS.getDeclaredConstructors();
            AccessibleObject.setAccessible(declaredConstructors, true);
            for (Constructor<?> constructor : declaredConstructors) {
                if (constructor != null && constructor.isAccessible()) {
                    return constructor.newInstance();
                }
            }
            return null;
        } catch (IllegalAccessException | InvocationTargetException | IllegalArgumentException
            | InstantiationException e) {
            LogUtil.error(true, TAG, "getNewInstanceForVmallUtils : failed");
            return null;
        }
    }

    /**
     * 创建单例模式
     *
     * @return 单例对象
     */
    public static JumpVmallDetailUtil getInstance() {
        // Double-checked locking: the unlocked check avoids taking the lock on every call, and the
        // locked check stops two threads from both constructing an instance.
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new JumpVmallDetailUtil();
                }
            }
        }
        return instance;
    }

    public static boolean startIntentWithAnimation(Context context, Intent intent) {
        try {
            // The intent goes to the analytics instrumentation before the start, as it does in
            // every launch helper here.
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
            // Only an Activity can override its transition; other contexts start without the open
            // animation.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.animation_open_enter, 0);
            }
            // False is returned only when no activity matches; other runtime exceptions propagate.
            return true;
        } catch (ActivityNotFoundException e) {
            LogUtil.error(true, TAG, "jumpToVmallDetailActivity error");
            return false;
        }
    }

    public final boolean isVmallProcess() {
        // True only when this process's name contains "vmall"; a null name gives false and a
        // warning.
        String processName = getCurrentProcessName();
        if (!TextUtils.isEmpty(processName) && processName.contains("vmall")) {
            return true;
        }
        LogUtil.warn(true, TAG, "checkProcessName processName is illegal");
        return false;
    }

    public final String getClassName(Context context, Intent intent, String url) {
        if (context == null || intent == null || TextUtils.isEmpty(url)) {
            LogUtil.warn(true, TAG, "getClassName : parameter exception");
            return "";
        }
        // The caller sets webLoadFlag on the intent before this call; startNativeActivity does so
        // from a stored setting.
        boolean isWebLoad = new SafeIntent(intent).getBooleanExtra("webLoadFlag", false);
        // The web route is taken for an empty URL, a set flag, or a URL that isVmallUrl does not
        // accept; only a recognised mall URL with the flag off goes on to native parsing.
        if (isLoadVmallDetailByWeb(isWebLoad, url)) {
            LogUtil.info(true, TAG, "isWebLoad = ", isWebLoad);
            return putUrlAndGetActivityName(context, intent, url);
        }
        // Example: "/product/10086.html#2601", which has no "ord-", splits into {"10086", "2601"};
        // "/ord-123.html" splits on the last hyphen into {"123", null}.
        String[] vmallArrays = splitUrl(url, containsOrderFlag(url));
        // An unparseable or non-numeric id falls back to the web detail page instead of failing.
        if (vmallArrays.length == 0 || TextUtils.isEmpty(vmallArrays[0])
            || !isValidProductId(vmallArrays[0])) {
            return putUrlAndGetActivityName(context, intent, url);
        }
        // Besides the product extras, the intent gets the notice flag and the native flag for the
        // detail page.
        putProductExtras(intent, vmallArrays, containsOrderFlag(url));
        intent.putExtra("key_start_vmall_notice", isStartVmallNotice(url));
        intent.putExtra("native_start_flag", true);
        LogUtil.info(true, TAG, "getClassName : isStartVmallNoticeActivity = ", isStartVmallNotice(url));
        return "com.huawei.vmall.client.product.fragment.ProductDetailActivity";
    }

    /**
     * The returned cookie is discarded; only the call's effect inside the library is used.
     */
    public final void invokeGetCookie() {
        if (GET_COOKIE_METHOD == null || VMALL_UTILS_INSTANCE == null) {
            return;
        }
        try {
            Object cookieObject = GET_COOKIE_METHOD.invoke(VMALL_UTILS_INSTANCE);
            if (cookieObject instanceof String) {
                return;
            }
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
            LogUtil.error(TAG, "method invoke fail");
        }
    }

    /**
     * Finds the entry in the running process list whose pid equals this process's pid; returns
     * null if the manager, the list or a match is missing.
     */
    public final String getCurrentProcessName() {
        ActivityManager activityManager = AppGlobals.getActivityManager();
        if (activityManager == null || activityManager.getRunningAppProcesses() == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
            if (info != null && info.pid == android.os.Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }

    /**
     * 根据push获取activity class
     *
     * @param context android Context
     * @param intent 跳转的intent
     * @return 对应跳转url的activity class
     */
    public String getClassNameFromPush(Context context, Intent intent) {
        // Null for the global region and "" for bad input, so callers can tell the two apart.
        if (CustCommUtil.isGlobalRegion()) {
            return null;
        }
        if (context == null || intent == null) {
            LogUtil.warn(true, TAG, "getClassNameFromPush : parameter exception");
            return "";
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        if (safeIntent.getExtras() == null) {
            return "";
        }
        String url = safeIntent.getExtras().getString("extra_vmall_url");
        if (TextUtils.isEmpty(url)) {
            LogUtil.warn(true, TAG, "getClassNameFromPush : url is null");
            return "";
        }
        // NFKC folds compatibility characters, for example full-width letters to ASCII, and the
        // normalized URL replaces the original extra so the target activity reads the same string
        // that was checked.
        String normalizedUrl = Normalizer.normalize(url, Normalizer.Form.NFKC);
        intent.putExtra("extra_vmall_url", normalizedUrl);
        intent.putExtra("isClubFromPush", isClubUrl(normalizedUrl));
        return "com.huawei.smarthome.vmall.activity.VmallDetailActivitySingleProcess";
    }

    public String getVmallDetailActivityName(Context context) {
        // The single-process activity is chosen when isMultiProcessOpened returns true, and the
        // multiple-process one otherwise.
        if (ActivityStackManager.getInstance().isMultiProcessOpened(context)) {
            return "com.huawei.smarthome.vmall.activity.VmallDetailActivitySingleProcess";
        } else {
            return "com.huawei.smarthome.vmall.activity.VmallDetailActivityMultipleProcess";
        }
    }

    /**
     * Yields "" when the library is unavailable, the call fails or it returns a non-String, so
     * callers never get null from here.
     */
    public final String invokeGetSharedPreference(String keyString) {
        if (GET_SHARED_PREFERENCE_METHOD == null || VMALL_UTILS_INSTANCE == null) {
            return "";
        }
        try {
            Object result = GET_SHARED_PREFERENCE_METHOD.invoke(VMALL_UTILS_INSTANCE, keyString);
            if (result instanceof String) {
                return (String) result;
            }
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
            LogUtil.error(TAG, "method invoke fail");
        }
        return "";
    }

    /**
     * 获取url的host
     *
     * @param urlString url
     * @return host
     */
    public final String getUrlHost(String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return "";
        }
        try {
            // URI.create and toURL throw IllegalArgumentException for bad syntax or a relative
            // URI, and MalformedURLException for an unknown protocol; each of these gives "". For
            // example, "/product/1.html" has no scheme and returns "".
            URI uri = URI.create(Normalizer.normalize(urlString, Normalizer.Form.NFKC));
            URL vmallUrl = uri.normalize().toURL();
            if (!TextUtils.isEmpty(vmallUrl.getHost())) {
                return vmallUrl.getHost();
            }
        } catch (MalformedURLException | IllegalStateException | IllegalArgumentException e) {
            LogUtil.error(true, TAG, "getVmallUrlHost error");
        }
        return "";
    }

    /**
     * 根据是否为俱乐部urls,标记 isClub
     *
     * @param url vmall url
     * @return true if club, false otherwise
     */
    public boolean isClubUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtil.warn(true, TAG, "isClubUrl url is empty");
            return false;
        }
        // The host must exactly equal one of two forum domains; a subdomain does not count.
        return TextUtils.equals(getUrlHost(url), DomainUtils.forumDomains.getForumPureDomain())
            || TextUtils.equals(getUrlHost(url), DomainUtils.forumDomains.getForumPureOfVmallDomain());
    }

    /**
     * 是否通过web加载商城详情页
     *
     * @param webLoadFlag loadFlag
     * @param url 商城url
     * @return true if loadVmallDetailByWeb, false otherwise
     */
    public boolean isLoadVmallDetailByWeb(boolean webLoadFlag, String url) {
        if (TextUtils.isEmpty(url)) {
            return true;
        }
        // Example: a false flag and a URL that isVmallUrl accepts give false, so parsing
        // continues; a true flag gives true for any URL.
        return webLoadFlag || !isWebOnlyUrl(url);
    }

    public final boolean isWebOnlyUrl(String url) {
        return DomainUtils.vmallDomains.isVmallUrl(url);
    }

    /**
     * 跳转到商城详情页面
     *
     * @param context    上下文栈
     * @param vmallUrl   商城url
     * @return 跳转是否成功
     */
    public boolean jumpToNativeVmallDetailActivity(Context context, String vmallUrl) {
        // Any of the four guards gives false without a launch: no context, no URL, the feature
        // turned off, or the global region.
        if (context == null || TextUtils.isEmpty(vmallUrl)
            || !CustCommUtil.isFeatureSupported("vmall")
            || CustCommUtil.isGlobalRegion()) {
            return false;
        }
        Intent intent = new Intent();
        intent.setClassName(context, getVmallDetailActivityName(context));
        intent.putExtra("extra_vmall_url", vmallUrl);
        // This flag is the only difference from jumpToVmallDetailActivity; the start logic is
        // written inline instead of calling startIntentWithAnimation.
        intent.putExtra("extra_mall_native_page_flag", true);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.animation_open_enter, 0);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            LogUtil.error(true, TAG, "jumpToNativeVmallDetailActivity error");
            return false;
        }
    }

    /**
     * 跳转到商城详情页面
     *
     * @param context  上下文栈
     * @param vmallUrl 商城url
     * @return 跳转是否成功
     */
    public boolean jumpToVmallDetailActivity(Context context, String vmallUrl) {
        if (context == null || TextUtils.isEmpty(vmallUrl)
            || !CustCommUtil.isFeatureSupported("vmall")
            || CustCommUtil.isGlobalRegion()) {
            return false;
        }
        Intent intent = new Intent();
        intent.setClassName(context, getVmallDetailActivityName(context));
        intent.putExtra("extra_vmall_url", vmallUrl);
        return startIntentWithAnimation(context, intent);
    }

    /**
     * 跳转到商城主页面
     */
    public void jumpToVmallTab() {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        // finishActivitiesAbove runs before the jump_to_vmall_fragment event is published, so the
        // stack change comes first.
        ActivityStackManager.getInstance().finishActivitiesAbove("com.huawei.smarthome.activity.MainActivity");
        EventBus.publish(new EventBus.Event("jump_to_vmall_fragment"));
    }

    public final boolean isNotForumLogoutUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtil.warn(true, TAG, "isHuaweiMall url is empty");
            return false;
        }
        // Only an exact match with the configured logout domain plus the fixed forum path gives
        // false; any other non-empty URL gives true.
        return !TextUtils.equals(url,
            DomainConfig.getInstance().getProperty("domain_ailife_forum_logout") + "/forum-3396-1.html");
    }

    public final boolean isMallSignResult(String key) {
        if (TextUtils.isEmpty(key)) {
            LogUtil.warn(true, TAG, "isMallSignResult key is empty");
            return false;
        }
        // True only when the stored value is exactly "true"; a missing entry counts as false.
        return TextUtils.equals("true", DataBaseApi.getInternalStorage(key));
    }

    public final boolean isValidProductId(String productId) {
        if (TextUtils.isEmpty(productId)) {
            LogUtil.warn(true, TAG, "string is empty");
            return false;
        }
        return urlPattern.matcher(productId).matches();
    }

    public final boolean containsOrderFlag(String url) {
        return !TextUtils.isEmpty(url) && url.contains("ord-");
    }

    public final boolean isStartVmallNotice(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtil.warn(true, TAG, "isStartVmallNoticeActivity url is empty");
            return false;
        }
        // The notice is shown unless the URL is the forum logout page or the detail sign flag is
        // already stored as "true".
        return isNotForumLogoutUrl(url) && !isMallSignResult("vmall_detail_sign");
    }

    /**
     * Used for the web route: the raw URL and the club flag go into the intent, and the detail
     * activity name is returned.
     */
    public final String putUrlAndGetActivityName(Context context, Intent intent, String url) {
        if (context == null || intent == null || TextUtils.isEmpty(url)) {
            LogUtil.warn(true, TAG, "context is null or intent is null or url is empty");
            return "";
        }
        intent.putExtra("extra_vmall_url", url);
        intent.putExtra("isClubFromPush", isClubUrl(url));
        return getVmallDetailActivityName(context);
    }

    /**
     * Relies on arrays from splitUrl, which always have length 2, so reading index 1 is in range.
     */
    public final void putProductExtras(Intent intent, String[] vmallArray, boolean judgeOrderId) {
        if (intent == null || vmallArray == null || vmallArray.length == 0) {
            LogUtil.warn(true, TAG, "intent is null or vmallArrays is null or vmallArrays is empty");
            return;
        }
        // Product URL: prdId is the first part, and skuCode is the anchor only if it is numeric.
        // Order URL: the single parsed number becomes skuCode and no prdId is set.
        if (!judgeOrderId) {
            intent.putExtra("prdId", vmallArray[0]);
            if (!TextUtils.isEmpty(vmallArray[1]) && isValidProductId(vmallArray[1])) {
                intent.putExtra("skuCode", vmallArray[1]);
            }
        } else {
            intent.putExtra("skuCode", vmallArray[0]);
        }
    }

    /**
     * 刷新商城本地保持的数据
     *
     * @param saveSharedPreferenceKey 对应的key
     * @param storeSharedPreferenceValue 对应的值
     */
    public void refreshVmallData(String saveSharedPreferenceKey, String storeSharedPreferenceValue) {
        // An empty value is allowed and saved; only a null value or an empty key is rejected.
        if (TextUtils.isEmpty(saveSharedPreferenceKey) || storeSharedPreferenceValue == null) {
            LogUtil.warn(true, TAG, "refreshVmallData key is empty or value is null");
            return;
        }
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        invokeSaveSharedPreference(saveSharedPreferenceKey, storeSharedPreferenceValue);
    }

    public final void invokeSaveSharedPreference(String keyData, String valueData) {
        if (SAVE_SHARED_PREFERENCE_METHOD == null || VMALL_UTILS_INSTANCE == null) {
            return;
        }
        try {
            Object result = SAVE_SHARED_PREFERENCE_METHOD.invoke(VMALL_UTILS_INSTANCE, keyData, valueData);
            if (result instanceof String) {
                return;
            }
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
            LogUtil.error(TAG, "method invoke fail");
        }
    }

    /**
     * 从后台给notify跳转商城提供能力接口
     *
     * @param context android context
     * @param intentUrl 跳转的url
     */
    public void startNativeActivity(Context context, String intentUrl) {
        if (CustCommUtil.isGlobalRegion()) {
            return;
        }
        // Missing input still calls the library's toastWhiteList method, even when context is
        // null.
        if (context == null || TextUtils.isEmpty(intentUrl)) {
            LogUtil.warn(true, TAG, "startNativeActivity : parameter exception");
            invokeToastWhiteList(context);
            return;
        }
        // When offline, a no-network toast is shown and nothing else happens.
        if (!IpAddressUtil.isActiveNetworkConnected(AppGlobals.getAppContext())) {
            ToastUtil.showToastById(context, R.string.feedback_no_network_connection_prompt);
            return;
        }
        // Only the stored string "true" turns on web loading.
        boolean isLoadWeb = TextUtils.equals(DataBaseApi.getInternalStorage("splash_web_load_flag"),
            "true");
        Intent intent = new Intent();
        // Must be set before getClassName, which reads it from this intent to choose the web or
        // native route.
        intent.putExtra("webLoadFlag", isLoadWeb);
        // getClassName also writes the URL or product extras into this intent, so the same intent
        // is used for the launch.
        String className = getClassName(context, intent, intentUrl);
        if (TextUtils.isEmpty(className)) {
            LogUtil.warn(true, TAG, "startNativeActivity : className is empty");
            invokeToastWhiteList(context);
            return;
        }
        // The class is resolved in this app's own package.
        intent.setClassName(context.getPackageName(), className);
        // With a non-Activity context nothing is started and nothing is logged.
        if (context instanceof Activity) {
            try {
                Activity activity = (Activity) context;
                ActivityInstrumentation.instrumentStartActivity(intent);
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtil.error(true, TAG, " activity not found!");
            }
        }
    }

    /**
     * 同步Cookie数据到Vmall
     *
     * @param url cookie的url
     * @param resultFrom 调用来源
     */
    public void syncCookieToVmallNative(String url, int resultFrom) {
        // The global region and an empty URL both stop the sync before any cookie is read.
        if (CustCommUtil.isGlobalRegion() || TextUtils.isEmpty(url)) {
            LogUtil.warn(true, TAG, "syncCookieToVmallNative isGlobalRegion or url is empty");
            return;
        }
        // Only the mall process syncs; other processes return silently.
        if (!isVmallProcess()) {
            return;
        }
        String cookies = CookieManager.getInstance().getCookie(url);
        if (cookies == null) {
            LogUtil.warn(true, TAG, "syncCookieToVmallNative cookie is null");
            return;
        }
        // Example: "euid=abc; cartId=9" gives eachEuid "abc" and eachCartId "9". A part is used
        // only when splitting on "=" gives exactly two pieces, so a value containing "=" is
        // skipped. The euid test runs first, so a part containing both names fills only euid.
        String[] eachCookie = cookies.split(";");
        String eachEuid = "";
        String eachCartId = "";
        for (String cookiePart : eachCookie) {
            if (cookiePart == null) {
                continue;
            }
            if (cookiePart.contains(E_UID)) {
                String[] childStrings = cookiePart.split("=");
                if (childStrings.length == 2) {
                    eachEuid = childStrings[1];
                }
            } else if (cookiePart.contains(CART_ID)) {
                String[] childStrings = cookiePart.split("=");
                if (childStrings.length == 2) {
                    eachCartId = childStrings[1];
                }
            }
        }
        // Nothing is written when both values equal the cached ones; a cookie that lost a value
        // still counts as changed, because the missing value becomes "".
        if (!TextUtils.equals(eachEuid, cachedEuid) || !TextUtils.equals(eachCartId, cachedCartId)) {
            cachedEuid = eachEuid;
            cachedCartId = eachCartId;
            invokeSaveSharedPreference(E_UID, eachEuid);
            invokeSaveSharedPreference(CART_ID, eachCartId);
            // A source of 1 skips the cookie refresh in the library; any other value triggers it.
            if (resultFrom != 1) {
                invokeGetCookie();
            }
            // The uid is read back from the library and saved again only when it differs from the
            // last value this singleton saw.
            String uid = invokeGetSharedPreference(USER_ID);
            if (!TextUtils.equals(uid, cachedUid)) {
                cachedUid = uid;
                invokeSaveSharedPreference(USER_ID, uid);
            }
        }
    }

    public final String[] splitUrl(String url, boolean isOpenTest) {
        LogUtil.info(true, TAG, "splitUrl : isOpenPage = ", isOpenTest);
        // Always length 2; entries stay null on every early return, so callers must treat null as
        // empty.
        String[] vmallArrays = new String[2];
        if (TextUtils.isEmpty(url) || !url.contains("/")) {
            LogUtil.warn(true, TAG, "splitUrl : url exception");
            return vmallArrays;
        }
        int slashIndexValue;
        // Product URLs take the part after the last slash; order URLs take the part after the last
        // hyphen.
        if (!isOpenTest) {
            slashIndexValue = url.lastIndexOf("/");
        } else {
            if (!url.contains("-")) {
                LogUtil.warn(true, TAG, "splitUrl : openTest url exception");
                return vmallArrays;
            }
            slashIndexValue = url.lastIndexOf("-");
        }
        // Example: in "/p/10086.html" the last slash is at index 2, so the tail is "10086.html".
        if (slashIndexValue == -1 || slashIndexValue + 1 > url.length()) {
            LogUtil.warn(true, TAG, "splitUrl : parameter exception");
            return vmallArrays;
        }
        String strings = url.substring(slashIndexValue + 1);
        if (TextUtils.isEmpty(strings)) {
            LogUtil.warn(true, TAG, "splitUrl : subString is empty");
            return vmallArrays;
        }
        // The tail needs at least one dot with text after it; "10086" alone leaves index 0 null.
        // Only the first two pieces are used.
        String[] dotStrings = strings.split("\\.");
        if (dotStrings != null && dotStrings.length >= 2) {
            vmallArrays[0] = dotStrings[0];
            LogUtil.info(true, TAG, "splitUrl : DEFAULT_INT_ZERO = ", dotStrings[0]);
            // Order URLs get no anchor parsing, so index 1 stays null.
            if (!isOpenTest) {
                updateVmallArray(dotStrings, vmallArrays);
            }
        }
        return vmallArrays;
    }

    public final void invokeToastWhiteList(Context context) {
        if (TOAST_WHITE_LIST_METHOD == null || VMALL_UTILS_INSTANCE == null) {
            return;
        }
        try {
            Object result = TOAST_WHITE_LIST_METHOD.invoke(VMALL_UTILS_INSTANCE, context);
            if (result instanceof String) {
                return;
            }
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
            LogUtil.error(TAG, "method invoke fail");
        }
    }

    /**
     * Callers pass dotStrings from splitUrl with at least two entries, so index 1 is read
     * directly.
     */
    public final void updateVmallArray(String[] dotStrings, String[] vmallArrays) {
        if (dotStrings == null || dotStrings.length == 0 || vmallArrays == null || vmallArrays.length == 0) {
            LogUtil.warn(true, TAG, "updateVmallArray dotStrings is empty or vmallArrays is empty");
            return;
        }
        // Without "#" the SKU slot is set to "" rather than left null.
        if (!dotStrings[1].contains("#")) {
            vmallArrays[1] = "";
            return;
        }
        int slashIndexValue = dotStrings[1].lastIndexOf("#");
        if (slashIndexValue == -1 || slashIndexValue + 1 > dotStrings[1].length()) {
            return;
        }
        // Example: "html#2601" keeps everything after the last "#", giving "2601"; "html#" gives
        // "".
        String strings = dotStrings[1].substring(slashIndexValue + 1);
        vmallArrays[1] = strings;
        LogUtil.info(true, TAG, "splitUrl : DEFAULT_INT_ONE = ", dotStrings[1].substring(slashIndexValue + 1));
    }

    /**
     * 跳转到商城详情页面
     *
     * @param context 上下文栈
     * @param vmallUrl 商城url
     * @param isPadDialog 判断是否是Pad
     * @return 跳转是否成功
     */
    public boolean jumpToVmallDetailActivity(Context context, String vmallUrl, boolean isPadDialog) {
        if (context == null || TextUtils.isEmpty(vmallUrl)
            || !CustCommUtil.isFeatureSupported("vmall")
            || CustCommUtil.isGlobalRegion()) {
            return false;
        }
        Intent intent = new Intent();
        intent.setClassName(context, getVmallDetailActivityName(context));
        intent.putExtra("extra_vmall_url", vmallUrl);
        // Same as the two-argument overload, plus the pad dialog flag for the detail activity.
        intent.putExtra("jump_vmall_detail_pad_dialog_flag", isPadDialog);
        return startIntentWithAnimation(context, intent);
    }

    /**
     * jump 到商城页面
     *
     * @param activity 上下文栈
     * @param vmallUrl 商城url
     * @param requestCode 请求码
     * @return true 成功
     */
    public boolean jumpToVmallDetailActivity(Activity activity, String vmallUrl, int requestCode) {
        if (activity == null || TextUtils.isEmpty(vmallUrl)
            || !CustCommUtil.isFeatureSupported("vmall")
            || CustCommUtil.isGlobalRegion()) {
            return false;
        }

        Intent intent = new Intent();
        intent.setClassName(activity, getVmallDetailActivityName(activity));
        intent.putExtra("extra_vmall_url", vmallUrl);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            // startActivityForResult sends the detail page's result back to this activity's
            // onActivityResult, tagged with requestCode.
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.animation_open_enter, 0);
            return true;
        } catch (ActivityNotFoundException e) {
            LogUtil.error(true, TAG, "jumpToVmallDetailActivity error");
            return false;
        }
    }
}
