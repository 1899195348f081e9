/*
 * Holds one lottery gear entry and its nested parts as fastjson maps them to and from JSON, with
 * each member tied to a wire key through @JSONField. The top-level object carries three int counts
 * and a raw extension string. It also holds a list of AwardRecord objects, each with its own
 * Picture list, and one Condition that owns a list of Rule objects. ExpandInfo and
 * AwardDescription are standalone shapes: no field in this file has either type. Every method only
 * reads or assigns one field, so objects share no state and their calls need no order.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 抽奖档位信息
 *
 */
public class GearInfoEntity {
    /**
     * 档位编码
     */
    @JSONField(name = "gear_info_id")
    private String mGearInfoId;

    /**
     * 每一档中奖数量
     */
    @JSONField(name = "gear_total_num")
    private int mGearTotalNum;

    /**
     * 扩展字段
     */
    @JSONField(name = "expand_info")
    private String mExpandInfo;

    /**
     * 每一档已中奖数量
     */
    @JSONField(name = "gear_exchange_num")
    private int mGearExchangeNum;

    /**
     * 用户已中奖次数
     */
    @JSONField(name = "user_exchange_num")
    private int mUserExchangeNum;

    /**
     * 奖品信息
     */
    @JSONField(name = "award_records")
    private List<AwardRecord> mAwardRecordList;

    /**
     * 档位对应条件信息
     */
    @JSONField(name = "condition")
    private Condition mCondition;

    /**
     * Each property names its JSON key three times, on the field, the getter and the setter, so a
     * rename of the wire key must change all three together to keep them alike.
     */
    @JSONField(name = "expand_info")
    /**
     * 获取扩展字段
     *
     * @return 扩展字段
     */
    public String getExpandInfo() {
        // Returns the raw extension string as received; nothing in this class parses it, and it is
        // null when expand_info was absent or set to null.
        return mExpandInfo;
    }

    /**
     * The count is an int, so when the JSON lacks gear_exchange_num the field keeps Java's default
     * of 0, and a missing value cannot be told apart from a real zero.
     */
    @JSONField(name = "gear_exchange_num")
    /**
     * 获取每一档已中奖数量
     *
     * @return 获取每一档已中奖数量
     */
    public int getGearExchangeNum() {
        return mGearExchangeNum;
    }

    /**
     * The gear id is held as a String; no format or emptiness check is made when it is set.
     */
    @JSONField(name = "gear_info_id")
    /**
     * 获取档位编码
     *
     * @return 档位编码
     */
    public String getGearInfoId() {
        return mGearInfoId;
    }

    /**
     * With input {"gear_total_num":5} and nothing else, this returns 5, while getGearExchangeNum
     * and getUserExchangeNum both return 0 and every String, list and Condition getter returns
     * null.
     */
    @JSONField(name = "gear_total_num")
    /**
     * 获取每一档中奖数量
     *
     * @return 每一档中奖数量
     */
    public int getGearTotalNum() {
        return mGearTotalNum;
    }

    /**
     * The per-user count is kept apart from the gear-wide count in mGearExchangeNum. No setter
     * ties either count to mGearTotalNum, so an exchanged count of 12 against a total of 10 is
     * stored as given.
     */
    @JSONField(name = "user_exchange_num")
    /**
     * 获取用户已中奖次数
     * @return  用户已中奖次数
     */
    public int getUserExchangeNum() {
        return mUserExchangeNum;
    }

    @JSONField(name = "award_records")
    /**
     * 获取奖品信息
     *
     * @return 奖品信息
     */
    public List<AwardRecord> getAwardRecordList() {
        // Returns the very list the setter stored, not a copy, so adding or removing records
        // through it changes this object. It is null when award_records was absent.
        return mAwardRecordList;
    }

    @JSONField(name = "condition")
    /**
     * 获取获取档位对应条件信息
     *
     * @return 获取档位对应条件信息
     */
    public Condition getCondition() {
        // Null when the JSON had no condition key, so callers must check it before reading its
        // rule list.
        return mCondition;
    }

