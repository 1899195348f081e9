/*
 * Picks the separator used to join several choices in a bubble title, switching on whether the
 * current language code is exactly "ZH".
 */
package com.huawei.hiscenario.util.bubble.strategy.util;

import com.huawei.hiscenario.service.common.util.LanguageUtils;

public final class BubbleTitleUtil {
    private static final String DOT_EN = ",";

    private static final String DOT_ZH = "、";

    private static final String LANGUAGE_ZH = "ZH";

    public static String readMoreChoiceSpiltByLanguage() {
        return LANGUAGE_ZH.equals(LanguageUtils.getLanguage()) ? DOT_ZH : DOT_EN;
    }
}
