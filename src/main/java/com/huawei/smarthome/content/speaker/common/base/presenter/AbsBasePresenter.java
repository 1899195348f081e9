/*
 * Base presenter that links a model and a weakly held view. It turns model results into messages
 * handled on the main thread. attachModelView must run first, because it creates the handler and
 * calls the model's onCreateModel. Callbacks from getRequestCallback post a message with what set
 * to the request id, arg1 set to the status and arg2 set to the source, with the data as obj on
 * success. InnerHandler passes each message to the subclass's dispatchMessage. onDetach clears the
 * view, drops pending messages and cancels model tasks.
 */
package com.huawei.smarthome.content.speaker.common.base.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.smarthome.content.speaker.business.devices.DeviceListSingleton;
import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;
import com.huawei.smarthome.content.speaker.common.base.model.BaseModel;
import com.huawei.smarthome.content.speaker.common.callback.RequestCallback;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

import java.lang.ref.WeakReference;

/**
 * mvp路基Presenter层抽象基类
 */
public abstract class AbsBasePresenter<IView, IModel extends BaseModel> implements BasePresenter {
    /**
     * 数据源为本地
     */
    protected static final int DATA_FROM_LOCAL = 1;
    /**
     * 数据源为服务器
     */
    protected static final int DATA_FROM_NETWORK = 2;
    /**
     * 数据返回成功
     */
    protected static final int DATA_STATUS_SUCCESS = 10;
    /**
     * 数据返回失败
     */
    protected static final int DATA_STATUS_FAIL = 20;
    private static final String TAG = "AbsBasePresenter";

    /**
     * 在线请求间隔时间
     */
    private static final long REQUEST_INTERVAL = 40 * 1000L;
    protected IModel mModel;
    /**
     * The view is held weakly, so a presenter that outlives its screen does not keep it alive.
     * getView then returns null.
     */
    private WeakReference<IView> mViewRef;

    protected InnerHandler mHandler;

    /**
     * This field and mLastRequestTime are shared state used only by isSameDeviceStatus to throttle
     * online requests.
     */
    private String mCurrentDeviceStatus;
    private long mLastRequestTime;

    public void attachModelView(IModel model, IView view) {
        Log.info(TAG, "attachModelView");
        mViewRef = new WeakReference<>(view);
        mModel = model;
        // A fresh handler is made on every attach, bound to the main looper.
        mHandler = new InnerHandler<>(this);
        if (mModel != null) {
            mModel.onCreateModel();
        }
    }

    /**
     * Each of the four outcomes posts a message for requestId with arg1 set to DATA_STATUS_SUCCESS
     * or DATA_STATUS_FAIL and arg2 set to DATA_FROM_LOCAL or DATA_FROM_NETWORK. Failures carry no
     * object. If the handler is null, before attach, the outcome is dropped.
     */
    public <T, E> RequestCallback<T, E> getRequestCallback(final int requestId) {
        return new RequestCallback<T, E>() {
            @Override
            public void onLocalSuccess(T data) {
                Log.info(TAG, "onLocalSuccess: content data ", mHandler != null);
                if (mHandler != null) {
                    mHandler.obtainMessage(requestId, DATA_STATUS_SUCCESS, DATA_FROM_LOCAL, data).sendToTarget();
                }
            }

            @Override
            public void onLocalFail(E error) {
                Log.warn(TAG, "onLocalFail: content data ", mHandler != null);
                if (mHandler != null) {
                    mHandler.obtainMessage(requestId, DATA_STATUS_FAIL, DATA_FROM_LOCAL).sendToTarget();
                }
            }

            @Override
            public void onRequestSuccess(T data) {
                Log.info(TAG, "onRequestSuccess: content data ", mHandler != null);
                if (mHandler != null) {
                    mHandler.obtainMessage(requestId, DATA_STATUS_SUCCESS, DATA_FROM_NETWORK, data).sendToTarget();
                }
            }

            @Override
            public void onRequestFail(E error) {
                Log.warn(TAG, "onRequestFail: content data ", mHandler != null);
                if (mHandler != null) {
                    mHandler.obtainMessage(requestId, DATA_STATUS_FAIL, DATA_FROM_NETWORK).sendToTarget();
                }
            }
        };
    }

    /**
     * 判断设备状态是否未改变且距上次请求不足40秒
     *
     * @return true 设备状态相同且在请求间隔内
     */
    public boolean isSameDeviceStatus() {
        // The device id and status are joined into one key. For example, a first call at 0s stores
        // the key and time and returns false. A call at 30s with the same key returns true and
        // leaves the time unchanged. A call at 50s returns false and resets the time. With no
        // current speaker, only the time is reset.
        DeviceInfoEntity infoEntity = DeviceListSingleton.getInstance().getCurrentSpeaker();
        if (infoEntity != null) {
            String deviceStatus = infoEntity.getXinDevId() + infoEntity.getStatus();
            if (ObjectUtils.isEquals(mCurrentDeviceStatus, deviceStatus)
                && Math.abs(System.currentTimeMillis() - mLastRequestTime) < REQUEST_INTERVAL) {
                return true;
            } else {
                mCurrentDeviceStatus = deviceStatus;
            }
        }
        mLastRequestTime = System.currentTimeMillis();
        return false;
    }

    public abstract void dispatchMessage(Message msg);

    public IView getView() {
        Log.info(TAG, "getView");
        return isAttach() ? mViewRef.get() : null;
    }

    private boolean isAttach() {
        return mViewRef != null && mViewRef.get() != null;
    }

    public void onDetach() {
        Log.info(TAG, "onDetach");
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
        if (mHandler != null) {
            // Pending messages are removed before the presenter reference is cleared, so no queued
            // result reaches dispatchMessage after detach.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.onDetach();
        }
        if (mModel != null) {
            mModel.cancelTasks();
        }
    }

    /**
     * Handler on the main looper that holds its presenter weakly. Messages arriving after the
     * presenter is collected or detached are logged and ignored.
     */
    public static class InnerHandler<Presenter extends AbsBasePresenter> extends Handler {
        private WeakReference<Presenter> mPresenterRef;

        public InnerHandler(Presenter presenter) {
            super(Looper.getMainLooper());
            mPresenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (mPresenterRef == null) {
                Log.warn(TAG, "presenter ref is null");
                return;
            }
            Presenter presenter = mPresenterRef.get();
            if (presenter == null) {
                Log.warn(TAG, "presenter is null");
                return;
            }
            presenter.dispatchMessage(msg);
        }

        public void onDetach() {
            if (mPresenterRef != null) {
                mPresenterRef.clear();
                mPresenterRef = null;
            }
        }
    }
}
