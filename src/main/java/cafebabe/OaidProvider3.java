/*
 * Resolves a name as the device OAID. It returns null for a null context or when OaidHelper
 * reports no support, and otherwise returns the value from OaidHelper.getOaid.
 */
package cafebabe;

import android.content.Context;

/**
 * Provides the OAID when the device supports it.
 */
public class OaidProvider3 implements NameResolver {
    @Override
    public String resolveName(Context context) {
        if (context == null) {
            return null;
        }

        boolean isSupported = OaidHelper.isSupported();
        LogUtil5.logDebug("getOAID", "isSupported", Boolean.valueOf(isSupported));
        if (!isSupported) {
            return null;
        }

        return OaidHelper.getOaid(context);
    }
}
