/*
 * One page of rule run events: paging counters, a cursor string and a hasMore flag, plus the
 * events themselves as RuleEventDataEntity records.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 规则执行事件分页列表
 */
public class RuleEventsEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * totalCount, pageNo and pageSize are primitive longs, so missing values read as 0. For
     * example, a reply without pageNo yields pageNo 0, not null.
     */
    @JSONField(name = "totalCount")
    private long totalCount;

    @JSONField(name = "pageNo")
    private long pageNo;

    @JSONField(name = "pageSize")
    private long pageSize;

    @JSONField(name = "cursor")
    private String cursor;

    /**
     * A boxed Boolean, so it is null when the key is absent, whereas the long counters above fall
     * back to 0.
     */
    @JSONField(name = "hasMore")
    private Boolean hasMore;

    /**
     * The JSON key is datas while the field is dataList, and the annotation links them. The list
     * is null when the key is missing.
     */
    @JSONField(name = "datas")
    private List<RuleEventDataEntity> dataList;

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public long getPageNo() {
        return pageNo;
    }

    public void setPageNo(long pageNo) {
        this.pageNo = pageNo;
    }

    public long getPageSize() {
        return pageSize;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public Boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<RuleEventDataEntity> getDataList() {
        return dataList;
    }

    public void setDataList(List<RuleEventDataEntity> dataList) {
        this.dataList = dataList;
    }
}
