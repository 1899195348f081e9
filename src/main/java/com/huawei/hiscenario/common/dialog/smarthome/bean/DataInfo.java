/*
 * Lombok data holder wrapping one main-page value, with generated accessors and equality.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import lombok.Data;

@Data
public class DataInfo {
    private MainPage mainPage;
}
