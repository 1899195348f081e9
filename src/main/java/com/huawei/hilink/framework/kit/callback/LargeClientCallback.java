/*
 * Reassembles results that may arrive in several pieces, tagged by prefixes on iotCode, and hands
 * one string to the abstract onResult. Pieces marked "continue:" are appended to a per-instance
 * buffer, a "finish:" piece closes it, and a leading "gzip:" asks for the result to be
 * decompressed. A main-thread Handler starts a timer on the first piece; if the buffer is still
 * open when the timer fires, the handler clears it and reports COMMON_TIMEOUT. The buffer is read
 * and written only under the instance lock, because onResult and the handler may run on different
 * threads.
 */
package com.huawei.hilink.framework.kit.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.constants.ErrorCode;
import com.huawei.hilink.framework.kit.log.Log;
import com.huawei.hilink.framework.kit.utils.ZipUtil;

/**
 * 客户端获取大块数据的情况回调
 *
 */
public abstract class LargeClientCallback extends ICommCallback.Stub {
    private static final String TAG = "LargeClientCallback";

    /**
     * Prefixes match only at the very start of iotCode. "gzip:" is checked before "finish:", so
     * "gzip:finish:" works but "finish:gzip:" is not decompressed, and "continue:" is recognised
     * only when nothing precedes it.
     */
    private static final String FRAGMENTATION_PREFIX_CONTINUE = "continue:";
    private static final String FRAGMENTATION_PREFIX_FINISH = "finish:";
    private static final String FRAGMENTATION_PREFIX_GZIP = "gzip:";
    private static final int BUFFER_TIMEOUT_MESSAGE = 10001;
    /**
     * Milliseconds counted from the first fragment, not the latest; later fragments do not restart
     * the timer.
     */
    private static final long BUFFER_TIMEOUT = 10000;

    /**
     * Static and shared by every instance; each timeout message carries its callback as obj, so
     * removeMessages cancels only that instance's timer.
     */
    private static Handler sHandler = new MyHandler(Looper.getMainLooper());

    /**
     * Null means no fragmented transfer is in progress.
     */
    private StringBuffer mBuffer = null;

    /**
     * The first fragment creates the buffer and schedules the timeout; after a timeout clears it,
     * the next fragment starts a fresh buffer and timer.
     */
    private synchronized void continueFragmentation(String resultValue) {
        if (mBuffer == null) {
            mBuffer = new StringBuffer();
            // 接收到第一块分片 启动计时器
            Message message = sHandler.obtainMessage(BUFFER_TIMEOUT_MESSAGE, this);
            sHandler.sendMessageDelayed(message, BUFFER_TIMEOUT);
        }

        mBuffer.append(resultValue);
    }

    /**
     * Without an open buffer, the piece is a complete result and is returned unchanged; otherwise
     * "ab", "cd", then a final "ef" give "abcdef", and the timer is cancelled.
     */
    private synchronized String finishFragmentation(String resultValue) {
        String result = resultValue;

        if (mBuffer != null) {
            mBuffer.append(resultValue);
            result = mBuffer.toString();
            sHandler.removeMessages(BUFFER_TIMEOUT_MESSAGE, this);
            mBuffer = null;
        }

        return result;
    }

    /**
     * Reports a timeout through the public callback with an empty payload. Any partial data has
     * already been discarded by the handler.
     */
    private void onBufferTimeout() {
        onResult(ErrorCode.COMMON_TIMEOUT, "request timeout", "");
    }

    @Override
    public void onResult(String requestId, int resultCode, String iotCode, String result) throws RemoteException {
        // Unfragmented results pass straight through, with iotCode used as the message text.
        if (TextUtils.isEmpty(iotCode)) {
            this.onResult(resultCode, iotCode, result);
        } else if (isStartWith(iotCode, FRAGMENTATION_PREFIX_CONTINUE)) {
            Log.info(true, TAG, "processFragmentation: ", iotCode);
            // No callback is made for intermediate pieces.
            continueFragmentation(result);
        } else {
            String code = iotCode;
            String resultValue = result;
            boolean isGzip = false;

            if (isStartWith(code, FRAGMENTATION_PREFIX_GZIP)) {
                Log.info(true, TAG, "processFragmentation: ", iotCode);
                isGzip = true;
                code = deleteHeader(iotCode, FRAGMENTATION_PREFIX_GZIP);
            }

            if (isStartWith(code, FRAGMENTATION_PREFIX_FINISH)) {
                Log.info(true, TAG, "processFragmentation: ", code);
                resultValue = finishFragmentation(result);
            }

            if (isGzip) {
                //zip压缩内容解压
                String uncompress = ZipUtil.uncompress(resultValue);
                // If decompression yields an empty string, the still-compressed text is delivered
                // instead.
                if (!TextUtils.isEmpty(uncompress)) {
                    Log.info(true, TAG, "processFragmentation, uncompress size:", uncompress.length());
                    resultValue = uncompress;
                }
            }

            // The message is "request success" whatever resultCode says.
            this.onResult(resultCode, "request success", resultValue);
        }
    }

    private boolean isStartWith(String src, String target) {
        return src != null && target != null && src.startsWith(target);
    }

    /**
     * Strips header.length() characters without checking that they match, so callers test
     * isStartWith first; for example, "gzip:finish:" becomes "finish:".
     */
    private String deleteHeader(String src, String header) {
        if (TextUtils.isEmpty(src)) {
            return "";
        }

        if (TextUtils.isEmpty(header)) {
            return src;
        }

        if (header.length() > src.length()) {
            return src;
        }

        return src.substring(header.length());
    }

    /**
     * 请求结果回调，如果结果超长将以分片的方式进行通知。
     *
     * 注意：此方法也适用于非分片场景
     *
     * @param resultCode   响应状态码
     * @param message       响应消息
     * @param resultData   响应内容
     */
    public abstract void onResult(int resultCode, String message, String resultData);

    /**
     * 请求结果回调处理异常，用于结果缓冲区超时处理
     */
    public static class MyHandler extends Handler {
        /**
         * 构造方法。
         *
         * @param looper 线程消息循环对象
         */
        public MyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            if (message == null) {
                Log.warn(true, TAG, "message is null");
                return;
            }

            Log.info(true, TAG, "message = " + message.what);

            switch (message.what) {
                case BUFFER_TIMEOUT_MESSAGE:
                    if (message.obj instanceof LargeClientCallback) {
                        LargeClientCallback callback = (LargeClientCallback) message.obj;
                        boolean isPending;
                        // Cleared before reporting, so a late "finish:" fragment is delivered alone
                        // rather than joined to stale data.
                        synchronized (callback) {
                            isPending = callback.mBuffer != null;
                            callback.mBuffer = null;
                        }
                        if (isPending) {
                            callback.onBufferTimeout();
                        }
                    }
                    break;
                default:

                    break;
            }
        }
    }

}
