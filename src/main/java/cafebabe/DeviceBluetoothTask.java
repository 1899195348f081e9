/*
 * Builds one binary registration packet from a device's model, name, address, status and
 * registration message, and then sends it over a Bluetooth GATT characteristic. The constructor
 * starts a dedicated handler thread. startTask hands PacketAssembler to a thread pool. The
 * assembler encrypts the fields, lays out the bytes, Base64-encodes them and splits the text into
 * four prefixed strings in the shared packets list. It then posts SEND_NEXT_PKG, which starts a
 * PacketSender that cycles through the four strings every 400 ms until release sets its stop flag
 * and clears the shared fields.
 */
package cafebabe;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 组装设备信息与注册信息数据包，并通过蓝牙特征值分包发送
 */
public class DeviceBluetoothTask {
    public static final String TAG = "wvd";

    /**
     * Number of strings the Base64 packet is split into. It is also the size of the per-string
     * retry counter array and the modulus for the send pointer.
     */
    private static final int STATUS_SEND_PKG = 4; // 发送包数

    /**
     * Failed writes allowed on one string before the sender moves to the next one anyway.
     */
    private static final int RETRY_NUM = 12; // 重发次数

    private static final int START_TASK = 1011;

    private static final int STOP_TASK = 1012;

    private static final int SEND_NEXT_PKG = 1010;

    /**
     * Header codes selected by device status in buildHeader. NORMAL_PATH also doubles as the only
     * deviceType value for which startSendThread starts sending.
     */
    private static final int NORMAL_PATH = 1;

    private static final int TRI_PATH = 2;

    private static final int BIRD_DEVICE = 3;

    /**
     * Fields left null when the constructor rejects its arguments. release clears them again, and
     * the worker threads read them at run time.
     */
    public DeviceInfo5 deviceInfo;

    public String registerMsg;

    // 待发送的分包数据
    public List<String> packets = Collections.synchronizedList(new ArrayList<>(STATUS_SEND_PKG));

    // 蓝牙连接对象
    public BluetoothGatt gatt;

    public BluetoothGattCharacteristic characteristic;

    public TaskHandler handler;

    public HandlerThread handlerThread;

    /**
     * Set by PacketAssembler to the byte length of the encrypted registration message, not to a
     * packet count, just before assemblePacket uses it for sizing.
     */
    public int packetCount;

    /**
     * Created at most once by startSendThread. It is stopped and cleared by release.
     */
    public PacketSender sendThread;

    public int deviceType;

    /**
     * Handles messages on the handler thread's looper and forwards each known code to the task.
     * The task is held through a weak reference, so queued messages do not keep it reachable; once
     * it is collected, messages are only logged and dropped.
     */
    public static final class TaskHandler extends Handler {
        public WeakReference<DeviceBluetoothTask> mWeakReference;

