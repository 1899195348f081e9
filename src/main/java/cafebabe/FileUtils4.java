/*
 * Stores and reads UTF-8 text files in the application's cache directory, and keeps a table from
 * hex file-signature prefixes to file extensions. saveFile and loadFile both resolve a bare name
 * against the same cache directory, so a name written by one can be read back by the other. Both
 * release their streams through closeQuietly, which logs instead of throwing, and both turn
 * checked I/O failures into log lines rather than exceptions.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.vmallsdk.framework.CommonApplication;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class FileUtils4 {
    /**
     * Keys are uppercase hex strings of leading file bytes and values are extensions; a key put
     * twice keeps the value put last, so each key yields one extension.
     */
    public static final HashMap<String, String> EXTENSION_BY_SIGNATURE = new HashMap<>();

    static {
        EXTENSION_BY_SIGNATURE.put("FFD8FF", "jpg");
        EXTENSION_BY_SIGNATURE.put("89504E47", "png");
        EXTENSION_BY_SIGNATURE.put("47494638", "gif");
        EXTENSION_BY_SIGNATURE.put("49492A00", "tif");
        EXTENSION_BY_SIGNATURE.put("424D", "bmp");
        EXTENSION_BY_SIGNATURE.put("41433130", "dwg");
        EXTENSION_BY_SIGNATURE.put("38425053", "psd");
        EXTENSION_BY_SIGNATURE.put("7B5C727466", "rtf");
        EXTENSION_BY_SIGNATURE.put("3C3F786D6C", "xml");
        EXTENSION_BY_SIGNATURE.put("68746D6C3E", "html");
        EXTENSION_BY_SIGNATURE.put("44656C69766572792D646174653A", "eml");
        EXTENSION_BY_SIGNATURE.put("D0CF11E0", "doc");
        EXTENSION_BY_SIGNATURE.put("D0CF11E0", "xls");
        EXTENSION_BY_SIGNATURE.put("5374616E64617264204A", "mdb");
        EXTENSION_BY_SIGNATURE.put("252150532D41646F6265", "ps");
        EXTENSION_BY_SIGNATURE.put("255044462D312E", "pdf");
        EXTENSION_BY_SIGNATURE.put("504B0304", "docx");
        EXTENSION_BY_SIGNATURE.put("504B0304", "xlsx");
        EXTENSION_BY_SIGNATURE.put("52617221", "rar");
        EXTENSION_BY_SIGNATURE.put("57415645", "wav");
        EXTENSION_BY_SIGNATURE.put("41564920", "avi");
        EXTENSION_BY_SIGNATURE.put("2E524D46", "rm");
        EXTENSION_BY_SIGNATURE.put("000001BA", "mpg");
        EXTENSION_BY_SIGNATURE.put("000001B3", "mpg");
        EXTENSION_BY_SIGNATURE.put("6D6F6F76", "mov");
        EXTENSION_BY_SIGNATURE.put("3026B2758E66CF11", "asf");
        EXTENSION_BY_SIGNATURE.put("4D546864", "mid");
        EXTENSION_BY_SIGNATURE.put("1F8B08", "gz");
        EXTENSION_BY_SIGNATURE.put("504B03041420", "apk");
    }

    /**
     * closeFile
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                SdkLogger.log("FileUtils", "closeFile Error");
            }
        }
    }

    /**
     * saveFile
     */
    public static void saveFile(String name, String data) {
        // A null or empty name or data writes nothing, so an existing file is not truncated by an
        // empty save.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(data)) {
            return;
        }
        // The name is appended to the cache directory path; an existing file there is replaced,
        // because the stream is opened without append.
        File file = new File(CommonApplication.getApplication().getCacheDir() + File.separator + name);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            String str = "UTF-8";
            byte[] bytes = data.getBytes(str);
            fileOutputStream.write(bytes);
            fileOutputStream.flush();
        } catch (FileNotFoundException e) {
            SdkLogger.log("FileUtils", "saveFile FileNotFoundException");
        } catch (IOException e2) {
            SdkLogger.log("FileUtils", "saveFile IOException");
        } catch (Throwable th) {
            closeQuietly(fileOutputStream);
            throw th;
        }
        closeQuietly(fileOutputStream);
    }

    /**
     * loadFile
     */
    public static String loadFile(String fileName) {
        // An empty name returns an empty string, the same value a missing file yields.
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        FileInputStream fileInputStream = null;
        BufferedReader bufferedReader = null;
        String fileName2 = CommonApplication.getApplication().getCacheDir() + File.separator + fileName;
        File file = new File(fileName2);
        StringBuilder readBuilder = new StringBuilder();
        try {
            fileInputStream = new FileInputStream(file);
            BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(fileInputStream, StandardCharsets.UTF_8));
            // Lines are joined with no separator, because readLine strips line endings; a file
            // holding "a\nb" comes back as "ab".
            while (true) {
                try {
                    String str = bufferedReader2.readLine();
                    if (str == null) {
                        break;
                    }
                    readBuilder.append(str);
                } catch (FileNotFoundException e) {
                    bufferedReader = bufferedReader2;
                    SdkLogger.log("FileUtils", "loadFile FileNotFoundException");
                    closeQuietly(bufferedReader);
                    closeQuietly(fileInputStream);
                    return readBuilder.toString();
                } catch (IOException e2) {
                    bufferedReader = bufferedReader2;
                    SdkLogger.log("FileUtils", "loadFile IOException");
                    closeQuietly(bufferedReader);
                    closeQuietly(fileInputStream);
                    return readBuilder.toString();
                } catch (Throwable th) {
                    bufferedReader = bufferedReader2;
                    closeQuietly(bufferedReader);
                    closeQuietly(fileInputStream);
                    throw th;
                }
            }
            // At normal end of file, the reader is closed before the stream it wraps.
            closeQuietly(bufferedReader2);
            closeQuietly(fileInputStream);
            return readBuilder.toString();
        } catch (FileNotFoundException e3) {
            SdkLogger.log("FileUtils", "loadFile FileNotFoundException");
            closeQuietly(bufferedReader);
            closeQuietly(fileInputStream);
            return readBuilder.toString();
        } catch (IOException e4) {
            SdkLogger.log("FileUtils", "loadFile IOException");
            closeQuietly(bufferedReader);
            closeQuietly(fileInputStream);
            return readBuilder.toString();
        } catch (Throwable th2) {
            closeQuietly(bufferedReader);
            closeQuietly(fileInputStream);
            throw th2;
        }
    }
}
