/*
 * Sends a used-traffic figure to "/api/monitoring/set-traffic" as XML and reads back only
 * errorCode into a BasePostEntityModel. There is no no-argument constructor and no timeout is set
 * here.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetTrafficUsedEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 已用网络流量外部设置
 */
public class NetTrafficUsedBuilder extends BaseBuilder {
    private static final long serialVersionUID = -9125089824551293724L;

    /**
     * Null when the constructor received null or another model type, in which case the request
     * body is empty.
     */
    private NetTrafficUsedEntityModel mEntity = null;

    public NetTrafficUsedBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/monitoring/set-traffic";
        if (entity instanceof NetTrafficUsedEntityModel) {
            mEntity = (NetTrafficUsedEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        String requestStream = "";
        // With no matching entity the body is empty, yet the same endpoint and response handling
        // are still used.
        if (mEntity != null) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("current_package_used", mEntity.getCurrentPackageUsed());
            requestStream = XmlParser.toXml(map);
        }
        return requestStream;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stringEntity) {
        // Unlike the two-form builders, the reply is always read into a BasePostEntityModel
        // regardless of mEntity.
        BaseEntityModel entityModel = new BasePostEntityModel();
        if (!TextUtils.isEmpty(stringEntity)) {
            Map<String, Object> mapResult = XmlParser.loadXmlToMap(stringEntity);
            int errorCode = NumberParser.parseObjectNum(mapResult.get("errorCode"));
            entityModel.errorCode = errorCode;
        }
        return entityModel;
    }
}
