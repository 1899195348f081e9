package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 给前端传输的分页信息
 *
 */
public class PageInfoEntity {
    /**
     * Field names equal the JSON keys, so renaming a field without its annotation changes what the
     * server must send.
     */
    @JSONField(name = "curPage")
    private int curPage;

    /**
     * All paging values are stored as received; nothing checks that startIndex is at most endIndex
     * or that the page fits within totalPages.
     */
    @JSONField(name = "endIndex")
    private int endIndex;

    @JSONField(name = "pageSize")
    private int pageSize;

    /**
     * The meaning of each resultMode value is not defined here; the number is carried unchanged.
     */
    @JSONField(name = "resultMode")
    private int resultMode;

    @JSONField(name = "startIndex")
    private int startIndex;

    @JSONField(name = "totalPages")
    private int totalPages;

    /**
     * Plain int fields default to 0 when a key is absent from the JSON, so a missing total reads
     * the same as an empty result.
     */
    @JSONField(name = "totalRows")
    private int totalRows;

    /**
     * 获取当前页码
     * @return 当前页码
     */
    public int getCurPage() {
        return curPage;
    }

    /**
     * 获取末尾索引
     * @return 末尾索引
     */
    public int getEndIndex() {
        return endIndex;
    }

    /**
     * 获取页大小
     * @return 页大小
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * 获取结果模式
     * @return 结果模式
     */
    public int getResultMode() {
        return resultMode;
    }

    /**
     * 获取开始索引
     * @return 开始索引
     */
    public int getStartIndex() {
        return startIndex;
    }

    /**
     * 获取总页数
     * @return 总页数
     */
    public int getTotalPages() {
        return totalPages;
    }

    /**
     * 获取总的行数
     * @return 总的行数
     */
    public int getTotalRows() {
        return totalRows;
    }

    /**
     * 设置当前页码
     * @param curPage 当前页码
     */
    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    /**
     * 设置末尾索引
     * @param endIndex 末尾索引
     */
    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    /**
     * 设置页大小
     * @param pageSize 页大小
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 设置结果模式
     * @param resultMode 结果模式
     */
    public void setResultMode(int resultMode) {
        this.resultMode = resultMode;
    }

    /**
     * 设置开始索引
     * @param startIndex 开始索引
     */
    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    /**
     * 设置总页数
     * @param totalPages 总页数
     */
    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * 设置总的行数
     * @param totalRows 总的行数
     */
    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }
}
