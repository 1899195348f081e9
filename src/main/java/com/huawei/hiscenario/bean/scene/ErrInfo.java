/*
 * Lombok generates accessors, the builder and the constructors for an error code and message.
 * getIntErrorCode parses the string code and passes -1 as the fallback value.
 */
package com.huawei.hiscenario.bean.scene;

import com.huawei.hiscenario.common.util.SafeNumber;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@Builder
@NoArgsConstructor
public class ErrInfo {
    private String errorCode;
    private String errorMsg;

    public int getIntErrorCode() {
        return SafeNumber.parseInt(errorCode, -1);
    }
}
