/*
 * Layout helpers that detect pad-sized screens and apply a start margin chosen by orientation,
 * while phone layouts keep their current margin.
 */
package cafebabe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * pad的适配类
 *
 */
public class PadLayoutUtil {
    public static final String TAG = "cva";

    /**
     * 判断屏幕是否为pad或折叠屏
     *
     * @param context 上下文
     * @return 返回true is pad or mateX ; 返回false not pad or mateX
     */
    public static boolean isPadDevice(Context context) {
        if (context == null) {
            LogUtil4.warn(TAG, "isPadOrMateX: context is null");
            return false;
        }
        // Only the "pad_land" and "pad_port" layout types count as pad. A null context returns
        // false before LayoutSizeUtil is consulted.
        String type = LayoutSizeUtil.getLayoutType(context);
        return "pad_land".equals(type) || "pad_port".equals(type);
    }

    /**
     * 设置 marginStart
     *
     * @param view    需要设置的 view
     * @param portPad 竖屏pad的margin
     * @param landPad 横屏pad的margin
     */
    public static void setMarginStart(View view, int portPad, int landPad) {
        if (view == null) {
            LogUtil4.warn(TAG, "setMarginStart: view is null");
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Views whose layout params carry no margins are left untouched.
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams msg = (ViewGroup.MarginLayoutParams) layoutParams;
        // Margins are given in dp and converted to pixels. For example, on a landscape pad only
        // landPad is applied and portPad is ignored.
        String screenType = LayoutSizeUtil.getScreenCategory(view.getContext());
        if ("pad_land".equals(screenType)) {
            msg.setMarginStart(LayoutSizeUtil.dpToPx(landPad));
        } else if ("pad_port".equals(screenType)) {
            msg.setMarginStart(LayoutSizeUtil.dpToPx(portPad));
        } else {
            LogUtil4.info(TAG, "device type is phone");
        }
        // The params are reapplied and a layout is requested even on phones, where the margin was
        // not changed.
        view.setLayoutParams(msg);
        view.requestLayout();
    }
}
