package com.huawei.appgallery.log;

import android.util.Log;

/**
 * Log adaptor of one module: every line goes to android.util.Log under the module's tag, with the
 * caller's tag in front of the message; lines below the module's level are dropped.
 */
public class LogAdaptor {
    private final String moduleTag;

    private final int level;

    public LogAdaptor(String moduleTag, int level) {
        this.moduleTag = moduleTag;
        this.level = level;
    }

    private String format(String tag, String msg) {
        return tag + ": " + msg;
    }

    public void i(String tag, String msg) {
        if (level <= Log.INFO) {
            Log.i(moduleTag, format(tag, msg));
        }
    }

    public void w(String tag, String msg) {
        if (level <= Log.WARN) {
            Log.w(moduleTag, format(tag, msg));
        }
    }

    public void e(String tag, String msg) {
        Log.e(moduleTag, format(tag, msg));
    }

    public void e(String tag, String msg, Throwable e) {
        Log.e(moduleTag, format(tag, msg), e);
    }
}
