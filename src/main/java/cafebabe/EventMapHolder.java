package cafebabe;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 用于设置事件与对应处理者映射的接口
 */
public interface EventMapHolder extends Task4, EventCallback4 {
    /**
     * 设置eventMap对象
     * @param eventMap 事件和对应事件的处理者
     */
    void setEventMap(HashMap<String, ArrayList<EventHandler>> eventMap);
}
