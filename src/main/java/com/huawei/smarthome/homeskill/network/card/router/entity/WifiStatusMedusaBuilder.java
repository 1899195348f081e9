/*
 * Builds requests for the router's channel-info endpoint and turns its replies into
 * WifiStatusIoMedusaEntityModel objects. The no-argument constructor sets up a query that sends no
 * body. The constructor taking a MedusaWifiStatusEntityModel targets the same path without the
 * type parameter and sends that model's action and ChannelDeploy values. makeResponseEntity
 * branches on the same mEntity field. With an entity it keeps only the error code; without one it
 * rewrites each channel's value, assigns it a status, and stores the largest status as the model's
 * netStatus.
 */
package com.huawei.smarthome.homeskill.network.card.router.entity;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.homeskill.network.card.router.utils.ChannelOptimizeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询wifi状态Medusa版
 *
 */
public class WifiStatusMedusaBuilder extends BaseBuilder {
    private static final long serialVersionUID = -8805057208546508781L;
    private static final String TAG = "WifiStatusMedusaBuilder";
    private static final String ACTION = "action";
    private static final String CHANNEL_DEPLOY = "ChannelDeploy";
    private static final int DEFAULT_COUNT_LIST = 6;
    /**
     * Null means query mode; only the model constructor sets it, and both request building and
     * response parsing branch on it.
     */
    private MedusaWifiStatusEntityModel mEntity = null;

    public WifiStatusMedusaBuilder() {
        this.mUri = "/api/ntwk/channelinfo?type=1";
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        // This is only the initial capacity; the map ends up holding two entries.
        Map<String, Object> requestMap = new HashMap<>(DEFAULT_COUNT_LIST);
        // A null or empty action is sent as an empty string, so the key is always present in the
        // body.
        requestMap.put(ACTION, TextUtils.isEmpty(mEntity.getAction()) ? "" : mEntity.getAction());
        requestMap.put(CHANNEL_DEPLOY, mEntity.getChannelDeploy());
        return JsonParser.mapToJson(requestMap).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String cloudResponse) {
        BaseEntityModel entityModel = new WifiStatusIoMedusaEntityModel();
        // An empty or null reply yields null rather than a model, so callers must check for null.
        if (TextUtils.isEmpty(cloudResponse)) {
            return null;
        }

        // 仅做下发请求赋值时，直接返回结果
        if (mEntity != null) {
            // In deploy mode the body is not mapped onto the model, so the returned object carries
            // only the error code.
            entityModel.errorCode = JsonParser.parseErrorCode(cloudResponse, "");
            return entityModel;
        }

        WifiStatusIoMedusaEntityModel model = FastJsonUtils.parseObject(cloudResponse,
            WifiStatusIoMedusaEntityModel.class);
        if (model == null) {
            return null;
        }
        model.errorCode = JsonParser.parseErrorCode(cloudResponse, "");

        // 遍历各信道信息，计算网络状态
        List<WifiStatusIoMedusaEntityModel.WifiStatus> wifiStatus = model.getWifiStatus();
        if (wifiStatus == null || wifiStatus.isEmpty()) {
            return model;
        }
        // It starts at 0, so negative statuses never lower it; channel statuses 1, 3 and 2 give a
        // netStatus of 3.
        int netStatus = 0;
        for (WifiStatusIoMedusaEntityModel.WifiStatus status : model.getWifiStatus()) {
            if (status == null) {
                continue;
            }
            List<WifiStatusIoMedusaEntityModel.ChannelInfo> channelInfoList = status.getChannelInfo();
            if (channelInfoList == null || channelInfoList.isEmpty()) {
                continue;
            }
            for (WifiStatusIoMedusaEntityModel.ChannelInfo channelInfo : channelInfoList) {
                if (channelInfo == null) {
                    continue;
                }

                // The value is rewritten in place first, and both calls below read the rewritten
                // value rather than the one the router sent.
                channelInfo.setValue(ChannelOptimizeUtils.getChannelDiffValue(channelInfo.getValue()));
                channelInfo.setStatus(ChannelOptimizeUtils.getStateByChannelValue(channelInfo.getValue(),
                    channelInfo.getChannelList(), channelInfo.getChannel()));
                netStatus = Math.max(netStatus, channelInfo.getStatus());
                int value = ChannelOptimizeUtils.getChannelValue(channelInfo.getValue(),
                    channelInfo.getChannelList(), channelInfo.getChannel());
                // A computed value from 0 to 9, such as 5, marks the model as not on the best
                // channel; 10 or a negative value does not touch the flag.
                if (value >= 0 && value < 10) {
                    model.setBestChannel(false);
                }
            }
        }
        model.setNetStatus(netStatus);
        return model;
    }

    /**
     * 设置uri
     *
     * @param uri uri
     */
    public void setUri(String uri) {
        this.mUri = uri;
    }

    /**
     * Deploy mode: the path has no type parameter, and keeping the model makes makeRequestStream
     * send a body.
     */
    public WifiStatusMedusaBuilder(MedusaWifiStatusEntityModel model) {
        super(model);
        this.mUri = "/api/ntwk/channelinfo";
        mEntity = model;
    }
}
