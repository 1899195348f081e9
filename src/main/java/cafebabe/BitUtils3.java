/*
 * Bit helpers. isOdd tests bit 0. computeLength gives 1, becomes 3 if first is positive, and adds
 * 4 if second is positive. lowBitsFlag is 1 only when the low three bits are 3, 5 or 7.
 */
package cafebabe;

public class BitUtils3 {
    public static boolean isOdd(int value) {
        return (value & 1) == 1;
    }

    public static int computeLength(int first, int second) {
        int length = 1;
        if (first > 0) {
            length = 3;
        }
        return second > 0 ? length + 4 : length;
    }

    public static int lowBitsFlag(int value) {
        int low = value & 7;
        return (low > 1 && isOdd(low)) ? 1 : 0;
    }
}
