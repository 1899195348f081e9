package cafebabe;

/**
 * Runs on the main thread after the user rejected the privacy statement: the agreement is reset,
 * which reports a disagree when a claim is on record and re-signs otherwise.
 */
public class SignStatusRunnable implements Runnable {
    public final PrivacySignManager4 owner;

    public SignStatusRunnable(PrivacySignManager4 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.resetAgreement();
    }
}
