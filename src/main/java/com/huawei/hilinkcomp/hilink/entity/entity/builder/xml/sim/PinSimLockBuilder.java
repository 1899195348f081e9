/*
 * Reads the SIM lock information from /api/pin/simlock with an empty request body and copies the
 * XML reply into a PinSimLockEntityModel. An empty or null reply gives a model with default
 * values.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sim;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 获取SIM卡信息
 */
public class PinSimLockBuilder extends BaseBuilder {
    private static final long serialVersionUID = 298314031338061909L;

    /**
     * 获取SIM卡信息
     */
    public PinSimLockBuilder() {
        super();
        uri = "/api/pin/simlock";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        // Created before the empty check, so callers always get a non-null model even when no
        // reply arrived.
        BaseEntityModel entity = new PinSimLockEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(response);
            Parser.setEntityValue(map, entity);
        }
        return entity;
    }

}
