/*
 * Carries a switch's checked state to React Native as a topChecked event. The event is addressed
 * to the view tag given at creation and carries a map holding one boolean, isChecked.
 */
package cafebabe;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class ToggleCheckedEvent extends Event<ToggleCheckedEvent> {
    public boolean isChecked;

    public ToggleCheckedEvent(int i, boolean isChecked) {
        super(i);
        this.isChecked = isChecked;
    }

    public static ToggleCheckedEvent create(int viewTag, boolean isChecked) {
        return new ToggleCheckedEvent(viewTag, isChecked);
    }

    public static String getTopCheckedName() {
        return "topChecked";
    }

    @Override
    public String getEventName() {
        return getTopCheckedName();
    }

    @Override
    public void dispatch(RCTEventEmitter rCTEventEmitter) {
        // A null emitter drops the event without error.
        if (rCTEventEmitter == null) {
            return;
        }
        rCTEventEmitter.receiveEvent(getViewTag(), getEventName(), serializeEventData());
    }

    private WritableMap serializeEventData() {
        WritableMap createMap = Arguments.createMap();
        // Each dispatch builds a fresh map from the current isChecked value.
        createMap.putBoolean("isChecked", this.isChecked);
        return createMap;
    }
}
