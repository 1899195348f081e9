package com.huawei.hiscenario.common.newlog.hiscenario;

/**
 * A place log lines go to once opened.
 */
public interface LogNode {
    void open();

    void close();

    void write(String line);

    void setLogCb(LogCb logCb);
}
