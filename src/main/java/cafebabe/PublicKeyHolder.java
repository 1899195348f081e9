/*
 * Wraps a byte array as an ASN.1 SEQUENCE holding a single OCTET STRING, in both directions. The
 * Asn1Sequence2 constructor reads element 0 as an octet string and passes its bytes through
 * ByteArrayUtil2.copy, and getSpec rebuilds a DER sequence from data.
 */
package cafebabe;

/**
 * 包含单个OCTET STRING的序列对应的Java实现类
 *
 */
public class PublicKeyHolder extends KeyedEncodable {
    public byte[] data;

    /**
     * 构造函数
     *
     * @param data byte数组
     */
    public PublicKeyHolder(byte[] data) {
        // The array is stored as given, and getOctets returns that same reference.
        this.data = data;
    }

    public PublicKeyHolder(Asn1Sequence2 asn1Sequence) {
        Asn1OctetString instance = Asn1OctetString.getInstance(asn1Sequence.getObjectAt(0));
        this.data = ByteArrayUtil2.copy(instance.getOctets());
    }

    /**
     * Object 转 PublicKeyHolder
     *
     * @param obj Object
     * @return PublicKeyHolder
     */
    public static PublicKeyHolder fromObject(Object obj) {
        // An existing holder is returned as is, any other non-null object goes through
        // Asn1Sequence2.getInstance, and null gives null.
        if (obj instanceof PublicKeyHolder) {
            return (PublicKeyHolder) obj;
        } else if (obj != null) {
            return new PublicKeyHolder(Asn1Sequence2.getInstance(obj));
        } else {
            return null;
        }
    }

    @Override
    public Asn1Object getSpec() {
        ASN1EncodableVector v = new ASN1EncodableVector();
        v.add(new DerOctetStringValue(this.data));
        return new DerSequence(v);
    }

    public byte[] getOctets() {
        return this.data;
    }
}
