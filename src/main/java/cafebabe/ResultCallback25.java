package cafebabe;

/**
 * 结果回调接口
 *
 */
public interface ResultCallback25 {
    /**
     * 收到消息
     *
     * @param msg message
     */
    void onResult(MessageEntity msg);
}
