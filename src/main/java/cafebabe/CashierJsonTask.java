package cafebabe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the "cashier"/"main" JSON; isEnabled always returns false.
 */
public class CashierJsonTask extends BaseJsonTask {
    @Override
    public JSONObject buildJson() throws JSONException {
        return createJson("cashier", "main");
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
