/*
 * Holds one category's history for JSON binding with fastjson: a category ID plus a list of
 * HistoryData entries, each pairing a business ID with a count. The JSONField annotations fix the
 * wire keys as categoryId, list, businessId and count, so renaming a Java member does not change
 * the JSON shape.
 */
package com.huawei.smarthome.personinfodata;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 个人行为信息实体类
 *
 */
public class PersonInfoHistoryEntity {
    private String mCategoryId;

    private List<HistoryData> mHistoryDataLists;

    /**
     * 获取品类ID
     *
     * @return 品类ID
     */
    @JSONField(name = "categoryId")
    public String getCategory() {
        // Serialized under the key categoryId from the annotation, not under a name derived from
        // getCategory, which keeps it paired with setCategoryId.
        return mCategoryId;
    }

    /**
     * 获取行为数据列表
     *
     * @return 行为数据列表
     */
    @JSONField(name = "list")
    public List<HistoryData> getHistoryDataLists() {
        return mHistoryDataLists;
    }

    /**
     * 设置品类ID
     *
     * @param category 品类ID
     */
    @JSONField(name = "categoryId")
    public void setCategoryId(String category) {
        mCategoryId = category;
    }

    /**
     * 设置行为数据列表
     *
     * @param historyDataList 行为数据列表
     */
    @JSONField(name = "list")
    public void setHistoryDataLists(List<HistoryData> historyDataList) {
        // Stores the caller's list reference as is, so later changes to that list show through
        // getHistoryDataLists; it stays null until set.
        this.mHistoryDataLists = historyDataList;
    }

    public static class HistoryData {
        private String mBusinessId;

        /**
         * Stays 0 if setCount is never called, so an entry with no count reads as zero
         * occurrences.
         */
        private int mCount;

        /**
         * 获取业务ID
         *
         * @return 业务ID
         */
        @JSONField(name = "businessId")
        public String getBusinessId() {
            return mBusinessId;
        }

        /**
         * 获取业务发生个数
         *
         * @return 业务个数
         */
        @JSONField(name = "count")
        public int getCount() {
            return mCount;
        }

        /**
         * 设置业务ID
         *
         * @param businessId 业务ID
         */
        @JSONField(name = "businessId")
        public void setBusinessId(String businessId) {
            // The business ID is stored without checks, so duplicate IDs across entries in one
            // list are kept as separate entries.
            mBusinessId = businessId;
        }

        /**
         * 设置业务个数
         *
         * @param count 业务个数
         */
        @JSONField(name = "count")
        public void setCount(int count) {
            this.mCount = count;
        }
    }
}
