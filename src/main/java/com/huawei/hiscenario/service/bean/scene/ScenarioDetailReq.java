/*
 * Adds a reqVersion field to all ScenarioDetail properties, with equality and hashing including
 * the parent's fields.
 */
package com.huawei.hiscenario.service.bean.scene;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString
public class ScenarioDetailReq extends ScenarioDetail {
    private int reqVersion;

}
