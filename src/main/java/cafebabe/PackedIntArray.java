/*
 * Holds a permutation of 0..n-1 and converts it to and from a little-endian byte form: a 4-byte
 * count, then each value in a fixed width of ceilLog256(count-1) bytes. Example: count 300 needs 2
 * bytes per value, so the encoding is 4 + 600 = 604 bytes. The constructor rejects input whose
 * length does not fit that layout or whose values are not a permutation.
 */
package cafebabe;

import org.bouncycastle.pqc.legacy.math.linearalgebra.IntegerFunctions;
import org.bouncycastle.pqc.legacy.math.linearalgebra.LittleEndianConversions;

public class PackedIntArray {
    public int[] values;

    public PackedIntArray(byte[] bArr) {
        // Four bytes or fewer hold at most the count and no values, so they are rejected.
        if (bArr.length <= 4) {
            throw new IllegalArgumentException("invalid encoding");
        }
        int count = LittleEndianConversions.OS2IP(bArr, 0);
        int width = IntegerFunctions.ceilLog256(count - 1);
        // The total length must match the count exactly; trailing or missing bytes are rejected.
        if (bArr.length != (count * width) + 4) {
            throw new IllegalArgumentException("invalid encoding");
        }
        this.values = new int[count];
        for (int i = 0; i < count; i++) {
            this.values[i] = LittleEndianConversions.OS2IP(bArr, (i * width) + 4, width);
        }
        if (!isPermutation(this.values)) {
            throw new IllegalArgumentException("invalid encoding");
        }
    }

    /**
     * Returns true when every value lies in 0..length-1 and none repeats. Example: [1,0,2] passes;
     * [0,0,1] fails on the second 0.
     */
    public final boolean isPermutation(int[] iArr) {
        int length = iArr.length;
        boolean[] zArr = new boolean[length];
        for (int i = 0; i < length; i++) {
            int i2 = iArr[i];
            if (i2 < 0 || i2 >= length || zArr[i2]) {
                return false;
            }
            zArr[i2] = true;
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof PackedIntArray)) {
            return false;
        }
        return IntArrayUtil.arrayEquals(this.values, ((PackedIntArray) obj).values);
    }

    @Override
    public int hashCode() {
        return ByteUtils2.hashOf(this.values);
    }

    @Override
    public String toString() {
        // Prints the values as "[a, b, c]".
        String str = "[" + this.values[0];
        for (int i = 1; i < this.values.length; i++) {
            str = str + ", " + this.values[i];
        }
        return str + "]";
    }

    /**
     * Mirrors the constructor's layout, so decoding the output restores the same values.
     */
    public byte[] encode() {
        int length = this.values.length;
        int width = IntegerFunctions.ceilLog256(length - 1);
        byte[] bArr = new byte[(length * width) + 4];
        LittleEndianConversions.I2OSP(length, bArr, 0);
        for (int i = 0; i < length; i++) {
            LittleEndianConversions.I2OSP(this.values[i], bArr, (i * width) + 4, width);
        }
        return bArr;
    }
}
