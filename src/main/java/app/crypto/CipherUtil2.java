package app.crypto;

/**
 * The SDK value reader under the name the gateway classes use.
 */
public class CipherUtil2 extends app.sdk.core.util.CipherUtil2 {
}
