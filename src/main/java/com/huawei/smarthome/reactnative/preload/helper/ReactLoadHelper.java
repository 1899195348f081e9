/*
 * Prepares react-native for one module name: startPrepareReactNative looks up the bundle,
 * checkSoState waits for the native libraries, and checkBundleState either loads a bundle file
 * that already exists or starts the remote bundle steps. startPrepareBundle picks the next step
 * from the RemoteReactBundleState stored on the bundle. The version check, download and update
 * steps each set the next state from an asynchronous callback and then call startPrepareBundle
 * again. Progress and results go to each loader in a copy of mReactLoaderQueue, and
 * mIsStartPrepare stops a second run from starting while one is still active.
 */
package com.huawei.smarthome.reactnative.preload.helper;

import cafebabe.EventBus;
import cafebabe.LogUtil;
import cafebabe.NativeSoLoader;

import com.huawei.smarthome.reactnative.preload.abs.AbsReactLoadHelper;
import com.huawei.smarthome.reactnative.preload.abs.bundle.LocalReactBundle;
import com.huawei.smarthome.reactnative.preload.abs.bundle.RemoteReactBundle;
import com.huawei.smarthome.reactnative.preload.constants.RemoteReactBundleState;
import com.huawei.smarthome.reactnative.preload.entity.ReactInstance;
import com.huawei.smarthome.reactnative.preload.interfaces.Reason;
import com.huawei.smarthome.reactnative.preload.interfaces.bundle.ReactBundle;
import com.huawei.smarthome.reactnative.preload.interfaces.preload.ReactLoader;
import com.huawei.smarthome.reactnative.preload.interfaces.preload.ViewReactLoader;
import com.huawei.smarthome.reactnative.preload.manager.ReactBundleManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * react-native 加载助手
 */
public class ReactLoadHelper extends AbsReactLoadHelper {
    private static final String TAG = "ReactLoadHelper";

    /**
     * 标记是否已开始准备 react-native
     */
    private final AtomicBoolean mIsStartPrepare = new AtomicBoolean(false);

    /**
     * Listener for the native library events; once it is set, startPrepareSo returns without
     * registering again, and destroy uses it to unregister.
     */
    private EventBus.Listener mEventBusCallback = null;

    public ReactLoadHelper(String moduleName) {
        super(moduleName);
    }

    /**
     * Runs on CHECK_VERSION_FAILED; clearing the start flag and setting the state back to IDLE
     * lets a later startPrepareReactNative run the whole chain again from the version check.
     */
    private void handleCheckVersionFailed(RemoteReactBundle remoteReactBundle) {
        mIsStartPrepare.set(false);
        resetReactBundleState();
        Reason reason = remoteReactBundle.getBundleVersion();
        // Iterates a copy so the loop is not affected if a loader callback changes the queue.
        List<ReactLoader> reactLoaders = new ArrayList<>(mReactLoaderQueue);
        for (ReactLoader loader : reactLoaders) {
            String failReason = reason != null ? reason.getReason() : "bundle version is null";
            // A view loader whose remote file already existed was loaded by checkBundleState, so a
            // failed background refresh is not reported to it; it only fails when there was no
            // file to fall back on.
            if (loader instanceof ViewReactLoader) {
                // 如果当前容器为视图容器，且远程包文件不存在，则按照加载包失败处理
                if (!mIsRemoteBundleExists.get()) {
                    loader.onBundlePrepareFailed(failReason);
                }
                continue;
            }
            loader.onBundlePrepareFailed(failReason);
        }
    }

