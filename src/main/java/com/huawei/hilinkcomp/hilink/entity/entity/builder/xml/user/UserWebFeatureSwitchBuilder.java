/*
 * Fetches web feature switches from /api/user/web-feature-switch with an empty body and maps the
 * reply onto a UserWebFeatureSwitchEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserWebFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class UserWebFeatureSwitchBuilder extends BaseBuilder {

    private static final long serialVersionUID = -3005006377249170250L;

    public UserWebFeatureSwitchBuilder() {
        this.uri = "/api/user/web-feature-switch";
    }

    @Override
    public String makeRequestStream() {
        // Read-only query; nothing is posted.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        BaseEntityModel entity = new UserWebFeatureSwitchEntityModel();
        if (!TextUtils.isEmpty(responseString)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(responseString);

            // Parser.setEntityValue gets the whole reply map; when the reply is empty, the model
            // keeps its defaults.
            Parser.setEntityValue(map, entity);
        }
        return entity;
    }
}
