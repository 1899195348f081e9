/*
 * Names the three places an event can run: cloud, local or mixed.
 */
package com.huawei.hiscenario.create.logic;

public enum EventRunningEnv {
    CLOUD, LOCAL, MIXED
}
