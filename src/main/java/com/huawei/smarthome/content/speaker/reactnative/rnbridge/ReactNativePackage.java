/*
 * Supplies React Native with this app's native modules and view managers when a React instance is
 * built. createNativeModules also hands the ReactApplicationContext to the ModuleCallJs singleton,
 * which lets native code emit events to JavaScript, and it builds every module with that same
 * context. createViewManagers returns UI managers that take no context, among them
 * SpeakerReactTextInputManager, which replaces the stock text input manager. Both methods build
 * new instances on every call, so each React instance gets its own modules and managers.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnbridge;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.huawei.smarthome.content.speaker.business.member.rn.MemberInfoModule;
import com.huawei.smarthome.content.speaker.reactnative.preload.manager.SpeakerReactTextInputManager;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.audio.AudioRecorderManager;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.client.ReactNativeClient;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.deviceinfo.DeviceInfoModule;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.hmspay.HmsForReactNative;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.log.XLogModule;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.share.ShareModule;
import com.huawei.smarthome.content.speaker.reactnative.rnjump.ReactNativeBridge;
import com.huawei.smarthome.content.speaker.reactnative.view.bubble.HwReactNativeBubbleViewManager;
import com.huawei.smarthome.content.speaker.reactnative.view.group.LinearGradientViewManager;
import com.huawei.smarthome.content.speaker.reactnative.view.lottie.LottieAnimationViewManager;
import com.huawei.smarthome.react.view.modaltranslucent.TranslucentModalManager;
import com.huawei.smarthome.content.speaker.reactnative.view.nestedscrollview.CustomisedBarLayoutManager;
import com.huawei.smarthome.content.music.rnbridge.nestedscrollview.CustomisedCollapsingToolbarManager;
import com.huawei.smarthome.content.music.rnbridge.nestedscrollview.CustomisedCoordinatorLayoutManager;
import com.huawei.smarthome.content.speaker.reactnative.view.nestedscrollview.CustomisedNestedScrollViewManager;
import com.huawei.smarthome.content.speaker.reactnative.view.slider.CustomisedReactSliderManager;
import com.huawei.smarthome.content.speaker.reactnative.view.tabs.HwReactTabWidgetManager;
import com.huawei.smarthome.content.speaker.reactnative.view.viewpager.HwReactViewPagerManager;
import com.huawei.smarthome.content.speaker.reactnative.view.webview.CustomisedReactWebViewManager;
import com.reactnativecommunity.webview.RNCWebViewModule;

import java.util.Arrays;
import java.util.List;

/**
 * Registers the native modules and view managers with React Native.
 *
 */
public class ReactNativePackage implements ReactPackage {
    @Override
    @NonNull
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        // Until this runs, ModuleCallJs has no context, so hasActiveCatalystInstance is false and
        // pushed events stay queued. A later call replaces the context with the newest one.
        ModuleCallJs.getInstance().init(reactContext);
        // Arrays.asList gives a fixed-size list, so a new module must be added to this call rather
        // than to the returned list.
        return Arrays.asList(new ReactNativeBridge(reactContext),
                new ReactNativeClient(reactContext),
                new DeviceInfoModule(reactContext),
                new XLogModule(reactContext),
                new ShareModule(reactContext),
                new HmsForReactNative(reactContext),
                new JsCallModule(reactContext),
                new MemberInfoModule(reactContext),
                new AudioRecorderManager(reactContext),
                new RNCWebViewModule(reactContext));
    }

    @Override
    @NonNull
    public List<ViewManager> createViewManagers(
            @NonNull ReactApplicationContext reactContext) {
        // SpeakerReactTextInputManager is listed here, and its canOverrideExistingModule lets it
        // stand in for the built-in text input manager. None of these managers receives the
        // reactContext passed in.
        return Arrays.asList(
                new LottieAnimationViewManager(),
                new CustomisedNestedScrollViewManager(),
                new CustomisedCoordinatorLayoutManager(),
                new CustomisedBarLayoutManager(),
                new CustomisedCollapsingToolbarManager(),
                new CustomisedReactWebViewManager(),
                new CustomisedReactSliderManager(),
                new HwReactViewPagerManager(),
                new HwReactTabWidgetManager(),
                new HwReactNativeBubbleViewManager(),
                new TranslucentModalManager(),
                new SpeakerReactTextInputManager(),
                new LinearGradientViewManager());
    }
}
