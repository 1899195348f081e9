/*
 * Holds elliptic-curve domain parameters, built either from an ECCurve and optional seed or by
 * decoding an ASN.1 field id with a coefficient sequence, and encodes them back as a DER sequence.
 * curveOid records whether the curve lies over a prime or a characteristic-two field; the first
 * constructor derives it through resolveCurveType, the second reads it from the field id, and both
 * throw for any other field. getSpec works from that oid and the curve's a and b, adding the seed
 * when one is held.
 */
package cafebabe;

import java.math.BigInteger;

/**
 * EC curve parameters with optional seed, encodable as ASN.1
 *
 */
public class EcDomainParams extends KeyedEncodable implements OidConstants2 {
    /**
     * The null initializer runs before either constructor body, so the value a constructor assigns
     * is the one kept.
     */
    public ObjectIdentifier curveOid = null;
    public ECCurve curve;
    public byte[] seed;

    /**
     * curve parameter
     *
     * @param curve curve
     * @param seed  seed
     */
    public EcDomainParams(ECCurve curve, byte[] seed) {
        // curve is assigned first because resolveCurveType, called last, inspects it and throws
        // IllegalArgumentException for an unsupported curve type.
        this.curve = curve;
        this.seed = ByteArrayUtil2.cloneArray(seed);
        // init field
        resolveCurveType();
    }

    /**
     * encode ec
     *
     * @return encode ec
     */
    @Override
    public Asn1Object getSpec() {
        // Capacity 3 fits a, b and the optional seed; both field branches add one EcField element
        // per coefficient, in the order a then b.
        ASN1EncodableVector encodeVector = new ASN1EncodableVector(3);

        if (curveOid.equals(primeField)) {
            EcField ec = new EcField(curve.getA());
            encodeVector.add(ec.getSpec());
            ec = new EcField(curve.getB());
            encodeVector.add(ec.getSpec());
        } else if (curveOid.equals(characteristicTwoField)) {
            EcField ec = new EcField(curve.getA());
            encodeVector.add(ec.getSpec());
            ec = new EcField(curve.getB());
            encodeVector.add(ec.getSpec());
        }

        // A null seed leaves a two-element sequence, which the decoding constructor reads back
        // without a seed.
        if (seed != null) {
            encodeVector.add(new DerBitString(seed));
        }

        return new DerSequence(encodeVector);
    }

    public byte[] getSeed() {
        return ByteArrayUtil2.cloneArray(seed);
    }

    public final void resolveCurveType() {
        if (EcCurveTypes.isPrimeField(curve)) {
            this.curveOid = primeField;
        } else if (EcCurveTypes.isCharacteristicTwoField(curve)) {
            this.curveOid = characteristicTwoField;
        } else {
            throw new IllegalArgumentException("This type of ECCurve is not implemented");
        }
    }

    public ECCurve getCurve() {
        return curve;
    }

    /**
     * curve parameter decoded from field id and coefficient sequence
     *
     * @param fieldId  field id
     * @param order    order
     * @param cofactor cofactor
     * @param sequence coefficients a, b and optional seed
     */
    public EcDomainParams(EcCurveParameters fieldId, BigInteger order, BigInteger cofactor, Asn1Sequence2 sequence) {
        ECCurve ecCurve;
        // curveOid is assigned inside the condition, so it already holds the field id's oid if a
        // later step throws.
        if ((curveOid = fieldId.getIdentifier()).equals(primeField)) {
            BigInteger prime = ((ASN1Integer) fieldId.getParameters()).getValue();
            // Coefficients are read as unsigned big-endian bytes: signum 1 makes the single octet
            // FF give 255 rather than -1.
            BigInteger coefficientA = new BigInteger(1, Asn1OctetString.getInstance(sequence.getObjectAt(0)).getOctets());
            BigInteger coefficientB = new BigInteger(1, Asn1OctetString.getInstance(sequence.getObjectAt(1)).getOctets());
            ecCurve = new ECCurve.Fp(prime, coefficientA, coefficientB, order, cofactor);
        } else {
            if (!curveOid.equals(characteristicTwoField)) {
                throw new IllegalArgumentException("This type of ECCurve is not implemented");
            }
            Asn1Sequence2 parameters = Asn1Sequence2.getInstance(fieldId.getParameters());
            // Characteristic-two parameters are read as a sequence of degree m, basis oid and
            // basis data, in that order.
            int m = ((ASN1Integer) parameters.getObjectAt(0)).intValueExact();
            Asn1Object basis = (ObjectIdentifier) parameters.getObjectAt(1);
            int k1;
            int k2;
            int k3;
            // A trinomial basis carries one exponent, so k2 and k3 are 0; a pentanomial basis
            // holds three exponents in a nested sequence, and any other basis throws.
            if (basis.equals(tpBasis)) {
                k1 = ASN1Integer.getInstance(parameters.getObjectAt(2)).intValueExact();
                k2 = 0;
                k3 = 0;
            } else {
                if (!basis.equals(ppBasis)) {
                    throw new IllegalArgumentException("This type of EC basis is not implemented");
                }
                Asn1Sequence2 pentanomial = Asn1Sequence2.getInstance(parameters.getObjectAt(2));
                k1 = ASN1Integer.getInstance(pentanomial.getObjectAt(0)).intValueExact();
                k2 = ASN1Integer.getInstance(pentanomial.getObjectAt(1)).intValueExact();
                k3 = ASN1Integer.getInstance(pentanomial.getObjectAt(2)).intValueExact();
            }
            BigInteger coefficientA = new BigInteger(1, Asn1OctetString.getInstance(sequence.getObjectAt(0)).getOctets());
            BigInteger coefficientB = new BigInteger(1, Asn1OctetString.getInstance(sequence.getObjectAt(1)).getOctets());
            ecCurve = new ECCurve.F2m(m, k1, k2, k3, coefficientA, coefficientB, order, cofactor);
        }
        curve = ecCurve;
        // Only a three-element coefficient sequence carries a seed, read from its third element as
        // a bit string; otherwise seed stays null.
        if (sequence.size() == 3) {
            seed = ((DerBitString) sequence.getObjectAt(2)).getBytes();
        }
    }
}
