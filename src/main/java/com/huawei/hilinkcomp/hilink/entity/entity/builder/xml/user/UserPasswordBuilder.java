/*
 * Builds the change-password request and reads back its error code. When the device supports
 * SCRAM, the new password, current password and username go in plain. Otherwise the new password
 * is Base64-encoded, and the current password is Base64-encoded or token-salted and hashed
 * depending on a static password type. The finished XML is then encrypted with ECC if supported,
 * or else RSA if supported, or else sent as is. Building the body also stops the heartbeat first.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.httpclient.ExHttpClient;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CryptParameters;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.manager.LoginManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbAesGcmUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserPasswordBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6887676425839655196L;

    /**
     * Password type value that turns on the hashed current password and the encryption_enable
     * flag.
     */
    private static final int SHA256_TOKEN = 1;

    private static final String TAG = "UserPasswordBuilder";

    /**
     * Process-wide and shared by all instances; defaults to 0, which means plain Base64 for the
     * current password.
     */
    private static int sPassType = 0;

    private UserPasswordEntityModel mEntity = null;

    public UserPasswordBuilder(BaseEntityModel entity) {
        super(entity);
        // The URI is produced by MbbEccPublicKeyUtil.initEccUri instead of a fixed path; setUri
        // can replace it afterwards.
        this.uri = MbbEccPublicKeyUtil.initEccUri("/api/user/password", 2);
        if (null != entity && entity instanceof UserPasswordEntityModel) {
            mEntity = (UserPasswordEntityModel) entity;
        }
    }

    public static void setPassType(final int pssType) {
        UserPasswordBuilder.sPassType = pssType;
    }

    @Override
    public String makeRequestStream() {
        if (null == mEntity) {
            return "";
        }

        // The heartbeat is stopped on every call with a non-null entity, even when encryption
        // later fails and an empty body is returned.
        CommonUtil.stopHeartBeat();
        Map<String, Object> param = new LinkedHashMap<>();
        // The SCRAM branch uses lowercase element names and passes the passwords through
        // unencoded; the other branch uses capitalised names.
        if (LoginManager.isSupportScram()) {
            param.put("newpassword", mEntity.getNewPassword());
            param.put("currentpassword", mEntity.getCurrentPassword());
            param.put("username", mEntity.getUserName());
        } else {
            param.put("NewPassword", CommonLibUtil.base64Encode(mEntity.getNewPassword()));
            // Example: with user U, H the SHA-256/Base64 of the current password and token T,
            // CurrentPassword is sha256AndBase64Encode(U + H + T).
            if (sPassType == SHA256_TOKEN) {
                String pwdHash = CommonLibUtil.sha256AndBase64Encode(mEntity.getCurrentPassword());
                String token;
                if (ExHttpClient.getOutdoorDomain()) {
                    token = ExHttpClient.getOutdoorToken();
                } else {
                    token = ExHttpClient.getToken();
                }
                param.put("CurrentPassword", CommonLibUtil.sha256AndBase64Encode(mEntity.getUserName()
                        + pwdHash + token));
                // encryption_enable is added only in the hashed case, telling the device which
                // form CurrentPassword has.
                param.put("encryption_enable", SHA256_TOKEN);
            } else {
                param.put("CurrentPassword", CommonLibUtil.base64Encode(mEntity.getCurrentPassword()));
            }
            param.put("Username", mEntity.getUserName());
        }
        String xmlRequestString = XmlParser.toXml(param);

        // The ECC path returns early, so RSA encryption and setPostEncryptType are used only when
        // ECC is not supported.
        if (CommonUtil.isSupportEccEncrypt()) {
            xmlRequestString = MbbAesGcmUtil.mbbDeviceAesGcmEncrypt(xmlRequestString, CryptParameters.getEccPublicKeyBytes());
            // The encrypt helper signals failure with the string "error"; it is turned into an
            // empty body rather than sent.
            if ("error".equals(xmlRequestString)) {
                LogUtil.e(TAG, "ecc encrypt error");
                return "";
            }
            return xmlRequestString;
        }

        if (CommonUtil.getIsSupportEncrypt()) {
            // The post encrypt type is set only on the RSA path.
            setPostEncryptType(1);
            // Union MBB requests use the MBB RSA key from CryptParameters; all others use
            // CommonUtil's key.
            if (isUnionMbbRequest()) {
                LogUtil.i(TAG, "isUnionMbbRequest");
                xmlRequestString = RsaEncryptorForMbb.
                        base64AndRsaEncrypt(xmlRequestString, CryptParameters.getMbbRsaPublicKey());
            } else {
                xmlRequestString = RsaEncryptorForMbb.
                        base64AndRsaEncrypt(xmlRequestString, CommonUtil.getRsaPublicKey());
            }
        } else {
            // With neither ECC nor RSA support the plain XML is returned unchanged.
            LogUtil.i(TAG, "encrypt else");
        }
        return xmlRequestString;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        BaseEntityModel entity = new BasePostEntityModel();
        if (!TextUtils.isEmpty(responseString)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(responseString);
            // Only errorCode is read; an empty reply leaves the default.
            entity.setErrorCode(NumberParser.parseObjectNum(map.get("errorCode")));
        }
        return entity;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
