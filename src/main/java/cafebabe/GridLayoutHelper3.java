/*
 * A card laid out as a staggered grid. parseStyle reads the column count and gaps from style JSON
 * into GridLayoutParams. convertLayoutHelper then copies them, along with the cell count, margin
 * and padding, into a StaggeredGridHelper. isValid requires grid params with at least one column.
 */
package cafebabe;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class GridLayoutHelper3 extends BaseCard2 {

    public static class GridLayoutParams extends LayoutConfig2 {

        public int vGap = 0;

        public int hGap = 0;

        /**
         * The grid has two columns unless the JSON says otherwise.
         */
        public int column = 2;

        @Override // cafebabe.LayoutConfig2
        public void parseConfig(JSONObject jSONObject) {
            super.parseConfig(jSONObject);
            if (jSONObject != null) {
                this.column = jSONObject.optInt("column", 2);
                // "gap" sets both gaps first, then "hGap" and "vGap" are read with that value as
                // their default, so they override it only when given. For example, {"gap":"8"}
                // alone ends with both gaps at 8.
                this.vGap = this.hGap = LayoutConfig2.parseSize(jSONObject.optString("gap"), 0);
                this.hGap = LayoutConfig2.parseSize(jSONObject.optString("hGap"), this.hGap);
                this.vGap = LayoutConfig2.parseSize(jSONObject.optString("vGap"), this.vGap);
            }
        }
    }

    @Override
    public void parseStyle(@Nullable JSONObject jSONObject) {
        // Each parse replaces the previous config, so earlier style values do not carry over.
        this.layoutConfig = new GridLayoutParams();
        ((GridLayoutParams) this.layoutConfig).parseConfig(jSONObject);
    }

    @Override
    @Nullable
    public com.alibaba.android.vlayout.LayoutHelper convertLayoutHelper(@Nullable com.alibaba.android.vlayout.LayoutHelper oldParams) {
        StaggeredGridHelper vLayoutParams;
        // An existing StaggeredGridHelper is reused and its settings are overwritten; any other
        // helper type is replaced by a new one.
        if (oldParams instanceof StaggeredGridHelper) {
            vLayoutParams = (StaggeredGridHelper) oldParams;
        } else {
            vLayoutParams = new StaggeredGridHelper();
        }
        LayoutConfig2 layoutConfig2 = this.layoutConfig;
        if (layoutConfig2 instanceof GridLayoutParams) {
            GridLayoutParams gridLayoutParams = (GridLayoutParams) layoutConfig2;
            vLayoutParams.setLane(gridLayoutParams.column);
            vLayoutParams.setHGap(gridLayoutParams.hGap);
            // The item count follows the number of cells at conversion time.
            vLayoutParams.setItemCount(this.cells.size());
            vLayoutParams.setVGap(gridLayoutParams.vGap);
        }
        // Assumes layoutConfig has been set, as parseStyle does. Both the margin and padding
        // arrays need at least four entries, passed as index 3 first and then 0, 1 and 2.
        int[] iArr = this.layoutConfig.margin;
        vLayoutParams.setMargin(iArr[3], iArr[0], iArr[1], iArr[2]);
        int[] iArr2 = this.layoutConfig.padding;
        vLayoutParams.setPadding(iArr2[3], iArr2[0], iArr2[1], iArr2[2]);
        return vLayoutParams;
    }

    @Override
    public boolean isValid() {
        LayoutConfig2 layoutConfig2;
        // A column count of zero or less from the JSON makes the card invalid.
        return super.isValid() && (layoutConfig2 = this.layoutConfig) != null && (layoutConfig2 instanceof GridLayoutParams) && ((GridLayoutParams) layoutConfig2).column > 0;
    }
}
