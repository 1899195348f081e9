package cafebabe;

import android.content.Context;

/**
 * 插件生命周期接口
 */
public interface PluginLifecycle {
    /**
     * 开启生命周期
     *
     * @param context 上下文
     */
    void start(Context context);

    /**
     * 停止生命周期
     */
    void stop();
}
