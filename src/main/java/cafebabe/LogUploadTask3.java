/*
 * Runs one upload step for a log file, and only while log upload is enabled. The file is split
 * into chunks sized from a stored patch policy, and each chunk is optionally encrypted with a
 * secret key and IV and then hashed. A form-encoded description of the file and its chunks is
 * signed into an authorization header and posted through the owner connection. handle retries
 * while the server answers 200009, then maps the final code to 0 for success, 107 to send the flow
 * back to step 11 for a fresh upload link, or 101 for failure. The IV generated at construction is
 * used unless the info supplies its own IV data.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.smarthome.iotlogupload.openapi.bean.LogServiceType;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传日志信息步骤
 */
public class LogUploadTask3 extends ConfigStep {
    /**
     * Log tag passed to every log call in this class.
     */
    public static final String TAG = "ste";

    /**
     * Takes the numeric app type value in place of %s and is formatted only to build the signed
     * path in postUploadInfo.
     */
    public static final String UPLOAD_INFO_PATH = File.separator + "v2" + File.separator + "getUploadInfo?appID=%s";

    /**
     * Stays null when logging was disabled at construction; getIv falls back to it whenever the
     * info carries no usable IV data.
     */
    public byte[] iv;

    /**
     * The logging switch is read here to decide on the IV and read again by handle at call time.
     */
    public LogUploadTask3(@NonNull HttpsTransferBase connection) {
        super(connection);

        boolean enableLog = LogUploadHelper.isLogEnabled();
        if (enableLog) {
            iv = AesGcmUtil.generateIv();
        }
    }

    @Override
    public int handle(LogUploadInfo info) {
        // With logging disabled the step reports 0, the same value as a successful upload.
        if (!LogUploadHelper.isLogEnabled()) {
            return 0;
        }

        // Missing info or owner connection fails the step with 101 without any upload attempt.
        if (info == null || owner == null) {
            ToastLog.warnWithFlag(true, TAG, "execute logUploadInfo == null || mConnection == null");
            return 101;
        }
        int failCount = 0;
        int uploadResult;
        // At least one attempt runs, and the loop repeats only for 200009, for at most 3 attempts
        // in all; three 200009 answers leave failCount at 3 and 200009 goes on to the mapping
        // below as a failure. Every attempt splits, encrypts and hashes the file again.
        do {
            uploadResult = uploadLogInfo(info);
            failCount++;
        } while (uploadResult == 200009 && failCount < 3);

        return handleResponseCode(info, uploadResult);
    }

    private int handleResponseCode(LogUploadInfo info, int code) {
        // Counts how often the upload link has already been fetched again for this info.
        int executeTime = info.getExecuteTime();
        ToastLog.infoWithFlag(true, TAG, "handleResponse code = ", code);
        switch (code) {
            case 0:
                return 0;
            // These server codes fail the step with 101 without recording an error code on the
            // info.
            case 200001:
            case 200002:
            case 200007:
            case 200009:
            case 302002:
            case 302003:
            case 302004:
                break;
            // -2 is postUploadInfo's connect failure. With executeTime 0, 1 or 2 the step is reset
            // to 11 and 107 is returned, so the link is fetched again at most 3 times; at 3 the
            // result is 101.
            case -2:
            case 100002:
                if (executeTime < 3) {
                    // 3次以内可重新获取上传链接
                    info.setExecuteTime(executeTime + 1);
                    info.setStep(11);
                    return 107;
                }
                break;
            // The error code is "65" followed by the decimal code, for example -1 gives "65-1" and
            // 200010 gives "65200010".
            default:
                // 默认为返回码错误
                info.setErrorCode("65" + code);
                break;
        }
        return 101;
    }

