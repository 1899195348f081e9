package com.huawei.hiscenario.common.code;

import com.huawei.hiscenario.service.bean.scene.ErrorBody;

/**
 * Error codes the scene module reports to the host app's query callbacks; the numbers are the
 * cloud's error-body codes.
 */
public enum HiScenarioCode {
    INVALID_PARAMS(ErrorBody.INVALID_PARAMS, "invalid params"),
    CLOUD_SIDE_ERROR(ErrorBody.INTERNAL_SERVER_ERROR, "cloud side error");

    private final int code;

    private final String msg;

    HiScenarioCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
