/*
 * Runs a non-blocking TCP listener on the device's LAN IPv4 address so a local browser can
 * connect. run opens a Selector and a ServerSocketChannel, binds them to a system-chosen port,
 * reports that port through the SuccessCallback2, and then blocks in a select loop until stop
 * clears isRunning and closes both. Inside the loop, an acceptable key accepts one connection,
 * wraps it in a ChannelBridge and registers it for reads with the bridge attached. A readable key
 * passes control to that bridge's readFromLocal. Because run blocks, stop, isRunning and localPort
 * are the ways other threads interact with it.
 */
package cafebabe;

import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.ClosedSelectorException;
import java.nio.channels.IllegalBlockingModeException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The NIO local proxy service is used to communicate between the local browser
 *
 */
public class LocalProxyServer implements Runnable {
    public static final String TAG = "px6";

    /**
     * Created in run and null before then, which runSelectorLoop treats as a reason to stop.
     */
    public Selector selector;

    public ServerSocketChannel acceptChannel;

    /**
     * Set in run to the port the system picked; it stays 0 until binding succeeds. volatile so
     * other threads read the value written there.
     */
    public volatile int localPort;

    public SuccessCallback2 listener;

    /**
     * Cleared by stop to end the select loop. run sets it true only after the listener has been
     * told the port, so isRunning() can still be false inside onSuccess.
     */
    public volatile boolean isRunning = false;

    /**
     * 构造函数
     *
     * @param listener start callback
     */
    public LocalProxyServer(SuccessCallback2 listener) {
        this.listener = listener;
    }

    /**
     * 是否在运行接收状态
     *
     * @return boolean
     */
    public boolean isRunning() {
        return isRunning;
    }

    /**
     * 运行本地代理服务
     */
    public final void runSelectorLoop() {
        // Guards against calls made before run has opened both resources; it closes whatever
        // exists and leaves isRunning false.
        if ((selector == null) || (acceptChannel == null)) {
            LogUtil4.errorWithFile(true, TAG, "selectorLocal is null or acceptChannel is null,"
                    + "can't run local selector listen");
            stop();
            return;
        }
        while (isRunning) {
            try {
                // select blocks until a key is ready or the selector is closed by stop; after
                // either, the while test on isRunning decides whether to go on.
                int keyCount = selector.select();
                if (keyCount > 0) {
                    handleSelectedKeys();
                }
            } catch (IOException | ClosedSelectorException | NoSuchElementException exception) {
                LogUtil4.errorWithFile(true, TAG, "selectorLocal select failed, happen ERROR");
            }
        }
    }

    /**
     * 创建ChannelBridge
     *
     * @param localChannel localChannel
     * @return ChannelBridge
     */
    public ChannelBridge createChannelBridge(SocketChannel localChannel) {
        // Public and non-final, so a subclass can supply a different bridge for each accepted
        // channel.
        return new ChannelBridge(localChannel);
    }

    /**
     * Register the Chrome socket to selector
     *
     * @param localChannel localChannel
     * @param channelBridge channelBridge
     */
    public final void registerLocalChannel(SocketChannel localChannel, ChannelBridge channelBridge) {
        try {
            // The bridge is attached to the key so readFromChrome can find it, and the key is then
            // looked up and given to the bridge. On failure the channel is closed and the bridge
            // never receives a key.
            localChannel.register(selector, SelectionKey.OP_READ, channelBridge);
            channelBridge.setLocalSelectionKey(localChannel.keyFor(selector));
        } catch (ClosedChannelException | ClosedSelectorException | IllegalBlockingModeException
                | IllegalArgumentException | CancelledKeyException exception) {
            LogUtil4.errorWithFile(true, TAG, "listenLocalChannel failed");
            HttpRequestUtil.closeQuietly(localChannel);
        }
    }

    /**
     * Processing the selected SelectionKey
     */
    public final void handleSelectedKeys() {
        Iterator<SelectionKey> iterator = selector.selectedKeys().iterator();
        while (iterator.hasNext()) {
            SelectionKey key = iterator.next();
            try {
                // Read is checked before accept. A key cancelled in the meantime throws
                // CancelledKeyException, which is logged, and the key is still removed below.
                if (key.isReadable()) {
                    readFromChrome(key);
                }
                if (key.isAcceptable()) {
                    acceptConnection();
                }
            } catch (CancelledKeyException exception) {
                LogUtil4.errorWithFile(true, TAG, "selection have closed，no process, ERROR");
            }
            // The key must leave the selected set, otherwise the next pass would handle it again
            // even with nothing new to do.
            iterator.remove();
        }
    }

