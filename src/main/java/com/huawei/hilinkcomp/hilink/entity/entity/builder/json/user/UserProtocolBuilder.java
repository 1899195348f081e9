/*
 * Sends the user's agreement choice for the user protocol and parses the reply into a
 * BasePostEntityModel. Both constructors set the same endpoint and a 30000 timeout; only the one
 * taking a UserProtocolModel supplies the agree value, so the other always yields an empty body.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.Parser;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserProtocolModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户授权协议
 */

public class UserProtocolBuilder extends BaseBuilder
{
    
    private static final long serialVersionUID = -2621356454070142932L;
    
    private static final int REQUEST_TIMEOUT = 30000;
    
    private static final int MAP_SIZE = 2;
    
    private UserProtocolModel entity;
    
    public UserProtocolBuilder() {
        uri = "/api/system/userprotocal";
        setTimeout(REQUEST_TIMEOUT);
    }
    
    @Override
    public String makeRequestStream() {
        // With no model the body is empty; otherwise it is a one-key JSON object holding agree.
        if (entity == null)
        {
            return "";
        }
        Map<String, Object> map = new HashMap<String, Object>(MAP_SIZE);
        map.put("agree", entity.getAgree());
        return JsonParser.toJson(map).toString();
    }
    
    @Override
    public BaseEntityModel makeResponseEntity(String jsonStr) {
        // The reply is read into a BasePostEntityModel rather than the UserProtocolModel used for
        // the request.
        BasePostEntityModel entity = new BasePostEntityModel();
        if (TextUtils.isEmpty(jsonStr))
        {
            return entity;
        }
        Map<String, Object> map = JsonParser.loadJsonToMap(jsonStr);
        // Parser.setEntityValue copies the reply map's values onto the returned model.
        Parser.setEntityValue(map, entity);
        return entity;
    }
    
    public UserProtocolBuilder(UserProtocolModel entity) {
        super(entity);
        uri = "/api/system/userprotocal";
        setTimeout(REQUEST_TIMEOUT);
        this.entity = entity;
    }
}
