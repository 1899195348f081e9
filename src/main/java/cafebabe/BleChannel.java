/*
 * Runs one speaker's BLE link in a fixed order: connect opens GATT, the connection callback starts
 * service discovery, and onServicesReady finds the write and notify characteristics and reports
 * onInitBleResult; send can only write once that has happened. Each send takes the next token from
 * 0 to 255, stores its result callback under that token in pending and writes one frame. Replies
 * arrive as notifications in handleFrame, which answers type-1 frames by token and passes
 * unmatched type-1 frames and all type-2 frames to onDeviceDataChanged. The cipher is set from
 * outside; it encrypts encrypt-type-1 requests and decrypts frames marked with encrypt type 1.
 * stop drops the link, pending callbacks, cipher and callback together.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The BLE link to one speaker that is being added: a GATT connection on the device's own service,
 * write and notify UUIDs, requests sent as single frames in the speaker session's layout (7-byte
 * header, then type, service id, length and data; encrypt type 1 uses the SPEKE cipher), and
 * replies routed by token to the request's callback or, for device-sent frames, to the channel
 * callback.
 */
public class BleChannel {
    /**
     * Events of the channel: link closed by the device, raw frames, secure-link result, data the
     * device reports by itself, and the result of setting up the BLE link.
     */
    public interface Callback {
        void onReceiveNotifyCloseConnect();

        void onReceiveData(int reqId, byte[] data);

        void onSecureConnectResult(int code);

        void onDeviceDataChanged(int resCode, String resInfo, String errorCode);

        void onInitBleResult(boolean status);
    }

    public static final String TAG = "BleChannel";

    /**
     * Client characteristic configuration descriptor of the notify characteristic.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Header bytes read here: 0 type, 1 token, 2 frame count, 5 encrypt type, 6 response code;
     * send leaves bytes 0, 3, 4 and 6 at zero.
     */
    private static final int HEADER_LENGTH = 7;

    /**
     * Used only to tell speakers apart in log lines.
     */
    public final int speakerId;

    public BleDevice2 device;

    public Callback callback;

    /**
     * When true, onServicesReady also reports a secure-connect result as soon as the link is
     * ready.
     */
    public boolean autoSpeke;

    public Object cipher;

    public BluetoothGatt gatt;

    public BluetoothGattCharacteristic writeCharacteristic;

    /**
     * The last token used; it wraps from 255 back to 0.
     */
    public int token;

    /**
     * Result callbacks by token; an entry leaves on its reply, on a failed write, or when stop
     * clears the map.
     */
    public final Map<Integer, ResultCallback28> pending = new ConcurrentHashMap<>(10);

    public BleChannel(int speakerId) {
        this.speakerId = speakerId;
    }

    public void connect(BleDevice2 bleDevice, Callback connectCallback, boolean isAutoSpeke) {
        // Without a callback there is nobody to report to, so nothing is started.
        if (connectCallback == null) {
            Log.error(true, TAG, "connect ble device, callback is null");
            return;
        }
        this.callback = connectCallback;
        this.autoSpeke = isAutoSpeke;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        String address = bleDevice == null ? null : bleDevice.getAddress();
        Context context = AppGlobals.getAppContext();
        // Any failure before connectGatt is reported at once through onInitBleResult(false).
        if (adapter == null || context == null || TextUtils.isEmpty(address)
                || !BluetoothAdapter.checkBluetoothAddress(address)) {
            Log.warn(true, TAG, "speaker", Integer.valueOf(this.speakerId), " can't connect ble device");
            connectCallback.onInitBleResult(false);
            return;
        }
        this.device = bleDevice;
        Log.info(true, TAG, "speaker", Integer.valueOf(this.speakerId), " start connect ble device");
        try {
            BluetoothDevice remote = adapter.getRemoteDevice(address);
            // A single direct attempt, since autoConnect is false; its events go to a new
            // GattCallback bound to this channel.
            this.gatt = remote.connectGatt(context, false, new GattCallback());
        } catch (SecurityException | IllegalArgumentException e) {
            Log.error(true, TAG, "connect ble device exception");
            connectCallback.onInitBleResult(false);
        }
    }

    public void setCipher(Object cipher) {
        this.cipher = cipher;
    }

    public void send(BleRequest2 request, final ConfigListener listener) {
        if (listener == null) {
            Log.error(true, TAG, "send listener is null");
            return;
        }
        // The listener receives only the data and the code; the service id of the reply is
        // dropped.
        send(request, (errorCode, serviceId, data) -> listener.onResult(data, errorCode));
    }

