/*
 * Pairs a MainHelpEntity with a sort index so that a list of entries can be ordered through
 * compareTo. The constructor maps any negative index to Integer.MAX_VALUE, which places such
 * entries after all indexed ones. Two entries that both sit at Integer.MAX_VALUE are ordered by
 * device name instead.
 */
package com.huawei.smarthome.deviceadd.entity;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;

/**
 * 支持MainHelp的设备
 *
 */
public class MainHelpInfoEntity implements Comparable<MainHelpInfoEntity> {
    private int mMainHelpEntityIndex;

    private MainHelpEntity mMainHelpEntity;

    public MainHelpInfoEntity(int mainHelpEntityIndex, MainHelpEntity mainHelpEntity) {
        if (mainHelpEntityIndex < 0) {
            // A negative index means no position: for example, -1 becomes Integer.MAX_VALUE and
            // sorts last. setMainHelpEntityIndex stores its value as given, without this mapping.
            this.mMainHelpEntityIndex = Integer.MAX_VALUE;
        } else {
            this.mMainHelpEntityIndex = mainHelpEntityIndex;
        }
        this.mMainHelpEntity = mainHelpEntity;
    }

    public MainHelpEntity getMainHelpEntity() {
        return mMainHelpEntity;
    }

    public int getMainHelpEntityIndex() {
        return mMainHelpEntityIndex;
    }

    public void setMainHelpEntity(MainHelpEntity mainHelpEntity) {
        this.mMainHelpEntity = mainHelpEntity;
    }

    public void setMainHelpEntityIndex(int mainHelpEntityIndex) {
        this.mMainHelpEntityIndex = mainHelpEntityIndex;
    }

    /**
     * Two entries both at Integer.MAX_VALUE fall back to comparing device names; a null entity or
     * a null device name compares as an empty name.
     */
    @Override
    public int compareTo(MainHelpInfoEntity tempMainHelpEntity) {
        if (tempMainHelpEntity == null) {
            // A null argument orders this entry after it.
            return 1;
        }
        if (this.mMainHelpEntityIndex >= Integer.MAX_VALUE
            && tempMainHelpEntity.getMainHelpEntityIndex() >= Integer.MAX_VALUE) {
            if (mMainHelpEntity != null
                && !TextUtils.isEmpty(mMainHelpEntity.getDeviceName())) {
                // The other entry's missing entity or device name compares as an empty name.
                return mMainHelpEntity.getDeviceName().compareTo(getSortName(tempMainHelpEntity));
            } else {
                // This entry has no name, so it ties with another nameless entry and otherwise
                // sorts first. For example, this entry's name is null and the other's is "Lamp",
                // which gives -1.
                return TextUtils.isEmpty(getSortName(tempMainHelpEntity)) ? 0 : -1;
            }
        }
        // Indexes are compared by subtraction. For example, indexes 2 and 5 give -3, so the entry
        // at 2 comes first; 0 against Integer.MAX_VALUE gives a negative result, so the unindexed
        // entry sorts after.
        return this.mMainHelpEntityIndex - tempMainHelpEntity.mMainHelpEntityIndex;
    }

    private static String getSortName(MainHelpInfoEntity entity) {
        MainHelpEntity mainHelpEntity = entity.getMainHelpEntity();
        if (mainHelpEntity == null || mainHelpEntity.getDeviceName() == null) {
            return "";
        }
        return mainHelpEntity.getDeviceName();
    }
}
