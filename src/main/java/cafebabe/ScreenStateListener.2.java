package cafebabe;

/**
 * 屏幕状态监听接口
 */
public interface ScreenStateListener {
    /**
     * Called with the new enabled state whenever it changes.
     */
    void onEnabledChanged(boolean enable);
}
