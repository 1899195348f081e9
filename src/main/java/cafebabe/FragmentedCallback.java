/*
 * Reassembles a device response that arrives split across several ICommCallback calls, and may be
 * gzip-compressed, then passes the complete text to the subclass through the three-argument
 * onResult. Control words travel in errorMsg: "continue:" adds a part to fragmentBuffer, an
 * optional "gzip:" marks compression, and "finish:" appends the last part. The first fragment arms
 * a ten-second timeout on a shared main-looper handler, keyed by this callback object. Finishing
 * cancels that timeout; if it fires instead, the subclass receives code 1 and "request timeout".
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.smarthome.homehub.ICommCallback;

/**
 * 回调结果类，用于设备回调结果分片
 */
public abstract class FragmentedCallback extends ICommCallback.CommCallbackStub {

    public static final String TAG = "po6";
    private static final int FRAGMENT_TIMEOUT = 10000;
    private static final int FRAGMENT_TIME_OUT_MSG = 10001;

    public static Handler timeoutHandler;
    /**
     * Null between responses; created on the first fragment and holding the parts in order of
     * arrival.
     */
    public StringBuffer fragmentBuffer = null;

    static {
        timeoutHandler = new FragmentHandler(Looper.getMainLooper());
    }

    @Override // ICommCallback
    public void onResult(String devId, int errCode, String errorMsg, String response) throws RemoteException {
        // An empty message means an unfragmented reply, which is passed through unchanged.
        if (TextUtils.isEmpty(errorMsg)) {
            onResult(errCode, errorMsg, response);
            return;
        }
        boolean isCompress = false;
        if (hasPrefix(errorMsg, "continue:")) {
            HomeHubLogger.info2(TAG, "processFragmentation: " + errorMsg);
            appendFragment(response);
            return;
        }
        // gzip is checked before finish, so a message such as "gzip:finish:" is stripped to
        // "finish:" and then also handled as the last fragment.
        if (hasPrefix(errorMsg, "gzip:")) {
            HomeHubLogger.info2(TAG, "processFragmentation: " + errorMsg);
            errorMsg = stripHeader(errorMsg, "gzip:");
            isCompress = true;
        }
        // Any non-empty message that reaches here without these prefixes is still reported as
        // success, with the response unchanged.
        if (hasPrefix(errorMsg, "finish:")) {
            HomeHubLogger.info2(TAG, "processFragmentation: " + errorMsg);
            response = appendFinalFragment(response);
        }
        if (isCompress) {
            String unCompressRes = GzipUtil.decompress(response);
            // If decompression yields an empty string, the compressed text is delivered as it is.
            if (!TextUtils.isEmpty(unCompressRes)) {
                HomeHubLogger.info2(TAG, "processFragmentation, uncompress size:", unCompressRes.length());
                response = unCompressRes;
            }
        }
        // Reset so that the next response starts a new buffer and a new timeout.
        fragmentBuffer = null;
        onResult(errCode, "request success", response);
    }

    /**
     * 回调结果
     *
     * @param errCode 错误码
     * @param errMsg  错误信息
     * @param resp    其他信息
     */
    public abstract void onResult(int errCode, String errMsg, String resp);

    public final boolean hasPrefix(String fullString, String prefix) {
        return fullString != null && prefix != null && fullString.startsWith(prefix);
    }

    public final String stripHeader(String fullString, String prefix) {
        if (TextUtils.isEmpty(fullString)) {
            return "";
        }
        if (TextUtils.isEmpty(prefix)) {
            return fullString;
        }
        // For example, prefix "gzip:" on message "gzip:x" gives "x", while a prefix longer than
        // the message gives "".
        if (prefix.length() > fullString.length()) {
            HomeHubLogger.error2(TAG, "Header length " + prefix.length() + " is larger than message length " + fullString.length());
            return "";
        }
        return fullString.substring(prefix.length());
    }

    public final void appendFragment(String frag) {
        // Only the first fragment arms the timeout, so it bounds the whole sequence rather than
        // the gap between parts.
        if (fragmentBuffer == null) {
            fragmentBuffer = new StringBuffer();
            Message msg = timeoutHandler.obtainMessage(FRAGMENT_TIME_OUT_MSG, this);
            timeoutHandler.sendMessageDelayed(msg, FRAGMENT_TIMEOUT);
        }
        fragmentBuffer.append(frag);
    }

    public final String appendFinalFragment(String finalFrag) {
        String resp = finalFrag;
        if (fragmentBuffer != null) {
            fragmentBuffer.append(finalFrag);
            resp = fragmentBuffer.toString();
            // Removes only the timeout posted for this callback instance.
            timeoutHandler.removeMessages(FRAGMENT_TIME_OUT_MSG, this);
        }
        return resp;
    }

    public static class FragmentHandler extends Handler {
        public FragmentHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                HomeHubLogger.warn2(FragmentedCallback.getTag(), "message is null");
                return;
            }
            HomeHubLogger.info2(FragmentedCallback.getTag(), "message = " + msg.what);
            // The callback travels as msg.obj, so one handler serves every instance.
            if (msg.what == FRAGMENT_TIME_OUT_MSG && (msg.obj instanceof FragmentedCallback)) {
                FragmentedCallback.handleTimeout((FragmentedCallback) msg.obj);
            }
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static void handleTimeout(FragmentedCallback fragmentedCallback) {
        fragmentedCallback.notifyTimeout();
    }

    public final void notifyTimeout() {
        // Code 1 with an empty response tells the subclass that the fragment sequence expired.
        onResult(1, "request timeout", "");
    }
}
