package app.sdk.internal.common;

/**
 * The SDK value reader under the name the gateway manager uses.
 */
public class CipherUtil2 extends app.sdk.core.util.CipherUtil2 {
}
