/*
 * Holds the result of one login attempt: three counters, two flags, an error category string and a
 * level, each set and read on its own with no values derived from one another.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 路由器登录结果：失败次数、剩余次数、等待时间及是否首次登录/需要向导
 */
public class LoginResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    /**
     * count, remainCount and waitTime are plain ints with no relation enforced here, so
     * remainCount is not recomputed when count changes; all read 0 until set.
     */
    private int count;

    private int remainCount;

    private int waitTime;

    private boolean first;

    private boolean wizard;

    private String errorCategory;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public void setRemainCount(int remainCount) {
        this.remainCount = remainCount;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(int waitTime) {
        this.waitTime = waitTime;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isWizard() {
        return wizard;
    }

    public void setWizard(boolean wizard) {
        this.wizard = wizard;
    }

    public String getErrorCategory() {
        return errorCategory;
    }

    public void setErrorCategory(String errorCategory) {
        this.errorCategory = errorCategory;
    }

    /**
     * level is declared after the other accessors but is an ordinary instance field like the rest,
     * defaulting to 0.
     */
    private int level;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
