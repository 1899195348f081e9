/*
 * Holds a private key's degree, error capacity, field, Goppa polynomial, two packed arrays and the
 * sInv matrix, all stored as encoded bytes. getSpec writes them as a DER sequence, and each getter
 * rebuilds a fresh object from the bytes on every call.
 */
package cafebabe;

import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2Matrix;
import org.bouncycastle.pqc.legacy.math.linearalgebra.GF2mField;
import org.bouncycastle.pqc.legacy.math.linearalgebra.PolynomialGF2mSmallM;

public class GoppaPrivateKey
    extends KeyedEncodable
{
    public int degree;
    public int errorCapacity;
    public byte[] fieldBytes;
    public byte[] polyBytes;
    public byte[] sInvBytes;
    public byte[] p1Bytes;
    public byte[] p2Bytes;

    public GoppaPrivateKey(
        int degree,
        int errorCapacity,
        GF2mField field,
        PolynomialGF2mSmallM goppaPoly,
        PackedIntArray p1,
        PackedIntArray p2,
        GF2Matrix sInv)
    {
        this.degree = degree;
        this.errorCapacity = errorCapacity;
        this.fieldBytes = field.getEncoded();
        this.polyBytes = goppaPoly.getEncoded();
        this.sInvBytes = sInv.getEncoded();
        this.p1Bytes = p1.encode();
        this.p2Bytes = p2.encode();
    }

    @Override
    public Asn1Object getSpec()
    {
        // The sequence order is degree, errorCapacity, field, polynomial, p1, p2, sInv, which
        // differs from the constructor's parameter order, so any decoder must read the fields in
        // this order.
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new ASN1Integer(degree));
        v.add(new ASN1Integer(errorCapacity));
        v.add(new DerOctetStringValue(fieldBytes));
        v.add(new DerOctetStringValue(polyBytes));
        v.add(new DerOctetStringValue(p1Bytes));
        v.add(new DerOctetStringValue(p2Bytes));
        v.add(new DerOctetStringValue(sInvBytes));

        return new DerSequence(v);
    }

    public GF2mField getField()
    {
        return new GF2mField(fieldBytes);
    }

    public PolynomialGF2mSmallM getGoppaPoly()
    {
        // The polynomial bytes are decoded against a field rebuilt from fieldBytes, so both arrays
        // must come from the same key.
        return new PolynomialGF2mSmallM(getField(), polyBytes);
    }

    public PackedIntArray getP1()
    {
        return new PackedIntArray(p1Bytes);
    }

    public PackedIntArray getP2()
    {
        return new PackedIntArray(p2Bytes);
    }

    public GF2Matrix getSInv()
    {
        return new GF2Matrix(sInvBytes);
    }
}
