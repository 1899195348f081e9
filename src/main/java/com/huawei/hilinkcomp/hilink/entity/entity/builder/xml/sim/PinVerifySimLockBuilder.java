/*
 * Sends a SIM lock code to /api/pin/verify-simlock and returns only the device's error code. The
 * constructor keeps the model that holds the code. makeRequestStream wraps the code in a
 * one-element XML body and encrypts it with ECC when supported, otherwise RSA, otherwise not at
 * all. makeResponseEntity reads errorCode into a BasePostEntityModel. Only a
 * PinSimLockVerifyEntityModel produces a body; any other model gives an empty request.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CryptParameters;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockVerifyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbAesGcmUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 校验SIM锁
 */
public class PinVerifySimLockBuilder extends BaseBuilder {
    private static final String TAG = PinVerifySimLockBuilder.class.getSimpleName();

    private static final long serialVersionUID = 7600564240296259798L;

    /**
     * Null unless the constructor received a PinSimLockVerifyEntityModel.
     */
    private PinSimLockVerifyEntityModel mEntity = null;

    /**
     * 校验SIM锁
     *
     * @param entity 校验SIM锁
     */
    public PinVerifySimLockBuilder(BaseEntityModel entity) {
        super(entity);
        // initEccUri with argument 2 decides the final path, so it may not match the literal.
        uri = MbbEccPublicKeyUtil.initEccUri("/api/pin/verify-simlock", 2);
        if (entity instanceof PinSimLockVerifyEntityModel) {
            mEntity = (PinSimLockVerifyEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("SimLockCode", mEntity.getSimLockCode());
        String toXml = XmlParser.toXml(map);
        // ECC comes first. If it returns "error", an empty body is sent, never the plain lock
        // code.
        if (CommonUtil.isSupportEccEncrypt()) {
            String xml = MbbAesGcmUtil.mbbDeviceAesGcmEncrypt(toXml, CryptParameters.getEccPublicKeyBytes());
            if ("error".equals(xml)) {
                LogUtil.e(TAG, "ecc encrypt error");
                toXml = "";
            } else {
                toXml = xml;
            }
        } else if (CommonUtil.getIsSupportEncrypt()) {
            // Only the RSA path records an encryption type; ECC output is returned without one.
            setPostEncryptType(1);
            toXml = RsaEncryptorForMbb.base64AndRsaEncrypt(toXml, CommonUtil.getRsaPublicKey());
        } else {
            // When neither scheme is supported, the lock code XML is sent as it is.
            LogUtil.i(TAG, "encrypt else");
        }
        return toXml;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        // Only errorCode is read; when the reply is empty, the model keeps its default errorCode.
        BaseEntityModel entity = new BasePostEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(response);
            entity.errorCode = NumberParser.parseObjectNum(map.get("errorCode"));
        }
        return entity;
    }

}
