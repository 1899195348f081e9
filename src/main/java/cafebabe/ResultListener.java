package cafebabe;

/**
 * 结果通知接口回调
 *
 */
public interface ResultListener {
    /**
     * 成功回调
     *
     * @param jsonObject 返回数据
     */
    void onSuccess(String jsonObject);

    /**
     * 失败通知
     *
     * @param reason 错误原因
     */
    void onFailure(String reason);
}
