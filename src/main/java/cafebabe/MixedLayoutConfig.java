/*
 * Parses a "mixedLayouts" array from the JSON config into LayoutItem entries, after the base class
 * has parsed its own fields.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 混合列表配置信息
 *
 */
public class MixedLayoutConfig extends BaseJsonConfig {
    /**
     * 混合列表解析的条目集合
     */
    public List<LayoutItem> layoutItems = new LinkedList();

    /**
     * 混合列表解析的条目结构
     *
     */
    public static final class LayoutItem {
        /**
         * 数据类型
         */
        public String type;

        /**
         * 数据量
         */
        public int count;

        /**
         * 原始数据
         */
        public JSONObject json;
    }

    @Override
    public void parseJson(JSONObject json) {
        super.parseJson(json);
        JSONArray layouts;
        // A missing, non-array or empty "mixedLayouts" leaves layoutItems as it was.
        if (json != null && (layouts = json.optJSONArray("mixedLayouts")) != null && layouts.length() > 0) {
            parseLayouts(layouts);
        }
    }

    public final void parseLayouts(JSONArray array) {
        int length = array.length();
        // Entries that are not objects, or whose type is missing or empty, are skipped. For
        // example, [{"type":"a","count":3},{"count":2},"x"] gives one item with count 3. Items are
        // appended, so repeated parsing accumulates entries.
        for (int i = 0; i < length; i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                String type = item.optString("type");
                if (!TextUtils.isEmpty(type)) {
                    LayoutItem layoutItem = new LayoutItem();
                    layoutItem.type = type;
                    layoutItem.count = item.optInt("count", 0);
                    layoutItem.json = item;
                    this.layoutItems.add(layoutItem);
                }
            }
        }
    }
}
