package cafebabe;

/**
 * 请求转化的基类
 */
public abstract class RequestConverter {
    /**
     * 转化请求对象
     *
     * @param logUploadInfo 上传信息
     * @return handler对象
     */
    public abstract HandlerChain convertRequest(LogUploadInfo logUploadInfo);
}
