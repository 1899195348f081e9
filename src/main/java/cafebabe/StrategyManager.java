/*
 * Provides one shared StrategyManager that lazily loads strategies from a decrypted cache entry,
 * parses them with Gson, and exposes the IDs of strategies marked VMALL_COMPONENT as a JSON array.
 */
package cafebabe;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.vmallsdk.data.bean.StrategyInfo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StrategyManager {

    public SharedPreferenceStore cacheStore = SharedPreferenceStore.getDefault();
    public Gson gson = new Gson();
    /**
     * Stays null until a cache read parses, and remains null if the cache is empty or malformed.
     */
    public List<StrategyInfo> strategies;

    public StrategyManager() {
    }

    public static class SingletonHolder {
        public static StrategyManager instance = new StrategyManager();

        public static StrategyManager get() {
            return instance;
        }
    }

    public static StrategyManager getInstance() {
        return SingletonHolder.get();
    }

    /**
     * 获取策略列表
     *
     * @return {@link List<StrategyInfo>} 策略列表
     */
    public List<StrategyInfo> getStrategies() {
        // A non-null list is reused without rereading the cache, so later cache changes are not
        // picked up; a null one triggers another read on each call.
        if (strategies == null) {
            // 获取缓存策略
            String json = cacheStore.getDecryptedString("cache_strategies", null);
            if (!TextUtils.isEmpty(json)) {
                Type listType = new StrategyListType().getType();
                try {
                    strategies = gson.fromJson(json, listType);
                } catch (JsonSyntaxException e) {
                    AppLog.error("ABTestManager", e.getMessage());
                }
            }
        }
        return strategies;
    }

    /**
     * 获取 ID 列表
     *
     * @return {@link String} ID 列表
     */
    public String getStrategyIDs() {
        strategies = getStrategies();
        List<String> ids = new ArrayList<>();
        if (!BaseUtils2.isListEmpty(strategies)) {
            for (StrategyInfo strategyInfo : strategies) {
                // Entries without data or with another component are skipped; when none match, the
                // result is "[]".
                if (strategyInfo.getData() != null) {
                    String component = strategyInfo.getData().getVmallComponent();
                    if (component != null && component.equals("VMALL_COMPONENT")) {
                        ids.add(strategyInfo.getStrategyId());
                    }
                }
            }
        }
        return gson.toJson(ids);
    }

    /**
     * Subclassing TypeToken captures List<StrategyInfo> so Gson can build typed elements.
     */
    public static class StrategyListType extends TypeToken<List<StrategyInfo>> {
    }
}
