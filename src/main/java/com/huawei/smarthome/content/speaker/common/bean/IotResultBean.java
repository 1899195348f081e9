package com.huawei.smarthome.content.speaker.common.bean;

/**
 * IoT 云侧返回结果 (moduleCode, resultCode, resultMessage): the same bean as the music module's,
 * under the speaker module's package.
 */
public class IotResultBean extends com.huawei.smarthome.content.music.bean.IotResultBean {
    public IotResultBean() {
    }

    public IotResultBean(String resultMessage, String resultCode) {
        setResultMessage(resultMessage);
        setResultCode(resultCode);
    }
}
