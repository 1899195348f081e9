/*
 * Models an inclusive character range that can be negated, so that it stands for every char
 * outside the bounds instead. The constructor puts the bounds in order, contains() answers
 * membership with the negation applied, and CharIterator walks the member chars in ascending
 * order. toString builds text such as "a-z" or "^a" once and caches it, and the static factories
 * build single-char or span ranges, plain or negated.
 */
package cafebabe;

import java.io.Serializable;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * 字符范围
 *
 */
public final class CharRange implements Iterable<Character>, Serializable {

    private static final long serialVersionUID = 8270183163158333422L;
    public final char start;
    public final char end;
    public final boolean negated;

    /**
     * Transient, so it is rebuilt lazily after deserialization; start, end and negated are final,
     * so once built it does not go out of date.
     */
    public transient String cachedString;

    public CharRange(char start, char end, boolean negated) {
        // Swaps reversed bounds so that start <= end always holds; for example, ('z','a') stores
        // start 'a' and end 'z'.
        if (start <= end) {
            this.start = start;
            this.end = end;
        } else {
            this.start = end;
            this.end = start;
        }
        this.negated = negated;
    }

    /**
     * 检查字符是否在范围内
     *
     * @param ch 字符
     * @return true if contained
     */
    public boolean contains(char ch) {
        // Inside the bounds the answer is !negated, outside it is negated; for example, a negated
        // 'a'-'c' gives false for 'b' and true for 'x'.
        if (ch >= start && ch <= end) {
            return !this.negated;
        }
        return this.negated;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CharRange)) {
            return false;
        }
        CharRange charRange = (CharRange) obj;
        return this.start == charRange.start && this.end == charRange.end && this.negated == charRange.negated;
    }

    public boolean isNegated() {
        return negated;
    }

    public int hashCode() {
        // Mixes start, end*7 and the offset 'S', and adds 1 when negated, so "a" and "^a" hash
        // differently while ranges that are equal still match.
        int i = this.start + 'S' + (this.end * 7);
        if (this.negated) {
            return i + 1;
        }
        return i;
    }

    public Iterator<Character> iterator() {
        return new CharIterator(this);
    }

    public String toString() {
        if (cachedString == null) {
            StringBuilder after4 = new StringBuilder(4);
            if (this.isNegated()) {
                after4.append('^');
            }
            after4.append(this.start);
            // A one-char range prints only that char, so of('a') gives "a" and
            // negatedRange('a','z') gives "^a-z".
            if (this.start != this.end) {
                after4.append('-');
                after4.append(this.end);
            }
            this.cachedString = after4.toString();
        }
        return this.cachedString;
    }

    /**
     * 字符迭代器
     *
     */
    public static final class CharIterator implements Iterator<Character> {
        public final CharRange range;

        public boolean hasmore;

        public char nxt;

        /**
         * Picks the first member. A plain range starts at start. A negated range whose start is 0
         * begins just past end, and is empty when end is 65535, because it then covers every char.
         * Any other negated range begins at 0, which lies below start.
         */
        public CharIterator(final CharRange range) {
            this.range = range;
            this.hasmore = true;
            if (!range.isNegated()) {
                this.nxt = range.start;
            } else if (range.start == 0) {
                if (range.end == 65535) {
                    this.hasmore = false;
                } else {
                    this.nxt = (char) ((range.end) + 1);
                }
            } else {
                this.nxt = 0;
            }
        }

        @Override
        public boolean hasNext() {
            return this.hasmore;
        }

        @Override
        public Character next() {
            if (!this.hasmore) {
                throw new NoSuchElementException();
            }
            char retValue = this.nxt;
            advance();
            return retValue;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

        public final void advance() {
            if (!range.isNegated()) {
                if (this.nxt < range.end) {
                    this.nxt++;
                } else {
                    this.hasmore = false;
                }
            } else if (this.nxt == '\uffff') {
                this.hasmore = false;
            } else if (this.nxt + 1 == range.start) {
                if (range.end == '\uffff') {
                    this.hasmore = false;
                } else {
                    this.nxt = (char) (range.end + 1);
                }
            } else {
                this.nxt++;
            }
        }
    }

    public static final CharRange[] EMPTY = new CharRange[0];

    /**
     * 构建包含单个字符的中字符范围
     *
     * @param character 字符
     * @return 字符范围
     */
    public static CharRange of(char character) {
        return new CharRange(character, character, false);
    }

    public static CharRange range(char begin, char end) {
        return new CharRange(begin, end, false);
    }

    public static CharRange negatedOf(char character) {
        // negatedOf('a') contains every char except 'a'.
        return new CharRange(character, character, true);
    }

    public static CharRange negatedRange(char begin, char end) {
        return new CharRange(begin, end, true);
    }
}
