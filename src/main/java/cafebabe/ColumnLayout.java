/*
 * Prepares a column-grid card's JSON before the base card parses it. parseWith pads the items
 * array with EmptyView entries to whole rows, makes sure a style object exists, hands off to the
 * superclass, and then asks LayoutUtils2 to compute cell widths from the column count, the style
 * and the items. parseStyle fills default margins, paddings, per-column weights and gaps into the
 * style, and keeps any hGap, vGap, margin or padding already present. vafContext is set in
 * parseWith and only checked for null in parseStyle, so the content width stays 0 until a context
 * is bound.
 */
package cafebabe;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ColumnLayout extends BaseCard2 {
    private static final String BASE_COLUMN_LAYOUT_TAG = "BaseColumnLayout";
    private static final String EMPTY_VIEW = "EmptyView";
    /**
     * Fixed at construction. A count of zero or less skips padding in addEmptyViews, and it must
     * not be negative when parseStyle runs, because it sizes the weights array there.
     */
    public final int columnCount;
    public CardBindContext vafContext;

    public ColumnLayout(int columnCount) {
        this.columnCount = columnCount;
    }

    @Override
    public void parseWith(@NonNull JSONObject jSONObject, @NonNull CardBindContext cardBindContext) {
        // Stored first so that later parseStyle calls see a context and query the content width.
        this.vafContext = cardBindContext;
        // Padding happens before super.parseWith, so the base card parses the padded items list.
        addEmptyViews(jSONObject);
        // A missing or non-object style is replaced with an empty object, so computeCellWidth
        // below gets an object from optJSONObject("style").
        if (jSONObject.optJSONObject("style") == null) {
            try {
                jSONObject.putOpt("style", new JSONObject());
            } catch (JSONException unused) {
                AppLog.error(BASE_COLUMN_LAYOUT_TAG, "putOpt style error");
            }
        }
        super.parseWith(jSONObject, cardBindContext);
        // Runs after super.parseWith and reads style and items back from the same JSONObject, so
        // any changes the base parse made to them are used.
        LayoutUtils2.computeCellWidth(cardBindContext.getVafContext().getApplicationContext(), this.columnCount, jSONObject.optJSONObject("style"), jSONObject.optJSONArray("items"));
    }

    /** Pads the "items" array with empty views so that it fills complete rows. */
    public final void addEmptyViews(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        JSONArray items = jSONObject.optJSONArray("items");
        if (items == null) {
            return;
        }
        int length = items.length();
        if (length <= 0 || this.columnCount <= 0 || length % this.columnCount == 0) {
            return;
        }
        int columns = this.columnCount;
        // Rounds length up to the next multiple of columns. With 7 items and 3 columns, (7/3 + 1)
        // * 3 - 7 = 9 - 7 = 2 empty items, giving 9; exact multiples returned above, so this is
        // between 1 and columns - 1.
        int emptyCount = (((length / columns) + 1) * columns) - length;
        for (int index = 0; index < emptyCount; index++) {
            JSONObject emptyItem = new JSONObject();
            try {
                // A failing put is logged and that item is skipped; the loop continues with the
                // next one.
                emptyItem.put("type", EMPTY_VIEW);
                items.put(emptyItem);
            } catch (JSONException unused) {
                AppLog.error(BASE_COLUMN_LAYOUT_TAG, "addEmptyView JSONException");
            }
        }
    }

    @Override
    public void parseStyle(JSONObject jSONObject) {
        if (jSONObject == null) {
            // A null style is replaced with a fresh object, which receives the defaults and is
            // what super.parseStyle gets.
            jSONObject = new JSONObject();
        }
        try {
            // Both keys default to false and 0 when absent. A typeGridImg above 0 selects the
            // conditional margins and fillSpacing gaps; anything else selects the defaults.
            boolean isSupportDefaultBg = jSONObject.optBoolean("isSupportDefaultBg");
            int typeGridImg = jSONObject.optInt("typeGridImg");
            int contentWidth = 0;
            // Content width stays 0 when no context is bound yet or the lookup throws; the failure
            // is only logged at debug level.
            try {
                if (this.vafContext != null) {
                    contentWidth = LayoutUtils2.getContentWidth();
                }
            } catch (Exception unused) {
                AppLog.debug(BASE_COLUMN_LAYOUT_TAG, "Exception");
            }
            // Margins and paddings are four ints each, copied into JSONArrays in index order.
            int[] margins = new int[4];
            if (typeGridImg > 0) {
                LayoutUtils2.fillConditionalMargins(margins, typeGridImg, this.columnCount, false, contentWidth);
            } else {
                LayoutUtils2.fillDefaultMargins(margins);
            }
            JSONArray marginArray = new JSONArray();
            for (int index = 0; index < 4; index++) {
                marginArray.put(margins[index]);
            }
            int[] paddings = new int[4];
            LayoutUtils2.setContentMargins(paddings, isSupportDefaultBg);
            JSONArray paddingArray = new JSONArray();
            for (int index = 0; index < 4; index++) {
                paddingArray.put(paddings[index]);
            }
            // One weight per column, filled by distributeWeights and emitted as the cols array.
            float[] weights = new float[this.columnCount];
            JSONArray weightArray = new JSONArray();
            LayoutUtils2.distributeWeights(this.columnCount, weights);
            for (int index = 0; index < this.columnCount; index++) {
                weightArray.put(weights[index]);
            }
            // gaps[0] becomes hGap and gaps[1] becomes vGap in putStyleDefaults.
            int[] gaps = new int[2];
            if (typeGridImg > 0) {
                LayoutUtils2.fillSpacing(gaps, false);
            } else {
                LayoutUtils2.setPaddingEight(gaps);
            }
            putStyleDefaults(jSONObject, isSupportDefaultBg, marginArray, paddingArray, weightArray, gaps);
        } catch (JSONException unused2) {
            AppLog.error(BASE_COLUMN_LAYOUT_TAG, "parseStyle JSONException");
        }
        super.parseStyle(jSONObject);
    }

    /**
     * Writes hGap, vGap, margin and padding only where the style lacks them, so values from the
     * card's JSON take precedence; cols is always overwritten.
     */
    public final void putStyleDefaults(JSONObject jSONObject, boolean isSupportDefaultBg, JSONArray margin, JSONArray padding, JSONArray cols, int[] gaps) throws JSONException {
        boolean hasHGap = jSONObject.has("hGap");
        boolean hasVGap = jSONObject.has("vGap");
        if (!hasHGap) {
            jSONObject.putOpt("hGap", Integer.valueOf(gaps[0]));
        }
        if (!hasVGap) {
            jSONObject.putOpt("vGap", Integer.valueOf(gaps[1]));
        }
        if (!jSONObject.has("margin")) {
            jSONObject.putOpt("margin", margin);
        }
        if (!jSONObject.has("padding")) {
            jSONObject.putOpt("padding", padding);
        }
        // aspectRatio, bgImgUrl and bgColor are always cleared, so any incoming values are
        // dropped. bgImgUrl is then set to "1" only when isSupportDefaultBg is true.
        jSONObject.remove("aspectRatio");
        jSONObject.remove("bgImgUrl");
        jSONObject.remove("bgColor");
        jSONObject.putOpt("cols", cols);
        if (isSupportDefaultBg) {
            jSONObject.putOpt("bgImgUrl", "1");
        }
    }

    public int getColumnCount() {
        return this.columnCount;
    }
}
