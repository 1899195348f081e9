package app.crypto;

/**
 * The SDK digest under the name the gateway classes use.
 */
public class HashUtil extends app.sdk.core.util.HashUtil {
}
