/*
 * Turns deeplink strings into data the app can act on. buildDeepLinkEntity is the main path:
 * parseActionToParamMap splits the action at '?', putClassName stores the part before it under
 * "className", and parseQueryParams collects each key's values from the part after it, in order of
 * appearance. buildDeepLinkEntity then reads the first className value and resolves the keys
 * listed under "param" through buildParamMap. parseUrlToBundle is a separate, simpler route that
 * puts single key/value pairs into a Bundle together with the parsed Uri. No state is kept between
 * calls; each parse fills a fresh HashMap that is passed down and returned.
 */
package cafebabe;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.smarthome.common.entity.entity.model.DeepLinkEntity;
import com.huawei.smarthome.discovery.activity.DiscoveryCustomPageH5Activity;
import com.huawei.smarthome.discovery.activity.DiscoveryEventActivity;
import com.huawei.smarthome.discovery.activity.DiscoveryStoreH5Activity;
import com.huawei.smarthome.discovery.activity.DiscoveryTopicsActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 深度链接(DeepLink)解析器
 *
 */
public class DeepLinkParser {
    public static final String TAG = DeepLinkParser.class.getSimpleName();

    /**
     * Whitelist that isSupportedClassName checks by exact string equality. It matters only when
     * putClassName runs with onlySupported true; parseActionWithoutQuery and parseActionWithQuery
     * both pass false, so building an entity does not filter by it.
     */
    public static final String[] SUPPORTED_CLASS_NAMES = new String[] {
        DiscoveryStoreH5Activity.class.getName(),

        DiscoveryCustomPageH5Activity.class.getName(),

        DiscoveryTopicsActivity.class.getName(),

        DiscoveryEventActivity.class.getName(),

        "com.huawei.smarthome.activity.VmallDetailActivity",

        "com.huawei.smarthome.mine.club.activity.ClubH5Activity",
    };

