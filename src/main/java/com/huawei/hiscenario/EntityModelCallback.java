package com.huawei.hiscenario;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * Callback for EntityModel.
 */
public interface EntityModelCallback {

    /**
     * Called with the entity model.
     *
     * @param entityModel entity model
     */
    void onModelReady(BaseEntityModel entityModel);
}
