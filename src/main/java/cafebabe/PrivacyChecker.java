/*
 * Gates an action behind a product's privacy-statement check. A checker object is obtained for the
 * product ID and activity. A recent check, or a status that needs no dialog, runs the caller's
 * Runnable straight away. The checker is then asked to show or verify its dialog according to its
 * concrete type. A separate predicate decides whether a device entity falls under these checks at
 * all, and one shared instance is exposed.
 */
package cafebabe;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.cust.CustCommUtil;

public class PrivacyChecker {
    public static final String TAG = "uf9";

    public static PrivacyChecker getInstance() {
        return InstanceHolder.getINSTANCE();
    }

    /**
     * checkPrivacyStatement
     *
     * @param productId         产品ID
     * @param activity          当前页面
     * @param bundle            携带的参数
     * @param checkExecutor     执行器
     * @param canSilentCheckout 静默检查
     */
    public final void checkPrivacyStatement(String productId, @Nullable Activity activity, Bundle bundle,
        @Nullable Runnable checkExecutor, boolean canSilentCheckout) {
        // An empty product ID ends the call without running checkExecutor.
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "doPrivacyChecker failed parameter error");
            return;
        }

        PrivacyStatementChecker privacyStatementChecker = ServiceFactory2.create(productId, activity);
        if (privacyStatementChecker == null) {
            LogUtil4.warnWithFile(true, TAG, "privacy checker is null");
            return;
        }

        // Silent mode skips both the status query and every dialog when the checker reports a
        // recent check.
        if (canSilentCheckout && privacyStatementChecker.isRecentlyChecked()) {
            if (checkExecutor != null) {
                checkExecutor.run();
            }
            return;
        }

        boolean needDialog = true;
        int statusCode = privacyStatementChecker.getPrivacyUpdateStatus();
        // -99 is never passed to isStatusNeedDialog, so it keeps needDialog true. For any other
        // status that needs no dialog, a non-null executor runs now and the dialog is suppressed;
        // a null executor leaves needDialog true.
        if (statusCode != -99 && !privacyStatementChecker.isStatusNeedDialog(statusCode)) {
            LogUtil4.infoWithFile(true, TAG, "uncheck update code");
            if (checkExecutor != null) {
                checkExecutor.run();
                needDialog = false;
            }
        }

        // Only the first matching branch runs, so a checker of several listed types is handled by
        // the earliest one. The checker is still invoked when needDialog is false, and each type
        // gets its own request code.
        if (privacyStatementChecker instanceof MusicPrivacyDialogPresenter) {
            ((MusicPrivacyDialogPresenter) privacyStatementChecker).showSignDialog(checkExecutor, 5010, needDialog);
        } else if (privacyStatementChecker instanceof TermsSignDialogChecker) {
            ((TermsSignDialogChecker) privacyStatementChecker).showSignDialog(bundle, checkExecutor, 5011, needDialog);
        } else if (privacyStatementChecker instanceof PrivacySignDialogHelper) {
            ((PrivacySignDialogHelper) privacyStatementChecker).checkSignDialog(bundle, checkExecutor, 5013, needDialog);
        } else if (privacyStatementChecker instanceof VoicePanelTermsPresenter) {
            ((VoicePanelTermsPresenter) privacyStatementChecker).startTermsCheck(checkExecutor, 5015, needDialog);
        } else if (privacyStatementChecker instanceof AiScreenPrivacyChecker) {
            ((AiScreenPrivacyChecker) privacyStatementChecker).checkPrivacyStatement(checkExecutor, false, needDialog);
        } else {
            privacyStatementChecker.checkPrivacyStatement(checkExecutor, false, needDialog);
        }
    }

    /**
     * checkPrivacyWithBundle
     *
     * @param productId     产品ID
     * @param activity      需要checker的UI界面
     * @param bundle        携带的参数
     * @param checkExecutor 验证执行结束后的UI界面
     */
    public void checkPrivacyWithBundle(String productId, @Nullable Activity activity, Bundle bundle, Runnable checkExecutor) {
        // Never allows the silent shortcut.
        checkPrivacyStatement(productId, activity, bundle, checkExecutor, false);
    }

    /**
     * checkPrivacy
     *
     * @param productId     产品ID
     * @param activity      需要checker的UI界面
     * @param checkExecutor 验证执行结束后的UI界面
     */
    public void checkPrivacy(String productId, @Nullable Activity activity, Runnable checkExecutor) {
        // Supplies an empty Bundle, so checkers never receive null from this path.
        checkPrivacyStatement(productId, activity, new Bundle(), checkExecutor, false);
    }

    public boolean isPrivacyDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        // Disabled checks, overseas cloud speakers, and products outside the five listed
        // categories all yield false.
        if (!CustCommUtil.isPrivacyCheckEnabled()) {
            return false;
        }
        if (ProductUtils.isOverseaOnCloudSpeaker(aiLifeDeviceEntity.getProdId())) {
            return false;
        }
        if (!ProductUtils.isHomeVisionDevice(aiLifeDeviceEntity) && !ProductUtils.isMusicHostDevice(aiLifeDeviceEntity) && !ProductUtils.isRobotDevice(aiLifeDeviceEntity.getProdId()) && !ProductUtils.isSmartSpeaker(aiLifeDeviceEntity) && !ProductUtils.isVoicePanelWithPid(aiLifeDeviceEntity.getProdId())) {
            return false;
        }
        return true;
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialised, which the JVM's class-initialisation
         * guarantee makes happen once even under concurrent getInstance calls.
         */
        public static final PrivacyChecker INSTANCE = new PrivacyChecker();

        public static PrivacyChecker getINSTANCE() {
            return INSTANCE;
        }
    }
}
