/*
 * Wraps another DetectCallback, rewriting device ids through a copied id-to-id map before passing
 * start and process events on, and holding back completion until a task count runs out or the map
 * empties. Every override locks mLock, so the map and counter change one event at a time.
 * hasMapTask and doProcess take no lock of their own and are called here only from inside it.
 */
package cafebabe;

import java.util.HashMap;
import java.util.Map;

/**
 * 检测任务回调类, 按任务映射转发回调
 */
public class DetectionTaskCallback implements DetectCallback {
    private static final String TAG = "DeviceTaskCallback";
    public final Object mLock = new Object();
    public DetectCallback mDetectCallback;
    public Map<String, String> mTaskMap;
    public int mTaskSize;

    public DetectionTaskCallback(Map<String, String> taskMap, int taskSize, DetectCallback detectCallback) {
        // Entries are copied, so later changes to the caller's map do not reach this one.
        mTaskMap = new HashMap<>(16);
        mTaskMap.putAll(taskMap);
        mDetectCallback = detectCallback;
        mTaskSize = taskSize;
        LogWrapper.debug(TAG, "origin map size =" + mTaskMap.size() + " ," + "mTaskSize = " + mTaskSize);
    }

    public final boolean hasMapTask(String deviceId) {
        // True only when the id has a non-empty mapped value; an absent id yields the empty
        // default and so false.
        return !mTaskMap.getOrDefault(deviceId, "").isEmpty();
    }

    public final void doProcess(String deviceId, String homeId) {
        if (hasMapTask(deviceId)) {
            deviceId = mTaskMap.get(deviceId);
        }
        // The removal uses the id as it stands after mapping, and the shrinking map is what lets
        // onComplete forward before the count reaches zero.
        mTaskMap.remove(deviceId);
        mDetectCallback.onProcess(deviceId, homeId);
    }

    @Override
    public void onCancel(String deviceId) {
        synchronized (mLock) {
            LogWrapper.info(TAG, deviceId + ": cancel detection task");
            mDetectCallback.onCancel(deviceId);
        }
    }

    @Override
    public void onComplete(String deviceId, String homeId) {
        synchronized (mLock) {
            // Each completion counts down; with a size of 3 the third call forwards, unless the
            // map is already empty, in which case every call forwards.
            mTaskSize--;
            if (mTaskMap.isEmpty() || mTaskSize == 0) {
                LogWrapper.info(TAG, "onComplete:" + deviceId);
                mDetectCallback.onComplete(deviceId, homeId);
            }
        }
    }

    @Override
    public void onProcess(String deviceId, String homeId) {
        synchronized (mLock) {
            if (mTaskMap.containsKey(deviceId)) {
                doProcess(deviceId, homeId);
            } else {
                mDetectCallback.onProcess(deviceId, homeId);
            }
            LogWrapper.info(TAG, deviceId + ":detection done");
            LogWrapper.debug(TAG, "current map size = " + mTaskMap.size());
        }
    }

    @Override
    public void onStart(String deviceId, String homeId) {
        synchronized (mLock) {
            LogWrapper.info(TAG, deviceId + ":detection start");
            if (hasMapTask(deviceId)) {
                mDetectCallback.onStart(mTaskMap.get(deviceId), homeId);
            } else {
                mDetectCallback.onStart(deviceId, homeId);
            }
        }
    }
}
