package com.huawei.hiscenario.create.helper;

import android.content.Context;

/**
 * 气泡标题工具类
 */
public class BubbleTitleHelper {
    private BubbleTitleHelper() {
    }

    /**
     * Gives the shown value of an action bubble as it goes into the action title: the value with
     * surrounding blanks removed, an empty string for null.
     *
     * @param uiid bubble id
     * @param showVal shown value
     * @param context context
     * @return the trimmed shown value
     */
    public static String getActionShowVal(String uiid, String showVal, Context context) {
        return showVal == null ? "" : showVal.trim();
    }
}
