/*
 * Login response values; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.huawei.hiscenario.service.bean.login;

import lombok.Data;
import lombok.ToString;

@Data
public class LoginRes {
    private String appId;
    private int code;
    private String message;
    private String supportVersion = "";
    /**
     * The generated toString leaves out this key.
     */
    @ToString.Exclude
    private String autoMapApiKey = "";
    private String specialVersion = "";
    private int cacheRefreshTime;
    private AbilitySetInfo abilitySetInfo;

    /**
     * Generated equals calls this to require a LoginRes.
     */
    public boolean canEqual(Object o) {
        return o instanceof LoginRes;
    }
}
