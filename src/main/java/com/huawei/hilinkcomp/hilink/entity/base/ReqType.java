/*
 * Chooses between an empty-body GET and a JSON-body POST.
 */
package com.huawei.hilinkcomp.hilink.entity.base;

/**
 * ReqType
 *
 */
public enum ReqType {
    GET, POST
}
