/*
 * Privacy statement checker that reports the speaker terms type key and otherwise keeps the base
 * checker's behavior.
 */
package cafebabe;

import android.app.Activity;

public class SpeakerTermsChecker extends PrivacyStatementChecker {
    public SpeakerTermsChecker(Activity activity) {
        super(activity);
    }

    @Override
    public String getCheckerTermsType() {
        return "terms_speaker_new";
    }
}
