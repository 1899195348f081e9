/*
 * Formats log lines and sends them to two sinks. One is the Android console under one fixed tag,
 * used only when the host app is debuggable. The other is the file writer, which receives every
 * line that reaches printLog. The verbose, debug and filter methods return early outside debug
 * mode, so a non-debuggable build keeps only info, warn and error lines, and only in the file. The
 * filter methods first mask the values that follow sensitive keys, using regexes built at call
 * time from the two key arrays and the device type. Debug mode is read from the application flags
 * once and then cached in a static field.
 */
package com.huawei.hilinkcomp.common.lib.log;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.proxy.DeviceParameters;

import java.text.DateFormat;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 日志工具类 包含：敏感信息过滤，debug日志 ，等级跟据编译模式改变
 *
 */
public class LogUtil {

    public static final boolean IS_DEBUG_STRICT_MODE = false;

    /**
     * 默认容量大小
     */
    private static final int DEFULT_LIST_SIZE = 16;

    /**
     * 日志行拼接的初始容量
     */
    private static final int LIST_SIZE_NORMAL = 256;

    /**
     * 是否开启文件打印功能
     */
    private static final boolean IS_NEED_FILE_LOG = true;

    /**
     * Tri-state cache for isDebug: INIT means not resolved yet, and ENABLE or DISABLE are stored
     * once a host context was available.
     */
    private static final int INIT = -1;

    /**
     * debug模式控制开关
     */
    private static int isDebug = INIT;

    private static final int ENABLE = 1;

    private static final int DISABLE = 0;

    /**
     * 控制台打印过滤标签
     */
    private static final String CONSOLE_FILTER_TAG = "SmartRouter";

    private static final String BLANK = " ";

    private static final String DIVIDE = "/";

    private LogUtil() {
        // log工具类，禁止外部生成实例
    }

