package cafebabe;

/**
 * Step项回调
 *
 */
public interface StepListener {
    /**
     * 设置Step开始时回调
     *
     * @param wanInfoCallback WAN连接信息回调
     * @param dialResultCallback  拨号结果回调
     */
    void onStart(WanInfoCallback wanInfoCallback, DialResultCallback dialResultCallback);

    /**
     * 执行Step过程中回调
     *
     * @param wanInfoCallback WAN连接信息回调
     * @param dialResultCallback  拨号结果回调
     */
    void onProgress(WanInfoCallback wanInfoCallback, DialResultCallback dialResultCallback);

    /**
     * 设置Step执行完成回调
     *
     * @param wanInfoCallback WAN连接信息回调
     * @param dialResultCallback  拨号结果回调
     */
    void onFinish(WanInfoCallback wanInfoCallback, DialResultCallback dialResultCallback);

    /**
     * 设置Step执行成功回调
     *
     * @param dialResultCallback 拨号结果回调
     */
    void onSuccess(DialResultCallback dialResultCallback);

    /**
     * 设置Step执行失败回调
     *
     * @param dialResultCallback 拨号结果回调
     */
    void onFailure(DialResultCallback dialResultCallback);

    /**
     * 设置 Step执行取消时回调
     *
     * @param dialResultCallback 拨号结果回调
     */
    void onCancel(DialResultCallback dialResultCallback);

    /**
     * Step执行失败是否处理重试
     *
     * @param wanInfoCallback   WAN连接信息回调
     * @param dialResultCallback  拨号结果回调
     */
    void onRetry(WanInfoCallback wanInfoCallback, DialResultCallback dialResultCallback);

    /**
     * 设置匹配数据
     *
     * @param wanDetectCallback 检查WAN连接结果回调
     * @return this 用于链式调用
     */
    StepListener withFilter(WanDetectCallback wanDetectCallback);

    /**
     * Step是否可用
     *
     * @param enabled true可用；false不可用
     * @return this 用于链式调用
     */
    StepListener withEnabled(boolean enabled);

    /**
     * Step是否有效
     *
     * @param verbose true 有效；false 无效
     * @return this 用于链式调用
     */
    StepListener withVerbose(boolean verbose);

    /**
     * 设置级别
     *
     * @param level 级别
     * @return this 用于链式调用
     */
    StepListener withLevel(int level);

    /**
     * 回调执行结果
     *
     * @param wanInfoCallback    WAN连接信息回调
     * @param dialResultCallback 拨号结果回调
     */
    void reportResult(WanInfoCallback wanInfoCallback, DialResultCallback dialResultCallback);
}
