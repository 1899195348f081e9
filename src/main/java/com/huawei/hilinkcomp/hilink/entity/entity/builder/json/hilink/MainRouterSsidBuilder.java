/*
 * Requests the main router's SSID with an empty body and parses the JSON reply directly into a
 * MainRouterSsidModel with FastJsonUtils.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MainRouterSsidModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 获取路由器SSID
 *
 */
public class MainRouterSsidBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8572059000449129044L;

    /**
     * 构造器
     */
    public MainRouterSsidBuilder() {
        uri = "/api/ntwk/main_router_ssid";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xmlResult) {
        // An empty or null reply returns a default model. A non-empty reply is returned exactly as
        // FastJsonUtils produces it, with no separate error-code step.
        if (TextUtils.isEmpty(xmlResult)) {
            return new MainRouterSsidModel();
        }
        return FastJsonUtils.parseObject(xmlResult, MainRouterSsidModel.class);
    }
}
