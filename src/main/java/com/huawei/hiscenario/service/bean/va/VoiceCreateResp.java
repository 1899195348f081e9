/*
 * Bundles scenario detail, an error code and card view data for a voice-created card.
 */
package com.huawei.hiscenario.service.bean.va;

import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;

import lombok.Data;

@Data
public class VoiceCreateResp {
    /**
     * 卡片详情
     */
    public ScenarioDetail cardDetail;

    /**
     * Reads as 0 unless it is set.
     */
    public int errorCode;

    /**
     * 卡片视图元数据
     */
    public VaSceneCardBean cardViewJson;
}
