package cafebabe;

/**
 * 用于刷新的接口
 *
 */
public interface RefreshListener {
    /**
     * 刷新回调方法
     */
    void onRefresh();
}
