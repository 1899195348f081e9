/*
 * Checks a BLE device's firmware against the cloud upgrade service, then downloads, verifies,
 * unpacks and stores new firmware, reporting each outcome to a JavaScript function in a WebView.
 * checkBleHota builds a request from the stored device record and answers with the version, URL
 * and description of the first returned component. downloadHotaFileList starts a chain driven by
 * download callbacks: filelist.json, then its signature filelist.json.asc, then the firmware
 * image, each step starting the next only after its own check passes. Most failures after the
 * inputs are accepted send an empty string to the JS callback. The one shared instance keeps the
 * WebView, base URL, target file name, callback name, expected hash and product id in fields, so
 * these hold the state of one flow at a time.
 */
package com.huawei.smarthome.ble.manager;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import cafebabe.DeviceUpgradeManager;
import cafebabe.FileHashUtils;
import cafebabe.FileUtil2;
import cafebabe.FastJsonUtils2;
import cafebabe.DatabaseConfig;
import cafebabe.DownloadClient;
import cafebabe.DownloadListener2;
import cafebabe.DownloadTask;
import cafebabe.FileDeleter;
import cafebabe.JsonUtil3;
import cafebabe.LocaleUtil4;
import cafebabe.LogUtil4;
import cafebabe.CloudApi2;
import cafebabe.PluginApkDataSource;
import cafebabe.RequestCallback2;
import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.ble.jsentity.BaseJsCommonDataEntity;
import com.huawei.smarthome.ble.jsentity.HotaCheckResult;
import com.huawei.smarthome.ble.jsentity.HotaVersionCheckEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.BleDataManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.BleDataTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.List;

/**
 * BLE设备HOTA动作管理
 *
 */
public class BleBluetoothHotaManager {
    /**
     * tag
     */
    private static final String TAG = BleBluetoothHotaManager.class.getSimpleName();

    /**
     * Separator stripped from the serial number by getReplaceSn before it goes into the version
     * request.
     */
    private static final String COLON = ":";

    private static final String ENCODE_TYPE = "utf-8";

    /**
     * Value that getDownloadFileResult compares each storage result against; a file name enters
     * the returned map only when its stored result differs from it.
     */
    private static final int ERROR_CODE = -1;

    /**
     * Name under which the firmware image is downloaded and looked up inside filelist.json;
     * downloadFileDone also routes completed downloads on it.
     */
    private static final String HOTA_FILE_NAME = "image2_all_ota1.bin";

    /**
     * Signature file whose bytes are checked against the bytes of filelist.json before the image
     * download is allowed to start.
     */
    private static final String HOTA_FILE_ASC = "filelist.json.asc";

    /**
     * Manifest downloaded first; it must stay in the download directory because the signature step
     * reads it again from there.
     */
    private static final String FILE_LIST_JSON = "filelist.json";

    /**
     * Multiplied by B_FILE_UNIT it gives the 8 × 1024 = 8192 byte read buffer used by toByteArray.
     */
    private static final int STREAM_SIZE = 8;

    private static final char CHARACTER_ZERO = '0';

    private static final char CHARACTER_NINE = '9';

    private static final char LOWERCASE_A = 'a';

    private static final char UPPERCASE_A = 'A';

    private static final char LOWERCASE_Z = 'z';

    private static final char UPPERCASE_Z = 'Z';

    /**
     * Seed of the per-file counter in getDownloadFileResult: each file multiplies it by 3 and adds
     * 1, so the first three files use 3334, 10003 and 30010.
     */
    private static final int DIFFERENCE = 1111;

    private static final String STRING_ZERO = "0";

    private static final String EMPTY_STRING = "";

    /**
     * 请求接口的type字段，使用0
     */
    private static final String DEVICE_TYPE = "0";

    /**
     * FileListJson中参数
     */
    private static final String FILE_LIST_JSON_HASH = "hash";

    private static final String FILE_LIST_JSON_HASH_VALUE = "value";

    private static final int B_FILE_UNIT = 1024;

    /**
     * Signature相关参数
     */
    private static final String MD_NAME = "SHA-384";

    private static final String RSA = "RSA";

    private static final String SHA_RSA_PSS = "SHA384withRSA/PSS";

    private static final int SALT_LEN = 384;

    /**
     * 16进制表示
     */
    private static final int RADIX = 16;

    /**
     * RSA publicExponent e
     */
    private static final String RSA_E_C = "10001";

    /**
     * RSA modulus n
     */
    private static final String RSA_N_C2 =
        "D27A29661237E26E1FE6BB5D81A6A84A0A4924C3993F27D843F4DFC9D1024ADF4B39D9657AAFC5995F45680B9734906822EC8BD6D55"
            + "246ABE1974EB9C3B484B97095BA05BC8CC4EBD9D903788E0003DCBDD5F721F8355FACDEE759A4E3E7970BCDC40140F0E869945D5"
            + "D77FF38779AA88423857396BCCB3FFDAA70AB2D2354F5DC7C34DD57D851BAEDBC0995B3194D6BE5D418D2B6A02F9CC88E78A1185"
            + "D9C5C972FDDE4CC6E079C800556C1905F90A12AFE50E70B741B3F4FE15D8B40B2311061576430843AC7C98086D357607E5CB84395"
            + "F8187B427579FF57404BA5DF995A3EF195351DED61922106D4E0C080E4C308F6F8B05A84238884DB8EBE352B02FF527E26AE3BF54"
            + "4E9204D480A455C044AD28BF0920B28305EE77F89D0DBF7E5E1536D65BC7DAFCB0327AED2E38B45F74D3F1E1096D5C32253E21B3D"
            + "FDC33208B6F464E9E868702051E9DD4AE0FF0C113F47AE62428415D3205E1FB64BE1EA97C21E1938AE3CB72DE59497B55093B016C"
            + "BCB3CEAEC82198932EF163C14BD8717BB";

