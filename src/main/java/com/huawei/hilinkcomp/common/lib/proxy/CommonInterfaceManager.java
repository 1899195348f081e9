/*
 * Gives business code the default account cipher by returning whatever
 * SecretKeyUtils.getDefaultAccountInfo yields, without caching or changing it.
 */
package com.huawei.hilinkcomp.common.lib.proxy;

import com.huawei.hilinkcomp.common.lib.utils.SecretKeyUtils;

/**
 * 业务层依赖的提供接口
 */
public class CommonInterfaceManager {

    private CommonInterfaceManager() {
    }

    /**
     * 获取缺省密码
     *
     * @return 缺省密码
     */
    public static String getDefaultCipher() {
        return SecretKeyUtils.getDefaultAccountInfo();
    }
}
