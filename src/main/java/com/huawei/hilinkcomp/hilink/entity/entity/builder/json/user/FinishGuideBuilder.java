/*
 * Posts the admin password that completes the WAN guide and reads back only the error code. The
 * uri comes from MbbEccPublicKeyUtil.initRouterEccUri. makeRequestStream picks one of three body
 * forms by checking two CommonUtil flags in a fixed order.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.FinishGuideEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.HashMap;
import java.util.Map;

/**
 * FinishGuideBuilder
 *
 */

public class FinishGuideBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3135308152201721756L;
    private static final int MAP_SIZE = 2;
    private FinishGuideEntityModel entityModel;

    /**
     * FinishGuideBuilder constructor
     *
     * @param entityModel entityModel
     */
    public FinishGuideBuilder(FinishGuideEntityModel entityModel) {
        super(entityModel);
        this.uri = MbbEccPublicKeyUtil.initRouterEccUri("/api/system/wanguiderules", MAP_SIZE);
        this.entityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        String requestStreamStr = "";
        // A null model yields an empty body.
        if (entityModel == null) {
            return requestStreamStr;
        }
        Map<String, Object> attributeMap = new HashMap<String, Object>(MAP_SIZE);
        attributeMap.put("upassword", entityModel.getPassword()); // 管理员密码
        // ECC is checked first, so when both flags hold, the ECC form wins. The JSON built with
        // the "update" argument is passed to MbbEccPublicKeyUtil.getEccEncryptData.
        if (CommonUtil.isNeedEccEncrypt()) {
            requestStreamStr = JsonParser.toJson(attributeMap, "update").toString();
            return MbbEccPublicKeyUtil.getEccEncryptData(requestStreamStr);
        } else if (CommonUtil.getIsSupportEncrypt()) {
            requestStreamStr = JsonParser.toJson(attributeMap, "update").toString();
            // This branch calls setPostEncryptType(1) before encrypting with
            // CommonUtil.encryptRestful; the ECC branch does not make that call.
            setPostEncryptType(1);
            return CommonUtil.encryptRestful(requestStreamStr);
        }
        // When neither flag holds, the JSON is sent without any encryption step.
        requestStreamStr = JsonParser.toJson(attributeMap, "update").toString();
        return requestStreamStr;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        // Only errorCode is read from the reply; no other keys are copied onto the model.
        BaseEntityModel tmpEntity = new FinishGuideEntityModel();
        if (!TextUtils.isEmpty(responseStream)) {
            Map<String, Object> attributeMap = JsonParser.loadJsonToMap(responseStream);
            tmpEntity.errorCode = NumberParser.parseObjectNum(attributeMap.get("errorCode"));
        }
        return tmpEntity;
    }
}
