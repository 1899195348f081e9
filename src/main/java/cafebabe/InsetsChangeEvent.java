/*
 * Carries a view's safe-area insets and layout frame to React Native as a topInsetsChange event.
 * On dispatch, RectMapper converts both values into nested maps for the payload.
 */
package cafebabe;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

/**
 * 安全区域边界变化事件类
 */
public class InsetsChangeEvent extends Event<InsetsChangeEvent> {
    public SafeAreaInsets insets;
    public LayoutFrame frame;

    public InsetsChangeEvent(int viewTag, SafeAreaInsets insets, LayoutFrame frame) {
        // The view tag given to Event decides which view receives the event in dispatch.
        super(viewTag);
        this.insets = insets;
        this.frame = frame;
    }

    @Override
    public String getEventName() {
        return "topInsetsChange";
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        WritableMap writableMap = Arguments.createMap();
        // The payload keys insets and frame, together with the event name, are what JavaScript
        // listeners read.
        writableMap.putMap("insets", RectMapper.edgeInsetsToDipMap2(insets));
        writableMap.putMap("frame", RectMapper.frameToDipMap2(frame));
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), writableMap);
    }
}
