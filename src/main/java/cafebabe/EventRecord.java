/*
 * Turns an event into JSON by adding its id, type, time and content to the JSON that the parent
 * class builds.
 */
package cafebabe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报服务的事件
 *
 */
public class EventRecord extends EventHandler {
    private String eventId;

    private long eventTime;

    private int eventType;

    private String eventContent;

    /**
     * 创建空白事件实例
     *
     * @return 事件实例
     */
    public static EventRecord getBlankInstance() {
        return new EventRecord();
    }

    @Override
    public JSONObject toJsonObject() {
        try {
            // A null result from the parent, or a JSONException from any put, makes this method
            // return null, so callers must handle null.
            final JSONObject json = super.toJsonObject();
            if (json == null) {
                return null;
            }
            json.put("eventId", eventId);
            json.put("eventType", eventType);
            json.put("eventTime", eventTime);
            // A null content is written as an empty string rather than left out of the JSON.
            json.put("eventContent", eventContent == null ? "" : eventContent);
            return json;
        } catch (JSONException e) {
            AppLog2.logException(e);
            return null;
        }
    }

    @Override
    public String getEventName() {
        return super.getEventName();
    }
}