        public TaskHandler(DeviceBluetoothTask object, Looper looper) {
            super(looper);
            if (object == null) {
                Log.warn(true, TAG, "object is null");
                return;
            }
            mWeakReference = new WeakReference<>(object);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                Log.warn(true, TAG, "msg is null");
                return;
            }
            if (mWeakReference == null) {
                Log.warn(true, TAG, "mWeakReference is null");
                return;
            }
            DeviceBluetoothTask devicesBluetoothTask = mWeakReference.get();
            if (devicesBluetoothTask == null) {
                Log.warn(true, TAG, "task is null");
                return;
            }
            switch (msg.what) {
                case START_TASK:
                    devicesBluetoothTask.startTask();
                    break;
                case SEND_NEXT_PKG:
                    devicesBluetoothTask.startSendThread();
                    break;
                case STOP_TASK:
                    devicesBluetoothTask.stopTask();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 构造
     *
     * @param deviceInfo     设备对象
     * @param registerMsg    注册信息
     * @param gatt           蓝牙GATT连接
     * @param characteristic 特征值
     * @param deviceType     设备类型
     */
    public DeviceBluetoothTask(DeviceInfo5 deviceInfo, String registerMsg, BluetoothGatt gatt,
        BluetoothGattCharacteristic characteristic, int deviceType) {
        // Any null argument leaves handler null, so a later startTask only logs and returns.
        if (deviceInfo == null || registerMsg == null || gatt == null || characteristic == null) {
            Log.warn(true, TAG, "DeviceBluetoothTask init error");
            return;
        }
        this.deviceInfo = deviceInfo;
        this.registerMsg = registerMsg;
        this.gatt = gatt;
        this.characteristic = characteristic;
        this.deviceType = deviceType;
        handlerThread = new HandlerThread("AssembleSendDataPackage");
        handlerThread.start();
        // The handler is bound to the new thread's looper, so startTask, startSendThread and
        // stopTask run there when triggered by messages.
        handler = new TaskHandler(this, handlerThread.getLooper());
        Log.info(true, TAG, "new DeviceBluetoothTask");
    }

    /**
     * 获得数据包头
     *
     * @param deviceInfo 蓝牙设备类
     * @return 数据包头
     */
    public final byte buildHeader(DeviceInfo5 deviceInfo) {
        // A null address returns 16, which equals NORMAL_PATH shifted into the high nibble.
        int band = 16;
        if (deviceInfo.getAddress() == null) {
            return (byte) (band);
        }
        String address = deviceInfo.getAddress();
        String[] strings = address.split("-");
        if (strings.length > 3) {
            "0".equals(String.valueOf(strings[3].charAt(0)));
        }
        // Status picks a code: 100 gives 1, 101 gives 2, 110 gives 3, and anything else gives 1.
        // The code goes into the upper four bits, so status 101 yields 2 << 4 = 0x20.
        switch (deviceInfo.getStatus()) {
            case 100:
                band = NORMAL_PATH;
                break;
            case 101:
                band = TRI_PATH;
                break;
            case 110:
                band = BIRD_DEVICE;
                break;
            default:
                band = NORMAL_PATH;
                break;
        }
        return (byte) (band << 4);
    }

    /**
     * 开启任务
     */
    public void startTask() {
        if (handler == null) {
            Log.warn(true, TAG, "startDeviceBluetoothTask mTimerHandler is null");
            return;
        }

        // With all four strings already built, assembly is skipped and sending starts directly.
        // Otherwise the assembler runs on the pool and posts SEND_NEXT_PKG itself when done.
        if (packets.size() == STATUS_SEND_PKG) {
            Log.info(true, TAG, "has packet, go to send data.");
            handler.sendEmptyMessage(SEND_NEXT_PKG);
        } else {
            Log.debug(true, TAG, "go to packet.");
            ThreadPoolUtil.execute(new PacketAssembler());
            Log.debug(true, TAG, "startDeviceBluetoothTask out");
        }
    }

    /**
     * 开启发送线程
     */
    public final void startSendThread() {
        // Only deviceType NORMAL_PATH gets a sender, and only one, because an existing sendThread
        // is reused.
        if (deviceType == NORMAL_PATH) {
            if (sendThread == null) {
                sendThread = new PacketSender();
                sendThread.start5();
            }
        }
    }

    /**
     * 停止发送任务
     */
    public void stopTask() {
        release();
    }

    /**
     * 将数据按包数均分，并给每个包加上 BTDATA 序号前缀
     *
     * @param value 组包数据
     * @param num 包数
     */
    public final void splitPackets(String value, int num) {
        // Strings are appended to packets, so calling this on a non-empty list grows it past four
        // entries.
        if (TextUtils.isEmpty(value)) {
            Log.warn(true, TAG, "value is error");
            return;
        }
        int valueLength = value.length();
        if (num == 0) {
            Log.warn(true, TAG, "num is error");
            return;
        }

        // Chunk length is the ceiling of length / num, and the last chunk takes whatever remains.
        // For length 10 and num 4 the slices are 0-3, 3-6, 6-9 and 9-10, each sent as
        // "BTDATA-<n>:" with n counting from 1.
        int remain = valueLength % num;
        int eachLength = valueLength / num;
        if (remain != 0) {
            eachLength++;
        }
        for (int i = 0; i < num; i++) {
            int start = i * eachLength;
            int end = 0;
            if (i == num - 1) {
                end = valueLength;
            } else {
                end = (i + 1) * eachLength;
            }
            String eachValue = value.substring(start, end);
            Log.info(true, TAG, "packetNum:", num, ",", i, ",", eachValue.length());
            packets.add("BTDATA-" + (i + 1) + ":" + eachValue);
        }
    }

    public final byte[] toUtf8Bytes(String str) {
        if (str != null) return str.getBytes(StandardCharsets.UTF_8);
        return null;
    }

    /**
     * Returns the first 16 bytes of the input. A null or shorter input gives a fresh 16-byte array
     * left all zero.
     */
    public final byte[] copyTo16Bytes(byte[] encodeDate) {
        byte[] result = new byte[16];
        if (encodeDate == null || encodeDate.length < 16) {
            return result;
        }
        System.arraycopy(encodeDate, 0, result, 0, 16);
        return result;
    }

    /**
     * Stopping only sets the sender's flag. Its loop copies gatt and characteristic into locals,
     * so clearing them here cannot break a write already in progress. With handler null, a running
     * assembler will not post SEND_NEXT_PKG. quitSafely lets messages already due be handled
     * before the looper ends.
     */
    public final void release() {
        if (sendThread != null) {
            sendThread.stop();
        }
        sendThread = null;
        characteristic = null;
        gatt = null;
        registerMsg = null;
        handler = null;
        deviceInfo = null;
        if (handlerThread != null) {
            handlerThread.quitSafely();
        }
    }

    /**
     * Round-robin writer over the four strings in packets, one write attempt every 400 ms until
     * isStop is set.
     */
    public class PacketSender implements Runnable {
        /**
         * Volatile, because stop is called from another thread than the one running the loop.
         */
        public volatile boolean isStop = false;

        public int[] packHadSendTime = new int[STATUS_SEND_PKG];

        public int packagePointer; // 包指针

        public void start5() {
            isStop = false;
            // Submits the task's sendThread field. startSendThread assigns that field before
            // calling this, so it is this instance.
            Future submit = ThreadPoolManager.getInstance().submit3(DeviceBluetoothTask.this.sendThread);
            if (submit != null && submit.isDone()) {
                Log.debug(true, TAG, "submit isDone");
            }
            Log.info(true, TAG, "send package data thread start");
        }

        public void stop() {
            Log.debug(true, TAG, "send package data thread stop");
            isStop = true;
        }

        @Override
        public void run() {
            // Counters are reset on each run so that retries from an earlier run do not carry
            // over.
            for (int i = 0; i < STATUS_SEND_PKG; i++) {
                packHadSendTime[i] = 0;
            }
            while (!isStop) {
                BluetoothGatt localGatt = gatt;
                BluetoothGattCharacteristic localCharacteristic = characteristic;
                if (localGatt == null || localCharacteristic == null) {
                    Log.warn(true, TAG, "mBluetoothGatt or mWifiCharacteristic is null.");
                    continue;
                }
                // Assumes packets holds four entries, since packagePointer ranges over 0 to 3.
                String value = packets.get(packagePointer);
                if (!TextUtils.isEmpty(value)) {
                    localCharacteristic.setValue(value);
                    boolean isWriteCharacteristic = localGatt.writeCharacteristic(localCharacteristic);
                    Log.info(true, TAG, "send pkg ", packagePointer, ", size: ", value.length(),
                        " isWriteCharacteristic ", isWriteCharacteristic);
                    // After 12 failed writes the counter reaches 12, so the 13th attempt advances
                    // even if it fails. The pointer wraps from 3 back to 0, and the strings keep
                    // being resent until stopped.
                    if (isWriteCharacteristic || packHadSendTime[packagePointer] >= RETRY_NUM) {
                        // 发送成功或重发次数用尽时，重发次数归零，且指针后移
                        packHadSendTime[packagePointer] = 0;
                        packagePointer = (packagePointer + 1) % STATUS_SEND_PKG;
                    } else {
                        packHadSendTime[packagePointer] = packHadSendTime[packagePointer] + 1;
                    }
                }
                try {
                    TimeUnit.MILLISECONDS.sleep(400); // 休眠400毫秒
                } catch (InterruptedException e) {
                    Log.error(true, TAG, "Interrupted exception.");
                }
            }
        }
    }

    /**
     * Encrypts the device fields and the registration message, assembles the binary packet, and
     * queues its Base64 split for sending.
     */
    public class PacketAssembler implements Runnable {
        private static final int AES_KEY_SIZE = 16;

        public final void wipeBuffers(byte[] one, byte[] two, byte[] three, byte[] four, byte[] five) {
            CommonLibUtil.fillByte(one);
            CommonLibUtil.fillByte(two);
            CommonLibUtil.fillByte(three);
            CommonLibUtil.fillByte(four);
            CommonLibUtil.fillByte(five);
        }

        /**
         * The arguments fill the slots in the layout below. The white-box output fills the 16-byte
         * block, the name bytes are written before the model cipher, and the address bytes only
         * feed the CRC in byte 0. Callers must set packetCount to the length of encodeBssid first.
         */
        public final byte[] assemblePacket(byte[] encodeModel, byte[] encodeBssid, byte[] iv,
                                           byte[] encodeName, byte[] encodeAddress) {
            // 包结构：
            // [0] 设备地址 CRC 1字节
            // [1] 从第2字节起的校验和 1字节
            // [2] 包头 1字节
            // [3] 白盒加密数据 16字节
            // 设备名与型号密文长度信息 1字节，随后为设备名、型号密文
            // 注册信息密文块数 1字节，随后为注册信息密文
            // 最终包长度要求为偶数
            int originalLength = encodeName.length + AES_KEY_SIZE + 5 + encodeModel.length
                + packetCount;
            // The three leading bytes plus the 16-byte block, the length byte and the block-count
            // byte make the fixed 21 = 16 + 5. An odd total gets one trailing zero byte for
            // padding.
            byte[] packet;
            if ((originalLength & 1) == 1) {
                packet = new byte[originalLength + 1];
                packet[originalLength] = 0;
            } else {
                packet = new byte[originalLength];
            }
            packet[0] = (byte) (Crc8Utils.computeCrc8(encodeAddress) & 0xFF);

            packet[2] = buildHeader(deviceInfo); // header
            System.arraycopy(iv, 0, packet, 3, iv.length);
            int pos = 3 + iv.length; // pos = 3 + 16
            packet[pos] = (byte) (AddDeviceUtil
                .getSsidLength2EncodeDateLength(encodeName.length, encodeModel.length) & 0xFF);
            pos += 1;
            System.arraycopy(encodeName, 0, packet, pos, encodeName.length);
            pos += encodeName.length;
            System.arraycopy(encodeModel, 0, packet, pos, encodeModel.length);
            pos += encodeModel.length;
            if (encodeBssid != null) {
                // Number of 16-byte blocks in the registration cipher; 48 bytes gives 3.
                int mod = (encodeBssid.length >> 4) & 0xFF;
                packet[pos] = (byte) mod;
                pos += 1;
                System.arraycopy(encodeBssid, 0, packet, pos, encodeBssid.length);
            } else {
                // Without a registration message packetCount is 0, so pos already equals
                // originalLength, and only a padding byte can be here.
                if (packet.length > pos) {
                    packet[pos] = 0;
                }
            }
            // The checksum is computed last, over the range from index 2 up to originalLength, so
            // it covers the header and every field written above.
            packet[1] = Crc8Utils.computeCrc8Range(packet, 2, originalLength);
            return packet;
        }

        @Override
        public void run() {
            Log.debug(true, TAG, "AssembleDataPackage enter");
            // 将型号与注册信息进行加密
            DeviceInfo5 info = deviceInfo;
            if (info == null) {
                Log.warn(true, TAG, "info is null");
                return;
            }
            // The same key and the same 16-byte array are used to encrypt both the model and the
            // registration message.
            byte[] generateRandom = new byte[AES_KEY_SIZE];
            String encodeKey = SecureRandomUtil2.generateAesKeyBase64();
            byte[] bkey = toUtf8Bytes(info.getModel());
            byte[] modelEncode = AesEncryptor.encrypt(bkey, encodeKey, generateRandom);
            byte[] bssidEncode;
            int totalRegisterMsgLength = 0;

            if (TextUtils.isEmpty(registerMsg)) {
                Log.warn(true, TAG, "register msg is null");
                bssidEncode = null;
            } else {
                byte[] bssidTmp = toUtf8Bytes(registerMsg);
                bssidEncode = AesEncryptor.encrypt(bssidTmp, encodeKey, generateRandom);
                totalRegisterMsgLength = bssidEncode.length;
            }

            // The white-box step receives exactly 16 bytes from the model cipher, truncated or
            // zero-filled by copyTo16Bytes.
            byte[] cdcEncode = copyTo16Bytes(modelEncode);
            // 白盒
            byte[] tempResult =
                CommonLibUtil.whiteBoxEncrypt(info.getStatus(), cdcEncode, encodeKey);
            byte[] tempResult2 = toUtf8Bytes(info.getName());
            String address = info.getAddress();
            byte[] bss = toUtf8Bytes(address);
            if (bss == null || tempResult2 == null || modelEncode == null || tempResult == null) {
                Log.warn(true, TAG, "encode info is wrong.");
                return;
            }
            // assemblePacket reserves exactly AES_KEY_SIZE bytes for this block, so any other
            // length is rejected here.
            if (tempResult.length != AES_KEY_SIZE) {
                Log.warn(true, TAG, "data length invalid");
                return;
            }
            // Must precede assemblePacket, which sizes the packet with this value.
            packetCount = totalRegisterMsgLength;
            byte[] packet = assemblePacket(modelEncode, bssidEncode, tempResult, tempResult2, bss);
            String base64Value = Base64Util.encode(packet);
            if (!TextUtils.isEmpty(base64Value)) {
                Log.debug(true, TAG, " base64Value size: ", base64Value.length());
            }

            splitPackets(base64Value, STATUS_SEND_PKG);
            if (handler != null) {
                handler.sendEmptyMessage(SEND_NEXT_PKG); // 开始发送线程
            }
            Log.debug(true, TAG, "AssembleDataPackage leave");
            // Buffers are wiped only after the Base64 strings exist. The first call passes
            // bssidEncode, which may be null, and the second passes null for its last slot.
            wipeBuffers(generateRandom, bkey, modelEncode, bssidEncode, cdcEncode);
            wipeBuffers(tempResult, tempResult2, bss, packet, null);
        }
    }
}
