/*
 * Holds one hot event's detail response as a plain fastjson bean. The parser reads each JSON key
 * named in a @JSONField annotation into the matching m-prefixed field, and the nested static
 * classes receive the nested objects and array elements. Each field and its getter and setter
 * carry the same annotation name, so the key on the wire comes from the annotation, not from the
 * Java member name. No method holds logic or checks a value. Keys missing from the JSON leave
 * objects, strings and lists null and int fields zero.
 */
package com.huawei.smarthome.hotevents.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 热门活动详情的返回参数
 */
public class HotEventsDetailBean {
    /**
     * The identifier is kept as a string exactly as received; nothing in this class validates,
     * trims or parses it.
     */
    @JSONField(name = "activityId")
    private String mActivityId;
    @JSONField(name = "activityClause")
    private String mActivityClause;
    @JSONField(name = "activityDescribe")
    private String mActivityDescribe;
    @JSONField(name = "activityName")
    private String mActivityName;
    /**
     * Nested progress object. It is null when the response omits it, so callers of
     * getActivityProgress have to check for null before reading any counts.
     */
    @JSONField(name = "activityProgress")
    private ActivityProgress mActivityProgress;
    @JSONField(name = "activityStatus")
    private String mActivityStatus;
    /**
     * Colour values are stored as raw strings with no conversion. A malformed value is still
     * stored here and only fails where a reader turns it into a colour.
     */
    @JSONField(name = "backgroundColour")
    private String mBackgroundColour;
    @JSONField(name = "cardBackgroundColour")
    private String mCardBackgroundColour;
    @JSONField(name = "completionRule")
    private CompletionRule mCompletionRule;
    @JSONField(name = "contentConfigurationList")
    private List<ContentConfiguration> mContentConfigurationList;
    @JSONField(name = "creditStatus")
    private String mCreditStatus;
    /**
     * All four time fields are kept as strings without conversion. Comparing currentTime with
     * startTime or endTime therefore needs parsing by the caller, because plain string order does
     * not in general match time order.
     */
    @JSONField(name = "currentTime")
    private String mCurrentTime;
    @JSONField(name = "emphasizeColor")
    private String mEmphasizeColor;
    @JSONField(name = "endTime")
    private String mEndTime;
    @JSONField(name = "jumpLink")
    private String mJumpLink;
    @JSONField(name = "lastTime")
    private String mLastTime;
    /**
     * Holds list elements as MainImage instances. The list is null, not empty, when the key is
     * absent.
     */
    @JSONField(name = "mainImageList")
    private List<MainImage> mMainImageList;
    /**
     * This is a primitive int, so an absent participantCount reads as 0 and cannot be told apart
     * from a real count of zero.
     */
    @JSONField(name = "participantCount")
    private int mParticipantCount;
    /**
     * Stored as a string here, while HotEventsParticipateBean maps the same key to an int. A value
     * read from one bean must be converted before it is compared with the other.
     */
    @JSONField(name = "participantStatus")
    private String mParticipantStatus;
    @JSONField(name = "recommendProdInfo")
    private List<RecommendProdInfo> mRecommendProdInfo;
    @JSONField(name = "rewardDetail")
    private RewardDetail mRewardDetail;
    @JSONField(name = "sharing")
    private Sharing mSharing;
    @JSONField(name = "startTime")
    private String mStartTime;

    /**
     * Each accessor pair repeats its field's annotation name. When a key changes, the field,
     * getter and setter annotations all need the same new name.
     */
    @JSONField(name = "activityId")
    public String getActivityId() { return mActivityId; }

    @JSONField(name = "activityId")
    public void setActivityId(String activityId) { this.mActivityId = activityId; }

    @JSONField(name = "activityClause")
    public String getActivityClause() { return mActivityClause; }

    @JSONField(name = "activityClause")
    public void setActivityClause(String activityClause) { this.mActivityClause = activityClause; }

    @JSONField(name = "activityDescribe")
    public String getActivityDescribe() { return mActivityDescribe; }

    @JSONField(name = "activityDescribe")
    public void setActivityDescribe(String activityDescribe) { this.mActivityDescribe = activityDescribe; }

    @JSONField(name = "activityName")
    public String getActivityName() { return mActivityName; }

    @JSONField(name = "activityName")
    public void setActivityName(String activityName) { this.mActivityName = activityName; }

    @JSONField(name = "activityProgress")
    public ActivityProgress getActivityProgress() { return mActivityProgress; }

