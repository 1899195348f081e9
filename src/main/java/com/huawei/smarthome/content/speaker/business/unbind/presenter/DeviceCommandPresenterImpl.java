/*
 * Requests device voice commands from both the cache file and the network, then merges the two
 * results through messages to the base class handler. Model callbacks post
 * MESSAGE_GET_CONTENT_SUCCESS with the source in arg2, and dispatchMessage stores the bean and
 * decides when to refresh the view. A network bean refreshes the view each time it arrives. Cache
 * data refreshes the view at most once per presenter and does not replace a network bean received
 * since the last requestData.
 */
package com.huawei.smarthome.content.speaker.business.unbind.presenter;

import android.os.Message;
import android.util.SparseBooleanArray;

import com.huawei.smarthome.content.speaker.business.unbind.bean.DeviceCommandBean;
import com.huawei.smarthome.content.speaker.business.unbind.interfaces.DeviceCommandContract;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音指令设备指令Presenter层实现类
 *
 */
public class DeviceCommandPresenterImpl extends DeviceCommandContract.AbsDeviceCommandPresenter {
    private static final String TAG = DeviceCommandPresenterImpl.class.getSimpleName();

    private static final int MESSAGE_GET_CONTENT_SUCCESS = 400;
    /**
     * Both callbacks here send this status in arg1.
     */
    private static final int DATA_STATUS_SUCCESS = 10;
    private static final int DATA_FROM_LOCAL = 1;
    private static final int DATA_FROM_NETWORK = 2;
    private static final int DATA_SIZE = 3;

    private DeviceCommandBean mDeviceCommandBean;
    private final DeviceCommandContract.Callback<DeviceCommandBean, Exception> mContentDataCallback =
        new DeviceCommandContract.Callback<DeviceCommandBean, Exception>() {
        @Override
        public void onLocalSuccess(DeviceCommandBean deviceCommandBean) {
            Log.info(TAG, "onLocalSuccess");
            // The result goes through mHandler, so the bean is handled on that handler's thread
            // rather than on the pool thread that ran the local read; with no handler the result
            // is dropped.
            if (mHandler != null) {
                mHandler.obtainMessage(MESSAGE_GET_CONTENT_SUCCESS, DATA_STATUS_SUCCESS,
                                       DATA_FROM_LOCAL, deviceCommandBean).sendToTarget();
            }
        }

        @Override
        public void onLocalFail(Exception exception) {
            Log.warn(TAG, "onLocalFail");
        }

        @Override
        public void onRequestSuccess(DeviceCommandBean deviceCommandBean) {
            Log.info(TAG, "onRequestSuccess");
            if (mHandler != null) {
                mHandler.obtainMessage(MESSAGE_GET_CONTENT_SUCCESS, DATA_STATUS_SUCCESS,
                                       DATA_FROM_NETWORK, deviceCommandBean).sendToTarget();
            }
        }

        @Override
        public void onRequestFail(Exception exception) {
            Log.warn(TAG, "onRequestFail: content");
        }
    };

    /**
     * Each map holds one key, MESSAGE_GET_CONTENT_SUCCESS, that tells whether that source has
     * succeeded since the last requestData. SparseBooleanArray.get returns false for a missing
     * key.
     */
    private SparseBooleanArray mLocalDataStatus = new SparseBooleanArray(DATA_SIZE);
    private SparseBooleanArray mNetworkDataStatus = new SparseBooleanArray(DATA_SIZE);
    /**
     * Set after the first cache-driven refresh and not cleared anywhere here.
     */
    private boolean mLocalHasUpdated = false;
    private void dealDeviceCommendData(Message message) {
        int status = message.arg1;
        int from = message.arg2;
        Object obj = message.obj;
        if (status != DATA_STATUS_SUCCESS) {
            if (from == DATA_FROM_LOCAL) {
                // 本地读取情况
                mLocalDataStatus.put(MESSAGE_GET_CONTENT_SUCCESS, false);
            }
            if (from == DATA_FROM_NETWORK) {
                // 网络请求情况
                mNetworkDataStatus.put(MESSAGE_GET_CONTENT_SUCCESS, false);
            }
            return;
        }

        if (!(obj instanceof DeviceCommandBean)) {
            Log.warn(TAG, "banner data is not BannerBean");
            return;
        }

        if (from == DATA_FROM_LOCAL) {
            // A cache result that arrives after network data only sets the local flag, and the
            // network bean is kept.
            if (!mNetworkDataStatus.get(MESSAGE_GET_CONTENT_SUCCESS)) {
                Log.info(TAG, "update banner data");
                mDeviceCommandBean = (DeviceCommandBean) obj;
            }
            mLocalDataStatus.put(MESSAGE_GET_CONTENT_SUCCESS, true);
        } else if (from == DATA_FROM_NETWORK) {
            Log.info(TAG, "update banner data");
            mDeviceCommandBean = (DeviceCommandBean) obj;
            mNetworkDataStatus.put(MESSAGE_GET_CONTENT_SUCCESS, true);
            updateData();
        } else {
            Log.warn(TAG, "not support from type: ", from);
        }
    }

    /**
     * Copies the bean's infos into a new list, so a null bean or null infos gives the view an
     * empty list.
     */
    private void updateData() {
        Log.info(TAG, "updateData");
        List<DeviceCommandBean.DeviceCommandData> info = new ArrayList<>();
        if (mDeviceCommandBean != null && mDeviceCommandBean.getInfos() != null) {
            info.addAll(mDeviceCommandBean.getInfos());
        }

        DeviceCommandContract.DeviceCommandView homeView = getView();
        if (homeView != null) {
            homeView.updateView(info);
        }
    }

    @Override
    public void dispatchMessage(Message message) {
        if (message == null) {
            Log.warn(TAG, "dispatch message is null");
            return;
        }

        Log.info(TAG, "dispatch message: ", message.what, ", from: ", message.arg2,
                 ", status: ", message.arg1);
        switch (message.what) {
            case MESSAGE_GET_CONTENT_SUCCESS:
                dealDeviceCommendData(message);

                // Trace with local first: the local flag becomes true, the loop passes, the view
                // shows the cache data and mLocalHasUpdated is set. Trace with network first:
                // dealDeviceCommendData refreshes the view, then the loop finds the local flag
                // false and returns. When the cache result arrives later, its flag turns true and
                // the view is refreshed again with the kept network bean.
                if (mLocalHasUpdated) {
                    break;
                }
                for (int index = 0; index < mLocalDataStatus.size(); ++index) {
                    if (!mLocalDataStatus.valueAt(index)) {
                        return;
                    }
                }
                Log.info(TAG, "update local");
                updateData();
                mLocalHasUpdated = true;
                break;
            default:
                Log.warn(TAG, "not support msg: ", message.what);
                break;
        }
    }

    @Override
    public void requestData() {
        Log.info(TAG, "requestData");
        // Both flags are reset right after the requests start; results reach the flags only
        // through handler messages.
        mModel.requestContentData(DeviceCommandContract.RequestType.BOTH, mContentDataCallback);

        mNetworkDataStatus.put(MESSAGE_GET_CONTENT_SUCCESS, false);
        mLocalDataStatus.put(MESSAGE_GET_CONTENT_SUCCESS, false);
    }
}
