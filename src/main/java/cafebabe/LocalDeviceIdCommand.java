package cafebabe;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.localcontrol.model.packet.DeviceResponseParser;

import java.util.ArrayList;
import java.util.List;

/**
 * command for local handler
 *
 */
public class LocalDeviceIdCommand extends BaseLocalControlTask {
    /**
     * Protocol handler passed in at construction; it is only stored here.
     */
    public final HiLinkLocalControlAdaptor listener;

    /**
     * Instantiates a new Local device id command.
     *
     * @param handler     the local handler
     * @param commandName the command name
     * @param callback    the call back
     * @param isNeedJson  the is need json
     */
    public LocalDeviceIdCommand(HiLinkLocalControlAdaptor handler, String commandName, BaseCallback callback,
        boolean isNeedJson) {
        super(commandName, callback, isNeedJson);
        this.listener = handler;
    }

    @Override
    public List<String> buildMessageList(DeviceResponseParser response) {
        List<String> ids = new ArrayList<>();
        if (response == null) {
            return ids;
        }
        JSONObject deviceInfos = new JSONObject();
        deviceInfos.put("deviceId", response.getDeviceId());
        ids.add(JsonUtil.parseObjectToString(deviceInfos));
        return ids;
    }
}
