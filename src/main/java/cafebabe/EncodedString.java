/*
 * Asn1StringParser subtype built from a String or byte array; the single-argument constructor
 * passes false for check.
 */
package cafebabe;

/**
 * 基于 Asn1StringParser 的字符串类型
 */
public class EncodedString extends Asn1StringParser {
    public EncodedString(String string) {
        this(string, false);
    }

    public EncodedString(byte[] string, boolean check) {
        super(string, check);
    }

    public EncodedString(String string, boolean check) {
        super(string, check);
    }
}