    @JSONField(name = "expand_info")
    /**
     * 设置扩展字段
     *
     * @param expandInfo 扩展字段
     */
    public void setExpandInfo(String expandInfo) {
        // Stores the reference as given, null included; a later getExpandInfo then returns null.
        this.mExpandInfo = expandInfo;
    }

    @JSONField(name = "gear_exchange_num")
    /**
     * 设置每一档已中奖数量
     *
     * @param gearExchangeNum 每一档已中奖数量
     */
    public void setGearExchangeNum(int gearExchangeNum) {
        // Accepts any int, negative values included; no bound is checked against the total.
        this.mGearExchangeNum = gearExchangeNum;
    }

    @JSONField(name = "gear_info_id")
    /**
     * 设置档位编码
     *
     * @param gearInfoId 档位编码
     */
    public void setGearInfoId(String gearInfoId) {
        this.mGearInfoId = gearInfoId;
    }

    @JSONField(name = "gear_total_num")
    /**
     * 设置每一档中奖数量
     *
     * @param gearTotalNum 每一档中奖数量
     */
    public void setGearTotalNum(int gearTotalNum) {
        // No relation to the exchanged counts is enforced here; setting a total below them leaves
        // all values as set.
        this.mGearTotalNum = gearTotalNum;
    }

    @JSONField(name = "user_exchange_num")
    /**
     * 设置用户当前档位已中奖次数
     *
     * @param userExchangeNum 用户当前档位已中奖次数
     */
    public void setUserExchangeNum(int userExchangeNum) {
        this.mUserExchangeNum = userExchangeNum;
    }

    @JSONField(name = "award_records")
    /**
     * 设置奖品信息
     *
     * @param awardRecordList 奖品信息
     */
    public void setAwardRecordList(List<AwardRecord> awardRecordList) {
        // Keeps the caller's list itself, so later changes the caller makes to that list show
        // through getAwardRecordList.
        this.mAwardRecordList = awardRecordList;
    }

    @JSONField(name = "condition")
    /**
     * 设置档位对应条件信息
     *
     * @param condition 档位对应条件信息
     */
    public void setCondition(Condition condition) {
        this.mCondition = condition;
    }

    /**
     * 档位条件信息
     */
    public static class Condition {
        /**
         * Condition's keys are camelCase, such as ruleList, while the outer gear keys are
         * snake_case. Each key must stay exactly as written to match the wire format.
         */
        @JSONField(name = "attribute")
        private String mAttribute;
        @JSONField(name = "operation")
        private String mOperation;
        @JSONField(name = "relation")
        private String mRelation;
        /**
         * The list may be null or empty. Nothing in Condition combines the rules; relation,
         * operation and attribute are only stored strings.
         */
        @JSONField(name = "ruleList")
        private List<Rule> mRuleList;

        /**
         * 获取attribute
         *
         * @return 获取attribute
         */
        @JSONField(name = "attribute")
        public String getAttribute() {
            return mAttribute;
        }

        /**
         * 获取operation
         *
         * @return 获取operation
         */
        @JSONField(name = "operation")
        public String getOperation() {
            return mOperation;
        }

        /**
         * 获取relation
         *
         * @return 获取relation
         */
        @JSONField(name = "relation")
        public String getRelation() {
            return mRelation;
        }

        /**
         * 获取ruleList
         *
         * @return 获取ruleList
         */
        @JSONField(name = "ruleList")
        public List<Rule> getRuleList() {
            // Returns the stored list itself, so edits through it change this Condition.
            return mRuleList;
        }

        /**
         * 设置attribute
         *
         * @param attribute attribute
         */
        @JSONField(name = "attribute")
        public void setAttribute(String attribute) {
            this.mAttribute = attribute;
        }

        /**
         * 设置operation
         *
         * @param operation operation
         */
        @JSONField(name = "operation")
        public void setOperation(String operation) {
            this.mOperation = operation;
        }

        /**
         *  设置relation
         *
         * @param relation relation
         */
        @JSONField(name = "relation")
        public void setRelation(String relation) {
            this.mRelation = relation;
        }

