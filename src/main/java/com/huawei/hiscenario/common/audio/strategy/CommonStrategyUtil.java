package com.huawei.hiscenario.common.audio.strategy;

import com.huawei.hiscenario.common.constant.HiscenarioConstants;
import com.huawei.secure.android.common.intent.SafeIntent;

/**
 * Reads the command name and its arguments from a request Intent sent to the scenario service.
 * The client side (HiscenarioConnected) puts them as the "command" and "args" string extras.
 */
public class CommonStrategyUtil {
    private CommonStrategyUtil() {
    }

    /**
     * 获取请求中的命令名
     *
     * @param safeIntent 请求Intent
     * @return 命令名，没有时为null
     */
    public static String getCommandFromIntend(SafeIntent safeIntent) {
        if (safeIntent == null) {
            return null;
        }
        return safeIntent.getStringExtra(HiscenarioConstants.ServiceConfig.COMMAND);
    }

    /**
     * 获取请求中的命令参数
     *
     * @param safeIntent 请求Intent
     * @return 参数，没有时为null
     */
    public static String getArgsFromIntend(SafeIntent safeIntent) {
        if (safeIntent == null) {
            return null;
        }
        return safeIntent.getStringExtra(HiscenarioConstants.ServiceConfig.ARGS);
    }
}
