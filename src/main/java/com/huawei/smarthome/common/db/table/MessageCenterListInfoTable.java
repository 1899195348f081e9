/*
 * A mutable record for one message-center list entry. It carries the id, type, message id, sub id,
 * timestamp, title and body of a detail entry, plus a name, a summary, an unread value and extra
 * data. Each field has a plain getter and setter with no validation, so unset strings stay null
 * and numbers stay zero. toString reads everything through the getters into a single line.
 */
package com.huawei.smarthome.common.db.table;

public class MessageCenterListInfoTable {

    private static final String TO_STRING_QUOTATION = "'";

    private static final String TO_STRING_TABLE = "MessageCenterListInfoTable{";

    private static final String TO_STRING_END = "}";

    private static final String TO_STRING_ID = "mId=";

    private static final String TO_STRING_NAME = ", mName='";

    private static final String TO_STRING_TYPE = ", mType='";

    private static final String TO_STRING_MSG_ID = ", mMsgId='";

    private static final String TO_STRING_SUB_ID = ", mSubId='";

    private static final String TO_STRING_TIMESTAMP = ", mTimestamp='";

    private static final String TO_STRING_TITLE = ", mTitle='";

    private static final String TO_STRING_SUMMARY = ", mSummary='";

    /**
     * No opening quote here, matching the bare int that toString appends right after it.
     */
    private static final String TO_STRING_UNREAD = ", mUnread=";

    private static final String TO_STRING_EXT_DATA = ", mExtData=";

    private static final String TO_STRING_BODY = ", mBody=";

    private int mId;

    private String mName;

    private String mType;

    /**
     * A free-form string; nothing in this class parses or checks its content.
     */
    private String mExtData;

    private long mMsgId;

    private String mSubId;

    private long mTimestamp;

    private String mTitle;

    private String mSummary;

    /**
     * A plain int with no range check, printed by toString without quotes, unlike mMsgId and
     * mTimestamp.
     */
    private int mUnread;

    private String mBody;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getExtData() {
        return mExtData;
    }

    public void setExtData(String extData) {
        mExtData = extData;
    }

    public long getMsgId() {
        return mMsgId;
    }

    public void setMsgId(long msgId) {
        mMsgId = msgId;
    }

    public String getSubId() {
        return mSubId;
    }

    public void setSubId(String subId) {
        mSubId = subId;
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public void setTimestamp(long timestamp) {
        mTimestamp = timestamp;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getSummary() {
        return mSummary;
    }

    public void setSummary(String summary) {
        mSummary = summary;
    }

    public int getUnread() {
        return mUnread;
    }

    public void setUnread(int unread) {
        mUnread = unread;
    }

    public String getBody() {
        return mBody;
    }

    public void setBody(String body) {
        mBody = body;
    }

    /**
     * get string of MessageCenterListInfoTable
     *
     * @return get string of MessageCenterListInfoTable
     */
    @Override
    public String toString() {
        // Fields print in the order id, name, type, msgId, timestamp, title, summary, subId,
        // unread, extData, body. This differs from the declaration order, so anything that reads
        // this text must follow the append sequence, not the field list. mId and mUnread appear
        // without quotes, and a null string field prints as null. Example: mId 3 and mName "sys"
        // begin MessageCenterListInfoTable{mId=3, mName='sys', and the text closes with a brace.
        return new StringBuilder(10)
                .append(TO_STRING_TABLE)
                .append(TO_STRING_ID)
                .append(getId())

                .append(TO_STRING_NAME)
                .append(getName())
                .append(TO_STRING_QUOTATION)

                .append(TO_STRING_TYPE)
                .append(getType())
                .append(TO_STRING_QUOTATION)

                .append(TO_STRING_MSG_ID)
                .append(getMsgId())
                .append(TO_STRING_QUOTATION)

                .append(TO_STRING_TIMESTAMP)
                .append(getTimestamp())
                .append(TO_STRING_QUOTATION)

                .append(TO_STRING_TITLE)
                .append(getTitle())
                .append(TO_STRING_QUOTATION)

                .append(TO_STRING_SUMMARY)
                .append(getSummary())
                .append(TO_STRING_QUOTATION)

                .append(TO_STRING_SUB_ID)
                .append(getSubId())
                .append(TO_STRING_QUOTATION)

                .append(TO_STRING_UNREAD)
                .append(getUnread())
                .append(TO_STRING_EXT_DATA)
                .append(getExtData())
                .append(TO_STRING_QUOTATION)

                .append(TO_STRING_BODY)
                .append(getBody())
                .append(TO_STRING_QUOTATION)
                .append(TO_STRING_END)
                .toString();
    }
}
