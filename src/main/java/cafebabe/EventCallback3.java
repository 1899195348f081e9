package cafebabe;

import java.util.Map;

/**
 * event callback
 *
 */
public class EventCallback3 {
    /**
     * onEvent
     *
     * @param requestId requestId
     * @param state String
     * @param extMap Map<String, Object>
     */
    public void onEvent(int requestId, String state, Map<String, Object> extMap) {}
}
