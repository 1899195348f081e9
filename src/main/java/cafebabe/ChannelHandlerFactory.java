/*
 * Local proxy server whose accepted socket channels are each wrapped in a BluetoothProxyRequest;
 * stopping defers entirely to the base server.
 */
package cafebabe;

import java.nio.channels.SocketChannel;

public class ChannelHandlerFactory extends LocalProxyServer {
    public ChannelHandlerFactory(SuccessCallback2 callback) {
        super(callback);
    }

    @Override
    public ChannelBridge createChannelBridge(SocketChannel socketChannel) {
        return new BluetoothProxyRequest(socketChannel);
    }

    @Override
    public void stop() {
        super.stop();
    }
}
