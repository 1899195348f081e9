/*
 * Holds one action of a gift exchange activity: an action type string and a nested GiftInfoEntity,
 * which in turn holds a gift id and a list of GearInfoEntity records. Keys are snake_case on
 * fields and accessors alike.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 集中兑换动作信息
 *
 */
public class ExchangeActionInfoEntity {
    /**
     * 集中动作类型
     */
    @JSONField(name = "action_type")
    private String mActionType;

    /**
     * 礼品信息
     */
    @JSONField(name = "gift_info")
    private GiftInfoEntity mGiftInfo;


    @JSONField(name = "action_type")
    public String getActionType() {
        return mActionType;
    }

    /**
     * The getter named getGearInfo returns the whole GiftInfoEntity under key gift_info; the gear
     * list is reached through getGearInfoEntities on the result.
     */
    @JSONField(name = "gift_info")
    public GiftInfoEntity getGearInfo() {
        return mGiftInfo;
    }

    @JSONField(name = "action_type")
    public void setActionType(String actionType) {
        mActionType = actionType;
    }

    @JSONField(name = "gift_info")
    public void setGearInfo(GiftInfoEntity giftInfo) {
        mGiftInfo = giftInfo;
    }

    /**
     * A static nested class, so it can be built and filled without an outer
     * ExchangeActionInfoEntity instance.
     */
    public static class GiftInfoEntity {
        /**
         * 档位卡信息列表
         */
        @JSONField(name = "gear_infos")
        private List<GearInfoEntity> mGearInfoEntities;

        /**
         * 礼品ID
         */
        @JSONField(name = "gift_id")
        private String mGiftId;

        /**
         * Returns the stored list itself; it is null if no gear_infos value was set, and edits to
         * it change this object's state.
         */
        @JSONField(name = "gear_infos")
        public List<GearInfoEntity> getGearInfoEntities() {
            return mGearInfoEntities;
        }

        @JSONField(name = "gift_id")
        public String getGiftId() {
            return mGiftId;
        }

        @JSONField(name = "gear_infos")
        public void setGearInfoEntities(List<GearInfoEntity> gearInfoEntities) {
            mGearInfoEntities = gearInfoEntities;
        }

        @JSONField(name = "gift_id")
        public void setGiftId(String giftId) {
            mGiftId = giftId;
        }
    }
}
