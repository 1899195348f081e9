/*
 * Builds the multi-basic-settings request from a WifiMultiBasicSettingsIoEntityModel and parses
 * the reply into the SSID list and guest SSID flag. CommonUtil checks pick one of four outputs:
 * ECC-keyed AES-GCM encryption, an unencrypted body flagged with post encrypt type 2, RSA
 * encryption, or plain XML. getXmlResult is the shared step: it adds the SSID list, restart flag
 * and guest flag to a map and serialises it under Ssids.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CryptParameters;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbAesGcmUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 无线状态基本参数-多SSID支持
 */
public class WifiMultiBasicSettingsBuilder extends BaseBuilder {
    private static final String TAG = "WifiMultiBasicSettingsBuilder";

    private static final long serialVersionUID = -3218776832814194878L;

    private WifiMultiBasicSettingsIoEntityModel mEntity = null;

    /**
     * 无线状态基本参数-多SSID支持
     */
    public WifiMultiBasicSettingsBuilder() {
        // Leaves mEntity null, so a builder made this way sends an empty request body. Unlike the
        // other constructor, it does not pass the uri through initEccUri.
        uri = "/api/wlan/multi-basic-settings";
    }

    /**
     * 无线状态基本参数-多SSID支持
     *
     * @param model 模型
     */
    public WifiMultiBasicSettingsBuilder(BaseEntityModel model) {
        super(model);
        uri = "/api/wlan/multi-basic-settings";
        uri = MbbEccPublicKeyUtil.initEccUri(uri, 2);
        if (model instanceof WifiMultiBasicSettingsIoEntityModel) {
            mEntity = (WifiMultiBasicSettingsIoEntityModel) model;
        }
    }

    /**
     * Writes into the caller's map and reads mEntity, so it must only run after makeRequestStream
     * has checked mEntity for null.
     */
    private String getXmlResult(Map<String, Object> map, List<Object> ssidList) {
        map.put("Ssid", ssidList);
        map.put("WifiRestart", mEntity.getWifiRestart());
        // A guest flag of -1 is sent as 0, while any other value, such as 1, is sent unchanged.
        int guestSsidFlag = (mEntity.getModifyGuestSsid() == -1) ? 0 : mEntity.getModifyGuestSsid();
        map.put("modify_guest_ssid", guestSsidFlag);
        return XmlParser.toXml(map, "Ssids");
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        setTimeout(15000);
        boolean isAtpDough = CommonUtil.isAtpV2Platform();
        LinkedHashMap map = new LinkedHashMap();
        String xmlResult;
        // ECC support is checked first, so it wins over the ATP branch when both checks are true.
        if (CommonUtil.isSupportEccEncrypt()) {
            xmlResult = getXmlResult(map, mEntity.getNoEncryptSsids());

            String result = MbbAesGcmUtil
                    .mbbDeviceAesGcmEncrypt(xmlResult, CryptParameters.getEccPublicKeyBytes());
            // The encryptor reports failure with the string error. The body then becomes empty
            // instead of carrying that marker.
            if ("error".equals(result)) {
                LogUtil.e(TAG, "ecc encrypt error");
                return "";
            }
            return result;
        } else if (isAtpDough) {
            // This branch serialises getSsids rather than getNoEncryptSsids and does not encrypt
            // the result in this method.
            setPostEncryptType(2);
            return getXmlResult(map, mEntity.getSsids());
        } else {
            xmlResult = getXmlResult(map, mEntity.getNoEncryptSsids());

            // With RSA support, the XML is base64 and RSA encrypted and post encrypt type 1 is
            // set. Without it, the plain XML is returned.
            if (CommonUtil.getIsSupportEncrypt()) {
                setPostEncryptType(1);
                return RsaEncryptorForMbb.base64AndRsaEncrypt(xmlResult, CommonUtil.getRsaPublicKey());
            }
            return xmlResult;
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xml) {
        BaseEntityModel baseEntityModel = new WifiMultiBasicSettingsIoEntityModel();
        if (!TextUtils.isEmpty(xml)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(xml);
            int errorCode = NumberParser.parseObjectNum(map.get("errorCode"));

            ((WifiMultiBasicSettingsIoEntityModel) baseEntityModel).errorCode = errorCode;
            if (errorCode == 0) {
                ((WifiMultiBasicSettingsIoEntityModel) baseEntityModel).setModifyGuestSsid(
                        NumberParser.parseObjectNum(map.get("modify_guest_ssid")));
                // The SSID list is filled only when Ssids parsed to a nested map. A missing or
                // scalar node leaves the list untouched.
                Object baseBean = map.get("Ssids");
                if (baseBean instanceof Map) {
                    ((WifiMultiBasicSettingsIoEntityModel) baseEntityModel).setSsidListData(
                            (Map<String, Object>) baseBean);
                }
            }
        }
        return baseEntityModel;
    }
}
