package cafebabe;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The query parameters of a URI, each name with all its values in order. A null or opaque URI gives
 * an empty map.
 */
public class UriQueryMap extends LinkedHashMap<String, List<String>> {
    private static final long serialVersionUID = 1L;

    public UriQueryMap(Uri uri) {
        super(16);
        if (uri == null || !uri.isHierarchical()) {
            return;
        }
        for (String name : uri.getQueryParameterNames()) {
            put(name, new ArrayList<>(uri.getQueryParameters(name)));
        }
    }

    /**
     * 获取参数的第一个值
     *
     * @param name 参数名
     * @return the first value, or null when the parameter is absent or has no value
     */
    public String getFirstValue(String name) {
        List<String> values = get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /**
     * Each parameter with its first value, as a BundleMap of strings.
     */
    public BundleMap toSimpleMap() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, List<String>> entry : entrySet()) {
            bundle.putString(entry.getKey(), getFirstValue(entry.getKey()));
        }
        return new BundleMap(bundle);
    }

    /**
     * Adds the "name=value" pairs of a query part to the map, keeping every value of a repeated name.
     */
    public static void putQueryPair(String query, HashMap<String, ArrayList<String>> paramMap) {
        if (TextUtils.isEmpty(query) || paramMap == null) {
            return;
        }
        DeepLinkParser.parseQueryParams(query, paramMap);
    }
}