    private int uploadLogInfo(LogUploadInfo info) {
        try {
            // A missing patchNum or patchSize key, or a policy string that is not JSON, ends in
            // the JSONException handler and the result -1.
            String patchPolicyStr = PatchPolicyStore.getPatchPolicy();
            String fName = info.getFilePath();
            File logFile = new File(fName);
            JSONObject patchPolicy = new JSONObject(patchPolicyStr);
            long patchSize = getPatchSize(patchPolicy, logFile, patchPolicy.getInt("patchNum"));

            // 初始化
            String keyInfo = "0";

            // 日志拆包
            int usedChunkCount = RandomBytesHelper.splitFile(logFile, patchSize, getSplitDir(logFile));
            // The chunk count here drives how many chunk files buildPatchFileList reads.
            ToastLog.debugWithFlag(true, TAG, "Split number:", usedChunkCount);

            // 构建文件明细,如果待上传的文件需要加密，则在加密处理结束后再上传fileInfos
            SecretKeySpec secretKeySpec = null;
            // The key must exist before the chunk list is built, because each chunk is encrypted
            // with it before hashing.
            if (info.isEncrypt()) {
                secretKeySpec = createSecretKey(info);
                if (secretKeySpec == null) {
                    ToastLog.error(TAG, "secret key is null");
                    return -1;
                }
                keyInfo = URLEncoder.encode(RandomBytesHelper.encryptKey(secretKeySpec, getIv(info)), "UTF-8");
            }
            // Chunks are encrypted before hashing, so the listed sizes and digests describe the
            // bytes that are uploaded.
            ArrayList<LogUploadInfo.UploadInfoItem> patchList = buildPatchFileList(logFile, usedChunkCount, secretKeySpec, info);
            info.setPatchList(patchList);

            // The JSON array text is later placed into the body as the fileHashList value.
            String fileInfos = buildFileInfoJson(patchList);

            // 下载UploadInfo
            String content = buildRequestBody(info, logFile, patchPolicy, keyInfo, fileInfos);
            return postUploadInfo(info, content);
        } catch (NumberFormatException e) {
            ToastLog.error(TAG, "format error");
        } catch (UnsupportedEncodingException e) {
            ToastLog.error(TAG, "encoding is not support");
        } catch (JSONException e) {
            ToastLog.error(TAG, "json parse error");
        }
        // Reached only through a caught exception; handleResponseCode turns -1 into error code
        // "65-1" and 101.
        return -1;
    }

    private String buildUploadUrl(LogUploadInfo info) {
        String hostUrl = info.getHost();
        StringBuilder patchNumberBuilder = new StringBuilder();
        patchNumberBuilder.append("https://").append(hostUrl);
        patchNumberBuilder.append(File.separator).append("v2").append(File.separator);
        patchNumberBuilder.append("getUploadInfo?appID=").append(LogUploadHelper.getTypeValue(info.getAppType()));
        return patchNumberBuilder.toString();
    }

