/*
 * Static logging entry point that routes every level to one shared HiscenarioLogImpl. Each call
 * goes to println with the matching android.util.Log priority constant, the tag and the text. The
 * varargs overloads first turn the format and arguments into a single string with
 * LogFormatUtil.getFormattedLog. init, destroy and setLogCb forward lifecycle calls to the same
 * object.
 */
package com.huawei.hiscenario.common.newlog.hiscenario;

import android.util.Log;

import com.huawei.hiscenario.common.newlog.utils.LogFormatUtil;

public class LoggerFace {

    /**
     * Created once when the class loads and shared by every caller; destroy acts on this same
     * object and never replaces it.
     */
    private static HiscenarioLogImpl sLogImpl = new HiscenarioLogImpl();

    public static void d(String tag, String msg) {
        sLogImpl.println(Log.DEBUG, tag, msg);
    }

    public static void destroy() {
        sLogImpl.destroy();
    }

    public static void e(String tag, String msg) {
        sLogImpl.println(Log.ERROR, tag, msg);
    }

    public static void i(String tag, String msg) {
        sLogImpl.println(Log.INFO, tag, msg);
    }

    public static void init(int lev) {
        sLogImpl.setLogLevel(lev);
        sLogImpl.init();
    }

    public static void setLogCb(LogCb pLogCb) {
        sLogImpl.setLogCb(pLogCb);
    }

    public static void v(String tag, String msg) {
        sLogImpl.println(Log.VERBOSE, tag, msg);
    }

    public static void w(String tag, String msg) {
        sLogImpl.println(Log.WARN, tag, msg);
    }

    public static void d(String tag, String msg, Object... args) {
        // Formatting happens here, before println is reached, so its cost is paid whatever the
        // message level.
        String formattedString = LogFormatUtil.getFormattedLog(msg, args);
        sLogImpl.println(Log.DEBUG, tag, formattedString);
    }

    public static void e(String tag, String msg, Object... args) {
        String formattedString = LogFormatUtil.getFormattedLog(msg, args);
        sLogImpl.println(Log.ERROR, tag, formattedString);
    }

    public static void i(String tag, String msg, Object... args) {
        String formattedString = LogFormatUtil.getFormattedLog(msg, args);
        sLogImpl.println(Log.INFO, tag, formattedString);
    }

    public static void v(String tag, String msg, Object... args) {
        String formattedString = LogFormatUtil.getFormattedLog(msg, args);
        sLogImpl.println(Log.VERBOSE, tag, formattedString);
    }

    public static void w(String tag, String msg, Object... args) {
        String formattedString = LogFormatUtil.getFormattedLog(msg, args);
        sLogImpl.println(Log.WARN, tag, formattedString);
    }
}
