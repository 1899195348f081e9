package com.huawei.hiscenario.common.newlog;

import com.huawei.hiscenario.common.newlog.hilink.HiLinkLogger;
import com.huawei.hiscenario.common.newlog.hiscenario.HiscenarioLogger;

/**
 * Picks the logger of the process: the scene module's own file logger, or the HiLink one once
 * initLogPkg names the HiLink framework package.
 */
public final class LoggerFactory {
    private static final String HILINK_PACKAGE_NAME = "com.huawei.hilink.framework";

    private static volatile LoggerIntf logger = HiscenarioLogger.instance();

    private LoggerFactory() {
    }

    public static LoggerIntf getLogger() {
        return logger;
    }

    public static void initLogPkg(String packageName) {
        logger = HILINK_PACKAGE_NAME.equals(packageName) ? HiLinkLogger.instance() : HiscenarioLogger.instance();
    }
}
