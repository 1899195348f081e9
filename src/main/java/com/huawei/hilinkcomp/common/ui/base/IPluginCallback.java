package com.huawei.hilinkcomp.common.ui.base;

import androidx.annotation.Nullable;

/**
 * 插件回调，按请求码传递结果
 */
public interface IPluginCallback {
    /**
     * 插件透传给原始插件回调的结果
     *
     * @param requestCode 请求码
     * @param result      结果
     */
    <T> void onResult(int requestCode, @Nullable T result);
}
