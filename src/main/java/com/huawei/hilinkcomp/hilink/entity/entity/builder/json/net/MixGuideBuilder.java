/*
 * Fetches mix-guide recommendation data: the request body is an empty string and the reply is
 * turned into a MixGuideEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MixGuideEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 指导推荐单推接口
 *
 */
public class MixGuideBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8020961745614876942L;

    public MixGuideBuilder() {
        this.uri = "/api/system/mixguide";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        BaseEntityModel tmpEntity = new MixGuideEntityModel();

        if (TextUtils.isEmpty(responseStream)) {
            return tmpEntity;
        }

        // The error code is read first, so the full FastJson parse runs only for a successful
        // reply (code 0). On any other code the empty model created above is kept, and only its
        // errorCode is set.
        int errorCode = JsonParser.getErrorCode(responseStream, "");
        if (errorCode == 0) {
            tmpEntity = FastJsonUtils.parseObject(responseStream, MixGuideEntityModel.class);
        }
        // Guards the case where parseObject returns null; null is then returned as is.
        if (tmpEntity != null) {
            tmpEntity.errorCode = errorCode;
        }
        return tmpEntity;
    }

}
