/*
 * Static helpers for an Android app: network and screen queries, identifiers kept in an encrypted
 * preference store (TID, DID, euid), request building (default parameters, cookie strings, user
 * agent, CAS parameters), product-URL parsing, and reflective calls into platform classes. Three
 * static fields hold shared state: lastClickTimes for click debouncing, and webViewUserAgent and
 * euidCache as lazy caches. These fields change without any locking. Identifier getters write to
 * the store as they go, so calling them has side effects.
 */
package cafebabe;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.RequiresPermission;
import androidx.collection.ArrayMap;

import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.VmallSecureRandomUtils;
import com.huawei.vmallsdk.framework.CommonApplication;
import com.huawei.vmallsdk.framework.R;
import com.huawei.vmallsdk.framework.VmallFrameworkApplication;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;

public class BaseUtils2 {

    /**
     * Last click time per event id, in System.currentTimeMillis units; one map serves every
     * caller, so distinct controls need distinct event ids.
     */
    public static ArrayMap<Integer, Long> lastClickTimes = new ArrayMap<>(3);
    public static Pattern chinesePattern = Pattern.compile("([\u4e00-\u9fa5]+)");
    /**
     * Filled lazily by getWebViewUserAgent; while the store has no value it stays null, so every
     * call reads the store again.
     */
    public static String webViewUserAgent;
    /**
     * Euid handed out by getOrCreateEuid while the store holds none; it is never written to the
     * store, so a new process starts with a different value.
     */
    public static String euidCache = "";
    public static Pattern mobilePhonePattern = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$");
    public static Pattern virtualOperatorPattern = Pattern.compile("^(170[0,5,9])\\d{7}$");

    public static String getWebViewUserAgent(Context context) {
        if (webViewUserAgent == null) {
            webViewUserAgent = SharedPreferenceStore.getInstance(context).getDecryptedString("WebView-UA", null);
        }

        return webViewUserAgent;
    }

    /**
     * List索引是否合法
     *
     * @param objectList List<?>
     * @param index      索引
     * @return 合法
     */
    public static boolean isListIndexValid(List<?> objectList, int index) {
        if (index < 0) {
            return false;
        }
        // With a list of size 3, indexes 0 to 2 pass; a null list rejects every index.
        return objectList != null && index < objectList.size();
    }

    public static LinkedHashMap<String, String> buildDefaultParams() {
        // LinkedHashMap keeps insertion order, so iterating callers see portal, lang, country,
        // version in that order; lang is always "zh-CN".
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("portal", ConfigConstants.portal);
        linkedHashMap.put("lang", "zh-CN");
        linkedHashMap.put("country", VmallUrlConfig2.COUNTRY);
        linkedHashMap.put("version", UrlConfig.VERSION);
        return linkedHashMap;
    }

    /**
     * 判断有没有网络连接
     *
     * @param context Context 上下文
     * @return 是否有网络连接
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager;
        if (context == null) {
            return false;
        }

        // instanceof is false for a null service as well, which leads to the false result below.
        if (context.getSystemService(Context.CONNECTIVITY_SERVICE) instanceof ConnectivityManager) {
            manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        } else {
            manager = null;
        }
        if (manager == null) {
            return false;
        }

        NetworkInfo network = manager.getActiveNetworkInfo();
        // Needs the active network to be connected, which is stricter than isNetworkAvailable's
        // isAvailable check.
        return network != null && network.isConnected();
    }

    public static boolean isStringEmpty(String value) {
        return value == null || "".equals(value);
    }

    public static boolean isFeatureAvailable(Context context) {
        return DisplayUtils.isCompatibleScreen(context);
    }

    public static boolean isEmptyJsonArray(JSONArray jsonArray) {
        return jsonArray == null || jsonArray.length() == 0;
    }

    public static boolean isLargeScreen(Context context) {
        // Masks the size bits and compares with >=, so both large and xlarge layouts count as
        // large.
        return (context.getApplicationContext().getResources().getConfiguration().screenLayout
            & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 判断集合是否为空
     *
     * @param list list
     * @return true表示空
     */
    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 是否分屏
     *
     * @param context Context
     * @return 是否分屏
     */
    public static boolean isInMultiWindow(Context context) {
        if (context instanceof Activity) {
            return ((Activity) context).isInMultiWindowMode();
        }
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        // Unlike isNetworkConnected, the service is cast without a type check; an available
        // network may still not be connected.
        NetworkInfo networkInfo =
            ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isAvailable();
    }

