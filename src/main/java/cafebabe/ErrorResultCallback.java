package cafebabe;

/**
 * 回调返回结果
 *
 */
public interface ErrorResultCallback {
    /**
     * when this method is called, the result will report.
     *
     * @param errorCode errorcode
     * @param errorMsg  errorMsg
     */
    void onResult(int errorCode, String errorMsg);
}