    /**
     * 拼接日志内容
     *
     * @param args args
     * @return String
     */
    private static String combineLogMsg(Object... args) {
        // A null varargs array, such as an explicit (Object[]) null, gives an empty message; a
        // null element is appended as the text "null".
        if (args == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(DEFULT_LIST_SIZE);
        for (Object obj : args) {
            // Every argument is followed by a space, so ("a", 1) becomes "a 1 " with a trailing
            // blank.
            sb.append(obj).append(BLANK);
        }
        return sb.toString();
    }

    /**
     * debug 相关信息打印
     *
     * @param tag tag
     * @param args args
     */
    public static void d(String tag, Object... args) {
        // Outside debug mode the line is dropped entirely, so the file writer never sees it
        // either.
        if (!isDebugMode()) {
            return;
        }
        // printToConsole prints nothing for priority 2, so even in debug mode these lines appear
        // only in the file.
        printLog(2, tag, combineLogMsg(args));
    }

    /**
     * error 相关信息打印
     *
     * @param tag tag
     * @param args args
     */
    public static void e(String tag, Object... args) {
        // Errors are not gated by debug mode: they always reach the log file, and they reach the
        // console through Log.e only in debug mode.
        printLog(5, tag, combineLogMsg(args));
    }

    /**
     * error 相关信息打印
     *
     * @param tag tag
     * @param tr tr
     * @param args args
     */
    public static void e(String tag, Throwable tr, Object... args) {
        // Joins the arguments first and then resolves to the (String, String, Throwable) overload,
        // so the stack trace follows the joined text.
        e(tag, combineLogMsg(args), tr);
    }

    /**
     * error 相关信息打印
     *
     * @param tag tag
     * @param msg msg
     * @param tr tr
     */
    public static void e(String tag, String msg, Throwable tr) {
        // The message and the whole multi-line stack trace text travel as one entry, so they are
        // queued and written together.
        printLog(5, tag, msg + BLANK + Log.getStackTraceString(tr));
    }

    /**
     * 过滤敏感信息
     *
     * @param tag tag
     * @param args args
     */
    public static void filter(String tag, Object... args) {
        if (!isDebugMode()) {
            return;
        }
        // With null args the masking step is skipped, and an empty message is still logged at info
        // level.
        String logMsg = "";
        if (args != null) {
            StringBuilder sb = new StringBuilder(DEFULT_LIST_SIZE);
            for (Object obj : args) {
                sb.append(obj).append(BLANK);
            }
            // Masking runs on the joined text, so a key and value passed as separate arguments
            // still get caught: ("Password=", "abc") becomes "Password= abc ", and the " abc "
            // after the key is replaced.
            logMsg = replaceSensiviveInfo(sb.toString());
        }

        // Priority 3 maps to Log.i on the console, the same level as the info methods.
        printLog(3, tag, logMsg);
    }

    /**
     * 过滤敏感信息
     *
     * @param tag tag
     * @param args args
     */
    public static void filterJson(String tag, Object... args) {
        if (!isDebugMode()) {
            return;
        }
        String logMsg = combineLogMsg(args);
        // Unlike filter, this always uses the JSON-key regex whatever the device type; of the
        // tag-form keys only the first key array entry is included.
        printLog(3, tag, replaceJsonSensitiveInfo(logMsg));
    }

    /**
     * info 相关信息打印
     *
     * @param tag tag
     * @param args args
     */
    public static void i(String tag, Object... args) {
        printLog(3, tag, combineLogMsg(args));
    }

    /**
     * 判断是否开启debug模式
     *
     * @return true or false
     */
    public static boolean isDebugMode() {
        // Resolved lazily on first use. If no host context or application info exists yet, false
        // is returned without caching, so a later call tries again.
        if (isDebug == INIT) {
            Context context = App.getHostContext();
            if (context == null || context.getApplicationInfo() == null) {
                return false;
            }
            // Follows the FLAG_DEBUGGABLE bit of the host application, so the result is fixed by
            // how the app was built, not by anything this class can switch.
            isDebug = ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                    ? ENABLE : DISABLE;
        }
        return (isDebug == ENABLE);
    }

    /**
     * Builds one lookbehind alternation: the tag <first key array entry>, then both the "key": and
     * key= forms of each JSON key, then WepKey=. REGEX_END closes it and matches the value.
     * Example: {"Password":"x1","a":2} becomes {"Password":*****,"a":2}, because the match runs up
     * to the next '<', ',' or ';'.
     */
    private static String makeJsonRegex() {
        StringBuilder regex = new StringBuilder();
        regex.append(REGEX_START).append(KEY_STRING_ARRAY[0]).append(LOG_LAB_CLOSE_TAG);
        for (String value : KEY_STRING_JSON_ARRAY) {
            regex.append(LOG_SEPARATOR).append(LOG_APOSTROPHE).append(value).append(LOG_APOSTROPHE).append(":");
            regex.append(LOG_SEPARATOR).append(value).append(LOG_EQUALS);
        }
        // Wipe wep key
        regex.append(LOG_SEPARATOR).append(LOG_WEP_KEY).append(LOG_EQUALS);
        regex.append(REGEX_END);
        return regex.toString();
    }

    /**
     * Called by every level method. Console output depends only on debug mode, while the
     * timestamped line always goes to LogWriter. A new SimpleDateFormat per call keeps this
     * formatter out of any shared state between threads.
     */
    private static void printLog(int priority, String tag, String msg) {
        if (isDebugMode()) {
            // The console text is tag, ", " and message under the fixed SmartRouter tag, so the
            // caller's tag only appears inside the text.
            printToConsole(priority, tag + ", " + msg);
        }
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH);
        String dateString = df.format(Calendar.getInstance().getTime());

        // Resulting line shape: timestamp, pid-tid, the literal Lite, then the LogLevel
        // description and tag, e.g. "<time> 1234-1240 Lite <level>/Net: msg".
        StringBuilder sb = new StringBuilder(LIST_SIZE_NORMAL)
            .append(dateString)
            .append(BLANK)
            .append(android.os.Process.myPid()).append("-")
            .append(android.os.Process.myTid()).append(BLANK)
            .append("Lite").append(BLANK)
            .append(LogLevel.getLevelDescription(priority)).append(DIVIDE)
            .append(tag).append(": ").append(msg);
        if (IS_NEED_FILE_LOG) {
            LogWriter.writeLog(sb.toString());
        }
    }

