package com.huawei.smarthome.homeskill.network.card;

/**
 * A card view typed by the presenter it is bound to.
 */
public interface BaseView<T> {
    /**
     * Sets the presenter of this view.
     * setPresenter(T presenter)
     *
     * @param presenter for this presenter.
     */
    void setPresenter(T presenter);
}
