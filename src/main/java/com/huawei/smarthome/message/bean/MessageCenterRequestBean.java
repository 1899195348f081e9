/*
 * Holds parameters for message-center requests. These cover paging through a message list by type
 * and subId, and a list of message IDs for marking many messages read at once. mPageIndex is a
 * string while mPageSize is an int.
 */
package com.huawei.smarthome.message.bean;

import java.util.List;

/**
 * 推送消息列表和消息全部已读请求
 *
 */
public class MessageCenterRequestBean {
    /**
     * 事件类型英文名字
     */
    private String mType;
    /**
     * 消息ID
     */
    private String mSubId;
    /**
     * 分页中的偏移量
     */
    private String mPageIndex;
    /**
     * 单页展示消息数量
     */
    private int mPageSize;
    /**
     * 消息批量已读时，消息id列表
     */
    private List<String> mMsgIdList;

    /**
     * Returns the stored list reference, not a copy, so the caller shares it with this object.
     */
    public List<String> getMsgIdList() {
        return mMsgIdList;
    }

    public String getPageIndex() {
        return mPageIndex;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public String getSubId() {
        return mSubId;
    }

    public String getType() {
        return mType;
    }

    public void setMsgIdList(List<String> msgIdList) {
        mMsgIdList = msgIdList;
    }

    public void setPageIndex(String pageIndex) {
        mPageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    public void setSubId(String subId) {
        mSubId = subId;
    }

    public void setType(String type) {
        mType = type;
    }

    /**
     * The page size is printed in quotes even though it is an int.
     */
    @Override
    public String toString() {
        return "MessageCenterRequestBean{" +
            "mType='" + mType + '\'' +
            ", mSubId=" + mSubId +
            ", mPageIndex='" + mPageIndex + '\'' +
            ", mPageSize='" + mPageSize + '\'' +
            ", mMsgIdList=" + mMsgIdList +
            '}';
    }
}