    /**
     * pss padding相关参数
     */
    private static final String MGF_NAME = "MGF1";

    /**
     * 后台接口返回的HOTA信息字段
     */
    private static final String VERSION = "version";

    /**
     * Keys of the JSON handed to the JS callback after a successful version check.
     */
    private static final String URL = "url";

    private static final String DESCRIPTION = "description";

    /**
     * Fields read from each whitelist entry in getResult: DeviceId is matched against the product
     * id, FirmwareVersion against the cloud version, and Des becomes the description.
     */
    private static final String DEVICE_ID = "DeviceId";

    private static final String FIRMWARE_VERSION = "FirmwareVersion";

    private static final String DES = "Des";

    /**
     * HOTA请求参数
     */

    private static final String RULES_KEY = "rules";

    /**
     * Used by getReplaceUrl to rewrite URLs from version-check results and by
     * downloadHotaFileList, which accepts only base URLs that start with HTTPS.
     */
    private static final String HTTP = "http";

    private static final String HTTPS = "https";

    private static final Object LOCK = new Object();

    private static final int DOWNLOAD_TIMEOUT = 10000;

    /**
     * Subdirectory of the download directory where the renamed image is unzipped; it is removed
     * before each unzip.
     */
    private static final String UPDATE = "update";

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile BleBluetoothHotaManager sInstance = null;

    /**
     * Set by checkBleHota from the stored device record and used as part of every database row key
     * when unpacked files are stored.
     */
    private String mProductId;

    /**
     * Joined with the per-file counter to derive each storage key and stored as the row's user id.
     */
    private String mUserId;

    private String mHashType;

    /**
     * Expected image hash from filelist.json, kept lowercased; the manifest step sets it before
     * the image is even requested, so it is ready when the image arrives.
     */
    private String mHashValue;

    /**
     * WebView that receives every JS callback; each public entry point that passes its input
     * checks replaces it.
     */
    private WebView mWebView;

    private BleDataManager mBleDataManager;

    /**
     * Name the verified image is renamed to; it comes from the JS caller, so
     * processingHotaFileDownloadResult checks that it resolves inside the download directory.
     */
    private String mFileName;

    /**
     * Callback name read by the download listener when a download finishes or fails, not captured
     * when the listener is created.
     */
    private String mCallback;

    private String mBaseUrl;

    private Context mContext;

    /**
     * Called only from getInstance; the stored context supplies the files directory for every
     * download.
     */
    private BleBluetoothHotaManager(Context context) {
        mContext = context;
        // The user id is read here and read again before files are stored, so the current account is used.
        mUserId = DataBaseApi.getInternalStorage("last_id");
        mBleDataManager = new BleDataManager();
    }

    /**
     * Builds the fixed RSA verification key from the hex modulus and exponent (radix 16, so
     * "10001" is 65537). Returns null if RSA is unavailable or the spec is rejected, and the
     * caller then ends the flow with an empty callback.
     */
    private PublicKey createPublicKey() {
        try {
            BigInteger modulus = new BigInteger(RSA_N_C2, RADIX);
            BigInteger exp = new BigInteger(RSA_E_C, RADIX);
            RSAPublicKeySpec spec = new RSAPublicKeySpec(modulus, exp);
            return KeyFactory.getInstance(RSA).generatePublic(spec);
        } catch (NoSuchAlgorithmException exception) {
            LogUtil4.errorWithFile(true, TAG, "createPublicKey NoSuchAlgorithmException");
        } catch (InvalidKeySpecException exception) {
            LogUtil4.errorWithFile(true, TAG, "createPublicKey InvalidKeySpecException");
        }
        return null;
    }

    /**
     * Routes a finished download by the name its listener was built with; the three names differ,
     * so at most one branch runs and any other name is ignored. For the image, the result of
     * unpacking and storing goes straight to the callback, empty on any failure.
     */
    private void downloadFileDone(DownloadClient myDownloadClient, DownloadData data, String myFileName,
        String myCallback) {
        LogUtil4.warnWithFile(true, TAG, "downloadFileDone start fileName = ", SecurityUtils2.maskText(myFileName));
        if (TextUtils.isEmpty(myFileName)) {
            return;
        }
        if (myFileName.equals(FILE_LIST_JSON)) {
            processJsonFileDownloadResult(data, myFileName, myCallback);
        }
        if (myFileName.equals(HOTA_FILE_ASC)) {
            processingJsonAscDownloadResult(data, myFileName, myCallback);
        }
        if (myFileName.equals(HOTA_FILE_NAME)) {
            String resultJson = processingHotaFileDownloadResult(data, myFileName);
            updateCheckInfo(resultJson, myCallback);
        }
    }

    /**
     * Third step of the chain, started only after the manifest signature verifies; the image is
     * saved in the app files directory under HOTA_FILE_NAME. If the canonical path cannot be read,
     * only a log line is written and no JS callback fires.
     */
    private void downloadHotaFile() {
        LogUtil4.infoWithFile(true, TAG, "downloadHotaFile start");
        try {
            String tempUrl = mBaseUrl + HOTA_FILE_NAME;
            LogUtil4.infoWithFile(true, TAG, "downloadHotaFile tempUrl = ", SecurityUtils2.maskText(tempUrl));
            final DatabaseConfig databaseConfig =
                new DatabaseConfig(mContext.getFilesDir().getCanonicalPath(), DOWNLOAD_TIMEOUT,
                    new PluginApkDataSource());
            DownloadClient downloadClient = DownloadClient.create(databaseConfig);
            DownloadListener2 downloadListener = new MyDownloadListener(downloadClient, HOTA_FILE_NAME);
            final DownloadTask downloadTask =
                new DownloadTask(tempUrl, HOTA_FILE_NAME, mContext.getFilesDir().getCanonicalPath(), downloadListener);
            downloadClient.startDownload(downloadTask);
        } catch (IOException ioException) {
            LogUtil4.errorWithFile(true, TAG, "download path getCanonicalPath error");
        }
    }

