package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback;

import com.huawei.iotplatform.security.e2esecurity.hichain.adapter.AbstractCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;

/**
 * 授权回调
 */
public interface AuthorizationCallback extends AbstractCallback {
    
    /**
     * 向设备添加授权信息
     *
     * @param identityInfo 设备信息
     * @param pin          设备配对码
     * @return 设备授权状态
     */
    boolean addAuthInfoToDevice(IdentityInfo identityInfo, String pin);
    
    /**
     * 获取 HomeId
     *
     * @return HomeId
     */
    String getHomeId();
    
    /**
     * 获取Pin码
     *
     * @return pin
     */
    String getPin();
}
