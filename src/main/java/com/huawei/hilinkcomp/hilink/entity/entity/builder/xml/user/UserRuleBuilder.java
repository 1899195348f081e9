/*
 * Fetches the password-change rules from /api/user/rule and maps the XML reply onto a
 * UserRuleModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserRuleModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 获取后台修改密码规则数据
 */
public class UserRuleBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8954311776584085403L;

    public UserRuleBuilder() {
        // The device flags set by other user builders are not set here.
        this.uri = "/api/user/rule";
    }

    @Override
    public String makeRequestStream() {
        // The rule query sends no body.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        UserRuleModel entity = new UserRuleModel();
        if (!TextUtils.isEmpty(responseString)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(responseString);
            // All reply elements go to Parser.setEntityValue; an empty reply returns a default
            // UserRuleModel.
            Parser.setEntityValue(map, entity);
        }
        return entity;
    }
}
