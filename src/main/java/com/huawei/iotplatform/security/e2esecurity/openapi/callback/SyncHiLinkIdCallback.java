package com.huawei.iotplatform.security.e2esecurity.openapi.callback;

import java.util.Set;

/**
 * 同步后台HiLinkID到本地
 *
 */
public interface SyncHiLinkIdCallback {
    /**
     * 同步结果回调
     *
     * @param code 结果码
     */
    void onFinished(int code);
    
    /**
     * 删除deviceId列表的表项
     *
     * @param deviceIdSet 需要删除的字段
     * @return 是否操作成功
     */
    boolean deleteDevices(Set<String> deviceIdSet);
}
