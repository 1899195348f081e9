// Stand-in for react-native-audio's package: module "AudioRecorderManager" recording to a file with MediaRecorder.
package com.rnim.rn.audio;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ViewManager;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class ReactNativeAudioPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.singletonList(new AudioRecorderModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    static final class AudioRecorderModule extends ReactContextBaseJavaModule {
        private MediaRecorder recorder;
        private String currentPath;
        private boolean recording;

        AudioRecorderModule(ReactApplicationContext context) {
            super(context);
        }

        @Override
        public String getName() {
            return "AudioRecorderManager";
        }

        @ReactMethod
        public void checkAuthorizationStatus(Promise promise) {
            int permission = getReactApplicationContext().checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO);
            promise.resolve(permission == PackageManager.PERMISSION_GRANTED ? "granted" : "denied");
        }

        @ReactMethod
        public void prepareRecordingAtPath(String path, ReadableMap settings, Promise promise) {
            release();
            MediaRecorder mediaRecorder = new MediaRecorder();
            try {
                // The settings map is ignored, so every recording is MPEG-4 with AAC from the
                // microphone at device defaults, whereas react-native-audio reads sample rate,
                // channels, quality, encoding, format and bit rate from it.
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mediaRecorder.setOutputFile(path);
                mediaRecorder.prepare();
            } catch (IOException | RuntimeException e) {
                mediaRecorder.release();
                promise.reject("COULDNT_PREPARE_RECORDING_AT_PATH " + path, e.getMessage());
                return;
            }
            recorder = mediaRecorder;
            currentPath = path;
            promise.resolve(currentPath);
        }

        @ReactMethod
        public void startRecording(Promise promise) {
            if (recorder == null) {
                promise.reject("RECORDING_NOT_PREPARED", "Please call prepareRecordingAtPath before starting recording");
                return;
            }
            if (recording) {
                promise.reject("INVALID_STATE", "Please call stopRecording before starting recording");
                return;
            }
            try {
                recorder.start();
            } catch (RuntimeException e) {
                promise.reject("COULDNT_START_RECORDING", e.getMessage());
                return;
            }
            // No progress timer starts here, so no recordingProgress events are sent as
            // react-native-audio sends them.
            recording = true;
            promise.resolve(currentPath);
        }

        @ReactMethod
        public void stopRecording(Promise promise) {
            if (!recording) {
                promise.reject("INVALID_STATE", "Please call startRecording before stopping recording");
                return;
            }
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                promise.reject("RUNTIME_EXCEPTION", "No valid audio data received. You may be using a device that can't record audio.");
                return;
            } finally {
                recording = false;
                release();
            }
            // Only the path is returned; the recordingFinished event that the library emits is
            // never sent.
            promise.resolve(currentPath);
        }

        private void release() {
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
        }
    }
}
