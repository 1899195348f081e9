/*
 * Declares lookups of a string value by key prefix, one with a default.
 */
package cafebabe;

public interface DeviceUriProvider {
    String lookupValue(String keyPrefix);

    String lookupValueWithDefault(String keyPrefix, String defaultValue);
}
