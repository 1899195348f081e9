/*
 * Forwards data read from a proxied SocketChannel as PluginRequest objects through
 * DeviceDataSender, tagged with this bridge's sequence. HTTP requests pass from handleProxyRequest
 * to handleProxyUrl, which first registers the bridge with ChannelManager while the sequence is
 * negative; non-HTTP data is sent only once the sequence is positive.
 */
package cafebabe;

import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.nio.channels.SocketChannel;
import java.nio.charset.Charset;

/**
 * Http代理请求处理分发类
 */
public class BluetoothProxyRequest extends ChannelBridge {
    public static final String TAG = "ro0";
    /**
     * -1 means unassigned; volatile so a value set by setSequence on another thread is visible to
     * both send paths.
     */
    public volatile int sequence = -1;

    public BluetoothProxyRequest(SocketChannel socketChannel) {
        super(socketChannel);
    }

    @Override
    public void handleProxyRequest(HttpRequestHeader httpRequestModel, byte[] requestData, int requestLen) {
        if (httpRequestModel == null || requestData == null || requestData.length == 0) {
            Logger4.warnWithFile(true, TAG, "handleNonHttpRequest failed, params is empty");
            return;
        }
        handleProxyUrl(httpRequestModel, requestData, requestLen);
    }

    @Override
    public void forwardNonHttp(byte[] requestData, int readNum) {
        if (requestData == null || requestData.length <= 0) {
            Logger4.warnWithFile(true, TAG, "handleNonHttpRequest failed, requestData is empty");
            return;
        }
        // Zero also counts as unassigned, so non-HTTP bytes that arrive before a positive sequence
        // are only logged, never sent.
        if (sequence <= 0) {
            Logger4.infoWithFile(true, TAG, "data have no sequence: ", CommonLibUtil.toHashString(getInstanceHash()));
        } else {
            Logger4.infoWithFile(true, TAG, "data ", CommonLibUtil.toHashString(getInstanceHash()), ", Bluetooth "
                + "proxy loading no http data sequence:", CommonLibUtil.toHashString(getInstanceHash()),
                ", length: ", sequence, " numRead: ", readNum);
            // ISO-8859-1 maps each byte to one char, so the first readNum bytes pass through
            // unchanged.
            PluginRequest request = new PluginRequest(sequence, new String(requestData, 0, readNum,
                Charset.forName("ISO_8859_1")));
            DeviceDataSender.getInstance().sendData(request);
        }
    }

    public final void handleProxyUrl(HttpRequestHeader httpRequestModel, byte[] requestData, int requestLen) {
        if (sequence < 0) {
            // 尚未分配序号时，注册插件消息通道
            ChannelManager.getInstance().registerChannel(this);
        }
        Logger4.infoWithFile(true, TAG, "data ", CommonLibUtil.toHashString(getInstanceHash()),
            " BlueTooth proxy loading url, sequence num: ", sequence,
            ", url ", CommonLibUtil.toHashString(httpRequestModel.getPath()));
        // Sent even when the sequence is still negative, carrying whatever value the field holds
        // at this moment.
        PluginRequest request = new PluginRequest(sequence, new String(requestData, 0, requestLen,
            Charset.forName("ISO_8859_1")));
        DeviceDataSender.getInstance().sendData(request);
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
}
