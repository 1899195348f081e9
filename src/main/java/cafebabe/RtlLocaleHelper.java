/*
 * Forces left-to-right layout on views when the system's primary language is Arabic and the
 * default locale is right-to-left. getInstance lazily creates one shared instance with
 * double-checked locking on LOCK, and the volatile field makes the finished object visible to
 * other threads. isArabicLocale reads the first locale from the system Resources configuration,
 * while isLayoutRtl reads Locale.getDefault(), so the two checks can disagree when the app's
 * locale differs from the system's.
 */
package cafebabe;

import android.content.res.Resources;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

/**
* RTL布局工具类
*
*/
public class RtlLocaleHelper {
    public static final Object LOCK = new Object();
    public static volatile RtlLocaleHelper instance;

    /**
     * 当前的语言是否Rtl布局
     *
     * @return true：是Rtl布局 false：不是Rtl布局
     */
    public static boolean isLayoutRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static RtlLocaleHelper getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RtlLocaleHelper();
                }
            }
        }
        return instance;
    }

    public static Locale getSystemLocale() {
        LocaleList localeList = Resources.getSystem().getConfiguration().getLocales();
        // The first entry is the user's top-priority system locale.
        return localeList.get(0);
    }

    /**
     * 判断是否为阿语语言
     *
     * @return true  阿拉伯语言
     */
    public boolean isArabicLocale() {
        Locale systemLocale = getSystemLocale();
        // Covers a null locale from the list.
        if (systemLocale == null) {
            return false;
        }
        return systemLocale.getLanguage().equalsIgnoreCase("ar");
    }

    /**
     * RTL属性生效
     *
     * @return RTL是否生效
     */
    public final boolean isRtlEnabled() {
        return isArabicLocale();
    }

    /**
     * 修改布局
     *
     * @param view 原布局
     */
    public void applyRtlLayout(View view) {
        if (view == null) {
            return;
        }
        if (!isRtlEnabled() || !isLayoutRtl()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // TextViews get left gravity and LTR text direction; other views get an LTR layout
            // direction, which children that inherit their direction pick up.
            textView.setGravity(Gravity.LEFT);
            textView.setTextDirection(View.TEXT_DIRECTION_LTR);
        } else {
            view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
    }
}
