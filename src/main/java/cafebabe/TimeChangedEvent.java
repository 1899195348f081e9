/*
 * Carries an hour and minute to JavaScript as a React Native event: dispatch sends them in a map
 * with "hour" and "minute" keys under the name "topChanged" for the event's view tag, and skips a
 * null emitter.
 */
package cafebabe;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class TimeChangedEvent extends Event<TimeChangedEvent> {

    public int hour;
    public int minute;

    public TimeChangedEvent(int surfaceId, int hour, int minute) {
        super(surfaceId);
        this.hour = hour;
        this.minute = minute;
    }

    public static TimeChangedEvent create(int surfaceId, int hour, int minute) {
        return new TimeChangedEvent(surfaceId, hour, minute);
    }

    @Override
    public String getEventName() {
        return getTopChangedEventName();
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        if (rctEventEmitter == null) {
            return;
        }

        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), serializeEventData());
    }

    /**
     * Static so code that registers the event can use the same name getEventName reports.
     */
    public static String getTopChangedEventName() {
        return "topChanged";
    }

    private WritableMap serializeEventData() {
        WritableMap mapData = Arguments.createMap();
        mapData.putInt("hour", hour);
        mapData.putInt("minute", minute);
        return mapData;
    }
}
