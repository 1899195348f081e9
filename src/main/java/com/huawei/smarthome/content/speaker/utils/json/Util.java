/*
 * Collects unrelated helpers: masking and stack-trace text for logs, a letters-and-digits check, a
 * runtime permission check, density scaling, narrowing an SSLSocket to a fixed cipher and protocol
 * set, and JSON conversions that either delegate to JsonUtil or walk org.json trees recursively.
 * Two flags, back-to-home and agreed-user-protocol, live in plain static fields behind getters and
 * setters, so every caller in the process shares the same values. Apart from those flags, the
 * methods keep no state.
 */
package com.huawei.smarthome.content.speaker.utils.json;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工具类
 *
 */
public class Util {
    private static final String FORMAT_STR_STAR = "***";
    private static final String TAG = Util.class.getSimpleName();
    private static final int STRING_BUILDER_INITIAL_CAPACITY = 4 * 32;
    private static final int ARRAY_LIST_DEFAULT_CAPACITY = 16;
    private static final int COLLECTION_INITIAL_CAPACITY = 1;
    /**
     * The only protocol setEnableSafeCipherSuites leaves enabled on a socket.
     */
    private static final String[] TLS_ARRAYS = new String[]{"TLSv1.2"};
    /**
     * Allow list of cipher-suite names in upper case, matched against each socket's enabled suites
     * after those are upper-cased.
     */
    private static final List<String> SSL_TRUST_LIST_ARRAYS = Collections.unmodifiableList(Arrays.asList(
            "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256", "TLS_DHE_RSA_WITH_AES_128_GCM_SHA256",
            "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA384", "TLS_DHE_RSA_WITH_AES_128_GCM_SHA384",
            "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA256", "TLS_DHE_RSA_WITH_AES_256_GCM_SHA256",
            "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384", "TLS_DHE_RSA_WITH_AES_256_GCM_SHA384"));
    private static boolean isBackToHome = false;
    private static boolean isForAgreedUserProtocol = false;
    private static final int FORMAT_STR_THREE = 3;
    private static final int FORMAT_STR_TWO = 2;
    private static final int FORMAT_STR_FIVE = 5;
    private static final int FORMAT_STR_SIX = 6;
    private static final int FORMAT_STR_SEVEN = 7;
    private static final int FORMAT_STR_TWELVE = 12;
    private static final int FORMAT_STR_FIFTEEN = 15;

    private Util() {

    }

    /**
     * 对敏感信息脱敏显示。
     *
     * @param content 脱敏前的内容
     * @return 脱敏后的内容
     */
    public static String formatStringByStar(String content) {
        return CommonLibUtil.fuzzyData(content);
    }

    /**
     * 获取错误信息，包括: exception信息； 堆栈信息
     *
     * @param cause 根因
     * @return 错误信息，排查问题使用
     */
    public static String getMsg(@NonNull Throwable cause) {
        // The result is the exception's toString line, a line separator, then one line per frame
        // from getStackInfo; only this throwable's own frames are included, not those of its cause
        // chain.
        String msg = cause.toString();
        String stackInfo = getStackInfo(cause.getStackTrace());
        return msg + System.lineSeparator() + stackInfo;
    }

    /**
     * 根据堆栈信息, 拼装堆栈
     *
     * @param elements 堆栈信息
     * @return 堆栈字符串
     */
    public static String getStackInfo(StackTraceElement[] elements) {
        if (elements == null || elements.length < 1) {
            return "";
        }
        StringBuilder builder = new StringBuilder(STRING_BUILDER_INITIAL_CAPACITY);
        // Null frames are skipped, and each kept frame ends with the platform line separator, so
        // the text ends in a separator whenever any frame was written.
        for (StackTraceElement ele : elements) {
            if (ele == null) {
                continue;
            }
            builder.append(ele.toString());
            builder.append(System.lineSeparator());
        }

        return builder.toString();
    }

    /**
     * 获取返回首页标识
     *
     * @return 返回首页标识
     */
    public static boolean isBackToHome() {
        return isBackToHome;
    }

    /**
     * 判断字符串是否只为中英文和数字
     *
     * @param str 字符串
     * @return true 是中英文和数字
     */
    public static boolean isChineseEnglishOrNum(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // Accepts only ASCII letters, ASCII digits and the CJK ideograph range U+4E00 to U+9FA5,
        // so "abc中文12" passes while "ab c" and full-width digits fail.
        return str.matches("^[a-z0-9A-Z\u4e00-\u9fa5]+$");
    }

    public static boolean isForAgreedUserProtocol() {
        return isForAgreedUserProtocol;
    }

    /**
     * 权限判断
     *
     * @param permission 权限名称
     * @param context 上下文环境
     * @return 是否含有权限，权限名称为空或上下文为空时返回true
     */
    @SuppressWarnings("ConstantConditions")
    public static boolean isSelfPermissionGranted(String permission, Context context) {
        // Starts true, so an empty permission name or a null context counts as granted.
        boolean granted = true;
        if (TextUtils.isEmpty(permission) || context == null) {
            return granted;
        }
        int targetSdkVersion = 0;

        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            Log.info(TAG, "isSelfPermissionGranted error");
        }

