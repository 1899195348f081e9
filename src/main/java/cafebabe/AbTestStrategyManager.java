/*
 * Keeps A/B test strategy ids in shared static fields. Three per-page id strings are replaced
 * together from a map. A cached comma-joined list of all strategy ids is built lazily from the
 * decrypted preference "cache_strategies" or set directly. getStrategyIdList2 renders that cached
 * list as a bracketed array of quoted ids.
 */
package cafebabe;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.vmallsdk.data.bean.StrategyInfo;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * AB测试实验策略管理
 *
 */
public class AbTestStrategyManager {
    /**
     * 首页策略id
     */
    public static String homePageStrategyIds = "";

    /**
     * 分类页策略id
     */
    public static String categoryPageStrategyIds = "";

    /**
     * 我的页面策略id
     */
    public static String minePageStrategyIds = "";
    /**
     * Null means not loaded yet, while an empty string means loaded with no ids or a failed parse,
     * so the preference is read at most once until this field is set again.
     */
    public static String strategyIdCache;

    public static String getCategoryPageStrategyIds() {
        return categoryPageStrategyIds;
    }

    public static String getHomePageStrategyIds() {
        return homePageStrategyIds;
    }

    public static String getMinePageStrategyIds() {
        return minePageStrategyIds;
    }

    public static String getStrategyIDs() {
        if (strategyIdCache == null) {
            String decryptedString = UserPreferences.getDefault().getDecryptedString("cache_strategies", null);
            if (!TextUtils.isEmpty(decryptedString)) {
                Type type = new TypeToken<List<StrategyInfo>>() {
                }.getType();
                try {
                    // Any parse failure, including a malformed JSON string, is caught below and
                    // leaves the cache as an empty string.
                    List<StrategyInfo> entityList = (List) new Gson().fromJson(decryptedString, type);
                    StringBuffer stringBuffer = new StringBuffer();
                    for (StrategyInfo abTestEntity : entityList) {
                        // A comma goes only between ids, so ids 12 and 34 give "12,34".
                        if (stringBuffer.length() != 0) {
                            stringBuffer.append(",");
                        }
                        stringBuffer.append(abTestEntity.getStrategyId());
                    }
                    strategyIdCache = stringBuffer.toString();
                } catch (Exception e) {
                    strategyIdCache = "";
                    AppLog.error("ABTestInfoManager", e.getMessage());
                }
            } else {
                strategyIdCache = "";
            }
        }
        return strategyIdCache;
    }

    public static String getStrategyIdList2() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("[");
        // The cached "12,34" becomes "[\"12\",\"34\"]", and an empty cache splits into one empty
        // element, giving "[\"\"]".
        String[] split = getStrategyIDs().split(",");
        for (String strategyId : split) {
            stringBuffer.append("\"");
            stringBuffer.append(strategyId);
            stringBuffer.append("\",");
        }
        String result = stringBuffer.toString();
        // The buffer always holds at least "[", so this branch always runs and drops the last
        // character, which is the trailing comma after the final id.
        if (stringBuffer.length() > 0) {
            result = stringBuffer.substring(0, stringBuffer.length() - 1);
        }
        return result + "]";
    }

    /**
     * A key missing from the map sets the matching field to null rather than keeping its old
     * value.
     */
    public static void setPageStrategyIds(Map<String, String> map) {
        homePageStrategyIds = map.get("homepage");
        categoryPageStrategyIds = map.get("category");
        minePageStrategyIds = map.get("personal");
    }

    /**
     * Overrides the preference-based cache, and passing null makes the next getStrategyIDs call
     * reload from preferences.
     */
    public static void setStrategyIDList(String strategyIds) {
        strategyIdCache = strategyIds;
    }
}
