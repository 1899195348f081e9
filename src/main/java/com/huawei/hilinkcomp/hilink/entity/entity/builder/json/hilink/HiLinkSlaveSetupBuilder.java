/*
 * Sends the hilink_allow flag, and optionally a user password, to the slave_setup endpoint and
 * reads the reply into a BaseEntityModel. When a password is present, the constructor switches to
 * the ECC form of the endpoint if ECC encryption is needed. makeRequestStream then encrypts the
 * JSON with ECC, or with the RESTful cipher when only that is supported. Without a password, the
 * body is plain JSON.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkSlaveSetUpRequestModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 帮配建造器
 *
 */
public class HiLinkSlaveSetupBuilder extends BaseBuilder {
    private static final long serialVersionUID = -1422813315327133724L;

    private static final int INIT_SIZE = 2;

    private HiLinkSlaveSetUpRequestModel entityModel;

    /**
     * 构造器
     *
     * @param entityModel 实体类
     */
    public HiLinkSlaveSetupBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        uri = "/api/hilink/slave_setup";

        if (entityModel instanceof HiLinkSlaveSetUpRequestModel) {
            this.entityModel = (HiLinkSlaveSetUpRequestModel) entityModel;
        }

        // The ECC endpoint is chosen only when a non-empty password exists and CommonUtil reports
        // that ECC is needed. This matches the first encryption branch of makeRequestStream.
        if (this.entityModel != null && !TextUtils.isEmpty(this.entityModel.getUserCipher())
                && CommonUtil.isNeedEccEncrypt()) {
            uri = MbbEccPublicKeyUtil.initEccUri("/api/hilink/slave_setup", 2);
        }
    }

    /**
     * 拼接JSON字符串
     *
     * @return JSON字符串
     */
    @Override
    public String makeRequestStream() {
        Map<String, Object> jsonDatas = new HashMap<>(INIT_SIZE);
        if (entityModel != null) {
            jsonDatas.put("hilink_allow", entityModel.isHiLinkAllow());

            String userCipher = entityModel.getUserCipher();
            // The userpassword key is left out entirely when the password is empty or null.
            if (!TextUtils.isEmpty(userCipher)) {
                jsonDatas.put("userpassword", userCipher);
            }
        }
        String stream = JsonParser.toJson(jsonDatas, "add").toString();

        // Without a model or password, the plain JSON is returned unencrypted, whatever the
        // encryption settings are.
        if (entityModel == null || TextUtils.isEmpty(entityModel.getUserCipher())) {
            return stream;
        }

        // ECC takes priority over the RESTful cipher. Only the RESTful branch sets the post
        // encryption type to 1 before encrypting.
        if (CommonUtil.isNeedEccEncrypt()) {
            return MbbEccPublicKeyUtil.getEccEncryptData(stream);
        } else if (CommonUtil.getIsSupportEncrypt()) {
            setPostEncryptType(1);
            return CommonUtil.encryptRestful(stream);
        }
        return stream;
    }

    /**
     * 解析响应数据
     *
     * @param xmlResult 响应字符串
     * @return 实体类
     */
    @Override
    public BaseEntityModel makeResponseEntity(String xmlResult) {
        BaseEntityModel entityModel = new BaseEntityModel();
        if (!TextUtils.isEmpty(xmlResult)) {
            Map<String, Object> responseData = JsonParser
                    .loadJsonToMap(xmlResult);
            Parser.setEntityValue(responseData, entityModel);
        }
        return entityModel;
    }
}
