/*
 * Looks up a string resource through the host application's Resources. It returns "" when there is
 * no application or resources object, or when the id is not found, and logs that last case.
 */
package cafebabe;

import android.content.Context;
import android.content.res.Resources;

import com.huawei.vmallsdk.framework.CommonApplication;

public class HostResourceUtil {
    public static String getStringRes(int i) {
        Context application;
        Resources resources;
        String str = "";
        if ((application = CommonApplication.getApplication()) != null && (resources = application.getResources()) != null) {
            try {
                str = resources.getString(i);
            } catch (Resources.NotFoundException e) {
                AppLog.error("HostUtils", e.getMessage());
                return str;
            }
        }
        return str;
    }
}
