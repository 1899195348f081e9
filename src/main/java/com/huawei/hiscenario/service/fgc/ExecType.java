/*
 * Enumerates execution kinds, each pairing a numeric reason code with an event string that is
 * empty for most constants. ScenarioModel passes getReason() to the VirtualApp engine when it
 * executes or deploys a scenario.
 */
package com.huawei.hiscenario.service.fgc;

public enum ExecType {
    MANUAL(0, "event_manualEvent"),
    VOICE(1, ""),
    AUTO(2, ""),
    NFC(3, "event_nfcTouchEvent"),
    CONFIRM_IGNORE(4, ""),
    CONFIRM_TIMEOUT(5, ""),
    CONFIRM_EXECUTE(6, ""),
    CONFIRM_NO_NOTIFICATION(7, ""),
    CONFIRM_DENY(8, "value_action_confirm_deny");

    private String mEvent;
    private int mReason;

    ExecType(int reason, String event) {
        mReason = reason;
        mEvent = event;
    }

    public final String getEvent() {
        return mEvent;
    }

    public final int getReason() {
        return mReason;
    }
}
