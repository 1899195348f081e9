package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.huawei.accessory.lite.event.Event;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

/**
 * SPP data channel of the Bluetooth accessory. BluetoothConnectManager opens it once the device is
 * bonded; frames that the protocol handlers send (ByteStreamRouter, ReceiveDataAdapter) are written
 * to the socket, and what the socket reads goes to the registered receiver. Progress goes back the
 * way BluetoothConnectManager listens for it: code 3 to the connect callback once the socket is up,
 * and "KEY_DEVICE_TRYCONN" events on CallbackRegistry (LEVEL_FOUR connected, LEVEL_THREE retry the
 * SPP connect).
 */
public class DataChannelManager {
    /**
     * Standard Serial Port Profile service UUID used for the RFCOMM socket.
     */
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private static final String TAG = "DataChannelManager";

    private static final String EVENT_TRY_CONNECT = "KEY_DEVICE_TRYCONN";

    /**
     * Code the accessory callers read as "connected" (AccessoryRegister.handleDeviceStatus).
     */
    private static final int CODE_CONNECTED = 3;

    private static final int STATE_IDLE = 0;

    private static final int STATE_CONNECTING = 1;

    private static final int STATE_CONNECTED = 2;

    private static final DataChannelManager INSTANCE = new DataChannelManager();

    private ByteArrayCallback receiveDataInterface;

    private IntCallback3 connectCallback;

    private String mac;

    private int state = STATE_IDLE;

    private ConnectThread connectThread;

    private ReadThread readThread;

    private BluetoothSocket socket;

    private OutputStream outputStream;

    public static DataChannelManager getInstance() {
        return INSTANCE;
    }

    public void setReceiveDataInterface(ByteArrayCallback callback) {
        this.receiveDataInterface = callback;
    }

    public synchronized void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * Binds the (closed) channel to the device that a later connectSpp opens.
     */
    public void prepare(String mac) {
        setMac(mac);
    }

    public synchronized void setConnectCallback(String mac, IntCallback3 callback) {
        this.mac = mac;
        this.connectCallback = callback;
    }

    /**
     * Closes the socket and stops the connect and read threads; nothing is reported for a channel
     * closed here.
     */
    public synchronized void reset() {
        connectThread = null;
        readThread = null;
        outputStream = null;
        closeSocket(socket);
        socket = null;
        state = STATE_IDLE;
    }

    /**
     * Opens the SPP socket to the device on a worker thread; an open channel is closed first.
     */
    public synchronized void connectSpp(String mac) {
        LogUtils.logInfo(TAG, "connectSpp: mac = " + BluetoothUtils2.maskMac(mac));
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            LogUtils.logError(TAG, "connectSpp: invalid mac");
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            LogUtils.logError(TAG, "connectSpp: no bluetooth adapter");
            return;
        }
        reset();
        this.mac = mac;
        state = STATE_CONNECTING;
        connectThread = new ConnectThread(adapter.getRemoteDevice(mac));
        connectThread.start();
    }

    /**
     * Writes one frame handed down by the protocol handlers to the open socket; the frame type is
     * part of the frame itself. Dropped while the channel is not connected.
     */
    public void receiveData(byte[] bytes, int type) {
        OutputStream out;
        synchronized (this) {
            if (state != STATE_CONNECTED) {
                LogUtils.logError(TAG, "receiveData: channel not connected");
                return;
            }
            out = outputStream;
        }
        if (bytes == null || out == null) {
            return;
        }
        try {
            out.write(bytes);
            out.flush();
        } catch (IOException e) {
            LogUtils.logError(TAG, "receiveData: write failed");
        }
    }

    private synchronized void onSocketConnected(ConnectThread thread, BluetoothSocket connected) {
        if (thread != connectThread) {
            // reset or a newer connect ran meanwhile: this socket is not wanted any more.
            closeSocket(connected);
            return;
        }
        connectThread = null;
        InputStream in;
        try {
            in = connected.getInputStream();
            outputStream = connected.getOutputStream();
        } catch (IOException e) {
            LogUtils.logError(TAG, "get socket streams failed");
            closeSocket(connected);
            state = STATE_IDLE;
            dispatchTryConnect(LevelConstants.LEVEL_THREE);
            return;
        }
        socket = connected;
        state = STATE_CONNECTED;
        readThread = new ReadThread(in);
        readThread.start();
        LogUtils.logInfo(TAG, "spp connected");
        dispatchTryConnect(LevelConstants.LEVEL_FOUR);
        IntCallback3 callback = connectCallback;
        if (callback != null) {
            callback.accept(CODE_CONNECTED);
        }
    }

    private synchronized void onConnectFailed(ConnectThread thread) {
        if (thread != connectThread) {
            return;
        }
        connectThread = null;
        state = STATE_IDLE;
        dispatchTryConnect(LevelConstants.LEVEL_THREE);
    }

    private synchronized void onReadStopped(ReadThread thread) {
        if (thread != readThread) {
            return;
        }
        LogUtils.logInfo(TAG, "spp channel closed");
        reset();
    }

    private void onRead(byte[] data) {
        ByteArrayCallback callback = this.receiveDataInterface;
        if (callback != null) {
            callback.onData(data);
        }
    }

    private void dispatchTryConnect(int level) {
        CallbackRegistry.getInstance().dispatchEvent(EVENT_TRY_CONNECT, new Event(level));
    }

    private static void closeSocket(BluetoothSocket bluetoothSocket) {
        if (bluetoothSocket == null) {
            return;
        }
        try {
            bluetoothSocket.close();
        } catch (IOException e) {
            LogUtils.logError(TAG, "close socket failed");
        }
    }

    private class ConnectThread extends Thread {
        private final BluetoothDevice device;

        ConnectThread(BluetoothDevice device) {
            super("DataChannelConnect");
            this.device = device;
        }

        @Override
        public void run() {
            BluetoothSocket connecting = null;
            try {
                connecting = device.createRfcommSocketToServiceRecord(SPP_UUID);
                connecting.connect();
            } catch (IOException | RuntimeException e) {
                LogUtils.logError(TAG, "spp connect failed");
                closeSocket(connecting);
                onConnectFailed(this);
                return;
            }
            onSocketConnected(this, connecting);
        }
    }

    private class ReadThread extends Thread {
        private final InputStream inputStream;

        ReadThread(InputStream inputStream) {
            super("DataChannelRead");
            this.inputStream = inputStream;
        }

        @Override
        public void run() {
            byte[] buffer = new byte[1024];
            try {
                int count;
                while ((count = inputStream.read(buffer)) != -1) {
                    if (count > 0) {
                        onRead(Arrays.copyOf(buffer, count));
                    }
                }
            } catch (IOException e) {
                LogUtils.logError(TAG, "spp read stopped");
            }
            onReadStopped(this);
        }
    }
}
