/*
 * Routes navigation callbacks to home-screen shortcut operations in ShortCutCreateManager, each
 * logged first. openPage updates a shortcut, passing its scene id and scene name on as the package
 * name and class path. openUrl disables the shortcut named by the tag. openDeepLink adds a device
 * shortcut for a deep link. Inside the "com.huawei.smarthome:rn" process it first calls
 * DeviceInfoManager.invalidateCache.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.homepage.shortcut.ShortCutCreateManager;

public class AddShortcutsImpl implements NavigationHandler {
    @Override
    public void openPage(Context context, String destSceneId, String srceneName, String eventId) {
        updateShortcuts(context, destSceneId, srceneName, eventId);
    }

    @Override
    public void openUrl(Context context, String tag, String eventId) {
        LogUtil.infoWithFile(true, "AddShortCutsImpl", "disableShortcuts");
        ShortCutCreateManager.disableShortCut(context, eventId, tag);
    }

    @Override
    public void openDeepLink(Context context, String tag, String deeplink, String packageName, String eventId) {
        LogUtil.infoWithFile(true, "AddShortCutsImpl", "addDeviceShortcuts");
        if (TextUtils.equals(AppMaintenanceUtil.getProcessName(), "com.huawei.smarthome:rn")) {
            DeviceInfoManager.invalidateCache();
        }
        ShortCutCreateManager.addDeviceShortcut(context, eventId, tag, deeplink, packageName);
    }

    public final void updateShortcuts(Context context, String packageName, String classPath, String eventId) {
        LogUtil.infoWithFile(true, "AddShortCutsImpl", "updateShortcuts");
        ShortCutCreateManager.updateShortCut(context, eventId, packageName, classPath);
    }
}
