/*
 * Fetches an encrypted log from a device on the local network over CoAP, decrypts it into
 * fileBaseName + ".log" and zips it. run starts a 30-second timer that asks for device discovery
 * every second. A discovery response whose serial number matches stops the timer, and a session is
 * then created with a random first key part. The session reply brings a second key part, a session
 * id and a seq, which are used to request the log. The two key parts are hashed into an AES key
 * and IV that decrypt the payload, and all key material is wiped afterward. When zip is set,
 * several failure paths compress the existing local log instead.
 */
package cafebabe;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.model.CoapDiscoverDeviceEntityModel;
import com.huawei.smarthome.coap.model.CoapSessionInterfaceEntityModel;
import com.huawei.smarthome.coap.model.CoapSessionResponseEntityModel;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class CoapDeviceLogFetcher implements Runnable {
    public static final String TAG = "ld4";
    /**
     * Both arrays are 16 bytes and are filled by deriveKey from a 32-byte digest: the key from the
     * first half, the IV from the second.
     */
    public byte[] aesIv = new byte[16];
    public byte[] aesKey = new byte[16];
    public CoapSessionManager coapSessionClient;
    /**
     * Runs 30000 ms with a 1000 ms interval, so discovery is requested about once a second, up to
     * roughly 30 times, until a match cancels the timer; onFinish only logs.
     */
    public CountDownTimer deviceScanLoopTimer = new CountDownTimer(30000L, 1000L) {
        @Override // android.os.CountDownTimer
        public void onTick(long millisUntilFinished) {
            CoapDeviceLogFetcher.this.startScanDevice();
        }

        @Override // android.os.CountDownTimer
        public void onFinish() {
            LogUtil4.infoWithFile(true, CoapDeviceLogFetcher.TAG, "mScanCoapDevicesTimer: onFinish");
        }
    };
    /**
     * Host parsed from the device's base URL; both createCoapSession and fetchDeviceLog use it.
     */
    public String deviceAddress;
    public String fileBaseName;
    /**
     * keyPartOne is generated locally and sent as upper-case hex; keyPartTwo is decoded from the
     * device's hex reply; deriveKey joins them.
     */
    public byte[] keyPartOne;
    public byte[] keyPartTwo;
    /**
     * Set before session creation so that later matching discovery responses do not open a second
     * session.
     */
    public boolean registered;
    public String targetSerialNumber;
    /**
     * Decides whether failure paths compress the local log, and is passed when the output stream
     * is opened.
     */
    public boolean zip;

    public CoapDeviceLogFetcher(String fileBaseName, String targetSerialNumber, boolean zip) {
        this.fileBaseName = fileBaseName;
        this.targetSerialNumber = targetSerialNumber;
        this.coapSessionClient = new CoapSessionManager();
        this.zip = zip;
    }

    /**
     * Does nothing for null or empty arrays; otherwise it zeroes every byte in place.
     */
    public final void wipeBytes(byte[] bytes) {
        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = 0;
            }
        }
    }

    /**
     * Removes any stale zip, zips the log at fileBaseName + ".log", then deletes the given file;
     * unlike compressLogFile, it does not check whether the log is empty.
     */
    public final void zipAndCleanUp(File file) {
        File zipFile = new File(this.fileBaseName + ".zip");
        if (zipFile.exists() && !zipFile.delete()) {
            LogUtil4.warnWithFile(true, TAG, "delete zipFile failure");
        }
        String logPath = this.fileBaseName + ".log";
        FeedbackFileUtils.zipFile(logPath, this.fileBaseName + ".zip");
        if (file.exists() && !file.delete()) {
            LogUtil4.warnWithFile(true, TAG, "delete file failure");
        }
    }

    /**
     * Each discovery reply goes to onDiscoverResponse; a null reply triggers fallbackCompress.
     * This method runs on every timer tick.
     */
    public final void startScanDevice() {
        this.coapSessionClient.discoverDevice(new DeviceAddCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                LogUtil4.infoWithFile(true, CoapDeviceLogFetcher.TAG, "startScanDevice: onResponse");
                if (baseEntityModel == null) {
                    LogUtil4.errorWithFile(true, CoapDeviceLogFetcher.TAG, "startScanDeviceCoap: response is null");
                    CoapDeviceLogFetcher.this.fallbackCompress();
                    return;
                }
                CoapDeviceLogFetcher.this.onDiscoverResponse(baseEntityModel);
            }
        });
    }

    /**
     * Each call replaces keyPartOne with new random bytes, so deriveKey always pairs the part sent
     * with this session. The seq is a random value in [0, 32767). Any reply that is not a session
     * response, including null, is treated as failure.
     */
    public final void createCoapSession(String address) {
        if (TextUtils.isEmpty(address)) {
            LogUtil4.warnWithFile(true, TAG, "ip is empty");
            return;
        }
        CoapSessionInterfaceEntityModel coapSessionInterfaceEntityModel = new CoapSessionInterfaceEntityModel();
        coapSessionInterfaceEntityModel.setType(1);
        coapSessionInterfaceEntityModel.setModeSupport(3);
        this.keyPartOne = AesCryptUtils.generateRandmonSn();
        coapSessionInterfaceEntityModel.setSerialNumber1(SecurityUtils2.bytesToHexUpper(this.keyPartOne));
        coapSessionInterfaceEntityModel.setSeq(SecureRandomProvider2.getSecureRandom().nextInt(32767));
        this.coapSessionClient.createSession(address, coapSessionInterfaceEntityModel, new DeviceAddCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof CoapSessionResponseEntityModel) {
                    CoapSessionResponseEntityModel coapSessionResponseEntityModel = (CoapSessionResponseEntityModel) baseEntityModel;
                    int errcode = coapSessionResponseEntityModel.getErrcode();
                    LogUtil4.infoWithFile(true, CoapDeviceLogFetcher.TAG, "createSessionInterface: errCode is ", Integer.valueOf(errcode));
                    CoapDeviceLogFetcher.this.onCreateSessionResult(coapSessionResponseEntityModel, errcode);
                    return;
                }
                CoapDeviceLogFetcher.this.onCreateSessionFailed();
            }
        });
    }

    /**
     * Cases are checked in order. Missing device info or serial number on a valid model is only
     * logged, and scanning continues. An empty target serial falls back to compression. A
     * different serial does nothing, so the timer keeps scanning. A match stops the timer and
     * registers once.
     */
    public final void onDiscoverResponse(BaseEntityModel baseEntityModel) {
        CoapDiscoverDeviceEntityModel coapDiscoverDeviceEntityModel = null;
        if (baseEntityModel instanceof CoapDiscoverDeviceEntityModel) {
            coapDiscoverDeviceEntityModel = (CoapDiscoverDeviceEntityModel) baseEntityModel;
        } else {
            LogUtil4.errorWithFile(true, TAG, "response is not instanceof CoapDiscoverDeviceEntityModel");
            fallbackCompress();
        }
        if (coapDiscoverDeviceEntityModel == null || coapDiscoverDeviceEntityModel.getDeviceInfo() == null || TextUtils.isEmpty(coapDiscoverDeviceEntityModel.getDeviceInfo().getSerialNumber())) {
            LogUtil4.errorWithFile(true, TAG, "devInfo or sn is empty");
            if (coapDiscoverDeviceEntityModel == null) {
                fallbackCompress();
            }
        } else if (TextUtils.isEmpty(this.targetSerialNumber)) {
            LogUtil4.errorWithFile(true, TAG, "can not find right sn device");
            fallbackCompress();
        } else if (this.targetSerialNumber.equals(coapDiscoverDeviceEntityModel.getDeviceInfo().getSerialNumber())) {
            LogUtil4.infoWithFile(true, TAG, "find device!");
            this.deviceScanLoopTimer.cancel();
            if (!TextUtils.isEmpty(coapDiscoverDeviceEntityModel.getBaseUrl()) && !this.registered) {
                this.registered = true;
                URI uri = null;
                String baseUrl = coapDiscoverDeviceEntityModel.getBaseUrl();
                if (!baseUrl.startsWith("coap://") && !baseUrl.startsWith("coaps://")) {
                    baseUrl = "coap://" + baseUrl;
                }
                try {
                    uri = new URI(baseUrl);
                    this.deviceAddress = uri.getHost();
                    LogUtil4.infoWithFile(true, TAG, "registerDeviceCreatSession: address is ", SecurityUtils2.maskValue(this.deviceAddress));
                } catch (URISyntaxException e) {
                    LogUtil4.errorWithFile(true, TAG, "registerDeviceCreatSession");
                }
                if (!TextUtils.isEmpty(this.deviceAddress)) {
                    createCoapSession(this.deviceAddress);
                }
            }
        }
    }

    /**
     * Reports the same statistic as a successful session but with value -1, and compresses the
     * local log only when zip is set.
     */
    public final void onCreateSessionFailed() {
        LogUtil4.errorWithFile(true, TAG, "registerDeviceCreateSession: response is null");
        if (this.zip) {
            compressLogFile();
            LogUtil4.warnWithFile(true, TAG, "DeviceCreateSession fail ,zip file direct");
        }
        StatsReporter.reportAsync(1002L, -1L);
    }

    /**
     * A non-zero errCode ends the flow silently: no statistic, no fallback and no fetch.
     */
    public final void onCreateSessionResult(CoapSessionResponseEntityModel coapSessionResponseEntityModel, int errCode) {
        if (errCode == 0) {
            StatsReporter.reportAsync(1002L, 0L);
            this.keyPartTwo = SecurityUtils2.hexStringToBytes(coapSessionResponseEntityModel.getSerialNumber2());
            fetchDeviceLog(coapSessionResponseEntityModel.getSessionId(), coapSessionResponseEntityModel.getSeq());
        }
    }

    /**
     * Uses the deviceAddress from discovery. A null payload falls back to compression; otherwise
     * the log is decrypted and zipped whatever the zip flag.
     */
    public final void fetchDeviceLog(String sessionId, long seq) {
        this.coapSessionClient.getDeviceLog(this.deviceAddress, sessionId, seq, new ResponseCallback5() {
            @Override
            public void onResponse(byte[] data) {
                if (data == null) {
                    LogUtil4.errorWithFile(true, CoapDeviceLogFetcher.TAG, "getDeviceLog: response is null");
                    CoapDeviceLogFetcher.this.fallbackCompress();
                    return;
                }
                File file = new File(CoapDeviceLogFetcher.this.fileBaseName + ".log");
                CoapDeviceLogFetcher.this.decryptAndWriteLog(data, file);
                CoapDeviceLogFetcher.this.zipAndCleanUp(file);
            }
        });
    }

    /**
     * Requires both key parts to be set by createCoapSession and onCreateSessionResult. The joined
     * bytes are reduced to a 32-byte digest; if that fails or the length differs, the method
     * returns and aesKey and aesIv keep their prior contents.
     */
    public final void deriveKey() {
        byte[] partOne = this.keyPartOne;
        byte[] combined = new byte[(partOne.length + this.keyPartTwo.length)];
        System.arraycopy(partOne, 0, combined, 0, partOne.length);
        byte[] partTwo = this.keyPartTwo;
        System.arraycopy(partTwo, 0, combined, this.keyPartOne.length, partTwo.length);
        ConfigData.init();
        byte[] digest = new byte[0];
        try {
            digest = SecurityUtils2.decryptWithKey(combined, 1, 32);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            LogUtil4.errorWithFile(true, TAG, "NoSuchAlgorithmException or InvalidKeyException");
        }
        if (digest == null || digest.length != 32) {
            LogUtil4.errorWithFile(true, TAG, "get digest error! ");
            return;
        }
        // first half of the digest is the key, second half the IV
        byte[] key = this.aesKey;
        System.arraycopy(digest, 0, key, 0, key.length);
        byte[] iv = this.aesIv;
        System.arraycopy(digest, this.aesKey.length, iv, 0, iv.length);
        // The digest is zeroed once its halves are copied, so the key material lives only in
        // aesKey and aesIv.
        Arrays.fill(digest, (byte) 0);
    }

    /**
     * Example: a 1056-byte payload yields 1024 bytes of ciphertext. The finally block wipes the
     * key, IV and both key parts on every path, including the early return, so decrypting again
     * needs a new session.
     */
    public final void decryptAndWriteLog(byte[] data, File file) {
        BufferedOutputStream bufferedOutputStream = null;
        OutputStream outputStream = null;
        try {
            // the last 32 bytes are not part of the encrypted log
            int length = data.length - 32;
            if (length <= 0) {
                LogUtil4.warnWithFile(true, TAG, "length exception");
                return;
            }
            byte[] cipherText = new byte[length];
            System.arraycopy(data, 0, cipherText, 0, length);
            deriveKey();
            String decrypted = AesCipherUtil.decryptToString(cipherText, this.aesKey, this.aesIv);
            SecurityUtils2.maskValue(decrypted);
            // When zip is false, an existing log file is deleted before the stream is opened.
            if (!this.zip && file.exists() && !file.delete()) {
                LogUtil4.warnWithFile(true, TAG, "delete file failure");
            }
            outputStream = FileUtil2.openOutputStreamSafe(file, this.zip);
            bufferedOutputStream = new BufferedOutputStream(outputStream);
            // Written as UTF-8. The buffered stream is flushed before the underlying one, and the
            // finally block closes them in that same order.
            bufferedOutputStream.write(decrypted.getBytes("UTF-8"));
            bufferedOutputStream.flush();
            outputStream.flush();
        } catch (UnsupportedEncodingException e) {
            LogUtil4.errorWithFile(true, TAG, "writeDeviceLogToFile encoding exception");
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "getDeviceLog IOException");
        } finally {
            wipeBytes(this.aesIv);
            wipeBytes(this.aesKey);
            wipeBytes(this.keyPartOne);
            wipeBytes(this.keyPartTwo);
            IoUtils2.closeOutputStreamWithTag(bufferedOutputStream, TAG);
            IoUtils2.closeOutputStreamWithTag(outputStream, TAG);
        }
    }

    /**
     * Skips a missing or empty log. Otherwise it replaces any old zip and deletes the log once it
     * is zipped.
     */
    public final void compressLogFile() {
        String logPath = this.fileBaseName + ".log";
        File file = new File(logPath);
        if (!file.exists() || file.length() <= 0L) {
            LogUtil4.warnWithFile(true, TAG, "the file content is empty ,so give up compression");
            return;
        }
        File zipFile = new File(this.fileBaseName + ".zip");
        if (zipFile.exists() && !zipFile.delete()) {
            LogUtil4.warnWithFile(true, TAG, "delete targetZipFile failure");
        }
        FeedbackFileUtils.zipFile(logPath, this.fileBaseName + ".zip");
        if (!file.delete()) {
            LogUtil4.warnWithFile(true, TAG, "delete file failure");
        }
    }

    /**
     * When zip is false, the failure leaves no file change at all.
     */
    public final void fallbackCompress() {
        if (this.zip) {
            compressLogFile();
            LogUtil4.warnWithFile(true, TAG, "sn is not right, discoverDev fail ,zip file direct");
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        // Nothing starts unless both the file base name and the target serial number are
        // non-empty.
        if (!TextUtils.isEmpty(this.fileBaseName) && !TextUtils.isEmpty(this.targetSerialNumber)) {
            LogUtil4.infoWithFile(true, TAG, "mScanCoapDevicesTimer start");
            this.deviceScanLoopTimer.start();
        }
    }
}
