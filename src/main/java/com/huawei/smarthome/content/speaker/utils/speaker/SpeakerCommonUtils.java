/*
 * Static helpers for speaker features. They hash a file with SHA-256 and compare it to an expected
 * hex code, extract only two named bundle entries from a zip under a byte and entry-count cap,
 * build small JSON command strings, assemble a playlist map from string-array resources, and
 * classify devices by model, product id or profile. For zips, isUnzipSuccess checks the paths and
 * then calls isUnzipFileSuccess, which passes each entry to copy with the remaining byte budget.
 * copy closes both streams it is given. Close failures are logged and swallowed, so cleanup never
 * replaces a method's result, and the class holds no mutable state.
 */
package com.huawei.smarthome.content.speaker.utils.speaker;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cafebabe.FileUtils5;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.business.devices.bean.SpeakerProfileEntity;
import com.huawei.smarthome.content.speaker.utils.CommonLibUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.security.SecureRandomUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import org.json.JSONArray;

/**
 * 音箱相关的utils
 *
 */
public class SpeakerCommonUtils {
    private static final String TAG = "SpeakerCommonUtils";

    private static final String BUNDLE_FILE = "index.android.bundle";

    private static final String UPDATE_FILE = "update.android.bundle";

    /**
     * Matched by isMateX5 as a substring of Build.MODEL, not as an exact model name.
     */
    private static final String PHONE_MODEL_ALT = "ALT-AL10";

    /**
     * 解压zip文件使用的编码
     */
    private static final String CHARSET_GBK = "GBK";

    private static final String SHA_256 = "SHA-256";

    private static final String TOKEN = "token";

    private static final String PLAYING_TOKEN = "playingToken";

    private static final String TYPE = "type";

    private static final String PLAYING_TYPE = "playingType";

    private static final String CARDS = "cards";

    private static final String INIT_VALUE = "";

    private static final String STRING_POINT = ".";

    private static final String OMIT_FILE_PATH = "../";

    /**
     * 读写缓冲区大小
     */
    private static final int BUFFER_SIZE = 8192;

    private static final int STREAM_END = -1;

    /**
     * Total decompressed bytes allowed across all entries of one archive: 500 * 1024 * 1024 =
     * 524,288,000, which fits in an int.
     */
    private static final int MAX_SIZE = 500 * 1024 * 1024;

    /**
     * Extracted-entry limit per archive: 1024 * 10 = 10,240.
     */
    private static final int MAX_NUM = 1024 * 10;

    /**
     * 文件大小为1024Byte
     */
    private static final int BYTE_SIZE = 1024;

    private static final int SECTION_DEFAULT = 0;

    private static final int HUAWEI_MUSIC = 6;

    private static final int DEFAULT_MAP_CAPACITY = 16;

    private static final String PLAY_POPULAR_MUSIC = "播放音乐";

    /**
     * Hex digits per byte; a one-digit hex value gets a leading zero to reach this width.
     */
    private static final int MAX_LENGTH = 2;

    /**
     * Product ids for which isSupportRandomMusic returns false; List.contains compares exactly and
     * case-sensitively.
     */
    private static final List<String> SPEAKER_PRODID_LIST = Arrays.asList("001T", "003R", "003T",
            "0043", "004L", "004F", "0071", "005E");

    private SpeakerCommonUtils() {}

    /**
     * Builds lowercase hex two characters per byte. Masking with 0xFF turns a signed byte such as
     * -1 into 255, giving "ff", and 10 gives "a", padded to "0a". Null or empty input returns an
     * empty string.
     */
    private static String bytesToHexString(byte[] bytes) {
        StringBuilder result = new StringBuilder(INIT_VALUE);
        if (bytes == null || bytes.length <= 0) {
            return INIT_VALUE;
        }
        for (byte byteItem : bytes) {
            String hex = Integer.toHexString(byteItem & 0xFF);
            if (hex.length() < MAX_LENGTH) {
                result.append(0);
            }
            result.append(hex);
        }
        return result.toString();
    }

