package com.huawei.hilinkcomp.hilink.entity.callback;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Callback that receives a parsed entity model as the response.
 */
public interface EntityResponseCallback {
    /**
     * call when response.
     *
     * @param response response of entity
     */
    void onResponse(BaseEntityModel response);
}
