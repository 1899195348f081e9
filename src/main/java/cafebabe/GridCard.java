/*
 * Grid-style card that parses its style into a MatrixData config and turns it into an
 * OnePlusNLayoutHelper for rendering. Header and footer cells get display set to block when they
 * are created. convertLayoutHelper later reads that flag from the first and last cells to decide
 * whether the helper has a header or footer. parseStyle must run before convertLayoutHelper for
 * the matrix settings to apply, since only a MatrixData config is copied onto the helper.
 */
package cafebabe;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class GridCard extends BaseCard2 {
    public static final float[] EMPTY_WEIGHTS = new float[0];

    /**
     * Marks a valid holder's layout extras with display block, creating the extras object if it is
     * absent. Invalid holders are left untouched, so their cell will not count as a header or
     * footer.
     */
    private void ensureBlockDisplay(BaseViewHolder2 baseViewHolder2) {
        if (baseViewHolder2.isValid()) {
            LayoutConfig2 layoutConfig2 = baseViewHolder2.layoutConfig;
            if (layoutConfig2.extras == null) {
                layoutConfig2.extras = new JSONObject();
            }
            try {
                baseViewHolder2.layoutConfig.extras.put("display", "block");
            } catch (JSONException unused) {
                AppLog.error("OnePlusNCard", "ensureBlock Exception");
            }
        }
    }

    @Override
    public void parseHeaderCell(@NonNull CardBindContext cardBindContext, @Nullable JSONObject jSONObject) {
        ensureBlockDisplay(createCell(this, cardBindContext, jSONObject, this.serviceManager, true));
    }

    @Override
    public void parseFooterCell(@NonNull CardBindContext cardBindContext, @Nullable JSONObject jSONObject) {
        ensureBlockDisplay(createCell(this, cardBindContext, jSONObject, this.serviceManager, true));
    }

    @Override
    public void parseStyle(JSONObject jSONObject) {
        // Always replaces the config, even when the style is null, so the MatrixData branch of
        // convertLayoutHelper applies even without style JSON.
        this.layoutConfig = new MatrixData();
        if (jSONObject != null) {
            this.layoutConfig.parseConfig(jSONObject);
        }
    }

    @Override
    public void parseWith(@NonNull JSONObject jSONObject, @NonNull CardBindContext cardBindContext) {
        super.parseWith(jSONObject, cardBindContext);
    }

    @Nullable
    @Override
    public com.alibaba.android.vlayout.LayoutHelper convertLayoutHelper(@Nullable com.alibaba.android.vlayout.LayoutHelper aVar) {
        // A passed helper of the matching type is reused, so any flag not set below keeps its
        // earlier value: with zero cells neither the header nor the footer flag is touched.
        OnePlusNLayoutHelper gridLayoutHelper = aVar instanceof OnePlusNLayoutHelper ? (OnePlusNLayoutHelper) aVar : new OnePlusNLayoutHelper();
        gridLayoutHelper.setItemCount(this.cells.size());
        // A single cell can only be a header; the footer flag is forced off so the same cell is
        // not counted twice.
        if (this.cells.size() == 1) {
            gridLayoutHelper.setHasHeader("block".equalsIgnoreCase(this.cells.get(0).optString("display")));
            gridLayoutHelper.setHasFooter(false);
        } else if (this.cells.size() >= 2) {
            gridLayoutHelper.setHasHeader("block".equalsIgnoreCase(this.cells.get(0).optString("display")));
            gridLayoutHelper.setHasFooter("block".equalsIgnoreCase(this.cells.get(this.cells.size() - 1).optString("display")));
        }
        LayoutConfig2 layoutConfig2 = this.layoutConfig;
        if (layoutConfig2 instanceof MatrixData) {
            MatrixData matrixData = (MatrixData) layoutConfig2;
            float[] nd = matrixData.columns;
            if (nd != null && nd.length > 0) {
                gridLayoutHelper.setColWeights(nd);
            } else {
                gridLayoutHelper.setColWeights(EMPTY_WEIGHTS);
            }
            if (!Float.isNaN(this.layoutConfig.aspectRatio)) {
                gridLayoutHelper.setAspectRatio(this.layoutConfig.aspectRatio);
            }
            float[] rowWeight = matrixData.rows;
            if (rowWeight != null && rowWeight.length > 0) {
                // Only the first row weight is used; any later entries are ignored.
                gridLayoutHelper.setRowWeight(rowWeight[0]);
            }
            gridLayoutHelper.setBgColor(matrixData.bgColor);
            // Spacing arrays are stored top, right, bottom, left; the helper takes left first.
            int[] iArr = this.layoutConfig.margin;
            // Example: margin {10, 20, 30, 40} becomes setMargin(40, 10, 20, 30). Both the margin
            // and padding arrays need at least four entries.
            gridLayoutHelper.setMargin(iArr[3], iArr[0], iArr[1], iArr[2]);
            int[] iArr2 = this.layoutConfig.padding;
            gridLayoutHelper.setPadding(iArr2[3], iArr2[0], iArr2[1], iArr2[2]);
        }
        return gridLayoutHelper;
    }
}
