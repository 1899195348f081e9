/*
 * Holds one agreement record's text and link fields as strings for fastjson to fill from JSON or
 * write back to it. Each field and both of its accessors carry the same @JSONField name, so
 * parsing and serializing use the same keys, including the lowercase "userprotocolLink" and
 * "userprotocolTitle".
 */
package cafebabe;

import com.alibaba.fastjson.annotation.JSONField;

public class AgreementInfo {
    /**
     * The JSON keys come from these annotations, not from the field names, so the "m" prefix never
     * shows up in the JSON.
     */
    @JSONField(name = "appId")
    private String mAppId;
    @JSONField(name = "bold")
    private String mBold;
    @JSONField(name = "context")
    private String mContext;
    @JSONField(name = "privacyLink")
    private String mPrivacyLink;
    @JSONField(name = "privacyTitle")
    private String mPrivacyTitle;
    @JSONField(name = "prodId")
    private String mProdId;
    @JSONField(name = "scope")
    private String mScope;
    @JSONField(name = "title")
    private String mTitle;
    @JSONField(name = "userprotocolLink")
    private String mUserprotocolLink;
    @JSONField(name = "userprotocolTitle")
    private String mUserprotocolTitle;

    /**
     * Getter annotations must name the same key as their field; if they differ, fastjson can write
     * a key on serialization that it does not read back on parsing.
     */
    @JSONField(name = "appId")
    public String getAppId() {
        // Every field is null until a setter or the parser fills it, and getters return that null
        // as is.
        return this.mAppId;
    }

    @JSONField(name = "bold")
    public String getBold() {
        return this.mBold;
    }

    @JSONField(name = "context")
    public String getContext() {
        return this.mContext;
    }

    @JSONField(name = "privacyLink")
    public String getPrivacyLink() {
        return this.mPrivacyLink;
    }

    @JSONField(name = "privacyTitle")
    public String getPrivacyTitle() {
        return this.mPrivacyTitle;
    }

    @JSONField(name = "prodId")
    public String getProdId() {
        return this.mProdId;
    }

    @JSONField(name = "scope")
    public String getScope() {
        return this.mScope;
    }

    @JSONField(name = "title")
    public String getTitle() {
        return this.mTitle;
    }

    @JSONField(name = "userprotocolLink")
    public String getUserprotocolLink() {
        return this.mUserprotocolLink;
    }

    @JSONField(name = "userprotocolTitle")
    public String getUserprotocolTitle() {
        return this.mUserprotocolTitle;
    }

    /**
     * fastjson uses these annotated setters on parsing, so a key missing from the input leaves its
     * field null.
     */
    @JSONField(name = "appId")
    public void setAppId(String appId) {
        this.mAppId = appId;
    }

    @JSONField(name = "bold")
    public void setBold(String bold) {
        this.mBold = bold;
    }

    @JSONField(name = "context")
    public void setContext(String context) {
        this.mContext = context;
    }

    @JSONField(name = "privacyLink")
    public void setPrivacyLink(String privacyLink) {
        this.mPrivacyLink = privacyLink;
    }

    @JSONField(name = "privacyTitle")
    public void setPrivacyTitle(String privacyTitle) {
        this.mPrivacyTitle = privacyTitle;
    }

    @JSONField(name = "prodId")
    public void setProdId(String prodId) {
        this.mProdId = prodId;
    }

    @JSONField(name = "scope")
    public void setScope(String scope) {
        this.mScope = scope;
    }

    @JSONField(name = "title")
    public void setTitle(String title) {
        this.mTitle = title;
    }

    @JSONField(name = "userprotocolLink")
    public void setUserprotocolLink(String userprotocolLink) {
        this.mUserprotocolLink = userprotocolLink;
    }

    @JSONField(name = "userprotocolTitle")
    public void setUserprotocolTitle(String userprotocolTitle) {
        this.mUserprotocolTitle = userprotocolTitle;
    }
}
