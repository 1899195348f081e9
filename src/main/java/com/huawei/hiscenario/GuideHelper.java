package com.huawei.hiscenario;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.huawei.hiscenario.util.VmallJumpUtils;
import com.huawei.zhixuan.sapplibrary.core.model.SearchImageSpan;

/**
 * Helpers of the guide product list: opens product deeplinks in the mall and builds the price tab
 * title with its sort arrow.
 */
public final class GuideHelper {
    /**
     * Built once per helper from the given context and never replaced.
     */
    public final VmallJumpUtils deeplinkLoader;

    public GuideHelper(Context context) {
        this.deeplinkLoader = new VmallJumpUtils(context);
    }

    /**
     * The four placeholder characters "icon" after the text are covered by the image span; an
     * empty text gives null.
     */
    public SpannableString buildImageSpanText(String text, SearchImageSpan imageSpan) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        SpannableString spannableString = new SpannableString(StringUtils2.concat(text, "icon"));
        spannableString.setSpan(imageSpan, text.length(), text.length() + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
