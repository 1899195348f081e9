package cafebabe;

import com.facebook.react.ReactNativeHost;

/**
 * Delegate over a React host that was started ahead of the page.
 */
public class PreloadReactActivityDelegate extends BaseReactActivityDelegate {
    public PreloadReactActivityDelegate(ReactNativeHost preloadedHost) {
        super("MyReactNativeApp");
        this.reactNativeHost = preloadedHost;
    }

    @Override
    protected ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }
}
