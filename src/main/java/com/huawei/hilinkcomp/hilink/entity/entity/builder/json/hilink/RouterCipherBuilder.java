/*
 * Requests the router's remote configuration with an empty body and parses the reply into a
 * RouterCipherModel. The parsing is done by a static method that other code can call without a
 * builder.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.json.FastJsonUtils;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCipherModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 获取路由加密类型
 *
 */
public class RouterCipherBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6786804567749195388L;

    private static final String TAG = "RouterCipherBuilder";

    /**
     * 构造函数
     */
    public RouterCipherBuilder() {
        uri = "/api/system/remote_cfg";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xmlResult) {
        return parseResponse(xmlResult);
    }

    /**
     * 解析设备返回的安全等级
     *
     * @param xmlResult 设备返回的安全等级
     * @return 设备返回的安全等级实体类
     */
    public static RouterCipherModel parseResponse(String xmlResult) {
        // A successful parse forces errorCode to 0, so any errorCode value parsed from the reply
        // is overwritten.
        if (!TextUtils.isEmpty(xmlResult)) {
            RouterCipherModel baseEntityModel = FastJsonUtils
                    .parseObject(xmlResult, RouterCipherModel.class);
            if (baseEntityModel != null) {
                baseEntityModel.errorCode = 0;
                return baseEntityModel;
            }
        }
        // Reached for an empty or null reply, or when parsing yields null. In these cases the
        // caller gets a non-null default model.
        LogUtil.i(TAG, "parseResponse got default");
        return new RouterCipherModel();
    }
}