    /**
     * 检查安装包安全性
     *
     * @param updateFile updateFile
     * @param originCheckCode originCheckCode
     * @return 结果
     */
    public static boolean checkApkSecurity(File updateFile, String originCheckCode) {
        // Remains false on every path except a computed digest that equals the expected code.
        boolean result = false;

        if (updateFile == null) {
            return result;
        }

        FileInputStream fis = null;
        try {
            if (updateFile.exists() && !updateFile.isDirectory()) {
                long fileLength = updateFile.length();
                boolean isUpdate = false;
                Log.info(true, TAG, "checkApkSecurity fileLength : ", fileLength);
                // 用安全方式计算该文件的哈希值
                MessageDigest messageDigest = MessageDigest.getInstance(SHA_256);
                // Hashes in 1024-byte chunks, so the file is never loaded whole into memory.
                byte[] buf = new byte[BYTE_SIZE];
                fis = FileUtils5.openInputStream(updateFile);
                int len;
                while ((len = fis.read(buf)) > 0) {
                    isUpdate = true;
                    messageDigest.update(buf, 0, len);
                }
                // A zero-length file triggers no update calls and is rejected instead of being
                // compared with the digest of empty input.
                if (!isUpdate) {
                    Log.warn(true, TAG, "checkApkSecurity isUpdate false");
                    return result;
                }
                String checkCode = bytesToHexString(messageDigest.digest());
                // A null expected code fails, although the digest has already been computed.
                if (originCheckCode == null) {
                    return result;
                }
                Log.info(true, TAG, "checkApkSecurity Compared");
                // TextUtils.equals is case-sensitive, so the expected code must be the
                // 64-character lowercase hex form of the 32-byte SHA-256 digest.
                result = TextUtils.equals(checkCode, originCheckCode);
            } else {
                Log.warn(true, TAG, "checkApkSecurity file abnormal");
            }
        } catch (NoSuchAlgorithmException e) {
            Log.error(true, TAG, "check NoSuchAlgorithmException");
        } catch (FileNotFoundException e) {
            Log.error(true, TAG, "check not exists");
        } catch (IOException e) {
            Log.error(true, TAG, "check IOException");
        } finally {
            // Runs on the early returns as well, closing the stream whenever it was opened.
            closeQuietly(fis);
        }
        return result;
    }

