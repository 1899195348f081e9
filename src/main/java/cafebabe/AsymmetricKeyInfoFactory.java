/*
 * Builds a private-key info structure, a CertificateBuilder, from a key parameter object by
 * checking its runtime class in a fixed order. Each branch pairs an algorithm identifier, an OID
 * with optional parameters, with that key type's private-key encoding. The EC branch also uses the
 * static knownParamSets to pick its algorithm OID, and uses putBigIntegerBytes to lay out the
 * private value in a fixed-size buffer. Any type that no branch matches raises IOException.
 */
package cafebabe;

import java.io.IOException;
import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

/**
 * Creates private key info structures from private key parameters.
 */
public class AsymmetricKeyInfoFactory {
    /**
     * Filled once by the static block with five curve parameter-set identifiers. The EC branch
     * looks up a key's public-key parameter set here to decide between the single known-set OID
     * and the size-based OIDs.
     */
    public static Set knownParamSets = new HashSet(5);

    static {
        knownParamSets.add(CurveParamSets.gost2001ParamSetA);
        knownParamSets.add(CurveParamSets.gost2001ParamSetB);
        knownParamSets.add(CurveParamSets.gost2001ParamSetC);
        knownParamSets.add(CurveParamSets.gost2001ExchangeParamSetA);
        knownParamSets.add(CurveParamSets.gost2001ExchangeParamSetB);
    }

