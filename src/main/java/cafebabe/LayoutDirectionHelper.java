/*
 * Lazily creates one shared helper that forces a view back to left-to-right only when the region
 * is not global, the system language is Arabic and the current locale lays out right to left.
 */
package cafebabe;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.Locale;

public class LayoutDirectionHelper {
    public static final Object LOCK = new Object();
    public static volatile LayoutDirectionHelper sInstance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check under LOCK stops two threads from both creating one.
     */
    public static LayoutDirectionHelper getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new LayoutDirectionHelper();
                }
            }
        }
        return sInstance;
    }

    public boolean isArabicSystemLocale() {
        Locale locale = LanguageUtil.getSystemLocale();
        if (locale == null) {
            return false;
        }
        return locale.getLanguage().equalsIgnoreCase("ar");
    }

    public boolean isRtlLocale() {
        return TextUtils.getLayoutDirectionFromLocale(LanguageUtil.getCurrentLocale())
                == View.LAYOUT_DIRECTION_RTL;
    }

    public final boolean isArabicDisplay() {
        return isArabicSystemLocale();
    }

    public void applyRtlLayout(View view) {
        if (view == null) {
            return;
        }
        if (CustCommUtil.isGlobalRegion() && isArabicSystemLocale()) {
            return;
        }
        if (!isArabicDisplay() || !isRtlLocale()) {
            return;
        }
        // A TextView gets left gravity and text direction 3, the framework's LTR constant; any
        // other view gets layout direction 0, the LTR layout constant.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setGravity(Gravity.LEFT);
            textView.setTextDirection(3);
        } else {
            view.setLayoutDirection(0);
        }
    }
}
