package com.huawei.hiscenario.common.newlog.hiscenario;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes scene log lines at or above the set level to the system log and, once init has opened
 * it, to the rotating log file.
 */
public class HiscenarioLogImpl {
    private static final String LEVELS = "??VDIWEA";

    private final LogNode logNode = FileNode.getLogNode();

    private volatile int logLevel = Log.INFO;

    private volatile boolean isInited;

    public void setLogLevel(int level) {
        logLevel = level;
    }

    public void setLogCb(LogCb logCb) {
        logNode.setLogCb(logCb);
    }

    public void init() {
        logNode.open();
        isInited = true;
    }

    public void destroy() {
        isInited = false;
        logNode.close();
    }

    public void println(int priority, String tag, String msg) {
        if (priority < logLevel || msg == null) {
            return;
        }
        Log.println(priority, tag, msg);
        if (isInited) {
            String time = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ENGLISH).format(new Date());
            char level = priority >= 0 && priority < LEVELS.length() ? LEVELS.charAt(priority) : '?';
            logNode.write(time + " " + level + "/" + tag + ": " + msg);
        }
    }
}