    /**
     * Branches are tried in order and the first instanceof match wins. The random source is passed
     * on by every branch except the SecureParams EC branch. A null key matches no branch, because
     * instanceof is false for null, so it ends in the IOException.
     */
    public static CertificateBuilder createKeyInfo(BooleanFlag privateKey, RandomSource random) throws IOException {
        if (privateKey instanceof RsaPrivateCrtKeyParam) {
            RsaPrivateCrtKey key = (RsaPrivateCrtKey) privateKey;
            return new CertificateBuilder(new HashAlgorithm(ContentInfoProvider.rsaEncryption, EmptyBytesMessage.DEFAULT_INSTANCE),
                new RsaPrivateKeyStructure(key.getModulus(), key.getPublicExponent(), key.getExponent(),
                    key.getP(), key.getQ(), key.getDP(), key.getDQ(), key.getQInv()), random);
        } else if (privateKey instanceof DsaPrivateKey) {
            DsaPrivateKey key = (DsaPrivateKey) privateKey;
            // The DSA group values p, q and g go into the algorithm identifier's parameters, and
            // only the private value x is encoded, as an integer.
            DhParameters params = key.getParameters();

            return new CertificateBuilder(
                new HashAlgorithm(OidConstants2.dsaAlgorithm,
                    new DsaParameters(params.getP(), params.getQ(), params.getG())), new ASN1Integer(key.getX()), random);
        } else if (privateKey instanceof BlindedRsaKeyParam) {
            BlindedRsaKeyParam key = (BlindedRsaKeyParam) privateKey;
            EcDomainParameters3 domainParams = key.getParameters();
            EcAlgorithmParams params;
            int length;

            // With no domain parameters, the algorithm parameters are empty and the length field
            // falls back to the bit length of d itself, because there is no order n to measure.
            if (domainParams == null) {
                params = new EcAlgorithmParams(EmptyBytesMessage.DEFAULT_INSTANCE);
                length = key.getD().bitLength();
            } else if (domainParams instanceof SecureParams) {
                SecureParams ecP = (SecureParams) domainParams;
                ParamSetBundle paramSet = new ParamSetBundle(
                    ecP.getPublicKeyParamSet(), ecP.getDigestParamSet(), ecP.getEncryptionParamSet());
                boolean newPublicSet = false;
                ObjectIdentifier algOid;
                int size;

                // A known parameter set always gives the 32-byte layout. Otherwise d's size picks
                // the layout: a 300-bit d sets newPublicSet, giving 64 bytes and PREFIX_1_1_2,
                // while a 256-bit d gives 32 bytes and PREFIX_1_1_1.
                if (knownParamSets.contains(paramSet.getPublicKeyParamSet())) {
                    algOid = CurveParamSets.gost2001Algorithm;
                } else {
                    newPublicSet = key.getD().bitLength() > 256;
                    algOid = newPublicSet ? OidConstants4.PREFIX_1_1_2 : OidConstants4.PREFIX_1_1_1;
                }
                size = newPublicSet ? 64 : 32;
                byte[] privEnc = new byte[size];
                // Stores d little-endian from offset 0. If d needs more bytes than size, only its
                // low-order size bytes are kept.
                putBigIntegerBytes(privEnc, size, 0, key.getD());

                // This branch returns at once, so it builds no public point and passes no random
                // source.
                return new CertificateBuilder(new HashAlgorithm(algOid, paramSet), new DerOctetStringValue(privEnc));
            } else if (!(domainParams instanceof NamedEcDomainParameters)) {
                Asn1Sequence ecK = new Asn1Sequence(
                    domainParams.getCurve(), new EcPublicKey(domainParams.getG(), false),
                    domainParams.getN(), domainParams.getH(), domainParams.getSeed());

                params = new EcAlgorithmParams(ecK);
                length = domainParams.getN().bitLength();
            } else {
                // Named curves carry only their name in the algorithm parameters, but the length
                // still comes from the order n.
                params = new EcAlgorithmParams(((NamedEcDomainParameters) domainParams).getName());
                length = domainParams.getN().bitLength();
            }

            // The public point is derived as G times d; with no domain parameters there is no
            // generator, so the public key is omitted.
            DerHashValue publicKey = null;
            if (domainParams != null) {
                ECPoint2 q = new PointMultiplier().multiply(domainParams.getG(), key.getD());
                publicKey = new DerHashValue(q.getEncoded(false));
            }

            return new CertificateBuilder(new HashAlgorithm(OidConstants2.ecPublicKey, params),
                new EcPrivateKeyInfo(length, key.getD(), publicKey, params), random);
        } else if (privateKey instanceof KeyEncoding) {
            KeyEncoding sf4Key = (KeyEncoding) privateKey;

            // The four remaining branches work the same way. Each puts the key's raw encoding in
            // an octet string under a bare OID with no parameters, and passes a second encoding
            // taken from the key as the last argument.
            return new CertificateBuilder(
                new HashAlgorithm(EcOidConstants.branch111Oid), new DerOctetStringValue(sf4Key.getEncoded()), random,
                sf4Key.toKeyParams().getEncoded());
        } else if (privateKey instanceof X25519PrivateKey) {
            X25519PrivateKey x25519 = (X25519PrivateKey) privateKey;

            return new CertificateBuilder(new HashAlgorithm(EcOidConstants.branch110Oid), new DerOctetStringValue(x25519.getEncoded()),
                random, x25519.generatePublicKey().getEncoded());
        } else if (privateKey instanceof X448PublicKey) {
            X448PublicKey x448 = (X448PublicKey) privateKey;

            return new CertificateBuilder(new HashAlgorithm(EcOidConstants.branch113Oid), new DerOctetStringValue(x448.getEncoded()), random,
                x448.getPublicKeyParameters().getEncoded());
        } else if (privateKey instanceof FixedLengthKey) {
            FixedLengthKey ed448 = (FixedLengthKey) privateKey;

            return new CertificateBuilder(new HashAlgorithm(EcOidConstants.branch112Oid), new DerOctetStringValue(ed448.getEncoded()), random,
                ed448.getParameters().getEncoded());
        }
        throw new IOException("key parameters not recognized");
    }

    // Writes the value left-padded to outKeySize bytes, in reversed (little-endian) byte order.
    public static void putBigIntegerBytes(byte[] out, int outKeySize,
        int offFrom, BigInteger bigInteger) {
        byte[] bigIntegerBytes = bigInteger.toByteArray();
        // toByteArray is big-endian and may be shorter than outKeySize, so it is left-padded with
        // zeros first. Example: value 0x0102 with outKeySize 4 becomes {0,0,1,2}.
        if (bigIntegerBytes.length < outKeySize) {
            byte[] tmp = new byte[outKeySize];

            System.arraycopy(bigIntegerBytes, 0, tmp, tmp.length - bigIntegerBytes.length, bigIntegerBytes.length);
            bigIntegerBytes = tmp;
        }
        // Reading from the end puts the least significant byte at out[offFrom]. Continuing the
        // example, out becomes {2,1,0,0}. When the array is longer than outKeySize, for instance
        // 33 bytes because of a leading sign byte, only the last outKeySize bytes are copied. The
        // caller must leave room for offFrom + outKeySize bytes in out.
        for (int i = 0; i != outKeySize; i++) {
            out[offFrom + i] = bigIntegerBytes[bigIntegerBytes.length - 1 - i];
        }
    }
}
