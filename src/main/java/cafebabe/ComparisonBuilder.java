/*
 * Builds a three-way comparison across a chain of value pairs, in the manner of a field-by-field
 * compareTo. Each append method compares its pair only while the running result is still 0, so the
 * first unequal pair decides and every later pair is skipped. Array methods order by null, then by
 * length, then by elements in index order. appendObjectWithComparator sends any array through
 * appendComparableOrArray, so nested arrays are compared element by element. getResult returns the
 * sign. A fresh instance is needed for each comparison unless comparison is set back to 0.
 */
package cafebabe;

import java.util.Comparator;

import org.apache.commons.lang3.ObjectUtils;

public class ComparisonBuilder {
    /**
     * Running result, which stays 0 while all pairs so far are equal and is frozen once non-zero
     * because every append method returns early. Only its sign matters: Byte, Short and Character
     * compare return the difference, so appendByte(5, 2) stores 3, and compareTo may return any
     * magnitude.
     */
    public int comparison = 0;

    public ComparisonBuilder appendByte(byte lhs, byte rhs) {
        if (this.comparison != 0) {
            return this;
        }
        this.comparison = Byte.compare(lhs, rhs);
        return this;
    }

    public ComparisonBuilder appendChar(char lhs, char rhs) {
        if (this.comparison != 0) {
            return this;
        }
        this.comparison = Character.compare(lhs, rhs);
        return this;
    }

    /**
     * Double.compare treats NaN as equal to itself and above every other value, and puts -0.0
     * below 0.0, unlike the < operator.
     */
    public ComparisonBuilder appendDouble(double lhs, double rhs) {
        if (this.comparison != 0) {
            return this;
        }
        this.comparison = Double.compare(lhs, rhs);
        return this;
    }

    /**
     * Float.compare uses the same NaN and signed-zero ordering as Double.compare.
     */
    public ComparisonBuilder appendFloat(float lhs, float rhs) {
        if (this.comparison != 0) {
            return this;
        }
        this.comparison = Float.compare(lhs, rhs);
        return this;
    }

    /**
     * appendInt(1, 1).appendInt(2, 5).appendInt(9, 0) leaves -1: the first pair keeps 0, the
     * second sets -1 and the third is skipped.
     */
    public ComparisonBuilder appendInt(int lhs, int rhs) {
        if (this.comparison != 0) {
            return this;
        }
        this.comparison = Integer.compare(lhs, rhs);
        return this;
    }

    public ComparisonBuilder appendLong(long lhs, long rhs) {
        if (this.comparison != 0) {
            return this;
        }
        this.comparison = Long.compare(lhs, rhs);
        return this;
    }

    public ComparisonBuilder appendObject(Object lhs, Object rhs) {
        return appendObjectWithComparator(lhs, rhs, null);
    }

    /**
     * Uses the comparator, or natural order when comparator is null; an array lhs is dispatched by
     * element type instead.
     */
    public ComparisonBuilder appendObjectWithComparator(Object lhs, Object rhs, Comparator<?> comparator) {
        if (this.comparison != 0) {
            return this;
        }
        // The same reference, including two nulls, counts as equal without calling compareTo or
        // the comparator.
        if (lhs == rhs) {
            return this;
        }
        // A null sorts before any non-null value.
        if (lhs == null) {
            this.comparison = -1;
            return this;
        } else if (rhs == null) {
            this.comparison = 1;
            return this;
        } else {
            // Only lhs is tested for being an array, so rhs must be an array of the same kind or
            // the cast in appendComparableOrArray throws ClassCastException.
            if (ObjectUtils.isArray(lhs)) {
                appendComparableOrArray(lhs, rhs, comparator);
            } else if (comparator == null) {
                // Without a comparator, lhs must implement Comparable accepting rhs's type,
                // otherwise a ClassCastException is thrown.
                this.comparison = ((Comparable) lhs).compareTo(rhs);
            } else {
                // The wildcard comparator is cast unchecked, so a comparator for another type
                // fails only when compare runs.
                this.comparison = ((Comparator<Object>) comparator).compare(lhs, rhs);
            }
            return this;
        }
    }

    public ComparisonBuilder appendShort(short lhs, short rhs) {
        if (this.comparison != 0) {
            return this;
        }
        this.comparison = Short.compare(lhs, rhs);
        return this;
    }

