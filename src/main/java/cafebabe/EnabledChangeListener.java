package cafebabe;

/**
 * 是否开启模式变化监听
 *
 */
public interface EnabledChangeListener extends FaqCallback {
    /**
     * 开启关闭时的触发逻辑
     *
     * @param booleanValue 开关状态，true开关打开，false开关关闭
     */
    void onEnabledChanged(boolean booleanValue);
}
