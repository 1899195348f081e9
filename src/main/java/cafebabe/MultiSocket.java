/*
 * Opens one non-blocking UDP channel for each non-loopback IPv4 address found on the device's
 * interfaces, binds each to an ephemeral port and registers it for reads on one shared selector.
 * networkList and channels are index-aligned, so slot i of channels is bound to the address at
 * slot i of networkList. send writes the same buffer out through every channel. receivePackets
 * waits up to a second on the selector and turns each readable key into a DatagramPacket. close
 * shuts the channels and then the selector under mLock and clears the selector field, after which
 * receivePackets returns empty lists.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.channels.CancelledKeyException;
import java.nio.channels.ClosedSelectorException;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;

public class MultiSocket {
    /**
     * Receive buffer size
     */
    private static final int BYTE_SIZE = 0x80000;

    public String tag;

    /**
     * Starts as an empty array, so send and close loop zero times when no address was found.
     */
    public DatagramChannel[] channels = new DatagramChannel[0];

    public ArrayList<String> networkList = new ArrayList<>();

    /**
     * Volatile because close sets it to null; receivePackets works on a local copy so the value
     * cannot change between its check and its use.
     */
    public volatile Selector selector;

    /**
     * Only close synchronizes on this lock.
     */
    public final Object mLock = new Object();

    public MultiSocket(long rpId) {
        // The tag is set before collectNetworkAddresses runs so that its log lines carry it; rpId
        // 42 gives "multi_42".
        this.tag = "multi_".concat(String.valueOf(rpId));
        collectNetworkAddresses();
        if (!networkList.isEmpty()) {
            channels = new DatagramChannel[networkList.size()];
            try {
                selector = Selector.open();
                for (int i = 0; i < networkList.size(); i++) {
                    channels[i] = DatagramChannel.open();
                    // Port 0 lets the system pick a free port on each address.
                    channels[i].bind(new InetSocketAddress(networkList.get(i), 0));
                    channels[i].configureBlocking(false);
                    channels[i].register(selector, SelectionKey.OP_READ);
                }
            } catch (IOException e) {
                // An exception part way through leaves the later slots of channels null; send and
                // close skip null slots.
                Log.error(true, tag, "new MultiSocket Exception");
            }
        }
    }

    public final DatagramPacket receivePacket(SelectionKey key) {
        if (!(key.channel() instanceof DatagramChannel)) {
            Log.warn(true, tag, "handlePackage channel is not DatagramChannel");
            return null;
        }
        SocketAddress socketAddress = null;
        DatagramPacket datagramPacket = null;
        DatagramChannel datagramChannel = (DatagramChannel) key.channel();
        // A new buffer per call means each returned packet owns its backing array, so later
        // receives do not overwrite earlier packets.
        ByteBuffer byteBuffer = ByteBuffer.allocate(BYTE_SIZE);
        byteBuffer.clear();
        try {
            // On a non-blocking channel with nothing pending, receive returns null and writes
            // nothing, so the flip gives limit 0 and the packet has length 0 with no address set.
            // A datagram larger than the buffer is cut to the buffer size.
            socketAddress = datagramChannel.receive(byteBuffer);
            byteBuffer.flip(); // 在读之前都要调用flip方法
            // The packet length is the buffer limit after flip, so getLength() reports the
            // datagram size rather than the buffer size.
            datagramPacket = new DatagramPacket(byteBuffer.array(), byteBuffer.limit());
            if (socketAddress != null) {
                datagramPacket.setSocketAddress(socketAddress);
            }
            Log.debug(true, tag, "receive package len:", datagramPacket.getLength());
        } catch (IOException e) {
            Log.error(true, tag, "read channel failed");
        } catch (IllegalArgumentException e) {
            Log.error(true, tag, "IllegalArgumentException failed");
        }
        // Null when the key's channel is not a DatagramChannel or when receiving throws, so
        // callers can get null entries in the list.
        return datagramPacket;
    }

    /**
     * sendPackage
     *
     * @param sendBuffer sendBuffer
     * @param address address
     * @param port port
     */
    public void send(ByteBuffer sendBuffer, InetAddress address, int port) {
        // Each channel is given the same buffer in turn.
        if (channels == null || sendBuffer == null || address == null) {
            Log.warn(true, tag, "send package param is invalid");
            return;
        }
        InetSocketAddress socketAddress = new InetSocketAddress(address, port);
        for (int i = 0; i < channels.length; i++) {
            DatagramChannel channel = channels[i];
            if (channel != null) {
                try {
                    channel.send(sendBuffer, socketAddress);
                } catch (IOException e) {
                    // Because the arrays are index-aligned, the failing channel is logged with its
                    // own bound address; the loop then carries on with the rest.
                    Log.error(true, tag, CommonLibUtil.fuzzyData(networkList.get(i)), "send package fail");
                }
                // send advances the buffer position, and rewind puts it back to 0 for the next
                // channel. Every channel after the first therefore sends from the buffer's start,
                // so callers should pass a buffer at position 0 for all channels to send the same
                // bytes.
                sendBuffer.rewind();
            }
        }
        Log.info(true, tag, "send channel end");
    }

    /**
     * Null and empty sets return at once and null keys are skipped. A change to the set during
     * iteration surfaces as ConcurrentModificationException, which close catches.
     */
    public final void cancelKeys(Set<SelectionKey> selectionKeys) throws ConcurrentModificationException {
        if (selectionKeys == null || selectionKeys.isEmpty()) {
            return;
        }

        for (SelectionKey key : selectionKeys) {
            if (key == null) {
                continue;
            }
            try {
                key.cancel();
            } catch (CancelledKeyException e) {
                Log.error(true, tag, "cancel key error");
            }
        }
    }

    /**
     * 状态检查
     *
     * @return boolean
     */
    public boolean checkState() {
        // Only checks that addresses were found and that the selector and channel array exist;
        // slots left null by a failed open still pass.
        if (networkList.isEmpty()) {
            Log.warn(true, tag, "mNetworkList empty");
            return false;
        } else if (selector == null) {
            Log.warn(true, tag, "mSelector empty");
            return false;
        } else if (channels == null) {
            Log.warn(true, tag, "mChannels is empty");
            return false;
        }
        return true;
    }

    /**
     * receivePackages
     *
     * @return DatagramPacket
     */
    public List<DatagramPacket> receivePackets() {
        List<DatagramPacket> datagramPacketList = new ArrayList<>();
        Selector selectorCopy = selector;
        // Returns an empty list when the selector was never opened, has been closed, or was
        // cleared by close.
        if (channels == null || selectorCopy == null || !selectorCopy.isOpen()) {
            Log.warn(true, tag, "channel is null");
            return datagramPacketList;
        }
        try {
            // Blocks for at most one second waiting for readable channels.
            boolean more = selectorCopy.select(1000) != -1; // timeout 1000ms
            if (!more) {
                return datagramPacketList;
            }
            Set<SelectionKey> selectionKeys = selectorCopy.selectedKeys();
            // The selected set is cleared after handling, so keys handled in this call only show
            // up again when the next select finds them ready.
            for (SelectionKey key : selectionKeys) {
                if (key != null && key.isValid() && key.isReadable()) {
                    datagramPacketList.add(receivePacket(key));
                }
            }
            selectionKeys.clear();
        } catch (IOException e) {
            // Errors are logged and the packets collected so far are still returned.
            Log.error(true, tag, "receive package error");
        } catch (ClosedSelectorException | CancelledKeyException e) {
            Log.error(true, tag, "selector closed");
        }
        return datagramPacketList;
    }

    /**
     * close
     */
    public void close() {
        synchronized (mLock) {
            Log.info(true, tag, "close multisocket");
            if (channels == null) {
                Log.warn(true, tag, "close channel is null");
                return;
            }
            for (DatagramChannel channel : channels) {
                if (channel != null) {
                    try {
                        // Each channel is closed on its own, so one failure does not stop the
                        // others.
                        channel.close();
                    } catch (IOException e) {
                        Log.error(true, tag, "close failed");
                    }
                }
            }

            if (selector == null) {
                Log.warn(true, tag, "selector is null");
                return;
            }
            Set<SelectionKey> selectionKeySet = null;
            try {
                // On an already closed selector this throws, leaving the set null, and cancelKeys
                // then returns at once.
                selectionKeySet = selector.selectedKeys();
            } catch (ClosedSelectorException e) {
                Log.error(true, tag, "selectedKeys error");
            }
            try {
                cancelKeys(selectionKeySet);
            } catch (ConcurrentModificationException e) {
                Log.error(true, tag, "cancel selection keys error.");
            }
            try {
                selector.close();
            } catch (IOException e) {
                Log.warn(true, tag, "close mSelector IOException");
            } finally {
                // Cleared even if close throws, so a second close stops after closing the channels
                // again.
                selector = null;
            }
        }
    }

    /**
     * collectNetworkAddresses
     */
    public final void collectNetworkAddresses() {
        Enumeration<NetworkInterface> allInterfaces = null;
        try {
            allInterfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            Log.error(true, tag, "getAllNetInterface SocketExceptio");
        }
        if (allInterfaces == null) {
            Log.warn(true, tag, "can not get network");
            return;
        }
        while (allInterfaces.hasMoreElements()) {
            NetworkInterface netInterface = allInterfaces.nextElement();
            if (netInterface == null) {
                continue;
            }
            Enumeration<InetAddress> addresses = netInterface.getInetAddresses();
            while (addresses.hasMoreElements()) {
                InetAddress address = addresses.nextElement();
                // IPv6 addresses are skipped, so only IPv4 text addresses are collected.
                if (address instanceof Inet6Address || address == null) {
                    continue;
                }
                String ip = address.getHostAddress();
                if (TextUtils.equals(ip, "127.0.0.1")) {
                    continue;
                }
                networkList.add(ip);
            }
        }
    }
}
