package com.huawei.hiscenario.service.bean.executelog;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The execution log entries of one day: the day's time stamp and its entries.
 */
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LogItemGroup {
    private String time;

    private List<ScenarioLogRespBean> mChildData;

    /**
     * Whether the day's group is shown expanded in the log list.
     */
    private transient boolean expanded;
}
