/*
 * Calls LocalProxyServer.registerLocalChannel with a selector that is already closed, so
 * registration cannot succeed, and then checks the channel.
 */
package cafebabe;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.channels.SocketChannel;

/**
 * An accepted connection that cannot be registered with the selector is closed.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalProxyServerTest {
    @Test
    public void unregisteredChannelIsClosed() throws Exception {
        LocalProxyServer server = new LocalProxyServer(null);
        // Registering with a closed Selector throws ClosedSelectorException. The channel is also
        // made non-blocking below, since a blocking channel would throw
        // IllegalBlockingModeException instead.
        server.selector = java.nio.channels.Selector.open();
        server.selector.close();
        SocketChannel channel = SocketChannel.open();
        channel.configureBlocking(false);
        server.registerLocalChannel(channel, new ChannelBridge(channel));
        assertFalse(channel.isOpen());
    }
}
