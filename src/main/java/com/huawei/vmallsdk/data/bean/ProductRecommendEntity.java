/*
 * Serializable holder for a product recommendation page. It keeps the recommended product list
 * plus paging, selling point, similarity, word type, request ID and rule ID values, all stored as
 * given with plain accessors.
 */
package com.huawei.vmallsdk.data.bean;

import com.huawei.vmallsdk.framework.bean.PrdRecommendDetailEntity;

import java.io.Serializable;
import java.util.List;

public class ProductRecommendEntity implements Serializable
{
    /**
     * Fixed serialization version ID; changing it breaks reading earlier serialized instances.
     */
    private static final long serialVersionUID = 6301011280045562590L;

    /**
     * 商品A的详情页商品推荐对象列表
     */
    private List<PrdRecommendDetailEntity> productList;

    /**
     * 最后一页页码
     */
    private String pageNum;

    /**
     * 卖点数据
     */
    private String sellingPoint;

    /**
     * 是否末页
     */
    private String isEndPage;

    /**
     * 相似结果
     */
    private String similarityResult;

    /**
     * 标签类型:1--标签； 2--搜索词
     */
    private String wordType;

    /**
     * 请求单次相似商品查询请求ID，用于追踪问题
     */
    private String sid;

    /**
     * 命中规则ID
     */
    private String ruleId;

    /**
     * The end-page flag is a String, not a boolean, so callers compare its text rather than
     * testing it directly.
     */
    public String getIsEndPage()
    {
        return isEndPage;
    }
    /**
     * The page number is also a String and needs parsing before any arithmetic.
     */
    public String getPageNum()
    {
        return pageNum;
    }
    /**
     * Returns the stored list itself, or null when none was set, so callers check for null before
     * iterating.
     */
    public List<PrdRecommendDetailEntity> getProductList()
    {
        return productList;
    }
    public String getRuleId()
    {
        return ruleId;
    }
    public String getSellingPoint()
    {
        return sellingPoint;
    }
    public String getSid()
    {
        return sid;
    }
    public String getSimilarityResult()
    {
        return similarityResult;
    }
    public String getWordType()
    {
        return wordType;
    }
    public void setIsEndPage(String isEndPage)
    {
        this.isEndPage = isEndPage;
    }
    public void setPageNum(String pageNum)
    {
        this.pageNum = pageNum;
    }
    public void setProductList(List<PrdRecommendDetailEntity> productList)
    {
        this.productList = productList;
    }
    public void setRuleId(String ruleId)
    {
        this.ruleId = ruleId;
    }
    public void setSellingPoint(String sellingPoint)
    {
        this.sellingPoint = sellingPoint;
    }
    public void setSid(String sid)
    {
        this.sid = sid;
    }
    public void setSimilarityResult(String similarityResult)
    {
        this.similarityResult = similarityResult;
    }
    public void setWordType(String wordType)
    {
        this.wordType = wordType;
    }

}
