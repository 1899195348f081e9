package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 旧路由上网配置学习请求的应答：只带错误码
 */
public class SetWanLearnConfigEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    /**
     * Reads and writes the inherited errorCode field under the name ErrCode.
     */
    public int getErrCode() {
        return errorCode;
    }

    public void setErrCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
