/*
 * Holds the fields of one image-and-text content entry for the UI layer: titles, cover images,
 * author and topic links, counters and display flags. It has no logic; values arrive through the
 * setters or, given the Gson annotation on two fields, by JSON binding to the field names. Several
 * accessor pairs are named differently from the fields they read and write. With Gson's default
 * naming, the JSON key follows the field name, not the getter. Counters are strings that default
 * to "-1", and two display fields start non-zero, so a freshly built object is not all zeros and
 * nulls.
 */
package com.huawei.vmallsdk.data.bean.uikit;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * 图文信息数据
 */
public class ContentViewData extends BaseUIData
{
    /**
     * 封面图标Webp
     */
    private Map<String, String> coverIconWebpMap;

    /**
     * Read and written through getArticleUrl and setArticleUrl. The bound JSON key is this field
     * name, so renaming the field changes which key fills it, and the accessor names would not
     * show that.
     */
    private String actionLinks;

    /**
     * Starts at 1 rather than 0, so an object whose value was never set reports 1 from
     * getAnonymous. When Gson builds the object through the implicit no-arg constructor, an absent
     * key keeps this default.
     */
    private int anonymous = 1;

    private int ccsItemType;

    /**
     * Counter stored as text with a "-1" default, as are share, viewAmount and voteupAmount.
     * Callers get the string "-1" until a value is set, and must parse it before doing any
     * arithmetic.
     */
    private String comment = "-1";

    private String content;

    private String coverIcon;

    private String extra;

    private int forwardType;

    private String iconSize;

    private String id;

    private boolean isHaveLiked;

    private boolean isRecommendData;

    private String moreIcon;

    private String pageId;

    private int positionType;

    private String publishTime;

    private String recommenderName;

    private String ruleId;

    /**
     * Reached through getSid and setSid, whose casing differs from this field name.
     */
    private String sID;

    private boolean showPlayIcon;

    private String share = "-1";

    private String subTitle;

    private String title;

    private String topic;

    /**
     * The annotation binds the snake_case key topic_route to this camelCase field. userRoute below
     * does the same with user_route.
     */
    @SerializedName("topic_route")
    private String topicRoute;

    /**
     * Defaults to true, so the avatar flag stays on unless false is explicitly set or bound.
     */
    private boolean userAvatarShow = true;

    private String userIcon;

    @SerializedName("user_route")
    private String userRoute;

    /**
     * Surfaced as getScan and setScan. Like the other counters it starts as "-1".
     */
    private String viewAmount = "-1";

    private String voteupAmount = "-1";

    public int getAnonymous()
    {
        return anonymous;
    }

    public String getArticleUrl()
    {
        return actionLinks;
    }

    public int getCcsItemType()
    {
        return ccsItemType;
    }

    public String getComment()
    {
        return comment;
    }

    public String getContent()
    {
        return content;
    }

    /**
     * getCoverIconWebpMap
     *
     * @return coverIconWebpMap
     */
    public Map<String, String> getCoverIconWebpMap()
    {
        // Returns the stored map itself, not a copy, so changes the caller makes to it show up in
        // this object too. It is null until set.
        return coverIconWebpMap;
    }

    /**
     * Returns publishTime. setDate writes the same field, and the stored text is passed through
     * without any date parsing.
     */
    public String getDate()
    {
        return publishTime;
    }

    public String getExtra()
    {
        return extra;
    }

    public int getForwardType()
    {
        return forwardType;
    }

    public String getIconSize()
    {
        return iconSize;
    }

    public String getId()
    {
        return id;
    }

    /**
     * The cover image address lives in coverIcon, and setImgUrl writes that same field.
     */
    public String getImgUrl()
    {
        return coverIcon;
    }

    public String getMoreIcon()
    {
        return moreIcon;
    }

    public String getPageId()
    {
        return pageId;
    }

    public int getPositionType()
    {
        return positionType;
    }

