package cafebabe;

/**
 * dot tokenizer
 * <a.b.c> => <a> <b> <c>
 *
 */
public class DotTokenizer {
    public String source;

    public int position;

    /**
     * Constructor for {@code DotTokenizer}
     *
     * @param source to tokenize
     */
    public DotTokenizer(String source) {
        this.source = source;
        this.position = 0;
    }

    /**
     * hasNext
     *
     * @return true if there is next token
     */
    public boolean hasNext() {
        // position -1 marks the end. hasNext is true until the last token is returned, even for an
        // empty source.
        return this.position != -1;
    }

    /**
     * next token
     *
     * @return next token, or null if reach end
     */
    public String next() {
        if (this.position == -1) {
            return null;
        }
        String result;
        int idx = this.source.indexOf('.', this.position);
        if (idx == -1) {
            result = this.source.substring(this.position);
            this.position = -1;
        } else {
            result = this.source.substring(this.position, idx);
            // Moves past the dot. A trailing dot leaves position at the length, so one final empty
            // token follows.
            this.position = idx + 1;
        }
        return result;
    }
}
