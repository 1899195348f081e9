/*
 * Extends Task4 and EventCallback4 with a setter for a two-level string-keyed map of EventHandler
 * objects.
 */
package cafebabe;

import java.util.HashMap;

public interface PerfMapSetter extends Task4, EventCallback4 {
    /**
     * 设置性能数据表
     *
     * @param perfSourceArrayMap 性能数据表
     */
    void setPerfMap(HashMap<String, HashMap<String, EventHandler>> perfSourceArrayMap);
}
