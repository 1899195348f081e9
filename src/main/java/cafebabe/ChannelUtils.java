/*
 * Returns the CHANNEL value from the application's manifest metadata and caches it in a static
 * field, so later calls return it at once. After each successful read, the value is also written
 * encrypted to SharedPreferenceStore under "Package_CHANNEL". If the package lookup fails, the
 * field is returned unchanged.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtils {
    public static String channel = "";

    public static String getChannel(Context context) {
        // An empty or null cache falls through and reads the metadata again on every call.
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
            channel = new BundleReader(applicationInfo.metaData).getString("CHANNEL");
            SharedPreferenceStore.getInstance(context).putEncryptedString("Package_CHANNEL", channel);
            return channel;
        } catch (PackageManager.NameNotFoundException unused) {
            AppLog.error("DeviceUtils", "com.huawei.vmallsdk.framework.utils.DeviceUtils.getchannelMsg");
            return channel;
        }
    }
}
