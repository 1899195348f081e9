/*
 * Shows a bubble tip in a popup just below an anchor view. showTip first checks that the anchor is
 * visible, reads its on-screen position and measured width, and gets the layout direction. It then
 * asks computeArrowPosition to place the bubble's arrow. Only if that succeeds does it show the
 * popup at the anchor's bottom edge. computeArrowPosition also writes the arrow position and
 * layout params back onto the bubble layout.
 */
package cafebabe;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.uikit.phone.hwbubblelayout.widget.HwBubbleLayout;

/**
 * 气泡弹出框工具
 */
public class BubbleTipUtil {
    /**
     * 计算气泡的尖角位置
     *
     * @param context 上下文
     * @param location 锚点视图在屏幕上的位置
     * @param width 锚点视图宽度
     * @param tip 气泡布局
     * @param isRtl 是否从右向左布局
     * @return 计算是否成功
     */
    public static boolean computeArrowPosition(Context context, int[] location, int width, HwBubbleLayout tip,
        boolean isRtl) {
        // The screen width is used only on the left-to-right branch.
        int screenWidth = DensityUtils.getScreenWidth(context);
        // 气泡尖角至圆角的距离
        int rightArrowRadiusDis = (int) ((2 - Math.sqrt(2)) * 2 * tip.getBubbleRadius())
            + DensityUtils.dpToPxFor(context, 11.0f);
        // The margin below is read from LinearLayout params, so any other params type stops the
        // whole tip here, and showTip then shows nothing.
        if (!(tip.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            Logger4.warnWithFile(true, "PopDisplayUtil", "lp wrong");
            return false;
        }
        int arrowPosition;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tip.getLayoutParams();
        // The bubble's own left margin is subtracted in both directions so the arrow offset is
        // measured inside the bubble.
        int leftMargin = lp.leftMargin;
        if (isRtl) {
            // 从右向左布局时，按距屏幕左侧的距离计算尖角位置
            arrowPosition = location[0] + width / 2 - rightArrowRadiusDis - leftMargin
                - AppGlobals.getInstance().getScreenWidth();
            tip.setArrowPosition(1);
        } else {
            // 从左向右布局时，按距屏幕右侧的距离计算尖角位置
            arrowPosition = screenWidth - location[0] - width / 2 - rightArrowRadiusDis - leftMargin
                - AppGlobals.getInstance().getScreenWidth();
        }
        tip.setArrowPosition(arrowPosition);
        // Setting the same params object again makes the view lay itself out again with the new
        // arrow position.
        tip.setLayoutParams(lp);
        return true;
    }

    /**
     * 显示气泡提示
     *
     * @param context 上下文
     * @param view 展示位置
     * @param popupView 弹出框
     * @param tip 气泡布局
     */
    public static void showTip(Context context, View view, PopupWindow popupView, HwBubbleLayout tip) {
        // Returns silently on a missing or non-visible anchor, a null context or a null bubble.
        // popupView is not checked here.
        if (view == null || view.getVisibility() != View.VISIBLE || context == null || tip == null) {
            return;
        }
        int[] location = new int[2];
        // location[0] is the anchor's left x and location[1] its top y, both in screen pixels.
        view.getLocationOnScreen(location);
        int width = view.getMeasuredWidth();
        // A width of zero still passes, so an anchor that has not been measured yet gets an arrow
        // at its left edge.
        if (width < 0) {
            Logger4.warnWithFile(true, "PopDisplayUtil", "tip view width invalid");
            return;
        }
        boolean isRtl = LanguageUtil.isRtlLanguage();
        if (!computeArrowPosition(context, location, width, tip, isRtl)) {
            return;
        }
        // x is 0 in right-to-left layouts and the anchor's left edge otherwise. y is the anchor's
        // bottom minus 12dp, so the bubble overlaps the anchor slightly.
        popupView.showAtLocation(view, Gravity.NO_GRAVITY, isRtl ? 0 : location[0],
            location[1] + view.getMeasuredHeight() - DensityUtils.dpToPxFor(context, 12.0f));
    }
}
