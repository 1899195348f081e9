package cafebabe;

/**
 * 视图接口
 *
 */
public interface IWifiDiscoverContract extends BaseView2<Object> {
    /**
     * Inherited from BaseView2.
     */
    @Override
    void setPresenter(Object presenter);

    @Override
    void setViewHeight(int height);

    /**
     * 设置视图模式。
     *
     * @param mode 视图模式
     */
    void setViewMode(String mode);
}
