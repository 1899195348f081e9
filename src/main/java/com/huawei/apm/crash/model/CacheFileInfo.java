/*
 * Describes a cached crash file by its name, a crash time and a crash type, with the last two
 * parsed from underscore-separated parts of the name. setProperties fills all three fields from
 * one file name, and a parse failure is logged and yields an empty string instead of an exception.
 */
package com.huawei.apm.crash.model;

import cafebabe.ExceptionLogHelper;

import com.huawei.apm.crash.log.AgentLog;
import com.huawei.apm.crash.log.AgentLogManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CacheFileInfo {
    public String crashTime;
    public String crashType;
    public String name;

    public String getCrashTime() {
        return this.crashTime;
    }

    public String getCrashType() {
        return this.crashType;
    }

    /**
     * Takes the fourth underscore-separated part: for "a_b_1000_java" the split gives four parts
     * and returns "java"; fewer than four parts, or a null name, give "".
     */
    public String getCrashTypeFromName(String fileName) {
        try {
            String[] array = fileName.split("_");
            if (array.length >= 4) {
                return array[3];
            }
        } catch (Exception e) {
            AgentLog agentLog = AgentLogManager.getAgentLog();
            ExceptionLogHelper.logException(e, ExceptionLogHelper.newStringBuilder("get crash type from fileName failed. Cause: "), agentLog);
        }
        return "";
    }

    public String getName() {
        return this.name;
    }

    /**
     * Reads the third part as epoch milliseconds and formats it in the default time zone; for
     * "a_b_1000_java" it parses 1000, while a non-numeric part throws NumberFormatException, which
     * is logged and turns into "".
     */
    public String getTimeFromName(String fileName) {
        try {
            String[] array = fileName.split("_");
            if (array.length >= 3) {
                String time = array[2];
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(Long.valueOf(time).longValue());
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(calendar.getTime());
            }
        } catch (Exception e) {
            AgentLog agentLog = AgentLogManager.getAgentLog();
            ExceptionLogHelper.logException(e, ExceptionLogHelper.newStringBuilder("get time from fileName failed. Cause: "), agentLog);
        }
        return "";
    }

    public void setCrashTime(String crashTime) {
        this.crashTime = crashTime;
    }

    public void setCrashType(String crashType) {
        this.crashType = crashType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProperties(String fileName) {
        setName(fileName);
        setCrashTime(getTimeFromName(fileName));
        setCrashType(getCrashTypeFromName(fileName));
    }
}
