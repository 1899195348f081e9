package cafebabe;

/**
 * byte数据回调接口
 */
public interface ByteDataCallback {
    /**
     * 数据返回情况
     *
     * @param id 标识
     * @param data byte[]类型
     */
    void onData(String id, byte[] data);

    /**
     * 带错误码的数据返回情况
     *
     * @param id 标识
     * @param errorCode errorCode
     * @param data byte[]类型
     */
    void onDataWithCode(String id, int errorCode, byte[] data);
}
