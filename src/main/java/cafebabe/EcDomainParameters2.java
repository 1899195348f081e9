/*
 * Holds ASN.1 elliptic-curve domain parameters parsed from a sequence and writes them back out as
 * a DER sequence. The constructor checks whether the first element is an explicit tag 0 holding a
 * version. If so, the five fields are read from indexes 1 to 5. Otherwise the version stays 0 and
 * the fields are read from indexes 0 to 4. getSpec mirrors this by writing the tagged version only
 * when it is non-zero, so a parsed explicit version of 0 is dropped when the object is encoded
 * again.
 */
package cafebabe;

import java.math.BigInteger;

public class EcDomainParameters2 extends KeyedEncodable {
    public BigInteger version;
    public IntegerSequence fieldId;
    public ASN1Integer curveA;
    public Asn1OctetString seed;
    public Asn1OctetString cofactor;
    public ASN1Integer order;

    public EcDomainParameters2(Asn1Sequence2 sequence) {
        this.version = BigInteger.valueOf(0);
        boolean hasExplicitVersion = false;
        // A tagged first element that is not explicit with tag number 0 is rejected with
        // IllegalArgumentException rather than being read as fieldId.
        if (sequence.getObjectAt(0) instanceof Asn1TaggedReader) {
            Asn1TaggedReader asn1TaggedReader = (Asn1TaggedReader) sequence.getObjectAt(0);
            if (asn1TaggedReader.isExplicit() && asn1TaggedReader.tagNo == 0) {
                hasExplicitVersion = true;
            }
            if (hasExplicitVersion) {
                this.version = ASN1Integer.getInstance(asn1TaggedReader.encodable.getResult()).getValue();
                this.fieldId = IntegerSequence.getInstance(sequence.getObjectAt(1));
                this.curveA = ASN1Integer.getInstance(sequence.getObjectAt(2));
                this.seed = Asn1OctetString.getInstance(sequence.getObjectAt(3));
                // The fields are read in the order fieldId, curveA, seed, order, cofactor, and
                // getSpec adds them in that same order, so the element positions survive a round
                // trip.
                this.order = ASN1Integer.getInstance(sequence.getObjectAt(4));
                this.cofactor = Asn1OctetString.getInstance(sequence.getObjectAt(5));
                return;
            }
            throw new IllegalArgumentException("object parse error");
        }
        this.fieldId = IntegerSequence.getInstance(sequence.getObjectAt(0));
        this.curveA = ASN1Integer.getInstance(sequence.getObjectAt(1));
        this.seed = Asn1OctetString.getInstance(sequence.getObjectAt(2));
        this.order = ASN1Integer.getInstance(sequence.getObjectAt(3));
        this.cofactor = Asn1OctetString.getInstance(sequence.getObjectAt(4));
    }

    /**
     * An existing instance is returned as is. Any other non-null object is parsed through
     * Asn1Sequence2.getInstance, and null maps to null.
     */
    public static EcDomainParameters2 getInstance(Object obj) {
        if (obj instanceof EcDomainParameters2) {
            return (EcDomainParameters2) obj;
        }
        if (obj != null) {
            return new EcDomainParameters2(Asn1Sequence2.getInstance(obj));
        }
        return null;
    }

    @Override // cafebabe.KeyedEncodable
    public Asn1Object getSpec() {
        ASN1EncodableVector aSN1EncodableVector = new ASN1EncodableVector(6);
        // Example: version 1 yields six elements with a tagged [0] INTEGER 1 first, while version
        // 0 yields only the five fields.
        if (this.version.compareTo(BigInteger.valueOf(0)) != 0) {
            aSN1EncodableVector.add(new ProtoFieldWrapper(true, 0, new ASN1Integer(this.version)));
        }
        aSN1EncodableVector.add(this.fieldId);
        aSN1EncodableVector.add(this.curveA);
        aSN1EncodableVector.add(this.seed);
        aSN1EncodableVector.add(this.order);
        aSN1EncodableVector.add(this.cofactor);
        return new DerSequence(aSN1EncodableVector);
    }

    public byte[] getSeedBytes() {
        return ByteArrayUtil2.h(this.seed.getOctets());
    }

    public byte[] getCofactorBytes() {
        return ByteArrayUtil2.h(this.cofactor.getOctets());
    }

    public BigInteger getA() {
        return this.curveA.getValue();
    }

    public IntegerSequence getField() {
        return this.fieldId;
    }

    public BigInteger getN() {
        return this.order.getValue();
    }
}
