/*
 * Decodes UTF-8 bytes into a caller-supplied char array using a table-driven state machine built
 * once in the static block. decodeUtf8 copies ASCII bytes directly and, for each lead byte, walks
 * continuation bytes until the state turns negative, writing one char or a UTF-16 surrogate pair.
 * It returns the number of chars written, or -1 when output space runs out, input ends
 * mid-sequence or a sequence is invalid.
 */
package cafebabe;

public class Utf8Decoder
{
    // Per lead byte: initial code point bits in the high byte, decoder state in the low byte.
    public static final short[] decodeTable = new short[128];

    // Next state indexed by state plus the continuation byte's high nibble; -2 marks invalid input.
    public static final byte[] continuationTable = new byte[112];

    /**
     * Both ends are inclusive, so fillRange(a, 8, 11, v) writes four entries.
     */
    public static void fillRange(byte[] bArr, int i, int i2, byte b) {
        while (i <= i2) {
            bArr[i] = b;
            i++;
        }
    }

    static {
        // Assigns each lead byte, indexed by byte & 127, a class in bArr. Each decodeTable entry
        // then packs that class's mask applied to the index into the high byte and a start state
        // into the low byte.
        byte[] bArr = new byte[128];
        fillRange(bArr, 0, 15, (byte) 1);
        fillRange(bArr, 16, 31, (byte) 2);
        fillRange(bArr, 32, 63, (byte) 3);
        fillRange(bArr, 64, 65, (byte) 0);
        fillRange(bArr, 66, 95, (byte) 4);
        fillRange(bArr, 96, 96, (byte) 5);
        fillRange(bArr, 97, 108, (byte) 6);
        fillRange(bArr, 109, 109, (byte) 7);
        fillRange(bArr, 110, 111, (byte) 6);
        fillRange(bArr, 112, 112, (byte) 8);
        fillRange(bArr, 113, 115, (byte) 9);
        fillRange(bArr, 116, 116, (byte) 10);
        fillRange(bArr, 117, 127, (byte) 0);
        fillRange(continuationTable, 0, continuationTable.length - 1, (byte) -2);
        fillRange(continuationTable, 8, 11, (byte) -1);
        fillRange(continuationTable, 24, 27, (byte) 0);
        fillRange(continuationTable, 40, 43, (byte) 16);
        fillRange(continuationTable, 58, 59, (byte) 0);
        fillRange(continuationTable, 72, 73, (byte) 0);
        fillRange(continuationTable, 89, 91, (byte) 16);
        fillRange(continuationTable, 104, 104, (byte) 16);
        byte[] bArr2 = {0, 0, 0, 0, 31, 15, 15, 15, 7, 7, 7};
        byte[] bArr3 = {-2, -2, -2, -2, 0, 48, 16, 64, 80, 32, 96};
        int i = 0;
        while (i < 128) {
            int i2 = bArr[i];
            decodeTable[i] = (short) ((bArr2[i2] & i) << 8);
            decodeTable[i] = (short) (decodeTable[i] | bArr3[i2]);
            i++;
        }
    }

    /**
     * i2 is a length, not an end index, so the loop covers bArr[i] through bArr[i + i2 - 1].
     */
    public static int decodeUtf8(byte[] bArr, int i, int i2, char[] cArr) {
        int i3 = i2 + i;
        int i4 = 0;
        while (i < i3) {
            int i5 = i + 1;
            byte b = bArr[i];
            if (b >= 0) {
                if (i4 >= cArr.length) {
                    return -1;
                }
                cArr[i4] = (char) b;
                i4++;
                i = i5;
            } else {
                // b & 127 maps a negative byte into 0 to 127. A negative start state skips the
                // loop below and is rejected at the -2 check.
                short s = decodeTable[b & Byte.MAX_VALUE];
                byte b2 = (byte) s;
                int i6 = s >>> 8;
                while (b2 >= 0) {
                    if (i5 >= i3) {
                        return -1;
                    }
                    byte b3 = bArr[i5];
                    // Each continuation byte shifts in its low six payload bits. The next state is
                    // found from the current state plus the byte's high nibble.
                    i6 = (i6 << 6) | (b3 & 63);
                    b2 = continuationTable[b2 + ((b3 & 255) >>> 4)];
                    i5++;
                }
                if (b2 == -2) {
                    return -1;
                }
                if (i6 <= 65535) {
                    if (i4 >= cArr.length) {
                        return -1;
                    }
                    cArr[i4] = (char) i6;
                    i4++;
                } else {
                    // A surrogate pair needs two free slots, hence the length minus 1 bound.
                    if (i4 >= cArr.length - 1) {
                        return -1;
                    }
                    int i7 = i4 + 1;
                    cArr[i4] = (char) ((i6 >>> 10) + 55232);
                    cArr[i7] = (char) ((i6 & 1023) | 56320);
                    i4 += 2;
                }
                i = i5;
            }
        }
        return i4;
    }

    /**
     * Decodes the whole array; if cArr is too small the result is -1.
     */
    public static int decodeUtf8All(byte[] bArr, char[] cArr) {
        return decodeUtf8(bArr, 0, bArr.length, cArr);
    }
}
