package cafebabe;

import android.app.Activity;

import com.huawei.smarthome.homeservice.model.ShareBean;

/**
 * Opens the share panel of a discovery page with the options that the page asked for: the
 * browser, complain and uninterested items.
 */
public final class ShareLauncher {
    private ShareLauncher() {
    }

    public static void startShareActivity(Activity activity, ShareBean shareBean, boolean showBrowserOption,
        boolean showComplainOption, boolean showUninterestedOption) {
        new ShareDialog(activity, shareBean, showBrowserOption, showComplainOption, showUninterestedOption).show();
    }
}
