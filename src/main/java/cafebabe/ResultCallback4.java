package cafebabe;

/**
 * 结果回调
 *
 */
public interface ResultCallback4 {
    /**
     * 失败.
     *
     * @param code 结果码
     */
    void onFailure(int code, Object errorMsg);

    /**
     *  成功
     *
     * @param code 结果码
     */
    void onSuccess(int code, Object errorMsg);
}
