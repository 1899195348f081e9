package cafebabe;

import android.content.Context;

/**
 * dp/px conversion under the name some pages use; the conversions live in LayoutSizeUtil.
 */
public class DensityUtil extends LayoutSizeUtil {
    protected DensityUtil() {
    }

    public static int pxToDip(Context context, int px) {
        return pxToDp(context, px);
    }

    /**
     * Turns a grid padding in px into the dp value that margin helpers take.
     */
    public static int convertPadding(Context context, int paddingPx) {
        return pxToDp(context, paddingPx);
    }
}
