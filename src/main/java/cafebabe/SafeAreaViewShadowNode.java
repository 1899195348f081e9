/*
 * React Native layout node that adds safe-area insets to its own padding or margin. The prop
 * setters record raw per-side values, with NaN meaning unset, pass them to the base class and mark
 * the node dirty, and onBeforeLayout then recomputes once. setLocalData takes a SafeAreaConfig
 * holding mode, edges and insets and recomputes at once. When the mode switches, it first restores
 * the raw values on the old side. Each side's final value is its resolved raw spacing in pixels,
 * plus that side's inset when the edge is enabled.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.NativeViewHierarchyOptimizer;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.ViewProps;
import com.facebook.react.uimanager.annotations.ReactPropGroup;
import com.th3rdwave.safeareacontext.SafeAreaViewEdges;
import com.th3rdwave.safeareacontext.SafeAreaViewMode;

import java.util.AbstractCollection;

public class SafeAreaViewShadowNode extends LayoutShadowNode {
    /**
     * Set by the prop setters because the base setters overwrite the inset-adjusted values;
     * cleared when insets are reapplied.
     */
    public boolean dirty = false;
    /**
     * Raw values in dp, indexed by spacing type; NaN means the prop is unset or is not a number.
     */
    public float[] margins;
    public float[] paddings;
    @Nullable
    public SafeAreaConfig provider;

    public SafeAreaViewShadowNode() {
        int i = 0;
        // Both arrays are sized to the spacing type table, so setMargins and setPaddings can index
        // them by spacing type directly.
        this.paddings = new float[ViewProps.PADDING_MARGIN_SPACING_TYPES.length];
        this.margins = new float[ViewProps.PADDING_MARGIN_SPACING_TYPES.length];
        while (i < ViewProps.PADDING_MARGIN_SPACING_TYPES.length) {
            this.paddings[i] = Float.NaN;
            this.margins[i] = Float.NaN;
            i++;
        }
    }

    /**
     * Writes the recorded raw values back on the given side, which removes the insets added there
     * before. setLocalData calls it when the mode moves to the other side.
     */
    public final void applyFallbackSpacing(SafeAreaViewMode safeAreaViewMode) {
        if (safeAreaViewMode == SafeAreaViewMode.PADDING) {
            super.setPadding(1, this.paddings[1]);
            super.setPadding(2, this.paddings[2]);
            super.setPadding(3, this.paddings[3]);
            super.setPadding(0, this.paddings[0]);
            return;
        }
        super.setMargin(1, this.margins[1]);
        super.setMargin(2, this.margins[2]);
        super.setMargin(3, this.margins[3]);
        super.setMargin(0, this.margins[0]);
    }

    public final void applySafeAreaInsets() {
        float defaultLeft;
        float defaultRight;
        float defaultBottom;
        if (this.provider != null) {
            float[] spacing = this.provider.getMode() == SafeAreaViewMode.PADDING ? this.paddings : this.margins;
            // Spacing indices: 0 left, 1 top, 2 right, 3 bottom, 6 horizontal, 7 vertical, 8 all
            float defaultTop = spacing[8];
            // Each side is resolved in this order: its explicit value, then vertical or
            // horizontal, then all, then 0.
            if (!Float.isNaN(defaultTop)) {
                defaultBottom = defaultTop;
                defaultRight = defaultBottom;
                defaultLeft = defaultRight;
            } else {
                defaultTop = 0.0f;
                defaultBottom = 0.0f;
                defaultRight = 0.0f;
                defaultLeft = 0.0f;
            }
            float vertical = spacing[7];
            if (!Float.isNaN(vertical)) {
                defaultTop = vertical;
                defaultBottom = defaultTop;
            }
            float horizontal = spacing[6];
            if (!Float.isNaN(horizontal)) {
                defaultRight = horizontal;
                defaultLeft = defaultRight;
            }
            // Example: all 10, horizontal 4, top unset and left 2 resolve to top 10, bottom 10,
            // right 4 and left 2.
            float top = spacing[1];
            if (Float.isNaN(top)) {
                top = defaultTop;
            }
            float right = spacing[2];
            if (Float.isNaN(right)) {
                right = defaultRight;
            }
            float bottom = spacing[3];
            if (Float.isNaN(bottom)) {
                bottom = defaultBottom;
            }
            float left = spacing[0];
            if (Float.isNaN(left)) {
                left = defaultLeft;
            }
            // Resolved values are converted from dp to pixels before the insets are added. At
            // density 2 a top of 10 becomes 20, and a top inset of 50 brings it to 70.
            float topPx = PixelUtil.toPixelFromDIP(top);
            float rightPx = PixelUtil.toPixelFromDIP(right);
            float bottomPx = PixelUtil.toPixelFromDIP(bottom);
            float leftPx = PixelUtil.toPixelFromDIP(left);
            AbstractCollection edges = this.provider.getEdges();
            SafeAreaInsets insets = this.provider.getInsets();
            // Edges missing from the config's edge set contribute 0, so only enabled edges get an
            // inset.
            float topInset = edges.contains(SafeAreaViewEdges.TOP) ? insets.top : 0.0f;
            float rightInset = edges.contains(SafeAreaViewEdges.RIGHT) ? insets.right : 0.0f;
            float bottomInset = edges.contains(SafeAreaViewEdges.BOTTOM) ? insets.bottom : 0.0f;
            float leftInset = edges.contains(SafeAreaViewEdges.LEFT) ? insets.left : 0.0f;
            // Only the side chosen by the mode is written here.
            if (this.provider.getMode() == SafeAreaViewMode.PADDING) {
                super.setPadding(1, topPx + topInset);
                super.setPadding(2, rightPx + rightInset);
                super.setPadding(3, bottomPx + bottomInset);
                super.setPadding(0, leftPx + leftInset);
                return;
            }
            super.setMargin(1, topPx + topInset);
            super.setMargin(2, rightPx + rightInset);
            super.setMargin(3, bottomPx + bottomInset);
            super.setMargin(0, leftPx + leftInset);
        }
    }

    @Override // com.facebook.react.uimanager.ReactShadowNodeImpl
    public void onBeforeLayout(NativeViewHierarchyOptimizer nativeViewHierarchyOptimizer) {
        // Batches prop changes: however many setters ran, the insets are applied once here.
        if (this.dirty) {
            this.dirty = false;
            applySafeAreaInsets();
        }
    }

    @Override // com.facebook.react.uimanager.ReactShadowNodeImpl
    public void setLocalData(Object obj) {
        // Any other kind of local data is ignored, and the current config stays in place.
        if (!(obj instanceof SafeAreaConfig)) {
            return;
        }
        SafeAreaConfig safeAreaConfig = (SafeAreaConfig) obj;
        // When the mode switches, for example from PADDING to MARGIN, the old side's raw values
        // are restored so its inset is not left behind.
        if (!(this.provider == null || this.provider.getMode() == safeAreaConfig.getMode())) {
            applyFallbackSpacing(this.provider.getMode());
        }
        this.provider = safeAreaConfig;
        // Cleared because the immediate apply below already covers any pending prop changes.
        this.dirty = false;
        applySafeAreaInsets();
    }

    @Override // com.facebook.react.uimanager.LayoutShadowNode
    @ReactPropGroup(names = {"margin", "marginVertical", "marginHorizontal", "marginStart", "marginEnd", ViewProps.MARGIN_TOP, ViewProps.MARGIN_BOTTOM, ViewProps.MARGIN_LEFT, ViewProps.MARGIN_RIGHT})
    public void setMargins(int i, Dynamic dynamic) {
        int spacingType = ViewProps.PADDING_MARGIN_SPACING_TYPES[i];
        // The index i selects the prop name and is mapped to a spacing type. A non-number value
        // such as null is stored as NaN, so that side falls back to the defaults.
        this.margins[spacingType] = dynamic.getType() == ReadableType.Number ? (float) dynamic.asDouble() : Float.NaN;
        super.setMargins(i, dynamic);
        // The base call wrote the raw margin, so the insets must be reapplied before the next
        // layout.
        this.dirty = true;
    }

    @Override // com.facebook.react.uimanager.LayoutShadowNode
    @ReactPropGroup(names = {"padding", "paddingVertical", "paddingHorizontal", "paddingStart", "paddingEnd", ViewProps.PADDING_TOP, ViewProps.PADDING_BOTTOM, ViewProps.PADDING_LEFT, ViewProps.PADDING_RIGHT})
    public void setPaddings(int i, Dynamic dynamic) {
        int spacingType = ViewProps.PADDING_MARGIN_SPACING_TYPES[i];
        this.paddings[spacingType] = dynamic.getType() == ReadableType.Number ? (float) dynamic.asDouble() : Float.NaN;
        super.setPaddings(i, dynamic);
        // Same reasoning as setMargins, applied to padding.
        this.dirty = true;
    }
}