    /**
     * false sorts before true, so appendBoolean(true, false) sets 1.
     */
    public ComparisonBuilder appendBoolean(boolean lhs, boolean rhs) {
        if (this.comparison != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs) {
            this.comparison = 1;
        } else {
            this.comparison = -1;
        }
        return this;
    }

    /**
     * Orders null first, then shorter first, then by the first differing element: {1, 2, 3}
     * against {9} gives 1 from length alone, and {1, 5} against {1, 7} gives -1 at index 1. The
     * other primitive array methods below follow the same steps.
     */
    public ComparisonBuilder appendByteArray(byte[] lhs, byte[] rhs) {
        int lengthComparison;
        if (this.comparison != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            this.comparison = -1;
            return this;
        } else if (rhs == null) {
            this.comparison = 1;
            return this;
        } else if (lhs.length != rhs.length) {
            if (lhs.length < rhs.length) {
                lengthComparison = -1;
            } else {
                lengthComparison = 1;
            }
            this.comparison = lengthComparison;
            return this;
        } else {
            int index = 0;
            // The loop stops as soon as a pair differs and comparison turns non-zero; two empty
            // arrays leave 0.
            while (index < lhs.length && this.comparison == 0) {
                appendByte(lhs[index], rhs[index]);
                index++;
            }
            return this;
        }
    }

    public ComparisonBuilder appendCharArray(char[] lhs, char[] rhs) {
        int lengthComparison;
        if (this.comparison != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            this.comparison = -1;
            return this;
        } else if (rhs == null) {
            this.comparison = 1;
            return this;
        } else if (lhs.length != rhs.length) {
            if (lhs.length < rhs.length) {
                lengthComparison = -1;
            } else {
                lengthComparison = 1;
            }
            this.comparison = lengthComparison;
            return this;
        } else {
            int index = 0;
            while (index < lhs.length && this.comparison == 0) {
                appendChar(lhs[index], rhs[index]);
                index++;
            }
            return this;
        }
    }

    /**
     * Same ordering as appendByteArray, with elements compared by Double.compare.
     */
    public ComparisonBuilder appendDoubleArray(double[] lhs, double[] rhs) {
        int lengthComparison;
        if (this.comparison != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            this.comparison = -1;
            return this;
        } else if (rhs == null) {
            this.comparison = 1;
            return this;
        } else if (lhs.length != rhs.length) {
            if (lhs.length < rhs.length) {
                lengthComparison = -1;
            } else {
                lengthComparison = 1;
            }
            this.comparison = lengthComparison;
            return this;
        } else {
            int index = 0;
            while (index < lhs.length && this.comparison == 0) {
                appendDouble(lhs[index], rhs[index]);
                index++;
            }
            return this;
        }
    }

    /**
     * Same ordering as appendByteArray, with elements compared by Float.compare.
     */
    public ComparisonBuilder appendFloatArray(float[] lhs, float[] rhs) {
        int lengthComparison;
        if (this.comparison != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            this.comparison = -1;
            return this;
        } else if (rhs == null) {
            this.comparison = 1;
            return this;
        } else if (lhs.length != rhs.length) {
            if (lhs.length < rhs.length) {
                lengthComparison = -1;
            } else {
                lengthComparison = 1;
            }
            this.comparison = lengthComparison;
            return this;
        } else {
            int index = 0;
            while (index < lhs.length && this.comparison == 0) {
                appendFloat(lhs[index], rhs[index]);
                index++;
            }
            return this;
        }
    }

    public ComparisonBuilder appendIntArray(int[] lhs, int[] rhs) {
        int lengthComparison;
        if (this.comparison != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            this.comparison = -1;
            return this;
        } else if (rhs == null) {
            this.comparison = 1;
            return this;
        } else if (lhs.length != rhs.length) {
            if (lhs.length < rhs.length) {
                lengthComparison = -1;
            } else {
                lengthComparison = 1;
            }
            this.comparison = lengthComparison;
            return this;
        } else {
            int index = 0;
            while (index < lhs.length && this.comparison == 0) {
                appendInt(lhs[index], rhs[index]);
                index++;
            }
            return this;
        }
    }

