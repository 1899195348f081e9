package com.huawei.hiscenario.smarthome.interfaces;

/**
 * TaskNotify
 */
public interface TaskNotify {

    /**
     * 智能体添加成功
     *
     * @param data data
     */
    void onSceneAdded( String data);

    /**
     * 场景创建成功
     */
    void onSceneCreated();


    /**
     * 刷新常去地点个数
     */
    void refreshLocationCount();
}
