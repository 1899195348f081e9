/*
 * Top-level response from the IoT platform for notice dialog configuration, pairing the list of
 * per-notice configs with a result bean. Lombok generates the accessors and the no-argument
 * constructor; the explicit constructor sets both fields.
 */
package com.huawei.smarthome.content.speaker.business.notify.bean;

import com.huawei.smarthome.content.speaker.common.bean.IotResultBean;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * iot平台返回的弹框配置信息 的大包数据结构
 */
@Data
@NoArgsConstructor
public class IotNotifyConfigResult {
    /**
     * nootifyInfoList
     */
    private List<IotNotifyConfigBean> noticeInfoList;

    /**
     * result
     */
    private IotResultBean result;

    /**
     * contructor
     *
     * @param noticeInfoList noticeInfoList
     * @param result result
     */
    public IotNotifyConfigResult(List<IotNotifyConfigBean> noticeInfoList, IotResultBean result) {
        this.noticeInfoList = noticeInfoList;
        this.result = result;
    }
}
