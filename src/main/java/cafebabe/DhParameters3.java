/*
 * Holds parameters p and g plus an optional l as ASN.1 integers, built either from a parsed
 * sequence or from BigIntegers. getSpec writes them back as a DER sequence in the order p, g, l,
 * and the getters return them as positive BigIntegers.
 */
package cafebabe;

import java.math.BigInteger;
import java.util.Enumeration;

/**
 * 参数 p、g 以及可选的 l，编码为一个序列
 */
public class DhParameters3 extends KeyedEncodable {
    public ASN1Integer generator;

    public ASN1Integer prime;

    public ASN1Integer subgroupOrder;

    /**
     * Returns an existing instance unchanged, parses any other non-null object as a sequence, and
     * yields null for null.
     */
    public static DhParameters3 getInstance(Object object) {
        if (object instanceof DhParameters3) {
            return (DhParameters3) object;
        }
        if (object != null) {
            return new DhParameters3(Asn1Sequence2.getInstance(object));
        }
        return null;
    }

    public DhParameters3(Asn1Sequence2 asn1Sequence2) {
        Enumeration enumeration;
        enumeration = asn1Sequence2.getObjects();
        // Element order is fixed: the first element is p, the second is g, and a third, if
        // present, is l.
        prime = ASN1Integer.getInstance(enumeration.nextElement());
        generator = ASN1Integer.getInstance(enumeration.nextElement());
        subgroupOrder = !enumeration.hasMoreElements() ? null : (ASN1Integer) enumeration.nextElement();
    }

    /**
     * 使用指定的参数实例化
     *
     * @param prime 参数 p
     * @param generator 参数 g
     * @param l 参数 l，为 0 时不设置
     */
    public DhParameters3(BigInteger prime, BigInteger generator, int l) {
        this.prime = new ASN1Integer(prime);
        this.generator = new ASN1Integer(generator);
        subgroupOrder = (l != 0) ? new ASN1Integer(l) : null;
    }

    @Override
    public Asn1Object getSpec() {
        ASN1EncodableVector v = new ASN1EncodableVector(3);
        v.add(prime);
        v.add(generator);
        // l is written only when set, so new DhParameters3(p, g, 0) encodes a two-element sequence
        // that parses back with l null.
        if (getL() != null) {
            v.add(subgroupOrder);
        }
        return new DerSequence(v);
    }

    public BigInteger getG() {
        return generator.getPositiveValue();
    }

    /**
     * 返回可选参数 l，未设置时返回 null
     */
    public BigInteger getL() {
        return (subgroupOrder == null) ? null : subgroupOrder.getPositiveValue();
    }

    public BigInteger getP() {
        return prime.getPositiveValue();
    }
}
