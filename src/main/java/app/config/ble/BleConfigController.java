package app.config.ble;

import ble.gatt.BleGattManager;
import ble.gatt.CharacteristicHolder;
import ble.gatt.GattOperations;
import ble.gatt.GattService;
import ble.gatt.SessionListener;

import app.sdk.util.SdkUtils;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.le.BluetoothLeScanner;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.jd.smartcloudmobilesdk.adapter.JDSmartConfig;
import com.jd.smartcloudmobilesdk.confignet.ble.base.BleConfigCallback;
import com.jd.smartcloudmobilesdk.confignet.ble.base.BleDevice;
import com.jd.smartcloudmobilesdk.confignet.ble.base.BleScanCallback;
import com.jd.smartcloudmobilesdk.confignet.ble.base.BleTLV;
import com.jd.smartcloudmobilesdk.confignet.ble.core.BleRequest;
import com.jd.smartcloudmobilesdk.confignet.ble.core.BleService;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Drives BLE configuration. It connects one device at a time, splits frames into packets and
 * writes them through the main-looper handler, and reports progress to the callbacks. Most message
 * handling runs on the main thread.
 */
public class BleConfigController extends SessionListener {

  public GattOperations       bleManager;
  public String               deviceAddress;
  public BleDevice            currentDevice;

  // Set while packets are being written / while a device connection is pending
  public boolean writing    = false;
  public boolean connecting = false;

  // Queued devices are only connected while this is 2
  public int state = 2;

  public String              productUuid;
  public String              productKey;

  public BleScanCallback   scanCallback;
  public BleConfigCallback configCallback;
  public SessionState      securityHolder = new SessionState();
  public Handler           handler;

  public BlockingQueue<BleDevice> commandQueue;
  public List<byte[]>             chunks;          // 待发送数据包
  public int                      chunkIndex;     // 当前发送索引

  public boolean                  scanning;
  public String                   token                 = "";
  public String                   url                   = "";
  /**
   * These are message ids for dispatchMessage. They must stay distinct from each other.
   */
  private static final int MSG_SCAN_SUCCESS      = 5;
  private static final int MSG_DEVICE_BOUND      = 6;
  private static final int MSG_LOG               = 7;
  private static final int MSG_WRITE_CHUNK       = 1;
  private static final int MSG_WRITE_FINISHED    = 2;
  private static final int MSG_NOTIFY_TIMEOUT    = 3;
  private static final int MSG_CONNECTION_TIMEOUT = 4;
  private static final int MSG_SSID               = 9;
  private static final int MSG_CONNECTION_TIMEOUT_EX = 10;
  public               int retryCount             = -1;
  public               int writeStep              = -1;
  public               int notifyStep             = -1;
  public               int errorStep              = -1;

  public CharacteristicHolder characteristic;

  public byte[]  pendingBytes = null;
  public boolean withToken = false;

  public BleConfigController() {
    this.state = 2;
    this.token = "";
    this.url = "";
    this.securityHolder = new SessionState();
    this.commandQueue = new LinkedBlockingQueue<>();
    this.retryCount = -1;
    this.writeStep = -1;
    this.notifyStep = -1;
    this.errorStep = -1;
    this.pendingBytes = null;
    this.withToken = false;
    this.handler = new MainHandler(this, Looper.getMainLooper());
  }

  /**
   * Handler on the main looper that forwards messages to the controller through a weak reference.
   */
  public static class MainHandler extends Handler {

    public WeakReference<BleConfigController> controllerRef;

    public MainHandler(BleConfigController controller, Looper looper) {
      super(looper);
      this.controllerRef = new WeakReference<>(controller);
    }

    /**
     * The weak reference keeps queued messages from holding a controller that is no longer in use.
     */
    @Override public void handleMessage(Message msg) {
      BleConfigController controller = controllerRef.get();
      if (controller != null) {controller.dispatchMessage(msg);}
    }
  }

  /**
   * Takes the next queued device and connects to it when no connection attempt is running,
   * the state is 2 and another device is waiting.
   */
  public final void sendNextChunk() {
    if (connecting) {return;}
    if (state != 2) {return;}
    if (getPendingCount() <= 0) {return;}
    connectDevice(commandQueue.poll());
  }

  /**
   * Returns the number of devices currently waiting in the queue.
   */
  public final synchronized int getPendingCount() {
    return commandQueue == null ? 0 : commandQueue.size();
  }

