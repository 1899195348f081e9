/*
 * Holds four public byte-array constants, each built from a hex string by HexUtils.fromHex when
 * the class loads, and extends KeyFactorySpiBase with an override of engineTranslateKey.
 */
package cafebabe;

import java.security.Key;

/**
 * KeyTranslatorSpi
 */
public class KeyTranslatorSpi extends KeyFactorySpiBase {
    public static final byte[] X448_PUBLIC_KEY_PREFIX = HexUtils.fromHex("3042300506032b656f033900");

    public static final byte[] X25519_PUBLIC_KEY_PREFIX = HexUtils.fromHex("302a300506032b656e032100");

    public static final byte[] ED448_PUBLIC_KEY_PREFIX = HexUtils.fromHex("3043300506032b6571033a00");

    public static final byte[] ED25519_PUBLIC_KEY_PREFIX = HexUtils.fromHex("302a300506032b6570032100");

    @Override
    protected Key engineTranslateKey(Key key) {
        throw new AbstractMethodError();
    }
}
