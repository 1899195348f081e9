/*
 * Bundles the login result with resource lists, a key, device search support, domain and app lists
 * and query config; Lombok @Data supplies accessors.
 */
package com.huawei.hiscenario.service.bean.login;

import com.google.gson.JsonObject;

import lombok.Data;

import java.util.List;

/*
 * Login response together with the configuration returned alongside it.
 */
@Data
public final class LoginResV3 {
    private LoginRes loginRes;
    private List<LibResourceBean> libResourceList;
    private String biApiKey;
    private SearchDeviceSupportRes searchDeviceSupportRes;
    /**
     * Public fields still get Lombok accessors besides direct access.
     */
    public String stereoProds;
    public JsonObject notificationDpUrls;
    private AllowedDomainConfig allowedDomainConfig;
    private String clockAppString;
    private List<String> blackAppList;
    private QueryConfigResult queryConfigResult;
}
