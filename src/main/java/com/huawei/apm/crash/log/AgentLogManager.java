/*
 * Hands every caller the same SynchronizedAgentLog, created once when the class loads.
 */
package com.huawei.apm.crash.log;

import cafebabe.SynchronizedAgentLog;

public class AgentLogManager {
    public static SynchronizedAgentLog instance = new SynchronizedAgentLog();

    public static AgentLog getAgentLog() {
        return instance;
    }
}
