/*
 * Request for the same sleep-care path as CsiBuilder with an always-empty body; any response,
 * empty or not, is wrapped as success with error code 0 and the raw text as its data.
 */
package com.huawei.smarthome.laboratory.entity;

import android.text.TextUtils;

import cafebabe.Logger4;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * Delete CSI function entity class
 *
 */
public class CsiDeleteBuilder extends BaseBuilder {
    private static final String TAG = "CsiDeleteBuilder";
    private static final String CSIURL = "/api/ntwk/sleep_care";
    private static final int TIME_OUT_NUM = 3000;
    private static final long serialVersionUID = 8785651140295534482L;

    /**
     * Construct
     */
    public CsiDeleteBuilder() {
        mUri = CSIURL;
        mDefaultHttpTimeout = TIME_OUT_NUM;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String respStream) {
        BaseEntityModel baseEntityModel = new BaseEntityModel();
        // Logs the warning when the stream is empty.
        if (TextUtils.isEmpty(respStream)) {
            Logger4.warnWithFile(true, TAG, "Stream empty");
        }
        // Error code 0 is set unconditionally, so an empty stream is logged but still returned as
        // success with that empty text as data.
        baseEntityModel.setErrorCode(0);
        baseEntityModel.setResponseData(respStream);
        return baseEntityModel;
    }
}
