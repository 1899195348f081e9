/*
 * Builds the encrypted PIN management request for /api/pin/operate and reads back only its error
 * code. The entity constructor keeps a PinOperateEntityModel. makeRequestStream writes its
 * operation type, current PIN, new PIN and PUK as XML, then encrypts that XML with the first
 * scheme the device supports: ECC via AES-GCM, then RSA, then none. There is no no-argument
 * constructor, so the path of every instance goes through initEccUri.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CryptParameters;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinOperateEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbAesGcmUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * PIN码管理接口
 */
public class PinOperateBuilder extends BaseBuilder {
    private static final String TAG = PinOperateBuilder.class.getSimpleName();

    private static final long serialVersionUID = -3630378918348230679L;

    /**
     * Null when the constructor got a model of another type; makeRequestStream then returns an
     * empty body.
     */
    private PinOperateEntityModel mEntity = null;

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        // LinkedHashMap keeps insertion order, so the XML elements appear as OperateType,
        // CurrentPin, NewPin, PukCode.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("OperateType", mEntity.getOperateType());
        map.put("CurrentPin", mEntity.getCurrentPin());
        map.put("NewPin", mEntity.getNewPin());
        map.put("PukCode", mEntity.getPukCode());
        String toXml = XmlParser.toXml(map);
        // ECC takes priority over RSA. If ECC encryption returns "error", an empty body is sent
        // rather than the plain XML.
        if (CommonUtil.isSupportEccEncrypt()) {
            String xml = MbbAesGcmUtil.mbbDeviceAesGcmEncrypt(toXml, CryptParameters.getEccPublicKeyBytes());
            if ("error".equals(xml)) {
                LogUtil.e(TAG, "ecc encrypt error");
                toXml = "";
            } else {
                toXml = xml;
            }
        } else if (CommonUtil.getIsSupportEncrypt()) {
            // Only the RSA branch sets the post encryption type; the ECC branch does not call
            // setPostEncryptType.
            setPostEncryptType(1);
            toXml = RsaEncryptorForMbb.base64AndRsaEncrypt(toXml, CommonUtil.getRsaPublicKey());
        } else {
            // When neither scheme is supported, the XML is returned unencrypted.
            LogUtil.i(TAG, "encrypt else");
        }
        return toXml;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        // The result is a BasePostEntityModel that carries only errorCode; any other fields in the
        // reply are ignored.
        BaseEntityModel entity = new BasePostEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(response);
            entity.errorCode = NumberParser.parseObjectNum(map.get("errorCode"));
        }
        return entity;
    }

    /**
     * PIN码管理接口
     *
     * @param entity PIN码管理接口
     */
    public PinOperateBuilder(BaseEntityModel entity) {
        super(entity);
        // The path goes through MbbEccPublicKeyUtil.initEccUri with argument 2, so the final URI
        // can differ from the literal.
        uri = MbbEccPublicKeyUtil.initEccUri("/api/pin/operate", 2);
        if (entity instanceof PinOperateEntityModel) {
            mEntity = (PinOperateEntityModel) entity;
        }
    }

}