        /**
         * 设置ruleList
         *
         * @param ruleList ruleList
         */
        @JSONField(name = "ruleList")
        public void setRuleList(List<Rule> ruleList) {
            this.mRuleList = ruleList;
        }

        /**
         * Because this constructor is private, only code inside GearInfoEntity can write new
         * Condition(); other code can only work on instances handed to it.
         */
        private Condition() {}
    }

    /**
     * rule
     */
    public static class Rule {
        /**
         * Rule keys are camelCase too. Each one is a plain String with no validation on set.
         */
        @JSONField(name = "attrId")
        private String mAttrId;
        @JSONField(name = "attrName")
        private String mAttrName;
        @JSONField(name = "displayName")
        private String mDisplayName;
        @JSONField(name = "expandInfo")
        private String mExpandInfo;
        /**
         * The key operId is stored in mOperateId and reached through getOperateId and
         * setOperateId, so search for the key, not the method name, when tracing this wire field.
         */
        @JSONField(name = "operId")
        private String mOperateId;
        /**
         * Both value and valueName are free text; the value is not typed or parsed, so any
         * comparison against it is up to the caller.
         */
        @JSONField(name = "value")
        private String mValue;
        @JSONField(name = "valueName")
        private String mValueName;

        /**
         * 获取attrId
         *
         * @return 获取attrId
         */
        @JSONField(name = "attrId")
        public String getAttrId() {
            return mAttrId;
        }

        /**
         * 获取attrName
         *
         * @return 获取attrName
         */
        @JSONField(name = "attrName")
        public String getAttrName() {
            return mAttrName;
        }

        /**
         * 获取displayName
         *
         * @return 获取displayName
         */
        @JSONField(name = "displayName")
        public String getDisplayName() {
            return mDisplayName;
        }

        /**
         * 获取expandInfo
         *
         * @return 获取expandInfo
         */
        @JSONField(name = "expandInfo")
        public String getExpandInfo() {
            return mExpandInfo;
        }

        /**
         * 获取operId
         *
         * @return 获取operId
         */
        @JSONField(name = "operId")
        public String getOperateId() {
            // Returns whatever operId carried, or null if it was absent.
            return mOperateId;
        }

        /**
         * 获取value
         *
         * @return 获取value
         */
        @JSONField(name = "value")
        public String getValue() {
            return mValue;
        }

        /**
         * 获取valueName
         *
         * @return 获取valueName
         */
        @JSONField(name = "valueName")
        public String getValueName() {
            return mValueName;
        }

        /**
         * 设置attrId
         *
         * @param attrId attrId
         */
        @JSONField(name = "attrId")
        public void setAttrId(String attrId) {
            this.mAttrId = attrId;
        }

        /**
         * 设置attrName
         *
         * @param attrName attrName
         */
        @JSONField(name = "attrName")
        public void setAttrName(String attrName) {
            this.mAttrName = attrName;
        }

        /**
         * 设置displayName
         *
         * @param displayName displayName
         */
        @JSONField(name = "displayName")
        public void setDisplayName(String displayName) {
            this.mDisplayName = displayName;
        }

        /**
         * 设置expandInfo
         *
         * @param expandInfo expandInfo
         */
        @JSONField(name = "expandInfo")
        public void setExpandInfo(String expandInfo) {
            this.mExpandInfo = expandInfo;
        }

        /**
         * 设置operId
         *
         * @param operId operId
         */
        @JSONField(name = "operId")
        public void setOperateId(String operId) {
            this.mOperateId = operId;
        }

        /**
         * 设置value
         *
         * @param value value
         */
        @JSONField(name = "value")
        public void setValue(String value) {
            this.mValue = value;
        }

        /**
         * 设置valueName
         *
         * @param valueName valueName
         */
        @JSONField(name = "valueName")
        public void setValueName(String valueName) {
            this.mValueName = valueName;
        }

        /**
         * Private like Condition's constructor: only GearInfoEntity itself can call new Rule().
         */
        private Rule() {}
    }

