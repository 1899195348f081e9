/*
 * Encodes a tagged ASN.1 object in DER form around an inner encodable. An explicit tag writes its
 * own length and then the inner object with its own identifier. Otherwise the inner object is
 * written without that identifier. The identifier gets the constructed bit 0x20 when the tag is
 * explicit or the inner object is constructed. computeSize must agree byte for byte with writeTo.
 */
package cafebabe;

import java.io.IOException;

/**
 * DER编码的带标签对象
 */
public class ProtoFieldWrapper extends Asn1TaggedReader {
    public ProtoFieldWrapper(int tagNo, int hintID, int protoFieldNumber, Asn1Convertible jsonLength) {
        super(tagNo, hintID, protoFieldNumber, jsonLength);
    }

    public ProtoFieldWrapper(boolean constructed, int tagNo, Asn1Convertible object) {
        super(constructed, tagNo, object);
    }

    @Override
    public Asn1Sequence2 createCodec(Asn1Object dob) {
        return new DerSequence(dob);
    }

    /**
     * 编码到输出流：
     * 显式标签或内部对象为构造类型时，标签置构造位(0x20)。
     */
    @Override
    public void writeTo(Asn1OutputStream out, boolean withTag) throws IOException {
        Asn1Object obj = encodable.toAsn1Object().asLite();
        boolean packedObj = isExplicit();
        if (withTag) {
            // For example, tagClass 0x80 with an explicit tag is written as 0xA0.
            out.writeIdentifier(true, packedObj || obj.isConstructed() ? tagClass | 0x20 : tagClass,
                    tagNo);
        }
        if (packedObj) {
            out.writeLength(obj.encodedLength(true));
        }
        // packedObj is passed as the inner withTag flag, so the inner identifier is emitted only
        // for explicit tagging.
        obj.writeTo(out.getDerSubStream(), packedObj);
    }

    @Override
    public boolean hasPresence() {
        // An explicit tag always counts as present, while an implicit one depends on the inner
        // object.
        return isExplicit() || encodable.toAsn1Object().asLite().hasPresence();
    }

    /**
     * 计算编码长度
     * 显式标签时包含内部对象的长度字段。
     *
     * @param withTag 是否包含标签
     * @return int 长度
     * @throws IOException 编码异常
     */
    @Override
    public int computeSize(boolean withTag) throws java.io.IOException {
        Asn1Object obj = encodable.toAsn1Object().asLite();
        boolean packedObj = isExplicit();
        int bodyLen = obj.encodedLength(packedObj);
        // Worked case: an explicit tag with a 5-byte inner encoding whose length field takes one
        // byte gives a value length of 6, plus the identifier bytes when withTag is set.
        int valueLen = (packedObj ? Asn1OutputStream.getLengthOfLength(bodyLen) + bodyLen : bodyLen);
        return valueLen + (withTag ? Asn1OutputStream.getLengthOfIdentifier(tagNo) : 0);
    }

    @Override
    public Asn1Object asLite() {
        return this;
    }

    @Override
    public Asn1Object asMutable() {
        return this;
    }
}