    @JSONField(name = "activityProgress")
    public void setActivityProgress(ActivityProgress activityProgress) { this.mActivityProgress = activityProgress; }

    @JSONField(name = "activityStatus")
    public String getActivityStatus() { return mActivityStatus; }

    @JSONField(name = "activityStatus")
    public void setActivityStatus(String activityStatus) { this.mActivityStatus = activityStatus; }

    @JSONField(name = "backgroundColour")
    public String getBackgroundColour() { return mBackgroundColour; }

    @JSONField(name = "backgroundColour")
    public void setBackgroundColour(String backgroundColour) { this.mBackgroundColour = backgroundColour; }

    @JSONField(name = "cardBackgroundColour")
    public String getCardBackgroundColour() { return mCardBackgroundColour; }

    @JSONField(name = "cardBackgroundColour")
    public void setCardBackgroundColour(String cardBackgroundColour) { this.mCardBackgroundColour = cardBackgroundColour; }

    @JSONField(name = "completionRule")
    public CompletionRule getCompletionRule() { return mCompletionRule; }

    @JSONField(name = "completionRule")
    public void setCompletionRule(CompletionRule completionRule) { this.mCompletionRule = completionRule; }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this bean's content.
     */
    @JSONField(name = "contentConfigurationList")
    public List<ContentConfiguration> getContentConfigurationList() { return mContentConfigurationList; }

    @JSONField(name = "contentConfigurationList")
    public void setContentConfigurationList(List<ContentConfiguration> contentConfigurationList) { this.mContentConfigurationList = contentConfigurationList; }

    @JSONField(name = "creditStatus")
    public String getCreditStatus() { return mCreditStatus; }

    @JSONField(name = "creditStatus")
    public void setCreditStatus(String creditStatus) { this.mCreditStatus = creditStatus; }

    @JSONField(name = "currentTime")
    public String getCurrentTime() { return mCurrentTime; }

    @JSONField(name = "currentTime")
    public void setCurrentTime(String currentTime) { this.mCurrentTime = currentTime; }

    @JSONField(name = "emphasizeColor")
    public String getEmphasizeColor() { return mEmphasizeColor; }

    @JSONField(name = "emphasizeColor")
    public void setEmphasizeColor(String emphasizeColor) { this.mEmphasizeColor = emphasizeColor; }

    @JSONField(name = "endTime")
    public String getEndTime() { return mEndTime; }

    @JSONField(name = "endTime")
    public void setEndTime(String endTime) { this.mEndTime = endTime; }

    @JSONField(name = "jumpLink")
    public String getJumpLink() { return mJumpLink; }

    @JSONField(name = "jumpLink")
    public void setJumpLink(String jumpLink) { this.mJumpLink = jumpLink; }

    @JSONField(name = "lastTime")
    public String getLastTime() { return mLastTime; }

    @JSONField(name = "lastTime")
    public void setLastTime(String lastTime) { this.mLastTime = lastTime; }

    /**
     * Returns the stored reference directly. It may be null when mainImageList was missing from
     * the JSON.
     */
    @JSONField(name = "mainImageList")
    public List<MainImage> getMainImageList() { return mMainImageList; }

    @JSONField(name = "mainImageList")
    public void setMainImageList(List<MainImage> mainImageList) { this.mMainImageList = mainImageList; }

    /**
     * Returns 0 both for a zero count and for a missing key.
     */
    @JSONField(name = "participantCount")
    public int getParticipantCount() { return mParticipantCount; }

    @JSONField(name = "participantCount")
    public void setParticipantCount(int participantCount) { this.mParticipantCount = participantCount; }

    @JSONField(name = "participantStatus")
    public String getParticipantStatus() { return mParticipantStatus; }

    @JSONField(name = "participantStatus")
    public void setParticipantStatus(String participantStatus) { this.mParticipantStatus = participantStatus; }

    /**
     * Returns the stored list reference, which is null when recommendProdInfo was absent.
     */
    @JSONField(name = "recommendProdInfo")
    public List<RecommendProdInfo> getRecommendProdInfo() { return mRecommendProdInfo; }

    @JSONField(name = "recommendProdInfo")
    public void setRecommendProdInfo(List<RecommendProdInfo> recommendProdInfo) { this.mRecommendProdInfo = recommendProdInfo; }

    @JSONField(name = "rewardDetail")
    public RewardDetail getRewardDetail() { return mRewardDetail; }

