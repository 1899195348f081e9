package com.huawei.smarthome.content.speaker.common.base.ui;

/**
 * MVP 视图标签: the type that every page contract's view interface extends.
 */
public interface BaseView {
}
