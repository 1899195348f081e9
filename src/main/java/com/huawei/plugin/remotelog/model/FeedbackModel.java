package com.huawei.plugin.remotelog.model;

/**
 * FeedbackModel
 */
public interface FeedbackModel extends HiViewModel, WebModel {
    /**
     * close service
     */
    @Override
    void finishTask();

    /**
     * is need install hiviewTunnel
     *
     * @return true or false
     */
    boolean isNeedInstallHiViewTunnel();

    /**
     *  is has network
     *
     * @return true or false
     */
    boolean isNetworkConnected();

    /**
     * is repair mode
     *
     * @return true or false
     */
    boolean isRepairMode();

    /**
     * get hiviewtunnel bundle size
     *
     * @return size
     */
    int getHiViewTunnelBundleSize();

    /**
     * get network type
     *
     * @return network type
     */
    int getNetType();
}
