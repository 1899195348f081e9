/*
 * Wraps one Bundle, possibly null, and reads int, long and boolean values from it. A null bundle,
 * or any RuntimeException thrown while reading, gives 0, 0L or false.
 */
package cafebabe;

import android.os.Bundle;

/**
 * Reads values of a Bundle that may be null or malformed, giving 0 or false instead.
 */
public class BundleParser {
    private final Bundle bundle;

    public BundleParser(Bundle bundle) {
        this.bundle = bundle;
    }

    public int getIntValue(String key) {
        try {
            // Bundle.getInt already returns 0 for an absent key or a value of another type. The
            // catch covers a failure while the bundle unparcels.
            return bundle == null ? 0 : bundle.getInt(key);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public long getLongValue(String key) {
        try {
            return bundle == null ? 0L : bundle.getLong(key);
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    public boolean getBooleanValue(String key) {
        try {
            // The && check stops at a null bundle before getBoolean is called.
            return bundle != null && bundle.getBoolean(key);
        } catch (RuntimeException e) {
            return false;
        }
    }
}
