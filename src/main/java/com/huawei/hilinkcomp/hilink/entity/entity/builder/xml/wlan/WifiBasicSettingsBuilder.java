/*
 * Reads or writes the basic Wi-Fi settings at /api/wlan/basic-settings. The no-argument
 * constructor keeps the plain URI and no request model, so the body is empty and the reply is
 * parsed into settings. The model constructor rewrites the URI through initEccUri, and
 * makeRequestStream then serialises twenty-two fields to XML. That XML is protected with ECC
 * AES-GCM, RSA or nothing, depending on CommonUtil flags. Replies to both reads and writes go
 * through makeResponseEntity, which tells a bare OK acknowledgement apart from a full settings
 * reply.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CryptParameters;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbAesGcmUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class WifiBasicSettingsBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5704945349199031351L;

    private static final String TAG = WifiBasicSettingsBuilder.class.getSimpleName();

    private WifiBasicSettingsIoEntityModel mEntity = null;

    /**
     * Read mode: here the URI is not passed through initEccUri, unlike in the model constructor.
     */
    public WifiBasicSettingsBuilder() {
        this.uri = "/api/wlan/basic-settings";
    }

    public WifiBasicSettingsBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        this.uri = "/api/wlan/basic-settings";
        // Only the write path uses the rewritten URI, since only this constructor applies
        // initEccUri.
        this.uri = MbbEccPublicKeyUtil.initEccUri(this.uri, 2);
        if (entityModel instanceof WifiBasicSettingsIoEntityModel) {
            mEntity = (WifiBasicSettingsIoEntityModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        } else {
            // The keys go to XmlParser.toXml with their mixed spellings exactly as written, for
            // example WifiPamode, Wifioffenable and wifibandwidth, so changing a key's case
            // changes what is sent.
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            map.put("WifiSsid", mEntity.getWifiSsid());
            map.put("WifiChannel", mEntity.getWifiChannel());
            map.put("WifiHide", mEntity.getWifiHide());
            map.put("WifiCountry", mEntity.getWifiCountry());
            map.put("WifiMode", mEntity.getWifiMode());
            map.put("WifiRate", mEntity.getWifiRate());
            map.put("WifiTxPwrPcnt", mEntity.getWifiTxPwrPcnt());
            map.put("WifiMaxAssoc", mEntity.getWifiMaxAssoc());
            map.put("WifiEnable", mEntity.getWifiEnable());
            map.put("WifiFrgThrshld", mEntity.getWifiFrgThrshld());
            map.put("WifiRtsThrshld", mEntity.getWifiRtsThrshld());
            map.put("WifiDtmIntvl", mEntity.getWifiDtmIntvl());
            map.put("WifiBcnIntvl", mEntity.getWifiBcnIntvl());
            map.put("WifiWme", mEntity.getWifiWme());
            map.put("WifiPamode", mEntity.getWifiPaMode());
            map.put("WifiIsolate", mEntity.getWifiIsolate());
            map.put("WifiProtectionmode", mEntity.getWifiProtectionMode());
            map.put("Wifioffenable", mEntity.getWifiOffEnable());
            map.put("Wifiofftime", mEntity.getWifiOffTime());
            map.put("wifibandwidth" , mEntity.getWifiBandWidth());
            map.put("wifiautocountryswitch" , mEntity.getWifiAutoCountrySwitch());
            map.put("WifiRestart", mEntity.getWifiRestart());
            String xmlStr = XmlParser.toXml(map);
            // ECC takes priority over RSA; if neither flag is set, the XML goes out unencrypted.
            if (CommonUtil.isSupportEccEncrypt()) {
                byte[] eccPublicKeyBytes = CryptParameters.getEccPublicKeyBytes();
                String encryptedChildStr = MbbAesGcmUtil.mbbDeviceAesGcmEncrypt(
                    xmlStr, eccPublicKeyBytes);
                // "error" marks an ECC encryption failure; in that case the body is empty, not the
                // unencrypted XML.
                if ("error".equals(encryptedChildStr)) {
                    LogUtil.e(TAG, "ecc encrypt error");
                    xmlStr = "";
                } else {
                    xmlStr = encryptedChildStr;
                }
            } else if (CommonUtil.getIsSupportEncrypt()) {
                // Post encrypt type 1 is set only on the RSA branch.
                setPostEncryptType(1);
                xmlStr = RsaEncryptorForMbb.base64AndRsaEncrypt(xmlStr, CommonUtil
                    .getRsaPublicKey());
            } else {
                LogUtil.i(TAG, "encrypt else");
            }
            return xmlStr;
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        // A WifiBasicSettingsIoEntityModel is returned in both modes, so a write's caller gets the
        // same type as a read's caller.
        BaseEntityModel entityModel = new WifiBasicSettingsIoEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(response);
            entityModel.errorCode = NumberParser.parseObjectNum(map
                .get("errorCode"));
            // Fields are filled only when errorCode is 0; a nonzero code returns the model with
            // just that code set.
            if (entityModel.errorCode == 0) {
                Object obj = map.get("response");
                // A reply whose response entry is OK carries no settings, so the model goes back
                // with only errorCode set.
                if (obj != null && "OK".equals(obj.toString())) {
                    return entityModel;
                }
                // Any other successful reply is treated as settings and copied onto the model by
                // Parser.setEntityValue.
                Parser.setEntityValue(map, entityModel);
            }
        }
        return entityModel;
    }
}
