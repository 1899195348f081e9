/*
 * Holds one sign-in entry: a credit string, a date string, a status code and an animation flag,
 * each stored and returned as given.
 */
package com.huawei.smarthome.score.bean;

public class SignInfoBean {
    /**
     * A String rather than a number, so any arithmetic needs a parse by the caller.
     */
    private String mCredit;
    private String mDate;
    /**
     * Defaults to false until setIsNeedAnimation is called.
     */
    private boolean mIsNeedAnimation;
    private int mStatus;

    public String getCredit() {
        return mCredit;
    }

    public void setCredit(String credit) {
        mCredit = credit;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public boolean getIsNeedAnimation() {
        return mIsNeedAnimation;
    }

    public void setIsNeedAnimation(boolean isNeedAnimation) {
        mIsNeedAnimation = isNeedAnimation;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }
}
