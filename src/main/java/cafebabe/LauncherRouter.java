/*
 * Sends a launcher activity to a screen chosen by the action in a push entity: "device" opens a
 * device shortcut and "ResidentCardEdit" opens card editing. Anything else goes to the main
 * activity, as does a missing entity, a null action or the lack of a valid access token. Both
 * special routes build an explicit Intent by class name inside the launcher's own package, report
 * it to analytics instrumentation, start it and then finish the launcher.
 */
package cafebabe;

import android.content.Intent;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.smarthome.homeservice.manager.push.LauncherDataEntity;
import com.huawei.smarthome.login.LauncherActivity;

public class LauncherRouter {

    public static void route(LauncherActivity launcher, LauncherDataEntity entity) {
        if (launcher == null) {
            return;
        }
        // Turning a null action into "" keeps the string switch from throwing and sends it to the
        // default branch. Any action is sent there when the token check fails.
        String action = (entity != null) ? entity.getAction() : null;
        if (action == null || !DeviceControlUtil.hasValidAccessToken()) {
            action = "";
        }
        switch (action) {
            case "device":
                openDeviceShortcut(launcher, entity);
                break;
            case "ResidentCardEdit":
                openResidentCardEdit(launcher, entity);
                break;
            default:
                launcher.launchMainActivity();
                break;
        }
    }

    public static void openResidentCardEdit(LauncherActivity launcher, LauncherDataEntity entity) {
        if (launcher == null) {
            return;
        }
        Intent intent = new Intent();
        // NEW_TASK | SINGLE_TOP | CLEAR_TOP
        intent.addFlags(872415232);
        intent.setClassName(launcher.getPackageName(), "com.huawei.smarthome.fastapp.activity.ResidentCardEditActivity");
        // Instrumentation is notified before the start, so the intent is recorded even if starting
        // fails.
        ActivityInstrumentation.instrumentStartActivity(intent);
        launcher.startActivity(intent);
        // Finishing removes the launcher from the back stack, so Back does not return to it.
        launcher.finish();
    }

    public static void openDeviceShortcut(LauncherActivity launcher, LauncherDataEntity entity) {
        if (launcher == null || entity == null) {
            return;
        }
        String deviceId = entity.getDeviceId();
        Intent intent = new Intent();
        // Unlike the card edit route, this intent gets no flags and carries the device id as
        // "exec_id".
        intent.putExtra("exec_id", deviceId);
        intent.putExtra("exec_type", "device_type");
        intent.setClassName(launcher.getPackageName(), "com.huawei.smarthome.homepage.shortcut.ShortCutExecActivity");
        ActivityInstrumentation.instrumentStartActivity(intent);
        launcher.startActivity(intent);
        launcher.finish();
    }
}
