package cafebabe;

import java.math.BigInteger;

/**
 * 多精度无符号整数运算工具
 *
 */
public abstract class FieldConverter {
    /**
     * Checks whether the first length words are all zero.
     *
     * @param length      the length
     * @param aIntegerArr the array
     * @return true if all words are zero
     */
    public static boolean isZero(int length, int[] aIntegerArr) {
        // Words are stored least significant first. With a length of zero the value counts as
        // zero.
        for (int i5 = 0; i5 < length; i5++) {
            if (aIntegerArr[i5] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Computes the borrow of subtracting one array from another, without storing the difference.
     *
     * @param length      the length
     * @param aIntegerArr minuend
     * @param bIntegerArr subtrahend
     * @return the borrow
     */
    public static int subtractInPlace(int length, int[] aIntegerArr, int[] bIntegerArr) {
        // Only the borrow is kept. The arithmetic shift leaves 0, or -1 when the minuend is
        // smaller, for example 0 - 1 gives -1.
        long i5 = 0;
        for (int i6 = 0; i6 < length; i6++) {
            i5 = (i5 + ((((long) aIntegerArr[i6]) & 4294967295L) - (((long) bIntegerArr[i6]) & 4294967295L))) >> 32;
        }
        return (int) i5;
    }

    /**
     * Multiplies two arrays by one word each and adds both products into a third array.
     * Processes at least one word.
     *
     * @return the carry
     */
    public static int mulAddTwo(
        int length,
        int aIntegerArr,
        int[] bIntegerArr,
        int cIntegerArr,
        int[] dIntegerArr,
        int[] eIntegerArr,
        int fIntegerArr) {

        // Masking with 0xFFFFFFFF reads each int as an unsigned 32-bit word.
        long gLongArr = ((long) aIntegerArr) & 4294967295L;
        long hLongArr = ((long) cIntegerArr) & 4294967295L;
        long j = 0;
        int iIntegerArr = 0;
        // A do-while loop, so word 0 is processed even when length is 0. The caller must pass at
        // least 1.
        do {
            long kLongArr = j + ((((long) bIntegerArr[iIntegerArr]) & 4294967295L) * gLongArr) +
                ((((long) dIntegerArr[iIntegerArr]) & 4294967295L) * hLongArr) +
                (((long) eIntegerArr[fIntegerArr + iIntegerArr]) & 4294967295L);
            eIntegerArr[fIntegerArr + iIntegerArr] = (int) kLongArr;
            j = kLongArr >>> 32;
        } while (++iIntegerArr < length);
        return (int) j;
    }

    /**
     * Multiplies an array by a word and adds the product into another array.
     * Processes at least one word.
     *
     * @return the carry
     */
    public static int mulWordAddTo(
        int length,
        int aIntegerArr,
        int[] bIntegerArr,
        int cIntegerArr,
        int[] dIntegerArr,
        int eIntegerArr) {

        // One 32x32 product plus two words fits in 64 unsigned bits, since (2^32-1)^2 + 2(2^32-1)
        // = 2^64-1. The unsigned shift then yields the carry.
        long lLongArr = ((long) aIntegerArr) & 4294967295L;
        long i = 0;
        int jLongArr = 0;
        do {
            long fLongArr = i + (((((long) bIntegerArr[cIntegerArr + jLongArr]) & 4294967295L) * lLongArr) +
                (((long) dIntegerArr[eIntegerArr + jLongArr]) & 4294967295L));
            dIntegerArr[eIntegerArr + jLongArr] = (int) fLongArr;
            i = fLongArr >>> 32;
        } while (++jLongArr < length);
        return (int) i;
    }

    /**
     * Shift down by one bit in place.
     *
     * @return the bit shifted out, in the top position
     */
    public static int shiftDownBit(int length, int[] iArr, int iLongArr) {
        // Walks from the top word down. The low bit of the carry-in enters bit 31 of the top word.
        while (true) {
            length--;
            if (length < 0) {
                // The bit dropped from word 0 comes back in bit 31.
                return iLongArr << 31;
            }
            int sIntegerArr = iArr[length];
            iArr[length] = iLongArr << 31 | (sIntegerArr >>> 1);
            iLongArr = sIntegerArr;
        }

    }

    /**
     * Shift down by the given bit count in place.
     *
     * @return the bits shifted out
     */
    public static int shiftDownBits(int length, int[] iArr, int jLongArr, int iLongArr) {
        // Java keeps only the low five bits of an int shift count, so -n acts as 32-n. The count
        // must be 1 to 31. For n=4 the carry contributes its low 4 bits at the top.
        while (true) {
            length--;
            if (length < 0) {
                return iLongArr << (-jLongArr);
            }
            int sIntegerArr = iArr[length];
            iArr[length] = (sIntegerArr >>> jLongArr) | (iLongArr << (-jLongArr));
            iLongArr = sIntegerArr;
        }

    }

    /**
     * Shift down by the given bit count into another array.
     *
     * @return the bits shifted out
     */
    public static int shiftDownBitsTo(
        int length,
        int[] aIntegerArr,
        int bIntegerArr,
        int jLongArr,
        int iLongArr,
        int[] cIntegerArr,
        int dIntegerArr) {
        while (true) {
            // Same walk as shiftDownBits, but each source word at offset bIntegerArr goes to the
            // target at offset dIntegerArr.
            int i = length - 1;
            if (i < 0) {
                return iLongArr << (-jLongArr);
            }
            int sIntegerArr = aIntegerArr[bIntegerArr + i];
            cIntegerArr[dIntegerArr + i] = (sIntegerArr >>> jLongArr) | (iLongArr << (-jLongArr));
            iLongArr = sIntegerArr;
            length = i;
        }

    }

    /**
     * Shift down by one word in place.
     *
     * @return the word shifted out
     */
    public static int shiftDownWord(int length, int[] iArr, int iLongArr) {
        // Every word moves down one slot. The carry-in fills the top word, and the old word 0 is
        // returned.
        while (true) {
            length--;
            if (length < 0) {
                return iLongArr;
            }
            int sIntegerArr = iArr[length];
            iArr[length] = iLongArr;
            iLongArr = sIntegerArr;
        }

    }

    /**
     * Shift up by one bit into another array, with offsets.
     *
     * @return the bit shifted out
     */
    public static int shiftUpBitOffsetTo(int length, int[] iIntegerArr, int iPos, int iLongArr, int[] jIntegerArr, int jPos) {
        // Walks upward. Bit 31 of the previous word fills bit 0 of the next one.
        for (int i5 = 0; i5 < length; i5++) {
            int sIntegerArr = iIntegerArr[iPos + i5];
            jIntegerArr[jPos + i5] = iLongArr >>> 31 | (sIntegerArr << 1);
            iLongArr = sIntegerArr;
        }
        return iLongArr >>> 31;
    }

    /**
     * Shift up by one bit into another array.
     *
     * @return the bit shifted out
     */
    public static int shiftUpBitTo(int length, int[] iIntegerArr, int iLongArr, int[] aIntegerArr) {
        for (int i5 = 0; i5 < length; i5++) {
            int i6 = iIntegerArr[i5];
            aIntegerArr[i5] = iLongArr >>> 31 | (i6 << 1);
            iLongArr = i6;
        }
        return iLongArr >>> 31;
    }

    /**
     * Shift long words up by one bit into another array, with offsets.
     *
     * @return the bit shifted out
     */
    public static long shiftUpBitLong(int length, long[] lArr, int jPos, long i, long[] jLongArr, int kPos) {
        // The 64-bit form of the one-bit upward shift. Bit 63 of the previous word is carried in.
        for (int i5 = 0; i5 < length; i5++) {
            long j6 = lArr[jPos + i5];
            jLongArr[kPos + i5] = i >>> 63 | (j6 << 1);
            i = j6;
        }
        return i >>> 63;
    }

    /**
     * Shift up by the given bit count in place.
     *
     * @return the bits shifted out
     */
    public static int shiftDownBitsInPlace(int length, int[] iIntegerArr, int i, int jLongArr) {
        // Each word moves up by i bits, and the previous word's top i bits fill the low end. The
        // count must be 1 to 31, because -i is taken mod 32.
        for (int i5 = 0; i5 < length; i5++) {
            int sIntegerArr = iIntegerArr[i5];
            iIntegerArr[i5] = (jLongArr >>> (-i)) | (sIntegerArr << i);
            jLongArr = sIntegerArr;
        }
        return jLongArr >>> (-i);
    }

    /**
     * Shift up by the given bit count into another array.
     *
     * @return the bits shifted out
     */
    public static int shiftDownBitsCopy(int length, int[] iIntegerArr, int i, int jLongArr, int[] aIntegerArr) {
        for (int i5 = 0; i5 < length; i5++) {
            int sIntegerArr = iIntegerArr[i5];
            aIntegerArr[i5] = (jLongArr >>> (-i)) | (sIntegerArr << i);
            jLongArr = sIntegerArr;
        }
        return jLongArr >>> (-i);
    }

    /**
     * Shift long words up by the given bit count in place, with offset.
     *
     * @return the bits shifted out
     */
    public static long shiftDownBitsLong(int length, long[] lArr, int jPos, int i, long jLongArr) {
        // 64-bit form. The count must be 1 to 63, because -i is taken mod 64.
        for (int i5 = 0; i5 < length; i5++) {
            int i6 = jPos + i5;
            long j = lArr[i6];
            lArr[i6] = (jLongArr >>> (-i)) | (j << i);
            jLongArr = j;
        }
        return jLongArr >>> (-i);
    }

    /**
     * Shift long words up by the given bit count into another array, with offsets.
     *
     * @return the bits shifted out
     */
    public static long shiftDownBitsLongTo(int length, long[] lArr, int jPos, int i, long jLongArr, long[] aLongArr, int kPos) {
        for (int i5 = 0; i5 < length; i5++) {
            long j6 = lArr[jPos + i5];
            aLongArr[kPos + i5] = (jLongArr >>> (-i)) | (j6 << i);
            jLongArr = j6;
        }
        return jLongArr >>> (-i);
    }

    /**
     * Subtract one array from another into a third.
     *
     * @return the borrow
     */
    public static int subtractTo(int length, int[] iLongArr, int[] jLongArr, int[] aIntegerArr) {
        // The borrow stays 0 or -1 through the signed shift, and is returned as such.
        long i = 0;
        for (int i5 = 0; i5 < length; i5++) {
            long cLongArr = i + ((((long) iLongArr[i5]) & 4294967295L) - (((long) jLongArr[i5]) & 4294967295L));
            aIntegerArr[i5] = (int) cLongArr;
            i = cLongArr >> 32;
        }
        return (int) i;
    }

    /**
     * Subtract a word from the lowest word and one from the second word.
     *
     * @return the borrow
     */
    public static int subtractWordAndOne(int length, int iLongArr, int[] cIntegerArr) {
        // Needs length of at least 2. Any borrow from word 1 continues from word 2 upward.
        long jLongArr = (((long) cIntegerArr[0]) & 4294967295L) - (((long) iLongArr) & 4294967295L);
        cIntegerArr[0] = (int) jLongArr;
        long aLongArr = (jLongArr >> 32) + ((((long) cIntegerArr[1]) & 4294967295L) - 1);
        cIntegerArr[1] = (int) aLongArr;
        if ((aLongArr >> 32) != 0) {
            return decrementFrom(length, cIntegerArr, 2);
        }
        return 0;
    }

    /**
     * Subtract from another array in place, with offsets.
     *
     * @return the borrow
     */
    public static int subtractFromOffset(int length, int[] iArr, int iPos, int[] jArr, int jPos) {
        // Computes jArr minus iArr, writing into jArr at jPos.
        long i = 0;
        for (int i5 = 0; i5 < length; i5++) {
            int bIntegerArr = jPos + i5;
            long sLongArr = i + ((((long) jArr[bIntegerArr]) & 4294967295L) - (((long) iArr[iPos + i5]) & 4294967295L));
            jArr[bIntegerArr] = (int) sLongArr;
            i = sLongArr >> 32;
        }
        return (int) i;
    }

    /**
     * Subtract from another array in place.
     *
     * @return the borrow
     */
    public static int subtractFromInPlace(int length, int[] iLongArr, int[] jIntegerArr) {
        long i = 0;
        for (int i5 = 0; i5 < length; i5++) {
            long rLongArr = i + ((((long) jIntegerArr[i5]) & 4294967295L) - (((long) iLongArr[i5]) & 4294967295L));
            jIntegerArr[i5] = (int) rLongArr;
            i = rLongArr >> 32;
        }
        return (int) i;
    }

    /**
     * Subtract a word in place.
     *
     * @return the borrow
     */
    public static int subtractWord(int length, int iLongArr, int[] bIntegerArr) {
        // The borrow ripples upward only when word 0 underflows.
        long i = (((long) bIntegerArr[0]) & 4294967295L) - (((long) iLongArr) & 4294967295L);
        bIntegerArr[0] = (int) i;
        if ((i >> 32) != 0) {
            return decrementFrom(length, bIntegerArr, 1);
        }
        return 0;
    }

    /**
     * Convert to biginteger
     *
     * @return the unsigned value
     */
    public static BigInteger toBigInteger(int length, int[] aIntegerArr) {
        // Builds big-endian bytes, placing word i at byte offset (length-1-i)*4. With length 2,
        // word 0 fills bytes 4 to 7. Zero words are skipped because the new array is already zero.
        byte[] bArr = new byte[(length << 2)];
        for (int i5 = 0; i5 < length; i5++) {
            int i6 = aIntegerArr[i5];
            if (i6 != 0) {
                ByteArrayCodec.writeIntBE(i6, bArr, ((length - 1) - i5) << 2);
            }
        }
        // Signum 1 makes the bytes read as an unsigned magnitude.
        return new BigInteger(1, bArr);
    }

    /**
     * Zero int
     */
    public static void zero(int length, int[] iArr) {
        for (int i5 = 0; i5 < length; i5++) {
            iArr[i5] = 0;
        }
    }

    public static void zeroLong(int length, long[] jArr) {
        for (int i5 = 0; i5 < length; i5++) {
            jArr[i5] = 0;
        }
    }

    /**
     * Add two arrays into a third.
     *
     * @return the carry
     */
    public static int add(int length, int[] aLongArr, int[] kIntegerArr, int[] iIntegerArr) {
        long i = 0;
        for (int i5 = 0; i5 < length; i5++) {
            long lIntegerArr = i + ((((long) aLongArr[i5]) & 4294967295L) + (((long) kIntegerArr[i5]) & 4294967295L));
            iIntegerArr[i5] = (int) lIntegerArr;
            i = lIntegerArr >>> 32;
        }
        return (int) i;
    }

    /**
     * Add a word to the lowest word and one to the second word.
     *
     * @return the carry
     */
    public static int addWord(int length, int eIntegerArr, int[] cIntegerArr) {
        // Needs length of at least 2. The +1 on word 1 is added together with the carry from word
        // 0.
        long iIntegerArr = (((long) cIntegerArr[0]) & 4294967295L) + (((long) eIntegerArr) & 4294967295L);
        cIntegerArr[0] = (int) iIntegerArr;
        long jIntegerArr = (iIntegerArr >>> 32) + ((((long) cIntegerArr[1]) & 4294967295L) + 1);
        cIntegerArr[1] = (int) jIntegerArr;
        if ((jIntegerArr >>> 32) != 0) {
            return incrementFrom(length, cIntegerArr, 2);
        }
        return 0;
    }

    /**
     * Add two arrays to a third in place.
     *
     * @return the carry
     */
    public static int add3(int length, int[] jArr, int[] kArr, int[] iArr) {
        long i = 0;
        for (int i5 = 0; i5 < length; i5++) {
            // Three words plus the carry come to at most 3(2^32-1)+2, which fits in a long.
            long lLongArr = i + ((((long) jArr[i5]) & 4294967295L) + (((long) kArr[i5]) & 4294967295L) + (((long) iArr[i5]) & 4294967295L));
            iArr[i5] = (int) lLongArr;
            i = lLongArr >>> 32;
        }
        return (int) i;
    }

    /**
     * Add to another array in place, with offsets.
     *
     * @return the carry
     */
    public static int addWithOffset(int length, int[] iLongArr, int jIntegerArr, int[] cLongArr, int dIntegerArr) {
        long bLongArr = 0;
        for (int i5 = 0; i5 < length; i5++) {
            long eLongArr = bLongArr + ((((long) iLongArr[jIntegerArr + i5]) & 4294967295L) + (((long) cLongArr[dIntegerArr + i5]) & 4294967295L));
            cLongArr[dIntegerArr + i5] = (int) eLongArr;
            bLongArr = eLongArr >>> 32;
        }
        return (int) bLongArr;
    }

    /**
     * Add to another array in place.
     *
     * @return the carry
     */
    public static int addInPlace(int length, int[] iIntegerArr, int[] cIntegerArr) {
        long i = 0;
        for (int i5 = 0; i5 < length; i5++) {
            long kLongArr = i + ((((long) iIntegerArr[i5]) & 4294967295L) + (((long) cIntegerArr[i5]) & 4294967295L));
            cIntegerArr[i5] = (int) kLongArr;
            i = kLongArr >>> 32;
        }
        return (int) i;
    }

    /**
     * Add a word at the given offset.
     *
     * @return the carry
     */
    public static int addWordWithOffset(int length, int iIntegerArr, int[] cIntegerArr, int dIntegerArr) {
        // The index dIntegerArr is absolute. Any carry runs from dIntegerArr+1 up to length.
        long cLongArr = (((long) iIntegerArr) & 4294967295L) + (((long) cIntegerArr[dIntegerArr]) & 4294967295L);
        cIntegerArr[dIntegerArr] = (int) cLongArr;
        if ((cLongArr >>> 32) == 0) {
            return 0;
        }
        return incrementFrom(length, cIntegerArr, dIntegerArr + 1);
    }

    /**
     * Add a word in place.
     *
     * @return the carry
     */
    public static int addWordInPlace(int length, int iIntegerArr, int[] eIntegerArr) {
        long cLongArr = (((long) iIntegerArr) & 4294967295L) + (((long) eIntegerArr[0]) & 4294967295L);
        eIntegerArr[0] = (int) cLongArr;
        if ((cLongArr >>> 32) != 0) {
            return incrementFrom(length, eIntegerArr, 1);
        }
        return 0;
    }

    /**
     * Add the second array, masked by the low bit of the mask word, into a third.
     *
     * @return the carry
     */
    public static int addMasked(int length, int iIntegerArr, int[] jArr, int[] sArr, int[] iArr) {
        // -(bit & 1) is 0 or all ones. This adds sArr or nothing without a branch, so a mask of 3
        // adds and a mask of 2 does not.
        long eIntegerArr = (long) (-(iIntegerArr & 1));
        long i = 0;
        for (int i5 = 0; i5 < length; i5++) {
            long cLongArr = i + ((((long) jArr[i5]) & 4294967295L) + ((((long) sArr[i5]) & 4294967295L) & eIntegerArr));
            iArr[i5] = (int) cLongArr;
            i = cLongArr >>> 32;
        }
        return (int) i;
    }

    /**
     * Add an array, masked by the low bit of the mask word, in place.
     *
     * @return the carry
     */
    public static int addMaskedInPlace(int length, int eIntegerArr, int[] cIntegerArr, int[] iIntegerArr) {
        long eLongArr = (long) (-(eIntegerArr & 1));
        long i = 0;
        for (int i5 = 0; i5 < length; i5++) {
            long jLongArr = i + ((((long) iIntegerArr[i5]) & 4294967295L) + ((((long) cIntegerArr[i5]) & 4294967295L) & eLongArr));
            iIntegerArr[i5] = (int) jLongArr;
            i = jLongArr >>> 32;
        }
        return (int) i;
    }

    /**
     * Compare as unsigned values.
     *
     * @return -1, 0 or 1
     */
    public static int compare(int length, int[] iIntegerArr, int[] jIntegerArr) {
        for (int i5 = length - 1; i5 >= 0; i5--) {
            // Flipping the sign bit makes a signed comparison order the words as unsigned.
            // 0xFFFFFFFF becomes 0x7FFFFFFF and tops 0, which becomes 0x80000000.
            int i = iIntegerArr[i5] ^ 0x80000000;
            int i6 = jIntegerArr[i5] ^ 0x80000000;
            if (i < i6) {
                return -1;
            }
            if (i > i6) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * Copy
     *
     * @param length number of words to copy.
     * @param source source for array copy.
     * @param srcPos source array position.
     * @param target target for array copy.
     * @param trgPos target array position.
     */
    public static void copy(int length, int[] source, int srcPos, int[] target, int trgPos) {
        // System.arraycopy copies correctly even when source and target overlap.
        System.arraycopy(source, srcPos, target, trgPos, length);
    }

    public static int[] createInts(int length) {
        return new int[length];
    }

    public static long[] createLongs(int length) {
        return new long[length];
    }

    /**
     * Decrement
     *
     * @return -1 on borrow out, else 0
     */
    public static int decrement(int length, int[] iArray) {
        // Stops at the first word that does not wrap. Returns -1 only when every word was 0 and
        // became all ones.
        for (int i = 0; i < length; i++) {
            int i5 = iArray[i] - 1;
            iArray[i] = i5;
            if (i5 != -1) {
                return 0;
            }
        }
        return -1;
    }

    /**
     * Decrement starting at the given word.
     *
     * @return -1 on borrow out, else 0
     */
    public static int decrementFrom(int length, int[] iArr, int jPos) {
        for (int i5 = jPos; i5 < length; i5++) {
            int i = iArr[i5] - 1;
            iArr[i5] = i;
            if (i != -1) {
                return 0;
            }
        }
        return -1;
    }

    public static boolean equalsArrays(int length, int[] iArr, int[] jArr) {
        for (int i5 = length - 1; i5 >= 0; i5--) {
            if (iArr[i5] != jArr[i5]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Convert to Integer array
     *
     * @param bits maximum bit length
     * @param bigInteger non-negative value
     * @return the words, least significant first
     */
    public static int[] fromBigInteger(int bits, BigInteger bigInteger) {
        // Rejects negative values and values longer than bits.
        if (bigInteger.signum() < 0 || bigInteger.bitLength() > bits) {
            throw new IllegalArgumentException();
        }
        // Word count is ceil(bits/32), so 255 bits needs 8 words. intValue takes the low 32 bits
        // on each pass.
        int i5 = (bits + 31) >> 5;
        int[] iArry = createInts(i5);
        for (int i6 = 0; i6 < i5; i6++) {
            iArry[i6] = bigInteger.intValue();
            bigInteger = bigInteger.shiftRight(32);
        }
        return iArry;
    }

    /**
     * Convert to long array
     *
     * @param bits maximum bit length
     * @param bigInteger non-negative value
     * @return the words, least significant first
     */
    public static long[] fromBigIntegerLong(int bits, BigInteger bigInteger) {
        if (bigInteger.signum() < 0 || bigInteger.bitLength() > bits) {
            throw new IllegalArgumentException();
        }
        // Word count is ceil(bits/64), so 255 bits needs 4 longs.
        int i5 = (bits + 63) >> 6;
        long[] jArry = createLongs(i5);
        for (int i6 = 0; i6 < i5; i6++) {
            jArry[i6] = bigInteger.longValue();
            bigInteger = bigInteger.shiftRight(64);
        }
        return jArry;
    }

    /**
     * Get the Bit
     *
     * @return the bit, or 0 when out of range
     */
    public static int getBit(int[] iArray, int bit) {
        // Bit 37 reads word 1, bit 5. A negative bit gives a negative word index and returns 0.
        if (bit == 0) {
            return iArray[0] & 1;
        }
        int i = bit & 31;
        int i5 = bit >> 5;
        return (i5 < 0 || i5 >= iArray.length) ? 0 : (iArray[i5] >>> i) & 1;
    }

    /**
     * Get Bit Length
     *
     * @param length  target array length.
     * @return the bit length
     */
    public static int bitLength(int length, int[] iIntegerArr) {
        for (int i5 = length - 1; i5 >= 0; i5--) {
            int i6 = iIntegerArr[i5];
            if (i6 != 0) {
                // With word 1 equal to 1, this gives 32+32-31 = 33.
                return ((i5 << 5) + 32) - BitUtils2.countLeadingZeros(i6);
            }
        }
        return 0;
    }

    /**
     * Check greater than or equal, as unsigned values.
     */
    public static boolean gte(int length, int[] iIntegerArr, int[] jIntegerArr) {
        // Returns true when the values are equal.
        for (int i5 = length - 1; i5 >= 0; i5--) {
            int i = iIntegerArr[i5] ^ 0x80000000;
            int i6 = jIntegerArr[i5] ^ 0x80000000;
            if (i < i6) {
                return false;
            }
            if (i > i6) {
                return true;
            }
        }
        return true;
    }

    /**
     * Increment
     *
     * @return 1 on carry out, else 0
     */
    public static int increment(int length, int[] iIntegerArr) {
        for (int i5 = 0; i5 < length; i5++) {
            int i6 = iIntegerArr[i5] + 1;
            iIntegerArr[i5] = i6;
            if (i6 != 0) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * Increment into another array.
     *
     * @return 1 on carry out, else 0
     */
    public static int incrementTo(int length, int[] iArr, int[] jArr) {
        for (int i5 = 0; i5 < length; i5++) {
            int i6 = iArr[i5] + 1;
            jArr[i5] = i6;
            if (i6 != 0) {
                // Once the carry stops, the untouched upper words are copied so jArr holds the
                // full result.
                for (int i7 = i5 + 1; i7 < length; i7++) {
                    jArr[i7] = iArr[i7];
                }
                return 0;
            }
        }
        return 1;
    }

    /**
     * Increment starting at the given word.
     *
     * @return 1 on carry out, else 0
     */
    public static int incrementFrom(int length, int[] iIntegerArr, int jPos) {
        for (int i5 = jPos; i5 < length; i5++) {
            int i6 = iIntegerArr[i5] + 1;
            iIntegerArr[i5] = i6;
            if (i6 != 0) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * Increment starting at the given word, relative to an offset.
     *
     * @return 1 on carry out, else 0
     */
    public static int incrementOffset(int length, int[] iArr, int jPos, int kPos) {
        // kPos and length count from jPos, so the element touched is iArr[jPos + i5].
        for (int i5 = kPos; i5 < length; i5++) {
            int i6 = jPos + i5;
            int i = iArr[i6] + 1;
            iArr[i6] = i;
            if (i != 0) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * Checks whether the value is one.
     */
    public static boolean isOne(int length, int[] iIntegerArr) {
        // Reads word 0 even when length is 0.
        if (iIntegerArr[0] != 1) {
            return false;
        }
        for (int i5 = 1; i5 < length; i5++) {
            if (iIntegerArr[i5] != 0) {
                return false;
            }
        }
        return true;
    }
}
