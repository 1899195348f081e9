/*
 * Returns an identifier from SdkInitHelper, initializing that helper on the first call that has a
 * non-null context.
 */
package cafebabe;

import android.content.Context;

/**
 * 获取OAID
 */
public class OaidProvider4 implements NameResolver {
    public boolean initialized = false;

    @Override
    public String resolveName(Context context) {
        if (context == null) {
            return null;
        }

        // The flag is set whether or not init succeeds, so init runs once per instance; later
        // calls only recheck isInitialized and return null while it stays false.
        if (!initialized) {
            SdkInitHelper.init(context);
            initialized = true;
        }
        boolean isInit = SdkInitHelper.isInitialized();
        LogUtil5.logDebug("getOAID", "isSupported", isInit);
        if (isInit) {
            return SdkInitHelper.getOuid(context);
        }
        return null;
    }
}
