/*
 * Builds the logout request for /api/user/logout from a LogoutEntityModel's Logout value and reads
 * back only the error code. The reply goes into a generic BasePostEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LogoutEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserLogoutBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6483154192554381525L;

    /**
     * Stays null for any other entity type, and the request body is then empty.
     */
    private LogoutEntityModel mEntity = null;

    public UserLogoutBuilder(BaseEntityModel entity) {
        super(entity);
        this.uri = "/api/user/logout";
        if (entity instanceof LogoutEntityModel) {
            mEntity = (LogoutEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        if (null == mEntity) {
            return "";
        }
        Map<String, Object> param = new LinkedHashMap<>();
        // The body holds a single Logout element taken from the entity.
        param.put("Logout", mEntity.getLogout());
        return XmlParser.toXml(param);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        BaseEntityModel model = new BasePostEntityModel();
        // With an empty reply the error code is left at the model's default.
        if (!TextUtils.isEmpty(responseString)) {
            Map<String, Object> xmlMap = XmlParser.loadXmlToMap(responseString);
            model.setErrorCode(NumberParser.parseObjectNum(xmlMap.get("errorCode")));
        }
        return model;
    }
}
