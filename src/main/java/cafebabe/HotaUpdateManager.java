/*
 * Downloads a HOTA firmware image through a chain of HTTPS requests and reports the outcome
 * through one ResultCallback14. startDownload fetches filelist.json; its completion reads the
 * expected firmware hash, then the signature file filelist.json.asc is fetched and checked against
 * the file list with a public key. If the .asc download finishes without data,
 * filelist.json.new.asc, a JSON signature record, is fetched and verified instead. Once either
 * check passes, the firmware is downloaded, its hash validated and onResult(0) sent; every failure
 * sends onResult(-1, message, null). The singleton's fields hold the state of a single chain, so
 * starting a new one overwrites what pending callbacks read.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.ble.manager.BleBluetoothHotaManager;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.MGF1ParameterSpec;
import java.util.Arrays;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class HotaUpdateManager {
    public static final String TAG = "gp3";

    /**
     * Shared singleton; its fields are overwritten by each startDownload and read by all later
     * steps of the chain.
     */
    public static HotaUpdateManager mInstance = new HotaUpdateManager();

    public Context mContext;

    public DownloadClient mDownloader;

    /**
     * Receives every outcome: code -1 with a message on failure, 10000 with a percentage while
     * downloading, 0 on success.
     */
    public ResultCallback14 mResultCallback;

    /**
     * Prefix of every local file name; the value McuFile also selects the mcu_ota_all.bin firmware
     * entry and URL.
     */
    public String mFileName;

    /**
     * Base URL to which each remote file name is appended directly, so it must end where a file
     * name can follow.
     */
    public String mBaseUrl;

    public String mHashType;

    /**
     * Expected firmware hash from filelist.json, lowercased with the default locale before use.
     */
    public String mHashValue;

    /**
     * 获取HotaUpdateManager实例
     *
     * @return HotaUpdateManager
     */
    public static HotaUpdateManager getInstance() {
        return mInstance;
    }

    /**
     * 取消正在文件HOTA升级文件下载
     */
    public void cancelDownload() {
        // Does nothing until a startDownload with an https url has created mDownloader; the cancel
        // is keyed by the base URL.
        if (mDownloader != null) {
            mDownloader.cancel(mBaseUrl);
        }
    }

    /**
     * 开始下载HOTA升级文件
     *
     * @param url    下载URL
     * @param modeId 文件名前缀
     * @param context context
     * @param callback 结果回调
     */
    public void startDownload(String url, String modeId, Context context, ResultCallback14 callback) {
        // The callback is stored before validation so the error for an empty url or modeId reaches
        // it.
        mResultCallback = callback;
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(modeId)) {
            mResultCallback.onResult(-1, "url or fileName is null", null);
            return;
        }

        LogUtil4.infoWithFile(true, TAG, "downloadHotaFileList url = ", SecurityUtils2.maskText(url),
            " fileName = ", SecurityUtils2.maskText(modeId));

        // Only urls with the https prefix are accepted; anything else fails without touching the
        // stored state.
        if (url.startsWith("https")) {
            try {
                // State is set before the first request because the completion callbacks read
                // mBaseUrl, mFileName and mContext.
                mBaseUrl = url;
                mFileName = modeId;
                mContext = context;
                String jsonUrl = mBaseUrl + "filelist.json";
                // Files go to the app's canonical files directory; getCanonicalPath may throw
                // IOException, which is reported as a failure.
                mDownloader = DownloadClient.getInstance(
                    new DatabaseConfig(context.getFilesDir().getCanonicalPath(),
                        10000, new PluginApkDataSource()));
                // The callback's local name, modeId plus filelist.json, is what handleDownloadDone
                // later dispatches on.
                DownloadCallback downloadCallback = new DownloadCallback(mDownloader, mFileName + "filelist.json");
                DownloadTask downloadTask = new DownloadTask(jsonUrl, mFileName + "filelist.json",
                        context.getFilesDir().getCanonicalPath(), downloadCallback);
                mDownloader.download(downloadTask);
            } catch (IOException e) {
                // A failed path lookup ends the chain here, with no request made.
                mResultCallback.onResult(-1, "download path getCanonicalPath error", null);
                LogUtil4.errorWithFile(true, TAG, "download path getCanonicalPath error");
            }
        } else {
            mResultCallback.onResult(-1, "downloadHotaFileList invalid url...", null);
        }
    }

    /**
     * Listener for one download, bound to its local file name; done hands the file to
     * handleDownloadDone, which dispatches on that name.
     */
    public class DownloadCallback implements DownloadListener2 {
        public DownloadClient downloader;
        public String fileName;

        public DownloadCallback(DownloadClient downloader, String modeId) {
            this.downloader = downloader;
            this.fileName = modeId;
        }

        /**
         * Null data is a failure except for filelist.json.asc, where it triggers the fallback
         * download of filelist.json.new.asc. Either way false is returned so the caller stops.
         */
        public final boolean isDataAvailable(DownloadData data) {
            if (data == null) {
                if (TextUtils.equals(fileName, mFileName + "filelist.json.asc")) {
                    LogUtil4.infoWithFile(true, TAG, "HOTA_FILE_ASC is null");
                    HotaUpdateManager.this.downloadHotaFileAsc("filelist.json.new.asc");
                } else {
                    LogUtil4.warnWithFile(true, TAG, "download done data is null");
                    mResultCallback.onResult(-1, "download done data is null", null);
                }
                return false;
            }
            return true;
        }

        /**
         * 开始
         *
         * @param data 数据模型
         */
        @Override
        public void start(DownloadData data) {
            LogUtil4.infoWithFile(true, TAG, "download file start");
        }

        /**
         * 重复
         *
         * @param data 数据模型
         */
        @Override
        public void repeat(DownloadData data) {
            LogUtil4.infoWithFile(true, TAG, "download file repeat");
        }

        /**
         * 暂停
         *
         * @param data 数据模型
         */
        @Override
        public void pause(DownloadData data) {
            LogUtil4.infoWithFile(true, TAG, "download file pause");
        }

        /**
         * 完了
         *
         * @param data 数据模型
         */
        @Override
        public void done(DownloadData data) {
            // This check also carries the fallback, so a null result for the .asc file starts the
            // new.asc download instead of failing.
            if (!isDataAvailable(data)) {
                LogUtil4.warnWithFile(true, TAG, "isAscFileAvailable false");
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "download done data");
            HotaUpdateManager.this.handleDownloadDone(downloader, data, fileName);
        }

        /**
         * 初始化
         *
         * @param data 数据模型
         */
        @Override
        public void init(DownloadData data) {
            LogUtil4.infoWithFile(true, TAG, "download file init");
        }

        /**
         * 进度
         *
         * @param data    数据模型
         * @param process 进度值
         * @param done    完成
         * @param total   全部
         */
        @Override
        public void progress(DownloadData data, float process, long done, long total) {
            // Progress is reported only for the MCU image and not at 1.0, where done takes over;
            // e.g. process 0.456 sends 10000 with (int) 45.6 = 45.
            if (data != null && data.getUrl() != null && data.getUrl().contains("mcu_ota_all.bin") && process != 1.0F) {
                mResultCallback.onResult(10000, "Downloading", (int) (process * 100.0F));
            }
        }

        /**
         * 错误
         *
         * @param data    数据模型
         * @param message 消息
         */
        @Override
        public void error(DownloadData data, String message) {
            if (!isDataAvailable(data)) {
                LogUtil4.warnWithFile(true, TAG, "isAscFileAvailable false");
                return;
            }
            // An empty message fails without deleting anything; otherwise the partial file is
            // removed from the files directory before reporting.
            if (TextUtils.isEmpty(message)) {
                LogUtil4.warnWithFile(true, TAG, "download error message isEmpty");
                mResultCallback.onResult(-1, "download error message isEmpty", null);
                return;
            }

            downloader.deleteFile(DeviceUpgradeManager.getFilesDirPath(mContext), fileName);
            mResultCallback.onResult(-1, "Hota file download is abnormal", null);
        }

        /**
         * 取消
         *
         * @param data 数据模型
         */
        @Override
        public void cancel(DownloadData data) {
        }
    }

    /**
     * Routes a finished download by its local name, which is mFileName plus a fixed suffix; e.g.
     * with mFileName McuFile, McuFilefilelist.json.asc goes to processJsonAscFile. An unknown name
     * or an empty mFileName fails.
     */
    public final void handleDownloadDone(DownloadClient downloadClient, DownloadData data, String modeId) {
        LogUtil4.warnWithFile(true, TAG, "downloadFileDone start fileName = ", SecurityUtils2.maskText(modeId));
        if (TextUtils.isEmpty(modeId) || TextUtils.isEmpty(mFileName)) {
            mResultCallback.onResult(-1, "download fileName is null", null);
            return;
        }

        if (modeId.equals(mFileName + "filelist.json")) {
            processJsonFile(data, modeId);
        } else if (modeId.equals(mFileName + "filelist.json.new.asc")) {
            processJsonNewAscFile(data, modeId);
        } else if (modeId.equals(mFileName + "filelist.json.asc")) {
            processJsonAscFile(data, modeId);
        } else if (modeId.equals(mFileName + "image2_all_ota1.bin")) {
            // The firmware download is always stored under the image2_all_ota1.bin suffix,
            // including for McuFile, so this branch handles both images.
            processHotaFile(data, modeId);
        } else {
            mResultCallback.onResult(-1, "download fileName is null", null);
        }
    }

    public final void processJsonFile(DownloadData data, String modeId) {
        LogUtil4.infoWithFile(true, TAG, "processJsonFileDownloadResult filelist.json fileName = ", SecurityUtils2.maskText(modeId));
        // Files whose reported length exceeds Integer.MAX_VALUE are rejected before being read
        // into memory.
        if (data.getTotalLength() > Integer.MAX_VALUE) {
            mResultCallback.onResult(-1, "this file is not normal", null);
            return;
        }
        File fileJson = new File(data.getPath(), modeId);
        // The path is recorded before the length check, so an empty file is still registered.
        DataBaseApi.setInternalStorage(modeId, fileJson.getPath());
        LogUtil4.infoWithFile(true, TAG, "processJsonFileDownloadResult file.length() = ", fileJson.length());
        if (fileJson.length() == 0) {
            mResultCallback.onResult(-1, "fileLength is zero", null);
            return;
        }
        String jsonContent = FileUtil2.readFileText(fileJson);
        JSONObject jsonObject = JsonUtil3.getInstance().parseJsonObject(jsonContent);
        if (jsonObject == null) {
            mResultCallback.onResult(-1, "processJsonFileDownloadResult jsonObject is null", null);
            return;
        }
        // The firmware entry is picked by mFileName: McuFile reads mcu_ota_all.bin, every other
        // prefix reads image2_all_ota1.bin.
        JSONObject firmwareObj = FastJsonUtils2.getJsonObject(jsonObject,
                TextUtils.equals(mFileName, "McuFile") ?
                        "mcu_ota_all.bin" :
                        "image2_all_ota1.bin");
        if (firmwareObj == null) {
            mResultCallback.onResult(-1, "processJsonFileDownloadResult object is null", null);
            return;
        }
        // The hash and value of that entry become the state used by processHotaFile; value must be
        // present since toLowerCase is called on it.
        mHashType = FastJsonUtils2.getStringValue(firmwareObj, "hash");
        mHashValue = FastJsonUtils2.getStringValue(firmwareObj, "value");
        mHashValue = mHashValue.toLowerCase(LocaleUtil4.getDefaultLocale());
        LogUtil4.infoWithFile(true, TAG, "processJsonFileDownloadResult mHashType = ", SecurityUtils2.maskText(mHashType),
            " mHashValue = ", SecurityUtils2.maskText(mHashValue));
        // Next step of the chain: the detached signature of the file list.
        downloadHotaFileAsc("filelist.json.asc");
    }

    public final void processHotaFile(DownloadData data, String modeId) {
        LogUtil4.infoWithFile(true, TAG, "processingHotaFileDownloadResult image2_all_ota1.bin fileName = ", SecurityUtils2.maskText(modeId));
        if (data.getTotalLength() > Integer.MAX_VALUE) {
            mResultCallback.onResult(-1, "this file is not normal", null);
            return;
        }
        File file = new File(data.getPath(), modeId);
        LogUtil4.infoWithFile(true, TAG, "processingHotaFileDownloadResult file.length() = ", file.length(),
            " mHashValue = ", SecurityUtils2.maskText(mHashValue));
        if (file.length() == 0) {
            mResultCallback.onResult(-1, "processingHotaFileDownloadResult file.length() is zero", null);
            return;
        }
        // The image must match the hash from filelist.json; only then is its path stored and
        // success reported.
        boolean isSuccess = FileHashUtils.validateFile(file, mHashValue);
        LogUtil4.infoWithFile(true, TAG, "processingHotaFileDownloadResult validateFile isSuccess = ", isSuccess);
        if (!isSuccess) {
            mResultCallback.onResult(-1, "processingHotaFileDownloadResult validateFile is false", null);
            return;
        }
        DataBaseApi.setInternalStorage(modeId, file.getPath());
        mResultCallback.onResult(0, "hota file complete", null);
    }

    /**
     * Fetches mBaseUrl plus tag and stores it as mFileName plus tag, so the completion is routed
     * back through handleDownloadDone by that suffix; it relies on startDownload having set
     * mBaseUrl, mFileName and mContext.
     */
    public final void downloadHotaFileAsc(String tag) {
        LogUtil4.infoWithFile(true, TAG, "downloadHotaFileAsc start");
        try {
            String tempUrl = mBaseUrl + tag;
            LogUtil4.infoWithFile(true, TAG, "downloadHotaFileAsc tempUrl = ", SecurityUtils2.maskText(tempUrl));
            DownloadClient downloadClient = DownloadClient.getInstance(
                new DatabaseConfig(mContext.getFilesDir().getCanonicalPath(),
                    10000, new PluginApkDataSource()));
            DownloadCallback downloadCallback = new DownloadCallback(downloadClient, mFileName + tag);
            DownloadTask downloadTask = new DownloadTask(tempUrl, mFileName + tag,
                    mContext.getFilesDir().getCanonicalPath(), downloadCallback);
            downloadClient.download(downloadTask);
        } catch (IOException e) {
            mResultCallback.onResult(-1, "download path getCanonicalPath error", null);
            LogUtil4.errorWithFile(true, TAG, "download path getCanonicalPath error");
        }
    }

    public final void processJsonAscFile(DownloadData data, String modeId) {
        LogUtil4.infoWithFile(true, TAG, "processingJsonAscDownloadResult filelist.json.asc fileName = ", SecurityUtils2.maskText(modeId));
        if (data.getTotalLength() > Integer.MAX_VALUE) {
            mResultCallback.onResult(-1, "this file is not normal", null);
            return;
        }
        // The file list is reread from disk because verification runs over its raw bytes, not the
        // parsed JSON.
        File fileJson = new File(data.getPath(), mFileName + "filelist.json");
        LogUtil4.infoWithFile(true, TAG, "processingJsonAscDownloadResult fileJson.length() = ", fileJson.length());
        if (fileJson.length() == 0) {
            mResultCallback.onResult(-1, "processingJsonAscDownloadResult fileJson.length() is null", null);
            return;
        }
        byte[] fileJsonData = FileUtil2.readFileBytes(fileJson);
        LogUtil4.infoWithFile(true, TAG, "processingJsonAscDownloadResult fileJsonData.length = ", fileJsonData.length);
        File fileJsonAsc = new File(data.getPath(), modeId);
        // The signature path is recorded before its length check.
        DataBaseApi.setInternalStorage(modeId, fileJsonAsc.getPath());
        LogUtil4.infoWithFile(true, TAG, "processingJsonAscDownloadResult file.length() = ", fileJsonAsc.length());
        if (fileJsonAsc.length() == 0) {
            mResultCallback.onResult(-1, "processingJsonAscDownloadResult file.length() is null", null);
            return;
        }
        byte[] fileJsonAscData = FileUtil2.readFileBytes(fileJsonAsc);
        LogUtil4.infoWithFile(true, TAG, "processingJsonAscDownloadResult fileJsonAsc.length = ", fileJsonAscData.length);
        LogUtil4.infoWithFile(true, TAG, "processingJsonAscDownloadResult fileJsonData = ",
            SecurityUtils2.maskText(FileUtil2.readFileText(fileJson)),
            " fileJsonAsc = ", SecurityUtils2.maskText(SecurityUtils2.bytesToHexUpper(fileJsonAscData)));

        // The public key comes from the BLE HOTA manager; without it no signature can be checked
        // and the chain fails.
        PublicKey publicKey = BleBluetoothHotaManager.getInstance(mContext).getPublicKey();
        if (publicKey == null) {
            LogUtil4.infoWithFile(true, TAG, "publicKey is null");
            mResultCallback.onResult(-1, "publicKey is null", null);
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "fileJsonData real: ", SecurityUtils2.bytesToHexUpper(fileJsonData));
        LogUtil4.infoWithFile(true, TAG, "fileJsonAsc real: ", SecurityUtils2.bytesToHexUpper(fileJsonAscData));

        verifyJsonSignature(fileJsonData, fileJsonAscData, publicKey);
    }

    public final void verifyJsonSignature(byte[] fileJsonData, byte[] fileJsonAscData, PublicKey publicKey) {
        // A passing signature continues to the firmware download; a failing one ends the chain
        // with -1.
        boolean isSuccess = BleBluetoothHotaManager.getInstance(mContext)
            .getVerifySignResult(fileJsonData, fileJsonAscData, publicKey);
        LogUtil4.infoWithFile(true, TAG, "processingJsonAscDownloadResult isSuccess = ", isSuccess);
        if (!isSuccess) {
            mResultCallback.onResult(-1, "verySign fileList is false", null);
            return;
        }
        downloadHotaFile();
    }

    public final void processJsonNewAscFile(DownloadData data, String modeId) {
        // Same precondition as the .asc path: the file list downloaded earlier must exist and be
        // non-empty.
        File fileJson = new File(data.getPath(), mFileName + "filelist.json");
        LogUtil4.infoWithFile(true, TAG, "processingJsonNewAscDownloadResult fileJson.length() = ", fileJson.length());
        if (fileJson.length() == 0) {
            mResultCallback.onResult(-1, "processingJsonNewAscDownloadResult fileJson.length() is null", null);
            return;
        }
        byte[] fileJsonData = FileUtil2.readFileBytes(fileJson);
        LogUtil4.infoWithFile(true, TAG, "processingJsonNewAscDownloadResult fileJsonData.length = ", fileJsonData.length);
        File file = new File(data.getPath(), modeId);
        DataBaseApi.setInternalStorage(modeId, file.getPath());
        LogUtil4.infoWithFile(true, TAG, "processingJsonNewAscDownloadResult file.length() = ", file.length());
        if (file.length() == 0) {
            mResultCallback.onResult(-1, "processingJsonNewAscDownloadResult file.length() is null", null);
            return;
        }
        // The record is JSON with a hash algorithm, a signature algorithm and the signature as a
        // hex string, decoded to bytes here.
        String content = FileUtil2.readFileText(file);
        JSONObject fileJsonObj = JsonUtil3.getInstance().parseJsonObject(content);
        String hashType = FastJsonUtils2.getStringValue(fileJsonObj, "hashalgorithm");
        String signalgorithmtype = FastJsonUtils2.getStringValue(fileJsonObj, "signalgorithm");
        String signData = FastJsonUtils2.getStringValue(fileJsonObj, "signdata");
        byte[] signDatas = HexUtil.hexStringToBytes(signData);
        // mHashValue must already be set by processJsonFile, since it is dereferenced here.
        mHashValue = mHashValue.toLowerCase(LocaleUtil4.getDefaultLocale());
        LogUtil4.infoWithFile(true, TAG, "processingJsonNewAscDownloadResult mHashType = ", SecurityUtils2.maskText(mHashType), " mHashValue = ", SecurityUtils2.maskText(mHashValue));
        if (!verifySignature(hashType, signalgorithmtype, signDatas, fileJsonData)) {
            mResultCallback.onResult(-1, "verySign fileListNew is false", null);
            return;
        }
        downloadHotaFile();
    }

    public final boolean verifySignature(String hashType, String signalgorithmtype, byte[] signDatas, byte[] fileJsonData) {
        // A missing algorithm, signature or data fails without consulting the key.
        if (TextUtils.isEmpty(signalgorithmtype) || signDatas.length == 0 || fileJsonData.length == 0) {
            return false;
        }
        int fileJsonLen = fileJsonData.length;
        // By default the raw file bytes are verified; when a hash algorithm is named they are
        // replaced by the uppercase hex text of the digest, e.g. 32 SHA-256 bytes become 64 ASCII
        // bytes.
        byte[] hashData = new byte[fileJsonData.length];
        System.arraycopy(fileJsonData, 0, hashData, 0, fileJsonLen);
        if (!TextUtils.isEmpty(hashType)) {
            hashData = hashBytes(fileJsonData, hashType);
        }

        PublicKey publicKey = BleBluetoothHotaManager.getInstance(mContext).getPublicKey();
        if (publicKey == null) {
            LogUtil4.warnWithFile(true, TAG, "publicKey is null");
            return false;
        }

        // The algorithm name picks the parameters: one containing 384 gets SHA-384 with MGF1 and
        // 384, and it is checked first, so a name with both numbers uses it; one containing 256
        // gets SHA-256; anything else uses NONEWITHRSA with empty parameters.
        if (signalgorithmtype.contains("384")) {
            MGF1ParameterSpec sha384 = MGF1ParameterSpec.SHA384;
            SignatureVerifier3 sv = new SignatureVerifier3(signalgorithmtype, sha384.getDigestAlgorithm(), "MGF1", 384, sha384);
            return sv.verifySignature(hashData, signDatas, publicKey);
        } else if (signalgorithmtype.contains("256")) {
            MGF1ParameterSpec sha384 = MGF1ParameterSpec.SHA256;
            SignatureVerifier3 sv = new SignatureVerifier3(signalgorithmtype, sha384.getDigestAlgorithm(), "MGF1", 256, sha384);
            return sv.verifySignature(hashData, signDatas, publicKey);
        } else {
            SignatureVerifier3 sv = new SignatureVerifier3("NONEWITHRSA", "", "", 0, null);
            return sv.verifySignature(hashData, signDatas, publicKey);
        }
    }

    /**
     * Digests with the Bouncy Castle provider and returns the uppercase hex digest as UTF-8 bytes;
     * an unknown algorithm returns an empty array. The raw digest is zeroed in finally once the
     * hex text exists.
     */
    public final byte[] hashBytes(byte[] hexSignData, String hashAlgorithm) {
        byte[] hashTemp = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(hashAlgorithm, new BouncyCastleProvider());
            messageDigest.update(hexSignData);
            hashTemp = messageDigest.digest();
            String hashHex = toHexString(hashTemp).toUpperCase();
            return hashHex.getBytes("UTF-8");
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            LogUtil4.errorWithFile(true, TAG, "hashAlgorithm NoSuchAlgorithmException : error");
            return new byte[0];
        } finally {
            if (hashTemp != null) {
                Arrays.fill(hashTemp, (byte) 0);
            }
        }
    }

    /**
     * Two lowercase hex digits per byte, negatives as unsigned: byte -1 becomes ff and 10 becomes
     * 0a.
     */
    public final String toHexString(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        for (byte byte1 : bytes) {
            stringBuilder.append(String.format("%02x", Byte.valueOf(byte1)));
        }
        return stringBuilder.toString();
    }

    public final void downloadHotaFile() {
        LogUtil4.infoWithFile(true, TAG, "downloadHotaFile start");
        try {
            // The remote name follows mFileName, but the local name below keeps the
            // image2_all_ota1.bin suffix so handleDownloadDone sends it to processHotaFile.
            String tagType = TextUtils.equals(mFileName, "McuFile") ?
                    "mcu_ota_all.bin" :
                    "image2_all_ota1.bin";
            String url = mBaseUrl + tagType;
            LogUtil4.infoWithFile(true, TAG, "downloadHotaFile tempUrl = ", SecurityUtils2.maskText(url));
            DownloadClient downloadClient = DownloadClient.getInstance(
                new DatabaseConfig(mContext.getFilesDir().getCanonicalPath(),
                    10000, new PluginApkDataSource()));
            DownloadCallback callback = new DownloadCallback(downloadClient, mFileName + "image2_all_ota1.bin");
            DownloadTask task = new DownloadTask(url, mFileName + "image2_all_ota1.bin",
                    mContext.getFilesDir().getCanonicalPath(), callback);
            downloadClient.download(task);
        } catch (IOException e) {
            mResultCallback.onResult(-1, "download path getCanonicalPath error", null);
            LogUtil4.errorWithFile(true, TAG, "download path getCanonicalPath error");
        }
    }

    /**
     * Replaces the context used for the files directory and the key lookup by later steps.
     */
    public void setContext(Context context) {
        mContext = context;
    }
}
