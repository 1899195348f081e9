/*
 * Builds the request that adds a Wi-Fi profile at /api/wlan/wifiaddprofile and reads back only its
 * errorCode. makeRequestStream turns the profile fields into XML, then picks one protection path.
 * It uses ECC-backed AES-GCM if CommonUtil reports ECC support, otherwise RSA with base64 if the
 * encrypt flag is set, otherwise it sends the XML as is. The constructor passes the URI through
 * MbbEccPublicKeyUtil.initEccUri before any request is made.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CryptParameters;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiAddProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbAesGcmUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class WifiAddProfileBuilder extends BaseBuilder {
    private static final long serialVersionUID = -8466669207412644183L;

    private static final String TAG = WifiAddProfileBuilder.class.getSimpleName();

    /**
     * Null unless the constructor receives a WifiAddProfileRequestEntityModel; while null, the
     * request body is empty.
     */
    private WifiAddProfileRequestEntityModel mEntity = null;

    public WifiAddProfileBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        this.uri = "/api/wlan/wifiaddprofile";
        this.uri = MbbEccPublicKeyUtil.initEccUri(this.uri, 2);
        if (entityModel instanceof WifiAddProfileRequestEntityModel) {
            mEntity = (WifiAddProfileRequestEntityModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        } else {
            // Seven profile fields go in insertion order, including the auth secret and WISPr
            // password; they leave as plain XML only on the final else branch.
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            map.put("WifiSsid", mEntity.getWifiSsid());
            map.put("WifiAuthMode", mEntity.getWifiAuthMode());
            map.put("WifiSecMode", mEntity.getWifiSecMode());
            map.put("WifiAuthSecret", mEntity.getWifiAuthSecret());
            map.put("profileenable", mEntity.getProfileEnable());
            map.put("wifiwispruser", mEntity.getWifiWisprUser());
            map.put("wifiwisprpwd", mEntity.getWifiWisprPwd());
            String xmlStr = XmlParser.toXml(map);
            // ECC is checked first, so a device reporting both schemes gets AES-GCM and never RSA.
            if (CommonUtil.isSupportEccEncrypt()) {
                byte[] eccPublicKeyBytes = CryptParameters.getEccPublicKeyBytes();
                String encryptedChildStr = MbbAesGcmUtil.mbbDeviceAesGcmEncrypt(
                    xmlStr, eccPublicKeyBytes);
                // If ECC encryption fails, an empty body is sent instead of the plain XML.
                if ("error".equals(encryptedChildStr)) {
                    LogUtil.e(TAG, "ecc encrypt error");
                    xmlStr = "";
                } else {
                    xmlStr = encryptedChildStr;
                }
            } else if (CommonUtil.getIsSupportEncrypt()) {
                // Only the RSA path sets post encrypt type 1; the ECC and plain paths leave it
                // unchanged.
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
        BaseEntityModel entityModel = new BasePostEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(response);
            // The errorCode entry is parsed to an int by NumberParser; nothing else from the reply
            // is kept.
            entityModel.errorCode = NumberParser.parseObjectNum(map
                .get("errorCode"));
        }
        return entityModel;
    }
}
