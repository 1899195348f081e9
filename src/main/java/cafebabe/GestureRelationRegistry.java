/*
 * For each gesture handler, keeps arrays of related handler ids read from a React Native
 * ReadableMap under "waitFor" and "simultaneousHandlers". Relation queries scan the array stored
 * under first.q() for the value of second.q(). configureRelations fills the maps, while
 * removeRelations and clearRelations empty them. shouldRecognizeSimultaneously and
 * shouldBeCancelledBy always return false.
 */
package cafebabe;

import android.util.SparseArray;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.swmansion.gesturehandler.GestureHandler;

/**
 * 手势关系登记表
 */
public class GestureRelationRegistry implements GestureRelationDecider {
    /**
     * 等待手势注册队列
     */
    public SparseArray<int[]> waitForMap;

    /**
     * 同时处理手势注册队列
     */
    public SparseArray<int[]> simultaneousMap;

    /**
     * Constructor
     */
    public GestureRelationRegistry() {
        // Both maps are keyed by a handler's q() value, and a new entry replaces any earlier array
        // for that key.
        waitForMap = new SparseArray<>();
        simultaneousMap = new SparseArray<>();
    }

    /**
     * 判断两种手势类型是否需要同时接收
     *
     * @param first  第一手势类型
     * @param second 第二手势类型
     * @return 两种手势类型是否需要同时接收
     */
    @Override
    public boolean shouldRecognizeSimultaneously(GestureHandler first, GestureHandler second) {
        return false;
    }

    /**
     * 判断第二手势是否登记为第一手势的同时处理手势
     *
     * @param first  第一手势类型
     * @param second 第二手势类型
     * @return 第二手势是否登记为第一手势的同时处理手势
     */
    @Override
    public boolean shouldRequireFailureOf(GestureHandler first, GestureHandler second) {
        // A key with no entry gives false. Example: if simultaneousMap holds {5: [7, 9]} and
        // first.q() is 5, second.q() of 9 returns true while 8 returns false.
        int[] hasMap = simultaneousMap.get(first.q());
        if (hasMap != null) {
            for (int i = 0; i < hasMap.length; i++) {
                if (hasMap[i] == second.q()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断是否允许当前手势取消其他手势事件
     *
     * @param first  第一手势类型
     * @param second 第二手势类型
     * @return 是否允许当前手势取消其他手势事件
     */
    @Override
    public boolean shouldBeCancelledBy(GestureHandler first, GestureHandler second) {
        return false;
    }

    /**
     * 判断第二手势是否登记为第一手势需要等待的手势
     *
     * @param first  第一手势类型
     * @param second 第二手势类型
     * @return 第二手势是否登记为第一手势需要等待的手势
     */
    @Override
    public boolean shouldHandleSimultaneously(GestureHandler first, GestureHandler second) {
        // Same linear scan, but over waitForMap.
        int[] hasMap = waitForMap.get(first.q());
        if (hasMap != null) {
            for (int i = 0; i < hasMap.length; i++) {
                if (hasMap[i] == second.q()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 将所需的手势队列进行注册
     *
     * @param handler 触发的手势
     * @param data    和触发手势匹配的map
     */
    public void configureRelations(GestureHandler handler, ReadableMap data) {
        // The registry is handed to handler.I before either map is written.
        handler.I(this);
        // When a key is absent, the handler's earlier entry in that map stays in place and is not
        // removed.
        if (data.hasKey("waitFor")) {
            int[] hasMap = readHandlerIds(data, "waitFor");
            waitForMap.put(handler.q(), hasMap);
        }
        if (data.hasKey("simultaneousHandlers")) {
            int[] hasMap = readHandlerIds(data, "simultaneousHandlers");
            simultaneousMap.put(handler.q(), hasMap);
        }
    }

    /**
     * 获取和map中匹配的手势整型队列
     *
     * @param data 和触发手势匹配的map
     * @param key  匹配key
     * @return 获取和map中匹配的手势整型队列
     */
    public final int[] readHandlerIds(ReadableMap data, String key) {
        ReadableArray jsHandlerIds = data.getArray(key);
        // An empty array yields a zero-length int array, so later lookups for that handler return
        // false.
        int[] handlerIds = new int[jsHandlerIds.size()];
        for (int i = 0; i < handlerIds.length; i++) {
            handlerIds[i] = jsHandlerIds.getInt(i);
        }
        return handlerIds;
    }

    /**
     * 移除手势
     *
     * @param gestureHandlerTag 手势唯一标签
     */
    public void removeRelations(int gestureHandlerTag) {
        // Removing a tag that was never registered leaves both maps unchanged.
        waitForMap.remove(gestureHandlerTag);
        simultaneousMap.remove(gestureHandlerTag);
    }

    /**
     * 直接清空缓存的手势队列
     */
    public void clearRelations() {
        waitForMap.clear();
        simultaneousMap.clear();
    }
}
