/*
 * Holds the threshold and HiView data parts of a rule bean. It keeps a list of HiView data items,
 * each with alarm id bounds and a parameter map, and a list of threshold items, each with
 * conditions and id/value thresholds. It also keeps top-level parameter maps. Fields are filled
 * through setters, and lists and maps are kept and returned as given. The only conversion happens
 * in HiViewDataItem, whose alarm id getters turn the stored strings into ints on every call.
 */
package com.huawei.faulttreeengine.model.rule;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds threshold items and HiView data items of a rule bean.
 */
public class ThresholdOrHiViewBean {
    /**
     * Shared by all instances and by the nested HiViewDataItem, which uses it for parse warnings.
     */
    private static final Logger logger = Logger.getLogger("PerformanceCommon");

    /**
     * Stores its alarm id bounds as strings and converts them only when they are read.
     */
    public static class HiViewDataItem {
        private static final String TAG = "HiviewDataItem";

        private String mAlarmIdMax;

        private String mAlarmIdMin;

        private Map<String, Param> mParamMap;

        private String type;

        /**
         * Turns an alarm id string into an int. An empty string gives 0, and "1203" gives 1203.
         * Text that Integer.parseInt rejects, such as "12a", gives 0 after a warning is logged. A
         * null string also ends in the catch, because parseInt throws NumberFormatException for
         * null.
         */
        private int parseAlarmIdToInt(String alarmI) {
            int mAlarmId;
            try {
                if ("".equals(alarmI)) {
                    mAlarmId = 0;
                } else {
                    mAlarmId = Integer.parseInt(alarmI);
                }
            } catch (NumberFormatException e) {
                mAlarmId = 0;
                logger.log(Level.WARNING, alarmI + "is not a int");
            }
            return mAlarmId;
        }

        /**
         * Parsed again on each call, so a bound that was never set, or is not numeric, reads as 0,
         * the same as an explicit "0".
         */
        public int getAlarmIdMax() {
            return parseAlarmIdToInt(mAlarmIdMax);
        }

        public int getAlarmIdMin() {
            return parseAlarmIdToInt(mAlarmIdMin);
        }

        public Map<String, Param> getParamMap() {
            return mParamMap;
        }

        public String getType() {
            return type;
        }

        public void setAlarmIdMax(String alarmIdMax) {
            mAlarmIdMax = alarmIdMax;
        }

        public void setAlarmIdMin(String alarmIdMin) {
            mAlarmIdMin = alarmIdMin;
        }

        public void setParamMap(Map<String, Param> paramMap) {
            mParamMap = paramMap;
        }

        public void setType(String pType) {
            type = pType;
        }

    }

    /**
     * One id/value pair. Both are kept as strings, and nothing here parses them.
     */
    public static class Threshold {
        private String id;
        private String value;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    /**
     * Holds a list of Logic conditions and a list of Threshold pairs, together with type strings.
     */
    public static class ThresholdItem {

        private List<Logic> mConditionList;

        private String mConditionType;

        private List<Threshold> mThresholdList;

        private String mType;

        public List<Logic> getConditionList() {
            return mConditionList;
        }

        public List<Threshold> getThresholdList() {
            return mThresholdList;
        }

        public String getType() {
            return mType;
        }

        public void setConditionList(List<Logic> conditionList) {
            mConditionList = conditionList;
        }

        public void setConditionType(String conditionType) {
            mConditionType = conditionType;
        }

        public void setThresholdList(List<Threshold> thresholdList) {
            mThresholdList = thresholdList;
        }

        public void setType(String type) {
            mType = type;
        }

    }

    /**
     * Set through setHiviewDataList and read through getHiviewDataList.
     */
    private List<HiViewDataItem> mHiviewDataList;

    private String mName;

    private String mPlatform;

    /**
     * Set through setSystemParaMap and read through getSystemParamMap.
     */
    private Map<String, Param> mSystemParaMap;

    private List<ThresholdItem> mThresholdItemList;

    private Map<String, Param> mThresholdMap;

    private String mType;

    public List<HiViewDataItem> getHiviewDataList() {
        return mHiviewDataList;
    }

    public String getName() {
        return mName;
    }

    public Map<String, Param> getSystemParamMap() {
        return mSystemParaMap;
    }

    public List<ThresholdItem> getThresholdItemList() {
        return mThresholdItemList;
    }

    public Map<String, Param> getThresholdMap() {
        return mThresholdMap;
    }

    public String getType() {
        return mType;
    }

    public void setHiviewDataList(List<HiViewDataItem> hiviewDataList) {
        mHiviewDataList = hiviewDataList;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPlatform(String platform) {
        mPlatform = platform;
    }

    public void setSystemParaMap(Map<String, Param> systemParaMap) {
        mSystemParaMap = systemParaMap;
    }

    public void setThresholdItemList(List<ThresholdItem> thresholdItemList) {
        mThresholdItemList = thresholdItemList;
    }

    public void setThresholdMap(Map<String, Param> thresholdMap) {
        mThresholdMap = thresholdMap;
    }

    public void setType(String type) {
        mType = type;
    }

}
