/*
 * Builds the XML body for the second login step posted to /api/user/authentication_login and turns
 * the device's XML reply into a UserAuthLoginEntityModel. The body carries the client proof and
 * final nonce from the wrapped request model. Three new-key fields are added only when that model
 * reports a SCRAM change. The reply is read after its errorCode is parsed. Code 0 fills the
 * signature and public-key fields, and any other code copies only the lockout counters.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserAuthLoginEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserAuthLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserAuthenticationLoginBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8231328425145532059L;

    /**
     * Set only when the constructor receives a UserAuthLoginRequestEntityModel; otherwise it stays
     * null and makeRequestStream returns an empty body.
     */
    private UserAuthLoginRequestEntityModel mEntity = null;

    public UserAuthenticationLoginBuilder(BaseEntityModel entity) {
        super(entity);
        this.uri = "/api/user/authentication_login";
        setMbbDevice(true);
        if (entity instanceof UserAuthLoginRequestEntityModel) {
            mEntity = (UserAuthLoginRequestEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        String xmlString = "";

        if (null != mEntity) {
            // A LinkedHashMap keeps insertion order, so the XML elements follow the put calls:
            // clientproof, finalnonce, then the optional key fields.
            Map<String, Object> param = new LinkedHashMap<>();
            param.put("clientproof", mEntity.getClientProof());
            param.put("finalnonce", mEntity.getFinalNonce());
            // Without a SCRAM change the body has exactly two elements; newStoredKey, newServerKey
            // and hashOldNewPwd are sent only together.
            if (mEntity.isScramChange()) {
                param.put("newStoredKey", mEntity.getNewStoredKey());
                param.put("newServerKey", mEntity.getNewServerKey());
                param.put("hashOldNewPwd", mEntity.getHashOldNewPwd());
            }
            xmlString = XmlParser.toXml(param);
        }
        return xmlString;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        UserAuthLoginEntityModel entityModel = new UserAuthLoginEntityModel();
        // A null or empty reply returns a model with defaults only, and not even the error code is
        // set.
        if (!TextUtils.isEmpty(responseString)) {
            Map<String, Object> xmlMap = XmlParser.loadXmlToMap(responseString);
            int errorCode = NumberParser.parseObjectNum(xmlMap.get("errorCode"));
            entityModel.setErrorCode(errorCode);
            if (errorCode == 0) {
                // Each field is copied only when its element is present, so an absent element
                // leaves the model's default instead of failing on toString.
                if (xmlMap.get("serversignature") != null) {
                    entityModel.setServerSignature(xmlMap.get("serversignature").toString());
                }
                if (xmlMap.get("rsapubkeysignature") != null) {
                    entityModel.setRsaPubKeySignature(xmlMap.get("rsapubkeysignature").toString());
                }
                if (xmlMap.get("rsan") != null) {
                    entityModel.setRsan(xmlMap.get("rsan").toString());
                }

                if (xmlMap.get("rsae") != null) {
                    entityModel.setRsae(xmlMap.get("rsae").toString());
                }

                if (xmlMap.get("ecc_pubkey_signature") != null) {
                    entityModel.setEccPubkeySignature(xmlMap.get("ecc_pubkey_signature").toString());
                }

                if (xmlMap.get("ecc_server_pubkey") != null) {
                    entityModel.setEccServerPubKey(xmlMap.get("ecc_server_pubkey").toString());
                }
            } else {
                // Parser.setLoginEntityValue fills a temporary LoginResponseEntityModel; only
                // count, wait time and remain count are carried over, so any other field it sets
                // is dropped.
                LoginResponseEntityModel tempEntity = new LoginResponseEntityModel();
                tempEntity.setErrorCode(entityModel.getErrorCode());
                Parser.setLoginEntityValue(xmlMap, tempEntity);
                entityModel.setCount(tempEntity.getCount());
                entityModel.setWaitTime(tempEntity.getWaitTime());
                entityModel.setRemainCount(tempEntity.getRemainCount());
            }
        }
        return entityModel;
    }
}
