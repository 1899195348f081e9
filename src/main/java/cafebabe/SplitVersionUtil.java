/*
 * Looks up an installed split's version code by finding the split's position in splitNames and
 * reading that same index from ApplicationInfoEx.getSplitVersionCodes. An empty name, no plugin
 * support, no splits or no match all give −1.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.huawei.android.content.pm.ApplicationInfoEx;
import com.huawei.diagnosis.oal.BaseApplication;

public class SplitVersionUtil {

    /**
     * 获取Split版本号
     *
     * @param splitName splitName
     * @return splitVersionCode
     */
    public static int getSplitVersionCode(String splitName) {
        if (ValidationUtil.isEmptyString(splitName)) {
            return -1;
        }

        Context context = BaseApplication.getAppContext();
        if (!DeviceInfo7.getInstance(context).initPluginSupport()) {
            return -1;
        }


        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String[] satelliteSplitNames = applicationInfo.splitNames;
        if (satelliteSplitNames == null) {
            return -1;
        }

        int count = satelliteSplitNames.length;
        for (int i = 0; i < count; i++) {
            // Assumes the version-code array runs parallel to splitNames, with the same order and
            // length.
            if (satelliteSplitNames[i].equals(splitName)) {
                return ApplicationInfoEx.getSplitVersionCodes(applicationInfo)[i];
            }
        }

        return -1;
    }
}
