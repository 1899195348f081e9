package com.huawei.hiscenario.service.bean.executelog;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One run of a scene in the run log: when (ts, milliseconds as text), what started it (eventType),
 * its overall result code and the result of each action.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ScenarioLogRespBean {
    private String scenarioId;
    private String title;
    private String logo;
    private String ts;
    private int eventType;
    private int actionResult;
    private boolean needJump;
    private List<ScenarioLogRespActionResult> actionResultList;
}
