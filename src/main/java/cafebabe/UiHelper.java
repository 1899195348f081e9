/*
 * Static Android UI helpers. They debounce repeated clicks, measure the bottom virtual bar, add,
 * show, hide or replace fragments, set text colour and convert sp to pixels. Each method returns
 * quietly or falls back to a plain value on null input instead of throwing.
 */
package cafebabe;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Ui Tools
 */
public class UiHelper {
    public static final String TAG = "da";
    /**
     * One timestamp shared by every caller of isRapidRepeat, so a click on one button can make a
     * click on another within a second count as a repeat.
     */
    public static long lastCallTime = 0;

    /**
     * 业务在按钮频繁点击时丢弃重复的触发点击事件
     *
     * @return 是否频繁操作
     */
    public static boolean isRapidRepeat() {
        // The timestamp updates on every call, including rejected ones. For example, calls at 5000
        // and 5600 ms return true for the second (600 < 1000), and a steady tap every 900 ms keeps
        // being rejected.
        long now = System.currentTimeMillis();
        long timeD = now - lastCallTime;
        lastCallTime = now;

        return timeD < 1000;
    }

    /**
     * 获取底部虚拟栏高度
     *
     * @param context 上下文 Context
     * @return barHeight 虚拟栏高度
     */
    public static int getVirtualBarHeight2(Context context) {
        if (context == null) {
            return 0;
        }
        Object object = context.getSystemService(Context.WINDOW_SERVICE);
        if (!(object instanceof WindowManager)) {
            return 0;
        }
        WindowManager wm = (WindowManager) object;
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        int barHeight = 0;
        try {
            Class<?> displayClass = Class.forName("android.view.Display");
            Method mGetRawWidth = displayClass.getMethod("getRealMetrics", DisplayMetrics.class);
            // Despite its name, displayMetrics receives the full display size from getRealMetrics,
            // while realDisplayMetrics gets the smaller size from getMetrics. The height
            // difference is taken as the bar height, for example 2340 - 2210 = 130 px. Any
            // reflection failure leaves 0.
            mGetRawWidth.invoke(display, displayMetrics);
            wm.getDefaultDisplay().getMetrics(realDisplayMetrics);
            barHeight = displayMetrics.heightPixels - realDisplayMetrics.heightPixels;
        } catch (NoSuchMethodException e) {
            LogUtil4.errorWithFile(true, TAG, "getVirtualBarHeight() NoSuchMethodException");
        } catch (IllegalAccessException e) {
            LogUtil4.errorWithFile(true, TAG, "getVirtualBarHeight() IllegalAccessException");
        } catch (InvocationTargetException e) {
            LogUtil4.errorWithFile(true, TAG, "getVirtualBarHeight() InvocationTargetException");
        } catch (ClassNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "getVirtualBarHeight() ClassNotFoundException");
        }
        return barHeight;
    }

    /**
     * 添加或显示fragment
     *
     * @param fragmentManager fragment 管理器
     * @param fragment        fragment
     * @param layoutId        layoutId
     * @param isShow          isShow
     */
    public static void addOrShowFragment(FragmentManager fragmentManager, Fragment fragment, int layoutId,
        boolean isShow) {
        if (fragmentManager == null || fragment == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // add, not replace: a fragment that is already added is only shown or hidden.
        if (!fragment.isAdded()) {
            transaction.add(layoutId, fragment);
        }
        if (isShow) {
            transaction.show(fragment);
        } else {
            transaction.hide(fragment);
        }
        // commit, not commitAllowingStateLoss, throws IllegalStateException if the host has
        // already saved its state.
        transaction.commit();
    }

    /**
     * 切换或显示fragment
     *
     * @param fragmentManager fragment 管理器
     * @param fragment        fragment
     * @param layoutId        layoutId
     * @param isShow          isShow
     */
    public static void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int layoutId,
        @NonNull String tag, boolean isShow) {
        if (fragmentManager == null || fragment == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes the other fragments in the container first; the tag lets
        // findFragmentByTag locate this one later.
        transaction.replace(layoutId, fragment, tag);
        if (isShow) {
            transaction.show(fragment);
        } else {
            transaction.hide(fragment);
        }
        transaction.commit();
    }

    /**
     * 设置字体颜色
     *
     * @param textView  textView
     * @param textColor textColor
     */
    public static void applyTextColor(TextView textView, int textColor) {
        if (textView != null) {
            textView.setTextColor(textColor);
        }
    }

    /**
     * sp · px 转换
     *
     * @param context context
     * @param spValue sp值
     * @return px
     */
    public static int spToPx(Context context, float spValue) {
        // Without usable resources the sp value is returned unscaled, as if one sp equalled one
        // pixel.
        int value = TypeConverter.floatToInt(spValue);
        if (context == null
                || context.getResources() == null
                || context.getResources().getDisplayMetrics() == null) {
            return value;
        }
        // applyDimension multiplies by the display's scaledDensity, for example 14 sp at
        // scaledDensity 3 gives 42.0 before conversion to int.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                context.getResources().getDisplayMetrics());
        return TypeConverter.floatToInt(size);
    }
}