    /**
     * 资源关闭
     *
     * @param inputStream inputStream
     */
    public static void closeQuietly(Closeable inputStream) {
        // Null is ignored, so callers may pass a stream that was never opened.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                Log.error(true, TAG, "closeQuietly IOException");
            }
        }
    }

    /**
     * 判断文件上级文件夹是否存在（不存在则创建），并返回判断结果
     *
     * @param file 文件
     * @return 是否创建上级文件目录成功
     */
    private static boolean hasPrepareParentFile(File file) {
        // With no file there is nothing to prepare, so this counts as success.
        if (file == null) {
            return true;
        }
        File parentFile = file.getParentFile();
        if (parentFile.exists()) {
            return true;
        }
        // A false result here makes isUnzipFileSuccess abort the whole extraction.
        return parentFile.mkdirs();
    }

    /**
     * 解压内容大小超出限制时抛出的异常
     *
     */
    public static class TooBigZipFileException extends Exception {
        private static final long serialVersionUID = -6238798685200066024L;

        public TooBigZipFileException(String str) {
            super(str);
        }
    }

    /**
     * 用来解压zip文件
     *
     * @param inputStream    inputStream
     * @param outputStream   outputStream
     * @param maxDecompressedSize maxDecompressedSize
     * @return 复制的字节数, or -1 when reading or writing fails
     * @throws TooBigZipFileException  TooBigZipFileException
     */
    public static int copy(InputStream inputStream, OutputStream outputStream, int maxDecompressedSize)
            throws TooBigZipFileException {
        final byte[] buffer = new byte[BUFFER_SIZE];
        BufferedInputStream input = new BufferedInputStream(inputStream, BUFFER_SIZE);
        BufferedOutputStream output = new BufferedOutputStream(outputStream, BUFFER_SIZE);

        int readLen;
        int bytesCount = 0;
        try {
            // The count is checked after each chunk is written, so up to one 8192-byte buffer can
            // pass the limit before the throw. For example, a limit of 10,000 with two full chunks
            // writes 16,384 bytes and then throws.
            while ((readLen = input.read(buffer, 0, BUFFER_SIZE)) != STREAM_END) {
                output.write(buffer, 0, readLen);
                bytesCount += readLen;
                if (bytesCount > maxDecompressedSize) {
                    throw new TooBigZipFileException("zip is too big");
                }
            }
            // Flushes the buffered bytes before returning. The finally block then closes both
            // wrappers, which also closes the caller's underlying streams.
            output.flush();
            return bytesCount;
        } catch (IOException e) {
            Log.error(TAG, "copy");
            // Read or write failures are reported as -1 instead of being thrown.
            // TooBigZipFileException still propagates after the finally block closes the streams.
            bytesCount = STREAM_END;
        } finally {
            try {
                output.close();
            } catch (IOException e) {
                Log.error(TAG, "copy out.close");
            }
            try {
                input.close();
            } catch (IOException e) {
                Log.error(TAG, "copy in,close");
            }
        }
        return bytesCount;
    }

    /**
     * 解压文件
     *
     * @param zipFile   zip包路径
     * @param unZipPath 解压后的文件路径
     * @return 结果
     */
    private static boolean isUnzipFileSuccess(File zipFile, File unZipPath) {
        ZipFile zip = null;
        FileOutputStream outStream = null;
        // num counts written entries and zipSize the bytes written so far; both limits apply to
        // the whole archive, not to a single entry.
        int num = 0;
        int zipSize = 0;
        try {
            // Entry names are decoded as GBK.
            zip = new ZipFile(zipFile, Charset.forName(CHARSET_GBK));
            for (Enumeration<? extends ZipEntry> entries = zip.entries(); entries.hasMoreElements();) {
                ZipEntry entry = entries.nextElement();
                // A null target directory skips every entry, so nothing is written and the loop
                // ends normally.
                if (unZipPath == null || entry == null) {
                    continue;
                }
                if (entry.isDirectory()) {
                    continue;
                }
                String name = entry.getName();
                // Only entries whose full name equals one of the two bundle names are written, so
                // any name carrying a directory or "../" prefix is skipped.
                if (!ObjectUtils.isEquals(name, BUNDLE_FILE) && !ObjectUtils.isEquals(name, UPDATE_FILE)) {
                    Log.warn(TAG, "name is error");
                    continue;
                }
                String zipEntryName = entry.getName();
                File file = FileUtils5.newFile(unZipPath, zipEntryName);
                // 判断文件上级文件夹是否存在（不存在则创建）
                if (!hasPrepareParentFile(file)) {
                    return false;
                }
                // copy closes this stream when it finishes. closeResource in the finally block
                // closes the last one again.
                outStream = FileUtils5.openOutputStream(file);
                // Passes the remaining budget. With 300 MiB already written, this entry may write
                // at most 500 - 300 = 200 MiB before copy throws.
                int copied = copy(zip.getInputStream(entry),
                    outStream, MAX_SIZE - zipSize);
                // -1 from copy means a read or write failed, which ends extraction with false.
                if (copied < 0) {
                    return false;
                }
                zipSize += copied;
                num++;
                // The count is checked after the entry has been copied.
                if (num > MAX_NUM) {
                    Log.info(TAG,
                        "he number of zip is more than ", MAX_NUM);
                    return false;
                }
            }
            Log.info(TAG, "unzipFile--succeed");
            // Also reached when no entry matched the allowed names and nothing was extracted.
            return true;
        } catch (ZipException e) {
            Log.error(TAG, "unzipFile--fail--");
        } catch (TooBigZipFileException e) {
            Log.error(TAG, "unzipFile--fail: zip too big");
        } catch (IOException e) {
            Log.error(TAG, "unzipFile--fail-- io");
        } finally {
            closeResource(zip, outStream);
        }
        return false;
    }

    /**
     * Closes each resource in its own try, so a failure closing the zip still lets the stream be
     * closed.
     */
    private static void closeResource(ZipFile zip, FileOutputStream outStream) {
        if (zip != null) {
            try {
                zip.close();
            } catch (IOException e) {
                Log.error(TAG, "closeResource--zip.close--fail--");
            }
        }
        if (outStream != null) {
            try {
                outStream.close();
            } catch (IOException e) {
                Log.error(TAG, "closeResource--outStream.close--fail--");
            }
        }
    }

    /**
     * 传人zip包路径，解压文件夹路径，返回结果.
     *
     * @param zipPath  zip包路径
     * @param unZipPath 解压后的文件路径
     * @return 结果
     */
    public static boolean isUnzipSuccess(String zipPath, String unZipPath) {
        // Null or empty paths fail before any file access.
        if (TextUtils.isEmpty(zipPath) || TextUtils.isEmpty(unZipPath)) {
            return false;
        }
        File zipFile = new File(zipPath);
        if (!zipFile.exists()) {
            Log.info(TAG, "--copyBigDataToSD--fail");
            return false;
        }
        File unZip = new File(unZipPath);
        // A failed mkdirs is only logged. Extraction still runs, and hasPrepareParentFile tries
        // again to create the directory for the first allowed entry.
        if (!unZip.exists()) {
            if (!unZip.mkdirs()) {
                Log.error(TAG, "Failed to make directories");
            }
        }
        return isUnzipFileSuccess(zipFile, unZip);
    }

    /**
     * 获取语音播放的响应
     *
     * @param service 服务
     * @param attr 属性
     * @param object 对象
     * @param <T> T
     * @return 服务attr和对应的value拼接成的字符串
     */
    public static <T> String getDirectionString(String service, String attr, T object) {
        // Builds one nested object. For example, service "player", attr "volume" and object 5 give
        // {"player":{"volume":5}}. Empty names or a null value return an empty string.
        if (TextUtils.isEmpty(service) || TextUtils.isEmpty(attr) || object == null) {
            Log.warn(TAG, "param is error.");
            return INIT_VALUE;
        }

        Log.info(TAG, "service = ", service, ", attr = ", attr, ", object = ", object);
        JSONObject json = new JSONObject();
        try {
            JSONObject data = new JSONObject();
            data.put(attr, object);
            json.put(service, data);
        } catch (JSONException e) {
            Log.error(TAG, "triggerPlay json fail");
        }
        return JSON.toJSONString(json);
    }

    /**
     * 判断当前手机是否为mate x5
     *
     * @return true：为mate x5手机 false：其他手机
     */
    public static boolean isMateX5() {
        String modle = Build.MODEL;
        if (TextUtils.isEmpty(modle)) {
            return false;
        }
        return modle.contains(PHONE_MODEL_ALT);
    }

    /**
     * 获取播放列表信息
     *
     * @param context context
     * @return 获取播放列表信息
     */
    public static Map<String, Object> getMusicList(Context context) {
        // Returned empty when the context is null, the arrays are too short, or a JSON error
        // occurs.
        Map<String, Object> resultMap = new HashMap<>(DEFAULT_MAP_CAPACITY);

        if (context == null) {
            return resultMap;
        }
        try {
            // 本地维护的歌手名称信息
            String[] artistNames = context.getResources().getStringArray(R.array.artist_names);
            // 本地维护的歌曲名称信息
            String[] musicNames = context.getResources().getStringArray(R.array.music_names);

            // 本地维护song_token信息
            String[] songTokens = context.getResources().getStringArray(R.array.music_tokens_urls);

            // 本地维护song_url信息
            String[] songUrls = context.getResources().getStringArray(R.array.music_tokens_urls);

            // 本地维护albumId信息
            String[] albumId = context.getResources().getStringArray(R.array.music_albumIds);
            // Each parallel array must be at least as long as artistNames because the loop indexes
            // all of them by artist position. Extra trailing entries are ignored.
            if (musicNames.length < artistNames.length || songTokens.length < artistNames.length
                || songUrls.length < artistNames.length || albumId.length < artistNames.length) {
                Log.warn(TAG, "Incorrect song information.");
                return resultMap;
            }
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < artistNames.length; i++) {
                org.json.JSONObject musicInfo = new org.json.JSONObject();
                musicInfo.put("artistName", artistNames[i]);
                musicInfo.put("title", musicNames[i]);
                musicInfo.put("section", SECTION_DEFAULT);
                musicInfo.put(TOKEN, songTokens[i]);
                musicInfo.put("url", songUrls[i]);
                musicInfo.put("type", HUAWEI_MUSIC);
                musicInfo.put("albumId", albumId[i]);
                jsonArray.put(musicInfo);
            }
            // Picks an index in [0, songTokens.length). An empty array makes nextInt(0) throw
            // IllegalArgumentException, which this catch does not handle.
            String currentToken = songTokens[SecureRandomUtil.getSecureRandom().nextInt(songTokens.length)];
            Log.info(TAG, "currentToken = ", currentToken);
            resultMap.put(PLAYING_TOKEN, currentToken);
            resultMap.put(PLAYING_TYPE, HUAWEI_MUSIC);
            // On success the map holds exactly three keys: playingToken, playingType and cards.
            resultMap.put(CARDS, jsonArray);
        } catch (org.json.JSONException e) {
            Log.error(TAG, "getMusicList error");
        }
        return resultMap;
    }

    /**
     * Returns a fixed JSON command. The phrase is concatenated without escaping, which holds only
     * because the constant contains no quote or backslash.
     */
    public static String playRandomMusic() {
        return "{\"asr\":\"" + PLAY_POPULAR_MUSIC + "\",\"source\":\"smarthome\",\"noVui\":1}";
    }

    /**
     * 判断设备是否支持随机播放音乐
     */
    public static boolean isSupportRandomMusic(String prodId) {
        // A null or empty id counts as unsupported. Any other id is supported unless it is in
        // SPEAKER_PRODID_LIST.
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }
        return !SPEAKER_PRODID_LIST.contains(prodId);
    }

    /**
     * Returns true when no profile exists for the device's product id, or when the protocol or
     * connect type is exactly "BLE". A null device returns false, and so does any other profile.
     */
    public static boolean isBleSpeakerType(DeviceInfoEntity deviceInfoEntity) {
        if (deviceInfoEntity == null) {
            Log.warn(TAG, "invalid deviceInfoEntity");
            return false;
        }
        SpeakerProfileEntity entity = SpeakerProfileManager.getSpeakerProfile(deviceInfoEntity.getProdId());
        if (entity == null) {
            Log.warn(TAG, "isBleSpeakerType entity is null");
            return true;
        }
        String protocolType = entity.getProtocolType();
        String connectType = entity.getConnectType();
        Log.info(TAG, "isBleSpeakerType connectType =", CommonLibUtil.fuzzyData(connectType));
        if (TextUtils.equals(protocolType, "BLE") || TextUtils.equals(
            connectType, "BLE")) {
            Log.warn(TAG, "isBleSpeakerType device is not wifi type");
            return true;
        }
        return false;
    }
}
