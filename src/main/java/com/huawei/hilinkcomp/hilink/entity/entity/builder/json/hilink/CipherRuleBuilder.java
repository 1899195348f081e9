/*
 * Requests the password-rule endpoint with an empty body, turns the JSON reply into a
 * CipherRuleEntityModel, and copies the reply's error code onto it.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.model.CipherRuleEntityModel;

/**
 * 密码规则
 *
 */
public class CipherRuleBuilder extends BaseBuilder {
    private static final long serialVersionUID = -8728840907447667642L;

    public CipherRuleBuilder() {
        uri = "/api/system/pwdrule";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xmlResult) {
        // An empty or null reply returns a default model instead of being parsed.
        if (TextUtils.isEmpty(xmlResult)) {
            return new CipherRuleEntityModel();
        }
        CipherRuleEntityModel cipherRuleEntityModel = FastJsonUtils.parseObject(xmlResult,
                CipherRuleEntityModel.class);

        // When parsing yields null, that null is returned unchanged. Otherwise the error code is
        // read again from the same raw string and stored on the parsed model.
        if (cipherRuleEntityModel != null) {
            cipherRuleEntityModel.errorCode = JsonParser.getErrorCode(xmlResult, "");
        }
        return cipherRuleEntityModel;
    }
}
