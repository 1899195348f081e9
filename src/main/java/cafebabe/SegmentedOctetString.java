/*
 * Encodes an ASN.1 OCTET STRING in constructed, indefinite-length form, split into primitive
 * segments. The content comes either from explicit segments, whose bytes are also joined into the
 * stored string, or from a byte array cut into chunks of chunkSize bytes, 1000 by default.
 * encodedLength must match what encode writes, so both branch on whether segments is null.
 */
package cafebabe;

import java.io.IOException;

public class SegmentedOctetString extends Asn1OctetString {
    // Maximum number of bytes written per segment when no segments are given.
    public final int chunkSize;
    /**
     * Segments written as given; null means the string is cut into chunks at encode time.
     */
    public final Asn1OctetString[] segments;

    public SegmentedOctetString(byte[] bArr) {
        this(bArr, 1000);
    }

    public SegmentedOctetString(byte[] bArr, int i) {
        this(bArr, (Asn1OctetString[]) null, i);
    }

    /**
     * The joined or given array is kept as the content even when parts are supplied. The parts
     * array itself is stored without copying.
     */
    public SegmentedOctetString(byte[] bArr, Asn1OctetString[] parts, int chunkSize) {
        super(bArr);
        this.segments = parts;
        this.chunkSize = chunkSize;
    }

    public SegmentedOctetString(Asn1OctetString[] parts) {
        this(parts, 1000);
    }

    public SegmentedOctetString(Asn1OctetString[] parts, int i) {
        this(concatBytes(parts), parts, i);
    }

    /**
     * With no parts it returns the shared empty array, and with one part it returns that part's
     * own array without copying. Otherwise it sums the lengths and copies each part in order;
     * parts of 3 and 2 bytes give 5 bytes, with the second part at offset 3.
     */
    public static byte[] concatBytes(Asn1OctetString[] parts) {
        int length = parts.length;
        if (length == 0) {
            return Asn1OctetString.EMPTY_OCTETS;
        }
        if (length == 1) {
            return parts[0].string;
        }
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            i += parts[i2].string.length;
        }
        byte[] bArr = new byte[i];
        int i3 = 0;
        for (int i4 = 0; i4 < length; i4++) {
            byte[] bArr2 = parts[i4].string;
            System.arraycopy(bArr2, 0, bArr, i3, bArr2.length);
            i3 += bArr2.length;
        }
        return bArr;
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    @Override
    public int encodedLength(boolean z) throws IOException {
        // Fixed overhead is the tag, the 128 length byte and two end-of-contents zero bytes: 4
        // with the tag, 3 without. For example, 2500 bytes with chunk 1000 adds two full 1000-byte
        // chunks plus one 500-byte remainder chunk.
        int i = z ? 4 : 3;
        if (this.segments != null) {
            for (int i2 = 0; i2 < this.segments.length; i2++) {
                i += this.segments[i2].encodedLength(true);
            }
        } else {
            int length = this.string.length;
            int i3 = this.chunkSize;
            int i4 = length / i3;
            i += DerOctetStringValue.getEncodedLengthFor(true, i3) * i4;
            int length2 = this.string.length - (this.chunkSize * i4);
            if (length2 > 0) {
                i += DerOctetStringValue.getEncodedLengthFor(true, length2);
            }
        }
        return i;
    }

    // Indefinite-length constructed encoding, terminated by two zero bytes.
    @Override
    public void encode(Asn1OutputStream asn1OutputStream, boolean z) throws IOException {
        // Tag 36 is the constructed OCTET STRING tag, written only when requested. The 128 that
        // follows opens an indefinite length.
        asn1OutputStream.writeOptionalTag(z, 36);
        asn1OutputStream.writeByte(128);
        if (this.segments != null) {
            asn1OutputStream.writeElements(this.segments);
        } else {
            int i2 = 0;
            while (true) {
                byte[] bArr = this.string;
                if (i2 >= bArr.length) {
                    break;
                }
                // Each segment takes at most chunkSize bytes and the last carries the remainder.
                // Empty content writes no segments at all.
                int min = Math.min(bArr.length - i2, this.chunkSize);
                DerOctetStringValue.writeBytes(asn1OutputStream, true, this.string, i2, min);
                i2 += min;
            }
        }
        asn1OutputStream.writeByte(0);
        asn1OutputStream.writeByte(0);
    }
}
