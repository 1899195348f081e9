/*
 * Reads cradle DHCP settings with an empty request body and maps the XML reply onto a
 * DhcpSettingsEntity.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.cradle;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DhcpSettingsEntity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.Map;

/**
 * 获取cradle的DHCP相关Builder
 */
public class DhcpSettingsBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8504112454014083210L;

    public DhcpSettingsBuilder() {
        uri = "/api/dhcp/settings";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    /**
     * 构建出参报文的entity
     *
     * @param responseStream 返回码
     * @return model
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        BaseEntityModel model = new DhcpSettingsEntity();

        if (!TextUtils.isEmpty(responseStream)) {
            Map map = XmlParser.loadXmlToMap(responseStream);

            // errorCode is parsed first, so it is set even when the copy below is skipped.
            model.errorCode = NumberParser.parseObjectNum(map.get("errorCode"));

            // Same rule as CradleBasicInfoBuilder: tags are copied unless errorCode is 0 and
            // response is exactly OK. For example, errorCode 0 with response OK gives a model
            // carrying only errorCode. A reply with no response tag is copied in full.
            if (model.errorCode != 0 || map.get("response") == null || !"OK".equals(map.get("response").toString())) {
                Parser.setEntityValue(map, model);
            }
        }
        return model;
    }
}
