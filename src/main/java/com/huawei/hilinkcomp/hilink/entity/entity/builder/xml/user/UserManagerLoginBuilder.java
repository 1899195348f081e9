/*
 * Builds the password login request for /api/user/login and parses its reply into a
 * LoginResponseEntityModel. A process-wide password type, set by setPassType, chooses how the
 * password is encoded. Type 4 hashes the password, then hashes username, that hash and the current
 * session token together. Any other value sends the password Base64-encoded. On a failed reply the
 * shared login parser fills lockout details.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.httpclient.ExHttpClient;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserManagerLoginBuilder extends BaseBuilder {
    /**
     * Password type that selects the token-salted double SHA-256 encoding.
     */
    private static final int ENCRYPT_TYPE_SHA256 = 4;

    /**
     * Default password type, sending the password only Base64-encoded.
     */
    private static final int ENCRYPT_TYPE_BASE64 = 3;

    private static final long serialVersionUID = 5647125162708366731L;

    /**
     * Static, so a setPassType call affects every builder built afterwards in the process, not
     * just one instance.
     */
    private static int sPassType = ENCRYPT_TYPE_BASE64;

    private LoginRequestEntityModel mEntity = null;

    public UserManagerLoginBuilder(BaseEntityModel entity) {
        super(entity);
        this.uri = "/api/user/login";
        setMbbDevice(true);
        if (null != entity && entity instanceof LoginRequestEntityModel) {
            mEntity = (LoginRequestEntityModel) entity;
        }
    }

    /**
     * Accepts any int; values other than 4 fall into the Base64 branch.
     */
    public static void setPassType(int passType) {
        sPassType = passType;
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> param = new LinkedHashMap<>();
        // The type is written onto the entity before being read back, so password_type in the body
        // always matches the encoding used below.
        mEntity.setPasswordType(sPassType);
        param.put("Username", mEntity.getName());
        param.put("password_type", mEntity.getPasswordType());

        // Example: with name "admin", H the SHA-256/Base64 of the password and T the token,
        // Password becomes sha256AndBase64Encode of "admin" + H + T.
        if (sPassType == ENCRYPT_TYPE_SHA256) {
            String firstHashStr = CommonLibUtil.sha256AndBase64Encode(mEntity.getPassword());
            String token;
            // The token source depends on whether the client is on the outdoor domain; the hash
            // only matches when the same token is used.
            if (ExHttpClient.getOutdoorDomain()) {
                token = ExHttpClient.getOutdoorToken();
            } else {
                token = ExHttpClient.getToken();
            }
            param.put("Password", CommonLibUtil.sha256AndBase64Encode(mEntity.getName()
                    + firstHashStr + token));
        } else {
            param.put("Password", CommonLibUtil.base64Encode(mEntity.getPassword()));
        }

        return XmlParser.toXml(param);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        BaseEntityModel model = new LoginResponseEntityModel();
        if (!TextUtils.isEmpty(responseString)) {
            Map<String, Object> xmlMap = XmlParser.loadXmlToMap(responseString);
            int errCode = NumberParser.parseObjectNum(xmlMap.get("errorCode"));
            model.setErrorCode(errCode);
            // A successful reply carries only the error code; lockout fields are parsed only on
            // failure.
            if (0 != errCode) {
                Parser.setLoginEntityValue(xmlMap, model);
            }
        }
        return model;
    }
}
