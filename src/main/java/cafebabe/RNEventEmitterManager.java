/*
 * A process-wide singleton forwards named events to JavaScript. It goes through the
 * RCTDeviceEventEmitter of the React context held by ReactNativeManager's current delegate. An
 * event is dropped with a warning when there is no delegate, no context, or no active React
 * instance.
 */
package cafebabe;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends events to the JS of the music React Native page; dropped while no React context runs.
 */
public class RNEventEmitterManager {
    private static final String TAG = "RNEventEmitterManager";

    private static final RNEventEmitterManager INSTANCE = new RNEventEmitterManager();

    private RNEventEmitterManager() {
    }

    public static RNEventEmitterManager getInstance() {
        return INSTANCE;
    }

    public void push(String eventName, Object data) {
        BaseReactActivityDelegate delegate = ReactNativeManager.getInstance().delegate;
        ReactContext context = delegate == null ? null : delegate.getCurrentReactContext();
        if (context == null || !context.hasActiveReactInstance()) {
            LogUtil.warn(true, TAG, "no react context, drop event ", eventName);
            return;
        }
        Object payload = data;
        // A Map is copied and converted to a native map so JS receives an object. Any other value
        // is emitted as given.
        if (data instanceof Map) {
            payload = Arguments.makeNativeMap(new HashMap<String, Object>((Map<String, Object>) data));
        }
        context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, payload);
    }
}
