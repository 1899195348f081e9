/*
 * Keeps one shared registry that maps integer sequence numbers to ChannelBridge objects and writes
 * incoming byte chunks to the matching bridge's local channel. registerChannel gives each bridge
 * the next number and stores it. writeData later looks the bridge up by that number. getInstance
 * creates the single instance lazily using double-checked locking on lock. reset and clearChannels
 * drop every bridge and restart the numbering.
 */
package cafebabe;

import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentHashMap;

public class ChannelManager {
    public static final String TAG = "bp0";
    /**
     * volatile makes a thread that reads the field outside the lock see a fully constructed
     * instance.
     */
    public static volatile ChannelManager channelManager = null;
    public static final Object lock = new Object();
    public ConcurrentHashMap<Integer, ChannelBridge> channelBridges;
    /**
     * Holds the last number handed out. Zero means none has been issued since construction or the
     * last clear.
     */
    public int sequenceCounter;

    public static ChannelManager getInstance() {
        if (channelManager == null) {
            synchronized (lock) {
                if (channelManager == null) {
                    channelManager = new ChannelManager();
                }
            }
        }
        return channelManager;
    }

    public ChannelManager() {
        this.sequenceCounter = 0;
        this.channelBridges = new ConcurrentHashMap<>(20);
    }

    public void reset() {
        clearChannels();
    }

    public final void clearChannels() {
        this.channelBridges.clear();
        this.sequenceCounter = 0;
    }

    public void writeData(int sequence, byte[] data, boolean isFinished) {
        // A write to an unregistered sequence is logged and dropped. No entry is created for it.
        if (!this.channelBridges.containsKey(Integer.valueOf(sequence))) {
            LogUtil4.warnWithFile(true, TAG, "writeBluetoothData failed, sequence have no channelBridge, sequence: ", Integer.valueOf(sequence));
            return;
        }
        ChannelBridge channelBridge = this.channelBridges.get(Integer.valueOf(sequence));
        if (channelBridge == null) {
            LogUtil4.warnWithFile(true, TAG, "get channelBright is null");
        } else if (data == null || data.length <= 0) {
            LogUtil4.warnWithFile(true, TAG, "writeBlueToothData failed, data is null or empty, hash: ", CommonLibUtil.toHashString(channelBridge.getInstanceHash()));
        } else {
            try {
                channelBridge.flushToLocal(ByteBuffer.wrap(data), data.length);
                LogUtil4.infoWithFile(true, TAG, "writing data to localChannel, sequence: ", Integer.valueOf(sequence), ", data len ", Integer.valueOf(data.length));
                // On the final chunk of a bridge that is not a connect tunnel, the output side of
                // the local socket is shut down and the local end is closed. Tunnel bridges stay
                // open for further traffic.
                if (isFinished && !channelBridge.isConnectTunnel()) {
                    channelBridge.getLocalChannel().socket().shutdownOutput();
                    channelBridge.closeLocal();
                }
            } catch (IOException e) {
                LogUtil4.errorWithFile(true, TAG, "hash ", CommonLibUtil.toHashString(channelBridge.getInstanceHash()), " writeBlueToothData failed, sequence: ", Integer.valueOf(sequence));
            }
        }
    }

    /**
     * The bridge is stored in a map of ChannelBridge values, so BluetoothProxyRequest has to be
     * usable as one. A null bridge is refused with false.
     */
    public boolean registerChannel(BluetoothProxyRequest bridge) {
        if (bridge == null) {
            return false;
        }
        // Numbering is pre-increment. After a reset, the first bridge registered gets sequence 1
        // and the second gets 2. The same number is also written into the bridge through
        // setSequence.
        int i = this.sequenceCounter + 1;
        this.sequenceCounter = i;
        this.channelBridges.put(Integer.valueOf(i), bridge);
        bridge.setSequence(this.sequenceCounter);
        return true;
    }
}
