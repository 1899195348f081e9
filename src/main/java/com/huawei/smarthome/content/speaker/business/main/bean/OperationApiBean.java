/*
 * Holds the parsed result of a query for a list of API entries: a result code plus a list of id,
 * URI and HTTP method triples, with success meaning the code equals "0".
 */
package com.huawei.smarthome.content.speaker.business.main.bean;

import java.util.List;

/**
 * 运营平台接口列表查询结果：每个接口的 id、地址与请求方法
 *
 */
public class OperationApiBean {
    private static final String SUCCESS_CODE = "0";

    private String resultCode;

    /**
     * Null until set; the getter returns the list as stored.
     */
    private List<ApiModelListBean> sysProviderSecApiModelList;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public List<ApiModelListBean> getSysProviderSecApiModelList() {
        return sysProviderSecApiModelList;
    }

    public void setSysProviderSecApiModelList(List<ApiModelListBean> sysProviderSecApiModelList) {
        this.sysProviderSecApiModelList = sysProviderSecApiModelList;
    }

    /**
     * Calling equals on the constant handles a null code: a missing resultCode or "1" gives false,
     * only "0" gives true.
     */
    public boolean isSuccess() {
        return SUCCESS_CODE.equals(resultCode);
    }

    /**
     * 单个接口的描述
     */
    public static class ApiModelListBean {
        private String apiId;

        private String apiUri;

        private String requestMethod;

        public String getApiId() {
            return apiId;
        }

        public void setApiId(String apiId) {
            this.apiId = apiId;
        }

        public String getApiUri() {
            return apiUri;
        }

        public void setApiUri(String apiUri) {
            this.apiUri = apiUri;
        }

        public String getRequestMethod() {
            return requestMethod;
        }

        public void setRequestMethod(String requestMethod) {
            this.requestMethod = requestMethod;
        }
    }
}
