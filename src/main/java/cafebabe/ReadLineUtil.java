/*
 * Reads a single line from a BufferedReader one character at a time. The line ends at "\n", "\r"
 * or "\r\n", and the text is returned without the terminator.
 */
package cafebabe;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * 获取 BufferedReader 中的行记录
 */
public class ReadLineUtil {
    private static final int MAX_LENGTH_OF_LINE = 1024 * 10; // 每行数据最大长度：10k

    /**
     * reader读入字符流处理
     *
     * @param br bufferReader
     * @param limit 缓存上限
     * @return 当前行数据内容
     */
    public static String readLine(BufferedReader br, int limit) throws IOException {
        if (br == null) {
            throw new IOException("Stream closed");
        }
        // Limits above 10240 characters are rejected before anything is read.
        if (limit > MAX_LENGTH_OF_LINE) {
            throw new IOException("Parameter limit should <= " + MAX_LENGTH_OF_LINE);
        }
        StringBuilder builder = new StringBuilder();
        while (true) {
            int character = br.read();
            // -1表示到流尾
            if (character == -1) {
                break;
            }
            if (character == 10 || character == 13) { // 换行符 \n、回车符 \r
                if (character == 13) {
                    // After "\r" the next character is peeked with mark and reset, so "\r\n"
                    // counts as one break and a lone "\r" does not swallow the next line's first
                    // character.
                    br.mark(1);
                    if (br.read() != 10) {
                        br.reset();
                    }
                }
                return builder.toString();
            } else {
                builder.append((char) character);
            }
            // The check runs after each append, so a line of exactly limit characters passes and
            // one more character throws.
            if (builder.length() > limit) {
                throw new IOException("Length of line over limit: " + limit);
            }
        }
        // At end of stream with nothing read, the result is null, whereas an empty line returns
        // "".
        return builder.length() == 0 ? null : builder.toString();
    }
}