  /**
   * Starts a BLE scan unless one is already running.
   */
  public void startScan() {
    if (scanning) {return;}
    if (bleManager != null) {
      BleGattManager gattManager = (BleGattManager) bleManager;
      if (gattManager.adapter != null) {
        gattManager.scanCallback = gattManager.new DeviceScanCallback();
        BluetoothLeScanner scanner = gattManager.adapter.getBluetoothLeScanner();
        if (scanner != null) {
          gattManager.scanCallback.toString();
          try {
            scanner.startScan(gattManager.scanCallback);
          } catch (Exception e) {
            e.printStackTrace();
            postLog("蓝牙扫描启动失败：" + e);
            return;
          }
        }
      }
    }
    // The flag is set even when no scanner is available, so a later startScan is skipped until
    // stopScan is called.
    scanning = true;
  }

  /**
   * Stops the BLE scanner if it has been started.
   */
  public void stopScan() {
    if (bleManager != null && scanning) { ((BleGattManager) bleManager).stopScan(); }
    scanning = false;
  }

  /**
   * Removes all pending handler callbacks matching the provided message ID.
   *
   * @param what message identifier to prune.
   */
  public final void removeMessage(int what) {
    if(handler != null) {
      handler.removeMessages(what);
    }
  }

  /**
   * Sends a {@link Message} immediately to the handler.
   *
   * @param msg message to enqueue right away.
   */
  public final void sendMessage(Message msg) { sendMessageDelayed(msg, 0); }

  /**
   * Sends a {@link Message} to the handler after the specified delay. If the handler is missing,
   * the dispatch falls back to the calling thread.
   *
   * @param msg   message to enqueue.
   * @param delay delay in milliseconds.
   */
  public final void sendMessageDelayed(Message msg, long delay) {
    // Without a handler, the message runs at once on the calling thread and the delay is ignored.
    // Messages posted from an interrupted thread are dropped.
    if (handler == null) {
      dispatchMessage(msg);
    } else if(!Thread.currentThread().isInterrupted()){
      handler.sendMessageDelayed(msg, delay);
    }
  }

  /**
   * Posts a debug log message to the config callback.
   *
   * @param log debug message.
   */
  public final void postLog(String log) { sendMessageDelayed(Message.obtain(handler, MSG_LOG, new Object[]{log}), 0); }

  /**
   * Cancels the pending write timeout and disconnects the given device.
   *
   * @param address address of the device to disconnect.
   */
  public final void reportFailure(String address) {
    removeMessage(MSG_NOTIFY_TIMEOUT);
    if(bleManager != null) {
      ((BleGattManager) bleManager).disconnect(address);
    }
  }

  /**
   * 连接设备
   */
  public final void connectDevice(BleDevice device) {
    // Any previous device is disconnected first, so only one GATT connection is in use at a time.
    if (device == null) {return;}
    stopScan();
    reportFailure(deviceAddress);
    if (bleManager == null) {return;}
    currentDevice = device;
    connecting = true;
    removeMessage(MSG_CONNECTION_TIMEOUT);
    // There are two timers. After 5 s, status 3 is reported to the callback. After 20 s, the
    // connecting flag is released and the next queued device is tried.
    sendMessageDelayed(Message.obtain(handler, MSG_CONNECTION_TIMEOUT, null), 20_000);
    sendMessageDelayed(Message.obtain(handler, MSG_CONNECTION_TIMEOUT_EX, null), 5_000);
    BluetoothGatt gatt = ((BleGattManager) bleManager).gatts.get(device.getAddress());
    // A cached GATT with no discovered services counts as a failed connect. The code reports
    // status 3, starts scanning again and moves on to the next queued device.
    if (gatt != null && gatt.getServices().size() == 0) {
      removeMessage(MSG_CONNECTION_TIMEOUT_EX);
      if (configCallback != null) { configCallback.onWiFiStatus(currentDevice, 3); }
      postLog("请求连接失败：" + device.getAddress());
      startScan();
      reportFailure(device.getAddress());
      connecting = false;
      removeMessage(MSG_CONNECTION_TIMEOUT);
      sendNextChunk();
    } else {
      ((BleGattManager) bleManager).service.sendRequest(new BleRequest(BleRequest.RequestType.CONNECT_GATT, device.getAddress()));
      postLog("正在请求连接：" + device.getAddress());
      // Negative security values are stored as 0.
      securityHolder.securityLevel = device.getSecurity() > 0 ? device.getSecurity() : 0;
    }
  }