    public void send(BleRequest2 request, ResultCallback28 resultCallback) {
        if (request == null || resultCallback == null) {
            Log.error(true, TAG, "parameter is invalid");
            return;
        }
        // Local copies, so a concurrent stop cannot clear the fields between the check and the
        // write.
        BluetoothGatt currentGatt = this.gatt;
        BluetoothGattCharacteristic characteristic = this.writeCharacteristic;
        if (currentGatt == null || characteristic == null) {
            Log.warn(true, TAG, "ble link is not ready");
            // Errors are reported as code -1 with empty strings, the same shape as a device reply.
            resultCallback.onResult(-1, "", "");
            return;
        }
        // The body is built in plain form and, for encrypt type 1, encrypted as a whole; the
        // 7-byte header stays unencrypted.
        byte[] payload = buildPayload(request);
        if (request.getEncryptType() != 0) {
            // Only the SPEKE cipher of the network config is held here; without it nothing is sent.
            if (request.getEncryptType() != 1 || this.cipher == null) {
                Log.error(true, TAG, "can't get cipher for encrypt type ", Byte.valueOf(request.getEncryptType()));
                resultCallback.onResult(-1, "", "");
                return;
            }
            payload = SpekeHelper.encryptData(this.cipher, payload);
        }
        // The token advances before each frame; after 255 the next frame carries 0.
        this.token = (this.token + 1) & 255;
        // For service id "abc" and data "xy" the payload is 3 + 2 + 4 = 9 bytes, and the frame is
        // 16 bytes.
        byte[] frame = new byte[payload.length + HEADER_LENGTH];
        frame[1] = (byte) this.token;
        frame[2] = 1;
        frame[5] = request.getEncryptType();
        System.arraycopy(payload, 0, frame, HEADER_LENGTH, payload.length);
        // Registered before the write so that a reply arriving quickly still finds its callback.
        this.pending.put(Integer.valueOf(this.token), resultCallback);
        try {
            characteristic.setValue(frame);
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            // False means the stack did not queue the write, so the callback is withdrawn and told
            // -1 at once.
            if (!currentGatt.writeCharacteristic(characteristic)) {
                this.pending.remove(Integer.valueOf(this.token));
                resultCallback.onResult(-1, "", "");
            }
        } catch (SecurityException e) {
            this.pending.remove(Integer.valueOf(this.token));
            resultCallback.onResult(-1, "", "");
        }
    }

    /**
     * Type byte, service id length, service id, data length (two bytes, low first), data.
     */
    public final byte[] buildPayload(BleRequest2 request) {
        byte[] service = request.getServiceType().getBytes(StandardCharsets.UTF_8);
        byte[] data = request.getData() == null ? new byte[0] : request.getData().getBytes(StandardCharsets.UTF_8);
        byte[] payload = new byte[service.length + data.length + 4];
        // The low 4 bits of the operate type plus 16 set the high nibble to 1; operate type 3
        // gives 0x13.
        payload[0] = (byte) (((request.getOperateType() & 15) + 16) & 255);
        payload[1] = (byte) service.length;
        System.arraycopy(service, 0, payload, 2, service.length);
        // Data length is stored low byte first; 300 bytes gives 0x2C and then 0x01.
        payload[service.length + 2] = (byte) (data.length & 255);
        payload[service.length + 3] = (byte) ((data.length >> 8) & 255);
        System.arraycopy(data, 0, payload, service.length + 4, data.length);
        return payload;
    }

    public void stop() {
        Log.info(true, TAG, "speaker", Integer.valueOf(this.speakerId), " stop ble channel");
        BluetoothGatt currentGatt = this.gatt;
        // Fields are cleared before the link is closed, so a late GATT event finds no callback, no
        // characteristic and no pending entry.
        this.gatt = null;
        this.writeCharacteristic = null;
        this.pending.clear();
        this.cipher = null;
        this.callback = null;
        if (currentGatt != null) {
            try {
                currentGatt.disconnect();
                currentGatt.close();
            } catch (SecurityException e) {
                Log.error(true, TAG, "close gatt exception");
            }
        }
    }

