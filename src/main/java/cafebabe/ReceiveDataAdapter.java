/*
 * Forwards every received byte array, with its start index, to the shared DataChannelManager and
 * always accepts it; the constructor also registers the callback there as the receive interface.
 */
package cafebabe;

import androidx.annotation.Nullable;

/**
 * 接收数据
 *
 */
public class ReceiveDataAdapter extends ByteArrayFilter {
    /**
     * 初始化所需数据
     *
     * @param callback 回调接口
     */
    public ReceiveDataAdapter(ByteArrayCallback callback) {
        super(callback);
        DataChannelManager.getInstance().setReceiveDataInterface(callback);
    }

    @Override
    public boolean accept(byte[] bytes, @Nullable int startIndex) {
        DataChannelManager.getInstance().receiveData(bytes, startIndex);
        return true;
    }
}