  /**
   * 处理消息
   */
  public final void dispatchMessage(Message msg) {
    switch (msg.what) {
      case MSG_SCAN_SUCCESS: {
        Object[] objects = (Object[]) msg.obj;
        if (objects != null && objects.length == 1 && scanCallback != null) {
          scanCallback.onScanResult((BleDevice) objects[0]);
        }
        break;
      }
      case MSG_DEVICE_BOUND: {
        Object[] objects = (Object[]) msg.obj;
        if (objects != null && objects.length == 2 && configCallback != null) {
          configCallback.onWiFiStatus((BleDevice) objects[0], (Integer) objects[1]);
        }
        break;
      }
      case MSG_CONNECTION_TIMEOUT_EX: {
        if (configCallback != null) { this.configCallback.onWiFiStatus(currentDevice, 3); }
        break;
      }
      // Writes the packet at chunkIndex and arms a 5 s notify timeout. Nothing here advances
      // chunkIndex. Once the index reaches chunks.size(), writing is marked finished.
      case MSG_WRITE_CHUNK: {
        if (chunkIndex < chunks.size()) {
          byte[] packet = chunks.get(chunkIndex);
          if (characteristic == null && bleManager != null) {
            UUID characteristicUuid = BleUuids.CHARACTERISTIC;
            UUID serviceUuid = BleUuids.SERVICE;
            GattService gattService = ((BleGattManager) bleManager).getService(deviceAddress, serviceUuid);
            if (gattService != null) {
              characteristic = gattService.getCharacteristic(characteristicUuid);
            }
          }
          if (characteristic != null && bleManager != null) {
            if (packet != null) {
              // Each packet is encoded before it is written. A null or empty result is skipped,
              // but the timeout is still armed.
              packet = JDSmartConfig.getInstance().encodeForJdJoylink2Ble(packet);
            }
            if (packet != null && packet.length != 0) {
              postLog("发送蓝牙数据：" + SdkUtils.toHex(packet));
              if (characteristic.sdk == BleService.BleSDK.ANDROID) {
                characteristic.gattCharacteristic.setValue(packet);
              }
              ((BleGattManager) bleManager).writeCharacteristic(deviceAddress, characteristic, "");
            }
          }
          sendMessageDelayed(Message.obtain(handler, MSG_NOTIFY_TIMEOUT, null), 5_000);
          break;
        }
        if (chunkIndex == chunks.size()) {
          sendMessage(Message.obtain(handler, MSG_WRITE_FINISHED, null));
        }
        break;
      }
      case MSG_WRITE_FINISHED: {
        this.writing = false;
        break;
      }
      case MSG_NOTIFY_TIMEOUT: {
        writing = false;
        // A notify timeout is reported as status 3 only when the frame carried a token.
        if(withToken && configCallback != null) {
          toString();
          this.configCallback.onWiFiStatus(currentDevice, 3);
        }
        break;
      }
      case MSG_LOG: {
        Object[] logInfo = (Object[]) msg.obj;
        if (logInfo != null && logInfo.length == 1 && configCallback != null) {
          configCallback.onDebugLog((String) logInfo[0]);
        }
        break;
      }
      case MSG_SSID: {
        if (configCallback != null) { configCallback.onWiFiInfoSendSuccess(currentDevice); }
        break;
      }
      case MSG_CONNECTION_TIMEOUT: {
        this.connecting = false;
        sendNextChunk();
        break;
      }
    }
  }

  /**
   * Wraps a single TLV into a frame and queues its packets for writing.
   *
   * @param security security level
   * @param tag      command
   * @param bleTLV   TLV to send
   */
  public final void sendTlv(int security, int tag, BleTLV bleTLV) {
    if (bleTLV == null) return;

    // 1. 写入 tag
    byte[] message = new byte[0];
    // The TLV length is written as a single byte, so a value longer than 255 bytes cannot be
    // described correctly.
    message = SdkUtils.concatBytes(message, SdkUtils.intToBytes(bleTLV.getTag(), 2, ByteOrder.LITTLE_ENDIAN));
    // 2. 写入 length（先转字节数组）
    message = SdkUtils.concatBytes(message, SdkUtils.intToBytes(bleTLV.getLength(), 1, ByteOrder.LITTLE_ENDIAN));
    // 3. 写入 value
    message = SdkUtils.concatBytes(message, bleTLV.getValue());

    // 封装数据
    message = SdkUtils.concatBytes(SdkUtils.intToBytes(message.length, 2, ByteOrder.LITTLE_ENDIAN), message);
    message = SdkUtils.concatBytes(SdkUtils.intToBytes(tag, 1, ByteOrder.LITTLE_ENDIAN), message);
    message = SdkUtils.concatBytes(SdkUtils.intToBytes(0, 1, ByteOrder.LITTLE_ENDIAN), message);
    message = SdkUtils.concatBytes(message, SdkUtils.intToBytes(message.length, 2, ByteOrder.LITTLE_ENDIAN));

    startSending(SdkUtils.splitIntoPackets(security, message));
  }

