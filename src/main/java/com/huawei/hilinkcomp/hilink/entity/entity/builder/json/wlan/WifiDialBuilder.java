/*
 * Sends a Wi-Fi dial (connect) request built from a WifiDialRequestEntityModel and reads back only
 * the error code. If any other model type is passed, mEntity stays null and the request body is
 * empty.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiDialRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Wifi拨号连接请求的构建与响应解析
 *
 */
public class WifiDialBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7554224442713947788L;

    private WifiDialRequestEntityModel mEntity = null;

    /**
     * 构造器
     *
     * @param model 继承于BaseEntityModel, 用户构建请求体
     */
    public WifiDialBuilder(BaseEntityModel model) {
        super(model);
        uri = MbbEccPublicKeyUtil.initRouterEccUri("/api/ntwk/wifidial", 2);
        if (model instanceof WifiDialRequestEntityModel) {
            this.mEntity = (WifiDialRequestEntityModel) model;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        } else {
            // Keys are sent with their exact spelling and case. All twenty-one model fields are
            // copied, including null values.
            Map<String, Object> verifyMap = new HashMap<>();
            verifyMap.put("WifiSsid", mEntity.getWifiSsid());
            verifyMap.put("wifiwisprpwd", mEntity.getWifiWisprPwd());
            verifyMap.put("AddManuel", mEntity.getAddManuel());
            verifyMap.put("EncryptionType", mEntity.getEncryptionType());
            verifyMap.put("WepEncyptionIndex", mEntity.getWepEncyptionIndex());
            verifyMap.put("WepKey", mEntity.getWepKey());
            verifyMap.put("WepEncyptionMode", mEntity.getWepEncyptionMode());
            verifyMap.put("wifiwispruser", mEntity.getWifiWisprUser());
            verifyMap.put("BSSID", mEntity.getBssId());
            verifyMap.put("ID", mEntity.getId());
            verifyMap.put("Signalimg", mEntity.getSignalImg());
            verifyMap.put("WifiSecMode", mEntity.getWifiSecMode());
            verifyMap.put("WifiAuthMode", mEntity.getWifiAuthMode());
            verifyMap.put("WifiNeedPassword", mEntity.getWifiNeedPassword());
            verifyMap.put("WifiSignal", mEntity.getWifiSignal());
            verifyMap.put("Channel", mEntity.getChannel());
            verifyMap.put("isActiveItem", mEntity.isActiveItem());
            verifyMap.put("isConnect", mEntity.isConnect());
            verifyMap.put("profileenable", mEntity.getProfileEnable());
            verifyMap.put("wifiwisprenable", mEntity.getWifiWisprEnable());
            verifyMap.put("BWControl", mEntity.getBwControl());

            // ECC-encrypted output is returned directly. Otherwise the restful cipher is applied
            // when supported, and if neither applies the plain JSON is sent.
            String xmlString = JsonParser.toJson(verifyMap).toString();
            if (CommonUtil.isNeedEccEncrypt()) {
                return MbbEccPublicKeyUtil.getEccEncryptData(xmlString);
            } else if (CommonUtil.getIsSupportEncrypt()) {
                xmlString = CommonUtil.encryptRestful(xmlString);
            }
            return xmlString;
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        // A null or empty result yields a BasePostEntityModel whose errorCode keeps its default.
        BaseEntityModel dialWifiStatusEntityModel = new BasePostEntityModel();
        if (!TextUtils.isEmpty(result)) {
            Map<String, Object> verifyMap = JsonParser.loadJsonToMap(result);

            dialWifiStatusEntityModel.errorCode = NumberParser.parseObjectNum(verifyMap.get("errorCode"));
        }
        return dialWifiStatusEntityModel;
    }
}