    /**
     * Receiving SocketChannel requests from partners locally
     */
    public final void acceptConnection() {
        SocketChannel localChannel = null;
        try {
            // In non-blocking mode accept returns null when no connection is pending, which is
            // handled by returning early.
            localChannel = acceptChannel.accept();
            if (localChannel == null) {
                LogUtil4.warnWithFile(true, TAG, "localChannel is null, accept will return");
                return;
            }
            // The channel must be non-blocking before it is registered; otherwise register throws
            // IllegalBlockingModeException, which registerLocalChannel catches.
            localChannel.configureBlocking(false);
            ChannelBridge channelBridge = createChannelBridge(localChannel);
            LogUtil4.infoWithFile(true, TAG, "create ChannelBridge hash: " + channelBridge.hashCode());
            registerLocalChannel(localChannel, channelBridge);
        } catch (IOException exception) {
            LogUtil4.errorWithFile(true, TAG, "accept chrome link failed, ERROR");
            HttpRequestUtil.closeQuietly(localChannel);
        }
    }

    /**
     * Obtains the SocketChannel via key, which is a read event from a partner
     *
     * @param key key
     */
    public final void readFromChrome(SelectionKey key) {
        Object object = key.attachment();
        // Keys without a ChannelBridge attachment, such as the accept key, are skipped.
        if (object instanceof ChannelBridge) {
            ChannelBridge channelBridge = (ChannelBridge) object;
            LogUtil4.infoWithFile(true, TAG, "read request from Chrome: ",
                    SecurityUtils2.maskForLog("" + channelBridge.hashCode()));
            channelBridge.readFromLocal();
        }
    }

    /**
     * Close selector and acceptChannel
     */
    public void stop() {
        // Clearing the flag before closing means the loop ends as soon as select returns on the
        // closed selector.
        isRunning = false;
        HttpRequestUtil.closeQuietly(selector);
        HttpRequestUtil.closeQuietly(acceptChannel);
    }

    // 当前本机局域网可用的IPv4地址
    public final InetAddress getLocalHostAddress() throws UnknownHostException {
        // Returns the first address that passes getValidIpv4Address, in interface order. With
        // none, or on SocketException, it falls back to InetAddress.getLocalHost, which may throw
        // UnknownHostException.
        try {
            Enumeration<NetworkInterface> interfaceEnumeration = NetworkInterface.getNetworkInterfaces();
            while (interfaceEnumeration != null && interfaceEnumeration.hasMoreElements()) {
                NetworkInterface networkInterface = interfaceEnumeration.nextElement();
                InetAddress inetAddress = getValidIpv4Address(networkInterface);
                if (inetAddress != null) {
                    return inetAddress;
                }
            }
        } catch (SocketException socketException) {
            LogUtil4.errorWithFile(true, TAG, "Error when getting host ip address");
        }
        return InetAddress.getLocalHost();
    }

    public final InetAddress getValidIpv4Address(NetworkInterface networkInterface) throws SocketException {
        if (networkInterface == null) {
            return null;
        }
        // Loopback, virtual and down interfaces are rejected.
        if (networkInterface.isLoopback() || networkInterface.isVirtual()) {
            return null;
        }
        if (!networkInterface.isUp()) {
            return null;
        }
        Enumeration<InetAddress> enumAddress = networkInterface.getInetAddresses();
        if (!enumAddress.hasMoreElements()) {
            return null;
        }
        // Only the interface's first address is checked: if it is IPv6, the interface is rejected
        // even when an IPv4 address follows.
        InetAddress firstAddress = enumAddress.nextElement();
        return firstAddress instanceof Inet4Address ? firstAddress : null;
    }

    @Override
    public void run() {
        try {
            selector = Selector.open();
            acceptChannel = ServerSocketChannel.open();
            InetAddress localAddress = getLocalHostAddress();
            // Port 0 lets the system pick a free port, which is read back into localPort.
            acceptChannel.socket().bind(new InetSocketAddress(localAddress, 0));
            localPort = acceptChannel.socket().getLocalPort();
            acceptChannel.configureBlocking(false);
            acceptChannel.register(selector, SelectionKey.OP_ACCEPT);
            LogUtil4.infoWithFile(true, TAG, "will start proxy success");
            // The port is reported before isRunning is set and before the loop starts.
            if (listener != null) {
                listener.onSuccess(localPort);
            }
            isRunning = true;
            runSelectorLoop();
        } catch (IOException exception) {
            LogUtil4.errorWithFile(true, TAG, "init failed, can't start proxy");
            stop();
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "LocalSelector close success");
    }
}
