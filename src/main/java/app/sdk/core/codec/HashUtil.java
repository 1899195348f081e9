package app.sdk.core.codec;

/**
 * The SDK digest under the name the codec classes use.
 */
public class HashUtil extends app.sdk.core.util.HashUtil {
}
