package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.List;

/**
 * Datagrams received on the scan socket are handed to the scanner as packets of their own length.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiSocketTest {
    /** One received 5-byte datagram yields one packet of length 5, and a second poll yields none. */
    @Test
    public void oneDatagramGivesOnePacketOfItsOwnLength() throws Exception {
        MultiSocket socket = new MultiSocket(1L);
        try (Selector selector = Selector.open();
            DatagramChannel receiver = DatagramChannel.open();
            DatagramChannel sender = DatagramChannel.open()) {
            receiver.bind(new InetSocketAddress("127.0.0.1", 0));
            receiver.configureBlocking(false);
            receiver.register(selector, SelectionKey.OP_READ);
            socket.selector = selector;
            socket.channels = new DatagramChannel[] {receiver};
            sender.send(ByteBuffer.wrap(new byte[] {1, 2, 3, 4, 5}), receiver.getLocalAddress());

            List<DatagramPacket> first = socket.receivePackets();
            assertEquals(1, first.size());
            assertEquals(5, first.get(0).getLength());
            assertEquals(0, socket.receivePackets().size());
        }
    }
}
