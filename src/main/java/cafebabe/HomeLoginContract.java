package cafebabe;

/**
 * 登录横幅契约类
 *
 */
public interface HomeLoginContract {

    /**
     * 登录结束
     *
     * @param errorCode 错误码
     */
    void onLoginFinished(int errorCode);

    /**
     * 启动
     */
    void start();

    /**
     * 启动登录
     */
    void startLogin2();

    /**
     * 解注册事件
     */
    void unregisterEvents();
}
