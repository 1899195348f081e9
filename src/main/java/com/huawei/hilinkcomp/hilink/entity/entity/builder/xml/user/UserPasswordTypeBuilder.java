/*
 * Fetches the password type from /api/user/password with an empty body and maps every reply
 * element onto a UserPasswordTypeEntityModel through the shared entity parser.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordTypeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 获取密码类型build
 */
public class UserPasswordTypeBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8071981017966432976L;

    public UserPasswordTypeBuilder() {
        this.uri = "/api/user/password";
        // The same path as the change-password request, but this builder only reads; it is flagged
        // as a mixed-guide MBB request.
        setMixGuideMbbRequest();
    }

    @Override
    public String makeRequestStream() {
        // The query needs no body.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        BaseEntityModel model = new UserPasswordTypeEntityModel();
        if (!TextUtils.isEmpty(responseString)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(responseString);
            // Which fields get filled is left to Parser.setEntityValue; an empty reply leaves the
            // model at defaults.
            Parser.setEntityValue(map, model);
        }
        return model;
    }
}
