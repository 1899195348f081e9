/*
 * Thin subclass passing its arguments to StringOrBytesBase; the one-argument constructor uses
 * false for decode.
 */
package cafebabe;

/**
 * 字符串生成器
 *
 */
public class TextValue extends StringOrBytesBase {
    public TextValue(String value) {
        this(value, false);
    }

    public TextValue(byte[] bytes, boolean toClone) {
        super(bytes, toClone);
    }

    public TextValue(String value, boolean decode) {
        super(value, decode);
    }
}
