/*
 * Holds one configuration record that fastjson reads from or writes to JSON. Each JSON key is
 * named by a JSONField annotation on the field and again on its getter and setter, so the Java
 * names do not have to match the keys. All values are kept as given, with no parsing or checking,
 * and toString prints every field for logging.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class NssConfigBean {

    /**
     * Each key appears in three annotations: on the field, on its getter and on its setter. A
     * renamed key should be changed in all three so they keep matching.
     */
    @JSONField(name = "nssUrl")
    private String mNssUrl;
    @JSONField(name = "appVersion")
    private String mAppVersion;
    @JSONField(name = "nssVersion")
    private String mNssVersion;
    @JSONField(name = "devType")
    private List<String> mDevType;
    /**
     * Start and end times are kept as raw strings, and no format is checked here.
     */
    @JSONField(name = "startTime")
    private String mStartTime;
    @JSONField(name = "endTime")
    private String mEndTime;
    @JSONField(name = "model")
    private List<String> mModel;
    /**
     * This is the only primitive field. When its key is missing it stays 0, while absent string
     * and list keys stay null.
     */
    @JSONField(name = "devNum")
    private int mDevNum;
    /**
     * The white and block lists for device types and pids are four separate lists, and nothing in
     * this class relates them or checks them for overlap.
     */
    @JSONField(name = "whiteDevTypes")
    private List<String> mWhiteDevTypes;
    @JSONField(name = "blockDevTypes")
    private List<String> mBlockDevTypes;
    @JSONField(name = "whiteDevPids")
    private List<String> mWhiteDevPids;
    @JSONField(name = "blockDevPids")
    private List<String> mBlockDevPids;
    /**
     * Like the times, these values are stored as plain strings without conversion.
     */
    @JSONField(name = "pushGap")
    private String mPushGap;
    @JSONField(name = "uidTail")
    private String mUidTail;
    @JSONField(name = "title")
    private String mTitle;
    @JSONField(name = "content")
    private String mContent;

    /**
     * Getters hand back the stored values directly. The list getters return the same List instance
     * held in the field, so a caller's changes to it also change this bean.
     */
    @JSONField(name = "appVersion")
    public String getAppVersion() {
        return this.mAppVersion;
    }

    @JSONField(name = "blockDevPids")
    public List<String> getBlockDevPids() {
        return this.mBlockDevPids;
    }

    @JSONField(name = "blockDevTypes")
    public List<String> getBlockDevTypes() {
        return this.mBlockDevTypes;
    }

    @JSONField(name = "content")
    public String getContent() {
        return this.mContent;
    }

    @JSONField(name = "devNum")
    public int getDevNum() {
        return this.mDevNum;
    }

    @JSONField(name = "devType")
    public List<String> getDevType() {
        return this.mDevType;
    }

    @JSONField(name = "endTime")
    public String getEndTime() {
        return this.mEndTime;
    }

    @JSONField(name = "model")
    public List<String> getModel() {
        return this.mModel;
    }

    @JSONField(name = "nssUrl")
    public String getNssUrl() {
        return this.mNssUrl;
    }

    @JSONField(name = "nssVersion")
    public String getNssVersion() {
        return this.mNssVersion;
    }

    @JSONField(name = "pushGap")
    public String getPushGap() {
        return this.mPushGap;
    }

    @JSONField(name = "startTime")
    public String getStartTime() {
        return this.mStartTime;
    }

    @JSONField(name = "title")
    public String getTitle() {
        return this.mTitle;
    }

    @JSONField(name = "uidTail")
    public String getUidTail() {
        return this.mUidTail;
    }

    @JSONField(name = "whiteDevPids")
    public List<String> getWhiteDevPids() {
        return this.mWhiteDevPids;
    }

    @JSONField(name = "whiteDevTypes")
    public List<String> getWhiteDevTypes() {
        return this.mWhiteDevTypes;
    }

    /**
     * Setters store the given reference without copying or checking it, so a null or empty list is
     * kept as passed.
     */
    @JSONField(name = "appVersion")
    public void setAppVersion(String str) {
        this.mAppVersion = str;
    }

    @JSONField(name = "blockDevPids")
    public void setBlockDevPids(List<String> list) {
        this.mBlockDevPids = list;
    }

    @JSONField(name = "blockDevTypes")
    public void setBlockDevTypes(List<String> list) {
        this.mBlockDevTypes = list;
    }

    @JSONField(name = "content")
    public void setContent(String str) {
        this.mContent = str;
    }

    @JSONField(name = "devNum")
    public void setDevNum(int i) {
        this.mDevNum = i;
    }

    @JSONField(name = "devType")
    public void setDevType(List<String> list) {
        this.mDevType = list;
    }

    @JSONField(name = "endTime")
    public void setEndTime(String str) {
        this.mEndTime = str;
    }

    @JSONField(name = "model")
    public void setModel(List<String> list) {
        this.mModel = list;
    }

    @JSONField(name = "nssUrl")
    public void setNssUrl(String str) {
        this.mNssUrl = str;
    }

    @JSONField(name = "nssVersion")
    public void setNssVersion(String str) {
        this.mNssVersion = str;
    }

    @JSONField(name = "pushGap")
    public void setPushGap(String str) {
        this.mPushGap = str;
    }

    @JSONField(name = "startTime")
    public void setStartTime(String str) {
        this.mStartTime = str;
    }

    @JSONField(name = "title")
    public void setTitle(String str) {
        this.mTitle = str;
    }

    @JSONField(name = "uidTail")
    public void setUidTail(String str) {
        this.mUidTail = str;
    }

    @JSONField(name = "whiteDevPids")
    public void setWhiteDevPids(List<String> list) {
        this.mWhiteDevPids = list;
    }

    @JSONField(name = "whiteDevTypes")
    public void setWhiteDevTypes(List<String> list) {
        this.mWhiteDevTypes = list;
    }

    /**
     * Null fields print as "null", and lists print through their own toString. Every field other
     * than the URL is printed unmasked.
     */
    @Override // java.lang.Object
    @NonNull
    public String toString() {
        // the URL is masked before it is printed
        return "NssConfigBean{startTime=" + this.mStartTime + ", endTime=" + this.mEndTime + ", nssVersion="
                + this.mNssVersion + ", devType=" + this.mDevType + ", nssUrl=" + StringUtils3.maskText(this.mNssUrl)
                + ", appVersion=" + this.mAppVersion + ", model=" + this.mModel + ", devNum=" + this.mDevNum
                + ", whiteDevTypes=" + this.mWhiteDevTypes + ", blockDevTypes=" + this.mBlockDevTypes
                + ", whiteDevPids=" + this.mWhiteDevPids + ", blockDevPids=" + this.mBlockDevPids + ", uidTail="
                + this.mUidTail + ", pushGap=" + this.mPushGap + ", title=" + this.mTitle + ", content="
                + this.mContent + "}";
    }
}
