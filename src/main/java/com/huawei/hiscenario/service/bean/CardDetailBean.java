package com.huawei.hiscenario.service.bean;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One card template's details as returned to callers. Lombok's equals compares every field, so
 * adding a field changes equality.
 */
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Data
public class CardDetailBean {
    // 模板卡片的id
    private Long templateId;

    // 模板的名称
    private String title;

    // 模板的简介
    private String subTitle;

    // 模板的描述
    private String description;

    // 状态
    private Integer status;

    // 卡片的版本号
    private String version;

    // 使用次数
    private long usages;

    // 点赞数
    private long likes;

    // 背景图片
    private String background;

    // logo图
    private String logo;

    // 设备信息
    private String devices;

    // 推荐设备信息
    private String recommendDevices;

    // 作者的ID
    private String authorId;

    // 作者
    private String creator;

    // 作者的UID
    private String creatorUid;

    // 审核人
    private String auditor;

    // 支持的版本
    private int supportVersion;

    // 是否是候选
    private int candidate;

    // 详情
    private String detail;

    // logo的背景
    private String logoBackground;

    // 卡片的所属分类ID
    private int kindId;

    // 数据来源
    private String dataSource;

    // FA的ID
    private String faId;

    // 创建时间
    private String createTime;

    // 更新时间
    private String updateTime;

    // 订阅
    private long subscription;

    // 是否订阅
    private boolean isSubscribe;

    /**
     * Called by the Lombok-generated equals. Returns true only for CardDetailBean instances,
     * including subclasses.
     */
    public boolean canEqual(Object o) {
        return o instanceof CardDetailBean;
    }
}
