/*
 * Requests a protected value from /api/user/pwd after the constructor rewrites that path through
 * MbbEccPublicKeyUtil.initEccUri. When a request model is present, makeRequestStream sends its
 * module, plus nonce and hmac_len only when ECC encryption is not supported. makeResponseEntity
 * branches on the same CommonUtil.isSupportEccEncrypt check. With ECC, the whole reply is AES-GCM
 * decrypted with the stored ECC public key bytes and becomes pwd; without it, the XML reply gives
 * errorCode and, on success, pwd, hash, iter and hmac_len. Each method reads the ECC flag on its
 * own, so they agree only if the flag doesn't change between building the request and parsing the
 * reply.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CryptParameters;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbAesGcmUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class SensitiveInfoSettingsBuilder extends BaseBuilder {
    private static final long serialVersionUID = 2202924748514931852L;

    private static final String TAG = SensitiveInfoSettingsBuilder.class.getSimpleName();

    /**
     * Stays null unless the constructor gets a SensitiveInfoRequestEntityModel; while null,
     * makeRequestStream returns an empty string.
     */
    private SensitiveInfoRequestEntityModel mEntity = null;

    private static final String NODE_HMACLEN = "hmac_len";

    private static final String NODE_ITER = "iter";

    public SensitiveInfoSettingsBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        this.uri = "/api/user/pwd";
        // The plain path is replaced by initEccUri's result for argument 1, so the final URI
        // depends on that helper.
        this.uri = MbbEccPublicKeyUtil.initEccUri(this.uri, 1);
        if (entityModel instanceof SensitiveInfoRequestEntityModel) {
            mEntity = (SensitiveInfoRequestEntityModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        String result = "";
        if (mEntity != null) {
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            map.put("module", mEntity.getModule());
            // nonce and hmac_len are sent only on the non-ECC path, the same path whose reply
            // branch reads hash, iter and hmac_len back.
            if (!CommonUtil.isSupportEccEncrypt()) {
                map.put("nonce", mEntity.getNonce());
                map.put(NODE_HMACLEN, mEntity.getHmacLen());
            }
            result = XmlParser.toXml(map);
        }
        return result;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        SensitiveInfoResponseEntityModel entityModel = new SensitiveInfoResponseEntityModel();
        if (!TextUtils.isEmpty(response)) {
            if (CommonUtil.isSupportEccEncrypt()) {
                byte[] eccPublicKeyBytes = CryptParameters.getEccPublicKeyBytes();
                // The raw reply is decrypted as a whole instead of being parsed as XML; a result
                // equal to "error" is treated as failure.
                String pwd = MbbAesGcmUtil.mbbDeviceAesGcmDecrypt(response, eccPublicKeyBytes);
                if ("error".equals(pwd)) {
                    // On failure, errorCode becomes 200006 and pwd stays unset; on success,
                    // errorCode is 0 and the decrypted text becomes pwd.
                    entityModel.setErrorCode(200006);
                    LogUtil.e(TAG, "decrypt error");
                } else {
                    entityModel.setErrorCode(0);
                    entityModel.setPwd(pwd);
                }
            } else {
                Map<String, Object> map = XmlParser.loadXmlToMap(response);
                // Optional fields are copied only when errorCode is 0 and their key is present, so
                // a failed reply carries just the error code.
                int errorCode = NumberParser.parseObjectNum(map.get("errorCode"));
                entityModel.setErrorCode(errorCode);
                if (errorCode == 0) {
                    if (map.get("pwd") != null) {
                        entityModel.setPwd(map.get("pwd").toString());
                    }
                    if (map.get("hash") != null) {
                        entityModel.setHash(map.get("hash").toString());
                    }
                    if (map.get(NODE_ITER) != null) {
                        entityModel.setIter(NumberParser.parseObjectNum(map.get(NODE_ITER)));
                    }
                    if (map.get(NODE_HMACLEN) != null) {
                        entityModel.setHmacLen(NumberParser.parseObjectNum(map.get(NODE_HMACLEN)));
                    }
                }
            }
        }
        return entityModel;
    }
}
