/*
 * Resolves a name only when GeeHelper reports the feature enabled for this context. Otherwise, or
 * for a null context, it returns null.
 */
package cafebabe;

import android.content.Context;

public class OaidProvider implements NameResolver {
    @Override // cafebabe.NameResolver
    public String resolveName(Context context) {
        if (context == null) {
            return null;
        }
        boolean isGeeEnabled = GeeHelper.isGeeEnabled(context);
        LogUtil5.logDebug("getOAID", "isSupported", Boolean.valueOf(isGeeEnabled));
        if (!isGeeEnabled) {
            return null;
        }
        return GeeHelper.getAccountId(context);
    }
}
