/*
 * Three formats; all() returns a fresh array in declaration order.
 */
package cafebabe;

public enum EncodingFormat {
    CLASSIC,
    CIRCUMZENITHAL,
    COMPRESSED;

    public static EncodingFormat[] all() {
        return new EncodingFormat[]{CLASSIC, CIRCUMZENITHAL, COMPRESSED};
    }
}
