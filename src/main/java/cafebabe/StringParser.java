package cafebabe;

/**
 * Parses template attribute strings for ValueConverter, whose cache calls it on a miss.
 */
public final class StringParser {
    private StringParser() {
    }

    /**
     * Parses a decimal int; throws NumberFormatException when the string is not one, which
     * ValueConverter.parseIntCached turns into 0.
     */
    public static Integer parseValue(String string) {
        return Integer.valueOf(string);
    }
}
