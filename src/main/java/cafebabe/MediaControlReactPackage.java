/*
 * Registers one React Native native module, MediaControl, and no views. A JS page calls play,
 * pause, next or previous. Each call maps to one media key code and sends a full key press, a down
 * event followed by an up event, through the system AudioManager, which delivers it to the media
 * session that is active at that moment.
 */
package cafebabe;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Lets React Native pages control the phone's media playback through the MediaControl module.
 */
public class MediaControlReactPackage implements ReactPackage {
    @Override
    @NonNull
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactApplicationContext) {
        // Each call builds a new module bound to the context React Native passes in.
        return Collections.singletonList(new MediaControlModule(reactApplicationContext));
    }

    @Override
    @NonNull
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactApplicationContext) {
        // This package registers no native views.
        return Collections.emptyList();
    }

    /**
     * Sends media key events to the active media session.
     */
    public static class MediaControlModule extends ReactContextBaseJavaModule {
        public MediaControlModule(ReactApplicationContext reactContext) {
            super(reactContext);
        }

        @Override
        @NonNull
        public String getName() {
            // JS reaches the module under this name, as NativeModules.MediaControl, so renaming it
            // breaks every JS caller.
            return "MediaControl";
        }

        /**
         * Takes no arguments and returns nothing, so JS gets no word on whether the key was
         * delivered.
         */
        @ReactMethod
        public void play() {
            sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY);
        }

        @ReactMethod
        public void pause() {
            sendMediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE);
        }

        @ReactMethod
        public void next() {
            sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT);
        }

        @ReactMethod
        public void previous() {
            sendMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
        }

        private void sendMediaKey(int keyCode) {
            Object service = getReactApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            // This check also covers a null service; in that case the key is dropped without any
            // error.
            if (!(service instanceof AudioManager)) {
                return;
            }
            // One uptime value serves as both the down time and the event time of the two events,
            // with repeat count 0, so they read as a single tap.
            long now = SystemClock.uptimeMillis();
            AudioManager audioManager = (AudioManager) service;
            // The down event must be followed by its up event, or the key would be left held down.
            audioManager.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
            audioManager.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0));
        }
    }
}
