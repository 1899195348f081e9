package com.huawei.hiscenario.service.bean.executelog;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A page of a scene's run log: the runs, the cursor of the next page and whether there is one.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ScenarioLogResp {
    private List<ScenarioLogRespBean> logs;
    private String cursor;
    private boolean hasMore;
}
