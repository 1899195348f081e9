package cafebabe;

/**
 * 握手请求帧接口
 *
 */
public interface HandshakeRequest extends KeyValueSource {
    /**
     * 获取请求资源路径
     *
     * @return 请求资源路径
     */
    String getResourceDescriptor();
}
