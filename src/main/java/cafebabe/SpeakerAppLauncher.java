package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * The stereo guide page's "open the speaker app" call: starts the app of the type through
 * AppLauncher, or opens the apps' download page when it cannot be started.
 */
public class SpeakerAppLauncher {
    private static final String TAG = "SpeakerAppLauncher";

    private SpeakerAppLauncher() {
    }

    public static void launch(Activity activity, AiLifeDeviceEntity deviceEntity, int appType) {
        if (activity == null) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "launch appType = ", appType, ", hasDevice = ", deviceEntity != null);
        AppLauncher launcher = new AppLauncher();
        try {
            if (!launcher.tryLaunch(activity, appType, activity.getPackageManager())) {
                launcher.launchOtherApp(activity);
            }
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "Not find target activity!");
        }
    }
}
