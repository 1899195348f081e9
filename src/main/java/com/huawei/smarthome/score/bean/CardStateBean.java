/*
 * Holds six integer state codes and one double proportion for a card. Each value is written
 * through its setter and read back unchanged through the matching getter. Nothing here checks,
 * converts or relates the values, so each field stays at zero until its setter runs.
 */
package com.huawei.smarthome.score.bean;

import cafebabe.DebugLogger;

public class CardStateBean {
    /**
     * The simple class name, used as the log tag in the constructor.
     */
    private static final String TAG = CardStateBean.class.getSimpleName();

    private double mExchangeProp;

    private int mButtonState;

    private int mNumTextState;

    private int mTimeState;

    private int mTotalExchangeState;

    private int mUserExchangeState;

    private int mListenerState;

    /**
     * Writes one info log entry, with the flag set to true, every time an instance is created.
     */
    public CardStateBean() {
        DebugLogger.infoWithFlag(true, TAG, "CardStateBean Constructor");
    }

    public void setTotalExchangeState(int totalExchangeState) {
        this.mTotalExchangeState = totalExchangeState;
    }

    public void setUserExchangeState(int userExchangeState) {
        this.mUserExchangeState = userExchangeState;
    }

    /**
     * Writes mExchangeProp, the value that getExchangeProp returns. The double is stored as given,
     * and no string field exists despite the setter's name.
     */
    public void setExchangeNumStr(double exchangeNumStr) {
        this.mExchangeProp = exchangeNumStr;
    }

    public void setNumTextState(int numTextState) {
        this.mNumTextState = numTextState;
    }

    public void setTimeState(int timeState) {
        this.mTimeState = timeState;
    }

    public void setButtonState(int buttonState) {
        this.mButtonState = buttonState;
    }

    public void setListenerState(int listenerState) {
        this.mListenerState = listenerState;
    }

    public int getTotalExchangeState() {
        return mTotalExchangeState;
    }

    public int getUserExchangeState() {
        return mUserExchangeState;
    }

    public double getExchangeProp() {
        return mExchangeProp;
    }

    public int getNumTextState() {
        return mNumTextState;
    }

    public int getTimeState() {
        return mTimeState;
    }

    public int getButtonState() {
        return mButtonState;
    }

    public int getListenerState() {
        return mListenerState;
    }
}
