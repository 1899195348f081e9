package com.huawei.hiscenario.service.bean.discovery;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 推荐语信息
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@ToString
public class NoticeInfo {
    /**
     * 推荐语id
     */
    private String id;
    /**
     * *推荐语内容
     */
    private String content;
    /**
     * *跳转类型
     */
    private String jumpType;
    /**
     * *跳转资源id
     */
    private String jumpResource;
    /**
     * *生效开始时间
     */
    private String startTime;
    /**
     * *生效结束时间
     */
    private String endTime;
    /**
     * 推荐语图标
     */
    private String icon;
}