    @JSONField(name = "rewardDetail")
    public void setRewardDetail(RewardDetail rewardDetail) { this.mRewardDetail = rewardDetail; }

    @JSONField(name = "sharing")
    public Sharing getSharing() { return mSharing; }

    @JSONField(name = "sharing")
    public void setSharing(Sharing sharing) { this.mSharing = sharing; }

    @JSONField(name = "startTime")
    public String getStartTime() { return mStartTime; }

    @JSONField(name = "startTime")
    public void setStartTime(String startTime) { this.mStartTime = startTime; }

    /**
     * Rule block for completing the activity: a nested awardRules object, two int codes and a list
     * of strings. The codes in participant and ruleSelection are passed through untouched, this
     * class gives them no meaning, and each reads 0 when its key is missing.
     */
    public static class CompletionRule {
        @JSONField(name = "awardRules")
        private AwardRules mAwardRules;
        @JSONField(name = "participant")
        private int mParticipant;
        /**
         * A list of plain strings as sent by the server. It is null when absent and is never split
         * or parsed here.
         */
        @JSONField(name = "participantDetail")
        private List<String> mParticipantDetail;
        @JSONField(name = "ruleSelection")
        private int mRuleSelection;

        @JSONField(name = "awardRules")
        public AwardRules getAwardRules() { return mAwardRules; }

        @JSONField(name = "awardRules")
        public void setAwardRules(AwardRules awardRules) { this.mAwardRules = awardRules; }

        @JSONField(name = "participant")
        public int getParticipant() { return mParticipant; }

        @JSONField(name = "participant")
        public void setParticipant(int participant) { this.mParticipant = participant; }

        @JSONField(name = "participantDetail")
        public List<String> getParticipantDetail() { return mParticipantDetail; }

        @JSONField(name = "participantDetail")
        public void setParticipantDetail(List<String> participantDetail) { this.mParticipantDetail = participantDetail; }

        @JSONField(name = "ruleSelection")
        public int getRuleSelection() { return mRuleSelection; }

        @JSONField(name = "ruleSelection")
        public void setRuleSelection(int ruleSelection) { this.mRuleSelection = ruleSelection; }
    }

    /**
     * Reward block of the detail response. It is a separate type from
     * HotEventsParticipateBean.RewardDetail despite having the same keys, so one cannot be
     * assigned to the other and values have to be copied field by field.
     */
    public static class RewardDetail {
        @JSONField(name = "lotteryId")
        private String mLotteryId;
        /**
         * Both credit amounts are ints, so a missing value reads as 0. Nothing here relates
         * participateCredit to rewardCredit.
         */
        @JSONField(name = "participateCredit")
        private int mParticipateCredit;
        @JSONField(name = "rewardCredit")
        private int mRewardCredit;

        @JSONField(name = "lotteryId")
        public String getLotteryId() { return mLotteryId; }

        @JSONField(name = "lotteryId")
        public void setLotteryId(String lotteryId) { this.mLotteryId = lotteryId; }

        @JSONField(name = "participateCredit")
        public int getParticipateCredit() { return mParticipateCredit; }

        @JSONField(name = "participateCredit")
        public void setParticipateCredit(int participateCredit) { this.mParticipateCredit = participateCredit; }

        @JSONField(name = "rewardCredit")
        public int getRewardCredit() { return mRewardCredit; }

        @JSONField(name = "rewardCredit")
        public void setRewardCredit(int rewardCredit) { this.mRewardCredit = rewardCredit; }
    }

    /**
     * One element of mainImageList, with a target link and the main image address, both kept as
     * raw strings.
     */
    public static class MainImage {
        @JSONField(name = "imageLinkUrl")
        private String mImageLinkUrl;
        @JSONField(name = "mainUrl")
        private String mMainUrl;

        /**
         * Private, so only code inside HotEventsDetailBean can call new on it. Other instances
         * come from reflective creation such as JSON parsing.
         */
        private MainImage() {}

        @JSONField(name = "imageLinkUrl")
        public String getImageLinkUrl() { return mImageLinkUrl; }

        @JSONField(name = "imageLinkUrl")
        public void setImageLinkUrl(String imageLinkUrl) { this.mImageLinkUrl = imageLinkUrl; }

        @JSONField(name = "mainUrl")
        public String getMainUrl() { return mMainUrl; }

        @JSONField(name = "mainUrl")
        public void setMainUrl(String mainUrl) { this.mMainUrl = mainUrl; }
    }

