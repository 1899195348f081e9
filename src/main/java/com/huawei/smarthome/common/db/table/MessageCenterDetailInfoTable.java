/*
 * A mutable record for one message-center detail entry, with a plain getter and setter for each
 * field and no checks. Unset strings stay null and unset numbers stay zero. toString reads every
 * field through its getter and prints the fields in declaration order.
 */
package com.huawei.smarthome.common.db.table;

public class MessageCenterDetailInfoTable {
    private static final String TO_STRING_QUOTATION = "\'";

    private static final String TO_STRING_TABLE = "MessageCenterDetailInfoTable{";

    private static final String TO_STRING_END = "}";

    private static final String TO_STRING_ID = "mId=";

    private static final String TO_STRING_TYPE = ", mType=\'";

    private static final String TO_STRING_MSG_ID = ", mMsgId=\'";

    private static final String TO_STRING_SUB_ID = ", mSubId=\'";

    private static final String TO_STRING_TIMESTAMP = ", mTimestamp=\'";

    private static final String TO_STRING_TITLE = ", mTitle=\'";

    private static final String TO_STRING_BODY = ", mBody=\'";

    /**
     * An int, unlike mMsgId and mTimestamp, which are held as long.
     */
    private int mId;

    private String mType;

    /**
     * Held as a long, yet toString still wraps it in single quotes like the text fields.
     */
    private long mMsgId;

    private String mSubId;

    private long mTimestamp;

    private String mTitle;

    private String mBody;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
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

    public String getBody() {
        return mBody;
    }

    public void setBody(String body) {
        mBody = body;
    }

    /**
     * get string of  MessageCenterDetailInfoTable
     *
     * @return get string of MessageCenterDetailInfoTable
     */
    @Override
    public String toString() {
        // The builder starts at capacity 10 and grows as needed. Only mId is printed bare; every
        // other value, numbers included, sits between single quotes, and a null string field
        // prints as null. Example: mId 7, mType "alert" and mMsgId 42 begin
        // MessageCenterDetailInfoTable{mId=7, mType='alert', mMsgId='42', and the output ends with
        // a closing brace.
        return new StringBuilder(10)
                .append(TO_STRING_TABLE)
                .append(TO_STRING_ID)
                .append(getId())

                .append(TO_STRING_TYPE)
                .append(getType())
                .append(TO_STRING_QUOTATION)

                .append(TO_STRING_MSG_ID)
                .append(getMsgId())
                .append(TO_STRING_QUOTATION)

                .append(TO_STRING_SUB_ID)
                .append(getSubId())
                .append(TO_STRING_QUOTATION)

                .append(TO_STRING_TIMESTAMP)
                .append(getTimestamp())
                .append(TO_STRING_QUOTATION)

                .append(TO_STRING_TITLE)
                .append(getTitle())
                .append(TO_STRING_QUOTATION)

                .append(TO_STRING_BODY)
                .append(getBody())
                .append(TO_STRING_QUOTATION)

                .append(TO_STRING_END)
                .toString();
    }
}