    public ComparisonBuilder appendLongArray(long[] lhs, long[] rhs) {
        int lengthComparison;
        if (this.comparison != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            this.comparison = -1;
            return this;
        } else if (rhs == null) {
            this.comparison = 1;
            return this;
        } else if (lhs.length != rhs.length) {
            if (lhs.length < rhs.length) {
                lengthComparison = -1;
            } else {
                lengthComparison = 1;
            }
            this.comparison = lengthComparison;
            return this;
        } else {
            int index = 0;
            while (index < lhs.length && this.comparison == 0) {
                appendLong(lhs[index], rhs[index]);
                index++;
            }
            return this;
        }
    }

    /**
     * Elements go through appendObjectWithComparator, so null elements sort first and nested
     * arrays recurse, each using the same comparator.
     */
    public ComparisonBuilder appendObjectArray(Object[] lhs, Object[] rhs, Comparator<?> comparator) {
        int lengthComparison;
        if (this.comparison != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            this.comparison = -1;
            return this;
        } else if (rhs == null) {
            this.comparison = 1;
            return this;
        } else if (lhs.length != rhs.length) {
            if (lhs.length < rhs.length) {
                lengthComparison = -1;
            } else {
                lengthComparison = 1;
            }
            this.comparison = lengthComparison;
            return this;
        } else {
            int index = 0;
            while (index < lhs.length && this.comparison == 0) {
                appendObjectWithComparator(lhs[index], rhs[index], comparator);
                index++;
            }
            return this;
        }
    }

    public ComparisonBuilder appendShortArray(short[] lhs, short[] rhs) {
        int lengthComparison;
        if (this.comparison != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            this.comparison = -1;
            return this;
        } else if (rhs == null) {
            this.comparison = 1;
            return this;
        } else if (lhs.length != rhs.length) {
            if (lhs.length < rhs.length) {
                lengthComparison = -1;
            } else {
                lengthComparison = 1;
            }
            this.comparison = lengthComparison;
            return this;
        } else {
            int index = 0;
            while (index < lhs.length && this.comparison == 0) {
                appendShort(lhs[index], rhs[index]);
                index++;
            }
            return this;
        }
    }

    public ComparisonBuilder appendBooleanArray(boolean[] lhs, boolean[] rhs) {
        int lengthComparison;
        if (this.comparison != 0) {
            return this;
        }
        if (lhs == rhs) {
            return this;
        }
        if (lhs == null) {
            this.comparison = -1;
            return this;
        } else if (rhs == null) {
            this.comparison = 1;
            return this;
        } else if (lhs.length != rhs.length) {
            if (lhs.length < rhs.length) {
                lengthComparison = -1;
            } else {
                lengthComparison = 1;
            }
            this.comparison = lengthComparison;
            return this;
        } else {
            int index = 0;
            while (index < lhs.length && this.comparison == 0) {
                appendBoolean(lhs[index], rhs[index]);
                index++;
            }
            return this;
        }
    }

    /**
     * Picks the array method that matches lhs's runtime type and casts rhs to that type without a
     * check. It does not test comparison itself, because each target method returns early when
     * comparison is already non-zero.
     */
    public final void appendComparableOrArray(Object lhs, Object rhs, Comparator<?> comparator) {
        if (lhs instanceof long[]) {
            appendLongArray((long[]) lhs, (long[]) rhs);
        } else if (lhs instanceof int[]) {
            appendIntArray((int[]) lhs, (int[]) rhs);
        } else if (lhs instanceof short[]) {
            appendShortArray((short[]) lhs, (short[]) rhs);
        } else if (lhs instanceof char[]) {
            appendCharArray((char[]) lhs, (char[]) rhs);
        } else if (lhs instanceof byte[]) {
            appendByteArray((byte[]) lhs, (byte[]) rhs);
        } else if (lhs instanceof double[]) {
            appendDoubleArray((double[]) lhs, (double[]) rhs);
        } else if (lhs instanceof float[]) {
            appendFloatArray((float[]) lhs, (float[]) rhs);
        } else if (lhs instanceof boolean[]) {
            appendBooleanArray((boolean[]) lhs, (boolean[]) rhs);
        } else {
            // Any other array, such as String[] or int[][], is an Object[] and goes to
            // appendObjectArray.
            appendObjectArray((Object[]) lhs, (Object[]) rhs, comparator);
        }
    }

    /**
     * Callers should use only the sign; see the comparison field for why the magnitude varies.
     */
    public int getResult() {
        return this.comparison;
    }
}
