package com.huawei.iotplatform.appcommon.localcontrol.model.control;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Timing of one local control command: when it was queued, sent and answered, the delay the
 * device reported and the result message. toString gives them as JSON, durations in ms.
 */
public class ControlTimeStatistics {
    private long mStartTime;
    private long mExecuteTime;
    private long mEndTime;
    private int mDeviceDelay;
    private String mMessage;

    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }

    public void setExecuteTime(long executeTime) {
        mExecuteTime = executeTime;
    }

    public void setEndTime(long endTime) {
        mEndTime = endTime;
    }

    public void setDeviceDelay(int deviceDelay) {
        mDeviceDelay = deviceDelay;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    /**
     * A step not reached yet (time 0) counts as 0 ms.
     */
    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            json.put("waitTime", mExecuteTime > 0 ? mExecuteTime - mStartTime : 0);
            json.put("executeTime", mEndTime > 0 && mExecuteTime > 0 ? mEndTime - mExecuteTime : 0);
            json.put("totalTime", mEndTime > 0 ? mEndTime - mStartTime : 0);
            json.put("deviceDelay", mDeviceDelay);
            json.put("msg", mMessage == null ? "" : mMessage);
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }
}