    public static boolean isNotEmptyString(String value) {
        return !isStringEmpty(value);
    }

    /**
     * 根据屏幕尺寸和系统属性检测是否为平板设备
     *
     * @param context Context
     * @return boolean 是否为平板
     */
    public static boolean isTabletDevice(Context context) {
        if (isLargeScreen(context)) {
            return true;
        }
        // The property is read reflectively; on failure the "default" fallback never equals
        // "tablet", so the result is false.
        if ("tablet".equalsIgnoreCase(getSystemProperty("ro.build.characteristics", "default"))) {
            return true;
        }
        return false;
    }

    public static boolean isRepeatClick(int event) {
        // Uses a fixed 300 ms window.
        return isRepeatClickWithin(300L, event);
    }

    /**
     * Keeps at most three event ids; when full, the entry with the oldest time is dropped before
     * a new event id is recorded, so a fourth distinct event id evicts the least recent one.
     */
    public static boolean isRepeatClickWithin(long interval, int event) {
        long time = System.currentTimeMillis();
        Long tagTime = lastClickTimes.get(event);
        // Eviction runs only for an event id that is not tracked yet, removing the oldest time.
        if (tagTime == null && lastClickTimes.size() >= 3) {
            int oldest = 0;
            for (int i = 1; i < lastClickTimes.size(); i++) {
                if (lastClickTimes.valueAt(i) < lastClickTimes.valueAt(oldest)) {
                    oldest = i;
                }
            }
            lastClickTimes.removeAt(oldest);
        }
        AppLog.info("BaseUtils", "isRepeatClick event = " + event);
        // The first click seen for an event id is never a repeat.
        if (tagTime == null) {
            lastClickTimes.put(event, time);
            return false;
        } else {
            long difference = time - tagTime;
            AppLog.info("BaseUtils", "isRepeatClick D-Value = " + difference + " event = " + event);
            // The time is stored even for a repeat, so taps every 250 ms with a 300 ms window stay
            // blocked for as long as they continue.
            lastClickTimes.put(event, time);
            // Example: clicks at 1000 and 1250 with interval 300 give a difference of 250, which
            // is at most 300, so the second click is a repeat.
            if (difference <= interval) {
                return true;
            }
            return false;
        }
    }

