/*
 * Compares dot-separated numeric version strings segment by segment, and checks the running app's
 * version against a given one.
 */
package cafebabe;

import com.huawei.diagnosis.commonutil.CommonUtils;

/**
 * 版本号比较工具
 *
 */
public class VersionCompareUtil {
    /**
     * Looks only at segments past the shared length. A positive one in paths gives 1, otherwise a
     * positive one in components gives -1, otherwise 0, and non-numeric segments are logged and
     * skipped. For example, "1.2.0" against "1.2" gives 0, and "1.2.1" against "1.2" gives 1.
     */
    public static int compareRemaining(int index, String[] paths, String[] components) {
        for (int j1 = index; j1 < paths.length; j1++) {
            try {
                if (Integer.parseInt(paths[j1]) > 0) {
                    return 1;
                }
            } catch (NumberFormatException e) {
                LogUtil7.error("CompareVersionUtil", "NumberFormatException");
            }
        }
        for (int j2 = index; j2 < components.length; j2++) {
            try {
                if (Integer.parseInt(components[j2]) > 0) {
                    return -1;
                }
            } catch (NumberFormatException e) {
                LogUtil7.error("CompareVersionUtil", "NumberFormatException");
            }
        }
        return 0;
    }

    public static int compareVersions(String version1, String version2) {
        // Identical strings return 0 without any parsing.
        if (version1.equals(version2)) {
            return 0;
        }
        String[] firstVersion = version1.split("\\.");
        String[] secondVersion = version2.split("\\.");
        int length = firstVersion.length;
        int versionDiff = 0;
        if (length > secondVersion.length) {
            length = secondVersion.length;
        }
        for (int i = 0; i < length; i++) {
            try {
                // Stops at the first differing segment; for "1.10" against "1.9", 10 - 9 = 1, so
                // the result is 1. A non-numeric segment here returns -1 at once.
                versionDiff = Integer.parseInt(firstVersion[i]) - Integer.parseInt(secondVersion[i]);
                if (versionDiff != 0) {
                    break;
                }
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        if (versionDiff == 0) {
            return compareRemaining(length, firstVersion, secondVersion);
        }
        return versionDiff > 0 ? 1 : -1;
    }

    /**
     * 判断当前版本号是否小于给定版本号
     *
     * @param upgradeVersion 给定版本号
     * @return true：当前版本号更小，false：不小于
     */
    public static boolean isVersionLower(String upgradeVersion) {
        String sVersion = String.valueOf(AppVersionUtil.getAppVersionName(AppGlobals.getAppContext()));
        // True only when the comparison gives -1, so a non-numeric shared segment also counts as
        // lower.
        return compareVersions(sVersion, upgradeVersion) == -1;
    }
}
