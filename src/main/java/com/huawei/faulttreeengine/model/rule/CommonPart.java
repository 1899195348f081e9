/*
 * Holds shared rule data, namely threshold beans and reference-database table definitions, and
 * resolves device-specific threshold values. setThreshold walks every threshold bean. For each one
 * it first writes the given CPU name, RAM size, resolution and battery design into the matching
 * system parameters. It then tests each threshold item's eq/in conditions against those parameters
 * and copies the item's threshold values into the bean's threshold map when all conditions hold.
 * Name lookups then read system or threshold values, or find a table definition. Methods that read
 * the combined part, other than getDefDbCommonPart, expect setCombineCommon to have been called
 * first.
 */
package com.huawei.faulttreeengine.model.rule;

import cafebabe.StringUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class CommonPart {
    private static final String TAG = "CommonPart";

    private static final String LOGIC_TYPE_EQ = "eq";

    private static final String LOGIC_TYPE_IN = "in";

    private static final String CPU_NAME = "CPU_NAME";

    private static final String RAM_SIZE = "RAM_SIZE";

    private static final String RESOLUTION = "RESOLUTION";

    private static final String BATTERY_DESIGN = "BATTFULL_DESIGN";

    private static final String FLAVOR = "";

    private CombineCommonPart mCombineCommon;

    /**
     * Returns true when the bean has no item list, or when at least one item's conditions all
     * held. Every matching item writes its thresholds, so a later match overwrites values from an
     * earlier one. Items with a null condition list are skipped, while an empty condition list
     * always matches.
     */
    private boolean isHandleThresholdItemList(ThresholdOrHiViewBean bean) {
        List<ThresholdOrHiViewBean.ThresholdItem> list = bean.getThresholdItemList();
        if (list == null) {
            return true;
        }
        String paramId;
        boolean isSet = false;
        StringBuilder sb = new StringBuilder();
        for (ThresholdOrHiViewBean.ThresholdItem item : list) {
            List<Logic> logicList = item.getConditionList();
            if (logicList == null) {
                continue;
            }
            // paramId starts each item as the last ID seen in the previous item, carried over
            // through sb.
            if (sb.length() == 0) {
                paramId = null;
            } else {
                paramId = sb.toString();
            }
            int size = logicList.size();
            int i = 0;
            // Stops at the first failing condition, so i equal to size means every condition held.
            // A logic kind other than eq or in is neither tested nor failed, so it counts as met.
            for (i = 0; i < size; i++) {
                Logic logic = logicList.get(i);
                // eq compares strings exactly; the named parameter must exist in the system map.
                // For example, with conditions CPU_NAME eq "X" and RAM_SIZE in ["4","6"], and
                // system values X and 6, both hold, i reaches 2 and the thresholds are copied.
                if (logic.getLogic().equals(LOGIC_TYPE_EQ)) {
                    paramId = logic.getParamId();
                    if (!logic.getValue().equals(bean.getSystemParamMap().get(paramId).getValue())) {
                        break;
                    }
                }
                if (logic.getLogic().equals(LOGIC_TYPE_IN)) {
                    paramId = logic.getParamId();
                    if (!isCheckSet(bean.getSystemParamMap().get(paramId).getValue(), logic.getSetList())) {
                        break;
                    }
                }
            }
            if (i == logicList.size()) {
                List<ThresholdOrHiViewBean.Threshold> thresholdList = item.getThresholdList();
                // Each threshold ID must already be a key in the bean's threshold map; only that
                // entry's value is replaced.
                for (ThresholdOrHiViewBean.Threshold threshold : thresholdList) {
                    paramId = threshold.getId();
                    bean.getThresholdMap().get(paramId).setValue(threshold.getValue());
                }
                isSet = true;
            }
            // Resets sb, then stores this item's last non-blank paramId for the next item.
            if (sb.length() > 0) {
                sb.delete(0, sb.length());
            }
            if (!StringUtils.isBlank(paramId)) {
                sb.append(paramId);
            }
        }
        return isSet;
    }

    /**
     * Sets only the system parameters whose own key, not the map key, is one of the four device
     * keys; all others keep their values. Every Param must have a non-null key, because a switch
     * on a null string throws.
     */
    private void updateThreshold(ThresholdOrHiViewBean bean, String cpuName, String ramSize, String screenResolution,
            String battFull) {
        if (bean == null || bean.getSystemParamMap() == null) {
            return;
        }
        for (Map.Entry<String, Param> entry : bean.getSystemParamMap().entrySet()) {
            Param param = entry.getValue();
            String key = param.getKey();
            switch (key) {
                case CPU_NAME:
                    param.setValue(cpuName);
                    break;
                case RAM_SIZE:
                    param.setValue(ramSize);
                    break;
                case RESOLUTION:
                    param.setValue(screenResolution);
                    break;
                case BATTERY_DESIGN:
                    param.setValue(battFull);
                    break;
                default:
                    break;
            }
        }
    }

    public CombineCommonPart getCombineCommon() {
        return mCombineCommon;
    }

    /**
     * Linear search that returns the first table whose name equals the given one, skipping null
     * entries. The result is empty for a null name, no combined part, no table list, or no match.
     */
    public Optional<DefDbTableBean> getDefDbCommonPart(String name) {
        DefDbTableBean defDbBean = null;
        if (name == null || mCombineCommon == null) {
            return Optional.empty();
        }
        List<DefDbTableBean> defDbTableList = mCombineCommon.getDefDbTableCommonList();
        if (defDbTableList == null) {
            return Optional.empty();
        }
        for (DefDbTableBean item : defDbTableList) {
            if (item == null) {
                continue;
            }
            if (name.equals(item.getName())) {
                defDbBean = item;
                break;
            }
        }
        return Optional.ofNullable(defDbBean);
    }

    /**
     * Uses the first bean whose name matches. An unknown name gives "", while a known name
     * requires key to be present in that bean's system map. name must be non-null.
     */
    public String getSystemValue(String key, String name) {
        ThresholdOrHiViewBean bean = null;
        String value = "";
        for (ThresholdOrHiViewBean item : mCombineCommon.getThresholdHiviewList()) {
            if (name.equals(item.getName())) {
                bean = item;
                break;
            }
        }
        if (bean != null) {
            value = bean.getSystemParamMap().get(key).getValue();
        }
        return value;
    }

    /**
     * Same first-match bean lookup as getSystemValue, reading the threshold map instead. An
     * unknown name gives "", while a known name requires paramId to be a key.
     */
    public String getThresholdValue(String paramId, String name) {
        ThresholdOrHiViewBean bean = null;
        String value = "";

        for (ThresholdOrHiViewBean item : mCombineCommon.getThresholdHiviewList()) {
            if (name.equals(item.getName())) {
                bean = item;
                break;
            }
        }
        if (bean != null) {
            value = bean.getThresholdMap().get(paramId).getValue();
        }
        return value;
    }

    /**
     * True when any list element equals param, so "6" against ["4","6"] gives true; a null list
     * gives false. Scanning continues past a hit, so duplicates do not change the result. Elements
     * must be non-null because each one is the receiver of equals.
     */
    public boolean isCheckSet(String param, List<String> list) {
        boolean isSet = false;
        if (list != null) {
            for (String value : list) {
                if (value.equals(param)) {
                    isSet = true;
                }
            }
        }
        return isSet;
    }

    /**
     * A null name or a missing bean list gives false rather than an error; matching is by exact
     * name.
     */
    public boolean isHasThredCommonPart(String name) {
        boolean isHasThred = false;
        List<ThresholdOrHiViewBean> thredList = mCombineCommon.getThresholdHiviewList();
        if (name != null && thredList != null) {
            for (ThresholdOrHiViewBean item : thredList) {
                if (name.equals(item.getName())) {
                    isHasThred = true;
                    break;
                }
            }
        }
        return isHasThred;
    }

    public void setCombineCommon(CombineCommonPart combineCommon) {
        mCombineCommon = combineCommon;
    }

    /**
     * If any of the four values is null, nothing changes. For each bean the system values are
     * written before the conditions are evaluated, because the eq/in checks read them.
     */
    public void setThreshold(String cpuName, String ramSize, String screenResolution, String battFull) {
        if (cpuName == null || ramSize == null || screenResolution == null || battFull == null) {
            return;
        }
        List<ThresholdOrHiViewBean> thresholdListAll = mCombineCommon.getThresholdHiviewList();
        for (ThresholdOrHiViewBean item : thresholdListAll) {
            ThresholdOrHiViewBean bean = item;
            updateThreshold(bean, cpuName, ramSize, screenResolution, battFull);
            isHandleThresholdItemList(bean);
        }
    }

    /**
     * commonpart
     *
     *
     */
    public static class CombineCommonPart {
        private List<ThresholdOrHiViewBean> mThresholdHiviewList;

        private List<DefDbTableBean> mDefDbTableBeanList;

        public List<DefDbTableBean> getDefDbTableCommonList() {
            return mDefDbTableBeanList;
        }

        public List<ThresholdOrHiViewBean> getThresholdHiviewList() {
            return mThresholdHiviewList;
        }

        public void setDefDbTableCommonList(List<DefDbTableBean> defDbTableList) {
            mDefDbTableBeanList = defDbTableList;
        }

        public void setThresholdHiviewList(List<ThresholdOrHiViewBean> hiviewList) {
            mThresholdHiviewList = hiviewList;
        }
    }
}
