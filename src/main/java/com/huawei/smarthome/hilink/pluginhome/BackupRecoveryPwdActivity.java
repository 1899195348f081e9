/*
 * Password screen that must be passed before a backed-up router configuration is restored. The
 * backup record comes in the intent and is copied into routerCfgModel. The save button then either
 * compares the entry with the stored password (local backup) or decrypts the stored cipher on a
 * worker thread (cloud backup). On success, the decrypted keys and passwords are written back into
 * the model and into the cfg JSON, the config is sent to the router, and RouterCfgBackupActivity
 * opens. Wrong entries are counted and persisted through backupConfigSp, and at three the limit
 * dialog leads to DiagnoseActivity instead.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import cafebabe.PrivacyDeviceManager;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.db.HwAccountManager;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.httpclient.ThreadPoolUtils;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.edittext.MbbCustomEditText;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.backup.BackupCipherInputResult;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCfgBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.manager.BackupCfgManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.NumberParser;
import com.huawei.smarthome.hilink.R;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BackupRecoveryPwdActivity extends HiLinkBaseActivity {
    public static final String TAG = BackupRecoveryPwdActivity.class.getSimpleName();
    public String hwId = "";
    public Button saveButton;
    public MbbCustomEditText pwdEditText;
    public CheckBox pwdCheckBox;
    /**
     * Set only when an empty password is rejected, so save taps within 500 ms after that are
     * ignored; it starts at 0, so the first tap always passes.
     */
    public long lastClickTime = 0;
    /**
     * Count of wrong entries: restored by initInputErrCount, raised by checkBackupPwdFail, reset
     * by saveBackupCfgToRouter; at 3 or more, the save button only shows the limit dialog.
     */
    public int inputErrCount;
    /**
     * Record from the "restore_cfg_table" extra; it stays null when the extra is missing or of
     * another type, and controlCheckBackupPwd then takes the local-backup path.
     */
    public RouterCfgTable backupTable;
    public TextView pwdErrorText;
    /**
     * Working copy filled by initBackupModelFromTable, decrypted in place, and finally sent to the
     * router.
     */
    public final RouterCfgModel routerCfgModel = new RouterCfgModel();
    /**
     * Persistent store for the error count and lockout data, so they survive leaving this screen.
     */
    public final BackupCfgManager.BackupConfigSp backupConfigSp = new BackupCfgManager.BackupConfigSp();

    @Override
    public void initView() {
        setContentView(R.layout.router_recovery_pwd);
        saveButton = findViewById(R.id.cfg_recovery_save_btn);
        pwdEditText = findViewById(R.id.router_recovery_edit_pwd);
        // Done on the keyboard only hides it; the check itself runs only from the save button.
        pwdEditText.setOnEditorActionListener((v, actionId, event) -> onPwdEditorAction(v, actionId, event));

        pwdCheckBox = findViewById(R.id.router_recovery_edit_pwd_checkbox);
        pwdErrorText = findViewById(R.id.router_recovery_pwd_error);
        // Views are looked up first; initData then sets hwId, inputErrCount and backupTable, which
        // the listeners installed next read on each tap.
        initData();
        initListener();
    }

    private void initData() {
        hwId = HwAccountManager.getInstance().getHwId();
        // Runs before the intent check, so the stored error count is restored even when no intent
        // is present.
        initInputErrCount();
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.w(TAG, "intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable serializableCfgTable = safeIntent.getSerializableExtra("restore_cfg_table");
        // The instanceof check also rejects a null extra.
        if (serializableCfgTable instanceof RouterCfgTable) {
            backupTable = (RouterCfgTable) serializableCfgTable;
            initBackupModelFromTable();
        } else {
            LogUtil.w(TAG, "mBackupTable is null");
        }
    }

    private void initListener() {
        saveButton.setOnClickListener(v -> {
            long currentTime = System.currentTimeMillis();
            // The "> 0" part lets a tap through if the clock moved backwards since the stamp.
            if (currentTime - lastClickTime > 0 && currentTime - lastClickTime < 500) {
                ViewClickInstrumentation.clickOnView(v);
                return;
            }
            CommonLibUtil.fuzzyData(hwId);

            String pwd = pwdEditText.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.showShortToast(this, getResources().getString(R.string.cfg_backup_empty_clone_pwd));
                // Stamping here starts the 500 ms window, so repeated taps on an empty field do
                // not stack toasts.
                lastClickTime = System.currentTimeMillis();
                ViewClickInstrumentation.clickOnView(v);
                return;
            }

            // 3 times
            if (inputErrCount >= 3) {
                // Reached, for example, when a count of 3 was restored from an unexpired lockout:
                // the dialog shows without checking the entry.
                showRecoveryLimitDialog();
                ViewClickInstrumentation.clickOnView(v);
                return;
            }
            controlCheckBackupPwd(pwd);
            ViewClickInstrumentation.clickOnView(v);
        });

        pwdCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                pwdEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                // Both the visible and the masked mode add TYPE_CLASS_TEXT to the variation.
                pwdEditText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // After the input type changes, the cursor is put back at the end of the text.
            Editable editText = pwdEditText.getEditableText();
            if (editText != null) {
                Selection.setSelection(editText, editText.length());
            }
            ViewClickInstrumentation.clickOnView(buttonView);
        });
    }

    /**
     * The stored count applies only while its next input time lies in the future. For example, a
     * saved errCount of 3 with nextInputTime five minutes ahead restores 3, and the save button
     * then shows the limit dialog. Once that time has passed, the count starts again at 0.
     */
    public final void initInputErrCount() {
        BackupCipherInputResult cipherInputResult = backupConfigSp.getBackupCipherInputResult();
        inputErrCount = 0;
        if (cipherInputResult == null) {
            return;
        }
        long backupNextInputTime = cipherInputResult.getNextInputTime();
        if (System.currentTimeMillis() < backupNextInputTime) {
            inputErrCount = cipherInputResult.getErrCount();
        }
    }

    public final void checkBackupPwdFail() {
        inputErrCount++;
        LogUtil.i(TAG, "checkBackupPwdFail mInputErrCount = ", inputErrCount);
        // The record is created when none is stored yet, so the first failure still gets
        // persisted.
        BackupCipherInputResult cipherInputResult = backupConfigSp.getBackupCipherInputResult();
        if (cipherInputResult == null) {
            cipherInputResult = new BackupCipherInputResult();
        }
        cipherInputResult.setErrCount(inputErrCount);
        // 3 times
        if (inputErrCount >= 3) {
            // Each failure at or past the limit raises the delay count by one;
            // updateDelayCountAndNextTime derives the new next input time from it.
            long delayCount = cipherInputResult.getDelayCount();
            delayCount++;
            cipherInputResult.updateDelayCountAndNextTime((int) delayCount);
        }
        // Saved before any UI change, so the count is kept even if the screen is left from the
        // dialog.
        backupConfigSp.saveBackupCipherInputResult(cipherInputResult);

        // 3 times
        if (inputErrCount >= 3) {
            // The remaining-tries text is hidden because the limit dialog replaces it.
            pwdErrorText.setVisibility(View.GONE);
            showRecoveryLimitDialog();
        } else {
            showPwdErrorCount(inputErrCount);
        }
    }

    public final boolean onPwdEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean eventResult = false;
        // Only IME_ACTION_DONE is consumed (true is returned); other actions are left to the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            eventResult = true;
        }
        if (eventResult) {
            CommonLibUtils.showSoftKeyBoard(pwdEditText, false);
        }
        return eventResult;
    }

    @Override
    public String getSupportRegion() {
        // 仅支持中国区
        return "ZH";
    }

    @Override
    public void initComplete() {
    }

    @Override
    public void onPause() {
        // Screen-capture hiding is switched on in onResume and off here, so it holds only while
        // this screen is in the foreground.
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
    }

    public final void controlCheckBackupPwd(String pwd) {
        boolean isCloudBackup = false;
        // A local-backup flag of "0" marks a cloud backup; a null backupTable is handled as local.
        if (backupTable != null && "0".equals(backupTable.getLocalBackup())) {
            isCloudBackup = true;
        }
        LogUtil.i(TAG, "controlCheckBackupPwd isCloudBackup =", isCloudBackup);
        if (isCloudBackup) {
            // A cloud backup with a stored cipher is checked by decrypting it asynchronously;
            // without one there is nothing to check, and the restore starts right away.
            if (routerCfgModel.getBackupPwd() != null) {
                LogUtil.i(TAG, "cloudBackup has backupCipher, check decrypt");
                verifyBackupPwd(pwd);
            } else {
                LogUtil.i(TAG, "cloudBackup no backupCipher");
                showWaitingDialogBase(getString(R.string.check_backup_pwd));
                saveBackupCfgToRouter();
            }
        } else {
            LogUtil.i(TAG, "controlCheckBackupPwd localBackup");
            // A local backup holds the password itself, so the entry is compared directly; a
            // missing stored password counts as a wrong entry.
            if (routerCfgModel == null || routerCfgModel.getBackupPwd() == null
                || !TextUtils.equals(pwd, String.valueOf(routerCfgModel.getBackupPwd()))) {
                checkBackupPwdFail();
            } else {
                showWaitingDialogBase(getString(R.string.check_backup_pwd));
                saveBackupCfgToRouter();
            }
        }
        clearPwd(pwd);
    }

    public final void showRecoveryLimitDialog() {
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(R.string.router_recovery_pwd_error);
        // The message is filled with the limit of 3 and the minutes from getDelayMinString.
        String plines = String.format(Locale.ROOT, getString(R.string.router_recovery_count_limit),
            String.valueOf(3), getDelayMinString());
        builder.setMessage(plines);
        builder.setPositiveButton(R.string.hw_common_ui_custom_dialog_btn_i_know,
            new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    // startDiagnoseActivity finishes this activity, so the dismiss that follows
                    // only closes the dialog.
                    startDiagnoseActivity();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ViewClickInstrumentation.clickOnDialog(dialog, which);
                }
            });
        builder.show();
    }

    public final void showPwdErrorCount(int inputErrCount) {
        // 3 times
        pwdErrorText.setVisibility(View.VISIBLE);
        // Shows the tries left; for example, after the first failure inputErrCount is 1 and 3 - 1
        // = 2 is shown.
        pwdErrorText.setText(getString(R.string.router_backup_recovery_pwd_error, 3 - inputErrCount));
    }

    public final String getDelayMinString() {
        // "1" is used when no stored record exists.
        String delayMinStr = "1";
        BackupCipherInputResult cipherInputResult = backupConfigSp.getBackupCipherInputResult();
        if (cipherInputResult != null) {
            delayMinStr = String.valueOf(cipherInputResult.getDelayMin());
        }
        return delayMinStr;
    }

    public final void startDiagnoseActivity() {
        Intent intent = new Intent();
        intent.putExtra("ISFRIST", true);
        intent.setClassName(this, DiagnoseActivity.class.getName());
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        BackupRecoveryPwdActivity.this.finish();
    }

    public final void startRouterCfgBackupActivity() {
        Intent intent = new Intent();
        // The table is forwarded, including any cfg rewritten by the second decryption in
        // verifyBackupPwd.
        intent.putExtra("restore_cfg_table", backupTable);
        intent.setClassName(this, RouterCfgBackupActivity.class.getName());
        // The inherited click flag and source bounds are passed on to the next screen.
        intent.putExtra("isClick", this.mIsClick);
        intent.setSourceBounds(this.mSourceRect);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }

    // 恢复数据
    public final void saveBackupCfgToRouter() {
        // A password that passed clears both the in-memory count and the stored lockout record
        // before the config is sent.
        inputErrCount = 0;
        backupConfigSp.clearBackupCipherInputResult();
        GlobalModuleSwitchIoEntityModel capacity = PrivacyDeviceManager.getInstance().getCapacity();
        // A null capacity is treated as no support for partial backup encryption.
        boolean isSupportBackupPartEncrypt = capacity != null && capacity.isSupportBackupPartEncrypt();
        LogUtil.i(TAG, "saveBackupCfgToRouter isSupportBackupPartEncrypt =", isSupportBackupPartEncrypt);
        Entity.getIentity().setRouterCfgToRouter(false, routerCfgModel, isSupportBackupPartEncrypt,
            new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel entityModel) {
                    if (entityModel != null) {
                        LogUtil.i(TAG, "saveBackupCfgToRouter, response = ", entityModel.errorCode);
                    } else {
                        LogUtil.w(TAG, "fail saveBackupCfgToRouter, response is null");
                    }
                    // The waiting dialog is closed and the next screen opens whatever the
                    // response, including a null one.
                    dismissWaitingDialogBase();
                    startRouterCfgBackupActivity();
                }
            });
    }

    // 将备份的配置信息数据添加到routerCfgModel
    public final void initBackupModelFromTable() {
        // Without a table the model stays empty, and routerCfgModel.getBackupPwd() then decides
        // the path in controlCheckBackupPwd.
        if (backupTable == null) {
            LogUtil.w(TAG, "mBackupTable is null, not initBackupModelFromTable");
            return;
        }
        routerCfgModel.setSn(backupTable.getSn());
        routerCfgModel.setUuid(backupTable.getUuid());
        routerCfgModel.setBackupTime(backupTable.getDate());
        routerCfgModel.setLocalBackup(backupTable.getLocalBackup());
        routerCfgModel.setWifi5Compat(backupTable.getWifi5Compat());
        // The cfg JSON is parsed once into a map, and each builder call copies its section into
        // the model; configBackupPwd supplies the backup password or cipher that
        // controlCheckBackupPwd checks.
        Map<String, Object> cfg = JsonParser.fromJsonObject(backupTable.getCfg());
        RouterCfgBuilder builder = new RouterCfgBuilder();
        builder.configWan(cfg, routerCfgModel);
        builder.configWifiFilter(cfg, routerCfgModel);
        builder.configWifiConfig(cfg, routerCfgModel);
        builder.configUserConfig(cfg, routerCfgModel);
        builder.configBackupPwd(cfg, routerCfgModel);
        // The raw cfg string is kept next to the parsed fields; getSecondDecryptionFromCfg
        // rewrites it after a cloud password has passed.
        routerCfgModel.setCfg(backupTable.getCfg());
        routerCfgModel.setIsUserPass(backupTable.getIsUserPass());
        routerCfgModel.setBackupSalt(backupTable.getCfgSalt());
    }

    public final void verifyBackupPwd(String pwd) {
        // The dialog is shown on the UI thread before the decryption moves to the thread pool.
        showWaitingDialogBase(getString(R.string.check_backup_pwd));
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                String backupCipher = String.valueOf(routerCfgModel.getBackupPwd());
                String resultBackupCipher = decryptBackupValue(pwd, routerCfgModel.getBackupSalt(),
                    backupCipher);
                // The entry is accepted only if decrypting the stored cipher with it yields the
                // entry itself; an empty result means the cipher did not decrypt or was malformed.
                if (TextUtils.isEmpty(resultBackupCipher) || !TextUtils.equals(pwd, resultBackupCipher)) {
                    LogUtil.i(TAG, "cipher input is error, decryptResult =", !TextUtils.isEmpty(resultBackupCipher));
                    postDecryptResult(false);
                    return;
                }
                // The cipher is replaced with the plaintext, so the BackCfg section written later
                // receives the real password.
                routerCfgModel.setBackupPwd(resultBackupCipher.toCharArray());
                // 第一次解密
                decryptRouterCfgFields(pwd);
                // The cfg is rewritten in both the model and the table, so the table forwarded by
                // startRouterCfgBackupActivity carries the decrypted values.
                if (backupTable != null) {
                    // 第二次解密
                    String secondCfg = getSecondDecryptionFromCfg(backupTable.getCfg());
                    routerCfgModel.setCfg(secondCfg);
                    backupTable.setCfg(secondCfg);
                }
                postDecryptResult(true);
            }
        });
    }

    public final void postDecryptResult(final boolean isSuccess) {
        // Switches back to the UI thread because both outcomes touch dialogs and views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSuccess) {
                    saveBackupCfgToRouter();
                } else {
                    dismissWaitingDialogBase();
                    checkBackupPwdFail();
                }
            }
        });
    }

    public final void decryptRouterCfgFields(String pwd) {
        // Each secret is decrypted with the same entry and salt; an empty result leaves that field
        // as it was, for example when the field itself is empty.
        String salt = routerCfgModel.getBackupSalt();
        String sharedKey2G = decryptBackupValue(pwd, salt, routerCfgModel.getSharedKey2G());
        if (!TextUtils.isEmpty(sharedKey2G)) {
            routerCfgModel.setSharedKey2G(sharedKey2G);
        }
        String sharedKey5G = decryptBackupValue(pwd, salt, routerCfgModel.getSharedKey5G());
        if (!TextUtils.isEmpty(sharedKey5G)) {
            routerCfgModel.setSharedKey5G(sharedKey5G);
        }
        String password = decryptBackupValue(pwd, salt, routerCfgModel.getPassword());
        if (!TextUtils.isEmpty(password)) {
            routerCfgModel.setPassword(password);
        }
        String sharedKey5GGame = decryptBackupValue(pwd, salt, routerCfgModel.getSharedKey5gGame());
        if (!TextUtils.isEmpty(sharedKey5GGame)) {
            routerCfgModel.setSharedKey5gGame(sharedKey5GGame);
        }
        String sharedKey2GGuest = decryptBackupValue(pwd, salt, routerCfgModel.getSharedKey2gGuest());
        if (!TextUtils.isEmpty(sharedKey2GGuest)) {
            routerCfgModel.setSharedKey2gGuest(sharedKey2GGuest);
        }
        String sharedKey5Guest = decryptBackupValue(pwd, salt, routerCfgModel.getSharedKey5gGuest());
        if (!TextUtils.isEmpty(sharedKey5Guest)) {
            routerCfgModel.setSharedKey5gGuest(sharedKey5Guest);
        }
        String sharedKey5Guest2 = decryptBackupValue(pwd, salt, routerCfgModel.getSharedKey5g2Guest());
        if (!TextUtils.isEmpty(sharedKey5Guest2)) {
            routerCfgModel.setSharedKey5g2Guest(sharedKey5Guest2);
        }
    }

    // 第一次解密
    public final String decryptBackupValue(String homeId, String salt, String cipher) {
        // The cipher has the form "ciphertext,length", and the decrypted text is cut to that
        // length. For example, a 16-character decrypted value with a length field of 8 yields its
        // first 8 characters. No comma gives "".
        String plainText = "";
        if (TextUtils.isEmpty(cipher)) {
            return plainText;
        }
        String[] cipherArray = cipher.split(",");
        if (cipherArray.length < 2) {
            return plainText;
        }
        int cipherlen = NumberParser.parseObjectNum(cipherArray[1]);
        String backupValue = CommonUtil.getAesDecryptForBackup(homeId, salt, cipherArray[0]);
        // A null result, or decrypted text shorter than the stated length, gives "".
        if (backupValue != null && backupValue.length() >= cipherlen) {
            plainText = backupValue.substring(0, cipherlen);
        }
        return plainText;
    }

    // 第二次解密
    public final String getSecondDecryptionFromCfg(String srcJsonStr) {
        // A null or empty string is returned unchanged.
        if (TextUtils.isEmpty(srcJsonStr)) {
            return srcJsonStr;
        }
        try {
            JSONObject srcJson = new JSONObject(srcJsonStr);
            // Only the top-level WanConfig, WifiConfig and BackCfg objects are touched; other keys
            // keep their content.
            Iterator<String> iter = srcJson.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                if ("WanConfig".equals(key)) {
                    JSONObject valueJson = srcJson.getJSONObject(key);
                    valueJson.put("Password", routerCfgModel.getPassword());
                } else if ("WifiConfig".equals(key)) {
                    JSONObject valueJson = srcJson.getJSONObject(key);
                    configWifiCipherToCfg(valueJson);
                } else if ("BackCfg".equals(key)) {
                    JSONObject valueJson = srcJson.getJSONObject(key);
                    valueJson.put("Password", String.valueOf(routerCfgModel.getBackupPwd()));
                }
            }
            // On a parse or cast error, the original string is returned, so any edits already made
            // to srcJson are dropped.
            return srcJson.toString();
        } catch (JSONException e) {
            LogUtil.e(TAG, "getSecondDecryptionFromCfg srcJson JSONException");
        } catch (ClassCastException e) {
            LogUtil.e(TAG, "getSecondDecryptionFromCfg srcJson ClassCastException");
        }
        return srcJsonStr;
    }

    public final void configWifiCipherToCfg(JSONObject valueJson) {
        // The key objects are edited in place inside the caller's JSON; an exception stops the
        // loop, but keys already replaced stay replaced.
        Iterator<String> iterWifi = valueJson.keys();
        try {
            while (iterWifi.hasNext()) {
                String wifiKey = iterWifi.next();
                if ("WifiConfig5G".equals(wifiKey)) {
                    JSONObject wifi5json = valueJson.getJSONObject(wifiKey);
                    wifi5json.put("WpaPreSharedKey", routerCfgModel.getSharedKey5G());
                } else if ("WifiConfig2G".equals(wifiKey)) {
                    JSONObject wifi2json = valueJson.getJSONObject(wifiKey);
                    wifi2json.put("WpaPreSharedKey", routerCfgModel.getSharedKey2G());
                } else if ("WifiConfig5G_2".equals(wifiKey)) {
                    JSONObject wifi5game = valueJson.getJSONObject(wifiKey);
                    wifi5game.put("WpaPreSharedKey", routerCfgModel.getSharedKey5gGame());
                } else if ("Guest".equals(wifiKey)) {
                    LogUtil.i(TAG, "configWifiCipherToCfg add guest wifi");
                    JSONObject guestWifiJsonObject = valueJson.getJSONObject(wifiKey);
                    configGuestWifiCipherToCfg(guestWifiJsonObject);
                }
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "configWifiCipherToCfg srcJson JSONException router has not key-value");
        } catch (ClassCastException e) {
            LogUtil.e(TAG, "configWifiCipherToCfg srcJson ClassCastException");
        }
    }

    public final void configGuestWifiCipherToCfg(JSONObject guestWifiJsonObject) {
        // Same as configWifiCipherToCfg, but the guest keys from the model are written for each
        // band.
        Iterator<String> iterWifi = guestWifiJsonObject.keys();
        try {
            while (iterWifi.hasNext()) {
                String wifiKey = iterWifi.next();
                if ("WifiConfig5G".equals(wifiKey)) {
                    JSONObject wifi5json = guestWifiJsonObject.getJSONObject(wifiKey);
                    wifi5json.put("WpaPreSharedKey", routerCfgModel.getSharedKey5gGuest());
                } else if ("WifiConfig2G".equals(wifiKey)) {
                    JSONObject wifi2json = guestWifiJsonObject.getJSONObject(wifiKey);
                    wifi2json.put("WpaPreSharedKey", routerCfgModel.getSharedKey2gGuest());
                } else if ("WifiConfig5G_2".equals(wifiKey)) {
                    JSONObject wifi5game = guestWifiJsonObject.getJSONObject(wifiKey);
                    wifi5game.put("WpaPreSharedKey", routerCfgModel.getSharedKey5g2Guest());
                }
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "configGuestWifiCipherToCfg srcJson JSONException router has not key-value");
        } catch (ClassCastException e) {
            LogUtil.e(TAG, "configGuestWifiCipherToCfg srcJson ClassCastException");
        }
    }
}
