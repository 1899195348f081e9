/*
 * Builds a vlayout DividerLayoutHelper from the card's layoutConfig. It reuses the given helper
 * when that helper already is one, and otherwise creates a new one. It applies the background
 * colour and the aspect ratio (unless NaN), plus a divider height when extras holds
 * "divideHeight", passing 0 as the parse fallback. The item count comes from cells, and margin and
 * padding are reordered from config order.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.LayoutHelper;

public class StyledLayoutHelper extends BaseCard2 {
    @Nullable
    @Override
    public LayoutHelper convertLayoutHelper(@Nullable LayoutHelper layoutHelper) {
        DividerLayoutHelper helper = layoutHelper instanceof DividerLayoutHelper ? (DividerLayoutHelper) layoutHelper : new DividerLayoutHelper();
        if (layoutConfig != null) {
            helper.setBgColor(layoutConfig.bgColor);
            if (!Float.isNaN(layoutConfig.aspectRatio)) {
                helper.setAspectRatio(layoutConfig.aspectRatio);
            }
            if (layoutConfig.extras != null && layoutConfig.extras.has("divideHeight")) {
                helper.setDividerHeight(LayoutConfig2.parseSize(layoutConfig.extras.optString("divideHeight"), 0));
            }
        }
        // The item count is set even when there is no layoutConfig.
        helper.setItemCount(cells.size());
        if (layoutConfig != null) {
            // arrays are ordered top, right, bottom, left
            int[] margin = layoutConfig.margin;
            // vlayout's setMargin takes left, top, right, bottom, so index 3 goes first. For
            // example, margin {10,20,30,40} becomes left 40, top 10, right 20, bottom 30. Padding
            // is reordered the same way.
            helper.setMargin(margin[3], margin[0], margin[1], margin[2]);
            int[] padding = layoutConfig.padding;
            helper.setPadding(padding[3], padding[0], padding[1], padding[2]);
        }
        return helper;
    }
}
