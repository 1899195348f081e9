package cafebabe;

/**
 * 注册接口.
 */
public interface Registrable {

    /**
     * 注册
     */
    void register();

    /**
     * 注销
     */
    void unregister();
}
