package app.sdk.internal.common;

/**
 * The SDK digest under the name the gateway manager uses.
 */
public class HashUtil extends app.sdk.core.util.HashUtil {
}