    /**
     * Image payload of a ContentConfiguration entry. It uses the key imageUrl where MainImage uses
     * mainUrl, so the two classes are not interchangeable even though both carry imageLinkUrl.
     */
    public static class ImageDetail {
        @JSONField(name = "imageLinkUrl")
        private String mImageLinkUrl;
        @JSONField(name = "imageUrl")
        private String mImageUrl;

        /**
         * Private, like the other nested constructors that are declared without arguments, so
         * outside code cannot build an ImageDetail with new.
         */
        private ImageDetail() {}

        @JSONField(name = "imageLinkUrl")
        public String getImageLinkUrl() { return mImageLinkUrl; }

        @JSONField(name = "imageLinkUrl")
        public void setImageLinkUrl(String imageLinkUrl) { this.mImageLinkUrl = imageLinkUrl; }

        @JSONField(name = "imageUrl")
        public String getImageUrl() { return mImageUrl; }

        @JSONField(name = "imageUrl")
        public void setImageUrl(String imageUrl) { this.mImageUrl = imageUrl; }
    }

    /**
     * Progress block made of two counts and a per-entry list. No relation between them is
     * enforced: for example, completedCount 3, totalCount 5 and an empty list all parse and are
     * stored as given.
     */
    public static class ActivityProgress {
        /**
         * The JSON key is completedCount, while the Java members are named getCompleteCount and
         * setCompleteCount. The annotations bind them, so the members can be renamed safely as
         * long as the annotation strings stay.
         */
        @JSONField(name = "completedCount")
        private int mCompleteCount;
        /**
         * Null when progressInfoList is absent. Each element is a ProgressInfo, which can only be
         * created through parsing or from inside this bean.
         */
        @JSONField(name = "progressInfoList")
        private List<ProgressInfo> mProgressInfoList;
        @JSONField(name = "totalCount")
        private int mTotalCount;

        @JSONField(name = "completedCount")
        public int getCompleteCount() { return mCompleteCount; }

        @JSONField(name = "completedCount")
        public void setCompleteCount(int completeCount) { this.mCompleteCount = completeCount; }

        @JSONField(name = "progressInfoList")
        public List<ProgressInfo> getProgressInfoList() { return mProgressInfoList; }

        @JSONField(name = "progressInfoList")
        public void setProgressInfoList(List<ProgressInfo> progressInfoList) { this.mProgressInfoList = progressInfoList; }

        @JSONField(name = "totalCount")
        public int getTotalCount() { return mTotalCount; }

        @JSONField(name = "totalCount")
        public void setTotalCount(int totalCount) { this.mTotalCount = totalCount; }
    }

    /**
     * Sharing data with a description text and an image address, both raw strings. Either may be
     * null independently of the other.
     */
    public static class Sharing {
        @JSONField(name = "describe")
        private String mDescribe;
        @JSONField(name = "imageUrl")
        private String mImageUrl;

        @JSONField(name = "describe")
        public String getDescribe() { return mDescribe; }

        @JSONField(name = "describe")
        public void setDescribe(String describe) { this.mDescribe = describe; }

        @JSONField(name = "imageUrl")
        public String getImageUrl() { return mImageUrl; }

        @JSONField(name = "imageUrl")
        public void setImageUrl(String imageUrl) { this.mImageUrl = imageUrl; }
    }

    /**
     * One progress entry. completeFlag is a raw int and is not derived from actualValue and
     * neededValue, so an entry with actualValue 2 and neededValue 5 keeps whatever flag the server
     * sent.
     */
    public static class ProgressInfo {
        @JSONField(name = "actualValue")
        private int mActualValue;
        @JSONField(name = "completeFlag")
        private int mCompleteFlag;
        /**
         * The date is a string with no parsing or format check applied in this class.
         */
        @JSONField(name = "date")
        private String mDate;
        @JSONField(name = "neededValue")
        private int mNeededValue;

        /**
         * Private no-argument constructor, so outside code cannot create entries with new.
         */
        private ProgressInfo() {}

        @JSONField(name = "actualValue")
        public int getActualValue() { return mActualValue; }

        @JSONField(name = "actualValue")
        public void setActualValue(int actualValue) { this.mActualValue = actualValue; }

        @JSONField(name = "completeFlag")
        public int getCompleteFlag() { return mCompleteFlag; }

        @JSONField(name = "completeFlag")
        public void setCompleteFlag(int completeFlag) { this.mCompleteFlag = completeFlag; }

