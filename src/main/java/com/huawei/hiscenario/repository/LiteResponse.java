package com.huawei.hiscenario.repository;

import com.huawei.hiscenario.service.bean.scene.ErrorBody;

import lombok.Data;

/**
 * Parsed response. LiteResponse encapsulates business error information returned from response.
 */
@Data
public class LiteResponse<T> {
    int code;

    String message;

    T body;

    ErrorBody errorBody;

    /**
     * Whether the response code is 200
     *
     * @return true if the response code is 200
     */
    public boolean isOK() {
        // Only exactly 200 counts as OK; other success codes are treated as not OK.
        return code == 200;
    }
}