    /**
     * 判断Activity是否在前台
     *
     * @param activity 当前Activity
     * @return true表示在前台 false表示不在前台
     */
    public static boolean isTopActivity(Context activity) {
        // getTopActivityName can return null, so equals is called on the class name instead.
        String cmdName = BaseUtils2.getTopActivityName(activity);
        // A null or empty name from getTopActivityName also gives false.
        if (activity.getClass().getName().equals(cmdName)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 检测系统API版本
     *
     * @return 是否API 21及以上
     */
    public static boolean isAndroidLollipopOrLater() {
        // Compares the level kept by the holder class rather than reading Build.VERSION.SDK_INT
        // here.
        int apiVer = EmuiVersion.EmuiApiLevelHolder.apiLevel;
        if (apiVer >= Build.VERSION_CODES.LOLLIPOP) {
            return true;
        }

        return false;
    }

    public static boolean isLoggedIn(Context context) {
        return LoginManager2.isLoggedIn(context);
    }

    /**
     * 获取tid
     *
     * @param context 上下文
     * @return tid
     */
    public static String getOrCreateTid(Context context) {
        String tid;
        if (isStringEmpty(SharedPreferenceStore.getInstance(context).getDecryptedString("TID", ""))) {
            // A new id is a random UUID with its dashes removed, which is 32 hex characters.
            tid = UUID.randomUUID().toString().replaceAll("-", "");
            AppLog.info("BaseUtils", "share中没有tid");
        } else {
            tid = SharedPreferenceStore.getInstance(context).getDecryptedString("TID", "");
            // Everything from the first underscore on is dropped; for example, a stored "ab12_x"
            // becomes "ab12".
            if (tid.contains("_")) {
                tid = tid.substring(0, tid.indexOf("_"));
            }
            AppLog.info("BaseUtils", "share中有tid ");
        }
        // Runs on every call, so a trimmed or newly generated id replaces the stored value.
        SharedPreferenceStore.getInstance(context).putEncryptedString("TID", tid);
        return tid;
    }

    public static String extractProductId(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // Example: ".../product/123.html" gives a start index just before "product/"; adding its 8
        // characters and cutting at ".html" gives "123".
        int indexStart = url.indexOf("product/");
        int indexEnd = url.indexOf(".html");
        if (indexStart < 0 || indexEnd < 0) {
            AppLog.info("BaseUtils", "can't find some position");
            return "";
        }
        // Covers "product/.html", where both positions meet, and ".html" appearing before
        // "product/"; both give "".
        if ((indexStart + "product/".length()) < indexEnd) {
            return url.substring(indexStart + "product/".length(), indexEnd);
        } else {
            AppLog.info("BaseUtils", "position is error");
            return "";
        }
    }

    /**
     * 获取屏幕高度
     *
     * @param context Context
     * @return 屏幕高度
     */
    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context Context
     * @return 屏幕宽度
     */
    public static int getDisplayWidth(Context context) {
        if (context == null || context.getResources() == null) {
            return 0;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        AppLog.info("BaseUtils", "dm.widthPixels == " + dm.widthPixels + "dm.hieght = " + dm.heightPixels + dm.density);
        return dm.widthPixels;
    }

    /**
     * 获取查询字符串的各项参数
     *
     * @param paramsMap 解析后保存的Map
     * @param uriStr 带查询字符串的URI
     */
    public static void parseUrlParams(Map<String, String> paramsMap, String uriStr) {
        // A malformed URL is only logged, and paramsMap is left unchanged.
        URL uri = null;
        try {
            uri = new URL(uriStr);
        } catch (MalformedURLException e) {
            AppLog.error("BaseUtils", "parse uri:" + e.getMessage());
        }
        if (uri == null) {
            return;
        }

        String query = uri.getQuery();
        if (isStringEmpty(query)) {
            return;
        }
        // Keys and values are decoded after splitting, so an encoded "&" or "=" inside a value
        // stays part of that value.
        query = query.replaceAll("&amp;", "&");

        String[] paramsArray = query.split("&");
        if (paramsArray == null) {
            return;
        }
        for (String param : paramsArray) {
            if (isStringEmpty(param)) {
                continue;
            }
            // Any pair containing "productDetail", in its key or its value, is skipped.
            if (param.contains("productDetail")) {
                continue;
            }
            // "a=b=c" keeps key a with value b and drops the rest; "a=" splits into a single
            // element because split drops trailing empty strings, so the pair is skipped.
            String[] kv = param.split("=");
            if ((kv == null) || (kv.length <= 1)) {
                continue;
            }
            String key = decodeParam(kv[0]);
            String value = decodeParam(kv[1]);
            if (key != null && value != null) {
                // A later pair with the same key overwrites an earlier one, as well as any entry
                // already in paramsMap.
                paramsMap.put(key, value);
            }
        }
    }

    private static String decodeParam(String text) {
        try {
            // "+" becomes a space and %XX escapes are decoded as UTF-8 bytes.
            return URLDecoder.decode(text, "utf-8");
        } catch (UnsupportedEncodingException e) {
            AppLog.error("BaseUtils", "parse decode:" + e.getMessage());
            return text;
        }
    }

    /**
     * add cas params
     *
     * @param api request
     */
    public static void addCasParams(HttpRequest api) {
        if (api == null) {
            return;
        }
        // Reads from the application-level store, not from a caller's context.
        String mCid = SharedPreferenceStore.getInstance(CommonApplication.getApplication()).getCid();
        String mWi = SharedPreferenceStore.getInstance(CommonApplication.getApplication()).getWi();
        // The literal text "null", in any case, counts as missing; without a cid the method
        // returns early, so casWi is only sent together with casCid.
        if (!TextUtils.isEmpty(mCid) && !mCid.equalsIgnoreCase("null")) {
            api.addParam("casCid", mCid);
        } else {
            return;
        }
        if (!TextUtils.isEmpty(mWi) && !mWi.equalsIgnoreCase("null")) {
            api.addParam("casWi", mWi);
        }
    }

    public static void appendCookieValue(Context context, StringBuffer headString, String key) {
        if (context == null || headString == null) {
            return;
        }
        // Empty stored values add nothing, not even "key=".
        String value = SharedPreferenceStore.getInstance(context).getDecryptedString(key, "");
        if (!value.isEmpty()) {
            // The separator goes only between entries, never in front of the first one.
            if (headString.length() > 0) {
                headString.append(";");
            }
            headString.append(key).append("=").append(value);
        }
    }

    /**
     * 拼接字符串，增加|隔开
     *
     * @param list list
     * @return 拼接好的字符串
     */
    public static String joinIds(List<Long> list) {
        if (isListEmpty(list)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        // Example: [1, 2, 3] builds "1|2|3|", and the trailing bar is trimmed to give "1|2|3".
        for (Long l : list) {
            stringBuilder.append(l);
            stringBuilder.append("|");
        }
        String temp = stringBuilder.toString();
        if (temp.endsWith("|")) {
            temp = temp.substring(0, stringBuilder.length() - 1);
        }
        return temp;
    }

    /**
     * dp转像素
     *
     * @param context Context
     * @param dip dp
     * @return 像素
     */
    public static int dipToPx(Context context, float dip) {
        if (context == null || context.getResources() == null) {
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values; for example, 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        return (int) (dip * scale + 0.5f);
    }

    /**
     * md5加密后转为大写字母
     *
     * @param orderId 要加密的内容
     * @return 加密后的数据
     */
    public static String toUpperMd5(String orderId) {
        return HashUtil.md5(orderId).toUpperCase(Locale.getDefault());
    }

    /**
     * 获取最上层activity栈类名
     *
     * @param context 手机信息的上下文
     * @return 最上层activity栈类名
     */
    public static String getTopActivityName(Context context) {
        ActivityManager activityManager;
        try {
            if (context.getSystemService(Context.ACTIVITY_SERVICE) instanceof ActivityManager) {
                activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            } else {
                activityManager = null;
            }
            if (activityManager == null) {
                return "";
            }
            // Requests only the top task; on recent platform versions this lists only the caller's
            // own tasks.
            List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(1);
            ComponentName runningTaskInfo = null;
            if (list != null) {
                // An empty list makes get(0) throw IndexOutOfBoundsException, which the
                // RuntimeException branch logs before returning null.
                runningTaskInfo = list.get(0).topActivity;
            }
            if (runningTaskInfo != null) {
                return runningTaskInfo.getClassName();
            }
            // Result contract: "" with no ActivityManager, null when no top activity is found or
            // on error, and the class name otherwise.
            return null;
        } catch (RuntimeException e) {
            AppLog.error("BaseUtils", "error" + e.getMessage());
        } catch (Exception e) {
            AppLog.error("BaseUtils", "Exception getTopActivity error e" + " = com.vmall.client.common.utils.Utils.getActivityStackTopName");
        }
        return null;
    }

    public static String buildCookieHeader(Context context, boolean isApplyEuid) {
        StringBuffer headString = new StringBuffer();
        // The fixed "Secure=true;HttpOnly=true" prefix makes appendCookieValue put a ";" before
        // every stored value; for example, a stored uid "u1" gives
        // "Secure=true;HttpOnly=true;uid=u1".
        headString.append("Secure").append("=").append("true").append(";");
        headString.append("HttpOnly").append("=").append("true");
        appendCookieValue(context, headString, "uid");
        appendCookieValue(context, headString, "__ukmc");
        appendCookieValue(context, headString, "cartId");
        // When false, euid appears only if it is stored; when true, getOrCreateEuid always
        // supplies a value, which may be the unsaved euidCache.
        if (!isApplyEuid) {
            appendCookieValue(context, headString, "euid");
        } else {
            String euid = getOrCreateEuid(context);
            if (headString.length() > 0) {
                headString.append(";");
            }
            headString.append("euid").append("=").append(euid);
        }
        return headString.toString();
    }

    public static String getLauguage() {
        String language = Locale.getDefault().getLanguage();
        return language != null ? language : "";
    }

    /**
     * 获取硬件序列号
     *
     * @return 手机序列号
     */
    @RequiresPermission("android.permission.READ_PHONE_STATE")
    public static String getSerial() {
        String serialIndex = "";
        try {
            // Needs READ_PHONE_STATE; a SecurityException is a RuntimeException and is logged, any
            // other Throwable is ignored, and "" is the fallback.
            serialIndex = Build.getSerial();
        } catch (RuntimeException e) {
            AppLog.error("BaseUtils", "error" + e.getMessage());
        } catch (Throwable th) {
        }
        return serialIndex;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * Builds the same string as buildCookieHeader with isApplyEuid false and stores it under the
     * "Cookie" key.
     */
    public static Map buildCookieMap(Context context) {
        StringBuffer headString = new StringBuffer();
        headString.append("Secure").append("=").append("true").append(";");
        headString.append("HttpOnly").append("=").append("true");
        appendCookieValue(context, headString, "uid");
        appendCookieValue(context, headString, "__ukmc");
        appendCookieValue(context, headString, "cartId");
        appendCookieValue(context, headString, "euid");
        Map map = new HashMap();
        map.put("Cookie", headString.toString());
        return map;
    }

    public static String buildEuidCookie(Context context) {
        StringBuffer headString = new StringBuffer();
        headString.append("Secure").append("=").append("true").append(";");
        // Unlike the other cookie builders, a ";" follows HttpOnly here because euid is always
        // appended.
        headString.append("HttpOnly").append("=").append("true").append(";");

        // Reads through SharedPreferencesHelper instead of the decrypting store; an empty value
        // still produces "euid=".
        String euid = SharedPreferencesHelper.getInstance(context).getString("euid", "");
        headString.append("euid").append("=").append(euid);
        return headString.toString();
    }

    /**
     * 获取DID
     *
     * @param context 上下文
     * @return did
     */
    public static String getOrCreateDid(Context context) {
        SharedPreferenceStore store = SharedPreferenceStore.getInstance(context);
        String oldDid = store.getDecryptedString("DID", "");
        if (TextUtils.isEmpty(oldDid)) {
            // The context is checked only when no DID is stored; a new DID is the uppercase MD5 of
            // a random UUID and is saved, so later calls return the same value.
            if (context == null) {
                return "";
            }
            String did = toUpperMd5(UUID.randomUUID().toString());
            store.putEncryptedString("DID", did);
            return did;
        }
        return oldDid;
    }

    /**
     * 获取euid，未保存时使用临时生成的值
     *
     * @param context 上下文
     * @return euid
     */
    public static String getOrCreateEuid(Context context) {
        SharedPreferenceStore store = SharedPreferenceStore.getInstance(context);
        String euId = store.getDecryptedString("euid", "");
        // A stored euid takes precedence over the in-memory cache.
        if (TextUtils.isEmpty(euId)) {
            if (TextUtils.isEmpty(euidCache)) {
                euidCache = UUID.randomUUID().toString().replace("-", "");
            }
            return euidCache;
        }
        return euId;
    }

    public static String getCountryCode(Context c) {
        String country = "";
        try {
            // Any failure, such as a null context, leaves the result as "".
            country = c.getResources().getConfiguration().locale.getCountry();
        } catch (Exception e) {

        }
        return country;
    }

    /**
     * 生成請求的user-agent
     *
     * @param context 上下文
     * @param userAgent 原始user-agent
     * @param isUseRequestId 是否追加HWRP标识
     * @return user-agent
     */
    public static String buildUserAgent(Context context, String userAgent, boolean isUseRequestId) {
        if (TextUtils.isEmpty(userAgent)) {
            // Example: base "Mozilla/5.0" and version "1.2" give the base, a space and the AAR tag
            // ending in "/1.2"; request-id mode appends "/HWRP/19", and "/mdlType=", the model and
            // "mdlType/" always follow.
            userAgent = "VMall-AAR/" + BaseUtils2.getVersionName2(context);
        } else {
            userAgent = userAgent + " VMall-AAR/" + BaseUtils2.getVersionName2(context);
        }

        if (isUseRequestId) {
            userAgent = userAgent + "/HWRP/19";
        }

        userAgent = userAgent + "/mdlType=" + BaseUtils2.getSystemModel() + "mdlType/";
        return userAgent;
    }

    public static String replaceRandomPlaceholder(String portal) {
        if (isStringEmpty(portal)) {
            return "";
        }

        if (isNotEmptyString(portal)) {
            // nextInt() % 10 lies in -9..9, and the sign flip maps it to 0..9; every {...} group
            // gets that same digit, so "p{a}x{b}" could become "p4x4".
            int random = VmallSecureRandomUtils.getSecureRandom().nextInt() % 10;
            String subName = "" + (random <= 0 ? -random : random);
            portal = portal.replaceAll("\\{([^}]*)\\}", subName);
        }

        return portal;
    }

    public static Object newReflectInstance(Class<?> cls, WindowManager.LayoutParams param) {
        if (cls == null) {
            AppLog.error("BaseUtils", "getReflectConstructor is null");
            return null;
        }

        Object object = null;
        // Uses whichever constructor comes first; the reflection API gives no order, so this works
        // as intended only for a class whose first constructor takes just the layout params.
        Constructor<?>[] constructors = cls.getDeclaredConstructors();
        constructors[0].setAccessible(true);

        try {
            // If the constructor's parameters don't match, an IllegalArgumentException is logged
            // and null is returned.
            object = constructors[0].newInstance(param);
        } catch (IllegalAccessException e1) {
            AppLog.error("BaseUtils", "UIUtils#getReflectConstructor IllegalAccessException" + e1.getMessage());
        } catch (IllegalArgumentException e2) {
            AppLog.error("BaseUtils", "UIUtils#getReflectConstructor IllegalArgumentException" + e2.getMessage());
        } catch (InstantiationException e3) {
            AppLog.error("BaseUtils", "UIUtils#getReflectConstructor InstantiationException" + e3.getMessage());
        } catch (InvocationTargetException e4) {
            AppLog.error("BaseUtils", "UIUtils#getReflectConstructor InvocationTargetException" + e4.getMessage());
        }
        return object;
    }

    public static String getScreenSize(Context context) {
        String screenSize = "";
        try {
            // Produces "width*height", such as "1080*2340"; with a null context getDisplayWidth
            // returns 0 but getDisplayHeight throws, so the catch leaves "".
            screenSize = "" + getDisplayWidth(context) + "*" + getDisplayHeight(context);
        } catch (RuntimeException e) {
            AppLog.error("BaseUtils", "error" + e.getMessage());
        } catch (Exception e) {
        }

        return screenSize;
    }

    public static int getRealScreenHeight() {
        // Uses the application instance, so no caller context is needed; the values come from the
        // default display.
        WindowManager wm = (WindowManager) VmallFrameworkApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getRealScreenWidth() {
        WindowManager wm = (WindowManager) VmallFrameworkApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 获得屏幕的宽度
     *
     * @param context Context
     * @return 屏幕宽度
     */
    public static int getWindowWidth(Context context) {
        // The context must be non-null, since there is no guard here.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static void setDisplaySideMode(Activity activity) {
        if (activity == null) {
            return;
        }

        if (!isAndroidLollipopOrLater()) {
            return;
        }

        try {
            ApplicationInfo info = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            BundleReader reader = new BundleReader(metaData);
            // Reads an int meta-data entry named "android.owns" from the manifest.
            int ringType = reader.getInt("android.owns");
            Class<?> cls = Class.forName("com.huawei.android.view.WindowManagerEx$LayoutParamsEx");
            // Builds one instance just as a null check; a second instance, created below from the
            // current window attributes, is the one actually used.
            if (newReflectInstance(cls, activity.getWindow().getAttributes()) == null) {
                AppLog.error("BaseUtils", "setDisplaySideMode getReflectConstructor is null");
                return;
            }

            Object layoutParams = newReflectInstance(cls, activity.getWindow().getAttributes());
            Method setDisplaySideMode = cls.getMethod("setDisplaySideMode", new Class[]{int.class});
            // A meta-data value of 0 selects mode 1, and any other value selects mode 0.
            if (ringType == 0) {
                setDisplaySideMode.invoke(layoutParams, 1);
                AppLog.debug("BaseUtils", "setDisplaySideMode = " + activity.getClass().getSimpleName() + "  Ring");
            } else {
                setDisplaySideMode.invoke(layoutParams, 0);
                AppLog.debug("BaseUtils", "setDisplaySideMode = " + activity.getClass().getSimpleName() + "  NO Ring");
            }
        } catch (RuntimeException e) {
            AppLog.error("BaseUtils", "setDisplaySideMode.ClassNotFoundException = UIUtils.setDisplaySideMode:" + e.getMessage());
        } catch (Exception e) {
            AppLog.error("BaseUtils", "setDisplaySideMode.ClassNotFoundException = UIUtils.setDisplaySideMode");
        }
    }

    /**
     * 获得屏幕的高度
     *
     * @param context Context
     * @return 屏幕高度
     */
    public static int getWindowHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static String getSystemProperty(String propertyName, String propertyDefault) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            // Reaches the hidden SystemProperties.get(String) through reflection and invokes it
            // twice; a null, non-String or empty result falls back to propertyDefault.
            Method method = clazz.getDeclaredMethod("get", String.class);
            if (method.invoke(null, propertyName) instanceof String) {
                String value = (String) method.invoke(null, propertyName);
                if (!TextUtils.isEmpty(value)) {
                    return value;
                }
            }
        } catch (InvocationTargetException e) {
            AppLog.error("BaseUtils", "InvocationTargetException" + e.getMessage());
        } catch (NoSuchMethodException e) {
            AppLog.error("BaseUtils", "NoSuchMethodException" + e.getMessage());
        } catch (IllegalAccessException e) {
            AppLog.error("BaseUtils", "IllegalAccessException" + e.getMessage());
        } catch (IllegalArgumentException e) {
            AppLog.error("BaseUtils", "IllegalArgumentException" + e.getMessage());
        } catch (ClassNotFoundException e) {
            AppLog.error("BaseUtils", "ClassNotFoundException" + e.getMessage());
        } catch (SecurityException e) {
            AppLog.error("BaseUtils", "SecurityException" + e.getMessage());
        }

        return propertyDefault;
    }

    public static int getTimeZoneOffset() {
        try {
            int zoneOffset = Calendar.getInstance(Locale.getDefault()).get(Calendar.ZONE_OFFSET);
            // ZONE_OFFSET is in milliseconds and excludes daylight saving; 28800000 gives 8, and
            // integer division truncates half-hour zones, so 19800000 gives 5.
            int zone = zoneOffset / 60 / 60 / 1000;
            AppLog.info("BaseUtils", "zone:" + zone);
            return zone;
        } catch (RuntimeException e) {
            AppLog.error("BaseUtils", "error" + e.getMessage());
        } catch (Exception e) {
        }

        // Fallback used only when the calendar lookup throws.
        return 8;
    }

    public static String getVersionCode(Context context) {
        String versionCode = "";
        if (context != null && context.getPackageManager() != null) {
            PackageManager manager = context.getPackageManager();
            try {
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
                // Converts the int versionCode to text; the result is "" without a context or when
                // the package is not found.
                versionCode = info.versionCode + "";
            } catch (PackageManager.NameNotFoundException e) {
                AppLog.error("BaseUtils", "getVersionName error=" + "BaseUtils.getVersionName(android.content.Context)");
            }
        }
        return versionCode;
    }

    /**
     * 获取应用程序版本信息
     *
     * @param context Context
     * @return app version name
     */
    public static String getVersionName2(Context context) {
        String versionName = "";
        if (context != null && context.getPackageManager() != null) {
            PackageManager manager = context.getPackageManager();
            try {
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
                versionName = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                AppLog.error("BaseUtils", "getVersionName error=" + "BaseUtils.getVersionName(android.content.Context)");
            }
        }
        return versionName;
    }

    /**
     * 获取应用程序版本信息
     *
     * @param context Context
     * @param isShowTips 是否显示toast
     * @return 程序版本号
     */
    public static String getVersionNameWithTip(Context context, boolean isShowTips) {
        String versionName = "";
        if (context != null && context.getPackageManager() != null) {
            PackageManager manager = context.getPackageManager();
            try {
                PackageInfo info = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
                versionName = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                AppLog.error("BaseUtils", "BaseUtils#getVersionName(android.content.Context, boolean)");
                if (isShowTips) {
                    // The toast appears only when the package lookup fails and the caller asked
                    // for it.
                    ToastHelper5.getInstance().showToast(context, R.string.get_version_error);
                }
            }
        }
        return versionName;
    }

    public static Map<String, String> parseSbomParams(String url) {
        Map<String, String> sbomParam = new HashMap<>();
        // Query parameters come first; the path-derived values, then the fragment, then the
        // skuCode fallback each overwrite what came before.
        parseUrlParams(sbomParam, url);

        String prdId = extractProductId(url);
        // Example: a product id "ord-123" becomes sbomCode "123" through substring(4); any other
        // id is stored as prdId.
        if (Utils2.contains(prdId, "ord-")) {
            String sbomCode = prdId.substring(4);
            sbomParam.put("sbomCode", sbomCode);
        } else {
            sbomParam.put("prdId", prdId);
        }

        // The text after the last "#", cut before the last "?" when one exists, replaces any
        // sbomCode found so far.
        if (Utils2.contains(url, ".html#")) {
            String sbomCode = "";
            if (url.contains("?")) { // with property annotation
                sbomCode = url.substring(url.lastIndexOf("#") + 1, url.lastIndexOf("?"));
            } else {  // has no property annotation
                sbomCode = url.substring(url.lastIndexOf("#") + 1);
            }
            sbomParam.put("sbomCode", sbomCode);
        }
        // The skuCode query parameter is used only when no sbomCode was found.
        if (isStringEmpty(sbomParam.get("sbomCode")) && !isStringEmpty(sbomParam.get("skuCode"))) {
            sbomParam.put("sbomCode", sbomParam.get("skuCode"));
        }
        return sbomParam;
    }
}
