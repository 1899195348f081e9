package cafebabe;

import org.json.JSONObject;

/**
 * 通路协商监听
 *
 */

public interface NegotiateListener2 {
    /**
     * 请求失败
     *
     * @param errorCode 错误码
     * @param msg 错误信息
     */
    void onError(int errorCode, String msg);

    /**
     * 传输数据
     *
     * @param obj 数据
     */
    void onSuccess(Object obj);

    /**
     * 请求成功
     *
     * @param obj 成功回应
     */
    void onSuccess(JSONObject obj);
}
