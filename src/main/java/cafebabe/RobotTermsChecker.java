/*
 * Reuses the privacy statement check, supplying only the terms type key for robot service terms.
 */
package cafebabe;

import android.app.Activity;

/**
 * 机器人服务协议的检查
 */
public class RobotTermsChecker extends PrivacyStatementChecker {
    public RobotTermsChecker(Activity activity) {
        super(activity);
    }

    @Override
    public String getCheckerTermsType() {
        return "terms_robot";
    }
}
