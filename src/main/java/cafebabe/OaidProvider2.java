/*
 * Resolves the device's OAID through an OaidClient that is created and initialised once, on the
 * first call with a non-null context.
 */
package cafebabe;

import android.content.Context;

public class OaidProvider2 implements NameResolver {
    public OaidClient oaidHelper;
    public boolean initialized = false;
    public boolean supported = false;

    @Override
    public String resolveName(Context context) {
        if (context == null) {
            return null;
        }

        if (!initialized) {
            oaidHelper = new OaidClient();
            // An init result of 1 marks support. The result is cached, so later calls never retry
            // init.
            supported = oaidHelper.init(context, null) == 1;
            initialized = true;
        }
        LogUtil5.logDebug("getOAID", "isSupported", supported);
        if (supported && oaidHelper.isAvailable()) {
            return oaidHelper.getOaid();
        }
        return null;
    }
}
