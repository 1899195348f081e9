/*
 * Holds one notice bar entry: its id, icon URL, link, text, type, a classic-device flag and a
 * fallback drawable resource id.
 */
package com.huawei.smarthome.content.speaker.business.member.bean;

import androidx.annotation.DrawableRes;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok generates the accessors, equals, hashCode and toString, plus an empty constructor and one
 * taking all seven fields in declaration order.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class TipBean {

    /**
     * 提示语条id
     */
    private String noticeId;

    /**
     * 显示的图标地址
     */
    private String iconUrl;

    /**
     * 触发的链接
     */
    private String url;

    /**
     * 提示语条内容
     */
    private String content;

    /**
     * 消息类型
     */
    private String type;

    /**
     * 是否经典机型
     */
    private boolean isOldDevice;

    /**
     * 默认图标
     */
    @DrawableRes
    private int defaultImage;
}
