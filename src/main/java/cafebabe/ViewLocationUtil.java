/*
 * Gives screen width and on-screen view positions. The width falls back to the context held by
 * JalneRoSdk and returns -1 when no display metrics can be read. The position helper moves the x
 * coordinate left on displays that are not in landscape spread mode.
 */
package cafebabe;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.huawei.smarthome.jalnero.JalneRoSdk;

/**
 * View Location Util
 */
public final class ViewLocationUtil {
    /**
     * getScreenWidth.
     *
     * @param context Context
     * @return int
     */
    public static int getScreenWidth(Context context) {
        Context mainContext = context;
        if (mainContext == null) {
            // A null argument falls back to the SDK's application context.
            mainContext = JalneRoSdk.getInstance().mAppContext;
        }
        if (mainContext == null || mainContext.getResources() == null ||
                mainContext.getResources().getDisplayMetrics() == null) {
            // -1 marks that no width could be read, since no context or display metrics were
            // available.
            return -1;
        }
        return mainContext.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * getLocationOnScreenAdaptPad.
     *
     * @param anchorView View
     * @param location int[]
     */
    public static void getLocationOnScreenAdaptPad(View anchorView, int[] location) {
        if (anchorView == null) {
            JalneRoLog.writeLog("", 4, "getLocationOnScreenAdaptPad fail, anchorView or location is null");
            return;
        }

        // location must hold at least two elements; the view fills in x and y.
        anchorView.getLocationOnScreen(location);
        // In landscape spread mode the raw screen coordinates are returned unchanged.
        if (DensityUtils4.isLandscapeSpread(anchorView.getContext())) {
            return;
        }

        if (anchorView.getContext() == null || anchorView.getContext().getResources() == null ||
                anchorView.getContext().getResources().getDisplayMetrics() == null) {
            return;
        }
        DisplayMetrics metrics = anchorView.getContext().getResources().getDisplayMetrics();
        // Integer arithmetic. For example, heightPixels 1600 gives 1600*9/16+1 = 901; with
        // widthPixels 1200, x moves left by 299.
        int realWidth = metrics.heightPixels * 9 / 16 + 1;
        location[0] -= metrics.widthPixels - realWidth;
    }
}
