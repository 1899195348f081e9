/*
 * Serves skill content data from a cached local file and from a network request, reporting both
 * through a RequestCallback. onCreateModel must run first: it starts the background handler thread
 * that network requests are posted to, while local reads run on the content thread pool. When a
 * network request succeeds, the result goes to the callback and is then saved asynchronously under
 * the same path that local reads use, so a later local request can return it. cancelTasks drops
 * the most recent local read and network task.
 */
package com.huawei.smarthome.content.speaker.business.skill.model;

import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.smarthome.content.speaker.business.skill.bean.SkillContentBean;
import com.huawei.smarthome.content.speaker.business.skill.interfaces.SkillContract;
import com.huawei.smarthome.content.speaker.common.base.model.HomeModel;
import com.huawei.smarthome.content.speaker.common.bean.IDataBean;
import com.huawei.smarthome.content.speaker.common.callback.RequestCallback;
import com.huawei.smarthome.content.speaker.common.enums.RequestType;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.thread.ThreadPoolUtilsForContent;

/**
 * skill 的信息
 */
public class SkillModelImpl extends SkillContract.AbsSkillModel {
    private static final String TAG = SkillModelImpl.class.getSimpleName();

    /**
     * One file key serves the existence check, the local read and the save after a network
     * success.
     */
    private String mSkillDataPath = "skill_content_data";

    private Handler mHandler;

    private Runnable mRunnable;

    private Runnable mDaiDuRunnable;

    @Override
    public void onCreateModel() {
        Log.info(TAG, "onCreateModel");
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        // Network requests are queued on this thread; if this method has not run, mHandler is null
        // and network requests are skipped without any callback.
        mHandler = new Handler(handlerThread.getLooper());
    }

    @Override
    public void cancelTasks() {
        Log.info(TAG, "cancelTasks");
        // Only the latest runnable of each kind is kept, because each request overwrites the
        // field, so earlier queued tasks cannot be cancelled here.
        if (mRunnable != null) {
            ThreadPoolUtilsForContent.cancel(mRunnable);
        }
        if (mHandler != null && mDaiDuRunnable != null) {
            mHandler.removeCallbacks(mDaiDuRunnable);
        }
    }

    @Override
    public void requestContentData(RequestType requestType,
        RequestCallback<IDataBean, Exception> callback) {
        // With BOTH, the callback can receive a local result and then a network result. If no
        // saved file exists, no local callback is made at all, not even onLocalFail.
        if ((requestType == RequestType.BOTH || requestType == RequestType.LOCAL)
            && isSaveData(mSkillDataPath)) {
            Log.info(TAG, "requestContentData LOCAL into");
            handleSaveSkillContentBeans(callback);
        }
        // The else branch runs for any type other than BOTH or NETWORK, including LOCAL.
        if (requestType == RequestType.BOTH || requestType == RequestType.NETWORK) {
            Log.info(TAG, "requestContentData network into");
            mDaiDuRunnable = () -> {
                HomeModel.getSkillHagData("", getRequestCallback(null, false, null, callback));
            };
            if (mHandler != null) {
                mHandler.post(mDaiDuRunnable);
            }
        } else {
            Log.warn(TAG, "requestContentData other");
        }
    }

    private void handleSaveSkillContentBeans(RequestCallback<IDataBean, Exception> callback) {
        Log.info(TAG, "handleSaveSkillContentBeans start");
        // A null callback skips the file read entirely.
        if (callback == null) {
            Log.warn(TAG, "handleSaveSkillContentBeans callback is null ");
            return;
        }
        mRunnable = () -> {
            SkillContentBean recentBeans = readFile(mSkillDataPath, SkillContentBean.class);
            if (recentBeans != null) {
                callback.onLocalSuccess(recentBeans);
            } else {
                callback.onLocalFail(new Exception("local skill data is null"));
                Log.warn(TAG, "handleRecentBeans local data is null ");
            }
        };
        ThreadPoolUtilsForContent.execute(mRunnable);
    }

    @Override
    public <T> void handleSuccess(T code, boolean isRemoteFirstRequest, String key,
        RequestCallback<T, Exception> callback) {
        if (callback != null) {
             callback.onRequestSuccess(code);
        }
        // The result is saved even when the callback is null.
        asyncSaveFile(mSkillDataPath, code);
    }

    @Override
    public <T> boolean isSameData(T code, String key) {
        // Every response is reported as different data.
        return false;
    }
}
