/*
 * Restores a router backup configuration that onRouterConfig hands in: a backup without a cipher
 * is written to the router at once, otherwise the user is asked for the backup password in a
 * cipher dialog. Cloud backups that are not yet decrypted are checked on a worker thread, which
 * decrypts the stored password with the typed one, decrypts the key and password fields and the
 * cfg JSON in place, and posts the outcome back to the main thread. Other backups are compared
 * with the stored password directly. Three wrong entries save a lockout record through
 * backupConfigSp that blocks input until its next input time. A correct entry clears that record
 * and sends the model to the router.
 */
package cafebabe;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.httpclient.ThreadPoolUtils;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.ui.dialog.common.BaseDialog;
import com.huawei.hilinkcomp.common.ui.dialog.common.CipherEditDialog;
import com.huawei.hilinkcomp.common.ui.dialog.common.SimpleTextDialog;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.backup.BackupCipherInputResult;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.manager.BackupCfgManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;
import com.huawei.smarthome.hilink.R;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配置恢复业务处理
 */
public class BackupRecoveryPresenter implements RouterConfigListener{
    private static final String TAG = "b35";
    /**
     * Holds the saved failure record. It is read at construction, in isInputLocked and in
     * showPwdErrorDialog, written on the third failure, and cleared when the configuration is
     * applied.
     */
    private final BackupCfgManager.BackupConfigSp backupConfigSp = new BackupCfgManager.BackupConfigSp();
    /**
     * Set by onRouterConfig and changed in place by the decrypt path, so every verify and apply
     * step needs onRouterConfig to have run first.
     */
    private RouterCfgModel mCfgModel;
    /**
     * Failed entries in the current window; reset to 0 when a lockout is saved or when the
     * configuration is applied.
     */
    private int mInputErrCount;
    /**
     * Built once by initCipherDialog and reused, so later prompts keep the same instance.
     */
    private CipherEditDialog mCipherEditDialog;
    @NonNull
    private final RecoveryView mRecoveryView;
    /**
     * Carries results from the thread pool back to the main thread, where the dialogs and the view
     * are touched.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Time of the last accepted confirm click; taps arriving within 200 ms after it are dropped.
     */
    private long mLastClickTime = 0L;
    /**
     * Time the checking toast was shown; a failure is not reported until at least 1200 ms after
     * it.
     */
    private long mLastInputTime = 0L;

    public BackupRecoveryPresenter(@NonNull RecoveryView view) {
        mRecoveryView = view;
        BackupCipherInputResult backupCipherInputResult = backupConfigSp.getBackupCipherInputResult();
        mInputErrCount = 0;

        // The saved count is taken over only while its lockout time is still ahead; an expired or
        // absent record starts the count at 0.
        if (backupCipherInputResult != null && System.currentTimeMillis() < backupCipherInputResult.getNextInputTime()) {
            mInputErrCount = backupCipherInputResult.getErrCount();
        }
        LogUtil.i(TAG, "initBackupInputResult mInputErrCount =", mInputErrCount);
    }

    private void showPwdErrorDialog() {
        SimpleTextDialog simpleTextDialog = new SimpleTextDialog(mRecoveryView.getContext());
        simpleTextDialog.setTitleText(R.string.router_recovery_pwd_error);
        BackupCipherInputResult backupCipherInputResult = backupConfigSp.getBackupCipherInputResult();
        long nextInputTime = System.currentTimeMillis();
        // Whole minutes left, rounded up and capped by the record's delay. Example: 90,000 ms left
        // gives 90000 / 60000 = 1, plus 1 = 2, then min(2, delayMin); with no record or an expired
        // one, 1 is shown.
        int remainingTimeInMinutes = (backupCipherInputResult != null &&
            backupCipherInputResult.getNextInputTime() > nextInputTime) ?
            Math.min((int) (((backupCipherInputResult.getNextInputTime() - nextInputTime) / 60000L) + 1),
                backupCipherInputResult.getDelayMin()) :
            1;

        // The outer plural is fixed at 3, the number of tries allowed, and embeds the
        // minutes-later phrase built from remainingTimeInMinutes.
        simpleTextDialog.setContentText(mRecoveryView.getContext().getResources()
            .getQuantityString(R.plurals.home_guide_backup_cipher_input_error_tip, 3,
            3, mRecoveryView.getContext().getResources()
                .getQuantityString(R.plurals.home_guide_backup_cipher_minute_later_retry, remainingTimeInMinutes,
                remainingTimeInMinutes)));

        simpleTextDialog.setOnPositiveBtnCallback(R.string.IDS_smart_network_optimize_router_known,
            new BaseDialog.OnDialogBtnClickCallback() {
                @Override
                public boolean isOnDialogBtnClick() {
                    return true;
                }
        });

        simpleTextDialog.show();
    }

