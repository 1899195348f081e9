/*
 * Requests router details from the routeinfo endpoint and parses the reply with JsonUtil into a
 * RouterInfoModel. Each WiFi status entry then has its value rewritten by ChannelOptimizeUtils.
 * Its status is then derived from that new value and the entry's channel.
 */
package com.huawei.smarthome.homeskill.network.card.router.entity;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.homeskill.network.card.router.utils.ChannelOptimizeUtils;

/**
 * 路由器详情请求构造器类
 */
public class RouterInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6004393109650896834L;

    /**
     * RouterInfoBuilder
     */
    public RouterInfoBuilder() {
        mUri = "/api/app/routeinfo";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        RouterInfoModel routerInfoModel = new RouterInfoModel();
        // Null or empty data returns a fresh model with no error code set.
        if (TextUtils.isEmpty(data)) {
            return routerInfoModel;
        }
        // The parse result is null-checked below, and a null result is returned as is.
        routerInfoModel = (RouterInfoModel) JsonUtil.parseObject(data, RouterInfoModel.class);
        if (routerInfoModel != null && routerInfoModel.getWifiStatus() != null
                && !routerInfoModel.getWifiStatus().isEmpty()) {
            for (RouterInfoModel.WifiStatus wifiStatus : routerInfoModel.getWifiStatus()) {
                if (wifiStatus == null) {
                    continue;
                }
                // Order matters: the value is replaced first, so getStateByChannelValue receives
                // the converted value rather than the raw one.
                String result = ChannelOptimizeUtils.getChannelDiffValue(wifiStatus.getValue());
                wifiStatus.setValue(result);
                wifiStatus.setStatus(ChannelOptimizeUtils.getStateByChannelValue(wifiStatus.getValue(), wifiStatus.getChannel()));
            }
        }
        if (routerInfoModel != null) {
            // Every non-null parsed model is marked with error code 0, overwriting whatever the
            // parse may have set.
            routerInfoModel.setErrorCode(0);
        }
        return routerInfoModel;
    }
}
