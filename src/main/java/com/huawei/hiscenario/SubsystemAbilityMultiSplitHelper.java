/*
 * Makes ActionSplitHelper use the key "selectSubsystemAbilityMulti" for every type.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.create.helper.ActionSplitHelper;

public final class SubsystemAbilityMultiSplitHelper extends ActionSplitHelper {

    @Override
    public String getMapData(String type) {
        return "selectSubsystemAbilityMulti";
    }

}
