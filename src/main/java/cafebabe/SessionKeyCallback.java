/*
 * Handles SPEKE key-agreement callbacks for one PinKeyAgreementSession. Outgoing peer data is sent
 * by a ResendTask that runs repeatedly on the session's timer, and only one such task is kept per
 * session. On success or error the session is cancelled first, then its listener receives the
 * session id, a result code and the key or null.
 */
package cafebabe;

import com.huawei.hichain.openapi.speke.SpekeKeyAgreement;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class SessionKeyCallback implements SpekeKeyAgreement.KeyAgreeCallback {
    public final PinKeyAgreementSession owner;

    public SessionKeyCallback(PinKeyAgreementSession owner) {
        this.owner = owner;
    }

    @Override
    public void toPeerData(byte[] bArr) {
        // Empty or null data returns early, leaving any earlier resend task running.
        if (bArr == null || bArr.length == 0) {
            Log.warn(true, PinKeyAgreementSession.getTag(), "toPeerData data invalid");
            return;
        }
        Log.info(true, PinKeyAgreementSession.getTag(), "toPeerData ", Integer.valueOf(bArr.length));
        IdentityInfo2 identityInfoAi = PinKeyAgreementSession.getTransport(this.owner);
        if (identityInfoAi == null) {
            // Falls back to the adapter's identity info when the session holds none; its resend
            // parameter and interval drive the task below.
            identityInfoAi = SecurityAdapter.getInstance().getIdentityInfo();
        }
        // Cancels the previous task so only the latest message keeps being resent.
        if (PinKeyAgreementSession.getResendTask(this.owner) != null) {
            PinKeyAgreementSession.getResendTask(this.owner).cancel();
        }
        PinKeyAgreementSession.setResendTask(this.owner,
                this.owner.new ResendTask(bArr, identityInfoAi.getResendParam()));
        try {
            // A delay of 0 sends at once and then repeats every resend interval; Timer.schedule
            // throws IllegalStateException when the timer or task was already cancelled, which is
            // logged instead of propagated.
            PinKeyAgreementSession.getTimer(this.owner).schedule(PinKeyAgreementSession.getResendTask(this.owner),
                    0, identityInfoAi.getResendInterval());
        } catch (IllegalStateException unused) {
            Log.error(true, PinKeyAgreementSession.getTag(), "toPeerData timer illegal state");
        }
    }

    @Override
    public void onSuccess(byte[] bArr) {
        // An empty key returns without cancelling the session or notifying the listener.
        if (bArr == null || bArr.length == 0) {
            Log.warn(true, PinKeyAgreementSession.getTag(), "generateSecret success sessionKey null");
            return;
        }
        Log.info(true, PinKeyAgreementSession.getTag(), "keyAgree success");
        // Cancelling before notifying stops the resend task before the listener sees the result.
        PinKeyAgreementSession.cancelFromOuter(this.owner);
        PinKeyAgreementSession.getListener(this.owner)
            .onDataWithCode(PinKeyAgreementSession.getSessionIdOf(this.owner), 0, bArr);
    }

    @Override
    public void onError(int code, String msg) {
        Log.warn(true, PinKeyAgreementSession.getTag(), "keyAgree error ", Integer.valueOf(code), ", ", msg);
        PinKeyAgreementSession.cancelFromOuter(this.owner);
        // Error code 4 is reported to the listener as 251658257; any other code is passed through
        // unchanged with null data.
        if (code == 4) {
            PinKeyAgreementSession.getListener(this.owner)
                .onDataWithCode(PinKeyAgreementSession.getSessionIdOf(this.owner), 251658257, null);
        } else {
            PinKeyAgreementSession.getListener(this.owner)
                .onDataWithCode(PinKeyAgreementSession.getSessionIdOf(this.owner), code, null);
        }
    }
}
