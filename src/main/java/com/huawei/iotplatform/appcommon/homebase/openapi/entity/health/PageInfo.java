/*
 * Holds one page marker from a JSON response: a flag telling whether more items follow, and a
 * cursor string. @JSONField binds each one to the key hasMore or cursor, on the field and on both
 * accessors.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.health;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 分页信息
 *
 */
public class PageInfo
{
    /**
     * 是否有更多内容
     */
    @JSONField(name = "hasMore")
    private boolean mHasMore;

    /**
     * 游标信息
     */
    @JSONField(name = "cursor")
    private String mCursor;

    /**
     * <li>功能描述：设置游标信息
     *
     * @param cursor 游标信息
     */
    @JSONField(name = "cursor")
    public void setCursor(String cursor)
    {
        // Stores the reference as given. Null is accepted and simply clears the cursor.
        this.mCursor = cursor;
    }

    /**
     * <li>功能描述：获取游标信息
     *
     * @return 游标信息
     */
    @JSONField(name = "cursor")
    public String getCursor()
    {
        return mCursor;
    }

    /**
     * <li>功能描述：获取是否还有更多内容
     *
     * @return 是否有更多内容
     */
    @JSONField(name = "hasMore")
    public boolean isHasMore()
    {
        // Returns false when the hasMore key was absent, because the primitive field keeps its
        // default.
        return mHasMore;
    }

    /**
     * <li>功能描述：设置是否还有更多内容
     *
     * @param hasMore 是否有更多内容
     */
    @JSONField(name = "hasMore")
    public void setHasMore(boolean hasMore)
    {
        this.mHasMore = hasMore;
    }

}
