/*
 * Builds React Native events named after one of three top positions of a view and dispatches them
 * with an empty payload. Each obtain factory fixes the position code (1, 2 or 3), and getEventName
 * turns that code back into a name through nameOf.
 */
package cafebabe;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class CornerEvent extends Event<CornerEvent> {
    public int position;

    public CornerEvent(int surfaceId, int position) {
        super(surfaceId);
        this.position = position;
    }

    public static CornerEvent obtainTopLeft(int surfaceId) {
        return new CornerEvent(surfaceId, 1);
    }

    public static CornerEvent obtainTopMiddle(int surfaceId) {
        return new CornerEvent(surfaceId, 2);
    }

    public static CornerEvent obtainTopRight(int surfaceId) {
        return new CornerEvent(surfaceId, 3);
    }

    /**
     * Codes 2 and 3 give topMiddle and topRight; 1 and any other value, such as 0 or 7, fall to
     * topLeft.
     */
    public static String nameOf(int position) {
        switch (position) {
            case 2:
                return "topMiddle";
            case 3:
                return "topRight";
            default:
                return "topLeft";
        }
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), Arguments.createMap());
    }

    @Override
    public String getEventName() {
        return nameOf(position);
    }
}
