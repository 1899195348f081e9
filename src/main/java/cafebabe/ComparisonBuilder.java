package cafebabe;

import java.util.Comparator;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Chains comparisons. The first non-zero result sticks and every later append is ignored, so
 * append fields in priority order.
 */
public class ComparisonBuilder {
    /**
     * Negative, zero or positive; stays 0 until some append finds a difference.
     */
    public int comparison = 0;

    public ComparisonBuilder appendByte(byte b, byte b2) {
        if (this.comparison != 0) {
            return this;
        }
        this.comparison = Byte.compare(b, b2);
        return this;
    }

    public ComparisonBuilder appendChar(char c, char c2) {
        if (this.comparison != 0) {
            return this;
        }
        this.comparison = Character.compare(c, c2);
        return this;
    }

    /**
     * Double.compare puts NaN above every other value and -0.0 below 0.0, unlike the < operator.
     */
    public ComparisonBuilder appendDouble(double d, double d2) {
        if (this.comparison != 0) {
            return this;
        }
        this.comparison = Double.compare(d, d2);
        return this;
    }

    /**
     * Uses the same NaN and -0.0 ordering as appendDouble.
     */
    public ComparisonBuilder appendFloat(float f, float f2) {
        if (this.comparison != 0) {
            return this;
        }
        this.comparison = Float.compare(f, f2);
        return this;
    }

    public ComparisonBuilder appendInt(int i, int i2) {
        if (this.comparison != 0) {
            return this;
        }
        this.comparison = Integer.compare(i, i2);
        return this;
    }

    public ComparisonBuilder appendLong(long j, long j2) {
        if (this.comparison != 0) {
            return this;
        }
        this.comparison = Long.compare(j, j2);
        return this;
    }

    public ComparisonBuilder appendObject(Object obj, Object obj2) {
        return appendObjectWithComparator(obj, obj2, null);
    }

    /**
     * Identical references, two nulls included, count as equal, and null sorts before any non-null
     * value. Without a comparator the first value must implement Comparable, or the cast throws
     * ClassCastException.
     */
    public ComparisonBuilder appendObjectWithComparator(Object obj, Object obj2, Comparator<?> comparator) {
        if (this.comparison != 0) {
            return this;
        }
        if (obj == obj2) {
            return this;
        }
        if (obj == null) {
            this.comparison = -1;
            return this;
        } else if (obj2 == null) {
            this.comparison = 1;
            return this;
        } else {
            if (ObjectUtils.isArray(obj)) {
                appendComparableOrArray(obj, obj2, comparator);
            } else if (comparator == null) {
                this.comparison = ((Comparable) obj).compareTo(obj2);
            } else {
                this.comparison = ((Comparator<Object>) comparator).compare(obj, obj2);
            }
            return this;
        }
    }

    public ComparisonBuilder appendShort(short s, short s2) {
        if (this.comparison != 0) {
            return this;
        }
        this.comparison = Short.compare(s, s2);
        return this;
    }

    /**
     * false sorts before true.
     */
    public ComparisonBuilder appendBoolean(boolean z, boolean z2) {
        if (this.comparison != 0) {
            return this;
        }
        if (z == z2) {
            return this;
        }
        if (z) {
            this.comparison = 1;
        } else {
            this.comparison = -1;
        }
        return this;
    }

    /**
     * Arrays of different lengths are ordered by length alone before any element is compared, so
     * {9} sorts before {1, 2}. Equal lengths compare element by element and stop at the first
     * difference.
     */
    public ComparisonBuilder appendByteArray(byte[] bArr, byte[] bArr2) {
        int i;
        if (this.comparison != 0) {
            return this;
        }
        if (bArr == bArr2) {
            return this;
        }
        if (bArr == null) {
            this.comparison = -1;
            return this;
        } else if (bArr2 == null) {
            this.comparison = 1;
            return this;
        } else if (bArr.length != bArr2.length) {
            if (bArr.length < bArr2.length) {
                i = -1;
            } else {
                i = 1;
            }
            this.comparison = i;
            return this;
        } else {
            int i2 = 0;
            while (i2 < bArr.length && this.comparison == 0) {
                appendByte(bArr[i2], bArr2[i2]);
                i2++;
            }
            return this;
        }
    }

