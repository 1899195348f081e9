package com.jd.smart.jdlink;

/**
 * Events the native JDLink library reports during a one-step configuration: log lines, notices and progress.
 */
public interface CallbackHandler {
    void onConfigLogCallBack(int line, String filePath);

    void onConfigNotifyCallBack(int infoType, String inputInfo);

    void onConfigProcessCallBack(int eventType, int processRate);
}
