/*
 * Maps each condition running situation to the trigger event kinds it allows, as four flags passed
 * to the constructor in the order cloud, local, mix, exclusive; each getter returns its own flag.
 */
package com.huawei.hiscenario.create.logic;

public enum ConditionRunningSituation {
    RUNNING_ENVIRONMENT_LOCAL_ONLY(false, true, true, false),
    RUNNING_ENVIRONMENT_CLOUD_ONLY(true, false, true, false),
    /**
     * Allows no event kind at all.
     */
    RUNNING_ENVIRONMENT_MIXED(false, false, false, false),
    /**
     * The only constant that allows exclusive events; it also allows every other kind.
     */
    ENVIRONMENT_UNDETERMINED(true, true, true, true),
    RUNNING_ENVIRONMENT_ALL_SUPPORT(true, true, true, false);

    public boolean isSupportCloudEvent;

    public boolean isSupportLocalEvent;

    public boolean isSupportMixEvent;

    public boolean isSupportExclusiveEvent;

    ConditionRunningSituation(boolean isSupportCloudEvent, boolean isSupportLocalEvent, boolean isSupportMixEvent, boolean isSupportExclusiveEvent) {
        this.isSupportCloudEvent = isSupportCloudEvent;
        this.isSupportLocalEvent = isSupportLocalEvent;
        this.isSupportMixEvent = isSupportMixEvent;
        this.isSupportExclusiveEvent = isSupportExclusiveEvent;
    }

    public final boolean isSupportCloudEvent() {
        return this.isSupportCloudEvent;
    }

    public final boolean isSupportLocalEvent() {
        return this.isSupportLocalEvent;
    }

    public final boolean isSupportMixEvent() {
        return this.isSupportMixEvent;
    }

    public final boolean isSupportExclusiveEvent() {
        return this.isSupportExclusiveEvent;
    }
}
