/*
 * Sets or reads the saved-PIN switch through /api/pin/save-pin, depending on which constructor is
 * used. With a PinSaveRequestEntityModel, the builder posts status, PIN and enable flag as XML,
 * encrypted by ECC, else RSA, else nothing, and the reply gives only an error code. With no
 * entity, or one of another type, the request body is empty and the reply is copied into a
 * PinSaveResponseEntityModel. Only the entity constructor passes the path through initEccUri.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CryptParameters;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSaveRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSaveResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbAesGcmUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 设置PIN码开关状态
 */
public class PinSaveBuilder extends BaseBuilder {
    private static final String TAG = PinSaveBuilder.class.getSimpleName();

    private static final long serialVersionUID = 2586524647366939875L;

    /**
     * Whether this is null chooses the mode: non-null means a save request, null means a read of
     * the current settings.
     */
    private PinSaveRequestEntityModel mEntity = null;

    /**
     * 设置PIN码开关状态
     */
    public PinSaveBuilder() {
        super();
        // The read path keeps the literal URI; unlike the entity constructor, it is not passed
        // through initEccUri.
        uri = "/api/pin/save-pin";
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        // Elements follow insertion order: SimSavepinStatus, SimSavepinPIN, simsavepinenable. The
        // key casing is sent exactly as written.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("SimSavepinStatus", mEntity.getSimSavePinStatus());
        map.put("SimSavepinPIN", mEntity.getSimSavePinPin());
        map.put("simsavepinenable", mEntity.getSimSavePinEnable());
        String toXml = XmlParser.toXml(map);
        // ECC is tried first. An "error" result gives an empty body, not the unencrypted XML and
        // not RSA.
        if (CommonUtil.isSupportEccEncrypt()) {
            String xml = MbbAesGcmUtil.mbbDeviceAesGcmEncrypt(toXml, CryptParameters.getEccPublicKeyBytes());
            if ("error".equals(xml)) {
                LogUtil.e(TAG, "ecc encrypt error");
                toXml = "";
            } else {
                toXml = xml;
            }
        } else if (CommonUtil.getIsSupportEncrypt()) {
            // Set only for RSA; the ECC branch leaves the post encryption type untouched.
            setPostEncryptType(1);
            toXml = RsaEncryptorForMbb.base64AndRsaEncrypt(toXml, CommonUtil.getRsaPublicKey());
        } else {
            LogUtil.i(TAG, "encrypt else");
        }
        return toXml;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        BaseEntityModel entity = new BasePostEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(response);
            // Same test as in makeRequestStream: a save request reads back only errorCode, while a
            // read copies the full reply into a settings model.
            if (mEntity != null) {
                entity.errorCode = NumberParser.parseObjectNum(map.get("errorCode"));
            } else {
                entity = new PinSaveResponseEntityModel();
                Parser.setEntityValue(map, entity);
            }
        }
        return entity;
    }

    /**
     * 设置PIN码开关状态
     *
     * @param entity 设置PIN码开关状态
     */
    public PinSaveBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/pin/save-pin";
        // The literal path assigned just above is the input here, so the final URI is whatever
        // initEccUri returns for it with argument 2.
        uri = MbbEccPublicKeyUtil.initEccUri(uri, 2);
        if (entity instanceof PinSaveRequestEntityModel) {
            mEntity = (PinSaveRequestEntityModel) entity;
        }
    }

}