    /**
     * AwardRecord
     */
    public static class AwardRecord {
        /**
         * 奖品描述信息
         */
        @JSONField(name = "award_description")
        private String mAwardDescription;

        /**
         * 详情链接
         */
        @JSONField(name = "award_spec_detail_url")
        private String mAwardDetailUrl;

        /**
         * 奖品id
         */
        @JSONField(name = "award_item_id")
        private String mAwardItemId;

        /**
         * 奖品名称
         */
        @JSONField(name = "award_name")
        private String mAwardName;

        /**
         * 奖品规格id
         */
        @JSONField(name = "award_spec_id")
        private String mAwardSpecId;

        /**
         * 奖品子类型
         */
        @JSONField(name = "award_sub_type")
        private String mAwardSubType;

        /**
         * 奖品类型
         */
        @JSONField(name = "award_type")
        private String mAwardType;

        /**
         * 生效结束时间
         */
        @JSONField(name = "effective_end_time")
        private String mEffectiveEndTime;

        /**
         * 生效开始时间
         */
        @JSONField(name = "effective_start_time")
        private String mEffectiveStartTime;

        /**
         * 扩展字段
         */
        @JSONField(name = "expand_info")
        private String mExpandInfo;

        /**
         * 面值
         */
        @JSONField(name = "face_value")
        private String mFaceValue;

        /**
         * 图片信息
         */
        @JSONField(name = "pictures")
        private List<Picture> mPictures;

        /**
         * 获取awardDescription
         *
         * @return 获取awardDescription
         */
        @JSONField(name = "award_description")
        public String getAwardDescription() {
            // AwardRecord uses snake_case keys like the outer gear, unlike Condition and Rule. Its
            // pictures entries switch back to camelCase keys. The description is a plain String
            // here, not an AwardDescription object.
            return mAwardDescription;
        }

        /**
         * 获取 awardDetailUrl
         *
         * @return 获取 awardDetailUrl
         */
        @JSONField(name = "award_spec_detail_url")
        public String getAwardDetailUrl() {
            // The key award_spec_detail_url fills mAwardDetailUrl; the word spec appears only in
            // the key, so look up the key when matching payloads.
            return mAwardDetailUrl;
        }

        /**
         * 获取awardItemId
         *
         * @return 获取awardItemId
         */
        @JSONField(name = "award_item_id")
        public String getAwardItemId() {
            return mAwardItemId;
        }

        /**
         * 获取awardName
         *
         * @return 获取awardName
         */
        @JSONField(name = "award_name")
        public String getAwardName() {
            return mAwardName;
        }

        /**
         * 获取awardSpecId
         *
         * @return 获取awardSpecId
         */
        @JSONField(name = "award_spec_id")
        public String getAwardSpecId() {
            // The spec id and the item id are separate keys; neither is checked against the other.
            return mAwardSpecId;
        }

        /**
         * 获取awardSubType
         *
         * @return 获取awardSubType
         */
        @JSONField(name = "award_sub_type")
        public String getAwardSubType() {
            return mAwardSubType;
        }

        /**
         * 获取awardType
         *
         * @return 获取awardType
         */
        @JSONField(name = "award_type")
        public String getAwardType() {
            return mAwardType;
        }

        /**
         * 获取effectiveEndTime
         *
         * @return 获取effectiveEndTime
         */
        @JSONField(name = "effective_end_time")
        public String getEffectiveEndTime() {
            // Start and end times are kept as strings exactly as received. They are neither parsed
            // nor compared, so an end before the start is stored unchanged.
            return mEffectiveEndTime;
        }

        /**
         * 获取effectiveStartTime
         *
         * @return 获取effectiveStartTime
         */
        @JSONField(name = "effective_start_time")
        public String getEffectiveStartTime() {
            return mEffectiveStartTime;
        }

        /**
         * 获取expandInfo
         *
         * @return 获取expandInfo
         */
        @JSONField(name = "expand_info")
        public String getExpandInfo() {
            return mExpandInfo;
        }

