/*
 * Builds the request and reads the reply for the bridge mode setting at /api/security/bridgemode.
 * A builder made with a SecurityBridgeModeEntityModel sends that model's bridge mode as a
 * one-element XML body; without one the body is empty. Each reply goes into a new
 * SecurityBridgeModeEntityModel: errorCode is read first, and the other fields are copied only
 * when it is zero.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.security;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SecurityBridgeModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 网桥模式
 */
public class SecurityBridgeModeBuilder extends BaseBuilder {
    private static final long serialVersionUID = 1L;
    /**
     * Set only by the entity constructor, and only when the model has this exact type; it stays
     * null after the no-argument constructor, which makes makeRequestStream return an empty body.
     */
    private SecurityBridgeModeEntityModel mEntity = null;

    /**
     * 网桥模式
     */
    public SecurityBridgeModeBuilder() {
        super();
        uri = "/api/security/bridgemode";
    }

    @Override
    public String makeRequestStream() {
        if (mEntity != null) {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("bridgemode", mEntity.getBridgeMode());
            return XmlParser.toXml(map);
        }
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        BaseEntityModel entity = new SecurityBridgeModeEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(response);
            entity.errorCode = NumberParser.parseObjectNum(map.get("errorCode"));
            // A plain "OK" reply has no data fields, so the entity comes back with errorCode 0 and
            // default values; any other reply with a zero errorCode is copied onto the entity.
            if (entity.errorCode == 0) {
                if (map.get("response") != null && "OK".equals(map.get("response").toString())) {
                    return entity;
                }
                Parser.setEntityValue(map, entity);
            }
        }
        return entity;
    }

    /**
     * 网桥模式
     *
     * @param entity 网桥模式
     */
    public SecurityBridgeModeBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/security/bridgemode";
        if (entity instanceof SecurityBridgeModeEntityModel) {
            mEntity = (SecurityBridgeModeEntityModel) entity;
        }
    }

}
