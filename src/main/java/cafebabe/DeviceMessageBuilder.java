/*
 * Turns a parsed local-control device response into a one-element list holding a JSON string with
 * the device id, IP address, data and protocol; a null parser yields null instead of a list.
 */
package cafebabe;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.localcontrol.model.packet.DeviceResponseParser;

import java.util.ArrayList;
import java.util.List;

public class DeviceMessageBuilder extends BaseLocalControlTask {
    /**
     * Stored at construction; buildMessageList does not read it.
     */
    public final MsdpLocalControlAdaptor repository;

    public DeviceMessageBuilder(MsdpLocalControlAdaptor repository, String taskId, BaseCallback baseCallback) {
        super(taskId, baseCallback);
        this.repository = repository;
    }

    @Override
    public List<String> buildMessageList(DeviceResponseParser deviceResponseParser) {
        if (deviceResponseParser == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.put("deviceId", deviceResponseParser.getDeviceId());
        json.put("deviceIp", deviceResponseParser.getHostAddressString());
        json.put("data", deviceResponseParser.getData());
        // The protocol is boxed to Integer so it is stored as a JSON number.
        json.put("protocol", Integer.valueOf(deviceResponseParser.getProtocol()));
        List<String> messageList = new ArrayList<>(1);
        messageList.add(JsonUtil.parseObjectToString(json));
        return messageList;
    }
}
