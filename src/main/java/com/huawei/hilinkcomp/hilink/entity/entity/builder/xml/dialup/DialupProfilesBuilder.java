/*
 * Reads or edits the dial-up profile list at /api/dialup/profiles, and the constructor argument
 * picks the mode. With a DialupProfileRequestEntityModel, makeRequestStream writes the Delete,
 * SetDefault and Modify flags, plus the profile fields when Delete is 0. It then encrypts that XML
 * with ECC-based AES-GCM or with RSA when the device supports either, and the reply is read only
 * for its errorCode. Without that model, the request body is empty and the reply is parsed into
 * the current profile index and the profile list.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.dialup;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CryptParameters;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbAesGcmUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class DialupProfilesBuilder extends BaseBuilder {

    private static final long serialVersionUID = -5932177960933181761L;

    private static final String TAG = DialupProfilesBuilder.class.getSimpleName();

    private static final String RESULT_KEY_PROFILES = "Profiles";

    /**
     * Also acts as the mode switch for makeResponseEntity: a non-null value means a write, whose
     * reply becomes a BasePostEntityModel.
     */
    private DialupProfileRequestEntityModel mEntity = null;

    public DialupProfilesBuilder() {
        uri = "/api/dialup/profiles";
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }

        Map<String, Object> profilePara = new LinkedHashMap<>();
        // The Profile element is added only when Delete is 0, so a delete request carries just the
        // three flags. For instance, Delete 1 with Modify 0 sends those values and no profile
        // fields.
        if (mEntity.getDelete() == 0) {
            profilePara.put("Delete", mEntity.getDelete());
            profilePara.put("SetDefault", mEntity.getSetDefault());
            profilePara.put("Modify", mEntity.getModify());
            profilePara.put("Profile", mEntity.setProfileParams());
        } else {
            profilePara.put("Delete", mEntity.getDelete());
            profilePara.put("SetDefault", mEntity.getSetDefault());
            profilePara.put("Modify", mEntity.getModify());
        }
        String xmlData = XmlParser.toXml(profilePara, "Profile");
        // The ECC check comes before the RSA one, so a device that supports both gets the AES-GCM
        // form.
        if (CommonUtil.isSupportEccEncrypt()) {
            String eccData = MbbAesGcmUtil.mbbDeviceAesGcmEncrypt(xmlData, CryptParameters.getEccPublicKeyBytes());
            // When ECC encryption reports "error" an empty body is sent, never the plain XML.
            if ("error".equals(eccData)) {
                LogUtil.e(TAG, "ecc encrypt error");
                return "";
            } else {
                return eccData;
            }
        } else if (CommonUtil.getIsSupportEncrypt()) {
            // The post encrypt type is set to 1 only on the RSA path, before the encrypted body is
            // returned.
            setPostEncryptType(1);
            return RsaEncryptorForMbb.base64AndRsaEncrypt(xmlData, CommonUtil.getRsaPublicKey());
        } else {
            // With neither encryption supported, the plain XML built above is sent as is.
            LogUtil.i(TAG, "encrypt else");
        }
        return xmlData;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xml) {
        if (mEntity != null) {
            BasePostEntityModel entityModel = new BasePostEntityModel();
            if (!TextUtils.isEmpty(xml)) {
                Map<String, Object> resultMap = XmlParser.loadXmlToMap(xml);
                entityModel.errorCode = NumberParser.parseObjectNum(resultMap.get("errorCode"));
            }
            return entityModel;
        } else {
            DialupProfileResponseEntityModel entityModel = new DialupProfileResponseEntityModel();
            if (TextUtils.isEmpty(xml)) {
                return entityModel;
            }
            Map<String, Object> resultMap = XmlParser.loadXmlToMap(xml);

            // A nonzero errorCode returns before any profile data is read, which leaves
            // CurrentProfile and the list at their defaults.
            entityModel.errorCode = NumberParser.parseObjectNum(resultMap.get("errorCode"));
            if (entityModel.errorCode != 0) {
                return entityModel;
            }

            entityModel.setCurrentProfile(NumberParser.parseObjectNum(resultMap.get("CurrentProfile")));

            // The Profiles entry is passed on only when it parsed into a nested map; any other
            // shape leaves the list unset.
            if (resultMap.get(RESULT_KEY_PROFILES) != null && resultMap.get(RESULT_KEY_PROFILES) instanceof Map) {
                entityModel.setProfileListData((Map<String, Object>) resultMap.get(RESULT_KEY_PROFILES));
            }
            return entityModel;
        }
    }

    public DialupProfilesBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/dialup/profiles";
        // The plain URI is set first and then rewritten by MbbEccPublicKeyUtil.initEccUri with
        // argument 2. Only this constructor uses the adjusted path; the no-argument constructor
        // keeps the plain URI.
        this.uri = MbbEccPublicKeyUtil.initEccUri(uri, 2);
        if (entity instanceof DialupProfileRequestEntityModel) {
            mEntity = (DialupProfileRequestEntityModel)entity;
        }
    }
}
