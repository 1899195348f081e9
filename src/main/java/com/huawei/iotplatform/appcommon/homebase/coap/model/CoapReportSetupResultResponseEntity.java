/*
 * Holds only the reply's error code, read and written under the "errcode" key by overriding
 * BaseEntityModel's accessors, so the value lives in this class's own field.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class CoapReportSetupResultResponseEntity extends BaseEntityModel {
    private static final String TAG = CoapReportSetupResultResponseEntity.class.getSimpleName();

    private static final long serialVersionUID = 8107368279376252095L;

    @JSONField(name = "errcode")
    private int mErrorCode = -1;

    @Override
    @JSONField(name = "errcode")
    public int getErrorCode() {
        return this.mErrorCode;
    }

    @Override
    @JSONField(name = "errcode")
    public void setErrorCode(int errorCode) {
        Log.debug(TAG, new Object[]{"CoapReportSetupResultResponse setErrorCode"});
        this.mErrorCode = errorCode;
    }
}
