/*
 * Lombok-generated data holder pairing bubble data with its UI id metadata.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import lombok.Data;

@Data
public class BubbleUiData {
    private DataInfo dataInfo;
    private UiIdMetaInfo uiidMetaInfo;
}
