/*
 * Adapts OkHttp's callback to HttpCallback and chooses the thread the result is delivered on. The
 * mode is fixed at construction: CURRENT binds a Handler to the constructing thread's Looper, MAIN
 * binds one to the main Looper, and any other mode keeps no Handler and calls back directly on
 * OkHttp's dispatcher thread. Each response is formatted on the dispatcher thread, before any
 * posting.
 */
package com.huawei.zhixuan.network.core;

import android.os.Handler;
import android.os.Looper;

import cafebabe.LogUtil;

import com.huawei.zhixuan.network.HttpCallback;
import com.huawei.zhixuan.network.HttpResponse;
import com.huawei.zhixuan.network.ThreadMode;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * dispatch okCallback to different thread by thread mode.
 *
 */
public class ThreadModeCallback implements Callback {
    private static final String TAG = "ThreadModeCallback";

    private Handler mHandler;
    private HttpCallback mCallback;
    private ThreadMode mMode;

    public ThreadModeCallback(ThreadMode mode, HttpCallback callback) {
        this.mMode = mode;
        this.mCallback = callback;
        // HttpEngine builds this object inside its async request methods, so the current thread is
        // the caller of those methods; a Looper is prepared if that thread has none.
        if (mode == ThreadMode.CURRENT) {      // current
            Looper looper = Looper.myLooper();
            if (looper == null) {
                Looper.prepare();
                looper = Looper.myLooper();
            }
            mHandler = new Handler(looper);
        } else if (mode == ThreadMode.MAIN) {
            mHandler = new Handler(Looper.getMainLooper());
        } else {        // background
            LogUtil.info(TAG, "skip");
        }
    }

    @Override
    public void onFailure(Call call, final IOException exception) {
        // A null mode or callback drops the failure silently.
        if (mMode == null || mCallback == null) {
            return;
        }
        switch (mMode) {
            case BACKGROUND: // 后台线程
                // Failures report code -1 because no HTTP status exists.
                mCallback.onFail(-1, exception);
                break;
            case CURRENT:
            case MAIN:
                // Without a Handler the failure is dropped.
                if (mHandler == null) {
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onFail(-1, exception);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(Call call, final Response response) throws IOException {
        if (mMode == null || mCallback == null) {
            return;
        }

        switch (mMode) {
            case BACKGROUND: // 保持在子线程回调
                mCallback.onSuccess(HttpResponseFormatter.formatter(response));
                break;
            case CURRENT: // 回到当前线程
            case MAIN: // 主线程
                if (mHandler == null) {
                    return;
                }
                // Formatting before posting keeps body reading off the target thread, which for
                // MAIN is the UI thread.
                final HttpResponse httpResponse = HttpResponseFormatter.formatter(response);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onSuccess(httpResponse);
                    }
                });
                break;
            default:
                break;
        }
    }
}
