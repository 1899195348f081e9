/*
 * Sends stored update files to a Bluetooth device as hex-encoded packages and drives the transfer
 * from the device's responses. startBleUpdate reads each file that exists in internal storage and
 * splits it into mtu-sized packages, with a header on the first one. It then sends a batch of up
 * to ten packages. Device notifications reach handleUpdateMessage, which uses an acknowledgement
 * bitmap either to resend the missing slots of the batch or to send the next batch from
 * collectPendingPackages. The cursor, slot maps and counters are fields of the singleton and are
 * reset by each startBleUpdate call. Every write re-arms a 25-second timeout whose delivery
 * reports failure, and the OTA finish event turns further payloads into "00".
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 蓝牙更新包发送类
 *
 */
public class BlePackageSender {
    private static final String TAG = "wvb";
    /**
     * Message.what value for the per-write timeout; one is queued on handler after every write and
     * removed when a matching device response arrives.
     */
    private static final int MSG_CHECK_TMS_LOCAL_TIMEOUT = 177;
    private static final String ACTION_OTA_FINISH = "action_ota_finish";
    /**
     * Candidate update files, looked up in this order; a file's position here is written into its
     * header as fileIndex, even when earlier files are missing.
     */
    private static final String[] fileNames = new String[]{"ModuleFilefilelist.json", "ModuleFilefilelist.json.asc",
            "ModuleFileimage2_all_ota1.bin", "McuFilefilelist.json", "McuFilefilelist.json.asc",
            "McuFileimage2_all_ota1.bin"};
    /**
     * Eagerly created singleton; all update state below lives in this one object.
     */
    private static BlePackageSender instance = new BlePackageSender();
    private int mtu;
    private String deviceId;
    private String productId;
    private String macId;
    private int fileIndex;
    private SendTimeoutHandler handler;
    private BaseCallback callback;
    private int intervalTime;
    /**
     * One list of hex-encoded packages per file that loaded, in fileNames order; its size equals
     * loadedFileCount.
     */
    private List<List<String>> packageGroups = new ArrayList<>();
    private List<String> currentPackages;
    /**
     * Maps each slot of the current batch (0 to 9) to the group and item sent there, so
     * getPendingPackages can resend slots the device reports as missing.
     */
    private Map<Integer, Integer> groupIndexMap = new ConcurrentHashMap<>();
    private Map<Integer, Integer> itemIndexMap = new ConcurrentHashMap<>();
    private int loadedFileCount;
    /**
     * Packages built across all files, versus packages handed out by collectPendingPackages;
     * resends are not counted in sentCount.
     */
    private long totalCount;
    private long sentCount;
    /**
     * Cursor to the next package to batch: groupIndex into packageGroups, itemIndex within that
     * group.
     */
    private int groupIndex;
    private int itemIndex;
    /**
     * Size of the latest batch; bounds how many bitmap characters are read when checking
     * acknowledgements.
     */
    private int currentCount = 0;
    private int updateType;
    /**
     * Becomes "true" once the OTA finish event arrives; after that, responses are ignored and
     * outgoing payloads become "00".
     */
    private String otaFinished = "false";
    /**
     * Created lazily on the main looper for speaker products and shared across calls.
     */
    private static volatile Handler mainHandler;

    /**
     * 获取蓝牙下载升级发送个包对象
     *
     * @return 获取单例对象
     */
    public static BlePackageSender getInstance() {
        return instance;
    }

    /**
     * bleSpeaker最大下载升级包大小
     *
     * @param productId bleSpeaker的productId
     * @param mtuLength MTU大小
     * @return 最大下载升级包大小
     */
    public static int getMaxMtu(String productId, int mtuLength) {
        // Speaker products always get 495 whatever the reported MTU; for others a value outside
        // 1..500 falls back to 160, e.g. 0 or 600 gives 160 while 247 stays 247.
        if (ProdIdConstants.BLE_SPEAKER_PRODUCT_LIST.contains(productId)) {
            return 495;
        }
        int result = (mtuLength > 0 && mtuLength <= 500) ? mtuLength : 160;
        Logger4.info(true, TAG, "getMaxMtu mtuLength=", mtuLength, "final result mtuLength=",
                result);
        return result;
    }

