package cafebabe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import jalnero.dialog.ButtonDialog;

/**
 * Confirm button of the location permission menu: opens this app's details page in system
 * settings, so the user can grant the permission there.
 */
public final class GoToSettingsListener implements ButtonDialog.ClickCallback {
    public final Activity activity;

    public GoToSettingsListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean canDismiss() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // Request code 3001 is the one the host checks on return to see whether the permission
        // was granted in settings.
        ActivityStartUtil.startActivityForResult(activity, intent, 3001);
        return true;
    }
}
