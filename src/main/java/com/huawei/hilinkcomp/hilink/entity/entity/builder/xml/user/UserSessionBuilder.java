/*
 * Posts a keep value to /api/user/session and reads back the error code into a
 * BasePostEntityModel. The keep value comes from the wrapped UserSessionEntityModel. The request
 * is flagged both as an MBB device and as a mixed-guide MBB request.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.xml.XmlParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserSessionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.LinkedHashMap;
import java.util.Map;

public class UserSessionBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6447614837762768377L;

    /**
     * Null unless the constructor gets a UserSessionEntityModel; then the body is an empty string.
     */
    private UserSessionEntityModel mEntity = null;

    public UserSessionBuilder(BaseEntityModel entity) {
        super(entity);
        this.uri = "/api/user/session";
        setMbbDevice(true);
        if (entity instanceof UserSessionEntityModel) {
            mEntity = (UserSessionEntityModel) entity;
        }
        // Set after the entity is stored, so it applies whatever type the entity has.
        setMixGuideMbbRequest();
    }

    @Override
    public String makeRequestStream() {
        String xmlString = "";
        if (null != mEntity) {
            Map<String, Object> param = new LinkedHashMap<>();
            // The body has a single keep element.
            param.put("keep", mEntity.getKeep());
            xmlString = XmlParser.toXml(param);
        }
        return xmlString;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        BaseEntityModel entity = new BasePostEntityModel();
        if (!TextUtils.isEmpty(responseString)) {
            Map<String, Object> map = XmlParser.loadXmlToMap(responseString);
            // Unlike the other user builders, errorCode is parsed only when the element exists, so
            // a reply without it keeps the default code.
            Object obj = map.get("errorCode");
            if (null != obj) {
                entity.setErrorCode(NumberParser.parseObjectNum(obj));
            }
        }
        return entity;
    }
}
