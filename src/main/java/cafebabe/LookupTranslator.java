/*
 * Translates text at a given position by replacing the longest matching key from a fixed table, as
 * a CharTranslator step. The constructor records each key's first character and the shortest and
 * longest key lengths. This lets translate skip positions quickly and try only lengths that could
 * match.
 */
package cafebabe;

import java.io.IOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.HashSet;

@Deprecated
public class LookupTranslator extends CharTranslator {
    public final HashMap<String, String> lookupMap;
    public final HashSet<Character> startChars;
    public final int minLength;
    public final int maxLength;

    public LookupTranslator(CharSequence[]... lookup) {
        lookupMap = new HashMap<>();
        startChars = new HashSet<>();
        // With no pairs, minLength stays Integer.MAX_VALUE and startChars stays empty, so
        // translate always returns 0.
        int newMin = Integer.MAX_VALUE;
        int newMax = 0;
        if (lookup != null) {
            for (CharSequence[] seq : lookup) {
                this.lookupMap.put(seq[0].toString(), seq[1].toString());
                this.startChars.add(seq[0].charAt(0));
                int sz = seq[0].length();
                if (sz < newMin) {
                    newMin = sz;
                }
                if (sz > newMax) {
                    newMax = sz;
                }
            }
        }
        minLength = newMin;
        maxLength = newMax;
    }

    @Override
    public int translate(CharSequence seq, int index, Writer output) throws IOException {
        if (startChars.contains(seq.charAt(index))) {
            int max = maxLength;
            if (index + max > seq.length()) {
                max = seq.length() - index;
            }
            // Lengths are tried from longest to shortest. With keys "ab" and "abc" and input
            // "abcd" at index 0, the value for "abc" is written and 3 is returned.
            for (int i = max; i >= minLength; i--) {
                CharSequence subSeq = seq.subSequence(index, index + i);
                String result = lookupMap.get(subSeq.toString());
                if (result != null) {
                    output.write(result);
                    return i;
                }
            }
        }
        // 0 means no key matched at this position and nothing was written.
        return 0;
    }
}