        /**
         * 获取faceValue
         *
         * @return 获取faceValue
         */
        @JSONField(name = "face_value")
        public String getFaceValue() {
            // The face value is a String, not a number, so any arithmetic needs explicit parsing
            // by the caller, including handling of null or empty text.
            return mFaceValue;
        }

        /**
         * 获取pictures
         *
         * @return 获取pictures
         */
        @JSONField(name = "pictures")
        public List<Picture> getPictures() {
            // Returns the stored list, or null when pictures was absent. Each entry is a
            // GearInfoEntity.Picture, a different type from MyAwardEntity.PictureInfoEntity.
            return mPictures;
        }

        /**
         * 设置awardDescription
         *
         * @param awardDescription awardDescription
         */
        @JSONField(name = "award_description")
        public void setAwardDescription(String awardDescription) {
            this.mAwardDescription = awardDescription;
        }

        /**
         * 设置awardDetailUrl
         *
         * @param awardDetailUrl awardDetailUrl
         */
        @JSONField(name = "award_spec_detail_url")
        public void setAwardDetailUrl(String awardDetailUrl) {
            // Stores the link as given; no URL form is checked.
            this.mAwardDetailUrl = awardDetailUrl;
        }

        /**
         * 设置awardItemId
         *
         * @param awardItemId awardItemId
         */
        @JSONField(name = "award_item_id")
        public void setAwardItemId(String awardItemId) {
            this.mAwardItemId = awardItemId;
        }

        /**
         * 设置awardName
         *
         * @param awardName awardName
         */
        @JSONField(name = "award_name")
        public void setAwardName(String awardName) {
            this.mAwardName = awardName;
        }

        /**
         * 设置awardSpecId
         *
         * @param awardSpecId awardSpecId
         */
        @JSONField(name = "award_spec_id")
        public void setAwardSpecId(String awardSpecId) {
            this.mAwardSpecId = awardSpecId;
        }

        /**
         * 设置awardSubType
         *
         * @param awardSubType awardSubType
         */
        @JSONField(name = "award_sub_type")
        public void setAwardSubType(String awardSubType) {
            this.mAwardSubType = awardSubType;
        }

        /**
         * 设置awardType
         *
         * @param awardType awardType
         */
        @JSONField(name = "award_type")
        public void setAwardType(String awardType) {
            this.mAwardType = awardType;
        }

        /**
         * 设置effectiveEndTime
         *
         * @param effectiveEndTime effectiveEndTime
         */
        @JSONField(name = "effective_end_time")
        public void setEffectiveEndTime(String effectiveEndTime) {
            this.mEffectiveEndTime = effectiveEndTime;
        }

        /**
         * 设置effectiveStartTime
         *
         * @param effectiveStartTime effectiveStartTime
         */
        @JSONField(name = "effective_start_time")
        public void setEffectiveStartTime(String effectiveStartTime) {
            this.mEffectiveStartTime = effectiveStartTime;
        }

        /**
         * 设置expandInfo
         *
         * @param expandInfo expandInfo
         */
        @JSONField(name = "expand_info")
        public void setExpandInfo(String expandInfo) {
            this.mExpandInfo = expandInfo;
        }

        /**
         * 设置faceValue
         *
         * @param faceValue faceValue
         */
        @JSONField(name = "face_value")
        public void setFaceValue(String faceValue) {
            this.mFaceValue = faceValue;
        }

        /**
         * 设置pictures
         *
         * @param pictures pictures
         */
        @JSONField(name = "pictures")
        public void setPictures(List<Picture> pictures) {
            // Keeps the caller's list rather than a copy, so edits the caller makes afterwards
            // change this record.
            this.mPictures = pictures;
        }
    }

    /**
     * 图片信息
     */
    public static class Picture {
        /**
         * This class maps the same two keys, pictureTitle and pictureUrl, as
         * MyAwardEntity.PictureInfoEntity, but the two are separate types, so one cannot be passed
         * where the other is expected.
         */
        @JSONField(name = "pictureTitle")
        private String mPictureTitle;
        @JSONField(name = "pictureUrl")
        private String mPictureUrl;

