/*
 * Holds what an audio init result callback needs: a log collector, a pending counter, a device
 * list and a connect callback. All four are given at construction and fixed for its lifetime.
 */
package cafebabe;

import com.huawei.audiobluetooth.api.IInitResultCallBack;
import com.huawei.plugin.remotelog.callback.ConnectDevicesCallback;
import com.huawei.plugin.remotelog.manager.collecter.AudioLogCollect;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * AudioInitCallback
 *
 */
public final class AudioInitCallback implements IInitResultCallBack {
    private final AudioLogCollect audioLogCollect;
    /**
     * Stores the caller's counter object itself, not a copy, so changes made to it elsewhere are
     * seen here too, and the reverse.
     */
    private final AtomicInteger pendingCount;
    /**
     * Raw List, stored by reference like the counter, so it is the caller's list and not a
     * snapshot of it.
     */
    private final List connectedDevices;
    private final ConnectDevicesCallback connectCallback;

    /**
     * 初始化Callback类。
     *
     * @param audioLogCollect audioLogCollect
     * @param connectedDevices connectedDevices
     * @param pendingCount pendingCount
     * @param connectCallback connectCallback
     */
    public AudioInitCallback(AudioLogCollect audioLogCollect, List connectedDevices,
        AtomicInteger pendingCount, ConnectDevicesCallback connectCallback) {
        this.audioLogCollect = audioLogCollect;
        this.connectedDevices = connectedDevices;
        this.pendingCount = pendingCount;
        this.connectCallback = connectCallback;
    }
}