    /**
     * Second step, started once filelist.json has yielded the image hash; same download setup as
     * the image, with completion routed to processingJsonAscDownloadResult.
     */
    private void downloadHotaFileAsc() {
        LogUtil4.infoWithFile(true, TAG, "downloadHotaFileAsc start");
        try {
            String tempUrl = mBaseUrl + HOTA_FILE_ASC;
            LogUtil4.infoWithFile(true, TAG, "downloadHotaFileAsc tempUrl = ", SecurityUtils2.maskText(tempUrl));
            final DatabaseConfig databaseConfig =
                new DatabaseConfig(mContext.getFilesDir().getCanonicalPath(), DOWNLOAD_TIMEOUT,
                    new PluginApkDataSource());
            DownloadClient downloadClient = DownloadClient.create(databaseConfig);
            DownloadListener2 downloadListener = new MyDownloadListener(downloadClient, HOTA_FILE_ASC);
            final DownloadTask downloadTask =
                new DownloadTask(tempUrl, HOTA_FILE_ASC, mContext.getFilesDir().getCanonicalPath(), downloadListener);
            downloadClient.startDownload(downloadTask);
        } catch (IOException ioException) {
            LogUtil4.errorWithFile(true, TAG, "download path getCanonicalPath error");
        }
    }

    /**
     * Encodes a product id as the device name for the version request: each lowercase letter and
     * digit gets a 0 prefix, each uppercase letter is lowercased and gets a 1 prefix, and any
     * other character is dropped with a warning. Example: "aB3" gives "0a" + "1b" + "03" =
     * "0a1b03". Null or empty gives "".
     */
    private String formatConversion(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return EMPTY_STRING;
        }
        char[] charArray = productId.toCharArray();
        StringBuilder stringBuilder = new StringBuilder(10);
        for (char item : charArray) {
            if (item >= LOWERCASE_A && item <= LOWERCASE_Z) {
                stringBuilder.append(0).append(item);
            } else if (item >= UPPERCASE_A && item <= UPPERCASE_Z) {
                String lowerStr = String.valueOf(item).toLowerCase(LocaleUtil4.getDefaultLocale());
                stringBuilder.append(1).append(lowerStr);
            } else if (item >= CHARACTER_ZERO && item <= CHARACTER_NINE) {
                stringBuilder.append(0).append(item);
            } else {
                LogUtil4.warnWithFile(true, TAG, "formatConversion abnormal branch");
            }
        }
        String tempId = stringBuilder.toString();
        LogUtil4.infoWithFile(true, TAG, "formatConversion tempId = ", tempId);
        return tempId;
    }

    /**
     * Accepts the cloud response only when it parses, its status is the string "0" and it lists at
     * least one component; otherwise "" is returned and the JS side gets an empty result.
     */
    private String getCheckResult(String jsonStr, String productId) {
        LogUtil4.infoWithFile(true, TAG, "getCheckResult jsonStr = ", SecurityUtils2.maskText(jsonStr));
        HotaCheckResult hotaCheckResult = FastJsonUtils2.parseObjectOfClass(jsonStr, HotaCheckResult.class);
        if (hotaCheckResult == null) {
            LogUtil4.warnWithFile(true, TAG, "getCheckResult hotaCheckResult is null");
            return "";
        }
        String status = hotaCheckResult.getStatus();
        if (!TextUtils.equals(STRING_ZERO, status)) {
            LogUtil4.warnWithFile(true, TAG, "getCheckResult hotaCheckResult check new version error status is ",
                status);
            return "";
        }
        List<HotaCheckResult.Components> components = hotaCheckResult.getComponents();
        if (components == null || components.size() == 0) {
            LogUtil4.warnWithFile(true, TAG, "getCheckResult components is null or components.size() is 0");
            return "";
        }
        return getResult(productId, components);
    }

    /**
     * Lists the directory's direct entries, reads each file whole and stores its upper-case hex
     * text in the database under a key built from the current user id and a per-file counter.
     * Returns a JSON object mapping file names to keys, leaving out files whose storage returned
     * ERROR_CODE, or "" if the directory cannot be listed. File.listFiles has no fixed order, so
     * which counter a file gets depends on listing order.
     */
    private String getDownloadFileResult(String filePath) {
        File[] listFiles = new File(filePath).listFiles();
        if (listFiles == null) {
            LogUtil4.warnWithFile(true, TAG, "getDownloadFileResult files is null");
            return "";
        }
        mUserId = DataBaseApi.getInternalStorage("last_id");
        JSONObject result = new JSONObject();
        int difference = DIFFERENCE;
        for (File itemFile : listFiles) {
            if (itemFile != null) {
                String fileName = itemFile.getName();
                String newPath = filePath + File.separator + fileName;
                LogUtil4.infoWithFile(true, TAG, "getDownloadFileResult fileName= ", SecurityUtils2.maskText(fileName),
                    " newPath= ", SecurityUtils2.maskText(newPath));
                // The counter advances before it is used, so even the first file uses 3334 rather
                // than 1111.
                difference = difference * 3 + 1;
                LogUtil4.infoWithFile(true, TAG, "getDownloadFileResult difference = ", difference);
                byte[] bytes = toByteArray(newPath);
                String value = SecurityUtils2.bytesToHexUpper(bytes);
                // The same user id and counter always give the same key, so a repeated run for the
                // same account updates rows instead of adding new ones.
                String key = SecurityUtils2.sha256OfHexString(mUserId + difference);
                long storageValueInDb = storageValueInDb(value, key);
                LogUtil4.infoWithFile(true, TAG, "getDownloadFileResult storageValueInDb = ", storageValueInDb);
                if (storageValueInDb != ERROR_CODE) {
                    result.put(fileName, key);
                }
            }
        }
        String resultString = result.toString();
        LogUtil4.infoWithFile(true, TAG, "getDownloadFileResult result ", SecurityUtils2.maskText(resultString));
        return resultString;
    }

    /**
     * Double-checked locking on the volatile field creates a single instance. The context from the
     * first call is kept for the life of the process, so later contexts are ignored.
     */
    public static BleBluetoothHotaManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new BleBluetoothHotaManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Removes every colon, e.g. "AA:BB:CC" becomes "AABBCC"; null or empty gives "".
     */
    private String getReplaceSn(String sn) {
        if (TextUtils.isEmpty(sn)) {
            LogUtil4.warnWithFile(true, TAG, "getReplaceSn originalSn isEmpty");
            return EMPTY_STRING;
        }
        LogUtil4.infoWithFile(true, TAG, "getReplaceSn originalSn = ", SecurityUtils2.maskText(sn));
        String resultSn = sn.replace(COLON, EMPTY_STRING);
        LogUtil4.infoWithFile(true, TAG, "getReplaceSn resultSn = ", SecurityUtils2.maskText(resultSn));
        return resultSn;
    }

    private String getReplaceUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtil4.warnWithFile(true, TAG, "getReplaceUrl originalUrl isEmpty");
            return EMPTY_STRING;
        }
        LogUtil4.infoWithFile(true, TAG, "getReplaceUrl originalUrl = ", SecurityUtils2.maskText(url));
        String tempUrl = url.startsWith(HTTPS) ? url : url.replace(HTTP, HTTPS);
        LogUtil4.infoWithFile(true, TAG, "getReplaceUrl resultUrl = ", SecurityUtils2.maskText(tempUrl));
        return tempUrl;
    }

    /**
     * Builds the body {"rules": rule}, where rule carries the encoded product id as both device
     * and sub-device name, type "0", the colon-free serial and the current firmware version. If
     * the put throws, the body is "{}".
     */
    private String getRequestParameter(String productId, String sn, String version) {
        String deviceName = formatConversion(productId);
        String deviceId = getReplaceSn(sn);
        HotaVersionCheckEntity hotaVersionCheckEntity = new HotaVersionCheckEntity();
        hotaVersionCheckEntity.setDeviceName(deviceName);
        hotaVersionCheckEntity.setSubDeviceName(deviceName);
        hotaVersionCheckEntity.setDeviceType(DEVICE_TYPE);
        hotaVersionCheckEntity.setDeviceId(deviceId);
        hotaVersionCheckEntity.setFirmware(version);
        JSONObject rule = hotaVersionCheckEntity.toJson();
        JSONObject rules = new JSONObject();
        try {
            rules.put(RULES_KEY, rule);
        } catch (JSONException jsonException) {
            LogUtil4.errorWithFile(true, TAG, "checkBleHota JSONException");
        }
        return rules.toString();
    }

    /**
     * Uses only the first component. For ids that ProductUtils.isHwProduct accepts, its version,
     * rewritten URL and description are returned as is. Otherwise the stored "white_list" JSON
     * list must hold an entry whose DeviceId equals the product id and whose FirmwareVersion
     * equals the cloud version; the first such entry supplies version and description. With no
     * match the result is "{}", and an unparsable list gives "".
     */
    private String getResult(String productId, List<HotaCheckResult.Components> components) {
        HotaCheckResult.Components component = components.get(0);
        String version = component.getVersion();
        String url = component.getUrl();
        String tempUrl = getReplaceUrl(url);
        JSONObject result = new JSONObject();
        if (ProductUtils.isHwProduct(productId)) {
            result.put(VERSION, version);
            result.put(URL, tempUrl);
            result.put(DESCRIPTION, component.getDescription());
            return result.toString();
        }
        String jsonString = DataBaseApi.getInternalStorage("white_list");
        LogUtil4.infoWithFile(true, TAG, "getCheckResult jsonString : ", SecurityUtils2.maskText(jsonString));
        List<JSONObject> jsonDataList = FastJsonUtils2.parseList(jsonString, JSONObject.class);
        if (jsonDataList == null) {
            LogUtil4.warnWithFile(true, TAG, "getCheckResult jsonDataList is null");
            return "";
        }
        for (JSONObject jsonObject : jsonDataList) {
            if (jsonObject == null) {
                LogUtil4.warnWithFile(true, TAG, "getCheckResult jsonObject is null");
                continue;
            }
            String deviceIdString = FastJsonUtils2.getStringValue(jsonObject, DEVICE_ID);
            String firmVersion = FastJsonUtils2.getStringValue(jsonObject, FIRMWARE_VERSION);
            if (TextUtils.equals(productId, deviceIdString) && TextUtils.equals(version, firmVersion)) {
                result.put(VERSION, FastJsonUtils2.getStringValue(jsonObject, FIRMWARE_VERSION));
                result.put(URL, tempUrl);
                result.put(DESCRIPTION, FastJsonUtils2.getStringValue(jsonObject, DES));
                break;
            }
        }
        LogUtil4.infoWithFile(true, TAG, "getCheckResult result : ", SecurityUtils2.maskText(result.toString()));
        return result.toString();
    }

    /**
     * Compares canonical paths so that ".." segments are resolved first; the separator is appended
     * so that "/data/files2/x" is not taken as inside "/data/files". An IOException counts as
     * outside.
     */
    private boolean isInDirectory(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
            return filePath.startsWith(prefix);
        } catch (IOException ioException) {
            LogUtil4.errorWithFile(true, TAG, "isInDirectory getCanonicalPath error");
            return false;
        }
    }

    /**
     * Returns true when the path is already absent; otherwise deletes it through
     * FileDeleter.deleteDirectory and reports success only if nothing remains at the path.
     */
    private boolean isDeleteSuccess(String fileName) {
        File file = new File(fileName);
        if (!file.exists()) {
            return true;
        }
        FileDeleter.deleteDirectory(file);
        return !file.exists();
    }

    /**
     * Handles filelist.json: an empty file, unparsable JSON or no entry for the image name ends
     * the flow with an empty callback. Otherwise the entry's hash type and value are kept in
     * fields, the value lowercased, and the signature file is requested next.
     */
    private void processJsonFileDownloadResult(DownloadData data, String myFileName, String myCallback) {
        LogUtil4.infoWithFile(true, TAG, "processJsonFileDownloadResult filelist.json fileName = ",
            SecurityUtils2.maskText(myFileName));
        File fileJson = new File(data.getPath(), myFileName);
        LogUtil4.infoWithFile(true, TAG, "processJsonFileDownloadResult file.length() = ", fileJson.length());
        if (fileJson.length() == 0) {
            updateCheckInfo(EMPTY_STRING, myCallback);
            return;
        }
        String hotaJson = FileUtil2.readFileText(fileJson);
        LogUtil4.infoWithFile(true, TAG, "processJsonFileDownloadResult hotaJson = ", SecurityUtils2.maskText(hotaJson));
        JSONObject jsonObject = JsonUtil3.getInstance().parseJsonObject(hotaJson);
        if (jsonObject == null) {
            LogUtil4.warnWithFile(true, TAG, "processJsonFileDownloadResult jsonObject is null");
            updateCheckInfo(EMPTY_STRING, myCallback);
            return;
        }
        JSONObject object = FastJsonUtils2.getJsonObject(jsonObject, HOTA_FILE_NAME);
        // If filelist.json has no entry for the image, an empty result is sent to the JS callback.
        if (object == null) {
            LogUtil4.warnWithFile(true, TAG, "processJsonFileDownloadResult object is null");
            updateCheckInfo(EMPTY_STRING, myCallback);
            return;
        }
        mHashType = FastJsonUtils2.getStringValue(object, FILE_LIST_JSON_HASH);
        mHashValue = FastJsonUtils2.getStringValue(object, FILE_LIST_JSON_HASH_VALUE);
        mHashValue = mHashValue.toLowerCase(LocaleUtil4.getDefaultLocale());
        LogUtil4.infoWithFile(true, TAG, "processJsonFileDownloadResult mHashType = ",
            SecurityUtils2.maskText(mHashType), " mHashValue = ", SecurityUtils2.maskText(mHashValue));
        downloadHotaFileAsc();
    }

    /**
     * Last step: the image must be non-empty and match the hash from filelist.json, and the
     * caller's target name must resolve inside the download directory. The image is then renamed
     * to that name, the old update directory removed, the renamed file unzipped into it and the
     * unpacked files stored. Any failed step returns "".
     */
    private String processingHotaFileDownloadResult(DownloadData data, String myFileName) {
        LogUtil4.infoWithFile(true, TAG, "processingHotaFileDownloadResult image2_all_ota1.bin fileName = ",
            SecurityUtils2.maskText(myFileName));
        File file = new File(data.getPath(), myFileName);
        LogUtil4.infoWithFile(true, TAG, "processingHotaFileDownloadResult file.length() = ", file.length(),
            " mHashValue = ", SecurityUtils2.maskText(mHashValue));
        if (file.length() == 0) {
            return EMPTY_STRING;
        }
        // Compares against mHashValue from the manifest step of this same chain.
        boolean isSuccess = FileHashUtils.checkFileHash(file, mHashValue);
        LogUtil4.infoWithFile(true, TAG, "processingHotaFileDownloadResult File isSuccess = ", isSuccess);
        if (!isSuccess) {
            return EMPTY_STRING;
        }
        File newFile = new File(data.getPath(), mFileName);
        if (!isInDirectory(new File(data.getPath()), newFile)) {
            LogUtil4.warnWithFile(true, TAG, "processingHotaFileDownloadResult invalid fileName");
            return EMPTY_STRING;
        }
        boolean isRenameSuccess = file.renameTo(newFile);
        LogUtil4.infoWithFile(true, TAG, "processingHotaFileDownloadResult isRenameSuccess = ", isRenameSuccess,
            " newFile.length() = ", newFile.length());
        if (!isRenameSuccess) {
            return EMPTY_STRING;
        }
        // The unzip reads the file under its new name, which is why a failed rename stops the
        // flow.
        String sourceFileString = data.getPath() + File.separator + mFileName;
        String unzipFileString = data.getPath() + File.separator + UPDATE;
        // The unzip only runs once the old "update" directory is gone, so no stale files remain.
        boolean isDeleteSuccess = isDeleteSuccess(unzipFileString);
        LogUtil4.infoWithFile(true, TAG, "processingHotaFileDownloadResult isDeleteSuccess = ", isDeleteSuccess);
        if (!isDeleteSuccess) {
            return EMPTY_STRING;
        }
        boolean isUnzipSuccess = CommonLibUtil.unzipFileByPath(sourceFileString, unzipFileString);
        LogUtil4.infoWithFile(true, TAG, "processingHotaFileDownloadResult isUnzipSuccess = ", isUnzipSuccess);
        if (!isUnzipSuccess) {
            return EMPTY_STRING;
        }
        String result = getDownloadFileResult(unzipFileString);
        LogUtil4.infoWithFile(true, TAG, "processingHotaFileDownloadResult result = ",
            SecurityUtils2.maskText(result));
        return result;
    }

    /**
     * Reads filelist.json again from the same download directory and checks the .asc bytes as its
     * RSA-PSS signature under the built-in key. The image is requested only when verification
     * succeeds; an empty file, a missing key or a failed check ends the flow with an empty
     * callback.
     */
    private void processingJsonAscDownloadResult(DownloadData data, String myFileName, String myCallback) {
        LogUtil4.infoWithFile(true, TAG, "processingJsonAscDownloadResult filelist.json.asc fileName = ",
            SecurityUtils2.maskText(myFileName));
        File fileJson = new File(data.getPath(), FILE_LIST_JSON);
        LogUtil4.infoWithFile(true, TAG, "processJsonFileDownloadResult fileJson.length() = ", fileJson.length());
        if (fileJson.length() == 0) {
            updateCheckInfo(EMPTY_STRING, myCallback);
            return;
        }
        byte[] fileJsonData = FileUtil2.readFileBytes(fileJson);
        LogUtil4.infoWithFile(true, TAG, "processJsonFileDownloadResult fileJsonData.length = ", fileJsonData.length);
        File file = new File(data.getPath(), myFileName);
        LogUtil4.infoWithFile(true, TAG, "processJsonFileDownloadResult file.length() = ", file.length());
        if (file.length() == 0) {
            updateCheckInfo(EMPTY_STRING, myCallback);
            return;
        }
        byte[] fileJsonAsc = FileUtil2.readFileBytes(file);
        LogUtil4.infoWithFile(true, TAG, "processJsonFileDownloadResult fileJsonAsc.length = ", fileJsonAsc.length);
        LogUtil4.infoWithFile(true, TAG, "processingJsonAscDownloadResult fileJsonData = ",
            SecurityUtils2.maskText(FileUtil2.readFileText(fileJson)), " fileJsonAsc = ",
            SecurityUtils2.maskText(SecurityUtils2.bytesToHexUpper(fileJsonAsc)));
        PublicKey publicKey = createPublicKey();
        if (publicKey == null) {
            updateCheckInfo(EMPTY_STRING, myCallback);
            return;
        }
        boolean isSuccess = verifySign(fileJsonData, fileJsonAsc, publicKey);
        LogUtil4.infoWithFile(true, TAG, "processingJsonAscDownloadResult isSuccess = ", isSuccess);
        if (isSuccess) {
            downloadHotaFile();
        } else {
            updateCheckInfo(EMPTY_STRING, myCallback);
        }
    }

    /**
     * Upserts one row keyed by user id, product id and key: a missing row is inserted, an existing
     * row gets the new value and size. Size is the hex text length, two characters per byte, so a
     * 4096-byte file records 8192. Returns the insert or update result, which the caller compares
     * with ERROR_CODE.
     */
    private long storageValueInDb(@NonNull String value, String key) {
        LogUtil4.infoWithFile(true, TAG, "storageValueInDb key = ", SecurityUtils2.maskText(key));
        long size = value.length();
        LogUtil4.infoWithFile(true, TAG, "storageValueInDb start mUserId = ", SecurityUtils2.maskText(mUserId),
            " mProductId = ", mProductId, " value= ", SecurityUtils2.maskText(value));
        long result;
        BleDataTable bleDataTable = mBleDataManager.get(mUserId, mProductId, key);
        if (bleDataTable == null) {
            bleDataTable = new BleDataTable();
            bleDataTable.setHwUserId(mUserId);
            bleDataTable.setProductId(mProductId);
            bleDataTable.setKey(key);
            bleDataTable.setSize(size);
            bleDataTable.setValue(value);
            result = mBleDataManager.insert(bleDataTable);
        } else {
            bleDataTable.setSize(size);
            bleDataTable.setValue(value);
            result = mBleDataManager.update(bleDataTable);
        }
        LogUtil4.infoWithFile(true, TAG, "storageValueInDb end mProductId=", mProductId, " mUserId =",
            SecurityUtils2.maskText(mUserId), " ,key=", SecurityUtils2.maskText(key), " ,size=", size);
        return result;
    }

    /**
     * Reads the whole file in 8192-byte chunks. An empty name gives an empty array; an IOException
     * is logged and null is returned.
     */
    private byte[] toByteArray(String fileName) {
        byte[] array = null;
        if (TextUtils.isEmpty(fileName)) {
            return new byte[0];
        }
        final File file = new File(fileName);
        try (FileInputStream inputStream = new FileInputStream(file);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream()) {
            byte[] bytes = new byte[STREAM_SIZE * B_FILE_UNIT];
            int len;
            while ((len = inputStream.read(bytes)) > 0) {
                outputStream.write(bytes, 0, len);
            }
            array = outputStream.toByteArray();
        } catch (IOException exception) {
            LogUtil4.errorWithFile(true, TAG, "toByteArray func error");
        }
        return array;
    }

    /**
     * Sends resultJson to the JS function named myCallback in the current mWebView; an empty
     * string is how failures are signalled to the page.
     */
    private void updateCheckInfo(String resultJson, String myCallback) {
        LogUtil4.infoWithFile(true, TAG, "updateCheckInfo start");
        BaseJsCommonDataEntity baseJsCommonDataEntity = new BaseJsCommonDataEntity(mWebView);
        baseJsCommonDataEntity.setNativeInfo(resultJson);
        baseJsCommonDataEntity.setJsCallbackFuncName(myCallback);
        baseJsCommonDataEntity.loadJsFunc(baseJsCommonDataEntity.getJsFuncDataUrl());
        LogUtil4.infoWithFile(true, TAG, "updateCheckInfo end");
    }

    /**
     * Verifies an RSA-PSS signature with SHA-384, MGF1 over SHA-384, a 48-byte salt (the SHA-384
     * digest length) and trailer field 1. Any exception from lookup, parameters, key or
     * verification is logged and leaves the result false.
     */
    private boolean verifySign(byte[] unsigned, byte[] signed, PublicKey publicContent) {
        boolean isVerifyResult = false;
        try {
            Signature signature = Signature.getInstance(SHA_RSA_PSS);
            AlgorithmParameterSpec algoSpec =
                new PSSParameterSpec(MD_NAME, MGF_NAME, MGF1ParameterSpec.SHA384, 48, 1);
            signature.setParameter(algoSpec);
            signature.initVerify(publicContent);
            signature.update(unsigned);
            isVerifyResult = signature.verify(signed);
            LogUtil4.infoWithFile(true, TAG, "verifySign isVerifyResult = ", isVerifyResult);
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            LogUtil4.errorWithFile(true, TAG, "verifySign NoSuchAlgorithmException");
        } catch (InvalidAlgorithmParameterException invalidAlgoException) {
            LogUtil4.errorWithFile(true, TAG, "verifySign InvalidAlgorithmParameterException");
        } catch (InvalidKeyException invalidKeyException) {
            LogUtil4.errorWithFile(true, TAG, "verifySign InvalidKeyException");
        } catch (SignatureException signatureException) {
            LogUtil4.errorWithFile(true, TAG, "verifySign SignatureException");
        }
        LogUtil4.infoWithFile(true, TAG, "verifySign end isVerifyResult = ", isVerifyResult);
        return isVerifyResult;
    }

    /**
     * 向后台请求此设备需要升级的固件信息
     *
     * @param sn 设备ID
     * @param version 当前设备的版本信息
     * @param callback js函数名
     * @param webView webView
     */
    public void checkBleHota(String sn, String version, final String callback, WebView webView) {
        // Invalid input returns after a log line only, so the JS callback is never called for
        // these cases.
        if (TextUtils.isEmpty(sn)) {
            LogUtil4.warnWithFile(true, TAG, "checkBleHota deviceId isEmpty");
            return;
        }
        if (TextUtils.isEmpty(version)) {
            LogUtil4.warnWithFile(true, TAG, "checkBleHota versionNum isEmpty");
            return;
        }
        if (TextUtils.isEmpty(callback)) {
            LogUtil4.warnWithFile(true, TAG, "checkBleHota callback isEmpty");
            return;
        }
        if (webView == null) {
            LogUtil4.warnWithFile(true, TAG, "checkBleHota webView is null");
            return;
        }
        mWebView = webView;
        // Looks up the stored device by the given serial; the product id and serial used in the
        // request then come from that stored record.
        DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(sn);
        if (deviceInfoTable == null) {
            LogUtil4.warnWithFile(true, TAG, "checkBleHota deviceInfoTable is null");
            return;
        }
        String jsonString = deviceInfoTable.getDeviceInfo();
        AiLifeDeviceEntity entity = FastJsonUtils2.parseObjectOfClass(jsonString, AiLifeDeviceEntity.class);
        if (entity == null || entity.getDeviceInfo() == null) {
            LogUtil4.warnWithFile(true, TAG, "checkBleHota deviceInfoEntity is null");
            return;
        }
        DeviceInfoEntity deviceInfoEntity = entity.getDeviceInfo();
        mProductId = deviceInfoEntity.getProductId();
        sn = deviceInfoEntity.getSn();
        LogUtil4.infoWithFile(true, TAG, "checkBleHota productId = ", mProductId, " sn = ",
            SecurityUtils2.maskText(sn));
        String requestParameter = getRequestParameter(mProductId, sn, version);
        LogUtil4.infoWithFile(true, TAG, "checkBleHota jsonString = ", SecurityUtils2.maskText(requestParameter));
        // Both outcomes end in updateCheckInfo; a failed request or a non-200 answer gives the JS
        // side an empty result.
        CloudApi2.getInstance().checkAppUpgrade(requestParameter, new RequestCallback2() {
            @Override
            public void onRequestFailure(int statusCode, Object responseBody) {
                LogUtil4.infoWithFile(true, TAG, "checkBleHota onRequestFailure statusCode = ", statusCode);
                updateCheckInfo(EMPTY_STRING, callback);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object responseBody) {
                LogUtil4.infoWithFile(true, TAG, "checkBleHota onRequestSuccess statusCode = ", statusCode);
                // On a non-200 status or a body that is not a String, an empty result is reported.
                if (statusCode != HttpURLConnection.HTTP_OK || !(responseBody instanceof String)) {
                    updateCheckInfo(EMPTY_STRING, callback);
                    return;
                }
                String jsonStr = getCheckResult((String) responseBody, mProductId);
                updateCheckInfo(jsonStr, callback);
            }
        });
    }

    /**
     * 下载此设备升级文件
     *
     * @param url 下载url
     * @param fileName 固件名称
     * @param callback js函数名
     * @param webView webView
     */
    public void downloadHotaFileList(String url, String fileName, String callback, WebView webView) {
        LogUtil4.infoWithFile(true, TAG, "downloadHotaFileList start");
        // As in checkBleHota, rejected input returns without any JS callback.
        if (TextUtils.isEmpty(url)) {
            LogUtil4.warnWithFile(true, TAG, "downloadHotaFileList url isEmpty");
            return;
        }
        if (TextUtils.isEmpty(fileName)) {
            LogUtil4.warnWithFile(true, TAG, "downloadHotaFileList fileName isEmpty");
            return;
        }
        if (TextUtils.isEmpty(callback)) {
            LogUtil4.warnWithFile(true, TAG, "downloadHotaFileList callback isEmpty");
            return;
        }
        if (webView == null) {
            LogUtil4.warnWithFile(true, TAG, "downloadHotaFileList webView is null");
            return;
        }
        mWebView = webView;
        LogUtil4.infoWithFile(true, TAG, "downloadHotaFileList url = ", SecurityUtils2.maskText(url), " fileName = ",
            SecurityUtils2.maskText(fileName), " callback = ", callback);
        // Only https base URLs are accepted; anything else is reported as an empty result at once.
        if (!url.startsWith(HTTPS)) {
            updateCheckInfo(EMPTY_STRING, callback);
            LogUtil4.warnWithFile(true, TAG, "downloadHotaFileList invalid url...");
            return;
        }
        try {
            // These fields must be set before the download starts, because later steps read them
            // from the listener callbacks.
            mBaseUrl = url;
            mFileName = fileName;
            mCallback = callback;
            String tempUrl = url + FILE_LIST_JSON;
            LogUtil4.infoWithFile(true, TAG, "downloadHotaFileList tempUrl = ", SecurityUtils2.maskText(tempUrl));
            final DatabaseConfig databaseConfig =
                new DatabaseConfig(mContext.getFilesDir().getCanonicalPath(), DOWNLOAD_TIMEOUT,
                    new PluginApkDataSource());
            DownloadClient downloadClient = DownloadClient.create(databaseConfig);
            DownloadListener2 downloadListener = new MyDownloadListener(downloadClient, FILE_LIST_JSON);
            final DownloadTask downloadTask =
                new DownloadTask(tempUrl, FILE_LIST_JSON, mContext.getFilesDir().getCanonicalPath(), downloadListener);
            downloadClient.startDownload(downloadTask);
        } catch (IOException ioException) {
            LogUtil4.errorWithFile(true, TAG, "download path getCanonicalPath error");
        }
    }

    /**
     * 将目录下各文件内容存入数据库，返回文件名与存储key的对应关系
     *
     * @param filePath 固件文件路径
     * @return string
     */
    public String getDownloadFile(String filePath) {
        // Stores the files of any given directory the same way as after an unzip, using the
        // product id left by the last checkBleHota.
        if (TextUtils.isEmpty(filePath)) {
            LogUtil4.warnWithFile(true, TAG, "filePath is null");
            return "";
        }
        return getDownloadFileResult(filePath);
    }

    /**
     * 获取验签公钥
     *
     * @return PublicKey
     */
    public PublicKey getPublicKey() {
        // Builds a new key object on each call.
        return createPublicKey();
    }

    /**
     * 升级前对数据签名验证
     *
     * @param unsigned 升级数据文件
     * @param signed 签名后的数据文件
     * @param publicContent 签名公钥
     * @return boolean
     */
    public boolean getVerifySignResult(byte[] unsigned, byte[] signed, PublicKey publicContent) {
        // Null or empty inputs and a null key give false without attempting verification.
        if (unsigned == null || unsigned.length == 0) {
            LogUtil4.warnWithFile(true, TAG, "unsigned is null ");
            return false;
        }
        if (signed == null || signed.length == 0 || publicContent == null) {
            LogUtil4.warnWithFile(true, TAG, "signed or publicContent is null ");
            return false;
        }
        return verifySign(unsigned, signed, publicContent);
    }

    /**
     * Remembers which file it downloads so that done can route the result, and keeps the client so
     * the partial file can be deleted on error.
     */
    public class MyDownloadListener implements DownloadListener2 {

        private DownloadClient mMyDownloadClient;

        private String mMyFileName;

        public MyDownloadListener(DownloadClient downloadClient, String fileName) {
            mMyDownloadClient = downloadClient;
            mMyFileName = fileName;
        }

        /**
         * Cancellation produces no JS callback.
         */
        @Override
        public void cancel(DownloadData downloadData) {
        }

        @Override
        public void done(DownloadData data) {
            if (data == null) {
                LogUtil4.warnWithFile(true, TAG, "download done data is null");
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "download done data = ", SecurityUtils2.maskText(data.toString()));
            // Passes the outer mCallback as it stands at completion time.
            downloadFileDone(mMyDownloadClient, data, mMyFileName, mCallback);
        }

        @Override
        public void error(DownloadData data, String message) {
            if (data == null) {
                LogUtil4.warnWithFile(true, TAG, "download error data is null");
                return;
            }
            // An error without a message is logged and then handled the same way as any other.
            if (TextUtils.isEmpty(message)) {
                LogUtil4.warnWithFile(true, TAG, "download error message isEmpty");
            } else {
                LogUtil4.errorWithFile(true, TAG, "download error message : ", SecurityUtils2.maskText(message));
            }
            LogUtil4.errorWithFile(true, TAG, "download error data = ", SecurityUtils2.maskText(data.toString()));
            // Whichever step failed, the partial file is deleted through the client and the flow
            // ends with an empty callback.
            mMyDownloadClient.deleteDownloadFile(DeviceUpgradeManager.getFilesDirPath(mContext), mMyFileName);
            updateCheckInfo(EMPTY_STRING, mCallback);
        }

        @Override
        public void init(DownloadData downloadData) {
            LogUtil4.infoWithFile(true, TAG, "ble download file init");
        }

        @Override
        public void pause(DownloadData downloadData) {
            LogUtil4.infoWithFile(true, TAG, "ble download file pause");
        }

        /**
         * Progress is not forwarded to the page.
         */
        @Override
        public void progress(DownloadData data, float progress, long currentLength, long totalLength) {
        }

        @Override
        public void repeat(DownloadData downloadData) {
            LogUtil4.infoWithFile(true, TAG, "download file repeat");
        }

        public void restart(DownloadData downloadData) {
            LogUtil4.infoWithFile(true, TAG, "ble download file restart");
        }

        @Override
        public void start(DownloadData data) {
            LogUtil4.infoWithFile(true, TAG, "ble download file start");
        }

        public void stop(DownloadData downloadData) {
            LogUtil4.infoWithFile(true, TAG, "ble download file stop");
        }
    }
}
