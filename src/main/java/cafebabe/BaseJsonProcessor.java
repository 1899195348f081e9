package cafebabe;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public abstract class BaseJsonProcessor extends BaseCard2 {
    @Override
    public void parseWith(@NonNull JSONObject jsonObject, @NonNull CardBindContext cardBindContext) {
        // Set before super.parseWith so the parent binding already sees card type 1.
        this.type = 1;
        super.parseWith(jsonObject, cardBindContext);
    }
}
