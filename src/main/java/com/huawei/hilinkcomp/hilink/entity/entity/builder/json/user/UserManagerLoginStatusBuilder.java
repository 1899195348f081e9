/*
 * Queries the user account list with an empty request body and parses the JSON array reply into a
 * LoginStatusEntityModel holding an error code and the users.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.List;

public class UserManagerLoginStatusBuilder extends BaseBuilder
{
    
    private static final long serialVersionUID = -2189815356828501777L;
    
    public UserManagerLoginStatusBuilder() {
        this.uri = "/api/system/useraccount";
    }
    
    @Override
    public String makeRequestStream() {
        return "";
    }
    
    @Override
    public BaseEntityModel makeResponseEntity(String jsonStr) {
        LoginStatusEntityModel entity = new LoginStatusEntityModel();
        if (TextUtils.isEmpty(jsonStr))
        {
            return entity;
        }
        // The reply is a JSON array whose last element is taken as the error code, so the code and
        // the user entries share one array.
        List<Object> mapList = JsonParser.loadJsonToList(jsonStr);
        Object object = mapList.get(mapList.size() - 1);
        entity.errorCode = NumberParser.parseObjectNum(object);// 坚决先确保errorCode有效
        // The same text is parsed a second time as UserInfo objects; they are appended to the
        // model's existing list, and nothing is added if either the list or the parse result is
        // null.
        List<LoginStatusEntityModel.UserInfo> users =
            FastJsonUtils.parseArray(jsonStr, LoginStatusEntityModel.UserInfo.class);
        if (entity.getUserList() != null && users != null)
        {
            entity.getUserList().addAll(users);
        }
        return entity;
    }
}
