/*
 * Holds a product list response: a list of SingleProductData under "data", plus an error code, an
 * error message, a PageInfoEntity under "pageVO" and a timestamp string. Those last four are
 * overrides, and each reads or writes only this class's private fields without calling the
 * parent's version, so values set here are not stored as QueryResponseBaseData state.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 获取产品列表请求返回结果处理类
 *
 */
public class ProductListResponseData extends QueryResponseBaseData {
    @JSONField(name = "errCode")
    private String errCode;

    @JSONField(name = "errMsg")
    private String errMsg;

    @JSONField(name = "data")
    private List<SingleProductData> data;

    @JSONField(name = "pageVO")
    private PageInfoEntity pageVO;

    @JSONField(name = "timestamp")
    private String timestamp;

    public List<SingleProductData> getData() {
        return data;
    }

    /**
     * Returns this class's own errCode; the parent's getter is never consulted.
     */
    @Override
    public String getErrCode() {
        return errCode;
    }

    @Override
    public String getErrMsg() {
        return errMsg;
    }

    @Override
    public PageInfoEntity getPageVO() {
        return pageVO;
    }

    @Override
    public String getTimestamp() {
        return timestamp;
    }

    public void setData(List<SingleProductData> data) {
        this.data = data;
    }

    @Override
    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    @Override
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    @Override
    public void setPageVO(PageInfoEntity pageVO) {
        this.pageVO = pageVO;
    }

    @Override
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
