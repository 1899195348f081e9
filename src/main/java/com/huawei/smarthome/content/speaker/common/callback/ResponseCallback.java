/*
 * Bridges an OkHttp callback to a HomeModel.Callback. A transport failure, a null response, a
 * non-2xx status, a missing body or a body read error each reach onFail, and a readable body
 * string goes to the subclass's handleSuccess. Each non-null response first has its Date header
 * stored as the current server time in NotifyAppConfig.
 */
package com.huawei.smarthome.content.speaker.common.callback;

import com.huawei.smarthome.content.speaker.business.notify.util.NotifyAppConfig;
import com.huawei.smarthome.content.speaker.common.base.model.HomeModel;
import com.huawei.smarthome.content.speaker.utils.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Response callback
 */
public abstract class ResponseCallback implements okhttp3.Callback {
    private static final String TAG = ResponseCallback.class.getSimpleName();

    /**
     * May be null; every failure branch checks it, so failures are then dropped while
     * handleSuccess still runs.
     */
    private HomeModel.Callback mCallback;

    public ResponseCallback(HomeModel.Callback callback) {
        mCallback = callback;
    }

    private void getServerTime(Response response) {
        String date = response.header("Date");
        Log.info(TAG, "current date:", date);
        NotifyAppConfig.getInstance().setCurrentServerTime(date);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (mCallback != null) {
            mCallback.onFail(e);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response == null) {
            if (mCallback != null) {
                mCallback.onFail(new Exception("response is null"));
            }
            return;
        }
        // Runs before the status check, so the server time is updated even from error responses.
        getServerTime(response);
        // isSuccessful covers codes 200 to 299; a 404, for example, reaches onFail with the status
        // message and the response is closed.
        if (!response.isSuccessful()) {
            if (mCallback != null) {
                mCallback.onFail(new Exception(response.message()));
            }
            response.close();
            return;
        }
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            if (mCallback != null) {
                mCallback.onFail(new Exception("body is null"));
            }
            return;
        }
        try {
            // string() reads the whole body and consumes it, so the body can be read only once.
            handleSuccess(responseBody.string());
        } catch (IOException e) {
            if (mCallback != null) {
                mCallback.onFail(new Exception("body string io exception"));
            }
        }
        // Only reached after the body path; the null-body return above leaves the response
        // unclosed.
        response.close();
    }

    /**
     * handle success
     *
     * @param responseBody responseBody
     */
    public abstract void handleSuccess(String responseBody);
}
