/*
 * Encodes a BIT STRING whose first data byte is the pad-bit count. It is written either as one
 * primitive value or, when nested strings are given or the data exceeds segmentSize, as a
 * constructed value with indefinite length. encodedLength and encode must agree byte for byte: an
 * optional tag, 0x80, the segments, then two zero bytes.
 */
package cafebabe;

import java.io.IOException;

public class ConstructedBitString extends DerPrimitive {

    public final DerPrimitive[] nestedStrings;

    public final int segmentSize;

    @Override // cafebabe.DerPrimitive
    public int encodedLength(boolean isDER) throws IOException {
        if (!isConstructed()) {
            return ByteStringValue.encodedLengthOf(isDER, this.data.length);
        }
        // Counts the 0x80 length byte and the two closing zero bytes, plus one tag byte when the
        // flag asks for it, matching writeOptionalTag in encode.
        int len = 3 + (isDER ? 1 : 0);
        if (this.nestedStrings != null) {
            int i = 0;
            while (true) {
                DerPrimitive[] asn1ValueArr = this.nestedStrings;
                if (i >= asn1ValueArr.length) {
                    break;
                }
                len += asn1ValueArr[i].encodedLength(true);
                i++;
            }
        } else if (this.data.length >= 2) {
            // Each full segment holds segmentSize-1 content bytes plus a zero pad byte.
            // Subtracting one byte beyond the pad byte keeps an exact multiple from leaving an
            // empty last segment. With size 1000 and length 2500, num is 2 and the final segment
            // is 2500-1998 = 502 bytes; length 1999 gives num 1 and a final segment of 1000 bytes.
            int numBytes = (this.data.length - 1) - 1;
            int num = numBytes / (this.segmentSize - 1);
            len += num * ByteStringValue.encodedLengthOf(true, this.segmentSize);
            len += ByteStringValue.encodedLengthOf(true, this.data.length - (num * (this.segmentSize - 1)));
        }
        return len;
    }

    public ConstructedBitString(DerPrimitive[] nestedStr) {
        this(nestedStr, 1000);
    }

    public ConstructedBitString(byte[] value, int padding) {
        this(value, padding, 1000);
    }

    public ConstructedBitString(DerPrimitive[] nestedStr, int segmentSize2) {
        super(concatSegments(nestedStr), false);
        this.nestedStrings = nestedStr;
        this.segmentSize = segmentSize2;
    }

    public ConstructedBitString(byte[] value, int padding, int segmentSize2) {
        super(value, padding);
        this.nestedStrings = null;
        this.segmentSize = segmentSize2;
    }

    /**
     * Empty input yields a lone zero pad byte; a single string's data is used as it is.
     */
    public static byte[] concatSegments(DerPrimitive[] nestedStr) {
        if (nestedStr.length == 0) {
            return new byte[]{0};
        }
        if (nestedStr.length == 1) {
            return nestedStr[0].data;
        }
        int bytes = 0;
        for (int i = 0; i < nestedStr.length - 1; i++) {
            // Only the last nested string may carry pad bits. Its pad byte leads the result and
            // every other pad byte is dropped, so [0,A,B], [0,C] and [3,D] become [3,A,B,C,D].
            if (nestedStr[i].data[0] == 0) {
                bytes += nestedStr[i].data.length - 1;
            } else {
                throw new IllegalArgumentException("only the last nested bitstring can have padding");
            }
        }
        byte padding = nestedStr[nestedStr.length - 1].data[0];
        byte[] concat = new byte[(nestedStr[nestedStr.length - 1].data.length + bytes)];
        concat[0] = padding;
        int pos = 1;
        for (int i2 = 0; i2 < nestedStr.length; i2++) {
            int length = nestedStr[i2].data.length - 1;
            System.arraycopy(nestedStr[i2].data, 1, concat, pos, length);
            pos += length;
        }
        return concat;
    }

    @Override // cafebabe.DerPrimitive
    public boolean isConstructed() {
        // Data exactly segmentSize long stays primitive.
        return this.nestedStrings != null || this.data.length > this.segmentSize;
    }

    @Override // cafebabe.DerPrimitive
    public void encode(Asn1OutputStream out, boolean explicitTagging) throws IOException {
        int segSize;
        if (!isConstructed()) {
            byte[] bArr = this.data;
            ByteStringValue.writeRange(out, explicitTagging, bArr, 0, bArr.length);
            return;
        }
        out.writeOptionalTag(explicitTagging, 35);
        out.writeByte(128);
        if (this.nestedStrings != null) {
            out.writeElements(this.nestedStrings);
        } else if (this.data.length >= 2) {
            byte octet = this.data[0];
            int pos = this.data.length;
            int last = pos - 1;
            while (true) {
                segSize = this.segmentSize;
                if (last <= segSize - 1) {
                    break;
                }
                // Earlier segments always get pad 0; only the final segment, written after the
                // loop, keeps the original pad byte.
                ByteStringValue.writePrefixed(out, true, (byte) 0, this.data, pos - last, segSize - 1);
                last -= this.segmentSize - 1;
            }
            ByteStringValue.writePrefixed(out, true, octet, this.data, pos - last, last);
        }
        out.writeByte(0);
        out.writeByte(0);
    }
}
