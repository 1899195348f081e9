/*
 * Reads the connected-station information endpoint. The request body is always empty, and Parser
 * copies the reply XML field by field into a new WifiStationInformationEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiStationInformationEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 连接终端信息
 *
 */
public class WifiStationInformationBuilder extends BaseBuilder {
    private static final long serialVersionUID = 4320002803960220605L;

    /**
     * WifiStationInformationBuilder
     */
    public WifiStationInformationBuilder() {
        uri = "/api/wlan/station-information";
    }

    /**
     * makeRequestStream
     *
     * @return String
     */
    @Override
    public String makeRequestStream() {
        String result = "";
        return result;
    }

    /**
     * makeResponseEntity
     *
     * @param xml String
     * @return BaseEntityModel
     */
    @Override
    public BaseEntityModel makeResponseEntity(String xml) {
        BaseEntityModel entity = new WifiStationInformationEntityModel();
        // An empty or null reply yields an unfilled model. No errorCode check is made, so Parser
        // receives the whole parsed map.
        if (TextUtils.isEmpty(xml)) {
            return entity;
        }
        Map<String, Object> map = XmlParser.loadXmlToMap(xml);
        Parser.setEntityValue(map, entity);
        return entity;
    }
}