    /**
     * Same handling as a failed version check, but the reason comes from the stored download
     * result.
     */
    private void handleDownloadBundleFailed(RemoteReactBundle remoteReactBundle) {
        mIsStartPrepare.set(false);
        resetReactBundleState();
        Reason reason = remoteReactBundle.getBundleDownloadResult();
        List<ReactLoader> reactLoaders = new ArrayList<>(mReactLoaderQueue);
        for (ReactLoader loader : reactLoaders) {
            String failReason = reason != null ? reason.getReason() : "bundle download result is null";
            if (loader instanceof ViewReactLoader) {
                // 如果当前容器为视图容器，且远程包文件不存在，则按照加载包失败处理
                if (!mIsRemoteBundleExists.get()) {
                    loader.onBundlePrepareFailed(failReason);
                }
                continue;
            }
            loader.onBundlePrepareFailed(failReason);
        }
    }

    /**
     * Same handling as a failed version check, but the reason comes from the stored update info.
     */
    private void handleUpdateBundleFailed(RemoteReactBundle remoteReactBundle) {
        mIsStartPrepare.set(false);
        resetReactBundleState();
        Reason reason = remoteReactBundle.getBundleUpdateInfo();
        List<ReactLoader> reactLoaders = new ArrayList<>(mReactLoaderQueue);
        for (ReactLoader loader : reactLoaders) {
            String failReason = reason != null ? reason.getReason() : "bundle update info is null";
            if (loader instanceof ViewReactLoader) {
                // 如果当前容器为视图容器，且远程包文件不存在，则按照加载包失败处理
                if (!mIsRemoteBundleExists.get()) {
                    loader.onBundlePrepareFailed(failReason);
                }
                continue;
            }
            loader.onBundlePrepareFailed(failReason);
        }
    }

    /**
     * Runs on UP_TO_DATE. If the file existed before, checkBundleState already prepared and loaded
     * it, so view loaders are skipped and nothing is reloaded; only other loaders hear
     * onBundlePrepared again. If there was no file, every loader is told the bundle is prepared
     * and then the load starts.
     */
    private void onBundleUpToDate() {
        boolean isFileExists = mIsRemoteBundleExists.get();
        LogUtil.infoWithFile(true, TAG, "update cloud bundle, old bundle is exists: ", isFileExists);
        List<ReactLoader> reactLoaders = new ArrayList<>(mReactLoaderQueue);
        for (ReactLoader loader : reactLoaders) {
            if (loader instanceof ViewReactLoader) {
                if (!isFileExists) {
                    loader.onBundlePrepared();
                }
                continue;
            }
            loader.onBundlePrepared();
        }
        if (!isFileExists) {
            // 如果旧的远程包不存在，加载远程包
            startLoadReactBundle();
        }
    }

    /**
     * Only remote bundles carry a step state; other bundle kinds and a null bundle are left
     * unchanged.
     */
    private void resetReactBundleState() {
        if (mReactBundle instanceof RemoteReactBundle) {
            ((RemoteReactBundle) mReactBundle).setRemoteReactBundleState(RemoteReactBundleState.IDLE);
        }
    }

    /**
     * The state becomes CHECKING_VERSION before the asynchronous call, and startPrepareBundle has
     * no case for that state, so repeated calls while the check is running do nothing.
     */
    private void startCheckVersion(RemoteReactBundle remoteReactBundle) {
        LogUtil.infoWithFile(true, TAG, "start check version");
        remoteReactBundle.setRemoteReactBundleState(RemoteReactBundleState.CHECKING_VERSION);
        remoteReactBundle.checkBundleVersion(version -> {
            remoteReactBundle.setBundleVersion(version);
            // Example: a successful request that needs an update gives START_DOWNLOAD, and the
            // startPrepareBundle call below then runs startDownloadBundle; a null or failed result
            // gives CHECK_VERSION_FAILED.
            if (version == null) {
                remoteReactBundle.setRemoteReactBundleState(RemoteReactBundleState.CHECK_VERSION_FAILED);
            } else if (version.isRequestSuccess()) {
                if (version.isNeedUpdate()) {
                    remoteReactBundle.setRemoteReactBundleState(RemoteReactBundleState.START_DOWNLOAD);
                } else {
                    remoteReactBundle.setRemoteReactBundleState(RemoteReactBundleState.UP_TO_DATE);
                }
            } else {
                remoteReactBundle.setRemoteReactBundleState(RemoteReactBundleState.CHECK_VERSION_FAILED);
            }
            startPrepareBundle();
        });
    }

