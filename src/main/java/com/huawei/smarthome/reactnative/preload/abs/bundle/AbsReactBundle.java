/*
 * Base bundle that keeps the launch options Bundle and reports no JSI module package unless a
 * subclass overrides that method. It also checks whether the subclass's bundle path points at
 * something loadable.
 */
package com.huawei.smarthome.reactnative.preload.abs.bundle;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.react.bridge.JSIModulePackage;
import com.huawei.smarthome.reactnative.preload.interfaces.bundle.ReactBundle;

import java.io.File;

/**
 *  ReactNative 生命周期过程中需要的bundle抽象类
 */
public abstract class AbsReactBundle implements ReactBundle {
    /**
     * 启动参数列表
     */
    private Bundle mLauncherOption;

    @Override
    public JSIModulePackage getJsiModulesPackage() {
        return null;
    }

    @Override
    public Bundle getLauncherOption() {
        return mLauncherOption;
    }

    @Override
    public void setLauncherOption(Bundle launcherOption) {
        mLauncherOption = launcherOption;
    }

    /**
     * 判断bundle包是否存在
     *
     * @return 存在标记，true表示存在
     */
    @Override
    public boolean isBundleExists() {
        String bundlePath = getBundlePath();
        if (TextUtils.isEmpty(bundlePath)) {
            return false;
        }

        if (bundlePath.startsWith("assets://")) {
            // assets目录下的资源没法通过file进行判断是否存在
            return true;
        }

        File file = new File(bundlePath);
        return file.exists() && file.isFile() && file.canRead();
    }
}
