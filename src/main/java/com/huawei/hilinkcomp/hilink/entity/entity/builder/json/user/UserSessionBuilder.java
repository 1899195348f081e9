/*
 * Sends a heartbeat request with an empty body and reads only the error code from the reply,
 * returning it in a BasePostEntityModel; empty reply text gives a model with the default error
 * code.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;

import java.util.Map;

/**
 * 
 * 心跳接口
 */
public class UserSessionBuilder extends BaseBuilder
{
    
    private static final long serialVersionUID = -743541515617461597L;
    
    public UserSessionBuilder() {
        this.uri = "/api/system/heartbeat";
    }
    
    @Override
    public String makeRequestStream() {
        return "";
    }
    
    @Override
    public BaseEntityModel makeResponseEntity(String jsonStr) {
        BasePostEntityModel entity = new BasePostEntityModel();
        if (TextUtils.isEmpty(jsonStr))
        {
            return entity;
        }
        Map<String, Object> map = JsonParser.loadJsonToMap(jsonStr);
        // Any other keys in the reply are ignored; NumberParser turns the errorCode object into a
        // number.
        Object errorCode = map.get("errorCode");
        entity.errorCode = NumberParser.parseObjectNum(errorCode);
        
        return entity;
    }
}
