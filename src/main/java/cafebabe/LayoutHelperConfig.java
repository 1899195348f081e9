/*
 * Reads alignment settings from a card's style JSON and copies them onto a vlayout helper.
 */
package cafebabe;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class LayoutHelperConfig extends LayoutCard {
    public AlignLayoutStyle.AlignConfig config;

    @Override
    public void parseStyle(@Nullable JSONObject jsonObject) {
        super.parseStyle(jsonObject);
        AlignLayoutStyle.AlignConfig alignConfig = new AlignLayoutStyle.AlignConfig();
        // A fresh config is assigned even when the JSON is null, so after parseStyle it holds the
        // AlignConfig defaults rather than null.
        this.config = alignConfig;
        if (jsonObject != null) {
            alignConfig.parse(jsonObject);
        }
    }

    @Override
    @Nullable
    public com.alibaba.android.vlayout.LayoutHelper convertLayoutHelper(com.alibaba.android.vlayout.LayoutHelper layoutParams) {
        ShowTypeLayoutRange layoutParams2;
        // Reuses an existing ShowTypeLayoutRange and otherwise constructs a new one with (0, 0); a
        // helper of any other type is replaced, not modified.
        if (layoutParams instanceof ShowTypeLayoutRange) {
            layoutParams2 = (ShowTypeLayoutRange) layoutParams;
        } else {
            layoutParams2 = new ShowTypeLayoutRange(0, 0);
        }
        // Before parseStyle has run, config is null and the helper is returned without any
        // alignment values.
        if (this.config != null) {
            layoutParams2.setAspectRatio(this.config.aspectRatio);
            layoutParams2.setAlignType(this.config.alignType);
            layoutParams2.setShowType(this.config.showType);
            layoutParams2.setSketchMeasure(this.config.sketchMeasure);
            layoutParams2.setX(this.config.x);
            layoutParams2.setY(this.config.y);
        }
        return layoutParams2;
    }
}
