/*
 * Groups a skill's logo into three size variants, large, medium and small. Each variant is a
 * separate details object that stays null until its setter is called.
 */
package com.huawei.smarthome.content.speaker.business.skill.bean;

/**
 * logo图标实体类
 */
public class LogoUrlEntity {
    /**
     * Any of the three sizes may be null, so a reader should check the size it wants before using
     * it.
     */
    private LogoUrlDetailsEntity large;

    private LogoUrlDetailsEntity medium;

    private LogoUrlDetailsEntity small;

    public LogoUrlDetailsEntity getLarge() {
        return large;
    }

    public LogoUrlDetailsEntity getMedium() {
        return medium;
    }

    public LogoUrlDetailsEntity getSmall() {
        return small;
    }

    public void setLarge(LogoUrlDetailsEntity large) {
        this.large = large;
    }

    public void setMedium(LogoUrlDetailsEntity medium) {
        this.medium = medium;
    }

    public void setSmall(LogoUrlDetailsEntity small) {
        this.small = small;
    }
}