    // 级别：1 verbose，2 debug，3 info，4 warn，5 error
    private static void printToConsole(int priority, String msg) {
        // Priorities 1, 2 and any unknown value print nothing, so verbose and debug lines never
        // reach the console; 3 to 5 map to info, warn and error.
        switch (priority) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                Log.i(CONSOLE_FILTER_TAG, msg);
                break;
            case 4:
                Log.w(CONSOLE_FILTER_TAG, msg);
                break;
            case 5:
                Log.e(CONSOLE_FILTER_TAG, msg);
                break;
            default:
                break;
        }
    }

    /**
     * Null passes through unchanged. On home devices a second pass masks everything inside the
     * braces after "WepKey":{, e.g. "WepKey":{"k":"v"} becomes "WepKey":{*****}; the first pattern
     * would stop at the first comma inside the braces.
     */
    private static String replaceJsonSensitiveInfo(String log) {
        if (log == null) {
            return log;
        }
        String logMsg = Pattern.compile(makeJsonRegex()).matcher(log).replaceAll(LOG_ENCRYPTED_CHARACTER);
        if (DeviceParameters.isHomeDevice()) {
            StringBuilder wepKeyBuilder = new StringBuilder();
            wepKeyBuilder
                .append("(?<=")
                .append(LOG_APOSTROPHE)
                .append(LOG_WEP_KEY)
                .append(LOG_APOSTROPHE)
                .append(":\\{")
                .append(")[^\\}]+");
            // The WepKey pass runs on NFKC-normalized text, so on home devices the whole returned
            // message is in normalized form, not only the masked part.
            String normalizeString = Normalizer.normalize(logMsg, Normalizer.Form.NFKC);
            logMsg = Pattern.compile(wepKeyBuilder.toString()).matcher(normalizeString)
                .replaceAll(LOG_ENCRYPTED_CHARACTER);
        }
        return logMsg;
    }

    /**
     * Same masking as the JSON variant, but the key set depends on the device. Home devices use
     * the "key": and key= forms of the JSON key array; others use the <key> tag form of every
     * KEY_STRING_ARRAY entry. Example on a non-home device: <Imei>123456</Imei> becomes
     * <Imei>*****</Imei>, since matching stops at the next '<'.
     */
    private static String replaceSensiviveInfo(String log) {
        if (log == null) {
            return log;
        }

        StringBuilder regex = new StringBuilder();
        regex.append(REGEX_START).append(KEY_STRING_ARRAY[0]).append(LOG_LAB_CLOSE_TAG);
        if (DeviceParameters.isHomeDevice()) {
            for (String value : KEY_STRING_JSON_ARRAY) {
                regex.append(LOG_SEPARATOR).append(LOG_APOSTROPHE)
                    .append(value).append(LOG_APOSTROPHE).append(":");
                regex.append(LOG_SEPARATOR).append(value).append(LOG_EQUALS);
            }
        } else {
            for (String value : KEY_STRING_ARRAY) {
                regex.append(LOG_SEPARATOR).append("<").append(value).append(">");
            }
        }
        // Wipe wep key
        regex.append(LOG_SEPARATOR).append(LOG_WEP_KEY).append(LOG_EQUALS);
        regex.append(REGEX_END);
        String logMsg = Pattern.compile(regex.toString()).matcher(log).replaceAll(LOG_ENCRYPTED_CHARACTER);

        if (DeviceParameters.isHomeDevice()) {
            StringBuilder wepKeyBuilder = new StringBuilder();
            wepKeyBuilder
                .append("(?<=")
                .append(LOG_APOSTROPHE)
                .append(LOG_WEP_KEY)
                .append(LOG_APOSTROPHE)
                .append(":\\{")
                .append(")[^\\}]+");
            String normalizeString = Normalizer.normalize(logMsg, Normalizer.Form.NFKC);
            logMsg = Pattern.compile(wepKeyBuilder.toString()).matcher(normalizeString)
                .replaceAll(LOG_ENCRYPTED_CHARACTER);
        }
        return logMsg;
    }

    /**
     * verbose 相关信息打印
     *
     * @param tag tag
     * @param args args
     */
    public static void v(String tag, Object... args) {
        // Verbose follows the same rule as debug: dropped outside debug mode and, as priority 1,
        // never printed to the console.
        if (!isDebugMode()) {
            return;
        }
        printLog(1, tag, combineLogMsg(args));
    }

    /**
     * warn 相关信息打印
     *
     * @param tag tag
     * @param args args
     */
    public static void w(String tag, Object... args) {
        // Joins the arguments and delegates to the String overload, so warn lines are written to
        // the file in every build.
        w(tag, combineLogMsg(args));
    }

    /**
     * info 相关信息打印
     *
     * @param tag tag
     * @param msg msg
     */
    public static void i(String tag, String msg) {
        // A call with exactly two strings binds to this overload rather than the varargs one, so
        // the message is logged as given, without the trailing space combineLogMsg adds.
        printLog(3, tag, msg);
    }

    /**
     * warn 相关信息打印
     *
     * @param tag tag
     * @param msg msg
     */
    public static void w(String tag, String msg) {
        printLog(4, tag, msg);
    }

    /**
     * debug 相关信息打印
     *
     * @param tag tag
     * @param msg msg
     */
    public static void d(String tag, String msg) {
        if (!isDebugMode()) {
            return;
        }
        printLog(2, tag, msg);
    }

    /**
     * error 相关信息打印
     *
     * @param tag tag
     * @param msg msg
     */
    public static void e(String tag, String msg) {
        // Not gated by debug mode; takes the same path as the varargs error overload, minus the
        // joining step.
        printLog(5, tag, msg);
    }

    /**
     * verbose 相关信息打印
     *
     * @param tag tag
     * @param msg msg
     */
    public static void v(String tag, String msg) {
        if (!isDebugMode()) {
            return;
        }
        printLog(1, tag, msg);
    }

    /**
     * Keys masked in <key> tag form on non-home devices; the first entry also opens every pattern
     * built here. Entries go into the regex unescaped, so the dot in mNodeAttrs.deviceName matches
     * any character, and trailing spaces, as in "baseUrl ", are part of the key.
     */
    private static final String[] KEY_STRING_ARRAY = {"CurrentPin", "NewPin", "PukCode", "SimSavepinPIN",
        "OldPassword", "NewPassword", "newpassword",
        "imei", "Imei", "imsi", "Imsi", "Msisdn", "Esn", "Meid", "WPSPin", "WifiAuthSecret",
        "WifiWepKey1", "WifiWepKey2", "WifiWepKey3", "WifiWepKey4", "WifiWpapsk",
        "WifiWep128Key1", "WifiWep128Key2", "WifiWep128Key3", "WifiWep128Key4",
        "MixWifiWpapsk", "wifiwisprpwd",
        "Password", "Content", "Phone",
        "SesInfo", "TokInfo", "SimLockCode",
        "password", "CurrentPassword", "currentpassword",
        "SerialNumber", "Iccid", "phone", "phone_number", "Number",
        "pppoeuser", "pppoepwd",
        "connectionrequestpassword", "tunnel_password", "ppp_password",
        "MacAddress1", "MacAddress2",
        "macaddress", "MACAddress", "WifiMac",
        "WifiMacFilterMac0", "WifiMacFilterMac1", "WifiMacFilterMac2", "WifiMacFilterMac3",
        "WifiMacFilterMac4","WifiMacFilterMac5", "WifiMacFilterMac6", "WifiMacFilterMac7",
        "WifiMacFilterMac8", "WifiMacFilterMac9",
        "value", "currentmac", "hostmac", "factorymac", "mac", "Mac",
        "Username", "salt", "rsan", "rsae", "pwd",
        "username", "clientproof",
        "IMEI", "Name",
        "deviceId", "roomName", "gatewayId", "hiv", "fwv",
        "hwv", "swv", "id", "MAC", "DeviceName", "ssid", "sessionID",
        "deviceName", "SSID", "UserId", "Token", "url",
        "csrf_token", "csrf_param", "servernonce",
        "address", "mLocalIP",
        "newpwd", "confirmpwd", "ID", "MACAddresses", "api", "HostName",
        "IPAddress", "gateway", "serverAddress", "uuid",
        "mNodeAttrs.deviceName", "deviceMessage", "baseUrl ", "newResult",
        "WifiSsid"
    };

    /**
     * Keys masked in "key": and key= forms: always by filterJson, and by filter on home devices
     * only. Entries such as "gateway is" keep their spaces, so their key= form only matches text
     * like "gateway is=". Repeated entries such as userid just add the same alternative twice.
     */
    private static final String[] KEY_STRING_JSON_ARRAY = {
        "WifiWpsApPinCode", "WifiWpsPinCode",
        "SipNumber",
        "wifiwisprpwd",
        "Password", "rakey", "upassword",
        "SerialNumber", "confirmpwd", "newpwd",
        "curpwd", "wpakey", "WpaPreSharedKeyTemp", "WpaPreSharedKey", "password",
        "SessionID_R3", "SessionID", "CurrentPassword", "SN",
        "deviceId", "homeDeviceId", "Userpassword",
        "PppPass", "PPPPassword", "TunnelPassword", "AuthPassword",
        "pwd", "connpwd", "acspwd", "conpwd", "secret",
        "CurrentWepKey", "userpassword", "RadiusKey", "PreSharedKey", "WEPKeyIndex",
        "CurrentKey", "WEPKey",
        "userID", "userid",
        "applicationID", "applicationid",
        "developUserSign", "IMEI",
        "partnerID", "userid", "customerNumber", "huaweiSDKKey",
        "payinfo",
        "MACAddress", "MacAddress", "BSSID", "bssid", "X_WlanBridgeMacAddress",
        "AssociatedDeviceMACAddress", "X_MACAddress", "SourceMACAddress", "DestMACAddress",
        "HostIPAddress", "MACColone", "macaddress", "PassthroughMACAddress",
        "Chaddr", "FirstMac", "Mac", "mac",
        "DevId", "MessageInfo", "MACAddresses",
        "csrf_token", "deviceToken", "ServiceToken", "accessToken", "refreshToken",
        "pppmac", "dhcpmac",
        "pppusername", "userName", "UserName", "Username", "username", "salt",
        "rsan", "rsae", "clientproof", "thunderName", "name", "Name",
        "roomName", "gatewayId", "hiv", "fwv", "hwv", "swv", "id", "MAC",
        "DeviceName", "ssid", "deviceName", "sessionID", "SSID", "UserId",
        "Token", "url", "csrf_param", "servernonce ", "address", "mLocalIP ", "ID",
        "api", "HostName", "IPAddress", "gateway is", "serverAddress is ",
        "uuid", "mNodeAttrs.deviceName", "deviceMessage", "baseUrl ",
        "newResult", "WifiSsid"
    };

    /**
     * 敏感信息 加密字符
     */
    private static final String LOG_ENCRYPTED_CHARACTER = "*****";

    /**
     * 闭标签标记
     */
    private static final String LOG_LAB_CLOSE_TAG = ">";

    /**
     * 敏感信息 分隔符
     */
    private static final String LOG_SEPARATOR = "|";

    /**
     * 英文双引号
     */
    private static final String LOG_APOSTROPHE = "\"";

    /**
     * 日志中value取得方式
     */
    private static final String LOG_EQUALS = "=";

    /**
     * WepKey
     */
    private static final String LOG_WEP_KEY = "WepKey";

    /**
     * The lookbehind holds the key so only the value is replaced; REGEX_END lets the value run to
     * the next '<', ',' or ';', or to the end of the text.
     */
    private static final String REGEX_START = "(?<=<";

    private static final String REGEX_END = ")[^<,;]+";
}
