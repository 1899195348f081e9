package cafebabe;

/**
 * callback 接口
 *
 */
public interface ResultCallback28 {
    /**
     * 返回结果
     *
     * @param errorCode error code
     * @param errorMsg error msg
     * @param data result data
     */
    void onResult(int errorCode, String errorMsg, String data);
}