    /**
     * The state becomes DOWNLOADING while the asynchronous download runs, so startPrepareBundle
     * ignores repeated calls until the callback sets a new state.
     */
    private void startDownloadBundle(RemoteReactBundle remoteReactBundle) {
        LogUtil.infoWithFile(true, TAG, "start download bundle");
        remoteReactBundle.setRemoteReactBundleState(RemoteReactBundleState.DOWNLOADING);
        remoteReactBundle.downloadBundle(downloadResult -> {
            remoteReactBundle.setBundleDownloadResult(downloadResult);
            if (downloadResult == null) {
                remoteReactBundle.setRemoteReactBundleState(RemoteReactBundleState.DOWNLOAD_FAILED);
            } else if (downloadResult.isDownloadSuccess()) {
                // A finished download still goes through the update step (START_UPDATE) before the
                // bundle counts as UP_TO_DATE.
                remoteReactBundle.setRemoteReactBundleState(RemoteReactBundleState.START_UPDATE);
            } else {
                remoteReactBundle.setRemoteReactBundleState(RemoteReactBundleState.DOWNLOAD_FAILED);
            }
            startPrepareBundle();
        });
    }

    /**
     * Last step of every run that succeeds. It checks again whether the file exists, because a
     * failed attempt must also reset the remote state so that the next run starts from IDLE.
     */
    private void startLoadReactBundle() {
        boolean isExists = mReactBundle.isBundleExists();
        LogUtil.infoWithFile(true, TAG, "start load react bundle, isBundleExists: ", isExists);
        mIsStartPrepare.set(false);
        List<ReactLoader> reactLoaders = new ArrayList<>(mReactLoaderQueue);
        if (isExists) {
            for (ReactLoader loader : reactLoaders) {
                loader.onReactLoadCompleted();
            }
        } else {
            resetReactBundleState();
            for (ReactLoader loader : reactLoaders) {
                loader.onBundlePrepareFailed("bundle file is not exists");
            }
        }
    }

    /**
     * Moves IDLE to START_CHECK_VERSION and dispatches at once, so the version check starts in the
     * same call.
     */
    private void startPrepare(RemoteReactBundle remoteReactBundle) {
        LogUtil.infoWithFile(true, TAG, "start prepare");
        remoteReactBundle.setRemoteReactBundleState(RemoteReactBundleState.START_CHECK_VERSION);
        startPrepareBundle();
    }

    /**
     * The state becomes UPDATING while the asynchronous update runs; success leads to UP_TO_DATE,
     * and a null or failed result leads to UPDATE_FAILED.
     */
    private void startUpdateBundle(RemoteReactBundle remoteReactBundle) {
        LogUtil.infoWithFile(true, TAG, "start update bundle");
        remoteReactBundle.setRemoteReactBundleState(RemoteReactBundleState.UPDATING);
        remoteReactBundle.updateBundle(updateInfo -> {
            remoteReactBundle.setBundleUpdateInfo(updateInfo);
            if (updateInfo == null) {
                remoteReactBundle.setRemoteReactBundleState(RemoteReactBundleState.UPDATE_FAILED);
            } else if (updateInfo.isUpdateSuccess()) {
                remoteReactBundle.setRemoteReactBundleState(RemoteReactBundleState.UP_TO_DATE);
            } else {
                remoteReactBundle.setRemoteReactBundleState(RemoteReactBundleState.UPDATE_FAILED);
            }
            startPrepareBundle();
        });
    }

