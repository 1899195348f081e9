/*
 * Holds an error code as a string with its message, and reads that code back as an int on request.
 */
package com.huawei.hiscenario.service.bean.scene;

import com.huawei.hiscenario.common.util.SafeNumber;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ErrInfo {
    private String errorCode;
    private String errorMsg;

    public int getIntErrorCode() {
        // Parses the stored string code, passing -1 as the fallback, the same number as
        // ErrorBody.UNKNOWN.
        return SafeNumber.parseInt(errorCode, -1);
    }
}
