/*
 * Time-window checks against timestamps stored by SpUtils. Each one compares the current
 * wall-clock time in milliseconds with a saved value.
 */
package com.huawei.hiscenario.util;

import com.huawei.hiscenario.common.util.SpUtils;

public class MineSPUtils {
    /**
     * 判断场景推荐弹框是否需要弹出
     * @return true：需要弹出，false：不需要弹出
     */
    public static boolean isNeedPopSceneRecommendDialog() {
        long dialogPopTime = SpUtils.getSceneRecommendDialogPopTime();
        // 172800000 ms is 48 hours, so this is true once two days have passed since the last pop.
        return System.currentTimeMillis() - dialogPopTime >= 172800000L;
    }

    /**
     * 是否可以显示场景推荐权益banner
     * @return true：可以显示，false：不可以显示
     */
    public static boolean getRecommendSceneBannerShowTime() {
        long bannerShowTime = SpUtils.getRecommendSceneBannerLastShowTime();
        // The test is inverted here: true only within 259200000 ms (72 hours) after the last shown
        // time.
        return System.currentTimeMillis() - bannerShowTime < 259200000L;
    }

    /**
     * 是否可以显示小艺提示语
     * @return true：可以显示，false：不可以显示
     */
    public static boolean getRecommendSceneBannerNextTalkTime() {
        long bannerClickTime = SpUtils.getRecommendSceneBannerLastTalkTime();
        // 1296000000 ms is 15 days since the last talk time.
        return System.currentTimeMillis() - bannerClickTime >= 1296000000L;
    }

}
