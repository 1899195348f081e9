package cafebabe;

import com.facebook.react.ReactNativeHost;

/**
 * Delegate used when no React instance was preloaded: the music bundle ("contentMusic") is loaded
 * when the page opens.
 */
public class DisabledReactActivityDelegate extends BaseReactActivityDelegate {
    public DisabledReactActivityDelegate() {
        super("MyReactNativeApp");
    }

    @Override
    protected ReactNativeHost getReactNativeHost() {
        if (reactNativeHost == null) {
            reactNativeHost = new AppReactHost(getPlainActivity().getApplication(), "contentMusic");
        }
        return reactNativeHost;
    }
}
