/*
 * Builds printable descriptions of Diffie-Hellman style keys. Each key value is tagged with a
 * Fingerprint digest of the value plus the group's p and g, then printed as lowercase hex followed
 * by the platform line separator.
 */
package cafebabe;

import java.math.BigInteger;

public class DhKeyFormatter {
    /**
     * The digest input is the two's-complement bytes of the key, then p, then g, so the group
     * parameters are part of what is hashed.
     */
    public static String computeKeyDigest(BigInteger bigInteger, AlgorithmParameters algorithmParameters) {
        return new Fingerprint(ByteArrayUtil2.concatenate(bigInteger.toByteArray(), algorithmParameters.getP().toByteArray(), algorithmParameters.getG().toByteArray())).toString();
    }

    public static String formatPrivateKey(String str, BigInteger bigInteger, AlgorithmParameters algorithmParameters) {
        StringBuffer stringBuffer = new StringBuffer();
        String d = StringUtils9.getLineSeparator();
        // This prints g^x mod p computed from the given exponent, not the exponent itself, so the
        // output has the same form as formatPublicKey gives for that value.
        BigInteger bigIntegerModPow2 = algorithmParameters.getG().modPow(bigInteger, algorithmParameters.getP());
        return stringBuffer.append(str).append(" Private Key [").append(computeKeyDigest(bigIntegerModPow2, algorithmParameters)).append("]").append(d).append("").append(bigIntegerModPow2.toString(16)).append(d).toString();
    }

    public static String formatPublicKey(String str, BigInteger bigInteger, AlgorithmParameters algorithmParameters) {
        StringBuffer stringBuffer = new StringBuffer();
        String d = StringUtils9.getLineSeparator();
        return stringBuffer.append(str).append(" Public Key [").append(computeKeyDigest(bigInteger, algorithmParameters)).append("]").append(d).append("").append(bigInteger.toString(16)).append(d).toString();
    }
}
