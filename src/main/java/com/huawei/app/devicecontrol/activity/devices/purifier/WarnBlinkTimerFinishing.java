/*
 * Blink timer of the warning bar for one activity; when the countdown ends it clears that
 * activity's warnBlinkTimer field so startWarnBlinkTimer can start a new blink.
 */
package com.huawei.app.devicecontrol.activity.devices.purifier;

public class WarnBlinkTimerFinishing extends SpecialOfferAirCleanerActivity.WarnBlinkTimer {
    public final SpecialOfferAirCleanerActivity owner;

    public WarnBlinkTimerFinishing(SpecialOfferAirCleanerActivity specialOfferAirCleanerActivity, long millisInFuture, long countDownInterval) {
        specialOfferAirCleanerActivity.super(millisInFuture, countDownInterval);
        this.owner = specialOfferAirCleanerActivity;
    }

    @Override
    public void onFinish() {
        this.owner.warnBlinkTimer = null;
    }
}
