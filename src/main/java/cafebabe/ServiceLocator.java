package cafebabe;

/**
 * 接口说明：发现对外服务定位器接口
 *
 */
public interface ServiceLocator {
    /**
     * 函数描述：获取对外服务接口
     *
     * @param serverClass 服务类名
     * @return 返回对外服务
     */
    <T> T getService(Class<T> serverClass);


    /**
     * 函数描述：是否服务初始化完成
     *
     * @return 是否初始化完成
     */
    boolean isReady();
}
