/*
 * Holds the five text fields of one message-center history detail report as a mutable bean, filled
 * through setters and read back through getters or printed via toString. No field is checked or
 * converted, so any may be null or empty.
 */
package com.huawei.smarthome.message.bean;

/**
 * 消息中心历史消息详情上报
 */
public class MessageCenterDetailInfoBiEntity
{
    private String mCreateTime;
    private String mDescription;
    private String mReadTime;
    private String mTitle;
    private String mType;

    public String getCreateTime()
    {
        return mCreateTime;
    }

    public String getDescription()
    {
        return mDescription;
    }

    public String getReadTime()
    {
        return mReadTime;
    }

    public String getTitle()
    {
        return mTitle;
    }

    public String getType()
    {
        return mType;
    }

    public void setCreateTime(String createTime)
    {
        mCreateTime = createTime;
    }

    public void setDescription(String description)
    {
        mDescription = description;
    }

    public void setReadTime(String readTime)
    {
        mReadTime = readTime;
    }

    public void setTitle(String title)
    {
        mTitle = title;
    }

    public void setType(String type)
    {
        mType = type;
    }

    @Override
    public String toString()
    {
        // Prints the fields in a different order from their declaration; a null field shows as the
        // text null inside the quotes, e.g. title='null'.
        return "MessageCenterDetailInfoBiEntity{"
            + "createTime='" + mCreateTime + '\''
            + ", readTime='" + mReadTime + '\''
            + ", type='" + mType + '\''
            + ", title='" + mTitle + '\''
            + ", description='" + mDescription + '\''
            + '}';
    }
}
