/*
 * Splits a plugin request's data string into numbered packets and queues each packet for BLE
 * writing. Each packet is the request code, a dash, a 1-based index and '#', followed by up to 450
 * characters of the data. All are encoded as ISO-8859-1 and passed in order to
 * BleWriteService.enqueueData. The instance is a lazily built, double-checked singleton.
 */
package cafebabe;

import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * 数据发送
 *
 */
public class DeviceDataSender {
    public static final String TAG = "cp0";

    public static volatile DeviceDataSender instance = null;

    public static final Object LOCK = new Object();

    /**
     * 获取单例
     *
     * @return 单例
     */
    public static DeviceDataSender getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DeviceDataSender();
                }
            }
        }
        return instance;
    }

    /**
     * 数据发送
     *
     * @param pluginRequest 插件请求数据
     */
    public void sendData(PluginRequest pluginRequest) {
        // A null request or empty data sends nothing, so no zero-packet loop runs.
        if (null == pluginRequest) {
            return;
        }

        String description = pluginRequest.getData();
        if (TextUtils.isEmpty(description)) {
            return;
        }

        // 计算发送的包数目，每个包实际内容450个字符
        int maxPktSize = 480;
        int contentSize = 450;

        // Ceiling division. A length of 1000 gives 1000/450 = 2, and a remainder of 100 adds a
        // third packet.
        int sedLength = description.length() / contentSize;
        sedLength = description.length() % contentSize == 0 ? sedLength : sedLength + 1;

        // 480 is only the starting buffer capacity. It is not a limit, because the stream grows if
        // header plus content is larger.
        try (ByteArrayOutputStream stream = new ByteArrayOutputStream(maxPktSize)) {
            for (int i = 1; i <= sedLength; i++) {
                String heaText = pluginRequest.getCode() + "-" + i + "#";
                stream.write(heaText.getBytes(Charset.forName("ISO_8859_1")));

                // 如果是最后一包，就取剩下的所有字符
                int tempBefore = contentSize * (i - 1);
                // With 1000 characters the slices are [0,450), [450,900) and [900,1000).
                int tempNext = i == sedLength ? description.length() : (contentSize * i);
                String content = description.substring(tempBefore, tempNext);
                stream.write(content.getBytes(Charset.forName("ISO_8859_1")));

                byte[] data = stream.toByteArray();
                BleWriteService.enqueueData(data);
                // Reset after each packet so the next one does not carry the previous bytes.
                // toByteArray has already copied the data that was queued.
                stream.reset();
            }
        } catch (IOException exception) {
            LogUtil4.errorWithFile(true, TAG, "sendDataToDevice failed");
        }
    }
}
