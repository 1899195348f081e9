/*
 * An OkHttp Callback that turns responses into HttpResponse through HttpResponseFormatter. It
 * delivers success or failure to an HttpCallback on the thread chosen by ThreadMode: the OkHttp
 * callback thread for BACKGROUND, the main thread for MAIN, or the thread that constructed it for
 * CURRENT. Before each delivery it asks the configured CallbackLifecycleHandler whether the
 * callback is still valid, and drops the delivery if not. Formatting runs on the OkHttp thread
 * before any thread switch.
 */
package com.huawei.vmall.network.core;

import android.os.Handler;
import android.os.Looper;

import com.huawei.vmall.network.CallbackLifecycleHandler;
import com.huawei.vmall.network.HttpCallback;
import com.huawei.vmall.network.HttpResponse;
import com.huawei.vmall.network.ThreadMode;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * ThreadModeCallback
 *
 */
public class ThreadModeCallback implements Callback {
    private ThreadMode mMode;
    private HttpCallback mCallback;
    private Handler mHandler;
    private CallbackLifecycleHandler mCallbackHandler;
    private static Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * ThreadModeCallback
     *
     * @param mode     ThreadMode
     * @param callback HttpCallback
     */
    public ThreadModeCallback(ThreadMode mode, HttpCallback callback) {
        this.mMode = mode;
        this.mCallback = callback;
        // HttpEngine's configs must already be set, because getConfigs() is dereferenced directly.
        mCallbackHandler = HttpEngine.getInstance().getConfigs().getCallbackHandler();

        // 当前线程
        if (mMode == ThreadMode.CURRENT) {
            // CURRENT binds to the constructing thread's Looper and creates one if missing. Posted
            // results run only while that thread runs its message loop.
            Looper looper = Looper.myLooper();
            if (null == looper) {
                Looper.prepare();
                looper = Looper.myLooper();
            }
            mHandler = new Handler(looper);
        }
    }

    /**
     * With no lifecycle handler configured, every delivery goes ahead.
     */
    private boolean checkInnerCallback() {
        //用户自定义InnerCallback
        return mCallbackHandler != null ? mCallbackHandler.validateLifecycle(mCallback)
                : true;
    }

    /**
     * run on main thread
     *
     * @param action todo task
     */
    public static void runOnUIThread(Runnable action) {
        // Posts to the main looper and returns at once, without waiting for the action to run.
        mMainHandler.post(action);
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        // Modes outside the three handled cases fall to default, and the callback is never
        // invoked.
        switch (mMode) {
            case BACKGROUND:
                // Failures in BACKGROUND mode apply the same lifecycle check as success and the
                // other modes.
                if (checkInnerCallback()) {
                    mCallback.onFail(HttpEngine.parseException(e), e);
                }
                break;
            case MAIN:
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (checkInnerCallback()) {
                            mCallback.onFail(HttpEngine.parseException(e), e);
                        }
                    }
                });
                break;
            case CURRENT:
                // mHandler is set only for CURRENT, so this branch relies on the constructor
                // having run in that mode.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (checkInnerCallback()) {
                            mCallback.onFail(HttpEngine.parseException(e), e);
                        }
                    }
                });
                break;
            default:
        }
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        // formatter never throws, so non-2xx statuses and read or parse failures still arrive
        // through onSuccess. The failure is visible as the code or the throwable on the
        // HttpResponse.
        final HttpResponse httpResponse = HttpResponseFormatter.formatter(response);

        switch (mMode) {
            case BACKGROUND:
                if (checkInnerCallback()) {
                    mCallback.onSuccess(httpResponse);
                }
                break;
            case MAIN:
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (checkInnerCallback()) {
                            mCallback.onSuccess(httpResponse);
                        }
                    }
                });
                break;
            case CURRENT:
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (checkInnerCallback()) {
                            mCallback.onSuccess(httpResponse);
                        }
                    }
                });
                break;
            default:
        }
    }
}
