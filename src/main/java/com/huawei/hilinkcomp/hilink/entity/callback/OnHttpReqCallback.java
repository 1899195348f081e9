package com.huawei.hilinkcomp.hilink.entity.callback;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Request callback with separate success and failure paths; only the success path requires a
 * BaseEntityModel result.
 */
public interface OnHttpReqCallback {
    /**
     * notify load result.
     *
     * @param funcId funcId
     * @param resultObject resultObject
     */
    <T> void onRequestFailure(int funcId, int errorCode, T resultObject);

    /**
     * notify load result.
     *
     * @param funcId funcId
     * @param resultObject resultObject
     */
    <T extends BaseEntityModel> void onRequestSuccess(int funcId, int errorCode, T resultObject);
}
