package cafebabe;

import android.view.View;

/**
 * 阴影处理工具类
 */
public class OutlineUtil {
    /**
     * 设置圆角阴影
     *
     * @param view 需要设置的view
     * @param radius 圆角半径
     */
    public static void setRoundedOutline(View view, int radius) {
        if (view == null) {
            return;
        }
        // Clipping must be enabled, or the rounded outline only shapes the shadow and the content
        // is not clipped. A null view is ignored.
        view.setClipToOutline(true);
        view.setOutlineProvider(new RoundOutlineProvider(radius));
    }
}
