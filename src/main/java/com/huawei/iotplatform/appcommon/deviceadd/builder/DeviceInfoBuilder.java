/*
 * Builds the request for the device information endpoint and turns its reply into a
 * DeviceInfoResponseEntityModel. No request body is sent. A reply containing the error-code key is
 * reduced to just that code, and any other non-empty reply is mapped field by field. The default
 * timeout is fixed when the builder is constructed.
 */
package com.huawei.iotplatform.appcommon.deviceadd.builder;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.DeviceInfoResponseEntityModel;

public class DeviceInfoBuilder extends BaseBuilder {
    private static final String API_SYSTEM_DEVICE_INFO = "/api/system/deviceinfo";

    private static final int TIMEOUT_MIN_NUMBER = 3;

    private static final String TAG = "DeviceInfoBuilder";

    private static final String KEY_ERROR_CODE = "errcode";

    // indexOf 未找到时的返回值
    private static final int INVALID_INDEX = -1;

    private static final long serialVersionUID = 8247856256407039758L;

    private int mDefaultHttpTimeout;

    public DeviceInfoBuilder() {
        super();
        this.uri = API_SYSTEM_DEVICE_INFO;
        // 3 * 1000 gives 3000; it is only set here and read through getHttpTimeout.
        this.mDefaultHttpTimeout = TIMEOUT_MIN_NUMBER * 1000;
    }

    private boolean isResponseContainsErrorCode(String strResponse) {
        // indexOf returns -1 when the key is absent, so a match at position 0 still counts. The
        // key is matched anywhere in the raw text, including inside a value: {"errcode":5} has it
        // at index 2.
        return (strResponse != null) && (strResponse.indexOf(KEY_ERROR_CODE) > INVALID_INDEX);
    }

    public int getHttpTimeout() {
        return mDefaultHttpTimeout;
    }

    @Override
    public String makeRequestStream() {
        // The request carries an empty payload; only the URI set in the constructor matters.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String strResponse) {
        DeviceInfoResponseEntityModel responseEntityModel = null;
        if (!TextUtils.isEmpty(strResponse)) {
            Log.debug(true, TAG, "strResponse is not null");

            // A reply naming the error key is never mapped in full; only its error code is kept.
            if (isResponseContainsErrorCode(strResponse)) {
                responseEntityModel = new DeviceInfoResponseEntityModel();
                JSONObject responseObject = JsonUtil.parseObject(strResponse);
                if (responseObject == null) {
                    // Text that does not parse as a JSON object yields a model whose errorCode
                    // keeps its default.
                    return responseEntityModel;
                }
                // The model's own default is the fallback, so a missing or non-numeric errcode
                // leaves errorCode unchanged.
                responseEntityModel.errorCode =
                        JsonUtil.getInt(responseObject, KEY_ERROR_CODE, responseEntityModel.errorCode);

            } else {
                responseEntityModel = JsonUtil.parseObject(strResponse, DeviceInfoResponseEntityModel.class);
            }

        } else {
            Log.debug(true, TAG, "strResponse is null");
            // Empty or null input gives an empty model rather than null.
            responseEntityModel = new DeviceInfoResponseEntityModel();
        }

        return responseEntityModel;
    }
}
