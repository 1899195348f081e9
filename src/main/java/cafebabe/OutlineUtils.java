/*
 * Gives views rounded corners by installing a ViewOutlineProvider that builds a rounded rectangle
 * inside the padding and then turning on clipping to that outline. The framework calls the
 * provider whenever it needs the outline, so sizes are read at that moment rather than when the
 * helper is called, and later size changes are picked up.
 */
package cafebabe;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;

/**
 * Outline轮廓工具类
 */
public class OutlineUtils {
    private static final String TAG = "e8a";

    /**
     * 设置圆角并去尖角
     *
     * @param context      context
     * @param outlineView  Outline轮廓外观容器view
     * @param roundRadius  圆角化的弧度半径
     */
    public static void setRoundCorner(final Context context, View outlineView, final int roundRadius) {
        if (context == null || outlineView == null) {
            Logger3.i(true, TAG, "context or decorView is null");
            return;
        }
        // Example: a 200 by 100 px view with 10 px padding on every side gets the rectangle (10,
        // 10, 190, 90). roundRadius is given in dp and converted to px for the corner radius.
        outlineView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View outlineView, Outline outline) {
                if (outlineView == null || outline == null) {
                    return;
                }
                // 通过纯代码的方式设置圆角并去尖角
                outline.setRoundRect(outlineView.getPaddingLeft(), outlineView.getPaddingTop(),
                        outlineView.getWidth() - outlineView.getPaddingRight(),
                        outlineView.getHeight() - outlineView.getPaddingBottom(),
                        DensityUtilsBase.dipToPx(context, roundRadius));
            }
        });
        // Clipping makes the view's content follow the rounded outline, not only its shadow.
        outlineView.setClipToOutline(true);
    }

    /**
     * 设置圆角并去尖角
     *
     * @param view       View
     * @param outlineView  Outline轮廓外观容器view
     */
    public static void setRoundCornerByView(final View view, View outlineView) {
        if (view == null || outlineView == null) {
            return;
        }
        // The left and top edges come from outlineView's padding, but the right and bottom edges
        // come from the other view's size and padding. The radius is fixed at 16 dp.
        outlineView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View outlineView, Outline outline) {
                if (outlineView == null || outline == null) {
                    return;
                }
                // 通过纯代码的方式设置圆角并去尖角
                outline.setRoundRect(outlineView.getPaddingLeft(), outlineView.getPaddingTop(),
                        view.getWidth() - view.getPaddingRight(), view.getHeight() - view.getPaddingBottom(),
                        DensityUtilsBase.dipToPx(16.0F));
            }
        });
        outlineView.setClipToOutline(true);
    }
}
