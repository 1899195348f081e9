/*
 * Submits a repeater dial request, which connects the device to an upstream Wi-Fi network, to
 * /api/ntwk/RepeaterDial. The uri is passed through MbbEccPublicKeyUtil.initRouterEccUri.
 * makeRequestStream copies the connection fields of the held entity into a JSON map. It then
 * either ECC-encrypts the content or marks the post encryption type and applies the RESTful
 * encryption, depending on CommonUtil flags. The response is reduced to a BasePostEntityModel
 * carrying only the error code. setUri lets callers target a different endpoint name through the
 * same uri transformation.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRepeaterDailIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Class WlanRepeaterDailBuilder
 */
public class WlanRepeaterDailBuilder extends BaseBuilder {
    /**
     * 版本序列化
     */
    private static final long serialVersionUID = 8708808293023525746L;

    /**
     * Source of every request field; when null the request body is empty.
     */
    private WlanRepeaterDailIoEntityModel mEntity;

    /**
     * 构造函数
     *
     * @param entity entity
     */
    public WlanRepeaterDailBuilder(WlanRepeaterDailIoEntityModel entity) {
        super(entity);
        // The path is not stored as given but through initRouterEccUri, the same call setUri uses.
        uri = MbbEccPublicKeyUtil.initRouterEccUri("/api/ntwk/RepeaterDial", 2);
        mEntity = entity;
    }

    @Override
    public String makeRequestStream() {
        // Without an entity there is nothing to send, so an empty body is returned instead of a
        // map of nulls.
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> params = new HashMap<>();
        params.put("isguide", mEntity.isGuide());
        params.put("userpassword", mEntity.getUserPassword());
        params.put("WifiSsid", mEntity.getWifiSsid());
        params.put("WifiSignal", mEntity.getWifiSignal());
        params.put("WifiAuthMode", mEntity.getWifiAuthMode());
        params.put("WifiSecMode", mEntity.getWifiSecMode());
        params.put("WifiNeedPassword", mEntity.getWifiNeedPassword());
        params.put("profileenable", mEntity.getProfileEnable());
        params.put("isConnect", mEntity.isConnect());
        params.put("WepEncyptionMode", mEntity.getWepEncyptionMode());
        params.put("EncryptionType", mEntity.getEncryptionType());
        params.put("WepEncyptionIndex", mEntity.getWepEncyptionIndex());
        params.put("WepKey", mEntity.getWepKey());
        params.put("wifiwisprpwd", mEntity.getWifiWisprPwd());
        params.put("wifiwispruser", mEntity.getWifiWisprUser());
        params.put("BSSID", mEntity.getBssid());
        params.put("ID", mEntity.getId());
        params.put("Signalimg", mEntity.getSignalImg());
        params.put("Channel", mEntity.getChannel());
        params.put("isActiveItem", mEntity.isActiveItem());
        params.put("wifiwisprenable", mEntity.getWifiWisprEnable());
        params.put("BWControl", mEntity.getBwControl());
        params.put("AddManuel", mEntity.getAddManuel());
        // The plain JSON is built first; one of the branches below may replace it with encrypted
        // content.
        String content = JsonParser.toJson(params, "update").toString();
        // ECC is checked first, so when both flags hold, only ECC encryption is applied and the
        // post encryption type is not changed.
        if (CommonUtil.isNeedEccEncrypt()) {
            content = MbbEccPublicKeyUtil.getEccEncryptData(content);
        } else if (CommonUtil.getIsSupportEncrypt()) {
            // The encryption type is set on the builder before encrypting so the marker and the
            // body agree.
            setPostEncryptType(1);
            content = CommonUtil.encryptRestful(content);
        }
        return content;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseData) {
        BaseEntityModel entity = new BasePostEntityModel();
        // Only errorCode is kept from the reply; every other field in the response is discarded.
        Map<String, Object> jsonMap = JsonParser.loadJsonToMap(responseData);
        entity.errorCode = NumberParser.parseObjectNum(jsonMap.get("errorCode"));
        return entity;
    }

    /**
     * 设置Uri
     *
     * @param wlanRepeaterBigData 在设置中心wifi中继的接口name
     */
    public void setUri(String wlanRepeaterBigData) {
        // Uses the same initRouterEccUri call and argument as the constructor, so an endpoint set
        // here is handled the same way as the default path.
        uri = MbbEccPublicKeyUtil.initRouterEccUri(wlanRepeaterBigData, 2);
    }
}
