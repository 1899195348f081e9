/*
 * Carries a named event and its payload map from native code to a React view. The constructor
 * stores the view id, name and data, and dispatch forwards them to the JS emitter under the
 * event's view tag.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnbridge.common;

import android.text.TextUtils;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * The react event to dispatch events
 */
public class ReactEvent extends Event<ReactEvent> {
    private static final String TAG = ReactEvent.class.getSimpleName();

    private final String mEventName;
    private final WritableMap mEventData;

    public ReactEvent(int viewId, String eventName, WritableMap eventData) {
        super(viewId);
        mEventName = eventName;
        mEventData = eventData;
    }

    @Override
    public String getEventName() {
        return mEventName;
    }

    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        // A null emitter or an empty event name only logs, so the event silently never reaches JS.
        if (rctEventEmitter == null) {
            Log.warn(TAG, "rctEventEmitter is null");
            return;
        }
        if (TextUtils.isEmpty(getEventName())) {
            Log.warn(TAG, "event name is empty");
            return;
        }
        // getViewTag returns the viewId passed to the super constructor.
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), mEventData);
    }
}
