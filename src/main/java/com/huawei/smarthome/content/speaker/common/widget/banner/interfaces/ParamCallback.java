package com.huawei.smarthome.content.speaker.common.widget.banner.interfaces;

/**
 * 参数回调接口
 *
 */
public interface ParamCallback {
    /**
     * 缓冲区大小
     *
     * @return 结果
     */
    int getOffscreenPageLimit();
}
