/*
 * Carries touch and progress changes of a circular seek bar from native code to React Native
 * JavaScript as events. The factory methods pick one of three event types, the type chooses the
 * JavaScript event name, and dispatch sends a payload whose fields depend on that type.
 */
package cafebabe;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

/**
 * 圆形SeekBar事件
 */
public class SeekBarEvent2 extends Event<SeekBarEvent2> {
    /**
     * Type codes shared by the factories, getJsEventName and dispatch; a code outside these three
     * gets no valid event name.
     */
    private static final int CHANGE = 1; // 进度变化
    private static final int START_TOUCH = 2; // 开始触碰滑块
    private static final int STOP_TOUCH = 3; // 结束触碰滑块

    public int eventType;

    public int progress;

    /**
     * Stays false for both touch events; only the progress factory can set it to true.
     */
    public boolean fromUser = false;

    public SeekBarEvent2(int viewTag, int eventType) {
        super(viewTag);
        this.eventType = eventType;
    }

    public SeekBarEvent2(int viewTag, int eventType, int progress, boolean fromUser) {
        super(viewTag);
        this.eventType = eventType;
        this.progress = progress;
        this.fromUser = fromUser;
    }

    /**
     * 创建滚动事件
     *
     * @param id 组件ID
     * @param progress 滚动进度
     * @param fromUser 是否用户拖动
     * @return Event实例
     */
    public static SeekBarEvent2 createProgressEvent(int id, int progress, boolean fromUser) {
        return new SeekBarEvent2(id, CHANGE, progress, fromUser);
    }

    /**
     * 创建触摸开始事件
     *
     * @param id 组件ID
     * @return Event实例
     */
    public static SeekBarEvent2 createStartTouchEvent(int id) {
        return new SeekBarEvent2(id, START_TOUCH);
    }

    /**
     * 创建触摸结束事件
     *
     * @param id 组件ID
     * @param progress 滚动进度
     * @return Event实例
     */
    public static SeekBarEvent2 createStopTouchEvent(int id, int progress) {
        return new SeekBarEvent2(id, STOP_TOUCH, progress, false);
    }

    /**
     * 获取事件对应的事件名
     *
     * @param eventType 事件类型
     * @return 事件名
     */
    public static String getJsEventName(int eventType) {
        // Example: createStopTouchEvent(7, 40) has type 3 and is named topStopTouch; an unknown
        // type is logged and returns an empty name.
        switch (eventType) {
            case CHANGE: return "topProgress";
            case START_TOUCH: return "topStartTouch";
            case STOP_TOUCH: return "topStopTouch";
            default: {
                LogUtil6.h(true, "HwCircleSeekBarEvent", "getJsEventName failed, eventType = ", eventType);
                return "";
            }
        }
    }

    @Override
    public String getEventName() {
        return getJsEventName(eventType);
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        // Progress changes send target, progress and fromUser; stop-touch sends only the final
        // progress, e.g. {progress: 40}; start-touch and any other type send an empty map.
        if (eventType == CHANGE) {
            rctEventEmitter.receiveEvent(getViewTag(), getEventName(), serializeEventData());
        } else if (eventType == STOP_TOUCH) {
            WritableMap event = Arguments.createMap();
            event.putInt("progress", progress);
            rctEventEmitter.receiveEvent(getViewTag(), getEventName(), event);
        } else {
            rctEventEmitter.receiveEvent(getViewTag(), getEventName(), Arguments.createMap());
        }
    }

    /**
     * The target field repeats the view tag that receiveEvent also receives.
     */
    private WritableMap serializeEventData() {
        WritableMap event = Arguments.createMap();
        event.putInt("target", getViewTag());
        event.putInt("progress", progress);
        event.putBoolean("fromUser", fromUser);

        return event;
    }
}
