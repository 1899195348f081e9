/*
 * Parses sticky-layout style JSON into StickyLayoutParams and applies it to a vlayout
 * StickyLayoutHelper. parseStyle must run first to set layoutConfig; convertLayoutHelper then
 * copies aspect ratio, offset, stick side, margin and padding onto the helper.
 */
package cafebabe;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class JsonResponseBase extends BaseJsonProcessor {
    public static class StickyLayoutParams extends LayoutConfig2 {
        public boolean stickyStart;
        public int offset = 0;

        public StickyLayoutParams(boolean stickyStart) {
            this.stickyStart = stickyStart;
        }

        @Override
        public void parseJson(JSONObject json) {
            super.parseJson(json);
            if (json != null) {
                // Only "start", in any case, sets sticky to start; any other value means end, and
                // a missing key keeps the current setting.
                this.stickyStart = "start".equalsIgnoreCase(json.optString("sticky", this.stickyStart ? "start" : "end"));
                // Offset is read as a string and parsed with 0 passed as the default.
                this.offset = LayoutConfig2.parseIntValue(json.optString("offset"), 0);
            }
        }
    }

    @Override
    public void parseStyle(JSONObject json) {
        // A fresh config starting at sticky-start replaces any earlier one, even when json is
        // null.
        StickyLayoutParams stickyLayoutParams = new StickyLayoutParams(true);
        this.layoutConfig = stickyLayoutParams;
        if (json != null) {
            stickyLayoutParams.parseJson(json);
        }
    }

    @Override
    @Nullable
    public com.alibaba.android.vlayout.LayoutHelper convertLayoutHelper(@Nullable com.alibaba.android.vlayout.LayoutHelper oldHelper) {
        // An existing StickyLayoutHelper is reused and updated in place; anything else is replaced
        // by a new start-sticky helper.
        StickyLayoutHelper stickyLayoutHelper = oldHelper instanceof StickyLayoutHelper
                ? (StickyLayoutHelper) oldHelper
                : new StickyLayoutHelper(true);
        LayoutConfig2 config = this.layoutConfig;
        if (config != null) {
            // NaN marks an unset aspect ratio, so the helper keeps its own value.
            if (!Float.isNaN(config.aspectRatio)) {
                stickyLayoutHelper.setAspectRatio(this.layoutConfig.aspectRatio);
            }
            LayoutConfig2 currentConfig = this.layoutConfig;
            if (currentConfig instanceof StickyLayoutParams) {
                stickyLayoutHelper.setOffset(((StickyLayoutParams) currentConfig).offset);
                stickyLayoutHelper.setStickyStart(((StickyLayoutParams) this.layoutConfig).stickyStart);
                // Margins and padding are stored top, right, bottom, left, while the helper
                // setters take left, top, right, bottom, hence the index order.
                stickyLayoutHelper.setMargin(
                        this.layoutConfig.margin[3],
                        this.layoutConfig.margin[0],
                        this.layoutConfig.margin[1],
                        this.layoutConfig.margin[2]);
                stickyLayoutHelper.setPadding(
                        this.layoutConfig.padding[3],
                        this.layoutConfig.padding[0],
                        this.layoutConfig.padding[1],
                        this.layoutConfig.padding[2]);
            } else {
                stickyLayoutHelper.setStickyStart(true);
            }
        }
        return stickyLayoutHelper;
    }
}
