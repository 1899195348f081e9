/*
 * Handles "/api/online-update/configuration" in two forms selected by
 * mOnlineUpdateConfigurationModel. With that model, makeRequestStream sends autoUpdateInterval,
 * server_force_enable and not_need_login as XML and makeResponseEntity returns only errorCode in a
 * BasePostEntityModel. Without it, the body is empty and the reply map is passed to
 * Parser.setEntityValue with a new OnlineUpdateConfigurationModel. Only the no-argument
 * constructor calls setMixGuideMbbRequest.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.onlineupdate;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateConfigurationModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 在线配置
 *
 */
public class OnlineUpdateConfigurationBuilder extends BaseBuilder {
    private static final long serialVersionUID = -2505032026339527173L;

    /**
     * Null when the builder was made without an entity or with another type; that selects the
     * query form in both methods.
     */
    private OnlineUpdateConfigurationModel mOnlineUpdateConfigurationModel = null;

    public OnlineUpdateConfigurationBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/online-update/configuration";
        if (entity instanceof OnlineUpdateConfigurationModel) {
            mOnlineUpdateConfigurationModel = (OnlineUpdateConfigurationModel) entity;
        }
    }

    public OnlineUpdateConfigurationBuilder() {
        uri = "/api/online-update/configuration";
        // Called only in this constructor, so builders created with an entity do not get this
        // setting.
        setMixGuideMbbRequest();
    }

    @Override
    public String makeRequestStream() {
        String requestStream = "";
        // Returning early keeps the body empty in query form.
        if (mOnlineUpdateConfigurationModel == null) {
            return requestStream;
        }

        Map<String, Object> stringObjectMap = new HashMap<String, Object>();
        stringObjectMap.put("autoUpdateInterval", mOnlineUpdateConfigurationModel.getAutoUpdateInterval());
        stringObjectMap.put("server_force_enable", mOnlineUpdateConfigurationModel.getServerForceEnable());
        stringObjectMap.put("not_need_login", mOnlineUpdateConfigurationModel.getNotNeedLogin());
        requestStream = XmlParser.toXml(stringObjectMap);
        return requestStream;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stringEntity) {
        // Query form: a new model is filled from the reply map; an empty reply returns it with
        // default values.
        if (mOnlineUpdateConfigurationModel == null) {
            OnlineUpdateConfigurationModel onlineUpdateConfigurationModel = new OnlineUpdateConfigurationModel();
            if (!TextUtils.isEmpty(stringEntity)) {
                Map<String, Object> mapResult = XmlParser.loadXmlToMap(stringEntity);
                Parser.setEntityValue(mapResult, onlineUpdateConfigurationModel);
            }
            return onlineUpdateConfigurationModel;
        }
        // Submit form: only errorCode is copied, and it stays at its default when the reply is
        // empty.
        BaseEntityModel entityModel = new BasePostEntityModel();
        if (!TextUtils.isEmpty(stringEntity)) {
            Map<String, Object> mapResult = XmlParser.loadXmlToMap(stringEntity);
            int errorCode = NumberParser.parseObjectNum(mapResult.get("errorCode"));
            entityModel.errorCode = errorCode;
        }
        return entityModel;
    }
}
