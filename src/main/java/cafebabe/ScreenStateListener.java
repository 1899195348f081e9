/*
 * A single-method callback that receives a boolean enabled state.
 */
package cafebabe;

/**
 * 配置检查结果回调
 */
public interface ScreenStateListener {
    void onEnabledChanged(boolean enable);
}
