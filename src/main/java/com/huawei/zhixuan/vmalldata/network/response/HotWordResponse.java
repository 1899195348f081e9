package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 热词响应
 */
public class HotWordResponse extends BaseResponse {
    /**
     * 热词列表
     */
    @JSONField(name = "hotWordList")
    private List<HotWord> mHotWordList;

    /**
     * 获取 hotWordList
     *
     * @return hotWordList hotWordList
     */
    @JSONField(name = "hotWordList")
    public List<HotWord> getHotWordList() {
        // Null when "hotWordList" is absent.
        return mHotWordList;
    }

    /**
     * 设置 hotWordList
     *
     * @param hotWordList hotWordList
     */
    @JSONField(name = "hotWordList")
    public void setHotWordList(List<HotWord> hotWordList) {
        mHotWordList = hotWordList;
    }

    /**
     * 热词类
     */
    public static class HotWord {

        /**
         * id
         */
        @JSONField(name = "id")
        private long mId;

        /**
         * 优先级
         */
        @JSONField(name = "priority")
        private int mPriority;

        /**
         * 销售渠道
         */
        @JSONField(name = "saleChannel")
        private int mSaleChannel;

        /**
         * 搜索次数
         */
        @JSONField(name = "searchCount")
        private String mSearchCount;

        /**
         * 热词
         */
        @JSONField(name = "word")
        private String mWord;

        /**
         * 获取 id
         *
         * @return id id
         */
        @JSONField(name = "id")
        public long getId() {
            // Stays 0 when "id" is absent.
            return mId;
        }

        /**
         * 获取 priority
         *
         * @return priority priority
         */
        @JSONField(name = "priority")
        public int getPriority() {
            // Stays 0 when "priority" is absent. No ordering by priority is applied here, so the
            // list keeps the server's order.
            return mPriority;
        }

        /**
         * 获取 saleChannel
         *
         * @return saleChannel saleChannel
         */
        @JSONField(name = "saleChannel")
        public int getSaleChannel() {
            // Stays 0 when "saleChannel" is absent.
            return mSaleChannel;
        }

        /**
         * 获取 searchCount
         *
         * @return searchCount searchCount
         */
        @JSONField(name = "searchCount")
        public String getSearchCount() {
            // Kept as a string, as received, and not parsed into a number.
            return mSearchCount;
        }

        /**
         * 获取 word
         *
         * @return word word
         */
        @JSONField(name = "word")
        public String getWord() {
            // Null when "word" is absent.
            return mWord;
        }

        /**
         * 设置 id
         *
         * @param id id
         */
        @JSONField(name = "id")
        public void setId(long id) {
            mId = id;
        }

        /**
         * 设置 priority
         *
         * @param priority priority
         */
        @JSONField(name = "priority")
        public void setPriority(int priority) {
            mPriority = priority;
        }

        /**
         * 设置 saleChannel
         *
         * @param saleChannel saleChannel
         */
        @JSONField(name = "saleChannel")
        public void setSaleChannel(int saleChannel) {
            mSaleChannel = saleChannel;
        }

        /**
         * 设置 searchCount
         *
         * @param searchCount searchCount
         */
        @JSONField(name = "searchCount")
        public void setSearchCount(String searchCount) {
            mSearchCount = searchCount;
        }

        /**
         * 设置 word
         *
         * @param word word
         */
        @JSONField(name = "word")
        public void setWord(String word) {
            mWord = word;
        }
    }
}
