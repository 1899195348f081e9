package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;

/**
 * Screen kind of the device the music pages run on.
 */
public final class DeviceScreenUtil {
    private DeviceScreenUtil() {
    }

    /**
     * Lets the page draw into the display cutout, as a full-screen page.
     */
    public static void adaptScreen(Activity activity) {
        LayoutSizeUtil.setDisplaySideMode(activity);
    }

    public static boolean getMagicWindowEnable() {
        return DensityUtils.getMagicWindowEnable();
    }

    public static boolean isPad() {
        return DensityUtilsBase.isPad();
    }

    public static boolean isMateX() {
        return DensityUtilsBase.isMateX();
    }

    public static boolean isScreenSpreaded(Context context) {
        return DensityUtilsBase.isScreenSpreaded(context);
    }

    /**
     * Margins [left, top, right, bottom] of the main layout in the given layout mode.
     */
    public static int[] getLayoutMargins(Context context, int mode) {
        return DensityUtils.getMainLayoutMargin(context, mode);
    }

    public static int dipToPx(float dip) {
        return DensityUtilsBase.dipToPx(dip);
    }

    public static int dipToPx(Context context, float dip) {
        return DensityUtilsBase.dipToPx(context, dip);
    }

    public static void updateMargin(View view, int[] margins) {
        DensityUtils.updateMargin(view, margins);
    }
}
