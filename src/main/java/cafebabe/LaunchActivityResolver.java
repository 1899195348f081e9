/*
 * Maps the "launch_action" string extra of an Intent to the Activity class to start. The action is
 * read through SafeIntent. "router_guide" is decided at runtime from the product id extra, and
 * every other action is looked up in a fixed map filled once in the static initializer. A null
 * intent or an empty or unknown action yields null, so callers must check before starting
 * anything.
 */
package cafebabe;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.smarthome.hilink.guide.activity.GuideWireConnectActivity;
import com.huawei.smarthome.hilink.mbbguide.activity.LoginActivityForMbb;
import com.huawei.smarthome.hilink.mbbguide.activity.MbbGuideWelcomeActivity;
import com.huawei.smarthome.hilink.mbbguide.activity.Plugin5gCpeQrCodeActivity;
import com.huawei.smarthome.hilink.mbbguide.activity.PluginTransitingActivity;
import com.huawei.smarthome.hilink.mbbguide.activity.QrCodeActivity;
import com.huawei.smarthome.hilink.mbbguide.activity.QrCodeConnectWifiActivity;
import com.huawei.smarthome.hilink.pluginhome.DiagnoseGuideActivity;
import com.huawei.smarthome.hilink.pluginhome.RouterConnectWifiActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 启动Activity解析器
 */
public class LaunchActivityResolver {

    public static final Map<String, Class<? extends Activity>> activityMap;
    public static final String TAG = "z97";

    static {

        // Eight entries are added; the capacity 48 only sizes the table.
        activityMap = new HashMap<>(48);

        activityMap.put("mbb_login", LoginActivityForMbb.class);
        activityMap.put("mbb_guide", MbbGuideWelcomeActivity.class);
        activityMap.put("qrcode", QrCodeActivity.class);
        activityMap.put("5g_cpe_qrcode", Plugin5gCpeQrCodeActivity.class);
        activityMap.put("qrcode_connect", QrCodeConnectWifiActivity.class);
        activityMap.put("router_connect_wifi", RouterConnectWifiActivity.class);
        activityMap.put("plugin_transiting", PluginTransitingActivity.class);
        // resolveLaunchActivity handles "router_guide" before it reaches the map, so this entry is
        // only returned when getActivityForAction is called directly.
        activityMap.put("router_guide", DiagnoseGuideActivity.class);
    }

    public static Class<? extends Activity> resolveLaunchActivity(Intent intent) {
        if (intent == null) {
            return null;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        String launchAction = safeIntent.getStringExtra("launch_action");

        LogUtil.i(TAG, "launchAction=", launchAction);
        if (TextUtils.isEmpty(launchAction)) {
            LogUtil.e(TAG, "The given launcher action is empty");
            return null;
        }

        // A product id that WifiGuideUtils.isExtenderProduct accepts gives DiagnoseGuideActivity;
        // any other id gives GuideWireConnectActivity.
        if ("router_guide".equals(launchAction)) {
            String productId = safeIntent.getStringExtra("key_device_product_id");
            if (WifiGuideUtils.isExtenderProduct(productId)) {
                return DiagnoseGuideActivity.class;
            } else {
                return GuideWireConnectActivity.class;
            }
        }

        return getActivityForAction(launchAction);
    }

    /**
     * Returns null both for an empty action and for an action with no map entry.
     */
    public static Class<? extends Activity> getActivityForAction(String actionType) {
        return TextUtils.isEmpty(actionType) ? null : activityMap.get(actionType);
    }
}
