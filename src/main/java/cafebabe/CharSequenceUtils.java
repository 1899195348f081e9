/*
 * Each helper converts its arguments to Strings and delegates to the matching String method, so
 * indexes and results follow String rules. Only lastIndexOf guards against null and answers -1.
 * regionMatches and indexOf need non-null arguments.
 */
package cafebabe;

/**
 * CharSequence search helpers behind StringTools; each works on the sequences' String forms.
 */
public final class CharSequenceUtils {
    private CharSequenceUtils() {
    }

    public static boolean regionMatches(CharSequence seq, boolean ignoreCase, int thisStart, CharSequence substring,
        int start, int length) {
        return seq.toString().regionMatches(ignoreCase, thisStart, substring.toString(), start, length);
    }

    public static int indexOf(CharSequence seq, CharSequence searchSeq, int start) {
        return seq.toString().indexOf(searchSeq.toString(), start);
    }

    public static int lastIndexOf(CharSequence seq, CharSequence searchSeq, int start) {
        if (seq == null || searchSeq == null) {
            return -1;
        }
        // A start past the end searches from the last position, as String.lastIndexOf does.
        return seq.toString().lastIndexOf(searchSeq.toString(), start);
    }
}
