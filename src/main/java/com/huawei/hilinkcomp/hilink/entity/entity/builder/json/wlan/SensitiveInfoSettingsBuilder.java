/*
 * Requests sensitive information for a module from the pwd endpoint and decodes the reply. The
 * request always names the module, and it adds nonce and hmac_len only when the ECC encryption
 * capability is absent. On a zero error code, the reply's pwd is AES-GCM decrypted with the ECC
 * public key bytes when ECC encryption is supported, and hash, iter and hmac_len are copied onto
 * the response model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CryptParameters;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbAesGcmUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取路由器敏感信息
 */
public class SensitiveInfoSettingsBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5142357111743946498L;

    private static final String TAG = "SensitiveInfoSettingsBuilder";

    private static final int MAP_SIZE = 2;

    private static final String RESULT_EMPTY = "";

    private static final String RESULT_KEY_CIPHER = "pwd";

    private static final String RESULT_KEY_HASH = "hash";

    private static final String RESULT_KEY_ITER = "iter";

    private static final String RESULT_KEY_HMACLEN = "hmac_len";

    private SensitiveInfoRequestEntityModel entityModel;

    public SensitiveInfoSettingsBuilder(SensitiveInfoRequestEntityModel e) {
        super(e);
        uri = MbbEccPublicKeyUtil.initEccUri("/api/system/pwd", 0);
        this.entityModel = e;
    }

    @Override
    public String makeRequestStream() {
        // Without a model, the body is an empty string rather than a JSON object.
        if (entityModel == null) {
            return RESULT_EMPTY;
        }
        Map<String, Object> map = new HashMap<>(MAP_SIZE);
        map.put("module", entityModel.getModule());

        if (!CommonUtil.isSupportEccEncryptCapability()) {
            map.put("nonce", entityModel.getNonce());
            map.put("hmac_len", entityModel.getHmacLen());
        }
        return JsonParser.toJson(map).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String rsp) {
        SensitiveInfoResponseEntityModel e = new SensitiveInfoResponseEntityModel();
        if (TextUtils.isEmpty(rsp)) {
            return e;
        }
        Map<String, Object> map = JsonParser.loadJsonToMap(rsp);
        e.errorCode = NumberParser.parseObjectNum(map.get("errorCode"));
        // Any non-zero error code leaves pwd, hash, iter and hmac_len at the model's defaults.
        if (e.errorCode == 0) {
            Object pwdObj = map.get(RESULT_KEY_CIPHER);
            String pwdResult = pwdObj == null ? RESULT_EMPTY :
                map.get(RESULT_KEY_CIPHER).toString();
            // Decryption is tried only for a non-empty pwd when ECC encryption is supported;
            // otherwise the value is stored as received.
            if (!TextUtils.isEmpty(pwdResult) && CommonUtil.isSupportEccEncrypt()) {
                String pwdDecrypt = MbbAesGcmUtil.mbbDeviceAesGcmDecrypt(pwdResult,
                    CryptParameters.getEccPublicKeyBytes());
                // The decrypt helper signals failure with the literal string "error". That result
                // becomes an empty pwd and a warning instead of being stored.
                if ("error".equals(pwdDecrypt)) {
                    LogUtil.w(TAG, "decrypt error");
                    e.setPwd(RESULT_EMPTY);
                } else {
                    e.setPwd(pwdDecrypt);
                }
            } else {
                e.setPwd(pwdResult);
            }
            e.setHash(map.get(RESULT_KEY_HASH) != null ? map.get(RESULT_KEY_HASH).toString() : RESULT_EMPTY);
            e.setIter(NumberParser.parseObjectNum(map.get(RESULT_KEY_ITER)));
            Object hmacLenVal = map.get(RESULT_KEY_HMACLEN);
            // A missing hmac_len becomes -1, so it stays distinct from any value the router sent;
            // for example, an absent key gives -1, while 32 gives 32.
            int hmacLen = hmacLenVal == null ? -1 : NumberParser.parseObjectNum(hmacLenVal);
            e.setHmacLen(hmacLen);
        }
        return e;
    }
}
