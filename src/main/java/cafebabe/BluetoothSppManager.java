/*
 * Keeps one classic Bluetooth serial link (an RFCOMM socket to the SPP service UUID) to a device
 * picked by MAC, through a lazily created singleton. connect starts a ConnectThread that opens the
 * socket; on success onSocketConnected swaps in a ConnectedThread, which reads incoming bytes and
 * posts them to a ReceiveHandler on its own "receive" HandlerThread, where they reach the
 * ByteArrayListener, while writeData sends through the same ConnectedThread. mState moves from -1
 * to 1 to 2, is set to 6 on timeout or failure, and resetConnection returns it to -1.
 * connectDevice arms a 20-second timeout message, and a read error on the live link resets and
 * calls reconnect unless retries are stopped.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeBundle;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 经典蓝牙通道接口
 *
 */
public class BluetoothSppManager {
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Guards singleton creation and the clearing of mConnectThread in ConnectThread.run; it is a
     * different monitor from the instance lock taken by the synchronized methods.
     */
    public static final Object LOCK = new Object();
    public static final String TAG = BluetoothSppManager.class.getSimpleName();
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile BluetoothSppManager instance = null;
    public BluetoothAdapter mAdapter;
    public Handler mHandler;
    /**
     * True while the 20-second connect timeout is armed; connectDevice uses it to ignore a
     * repeated request for the MAC it is already connecting.
     */
    public boolean mIsConnectDevice = false;
    /**
     * Cleared by connect when it starts a new attempt; reconnect reports status 300 and sets it
     * when it finds it false.
     */
    public boolean mIsRetrying;
    /**
     * Set by resetConnection and cleared by connect; reconnect does nothing while it is true.
     */
    public boolean mIsStopRetry = false;
    public ByteArrayListener mListener;
    public String mMac;
    public ProgressListener3 mCallback;
    public ConnectThread mConnectThread;
    public ConnectedThread mConnectedThread;
    /**
     * Values written in this class: -1 after a reset, 1 once a ConnectThread is built, 2 once a
     * ConnectedThread is built, 6 on timeout or failure.
     */
    public int mState = -1;

    /**
     * The handler runs on its own HandlerThread, so listener callbacks and the timeout message are
     * handled off both the caller's thread and the reader thread.
     */
    public BluetoothSppManager() {
        HandlerThread handlerThread = new HandlerThread("receive");
        handlerThread.start();
        this.mHandler = new ReceiveHandler(handlerThread.getLooper());
    }

    /**
     * Message 2 makes the handler pass getState to the progress callback on the receive thread.
     */
    public final void notifyCallbackState() {
        this.mHandler.sendEmptyMessage(2);
    }

    /**
     * Closing the socket makes a blocked read in that thread throw, which ends its loop.
     */
    public final void clearConnectedThread() {
        if (this.mConnectedThread != null) {
            Log.info(true, TAG, "clearConnectedThread");
            ConnectedThread.cancelConnected(this.mConnectedThread);
            this.mConnectedThread = null;
        }
    }

    /**
     * Closing the socket aborts a blocking connect in that thread with an IOException.
     */
    public final void clearConnectThread() {
        if (this.mConnectThread != null) {
            Log.info(true, TAG, "clearConnectThread");
            ConnectThread.cancelConnect(this.mConnectThread);
            this.mConnectThread = null;
        }
    }

    /**
     * resetConnection runs last, closing both threads' sockets, setting mState to -1 and stopping
     * retries.
     */
    public final synchronized void onConnectTimeout() {
        this.mState = 6;
        setConnectTimeoutEnabled(false);
        resetConnection();
    }

    /**
     * connect clears mIsStopRetry again, so a reconnect only happens when retries were not stopped
     * beforehand.
     */
    public final void reconnect() {
        Log.info(true, TAG, "reconnectSpp, mIsStopRetry = ", Boolean.valueOf(this.mIsStopRetry), ", mIsRetrying = ", Boolean.valueOf(this.mIsRetrying));
        if (!this.mIsStopRetry) {
            connect(this.mMac);
            if (!this.mIsRetrying) {
                this.mIsRetrying = true;
                BluetoothConnector.getInstance().handleStatus(300);
            }
        }
    }

    /**
     * Called by ConnectThread after the socket connected; any leftover threads are closed before
     * the reader starts, and the ConnectedThread constructor sets mState to 2.
     */
    public synchronized void onSocketConnected(BluetoothSocket bluetoothSocket, String socketType) {
        Log.info(true, TAG, "connected, Socket Type:", socketType);
        clearConnectThread();
        clearConnectedThread();
        this.mConnectedThread = new ConnectedThread(TAG, bluetoothSocket, socketType);
        this.mConnectedThread.start();
    }

