package cafebabe;

/**
 * 标题显示与应用语言回调.
 *
 */
public interface ReactBridgeContract {

    /**
     * set title visible
     *
     * @param visible visible
     */
    void setTitleVisible(boolean visible);

    /**
     * 获取应用语言
     *
     * @return 应用语言
     */
    String getAppLanguageSync();
}
