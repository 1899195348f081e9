package com.huawei.smarthome.reactnative.preload.constants;

/**
 * Enumeration class for remote bundle download status.
 *
 */
public enum RemoteReactBundleState {
    // 待 checking
    IDLE,
    // 即将开始检查更新
    START_CHECK_VERSION,
    // 正在检查更新
    CHECKING_VERSION,
    // 更新检查失败
    CHECK_VERSION_FAILED,
    // 即将开始下载
    START_DOWNLOAD,
    // 正在下载
    DOWNLOADING,
    // 下载失败
    DOWNLOAD_FAILED,
    // 即将开始更新
    START_UPDATE,
    // 正在更新
    UPDATING,
    // 更新失败
    UPDATE_FAILED,
    // 当前处于最新
    UP_TO_DATE
}
