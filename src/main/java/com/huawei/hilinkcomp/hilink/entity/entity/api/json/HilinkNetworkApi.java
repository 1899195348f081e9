/*
 * Gives static entry points that each build one request builder and pass it, with the caller's
 * callback, to the shared object from Entity.getIentity(). Reads use hiLinkGet and writes use
 * hiLinkPost. Getters build a builder with no arguments, and setters pass their model to the
 * builder's constructor. No method returns a value, so results reach the caller only through the
 * callback.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.api.json;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.builder.homedevice.HiLinkSetupStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.CipherRuleBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkAutoUpgradeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiWlanDbhoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkAutoUpgradeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanDbhoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupStatusEntityModel;

public class HilinkNetworkApi {
    /**
     * A private constructor means the class is used only through its static methods.
     */
    private HilinkNetworkApi() {
    }

    public static void getAutoUpgrade(EntityResponseCallback callback) {
        Entity.getIentity().hiLinkGet(new HiLinkAutoUpgradeBuilder(), callback);
    }

    public static void getCipherRuleCapabilities(EntityResponseCallback callback) {
        Entity.getIentity().hiLinkGet(new CipherRuleBuilder(), callback);
    }

    public static void getWlanWifiModelStatus(EntityResponseCallback callback) {
        Entity.getIentity().hiLinkGet(new WifiWlanDbhoBuilder(), callback);
    }

    /**
     * The same HiLinkAutoUpgradeBuilder class serves getAutoUpgrade without a model and this post
     * with one.
     */
    public static void setAutoUpgrade(HiLinkAutoUpgradeIoEntityModel entityModel, EntityResponseCallback callback) {
        Entity.getIentity().hiLinkPost(new HiLinkAutoUpgradeBuilder(entityModel), callback);
    }

    public static void setHiLinkSetupStatus(HiLinkSetupStatusEntityModel entityModel, EntityResponseCallback callback) {
        HiLinkSetupStatusBuilder builder = new HiLinkSetupStatusBuilder(entityModel);
        // Only this method in the class switches its builder to the LOCAL request adapter before
        // sending. Without this line, the builder keeps whatever adapter it starts with.
        builder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
        Entity.getIentity().hiLinkPost(builder, callback);
    }

    public static void setWlanWifiModelStatus(WlanDbhoIoEntityModel entityModel, EntityResponseCallback callback) {
        Entity.getIentity().hiLinkPost(new WifiWlanDbhoBuilder(entityModel), callback);
    }
}
