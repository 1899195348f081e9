/*
 * Error payload for share operations, made of an error code and a message, plus string constants
 * for share-code query failures that can be compared against errcode.
 */
package com.huawei.hiscenario.service.bean.scene;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ShareErrInfo {
    /**
     * These constants are static, so Lombok leaves them out of the constructors, the builder and
     * toString.
     */
    public static final String QUERY_SHARE_CODE_MAX_NUM_FAIL = "3001";
    public static final String QUERY_SHARE_CODE_FAIL = "1001";
    public static final String QUERY_SHARE_CODE_FAIL_SENSITIVE_CHARACTERS = "3007";
    private String errcode;
    private String message;

    @Override
    public String toString() {
        return "ShareErrInfo(" + "errcode=" + getErrcode() + ", message=" + getMessage() + ")";
    }
}