    /**
     * A frame is the 7-byte header (version and type, token, count, index, reserved, encrypt type,
     * response code) and a body of flags, service id length, service id, two length bytes and the
     * data. Type 1 answers a request, type 2 is sent by the device on its own.
     */
    public final void handleFrame(byte[] frame) {
        Callback currentCallback = this.callback;
        if (frame == null || frame.length < HEADER_LENGTH) {
            Log.error(true, TAG, "response data is invalid");
            return;
        }
        if (currentCallback != null) {
            // Every frame at least as long as the header is first passed on raw, whatever its
            // type.
            currentCallback.onReceiveData(0, frame);
        }
        // The low nibble is the message type; the high nibble is not checked.
        int messageType = frame[0] & 15;
        int frameToken = frame[1] & 255;
        int responseCode = frame[6] & 255;
        byte[] body = new byte[frame.length - HEADER_LENGTH];
        System.arraycopy(frame, HEADER_LENGTH, body, 0, body.length);
        // Only encrypt type 1 with a cipher set is decrypted; any other body is parsed as it
        // arrived.
        if (frame[5] == 1 && this.cipher != null) {
            body = SpekeHelper.decryptData(this.cipher, body);
        }
        // As in the speaker session: payload holds the service id, extra the data.
        String payload = "";
        String extra = "";
        // The data is taken as the rest of the body, not by its stated length: a 12-byte body with
        // a 3-byte id starts the data at 7, giving 5 bytes. A body too short for its id leaves
        // both strings empty.
        if (body != null && body.length >= 4) {
            int serviceLength = body[1] & 255;
            int dataStart = serviceLength + 4;
            if (body.length >= dataStart) {
                payload = new String(body, 2, serviceLength, StandardCharsets.UTF_8);
                extra = new String(body, dataStart, body.length - dataStart, StandardCharsets.UTF_8);
            }
        }
        if (messageType == 1) {
            // remove both fetches and retires the callback, so a second reply with the same token
            // falls through to onDeviceDataChanged.
            ResultCallback28 resultCallback = this.pending.remove(Integer.valueOf(frameToken));
            if (resultCallback != null) {
                resultCallback.onResult(responseCode, payload, extra);
                return;
            }
        }
        // Frames of any other type reach the callback only as the raw data passed on above.
        if ((messageType == 1 || messageType == 2) && currentCallback != null) {
            currentCallback.onDeviceDataChanged(responseCode, payload, extra);
        }
    }

    public final void onServicesReady(BluetoothGatt currentGatt) {
        Callback currentCallback = this.callback;
        BleDevice2 bleDevice = this.device;
        if (currentCallback == null || bleDevice == null) {
            return;
        }
        boolean ready = false;
        try {
            // A null or malformed UUID string throws here, and the catch leaves ready false.
            BluetoothGattService service = currentGatt.getService(UUID.fromString(bleDevice.getServiceUuid()));
            if (service != null) {
                this.writeCharacteristic = service.getCharacteristic(UUID.fromString(bleDevice.getWriteUuid()));
                BluetoothGattCharacteristic notify = service.getCharacteristic(UUID.fromString(bleDevice.getNotifyUuid()));
                // Both characteristics are required: one carries the requests, the other brings
                // the replies back.
                if (this.writeCharacteristic != null && notify != null) {
                    currentGatt.setCharacteristicNotification(notify, true);
                    BluetoothGattDescriptor descriptor = notify.getDescriptor(CLIENT_CONFIG);
                    if (descriptor != null) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        currentGatt.writeDescriptor(descriptor);
                    }
                    // Ready is set once both characteristics exist, even when the descriptor is
                    // missing, and without waiting for the descriptor write to finish.
                    ready = true;
                }
            }
        } catch (IllegalArgumentException | NullPointerException | SecurityException e) {
            Log.error(true, TAG, "find ble service exception");
        }
        Log.info(true, TAG, "speaker", Integer.valueOf(this.speakerId), " init ble result ", Boolean.valueOf(ready));
        currentCallback.onInitBleResult(ready);
        if (ready && this.autoSpeke) {
            // The secure link is negotiated by the device add flow (SPEKE); the channel itself
            // holds no session key, so the automatic secure link reports failure.
            currentCallback.onSecureConnectResult(this.cipher != null ? 0 : -1);
        }
    }

    public class GattCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt currentGatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                try {
                    // If discovery cannot start, setup is reported as failed at once; otherwise
                    // the result arrives in onServicesDiscovered.
                    if (!currentGatt.discoverServices()) {
                        Callback currentCallback = callback;
                        if (currentCallback != null) {
                            currentCallback.onInitBleResult(false);
                        }
                    }
                } catch (SecurityException e) {
                    Log.error(true, TAG, "discover services exception");
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                Callback currentCallback = callback;
                // Only the write characteristic is cleared, so send reports -1 until services are
                // found again; the GATT and pending callbacks are kept.
                writeCharacteristic = null;
                if (currentCallback != null) {
                    currentCallback.onReceiveNotifyCloseConnect();
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt currentGatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                onServicesReady(currentGatt);
                return;
            }
            Callback currentCallback = callback;
            if (currentCallback != null) {
                currentCallback.onInitBleResult(false);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt currentGatt, BluetoothGattCharacteristic characteristic) {
            // Each notification value is handled as one complete frame.
            handleFrame(characteristic.getValue());
        }
    }
}
