package cafebabe;

import android.app.Activity;

/**
 * Uses terms type "terms_aiscreen"; the checker of device types "09C" and "02E" (home vision).
 */
public class AiScreenPrivacyChecker extends PrivacyStatementChecker {
    public AiScreenPrivacyChecker(Activity activity) {
        super(activity);
    }

    @Override
    public String getCheckerTermsType() {
        return "terms_aiscreen";
    }
}
