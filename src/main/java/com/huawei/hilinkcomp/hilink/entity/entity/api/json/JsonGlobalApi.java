/*
 * Reads and writes the app-accelerate setting and reads the global module switches, passing a
 * builder and the caller's callback to Entity.getIentity().
 */
package com.huawei.hilinkcomp.hilink.entity.entity.api.json;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.app.AppAccelerateControlBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global.GlobalModuleSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppAccelerateSettingEntity;

public class JsonGlobalApi {
    private JsonGlobalApi() {
    }

    public static void getAppAccelerateSetting(EntityResponseCallback callback) {
        Entity.getIentity().hiLinkGet(new AppAccelerateControlBuilder(), callback);
    }

    public static void getGlobalModuleSwitch(EntityResponseCallback callback) {
        GlobalModuleSwitchBuilder builder = new GlobalModuleSwitchBuilder();
        // The builder is marked as a home-device request here. JsonDeviceFeatureApi reads with the
        // same GlobalModuleSwitchBuilder class but without this flag.
        builder.setIsHomeDevice(true);
        Entity.getIentity().hiLinkGet(builder, callback);
    }

    public static void setAppAccelerateSetting(AppAccelerateSettingEntity entity, EntityResponseCallback callback) {
        // This uses the same builder class as the getter, and passing the entity turns the request
        // into a post of that setting.
        Entity.getIentity().hiLinkPost(new AppAccelerateControlBuilder(entity), callback);
    }
}
