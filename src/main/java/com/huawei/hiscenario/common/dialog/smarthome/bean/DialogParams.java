package com.huawei.hiscenario.common.dialog.smarthome.bean;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.create.bean.BubbleBean;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.bean.scene.upload.UpLoadBundle;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * What a bubble's dialog works on: where the item stands in the scene (position, index), its params and
 * input, the actions, the bubble clicked and the scene being edited.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DialogParams {
    private int position;
    private int index;
    private JsonObject params;
    private JsonObject titleParams;
    private List<JsonObject> input;
    private List<ScenarioAction> actions;
    private BubbleBean bubbleBean;
    private UpLoadBundle uploadBundle;
    private String dialogTitle;
    private JsonObject flowParams;
    private String deviceEventType;
    private String paramsKey;
    private JsonObject inQueryResponseBody;
    private String checkedCapabilityId;
    private String devId;
    private String devName;
    private String devType;
    private String prodId;

    /**
     * The params key set here, or else the one of the bubble clicked.
     */
    public String getParamsKey() {
        if (paramsKey == null && bubbleBean != null) {
            return bubbleBean.getParamsKey();
        }
        return paramsKey;
    }
}
