/*
 * Base for bundles fetched from a remote service, whose processing state starts at IDLE.
 * Subclasses check the version, fetch update information and download the bundle, each step taking
 * a Callback for its result. This class holds the latest result of each step alongside that state.
 */
package com.huawei.smarthome.reactnative.preload.abs.bundle;

import com.huawei.smarthome.reactnative.preload.constants.RemoteReactBundleState;
import com.huawei.smarthome.reactnative.preload.interfaces.Callback;
import com.huawei.smarthome.reactnative.preload.interfaces.remote.BundleDownloadResult;
import com.huawei.smarthome.reactnative.preload.interfaces.remote.BundleUpdateInfo;
import com.huawei.smarthome.reactnative.preload.interfaces.remote.BundleVersion;

/**
 * 远程下载ReactNative打包的bundle
 */
public abstract class RemoteReactBundle extends AbsReactBundle {
    /**
     * Monitor for the state field only; the three result fields are volatile and are read and
     * written without it.
     */
    private final Object lock = new Object[0];

    /**
     * 远程服务对应的版本号信息
     */
    protected volatile BundleVersion mBundleVersion;
    /**
     * 升级包信息
     */
    protected volatile BundleUpdateInfo mBundleUpdateInfo;
    /**
     * 下载信息
     */
    protected volatile BundleDownloadResult mBundleDownloadResult;

    protected volatile RemoteReactBundleState mRemoteReactBundleState = RemoteReactBundleState.IDLE;

    /**
     * 获取bundle包对应的远程服务的版本信息
     *
     * @return 版本信息
     */
    public BundleVersion getBundleVersion() {
        return mBundleVersion;
    }

    /**
     * 获取bundle包对应的升级信息
     *
     * @return 升级信息
     */
    public BundleUpdateInfo getBundleUpdateInfo() {
        return mBundleUpdateInfo;
    }

    /**
     * 获取下载信息
     *
     * @return 下载对象
     */
    public BundleDownloadResult getBundleDownloadResult() {
        return mBundleDownloadResult;
    }

    /**
     * 获取bundle包处理远程之外的状态
     *
     * @return bundle包处理状态
     */
    public RemoteReactBundleState getRemoteReactBundleState() {
        // Reads and writes of the state both hold lock, so a read never overlaps a
        // setRemoteReactBundleState call.
        synchronized (lock) {
            return mRemoteReactBundleState;
        }
    }

    /**
     * Each step receives its result type through the Callback. Whether the matching setter below
     * is called with that result is left to subclasses.
     */
    public abstract void checkBundleVersion(Callback<BundleVersion> callback);

    public abstract void updateBundle(Callback<BundleUpdateInfo> callback);

    public abstract void downloadBundle(Callback<BundleDownloadResult> callback);

    public void setBundleVersion(BundleVersion bundleVersion) {
        mBundleVersion = bundleVersion;
    }

    public void setBundleUpdateInfo(BundleUpdateInfo bundleUpdateInfo) {
        mBundleUpdateInfo = bundleUpdateInfo;
    }

    public void setBundleDownloadResult(BundleDownloadResult result) {
        mBundleDownloadResult = result;
    }

    public void setRemoteReactBundleState(RemoteReactBundleState bundleState) {
        synchronized (lock) {
            mRemoteReactBundleState = bundleState;
        }
    }
}
