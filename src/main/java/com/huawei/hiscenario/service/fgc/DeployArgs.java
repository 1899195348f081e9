/*
 * Flattens an id-to-version map into three parallel arrays of equal length. Index i holds the i-th
 * entry's key, its value, and the same scenario id. The order follows the map's iteration order,
 * and an empty map gives three empty arrays.
 */
package com.huawei.hiscenario.service.fgc;

import java.util.Map;

public class DeployArgs {
    public String[] vaIds;
    public String[] vaVersions;
    public String[] scenarioIds;
    public DeployArgs(Map<String, String> vaIdSets, String scenarioId) {
        int length = vaIdSets.size();
        vaIds = new String[length];
        vaVersions = new String[length];
        scenarioIds = new String[length];
        int i = 0;
        for (Map.Entry<String, String> entry : vaIdSets.entrySet()) {
            vaIds[i] = entry.getKey();
            vaVersions[i] = entry.getValue();
            scenarioIds[i] = scenarioId;
            i++;
        }
    }

}
