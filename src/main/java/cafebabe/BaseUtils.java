package cafebabe;

import android.content.Context;

/**
 * The shop module's utilities of BaseUtils2, with the name some callers use for them.
 */
public class BaseUtils extends BaseUtils2 {
    public static String getVersionName(Context context) {
        return getVersionName2(context);
    }
}
