package com.huawei.hilinkcomp.common.lib.log;

/**
 * Log priorities of LogUtil (1 verbose ... 5 error) and their one-letter names in the log file.
 */
public class LogLevel {
    private static final String[] DESCRIPTIONS = {"V", "D", "I", "W", "E"};

    private LogLevel() {
    }

    public static String getLevelDescription(int priority) {
        if (priority < 1 || priority > DESCRIPTIONS.length) {
            return "";
        }
        return DESCRIPTIONS[priority - 1];
    }
}
