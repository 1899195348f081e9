/*
 * Holds a search-history reply decoded by fastjson: the inherited BaseResponse part plus a list of
 * entries, each carrying one keyword string. Each JSONField annotation pins field, getter and
 * setter to the same JSON key, so the m-prefixed Java names never appear in the JSON.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * SearchHistoryResponse.
 *
 */
public class SearchHistoryResponse extends BaseResponse {
    /**
     * Stays null when the reply has no searchHistoryList key, so callers must check it before
     * iterating.
     */
    @JSONField(name = "searchHistoryList")
    private List<SearchHistoryItem> mSearchHistoryList;

    @JSONField(name = "searchHistoryList")
    public List<SearchHistoryItem> getSearchHistoryList() {
        return mSearchHistoryList;
    }

    @JSONField(name = "searchHistoryList")
    public void setSearchHistoryList(List<SearchHistoryItem> searchHistoryList) {
        mSearchHistoryList = searchHistoryList;
    }

    /**
     * SearchHistoryItem.
     *
     */
    public static class SearchHistoryItem {
        @JSONField(name = "keyword")
        private String mKeyword;

        @JSONField(name = "keyword")
        public String getKeyword() {
            return mKeyword;
        }

        @JSONField(name = "keyword")
        public void setKeyword(String keyword) {
            mKeyword = keyword;
        }
    }
}
