/*
 * Checks ChannelBridge in tunnel mode: bytes taken from the local side are written unchanged to
 * the remote channel, even when they form an HTTP request. The test builds two real loopback
 * socket pairs and sets the bridge's tunnel flag and remote channel by hand. It then fills the
 * local buffer, calls processLocalData with the byte count, and reads from the remote peer until
 * every byte arrives or three seconds pass.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Once a CONNECT tunnel is up, text that looks like an HTTP request is forwarded to the remote
 * side as it is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelBridgeTest {
    @Test
    public void httpTextInTunnelIsForwarded() throws Exception {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        try (ServerSocketChannel localServer = ServerSocketChannel.open();
                ServerSocketChannel remoteServer = ServerSocketChannel.open()) {
            // Port 0 lets the system pick a free port for each server.
            localServer.bind(new InetSocketAddress(loopback, 0));
            remoteServer.bind(new InetSocketAddress(loopback, 0));
            // client and localChannel are the two ends of the local connection, and remoteChannel
            // and remotePeer are the two ends of the remote one.
            try (SocketChannel client = SocketChannel.open(localServer.getLocalAddress());
                    SocketChannel localChannel = localServer.accept();
                    SocketChannel remoteChannel = SocketChannel.open(remoteServer.getLocalAddress());
                    SocketChannel remotePeer = remoteServer.accept()) {
                ChannelBridge bridge = new ChannelBridge(localChannel);
                // Setting these fields directly puts the bridge in the state that follows a
                // CONNECT handshake.
                bridge.connectTunnel = true;
                bridge.remoteChannel = remoteChannel;
                byte[] data = "GET /index.html HTTP/1.1\r\nHost: example\r\n\r\n".getBytes(StandardCharsets.UTF_8);
                // The request is placed in the local buffer as if it had been read from the
                // client, and processLocalData is given its length.
                bridge.localBuffer.put(data);

                bridge.processLocalData(data.length);

                // Non-blocking reads let the loop stop at the deadline instead of waiting on the
                // socket indefinitely.
                remotePeer.configureBlocking(false);
                ByteBuffer received = ByteBuffer.allocate(256);
                long end = System.currentTimeMillis() + 3000;
                while (received.position() < data.length && System.currentTimeMillis() < end) {
                    remotePeer.read(received);
                    Thread.sleep(10);
                }
                // Only the bytes received, up to the buffer position, are compared with the bytes
                // sent.
                assertEquals(new String(data, StandardCharsets.UTF_8),
                    new String(received.array(), 0, received.position(), StandardCharsets.UTF_8));
            }
        }
    }
}