    public class ConnectThread extends Thread {
        public String mSocketType;

        public BluetoothSocket mSocket;

        /**
         * If socket creation fails, mSocket stays null and run does nothing, but mState is still
         * set to 1.
         */
        public ConnectThread(String name, BluetoothDevice bluetoothDevice) {
            super.setName(name);
            this.mSocketType = "Secure";
            try {
                this.mSocket = bluetoothDevice.createRfcommSocketToServiceRecord(BluetoothSppManager.SPP_UUID);
            } catch (IOException e) {
                this.mSocket = null;
                Log.error(true, BluetoothSppManager.TAG, "create Socket failed");
            }
            BluetoothSppManager.this.mState = 1;
        }

        public static void cancelConnect(ConnectThread connectThread) {
            connectThread.closeSocket();
        }

        public final void closeSocket() {
            BluetoothSocket bluetoothSocket = this.mSocket;
            if (bluetoothSocket != null) {
                try {
                    bluetoothSocket.close();
                } catch (IOException e) {
                    Log.error(true, BluetoothSppManager.TAG, "close connectSocket failed");
                }
            }
        }

        @Override // java.lang.Thread, java.lang.Runnable
        public void run() {
            Log.info(true, BluetoothSppManager.TAG, "begin ConnectThread SocketType:", this.mSocketType);
            setName("ConnectThread" + this.mSocketType);
            try {
                // the socket is null when it could not be created
                if (this.mSocket != null) {
                    // Blocks until the link is up or fails with an IOException, including when
                    // closeSocket runs from another thread.
                    this.mSocket.connect();
                    // Disarms the 20-second connect timeout once the socket is up.
                    BluetoothSppManager.this.setConnectFlag(false);
                    // The reference must be cleared before onSocketConnected, because its
                    // clearConnectThread would otherwise close the socket just handed over.
                    synchronized (BluetoothSppManager.LOCK) {
                        BluetoothSppManager.this.mConnectThread = null;
                    }
                    BluetoothSppManager.this.onSocketConnected(this.mSocket, this.mSocketType);
                }
            } catch (IOException e) {
                Log.error(true, BluetoothSppManager.TAG, "mSocket.connect error");
                String message = e.getMessage();
                // A null or empty message reports nothing, and a "Connect refused" message also
                // skips status 300.
                if (!TextUtils.isEmpty(message) && !message.contains("Connect refused")) {
                    BluetoothConnector.getInstance().handleStatus(300);
                }
                closeSocket();
                // A failure of the current attempt tears down all state through resetConnection.
                synchronized (BluetoothSppManager.this) {
                    // An attempt already replaced by a newer connect also fails here once its
                    // socket is closed, but it leaves the newer attempt alone.
                    if (BluetoothSppManager.this.mConnectThread == this) {
                        BluetoothSppManager.this.onConnectTimeout();
                    }
                }
            }
        }
    }

    public class ConnectedThread extends Thread {
        public BufferedInputStream mBufferedInputStream;

        public final InputStream mInputStream;

        public final OutputStream mOutputStream;

        public final BluetoothSocket mSocket;

        /**
         * Stream errors leave the affected stream null, yet mState still becomes 2 and status 400
         * is reported.
         */
        public ConnectedThread(String name, BluetoothSocket bluetoothSocket, String socketType) {
            super.setName(name);
            Log.info(true, BluetoothSppManager.TAG, "create ConnectedThread: socketType = ", socketType);
            this.mSocket = bluetoothSocket;
            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                inputStream = bluetoothSocket.getInputStream();
                outputStream = bluetoothSocket.getOutputStream();
            } catch (IOException e) {
                Log.error(true, BluetoothSppManager.TAG, "temp sockets not created");
            } catch (Throwable throwable) {
                this.mInputStream = inputStream;
                this.mOutputStream = outputStream;
                throw throwable;
            }
            this.mInputStream = inputStream;
            this.mOutputStream = outputStream;
            this.mBufferedInputStream = new BufferedInputStream(this.mInputStream);
            BluetoothSppManager.this.mState = 2;
            Log.info(true, BluetoothSppManager.TAG, "connect success: mState = ", Integer.valueOf(BluetoothSppManager.this.mState));
            BluetoothConnector.getInstance().handleStatus(400);
        }

        public static void cancelConnected(ConnectedThread connectedThread) {
            connectedThread.closeConnection();
        }

        public static boolean writeStatic(ConnectedThread connectedThread, byte[] data) {
            return connectedThread.write(data);
        }

