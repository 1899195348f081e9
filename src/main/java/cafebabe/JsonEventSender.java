package cafebabe;

import com.alibaba.fastjson.JSON;

/**
 * 字符串事件消息发送者
 */
public class JsonEventSender {
    public static JsonEventSender instance = new JsonEventSender();

    /**
     * 获取JsonEventSender实例对象
     *
     * @return JsonEventSender实例对象
     */
    public static JsonEventSender getInstance() {
        return instance;
    }

    /**
     * 指定字符串类型消息发送者
     *
     * @param alias 消息别名
     * @param jsonString 字符串
     */
    public void putString(String alias, String jsonString) {
        SyncMediator.getInstance().dispatch(alias, jsonString);
    }

    /**
     * 指定字符串类型消息发送者
     *
     * @param alias 消息别名
     * @param obj Object字符串
     */
    public void putObject(String alias, Object obj) {
        String json = JSON.toJSONString(obj);
        putString(alias, json);
    }
}
