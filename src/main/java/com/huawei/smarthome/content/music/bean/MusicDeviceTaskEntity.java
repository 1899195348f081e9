/*
 * Pairs a content device entity with a music play task entity and two int display settings for a
 * card. The derived getters read the device id, role, type and product id from the device entity,
 * and the task id from the task entity. Each returns an empty string instead of throwing when the
 * entity it needs is null.
 */
package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.content.base.bean.ContentDeviceEntity;

/**
 * 音乐设备信息实体
 *
 */
public class MusicDeviceTaskEntity {
    /**
     * HiLink设备信息
     */
    @JSONField(name = "aiLifeDeviceEntity")
    private ContentDeviceEntity mAiLifeDeviceEntity;

    /**
     * 卡片类型
     */
    @JSONField(name = "cardType")
    private int mCardType;

    /**
     * 任务信息
     */
    @JSONField(name = "musicPlayTaskEntity")
    private MusicPlayTaskEntity mMusicPlayTaskEntity;

    /**
     * 卡片标题样式
     */
    @JSONField(name = "titleType")
    private int mTitleType;

    @JSONField(name = "aiLifeDeviceEntity")
    public ContentDeviceEntity getAiLifeDeviceEntity() {
        return mAiLifeDeviceEntity;
    }

    /**
     * cardType and titleType are both 0 when absent from the JSON.
     */
    @JSONField(name = "cardType")
    public int getCardType() {
        return mCardType;
    }

    /**
     * 获取设备ID
     *
     * @return 设备id
     */
    public String getDeviceId() {
        // An empty string means there is no device entity. If the entity exists, whatever its
        // getter returns passes through unchanged.
        return mAiLifeDeviceEntity != null ? mAiLifeDeviceEntity.getDeviceId() : "";
    }

    /**
     * 获取设备role
     *
     * @return 设备role
     */
    public String getDeviceRole() {
        return mAiLifeDeviceEntity != null ? mAiLifeDeviceEntity.getRole() : "";
    }

    /**
     * 获取设备型号
     *
     * @return 设备型号
     */
    public String getDeviceType() {
        return mAiLifeDeviceEntity != null ? mAiLifeDeviceEntity.getDeviceType() : "";
    }

    @JSONField(name = "musicPlayTaskEntity")
    public MusicPlayTaskEntity getMusicPlayTaskEntity() {
        return mMusicPlayTaskEntity;
    }

    /**
     * 获取产品id
     *
     * @return 产品id
     */
    public String getProductId() {
        // Delegates to the entity's getProdId, using the same null guard as the other device
        // getters.
        return mAiLifeDeviceEntity != null ? mAiLifeDeviceEntity.getProdId() : "";
    }

    /**
     * 获取task ID
     *
     * @return 任务ID
     */
    public String getTaskId() {
        // Checks the task entity, not the device entity. A card that has a device but no task
        // therefore gives an empty task id.
        return mMusicPlayTaskEntity != null ? mMusicPlayTaskEntity.getTaskId() : "";
    }

    @JSONField(name = "titleType")
    public int getTitleType() {
        return mTitleType;
    }

    @JSONField(name = "aiLifeDeviceEntity")
    public void setAiLifeDeviceEntity(ContentDeviceEntity aiLifeDeviceEntity) {
        this.mAiLifeDeviceEntity = aiLifeDeviceEntity;
    }

    @JSONField(name = "cardType")
    public void setCardType(int cardType) {
        this.mCardType = cardType;
    }

    @JSONField(name = "musicPlayTaskEntity")
    public void setMusicPlayTaskEntity(MusicPlayTaskEntity taskEntity) {
        this.mMusicPlayTaskEntity = taskEntity;
    }

    @JSONField(name = "titleType")
    public void setTitleType(int titleType) {
        this.mTitleType = titleType;
    }
}
