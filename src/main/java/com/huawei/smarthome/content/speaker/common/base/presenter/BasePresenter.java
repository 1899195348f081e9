package com.huawei.smarthome.content.speaker.common.base.presenter;

/**
 * mvp路基Presenter层抽象接口
 */
public interface BasePresenter {}