    /**
     * Called after the native libraries are ready. If the bundle file exists it is loaded at once,
     * and a remote bundle then runs the update chain in the background. mIsRemoteBundleExists is
     * true at that point, so view loaders do not hear about the result of that refresh. If there
     * is no file, loaders are told it is preparing and the remote chain has to produce the file
     * first.
     */
    @Override
    public void checkBundleState() {
        boolean isPrepared = isReactBundlePrepared();
        LogUtil.infoWithFile(true, TAG, "check bundle state: ", isPrepared);
        List<ReactLoader> reactLoaders = new ArrayList<>(mReactLoaderQueue);
        boolean isRemoteBundle = mReactBundle instanceof RemoteReactBundle;
        if (isPrepared) {
            for (ReactLoader loader : reactLoaders) {
                loader.onBundlePrepared();
            }
            if (isRemoteBundle) {
                mIsRemoteBundleExists.set(true);
            }
            startLoadReactBundle();
            if (isRemoteBundle) {
                // 如果是远程包，则尝试升级包
                startPrepareBundle();
            }
        } else {
            for (ReactLoader loader : reactLoaders) {
                loader.onBundlePreparing();
            }
            if (isRemoteBundle) {
                mIsRemoteBundleExists.set(false);
                ReactInstance reactInstance = ReactBundleManager.getReactInstance(mReactBundle);
                RemoteReactBundle remoteReactBundle = (RemoteReactBundle) mReactBundle;
                // Example: the file was removed after an earlier update left the state at
                // UP_TO_DATE. Without this reset, startPrepareBundle would go straight to
                // onBundleUpToDate, and startLoadReactBundle would fail with "bundle file is not
                // exists" without downloading anything.
                if (reactInstance != null
                    && remoteReactBundle.getRemoteReactBundleState() == RemoteReactBundleState.UP_TO_DATE) {
                    // 远程包文件不存在但已有 React 实例且状态为最新时，重置远程包状态
                    LogUtil.info(TAG, "up-to-date state change to idle");
                    remoteReactBundle.setRemoteReactBundleState(RemoteReactBundleState.IDLE);
                }
            }
            startPrepareBundle();
        }
    }

    /**
     * When the libraries are ready the bundle check follows in the same call; otherwise loaders
     * are told they are preparing and the result arrives later through EventBus.
     */
    @Override
    public void checkSoState() {
        boolean isPrepared = isSoPrepared();
        LogUtil.infoWithFile(true, TAG, "check so state: ", isPrepared);
        List<ReactLoader> reactLoaders = new ArrayList<>(mReactLoaderQueue);
        if (isPrepared) {
            for (ReactLoader loader : reactLoaders) {
                loader.onSoPrepared();
            }
            checkBundleState();
        } else {
            for (ReactLoader loader : reactLoaders) {
                loader.onSoPreparing();
            }
            startPrepareSo();
        }
    }

    /**
     * Unregisters the listener before the base class cleanup, so no native library event reaches
     * this helper after it is destroyed.
     */
    @Override
    public void destroy() {
        if (mEventBusCallback != null) {
            EventBus.unregister(mEventBusCallback);
        }
        super.destroy();
    }

    @Override
    public ReactBundle getReactBundleByModuleName() {
        return ReactBundleManager.getReactBundle(mModuleName);
    }

    /**
     * Only remote and local bundles count as prepared, and only when their file exists; a null
     * bundle fails both instanceof checks and gives false.
     */
    @Override
    public boolean isReactBundlePrepared() {
        if (!(mReactBundle instanceof RemoteReactBundle) && !(mReactBundle instanceof LocalReactBundle)) {
            return false;
        }
        return mReactBundle.isBundleExists();
    }

    @Override
    public boolean isSoPrepared() {
        return NativeSoLoader.isArmeabiSoValid();
    }

