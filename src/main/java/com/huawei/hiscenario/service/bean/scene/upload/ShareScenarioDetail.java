package com.huawei.hiscenario.service.bean.scene.upload;

import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 卡片详情
 *
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
@Builder
public class ShareScenarioDetail {
    /** 卡片详情 */
    public ScenarioDetail cardDetail;

    /** 分享类型 */
    public int shareType;
}
