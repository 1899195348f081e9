package cafebabe;

import org.json.JSONObject;

/**
 * 基础类
 *
 */
public abstract class BaseEvent {
    /**
     * Plain holder for event data, with the event name supplied by subclasses. setParams stores
     * the given JSONObject reference.
     */
    public String eventId;

    public String eventType;

    public String happenTime;

    public JSONObject params;

    /**
     * 获取事件id
     *
     * @return String id
     */
    public String getEventId() {
        return eventId;
    }

    /**
     * 获取类型
     *
     * @return String type
     */
    public String getEventType() {
        return eventType;
    }

    /**
     * 获取事件发生时间
     *
     * @return String happenTime
     */
    public String getHappenTime() {
        return happenTime;
    }

    /**
     * 获取参数事件
     *
     * @return JSONObject params
     */
    public JSONObject getParams() {
        return params;
    }

    /**
     * 设置事件id
     *
     * @param eventId String eventId
     */
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * event type
     *
     * @param eventType String eventType
     */
    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    /**
     * 设置发生时间
     *
     * @param happenTime String happenTime
     */
    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    /**
     * 设置参数事件
     *
     * @param params 事件
     */
    public void setParams(JSONObject params) {
        this.params = params;
    }

    /**
     * 获取事件名称
     *
     * @return String name
     */
    public abstract String getEventName();
}
