/*
 * Sends the security settings of one Wi-Fi network to the security-settings endpoint and parses
 * the reply. These settings are the auth mode, encryption modes, WEP keys, WPA key, WPS flags and
 * restart flag. makeRequestStream serialises them into ordered XML, then uses CommonUtil
 * capability checks to choose ECC-keyed AES-GCM encryption, base64-and-RSA encryption with post
 * encrypt type 1, or plain XML. makeResponseEntity reads errorCode and copies the reply fields
 * only on success.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CryptParameters;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbAesGcmUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 无线状态安全参数
 */
public class WifiSecuritySettingsBuilder extends BaseBuilder {
    private static final String TAG = "WifiSecuritySettingsBuilder";

    private static final long serialVersionUID = 2730159926641850545L;

    private WifiSecuritySettingsIoEntityModel mEntity = null;

    /**
     * 无线状态安全参数
     */
    public WifiSecuritySettingsBuilder() {
        // This constructor leaves mEntity null and keeps the plain uri, so makeRequestStream
        // returns an empty string.
        uri = "/api/wlan/security-settings";
    }

    /**
     * 无线状态安全参数
     *
     * @param model 模型
     */
    public WifiSecuritySettingsBuilder(BaseEntityModel model) {
        super(model);
        uri = "/api/wlan/security-settings";
        // The uri is passed through initEccUri with argument 2 before use. The no-argument
        // constructor skips this step.
        uri = MbbEccPublicKeyUtil.initEccUri(uri, 2);
        if (model instanceof WifiSecuritySettingsIoEntityModel) {
            mEntity = (WifiSecuritySettingsIoEntityModel) model;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }

        String xmlRst = "";
        // Insertion order is kept, so the XML elements follow the order of the puts below.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("WifiAuthmode", mEntity.getWifiAuthMode());
        map.put("WifiBasicencryptionmodes", mEntity.getWifiBasicEncryptionModes());
        map.put("WifiWpaencryptionmodes", mEntity.getWifiWpaEncryptionModes());
        map.put("WifiWepKey1", mEntity.getWifiWepKey1());
        map.put("WifiWepKey2", mEntity.getWifiWepKey2());
        map.put("WifiWepKey3", mEntity.getWifiWepKey3());
        map.put("WifiWepKey4", mEntity.getWifiWepKey4());
        map.put("WifiWepKeyIndex", mEntity.getWifiWepKeyIndex());
        map.put("WifiWpapsk", mEntity.getWifiWpaPsk());
        map.put("WifiWpsenbl", mEntity.getWifiWpsEnbl());
        map.put("WifiWpscfg", mEntity.getWifiWpsCfg());
        map.put("WifiRestart", mEntity.getWifiRestart());
        String xmlResult = XmlParser.toXml(map);
        // ECC support is checked before RSA, so the ECC path is taken whenever both are available.
        if (CommonUtil.isSupportEccEncrypt()) {
            String result = MbbAesGcmUtil
                    .mbbDeviceAesGcmEncrypt(xmlResult,
                            CryptParameters.getEccPublicKeyBytes());
            // An error result becomes an empty body rather than being sent. Unlike the RSA branch,
            // this branch sets no post encrypt type.
            if ("error".equals(result)) {
                LogUtil.e(TAG, "ecc encrypt error");
                xmlRst = "";
            } else {
                xmlRst = result;
            }
        } else {
            if (CommonUtil.getIsSupportEncrypt()) {
                setPostEncryptType(1);
                xmlRst = RsaEncryptorForMbb.base64AndRsaEncrypt(xmlResult, CommonUtil.getRsaPublicKey());
            } else {
                LogUtil.i(TAG, "encrypt else");
                xmlRst = xmlResult;
            }
        }
        return xmlRst;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xml) {
        BaseEntityModel baseEntityModel = new WifiSecuritySettingsIoEntityModel();
        if (!TextUtils.isEmpty(xml)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(xml);
            int errorCode = NumberParser.parseObjectNum(map.get("errorCode"));

            ((WifiSecuritySettingsIoEntityModel) baseEntityModel).errorCode = errorCode;
            // Fields are copied only on errorCode 0. Otherwise the model holds just the code.
            if (errorCode == 0) {
                Object response = map.get("response");
                // A bare OK reply returns the model without copying any fields.
                if (null != response && "OK".equals(response.toString())) {
                    return baseEntityModel;
                }

                Parser.setEntityValue(map, baseEntityModel);
            }
        }
        return baseEntityModel;
    }
}
