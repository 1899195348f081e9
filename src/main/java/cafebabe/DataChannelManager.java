package cafebabe;

import java.util.Arrays;

/**
 * Data channel of the byte stream: each chunk handed in is passed on, cut to its given length, as
 * one packet to the registered receiver.
 */
public class DataChannelManager {
    private static final DataChannelManager INSTANCE = new DataChannelManager();

    private ByteArrayCallback receiveDataInterface;

    public static DataChannelManager getInstance() {
        return INSTANCE;
    }

    public void setReceiveDataInterface(ByteArrayCallback callback) {
        this.receiveDataInterface = callback;
    }

    /**
     * Passes the first length bytes on; a null chunk, or no receiver, is dropped.
     */
    public void receiveData(byte[] bytes, int length) {
        ByteArrayCallback callback = this.receiveDataInterface;
        if (bytes == null || callback == null) {
            return;
        }
        int size = Math.min(Math.max(length, 0), bytes.length);
        callback.onData(Arrays.copyOf(bytes, size));
    }
}
