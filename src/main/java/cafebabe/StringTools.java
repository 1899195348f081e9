/*
 * Null-tolerant string helpers over CharSequence for emptiness and length checks, suffix and
 * equality tests, char repetition, limited and case-insensitive replacement, searching, and
 * character-set membership. Search and region comparison are delegated to CharSequenceUtils, while
 * replace runs its own loop over indexOf or indexOfIgnoreCase. Null input in these methods gives a
 * neutral result such as false, 0, -1 or the input back instead of an exception.
 */
package cafebabe;

import java.util.function.Supplier;
import java.util.regex.Pattern;

public class StringTools {
    /**
     * Matches runs of one or more characters from the Unicode combining diacritical marks block.
     */
    public static final Pattern COMBINING_MARKS_PATTERN = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");

    public static boolean isEmpty(CharSequence seq) {
        return seq == null || seq.length() == 0;
    }

    public static boolean endsWith(CharSequence seq, CharSequence suffix) {
        return endsWith(seq, suffix, false);
    }

    public static boolean endsWith(CharSequence seq, CharSequence suffix, boolean ignoreCase) {
        if (seq == null || suffix == null) {
            // Two nulls count as a match; a single null does not.
            return seq == suffix;
        }
        if (suffix.length() > seq.length()) {
            return false;
        }
        // Compares only the last suffix.length() chars, so "report.PDF" ends with ".pdf" only when
        // ignoreCase is true.
        return CharSequenceUtils.regionMatches(seq, ignoreCase, seq.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean contentEquals(CharSequence first, CharSequence second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null || first.length() != second.length()) {
            return false;
        }
        // Two Strings use String.equals; other types are compared char by char, so a StringBuilder
        // holding "ab" equals the String "ab".
        if ((first instanceof String) && (second instanceof String)) {
            return first.equals(second);
        }
        int length = first.length();
        for (int i = 0; i < length; i++) {
            if (first.charAt(i) != second.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    public static int length(CharSequence seq) {
        return seq == null ? 0 : seq.length();
    }

    public static String repeat(char ch, int count) {
        // A zero or negative count gives an empty string instead of trying to allocate a
        // negative-sized array.
        return count <= 0 ? "" : new String(CharArrays.fill(new char[count], ch));
    }

    public static String replace(String text, String search, String replacement) {
        // A max of -1 means no limit, because the loop only stops on a count when max reaches
        // exactly 0 by counting down from a positive value.
        return replaceMax(text, search, replacement, -1);
    }

    public static String replaceMax(String text, String search, String replacement, int max) {
        return replace(text, search, replacement, max, false);
    }

    public static String replace(String text, String search, String replacement, int max, boolean ignoreCase) {
        if (isEmpty(text) || isEmpty(search) || replacement == null || max == 0) {
            return text;
        }
        if (ignoreCase) {
            // Only the search term is lowercased; the text itself keeps its case in the output.
            search = search.toLowerCase();
        }
        int index = ignoreCase ? indexOfIgnoreCase(text, search, 0) : indexOf(text, search, 0);
        if (index == -1) {
            return text;
        }
        // The capacity is a growth estimate: text length plus the per-match increase times
        // min(max, 64), or times 16 when unlimited. Text of 10 chars, "a" to "abc" and max 3
        // reserve 10 + 2*3 = 16; the StringBuilder still grows beyond that if needed.
        int increase = Math.max(replacement.length() - search.length(), 0);
        int start = 0;
        StringBuilder sb = new StringBuilder(text.length() + (increase * (max < 0 ? 16 : Math.min(max, 64))));
        do {
            sb.append(text, start, index);
            sb.append(replacement);
            // The search resumes after the replaced match, so overlapping matches are not replaced
            // and "aaa" with "aa" gets one replacement.
            start = index + search.length();
            // Starting at 2, max reaches 0 after the second replacement, and the rest of the text
            // is copied unchanged.
            max--;
            if (max == 0) {
                break;
            } else if (ignoreCase) {
                index = indexOfIgnoreCase(text, search, start);
            } else {
                index = indexOf(text, search, start);
            }
        } while (index != -1);
        return sb.append(text, start, text.length()).toString();
    }

    public static int indexOf(CharSequence seq, CharSequence searchSeq, int startPos) {
        if (seq == null || searchSeq == null) {
            return -1;
        }
        return CharSequenceUtils.indexOf(seq, searchSeq, startPos);
    }

    public static int indexOfIgnoreCase(CharSequence seq, CharSequence searchSeq, int startPos) {
        if (seq == null || searchSeq == null) {
            return -1;
        }
        int pos = startPos < 0 ? 0 : startPos;
        // end is one past the last start index where searchSeq still fits; "abcd" searched for
        // "cd" gives end 3 and tries positions 0 to 2.
        int end = (seq.length() - searchSeq.length()) + 1;
        if (pos > end) {
            return -1;
        }
        // An empty search term matches at the clamped start position.
        if (searchSeq.length() == 0) {
            return pos;
        }
        while (pos < end) {
            if (CharSequenceUtils.regionMatches(seq, true, pos, searchSeq, 0, searchSeq.length())) {
                return pos;
            }
            pos++;
        }
        return -1;
    }

    public static int lastIndexOf(CharSequence seq, CharSequence searchSeq, int startPos) {
        return CharSequenceUtils.lastIndexOf(seq, searchSeq, startPos);
    }

    public static boolean containsAny(CharSequence seq, char... searchChars) {
        if (isEmpty(seq) || ArrayUtils.isEmpty(searchChars)) {
            return false;
        }
        int seqLength = seq.length();
        int searchLength = searchChars.length;
        int seqLast = seqLength - 1;
        int searchLast = searchLength - 1;
        for (int i = 0; i < seqLength; i++) {
            char ch = seq.charAt(i);
            for (int j = 0; j < searchLength; j++) {
                if (searchChars[j] == ch) {
                    // A char that is not a high surrogate matches on its own, and so does a high
                    // surrogate that is the last search char.
                    if (!Character.isHighSurrogate(ch)) {
                        return true;
                    }
                    if (j == searchLast) {
                        return true;
                    }
                    // a surrogate pair only counts when the low half matches too
                    if (i < seqLast && searchChars[j + 1] == seq.charAt(i + 1)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean containsNone(CharSequence seq, char... searchChars) {
        // A null sequence or null char array gives true; an empty array also ends in true after
        // the loops.
        if (seq == null || searchChars == null) {
            return true;
        }
        int seqLength = seq.length();
        int seqLast = seqLength - 1;
        int searchLength = searchChars.length;
        int searchLast = searchLength - 1;
        for (int i = 0; i < seqLength; i++) {
            char ch = seq.charAt(i);
            for (int j = 0; j < searchLength; j++) {
                if (searchChars[j] == ch) {
                    // Uses the same surrogate-pair rules as containsAny with the result inverted.
                    if (!Character.isHighSurrogate(ch)) {
                        return false;
                    }
                    if (j == searchLast) {
                        return false;
                    }
                    if (i < seqLast && searchChars[j + 1] == seq.charAt(i + 1)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static <T extends CharSequence> T defaultIfEmpty(T seq, Supplier<T> supplier) {
        // The supplier is consulted only when seq is null or empty, and its result is cast to T
        // without a check.
        return isEmpty(seq) ? (T) SupplierUtil.getOrNull(supplier) : seq;
    }
}
