/*
 * Turns key material into DER bytes: encodePublicKey builds through CertificateBuilder2 and
 * encodePrivateKey through KeyInfoFactory, and each then calls its matching getEncoded("DER")
 * helper. Any exception while building or encoding yields null instead of propagating.
 */
package cafebabe;

/**
 * Encodes key material to DER.
 */
public class CertificateEncoder {

    public static byte[] encodePublicKey(BooleanFlag booleanFlag, KeyAttributes attributes) {
        // Proceeds only when the flag is enabled; a disabled flag throws IllegalArgumentException,
        // which sits outside the try and so reaches the caller.
        if (booleanFlag.isEnabled()) {
            try {
                return encodeToDer(CertificateBuilder2.build(booleanFlag, attributes));
            } catch (Exception e) {
                return null;
            }
        } else {
            throw new IllegalArgumentException("public key found");
        }
    }

    public static byte[] encodeToDer(CertificateBuilder certificateBuilder) {
        try {
            return certificateBuilder.getEncoded("DER");
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] encodePrivateKey(BooleanFlag booleanFlag) {
        // The opposite guard: only a disabled flag is encoded, and an enabled one throws.
        if (!booleanFlag.isEnabled()) {
            try {
                return encodeKeyToDer(KeyInfoFactory.createKeyInfo(booleanFlag));
            } catch (Exception e) {
                return null;
            }
        } else {
            throw new IllegalArgumentException("private key found");
        }
    }

    public static byte[] encodeKeyToDer(SubjectPublicKeyInfo subjectPublicKeyInfo) {
        try {
            return subjectPublicKeyInfo.getEncoded("DER");
        } catch (Exception e) {
            return null;
        }
    }
}