    private static String encodeBytes(byte[] bytes, int startPos, int encodeLen) {
        StringBuilder builder = new StringBuilder();
        // Hex-encodes up to encodeLen bytes from startPos and stops at the array end, so a file's
        // last package can be shorter: with 1000 bytes, startPos 951 and encodeLen 160, only 49
        // bytes are encoded.
        for (int index = 0; index < encodeLen; index++) {
            int dataIndex = index + startPos;
            if (dataIndex >= bytes.length) {
                break;
            }
            byte[] temp = HexUtil.longToBytes(bytes[dataIndex], 1);
            String str = HexUtil.bytesToHexString(temp);
            builder.append(str);
        }
        return builder.toString();
    }

    /**
     * 开始蓝牙升级
     *
     * @param bleUpdateParams 蓝牙升级参数
     * @param updateType 升级类型
     * @param baseCallback 蓝牙升级的相关返回结果回调
     */
    public void startBleUpdate(BleUpdateParam bleUpdateParams, int updateType,
            BaseCallback<Object> baseCallback) {
        // Missing parameters or an empty deviceId or macId end the call before any state changes,
        // and nothing is reported through the callback.
        if (bleUpdateParams == null || baseCallback == null) {
            Logger4.warn(true, TAG, "bleUpdateParams or baseCallback is null ");
            return;
        }
        String productId = bleUpdateParams.getProId();
        String macId = bleUpdateParams.getMacId();
        String deviceId = bleUpdateParams.getDeviceId();
        int mtu = bleUpdateParams.getMtuPackageLength();
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(macId)) {
            Logger4.warn(true, TAG, "deviceId , deviceMac is null");
            return;
        }
        this.deviceId = deviceId;
        this.productId = productId;
        this.macId = macId;
        // mtu must be set before buildPackageList runs, because it decides between one package and
        // splitting.
        this.mtu = BlePackageSender.getMaxMtu(productId, mtu);
        intervalTime = bleUpdateParams.getIntervalTime();
        this.updateType = updateType;
        // Clears the previous update's packages, counters and finished flag, and replaces the
        // timeout handler with a new one.
        packageGroups.clear();
        loadedFileCount = 0;
        totalCount = 0;
        sentCount = 0;
        callback = baseCallback;
        handler = new SendTimeoutHandler(this);
        otaFinished = "false";
        // Listener and device subscription are set up before the first batch is sent, so responses
        // to it reach handleUpdateMessage.
        EventBus4.register(eventListener, 2, ACTION_OTA_FINISH);
        subscribeUpdateEvent(this.deviceId, this.macId, baseCallback);
        Logger4.info(true, TAG, "interval time=", intervalTime);
        for (int i = 0; i < fileNames.length; i++) {
            String path = DataBaseApi.getInternalStorage(fileNames[i]);
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            byte[] fileData = readFileBytes(path);
            // fileIndex has to be set before buildPackageList, whose headers embed it; absent or
            // empty files add no group but still consume their index.
            fileIndex = i;
            if (fileData == null || fileData.length == 0) {
                Logger4.warn(true, TAG, "not get fileData");
                continue;
            }
            currentPackages = buildPackageList(fileData);
            loadedFileCount += 1;
            packageGroups.add(currentPackages);
        }
        // Starts the cursor at the first package and sends the first batch; later batches are
        // driven by device responses.
        itemIndex = 0;
        groupIndex = 0;
        List<String> temp = collectPendingPackages();
        sendPackages(temp, deviceId, macId, baseCallback);
    }

    private void subscribeUpdateEvent(final String deviceId, final String macId,
            final BaseCallback<Object> baseCallback) {
        final AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        // Without the proxy nothing is subscribed, so handleUpdateMessage is never reached for
        // this update.
        if (proxy == null) {
            Logger4.warn(true, TAG, "proxy is null");
            return;
        }
        proxy.subscribeBleEventEx("sendUpdatePackageMessage", deviceId, macId, new EmptyBleCallback() {
                @Override
                public void onCharacteristicChanged(String str) {
                    handleUpdateMessage(str, deviceId, macId, baseCallback, proxy);
                }
            });
    }

    /**
     * Converts the hex acknowledgement field via HexUtil into a binary string that is read one
     * character per batch slot.
     */
    public String transformValue(String value) {
        return HexUtil.getInstance().hexToBinaryString(value);
    }

    private void closeStream(InputStream inputStream) {
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                LogUtil2.e(TAG, "closeInputStream fail");
            }
        }
    }

    /**
     * An empty array means the file is missing, empty, too large for an int, or only partly read.
     * On IOException an empty array is returned as well.
     */
    private byte[] readFile(File file) {
        InputStream inputStream = null;
        byte[] temp = null;
        try {
            // A null or zero-length file returns before any stream is opened, so closeStream in
            // finally receives null.
            if (file == null || file.length() == 0) {
                Logger4.warn(true, TAG, "file is null");
                byte[] byteValue = new byte[0];
                return byteValue;
            }
            inputStream = new FileInputStream(file);
            long fileLen = file.length();
            if (fileLen > Integer.MAX_VALUE) {
                Logger4.warn(true, TAG, "file length beyond the border");
                byte[] byteVal = new byte[0];
                return byteVal;
            }
            int size = (int) fileLen;
            temp = new byte[size];
            int readSize = 0;
            int currentReadSize = 0;
            // read may deliver fewer bytes than requested, so the loop keeps filling the remaining
            // space until the buffer is full or read returns -1 at end of stream.
            while ((readSize < size)
                    && ((currentReadSize = inputStream.read(temp, readSize, size - readSize)) >= 0)) {
                readSize += currentReadSize;
            }
            if (readSize < size) {
                Logger4.warn(true, TAG, "Could not completely read file ");
                byte[] byteVal = new byte[0];
                return byteVal;
            }
            return temp;
        } catch (IOException e) {
            Logger4.warn(true, TAG, "inputStream close fail");
            return new byte[0];
        } finally {
            // Runs on every return path, including the early ones, and closes the stream only if
            // it was opened.
            closeStream(inputStream);
        }
    }

    private byte[] readFileBytes(String filePath) {
        File file = new File(filePath);
        return readFile(file);
    }

    /**
     * 构造发送下载升级需要的数据内容
     *
     * @param data 要发送的数据
     * @return 构造的数据内容
     */
    public List<String> buildPackageList(byte[] data) {
        if (data == null || data.length == 0) {
            Logger4.error(true, TAG, "parameter is invalid");
            return new ArrayList<>(0);
        }
        // Only the list's initial capacity; the real count comes from splitPackage, or is one.
        int estimatePackageCount = data.length / 22 + 1;
        List<String> strList = new ArrayList<>(estimatePackageCount);
        // Data no longer than mtu fits one package: with mtu 160, a 160-byte file gives one
        // package, while a 161-byte file is split into two.
        if (data.length > mtu) {
            Logger4.info(true, TAG, "start split package");
            strList.addAll(splitPackage(data));
        } else {
            strList.add(buildSinglePackage(data));
        }
        // Every built package adds to totalCount, the denominator in getProgress.
        totalCount += strList.size();
        return strList;
    }

    private List<String> splitPackage(byte[] data) {
        int fileSize = data.length;
        // Package count is ceil((fileSize + 9) / mtu), because the first package carries 9 fewer
        // data bytes: fileSize 1000 and mtu 160 give 1009 / 160 = 6 remainder 49, so 7 packages.
        int splitPackageSize = (fileSize + 9) / mtu; // 计算需要多少包
        if ((fileSize + 9) % mtu != 0) {
            splitPackageSize += 1;
        }
        Logger4.info(true, TAG, "split package size : ", splitPackageSize);
        int currentPos = 0; // 包内起始位置
        List<String> packageList = new ArrayList<>();
        for (int i = 0; i < splitPackageSize; i++) {
            // Every package starts with its 2-byte sequence number i.
            byte[] packageNum = HexUtil.longToBytes(i, 2);
            String packageNumStr = HexUtil.bytesToHexString(packageNum);
            int encodeLen;
            // Only the first package carries the header fields: type, two one-byte flags,
            // fileIndex and the 4-byte total file length, leaving mtu - 9 for data.
            if (i == 0) {
                byte[] packageType = HexUtil.longToBytes(7, 2);
                packageNumStr += HexUtil.bytesToHexString(packageType);
                byte[] storageType = HexUtil.longToBytes(1, 1);
                packageNumStr += HexUtil.bytesToHexString(storageType);
                byte[] fragmentFlag = HexUtil.longToBytes(5, 1);
                packageNumStr += HexUtil.bytesToHexString(fragmentFlag);
                byte[] updateTypeByte = HexUtil.longToBytes(fileIndex, 1);
                packageNumStr += HexUtil.bytesToHexString(updateTypeByte);
                byte[] fileLenByte = HexUtil.longToBytes(fileSize, 4);
                packageNumStr += HexUtil.bytesToHexString(fileLenByte);

                encodeLen = mtu - 9;
            } else {
                // Package 1 starts after the mtu - 9 bytes of package 0, and later ones step by
                // mtu: with mtu 160 the offsets are 0, 151, 311, 471, up to 951 for package 6.
                currentPos += i == 1 ? mtu - 9 : mtu;
                encodeLen = mtu;
            }
            packageNumStr += encodeBytes(data, currentPos, encodeLen);
            packageList.add(packageNumStr);
        }
        return packageList;
    }

    /*
     * 获取传输进度，百分比
     *
     * @return 传输进度
     */
    private int getProgress() {
        // Truncated percent of built packages handed out, e.g. sentCount 30 of totalCount 120
        // gives 25; handleUpdateMessage only calls it when totalCount is non-zero.
        return (int) ((double) sentCount / totalCount * 100);
    }

    private String buildSinglePackage(byte[] data) {
        // Sequence number 0, the same kinds of header fields as a split first package, then the
        // whole data.
        byte[] packageNum = HexUtil.longToBytes(0, 2);
        String packetNumStr = HexUtil.bytesToHexString(packageNum);
        byte[] packageType = HexUtil.longToBytes(7, 2);
        packetNumStr += HexUtil.bytesToHexString(packageType);
        byte[] fragmentType = HexUtil.longToBytes(1, 1);
        packetNumStr += HexUtil.bytesToHexString(fragmentType);
        byte[] storageType = HexUtil.longToBytes(5, 1);
        packetNumStr += HexUtil.bytesToHexString(storageType);
        byte[] updateTypeByte = HexUtil.longToBytes(fileIndex, 1);
        packetNumStr += HexUtil.bytesToHexString(updateTypeByte);
        byte[] fileLenByte = HexUtil.longToBytes(data.length, 4);
        packetNumStr += HexUtil.bytesToHexString(fileLenByte);
        packetNumStr += encodeBytes(data, 0, data.length);
        byte[] dst = new byte[data.length + 12];
        System.arraycopy(data, 0, dst, 0, data.length);
        return packetNumStr;
    }

    private List<String> collectPendingPackages() {
        try {
            // Blocks the calling thread for 5 seconds before the second package of group 2, if
            // fileNames[2] can be read.
            if (groupIndex == 2 && itemIndex == 1 && hasFileData(groupIndex)) {
                Thread.sleep(5000L);
            }
        } catch (InterruptedException ex) {
            Logger4.error(true, TAG, "get InterruptedException ");
        }
        List<String> sendList = new ArrayList<>();
        currentCount = 0;
        // Gathers up to 10 packages, recording where each slot came from and advancing itemIndex
        // and sentCount.
        for (int index = 0; index < 10; index++) {
            if (groupIndex >= loadedFileCount) {
                break;
            }
            // A group that runs out mid-batch ends the batch, so a batch never mixes two files;
            // the next call starts in the following group.
            if (itemIndex >= packageGroups.get(groupIndex).size() && index != 0) {
                groupIndex++;
                itemIndex = 0;
                break;
            }
            // If the group was already used up at slot 0, this batch starts in the next group
            // instead.
            if (itemIndex >= packageGroups.get(groupIndex).size() && index == 0) {
                groupIndex++;
                itemIndex = 0;
            }
            // Past the last group nothing is added; an empty result tells handleUpdateMessage that
            // the transfer is done.
            if (groupIndex >= packageGroups.size()) {
                break;
            }
            currentCount++;
            groupIndexMap.put(index, groupIndex);
            itemIndexMap.put(index, itemIndex);
            sendList.add(packageGroups.get(groupIndex).get(itemIndex));
            itemIndex++;
            sentCount++;
        }
        return sendList;
    }

    /**
     * Reads the whole file just to learn whether it exists and is non-empty.
     */
    private boolean hasFileData(int index) {
        String path = DataBaseApi.getInternalStorage(fileNames[index]);
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        byte[] fileData = readFileBytes(path);
        if (fileData == null || fileData.length == 0) {
            Logger4.warn(true, TAG, "not get fileData");
            return false;
        }
        return true;
    }

    /**
     * Returns "false" if any of the first currentCount characters is '0', and "true" otherwise; an
     * empty bitmap counts as all sent. With currentCount 3, "1110" gives "true" and "1011" gives
     * "false".
     */
    private String isAllPackagesSent(String binaryValue) {
        String isFinished = "true";
        if (TextUtils.isEmpty(binaryValue)) {
            return isFinished;
        }
        for (int index = 0; index < currentCount; index++) {
            char pos = binaryValue.charAt(index);
            if (pos == '0') {
                isFinished = "false";
                break;
            }
        }
        return isFinished;
    }

    private boolean checkTimeout(String value, String resultCode, BaseCallback<Object> baseCallback) {
        // For codes 8081, 8000 and 8003, a response with no pending timeout message returns true
        // so the caller drops it; otherwise the pending timeout is cancelled. Other codes leave
        // the timer alone.
        if (TextUtils.equals(resultCode, "8081") || TextUtils.equals(resultCode, "8000")
                || TextUtils.equals(resultCode, "8003")) {
            if (!handler.hasMessages(MSG_CHECK_TMS_LOCAL_TIMEOUT)) {
                Logger4.warn(true, TAG, "NO_MSG_CHECK_TMS_LOCAL_TIMEOUT");
                return true;
            }
            Logger4.warn(true, TAG, "MSG_CHECK_TMS_LOCAL_TIMEOUT");
            handler.removeMessages(MSG_CHECK_TMS_LOCAL_TIMEOUT);
        }
        return false;
    }

    private void sendPackages(final List<String> packageList, final String macId,
            final String deviceId, final BaseCallback callback) {
        if (packageList == null || packageList.size() == 0) {
            Logger4.warn(true, TAG, "packageList is null");
            return;
        }
        // Speaker products send on the main looper with a fixed 8 ms gap, and this method returns
        // at once.
        if (ProdIdConstants.BLE_SPEAKER_PRODUCT_LIST.contains(productId)) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mainHandler.post((new Runnable() {
                @Override
                public void run() {
                    looperSendPackage(packageList, deviceId, macId, callback);
                }
            }));
            return;
        }
        try {
            AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
            for (String item : packageList) {
                // The gap between writes is intervalTime if it is 1..10 ms, otherwise 10 ms: 4
                // stays 4, while 0 or 50 become 10.
                Thread.sleep(intervalTime <= 0 || intervalTime > 10 ? 10L : intervalTime);
                // Each write re-arms the 25-second timeout, so it runs from the batch's last write
                // until a device response.
                handler.removeMessages(MSG_CHECK_TMS_LOCAL_TIMEOUT);
                String replacedItem = replaceIfFinished(item);
                handler.sendMessageDelayed(handler.obtainMessage(MSG_CHECK_TMS_LOCAL_TIMEOUT, macId),
                        25000L);
                // Writes the hex package to the fixed service and characteristic UUIDs; each
                // write's result goes to callback.
                proxy.writeCharacteristic(deviceId, macId,
                        "15f1e610-a277-43fc-a484-dd39ef8a9100",
                        "15f1e612-a277-43fc-a484-dd39ef8a9100", replacedItem, callback);
            }
        } catch (InterruptedException ex) {
            Logger4.error(true, TAG, "get exception");
        }
    }

    private void looperSendPackage(final List<String> packageList, final String deviceId,
            final String macId, final BaseCallback callback) {
        try {
            AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
            // Without a proxy the batch is dropped and no timeout is armed.
            if (proxy == null) {
                return;
            }
            int count = 0;
            for (String item : packageList) {
                count++;
                Thread.sleep(8L);
                handler.removeMessages(MSG_CHECK_TMS_LOCAL_TIMEOUT);
                String replacedItem = replaceIfFinished(item);
                handler.sendMessageDelayed(handler.obtainMessage(MSG_CHECK_TMS_LOCAL_TIMEOUT, macId),
                        25000L);
                proxy.writeCharacteristic(deviceId, macId,
                        "15f1e610-a277-43fc-a484-dd39ef8a9100",
                        "15f1e612-a277-43fc-a484-dd39ef8a9100", replacedItem, callback);
            }
            Logger4.info(true, TAG, "looperSendPackage: count = ", count);
        } catch (InterruptedException | IllegalArgumentException ex) {
            Logger4.error(true, TAG, "get exception");
        }
    }

    /**
     * Once the finish flag is set, any payload still being sent becomes "00", and the listener is
     * unregistered.
     */
    private String replaceIfFinished(String item) {
        String replacedItem = item;
        if (TextUtils.equals(otaFinished, "true")) {
            EventBus4.unregister(eventListener);
            replacedItem = "00";
        }
        return replacedItem;
    }

    /**
     * On the OTA finish event, detaches handler from AppGlobals, sends one "00" package if a
     * device and callback are known, and then sets otaFinished so later responses are ignored.
     */
    private EventBus4.Listener eventListener = new EventBus4.Listener() {
        @Override
        public void onEvent(EventBus4.Event2 event) {
            if (event == null) {
                return;
            }
            if (TextUtils.equals(event.getAction(), ACTION_OTA_FINISH)) {
                AppGlobals.getInstance().removeHandler(handler);
                List<String> finishMessages = new ArrayList<>();
                finishMessages.add("00");
                if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(macId)
                        && callback != null) {
                    sendPackages(finishMessages, deviceId, macId, callback);
                }
                otaFinished = "true";
            }
        }
    };

    private void handleUpdateMessage(String value, final String deviceId, final String macId,
            final BaseCallback<Object> baseCallback, final AiLifeProxy proxy) {
        // The notification is JSON whose value field holds the hex response; its first 4
        // characters are the result code.
        String valueStr = parseValueFromJson(value);
        if (!isValueStrLengthEnough(valueStr) || baseCallback == null) {
            Logger4.warn(true, TAG, "value length less four");
            return;
        }
        String type = valueStr.substring(0, 4);
        // Stops late responses after a timeout, and any response after the finish event.
        if (checkTimeout(valueStr, type, baseCallback) || TextUtils.equals(otaFinished, "true")) {
            Logger4.warn(true, TAG, "MSG_CHECK_TMS_LOCAL_TIMEOUT");
            return;
        }
        if (TextUtils.equals(type, "8081")) {
            if (valueStr.length() >= 11) {
                // Characters 8 to 10 of an 8081 response hold the per-slot acknowledgement field.
                String binaryValue = transformValue(valueStr.substring(8, 11));
                String isFinished = isAllPackagesSent(binaryValue);
                List<String> packages;
                // Missing slots are resent from the same batch without moving the cursor; when all
                // slots were acknowledged, the slot maps are cleared and the next batch is
                // collected.
                if (!TextUtils.isEmpty(binaryValue)
                        && !TextUtils.equals(isFinished, "true")) {
                    packages = getPendingPackages(binaryValue);
                } else {
                    updateItemIndexMap(); // 如果所有包发送完毕，则重置本次发送包信息
                    packages = collectPendingPackages();
                }
                // No further packages, or none built at all, means completion: success with 100 is
                // reported and the subscription ends.
                if (packages == null || packages.size() == 0 || totalCount == 0) {
                    baseCallback.onResult(0, String.valueOf(100), null);
                    proxy.unSubscribeBleEventEx("sendUpdatePackageMessage", deviceId, macId);
                    return;
                }
                // Result code 2 carries the progress percent before each further batch.
                baseCallback.onResult(2,
                        String.valueOf(getProgress()), null);
                sendPackages(packages, this.deviceId, this.macId, baseCallback);
            } else {
                Logger4.warn(true, TAG, "value length less eleven");
                return;
            }
        }
        // 8081 responses that sent a batch also reach here, but handleResultCode only acts on 8003
        // and 8000.
        handleResultCode(valueStr, deviceId, macId, proxy, baseCallback);
    }

    private void updateItemIndexMap() {
        itemIndexMap.clear();
        groupIndexMap.clear();
    }

    public List<String> getPendingPackages(String binaryValue) {
        List<String> packages = new ArrayList<>();
        // Resends only slots whose bitmap character is '0', using the slot maps to find their
        // group and item; slots without map entries are skipped.
        for (int index = 0; index < currentCount; index++) {
            if (null == groupIndexMap || null == itemIndexMap
                    || null == groupIndexMap.get(index) || null == itemIndexMap.get(index)) {
                continue;
            }
            char pos = binaryValue.charAt(index);
            if (pos == '0') {
                int groupIdx = groupIndexMap.get(index);
                int itemIdx = itemIndexMap.get(index);
                packages.add(packageGroups.get(groupIdx).get(itemIdx));
            }
        }
        return packages;
    }

    private void handleResultCode(String value, String deviceId, String macId, AiLifeProxy proxy,
            BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            Logger4.warn(true, TAG, "baseCallback is null");
            return;
        }
        // Only a 6-character value has a result code: "800300" reports success with 100, "800301"
        // reports failure with the raw value, and an 8000 value reports a send failure; each of
        // these ends the subscription.
        String resultCode = value.length() == 6 ? value.substring(0, 4) : "";
        if (TextUtils.equals(resultCode, "8003")) {
            if (TextUtils.equals(value.substring(4, 6), "00")) {
                Logger4.warn(true, TAG, "success");
                baseCallback.onResult(0, String.valueOf(100), null);
            } else {
                Logger4.warn(true, TAG, "failed");
                baseCallback.onResult(-1, value, null);
            }
            proxy.unSubscribeBleEventEx("sendUpdatePackageMessage", deviceId, macId);
        }
        if (TextUtils.equals(resultCode, "8000")) {
            baseCallback.onResult(-1, "send data fail：", value);
            proxy.unSubscribeBleEventEx("sendUpdatePackageMessage", deviceId, macId);
        }
    }

    private String parseValueFromJson(String value) {
        String valueStr = "";
        // Empty input, unparsable JSON or an empty value field all yield "", which
        // isValueStrLengthEnough then rejects.
        if (TextUtils.isEmpty(value)) {
            return valueStr;
        }
        ValueEntity entity = FastJsonUtils2.parseObjectOfClass(value, ValueEntity.class);
        if (entity == null || TextUtils.isEmpty(entity.getValue())) {
            return valueStr;
        }
        return entity.getValue();
    }

    private boolean isValueStrLengthEnough(String valueStr) {
        return valueStr.length() >= 4;
    }

    /**
     * 发送中转分片包的超时等待handler
     *
     */
    private class SendTimeoutHandler extends WeakHandler2<BlePackageSender> {
        SendTimeoutHandler(BlePackageSender master) {
            super(master);
        }

        @Override
        public void handleMessage(BlePackageSender master, Message msg) {
            if (master == null || msg == null) {
                Logger4.warn(true, TAG, " handleMessage object or message is null!");
                return;
            }
            Logger4.info(true, TAG, "SplitPackageToSend：message.what = ", msg.what);
            // On a timeout, reports -1 with "0" and the macId the message was queued with, or ""
            // if there was none.
            if (msg.what == MSG_CHECK_TMS_LOCAL_TIMEOUT && BlePackageSender.this.callback != null) {
                String macId = (msg.obj instanceof String) ? (String) msg.obj : "";
                BlePackageSender.this.callback.onResult(-1, "0", macId);
            }
        }
    }
}