    /**
     * 该接口必须要提交的信息如下：
     *
     * appId:本次日志的appId号 logType:日志类型 fileName:日志文件名 fileHashList:哈希列表 fileSize:原始日志文件大小 encryptKey:0(不加密)或加密后的密钥 patchSize:分包大小 patchNum:分包数 patchVer:分包策略的版本号
     *
     * @param info 当前进行日志处理信息
     * @return 请求体
     */
    public final String buildRequestBody(LogUploadInfo info, File logFile, JSONObject patchPolicy, String keyInfo, String fileInfos) {
        // Stores the upload URL on the info as a side effect before the body is built.
        info.setUploadInfoUrl(buildUploadUrl(info));
        List<String> patchNumberStrList = new ArrayList<>(10);

        try {
            // Patch size and split are recomputed here to obtain patchNum for the body, instead of
            // reusing the count from uploadLogInfo.
            long patchSize = getPatchSize(patchPolicy, logFile, patchPolicy.getInt("patchNum"));
            int patchNum = RandomBytesHelper.splitFile(logFile, patchSize, getSplitDir(logFile));
            ToastLog.debugWithFlag(true, TAG, "Split number:", patchNum);
            // The app id parameter is the first field and goes in as returned, without URL
            // encoding.
            patchNumberStrList.add(info.getAppIdParam());
            patchNumberStrList.add("&");
            patchNumberStrList.add(URLEncoder.encode("logType", "UTF-8"));
            patchNumberStrList.add("=");
            patchNumberStrList.add(URLEncoder.encode(getLogType(info), "UTF-8"));
            patchNumberStrList.add("&");
            patchNumberStrList.add(URLEncoder.encode("fileName", "UTF-8"));
            patchNumberStrList.add("=");
            patchNumberStrList.add(URLEncoder.encode(getFileName(logFile), "UTF-8"));
            patchNumberStrList.add("&");
            patchNumberStrList.add(URLEncoder.encode("fileSize", "UTF-8"));
            patchNumberStrList.add("=");
            patchNumberStrList.add(URLEncoder.encode(String.valueOf(logFile.length()), "UTF-8"));
            patchNumberStrList.add("&");
            patchNumberStrList.add(URLEncoder.encode("fileHashList", "UTF-8"));
            patchNumberStrList.add("=");
            patchNumberStrList.add(fileInfos);
            patchNumberStrList.add("&");
            patchNumberStrList.add(URLEncoder.encode("encryptKey", "UTF-8"));
            patchNumberStrList.add("=");
            patchNumberStrList.add(URLEncoder.encode(keyInfo, "UTF-8"));
            patchNumberStrList.add("&");
            patchNumberStrList.add(URLEncoder.encode("patchSize", "UTF-8"));
            patchNumberStrList.add("=");
            patchNumberStrList.add(URLEncoder.encode(Long.toString(patchSize), "UTF-8"));
            patchNumberStrList.add("&");
            patchNumberStrList.add(URLEncoder.encode("patchNum", "UTF-8"));
            patchNumberStrList.add("=");
            patchNumberStrList.add(URLEncoder.encode(Integer.toString(patchNum), "UTF-8"));
            patchNumberStrList.add("&");
            patchNumberStrList.add(URLEncoder.encode("patchVer", "UTF-8"));
            patchNumberStrList.add("=");
            patchNumberStrList.add(URLEncoder.encode(patchPolicy.getString("patchVer"), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            ToastLog.error(TAG, "is not support");
        } catch (JSONException e) {
            ToastLog.error(TAG, "json parse error");
        }

        // Joins the pieces in order into field=value pairs separated by &.
        return CollectionUtil.concatStrings(patchNumberStrList);
    }

    public final int postUploadInfo(LogUploadInfo info, String content) {
        // Stays -1 whenever an exception is caught or the response cannot be parsed.
        int returnCode = -1;
        try {
            // 向上传链接提交信息，并获得文件列表信息
            int appId = LogUploadHelper.getTypeValue(info.getAppType());
            // The header is computed over the method, the formatted path, the body and the sign
            // key before connecting.
            info.setAuthorization(HmacSigner.buildAuthHeader("POST", String.format(Locale.ENGLISH, UPLOAD_INFO_PATH, appId),
                content, info.getSignKey(), appId));
            int connectReturnCode = owner.handleRequest(info);
            // Any connection code other than 100 becomes -2, which handleResponseCode treats as a
            // reason to fetch the link again.
            if (connectReturnCode != 100) {
                info.setResult("");
                ToastLog.warnWithFlag(true, TAG, "logUploadConnect() connect fail");
                return -2;
            }
            // An empty body is rejected only after the connection attempt has already succeeded.
            if (TextUtils.isEmpty(content)) {
                return -1;
            }
            // The body is NFKC-normalized and written as UTF-8 bytes.
            String encodeContent = Normalizer.normalize(content, Normalizer.Form.NFKC);
            boolean success = owner.writeData(encodeContent.getBytes("UTF-8"));
            if (!success) {
                ToastLog.warnWithFlag(true, TAG, "logUploadConnect() write fail");
                return -1;
            }
            // The text returned by getUrl is what gets parsed as the server response.
            String result = owner.getUrl();
            if (TextUtils.isEmpty(result)) {
                ToastLog.warnWithFlag(true, TAG, "logUploadConnect() TextUtils.isEmpty(result)");
                return -1;
            }
            UploadPolicyParser uploadPolicyParser = new UploadPolicyParser();
            if (uploadPolicyParser.parseUploadInfoResponse(result, info)) {
                // A result code that is not numeric throws NumberFormatException and leaves the
                // result at -1.
                returnCode = Integer.parseInt(uploadPolicyParser.getResCode());
            }
        } catch (UnsupportedEncodingException e) {
            ToastLog.error(TAG, "UnsupportedEncodingException");
        } catch (IOException e) {
            ToastLog.error(TAG, "IO fail");
        } catch (NumberFormatException e) {
            ToastLog.error(TAG, "Format fail");
        }
        return returnCode;
    }

    /**
     * Without both an encrypt key and a key algorithm on the info, a new key is derived from 32
     * random characters signed with the current time and stored on the info. Otherwise both values
     * are decoded from Base64, the second giving the algorithm name.
     */
    public final SecretKeySpec createSecretKey(LogUploadInfo info) {
        String keyStr = info.getEncryptKey();
        String ivStr = info.getKeyAlgorithm();
        if (TextUtils.isEmpty(keyStr) || TextUtils.isEmpty(ivStr)) {
            String srcKey = StringUtil.getCharAndNumberRandom(32);
            String signedKey = CryptoUtils2.getHmacHexString(String.valueOf(System.currentTimeMillis()), srcKey);
            info.setEncryptKey(signedKey);
            return CryptoUtils2.buildAesKey(signedKey);
        } else {
            SecretKeySpec key;
            try {
                // Malformed Base64 throws IllegalArgumentException, which the catch below turns
                // into a null key.
                byte[] keyBytes = Base64.decode(keyStr.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                byte[] ivBytes = Base64.decode(info.getKeyAlgorithm(), Base64.DEFAULT);
                String algorithm = new String(ivBytes, "UTF-8");
                key = new SecretKeySpec(keyBytes, algorithm);
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                ToastLog.error(TAG, "createSecretKey error");
                // A null key here ends the upload with -1, so no chunk is sent unencrypted.
                key = null;
            }
            return key;
        }
    }

    public final String buildFileInfoJson(List<LogUploadInfo.UploadInfoItem> list) {
        // Null items are skipped, and each size is written as a string, for example 1024 as
        // "1024".
        JSONArray fileInfos = new JSONArray();
        try {
            for (LogUploadInfo.UploadInfoItem item : list) {
                if (item == null) {
                    continue;
                }
                JSONObject oneFileInfo = new JSONObject();
                oneFileInfo.put("fileMd5", item.getFileMd5());
                oneFileInfo.put("fileSha256", item.getFileSha256());
                oneFileInfo.put("fileSize", String.valueOf(item.getFileSize()));
                fileInfos.put(oneFileInfo);
            }
        } catch (JSONException e) {
            ToastLog.error(TAG, "JSONException");
        }

        // After a JSONException the array holds the items added before the failure.
        return fileInfos.toString();
    }

    /**
     * 构建分包文件的哈希列表信息
     *
     * @param logFile        需要进行哈希列表信息
     * @param usedChunkCount 日志分包数
     * @param secretKeySpec  密钥
     * @param info           日志信息基类
     * @return 分包文件信息列表
     */
    public final ArrayList<LogUploadInfo.UploadInfoItem> buildPatchFileList(File logFile, int usedChunkCount,
        SecretKeySpec secretKeySpec, LogUploadInfo info) {
        ArrayList<LogUploadInfo.UploadInfoItem> list = new ArrayList<>(10);
        // With several chunks the files are read from the split directory as name.000, name.001
        // and so on, so app.log in 3 chunks gives app.log.000 to app.log.002; a single chunk uses
        // the original file.
        for (int i = 0; i < usedChunkCount; i++) {
            // 不需要分包的时候不需要再创建分包文件
            File curLogFile = logFile;
            if (usedChunkCount != 1) {
                String curFile = getSplitDir(logFile) + File.separator + logFile.getName() + String.format(Locale.ENGLISH, ".%03d", i);
                curLogFile = new File(curFile);
            }
            if (secretKeySpec != null) {
                curLogFile = encryptFile(curLogFile, secretKeySpec, usedChunkCount, info);
            }
            if (curLogFile == null) {
                continue;
            }

            // Both digests are taken from the file that will be listed, encrypted or not.
            String md5Str = CryptoUtils2.getFileDigest(curLogFile, "MD5");
            String sha256Str = CryptoUtils2.getFileDigest(curLogFile, "SHA-256");
            LogUploadInfo.UploadInfoItem infoItem = new LogUploadInfo.UploadInfoItem()
                .setFilePath(curLogFile.toString()).setFileMd5(md5Str).setFileSha256(sha256Str).setFileSize(curLogFile.length());
            list.add(infoItem);
        }
        return list;
    }

    /**
     * When encryption returns null, the input file is returned unchanged.
     */
    public final File encryptFile(File curLogFile, SecretKeySpec secretKeySpec, int usedChunkCount, LogUploadInfo info) {
        File encryptedFile = CryptoUtils2.encryptFile(curLogFile, secretKeySpec, getIv(info));
        if (encryptedFile != null) {
            // A plaintext chunk is deleted once its encrypted copy exists; a single unsplit log is
            // kept, and the encrypted copy's path is recorded on the info.
            if (usedChunkCount > 1) {
                if (!curLogFile.delete()) {
                    ToastLog.debugWithFlag(true, TAG, "Delete patchFile failed:", curLogFile.toString());
                }
            } else {
                info.setEncryptedFilePath(encryptedFile.toString());
            }
            curLogFile = encryptedFile;
        }
        return curLogFile;
    }

    /**
     * Long.MAX_VALUE means no splitting; a JSONException leaves the result at 0.
     */
    public final long getPatchSize(JSONObject patchPolicy, File logFile, int numberParam) {
        long patchSize = 0;
        try {
            // 从当前的分包策略信息中获得日志拆包大小，patch分包策略大小
            patchSize = patchPolicy.getLong("patchSize");
            long fileSize = logFile.length();
            // For example fileSize 1000, patchSize 100 and numberParam 4 go to the chunk
            // calculation, while patchSize 0 or numberParam 1 give Long.MAX_VALUE.
            if (fileSize > 0 && patchSize > 0 && numberParam > 1) {
                patchSize = calcPatchChunkSize(fileSize, patchSize, numberParam);
            } else {
                // 文件大小为0或者patch大小为0或者用户预期分片数不大于1，不进行拆包，返回long最大值
                patchSize = Long.MAX_VALUE;
            }
            ToastLog.debugWithFlag(true, TAG, "Split size:", patchSize);
        } catch (JSONException e) {
            ToastLog.error(TAG, "JSONException");
        }
        return patchSize;
    }

    /**
     * A file larger than numberParam chunks of patchSize is split evenly into numberParam parts,
     * rounded up. 1000 bytes with 4 parts of 100 gives 250, 1001 bytes gives 251, and 300 bytes
     * keeps 100, making 3 chunks. The long cast keeps the product from overflowing int.
     */
    public final long calcPatchChunkSize(long fileSize, long patchSize, int numberParam) {
        // 文件大小超过分包数乘分包大小时，按分包数均分
        if (fileSize > (long) numberParam * patchSize) {
            // fileSize和patchNum除整
            long remainder = fileSize % numberParam;
            long patch = fileSize / numberParam;

            // 如果能整除，大小就是patch大小；否则patch大小加1
            if (remainder == 0) {
                patchSize = patch;
            } else {
                patchSize = patch + 1;
            }
        }
        return patchSize;
    }

    /**
     * The split directory sits next to the log file and is named "split".
     */
    public final String getSplitDir(File logFile) {
        return logFile.getParent() + File.separator + "split";
    }

    public final String getLogType(LogUploadInfo info) {
        // Only the one service type maps to "0"; every other type, null included, maps to "1".
        if (info.getLogType() == LogServiceType.HIVIEW_LOG) {
            return "0";
        } else {
            return "1";
        }
    }

    public final String getFileName(File logFile) {
        String fileName = logFile.getName();
        // Names longer than 256 characters are cut to their first 256.
        if (fileName.length() > 256) {
            return fileName.substring(0, 256);
        }
        return fileName;
    }

    public final byte[] getIv(LogUploadInfo info) {
        byte[] ivBytes = iv;
        // IV data on the info takes precedence; when it is empty or fails to decode, the instance
        // IV is used, which is null if logging was off at construction.
        if (!TextUtils.isEmpty(info.getIvData())) {
            try {
                ivBytes = Base64.decode(info.getIvData(), Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                ToastLog.errorWithFlag(true, TAG, "decode IV data error");
            }
        }
        return ivBytes;
    }
}
