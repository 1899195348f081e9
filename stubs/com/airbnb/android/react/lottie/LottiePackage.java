// Stand-in for the React Native Lottie package: one view manager, "LottieAnimationView", on the served Lottie view.
package com.airbnb.android.react.lottie;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.Collections;
import java.util.List;

/**
 * This stub registers only these six props and no commands; the lottie-react-native manager also
 * handles commands such as play and pause and more props, so JavaScript that uses them gets
 * nothing here.
 */
public class LottiePackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.singletonList(new AnimationViewManager());
    }

    static final class AnimationViewManager extends SimpleViewManager<LottieAnimationView> {
        @Override
        public String getName() {
            return "LottieAnimationView";
        }

        @Override
        protected LottieAnimationView createViewInstance(ThemedReactContext context) {
            return new LottieAnimationView(context);
        }

        @ReactProp(name = "sourceName")
        public void setSourceName(LottieAnimationView view, String name) {
            if (name != null) {
                view.setAnimation(name.endsWith(".json") ? name : name + ".json");
            }
        }

        @ReactProp(name = "sourceJson")
        public void setSourceJson(LottieAnimationView view, String json) {
            if (json != null) {
                view.setAnimationFromJson(json, null);
            }
        }

        @ReactProp(name = "progress", defaultFloat = 0f)
        public void setProgress(LottieAnimationView view, float progress) {
            view.setProgress(progress);
        }

        @ReactProp(name = "speed", defaultFloat = 1f)
        public void setSpeed(LottieAnimationView view, float speed) {
            view.setSpeed(speed);
        }

        @ReactProp(name = "loop", defaultBoolean = true)
        public void setLoop(LottieAnimationView view, boolean loop) {
            view.setRepeatCount(loop ? LottieDrawable.INFINITE : 0);
        }

        @ReactProp(name = "autoPlay")
        public void setAutoPlay(LottieAnimationView view, boolean autoPlay) {
            if (autoPlay) {
                view.playAnimation();
            }
        }
    }
}
