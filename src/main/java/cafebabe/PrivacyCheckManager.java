package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 设备隐私声明检查：按设备类型选择协议检查器。协议已签署时直接执行后续动作，
 * 未签署或有变更时打开签署/变更告知页，动作不执行。
 */
public final class PrivacyCheckManager {
    private static final String TAG = "PrivacyCheckManager";
    private static final PrivacyCheckManager INSTANCE = new PrivacyCheckManager();

    private PrivacyCheckManager() {
    }

    public static PrivacyCheckManager getInstance() {
        return INSTANCE;
    }

    /**
     * 检查设备类型对应的隐私声明，签署后执行action
     *
     * @param deviceType 设备类型
     * @param activity   用于打开告知页的页面
     * @param action     已签署时执行的动作
     */
    public void checkPrivacy(String deviceType, Activity activity, Runnable action) {
        if (action == null) {
            LogUtil4.warnWithFile(true, TAG, "checkPrivacy action is null");
            return;
        }
        PrivacyStatementChecker checker = createChecker(deviceType, activity);
        // Types without their own terms, and regions without the agreement, go straight on.
        if (activity == null || checker == null || !CustCommUtil.isSupportPrivacyCheck()) {
            action.run();
            return;
        }
        checker.checkPrivacyStatement(action, false, true);
    }

    /**
     * 配网前检查设备类型对应的隐私声明
     *
     * @param deviceType 设备类型
     * @param activity   用于打开告知页的页面
     * @param action     已签署时执行的动作
     */
    public void checkPrivacyAgreement(String deviceType, Activity activity, Runnable action) {
        checkPrivacy(deviceType, activity, action);
    }

    /**
     * The terms checker of a device type: "A15" music host, "00A" speaker, "349" voice panel,
     * "A23" robot; null for any other type.
     */
    public static PrivacyStatementChecker createChecker(String deviceType, Activity activity) {
        if (TextUtils.isEmpty(deviceType)) {
            return null;
        }
        switch (deviceType) {
            case "A15":
                return new PrivacyStatementChecker(activity) {
                    @Override
                    public String getCheckerTermsType() {
                        return "terms_music_host";
                    }
                };
            case "00A":
                return new SpeakerTermsChecker(activity);
            case "349":
                return new VoicePanelTermsPresenter(activity);
            case "A23":
                return new RobotTermsChecker(activity);
            default:
                return null;
        }
    }
}
