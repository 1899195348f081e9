/*
 * Adds six display values, read from ScreenUtils, DensityUtils2 and DensityUtilsBase, to a
 * caller's fastjson object after logging them.
 */
package cafebabe;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;

public class HealthAirParamsHelper {
    public static final String TAG = "yc5";

    /**
     * Writes into the object passed in and returns that same object; existing keys with these
     * names are overwritten. A null object is logged and returned as null. Note that the
     * isFoldScreenPhone key is filled from DensityUtils2.isPadSupported, not from a fold-specific
     * check.
     */
    public static JSONObject appendHealthAirParams(Context context, JSONObject jSONObject) {
        if (jSONObject == null) {
            AppLogger.warn(true, TAG, "getHealthAirCommonParams jsonObject is null");
            return jSONObject;
        }
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        int physicsScreenHeight = ScreenUtils.getPhysicsScreenHeight(context);
        boolean isPadSupported = DensityUtils2.isPadSupported();
        boolean isScreenSpreaded = DensityUtilsBase.isScreenSpreaded(context);
        boolean isPad = DensityUtilsBase.isPad();
        boolean isMagicWindowActive = DensityUtils2.isMagicWindowActive();
        AppLogger.info(true, TAG, "getHealthAirCommonParams statusBarHeight:", Integer.valueOf(statusBarHeight), " physicsScreenHeight:", Integer.valueOf(physicsScreenHeight), " isFoldScreenPhone:", Boolean.valueOf(isPadSupported), " isScreenSpread:", Boolean.valueOf(isScreenSpreaded), " isPad:", Boolean.valueOf(isPad), " isMagicWindowEnable:", Boolean.valueOf(isMagicWindowActive));
        jSONObject.put("statusBarHeight", (Object) Integer.valueOf(statusBarHeight));
        jSONObject.put("physicsScreenHeight", (Object) Integer.valueOf(physicsScreenHeight));
        jSONObject.put("isFoldScreenPhone", (Object) Boolean.valueOf(isPadSupported));
        jSONObject.put("isScreenSpread", (Object) Boolean.valueOf(isScreenSpreaded));
        jSONObject.put("isPad", (Object) Boolean.valueOf(isPad));
        jSONObject.put("isMagicWindowEnable", (Object) Boolean.valueOf(isMagicWindowActive));
        return jSONObject;
    }
}
