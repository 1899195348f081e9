/*
 * Picks which downloaded JS bundle version to use for a bundle id and builds its download path.
 * Each bundle id has a version record with normal and grey-release codes, and an info record with
 * a JSON list of candidate bundles. getUseBundleEntity takes the user's target version code.
 * filterBundlesByVersion keeps candidates at or below it whose app-version rule matches the
 * beta-adjusted app code and whose status is 0. getMaxVersionBundle returns the highest of those.
 * Rules are comma-separated range expressions, checked by matchRuleCodes and matchRuleCode.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.ReactBundleInfoManager;
import com.huawei.smarthome.common.db.dbmanager.ReactBundleInfoVersionManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ReactBundleInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.ReactBundleInfoVersionTable;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class ReactBundleVersionUtil {
    public static final String LOG_TAG = "hq9";

    /**
     * On beta builds, the two digits after the first three of the version code are decremented by one.
     */
    public static long getBetaAdjustedVersionCode() {
        long appVersionCode = CommonUtils.getAppVersionCode(AppGlobals.getAppContext());
        if (!AppEnvironment2.isRestricted()) {
            return appVersionCode;
        }
        try {
            String valueOf = String.valueOf(appVersionCode);
            // Codes shorter than five digits have no two-digit slot to adjust, so they yield 0
            // rather than the real code.
            if (valueOf.length() < 5) {
                LogUtil4.warnWithFile(true, LOG_TAG, "versionCodeStr invalid");
                return 0;
            }
            // Example: 1200801300 has slot "08", which becomes 07, giving 1200701300. In
            // 1230101000 the slot "01" stays, because 0 and 1 are never decremented.
            int intValue = Integer.valueOf(valueOf.substring(3, 5)).intValue();
            if (intValue > 1) {
                intValue--;
            }
            // %02d keeps the slot two digits wide, so the code keeps its length.
            return Long.valueOf(new StringBuilder(10).append(valueOf.substring(0, 3)).append(String.format(Locale.ENGLISH, "%02d", intValue)).append(valueOf.substring(5)).toString()).longValue();
        } catch (NumberFormatException e) {
            LogUtil4.error(LOG_TAG, "Beta AppVersionCode is invalid");
            return appVersionCode;
        }
    }

    public static String buildBundleFileName(String str) {
        return String.format(Locale.ENGLISH, "%1$s.android.bundle", str);
    }

    public static List<Integer> parseIntegerList(String str) {
        // Null or empty input gives a new empty list. Otherwise the parser's result is returned,
        // and callers still check it for null.
        return TextUtils.isEmpty(str) ? new ArrayList(10) : FastJsonUtils2.parseList(str, Integer.class);
    }

    public static PluginBundleInfo getMaxVersionBundle(List<PluginBundleInfo> list) {
        PluginBundleInfo pluginBundleInfo = null;
        // Starting at -1 lets any non-null bundle with code 0 or above win. On ties the first one
        // seen is kept, and an empty or all-null list returns null.
        int i = -1;
        for (PluginBundleInfo pluginBundleInfo2 : list) {
            if (pluginBundleInfo2 != null && pluginBundleInfo2.getVersionCode() > i) {
                i = pluginBundleInfo2.getVersionCode();
                pluginBundleInfo = pluginBundleInfo2;
            }
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "getMaxVersionBundleDataEntity useVersionCode = ", Integer.valueOf(i));
        return pluginBundleInfo;
    }

    public static PluginBundleInfo getUseBundleEntity(ReactBundleInfoTable reactBundleInfoTable) {
        if (reactBundleInfoTable == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "getUseBundleDataEntity infoTable == null");
            return null;
        }
        int useVersionCode = getUseVersionCode(reactBundleInfoTable.getBundleId());
        LogUtil4.infoWithFile(true, LOG_TAG, "getUseBundleDataEntity bundleId = ", reactBundleInfoTable.getBundleId(), " useVersionCode = ", Integer.valueOf(useVersionCode));
        String bundleData = reactBundleInfoTable.getBundleData();
        // A missing version record gives -1, which passes this check. The filter then keeps only
        // candidates with a version code of -1 or below.
        if (TextUtils.isEmpty(bundleData) || useVersionCode == 0) {
            LogUtil4.warnWithFile(true, LOG_TAG, "getUseBundleDataEntity bundleData is empty!");
            return null;
        }
        List parseList = FastJsonUtils2.parseList(bundleData, PluginBundleInfo.class);
        if (parseList == null || parseList.isEmpty()) {
            LogUtil4.warnWithFile(true, LOG_TAG, "getUseBundleDataEntity dataEntities is empty!");
            return null;
        }
        return filterBundlesByVersion(parseList, useVersionCode);
    }

    public static PluginBundleInfo filterBundlesByVersion(List<PluginBundleInfo> list, int i) {
        ArrayList arrayList = new ArrayList(10);
        for (PluginBundleInfo pluginBundleInfo : list) {
            // A candidate is kept only if it is non-null, its version code is at most i, its rule
            // returns 0 (match) for the beta-adjusted app code, and its bundle status is 0.
            if (!(pluginBundleInfo == null || pluginBundleInfo.getVersionCode() > i || matchRuleCodes(pluginBundleInfo.getAppVersionMatch(), getBetaAdjustedVersionCode()) != 0 || pluginBundleInfo.getBundleStatus() != 0)) {
                arrayList.add(pluginBundleInfo);
            }
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "getUseBundleDataEntity dataEntities size = ", Integer.valueOf(list.size()), " after filter size = ", Integer.valueOf(arrayList.size()));
        return getMaxVersionBundle(arrayList);
    }

    public static PluginBundleInfo getUseBundleEntityById(String str) {
        return getUseBundleEntity(ReactBundleInfoManager.getInstance().get(str));
    }

    public static int getUseVersionCode(String str) {
        return getVersionCodeForUser(ReactBundleInfoVersionManager.getInstance().get(str));
    }

    /**
     * Returns -1 when there is no record. Users in the grey-scale group get the grey version code,
     * and everyone else gets the normal one.
     */
    public static int getVersionCodeForUser(ReactBundleInfoVersionTable reactBundleInfoVersionTable) {
        if (reactBundleInfoVersionTable == null) {
            return -1;
        }
        if (isUserInGreyScale(reactBundleInfoVersionTable.getGreyScale())) {
            return reactBundleInfoVersionTable.getGreyVersionCode();
        }
        return reactBundleInfoVersionTable.getVersionCode();
    }

    /**
     * Membership depends on the last character of the stored last_id. The user is in the group
     * when that digit is in the JSON integer list; for example, list [3,7] and an id ending in 7
     * gives true.
     */
    public static boolean isUserInGreyScale(String str) {
        List<Integer> parseIntegerList = parseIntegerList(str);
        if (parseIntegerList == null || parseIntegerList.isEmpty()) {
            return false;
        }
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(internalStorage)) {
            return false;
        }
        int length = internalStorage.length() - 1;
        if (length < 0) {
            return false;
        }
        String substring = internalStorage.substring(length);
        try {
            int parseInt = Integer.parseInt(substring);
            for (Integer num : parseIntegerList) {
                if (num != null && num.intValue() == parseInt) {
                    return true;
                }
            }
            return false;
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, LOG_TAG, "isUserInGreyScale fail lastChar = ", substring);
            return false;
        }
    }

    public static String getJsBundlePath(String str, PluginBundleInfo pluginBundleInfo) {
        if (TextUtils.isEmpty(str) || pluginBundleInfo == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "getJsBundlePath params error bundleId=", str, ",versionData", Boolean.valueOf(pluginBundleInfo == null));
            return "";
        }
        // Restricted environments use the sandbox root. For example, id abc at version 12 appends
        // rnBundles/abc/bundle/12/abc.android.bundle to the chosen root.
        return (AppEnvironment2.isRestricted() ? IotHostManager.getInstance().getSandBoxCloud() : IotHostManager.getInstance().getCloudUrlRootPath()) + String.format(Locale.ENGLISH, "rnBundles/%1$s/bundle/%2$s/%3$s", str, Integer.valueOf(pluginBundleInfo.getVersionCode()), buildBundleFileName(str));
    }

    public static String getVersionCodeString(String str) {
        PluginBundleInfo useBundleEntityById = getUseBundleEntityById(str);
        if (useBundleEntityById == null) {
            // An empty string means no usable bundle, including when no candidate survives
            // filtering.
            return "";
        }
        return String.valueOf(useBundleEntityById.getVersionCode());
    }

    public static boolean hasBundleInstalled(String str) {
        ReactBundleInfoVersionTable reactBundleInfoVersionTable = ReactBundleInfoVersionManager.getInstance().get(str);
        ReactBundleInfoTable reactBundleInfoTable = ReactBundleInfoManager.getInstance().get(str);
        // Both records must exist and the info record must hold bundle data. The data is not
        // parsed or filtered here, so this can be true while getVersionCodeString returns "".
        return reactBundleInfoVersionTable != null && reactBundleInfoTable != null && reactBundleInfoTable.getBundleData() != null;
    }

    /**
     * Rule formats: "-N" (up to N), "N-" (from N), "N-M" (range) and "N" (exact).
     * Returns 0 on match, 1 when the version is above, 2 when below, -1 on an invalid rule.
     */
    public static int matchRuleCode(String str, long versionCode) {
        int result = 1;
        int matchCode = -1;
        try {
            // The pattern needs at least one non-zero digit, so "-0" fails every pattern and
            // returns -1 as a mismatch.
            if (Pattern.matches("^-[0-9]*[1-9][0-9]*$", str)) {
                // Upper-bound rule: "-500" matches any version up to 500. A larger version keeps
                // result 1 (above).
                if (versionCode <= ((long) Integer.parseInt(str.replace("-", "")))) {
                    result = 0;
                }
            } else {
                if (Pattern.matches("^[0-9]+-$", str)) {
                    // Lower-bound rule: "500-" returns 0 for 500 and above, and 2 (below)
                    // otherwise.
                    return versionCode >= ((long) Integer.parseInt(str.replace("-", ""))) ? 0 : 2;
                }
                if (!Pattern.matches("^[0-9]+-[0-9]+$", str)) {
                    if (Pattern.matches("^[0-9]+$", str)) {
                        return matchSpecifiedVersion(str, -1, versionCode);
                    }
                    LogUtil4.warnWithFile(true, LOG_TAG, "Mismatch rule");
                    return matchCode;
                }
                String[] split = str.split("-");
                if (split.length < 2) {
                    return -1;
                }
                // The range is inclusive at both ends. For "100-200", version 150 gives 0, 90
                // gives 2, and 250 keeps 1.
                if (versionCode > ((long) Integer.parseInt(split[1])) || versionCode < ((long) Integer.parseInt(split[0]))) {
                    if (versionCode < ((long) Integer.parseInt(split[0]))) {
                        result = 2;
                    }
                } else {
                    result = 0;
                }
            }
            matchCode = result;
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, LOG_TAG, "NumberFormatException!");
        }
        return matchCode;
    }

    /**
     * i is returned when str cannot be parsed. Otherwise the result is 0 if equal, 1 if
     * versionCode is larger, and 2 if smaller.
     */
    public static int matchSpecifiedVersion(String str, int i, long versionCode) {
        try {
            long parseInt = (long) Integer.parseInt(str);
            if (versionCode == parseInt) {
                return 0;
            }
            return versionCode > parseInt ? 1 : 2;
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, LOG_TAG, "getMatchedCodeForSpecify() NumberFormatException");
            return i;
        }
    }

    public static int matchRuleCodes(String str, long versionCode) {
        if (TextUtils.isEmpty(str)) {
            LogUtil4.warnWithFile(true, LOG_TAG, "ruleCodeMatch is empty");
            return -1;
        }
        int i = -1;
        // Rules are tried in order, and the first match returns 0 at once. Otherwise the last
        // non-empty rule's result is returned; for example, "-100,300-" for version 200 yields 2
        // from "300-".
        for (String rule : str.split(",")) {
            if (!TextUtils.isEmpty(rule)) {
                int matchRuleCode = matchRuleCode(rule, versionCode);
                i = matchRuleCode;
                if (matchRuleCode == 0) {
                    return matchRuleCode;
                }
            }
        }
        return i;
    }
}
