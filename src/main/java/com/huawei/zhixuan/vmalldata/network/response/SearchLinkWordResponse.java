/*
 * Carries a reply that pairs one keyword with a list of related words. Each related word is
 * wrapped in its own object holding a single keyword string, and fastjson reads and writes all of
 * them through the annotated accessors.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * SearchLinkWordResponse.
 *
 */
public class SearchLinkWordResponse extends BaseResponse {
    /**
     * The top-level keyword and the keyword inside each SearchLinkWord share the JSON key name but
     * sit at different nesting levels, so they map to separate fields.
     */
    @JSONField(name = "keyword")
    private String mKeyword;
    @JSONField(name = "wordList")
    private List<SearchLinkWord> mWordList;

    @JSONField(name = "keyword")
    public String getKeyword() {
        return mKeyword;
    }

    @JSONField(name = "wordList")
    public List<SearchLinkWord> getWordList() {
        return mWordList;
    }

    @JSONField(name = "keyword")
    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    @JSONField(name = "wordList")
    public void setWordList(List<SearchLinkWord> wordList) {
        mWordList = wordList;
    }

    /**
     * SearchLinkWord.
     *
     */
    public static class SearchLinkWord {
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
