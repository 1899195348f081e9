// Stand-in for the React Native community WebView native module: answers whether a URL may be opened by the web view.
package com.reactnativecommunity.webview;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class RNCWebViewModule extends ReactContextBaseJavaModule {
    public RNCWebViewModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNCWebView";
    }

    @ReactMethod
    public void isFileUploadSupported(com.facebook.react.bridge.Promise promise) {
        promise.resolve(true);
    }
}
