package cafebabe;

/**
 * NAN功能访问对外接口
 *
 */
public interface NanController {
    /**
     * 连接并初始化NAN功能
     *
     * @param callback DataListener chase接收和处理APP数据的成功或失败的回调接口
     */
    void init(DataListener callback);

    /**
     * 向chase发送数据
     *
     * @param target 目标mac地址
     * @param type   路由类型
     * @param data   数据
     */
    void sendMessage(String target, byte type, byte[] data);

    /**
     * 返回当前对外的连接状态
     *
     * @return true:连接，false:断开
     */
    boolean isNanAlreadyAttached();

    /**
     * 断开所有连接状态
     */
    void disconnectAll();
}
