/*
 * Reassembles results that the remote side may split into fragments and gzip, then delivers one
 * final result to the abstract onResult(int, String, String). The overriding onResult reads
 * prefixes on resultDesc: "continue:" chunks accumulate in mBuffer, and a "finish:" chunk closes
 * and joins them. A "gzip:" prefix marks the data for ZipUtil.uncompress. The first chunk arms a
 * timer on a shared main-looper handler; if no finish arrives in time, the handler reports a
 * timeout result instead.
 */
package com.huawei.ailife.service.kit.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cafebabe.LogHelper2;
import cafebabe.CommCallback;

import com.huawei.hilink.framework.kit.utils.ZipUtil;

/**
 * 分段式规则
 *
 * <table width="40%" border="1">
 *     <tr align="center" bgcolor="#87CEEB">
 *         <td>字段</td>
 *         <td>字段值说明</td>
 *     </tr>
 *     <tr align="center">
 *         <td rowspan="4">RequestHeader</td>
 *         <td>continue:</td>
 *     </tr>
 *     <tr align="center">
 *         <td>finish:</td>
 *     </tr>
 *     <tr align="center">
 *         <td>gzip:</td>
 *     </tr>
 *     <tr align="center">
 *         <td>gzip:finish:</td>
 *     </tr>
 * </table>
 */
public abstract class LargeCallback extends CommCallback.Stub {
    /**
     * LOG_TAG
     */
    public static final String TAG = "LargeCallback";

    /**
     * 持续
     */
    public static final String FRAGMENTATION_PREFIX_CONTINUE = "continue:";

    /**
     * 结束
     */
    public static final String FRAGMENTATION_PREFIX_FINISH = "finish:";

    /**
     * GZIP
     */
    public static final String FRAGMENTATION_PREFIX_GZIP = "gzip:";

    /**
     * Milliseconds, as passed to sendMessageDelayed: ten seconds counted from the first fragment,
     * not reset by later ones.
     */
    public static final long BUFFER_TIMEOUT = 10000L;

    public static final int BUFFER_TIMEOUT_MESSAGE = 10001;

    /**
     * One handler serves all instances. Each timer message carries its callback as obj, which lets
     * removeMessages cancel only that callback's timer.
     */
    public static Handler sHandler = new MyHandler(Looper.getMainLooper());

    public StringBuffer mBuffer = null;

    public static class MyHandler extends Handler {
        public MyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            if (message == null) {
                LogHelper2.warn(true, TAG, "message is null");
                return;
            }
            LogHelper2.info(true, TAG, "message = " + message.what);
            // Only the timeout message is acted on; other what values are logged and ignored. The
            // timeout result therefore runs on the main thread.
            switch (message.what) {
                case BUFFER_TIMEOUT_MESSAGE:
                    if (message.obj instanceof LargeCallback) {
                        LargeCallback callback = (LargeCallback) message.obj;
                        callback.onBufferTimeout();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 回调信息
     *
     * @param requestId 消息ID
     * @param resultCode 返回码
     * @param resultDesc 返回描述
     * @param data 返回数据
     */
    @Override
    public void onResult(String requestId, int resultCode, String resultDesc, String data) {
        // Without a description no fragment handling applies, and the original resultDesc,
        // possibly null, is passed through; requestId is never used.
        if (TextUtils.isEmpty(resultDesc)) {
            onResult(resultCode, resultDesc, data);
            return;
        }

        // 判断是否续传
        if (isStartWith(resultDesc, FRAGMENTATION_PREFIX_CONTINUE)) {
            LogHelper2.info(true, TAG, "processFragmentation: " + resultDesc);
            // 续传直接拼接到缓冲区
            continueFragmentation(data);
            return;
        }

        // 判断是否GZIP压缩
        boolean isGzip = false;
        // Stripping "gzip:" before the finish check is what lets a combined "gzip:finish:" header
        // both close the buffer and trigger decompression.
        if (isStartWith(resultDesc, FRAGMENTATION_PREFIX_GZIP)) {
            LogHelper2.info(true, TAG, "processFragmentation: " + resultDesc);
            // 去掉GZIP头
            resultDesc = deleteHeader(resultDesc, FRAGMENTATION_PREFIX_GZIP);
            isGzip = true;
        }

        // 判断是否结束包
        if (isStartWith(resultDesc, FRAGMENTATION_PREFIX_FINISH)) {
            LogHelper2.info(true, TAG, "processFragmentation: " + resultDesc);
            // Example: chunks "ab" and "cd" under "continue:" then "ef" under "finish:" give
            // "abcdef" here; a finish with no earlier continue returns its own data alone.
            data = finishFragmentation(data);
        }

        // 对GZIP的数据解压缩
        if (isGzip) {
            String unzipData = ZipUtil.uncompress(data);
            // If decompression yields an empty or null string, the data is delivered as received,
            // still compressed.
            if (!TextUtils.isEmpty(unzipData)) {
                LogHelper2.info(true, TAG, "processFragmentation, uncompress size:", unzipData.length());
                data = unzipData;
            }
        }
        // Any non-empty description, prefixed or not, is replaced by "request success", whatever
        // resultCode holds.
        onResult(resultCode, "request success", data);
    }

    /**
     * 处理结果
     *
     * @param resultCode 结果码
     * @param resultDesc 结果描述
     * @param resultData 结果数据
     */
    public abstract void onResult(int resultCode, String resultDesc, String resultData);

    private boolean isStartWith(String result, String head) {
        if (result == null || head == null) {
            return false;
        }
        return result.startsWith(head);
    }

    private String deleteHeader(String result, String head) {
        if (TextUtils.isEmpty(result)) {
            return "";
        }
        if (TextUtils.isEmpty(head)) {
            return result;
        }
        // Called only after isStartWith succeeded, so result is at least as long as head and
        // substring cannot go out of range.
        return result.substring(head.length());
    }

    private void continueFragmentation(String data) {
        if (mBuffer == null) {
            // 初始化缓冲区
            mBuffer = new StringBuffer();
            // 启动缓冲区定时器
            Message message = sHandler.obtainMessage(BUFFER_TIMEOUT_MESSAGE, this);
            // The timer is armed only when a new buffer is created, so later continue chunks
            // extend the buffer without delaying the timeout.
            sHandler.sendMessageDelayed(message, BUFFER_TIMEOUT);
        }
        mBuffer.append(data);
    }

    private String finishFragmentation(String data) {
        String allData = data;
        if (mBuffer != null) {
            // The buffer is cleared after finishing, so a later continue on this same callback
            // starts a new buffer and a new timer.
            mBuffer.append(data);
            allData = mBuffer.toString();
            mBuffer = null;
            // 移除定时器
            sHandler.removeMessages(BUFFER_TIMEOUT_MESSAGE, this);
        }
        return allData;
    }

    private void onBufferTimeout() {
        // Reports -2 with empty data through the abstract onResult.
        onResult(-2, "request timeout", "");
    }

}
