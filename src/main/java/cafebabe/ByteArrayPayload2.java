/*
 * Holds two byte arrays, each passed through ByteArrayUtil2.copyOf when constructed, and builds a
 * DER sequence from them.
 */
package cafebabe;

/**
 * 由两段字节数组组成的序列
 */
public class ByteArrayPayload2 extends KeyedEncodable {
    public final byte[] firstBytes;

    public final byte[] secondBytes;

    public ByteArrayPayload2(byte[] bytes3, byte[] bytes2) {
        firstBytes = ByteArrayUtil2.copyOf(bytes3);
        secondBytes = ByteArrayUtil2.copyOf(bytes2);
    }

    /**
     * The sequence order is fixed: integer 0 first, then firstBytes, then secondBytes, and the
     * first constructor argument becomes firstBytes.
     */
    @Override
    public Asn1Object getSpec() {
        ASN1EncodableVector encodables = new ASN1EncodableVector();
        encodables.add(new ASN1Integer(0L));
        encodables.add(new DerOctetStringValue(firstBytes));
        encodables.add(new DerOctetStringValue(secondBytes));
        return new DerSequence(encodables);
    }

}
