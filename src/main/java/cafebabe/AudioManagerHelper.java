/*
 * Connects audio events to the shared DeviceCardManager. handleAudioEvent sends a request at once
 * when the index is below 2, and in every case posts a command to the main thread 200 ms later.
 * Responses come back through the inner listener, which registerListener installs under the
 * "AudioManager" key. That listener passes each result to the callback given to setCallback.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;

/**
 * 音乐控制器
 *
 */
public class AudioManagerHelper {
    private ResultListener3 callback;

    /**
     * Stays registered for as long as the manager keeps it, so a null or replaced callback only
     * changes where later responses go.
     */
    private DeviceCardCallback innerListener = new DeviceCardCallback() {
        @Override
        public void onResponse(DeviceResult2 deviceResponse) {
            if (callback != null) {
                callback.onDataReady(deviceResponse);
            }
        }
    };

    /**
     * 处理音频事件
     *
     * @param moduleId
     * @param index
     * @param eventCallback
     */
    public void handleAudioEvent(String moduleId, int index, EventCallback2 eventCallback) {
        // Indexes 0 and 1, and any negative index, send the immediate request; larger indexes get
        // only the delayed command.
        if (index < 2) {
            DeviceCardManager.getInstance().sendRequest("");
        }

        // 延迟200ms在主线程执行
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                DeviceCardManager.getInstance().sendCommand("");
            }
        }, 200);
    }

    public void registerListener() {
        DeviceCardManager.getInstance().registerCallback("AudioManager", innerListener);
    }

    public void setCallback(ResultListener3 callback) {
        this.callback = callback;
    }
}
