/*
 * Lombok data holder pairing a string id with a template id and an integer type.
 */
package com.huawei.hiscenario.service.bean.fa;

import lombok.Data;

@Data
public class FaCache {
    String id;
    long templateId;
    int faType;
}
