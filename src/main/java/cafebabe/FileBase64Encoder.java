package cafebabe;

import android.util.Base64;

import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 读取文件并按块编码为Base64列表
 *
 */
public class FileBase64Encoder {
    public static final String TAG = "dg4";

    /**
     * 以base64格式编码
     *
     * @param sourceFile 源文件
     * @return 编码后的列表
     */
    public static List<String> readFileAsBase64Chunks(File sourceFile) {
        // Returns an empty list on a null file or an IO failure; a failure partway through returns
        // the chunks encoded so far.
        List<String> encodeStringChunks = new ArrayList<>(10);
        if (sourceFile == null) {
            return encodeStringChunks;
        }
        File sourceContent = null;
        FileInputStream fis = null;
        try {
            sourceContent = FileUtils5.getFile(sourceFile.getCanonicalPath());
            fis = FileUtils5.openInputStream(sourceContent);
            // The cast truncates for files over 2 GB.
            int sourceSize = (int) sourceContent.length(); // 文件大小
            byte[] sourceContentBytes = new byte[sourceSize];
            // Reads until the array is full or the stream ends, then hands the buffer to
            // CipherUtil2.decrypt once, and the result replaces it.
            int offset = 0;
            int readCount;
            while (offset < sourceSize
                && (readCount = fis.read(sourceContentBytes, offset, sourceSize - offset)) != -1) {
                offset += readCount;
            }
            sourceContentBytes = CipherUtil2.decrypt(sourceContentBytes);
            // Chunks are cut from the decrypted bytes, which are shorter than the file; a failed
            // decrypt gives none. 10000 decrypted bytes give 2 full 4096-byte chunks and a
            // remainder of 1808 bytes.
            int plainSize = Math.min(sourceSize, sourceContentBytes.length);
            int soundNum = plainSize / 4096; // 块数
            int remainNum = plainSize % 4096; // 最后一块尺寸

            // 逐块遍历,处理
            for (int i = 0; i < soundNum; i++) {
                byte[] soundChunk = Arrays.copyOfRange(sourceContentBytes, i * 4096,
                    (i + 1) * 4096);
                // DEFAULT flags insert line breaks into each encoded chunk.
                String encodeString = Base64.encodeToString(soundChunk, Base64.DEFAULT);
                encodeStringChunks.add(encodeString);
                // Each copied chunk is zeroed after encoding so the plain bytes do not stay in
                // memory.
                CommonLibUtil.clearBytes(soundChunk);
            }

            // 编码最后一块
            if (remainNum != 0) {
                byte[] lastSoundChunk = Arrays.copyOfRange(sourceContentBytes, soundNum * 4096, plainSize);
                String encodeString = Base64.encodeToString(lastSoundChunk, Base64.DEFAULT);
                encodeStringChunks.add(encodeString);
                CommonLibUtil.clearBytes(lastSoundChunk);
            }
            CommonLibUtil.clearBytes(sourceContentBytes);
        } catch (FileNotFoundException e) {
            LogUtil4.errorWithFile(true, TAG, "Invalid file");
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "IOException");
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    LogUtil4.errorWithFile(true, TAG, "close FileInputStream error");
                }
            }
        }
        return encodeStringChunks;
    }
}
