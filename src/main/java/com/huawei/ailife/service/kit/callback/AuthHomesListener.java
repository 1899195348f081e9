package com.huawei.ailife.service.kit.callback;

import com.huawei.ailife.service.kit.model.HomeInfo;

import java.util.List;

/**
 * 回调当前用户家庭发生变化
 */
public interface AuthHomesListener {
    /**
     * 当前用户家庭发生变化回调接口
     *
     * @param homeInfos 当前用户家庭列表
     */
    void onAuthHomesChanged(List<HomeInfo> homeInfos);
}
