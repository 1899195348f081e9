/*
 * Fetches the list of alarm ringtones, publishes it through LiveData and then downloads the ring
 * files for a device on the content thread pool. In queryAlarmsTones, a non-200 code publishes
 * null. If the string data cannot be parsed, an empty list is published and no download starts.
 * Otherwise the parsed tones are published and the download runnable is run with the same list.
 * setRefreshRingInfo chooses setValue or postValue depending on the calling thread, so the
 * callback can run on any thread.
 */
package com.huawei.smarthome.content.speaker.business.skill.mvvm;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.smarthome.content.speaker.business.skill.bean.RingListInfoEntity;
import com.huawei.smarthome.content.speaker.business.skill.manager.ClockRingDownloadManager;
import com.huawei.smarthome.content.speaker.common.base.model.HomeModel;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.json.FastJsonUtils;
import com.huawei.smarthome.content.speaker.utils.thread.ThreadPoolUtilsForContent;

import java.util.ArrayList;
import java.util.List;

/**
 * 经典铃声viewModel
 */
public class ClassicsRingtoneViewModel extends ViewModel {
    private static final String TAG = ClassicsRingtoneViewModel.class.getSimpleName();

    private MutableLiveData<List<IDataBean>> mRefreshRingInfo = new MutableLiveData<>();

    @Override
    public void onCleared() {
        super.onCleared();
        Log.info(TAG, "onCleared release data start");
    }

    /**
     * Compares thread names rather than Thread objects, and returns false when the main looper has
     * no thread.
     */
    private boolean isMainThread() {
        Looper mainLooper = Looper.getMainLooper();
        Thread mainThread = mainLooper.getThread();
        if (mainThread == null) {
            return false;
        }
        String mainThreadName = mainThread.getName();
        String currentThreadName = Thread.currentThread().getName();
        return TextUtils.equals(mainThreadName, currentThreadName);
    }

    public void setRefreshRingInfo(List<IDataBean> ringInfo) {
        if (isMainThread()) {
            // setValue is used only on the main thread; from other threads, postValue delivers the
            // value to observers later on the main thread.
            mRefreshRingInfo.setValue(ringInfo);
        } else {
            mRefreshRingInfo.postValue(ringInfo);
        }
    }

    public MutableLiveData<List<IDataBean>> getRefreshRingList() {
        return mRefreshRingInfo;
    }

    public void queryAlarmsTones(String deviceId) {
        HomeModel.getAlarmsTones((errorCode, msg, data) -> {
            Log.info(TAG, "queryAlarmsTones errorCode: ", errorCode);
            // Observers can tell a failed request (null) from a successful response with no tones
            // (an empty list).
            if (errorCode != 200) {
                Log.warn(TAG, "queryAlarmsTones error");
                setRefreshRingInfo(null);
                return;
            }
            List<IDataBean> ringList = new ArrayList<>(16);
            // Data that is not a String still yields an empty list, which is published and passed
            // to the download task.
            if (data instanceof String) {
                RingListInfoEntity itemInfoEntity =
                    FastJsonUtils.parseObject((String) data, RingListInfoEntity.class);
                if (itemInfoEntity == null) {
                    Log.warn(TAG, "queryAlarmsTones itemInfoEntity null");
                    // Returns before scheduling any download.
                    setRefreshRingInfo(ringList);
                    return;
                }
                List<RingListInfoEntity.ClockItemInfoEntity> tones = itemInfoEntity.getTones();
                if (tones != null) {
                    ringList.addAll(tones);
                }
            }
            setRefreshRingInfo(ringList);
            // The list is published first, and the downloads then run off the callback thread.
            ThreadPoolUtilsForContent.execute(getRunnable(deviceId, ringList));
        });
    }

    public Runnable getRunnable(String deviceId, List<IDataBean> ringList) {
        return () -> {
            // Guards public callers; an empty device id or a null list means no download is
            // attempted.
            if (TextUtils.isEmpty(deviceId) || ringList == null) {
                Log.warn(TAG, "getRunnable param is null");
                return;
            }
            ClockRingDownloadManager.getInstance().downloadClockRingFiles(deviceId, ringList);
        };
    }
}
