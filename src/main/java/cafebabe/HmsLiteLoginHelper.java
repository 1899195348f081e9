package cafebabe;

import android.app.Activity;

import com.huawei.smarthome.homeservice.manager.login.hms.HmsLiteLoginManager;

/**
 * Static entry points of the lite (web) HMS sign-in, run by {@link HmsLiteLoginManager}.
 */
public class HmsLiteLoginHelper {
    public static void startLiteLogin(Activity activity) {
        HmsLiteLoginManager.getInstance().signIn(activity);
    }

    public static void startAccountCenter(Activity activity) {
        HmsLiteLoginManager.getInstance().openAccountCenter(activity);
    }

    public static void refreshAccessToken() {
        HmsLiteLoginManager.getInstance().refreshAccessToken();
    }
}
