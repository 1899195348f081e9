/*
 * A grid layout helper variant that turns a card's JSON into a vlayout StaggeredGridHelper.
 * parseWith sets laneCount, fills missing style entries with LayoutUtils2 defaults, retypes
 * "contentView" items and runs the parent parse. It then computes columnCount from the styled
 * items. convertLayoutHelper copies the lane count, item count, gaps, margin and padding from the
 * parsed layoutConfig onto a reused or new StaggeredGridHelper. parseStyle applies the same style
 * defaults, and header and footer cells are ignored.
 */
package cafebabe;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.LayoutHelper;
import com.huawei.vmallsdk.framework.CommonApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 瀑布流的layoutHelper
 *
 */
public class StaggeredLayoutHelper extends GridLayoutHelper3 {
    public int laneCount;
    public int columnCount;

    /**
     * Mutates and returns the given object, or a new one when it is null. Only absent keys are
     * added, so values already in the JSON win. An exception partway through is logged, and the
     * partly filled object is still returned.
     */
    private JSONObject addCustomStyle(JSONObject style) {
        JSONObject jsonObject = (style == null) ? new JSONObject() : style;
        try {
            // Slot 0 becomes hGap and slot 1 becomes vGap.
            int[] spacings = new int[2];
            LayoutUtils2.setPaddingEight(spacings);
            if (!jsonObject.has("hGap")) {
                jsonObject.putOpt("hGap", spacings[0]);
            }
            if (!jsonObject.has("vGap")) {
                jsonObject.putOpt("vGap", spacings[1]);
            }
            if (!jsonObject.has("margin")) {
                // The four margin values are put into the JSON array in the order LayoutUtils2
                // fills them. convertLayoutHelper later reads that order as top, right, bottom,
                // left.
                int[] margins = new int[4];
                LayoutUtils2.fillDefaultMargins(margins);
                JSONArray margin = new JSONArray();
                for (int i = 0; i < margins.length; i++) {
                    margin.put(margins[i]);
                }
                jsonObject.putOpt("margin", margin);
            }

            if (!jsonObject.has("padding")) {
                int[] paddings = new int[4];
                LayoutUtils2.setContentMargins(paddings, false);
                JSONArray padding = new JSONArray();
                for (int i = 0; i < paddings.length; i++) {
                    padding.put(paddings[i]);
                }
                jsonObject.putOpt("padding", padding);
            }
        } catch (Exception exception) {
            AppLog.warn("StaggeredLayout", "addCustomStyle error");
        }
        return jsonObject;
    }

    @Override
    public void parseStyle(@Nullable JSONObject json) {
        super.parseStyle(addCustomStyle(json));
    }

    @Override
    public void parseHeaderCell(@NonNull CardBindContext cardBindContext, @Nullable JSONObject jsonObject) {
    }

    @Override
    public void parseFooterCell(@NonNull CardBindContext cardBindContext, @Nullable JSONObject jsonObject) {
    }

    @Override
    public void parseWith(@NonNull JSONObject jsonObject, @NonNull CardBindContext cardBindContext) {
        // Set before the parent parse so that convertLayoutHelper can later use it as the lane
        // count.
        laneCount = computeLaneCount();
        JSONObject style = jsonObject.optJSONObject("style");
        // A missing style object is inserted into the card JSON. Because addCustomStyle fills that
        // same object in place, the parent parse sees the defaults.
        if (style == null) {
            style = new JSONObject();
            try {
                jsonObject.put("style", style);
            } catch (JSONException exception) {
                AppLog.error("StaggeredLayout", "parseWith put error");
            }
        }
        style = addCustomStyle(style);
        modifyChildrenItemType(jsonObject);

        super.parseWith(jsonObject, cardBindContext);
        // Computed after the parent parse from the filled style and the retyped items.
        columnCount = LayoutUtils2
            .computeCellWidth(cardBindContext.getVafContext().getApplicationContext(), laneCount, style,
                jsonObject.optJSONArray("items"));
    }

    public int getColumnCount() {
        return columnCount;
    }

    /**
     * Uses the context from serviceManager when it is a ContextServiceLocator, and the application
     * otherwise. One is added to the column count: a count of 2 gives 3 lanes.
     */
    public int computeLaneCount() {
        Context context = null;
        ServiceLocator vHelper = serviceManager;
        if (vHelper instanceof ContextServiceLocator) {
            context = ((ContextServiceLocator) vHelper).getContext();
        }
        return LayoutUtils2.getColumnCount(context == null ? CommonApplication.getApplication() : context) + 1;
    }

    /**
     * Switches child items of type "contentView" to the staggered content view.
     */
    public final void modifyChildrenItemType(JSONObject styleJson) {
        if (styleJson == null) {
            return;
        }
        JSONArray items = styleJson.optJSONArray("items");
        if (items == null || items.length() == 0) {
            return;
        }

        for (int index = 0; index < items.length(); index++) {
            try {
                JSONObject itemJson = items.getJSONObject(index);
                // The match ignores case, so "ContentView" is also switched. A bad entry is logged
                // and the loop goes on to the next item.
                if (itemJson != null && "contentView".equalsIgnoreCase(itemJson.optString("type"))) {
                    itemJson.putOpt("type", "StaggeredContentView");
                }
            } catch (JSONException exception) {
                AppLog.error("StaggeredLayout", "modifyChildrenItemType error");
            }
        }
    }

    @Override
    @Nullable
    public LayoutHelper convertLayoutHelper(@Nullable LayoutHelper layoutParams) {
        StaggeredGridHelper param = null;
        if (layoutParams instanceof StaggeredGridHelper) {
            param = (StaggeredGridHelper) layoutParams;
        } else {
            param = new StaggeredGridHelper();
        }
        LayoutConfig2 config = layoutConfig;
        // Lane, item count and gaps are only set when the config is a GridLayoutParams, and its
        // column is overwritten with laneCount first.
        if (config instanceof GridLayoutHelper3.GridLayoutParams) {
            GridLayoutHelper3.GridLayoutParams gridLayoutParams = (GridLayoutHelper3.GridLayoutParams) config;
            gridLayoutParams.column = laneCount;
            param.setLane(gridLayoutParams.column);
            param.setItemCount(cells.size());

            param.setVGap(gridLayoutParams.vGap);
            param.setHGap(gridLayoutParams.hGap);
        }
        // layoutConfig arrays are indexed top, right, bottom, left, while vlayout's setMargin and
        // setPadding take left, top, right, bottom, hence the index order 3, 0, 1, 2.
        param.setMargin(layoutConfig.margin[3], layoutConfig.margin[0], layoutConfig.margin[1], layoutConfig.margin[2]);

        param.setPadding(layoutConfig.padding[3], layoutConfig.padding[0], layoutConfig.padding[1], layoutConfig.padding[2]);
        return param;
    }
}
