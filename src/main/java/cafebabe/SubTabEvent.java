/*
 * A React Native event for a sub-tab view that carries the tab position. eventType chooses the JS
 * event name, and dispatch sends a map with "position" to the view tag.
 */
package cafebabe;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class SubTabEvent extends Event<SubTabEvent> {
    public int eventType;
    public int position;

    public SubTabEvent(int i, int eventType, int position) {
        super(i);
        this.eventType = eventType;
        this.position = position;
    }

    /**
     * Creates a new instance on every call; nothing is pooled.
     */
    public static SubTabEvent obtain(int i, int i2, int i3) {
        return new SubTabEvent(i, i2, i3);
    }

    private WritableMap serializeEventData() {
        WritableMap createMap = Arguments.createMap();
        createMap.putInt("position", this.position);
        return createMap;
    }

    @Override // com.facebook.react.uimanager.events.Event
    public void dispatch(RCTEventEmitter rCTEventEmitter) {
        if (rCTEventEmitter == null) {
            return;
        }
        rCTEventEmitter.receiveEvent(getViewTag(), getEventName(), serializeEventData());
    }

    @Override // com.facebook.react.uimanager.events.Event
    public String getEventName() {
        return getJsEventName(this.eventType);
    }

    /**
     * Maps 0 to "topReselected", 1 to "topSelected" and 2 to "topUnselected". Any other value is
     * logged and gives "".
     */
    public static String getJsEventName(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    LogUtil6.warn(true, "HwSubTabEvent", "getJsEventName failed, eventType = ", Integer.valueOf(i));
                    return "";
                }
                return "topUnselected";
            }
            return "topSelected";
        }
        return "topReselected";
    }
}
