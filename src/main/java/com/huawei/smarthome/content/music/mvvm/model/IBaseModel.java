package com.huawei.smarthome.content.music.mvvm.model;

/**
 * model基础接口
 *
 */
public interface IBaseModel {
    /**
     * 创建Model时调用
     */
    void onCreateModel();
}
