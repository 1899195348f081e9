/*
 * Parses a JSON card description into a single-column container node with a fixed type, type
 * string and fresh layout config.
 */
package cafebabe;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class OneColumnContainer extends LayoutNode {
    public OneColumnContainer(){
        super(1);
    }

    @Override
    public void parseWith(@NonNull JSONObject jSONObject, @NonNull CardBindContext context) {
        this.layoutType = 1;
        // The JSON "id" wins; otherwise the current id is kept, or "" when none.
        this.id = jSONObject.optString("id", this.id != null ? this.id : "");
        this.columnCount = 1;
        this.stringType = "container-oneColumn";
        BaseCard2.parseStyle(this, context, jSONObject, this.style, true);
        // Style was already handled by parseStyle, so it is dropped from extras.
        this.extras.remove("style");
        this.layoutConfig = new LayoutConfig2();
    }
}
