/*
 * A Runnable that passes a captured old and new CommonConfig to HomeManager.onConfigChanged, so
 * AiLifeCoreManager.init can send the change notice from a pool thread.
 */
package com.huawei.iotplatform.appcommon.openapi;

import cafebabe.HomeManager;

import com.huawei.iotplatform.appcommon.base.openapi.CommonConfig;

class AiLifeCoreManager$2 implements Runnable {
    public final AiLifeCoreManager manager;
    public final CommonConfig currentConfig;
    public final CommonConfig newConfig;

    /**
     * config is the configuration in effect before init and config2 the one being applied; the
     * manager reference is stored alongside them.
     */
    public AiLifeCoreManager$2(AiLifeCoreManager aiLifeCoreManager, CommonConfig config, CommonConfig config2) {
        this.manager = aiLifeCoreManager;
        this.currentConfig = config;
        this.newConfig = config2;
    }

    @Override
    public void run() {
        HomeManager.getInstance().onConfigChanged(currentConfig, newConfig);
    }
}
