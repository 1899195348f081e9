package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * ActivityInfo
 *
 */
public class ActivityInfoEntity {
    /**
     * Action Info List
     */
    @JSONField(name = "action_infos")
    private List<ActionInfoEntity> mActionInfoList;

    /**
     * Activity Description
     */
    @JSONField(name = "activity_desc")
    private String mActivityDescription;

    /**
     * Activity Name
     */
    @JSONField(name = "activity_name")
    private String mActivityName;

    /**
     * get Action Info List
     *
     * @return List
     */
    @JSONField(name = "action_infos")
    public List<ActionInfoEntity> getActionInfoList() {
        // Returns the list as bound from "action_infos"; it is null when the key is absent, so
        // callers must check before iterating.
        return mActionInfoList;
    }

    /**
     * get Activity Description
     *
     * @return String
     */
    @JSONField(name = "activity_desc")
    public String getActivityDescription() {
        // Bound to the snake_case key "activity_desc"; the Java name differs from the wire name.
        return mActivityDescription;
    }

    /**
     * get Activity Name
     *
     * @return String
     */
    @JSONField(name = "activity_name")
    public String getActivityName() {
        // Bound to "activity_name"; it is null if the payload omits it.
        return mActivityName;
    }

    /**
     * set Action Info List
     *
     * @param actionInfoList Action Info List
     */
    @JSONField(name = "action_infos")
    public void setActionInfoList(List<ActionInfoEntity> actionInfoList) {
        // Stores the caller's list reference as given, with no copy and no null check.
        mActionInfoList = actionInfoList;
    }

    /**
     * set Activity Description
     *
     * @param activityDescription Activity Description
     */
    @JSONField(name = "activity_desc")
    public void setActivityDescription(String activityDescription) {
        mActivityDescription = activityDescription;
    }

    /**
     * set Activity Name
     *
     * @param activityName Activity Name
     */
    @JSONField(name = "activity_name")
    public void setActivityName(String activityName) {
        mActivityName = activityName;
    }

    /**
     *  ActionInfoEntity
     */
    public static class ActionInfoEntity {
        /**
         * action type
         */
        @JSONField(name = "action_type")
        private String mActionType;

        /**
         * Lottery Info
         */
        @JSONField(name = "lottery_info")
        private LotteryInfoEntity mLotteryInfo;

        /**
         * get Action Type
         *
         * @return String
         */
        @JSONField(name = "action_type")
        public String getActionType() {
            // Bound to "action_type"; the value is kept as a raw string with no check against
            // known types.
            return mActionType;
        }

        /**
         * get Lottery Info
         *
         * @return LotteryInfoEntity
         */
        @JSONField(name = "lottery_info")
        public LotteryInfoEntity getLotteryInfo() {
            // Bound to the nested "lottery_info" object; it is null when that action carries no
            // lottery data.
            return mLotteryInfo;
        }

        /**
         * set Action Type
         *
         * @param actionType Action Type
         */
        @JSONField(name = "action_type")
        public void setActionType(String actionType) {
            this.mActionType = actionType;
        }

        /**
         * set Lottery Info
         *
         * @param lotteryInfo Lottery Info
         */
        @JSONField(name = "lottery_info")
        public void setLotteryInfo(LotteryInfoEntity lotteryInfo) {
            // Stores the reference as given; null clears the lottery info.
            mLotteryInfo = lotteryInfo;
        }

        /**
         * LotteryInfoEntity
         */
        public static class LotteryInfoEntity {
            /**
             * lottery id
             */
            @JSONField(name = "lottery_id")
            private String mLotteryId;

            /**
             * lottery link url
             */
            @JSONField(name = "lottery_link_url")
            private String mLotteryLinkUrl;

            /**
             * lottery picture url
             */
            @JSONField(name = "lottery_pic_url")
            private String mLotteryPictureUrl;

            /**
             * get Lottery Id
             *
             * @return String
             */
            @JSONField(name = "lottery_id")
            public String getLotteryId() {
                // Bound to "lottery_id"; kept as a string, so no numeric parsing happens here.
                return mLotteryId;
            }

            /**
             * get Lottery Link Url
             *
             * @return String
             */
            @JSONField(name = "lottery_link_url")
            public String getLotteryLinkUrl() {
                // Bound to "lottery_link_url"; the value is returned as received, with no URL
                // validation.
                return mLotteryLinkUrl;
            }

            /**
             * get Lottery Picture Url
             *
             * @return String
             */
            @JSONField(name = "lottery_pic_url")
            public String getLotteryPictureUrl() {
                // Bound to "lottery_pic_url"; the field is named with "Picture" but the wire key
                // uses "pic".
                return mLotteryPictureUrl;
            }

            /**
             * set Lottery Id
             *
             * @param lotteryId Lottery Id
             */
            @JSONField(name = "lottery_id")
            public void setLotteryId(String lotteryId) {
                mLotteryId = lotteryId;
            }

            /**
             * set Lottery Link Url
             *
             * @param lotteryLinkUrl Lottery Link Url
             */
            @JSONField(name = "lottery_link_url")
            public void setLotteryLinkUrl(String lotteryLinkUrl) {
                mLotteryLinkUrl = lotteryLinkUrl;
            }

            /**
             * set Lottery Picture Url
             *
             * @param lotteryPictureUrl Lottery Picture Url
             */
            @JSONField(name = "lottery_pic_url")
            public void setLotteryPictureUrl(String lotteryPictureUrl) {
                mLotteryPictureUrl = lotteryPictureUrl;
            }
        }
    }
}
