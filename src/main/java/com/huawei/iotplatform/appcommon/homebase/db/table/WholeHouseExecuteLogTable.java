/*
 * Holds one whole-house execution log record: id, unique id, control and report times, home,
 * scope, room id and name, category and a data payload. Each field is a boxed or String object, so
 * an unset value is null rather than zero, and the getters return those nulls; toString builds a
 * log line.
 */
package com.huawei.iotplatform.appcommon.homebase.db.table;

import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

public class WholeHouseExecuteLogTable {
    /**
     * Boxed Long, so the id, like the two time fields below, can be null.
     */
    private Long mId;
    private String mUniqueId;
    private Long mCtrlTime;
    private Long mReportTime;
    private String mHomeId;
    private String mScope;
    private String mRoomId;
    private String mRoomName;
    private String mCategory;
    private String mData;

    public String getCategory() {
        return mCategory;
    }

    public Long getCtrlTime() {
        return mCtrlTime;
    }

    public String getData() {
        return mData;
    }

    public String getHomeId() {
        return mHomeId;
    }

    public Long getId() {
        return mId;
    }

    public Long getReportTime() {
        return mReportTime;
    }

    public String getRoomId() {
        return mRoomId;
    }

    public String getRoomName() {
        return mRoomName;
    }

    public String getScope() {
        return mScope;
    }

    public String getUniqueId() {
        return mUniqueId;
    }

    public void setCategory(String category) {
        mCategory = category;
    }

    public void setCtrlTime(Long ctrlTime) {
        mCtrlTime = ctrlTime;
    }

    public void setData(String data) {
        mData = data;
    }

    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setReportTime(Long reportTime) {
        mReportTime = reportTime;
    }

    public void setRoomId(String roomId) {
        mRoomId = roomId;
    }

    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }

    public void setScope(String scope) {
        mScope = scope;
    }

    public void setUniqueId(String uniqueId) {
        mUniqueId = uniqueId;
    }

    @Override
    public String toString() {
        // The id is converted with String.valueOf first, so a null id becomes "null" before
        // fuzzyData; id, uniqueId, homeId, room fields and data go through
        // CommonLibUtil.fuzzyData, while the times, scope and category are printed as they are,
        // with null shown as "null".
        return "WholeHouseExecuteLohTable{" + "  id='" + CommonLibUtil.fuzzyData(String.valueOf(mId)) + "'"
                + "  uniqueId='" + CommonLibUtil.fuzzyData(mUniqueId) + '\'' + ", ctrlTime='" + mCtrlTime
                + '\'' + ", reportTime='" + mReportTime + '\'' + ", homeId='" + CommonLibUtil.fuzzyData(mHomeId)
                + '\'' + ", scope='" + mScope + '\'' + ", roomId='" + CommonLibUtil.fuzzyData(mRoomId) + '\''
                + ", roomName='" + CommonLibUtil.fuzzyData(mRoomName) + '\'' + ", category='" + mCategory + '\''
                + ", data='" + CommonLibUtil.fuzzyData(mData) + '\'' +
                '}';
    }
}