        @JSONField(name = "date")
        public String getDate() { return mDate; }

        @JSONField(name = "date")
        public void setDate(String date) { this.mDate = date; }

        @JSONField(name = "neededValue")
        public int getNeededValue() { return mNeededValue; }

        @JSONField(name = "neededValue")
        public void setNeededValue(int neededValue) { this.mNeededValue = neededValue; }
    }

    /**
     * Recommended product entry holding only an identifier and a link, both unvalidated strings.
     */
    public static class RecommendProdInfo {
        @JSONField(name = "prodId")
        private String mProdId;
        @JSONField(name = "vmallLink")
        private String mVmallLink;

        @JSONField(name = "prodId")
        public String getProdId() { return mProdId; }

        @JSONField(name = "prodId")
        public void setProdId(String prodId) { this.mProdId = prodId; }

        @JSONField(name = "vmallLink")
        public String getVmallLink() { return mVmallLink; }

        @JSONField(name = "vmallLink")
        public void setVmallLink(String vmallLink) { this.mVmallLink = vmallLink; }
    }

    /**
     * Award rule holding two int codes, count and useRules. Both read 0 when missing, and this
     * class gives neither a meaning.
     */
    public static class AwardRules {
        @JSONField(name = "count")
        private int mCount;
        @JSONField(name = "useRules")
        private int mUseRules;

        /**
         * Private, so an AwardRules instance cannot be built with new outside HotEventsDetailBean.
         */
        private AwardRules() {}

        @JSONField(name = "count")
        public int getCount() { return mCount; }

        @JSONField(name = "count")
        public void setCount(int count) { this.mCount = count; }

        @JSONField(name = "useRules")
        public int getUseRules() { return mUseRules; }

        @JSONField(name = "useRules")
        public void setUseRules(int useRules) { this.mUseRules = useRules; }
    }

    /**
     * Video payload of a ContentConfiguration entry with three independent address strings. Any of
     * them may be null.
     */
    public static class VideoDetail {
        @JSONField(name = "videoBackUrl")
        private String mVideoBackUrl;
        @JSONField(name = "videoCoverUrl")
        private String mVideoCoverUrl;
        @JSONField(name = "videoLinkUrl")
        private String mVideoLinkUrl;

        private VideoDetail() {}

        @JSONField(name = "videoBackUrl")
        public String getVideoBackUrl() { return mVideoBackUrl; }

        @JSONField(name = "videoBackUrl")
        public void setVideoBackUrl(String videoBackUrl) { this.mVideoBackUrl = videoBackUrl; }

        @JSONField(name = "videoCoverUrl")
        public String getVideoCoverUrl() { return mVideoCoverUrl; }

        @JSONField(name = "videoCoverUrl")
        public void setVideoCoverUrl(String videoCoverUrl) { this.mVideoCoverUrl = videoCoverUrl; }

        @JSONField(name = "videoLinkUrl")
        public String getVideoLinkUrl() { return mVideoLinkUrl; }

        @JSONField(name = "videoLinkUrl")
        public void setVideoLinkUrl(String videoLinkUrl) { this.mVideoLinkUrl = videoLinkUrl; }
    }

    /**
     * One entry of contentConfigurationList. type is a plain int, and nothing here links its value
     * to which of imageDetail or videoDetail is filled, so readers need to null-check both.
     */
    public static class ContentConfiguration {
        @JSONField(name = "imageDetail")
        private ImageDetail mImageDetail;
        @JSONField(name = "type")
        private int mType;
        @JSONField(name = "videoDetail")
        private VideoDetail mVideoDetail;

        /**
         * Private, so entries come only from inside this bean or from reflective creation during
         * parsing.
         */
        private ContentConfiguration() {}

        @JSONField(name = "imageDetail")
        public ImageDetail getImageDetail() { return mImageDetail; }

        @JSONField(name = "imageDetail")
        public void setImageDetail(ImageDetail imageDetail) { this.mImageDetail = imageDetail; }

        @JSONField(name = "type")
        public int getType() { return mType; }

        @JSONField(name = "type")
        public void setType(int type) { this.mType = type; }

        @JSONField(name = "videoDetail")
        public VideoDetail getVideoDetail() { return mVideoDetail; }

        @JSONField(name = "videoDetail")
        public void setVideoDetail(VideoDetail videoDetail) { this.mVideoDetail = videoDetail; }
    }
}
