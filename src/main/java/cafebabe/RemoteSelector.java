/*
 * Runs one NIO selector on its own thread and hands each readable remote channel to its
 * ChannelBridge. Other threads queue bridges, and the selector thread registers them between
 * selects. run opens the selector, so it must start before addWaitRegisterBridge. close ends the
 * loop.
 */
package cafebabe;

import java.io.IOException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.ClosedSelectorException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

public class RemoteSelector implements Runnable {
    public static final String TAG = "iy9";
    /**
     * Volatile so the double-checked lock in getInstance cannot publish a half-built instance.
     */
    public static volatile RemoteSelector instance;
    public static final Object LOCK = new Object();
    public volatile boolean running = false;
    public Selector selector;
    public ConcurrentLinkedQueue<ChannelBridge> pendingBridges = new ConcurrentLinkedQueue<>();

    public static RemoteSelector getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RemoteSelector();
                }
            }
        }
        return instance;
    }

    public void addWaitRegisterBridge(ChannelBridge channelBridge) {
        if (channelBridge != null) {
            // Queued for the selector thread because registering a channel blocks while another
            // thread sits in select on that selector.
            pendingBridges.add(channelBridge);
            // wake the blocking select so the bridge gets registered
            selector.wakeup();
        } else {
            Logger4.warnWithFile(true, TAG, "channelBridge is null, addWaitRegisterBridge failed");
        }
    }

    public final void openSelector() {
        try {
            selector = Selector.open();
            // running turns true only on success, so a failed open makes selectLoop exit at once.
            running = true;
        } catch (IOException e) {
            Logger4.errorWithFile(true, TAG, "Selector Open failed, can't create Remote Selector");
        }
    }

    public boolean isRunning() {
        return running;
    }

    public final void selectLoop() {
        while (running) {
            try {
                registerPendingBridges();
            } catch (IOException | ClosedSelectorException e) {
                Logger4.errorWithFile(true, TAG, "selector select failed");
            }
        }
    }

    public final void registerRemoteChannel(SocketChannel remoteChannel, ChannelBridge channelBridge) {
        try {
            remoteChannel.register(selector, SelectionKey.OP_READ, channelBridge);
            channelBridge.setRemoteSelectionKey(remoteChannel.keyFor(selector));
        } catch (ClosedChannelException e) {
            Logger4.errorWithFile(true, TAG, "listenRemoteChannel failed, can't finish register remote channel");
        }
    }

    public final void selectReadyKeys() throws IOException {
        int readyChannels = selector.select();
        if (readyChannels > 0) {
            Set<SelectionKey> selectedKeys = selector.selectedKeys();
            Iterator<SelectionKey> keyIterator = selectedKeys.iterator();
            while (keyIterator.hasNext()) {
                SelectionKey key = keyIterator.next();
                if (key.isReadable() && key.attachment() instanceof ChannelBridge) {
                    ((ChannelBridge) key.attachment()).readFromRemote();
                }
                // The selector never removes handled keys itself, so without this a key would be
                // reported again.
                keyIterator.remove();
            }
        }
    }

    public final void registerPendingBridges() throws IOException {
        while (true) {
            // Drains the queue first, dropping bridges without a remote channel, then runs one
            // select.
            ChannelBridge channelBridge = pendingBridges.poll();
            if (channelBridge == null) {
                selectReadyKeys();
                return;
            }
            if (channelBridge.getRemoteChannel() != null) {
                registerRemoteChannel(channelBridge.getRemoteChannel(), channelBridge);
            }
        }
    }

    public void close() {
        running = false;
        pendingBridges.clear();
        HttpRequestUtil.closeQuietly(selector);
    }

    @Override
    public void run() {
        openSelector();
        selectLoop();
        Logger4.infoWithFile(true, TAG, "RemoteSelector close success");
    }
}
