/*
 * Response of the system parameter query: the fields of the base response plus a list of key/value
 * parameters. toString chains the parent's text with the list.
 */
package com.huawei.hms.maps.foundation.client.sysparam.dto;

import com.huawei.hms.maps.foundation.dto.BaseResponseDTO;

import java.util.List;

/**
 * 系统参数查询响应消息
 */
public class QuerySysParamResponseDTO extends BaseResponseDTO {
    /**
     * System parameters; null until set, as when the query failed.
     */
    private List<SystemParamDTO> systemParams;

    public List<SystemParamDTO> getSystemParams() {
        return systemParams;
    }

    public void setSystemParams(List<SystemParamDTO> systemParams) {
        this.systemParams = systemParams;
    }

    @Override
    public String toString() {
        // The list prints through each SystemParamDTO's own toString, and a null list prints as
        // "null".
        return super.toString() + ", QuerySysParamResponseDTO{systemParams=" + systemParams + '}';
    }
}