    public String getRuleId()
    {
        return ruleId;
    }

    /**
     * Returns the text form of viewAmount, "-1" when unset.
     */
    public String getScan()
    {
        return viewAmount;
    }

    public String getShare()
    {
        return share;
    }

    public String getSid()
    {
        return sID;
    }

    /**
     * Returns recommenderName, paired with setSource.
     */
    public String getSource()
    {
        return recommenderName;
    }

    public String getSubTitle()
    {
        return subTitle;
    }

    public String getTitle()
    {
        return title;
    }

    public String getTopic()
    {
        return topic;
    }

    public String getTopicRoute()
    {
        return topicRoute;
    }

    public String getUserIcon()
    {
        return userIcon;
    }

    public String getUserRoute()
    {
        return userRoute;
    }

    public String getVoteupAmount()
    {
        return voteupAmount;
    }

    public boolean isHaveLiked()
    {
        return isHaveLiked;
    }

    public boolean isRecommendData()
    {
        return isRecommendData;
    }

    public boolean isShowPlayIcon()
    {
        return showPlayIcon;
    }

    public boolean isUserAvatarShow()
    {
        return userAvatarShow;
    }

    public void setAnonymous(int anonymous)
    {
        this.anonymous = anonymous;
    }

    public void setArticleUrl(String articleUrl)
    {
        this.actionLinks = articleUrl;
    }

    public void setCcsItemType(int ccsItemType)
    {
        this.ccsItemType = ccsItemType;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    /**
     * setCoverIconWebpMap
     *
     * @param coverIconWebpMap coverIconWebpMap
     */
    public void setCoverIconWebpMap(Map<String, String> coverIconWebpMap)
    {
        this.coverIconWebpMap = coverIconWebpMap;
    }

    public void setDate(String date)
    {
        this.publishTime = date;
    }

    public void setExtra(String extra)
    {
        this.extra = extra;
    }

    public void setForwardType(int forwardType)
    {
        this.forwardType = forwardType;
    }

    /**
     * The setter name drops the is prefix that both the field and isHaveLiked() carry.
     */
    public void setHaveLiked(boolean isHaveLiked)
    {
        this.isHaveLiked = isHaveLiked;
    }

    public void setIconSize(String iconSize)
    {
        this.iconSize = iconSize;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setImgUrl(String imgUrl)
    {
        this.coverIcon = imgUrl;
    }

    public void setMoreIcon(String moreIcon)
    {
        this.moreIcon = moreIcon;
    }

    public void setPageId(String pageId)
    {
        this.pageId = pageId;
    }

    public void setPositionType(int positionType)
    {
        this.positionType = positionType;
    }

    public void setRecommendData(boolean isRecommendData)
    {
        this.isRecommendData = isRecommendData;
    }

    public void setRuleId(String ruleId)
    {
        this.ruleId = ruleId;
    }

    public void setScan(String scan)
    {
        this.viewAmount = scan;
    }

    public void setShare(String share)
    {
        this.share = share;
    }

    public void setShowPlayIcon(boolean showPlayIcon)
    {
        this.showPlayIcon = showPlayIcon;
    }

    public void setSid(String sid)
    {
        this.sID = sid;
    }

    public void setSource(String source)
    {
        this.recommenderName = source;
    }

    public void setSubTitle(String subTitle)
    {
        this.subTitle = subTitle;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setTopic(String topic)
    {
        this.topic = topic;
    }

    public void setTopicRoute(String topicRoute)
    {
        this.topicRoute = topicRoute;
    }

    public void setUserAvatarShow(boolean userAvatarShow)
    {
        this.userAvatarShow = userAvatarShow;
    }

    public void setUserIcon(String userIcon)
    {
        this.userIcon = userIcon;
    }

    public void setUserRoute(String userRoute)
    {
        this.userRoute = userRoute;
    }

    public void setVoteupAmount(String voteupAmount)
    {
        this.voteupAmount = voteupAmount;
    }
}
