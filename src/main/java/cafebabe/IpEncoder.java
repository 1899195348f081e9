/*
 * Splits the low byte of each int into three-bit groups and stores each group together with its
 * group index.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class IpEncoder {
    public static final int[] BIT_VALUES = {1, 2, 4, 8, 16, 32, 64, 128};
    public static final String TAG = "nzd";

    /**
     * Bits are numbered upward from the lowest bit of element 0, eight per element, so bit 10 is
     * bit 2 of element 1. Out-of-range positions read as 0.
     */
    public static int getBit(int i, int[] iArr) {
        int i2 = i / 8;
        int i3 = i % 8;
        if (i >= iArr.length * 8 || i2 >= iArr.length || i3 >= BIT_VALUES.length) {
            return 0;
        }
        return (iArr[i2] & BIT_VALUES[i3]) >> i3;
    }

    // Groups the input bits in threes, one output value per group, offset by 49.
    public static int[] encodeOctData(int[] iArr) {
        if (iArr == null || iArr.length == 0) {
            return new int[0];
        }
        // Rounds up: two ints give 16 bits, which makes 6 groups, and the last group is padded
        // with a zero bit.
        int length = ((iArr.length * 8) / 3) + (((iArr.length * 8) % 3 != 0 ? 1 : 0) * 1);
        int[] iArr2 = new int[length];
        for (int i = 0; i < length; i++) {
            int bit = getBit(i * 3, iArr);
            int bit2 = getBit((i * 3) + 1, iArr);
            int bit3 = getBit((i * 3) + 2, iArr);
            int i2 = i << 3;
            // Only the first 176 slots are filled; any later slots stay 0.
            if (i >= 176) {
                break;
            }
            iArr2[i] = ((bit2 << 1) | ((bit3 << 2) | i2) | bit) + 49;
        }
        Log.info(true, TAG, new Object[]{"OctData length ", Integer.valueOf(length)});
        return iArr2;
    }
}
