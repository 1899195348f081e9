/*
 * Holds the share and ad details for one promotion item read from JSON: links, share texts, titles
 * and pictures for several share targets, plus a share type and an int type. Each field's
 * @JSONField name is its JSON key, and several keys differ from the Java name, such as
 * shareWXContent for mShareContent, so lookups by key must use the annotation value. Unlike the
 * other models it does not extend BaseEntityModel; it implements Cloneable and adds clone and a
 * hand-built toString. No constructor defaults are set, so every string starts null and the type
 * starts at 0.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The data encapsulation class for vmall ad model.
 *
 */
public class VmallAdShareInfo implements Cloneable {
    @JSONField(name = "appUrl")
    private String mAppUrl;

    @JSONField(name = "shareActivityId")
    private String mShareActivityId;

    @JSONField(name = "shareBlogContent")
    private String mShareBlogContent;

    @JSONField(name = "shareBlogPic")
    private String mShareBlogPic;

    /**
     * The key shareWXContent binds to this field, getShareContent and setShareContent; all three
     * annotations must carry the same name.
     */
    @JSONField(name = "shareWXContent")
    private String mShareContent;

    @JSONField(name = "shareMoneyContent")
    private String mShareMoneyContent;

    @JSONField(name = "shareMoneyTitle")
    private String mShareMoneyTitle;

    /**
     * The field is named mSharePic but its key is shareWXPic, kept the same on the getter and the
     * setter.
     */
    @JSONField(name = "shareWXPic")
    private String mSharePic;

    /**
     * The field is named mShareTitle but its key is shareWXTitle.
     */
    @JSONField(name = "shareWXTitle")
    private String mShareTitle;

    @JSONField(name = "shareType")
    private String mShareType;

    /**
     * The key is shareWapurl, with a lower-case u, unlike the camel-case field and method names.
     */
    @JSONField(name = "shareWapurl")
    private String mShareWapUrl;

    /**
     * Starts at 0 by the Java default, not at -1 as the int fields of the other models do.
     */
    @JSONField(name = "type")
    private int mType;

    public VmallAdShareInfo() {
    }

    @JSONField(name = "appUrl")
    public String getAppUrl() {
        return this.mAppUrl;
    }

    @JSONField(name = "shareActivityId")
    public String getShareActivityId() {
        return this.mShareActivityId;
    }

    @JSONField(name = "shareBlogContent")
    public String getShareBlogContent() {
        return this.mShareBlogContent;
    }

    @JSONField(name = "shareBlogPic")
    public String getShareBlogPic() {
        return this.mShareBlogPic;
    }

    @JSONField(name = "shareWXContent")
    public String getShareContent() {
        return this.mShareContent;
    }

    @JSONField(name = "shareMoneyContent")
    public String getShareMoneyContent() {
        return this.mShareMoneyContent;
    }

    @JSONField(name = "shareMoneyTitle")
    public String getShareMoneyTitle() {
        return this.mShareMoneyTitle;
    }

    @JSONField(name = "shareWXPic")
    public String getSharePic() {
        return this.mSharePic;
    }

    @JSONField(name = "shareWXTitle")
    public String getShareTitle() {
        return this.mShareTitle;
    }

    @JSONField(name = "shareType")
    public String getShareType() {
        return this.mShareType;
    }

    @JSONField(name = "shareWapurl")
    public String getShareWapUrl() {
        return this.mShareWapUrl;
    }

    @JSONField(name = "type")
    public int getType() {
        return this.mType;
    }

    @JSONField(name = "appUrl")
    public void setAppUrl(String appUrl) {
        this.mAppUrl = appUrl;
    }

    @JSONField(name = "shareActivityId")
    public void setShareActivityId(String shareActivityId) {
        this.mShareActivityId = shareActivityId;
    }

    @JSONField(name = "shareBlogContent")
    public void setShareBlogContent(String shareBlogContent) {
        this.mShareBlogContent = shareBlogContent;
    }

    @JSONField(name = "shareBlogPic")
    public void setShareBlogPic(String shareBlogPic) {
        this.mShareBlogPic = shareBlogPic;
    }

    @JSONField(name = "shareWXContent")
    public void setShareContent(String shareContent) {
        this.mShareContent = shareContent;
    }

    @JSONField(name = "shareMoneyContent")
    public void setShareMoneyContent(String shareMoneyContent) {
        this.mShareMoneyContent = shareMoneyContent;
    }

    @JSONField(name = "shareMoneyTitle")
    public void setShareMoneyTitle(String shareMoneyTitle) {
        this.mShareMoneyTitle = shareMoneyTitle;
    }

    @JSONField(name = "shareWXPic")
    public void setSharePic(String sharePic) {
        this.mSharePic = sharePic;
    }

    @JSONField(name = "shareWXTitle")
    public void setShareTitle(String shareTitle) {
        this.mShareTitle = shareTitle;
    }

    @JSONField(name = "shareType")
    public void setShareType(String shareType) {
        this.mShareType = shareType;
    }

    @JSONField(name = "shareWapurl")
    public void setShareWapUrl(String shareWapUrl) {
        this.mShareWapUrl = shareWapUrl;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        this.mType = type;
    }

    @Override
    public String toString() {
        // Joins the fields by hand; only the WAP url goes through SecurityUtils2.maskText, and
        // every other field is joined as it is, so a null string prints as null.
        return "VmallAdShareInfo{appUrl='" + this.mAppUrl + '\'' + ", shareActivityId=" + this.mShareActivityId + ", shareBlogContent='" + this.mShareBlogContent + '\'' + ", shareBlogPic='" + this.mShareBlogPic + '\'' + ", shareMoneyContent='" + this.mShareMoneyContent + '\'' + ", shareMoneyTitle=" + this.mShareMoneyTitle + ", shareType=" + this.mShareType + ", shareWXContent=" + this.mShareContent + ", shareWXPic=" + this.mSharePic + ", shareWXTitle=" + this.mShareTitle + ", shareWapurl=" + SecurityUtils2.maskText(this.mShareWapUrl) + ", type=" + this.mType + (char) 125;
    }

    @Override // java.lang.Object
    public VmallAdShareInfo clone() throws CloneNotSupportedException {
        // Object.clone copies each field, so the copy shares the same String objects, which is
        // enough here because every field is a String or an int. Because the class implements
        // Cloneable, super.clone does not throw here, and the instanceof check guards the cast
        // before returning.
        Object item = super.clone();
        return item instanceof VmallAdShareInfo ? (VmallAdShareInfo) item : new VmallAdShareInfo();
    }
}
