/*
 * Each constant flags which condition kinds an event running situation allows, in constructor
 * order cloud, local, mix, mirroring ConditionRunningSituation.
 */
package com.huawei.hiscenario.create.logic;

public enum EventRunningSituation {
    RUNNING_ENVIRONMENT_LOCAL(false, true, true),
    RUNNING_ENVIRONMENT_CLOUD(true, false, true),
    /**
     * Only mixed conditions pass here; every constant except ENVIRONMENT_ALL_NOT_SUPPORT allows
     * them.
     */
    RUNNING_ENVIRONMENT_MIXED(false, false, true),
    /**
     * The only constant that rejects all three condition kinds.
     */
    ENVIRONMENT_ALL_NOT_SUPPORT(false, false, false),
    ENVIRONMENT_UNDETERMINED(true, true, true);

    public boolean isSupportCloudCondition;

    public boolean isSupportLocalCondition;

    public boolean isSupportMixCondition;

    EventRunningSituation(boolean isSupportCloudCondition, boolean isSupportLocalCondition, boolean isSupportMixCondition) {
        this.isSupportCloudCondition = isSupportCloudCondition;
        this.isSupportLocalCondition = isSupportLocalCondition;
        this.isSupportMixCondition = isSupportMixCondition;
    }

    public final boolean isSupportCloudCondition() {
        return this.isSupportCloudCondition;
    }

    public final boolean isSupportLocalCondition() {
        return this.isSupportLocalCondition;
    }

    public final boolean isSupportMixCondition() {
        return this.isSupportMixCondition;
    }
}
