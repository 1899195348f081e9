/*
 * Fetches the domains configuration file from the cloud root path with an empty request body. It
 * keeps the raw reply text for the caller to read through getResultStr, which stays null until a
 * reply has been handled.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global;

import com.huawei.hilinkcomp.common.lib.constants.IotHostManager;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 加载云端的domains配置文件
 */
public class DomainConfigBuilder extends BaseBuilder {
    private static final String URI_DOMAIN_CONFIG = "domains/router_cpe/201910/domains.json";
    private static final long serialVersionUID = -4812772167515241963L;
    private String resultStr;

    public DomainConfigBuilder() {
        super();
        // The relative path is appended with no separator, so the root path has to end with a
        // slash.
        setUrl(IotHostManager.getInstance().getCloudUrlRootPath() + URI_DOMAIN_CONFIG);
    }

    public String getResultStr() {
        return resultStr;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        resultStr = data;
        return new BaseEntityModel();
    }
}
