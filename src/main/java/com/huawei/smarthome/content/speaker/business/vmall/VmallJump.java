package com.huawei.smarthome.content.speaker.business.vmall;

/**
 * 商城跳转接口
 */
public interface VmallJump {
    /**
     * deepLink判断对应协议跳转到到商城界面，或存储协议等界面初始化完成进行跳转
     *
     * @param mH5Link 链接h5
     * @return 是否跳转成功或者spk等界面初始化，等待后续逻辑跳转
     */
    boolean isDeepLinkToVmallSuccess(String mH5Link);

    /**
     * 不在一级协议跳转到到商城界面，等待后续逻辑跳转
     *
     * @param uiUrl urlEncode编码过的uiUrl
     * @param bi 打点参数
     * @return 是否跳转成功
     */
    boolean isEncodeUrlToVmallSuccess(String uiUrl, String bi);

    /**
     * 不在一级协议跳转到到商城界面
     *
     * @param h5Link 链接h5
     * @param bi 打点参数
     * @return 是否跳转成功
     */
    boolean isToVmallSuccess(String h5Link, String bi);
}