    public ComparisonBuilder appendCharArray(char[] cArr, char[] cArr2) {
        int i;
        if (this.comparison != 0) {
            return this;
        }
        if (cArr == cArr2) {
            return this;
        }
        if (cArr == null) {
            this.comparison = -1;
            return this;
        } else if (cArr2 == null) {
            this.comparison = 1;
            return this;
        } else if (cArr.length != cArr2.length) {
            if (cArr.length < cArr2.length) {
                i = -1;
            } else {
                i = 1;
            }
            this.comparison = i;
            return this;
        } else {
            int i2 = 0;
            while (i2 < cArr.length && this.comparison == 0) {
                appendChar(cArr[i2], cArr2[i2]);
                i2++;
            }
            return this;
        }
    }

    public ComparisonBuilder appendDoubleArray(double[] dArr, double[] dArr2) {
        int i;
        if (this.comparison != 0) {
            return this;
        }
        if (dArr == dArr2) {
            return this;
        }
        if (dArr == null) {
            this.comparison = -1;
            return this;
        } else if (dArr2 == null) {
            this.comparison = 1;
            return this;
        } else if (dArr.length != dArr2.length) {
            if (dArr.length < dArr2.length) {
                i = -1;
            } else {
                i = 1;
            }
            this.comparison = i;
            return this;
        } else {
            int i2 = 0;
            while (i2 < dArr.length && this.comparison == 0) {
                appendDouble(dArr[i2], dArr2[i2]);
                i2++;
            }
            return this;
        }
    }

    public ComparisonBuilder appendFloatArray(float[] fArr, float[] fArr2) {
        int i;
        if (this.comparison != 0) {
            return this;
        }
        if (fArr == fArr2) {
            return this;
        }
        if (fArr == null) {
            this.comparison = -1;
            return this;
        } else if (fArr2 == null) {
            this.comparison = 1;
            return this;
        } else if (fArr.length != fArr2.length) {
            if (fArr.length < fArr2.length) {
                i = -1;
            } else {
                i = 1;
            }
            this.comparison = i;
            return this;
        } else {
            int i2 = 0;
            while (i2 < fArr.length && this.comparison == 0) {
                appendFloat(fArr[i2], fArr2[i2]);
                i2++;
            }
            return this;
        }
    }

    public ComparisonBuilder appendIntArray(int[] iArr, int[] iArr2) {
        int i;
        if (this.comparison != 0) {
            return this;
        }
        if (iArr == iArr2) {
            return this;
        }
        if (iArr == null) {
            this.comparison = -1;
            return this;
        } else if (iArr2 == null) {
            this.comparison = 1;
            return this;
        } else if (iArr.length != iArr2.length) {
            if (iArr.length < iArr2.length) {
                i = -1;
            } else {
                i = 1;
            }
            this.comparison = i;
            return this;
        } else {
            int i2 = 0;
            while (i2 < iArr.length && this.comparison == 0) {
                appendInt(iArr[i2], iArr2[i2]);
                i2++;
            }
            return this;
        }
    }

    public ComparisonBuilder appendLongArray(long[] jArr, long[] jArr2) {
        int i;
        if (this.comparison != 0) {
            return this;
        }
        if (jArr == jArr2) {
            return this;
        }
        if (jArr == null) {
            this.comparison = -1;
            return this;
        } else if (jArr2 == null) {
            this.comparison = 1;
            return this;
        } else if (jArr.length != jArr2.length) {
            if (jArr.length < jArr2.length) {
                i = -1;
            } else {
                i = 1;
            }
            this.comparison = i;
            return this;
        } else {
            int i2 = 0;
            while (i2 < jArr.length && this.comparison == 0) {
                appendLong(jArr[i2], jArr2[i2]);
                i2++;
            }
            return this;
        }
    }

