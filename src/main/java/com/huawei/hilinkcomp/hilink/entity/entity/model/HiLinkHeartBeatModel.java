/*
 * Holds one boolean flag, false until setAppAlive(true) is called; the field app_alive is exposed
 * as appAlive through its accessors.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class HiLinkHeartBeatModel extends BaseEntityModel {
    private static final long serialVersionUID = -3732440351099008863L;

    private boolean app_alive = false;

    public HiLinkHeartBeatModel() {
    }

    public boolean isAppAlive() {
        return app_alive;
    }

    public void setAppAlive (final boolean app_alive) {
        this.app_alive = app_alive;
    }
}