    /**
     * 提取 跳转地址 action 中的参数
     *
     * @param action deeplink 跳转地址
     * @return action 中的参数 bundle
     */
    public static Bundle parseUrlToBundle(String action) {
        // An empty or null action still yields a non-null, empty Bundle, without the "_original"
        // entry.
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(action)) {
            return bundle;
        }
        // With no '?', indexOf gives -1 and idx becomes 0, so the whole action is treated as the
        // query. When '?' is the last character, idx equals the length and the whole action is
        // used as well.
        int idx = action.indexOf("?") + 1;
        String query = idx < action.length() ? action.substring(idx) : action;
        // 参数的键值之间使用 & 符号分隔
        String[] params = query.split("&");
        String[] kv;
        for (int i = 0; i < params.length; i++) {
            if (TextUtils.isEmpty(params[i])) {
                continue;
            }
            // 键与值以等于号分隔
            kv = params[i].split("=");
            // Only entries that split into exactly two parts are kept. "a=1" is stored, while "a",
            // "a=" (split drops trailing empty strings) and "a=1=2" are skipped. A repeated key
            // overwrites the earlier value.
            if (kv.length == 2) {
                String kvKey = kv[0];
                String kvValue = kv[1];
                // "=1" splits into two parts but has an empty key, so this check drops it.
                if (!TextUtils.isEmpty(kvKey) && !TextUtils.isEmpty(kvValue)) {
                    bundle.putString(kvKey, kvValue);
                }
            }
        }
        // 保存原始的 deeplink 地址
        bundle.putParcelable("_original", Uri.parse(action));
        return bundle;
    }

    /**
     * 将 deeplink 转换为应用内 DeepLinkEntity
     *
     * @param action deeplink
     * @return DeepLinkEntity
     */
    public static DeepLinkEntity buildDeepLinkEntity(String action) {
        Logger4.warnWithFile(true, TAG, "getDeepLinkEntity()");
        if (TextUtils.isEmpty(action)) {
            Logger4.warnWithFile(true, TAG, "TextUtils.isEmpty(action)");
            return null;
        }
        // 解析 action 中的参数
        HashMap<String, ArrayList<String>> paramMap = parseActionToParamMap(action);
        if (paramMap == null || paramMap.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "paramMap == null");
            return null;
        }

        // 构建 DeepLinkEntity
        DeepLinkEntity entity = new DeepLinkEntity();
        // The class name is the first value recorded under that key; getFirstParamValue yields ""
        // when the list is empty.
        if (paramMap.containsKey("className")) {
            entity.setClassName(getFirstParamValue("className", paramMap));
        }
        // Every value listed under "param" names another query key whose first value becomes a
        // parameter, e.g. "?param=a&param=b&a=1" gives {a=1, b=""}.
        if (paramMap.containsKey("param")) {
            // params
            ArrayList<String> paramKeys = paramMap.get("param");
            Map<String, String> params = buildParamMap(paramKeys, paramMap);
            entity.setParameters(params);
        }
        return entity;
    }

    /**
     * 加载参数
     *
     * @param paramKeys 参数 keys
     * @param paramMap 参数 map
     * @return 参数 map
     */
    public static Map<String, String> buildParamMap(ArrayList<String> paramKeys,
        HashMap<String, ArrayList<String>> paramMap) {
        // Each listed key is stored with its first value, or with "" when it has none, so every
        // listed key appears in the result. A key listed twice is stored once.
        Map<String, String> params = new HashMap<>(10);
        if (paramKeys == null || paramKeys.isEmpty()) {
            return params;
        }

        for (String paramKey : paramKeys) {
            String paramValue = getFirstParamValue(paramKey, paramMap);
            if (TextUtils.isEmpty(paramValue)) {
                Logger4.warnWithFile(true, TAG, "paramKey = ", paramKey, " TextUtils.isEmpty(paramValue)");
                params.put(paramKey, "");
            } else {
                Logger4.warnWithFile(true, TAG, "paramKey = ", paramKey);
                params.put(paramKey, paramValue);
            }
        }
        return params;
    }

    /**
     * 获取参数值
     *
     * @param key 关键字
     * @param paramMap 参数键值对
     * @return 参数值
     */
    public static String getFirstParamValue(String key, HashMap<String, ArrayList<String>> paramMap) {
        String paramValue = "";
        // Returns "" rather than null for an empty key, a null or empty map, or a key that has no
        // values.
        if (TextUtils.isEmpty(key) || paramMap == null || paramMap.isEmpty()) {
            return paramValue;
        }
        ArrayList<String> values = paramMap.get(key);
        if (values != null && !values.isEmpty()) {
            // Only the first value is used and later values for the same key are ignored, e.g.
            // "a=1&a=2" gives "1".
            paramValue = CollectionUtil.getOrNull(values, 0);
        }
        return paramValue;
    }

    /**
     * 将 deeplink 中参数解析为：键：参数名；值：参数值列表
     *
     * @param action deeplink
     * @return 参数集合
     */
    public static HashMap<String, ArrayList<String>> parseActionToParamMap(String action) {
        // 动作（deeplink）分割参数（params）与其他信息（classname）的标志
        // 返回的键值对集合，其中 className 代表当前要处理的深层链接的类名，param 代表参数列表，key 为参数名，valueList 为参数的多个值
        HashMap<String, ArrayList<String>> paramMap = new HashMap<>(10);
        // action must be non-null, since contains is called on it directly; buildDeepLinkEntity
        // rejects empty input before calling. A '?' anywhere in the string sends it to the query
        // branch.
        if (!action.contains("?")) {
            // case1：只包含动作
            return parseActionWithoutQuery(action, paramMap);
        }
        // case2：包含动作和参数
        return parseActionWithQuery(action, paramMap);
    }

    /**
     * 获取参数
     *
     * @param query query
     * @param paramMap paramMap
     * @return paramMap
     */
    public static HashMap<String, ArrayList<String>> parseQueryParams(String query,
            HashMap<String, ArrayList<String>> paramMap) {
        // queryArray -> ["paramName1=xyz", "paramName2=zyx"]
        String[] queryArray = query.split("&");
        ArrayList<String> valueList;
        for (int i = 0; i < queryArray.length; i++) {
            String query1 = queryArray[i];
            // split drops trailing empty strings, so "a=" and "a" give one part and are ignored.
            // "=x" gives two parts and is stored under the empty key.
            String[] param = query1.split("=");
            if (param.length == 2) {
                String paramKey = param[0];
                String paramValue = param[1];
                // Values for a repeated key are appended in order, so "k=1&k=2" maps k to [1, 2].
                if (paramMap.containsKey(paramKey)) {
                    valueList = paramMap.get(paramKey);
                } else {
                    valueList = new ArrayList<>(10);
                }
                valueList.add(paramValue);
                paramMap.put(paramKey, valueList);
            } else if (param.length > 2) {
                String paramKey = "";
                String paramValue = "";
                // With more than two parts, the entry is split only at its first '='. "url=a=b"
                // gives key "url" and value "a=b", and "a==b" gives key "a" and value "=b". Key
                // and value must both be non-empty, so "=a=b" is dropped.
                int equalIndex = query1.indexOf("=");
                if (equalIndex < query1.length()) {
                    paramKey = query1.substring(0, equalIndex);
                }
                equalIndex++;
                if (equalIndex < query1.length()) {
                    paramValue = query1.substring(equalIndex);
                }
                if (!TextUtils.isEmpty(paramKey) && !TextUtils.isEmpty(paramValue)) {
                    if (paramMap.containsKey(paramKey)) {
                        valueList = paramMap.get(paramKey);
                    } else {
                        valueList = new ArrayList<>(10);
                    }
                    valueList.add(paramValue);
                    paramMap.put(paramKey, valueList);
                }
            }
        }
        return paramMap;
    }

    /**
     * 解析没有参数的 query 语句
     *
     * @param action DeepLink 语句
     * @param paramMap 参数集合
     * @return 参数集合
     */
    public static HashMap<String, ArrayList<String>> parseActionWithoutQuery(String action,
        HashMap<String, ArrayList<String>> paramMap) {
        // Everything from the first comma on is removed before the remainder becomes the class
        // name, e.g. "com.x.A,extra" gives "com.x.A".
        String intentPath = DeepLinkParser.trimAfterComma(action);
        putClassName(intentPath, paramMap, false);
        return paramMap;
    }

    /**
     * 解析有参数的 query 语句
     *
     * @param action DeepLink 语句
     * @param paramMap 参数集合
     * @return 参数集合
     */
    public static HashMap<String, ArrayList<String>> parseActionWithQuery(String action,
        HashMap<String, ArrayList<String>> paramMap) {
        // parseQueryAndClassName writes the class name into paramMap as a side effect and returns
        // only the trimmed query text. parseQueryParams then adds that text's pairs to the same
        // map.
        String queries = parseQueryAndClassName(action, paramMap, false);
        return parseQueryParams(queries, paramMap);
    }

    /**
     * 判断类名是否支持（支持类名在白名单范围内）
     *
     * @param className 类名
     * @return true 支持
     */
    public static boolean isSupportedClassName(String className) {
        // The comparison is exact and case-sensitive; a null or empty name is never supported.
        if (TextUtils.isEmpty(className)) {
            return false;
        }
        for (String supportedClassName : SUPPORTED_CLASS_NAMES) {
            if (className.equals(supportedClassName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 解析 query 在 map 中添加类 ClassName
     *
     * @param action DeepLink
     * @param paramMap map
     * @param onlySupported 是否只解析应用支持的类名
     * @return query
     */
    public static String parseQueryAndClassName(String action, HashMap<String, ArrayList<String>> paramMap,
        boolean onlySupported) {
        // Returns "" and leaves the map unchanged when the action is empty or the map is null.
        if (TextUtils.isEmpty(action) || paramMap == null) {
            Logger4.infoWithFile(true, TAG, "empty action or map is null");
            return "";
        }

        String intentPath;
        int index = action.indexOf("?");
        int index2 = index + 1;
        // The class part is taken only when '?' is past index 0. "?a=1" yields an empty
        // intentPath, which putClassName still stores as an empty class name when onlySupported is
        // false.
        if (index > 0 && action.length() > index) {
            intentPath = action.substring(0, index);
        } else {
            intentPath = "";
        }

        // 将参数和类名解析后放在 map 中
        putClassName(intentPath, paramMap, onlySupported);
        String queries = "";
        // With no '?', index2 is 0 and the whole action becomes the query; with '?' as the last
        // character, "" is returned. Example: "com.x.A?k=v,tail" gives intentPath "com.x.A" and
        // query "k=v".
        if (index2 < action.length()) {
            String query = action.substring(index2);
            queries = DeepLinkParser.trimAfterComma(query);
        }
        return queries;
    }

    /**
     * 将 DeepLink 中的类名放在 map 中
     *
     * @param intentPath DeepLink
     * @param paramMap 参数 map
     * @param onlySupported true 只支持应用内页面
     */
    public static void putClassName(String intentPath, HashMap<String, ArrayList<String>> paramMap,
        boolean onlySupported) {
        if (intentPath.contains("Intent://")) {
            // case1：Intent://*****/#Intent;*******
            int index = intentPath.indexOf("Intent://") + 9;
            // If nothing follows the marker, no className entry is written at all.
            if (index < intentPath.length()) {
                String className = intentPath.substring(index);
                ArrayList<String> classNameList = new ArrayList<>(10);
                classNameList.add(className);
                // With onlySupported true, a name outside SUPPORTED_CLASS_NAMES leaves the map
                // without a className entry. Otherwise any existing entry is replaced by a
                // single-element list.
                if (onlySupported && !isSupportedClassName(className)) {
                    // 跳转目的为应用外，不放入 map
                    Logger4.infoWithFile(true, TAG, "class name : ", className);
                    return;
                } else {
                    paramMap.put("className", classNameList);
                }
            }
        } else {
            // case2：直接跳转到某一个界面
            ArrayList<String> classNameList = new ArrayList<>(10);
            classNameList.add(intentPath);
            // Here the whole intentPath, possibly empty, is the class name.
            if (!onlySupported || isSupportedClassName(intentPath)) {
                paramMap.put("className", classNameList);
            } else {
                Logger4.infoWithFile(true, TAG, "not supported intentPath : ", intentPath);
            }
        }
    }

    /**
     * 截掉字符串中第一个逗号及其后面的部分
     *
     * @param queryParam query param
     * @return 字符串中第一个逗号之前的部分
     */
    public static String trimAfterComma(String queryParam) {
        String query = queryParam;
        // Only the first comma counts: "a=1,b=2,c=3" becomes "a=1", and a string that starts with
        // a comma becomes "".
        if (query.contains(",")) {
            int commaIndex = query.indexOf(",");
            if (commaIndex >= 0 && commaIndex < query.length()) {
                query = query.substring(0, commaIndex);
            }
        }
        return query;
    }
}
