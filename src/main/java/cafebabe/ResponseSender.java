/*
 * Sends a response over a remote callback interface. When the plain call throws RemoteException
 * while the binder is still alive, it falls back to compression and fragmentation. Subclasses make
 * the actual remote call and decide whether compression is allowed. Chunks are at most 51200
 * characters, and each chunk call is retried up to three times. Fragmented sends run on the thread
 * pool, so sendLarge may return before delivery ends.
 */
package cafebabe;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.utils.ZipUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;

import java.nio.charset.StandardCharsets;

public abstract class ResponseSender<T> {
    public static final String LOG_TAG = "r8e";
    public IInterface callback;

    public abstract boolean canCompress();

    public abstract void invokeCallback(IInterface iInterface, int i, String str, String str2) throws RemoteException;

    public ResponseSender(IInterface iInterface) {
        this.callback = iInterface;
    }

    /**
     * A null payload is sent as an empty string, a String is sent as it is, and any other object
     * is sent as its JSON text.
     */
    public void sendResponse(int i, String str, T t) {
        String str2;
        if (t == null) {
            str2 = "";
        } else if (t instanceof String) {
            str2 = (String) t;
        } else {
            str2 = JsonUtil.toJsonString(t);
        }
        dispatchResponse(i, str, str2);
    }

    /**
     * Tags count from 0. A 120000-character payload goes out as continue:0, continue:1, and then
     * prefixType plus finish:2 for the last 17600 characters. Only the final tag carries the
     * prefix. A payload of exactly 102400 characters ends with finish:1. A chunk that still fails
     * after its retries stops the sequence.
     */
    public final void sendFragmented(String payload, int type, String prefixType) {
        int index = 0;
        int end;
        for (int start = 0; start < payload.length(); start = end) {
            int length = payload.length();
            end = 51200 + start;
            boolean sent;
            if (length > end) {
                sent = sendWithRetry(type, "continue:" + index, payload.substring(start, end), 3);
                SystemClock.sleep(10L);
            } else {
                sent = sendWithRetry(type, prefixType + "finish:" + index, payload.substring(start), 3);
            }
            if (!sent) {
                Log.warn(true, LOG_TAG, "onFragmentationResponse, client invalid, break");
                return;
            }
            index++;
        }
        Log.info(true, LOG_TAG, "onFragmentationResponse, finish");
    }

    public final void sendFragmentedAsync(int type, String prefixType, String payload) {
        ThreadPoolUtil.execute(() -> sendFragmented(payload, type, prefixType));
    }

    /**
     * If compression is allowed and gives non-empty text of at most 51200 ASCII bytes, that text
     * is sent once, tagged "gzip:". Larger compressed text is fragmented with "gzip:" on the final
     * tag. Without compression, the raw json is fragmented with no prefix.
     */
    public final void sendLarge(int type, String json) {
        Log.info(true, LOG_TAG, "onLargeResponse, large content length:", Integer.valueOf(json.length()));
        String prefixType = "";
        if (canCompress()) {
            String compressed = ZipUtil.compress(json);
            if (!TextUtils.isEmpty(compressed)) {
                Log.info(true, LOG_TAG, "onLargeResponse, large zip content length:", Integer.valueOf(compressed.length()));
                if (compressed.getBytes(StandardCharsets.US_ASCII).length <= 51200) {
                    Log.info(true, LOG_TAG, "onLargeResponse, response zip content");
                    sendWithRetry(type, "gzip:", compressed, 3);
                    return;
                }
                json = compressed;
                prefixType = "gzip:";
            }
        }
        sendFragmentedAsync(type, prefixType, json);
    }

    public final void dispatchResponse(int type, String content, String json) {
        if (this.callback == null) {
            Log.warn(true, LOG_TAG, "onResponse, no callback");
            return;
        }
        try {
            invokeCallback(this.callback, type, content, json);
        } catch (RemoteException e) {
            IBinder binder = this.callback.asBinder();
            // Only a binder that is alive and answers a ping is tried again, and then through
            // sendLarge rather than a plain resend. content is not passed on along this path.
            if (binder != null && binder.isBinderAlive() && binder.pingBinder()) {
                Log.warn(true, LOG_TAG, "onResponse, exception, retry");
                sendLarge(type, json);
                return;
            }
            Log.error(true, LOG_TAG, "onResponse, exception, binder or remote process die");
        }
    }

    /**
     * retry counts the extra attempts after the first. With 3, up to four calls are made, 10 ms
     * apart, before false is returned.
     */
    public final boolean sendWithRetry(int type, String callbackTag, String json, int retry) {
        if (this.callback == null) {
            Log.warn(true, LOG_TAG, "onRetryResponse, no callback");
            return false;
        }
        try {
            invokeCallback(this.callback, type, callbackTag, json);
            return true;
        } catch (RemoteException e) {
            Log.error(true, LOG_TAG, "onRetryResponse, large Exception, length:", Integer.valueOf(StringUtil.getLength(json)), ", count:", Integer.valueOf(retry));
            if (retry <= 0) {
                return false;
            }
            SystemClock.sleep(10);
            return sendWithRetry(type, callbackTag, json, retry - 1);
        }
    }
}
