/*
 * Returns the open ID for a context, or null when the context is null or the helper's
 * isOpenIdLimited check is false.
 */
package cafebabe;

import android.content.Context;

/**
 * 获取 OAID
 */
public class OaidSupplier implements NameResolver {
    @Override
    public String resolveName(Context context) {
        if (context == null) {
            return null;
        }
        // A true result here is logged and treated as support, which allows the lookup.
        boolean isSupported = OpenIdHelper.isOpenIdLimited();
        LogUtil5.logDebug("getOAID", "isSupported", isSupported);
        if (!isSupported) {
            return null;
        }
        return OpenIdHelper.getOpenId(context);
    }
}
