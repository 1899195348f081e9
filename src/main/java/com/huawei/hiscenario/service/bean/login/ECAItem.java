/*
 * Lombok data bean pairing an integer ECA type with its name.
 */
package com.huawei.hiscenario.service.bean.login;

import lombok.Data;

@Data
public class ECAItem {
    private int ecaType;
    private String ecaName;
}
