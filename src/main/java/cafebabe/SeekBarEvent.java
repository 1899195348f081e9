package cafebabe;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class SeekBarEvent extends Event<SeekBarEvent> {
    /**
     * 事件类型：进度事件
     */
    public static final int EVENT_TYPE_PROGRESS = 1;

    /**
     * 事件类型：开始触摸事件
     */
    public static final int EVENT_TYPE_START_TOUCH = 2;

    /**
     * 事件类型：停止触摸事件
     */
    public static final int EVENT_TYPE_STOP_TOUCH = 3;

    /**
     * Fields are public, so changing them before dispatch changes both the payload and the event
     * name.
     */
    public int eventType;
    public int progress;
    public boolean fromUser = false;

    /**
     * 创建用于触发 Progress 的事件
     *
     * @param reaViewTag view tag
     * @param progress 当前进度
     * @param fromUser 用户操作触发，或者程序调用触发
     * @return Event
     */
    public static SeekBarEvent createProgress(int reaViewTag, int progress, boolean fromUser) {
        return new SeekBarEvent(reaViewTag, EVENT_TYPE_PROGRESS, progress, fromUser);
    }

    /**
     * 创建用于触发 startTouch 的事件
     *
     * @param reaViewTag view tag
     * @return Event
     */
    public static SeekBarEvent createStartTouch(int reaViewTag) {
        // Progress stays 0 and fromUser stays false, since start-touch carries no data.
        return new SeekBarEvent(reaViewTag, EVENT_TYPE_START_TOUCH);
    }

    /**
     * 创建用于触发 stopTouch 的事件
     *
     * @param reaViewTag view tag
     * @param progress 当前进度
     * @return Event
     */
    public static SeekBarEvent createStopTouch(int reaViewTag, int progress) {
        // Stop-touch always reports fromUser as false, although dispatch never sends that field
        // for this type.
        return new SeekBarEvent(reaViewTag, EVENT_TYPE_STOP_TOUCH, progress, false);
    }

    /**
     * 创建事件
     *
     * @param viewTag view tag
     * @param eventType 事件类型
     */
    public SeekBarEvent(int viewTag, int eventType) {
        super(viewTag);
        this.eventType = eventType;
    }

    /**
     * 创建事件
     *
     * @param viewTag view tag
     * @param eventType 事件类型
     * @param progress 当前进度
     * @param fromUser 用户操作触发，或者程序调用触发
     */
    public SeekBarEvent(int viewTag, int eventType, int progress, boolean fromUser) {
        super(viewTag);
        this.eventType = eventType;
        this.progress = progress;
        this.fromUser = fromUser;
    }

    /**
     * 根据事件类型获取，触发 js 事件的名字
     *
     * @param eventType 事件类型
     * @return 触发的 js 事件名字
     */
    public static String toJsEventName(int eventType) {
        switch (eventType) {
            case EVENT_TYPE_PROGRESS:
                return "topProgress";
            case EVENT_TYPE_START_TOUCH:
                return "topStartTouch";
            case EVENT_TYPE_STOP_TOUCH:
                return "topStopTouch";
        }

        // An unknown type is only logged, not rejected, so the event is still created and
        // dispatched under an empty name.
        LogUtil6.log(true, "HwSeekBarEvent", "getJsEventName failed, eventType = ", eventType);
        return "";
    }

    private WritableMap serializeEventData() {
        WritableMap eventData = Arguments.createMap();
        // Target repeats the view tag that receiveEvent already gets as its first argument.
        eventData.putInt("target", getViewTag());
        eventData.putInt("progress", progress);
        eventData.putBoolean("fromUser", fromUser);
        return eventData;
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        // The payload depends on the type: progress sends target, progress and fromUser;
        // stop-touch sends only progress; start-touch and any other type send an empty map.
        switch (eventType) {
            case EVENT_TYPE_PROGRESS:
                rctEventEmitter.receiveEvent(getViewTag(), getEventName(), serializeEventData());
                break;
            case EVENT_TYPE_STOP_TOUCH:
                WritableMap map = Arguments.createMap();
                map.putInt("progress", progress);
                rctEventEmitter.receiveEvent(getViewTag(), getEventName(), map);
                break;
            // Start-touch lands here, and so does any unknown type.
            default:
                rctEventEmitter.receiveEvent(getViewTag(), getEventName(), Arguments.createMap());
        }
    }

    @Override
    public String getEventName() {
        // The name is derived from eventType on each call, so eventType should stay one of the
        // three constants for the event to reach a JS handler.
        return toJsEventName(eventType);
    }
}
