/*
 * Pairs a count with a JSON array of scenarios; neither is derived from the other.
 */
package com.huawei.hiscenario.service.bean.message;

import com.google.gson.JsonArray;

import lombok.Data;

@Data
public class ScenesAndCount {
    private int size;
    private JsonArray scenarios;
}
