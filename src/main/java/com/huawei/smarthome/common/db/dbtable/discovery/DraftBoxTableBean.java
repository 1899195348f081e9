/*
 * Holds one saved draft post as plain fields: ids, title, description, type, head icon, image
 * paths, video path, topics and vote info as strings, plus a creation time. It has no logic or
 * validation; getters and setters store and return the given values.
 */
package com.huawei.smarthome.common.db.dbtable.discovery;

/**
 * Bean for a draft box entry
 */
public class DraftBoxTableBean {
    private String mBoxId;
    private String mPostTitle;
    private String mPostDesc;
    private String mPostType;
    private String mHeadIcon;
    /**
     * The constructor fills this from its imgsJson argument; it is held as one string, not split
     * into paths.
     */
    private String mPostImagePaths;
    private String mPostVideoPath;
    private String mPostTopics;
    private String mVoteInfoStr;
    /**
     * The only non-string field; it stays 0 when the no-argument constructor is used and
     * setCreateTime is never called.
     */
    private long mCreateTime;

    /**
     * Leaves every string field null and mCreateTime 0.
     */
    public DraftBoxTableBean(){}

    /**
     * Arguments are assigned by position in the same order as the fields, so callers must keep
     * this order when passing the many strings.
     */
    public DraftBoxTableBean(String boxId,String title,String desc,String type,String headIcon,
                             String imgsJson,String videoPath,String topicsStr,String voteStr,long createTime){
        this.mBoxId=boxId;
        this.mPostTitle=title;
        this.mPostDesc=desc;
        this.mPostType=type;
        this.mHeadIcon=headIcon;
        this.mPostImagePaths=imgsJson;
        this.mPostVideoPath=videoPath;
        this.mPostTopics=topicsStr;
        this.mVoteInfoStr=voteStr;
        this.mCreateTime = createTime;
    }

    public String getBoxId() {
        return mBoxId;
    }

    public void setBoxId(String boxId) {
        this.mBoxId = boxId;
    }

    public long getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(long createTime) {
        this.mCreateTime = createTime;
    }

    public String getHeadIcon() {
        return mHeadIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.mHeadIcon = headIcon;
    }

    public String getPostDesc() {
        return mPostDesc;
    }

    public void setPostDesc(String postDesc) {
        this.mPostDesc = postDesc;
    }

    public String getPostImagePaths() {
        return mPostImagePaths;
    }

    public void setPostImagePaths(String postImagePaths) {
        this.mPostImagePaths = postImagePaths;
    }

    public String getPostTitle() {
        return mPostTitle;
    }

    public void setPostTitle(String postTitle) {
        this.mPostTitle = postTitle;
    }

    public String getPostTopics() {
        return mPostTopics;
    }

    public void setPostTopics(String postTopics) {
        this.mPostTopics = postTopics;
    }

    public String getPostType() {
        return mPostType;
    }

    public void setPostType(String postType) {
        this.mPostType = postType;
    }

    public String getPostVideoPath() {
        return mPostVideoPath;
    }

    /**
     * The parameter name is plural, but the value goes into the single mPostVideoPath field.
     */
    public void setPostVideoPath(String postVideoPaths) {
        this.mPostVideoPath = postVideoPaths;
    }

    public String getVoteInfoStr() {
        return mVoteInfoStr;
    }

    public void setVoteInfoStr(String voteInfo) {
        this.mVoteInfoStr = voteInfo;
    }
}
