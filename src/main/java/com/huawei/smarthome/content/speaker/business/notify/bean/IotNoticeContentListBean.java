package com.huawei.smarthome.content.speaker.business.notify.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * iot平台返回的 业务类型弹框内容的配置数据
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class IotNoticeContentListBean {
    /**
     * noticeId
     */
    private String noticeId;

    /**
     * noticeValueType
     */
    private String noticeValueType;

    /**
     * noticeValue
     */
    private String noticeValue;

    /**
     * loacle
     */
    private String loacle;

    /**
     * iconUrl
     */
    private String iconUrl;
}
