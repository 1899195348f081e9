package com.huawei.smarthome.login.deeplink.definition;

import android.app.Activity;
import android.os.Bundle;

/**
 * 跳转的前置条件判断
 *
 */
public interface AssertionObject {
    /***
     * 评估前置条件的接口方法
     *
     * @param argActivity activity
     * @param argParams params
     * @return 判断成功或失败
     */
    boolean evaluate(Activity argActivity, Bundle argParams);
}
