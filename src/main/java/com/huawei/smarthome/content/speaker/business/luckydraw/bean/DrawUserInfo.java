package com.huawei.smarthome.content.speaker.business.luckydraw.bean;

import lombok.Data;

/**
 * 抽奖页面用户信息: the user and speaker details handed to the lucky-draw web page as JSON
 * (LuckyDrawJsInterface.getParams).
 */
@Data
public class DrawUserInfo {
    private String userId;

    private String nickName;

    private String appVersionCode;

    private String deviceId;
}
