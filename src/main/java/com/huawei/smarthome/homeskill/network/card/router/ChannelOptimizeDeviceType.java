package com.huawei.smarthome.homeskill.network.card.router;

/**
 * Decides which channel optimizer is used for status checks and one-key boost; UNKNOWN is only the
 * value before device info has loaded.
 */
public enum ChannelOptimizeDeviceType {
    /**
     * Medusa device
     */
    MEDUSA,

    /**
     * Simultaneous dual-frequency single-channel one-click optimization model
     */
    DUAL_CHANNEL_OPTIMIZE_DEVICE,

    /**
     * Router device with one channel
     */
    SINGLE_CHANNEL_OPTIMIZE_DEVICE,

    /**
     * Router equipment of unknown type
     */
    UNKNOWN;
}
