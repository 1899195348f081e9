package cafebabe;

import java.util.LinkedHashMap;

/**
 * Receives event log lines together with their ordered tags.
 */
public interface EventListener2 {
    /**
     * Capture the event
     *
     * @param event String event log
     * @param tags  LinkedHashMap tag
     */
    void onEvent(String event, LinkedHashMap<String, String> tags);
}
