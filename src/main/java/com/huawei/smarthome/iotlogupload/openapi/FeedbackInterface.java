/*
 * Adapter the host app implements to supply the feedback form and the device list. Its four
 * default methods let an implementer leave out log upload, attachments, type choice and compressed
 * logs.
 */
package com.huawei.smarthome.iotlogupload.openapi;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.iotlogupload.openapi.bean.FeedbackType;
import com.huawei.smarthome.iotlogupload.openapi.bean.FeedbackUiInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 反馈适配接口
 *
 */
public interface FeedbackInterface {
    /**
     * 获取的反馈信息
     *
     * @return FeedbackUiInfoBean
     */
    FeedbackUiInfoBean getFeedbackInfo();

    /**
     * 获取设备列表
     *
     * @return 设备列表
     */
    List<? extends HiLinkDeviceEntity> getHiLinkDevices();

    /**
     * isSelectedUploadLog true表示上传日志
     *
     * @return 是否上传日志
     */
    default boolean isSelectedUploadLog() {
        // Log upload is off unless an implementer overrides this.
        return false;
    }

    /**
     * 附件文件列表
     *
     * @return 附件文件列表
     */
    default File[] getAttachFiles() {
        // A new empty array, not null, so callers can iterate without a null check.
        return new File[0];
    }

    /**
     * 获取反馈类型，默认为HOUSE_FEEDBACK
     *
     * @return 反馈类型
     */
    default FeedbackType getFeedbackType() {
        // FeedbackType.HOUSE_FEEDBACK is the default, matching the Javadoc above.
        return FeedbackType.HOUSE_FEEDBACK;
    }

    /**
     * 获取压缩日志文件
     *
     * @return 日志压缩件列表
     */
    default List<String> getCompressedLogs() {
        // Each call returns a fresh, mutable and empty list.
        return new ArrayList<>();
    }
}
