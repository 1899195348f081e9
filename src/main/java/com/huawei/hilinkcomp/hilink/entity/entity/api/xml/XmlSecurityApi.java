/*
 * Reads and writes the Double Net switch and reads the security bridge mode, each as one GET or
 * POST on the shared Entity instance with default builder settings. No state is kept between
 * calls.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.api.xml;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.security.SecurityBridgeModeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan.DoubleNetFeatureSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DoubleNetFeatureSwitchModel;

/**
 * 安全相关API接口封装类
 *
 */
public class XmlSecurityApi {
    /**
     * Only static methods are offered, so the class cannot be instantiated.
     */
    private XmlSecurityApi() {}

    /**
     * 获取Double Net开关
     *
     * @param callback         EntityResponseCallback
     */
    public static void getDoubleNetFeatureSwitch(EntityResponseCallback callback) {
        // The no-argument DoubleNetFeatureSwitchBuilder makes this a read.
        // setDoubleNetFeatureSwitch posts through the same class constructed with a model.
        Entity.getIentity().hiLinkGet(new DoubleNetFeatureSwitchBuilder(), callback);
    }

    /**
     * 获取安全桥接模式
     *
     * @param callback EntityResponseCallback
     */
    public static void getSecurityBridgeMode(EntityResponseCallback callback) {
        // Reads the bridge mode with default builder settings, with no setter in this class.
        Entity.getIentity().hiLinkGet(new SecurityBridgeModeBuilder(), callback);
    }

    /**
     * 设置Double Net开关
     *
     * @param doubleNetFeatureSwitchModel DoubleNetFeatureSwitchModel
     * @param callback                    EntityResponseCallback
     */
    public static void setDoubleNetFeatureSwitch(DoubleNetFeatureSwitchModel doubleNetFeatureSwitchModel,
                                                  EntityResponseCallback callback) {

        // Passing the model to the constructor turns the switch builder into a write. The reply
        // goes only to the callback.
        Entity.getIentity().hiLinkPost(new DoubleNetFeatureSwitchBuilder(doubleNetFeatureSwitchModel), callback);
    }
}
