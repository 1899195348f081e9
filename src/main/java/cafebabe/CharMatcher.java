/*
 * Deprecated character matchers in which matchLength returns how many characters match at pos;
 * every subclass here returns 0 or 1 and ignores start and end. The shared matchers are built once
 * as constants, and the factory methods return those same instances.
 */
package cafebabe;

import java.util.Arrays;

@Deprecated
public abstract class CharMatcher {
    public static final CharMatcher COMMA = new SingleCharMatcher(',');
    public static final CharMatcher TAB = new SingleCharMatcher('\t');
    public static final CharMatcher SPACE = new SingleCharMatcher(' ');
    public static final CharMatcher WHITESPACE = new SpecificStringsCharMatchers(" \t\n\r\f".toCharArray());
    /**
     * Matches every char with a code from 0 through 32, so space, tab, newline and the other
     * control codes all count.
     */
    public static final CharMatcher CONTROL = new CharWhitespaceChecker();
    public static final CharMatcher SINGLE_QUOTE = new SingleCharMatcher('\'');
    public static final CharMatcher DOUBLE_QUOTE = new SingleCharMatcher('\"');
    public static final CharMatcher QUOTES = new SpecificStringsCharMatchers("\'\"".toCharArray());
    public static final CharMatcher NONE = new StrictCharMatchChecker();

    public static final class SingleCharMatcher extends CharMatcher {

        public final char ch;

        public SingleCharMatcher(char c) {
            this.ch = c;
        }

        @Override
        public int matchLength(char[] chars, int pos, int start, int end) {
            return this.ch == chars[pos] ? 1 : 0;
        }
    }

    public static final class SpecificStringsCharMatchers extends CharMatcher {

        public final char[] chars;

        public SpecificStringsCharMatchers(char[] cArr) {
            // The clone leaves the caller's array untouched, and the copy goes through sortChars
            // because Arrays.binarySearch in matchLength only answers reliably on an ascending
            // array.
            this.chars = CharArrayCopy.sortChars((char[]) cArr.clone());
        }

        @Override
        public int matchLength(char[] chars, int pos, int start, int end) {
            return Arrays.binarySearch(this.chars, chars[pos]) >= 0 ? 1 : 0;
        }
    }

    public static final class StrictCharMatchChecker extends CharMatcher {
        @Override
        public int matchLength(char[] chars, int pos, int start, int end) {
            return 0;
        }
    }

    public static final class CharWhitespaceChecker extends CharMatcher {
        @Override
        public int matchLength(char[] chars, int pos, int start, int end) {
            return chars[pos] <= ' ' ? 1 : 0;
        }
    }

    public static CharMatcher comma() {
        return COMMA;
    }

    public static CharMatcher controlOrSpace() {
        return CONTROL;
    }

    public static CharMatcher doubleQuote() {
        return DOUBLE_QUOTE;
    }

    public static CharMatcher none() {
        return NONE;
    }

    public static CharMatcher tab() {
        return TAB;
    }

    public static CharMatcher whitespace() {
        return WHITESPACE;
    }

    public abstract int matchLength(char[] chars, int pos, int start, int end);

    /**
     * Uses the whole array as the range; a pos outside 0 to length-1 throws
     * ArrayIndexOutOfBoundsException in every matcher except NONE, which never reads the array.
     */
    public int matchLengthAt(char[] chars, int pos) {
        return matchLength(chars, pos, 0, chars.length);
    }
}
