package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * Opens the speaker's companion app (0 the music app, 1 the membership app). The packages and the
 * download page are settings that start empty: the tree names none, so with nothing set the launch
 * fails and the caller offers the download page, which is then not opened.
 */
public class AppLauncher {
    private static final String TAG = "AppLauncher";
    private static final String KEY_APP_PACKAGE = "speaker_app_package_";
    private static final String KEY_APP_URL = "speaker_app_url";

    /**
     * @return true when the app of the type is installed and was started
     */
    public boolean tryLaunch(Activity activity, int appType, PackageManager packageManager) {
        if (activity == null || packageManager == null) {
            return false;
        }
        String packageName = DataBaseApi.getInternalStorage(KEY_APP_PACKAGE + appType);
        if (TextUtils.isEmpty(packageName)) {
            LogUtil4.warnWithFile(true, TAG, "no app package for type ", appType);
            return false;
        }
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return false;
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        return true;
    }

    /**
     * Opens the apps' download page in a browser; an empty or invalid address opens nothing.
     */
    public void launchOtherApp(Activity activity) {
        if (activity == null) {
            return;
        }
        String url = DataBaseApi.getInternalStorage(KEY_APP_URL);
        if (!UrlUtils3.isValidUrl(url)) {
            LogUtil4.warnWithFile(true, TAG, "url is invalid.");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "Not find target activity!");
        }
    }
}
