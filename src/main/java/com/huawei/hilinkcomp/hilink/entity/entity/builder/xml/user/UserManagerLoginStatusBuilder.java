/*
 * Requests the login state from /api/user/state-login with an empty body and maps the whole XML
 * reply onto a LoginStatusEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class UserManagerLoginStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -1953290664640955924L;

    public UserManagerLoginStatusBuilder() {
        this.uri = "/api/user/state-login";
        setMbbDevice(true);
        // Also marks the request as a mixed-guide MBB request, in addition to the MBB device flag.
        setMixGuideMbbRequest();
    }

    @Override
    public String makeRequestStream() {
        // The state query sends no body.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        BaseEntityModel entity = new LoginStatusEntityModel();
        if (!TextUtils.isEmpty(responseString)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(responseString);

            // The entire map is handed to Parser.setEntityValue, which decides which model fields
            // are filled.
            Parser.setEntityValue(map, entity);
        }
        return entity;
    }
}
