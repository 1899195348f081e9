/*
 * Carries an audio metadata bean, an alarm subtype and the tag of the current activity as three
 * independent values, each null until set.
 */
package com.huawei.smarthome.content.speaker.business.skill.bean;

/**
 * AlarmInfoBean实体类
 */
public class MusicAlarmEntity {
    /**
     * The getter and setter for this field are named getAlarmInfoBean and setAlarmInfoBean, not
     * after the field's type.
     */
    private AudioMetaInfoBean mAudioMetaInfoBean;
    private String mAlarmSubType;
    private String mCurrentActivityTag;

    public AudioMetaInfoBean getAlarmInfoBean() {
        return mAudioMetaInfoBean;
    }

    public String getAlarmSubType() {
        return mAlarmSubType;
    }

    public String getCurrentActivityTag() {
        return mCurrentActivityTag;
    }

    public void setAlarmInfoBean(AudioMetaInfoBean audioMetaInfoBean) {
        this.mAudioMetaInfoBean = audioMetaInfoBean;
    }

    public void setAlarmSubType(String alarmSubType) {
        this.mAlarmSubType = alarmSubType;
    }

    public void setCurrentActivityTag(String currentActivityTag) {
        this.mCurrentActivityTag = currentActivityTag;
    }
}
