package cafebabe;

/**
 * Runs on the main thread after the user agreed in the privacy dialog: the sign is recorded.
 */
public class SignDialogDismissRunnable implements Runnable {
    public final PrivacySignManager4 owner;

    public SignDialogDismissRunnable(PrivacySignManager4 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.recordPrivacySigned();
    }
}
