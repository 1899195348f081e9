package cafebabe;

@Deprecated
public class UnicodeEscaper2 extends UnicodeEscaper {
    public UnicodeEscaper2(int min, int max, boolean wildcard) {
        super(min, max, wildcard);
    }

    public static UnicodeEscaper2 create(int begin, int end) {
        // Passes false as the third constructor argument.
        return new UnicodeEscaper2(begin, end, false);
    }

    @Override
    public String toSurrogateEscape(int cp) {
        // Needs a supplementary code point: only those give two chars, for example U+1F600 splits
        // into 0xD83D and 0xDE00.
        char[] surrogateChars = Character.toChars(cp);
        return "\\u" + CharTranslator.toHex(surrogateChars[0]) + "\\u" + CharTranslator.toHex(surrogateChars[1]);
    }
}