        /**
         * 获取pictureTitle
         *
         * @return 获取pictureTitle
         */
        @JSONField(name = "pictureTitle")
        public String getPictureTitle() {
            return mPictureTitle;
        }

        /**
         * 获取pictureUrl
         *
         * @return 获取pictureUrl
         */
        @JSONField(name = "pictureUrl")
        public String getPictureUrl() {
            // Returns the stored URL text, or null when pictureUrl was absent.
            return mPictureUrl;
        }

        /**
         * 设置pictureTitle
         *
         * @param pictureTitle pictureTitle
         */
        @JSONField(name = "pictureTitle")
        public void setPictureTitle(String pictureTitle) {
            this.mPictureTitle = pictureTitle;
        }

        /**
         * 设置pictureUrl
         *
         * @param pictureUrl pictureUrl
         */
        @JSONField(name = "pictureUrl")
        public void setPictureUrl(String pictureUrl) {
            this.mPictureUrl = pictureUrl;
        }
    }

    /**
     * 档位配置信息
     */
    public static class ExpandInfo {
        /**
         * No field in this file has type ExpandInfo; both expand_info members hold a String. When
         * maxNum is missing from the JSON, this int reads 0.
         */
        @JSONField(name = "maxNum")
        private int mMaxNum;

        /**
         * This per-user figure is separate from maxNum; no method relates the two or checks one
         * against the other.
         */
        @JSONField(name = "userMaxNum")
        private int mUserMaxNum;

        /**
         * 获取最大数量
         *
         * @return 最大数量
         */
        @JSONField(name = "maxNum")
        public int getMaxNum() {
            return mMaxNum;
        }

        /**
         * 获取用户最大数量
         *
         * @return 用户最大数量
         */
        @JSONField(name = "userMaxNum")
        public int getUserMaxNum() {
            // Returns 0 when userMaxNum was absent or set to 0, the same value in both cases.
            return mUserMaxNum;
        }

        /**
         * 设置最大数量
         *
         * @param maxNum 最大数量
         */
        @JSONField(name = "maxNum")
        public void setMaxNum(int maxNum) {
            this.mMaxNum = maxNum;
        }

        /**
         * 设置用户最大数量
         *
         * @param userMaxNum 用户最大数量
         */
        @JSONField(name = "userMaxNum")
        public void setUserMaxNum(int userMaxNum) {
            this.mUserMaxNum = userMaxNum;
        }
    }

    /**
     * 描述信息
     */
    public static class AwardDescription {
        /**
         * The times are kept as text in whatever form the JSON used; nothing here parses or orders
         * them.
         */
        @JSONField(name = "endTime")
        private String mEndTime;
        /**
         * The JSON key is prize, while the Java field and its accessors use Price. The key, not
         * the Java name, is what the JSON carries.
         */
        @JSONField(name = "prize")
        private int mPrice;
        @JSONField(name = "startTime")
        private String mStartTime;

        /**
         * 获取结束时间
         *
         * @return 结束时间
         */
        @JSONField(name = "endTime")
        public String getEndTime() {
            return mEndTime;
        }

        /**
         * 获取价格
         *
         * @return 价格
         */
        @JSONField(name = "prize")
        public int getPrice() {
            // Being an int, this holds whole numbers only, and it reads 0 when prize was absent.
            return mPrice;
        }

        /**
         * 获取开始时间
         *
         * @return 开始时间
         */
        @JSONField(name = "startTime")
        public String getStartTime() {
            return mStartTime;
        }

        /**
         * 设置结束时间
         *
         * @param endTime 结束时间
         */
        @JSONField(name = "endTime")
        public void setEndTime(String endTime) {
            this.mEndTime = endTime;
        }

        /**
         * 设置价格
         *
         * @param price 价格
         */
        @JSONField(name = "prize")
        public void setPrice(int price) {
            // Accepts any int, negative included, with no range check.
            this.mPrice = price;
        }

        /**
         * 设置开始时间
         *
         * @param startTime 开始时间
         */
        @JSONField(name = "startTime")
        public void setStartTime(String startTime) {
            this.mStartTime = startTime;
        }
    }
}
