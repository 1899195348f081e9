package com.huawei.hiscenario.service.bean.scene;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The cloud's analysis of a scene before it is saved: whether it can be optimised (and a toast said
 * so), and the Bluetooth devices whose scene storage is full.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AnalyseResp {
    private boolean optimizable;
    private boolean toastFlag;
    private boolean bleFullToastFlag;
    private List<String> bleFullNames;
}
