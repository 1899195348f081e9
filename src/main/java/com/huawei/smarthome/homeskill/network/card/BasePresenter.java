package com.huawei.smarthome.homeskill.network.card;

/**
 * Entry point that every card presenter implements, so a view can start its presenter without
 * knowing its type.
 */
public interface BasePresenter {
    /**
     * The function to be performed by the present instance
     * start()
     */
    void start();
}
