/*
 * Lets the user change the device's web login password using three fields: the current, the new
 * and the confirmation password. Text watchers keep the save button enabled only while all three
 * fields hold text, and they show or hide the error tips and the strength labels. onSaveClick
 * checks the Wi-Fi and login state and runs validateInputs, whose rules depend on the device type
 * and platform flags. It then sends the change through the XML API for MBB devices and through the
 * JSON API otherwise, guarded by the waitingForResponse flag and a 10-second timer. On success it
 * clears the fields, logs out and removes saved credentials; on failure handleChangeError either
 * flags the current password as wrong or sends the user to the login screen.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.InputSecurityUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterPasswordManager;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SecretKeyUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonLoginApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlLoginApi;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserPasswordBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LogoutEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordTypeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserRuleModel;
import com.huawei.hilinkcomp.hilink.entity.manager.LoginManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonPwdOperateUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonWifiInfoUtil;
import com.huawei.smarthome.hilink.R;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PassWordActivity extends HiLinkBaseActivity {
    public static final String TAG = "PassWordActivity";
    public CustomTitle customTitle;
    public EditText oldPasswordInput;
    public EditText newPasswordInput;
    public EditText confirmPasswordInput;
    /**
     * Snapshot of the three field texts, taken in onSaveClick; every validation step and request
     * builder reads these fields, not the EditTexts, so text typed after saving has no effect on a
     * request already under way.
     */
    public String oldPassword;
    public String newPassword;
    public String confirmPassword;
    public TextView oldPwdLevelTip;
    public TextView newPwdLevelTip;
    public TextView modifyPasswordTip;
    public TextView newPasswordTip;
    public TextView oldPasswordTip;
    /**
     * Loaded once in initView and reused by clearEditText each time a field is cleared with the
     * shake effect.
     */
    public Animation shakeAnimation;
    /**
     * Created lazily by startTimeoutTimer and set back to null by cancelTimeoutTimer. A cancelled
     * java.util.Timer can no longer schedule tasks, so without the reset to null the next save
     * would throw IllegalStateException.
     */
    public Timer timeoutTimer;
    /**
     * Set by startTimeoutTimer and cleared on a reply, on a failed status query or on the timeout
     * message; onSaveClick ignores taps while it is true, so a second request cannot start while
     * one is pending.
     */
    public boolean waitingForResponse = false;
    /**
     * Parsed from the cache with Boolean.parseBoolean, so only the text "true" in any letter case
     * turns it on; a missing value gives false. Together with a loaded userRule it makes
     * checkPasswordRules the only new-password check on MBB.
     */
    public boolean cipherRuleEnabled;
    /**
     * Stays null until getUserRule answers with error code 0, so password rules apply only after
     * that reply arrives.
     */
    public UserRuleModel userRule;
    /**
     * Read from the cache only on the ATP V2 platform in initPasswordHints; when true it raises
     * the new-password minimum to 8, hides the modify tip and skips checkPasswordPolicy.
     */
    public boolean webPwdSimplifyEnabled = false;

    /**
     * Receives the reply to the logout request sent in logoutAfterPasswordChange; the credential
     * cleanup there runs right after sending, without waiting for this callback.
     */
    public EntityResponseCallback responseCallback = new EntityResponseCallback() {
        @Override
        public void onResponse(BaseEntityModel model) {
            int errorCode = model.errorCode;
        }
    };

    // 前台弹窗退出
    public DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
        // Negative button of the unsaved-changes dialog: it only dismisses the dialog, so the
        // screen and the typed text stay. The click is then reported to click instrumentation.
        @HAInstrumented
        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
            ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
        }
    };

    public DialogInterface.OnClickListener exitConfirmListener = new DialogInterface.OnClickListener() {
        @HAInstrumented
        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
            // Calls the superclass directly, skipping this class's onBackPressed, so the
            // unsaved-changes dialog does not appear again and the screen closes.
            PassWordActivity.super.onBackPressed();
            ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
        }
    };

    // 0为访问密码修改失败
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        // Runs on the thread that created the handler, normally the main thread. The timer task in
        // startTimeoutTimer runs on the Timer's background thread and posts message 0 here so the
        // UI work happens on that thread.
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                LogUtil.w(TAG, "message is null");
                return;
            }
            // The timer can still fire after the screen has started closing, so no dialog or toast
            // work is done then.
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                case 0:
                    // Clearing the flag lets the user tap save again after a timeout.
                    waitingForResponse = false;
                    dismissWaitingDialogBase();
                    ToastUtil.showLongToast(PassWordActivity.this, R.string.IDS_common_modify_failed);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Watches the confirmation field and clears only the mismatch tip, which showErrorTip places
     * under the new-password field.
     */
    public TextWatcher confirmPasswordWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // hideAccountWrongTip acts only when that tip shows the mismatch message, so other
            // new-password errors stay visible.
            hideAccountWrongTip(confirmPasswordInput, newPasswordInput, newPasswordTip);
            updateMenuButtonState();
        }
    };

    public TextWatcher newPasswordWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Any tip under the new field disappears as soon as the field holds text again.
            clearErrorTip(newPasswordInput, newPasswordTip);
            updateMenuButtonState();

            // 更新密码强度标签
            String change = editable.toString();
            // An empty field hides the strength label, because there is no password to rate;
            // otherwise updateNewPwdLevel recolours and renames it.
            if (TextUtils.isEmpty(change)) {
                newPwdLevelTip.setVisibility(View.GONE);
            } else {
                newPwdLevelTip.setVisibility(View.VISIBLE);
                updateNewPwdLevel();
            }
        }
    };

    public TextWatcher oldPasswordWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Mirrors the new-password watcher for the current-password field and its own tip and
            // strength label.
            clearErrorTip(oldPasswordInput, oldPasswordTip);
            updateMenuButtonState();

            // 更新密码强度标签
            String change = editable.toString();
            if (TextUtils.isEmpty(change)) {
                oldPwdLevelTip.setVisibility(View.GONE);
            } else {
                oldPwdLevelTip.setVisibility(View.VISIBLE);
                updateOldPwdLevel();
            }
        }
    };

    @Override
    public void initView() {
        // Binds the views and sets the default hint to a minimum of 6 characters; on MBB devices
        // initPasswordHints or loadUserRule may replace that hint later. The save button starts
        // disabled, because all fields are empty.
        setContentView(R.layout.password_layout);
        oldPasswordInput = findViewById(R.id.old_password);
        oldPasswordTip = findViewById(R.id.old_password_tip);
        newPasswordInput = findViewById(R.id.new_password_1);
        newPasswordInput.setHint(getString(R.string.IDS_plugin_settings_account_at_least_eight_char, 6));
        oldPwdLevelTip = findViewById(R.id.old_pwd_level_tip);
        newPwdLevelTip = findViewById(R.id.new_pwd_level_tip);
        newPasswordTip = findViewById(R.id.new_password_1_tip);
        confirmPasswordInput = findViewById(R.id.new_password_2);
        modifyPasswordTip = findViewById(R.id.modify_password_tip);
        customTitle = findViewById(R.id.custom_title);
        customTitle.setMenuBtnVisible(true);
        updateMenuButtonState();
        customTitle.setTitleLabelGravity();
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);

        // Length caps: HOME devices allow 64 characters per field and other devices off the ATP V2
        // platform allow 15. ATP V2 devices other than HOME get no input filter and rely on the
        // length checks in validateNewPassword.
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME) {
            oldPasswordInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(64)});
            newPasswordInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(64)});
            confirmPasswordInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(64)});
        } else if (!CommonUtil.isAtpV2Platform()) {
            oldPasswordInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(15)});
            newPasswordInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(15)});
            confirmPasswordInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(15)});
        }
    }

    @Override
    public void initComplete() {
        // Only MBB devices fetch rules, hints and the user name. loadUserRule and
        // loadLoginUserName are asynchronous, so a rule reply can overwrite the hint set by
        // initPasswordHints. The text watchers are attached last, after these calls.
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            initPasswordHints();
            loadUserRule();
            loadLoginUserName();
        }
        addTextWatchers();
    }

    /**
     * 更新新密码强度箭头
     */
    public void updateNewPwdLevel() {
        // Maps the level from CommonPwdOperateUtils.getPwdLv: 1 gives the poor look, 2 the good
        // look and 3 the excellent look. Any other value is only logged and leaves the label as it
        // was.
        String newPassword = newPasswordInput.getText().toString();
        int newPwdLv = CommonPwdOperateUtils.getPwdLv(newPassword, null);
        if (newPwdLv == 1) {
            newPwdLevelTip.setBackgroundResource(R.drawable.password_poor);
            newPwdLevelTip.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
        } else if (newPwdLv == 2) {
            newPwdLevelTip.setBackgroundResource(R.drawable.password_good);
            newPwdLevelTip.setText(getString(R.string.IDS_main_qos_medium));
        } else if (newPwdLv == 3) {
            newPwdLevelTip.setBackgroundResource(R.drawable.password_excellent);
            newPwdLevelTip.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
        } else {
            LogUtil.i(TAG, "NewPwdLv has no matched value.");
        }
    }

    /**
     * 更新旧密码强度箭头
     */
    public void updateOldPwdLevel() {
        // Same mapping as updateNewPwdLevel, applied to the current-password field and its label.
        String oldPassword = oldPasswordInput.getText().toString();
        int oldPwdLv = CommonPwdOperateUtils.getPwdLv(oldPassword, null);
        if (oldPwdLv == 1) {
            oldPwdLevelTip.setBackgroundResource(R.drawable.password_poor);
            oldPwdLevelTip.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
        } else if (oldPwdLv == 2) {
            oldPwdLevelTip.setBackgroundResource(R.drawable.password_good);
            oldPwdLevelTip.setText(getString(R.string.IDS_main_qos_medium));
        } else if (oldPwdLv == 3) {
            oldPwdLevelTip.setBackgroundResource(R.drawable.password_excellent);
            oldPwdLevelTip.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
        } else {
            LogUtil.i(TAG, "OldPwdLv has no matched value.");
        }
    }

    @Override
    public void onPause() {
        // Undoes the capture block that onResume sets, and hides the keyboard before the screen
        // leaves the foreground.
        CommonLibUtils.hideScreenCapture(this, false);
        CommonLibUtils.showSoftKeyBoard(oldPasswordInput, false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen capture is blocked while this screen is visible. checkWifiLoginReady then focuses
        // the current-password field or shows the offline hint.
        CommonLibUtils.hideScreenCapture(this, true);
        checkWifiLoginReady();
    }

    /**
     * info 点击保存对用户名和密码进行校验并保存
     * param view view
     */
    public void onSaveClick(View view) {
        // Guard order matters: connectivity and login first, then the HOME heartbeat state, then
        // the pending-request flag, and only then are the fields read and validated.
        if (!checkWifiLoginReady()) {
            return;
        }
        LogUtil.i(TAG, "modify password onSaveClick ");
        // On HOME devices a running heartbeat makes the tap do nothing, without any message.
        boolean isStartHeartBeat = isStartHeartBeatValue();
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME && isStartHeartBeat) {
            LogUtil.i(TAG, "isHomeOnClickEnable return");
            return;
        }
        if (waitingForResponse) {
            return;
        }

        // The snapshot is taken before validation, so validateInputs and both request builders see
        // the same values.
        confirmPassword = confirmPasswordInput.getText().toString();
        oldPassword = oldPasswordInput.getText().toString();
        newPassword = newPasswordInput.getText().toString();
        if (!validateInputs()) {
            return;
        }
        CommonLibUtils.showSoftKeyBoard(oldPasswordInput, false);
        // The waiting dialog stays up until a later step dismisses it: the timeout handler,
        // showLengthError, handleChangeError or leaving the screen.
        showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            changePasswordXml();
        } else {
            changePasswordJson();
        }
    }

    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        setMenuEnabled(false);
    }

    @Override
    public void deviceAvailable() {
        super.deviceAvailable();
        setMenuEnabled(true);
    }

    @Override
    public void handleSendLoginStatus(int loginStatus) {
        super.handleSendLoginStatus(loginStatus);
        // A login status of 0 re-enables the save button and the fields; any other value disables
        // them.
        if (loginStatus == 0) {
            setMenuEnabled(true);
        } else {
            setMenuEnabled(false);
        }
    }

    @Override
    public void onBackPressed() {
        // 初始化首登没有登录时禁止返回
        if (LoginManager.getFirstLoginStatus() == 0) {
            ToastUtil.showShortToast(this, getResources().getString(
                    R.string.IDS_plugin_devicelist_psw_login_remind));
            return;
        }

        String oldPassword = oldPasswordInput.getText().toString();
        String newPassword = newPasswordInput.getText().toString();
        String confirmPassword = confirmPasswordInput.getText().toString();
        boolean isOldPwdEmpty = StringUtils.isEmpty(oldPassword);
        boolean isNewPwdEmpty = StringUtils.isEmpty(newPassword);
        boolean isNewConfirmPwdEmpty = StringUtils.isEmpty(confirmPassword);

        // With all three fields empty there is nothing to lose, so the screen closes at once.
        if (isOldPwdEmpty && isNewPwdEmpty && isNewConfirmPwdEmpty) {
            super.onBackPressed();
            return;
        }
        // initView makes the menu button visible, so the confirmation dialog normally appears
        // whenever any field holds text; exitConfirmListener then closes the screen.
        if (customTitle != null && customTitle.getMenuButton().getVisibility() == View.VISIBLE) {
            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                    getString(R.string.IDS_plugin_wifimode_not_save_dialog_android),
                    cancelListener, exitConfirmListener);
            showConfirmDialogBase();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 加载用户密码规则
     */
    public final void loadUserRule() {
        // Without the rule switch nothing is requested, and userRule stays null, which disables
        // checkPasswordRules.
        cipherRuleEnabled = Boolean.parseBoolean(MCCache.getStringData("cipher_rule_enable_switch"));
        if (!cipherRuleEnabled) {
            return;
        }
        XmlLoginApi.getUserRule(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof UserRuleModel && model.errorCode == 0) {
                    userRule = (UserRuleModel) model;
                    // The minimum is clamped to the range 8 to 32, and anything outside it becomes
                    // 8; for example 6 gives 8, 40 gives 8 and 12 stays 12. checkPasswordRules
                    // uses the same clamp, so the hint matches the check.
                    int minLength = (userRule.getWebMinLen() < 8
                        || userRule.getWebMinLen() > 32)
                        ? 8 : userRule.getWebMinLen();
                    newPasswordInput.setHint(getString(
                        R.string.IDS_plugin_settings_account_at_least_eight_char, String.valueOf(minLength)));
                }
            }
        });
    }

    /**
     * info whether easy pwd is supported
     */
    public final void initPasswordHints() {
        LogUtil.i(TAG, "enter getIsSupportEasyPwd");
        // On ATP V2 the simplify flag decides the hint (8 or 6) and the tip's visibility;
        // elsewhere the hint stays at 6 and the tip is hidden.
        if (CommonUtil.isAtpV2Platform()) {
            webPwdSimplifyEnabled = Boolean.parseBoolean(MCCache.getStringData("web_pwd_simplify_enabled"));
            updateNewPasswordHint();
            updateModifyTipVisibility();
        } else {
            newPasswordInput.setHint(getString(
                R.string.IDS_plugin_settings_account_at_least_eight_char, 6));
            modifyPasswordTip.setVisibility(View.GONE);
        }
    }

    /**
     * 加载登录用户名
     */
    public final void loadLoginUserName() {
        // Stores the logged-in user name under "user_name". Request building and
        // checkPasswordPolicy read it later; an empty name is not stored, so the earlier value or
        // the default account stays in use.
        XmlLoginApi.getLoginStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof LoginStatusEntityModel && model.errorCode == 0) {
                    LoginStatusEntityModel loginModel = (LoginStatusEntityModel) model;
                    String userName = loginModel.getUserName();
                    if (!TextUtils.isEmpty(userName)) {
                        SharedPreferencesUtil.setStringSharedPre("user_name", userName);
                    }
                }
            }
        });
    }

    public final void updateModifyTipVisibility() {
        // The tip is hidden when simplified passwords are enabled and shown otherwise.
        if (webPwdSimplifyEnabled) {
            modifyPasswordTip.setVisibility(View.GONE);
        } else {
            modifyPasswordTip.setVisibility(View.VISIBLE);
        }
    }

    public final void updateMenuButtonState() {
        // The button is enabled and drawn fully opaque only when all three fields hold text;
        // clearing any field dims and disables it again.
        if (!TextUtils.isEmpty(newPasswordInput.getText().toString())
                && !TextUtils.isEmpty(confirmPasswordInput.getText().toString())
                && !TextUtils.isEmpty(oldPasswordInput.getText().toString())) {
            customTitle.setMenuBtnEnable(true);
            customTitle.setMenuBtnAlpha(true);
        } else {
            customTitle.setMenuBtnEnable(false);
            customTitle.setMenuBtnAlpha(false);
        }
    }

    public final void clearErrorTip(EditText editText, TextView textView) {
        // Acts only when the field holds text and the tip is visible. It restores the 18 dp bottom
        // margin that showErrorTip sets to 0 and clears the selected error look.
        if (editText.getText().toString().length() > 0 && textView.getVisibility() == View.VISIBLE) {
            textView.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = editText.getLayoutParams();
            if (params instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) params;
                linearParams.bottomMargin = CommonLibUtils.dip2px(this, 18.0F);
                editText.setLayoutParams(linearParams);
                editText.setFocusable(true);
                editText.setSelected(false);
            }
        }
    }

    /**
     * Called once from initComplete; a second call would add each watcher again.
     */
    private void addTextWatchers() {
        newPasswordInput.addTextChangedListener(newPasswordWatcher);
        oldPasswordInput.addTextChangedListener(oldPasswordWatcher);
        confirmPasswordInput.addTextChangedListener(confirmPasswordWatcher);
    }

    public final void changePasswordJson() {
        // validateInputs applies no length bounds to non-MBB devices, so the range 6 to 64 is
        // checked here, before the timer starts. showLengthError also dismisses the waiting
        // dialog.
        if (newPassword.length() < 6 || newPassword.length() > 64) {
            showLengthError(6, 64);
            return;
        }
        startTimeoutTimer();
        final UserPasswordEntityModel userPassword = new UserPasswordEntityModel();
        // validateInputs rejects an empty or null old password, so this branch always runs once
        // the request has got this far.
        if (oldPassword != null) {
            CommonUtil.getCapabilityModifyPassword(userPassword, oldPassword);
        }
        userPassword.setNewPassword(newPassword);
        // The user name comes from the saved "user_name" value, or the default account info when
        // none is saved.
        userPassword.setUserName(
                SharedPreferencesUtil.getStringSharedPre("user_name",
                        SecretKeyUtils.getDefaultAccountInfo()));

        // The login status is queried first so that applyUserInfo can copy the matching user's
        // stored fields into the request before it is sent.
        JsonLoginApi.getLoginStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Only the flag is cleared here; the timer keeps running, so after 10 seconds the
                // timeout message dismisses the dialog and shows the failure toast.
                if (null == baseEntityModel) {
                    waitingForResponse = false;
                    return;
                }
                if (baseEntityModel.errorCode == 0 && baseEntityModel instanceof LoginStatusEntityModel) {
                    final LoginStatusEntityModel loginStatusEntityModel = (LoginStatusEntityModel) baseEntityModel;
                    // With an empty user list the request goes out with only the user name, the
                    // passwords and what getCapabilityModifyPassword adds.
                    if (loginStatusEntityModel.getUserList().size() > 0) {
                        applyUserInfo(loginStatusEntityModel, userPassword);
                    }
                    JsonLoginApi.setUserPassword(userPassword, new EntityResponseCallback() {
                        public void onResponse(BaseEntityModel baseEntityModel) {
                            // The timer is cancelled before the reply is handled, so the timeout
                            // message cannot follow a handled reply.
                            cancelTimeoutTimer();
                            handleSetPasswordResponse(baseEntityModel);
                       }
                    });
                } else {
                    // A failed status query is reported through handleChangeError. The timeout
                    // timer is cancelled first.
                    cancelTimeoutTimer();
                    handleChangeError(baseEntityModel.errorCode);
                    waitingForResponse = false;
                }
            }
        });
    }

    public final void startTimeoutTimer() {
        // Marks the request as pending, then schedules a single run after 10000 ms (10 seconds).
        // If the request gets no answer, the run posts message 0 to handler, which shows the
        // failure toast.
        waitingForResponse = true;
        if (null == timeoutTimer) {
            timeoutTimer = new Timer();
        }
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 10000L);
    }

    public final void handleChangeError(int errorcode) {
        // These three error codes are handled as a wrong current password: the waiting dialog
        // closes, the tip shows, the field is cleared with a shake, and focus and the keyboard
        // return to it. The user stays on this screen.
        if (errorcode == 108002
                || errorcode == 108006
                || errorcode == 9003) {
            dismissWaitingDialogBase();
            showErrorTip(oldPasswordInput, oldPasswordTip, getResources().getString(
                R.string.IDS_plugin_settings_device_wrong_password));
            clearEditText(true, oldPasswordInput);
            oldPasswordInput.requestFocus();
            CommonLibUtils.showSoftKeyBoard(oldPasswordInput, true);
            return;
        } else {
            // Every other code, including the -1 that callers pass for a missing reply or a
            // logged-out session, marks the user logged out, removes saved credentials, opens the
            // MBB login screen by class name and closes this one.
            ToastUtil.showLongToast(this, getResources().getString(R.string.IDS_common_modify_failed));
            //当设备登录状态为登出时，处理跳转至登录界面
            CommonUtil.handleLoginStatus(false);
            clearSavedCredentials();
            Intent intent = new Intent();
            intent.setClassName(this, "com.huawei.smarthome.hilink.mbbguide.activity.LoginActivityForMbb");
            startActivity(intent);
            finish();
        }
    }

    public final void cancelTimeoutTimer() {
        // Clears the pending flag before the timer, so a reply always releases the save button,
        // whether or not a timer exists.
        this.waitingForResponse = false;
        // 取消定时器
        if (null != timeoutTimer) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    public final void changePasswordXml() {
        // No length check is done here, because validateNewPassword already enforced the bounds
        // for MBB devices in validateInputs.
        startTimeoutTimer();
        final UserPasswordEntityModel userPassword = new UserPasswordEntityModel();
        userPassword.setCurrentPassword(oldPassword);
        userPassword.setNewPassword(newPassword);
        userPassword.setUserName(SharedPreferencesUtil.getStringSharedPre("user_name",
                SecretKeyUtils.getDefaultAccountInfo()));
        XmlLoginApi.getUserPasswordType(new EntityResponseCallback() {
            public void onResponse(BaseEntityModel baseEntityModel) {
                //设置密码类型
                UserPasswordBuilder.setPassType(0);
                // A missing type reply still sends the change, with type 0.
                if (null == baseEntityModel) {
                    XmlLoginApi.setUserPassword(userPassword, new EntityResponseCallback() {
                        public void onResponse(BaseEntityModel baseEntityModel) {
                            cancelTimeoutTimer();
                            fixPass(baseEntityModel);
                        }
                    });
                } else {
                    if (baseEntityModel.errorCode == 0 && baseEntityModel instanceof UserPasswordTypeEntityModel) {
                        UserPasswordTypeEntityModel userPasswordTypeEntityModel = (UserPasswordTypeEntityModel)
                                baseEntityModel;
                        LogUtil.i(TAG, "getUserPasswordType success, password_type is:",
                                userPasswordTypeEntityModel.getEncryptionEnable());
                        // Type 1 is used only when a successful reply reports encryption enabled
                        // as 1; any error reply falls through and sends with type 0.
                        if (userPasswordTypeEntityModel.getEncryptionEnable() == 1) {
                            UserPasswordBuilder.setPassType(1);
                        }
                    }
                    XmlLoginApi.setUserPassword(userPassword, new EntityResponseCallback() {
                        public void onResponse(BaseEntityModel baseEntity) {
                            cancelTimeoutTimer();
                            fixPass(baseEntity);
                        }
                    });
                }
            }
        });
    }

    public final void changePasswordSuccessResult() {
        // Clearing without the shake effect fires the watchers, which hide the strength labels and
        // disable the save button.
        clearEditTexts(false, new EditText[] {oldPasswordInput, newPasswordInput, confirmPasswordInput});
        ToastUtil.showShortToast(this, getResources().getString(R.string.IDS_common_modify_successful));
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            // On MBB devices success marks the first login as done, with 1, and resets the
            // Wi-Fi/web password match flag to -1.
            LoginManager.setFirstLoginStatus(1);
            LoginManager.setIsWifiPwdSameWithWebPwd(-1);
        }
        logoutAfterPasswordChange();
    }

    public final void showLengthError(int minLength, int maxLength) {
        // Shows the range under the new field. For example, showLengthError(6, 15) puts both
        // numbers into the error text, then clears both new fields with a shake and refocuses the
        // new field.
        dismissWaitingDialogBase();
        showErrorTip(newPasswordInput, newPasswordTip, getString(
                R.string.IDS_plugin_settings_passwork_wpa_key_error, minLength, maxLength));
        clearEditTexts(true, new EditText[] {newPasswordInput, confirmPasswordInput});
        newPasswordInput.requestFocus();
        CommonLibUtils.showSoftKeyBoard(newPasswordInput, true);
    }

    public final void handleSetPasswordResponse(BaseEntityModel baseEntity) {
        // A missing reply restarts the heartbeat and goes through handleChangeError(-1), which
        // leads to the login screen.
        if (baseEntity == null) {
            CommonUtil.startHeartBeat();
            handleChangeError(-1);
            return;
        }
        // The reply is cast to UserPasswordEntityModel so that getNewCipher and isLogout can be
        // read.
        final UserPasswordEntityModel userPasswordEntityModel = (UserPasswordEntityModel) baseEntity;
        if (userPasswordEntityModel.errorCode == 0) {
            changePasswordSuccessResult();
        } else if (userPasswordEntityModel.errorCode == 9003
                && "980004".equals(userPasswordEntityModel.getNewCipher())) {
            showLengthError(6, 32);
        } else if (userPasswordEntityModel.isLogout()
                || JsonParser.getCurrentToken().equals("")) {
            handleChangeError(-1);
        } else {
            CommonUtil.startHeartBeat();
            handleChangeError(baseEntity.errorCode);
        }
    }

    public final void updateNewPasswordHint() {
        // The hint minimums, 8 when simplified passwords are enabled and 6 otherwise, match the
        // lower bounds that validateNewPassword applies on ATP V2.
        if (webPwdSimplifyEnabled) {
            newPasswordInput.setHint(getString(R.string.IDS_plugin_settings_account_at_least_eight_char, 8));
        } else {
            newPasswordInput.setHint(getString(R.string.IDS_plugin_settings_account_at_least_eight_char, 6));
        }
    }

    public final boolean checkPasswordPolicy() {
        // 新密码不能与旧密码相同
        if (oldPassword.equals(newPassword)) {
            showErrorTip(newPasswordInput, newPasswordTip, getResources().getString(
                    R.string.IDS_plugin_settings_account_password_same_as_oldpwd));
            newPasswordInput.requestFocus();
            clearEditTexts(true, new EditText[]{newPasswordInput, confirmPasswordInput});
            return false;
        }

        // 密码强度不能太弱（全是即低）
        if (CommonPwdOperateUtils.getMbbPassWordLv(newPassword) < 2) {
            showErrorTip(newPasswordInput, newPasswordTip, getResources().getString(R.string.
                    IDS_plugin_settings_account_password_low));
            newPasswordInput.requestFocus();
            clearEditTexts(true, new EditText[]{newPasswordInput, confirmPasswordInput});
            return false;
        }

        // 禁止密码和用户名相同
        String accountUserName = SharedPreferencesUtil
                .getStringSharedPre("user_name", SecretKeyUtils.getDefaultAccountInfo());
        StringBuffer tempUserName = new StringBuffer(accountUserName);
        String userNameString = tempUserName.reverse().toString();
        if (userNameString.equals(newPassword) || accountUserName.equals(newPassword)) {
            showErrorTip(newPasswordInput, newPasswordTip, getResources().getString(
                    R.string.IDS_plugin_settings_account_password_same_as_username));
            newPasswordInput.requestFocus();
            clearEditTexts(true, new EditText[]{newPasswordInput, confirmPasswordInput});
            return false;
        }
        return true;
    }

    private boolean checkWifiLoginReady() {
        // Returns true only when Wi-Fi is connected and the cached login status is "0"; in that
        // case it also focuses the current-password field and opens the keyboard, both on resume
        // and on each save tap. Otherwise it shows float hint 1.
        if (CommonWifiInfoUtil.isWifiConnected(this)
                && "0".equals(MCCache.getStringData("login-status"))) {
            oldPasswordInput.setFocusable(true);
            oldPasswordInput.requestFocus();
            CommonLibUtils.showSoftKeyBoard(oldPasswordInput, true);
        } else {
            showFloatHint(1);
            return false;
        }
        return true;
    }

    /**
     * 登出并清除保存的登录信息
     */
    public final void logoutAfterPasswordChange() {
        // The logout request is sent without waiting for its reply. Saved credentials are removed
        // at once, and event 220001 is broadcast through the App instance.
        final LogoutEntityModel logoutEntityModel = new LogoutEntityModel();
        logoutEntityModel.setLogout(1);
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            XmlLoginApi.logout(logoutEntityModel, responseCallback);
        } else {
            JsonLoginApi.logout(logoutEntityModel, responseCallback);
        }
        clearSavedCredentials();
        App app = App.getInstance();
        app.broadcastMessage(220001);
    }

    public final void setMenuEnabled(boolean enable) {
        // Only the enabled state changes, not the alpha. The fields and their long-press behaviour
        // follow the same flag.
        customTitle.setMenuBtnEnable(enable);

        // 密码输入框有效性
        InputSecurityUtil.setEditTextsEnabled(enable, oldPasswordInput,
                newPasswordInput, confirmPasswordInput);
        // 密码输入框是否可以长按弹出控件
        InputSecurityUtil.setEditTextsLongClickable(enable, this, oldPasswordInput,
                newPasswordInput, confirmPasswordInput);
    }

    private void fixPass(BaseEntityModel baseEntity) {
        // Result handler for the XML path: a missing reply restarts the heartbeat and leads to the
        // login screen through -1; code 0 is success; any other code restarts the heartbeat and
        // goes to handleChangeError.
        if (baseEntity == null) {
            CommonUtil.startHeartBeat();
            handleChangeError(-1);
            return;
        }
        if (baseEntity.errorCode == 0) {
            changePasswordSuccessResult();
        } else {
            CommonUtil.startHeartBeat();
            handleChangeError(baseEntity.errorCode);
        }
    }

    public final void clearSavedCredentials() {
        // MBB devices store the password under "user_password". Other devices store it under keys
        // built from the serial number and its SHA-256 value, each with "_v1" added. Those keys
        // are removed only when cached device info exists.
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB) {
            SharedPreferencesUtil.removeStringSharePre("user_password");
        } else {
            DeviceInfoEntityModel mCacheDeviceInfoModel = CommonUtil.getCacheDeviceInfoModel();
            if (mCacheDeviceInfoModel != null) {
                String snKey = mCacheDeviceInfoModel.getSerialNumber() + "_v1";
                SharedPreferencesUtil.removeStringSharePre(snKey);
                String snSha256Key = CommonLibUtils.getSerialNumberSha256() + "_v1";
                SharedPreferencesUtil.removeStringSharePre(snSha256Key);
            }
        }
        // The router password row is deleted whenever a SHA-256 serial is available, and
        // "user_name" is removed for every device type.
        if (!TextUtils.isEmpty(CommonLibUtils.getSerialNumberSha256())) {
            new RouterPasswordManager().deleteWithSn(CommonLibUtils.getSerialNumberSha256());
        }
        SharedPreferencesUtil.removeStringSharePre("user_name");
    }

    public final void applyUserInfo(LoginStatusEntityModel loginStatusEntityModel,
            UserPasswordEntityModel userPassword) {
        // Copies stored prompt, level, first-login and id fields from each list entry whose name
        // equals the request's user name. If several entries match, the last one wins; if none
        // match, or the user name is null, the request is left unchanged.
        if (loginStatusEntityModel != null && userPassword != null) {
            List<LoginStatusEntityModel.UserInfo> userInfoList = loginStatusEntityModel.getUserList();
            for (LoginStatusEntityModel.UserInfo userInfo : userInfoList) {
                if (userPassword.getUserName() != null && userPassword.getUserName().equals(userInfo.getUserName())) {
                    userPassword.setPromptInfo(userInfo.getPromptInfo());
                    userPassword.setUserLevel(userInfo.getUserLevel());
                    userPassword.setEnablePrompt(userInfo.isEnablePrompt());
                    userPassword.setDbEnablePrompt(userInfo.isDbEnablePrompt());
                    userPassword.setFirstLogin(userInfo.getFirstLogin());
                    userPassword.setDbPromptInfo(userInfo.getDbPromptInfo());
                    userPassword.setId(userInfo.getId());
                }
            }
        }
    }

    public final void hideAccountWrongTip(EditText currentEditText, EditText backEditText, TextView tipTextView) {
        // Only an empty current field makes this return early; the tip must also be visible and
        // show the mismatch message, so other errors are left alone.
        String editText = currentEditText.getText().toString();
        if (editText.length() <= 0) {
            return;
        }

        String errorMsg = getResources().getString(R.string.IDS_plugin_settings_account_wrong_msg);
        String tipText = tipTextView.getText().toString();
        if (tipTextView.getVisibility() != View.VISIBLE || !errorMsg.equals(tipText)) {
            return;
        }

        tipTextView.setVisibility(View.GONE);
        // The layout reset applies to backEditText, the field the tip belongs to, and restores the
        // 18 dp margin that showErrorTip removed.
        backEditText.setFocusable(true);
        backEditText.setSelected(false);
        ViewGroup.LayoutParams params = backEditText.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) params;
            linearParams.bottomMargin = CommonLibUtils.dip2px(this, 18.0F);
            backEditText.setLayoutParams(linearParams);
        }
    }

    public final boolean checkAsciiInput() {
        // Used only for HOME devices. A non-ASCII new password is rejected with the 6-to-32 range
        // message, and then a new password equal to the old one is rejected.
        if (!CommonLibUtils.checkInputCharIsAscii(newPassword)) {
            showErrorTip(newPasswordInput, newPasswordTip, getString(
                    R.string.IDS_plugin_settings_passwork_wpa_key_error, 6, 32));
            clearEditTexts(true, new EditText[] {newPasswordInput, confirmPasswordInput});
            newPasswordInput.requestFocus();
            CommonLibUtils.showSoftKeyBoard(oldPasswordInput, true);
            return false;
        }
        //密码与旧密码相同
        if (oldPassword.equals(newPassword)) {
            showErrorTip(newPasswordInput, newPasswordTip, getResources().getString(
                    R.string.IDS_plugin_settings_account_password_same_as_oldpwd));
            clearEditTexts(true, new EditText[] {newPasswordInput, confirmPasswordInput});
            newPasswordInput.requestFocus();
            CommonLibUtils.showSoftKeyBoard(oldPasswordInput, true);
            return false;
        } else {
            return true;
        }
    }

    public final boolean validateNewPassword() {
        // validateInputs has already rejected an empty new password, so charAt(0) always has a
        // character to read. A leading space is rejected first.
        if (newPassword.charAt(0) == ' ') {
            showErrorTip(newPasswordInput, newPasswordTip, getResources().getString(
                    R.string.IDS_plugin_settings_passwork_space_error));
            clearEditTexts(true, new EditText[]{newPasswordInput, confirmPasswordInput});
            newPasswordInput.requestFocus();
            CommonLibUtils.showSoftKeyBoard(oldPasswordInput, true);
            return false;
        } else if (TextUtils.equals(oldPassword, newPassword)) {
            showErrorTip(newPasswordInput, newPasswordTip, getResources().getString(
                    R.string.IDS_plugin_settings_account_password_same_as_oldpwd));
            newPasswordInput.requestFocus();
            clearEditTexts(true, new EditText[]{newPasswordInput, confirmPasswordInput});
            return false;
        } else if (!checkPasswordRules()) {
            return false;
        } else if (CommonUtil.isAtpV2Platform()) {
            if (webPwdSimplifyEnabled && checkPasswordLength(8, 32)) {
                return false;
            }
            return !checkPasswordLength(6, 32);
        } else {
            return !checkPasswordLength(6, 15);
        }
    }

    public final boolean checkPasswordRules() {
        // Rules apply only with the switch on and a rule loaded. Every rule type also requires
        // that the password match the excluded-character set; an unknown rule type passes.
        if (!cipherRuleEnabled || userRule == null) {
            return true;
        }
        int minLength = (userRule.getWebMinLen() < 8
                || userRule.getWebMinLen() > 32)
                ? 8 : userRule.getWebMinLen();
        boolean isMatchExcludeRules = CommonLibUtils
                .isMatchExcludeRules(newPassword, userRule.getWebExcludeSet());
        switch (userRule.getWebRule()) {
            case 0:
                // Rule 0 checks only the length, from the clamped minimum up to 32; rules 1 to 3
                // pass the minimum to the matching CommonLibUtils check.
                if (newPassword.length() < minLength
                        || newPassword.length() > 32
                    || !isMatchExcludeRules) {
                    showComplexityError(0, minLength, userRule.getWebExcludeSet());
                    return false;
                }
                break;
            case 1:
                if (!CommonLibUtils.isMatchSimpleRules(newPassword, minLength) || !isMatchExcludeRules) {
                    showComplexityError(1, minLength, userRule.getWebExcludeSet());
                    return false;
                }
                break;
            case 2:
                if (!CommonLibUtils.isMatchComplexRules(newPassword, minLength) || !isMatchExcludeRules) {
                    showComplexityError(2, minLength, userRule.getWebExcludeSet());
                    return false;
                }
                break;
            case 3:
                // Rule 3 also takes the saved user name, falling back to
                // CommonPwdOperateUtils.getDefaultLoginPwd when none is saved.
                String accountUserName = SharedPreferencesUtil.getStringSharedPre("user_name",
                    CommonPwdOperateUtils.getDefaultLoginPwd());
                if (!CommonLibUtils.isMatchMainRules(newPassword, minLength, accountUserName)
                    || !isMatchExcludeRules) {
                    showComplexityError(3, minLength, userRule.getWebExcludeSet());
                    return false;
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Picks one of eight messages by complexity (0 to 3) and by whether an excluded set exists;
     * only the exclude variants include the set. The maximum is fixed at 32, matching
     * checkPasswordRules. Any other complexity shows nothing.
     */
    public final void showComplexityError(int complexity, int minLength, String excludeSet) {
        boolean isExcludeSetEmpty = TextUtils.isEmpty(excludeSet);
        int maxLength = 32;
        switch (complexity) {
            case 0:
                if (isExcludeSetEmpty) {
                    showErrorTip(newPasswordInput, newPasswordTip,
                        getString(R.string.IDS_mbb_plugin_no_complexity_cipher_tips, minLength, maxLength));
                } else {
                    showErrorTip(newPasswordInput, newPasswordTip,
                        getString(R.string.IDS_mbb_plugin_no_complexity_cipher_exclude_tips, minLength, maxLength,
                            excludeSet));
                }
                break;
            case 1:
                if (isExcludeSetEmpty) {
                    showErrorTip(newPasswordInput, newPasswordTip,
                        getString(R.string.IDS_mbb_plugin_middle_complexity_cipher_tips, minLength, maxLength));
                } else {
                    showErrorTip(newPasswordInput, newPasswordTip,
                        getString(R.string.IDS_mbb_plugin_middle_complexity_cipher_exclude_tips, minLength, maxLength,
                            excludeSet));
                }
                break;
            case 2:
                if (isExcludeSetEmpty) {
                    showErrorTip(newPasswordInput, newPasswordTip,
                        getString(R.string.IDS_mbb_plugin_high_complexity_cipher_tips, minLength, maxLength));
                } else {
                    showErrorTip(newPasswordInput, newPasswordTip,
                        getString(R.string.IDS_mbb_plugin_high_complexity_cipher_exclude_tips, minLength, maxLength,
                            excludeSet));
                }
                break;
            case 3:
                if (isExcludeSetEmpty) {
                    showErrorTip(newPasswordInput, newPasswordTip,
                        getString(R.string.IDS_mbb_plugin_login_complexity_cipher_tips, minLength, maxLength));
                } else {
                    showErrorTip(newPasswordInput, newPasswordTip,
                        getString(R.string.IDS_mbb_plugin_login_complexity_cipher_exclude_tips, minLength, maxLength,
                            excludeSet));
                }
                break;
            default:
                break;
        }
    }

    private void showErrorTip(EditText editText, TextView tipView, String tipText) {
        // Sets the bottom margin to 0 so the tip sits directly under the field, and selects the
        // field for the error look. clearErrorTip and hideAccountWrongTip undo both changes.
        tipView.setText(tipText);
        tipView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = editText.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) params;
            linearParams.bottomMargin = 0;
            editText.setLayoutParams(linearParams);
            editText.setSelected(true);
        }
    }

    public final void clearEditText(boolean isNeedAnimation, EditText editText) {
        if (editText == null) {
            return;
        }
        // Setting empty text fires the watchers, which hide the strength label and disable the
        // save button.
        editText.setText("");
        if (isNeedAnimation) {
            editText.startAnimation(shakeAnimation);
        }
    }

    public final void clearEditTexts(boolean isNeedAnimation, EditText[] editTexts) {
        // Clears the fields in array order, each with the same effect choice.
        for (EditText editText : editTexts) {
            clearEditText(isNeedAnimation, editText);
        }
    }

    /**
     * Returns true when the length is out of range and the error has been shown, so callers negate
     * the result. For example, length 5 with bounds 6 and 15 returns true and shows the range 6 to
     * 15.
     */
    public final boolean checkPasswordLength(int minLength, int maxLength) {
        int newPasswordLength = newPassword.length();
        if (newPasswordLength < minLength || newPasswordLength > maxLength) {
            showLengthError(minLength, maxLength);
            return true;
        }
        return false;
    }

    public final boolean validateInputs() {
        // 1、检查输入是否为空
        if (oldPassword == null || "".equals(oldPassword)) {
            clearEditText(true, oldPasswordInput);
            oldPasswordInput.setFocusable(true);
            oldPasswordInput.requestFocus();
            CommonLibUtils.showSoftKeyBoard(oldPasswordInput, true);
            return false;
        }
        if (newPassword == null || "".equals(newPassword)) {
            clearEditText(true, newPasswordInput);
            newPasswordInput.setFocusable(true);
            newPasswordInput.requestFocus();
            CommonLibUtils.showSoftKeyBoard(oldPasswordInput, true);
            return false;
        }
        if (confirmPassword == null || "".equals(confirmPassword)) {
            clearEditText(true, confirmPasswordInput);
            confirmPasswordInput.setFocusable(true);
            confirmPasswordInput.requestFocus();
            CommonLibUtils.showSoftKeyBoard(oldPasswordInput, true);
            return false;
        }

        // 2、MBB设备校验新密码规则
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB && !validateNewPassword()) {
            return false;
        }

        // 3、检查新密码和确认密码是否为一致
        if (!newPassword.equals(confirmPassword)) {
            showErrorTip(newPasswordInput, newPasswordTip, getResources().getString(
                    R.string.IDS_plugin_settings_account_wrong_msg));
            clearEditTexts(true, new EditText[] {newPasswordInput, confirmPasswordInput});
            newPasswordInput.requestFocus();
            CommonLibUtils.showSoftKeyBoard(oldPasswordInput, true);
            return false;
        }
        // On MBB with the cipher rule switch on and the rule loaded, checkPasswordRules inside
        // validateNewPassword has already checked length, complexity and excluded characters, so
        // the ASCII, illegal-character and policy checks below are skipped.
        if (Entity.getDeviceType() == Entity.EquipmentType.MBB && cipherRuleEnabled && userRule != null) {
            return true;
        }
        // 5.1、校验密码是否符合ASCII码要求
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME && !checkAsciiInput()) {
            return false;
        }

        // 5.2、查看输入是否包含非法字符
        if (!CommonLibUtils.checkInputChar(newPassword)) {
            showErrorTip(newPasswordInput, newPasswordTip, getResources().getString(
                    R.string.IDS_plugin_settings_account_password_invalidate));
            clearEditTexts(true, new EditText[] {newPasswordInput, confirmPasswordInput});
            newPasswordInput.requestFocus();
            CommonLibUtils.showSoftKeyBoard(oldPasswordInput, true);
            return false;
        }
        LogUtil.i(TAG, "The input password does not contain special chars");

        // 6、校验密码策略
        if (CommonUtil.isAtpV2Platform()) {
            if (!webPwdSimplifyEnabled && !checkPasswordPolicy()) {
                return false;
            }
        }
        return true;
    }
}
