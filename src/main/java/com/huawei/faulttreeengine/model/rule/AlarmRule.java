/*
 * Describes an alarm-type rule as a list of alarm items, each carrying condition groups, three
 * time settings, a parameter map, an alarm ID range, a type and a result flag. getRuleType reports
 * the fixed type name, which also names the logger. The alarm ID bounds are stored as text and
 * parsed on every read, so malformed text only shows up when a getter is called.
 */
package com.huawei.faulttreeengine.model.rule;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AlarmRule extends Rule {
    private static final String ALARM_RULE = "AlarmRule";

    private static final Logger logger = Logger.getLogger(ALARM_RULE);

    private List<AlarmItem> mAlarms;

    public List<AlarmItem> getAlarms() {
        return mAlarms;
    }

    @Override
    public String getRuleType() {
        return ALARM_RULE;
    }

    public void setAlarms(List<AlarmItem> alarms) {
        mAlarms = alarms;
    }

    /**
     * AlarmItem
     *
     *
     */
    public static class AlarmItem {
        private static final String TAG = "AlarmItem";

        private static final String EMPTY_STRING = "";

        private List<OrLogic> mConditionList;

        private TimeSet mLatestTime;

        private TimeSet mDurationTime;

        private TimeSet mDailyTime;

        private Map<String, Param> mParamMap;

        private String mAlarmIdMax;

        private String mAlarmIdMin;

        private String mType;

        /**
         * Starts false and changes only through setResult.
         */
        private boolean mIsResult = false;

        /**
         * Defaults to "1" until setDetectBeginFlag replaces it.
         */
        private String mDetectBeginFlag = "1";

        /**
         * Turns a stored ID string into an int: "42" gives 42, while the empty string gives 0
         * without a warning. Null, non-numeric text such as "12a", or a number beyond int range
         * makes parseInt throw, which is caught and logged, and the result is also 0.
         */
        private int parseAlarmIdToInt(String alarmId) {
            int alarmIdInt = 0;
            try {
                if (!(EMPTY_STRING).equals(alarmId)) {
                    alarmIdInt = Integer.parseInt(alarmId);
                }
            } catch (NumberFormatException e) {
                logger.log(Level.WARNING, alarmId + "is not a number");
            }
            return alarmIdInt;
        }

        /**
         * Both bounds use the same parse, so an unset or unparseable bound reads as 0. For
         * example, a min of "5" with no max set yields min 5 and max 0.
         */
        public int getAlarmIdMax() {
            return parseAlarmIdToInt(mAlarmIdMax);
        }

        public int getAlarmIdMin() {
            return parseAlarmIdToInt(mAlarmIdMin);
        }

        public List<OrLogic> getConditionList() {
            return mConditionList;
        }

        public TimeSet getDailyTime() {
            return mDailyTime;
        }

        public String getDetectBeginFlag() {
            return mDetectBeginFlag;
        }

        public TimeSet getDurationTime() {
            return mDurationTime;
        }

        public TimeSet getLatestTime() {
            return mLatestTime;
        }

        public Map<String, Param> getParamMap() {
            return mParamMap;
        }

        public boolean getResult() {
            return mIsResult;
        }

        public String getType() {
            return mType;
        }

        public void setAlarmIdMax(String alarmIdMax) {
            mAlarmIdMax = alarmIdMax;
        }

        public void setAlarmIdMin(String alarmIdMin) {
            mAlarmIdMin = alarmIdMin;
        }

        public void setConditionList(List<OrLogic> conditionList) {
            mConditionList = conditionList;
        }

        public void setDailyTime(TimeSet dailyTime) {
            mDailyTime = dailyTime;
        }

        public void setDetectBeginFlag(String detectBeginFlag) {
            mDetectBeginFlag = detectBeginFlag;
        }

        public void setDurationTime(TimeSet durationTime) {
            mDurationTime = durationTime;
        }

        public void setLatestTime(TimeSet latestTime) {
            mLatestTime = latestTime;
        }

        public void setParamMap(Map<String, Param> paramMap) {
            mParamMap = paramMap;
        }

        public void setResult(boolean isResult) {
            mIsResult = isResult;
        }

        public void setType(String type) {
            mType = type;
        }
    }
}
