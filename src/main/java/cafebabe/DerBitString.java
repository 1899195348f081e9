/*
 * DER BIT STRING primitive whose content array keeps the unused-bit count in its first byte.
 * Encoding writes it under tag 3 and clears any leftover pad bits of the final byte first.
 */
package cafebabe;

import java.io.IOException;

/**
 * DER BIT STRING
 *
 */
public class DerBitString extends DerPrimitive {
    public DerBitString(byte[] data) {
        this(data, 0);
    }

    public DerBitString(byte[] data, boolean hasUnusedBitCount) {
        super(data, hasUnusedBitCount);
    }

    public DerBitString(Asn1Convertible obj) throws IOException {
        // Wraps the DER encoding of obj with zero unused bits.
        super(obj.getResult().encodeToBytes("DER"), 0);
    }

    public DerBitString(byte[] data, int padBits) {
        super(data, padBits);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength(boolean withTag) {
        return Asn1OutputStream.encodedLength(withTag, this.data.length);
    }

    @Override
    public Asn1Object toDERObject() {
        return this;
    }

    @Override
    public Asn1Object toDLObject() {
        return this;
    }

    @Override
    public void encode(Asn1OutputStream asn1OutputStream, boolean withTag) throws IOException {
        byte[] bArr = this.data;
        int length = bArr.length;
        int i = bArr[0] & 255;
        // 末字节中未使用的填充位按DER要求清零
        byte b = (byte) ((255 << i) & bArr[length - 1]);
        if (bArr[length - 1] == b) {
            asn1OutputStream.writeTaggedBytes(withTag, 3, this.data);
        } else {
            // Otherwise every byte except the last is written, followed by the masked byte. For
            // example, with pad count 3 and last byte 0x0F, the mask 0xF8 yields 0x08.
            asn1OutputStream.writeTaggedRangeWithSuffix(withTag, 3, this.data, 0, length - 1, b);
        }
    }
}
