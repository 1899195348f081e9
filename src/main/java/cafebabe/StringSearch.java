/*
 * CharSequence helpers for region comparison and substring search. Each one delegates to the
 * String, StringBuilder or StringBuffer method when the argument types allow it, and otherwise
 * falls back to char-by-char loops. lastIndexOf2 checks a candidate's first character itself and
 * then calls matchesBothEnds for the rest.
 */
package cafebabe;

public class StringSearch {
    public static boolean regionMatches2(CharSequence charSequence, boolean z, int i, CharSequence charSequence2, int i2, int i3) {
        // When both arguments are Strings, String.regionMatches decides the result, including how
        // it treats bad offsets.
        if ((charSequence instanceof String) && (charSequence2 instanceof String)) {
            return ((String) charSequence).regionMatches(z, i, (String) charSequence2, i2, i3);
        }
        int length = charSequence.length() - i;
        int length2 = charSequence2.length() - i2;
        // A negative offset or length, or a region running past either end, returns false; for
        // example lengths 5 and 3 with i=3, i2=0 and i3=3 leave only 2 chars in the first
        // sequence, so the result is false.
        if (i < 0 || i2 < 0 || i3 < 0 || length < i3 || length2 < i3) {
            return false;
        }
        while (true) {
            int i4 = i3 - 1;
            // i3 counts the characters still to compare, so a zero-length region returns true at
            // once and reaching zero means every pair matched.
            if (i3 <= 0) {
                return true;
            }
            int i5 = i + 1;
            char charAt = charSequence.charAt(i);
            int i6 = i2 + 1;
            char charAt2 = charSequence2.charAt(i2);
            if (charAt != charAt2) {
                if (!z) {
                    return false;
                }
                char upperCase = Character.toUpperCase(charAt);
                char upperCase2 = Character.toUpperCase(charAt2);
                // When ignoring case, two chars match if their upper-case forms are equal or if
                // the lower-case forms of those upper-case forms are equal.
                if (upperCase != upperCase2 && Character.toLowerCase(upperCase) != Character.toLowerCase(upperCase2)) {
                    return false;
                }
            }
            i3 = i4;
            i = i5;
            i2 = i6;
        }
    }

    // Compares the remaining characters from both ends inward; the first character is assumed to match already.
    public static boolean matchesBothEnds(CharSequence charSequence, CharSequence charSequence2, int i, int i2) {
        int i3 = 1;
        int i4 = i - 1;
        while (true) {
            int i5 = i4;
            // i3 walks forward from 1 and i5 backward from i-1 until they cross, with i2 as the
            // start offset in the text; for i=5 it checks pairs (1,4) and (2,3), then stops when
            // i3=3 exceeds i5=2. The caller must ensure that i2+i-1 lies inside the text.
            if (i3 > i5) {
                return true;
            }
            if (charSequence.charAt(i2 + i3) != charSequence2.charAt(i3) || charSequence.charAt(i2 + i5) != charSequence2.charAt(i5)) {
                return false;
            }
            i3++;
            i4 = i5 - 1;
        }
    }

    public static int indexOf2(CharSequence charSequence, CharSequence charSequence2, int i) {
        // Every branch converts the pattern with toString, and any other CharSequence type is
        // searched through its own toString.
        if (charSequence instanceof String) {
            return ((String) charSequence).indexOf(charSequence2.toString(), i);
        }
        if (charSequence instanceof StringBuilder) {
            return ((StringBuilder) charSequence).indexOf(charSequence2.toString(), i);
        }
        if (charSequence instanceof StringBuffer) {
            return ((StringBuffer) charSequence).indexOf(charSequence2.toString(), i);
        }
        return charSequence.toString().indexOf(charSequence2.toString(), i);
    }

    public static int lastIndexOf2(CharSequence charSequence, CharSequence charSequence2, int i) {
        // A null text or pattern yields -1 rather than throwing.
        if (charSequence2 == null || charSequence == null) {
            return -1;
        }
        // This fast path applies only when the pattern is already a String; any other pattern type
        // continues to the generic code below.
        if (charSequence2 instanceof String) {
            if (charSequence instanceof String) {
                return ((String) charSequence).lastIndexOf((String) charSequence2, i);
            }
            if (charSequence instanceof StringBuilder) {
                return ((StringBuilder) charSequence).lastIndexOf((String) charSequence2, i);
            }
            if (charSequence instanceof StringBuffer) {
                return ((StringBuffer) charSequence).lastIndexOf((String) charSequence2, i);
            }
        }
        int length = charSequence.length();
        int length2 = charSequence2.length();
        // A start past the end is clamped to the text length, so an empty pattern returns that
        // clamped index.
        if (i > length) {
            i = length;
        }
        if (i >= 0 && length2 <= length) {
            if (length2 == 0) {
                return i;
            }
            // Patterns longer than 16 chars that reach this point are always scanned by hand,
            // whatever the text type.
            if (length2 > 16) {
                // The start is pulled back so that a full match fits; for example, with a text of
                // 20, a pattern of 17 and i=10, i becomes 3.
                if (i + length2 > length) {
                    i = length - length2;
                }
                char charAt = charSequence2.charAt(0);
                while (true) {
                    if (charSequence.charAt(i) == charAt && matchesBothEnds(charSequence, charSequence2, length2, i)) {
                        return i;
                    }
                    // Each miss moves one position left, and once index 0 has been checked the
                    // result is -1.
                    int i2 = i - 1;
                    if (i <= 0) {
                        return -1;
                    }
                    i = i2;
                }
            } else if (charSequence instanceof String) {
                return ((String) charSequence).lastIndexOf(charSequence2.toString(), i);
            } else {
                if (charSequence instanceof StringBuilder) {
                    return ((StringBuilder) charSequence).lastIndexOf(charSequence2.toString(), i);
                }
                if (charSequence instanceof StringBuffer) {
                    return ((StringBuffer) charSequence).lastIndexOf(charSequence2.toString(), i);
                }
                // This is the same backward scan, used for short patterns on CharSequence types
                // that have no built-in lastIndexOf.
                if (i + length2 > length) {
                    i = length - length2;
                }
                char charAt2 = charSequence2.charAt(0);
                while (true) {
                    if (charSequence.charAt(i) == charAt2 && matchesBothEnds(charSequence, charSequence2, length2, i)) {
                        return i;
                    }
                    int i3 = i - 1;
                    if (i <= 0) {
                        return -1;
                    }
                    i = i3;
                }
            }
        } else {
            // A negative start or a pattern longer than the text ends here.
            return -1;
        }
    }
}
