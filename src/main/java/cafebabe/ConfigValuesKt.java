/*
 * Static entry points for configuration values. getDefaultInt and getStringValue read from
 * PlatformConfigValues, and the int, long and boolean getters read from CommonConfigValues, each
 * passing its arguments through unchanged and returning the result as is.
 */
package cafebabe;

public final class ConfigValuesKt {
    public static final int getDefaultInt() {
        return PlatformConfigValues.defaultIntValue();
    }

    public static final int getIntValue(String group, int key, int maxVersion, int minVersion) {
        return CommonConfigValues.intValue(group, key, maxVersion, minVersion);
    }

    public static final long getLongValue(String group, long key, long maxVersion, long minVersion) {
        return CommonConfigValues.longValue(group, key, maxVersion, minVersion);
    }

    public static final String getStringValue(String group) {
        return PlatformConfigValues.stringValue(group);
    }

    public static final boolean getBooleanValue(String group, boolean key) {
        return CommonConfigValues.booleanValue(group, key);
    }

    /**
     * The mask and marker are handed unchanged to the matching $default method, like the other
     * arguments.
     */
    public static int getIntValue$default(String group, int key, int maxVersion, int minVersion, int mask, Object marker) {
        return CommonConfigValues.intValue$default(group, key, maxVersion, minVersion, mask, marker);
    }

    public static long getLongValue$default(String group, long key, long maxVersion, long minVersion, int mask, Object marker) {
        return CommonConfigValues.longValue$default(group, key, maxVersion, minVersion, mask, marker);
    }
}
