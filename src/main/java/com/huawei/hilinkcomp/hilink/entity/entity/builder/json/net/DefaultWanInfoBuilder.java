/*
 * Reads and writes the active WAN connection settings. Constructors choose the endpoint, a 30000
 * timeout and the default "update" action, and a DefaultWanInfoEntityModel passed in supplies the
 * request body. makeRequestStream flattens the entity into a map and adds device-dependent keys
 * through addNewDeviceData. For create or update it also nests a linkdata map from
 * addCreateDeviceData, then serializes the map and encrypts it when CommonUtil asks.
 * makeResponseEntity works the other way, filling a fresh model and its nested link item.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanLinkStatusResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Advance setting router net setting builder
 *
 */
public class DefaultWanInfoBuilder extends BaseBuilder {
    private static final String TAG = "DefaultWanInfoBuilder";

    private static final long serialVersionUID = 9201826453947063900L;
    private static final int INIT_JSON_CAP = 64;
    private static final int INIT_SIZE = 16;
    private static final int REQUEST_TIMEOUT = 30000;
    private static final String LINK_DATA = "linkdata";

    /**
     * Null when the builder is made without a model, in which case makeRequestStream sends an
     * empty body.
     */
    private DefaultWanInfoEntityModel entity;
    /**
     * Passed to JsonParser.toJson as the action name, and also decides whether linkdata is sent:
     * only "create" and "update" add it.
     */
    private String action;

    public DefaultWanInfoBuilder() {
        super();
        uri = MbbEccPublicKeyUtil.initRouterEccUri("/api/ntwk/wan?type=active",
                2);
        setTimeout(REQUEST_TIMEOUT);
        entity = null;
        action = "update";
    }

    public DefaultWanInfoBuilder(boolean line2Flag) {
        this();
        if (line2Flag) {
            uri = "/api/ntwk/wan?line=2";
        }
    }

    public DefaultWanInfoBuilder(BaseEntityModel model) {
        super(model);
        uri = MbbEccPublicKeyUtil.initRouterEccUri("/api/ntwk/wan?type=active",
                2);
        setTimeout(REQUEST_TIMEOUT);
        entity = null;
        action = "update";
        // Any other model type leaves entity null, so requests from this builder are empty.
        if (model instanceof DefaultWanInfoEntityModel) {
            entity = (DefaultWanInfoEntityModel) model;
        }
    }

    /**
     * Assumes entity and its link data are non-null; makeRequestStream calls this only after
     * checking getLinkData(). The 17 link fields go into their own map, which the caller nests
     * under the linkdata key.
     */
    private Map<String, Object> addCreateDeviceData() {
        Map<String, Object> createMaps = new HashMap<String, Object>(INIT_SIZE);
        createMaps.put("SupportRate", entity.getLinkData().getSupportRate());
        createMaps.put("VLAN1p", entity.getLinkData().getLan1p());
        createMaps.put("MaxBurstRate", entity.getLinkData().getMaxBurstRate());
        createMaps.put("PVC", entity.getLinkData().getPvc());
        createMaps.put("VLANId", entity.getLinkData().getLanId());
        createMaps.put("VLANId_temp", entity.getLinkData().getLanIdTemp());
        createMaps.put("Name", entity.getLinkData().getName());
        createMaps.put("AccessType", entity.getLinkData().getAccessType());
        createMaps.put("PeakRate", entity.getLinkData().getPeakRate());
        createMaps.put("LinkType", entity.getLinkData().getLinkType());
        createMaps.put("EncapMode", entity.getLinkData().getEnCapMode());
        createMaps.put("VLANEnable", entity.getLinkData().isLanEnable());
        createMaps.put("ID", entity.getLinkData().getId());
        createMaps.put("VLAN1p_temp", entity.getLinkData().getLan1pTemp());
        createMaps.put("AtmQoS", entity.getLinkData().getAtmQoS());
        createMaps.put("LowerLayer", entity.getLinkData().getLowerLayer());
        createMaps.put("VLANMode", entity.getLinkData().getLanMode());

        return createMaps;
    }

