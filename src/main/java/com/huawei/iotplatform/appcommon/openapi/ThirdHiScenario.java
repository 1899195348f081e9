package com.huawei.iotplatform.appcommon.openapi;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.SceneInfoEntity;

import java.util.List;

/**
 * 由接入方提供的全屋场景能力：查询某家庭的手动场景与执行场景
 */
public interface ThirdHiScenario {
    /**
     * 查询家庭的场景
     *
     * @param homeId 家庭ID
     * @param baseCallback 结果回调
     */
    void getAiLfeHouseScene(String homeId, BaseCallback<List<SceneInfoEntity>> baseCallback);

    /**
     * 执行场景
     *
     * @param sceneId 场景ID
     * @param baseCallback 结果回调
     */
    void executeAiLfeHouseScene(String sceneId, BaseCallback<String> baseCallback);
}
