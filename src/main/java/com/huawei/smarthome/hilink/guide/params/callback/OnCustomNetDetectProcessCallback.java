package com.huawei.smarthome.hilink.guide.params.callback;

import cafebabe.GuideUiView;

import com.huawei.smarthome.hilink.guide.params.NetworkDetectParams;
import com.huawei.smarthome.hilink.guide.wandetect.WanDetectResult;

import java.io.Serializable;

/**
 * 自定义网络检测流程
 */
public interface OnCustomNetDetectProcessCallback extends Serializable {
    /**
     * Interface fields are implicitly static final. Serialization reads serialVersionUID only from
     * a field declared in the implementing class itself, so implementers need their own.
     */
    long serialVersionUID = 3656895730744651302L;

    /**
     * 网络检测完成后回调
     *
     * @param guideUiView G-UI基类
     * @param networkDetectParams 网络检测参数
     * @param wanDetectResult 网络检测结果
     */
    void onNetDetectFinish(
        GuideUiView guideUiView, NetworkDetectParams networkDetectParams, WanDetectResult wanDetectResult);

    /**
     * 判断网络检测结果是否成功
     *
     * @param guideUiView G-UI基类
     * @param networkDetectParams 网络检测参数
     * @param wanDetectResult 网络检测结果
     * @return wanDetectResult 是否为成功结果
     */
    boolean isCheckResultSuccess(
        GuideUiView guideUiView, NetworkDetectParams networkDetectParams, WanDetectResult wanDetectResult);
}
