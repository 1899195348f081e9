package cafebabe;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Card that lays out its items in a fixed number of columns, adding empty cells and default style
 * values before the base class parses them.
 */
public class ColumnLayout extends BaseCard2 {
    private static final String BASE_COLUMN_LAYOUT_TAG = "BaseColumnLayout";
    private static final String EMPTY_VIEW = "EmptyView";
    public final int columnCount;
    public CardBindContext vafContext;

    public ColumnLayout(int i) {
        this.columnCount = i;
    }

    @Override
    public void parseWith(@NonNull JSONObject jSONObject, @NonNull CardBindContext cardBindContext) {
        this.vafContext = cardBindContext;
        // Padding must run before super.parseJson reads "items", so the filler cells are parsed
        // along with the real ones.
        addEmptyViews(jSONObject);
        if (jSONObject.optJSONObject("style") == null) {
            try {
                jSONObject.putOpt("style", new JSONObject());
            } catch (JSONException unused) {
                AppLog.error(BASE_COLUMN_LAYOUT_TAG, "putOpt style error");
            }
        }
        super.parseWith(jSONObject, cardBindContext);
        LayoutUtils2.computeCellWidth(cardBindContext.getVafContext().getApplicationContext(), this.columnCount, jSONObject.optJSONObject("style"), jSONObject.optJSONArray("items"));
    }

    /** Pads the "items" array with empty views so that it fills complete rows. */
    public final void addEmptyViews(JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray("items");
        if (jSONArrayOptJSONArray == null) {
            return;
        }
        int length = jSONArrayOptJSONArray.length();
        if (length <= 0 || this.columnCount <= 0 || length % this.columnCount == 0) {
            return;
        }
        int i = this.columnCount;
        int i2 = (((length / i) + 1) * i) - length;
        for (int i3 = 0; i3 < i2; i3++) {
            JSONObject jSONObject2 = new JSONObject();
            try {
                jSONObject2.put("type", EMPTY_VIEW);
                jSONArrayOptJSONArray.put(jSONObject2);
            } catch (JSONException unused) {
                AppLog.error(BASE_COLUMN_LAYOUT_TAG, "addEmptyView JSONException");
            }
        }
    }

    @Override
    public void parseStyle(JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        try {
            boolean zOptBoolean = jSONObject.optBoolean("isSupportDefaultBg");
            int iOptInt = jSONObject.optInt("typeGridImg");
            int i = 0;
            try {
                // Content width stays 0 until parseJson has set vafContext, and also when the
                // lookup throws.
                if (this.vafContext != null) {
                    i = LayoutUtils2.getContentWidth();
                }
            } catch (Exception unused) {
                AppLog.debug(BASE_COLUMN_LAYOUT_TAG, "Exception");
            }
            int[] iArr = new int[4];
            if (iOptInt > 0) {
                LayoutUtils2.fillConditionalMargins(iArr, iOptInt, this.columnCount, false, i);
            } else {
                LayoutUtils2.fillDefaultMargins(iArr);
            }
            JSONArray jSONArray = new JSONArray();
            for (int i2 = 0; i2 < 4; i2++) {
                jSONArray.put(iArr[i2]);
            }
            int[] iArr2 = new int[4];
            LayoutUtils2.setContentMargins(iArr2, zOptBoolean);
            JSONArray jSONArray2 = new JSONArray();
            for (int i3 = 0; i3 < 4; i3++) {
                jSONArray2.put(iArr2[i3]);
            }
            // One weight per column, filled in by distributeWeights.
            float[] fArr = new float[this.columnCount];
            JSONArray jSONArray3 = new JSONArray();
            LayoutUtils2.distributeWeights(this.columnCount, fArr);
            for (int i4 = 0; i4 < this.columnCount; i4++) {
                jSONArray3.put(fArr[i4]);
            }
            int[] iArr3 = new int[2];
            if (iOptInt > 0) {
                LayoutUtils2.fillSpacing(iArr3, false);
            } else {
                LayoutUtils2.setPaddingEight(iArr3);
            }
            putStyleDefaults(jSONObject, zOptBoolean, jSONArray, jSONArray2, jSONArray3, iArr3);
        } catch (JSONException unused2) {
            AppLog.error(BASE_COLUMN_LAYOUT_TAG, "parseStyle JSONException");
        }
        super.parseStyle(jSONObject);
    }

    /**
     * Gaps, margin and padding are set only when the card did not give them. aspectRatio, bgImgUrl
     * and bgColor are always cleared, and cols is always overwritten. bgImgUrl is set to "1" when
     * the default background is supported.
     */
    public final void putStyleDefaults(JSONObject jSONObject, boolean z, JSONArray jSONArray, JSONArray jSONArray2, JSONArray jSONArray3, int[] iArr) throws JSONException {
        boolean zHas = jSONObject.has("hGap");
        boolean zHas2 = jSONObject.has("vGap");
        if (!zHas) {
            jSONObject.putOpt("hGap", Integer.valueOf(iArr[0]));
        }
        if (!zHas2) {
            jSONObject.putOpt("vGap", Integer.valueOf(iArr[1]));
        }
        if (!jSONObject.has("margin")) {
            jSONObject.putOpt("margin", jSONArray);
        }
        if (!jSONObject.has("padding")) {
            jSONObject.putOpt("padding", jSONArray2);
        }
        jSONObject.remove("aspectRatio");
        jSONObject.remove("bgImgUrl");
        jSONObject.remove("bgColor");
        jSONObject.putOpt("cols", jSONArray3);
        if (z) {
            jSONObject.putOpt("bgImgUrl", "1");
        }
    }

    public int getColumnCount() {
        return this.columnCount;
    }
}
