package cafebabe;

/**
 * 以字节或者字符数据 创建缓存对象
 *
 */
public class TextBuffer extends BMPString {
    /**
     * 以字节数据 创建缓存
     *
     * @param stringBuilder 字节
     */
    public TextBuffer(byte[] stringBuilder) {
        // All buffer handling is done by BaseTextBuffer.
        super(stringBuilder);
    }

    /**
     * 以字符数据 创建缓存
     *
     * @param charBale 字符数据
     */
    public TextBuffer(char[] charBale) {
        super(charBale);
    }
}
