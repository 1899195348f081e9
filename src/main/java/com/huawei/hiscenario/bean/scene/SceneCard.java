package com.huawei.hiscenario.bean.scene;

/**
 * 场景卡片信息
 */
public class SceneCard extends com.huawei.hiscenario.service.bean.scene.SceneCard {}
