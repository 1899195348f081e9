/*
 * Helpers for the skill rule introduction views that do nothing when the view is null, or when the
 * style or its color is null or empty. Of the style, only the color is applied.
 */
package cafebabe;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homeskill.index.entity.SkillRuleIntroductionTextStyle;

/**
 * 技能规则说明视图的文字工具
 */
public final class RuleViewUtils {
    private static final String TAG = "RuleViewUtils";

    private RuleViewUtils() {
    }

    /**
     * Asks LanguageUtil on each call, so the answer follows the current language.
     */
    public static boolean isChinese() {
        return LanguageUtil.isChineseLanguage();
    }

    public static void setText(TextView textView, String text) {
        // A missing view is ignored, so callers need not check whether the layout holds the field.
        if (textView == null) {
            return;
        }
        textView.setText(text);
    }

    /**
     * Applies the style's color ("#RRGGBB" or "#AARRGGBB"); a missing or unparsable color keeps the
     * layout's color.
     */
    public static void setTextStyle(TextView textView, SkillRuleIntroductionTextStyle style) {
        if (textView == null || style == null || TextUtils.isEmpty(style.getColor())) {
            return;
        }
        try {
            textView.setTextColor(Color.parseColor(style.getColor()));
        } catch (IllegalArgumentException e) {
            Logger3.warn(true, TAG, "setTextStyle color invalid");
        }
    }
}
