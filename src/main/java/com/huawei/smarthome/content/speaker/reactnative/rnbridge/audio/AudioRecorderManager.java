/*
 * React Native module with two promise-based calls. startRecording records from the microphone
 * into a file named by JS in the app cache directory and keeps the recorder and path in fields.
 * stopRecording stops and releases that recorder and resolves the same path. Both methods lock the
 * module, and a non-null mRecorder is the only "recording" state, so calls must alternate start
 * then stop.
 */
package com.huawei.smarthome.content.speaker.reactnative.rnbridge.audio;

import android.media.MediaRecorder;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.io.File;
import java.io.IOException;

/**
 * RN 录音模块: records AAC audio into a file of the app's cache directory with MediaRecorder and
 * hands the file path to JS when recording stops.
 */
public class AudioRecorderManager extends ReactContextBaseJavaModule {
    /**
     * Also returned by getName, so JS reaches the module under this name.
     */
    private static final String TAG = "AudioRecorderManager";

    private final ReactApplicationContext mReactContext;

    /**
     * Non-null only between a successful startRecording and the next stopRecording.
     */
    private MediaRecorder mRecorder;

    private String mFilePath;

    /**
     * AudioRecorderManager 构造函数
     *
     * @param reactContext RN上下文
     */
    public AudioRecorderManager(ReactApplicationContext reactContext) {
        super(reactContext);
        mReactContext = reactContext;
    }

    @NonNull
    @Override
    public String getName() {
        return TAG;
    }

    /**
     * 开始录音
     *
     * @param fileName 录音文件名
     * @param promise RN Promise，成功时返回文件路径
     */
    @ReactMethod
    public synchronized void startRecording(String fileName, Promise promise) {
        // Without a promise there is no way to report a result, so the call returns silently.
        if (promise == null) {
            return;
        }
        if (mRecorder != null) {
            promise.reject("-1", "recording already started");
            return;
        }
        // Rejecting separators keeps the file inside the cache directory: "a/b.m4a" is refused,
        // and so is an empty name.
        if (TextUtils.isEmpty(fileName) || fileName.contains(File.separator)) {
            promise.reject("-1", "invalid file name");
            return;
        }
        String filePath = new File(mReactContext.getCacheDir(), fileName).getPath();
        MediaRecorder recorder = new MediaRecorder();
        try {
            // MediaRecorder needs source, format, encoder and output file set in this order, then
            // prepare before start. Out-of-order calls throw IllegalStateException, which the
            // catch below handles.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            Log.warn(TAG, "startRecording failed");
            recorder.release();
            promise.reject("-1", "start recording failed");
            return;
        }
        // Fields are assigned only after start succeeds, so a failed start leaves no half-set
        // state.
        mRecorder = recorder;
        mFilePath = filePath;
        promise.resolve(filePath);
    }

    /**
     * 停止录音
     *
     * @param promise RN Promise，成功时返回文件路径
     */
    @ReactMethod
    public synchronized void stopRecording(Promise promise) {
        if (promise == null) {
            return;
        }
        if (mRecorder == null) {
            promise.reject("-1", "recording not started");
            return;
        }
        // The field is cleared before stop, so even when stop throws, the module is idle again and
        // the finally block still frees the recorder.
        MediaRecorder recorder = mRecorder;
        mRecorder = null;
        try {
            recorder.stop();
            promise.resolve(mFilePath);
        } catch (RuntimeException e) {
            Log.warn(TAG, "stopRecording failed");
            promise.reject("-1", "stop recording failed");
        } finally {
            recorder.release();
        }
    }
}