        // A failed package lookup leaves targetSdkVersion at 0, which is treated as Android O and
        // so takes the ContextCompat branch, as does any target of M or higher.
        int sdkVersion = targetSdkVersion == 0 ? Build.VERSION_CODES.O : targetSdkVersion;
        if (sdkVersion >= Build.VERSION_CODES.M) {
            granted = ContextCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED;

            Log.info(TAG, "result.1:", granted);
        } else {
            granted = PermissionChecker.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED;
            Log.info(TAG, "result.2:", granted);
        }
        Log.info(TAG, "result:", granted);
        return granted;
    }

    /**
     * 转为json对象
     *
     * @param obj 转前
     * @return 转后
     */
    public static JSONObject objToJsonObj(Object obj) {
        if (obj != null) {
            // A String is parsed as a JSON object; malformed text, or text whose top level is not
            // an object, is logged and falls through to null, as does any other type, so callers
            // must null-check.
            if (obj instanceof String) {
                try {
                    return new JSONObject((String) obj);
                } catch (JSONException e) {
                    Log.error(TAG, "json error");
                }
            } else if (obj instanceof JSONObject) {
                return (JSONObject) obj;
            } else {
                Log.error(TAG, "objToJsonObj", "obj unknown");
            }
        }
        return null;
    }

    /**
     * 将数值乘以屏幕密度进行换算
     *
     * @param context 上下文
     * @param pxValue 原始值
     * @return 换算后的值，上下文为空时返回原始值
     */
    public static int pxToDip(Context context, float pxValue) {
        float returnDipValue = pxValue;
        if (context == null) {
            Log.warn(TAG, "px to dip context error");
        } else {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            // Multiplies by the display density and truncates toward zero: 10.5 at density 1.5
            // gives 15.75 and returns 15; with a null context, the input is only truncated.
            returnDipValue = (pxValue * dm.density);
        }
        return (int) (returnDipValue);
    }

    /**
     * 设置返回首页标识
     *
     * @param backToHome 返回首页标识
     */
    public static void setBackToHome(boolean backToHome) {
        isBackToHome = backToHome;
    }

    /**
     * 设置TLS安全组件
     *
     * @param socket Socket
     * @return Socket
     */
    public static Socket setEnableSafeCipherSuites(Socket socket) {
        Log.info(TAG, "enter setEnableSafeCipherSuites");
        if (socket == null) {
            return socket;
        }
        if (!(socket instanceof javax.net.ssl.SSLSocket)) {
            Log.info(TAG, "socket is not instanceof SSLSocket");
            return socket;
        }
        javax.net.ssl.SSLSocket sslsocket
                = (javax.net.ssl.SSLSocket) socket;
        // 获取当前启用的加密套件
        String[] cipherSuites = sslsocket.getEnabledCipherSuites();
        // An empty or missing enabled list returns the socket with both suites and protocols
        // untouched.
        if (cipherSuites == null || cipherSuites.length == 0) {
            Log.info(TAG, "Current enabled cipherSuites is invalid!");
            return socket;
        }
        List<String> cipherSuiteTemp = new ArrayList<String>(ARRAY_LIST_DEFAULT_CAPACITY);
        for (String cipherSuite : cipherSuites) {
            // 将加密套件中的小写转换为大写，其他不变
            String name = cipherSuite.toUpperCase(Locale.ENGLISH);
            if (SSL_TRUST_LIST_ARRAYS.contains(name)) {
                Log.info(TAG, "cipherSuiteTemp contains", name);
                cipherSuiteTemp.add(cipherSuite);
            }
        }
        // Only suites found both on the socket and in the allow list stay enabled; if none match,
        // the enabled list is set to an empty array.
        sslsocket.setEnabledCipherSuites(cipherSuiteTemp.toArray(new String[cipherSuiteTemp.size()]));
        sslsocket.setEnabledProtocols(TLS_ARRAYS);
        Log.info(TAG, "end");
        return sslsocket;
    }

    public static void setForAgreedUserProtocol(boolean isForAgreedUserProtocol) {
        Util.isForAgreedUserProtocol = isForAgreedUserProtocol;
    }

    /**
     * 转为json字符串
     *
     * @param src 转之前
     * @return 转换后
     */
    @SuppressWarnings("reflection")
    public static String toJson(Object src) {
        // Null gives "" rather than the text null that JsonUtil.toJson would produce; a
        // serialization failure also gives "".
        if (src == null) {
            return "";
        }
        try {
            return JsonUtil.toJson(src);
        } catch (JSONException e) {
            Log.error(TAG, "parse src failed");
            return "";
        }
    }

    /**
     * jsonArray 转 List
     *
     * @param array 数据
     * @return List
     * @throws JSONException JSONException
     */
    private static List<Object> toList(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<Object>(COLLECTION_INITIAL_CAPACITY);
        // Nested arrays and objects are converted recursively; any other element, such as a
        // string, number or JSONObject.NULL, is added unchanged and still triggers the error log
        // line.
        for (int i = 0; i < array.length(); i++) {
            Object value = array.get(i);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            } else {
                Log.error(TAG, "toList obj unknown");
            }
            list.add(value);
        }
        return list;
    }

    /**
     * jsonObject 转 Map
     *
     * @param object 数据
     * @return Map<String, Object>
     * @throws JSONException JSONException
     */
    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        // A null object gives an empty mutable map rather than null.
        if (object == null) {
            return new HashMap<String, Object>(0);
        }
        Map<String, Object> map = new HashMap<String, Object>(COLLECTION_INITIAL_CAPACITY);
        Iterator<String> keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            // Uses the same recursion as toList, so {"a":[{"b":1}]} becomes a Map holding a List
            // holding a Map; plain values are kept as they are and logged as unknown.
            Object value = object.get(key);
            if (value instanceof JSONArray) {
                value = toList((JSONArray) value);
            } else if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            } else {
                Log.error(TAG, "toMap obj unknown");
            }
            map.put(key, value);
        }
        return map;
    }
}
