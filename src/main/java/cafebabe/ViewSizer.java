/*
 * Makes a view square by setting its width and height to one size taken from the screen
 * dimensions. Tablet layouts, expanded foldables and all other screens each use their own formula.
 */
package cafebabe;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.smarthome.common.lib.utils.ScreenUtils;

public class ViewSizer {
    public static void setSquareSize(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();
        int size;
        if (LayoutSizeUtil.isPadLayout()) {
            int screenMax = Math.max(screenWidth, screenHeight);
            // On a tablet layout the size is a quarter of the longer side, e.g. 2560x1600 gives
            // 640.
            size = screenMax / 4;
        } else if (DeviceTypeUtil.isFoldable() && LayoutSizeUtil.isScreenExpanded(context)) {
            int screenMin = Math.min(screenWidth, screenHeight);
            // On an expanded foldable the size is a third of the shorter side, e.g. 2200x2480
            // gives 733.
            size = screenMin / 3;
        } else {
            int screenMin;
            if (screenWidth > screenHeight) {
                // Elsewhere the size is 80% of the smaller of the short side and half the long
                // side; a 1080x2340 portrait screen gives min(1170, 1080) = 1080, then 864.
                screenMin = Math.min(screenWidth / 2, screenHeight);
            } else {
                screenMin = Math.min(screenHeight / 2, screenWidth);
            }
            size = (int) (screenMin * 0.8F);
        }

        // The view must already have layout params; they are changed in place and set again so the
        // view picks up the new size.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = size;
        layoutParams.width = size;
        view.setLayoutParams(layoutParams);
    }
}
