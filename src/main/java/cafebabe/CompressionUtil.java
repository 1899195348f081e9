/*
 * Decodes Base64 text and inflates the resulting zlib-wrapped deflate bytes. uncompressDeflate
 * chains base64ToBytes into uncompress. Empty or undecodable input gives an empty array. A stream
 * that fails to inflate gives back the decoded input unchanged. A truncated stream yields whatever
 * was inflated before the data ran out.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * 解压缩工具
 *
 */
public class CompressionUtil {
    public static final String TAG = "j92";

    /**
     * uncompress deflate
     *
     * @param data 解压缩数据
     * @return success return data
     */
    public static byte[] uncompressDeflate(String data) {
        if (TextUtils.isEmpty(data)) {
            LogUtil.error(true, TAG, "uncompressDeflate param is null");
            return CommonUtils.newEmptyByteArray();
        }
        // A decoding failure yields an empty array, and uncompress maps an empty array to an empty
        // result.
        return uncompress(base64ToBytes(data));
    }

/**
 * CompressionUtil Base64字符串转为字节流
 */
    public static byte[] base64ToBytes(String base64String) {
        if (!TextUtils.isEmpty(base64String)) {
            try {
                return Base64Codec.decode(base64String);
            } catch (IllegalArgumentException exception) {
                // An invalid Base64 string falls through to the shared empty-array return below,
                // so it is logged and returned exactly like empty input.
                LogUtil.error(true, TAG, "base64StringToByte exception");
            }
        }
        LogUtil.error(true, TAG, "base64StringToByte param is null");
        return CommonUtils.newEmptyByteArray();
    }

/**
 * CompressionUtil uncompress deflate，解压失败时返回输入数据
 */
    public static byte[] uncompress(byte[] sourceBytes) {
        if (sourceBytes == null || sourceBytes.length == 0) {
            return CommonUtils.newEmptyByteArray();
        }
        LogUtil.info(true, TAG, "uncompress input.length = ", sourceBytes.length);
        CommonUtils.newEmptyByteArray();
        // Starts as the input so that a DataFormatException leaves the original bytes as the
        // return value.
        byte[] output = sourceBytes;
        // Passing false means the zlib header and checksum are expected rather than raw deflate
        // data.
        Inflater decompresser = new Inflater(false);
        decompresser.setInput(sourceBytes);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream(sourceBytes.length);
        try {
            byte[] buffer = new byte[1024];
            while (!decompresser.finished()) {
                int count = decompresser.inflate(buffer);
                // 数据不完整时无法继续解压
                if (count == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                    // Without this break, a stream that is cut short or needs a preset dictionary
                    // would make inflate return 0 on every pass, and the loop would never end.
                    break;
                }
                outputStream.write(buffer, 0, count);
            }
            output = outputStream.toByteArray();
        } catch (DataFormatException exception) {
            LogUtil.error(true, TAG, "uncompress format error");
        } finally {
            try {
                outputStream.close();
            } catch (IOException exception) {
                LogUtil.error(true, TAG, "uncompress close error");
            }
        }
        // Frees the inflater's native resources once the output has been taken.
        decompresser.end();
        return output;
    }
}
