/*
 * Extends LayoutConfig2's parsing with two float arrays read from the cols and rows JSON arrays,
 * after the superclass has parsed the same object.
 */
package cafebabe;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

public class MatrixData extends LayoutConfig2 {
    @Nullable
    public float[] columns;

    @Nullable
    public float[] rows;

    @Override
    public void parseJson(JSONObject data) {
        super.parseJson(data);
        if (data != null) {
            JSONArray colsJsONArray = data.optJSONArray("cols");
            if (colsJsONArray != null) {
                this.columns = new float[colsJsONArray.length()];
                for (int i = 0; i < this.columns.length; i++) {
                    // An entry that optDouble cannot read as a number becomes 0, so [1, "x", 2.5]
                    // gives {1.0, 0.0, 2.5}.
                    this.columns[i] = (float) colsJsONArray.optDouble(i, 0.0d);
                }
            } else {
                // A missing key yields an empty array, while a null data object leaves both fields
                // as they were.
                this.columns = new float[0];
            }
            JSONArray rowsJsONArray = data.optJSONArray("rows");
            if (rowsJsONArray != null) {
                this.rows = new float[rowsJsONArray.length()];
                for (int j = 0; j < this.rows.length; j++) {
                    this.rows[j] = (float) rowsJsONArray.optDouble(j, 0.0d);
                }
                return;
            }
            this.rows = new float[0];
        }
    }
}
