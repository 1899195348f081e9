/*
 * Runnable that reads this app's own PackageInfo with flags 4612 and passes the context and that
 * info through three r calls in a fixed order. Any Throwable, including a missing package, is
 * logged under ManifestChecker and swallowed.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.xiaomi.mipush.sdk.r;

public class ManifestChecker implements Runnable {
    public final Context context;

    public ManifestChecker(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 4612);
            r.h(this.context);
            r.c(this.context, packageInfo);
            r.i(this.context, packageInfo);
        } catch (Throwable th) {
            Log.e("ManifestChecker", "", th);
        }
    }
}
