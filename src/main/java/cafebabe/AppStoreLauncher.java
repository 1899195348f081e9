package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens an app's detail page in the app market.
 */
public final class AppStoreLauncher {
    private AppStoreLauncher() {
    }

    /**
     * @return false when the package name is empty or no market handles the page
     */
    public static boolean openAppDetail(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        return ActivityStartHelper.startActivity(context, intent);
    }
}
