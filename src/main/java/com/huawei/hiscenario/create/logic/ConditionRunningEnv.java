/*
 * Names the three places a condition can run: cloud, local or mixed.
 */
package com.huawei.hiscenario.create.logic;

public enum ConditionRunningEnv {
    CLOUD, LOCAL, MIXED
}
