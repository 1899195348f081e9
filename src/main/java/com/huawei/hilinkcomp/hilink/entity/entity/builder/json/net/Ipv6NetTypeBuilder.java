/*
 * Reads or sets the IPv6 tunnel settings on one URI, with the mode chosen by the constructor. A
 * builder holding an Ipv6EntityNetTypeModel posts its 13 tunnel fields as JSON and parses the
 * reply into an Ipv6ResponseModel. A builder without one sends an empty body and parses the reply
 * into a fresh Ipv6EntityNetTypeModel, taking its error code from JsonParser.getErrorCode.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.Ipv6EntityNetTypeModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.guide.model.Ipv6ResponseModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Ipv6 NetType builder
 *
 */
public class Ipv6NetTypeBuilder extends BaseBuilder {
    private static final String TAG = Ipv6NetTypeBuilder.class.getSimpleName();

    private static final int MAP_SIZE = 16;

    private static final long serialVersionUID = -6943384496268246383L;

    /**
     * Null with the no-argument constructor; whether it is null decides both the request body and
     * the response type.
     */
    private Ipv6EntityNetTypeModel ipv6EntityNetTypeModel;

    public Ipv6NetTypeBuilder() {
        uri = "/api/ntwk/tunnel";
    }

    public Ipv6NetTypeBuilder(Ipv6EntityNetTypeModel ipv6EntityNetTypeModel) {
        uri = "/api/ntwk/tunnel";
        this.ipv6EntityNetTypeModel = ipv6EntityNetTypeModel;
    }

    @Override
    public String makeRequestStream() {
        if (ipv6EntityNetTypeModel == null) {
            return "";
        }

        Map<String, Object> ipv6NetTypeMaps = new HashMap<>(MAP_SIZE);
        ipv6NetTypeMaps.put("TunnelType", ipv6EntityNetTypeModel.getTunnelType());
        ipv6NetTypeMaps.put("AutoMode", ipv6EntityNetTypeModel.isAutoMode());
        ipv6NetTypeMaps.put("PeerAddr", ipv6EntityNetTypeModel.getPeerAddr());
        ipv6NetTypeMaps.put("IPv4MaskLen", ipv6EntityNetTypeModel.getIpv4MaskLen());
        ipv6NetTypeMaps.put("PrefixLen", ipv6EntityNetTypeModel.getPrefixLen());
        // The Enable key carries isOpenTunnel(), while IPv6Enable and IPv4Enable carry the
        // address-family flags.
        ipv6NetTypeMaps.put("Enable", ipv6EntityNetTypeModel.isOpenTunnel());
        ipv6NetTypeMaps.put("IPv6Enable", ipv6EntityNetTypeModel.isIpv6Enable());
        ipv6NetTypeMaps.put("Prefix", ipv6EntityNetTypeModel.getPrefix());
        ipv6NetTypeMaps.put("DnsServers", ipv6EntityNetTypeModel.getDnsServers());
        ipv6NetTypeMaps.put("LowerLayer", ipv6EntityNetTypeModel.getLowerLayer());
        ipv6NetTypeMaps.put("ConnStatus", ipv6EntityNetTypeModel.getConnStatus());
        ipv6NetTypeMaps.put("IPv4Enable", ipv6EntityNetTypeModel.isIpv4Enable());
        ipv6NetTypeMaps.put("DetailType", ipv6EntityNetTypeModel.getDetailType());

        return JsonParser.toJson(ipv6NetTypeMaps).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        Ipv6EntityNetTypeModel entityNetTypeModel;
        BaseEntityModel baseEntityModel;
        if (ipv6EntityNetTypeModel != null) {
            Ipv6ResponseModel ipv6ResponseModel = new Ipv6ResponseModel();
            // An empty reply to a set request still yields an Ipv6ResponseModel, holding its
            // default values.
            if (TextUtils.isEmpty(response)) {
                LogUtil.i(TAG, "the stream is null.");
                return ipv6ResponseModel;
            }
            // Returned as parsed: unlike the query path, no error code is taken from the reply
            // here.
            baseEntityModel = (Ipv6ResponseModel) FastJsonUtils.parseObject(response, Ipv6ResponseModel.class);
            return baseEntityModel;
        }
        // Returned only when the reply is empty; otherwise the parsed object below takes its
        // place.
        entityNetTypeModel = new Ipv6EntityNetTypeModel();
        if (TextUtils.isEmpty(response)) {
            LogUtil.i(TAG, "the stream is null.");
            return entityNetTypeModel;
        }
        baseEntityModel = (Ipv6EntityNetTypeModel) FastJsonUtils.parseObject(response, Ipv6EntityNetTypeModel.class);
        if (baseEntityModel != null) {
            // The error code comes from JsonParser.getErrorCode with an empty second argument, not
            // from FastJson field mapping.
            baseEntityModel.errorCode = JsonParser.getErrorCode(response, "");
        } else {
            // A null parse result is logged and returned as null, not replaced by the empty model.
            LogUtil.i(TAG, "entityNetTypeModel is null");
        }
        return baseEntityModel;
    }
}
