/*
 * Pairs a service id with one page of tomato-work records. The outer model holds the id and a
 * nested entity. The nested entity holds the record list together with paging state: whether more
 * pages exist, the page size and a cursor. Every value is stored by plain assignment and the list
 * is not copied, so changes made through getList are seen by every holder of the same entity.
 */
package com.huawei.app.devicecontrol.entity;

import com.huawei.smarthome.common.db.dbtable.othertable.TomatoWorkTable;

import java.util.ArrayList;

/**
 * 番茄工作的设备服务数据实体
 */
public class TomatoWorkDataModel {
    private TomatoWorkDataEntity mTomatoWorkData;
    private String mServiceId;

    public TomatoWorkDataEntity getData() {
        return mTomatoWorkData;
    }

    public String getSid() {
        return mServiceId;
    }

    public void setData(TomatoWorkDataEntity data) {
        mTomatoWorkData = data;
    }

    public void setSid(String sid) {
        mServiceId = sid;
    }

    /**
     * 番茄工作的具体属性
     */
    public static class TomatoWorkDataEntity {
        private ArrayList<TomatoWorkTable> mTomatoWorkList;

        private boolean mHasMore;

        private int mCursor;

        private int mPageSize;

        /**
         * The parameter order is hasMore, pageSize, cursor, list, which differs from the field
         * order. Swapping pageSize and cursor at a call site still compiles, because both are int.
         */
        public TomatoWorkDataEntity(boolean hasMore, int pageSize, int cursor,
            ArrayList<TomatoWorkTable> tomatoWorkList) {
            mHasMore = hasMore;
            mPageSize = pageSize;
            mCursor = cursor;
            mTomatoWorkList = tomatoWorkList;
        }

        public int getCursor() {
            return mCursor;
        }

        public ArrayList<TomatoWorkTable> getList() {
            return mTomatoWorkList;
        }

        public int getPageSize() {
            return mPageSize;
        }

        public boolean isHasMore() {
            return mHasMore;
        }

        public void setCursor(int cursor) {
            mCursor = cursor;
        }

        public void setHasMore(boolean hasMore) {
            mHasMore = hasMore;
        }

        public void setList(ArrayList<TomatoWorkTable> list) {
            mTomatoWorkList = list;
        }

        public void setPageSize(int pageSize) {
            mPageSize = pageSize;
        }
    }
}
