/*
 * Reads the cradle's dial status by sending an empty body and copying every tag of the XML reply
 * onto a CradleStatusInfoEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.cradle;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 获取拨号状态和拨号成功状态Builder
 */
public class CradleStatusInfoBuilder extends BaseBuilder {

    private static final long serialVersionUID = 4195627256350262660L;

    public CradleStatusInfoBuilder() {
        uri = "/api/cradle/status-info";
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
        CradleStatusInfoEntityModel model = new CradleStatusInfoEntityModel();

        // errorCode is not parsed here. Whatever tags the reply holds, including those of an error
        // reply, are mapped straight onto the model. An empty or null reply returns the blank
        // model.
        if (!TextUtils.isEmpty(responseStream)) {
            Map map = XmlParser.loadXmlToMap(responseStream);
            Parser.setEntityValue(map, model);
        }
        return model;
    }
}
