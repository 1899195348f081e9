/*
 * Sends cradle Internet-access settings (connection mode, PPPoE credentials, MTUs, static IP and
 * DNS values) to the device and reads back the reply. The model given to the second constructor
 * supplies every field. The fields are serialized to XML in a fixed order. That XML is encrypted
 * with AES-GCM under the ECC public key when supported, otherwise RSA-encrypted when that is
 * supported, and otherwise sent as plain XML. Without such a model the request body is empty. Only
 * the model constructor rewrites the uri through MbbEccPublicKeyUtil.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.cradle;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CryptParameters;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleBasicInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbAesGcmUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 设置上网参数Builder
 */
public class CradleBasicInfoBuilder extends BaseBuilder {
    private static final String TAG = "CradleBasicInfoBuilder";
    private static final long serialVersionUID = 7449084748879637129L;
    /**
     * Set only by the model-taking constructor, and only when the model is a
     * CradleBasicInfoIoEntityModel. It stays null otherwise, which makes makeRequestStream return
     * an empty body.
     */
    private CradleBasicInfoIoEntityModel mEntity = null;

    public CradleBasicInfoBuilder() {
        uri = "/api/cradle/basic-info";
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }

        // Insertion order becomes the XML element order, and the keys are the tag names sent to
        // the device. Renaming or reordering them changes the request.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("connectionmode", mEntity.getConnectionMode());
        map.put("pppoeuser", mEntity.getPppoeUser());
        map.put("pppoepwd", mEntity.getPppoePwd());
        map.put("dialmode", mEntity.getDialMode());
        map.put("maxidletime", mEntity.getMaxIdleTime());
        map.put("pppoemtu", mEntity.getPppoeMtu());
        map.put("dynamicipmtu", mEntity.getDynamicIpMtu());
        map.put("staticipmtu", mEntity.getStaticIpMtu());
        map.put("pppoeauth", mEntity.getPppoeAuth());
        map.put("ipaddress", mEntity.getIpAddress());
        map.put("netmask", mEntity.getNetMask());
        map.put("gateway", mEntity.getGateway());
        map.put("primarydns", mEntity.getPrimaryDns());
        map.put("secondarydns", mEntity.getSecondAryDns());
        map.put("dynamicsetdnsmanual", mEntity.getDynamicSetDnsManual());
        map.put("dynamicprimarydns", mEntity.getDynamicPrimaryDns());
        map.put("dynamicsecondarydns", mEntity.getDynamicSecondAryDns());
        String param = XmlParser.toXml(map);
        // ECC is checked first, so when both schemes are supported the body gets AES-GCM and never
        // RSA.
        if (CommonUtil.isSupportEccEncrypt()) {
            String outEnCodeParam = MbbAesGcmUtil.mbbDeviceAesGcmEncrypt(param, CryptParameters.getEccPublicKeyBytes());
            // The literal "error" is the failure result of the AES-GCM call, and in that case an
            // empty body is returned, not the plain XML.
            if ("error".equals(outEnCodeParam)) {
                LogUtil.e(TAG, "ecc encrypt error");
                return "";
            } else {
                param = outEnCodeParam;
            }
        } else if (CommonUtil.getIsSupportEncrypt()) {
            // Marks the post as encrypt type 1 before the body is replaced by the RSA output; the
            // ECC branch does not call this.
            setPostEncryptType(1);
            param = RsaEncryptorForMbb.base64AndRsaEncrypt(param, CommonUtil.getRsaPublicKey());
        } else {
            // Neither scheme is supported, so the plain XML built above is returned unchanged.
            LogUtil.i(TAG, "encrypt else");
        }
        return param;
    }

    /**
     * 构建出参报文的entity
     *
     * @param responseStream 返回码
     * @return model
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        BaseEntityModel model = new CradleBasicInfoIoEntityModel();

        if (!TextUtils.isEmpty(responseStream)) {
            Map map = XmlParser.loadXmlToMap(responseStream);

            model.errorCode = NumberParser.parseObjectNum(map.get("errorCode"));

            // Fields are copied when errorCode is nonzero, when response is absent, or when
            // response is anything but OK. For example, errorCode 0 with response OK leaves the
            // model holding only errorCode.
            if (model.errorCode != 0 || map.get("response") == null || !"OK".equals(map.get("response").toString())) {
                Parser.setEntityValue(map, model);
            }
        }
        return model;
    }

    public CradleBasicInfoBuilder(BaseEntityModel model) {
        super(model);
        uri = "/api/cradle/basic-info";
        // Rewrites the endpoint through initEccUri with argument 2; the no-arg constructor keeps
        // the plain path.
        uri = MbbEccPublicKeyUtil.initEccUri(uri, 2);
        if (model instanceof CradleBasicInfoIoEntityModel) {
            mEntity = (CradleBasicInfoIoEntityModel) model;
        }
    }
}