    /**
     * Called from the pool thread in verifyBackupPwdAsync, so all dialog and view work is posted
     * to the main thread.
     */
    private void notifyRecoveryResult(boolean isSuccess) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isSuccess) {
                    // No second toast is needed, because verifyBackupPwdAsync already showed one.
                    applyConfigToRouter(false);
                } else {
                    // Example: a failure found 400 ms after the toast is handled 800 ms later, so
                    // the toast stays up for 1200 ms in total.
                    long intervalTime = System.currentTimeMillis() - mLastInputTime;
                    // 加载框至少显示1200ms后再处理校验失败
                    if (intervalTime < 1200) {
                        mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mRecoveryView.dismissDialog();
                                handleBackupVerifyFail();
                            }
                        }, 1200L - intervalTime);
                    } else {
                        mRecoveryView.dismissDialog();
                        handleBackupVerifyFail();
                    }
                }
            }
        });
    }

    @Override
    public void onRouterConfig(RouterCfgModel result) {
        if (result == null) {
            LogUtil.w(TAG, "checkBackupData fail, backupModel is null");
            return;
        }

        mCfgModel = result;
        // A backup without a cipher skips the password prompt and is written straight away.
        if (!mCfgModel.hasBackupCipher()) {
            saveConfigDirectly();
        } else {
            // During a lockout the error dialog is shown instead of the prompt, so no attempt can
            // be made or counted.
            if (isInputLocked()) {
                showPwdErrorDialog();
            } else {
                initCipherDialog();
                // The dialog is reused, so any text left from an earlier prompt is cleared before
                // showing it.
                mCipherEditDialog.clear();
                mCipherEditDialog.show();
            }
        }
    }

    /**
     * Writes the model's guest keys into WpaPreSharedKey of each known band object under the Guest
     * node; other keys are left alone. A JSON or cast error ends the loop and is only logged, so
     * bands not yet reached keep their old value.
     */
    private void configGuestWifi(JSONObject srcJson) {
        Iterator<String> iterator = srcJson.keys();
        try {
            while (iterator.hasNext()) {
                String wifiType = iterator.next();
                if ("WifiConfig5G".equals(wifiType)) {
                    srcJson.getJSONObject(wifiType).put("WpaPreSharedKey",
                        mCfgModel.getSharedKey5gGuest());
                } else if ("WifiConfig2G".equals(wifiType)) {
                    srcJson.getJSONObject(wifiType).put("WpaPreSharedKey",
                        mCfgModel.getSharedKey2gGuest());
                } else if ("WifiConfig5G_2".equals(wifiType)) {
                    srcJson.getJSONObject(wifiType).put("WpaPreSharedKey",
                        mCfgModel.getSharedKey5g2Guest());
                }
            }
        } catch (JSONException exception) {
            LogUtil.e(TAG, "configGuestWifiCipherToCfg srcJson JSONException router has not key-value");
        } catch (ClassCastException exception) {
            LogUtil.e(TAG, "configGuestWifiCipherToCfg srcJson ClassCastException");
        }
    }

    /**
     * Fills WpaPreSharedKey under WifiConfig from the model: WifiConfig5G_2 takes the game key,
     * and the Guest node is handed to configGuestWifi. The same log-and-stop handling applies on
     * error.
     */
    private void configWifiKeys(JSONObject srcJson) {
        Iterator<String> iterator = srcJson.keys();
        try {
            while (iterator.hasNext()) {
                String wifiType = iterator.next();
                if ("WifiConfig5G".equals(wifiType)) {
                    srcJson.getJSONObject(wifiType).put("WpaPreSharedKey",
                        mCfgModel.getSharedKey5G());
                } else if ("WifiConfig2G".equals(wifiType)) {
                    srcJson.getJSONObject(wifiType).put("WpaPreSharedKey",
                        mCfgModel.getSharedKey2G());
                } else if ("WifiConfig5G_2".equals(wifiType)) {
                    srcJson.getJSONObject(wifiType).put("WpaPreSharedKey",
                        mCfgModel.getSharedKey5gGame());
                } else if ("Guest".equals(wifiType)) {
                    LogUtil.i(TAG, "configWifiCipherToCfg add guest wifi");
                    configGuestWifi(srcJson.getJSONObject(wifiType));
                }
            }
        } catch (JSONException exception) {
            LogUtil.e(TAG, "configWifiCipherToCfg srcJson JSONException router has not key-value");
        } catch (ClassCastException exception) {
            LogUtil.e(TAG, "configWifiCipherToCfg srcJson ClassCastException");
        }
    }

    /**
     * The typed text str serves as both key and expected plaintext: the check passes only if the
     * stored backup password, decrypted with str, equals str exactly.
     */
    private void verifyBackupPwdAsync(final String str) {
        mRecoveryView.showToast(R.string.check_backup_pwd);
        mLastInputTime = System.currentTimeMillis();
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                // The model keeps the password as a char array; String.valueOf turns it back into
                // the "ciphertext,length" text that decryptField parses.
                String backupPwdStr = String.valueOf(mCfgModel.getBackupPwd());
                String backupPwdPlain =
                    decryptField(str, mCfgModel.getBackupSalt(), backupPwdStr);
                if (!TextUtils.isEmpty(backupPwdPlain) && TextUtils.equals(str, backupPwdPlain)) {
                    // The order matters. The field keys are decrypted before decryptCfgJson copies
                    // them into the cfg JSON, and the backup password is set to plaintext first so
                    // BackCfg receives the plain value.
                    mCfgModel.setBackupPwd(backupPwdPlain.toCharArray());
                    decryptConfigFields(str);
                    String progress = decryptCfgJson(mCfgModel.getCfg());
                    mCfgModel.setCfg(progress);
                    // A model marked decrypted is checked later by a direct compare in
                    // handleCipherVerifyClick instead of being decrypted again.
                    mCfgModel.setDecrypted(true);
                    notifyRecoveryResult(true);
                } else {
                    LogUtil.i(TAG, "cipher input is error, decryptResult =", !TextUtils.isEmpty(backupPwdPlain));
                    notifyRecoveryResult(false);
                }
            }
        });
    }

    /**
     * Each field is replaced only when it decrypts to non-empty text; a field that fails keeps its
     * stored value.
     */
    private void decryptConfigFields(String pwd) {
        String salt = mCfgModel.getBackupSalt();
        String wlan2GKey = mCfgModel.getSharedKey2G();
        String wlan2GKeyPlain = decryptField(pwd, salt, wlan2GKey);
        if (!TextUtils.isEmpty(wlan2GKeyPlain)) {
            mCfgModel.setSharedKey2G(wlan2GKeyPlain);
        }

        String wlan5GKey = mCfgModel.getSharedKey5G();
        String wlan5GKeyPlain = decryptField(pwd, salt, wlan5GKey);
        if (!TextUtils.isEmpty(wlan5GKeyPlain)) {
            mCfgModel.setSharedKey5G(wlan5GKeyPlain);
        }

        String wlanDialPassword = mCfgModel.getPassword();
        String wlanDialPasswordPlain = decryptField(pwd, salt, wlanDialPassword);
        if (!TextUtils.isEmpty(wlanDialPasswordPlain)) {
            mCfgModel.setPassword(wlanDialPasswordPlain);
        }

        String game5GPwd = mCfgModel.getSharedKey5gGame();
        String game5GPwdPlain = decryptField(pwd, salt, game5GPwd);
        if (!TextUtils.isEmpty(game5GPwdPlain)) {
            mCfgModel.setSharedKey5gGame(game5GPwdPlain);
        }

        String guest2GPwd = mCfgModel.getSharedKey2gGuest();
        String guest2GPwdPlain = decryptField(pwd, salt, guest2GPwd);
        if (!TextUtils.isEmpty(guest2GPwdPlain)) {
            mCfgModel.setSharedKey2gGuest(guest2GPwdPlain);
        }

        String guest5GPwd = mCfgModel.getSharedKey5gGuest();
        String guest5GPwdPlain = decryptField(pwd, salt, guest5GPwd);
        if (!TextUtils.isEmpty(guest5GPwdPlain)) {
            mCfgModel.setSharedKey5gGuest(guest5GPwdPlain);
        }

        String guestGame5GPwd = mCfgModel.getSharedKey5g2Guest();
        String guestGame5GPwdPlain = decryptField(pwd, salt, guestGame5GPwd);
        if (!TextUtils.isEmpty(guestGame5GPwdPlain)) {
            mCfgModel.setSharedKey5g2Guest(guestGame5GPwdPlain);
        }
    }

    /**
     * Expects "ciphertext,plainLength" and returns "" for empty text, text with no length part, a
     * failed decrypt, or a result shorter than that length. Version 2 and above uses the GCM
     * helper, older versions the other one. Example: "X,8" that decrypts to 12 characters returns
     * the first 8.
     */
    private String decryptField(String backupPassword, String backupSalt, String encryptText) {
        if (TextUtils.isEmpty(encryptText)) {
            return "";
        }
        // 格式：密文,明文长度
        String[] elements = encryptText.split(",");
        // String.split drops trailing empty strings, so "abc," yields one element and ends here.
        if (elements.length < 2) {
            return "";
        }
        int length = NumberParser.parseObjectNum(elements[1]);
        String decryptField;

        if (mCfgModel.getVersion() >= 2) {
            decryptField = CommonUtil.getAesGcmDecryptForBackup(backupPassword, backupSalt, elements[0]);
        } else {
            decryptField = CommonUtil.getAesDecryptForBackup(backupPassword, backupSalt, elements[0]);
        }
        if (decryptField == null || decryptField.length() < length) {
            return "";
        }

        return decryptField.substring(0, length);
    }

    /**
     * Copies the model's WAN password, Wi-Fi keys and backup password into the cfg JSON. Empty
     * input is returned as is, and a parse or cast error returns the original string, since
     * tempStr is replaced only after the whole loop succeeds.
     */
    private String decryptCfgJson(String cfgStr) {
        if (TextUtils.isEmpty(cfgStr)) {
            LogUtil.w(TAG, "getSecondDecryptionFromCfg fail, cfg is null");
            return cfgStr;
        }

        String tempStr = cfgStr;
        try {
            JSONObject srcJson = new JSONObject(cfgStr);
            Iterator<String> iterator = srcJson.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if ("WanConfig".equals(key)) {
                    srcJson.getJSONObject(key).put("Password", mCfgModel.getPassword());
                } else if ("WifiConfig".equals(key)) {
                    configWifiKeys(srcJson.getJSONObject(key));
                } else if ("BackCfg".equals(key)) {
                    srcJson.getJSONObject(key).put("Password", String.valueOf(mCfgModel.getBackupPwd()));
                }
            }
            tempStr = srcJson.toString();
        } catch (JSONException exception) {
            LogUtil.e(TAG, "getSecondDecryptionFromCfg srcJson JSONException");
        } catch (ClassCastException exception) {
            LogUtil.e(TAG, "getSecondDecryptionFromCfg srcJson ClassCastException");
        }
        return tempStr;
    }

    private void handleBackupVerifyFail() {
        // The pre-increment counts this failure before it is logged and saved.
        LogUtil.i(TAG, "handleBackupVerifyFail mInputErrCount =", ++mInputErrCount);
        BackupCipherInputResult inputResult = backupConfigSp.getBackupCipherInputResult();

        if (inputResult == null) {
            inputResult = new BackupCipherInputResult();
        }
        inputResult.setErrCount(mInputErrCount);

        // Example: on the third failure the delay count goes up by one, the record is saved, the
        // prompt gives way to the error dialog, and the count goes back to 0, so three fresh tries
        // follow the lockout.
        if (mInputErrCount >= 3) {
            inputResult.updateDelayCountAndNextTime(inputResult.getDelayCount() + 1);
            backupConfigSp.saveBackupCipherInputResult(inputResult);
            mCipherEditDialog.dismiss();
            showPwdErrorDialog();
            mInputErrCount = 0;
        } else {
            // Shows the tries left: after one failure 3 - 1 = 2, after two failures 1.
            mCipherEditDialog.setCipherErrorTipText(
                mRecoveryView.getContext().getResources().getQuantityString(
                R.plurals.home_guide_backup_cipher_input_retry_count,
                3 - mInputErrCount,
                3 - mInputErrCount));
            mCipherEditDialog.setCipherErrorTipVisible(true);
        }
    }

    private void handleCipherVerifyClick() {
        long nowTime = System.currentTimeMillis();
        long clickInternalTime = nowTime - mLastClickTime;
        // 防止快速重复点击
        if (clickInternalTime > 0 && clickInternalTime < 200L) {
            LogUtil.i(TAG, "not handleCipherVerifyClick, clickInternalTime =", clickInternalTime);
            return;
        }
        mLastClickTime = System.currentTimeMillis();

        String pwd = mCipherEditDialog.getCipherValue();
        // An empty entry only shakes the field; it does not count as a failure.
        if (TextUtils.isEmpty(pwd)) {
            mCipherEditDialog.shakeCipherEditText();
        } else {
            // A local-backup flag of "0" marks a cloud backup; a null model counts as not cloud.
            boolean isCloudConfig = mCfgModel != null && "0".equals(
                mCfgModel.getLocalBackup());
            LogUtil.i(TAG, "handleCipherVerifyClick isCloudBackup =", isCloudConfig);

            // Only undecrypted cloud backups go to the thread pool. Any other backup is compared
            // with the stored password on the main thread.
            if (isCloudConfig && !mCfgModel.isDecrypted()) {
                verifyBackupPwdAsync(pwd);
            } else {
                if (TextUtils.equals(pwd, String.valueOf(mCfgModel.getBackupPwd()))) {
                    // true because no async check has shown the checking toast on this path.
                    applyConfigToRouter(true);
                } else {
                    handleBackupVerifyFail();
                }
            }
        }
    }

    /**
     * Builds the dialog on first use only; later calls return at once.
     */
    private void initCipherDialog() {
        if (mCipherEditDialog != null) {
            return;
        }

        mCipherEditDialog = new CipherEditDialog(mRecoveryView.getContext());
        mCipherEditDialog.setCipherEditHintText(R.string.router_backup_recovery_pwd);
        mCipherEditDialog.setCanceledOnTouchOutside(true);
        mCipherEditDialog.setTitleText(R.string.router_backup_recovery_pwd_title);

        mCipherEditDialog.setOnCancelBtnCallback(new BaseDialog.OnDialogBtnClickCallback() {
            @Override
            public boolean isOnDialogBtnClick() {
                return true;
            }
        }).setOnConfirmBtnCallback(new BaseDialog.OnDialogBtnClickCallback() {
            @Override
            public boolean isOnDialogBtnClick() {
                handleCipherVerifyClick();

                // Returns false after starting the check; the dialog is closed by
                // handleBackupVerifyFail on lockout or by the apply callback.
                return false;
            }
        });
    }

    /**
     * Locked only while a saved record's next input time is still ahead; with no record, input is
     * allowed.
     */
    private boolean isInputLocked() {
        BackupCipherInputResult inputResult = backupConfigSp.getBackupCipherInputResult();
        if (inputResult != null && inputResult.getNextInputTime() > System.currentTimeMillis()) {
            return true;
        }

        return false;
    }

    /**
     * Resets the failure count and deletes the saved record before sending, so a success fully
     * clears any earlier failures.
     */
    private void applyConfigToRouter(boolean isShowLoading) {
        mInputErrCount = 0;
        backupConfigSp.clearBackupCipherInputResult();
        if (isShowLoading) {
            mRecoveryView.showToast(R.string.check_backup_pwd);
            mLastInputTime = System.currentTimeMillis();
        }
        Entity.getIentity().setRouterCfgToRouter(false, mCfgModel, DeviceCapability.isSupportCap111(),
            new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel indexData) {
                // The error code is only logged: the view is told of the selection and the dialogs
                // close whatever the router answered.
                String errorCode = indexData == null ? "null" : String.valueOf(indexData.errorCode);
                LogUtil.i(TAG, "setRouterCfgToRouter, errorCode = ", errorCode);
                mRecoveryView.onBackupSelected(mCfgModel);
                mRecoveryView.dismissDialog();
                if (mCipherEditDialog != null && mCipherEditDialog.isShowing()) {
                    mCipherEditDialog.dismiss();
                }
            }
        });
    }

    /**
     * Path for backups without a cipher. It shows loading, sends the model, then reports the
     * selection and hides loading; the error code is only logged.
     */
    private void saveConfigDirectly() {
        mRecoveryView.showLoading();
        Entity.getIentity().setRouterCfgToRouter(false, mCfgModel, DeviceCapability.isSupportCap111(),
            new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel indexData) {
                String errorCode = indexData == null ? "null" : String.valueOf(indexData.errorCode);
                LogUtil.i(TAG, "setRouterCfgToRouter, errorCode = ", errorCode);
                mRecoveryView.onBackupSelected(mCfgModel);
                mRecoveryView.dismissLoading();
            }
        });
    }
}
