/*
 * Builds the first login step for /api/user/challenge_login from the username, first nonce and
 * mode, and parses the reply into a UserChallengeLoginResponseEntityModel. On errorCode 0 it reads
 * the salt and server nonce as strings. It reads iterations and selected mode as numbers, plus the
 * optional new salt, new iterations and new type. Any other code goes through a temporary
 * LoginResponseEntityModel so that only the lockout counters (count, wait time, remain count) are
 * copied. The authentication-login builder reads failures the same way.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserChallengeLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserChallengeLoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserChallengeLoginBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6667232427454205815L;

    /**
     * Null unless the constructor's argument is a UserChallengeLoginRequestEntityModel, in which
     * case makeRequestStream returns an empty string.
     */
    private UserChallengeLoginRequestEntityModel mEntity = null;

    public UserChallengeLoginBuilder(BaseEntityModel entity) {
        super(entity);
        this.uri = "/api/user/challenge_login";
        setMbbDevice(true);
        if (entity instanceof UserChallengeLoginRequestEntityModel) {
            mEntity = (UserChallengeLoginRequestEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        String xmlString = "";
        if (null != mEntity) {
            // Insertion order fixes the element order as username, firstnonce, mode.
            Map<String, Object> param = new LinkedHashMap<>();
            param.put("username", mEntity.getUsername());
            param.put("firstnonce", mEntity.getFirstNonce());
            param.put("mode", mEntity.getMode());
            xmlString = XmlParser.toXml(param);
        }
        return xmlString;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        UserChallengeLoginResponseEntityModel entityModel = new UserChallengeLoginResponseEntityModel();
        // For a null or empty reply no parsing happens and the returned model keeps its defaults.
        if (!TextUtils.isEmpty(responseString)) {
            Map<String, Object> xmlMap = XmlParser.loadXmlToMap(responseString);
            int errorCode = NumberParser.parseObjectNum(xmlMap.get("errorCode"));
            entityModel.setErrorCode(errorCode);
            // Only exactly 0 counts as success; every other value, negative ones included, takes
            // the lockout branch.
            if (errorCode == 0) {
                if (xmlMap.get("salt") != null) {
                    entityModel.setSalt(xmlMap.get("salt").toString());
                }

                // Numeric elements go through NumberParser.parseObjectNum, while salt and nonce
                // values are kept as their toString text.
                if (xmlMap.get("iterations") != null) {
                    entityModel.setIterations(NumberParser.parseObjectNum(xmlMap.get("iterations")));
                }
                if (xmlMap.get("servernonce") != null) {
                    entityModel.setServerNonce(xmlMap.get("servernonce").toString());
                }
                if (xmlMap.get("modeselected") != null) {
                    entityModel.setModeSelected(NumberParser.parseObjectNum(xmlMap.get("modeselected")));
                }
                // The new* elements are optional; when absent, the model's new salt, iterations
                // and type keep their defaults.
                if (xmlMap.get("newSalt") != null) {
                    entityModel.setNewSalt(xmlMap.get("newSalt").toString());
                }
                if (xmlMap.get("newIterations") != null) {
                    entityModel.setNewIterations(NumberParser.parseObjectNum(xmlMap.get("newIterations")));
                }
                if (xmlMap.get("newType") != null) {
                    entityModel.setNewType(NumberParser.parseObjectNum(xmlMap.get("newType")));
                }
            } else {
                // The error code is copied in first, then the shared login parser fills the
                // counters from the same map.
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