        /**
         * The buffered stream is closed instead of the raw one, which also closes the wrapped
         * socket input stream.
         */
        public final void closeConnection() {
            try {
                closeStreams(this.mBufferedInputStream, this.mOutputStream);
                if (this.mSocket != null) {
                    this.mSocket.close();
                }
            } catch (IOException e) {
                Log.error(true, BluetoothSppManager.TAG, "close socket: failed");
            }
        }

        public final void closeStreams(InputStream inputStream, OutputStream outputStream) {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                Log.error(true, BluetoothSppManager.TAG, "close stream: failed");
            }
        }

        public final boolean write(byte[] data) {
            try {
                if (this.mOutputStream != null) {
                    this.mOutputStream.write(data);
                }
                return true;
            } catch (IOException e) {
                Log.error(true, BluetoothSppManager.TAG, "Exception during write");
                return false;
            }
        }

        @Override // java.lang.Thread, java.lang.Runnable
        public void run() {
            Log.info(true, BluetoothSppManager.TAG, "begin ConnectedThread, mState = ", Integer.valueOf(BluetoothSppManager.this.mState));
            // The callback learns state 2 on the receive thread before the first read blocks.
            BluetoothSppManager.this.notifyCallbackState();
            // Blocks on one byte, then drains whatever else is already buffered into the same
            // chunk. With 5 more bytes available, the buffer is 6 long. A read of -1 at end of
            // stream is handled like a stream error.
            while (BluetoothSppManager.this.mState == 2) {
                try {
                    if (this.mBufferedInputStream != null) {
                        int read = this.mBufferedInputStream.read();
                        if (read == -1) {
                            throw new IOException("end of stream");
                        }
                        byte[] buffer = new byte[(this.mBufferedInputStream.available() + 1)];
                        buffer[0] = (byte) read;
                        if (this.mBufferedInputStream.read(buffer, 1, buffer.length - 1) <= 0) {
                            Log.warn(true, BluetoothSppManager.TAG, "data is empty");
                        }
                        // Chunks go to the handler queue, so the listener gets them in arrival
                        // order on the receive thread.
                        BluetoothSppManager.this.onReceive(buffer, buffer.length);
                    } else {
                        Log.warn(true, BluetoothSppManager.TAG, "mInputStream is null");
                        return;
                    }
                } catch (IOException e) {
                    Log.error(true, BluetoothSppManager.TAG, "stream exception: mIsStopRetry = ", Boolean.valueOf(BluetoothSppManager.this.mIsStopRetry));
                    // onConnectTimeout resets the state to -1 first, then reconnect runs, and this
                    // loop ends. mIsStopRetry is then set back to false for later retries.
                    boolean isStopRetry = BluetoothSppManager.this.mIsStopRetry;
                    BluetoothSppManager.this.onConnectTimeout();
                    BluetoothSppManager.this.mIsStopRetry = isStopRetry;
                    BluetoothSppManager.this.reconnect();
                    BluetoothSppManager.this.mIsStopRetry = false;
                    return;
                }
            }
        }
    }

    /**
     * Double-checked locking: the unlocked check avoids taking LOCK on every call once the
     * instance exists.
     */
    public static BluetoothSppManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new BluetoothSppManager();
                }
            }
        }
        return instance;
    }

    /**
     * Message codes: 1 carries received bytes, 2 reports the state, 3 is the connect timeout.
     */
    public class ReceiveHandler extends Handler {
        public ReceiveHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message == null) {
                return;
            }
            if (message.what != 1) {
                if (message.what == 2) {
                    // State is reported only when a MAC has been set and a callback is registered.
                    if (!TextUtils.isEmpty(BluetoothSppManager.this.mMac) && BluetoothSppManager.this.mCallback != null) {
                        BluetoothSppManager.this.mCallback.onProgress(BluetoothSppManager.this.getState());
                    }
                } else if (message.what == 3) {
                    Log.info(true, BluetoothSppManager.TAG, "connectDevice timeout");
                    // stopConnectDevice sets mState to -1, so 6 is written after it and is the
                    // state the callback then sees.
                    BluetoothSppManager.this.stopConnectDevice();
                    BluetoothSppManager.this.mState = 6;
                    BluetoothSppManager.this.notifyCallbackState();
                }
            } else if (message.getData() != null) {
                // Reads the key written by onReceive; the "len" entry is not read here.
                byte[] byteArray = new SafeBundle(message.getData()).getByteArray("receiveData");
                if (BluetoothSppManager.this.mListener != null) {
                    BluetoothSppManager.this.mListener.onBytes(byteArray);
                }
            }
        }
    }

    public void setConnectFlag(boolean enabled) {
        setConnectTimeoutEnabled(enabled);
    }

    public void setListener(ByteArrayListener byteArrayListener) {
        this.mListener = byteArrayListener;
    }

    public void setMac(String mac) {
        this.mMac = mac;
    }

    /**
     * Only the listener is stored; the mac argument is not used.
     */
    public void setCallback(String mac, ProgressListener3 progressListener3) {
        this.mCallback = progressListener3;
    }

    /**
     * true queues message 3 for 20000 ms later; false removes every pending message 3.
     */
    public final void setConnectTimeoutEnabled(boolean enabled) {
        this.mIsConnectDevice = enabled;
        if (this.mIsConnectDevice) {
            this.mHandler.sendMessageDelayed(this.mHandler.obtainMessage(3), 20000);
        } else {
            this.mHandler.removeMessages(3);
        }
    }

    public final void onReceive(byte[] data, int len) {
        Log.info(true, TAG, "receive time: len = ", Integer.valueOf(len));
        Message obtain = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putInt("len", len);
        bundle.putByteArray("receiveData", data);
        obtain.setData(bundle);
        obtain.what = 1;
        this.mHandler.sendMessage(obtain);
    }

    /**
     * Null or empty data, a state other than 2, or no reader thread all return false without
     * writing.
     */
    public boolean writeData(byte[] data) {
        if (data == null || data.length == 0) {
            return false;
        }
        ConnectedThread connectedThread;
        // State and thread are read together under the instance lock. The write itself happens
        // outside the lock.
        synchronized (this) {
            if (this.mState != 2) {
                return false;
            }
            connectedThread = this.mConnectedThread;
        }
        if (connectedThread == null) {
            return false;
        }
        Log.info(true, TAG, "writeData: dataLength = ", Integer.valueOf(data.length));
        return ConnectedThread.writeStatic(connectedThread, data);
    }

    public void clearCallbacks() {
        this.mCallback = null;
        this.mListener = null;
    }

    /**
     * mMac is assigned after tryToConnect, so tryToConnect compares the new MAC with the previous
     * one.
     */
    public synchronized void connectDevice(String mac) {
        if (!CommonUtils.macEquals(mac, this.mMac) || !this.mIsConnectDevice) {
            setConnectTimeoutEnabled(true);
            if (this.mAdapter == null) {
                this.mAdapter = BluetoothAdapter.getDefaultAdapter();
            }
            tryToConnect(mac);
            this.mMac = mac;
        } else {
            Log.warn(true, TAG, "connectDevice: it's the same device.");
        }
    }

    public synchronized void stopConnectDevice() {
        Log.info(true, TAG, "stopConnectDevice： mIsConnectDevice = ", Boolean.valueOf(this.mIsConnectDevice));
        resetConnection();
        setConnectTimeoutEnabled(false);
    }

    /**
     * Sets the MAC before connecting and skips the same-device checks of connectDevice and
     * tryToConnect.
     */
    public void initAndConnect(String mac) {
        Log.info(true, TAG, "initAndConnect");
        this.mMac = mac;
        connect(mac);
    }

    public int getState() {
        return this.mState;
    }

    /**
     * Example: same MAC with mState 2 only logs a warning; the same MAC after a reset (-1)
     * connects again.
     */
    public final synchronized void tryToConnect(String mac) {
        if (!CommonUtils.macEquals(mac, this.mMac) || getState() == -1) {
            connect(mac);
        } else {
            Log.warn(true, TAG, "tryToConnect: has been connected");
        }
    }

    public synchronized void resetConnection() {
        clearConnectThread();
        clearConnectedThread();
        this.mState = -1;
        this.mIsStopRetry = true;
    }

    /**
     * An invalid MAC or an unknown device returns with the state unchanged; otherwise any
     * connected thread is closed and a new attempt starts.
     */
    public final synchronized void connect(String mac) {
        Log.info(true, TAG, "connect: mac = ", CommonLibUtil.fuzzyData(mac));
        if (!BluetoothAdapter.checkBluetoothAddress(mac)) {
            Log.info(true, TAG, "error mac");
            return;
        }
        if (this.mAdapter == null) {
            this.mAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        BluetoothDevice remoteDevice = this.mAdapter.getRemoteDevice(mac);
        if (remoteDevice == null) {
            Log.info(true, TAG, "getRemoteDevice failed!");
            return;
        } else if (this.mState == 1) {
            // A pending attempt (state 1) has its socket closed before it is replaced.
            clearConnectThread();
        }
        clearConnectedThread();
        this.mIsStopRetry = false;
        this.mIsRetrying = false;
        this.mConnectThread = new ConnectThread(TAG, remoteDevice);
        this.mConnectThread.start();
    }
}
