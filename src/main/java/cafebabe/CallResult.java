/*
 * Carries one operation result: a code, a message, a Serializable body and an extra Bundle, built
 * through chained setters and turned into a Bundle for handing on. The factory methods fix the
 * code as 0 success, 1 ok, -1 failed, -2 timeout and -3 cancelled.
 */
package cafebabe;

import android.os.BadParcelableException;
import android.os.Bundle;

import java.io.Serializable;

/**
 * callResult封装
 *
 */
public class CallResult {
    public static final String TAG = "s1a";

    /**
     * 执行结果码
     */
    public int code = -1;

    /**
     * 执行消息
     */
    public String message;

    /**
     * 执行结果数据
     */
    public Serializable body;

    /**
     * 执行结果针对调用者的附加数据
     */
    public Bundle extra;

    public static CallResult createCancelled() {
        return new CallResult().setCode(-3);
    }

    public static CallResult createFailed() {
        return new CallResult().setCode(-1);
    }

    public static CallResult createOk() {
        return new CallResult().setCode(1);
    }

    public static CallResult createTimeout() {
        return new CallResult().setCode(-2);
    }

    public static CallResult createSuccess() {
        return new CallResult().setCode(0);
    }

    /**
     * 转换成bundle
     *
     * @return callResult的bundle
     */
    public Bundle toBundle() {
        // The keys are "code", "message", "body" and "extra"; a null message, body or extra is
        // stored as null under its key.
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        bundle.putString("message", message);
        bundle.putSerializable("body", body);
        try {
            // A BadParcelableException here is logged, and the Bundle is still returned with code,
            // message and body but without extra.
            bundle.putBundle("extra", extra);
        } catch (BadParcelableException badParcel) {
            Logger4.errorWithFile(true, TAG,"build: bad parcelable");
        }
        return bundle;
    }

    /**
     * 设置执行结果数据
     *
     * @param serializable 序列化对象
     * @return callResult对象
     */
    public CallResult setBody(Serializable serializable) {
        body = serializable;
        return this;
    }

    /**
     * 设置执行结果码
     *
     * @param resultCode 结果码
     * @return callResult对象
     */
    public CallResult setCode(int resultCode) {
        // Each setter returns this so calls chain, for example
        // createOk().setMessage(value).setBody(data).
        code = resultCode;
        return this;
    }

    /**
     * setter
     *
     * @param bundle bundle对象
     * @return callResult对象
     */
    public CallResult setExtra(Bundle bundle) {
        extra = bundle;
        return this;
    }

    /**
     * setter
     *
     * @param str 字符串
     * @return callResult对象
     */
    public CallResult setMessage(String value) {
        message = value;
        return this;
    }

}