    /**
     * Follows the same length-first rule. Elements go through appendObjectWithComparator, so null
     * elements and the comparator follow its rules.
     */
    public ComparisonBuilder appendObjectArray(Object[] objArr, Object[] objArr2, Comparator<?> comparator) {
        int i;
        if (this.comparison != 0) {
            return this;
        }
        if (objArr == objArr2) {
            return this;
        }
        if (objArr == null) {
            this.comparison = -1;
            return this;
        } else if (objArr2 == null) {
            this.comparison = 1;
            return this;
        } else if (objArr.length != objArr2.length) {
            if (objArr.length < objArr2.length) {
                i = -1;
            } else {
                i = 1;
            }
            this.comparison = i;
            return this;
        } else {
            int i2 = 0;
            while (i2 < objArr.length && this.comparison == 0) {
                appendObjectWithComparator(objArr[i2], objArr2[i2], comparator);
                i2++;
            }
            return this;
        }
    }

    public ComparisonBuilder appendShortArray(short[] sArr, short[] sArr2) {
        int i;
        if (this.comparison != 0) {
            return this;
        }
        if (sArr == sArr2) {
            return this;
        }
        if (sArr == null) {
            this.comparison = -1;
            return this;
        } else if (sArr2 == null) {
            this.comparison = 1;
            return this;
        } else if (sArr.length != sArr2.length) {
            if (sArr.length < sArr2.length) {
                i = -1;
            } else {
                i = 1;
            }
            this.comparison = i;
            return this;
        } else {
            int i2 = 0;
            while (i2 < sArr.length && this.comparison == 0) {
                appendShort(sArr[i2], sArr2[i2]);
                i2++;
            }
            return this;
        }
    }

    public ComparisonBuilder appendBooleanArray(boolean[] zArr, boolean[] zArr2) {
        int i;
        if (this.comparison != 0) {
            return this;
        }
        if (zArr == zArr2) {
            return this;
        }
        if (zArr == null) {
            this.comparison = -1;
            return this;
        } else if (zArr2 == null) {
            this.comparison = 1;
            return this;
        } else if (zArr.length != zArr2.length) {
            if (zArr.length < zArr2.length) {
                i = -1;
            } else {
                i = 1;
            }
            this.comparison = i;
            return this;
        } else {
            int i2 = 0;
            while (i2 < zArr.length && this.comparison == 0) {
                appendBoolean(zArr[i2], zArr2[i2]);
                i2++;
            }
            return this;
        }
    }

    /**
     * Dispatches on the first value's array type. The second value must be the same array type, or
     * the cast throws ClassCastException. Anything that is not a primitive array is cast to
     * Object[].
     */
    public final void appendComparableOrArray(Object obj, Object obj2, Comparator<?> comparator) {
        if (obj instanceof long[]) {
            appendLongArray((long[]) obj, (long[]) obj2);
        } else if (obj instanceof int[]) {
            appendIntArray((int[]) obj, (int[]) obj2);
        } else if (obj instanceof short[]) {
            appendShortArray((short[]) obj, (short[]) obj2);
        } else if (obj instanceof char[]) {
            appendCharArray((char[]) obj, (char[]) obj2);
        } else if (obj instanceof byte[]) {
            appendByteArray((byte[]) obj, (byte[]) obj2);
        } else if (obj instanceof double[]) {
            appendDoubleArray((double[]) obj, (double[]) obj2);
        } else if (obj instanceof float[]) {
            appendFloatArray((float[]) obj, (float[]) obj2);
        } else if (obj instanceof boolean[]) {
            appendBooleanArray((boolean[]) obj, (boolean[]) obj2);
        } else {
            appendObjectArray((Object[]) obj, (Object[]) obj2, comparator);
        }
    }

    /**
     * 0 when nothing was appended or every appended pair was equal.
     */
    public int getResult() {
        return this.comparison;
    }
}
