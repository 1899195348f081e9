/*
 * Models the ASN.1 NULL value: a primitive encoding with tag 5 and zero content bytes, written
 * from one shared empty array, with DEFAULT_INSTANCE letting callers reuse a single object.
 */
package cafebabe;

import java.io.IOException;

/**
 * ASN.1 NULL 值, 以空内容和 NULL 标签(5)编码
 */
public class EmptyBytesMessage extends NullType {
    /**
     * 默认实例
     */
    public static final EmptyBytesMessage DEFAULT_INSTANCE = new EmptyBytesMessage();

    public static final byte[] EMPTY_BYTES = new byte[] {};

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return Asn1OutputStream.getLengthOfEncoding(withTag, 0);
    }

    @Override
    public void encode(Asn1OutputStream asn1OutputStream, boolean withTag) throws IOException {
        asn1OutputStream.writeTaggedBytes(withTag, 5, EMPTY_BYTES);
    }
}
