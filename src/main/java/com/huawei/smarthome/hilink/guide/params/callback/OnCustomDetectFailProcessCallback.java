package com.huawei.smarthome.hilink.guide.params.callback;

import cafebabe.GuideUiView;

import com.huawei.smarthome.hilink.guide.params.DetectFailParams;
import com.huawei.smarthome.hilink.guide.wandetect.WanDetectResult;

import java.io.Serializable;

/**
 * 网络检测失败流程
 */
public class OnCustomDetectFailProcessCallback implements Serializable {
    /**
     * This id must stay fixed so that serialized instances keep deserializing. It has the same
     * value as the one in OnCustomNetDetectProcessCallback.
     */
    private static final long serialVersionUID = 3656895730744651302L;

    /**
     * 无网络跳过按钮回调
     *
     * @param guideUiView G-UI基类
     * @param detectFailParams 网络检测参数
     * @return true 拦截，false 不拦截
     */
    public boolean onNoNetworkSkipClick(GuideUiView guideUiView, DetectFailParams detectFailParams) {
        // Every hook returns false (no interception) by default, so subclasses override only the
        // ones they need.
        return false;
    }

    /**
     * 二层互通但未上网跳过按钮回调
     *
     * @param guideUiView G-UI基类
     * @param detectFailParams 网络检测参数
     * @return true 拦截，false 不拦截
     */
    public boolean onLayerDownNotLineClick(GuideUiView guideUiView, DetectFailParams detectFailParams) {
        return false;
    }

    /**
     * 重试检测回调
     *
     * @param guideUiView G-UI基类
     * @param detectFailParams 网络检测参数
     * @param newDetectResult 重试检测结果
     * @return true 拦截，false 不拦截
     */
    public boolean onRetryDetectFinish(GuideUiView guideUiView, DetectFailParams detectFailParams,
        WanDetectResult newDetectResult) {
        return false;
    }
}
