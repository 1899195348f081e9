/*
 * Maps a service type code to the PrivacyStatementChecker that handles its privacy terms. "02E" is
 * treated as "09C", and empty or unknown types yield null.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * Service Factory
 */
public class ServiceFactory2 {
    /**
     * 根据serviceType创建相应的隐私声明处理类
     *
     * @param serviceType service type
     * @param context     context
     * @return PrivacyStatementChecker instance, or null for an unknown type
     */
    public static PrivacyStatementChecker create(String serviceType, @Nullable Activity context) {
        // "02E" 与 "09C" 使用同一个处理类
        String tingBoxServiceType = "02E";
        // The empty check must come first because a switch on a null string throws
        // NullPointerException, so createByType should not be called directly with null.
        if (TextUtils.isEmpty(serviceType)) {
            return null;
        }
        // Example: "02E" is rewritten to "09C" and so gets an AiScreenPrivacyChecker.
        if (TextUtils.equals(serviceType, tingBoxServiceType)) {
            serviceType = "09C";
        }
        return createByType(serviceType, context);
    }

    /**
     * Each call builds a new checker bound to the given activity, which may be null when reached
     * through create.
     */
    public static PrivacyStatementChecker createByType(String serviceType, Activity context) {
        PrivacyStatementChecker privacyStatementCheckerImpl;
        switch (serviceType) {
            case "00A":
                privacyStatementCheckerImpl = new SpeakerTermsChecker(context);
                break;
            case "09C":
                privacyStatementCheckerImpl = new AiScreenPrivacyChecker(context);
                break;
            case "349":
                privacyStatementCheckerImpl = new VoicePanelTermsPresenter(context);
                break;
            case "A15":
                privacyStatementCheckerImpl = new MusicPrivacyDialogPresenter(context);
                break;
            case "A23":
                privacyStatementCheckerImpl = new RobotTermsChecker(context);
                break;
            case "security":
                privacyStatementCheckerImpl = new PrivacySignDialogHelper(context);
                break;
            case "healthServiceType":
                privacyStatementCheckerImpl = new TermsSignDialogChecker(context);
                break;
            default:
                // Callers must handle null for any type not listed above.
                privacyStatementCheckerImpl = null;
                break;
        }
        return privacyStatementCheckerImpl;
    }
}