    /**
     * Central dispatcher that is called again after every step. States without a case here, such
     * as CHECKING_VERSION, DOWNLOADING and UPDATING, mean an asynchronous step is still running,
     * so the call does nothing.
     */
    @Override
    public void startPrepareBundle() {
        if (mReactBundle instanceof RemoteReactBundle) {
            RemoteReactBundle remoteReactBundle = (RemoteReactBundle) mReactBundle;
            RemoteReactBundleState state = remoteReactBundle.getRemoteReactBundleState();
            LogUtil.infoWithFile(true, TAG, "current remote bundle state: " + state.name());
            switch (state) {
                case IDLE:
                    startPrepare(remoteReactBundle);
                    break;
                case START_CHECK_VERSION:
                    startCheckVersion(remoteReactBundle);
                    break;
                case START_DOWNLOAD:
                    startDownloadBundle(remoteReactBundle);
                    break;
                case START_UPDATE:
                    startUpdateBundle(remoteReactBundle);
                    break;
                case UP_TO_DATE:
                    onBundleUpToDate();
                    break;
                case CHECK_VERSION_FAILED:
                    handleCheckVersionFailed(remoteReactBundle);
                    break;
                case DOWNLOAD_FAILED:
                    handleDownloadBundleFailed(remoteReactBundle);
                    break;
                case UPDATE_FAILED:
                    handleUpdateBundleFailed(remoteReactBundle);
                    break;
                default:
                    break;
            }
        } else {
            // A bundle that is not remote cannot be prepared here; for example, a local bundle
            // whose file is missing ends with this failure.
            mIsStartPrepare.set(false);
            resetReactBundleState();
            List<ReactLoader> reactLoaders = new ArrayList<>(mReactLoaderQueue);
            for (ReactLoader loader : reactLoaders) {
                loader.onBundlePrepareFailed(
                        "not support prepare bundle: " + mReactBundle.getClass().getSimpleName());
            }
        }
    }

    /**
     * Entry point. The bundle is looked up again from ReactBundleManager on each run, so a new
     * mapping for the module name is picked up the next time this is called.
     */
    @Override
    public void startPrepareReactNative() {
        LogUtil.infoWithFile(true, TAG, "start prepare react native, isStartPrepare: ", mIsStartPrepare.get());
        // Returns while a run is active; the flag is cleared when a run ends in a load, a failure
        // or an unsupported bundle.
        if (mIsStartPrepare.get()) {
            return;
        }
        mIsStartPrepare.set(true);
        mReactBundle = getReactBundleByModuleName();
        // No bundle is mapped to this module name, so loaders are told it is not supported and the
        // native library and bundle steps are skipped.
        if (mReactBundle == null) {
            mIsStartPrepare.set(false);
            resetReactBundleState();
            List<ReactLoader> reactLoaders = new ArrayList<>(mReactLoaderQueue);
            for (ReactLoader loader : reactLoaders) {
                loader.onNotSupportBundle();
            }
        } else {
            checkSoState();
        }
    }

    /**
     * Registers one listener for the library result events. "armeabiFinish" continues with the
     * bundle check, just like the ready path in checkSoState. "armeabiFailed" ends the run and
     * clears the start flag so it can be retried.
     */
    @Override
    public void startPrepareSo() {
        if (mEventBusCallback != null) {
            return;
        }
        mEventBusCallback = event -> {
            String action = event.getAction();
            LogUtil.infoWithFile(true, TAG, "handle event action: ", action);
            List<ReactLoader> reactLoaders = new ArrayList<>(mReactLoaderQueue);
            switch (action) {
                case "armeabiFinish":
                    for (ReactLoader loader : reactLoaders) {
                        loader.onSoPrepared();
                    }
                    checkBundleState();
                    break;
                case "armeabiFailed":
                    mIsStartPrepare.set(false);
                    resetReactBundleState();
                    for (ReactLoader loader : reactLoaders) {
                        loader.onSoPrepareFailed();
                    }
                    break;
                default:
                    break;
            }
        };
        EventBus.register(mEventBusCallback, 2, "armeabiFinish", "armeabiFailed");
    }
}
