/*
 * Models one page of search results: the page number and size, the total hit count, and the list
 * of ProductModelInfo items. It also carries a result type, a recommended word, and a transferred
 * keyword with its state. The class only stores what fastjson decodes. It does not check that the
 * list length matches pageSize or that pageNum stays within totalCount.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * SearchResultResponse.
 *
 */
public class SearchResultResponse extends BaseResponse {
    /**
     * Paging figures are plain ints that default to 0 when absent. Any arithmetic on them, such as
     * a page count from totalCount and pageSize, happens outside this class, and a pageSize of 0
     * must be guarded there before dividing.
     */
    @JSONField(name = "pageNum")
    private int mPageNum;
    @JSONField(name = "pageSize")
    private int mPageSize;
    @JSONField(name = "recommendWord")
    private String mRecommendWord;
    /**
     * The element type is ProductModelInfo rather than SearchProductInfo, and the list is null
     * when the key is missing.
     */
    @JSONField(name = "resultList")
    private List<ProductModelInfo> mResultList;
    @JSONField(name = "resultType")
    private int mResultType;
    @JSONField(name = "totalCount")
    private int mTotalCount;
    /**
     * The keyword and its state travel as separate keys, and nothing here ties one to the other.
     */
    @JSONField(name = "transferKeyword")
    private String mTransferKeyword;
    @JSONField(name = "transferState")
    private int mTransferState;

    @JSONField(name = "pageNum")
    public int getPageNum() {
        return mPageNum;
    }

    @JSONField(name = "pageSize")
    public int getPageSize() {
        return mPageSize;
    }

    @JSONField(name = "recommendWord")
    public String getRecommendWord() {
        return mRecommendWord;
    }

    @JSONField(name = "resultList")
    public List<ProductModelInfo> getResultList() {
        return mResultList;
    }

    @JSONField(name = "resultType")
    public int getResultType() {
        return mResultType;
    }

    @JSONField(name = "totalCount")
    public int getTotalCount() {
        return mTotalCount;
    }

    @JSONField(name = "transferKeyword")
    public String getTransferKeyword() {
        return mTransferKeyword;
    }

    @JSONField(name = "transferState")
    public int getTransferState() {
        return mTransferState;
    }

    @JSONField(name = "pageNum")
    public void setPageNum(int pageNum) {
        mPageNum = pageNum;
    }

    @JSONField(name = "pageSize")
    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    @JSONField(name = "recommendWord")
    public void setRecommendWord(String recommendWord) {
        mRecommendWord = recommendWord;
    }

    @JSONField(name = "resultList")
    public void setResultList(List<ProductModelInfo> resultList) {
        mResultList = resultList;
    }

    @JSONField(name = "resultType")
    public void setResultType(int resultType) {
        mResultType = resultType;
    }

    @JSONField(name = "totalCount")
    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
    }

    @JSONField(name = "transferKeyword")
    public void setTransferKeyword(String transferKeyword) {
        mTransferKeyword = transferKeyword;
    }

    @JSONField(name = "transferState")
    public void setTransferState(int transferState) {
        mTransferState = transferState;
    }
}