    /**
     * Adds 14 keys unconditionally. The 13 keys in the guarded block, such as MTU, MSS and
     * NATType, are added only when isWs331Device() returns false; when it returns true they are
     * absent from the body altogether.
     */
    private void addNewDeviceData(Map<String, Object> wanMaps) {
        wanMaps.put("IPv6PrefixList", entity.getIpv6PrefixList());
        wanMaps.put("PPPoEServiceName", entity.getPppoeServiceName());
        wanMaps.put("PPPDialIpMode", entity.getPppDialIpMode());
        wanMaps.put("PPPDialIpAddr", entity.getPppDialIpAddr());
        wanMaps.put("IsDefault", entity.getIsDefault());
        wanMaps.put("IPv6PrefixLength", entity.getIpv6PrefixLength());
        wanMaps.put("IPv6Enable", entity.isIpv6Enable());
        wanMaps.put("IPv4Enable", entity.isIpv4Enable());
        wanMaps.put("Enable", entity.isEnable());
        wanMaps.put("UpBandwidth", entity.getUpBandwidth());
        wanMaps.put("DownBandwidth", entity.getDownBandwidth());
        wanMaps.put("DNSOverrideAllowed",entity.isDnsOverrideAllowed());
        wanMaps.put("Bandwidth", entity.getBandwidth());
        wanMaps.put("WanType",entity.getWanType());
        if (!entity.isWs331Device()) {
            wanMaps.put("Alias", entity.getAlias());
            wanMaps.put("Name", entity.getName());
            wanMaps.put("PPPTrigger", entity.getPppTrigger());
            wanMaps.put("PPPIdletime", entity.getPppIdleTime());
            wanMaps.put("PPPAuthMode", entity.getPppAuthMode());
            wanMaps.put("MACColone", entity.getMacColone());
            wanMaps.put("NATType", entity.getNatType());
            wanMaps.put("MSS", entity.getMss());
            wanMaps.put("MRU", entity.getMru());
            wanMaps.put("MACColoneEnable", entity.isMacColoneEnable());
            wanMaps.put("MTU", entity.getMtu());
            wanMaps.put("ServiceList", entity.getServiceList());
            wanMaps.put("LowerLayer", entity.getLowerLayer());
        }
    }

    @Override
    public String makeRequestStream() {
        if (entity == null) {
            return "";
        }
        Map<String, Object> wanMaps = new HashMap<String, Object>(INIT_JSON_CAP);
        wanMaps.put("TelOperator", entity.getTelOperator());
        wanMaps.put("AccessStatus", entity.getAccessStatus());
        wanMaps.put("AccessType", entity.getAccessType());
        wanMaps.put("ConnectionStatus", entity.getConnectionStatus());
        wanMaps.put("ConnectionType", entity.getConnectionType());
        wanMaps.put("Username", entity.getUserName());
        wanMaps.put("ID", entity.getId());
        wanMaps.put("IPv4Addr", entity.getIpv4Addr());
        wanMaps.put("IPv4AddrType", entity.getIpv4AddrType());
        wanMaps.put("IPv4DnsServers", entity.getIpv4DnsServers());
        wanMaps.put("IPv4Gateway", entity.getIpv4Gateway());
        wanMaps.put("IPv4Mask", entity.getIpv4Mask());
        wanMaps.put("IPv6ConnectionStatus", entity.getIpv6ConnectionStatus());

        // The password is sent when password encoding is not supported, or when it is supported
        // and the entity marks the password as changed. With encoding supported and no change, the
        // key is left out.
        if (!CommonUtil.isSupportPassEncode() || entity.isPwdChanged) {
            wanMaps.put("Password", entity.getPassword());
        }
        addNewDeviceData(wanMaps);
        // Any action other than these two, set through setAction, skips the linkdata map even when
        // the entity holds link data.
        if (("create".equals(action) || "update".equals(action))
                && (entity.getLinkData() != null)) {
            wanMaps.put(LINK_DATA, addCreateDeviceData());
        }
        String tempString = JsonParser.toJson(wanMaps, action).toString();
        // ECC encryption is checked first and returns at once, so when it applies, the restful
        // encryption below and setPostEncryptType(1) are skipped.
        if (CommonUtil.isNeedEccEncrypt()) {
            return MbbEccPublicKeyUtil.getEccEncryptData(tempString);
        }
        if (CommonUtil.getIsSupportEncrypt()) {
            // Records encrypt type 1 for the post whenever the body goes out restful-encrypted.
            setPostEncryptType(1);
            tempString = CommonUtil.encryptRestful(tempString);
        }
        return tempString;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        DefaultWanInfoEntityModel entityModelClass = new DefaultWanInfoEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> responseMap = JsonParser.loadJsonToMap(response, "NFD");
            // The nested linkdata object is copied into a new LinkStatusItem before the top-level
            // fields are applied. If linkdata is absent or not an object, getLinkData() stays as
            // the fresh model leaves it.
            if (responseMap.get(LINK_DATA) instanceof Map) {
                entityModelClass.setLinkData(new WanLinkStatusResponseEntityModel.LinkStatusItem());
                Parser.setEntityValue((Map<String, Object>) responseMap.get(LINK_DATA), entityModelClass.getLinkData());
            }
            Parser.setEntityValue(responseMap, entityModelClass);
        }
        return entityModelClass;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setUri(String uri) {
        this.uri = MbbEccPublicKeyUtil.initRouterEccUri(uri, 2);
    }
}
