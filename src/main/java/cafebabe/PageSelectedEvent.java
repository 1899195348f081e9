/*
 * A React Native event that tells the view with a given tag which page position was selected. It
 * is sent as "topPageSelected" with a map holding "position".
 */
package cafebabe;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class PageSelectedEvent extends Event<PageSelectedEvent> {
    public final int position;

    /**
     * The first argument is the view tag passed to Event, and the second is the page position.
     */
    public PageSelectedEvent(int i, int i2) {
        super(i);
        this.position = i2;
    }

    private WritableMap serializeEventData() {
        WritableMap createMap = Arguments.createMap();
        createMap.putInt("position", this.position);
        return createMap;
    }

    @Override
    public void dispatch(RCTEventEmitter rCTEventEmitter) {
        // A new map is built on each dispatch from the final position field.
        rCTEventEmitter.receiveEvent(getViewTag(), getEventName(), serializeEventData());
    }

    @Override
    public String getEventName() {
        return "topPageSelected";
    }
}
