/*
 * React Native view event for a checked-state change. It is built with a view tag and the new
 * state, is dispatched under the name "topChecked", and carries a map holding only isChecked.
 */
package cafebabe;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class CheckedChangeEvent extends Event<CheckedChangeEvent> {
    public boolean isChecked;

    public static CheckedChangeEvent create(int viewId, boolean isChecked) {
        return new CheckedChangeEvent(viewId, isChecked);
    }

    /**
     * id is the view tag that dispatch later reads back through getViewTag.
     */
    public CheckedChangeEvent(int id, boolean isChecked) {
        super(id);
        this.isChecked = isChecked;
    }

    public static String getEventNameConstant() {
        return "topChecked";
    }

    @Override
    public String getEventName() {
        return getEventNameConstant();
    }


    private WritableMap serializeEventData() {
        WritableMap eventData = Arguments.createMap();
        eventData.putBoolean("isChecked",isChecked);
        return eventData;
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        // With no emitter the event is dropped instead of causing a NullPointerException.
        if(rctEventEmitter == null) {
            return;
        }
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), serializeEventData());
    }
}
