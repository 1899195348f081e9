package com.huawei.smarthome.content.speaker.business.member.bean;

import lombok.Data;

/**
 * 结果体
 *
 */
@Data
public class MusicResultBean {

    /**
     * 结果消息
     */
    private String resultMessage;

    /**
     * 错误码
     */
    private String resultCode;
}
