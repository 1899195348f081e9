/*
 * Builds a permission name by appending ".permission.MIPUSH_RECEIVE" to the app's package name.
 */
package cafebabe;

import android.content.Context;

public class MiPushUtils {

    public static String getMiPushReceivePermission(Context context) {
        return context.getPackageName() + ".permission.MIPUSH_RECEIVE";
    }

}
