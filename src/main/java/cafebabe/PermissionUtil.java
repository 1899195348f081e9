/*
 * Decides whether a permission rationale is needed, from a stored preference flag and the
 * platform's per-permission rationale check.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

/**
 * 权限判断类
 *
 */
public class PermissionUtil {
    /**
     * 判断是否需要请求权限
     *
     * @param activity    页面
     * @param key         SP key
     * @param permissions 权限列表
     * @return SP值为"false"，或任一权限需要显示说明时返回true
     */
    public static boolean isPermissionRationaleNeeded(Activity activity, String key, String[]
            permissions) {
        boolean hasRationale = true;
        // A missing preference defaults to "false", and that value alone makes the result true.
        boolean result = "false".equals(PreferenceUtils.getString(activity, key, "false"));
        // For any other stored value, the result is true only if some non-empty permission needs a
        // rationale; a null or empty array gives false.
        if (!result && permissions != null && permissions.length != 0) {
            int i = 0;
            while (true) {
                if (i >= permissions.length) {
                    hasRationale = false;
                    break;
                } else if (!TextUtils.isEmpty(permissions[i]) && ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    break;
                } else {
                    i++;
                }
            }
            result = hasRationale;
        }
        return result;
    }
}
