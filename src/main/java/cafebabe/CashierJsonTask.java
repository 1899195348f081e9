package cafebabe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the "cashier"/"main" JSON; c() (enabled) always returns false.
 */
public class CashierJsonTask extends com.alipay.sdk.m.t.e {
    @Override
    public JSONObject a() throws JSONException {
        return a("cashier", "main");
    }

    @Override
    public boolean c() {
        return false;
    }
}