  /**
   * Sends the product UUID, product key, timestamp and, when withToken is set, the token and URL,
   * all in one frame. The same framing is used as in sendTlv.
   */
  public final void sendConfig(int security, int tag) {
    List<BleTLV> bleTLVS = new ArrayList<>();
    // Every TLV value is byte-reversed before it is sent.
    byte[] bytes = SdkUtils.reverseBytes(productUuid != null ? productUuid.getBytes() : "".getBytes());
    bleTLVS.add(new BleTLV(0xFEF7, bytes));
    bytes = SdkUtils.reverseBytes(productKey != null ? productKey.getBytes() : "".getBytes());
    bleTLVS.add(new BleTLV(0xFEF6, bytes));

    // 获取当前时间戳（毫秒）
    long timestamp = System.currentTimeMillis();
    // 创建缓冲区
    ByteBuffer buffer = ByteBuffer.allocate(Long.BYTES);
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    buffer.putLong(timestamp);
    // 获取转换后的字节数组
    bytes = SdkUtils.reverseBytes(buffer.array());
    bleTLVS.add(new BleTLV(0xFEFA, bytes));

    if (withToken) {
      if (!TextUtils.isEmpty(token)) {
        bytes = SdkUtils.reverseBytes(token.getBytes());
        bleTLVS.add(new BleTLV(0xFEFB, bytes));
      }
      if (!TextUtils.isEmpty(url)) {
        bytes = SdkUtils.reverseBytes(url.getBytes());
        bleTLVS.add(new BleTLV(0xFEFD, bytes));
      }
    }

    byte[] message = new byte[0];
    if (!bleTLVS.isEmpty()) {
      for (BleTLV bleTLV : bleTLVS) {
        // 1. 写入 tag
        message = SdkUtils.concatBytes(message, SdkUtils.intToBytes(bleTLV.getTag(), 2, ByteOrder.LITTLE_ENDIAN));
        // 2. 写入 length（先转字节数组）
        message = SdkUtils.concatBytes(message, SdkUtils.intToBytes(bleTLV.getLength(), 1, ByteOrder.LITTLE_ENDIAN));
        // 3. 写入 value
        message = SdkUtils.concatBytes(message, bleTLV.getValue());
      }

      // 封装数据
      message = SdkUtils.concatBytes(SdkUtils.intToBytes(message.length, 2, ByteOrder.LITTLE_ENDIAN), message);
      message = SdkUtils.concatBytes(SdkUtils.intToBytes(tag, 1, ByteOrder.LITTLE_ENDIAN), message);
      message = SdkUtils.concatBytes(SdkUtils.intToBytes(0, 1, ByteOrder.LITTLE_ENDIAN), message);
      message = SdkUtils.concatBytes(message, SdkUtils.intToBytes(message.length, 2, ByteOrder.LITTLE_ENDIAN));
    }

    startSending(SdkUtils.splitIntoPackets(security, message));
  }

  /**
   * 开始发送数据包
   *
   * @param packet packets to write
   */
  public final void startSending(List<byte[]> packet) {
    // An empty packet list leaves any earlier write state unchanged.
    if (packet == null || packet.isEmpty()) return;
    this.chunks = packet;
    this.writing = true;
    this.chunkIndex = 0;
    removeMessage(MSG_NOTIFY_TIMEOUT);
    sendMessageDelayed(Message.obtain(handler, MSG_WRITE_CHUNK, null), 0);
  }

  /**
   * Marks the device as bound when a feed id is given and reports the status to the config callback.
   *
   * @param device  device the status belongs to
   * @param code    Wi-Fi status code
   * @param traceId feed id of the device
   */
  public final void onDeviceBound(BleDevice device, int code, String traceId) {
    // The device is only marked bound when a non-empty feed id is given. The status is forwarded
    // in every case.
    if (device != null && !TextUtils.isEmpty(traceId)) {
      device.setBindStatus(1);
      device.setFeedId(traceId);
    }
    sendMessageDelayed(Message.obtain(handler, MSG_DEVICE_BOUND, new Object[]{device, code}), 0);
  }

}
