// Stand-in for the React Native sound package: module "RNSound" playing files or URLs with MediaPlayer, keyed by the JS sound key.
package com.zmxv.RNSound;

import android.media.MediaPlayer;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ViewManager;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RNSoundPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.singletonList(new SoundModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    static final class SoundModule extends ReactContextBaseJavaModule {
        private final Map<Double, MediaPlayer> players = new ConcurrentHashMap<>();

        SoundModule(ReactApplicationContext context) {
            super(context);
        }

        @Override
        public String getName() {
            return "RNSound";
        }

        /**
         * The error map carries only a message, with the exception's text appended;
         * react-native-sound's own error map also carries a code of -1.
         */
        private static WritableMap error(String message) {
            WritableMap map = Arguments.createMap();
            map.putString("message", message);
            return map;
        }

        @ReactMethod
        public void prepare(String fileName, Double key, ReadableMap options, Callback callback) {
            MediaPlayer player = new MediaPlayer();
            try {
                // The file name goes straight to setDataSource, so only a path or URL can play.
                // react-native-sound first looks the name up as a raw resource of the app.
                player.setDataSource(fileName);
                player.prepare();
            } catch (IOException | IllegalStateException | IllegalArgumentException e) {
                player.release();
                callback.invoke(error("resource not found: " + e.getMessage()));
                return;
            }
            players.put(key, player);
            WritableMap props = Arguments.createMap();
            props.putDouble("duration", player.getDuration() * 0.001);
            callback.invoke(null, props);
        }

        @ReactMethod
        public void play(Double key, Callback callback) {
            MediaPlayer player = players.get(key);
            if (player == null) {
                if (callback != null) {
                    callback.invoke(false);
                }
                return;
            }
            // Only a completion listener is set, so a playback error never reaches the callback.
            // react-native-sound also sets an error listener that answers false.
            player.setOnCompletionListener(mp -> {
                if (callback != null && !mp.isLooping()) {
                    callback.invoke(true);
                }
            });
            player.start();
        }

        @ReactMethod
        public void pause(Double key, Callback callback) {
            MediaPlayer player = players.get(key);
            if (player != null && player.isPlaying()) {
                player.pause();
            }
            if (callback != null) {
                callback.invoke();
            }
        }

        @ReactMethod
        public void stop(Double key, Callback callback) {
            MediaPlayer player = players.get(key);
            if (player != null && player.isPlaying()) {
                player.pause();
                player.seekTo(0);
            }
            if (callback != null) {
                callback.invoke();
            }
        }

        @ReactMethod
        public void release(Double key) {
            MediaPlayer player = players.remove(key);
            if (player != null) {
                player.release();
            }
        }

        @ReactMethod
        public void setVolume(Double key, Float left, Float right) {
            MediaPlayer player = players.get(key);
            if (player != null) {
                player.setVolume(left, right);
            }
        }

        @ReactMethod
        public void setLooping(Double key, Boolean looping) {
            MediaPlayer player = players.get(key);
            if (player != null) {
                player.setLooping(looping);
            }
        }

        @ReactMethod
        public void setCurrentTime(Double key, Float seconds) {
            MediaPlayer player = players.get(key);
            if (player != null) {
                player.seekTo(Math.round(seconds * 1000));
            }
        }

        @ReactMethod
        public void getCurrentTime(Double key, Callback callback) {
            MediaPlayer player = players.get(key);
            if (player == null) {
                callback.invoke(-1, false);
                return;
            }
            callback.invoke(player.getCurrentPosition() * 0.001, player.isPlaying());
        }
    }
}
