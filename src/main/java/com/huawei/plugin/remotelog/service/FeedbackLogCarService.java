/*
 * Runs log feedback on car devices as a started service that cannot be bound. Each start command
 * that carries an intent builds a CarFeedbackModelImpl and a FeedbackPresenterCarImpl tied to this
 * service, then passes the intent to the presenter's onCreate. A presenter that a later start
 * replaces is parked in a list. onDestroy releases the parked presenters and the current one by
 * calling the presenter's onDestroy and then finishTask.
 */
package com.huawei.plugin.remotelog.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.plugin.remotelog.model.impl.CarFeedbackModelImpl;
import com.huawei.plugin.remotelog.presenter.FeedbackPresenter;
import com.huawei.plugin.remotelog.presenter.impl.FeedbackPresenterCarImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈日志的后台服务类
 * 此类服务仅用于车机设备
 *
 */
public class FeedbackLogCarService extends Service {
    private static final String TAG = "FeedbackLogCarService";
    private FeedbackPresenter mFeedbackPresenter;
    /**
     * Presenters replaced by later start commands; they stay owned here until onDestroy releases
     * them and clears the list.
     */
    private List<FeedbackPresenter> mReplacedPresenters = new ArrayList<>();
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        Log.i(TAG, "onCreate");
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy");
        super.onDestroy();
        for (FeedbackPresenter presenter : mReplacedPresenters) {
            releasePresenter(presenter);
        }
        mReplacedPresenters.clear();
        // 未收到有效 intent 时 presenter 不会被创建
        if (mFeedbackPresenter == null) {
            return;
        }
        releasePresenter(mFeedbackPresenter);
    }

    /**
     * Calls the presenter's own onDestroy first; finishTask runs only for the car implementation,
     * so other FeedbackPresenter types get onDestroy alone.
     */
    private void releasePresenter(FeedbackPresenter presenter) {
        presenter.onDestroy();
        if (presenter instanceof FeedbackPresenterCarImpl) {
            ((FeedbackPresenterCarImpl) presenter).finishTask();
        }
    }

    @Override
    @HAInstrumented
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationInstrumentation.handleIntentByServiceStartCommand(this, intent, flags, startId);
        Log.i(TAG, "onStartCommand");
        // With no intent nothing is built, and any existing presenter is left in place.
        if (intent == null) {
            Log.w(TAG, "intent is null");
            return super.onStartCommand(intent, flags, startId);
        }
        // Each valid start builds a new model and presenter. An earlier presenter may still be
        // finishing its step, so it is kept and released in onDestroy.
        if (mFeedbackPresenter != null) {
            mReplacedPresenters.add(mFeedbackPresenter);
        }
        CarFeedbackModelImpl feedbackModel = new CarFeedbackModelImpl(this);
        mFeedbackPresenter = new FeedbackPresenterCarImpl(this, null, feedbackModel);
        mFeedbackPresenter.onCreate(intent);
        // Both branches return the base Service result unchanged.
        return super.onStartCommand(intent, flags, startId);
    }
}
