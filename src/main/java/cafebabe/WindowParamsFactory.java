package cafebabe;

import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * 签到悬浮入口窗口的布局参数
 */
public final class WindowParamsFactory {
    private WindowParamsFactory() {
    }

    /**
     * The floating entry is a transparent panel on the anchor's window, at the anchor's height on
     * screen and at the end edge; it takes no key input and lets touches outside it through.
     */
    public static WindowManager.LayoutParams createLayoutParams(View anchorView) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        params.token = anchorView.getWindowToken();
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.format = PixelFormat.TRANSPARENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.TOP | Gravity.END;
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        params.y = location[1];
        return params;
    }
}
