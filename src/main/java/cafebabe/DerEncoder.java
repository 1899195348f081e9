/*
 * Produces DER byte arrays for key structures. encodeWithKeyParams wraps the key parameters' ASN.1
 * primitive in a CertificateBuilder and encodes it through encodeToDer. The two
 * SubjectPublicKeyInfo methods build from either an ASN.1 object or raw bytes and encode through
 * encodeBuilderToDer. Every method catches any exception and returns null, so callers must check
 * for null.
 */
package cafebabe;

public class DerEncoder {
    public static byte[] encodeWithKeyParams(HashAlgorithm hashAlgorithm, Asn1Convertible keyParams) {
        try {
            // Failures in building the primitive or the builder are swallowed here as well as in
            // encoding, so null does not say which step failed.
            return encodeToDer(new CertificateBuilder(hashAlgorithm, keyParams.toAsn1Primitive()));
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] encodeToDer(CertificateBuilder certificateBuilder) {
        try {
            return certificateBuilder.getEncoded("DER");
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] encodeToDerWithParams(HashAlgorithm hashAlgorithm, Asn1Convertible asn1Convertible) {
        try {
            return encodeBuilderToDer(new SubjectPublicKeyInfo(hashAlgorithm, asn1Convertible));
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] encodeToDerWithBytes(HashAlgorithm hashAlgorithm, byte[] bytes) {
        try {
            return encodeBuilderToDer(new SubjectPublicKeyInfo(hashAlgorithm, bytes));
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] encodeBuilderToDer(SubjectPublicKeyInfo subjectPublicKeyInfo) {
        try {
            return subjectPublicKeyInfo.getEncoded("DER");
        } catch (Exception e) {
            return null;
        }
    }
}
