/*
 * Defines a React Native event that carries a text value and a length for one view. dispatch sends
 * both fields under the event name "topChanged" as a map with "text" and "textLength" keys.
 */
package cafebabe;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class TextChangeEvents extends Event<TextChangeEvents> {
    public String text;
    public int textLength;

    /**
     * The length is passed in rather than taken from text, so the caller decides its value.
     */
    public TextChangeEvents(int viewTag, String text, int textLength) {
        super(viewTag);
        this.text = text;
        this.textLength = textLength;
    }

    public static TextChangeEvents create(int viewTag, String text, int textLength) {
        return new TextChangeEvents(viewTag, text, textLength);
    }

    public static String getTopChangedEventName() {
        return "topChanged";
    }

    /**
     * A new map is built on every dispatch, so each emit gets its own copy of the fields.
     */
    private WritableMap serializeEventData() {
        WritableMap map = Arguments.createMap();
        map.putString("text", this.text);
        map.putInt("textLength", this.textLength);
        return map;
    }

    @Override // com.facebook.react.uimanager.events.Event
    public void dispatch(RCTEventEmitter emitter) {
        // With a null emitter the event is dropped without error.
        if (emitter == null) {
            return;
        }
        emitter.receiveEvent(getViewTag(), getEventName(), serializeEventData());
    }

    @Override // com.facebook.react.uimanager.events.Event
    public String getEventName() {
        return getTopChangedEventName();
    }
}
