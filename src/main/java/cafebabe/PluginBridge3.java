package cafebabe;

import android.content.Context;

/**
 * Bridge to a connection plugin: opening its dialog, reporting events and releasing resources.
 */
public interface PluginBridge3 {
    /**
     * 打开联机插件对话框
     *
     * @param context 上下文
     * @param address 插件地址
     * @return 是否打开成功
     */
    boolean canOpen(Context context, String address);

    /**
     * 上报数据
     *
     * @param traceInfo        跟踪参数
     * @param userInfo         用户id
     * @param businessJsonInfo 上报数据
     * @param reportCallBack   上报回调接口
     */
    void reportEvent(String traceInfo, String userInfo, String businessJsonInfo, ProgressListener reportCallBack);

    /**
     * 释放资源
     */
    void release();
}
