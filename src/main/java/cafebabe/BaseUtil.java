package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;

/**
 * Home-skill pages' shared state: the screen's safe insets (left and right edge widths in px, -1
 * until read) and string lookup.
 */
public final class BaseUtil {
    private static final BaseUtil INSTANCE = new BaseUtil();

    private int statusCode = -1;

    private int subStatusCode = -1;

    private BaseUtil() {
    }

    public static BaseUtil getInstance() {
        return INSTANCE;
    }

    public static String getStringById(int resId) {
        return DensityUtilsBase.getAppContext().getString(resId);
    }

    /**
     * @return the left safe inset
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * @return the right safe inset
     */
    public int getSubStatusCode() {
        return subStatusCode;
    }

    public void setStatus(int left, int right) {
        this.statusCode = left;
        this.subStatusCode = right;
    }
}
