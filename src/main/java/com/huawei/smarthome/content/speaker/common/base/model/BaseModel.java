package com.huawei.smarthome.content.speaker.common.base.model;

/**
 * mvp路基Model层抽象接口
 */
public interface BaseModel {
    /**
     * 创建view层对应的Model层
     */
    void onCreateModel();

    /**
     * 取消任务
     */
    void cancelTasks();
}
