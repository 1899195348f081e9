/*
 * Loads the device voice-command list from two sources, a JSON cache file and a network request,
 * and reports each through its own callback methods. onCreateModel must run first, because it
 * creates the handler, the thread pool and the cache path that the other methods read; otherwise
 * they hit null fields. A successful network result is written back to the cache file in the
 * background, so a later local read returns the last network data.
 */
package com.huawei.smarthome.content.speaker.business.unbind.model;

import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.smarthome.content.speaker.business.unbind.bean.DeviceCommandBean;
import com.huawei.smarthome.content.speaker.business.unbind.interfaces.DeviceCommandContract;
import com.huawei.smarthome.content.speaker.common.base.model.HomeModel;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.ObjectUtils;
import com.huawei.smarthome.content.speaker.utils.file.FileManager;
import com.huawei.smarthome.content.speaker.utils.file.FilePath;
import com.huawei.smarthome.content.speaker.utils.thread.ThreadPoolFactory;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * 语音命令设备指令Model层实现类
 *
 */
public class DeviceCommandModelImpl implements DeviceCommandContract.DeviceCommandModel {
    private static final String TAG = DeviceCommandModelImpl.class.getSimpleName();
    /**
     * Created in onCreateModel on the calling thread. cancelTasks only clears its queued callbacks
     * and messages and does not stop thread-pool work.
     */
    private Handler mUiHandler;
    private ThreadPoolExecutor mThreadPoolExecutor;
    private String mDeviceCommandDataPath;

    /**
     * Checks its arguments on the caller's thread, then serializes with fastjson and writes on the
     * pool. The write result is only logged, so no caller learns of a failure.
     */
    private void asyncSaveFile(final String filePath, final Object data) {
        if (ObjectUtils.isEmpty(filePath)) {
            Log.warn(TAG, "path is empty");
            return;
        }

        if (data == null) {
            Log.warn(TAG, "object is null");
            return;
        }

        mThreadPoolExecutor.execute(() -> {
            boolean isSuccess = FileManager.isWriteDataToFileSuccess(filePath, JSON.toJSONString(data));
            Log.info(TAG, "write file: ", FileManager.getFileName(filePath),
                     ", result: ", isSuccess);
        });
    }

    /**
     * Blocking read, called here from the pool thread. It returns null for an empty path, a null
     * class or a JSON or number parse error; other exceptions propagate.
     */
    private <T> T readFile(final String filePath, Class<T> dataClazz) {
        if (ObjectUtils.isEmpty(filePath)) {
            Log.warn(TAG, "path is empty");
            return null;
        }

        if (dataClazz == null) {
            Log.warn(TAG, "readFile clazz type is null");
            return null;
        }

        String fileData = FileManager.readDataFromFile(filePath);
        T dataBean = null;
        try {
            dataBean = JSON.parseObject(fileData, dataClazz);
            Log.info(TAG, "read file: ", FileManager.getFileName(filePath));
        } catch (JSONException | NumberFormatException exp) {
            Log.error(TAG, "read file transform to json error");
        }
        return dataBean;
    }

    @Override
    public void cancelTasks() {
        Log.info(TAG, "cancelTasks");
        mUiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreateModel() {
        Log.info(TAG, "onCreateModel");
        mUiHandler = new Handler();
        mThreadPoolExecutor = new ThreadPoolFactory.Builder().build().createThreadPool();
        // This one path is shared by the local read and the write that follows a network success.
        mDeviceCommandDataPath = FilePath.getInstance().getCacheFilePath(
            "/appData/device_command_data.json"
        );
    }

    @Override
    public void requestContentData(final DeviceCommandContract.RequestType from,
                                   final DeviceCommandContract.Callback<DeviceCommandBean, Exception> requestCallback) {
        if (requestCallback == null) {
            Log.warn(TAG, "request banner data callback is null");
            return;
        }

        // BOTH runs both blocks: the local read is queued to the pool and the network request
        // starts right after, so their callbacks can arrive in either order.
        if (from == DeviceCommandContract.RequestType.BOTH
            || from == DeviceCommandContract.RequestType.LOCAL) {
            Log.info(TAG, "request local banner data");
            mThreadPoolExecutor.execute(() -> {
                // Runs on the pool thread, so onLocalSuccess and onLocalFail are called off the
                // caller's thread; a missing or unparsable file reports onLocalFail.
                DeviceCommandBean bannerData = readFile(mDeviceCommandDataPath, DeviceCommandBean.class);
                if (bannerData != null) {
                    requestCallback.onLocalSuccess(bannerData);
                } else {
                    requestCallback.onLocalFail(new Exception("banner data is null"));
                }
            });
        }

        if (from == DeviceCommandContract.RequestType.BOTH
            || from == DeviceCommandContract.RequestType.NETWORK) {
            Log.info(TAG, "request network banner data");
            HomeModel.getDeviceCommandData(new HomeModel.Callback<DeviceCommandBean>() {
                @Override
                public void onSuccess(DeviceCommandBean deviceCommandBean) {
                    // The callback runs first and the cache write follows, so the caller gets the
                    // network data before it is saved.
                    requestCallback.onRequestSuccess(deviceCommandBean);
                    asyncSaveFile(mDeviceCommandDataPath, deviceCommandBean);
                }

                @Override
                public void onFail(Exception exp) {
                    requestCallback.onRequestFail(exp);
                }
            });
        }
    }
}
