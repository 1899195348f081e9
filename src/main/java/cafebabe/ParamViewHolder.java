package cafebabe;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * A cell whose view reads its settings (such as "setAutoScroll") from the cell's parameters.
 */
public class ParamViewHolder extends BaseViewHolder2 {
    public ParamViewHolder() {
    }

    public ParamViewHolder(@Nullable JSONObject params) {
        if (params != null) {
            extras = params;
        }
    }
}
