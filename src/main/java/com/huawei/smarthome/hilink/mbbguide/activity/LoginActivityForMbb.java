/*
 * Drives the sign-in screen for an MBB device: it builds the view, collects a password (and a user
 * name when the capability asks for one), and logs in through XmlLoginApi. A login starts with
 * requestLoginStatus, which records the password type and whether the challenge scheme is
 * supported. attemptLogin then validates input and branches to loginLegacy, or to
 * loginWithChallenge, which continues through requestUserAuthLogin, verifyUserAuthResponse and
 * verifySignatures. Each accepted login ends in onLoginSuccess, while failures go through
 * handleLoginError and showErrorAndFocus. The capability model in mCapability is shared by most
 * methods and decides username visibility, the login tip and the button rules.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.PasswordVisibilityListener3;
import cafebabe.WizardUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.CommonInterfaceManager;
import com.huawei.hilinkcomp.common.lib.proxy.CryptParameters;
import com.huawei.hilinkcomp.common.lib.proxy.MbbLoginParameters;
import com.huawei.hilinkcomp.common.lib.proxy.ProxyCommonUtil;
import com.huawei.hilinkcomp.common.lib.utils.AesCbcKeyManager;
import com.huawei.hilinkcomp.common.lib.utils.BroadcastManagerUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.EmuiRouterSharePreferenceUtil;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptor;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.edittext.MbbCustomEditText;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceParameterProvider;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.device.MainHelpCache;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlGlobalApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlLoginApi;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.user.UserManagerLoginBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserAuthLoginEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserAuthLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserChallengeLoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserChallengeLoginResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.manager.LoginManager;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonPwdOperateUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.MbbEccPublicKeyUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.activity.GuideHomeActivity;

import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.Locale;

/**
 * Login access
 *
 */
public class LoginActivityForMbb extends HiLinkBaseActivity {
    /**
     * Read once when the class loads. attemptLogin sends it as the user name whenever the username
     * field is not in use, while isDefaultCipher reads CommonInterfaceManager again on each call
     * instead of using this copy.
     */
    public static final String defaultCipher = CommonInterfaceManager.getDefaultCipher();

    public static final String TAG = LoginActivityForMbb.class.getSimpleName();

    /**
     * Capability switches of the device, null until loaded. initView first takes it from the bound
     * device, then replaces it with the cached switch model, and fetchGlobalModuleSwitch may
     * replace it again. A null value is treated by every reader as username login disabled.
     */
    public GlobalModuleSwitchIoEntityModel mCapability = null;

    public String mDeviceType = "";

    public EditText mName = null;

    public MbbCustomEditText mCipher = null;

    public Button mLogin = null;

    public CheckBox mCheckbox;

    public String mDefaultName = defaultCipher;

    public LoginStatusEntityModel mLoginStatus = null;

    public boolean mHasCheckMode = false;

    public boolean mIsLoginInProcess = false;

    /**
     * Set to this activity in onCreate and used as the toast context in showErrorAndFocus.
     */
    public Context context;

    /**
     * Shake animation loaded in initView and played on the password field for each error shown.
     */
    public Animation shake;

    public TextView mtvLogin;

    public TextView mTextView;

    public TextView mPasswordTextView;

    public CustomTitle mCustomTitle;

    public TextView mTextViewTooManyUser;

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            if (msg.what == 1) {
                dismissWaitingDialogBase();
            }
        }
    };

    public RelativeLayout mErrorLayout;

    /**
     * Positive-button listener of the dialog from showPasswordDialog: it closes the dialog and
     * opens PassWordActivity.
     */
    public DialogInterface.OnClickListener mListener2 = new DialogInterface.OnClickListener() {
        /**
         * Listening events are clicked.
         *
         */
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            jumpActivity(LoginActivityForMbb.this, PassWordActivity.class, false);
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        }
    };

    /**
     * Routes editor actions of the password field to onEditorAction.
     */
    public TextView.OnEditorActionListener mOnEditAcionListener = (v, actionId, event) -> onEditorAction(v, actionId, event);
    public static String getTag() {
        return TAG;
    }

    /**
     * Takes the capability of the bound device when both a device manager and a bound device
     * exist; otherwise mCapability keeps its earlier value and only an error is logged. It is
     * called at the start of initView, so this value is in effect only until initView reloads
     * mCapability from the cache.
     */
    private void initDeviceCapability() {
        HomeDeviceManager instance = HomeDeviceManager.getInstance();
        if (instance != null) {
            Device device = instance.getBindDevice();
            if (device != null) {
                mCapability = device.getDeviceCapability();
            } else {
                LogUtil.e(getTag(), "mCapability is null");
            }
        } else {
            LogUtil.e(getTag(), "deviceManager is null");
        }
    }

    /**
     * Callback target of initMixGuide. It acts only on a DeviceInfoEntityModel with error code 0
     * whose smart device info has a non-empty product id. That id selects a help entry from
     * MainHelpCache, and the entry's access domain is handed to
     * ProxyCommonUtil.setOutdoorCpeDomain. Any missing piece ends the method silently.
     */
    public static void handleDeviceInfoModel(BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof DeviceInfoEntityModel && baseEntityModel.errorCode == 0) {
            DeviceInfoEntityModel model = (DeviceInfoEntityModel) baseEntityModel;
            if (model.getSmartDevInfo() == null || TextUtils.isEmpty(model.getSmartDevInfo().getProdId())) {
                return;
            }
            String prodId = model.getSmartDevInfo().getProdId();
            LogUtil.i(getTag(), "handleMixGuideScene: productId = ", prodId);
            MainHelpEntity mainHelpEntity = MainHelpCache.getMaiHelpEntityByProductId(prodId);
            if (mainHelpEntity == null) {
                return;
            }
            ProxyCommonUtil.setOutdoorCpeDomain(mainHelpEntity.getAccessDomain());
        }
    }

    /**
     * Opens ForgotPasswordActivity from the forgot-password text.
     */
    @HAInstrumented
    public final void onForgotPasswordClick(View view) {
        Intent intent = new Intent();
        intent.setClass(LoginActivityForMbb.this, ForgotPasswordActivity.class);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Hides the keyboard and starts the login chain. Input is not validated here but in
     * attemptLogin, after the login status has been fetched.
     */
    @HAInstrumented
    public final void onLoginButtonClick(View view) {
        CommonLibUtils.showSoftKeyBoard(mCipher, false);
        requestLoginStatus();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Builds the request from the fields and starts the chosen scheme. It runs only from the
     * requestLoginStatus callback, because that callback sets the scram flag read at the end of
     * this method.
     */
    public final void attemptLogin() {
        ToastUtil.cancelToast();
        LoginRequestEntityModel model = new LoginRequestEntityModel();
        // The typed name is used only when the capability enables username login; otherwise the
        // name is the static defaultCipher value.
        if (mCapability != null && mCapability.getLoginUsernameEnable() == 1 && mName.getText() != null) {
            model.setName(mName.getText().toString());
            if (TextUtils.isEmpty(model.getName())) {
                LogUtil.w(getTag(), "model.name is null");
                showErrorAndFocus(getString(R.string.IDS_plugin_settings_user_name_empty));
                mName.setFocusable(true);
                mName.requestFocus();
                return;
            }
        } else {
            model.setName(defaultCipher);
        }
        // If the text is null the password stays unset, and the empty check below rejects it.
        if (mCipher.getText() != null) {
            model.setPassword(mCipher.getText().toString());
        }
        if (TextUtils.isEmpty(model.getPassword())) {
            LogUtil.w(getTag(), "model is null");
            showErrorAndFocus(getString(R.string.IDS_main_login_hint_no_password));
            return;
        }
        // The response callbacks undo both steps: they re-enable the button and dismiss the dialog
        // by posting message 1.
        showWaitingDialogBase(getString(R.string.IDS_plugin_devicelist_local_logining));
        mLogin.setClickable(false);
        /**
         * Checks whether extended authentication is supported. If extended authentication is supported,
         * log in in extended authentication mode. Otherwise, log in in basic authentication mode.
         */
        if (LoginManager.isSupportScram()) {
            loginWithChallenge(model);
        } else {
            loginLegacy(model);
        }
    }

    /**
     * Maps a device error to UI feedback. count is a remaining count when isSupportScram is true
     * and a used count otherwise. For example, count 1 shows 1 chance left with the flag set, but
     * 3 - 1 = 2 without it. A count of -1 or 0 falls back to the plain invalid-password message,
     * and a limittime of -1 or 0 drops the wait time from the locked message. Codes other than
     * 108002, 108003, 108006, 108007 and 108009 show the generic auth error.
     */
    public final void handleLoginError(int errorCode, int count, int limittime, boolean isSupportScram) {
        // These two codes show the error layout and dismiss the waiting dialog without a toast;
        // afterTextChanged hides the layout again once the password is edited.
        if (errorCode == 108003 || errorCode == 108009) {
            mErrorLayout.setVisibility(View.VISIBLE);
            mHandler.sendEmptyMessage(1);
        } else if (errorCode == 108002 || errorCode == 108006) {
            // With username login the name field is cleared and focused last, so focus ends on it
            // rather than on the password field that showErrorAndFocus focused.
            mCipher.setText(null);
            if (mCapability != null && mCapability.getLoginUsernameEnable() == 1) {
                showErrorAndFocus(getString(R.string.IDS_plugin_inspection_name_pwd_error));
                mName.setText(null);
                mName.setFocusable(true);
                mName.requestFocus();
            } else if (count == -1 || count == 0) {
                showErrorAndFocus(getString(R.string.IDS_main_login_error_invalid_password));
            } else {
                int remainingAttempts = isSupportScram ? count : 3 - count;
                showErrorAndFocus(getString(R.string.IDS_main_login_error_chance, remainingAttempts));
            }
        } else if (errorCode == 108007) {
            if (limittime == -1 || limittime == 0) {
                showErrorAndFocus(getString(R.string.IDS_main_login_error_max_try_reached));
            } else {
                showErrorAndFocus(getString(R.string.IDS_main_login_error_max_many, limittime));
            }
        } else {
            showErrorAndFocus(getString(R.string.IDS_plugin_devicelist_local_auth_error));
        }
    }

    /**
     * Records the user name and the logged-in state, then takes one of two routes keyed by the
     * cached mbb_need_jumpto_guide value. Only the exact string True selects the guide route. Null
     * or any other value, including lowercase true, takes the normal route, which finishes this
     * screen unless the first-login status is 0.
     */
    public final void onLoginSuccess(LoginRequestEntityModel model) {
        SharedPreferencesUtil.setStringSharedPre("user_name", model.getName());
        CommonUtil.handleLoginStatus(true);
        if (mCipher.getText() == null) {
            return;
        }
        // Dismisses the waiting dialog; this is reached only when the password text is not null.
        mHandler.sendEmptyMessage(1);
        // Check whether the public key is stored.
        if (CommonUtil.isSupportPassEncode() && CommonUtil.getRsaPublicKey() == null) {
            CommonUtil.getAndSaveEncPublicKey();
        }
        String password = mCipher.getText().toString();
        String isMbbJumptoGuide = MCCache.getStringData("mbb_need_jumpto_guide");
        if (!TextUtils.equals(isMbbJumptoGuide, "True")) {
            sendGdprBroadcast();
            // First-login status 0 leaves the screen open: a dialog asks for a new password unless
            // this is the local version, and the user-list broadcast and finish below do not run.
            if (LoginManager.getFirstLoginStatus() == 0) {
                if (!CommonLibUtils.isLocalVerSion()) {
                    showPasswordDialog();
                }
                return;
            }
            // Determine whether the default password is changed.
            // If the default password is changed successfully, the dialog box for changing the default password is not displayed.
            boolean isNeedShowChangePwdDialog = EmuiRouterSharePreferenceUtil.getBoolean(
                    "need_change_default_pwd");
            CommonPwdOperateUtils.getMbbPwdModes(password);
            // The change-password prompt is sent once, because the flag is cleared before
            // broadcasting. It needs the stored flag, a password shorter than 6 characters and
            // password mode 1. For example, a 5-character password of mode 1 triggers it, while a
            // 6-character one never does.
            if (isNeedShowChangePwdDialog && password.length() < 6
                    && CommonPwdOperateUtils.getMbbPwdModes(password) == 1) {
                EmuiRouterSharePreferenceUtil.setBoolean("need_change_default_pwd", false);
                BroadcastManagerUtil.sendBroadcast(LoginActivityForMbb.this,
                        new Intent("mbb_need_show_change_pwd_dialog"));
            }
            sendUserListUpdateBroadcast();
            finish();
        } else {
            // Guide route: a password change is requested unless the change-cipher status is 2,
            // and only when this is a first login (status 0) or the password equals the default
            // password.
            if (LoginManager.getNeedJumpChangeCipherStatus() != 2
                    && (LoginManager.getFirstLoginStatus() == 0 || isDefaultCipher(password))) {
                MCCache.setStringData("need_modify_login_password", "True");
            }
            // Keep the login password for the guide unless it is the default password.
            if (isDefaultCipher(password)) {
                CommonPwdOperateUtils.setMbbGuideLoginCipher("");
            } else {
                CommonPwdOperateUtils.setMbbGuideLoginCipher(password);
            }
            jumpAfterFirstLogin();
        }
    }

    /**
     * Fetches the login status before every attempt and stores what the following steps read: the
     * RSA padding type, the builder's password type (4 when the device reports 4, otherwise 3) and
     * the scram flag (set only when the extern password type is 1). Only a successful
     * LoginStatusEntityModel continues to attemptLogin. Anything else shows the generic auth
     * error, which also clears the password.
     */
    public final void requestLoginStatus() {
        XmlLoginApi.getLoginStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof LoginStatusEntityModel && model.errorCode == 0) {
                    LoginStatusEntityModel loginStatus = (LoginStatusEntityModel) model;
                    /**
                     * Record whether RSA OAEP padding is supported.
                     */
                    CommonLibUtils.setSupportRsaOaep(loginStatus.getRsaPaddingType());

                    if (loginStatus.getPasswordType() == 4) {
                        UserManagerLoginBuilder.setPassType(4);
                    } else {
                        UserManagerLoginBuilder.setPassType(3);
                    }
                    if (loginStatus.getExternPasswordType() == 1) {
                        LoginManager.setSupportScram(true);
                    } else {
                        LoginManager.setSupportScram(false);
                    }
                    attemptLogin();
                } else {
                    LogUtil.w(getTag(), "getLoginStatus failed");
                    showErrorAndFocus(getString(R.string.IDS_plugin_devicelist_local_auth_error));
                }
            }
        });
    }

    /**
     * Single-request login. The button is re-enabled on every response. Error code 0 counts as
     * success, any other code is passed to handleLoginError as a used count, and a response of
     * another type shows the generic auth error.
     */
    public final void loginLegacy(LoginRequestEntityModel requestModel) {
        XmlLoginApi.login(requestModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                mLogin.setClickable(true);
                if (model instanceof LoginResponseEntityModel) {
                    LoginResponseEntityModel logo = (LoginResponseEntityModel) model;
                    if (logo.getErrorCode() == 0) {
                        onLoginSuccess(requestModel);
                    } else {
                        handleLoginError(logo.getErrorCode(), logo.getCount(), logo.getWaitTime(), false);
                        CommonUtil.handleLoginStatus(false);
                    }
                } else {
                    showErrorAndFocus(getString(R.string.IDS_plugin_devicelist_local_auth_error));
                }
            }
        });
    }

    /**
     * First step of the challenge login: it sends the user name, a fresh nonce from
     * generateRandom(64) and mode 1. The nonce is copied into a local so the callback can pass it,
     * with the server nonce, salt, iterations and password, to LoginManager.getAllAlgorithmValue
     * before the proof is sent.
     */
    public final void loginWithChallenge(LoginRequestEntityModel loginModel) {
        UserChallengeLoginRequestEntityModel request = new UserChallengeLoginRequestEntityModel();
        request.setUsername(loginModel.getName());
        request.setFirstNonce(CommonLibUtils.generateRandom(64));
        String firstNonce = request.getFirstNonce();
        request.setMode(1);
        XmlLoginApi.setUserChallengeLogin(request, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof UserChallengeLoginResponseEntityModel) {
                    UserChallengeLoginResponseEntityModel response = (UserChallengeLoginResponseEntityModel) model;
                    if (model.errorCode == 0) {
                        LoginManager.getAllAlgorithmValue(firstNonce, response.getServerNonce(),
                                loginModel.getPassword(), response.getSalt(), response.getIterations());
                        // When the server reports new type 1, LoginManager.setAlgorithmValue is
                        // also called with the new salt and iteration count. The auth request then
                        // carries the extra fields built for a credential change.
                        boolean newType = response.getNewType() == 1;
                        if (newType) {
                            LoginManager.setAlgorithmValue(loginModel.getPassword(), response.getNewSalt(), response.getNewIterations());
                        }
                        // The button stays disabled here; requestUserAuthLogin re-enables it when
                        // its response arrives.
                        requestUserAuthLogin(loginModel, newType);
                    } else {
                        mLogin.setClickable(true);
                        // A remain count of -1 means only the used count is available. The flag is
                        // then false, so handleLoginError computes 3 - count; for example, count 2
                        // gives 1 chance.
                        int remainCount = response.getRemainCount() == -1 ? response.getCount() : response.getRemainCount();
                        handleLoginError(response.getErrorCode(), remainCount, response.getWaitTime(),
                                response.getRemainCount() != -1);
                        CommonUtil.handleLoginStatus(false);
                    }
                } else {
                    LogUtil.w(getTag(), "setUserChallengeLogin unknown error");
                    mLogin.setClickable(true);
                    showErrorAndFocus(getString(R.string.IDS_plugin_devicelist_local_auth_error));
                }
            }
        });
    }

    /**
     * Sent on the normal success route before the first-login check.
     */
    public final void sendGdprBroadcast() {
        Intent intent = new Intent();
        intent.setAction("handle_gdpr_broadcast_action");
        BroadcastManagerUtil.sendBroadcast(this, intent);
    }

    /**
     * Sent just before the screen finishes on the normal success route.
     */
    public final void sendUserListUpdateBroadcast() {
        Intent intent = new Intent();
        intent.setAction("logined_update_userlist");
        BroadcastManagerUtil.sendBroadcast(this, intent);
    }

    /**
     * With the CPE guide shown, the hint is the mix-guide tip formatted with the upper-cased text
     * CPE; Locale.ROOT keeps that upper-casing the same under every device locale.
     */
    public final void updateHintText() {
        String hint;
        if (WizardUtils.isCpeGuideShown()) {
            hint = String.format(getString(R.string.mix_guide_cpe_login_input_tips), "cpe".toUpperCase(Locale.ROOT));
        } else {
            hint = getString(R.string.home_guide_start_hint_one);
        }
        mCipher.setHint(hint);
    }

    /**
     * Runs on each edit of either field through the text watchers, so the button state follows the
     * inputs live. Which fields count depends on the same username capability flag that
     * attemptLogin uses.
     */
    public final void updateLoginButtonState() {
        if (mCapability != null && mCapability.getLoginUsernameEnable() == 1) {
            // Perform the following operations if the username and password are not empty:
            // 1. The login button can click and displays blue.
            // 2. If the username or password is empty,
            // the login button cannot click and displays light blue.
            if (mName.getText() == null || StringUtils.isBlank(mName.getText().toString())
                    || mCipher.getText() == null || StringUtils.isBlank(mCipher.getText().toString())) {
                mLogin.setEnabled(false);
                mLogin.setTextColor(ContextCompat.getColor(this, R.color.blue_20alpha));
            } else {
                mLogin.setEnabled(true);
                mLogin.setTextColor(ContextCompat.getColor(this, R.color.btn_normal_blue));
            }
        } else {
            // Perform the following operations if the password is not empty:
            // 1. The login button can click and displays blue.
            // 2. If the password is empty, the login button cannot click and displays light blue.
            if (mCipher.getText() == null || TextUtils.isEmpty(mCipher.getText().toString())) {
                mLogin.setEnabled(false);
                mLogin.setTextColor(ContextCompat.getColor(this, R.color.blue_20alpha));
            } else {
                mLogin.setEnabled(true);
                mLogin.setTextColor(ContextCompat.getColor(this, R.color.btn_normal_blue));
            }
        }
    }

    /**
     * Both listeners are set once in initView, after the views are found.
     */
    public final void bindClickListeners() {
        mTextView.setOnClickListener(view -> onForgotPasswordClick(view));
        mLogin.setOnClickListener(view -> onLoginButtonClick(view));
    }

    /**
     * Common error sink. It first posts message 1 to close the waiting dialog. It clears the
     * password only when the message text equals the generic auth error, matched by string
     * content. Then it shakes the field, shows a long toast and focuses the password field.
     */
    public final void showErrorAndFocus(String msg) {
        mHandler.sendEmptyMessage(1);
        if (TextUtils.equals(msg, getString(R.string.IDS_plugin_devicelist_local_auth_error))) {
            mCipher.setText(null);
        }
        mCipher.startAnimation(shake);
        ToastUtil.showLongToast(context, msg);
        mCipher.setFocusable(true);
        mCipher.requestFocus();
    }

    /**
     * The login tip shows only when the capability is loaded and its simple web UI flag is not 1;
     * a null capability hides it.
     */
    public final void updateLoginTipVisibility() {
        if (mCapability != null && mCapability.getSimpleWebUiEnabled() != 1) {
            mtvLogin.setVisibility(View.VISIBLE);
        } else {
            mtvLogin.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing once the activity is gone. setCancelable(false) blocks dismissal by back or
     * outside touch, and the positive button runs mListener2.
     */
    public final void showPasswordDialog() {
        if (!isActivityExist()) {
            return;
        }
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                getString(R.string.IDS_plugin_devicelist_psw_login_remind), null, mListener2);
        mConfirmDialogBase.setCancelable(false);
        showConfirmDialogBase();
    }

    /**
     * A cached value of -1 means the relation between the Wi-Fi and web passwords is not known
     * yet. Only then is the login status fetched and the value stored in LoginManager. The tip
     * visibility is updated in both branches, including after a failed fetch.
     */
    public final void checkWifiPwdStatus() {
        if (LoginManager.getIsWifiPwdSameWithWebPwd() == -1) {
            XmlLoginApi.getLoginStatus(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    if (model instanceof LoginStatusEntityModel && model.errorCode == 0) {
                        LoginStatusEntityModel status = (LoginStatusEntityModel) model;
                        LoginManager.setIsWifiPwdSameWithWebPwd(status.getWifiPwdSameWithWebPwd());
                    }
                    updateLoginTipVisibility();
                }
            });
        } else {
            updateLoginTipVisibility();
        }
    }

    /**
     * Refills the last saved user name only when username login is enabled and a name was stored,
     * and always empties the password field.
     */
    @Override
    public void initComplete() {
        if (mCapability != null && mCapability.getLoginUsernameEnable() == 1) {
            String name = SharedPreferencesUtil.getStringSharedPre("user_name", "");
            if (!TextUtils.isEmpty(name)) {
                mName.setText(name);
            }
        }
        mCipher.setText("");
    }

    /**
     * Order matters here. The password field is found before the hint and initPasswordField use
     * it, and the tip view is found before initPasswordField, whose checkWifiPwdStatus may update
     * it at once. mCapability is reloaded from the cache after those calls. The username layout is
     * then set from the cached model, or after fetchGlobalModuleSwitch answers.
     */
    @Override
    public void initView() {
        AesCbcKeyManager.initCbcKey();
        initDeviceCapability();
        setContentView(R.layout.login_layout);
        createWaitingDialogBase();
        mErrorLayout = (RelativeLayout) findViewById(R.id.login_too_many_user_erro_layout);
        mCipher = (MbbCustomEditText) findViewById(R.id.device_pw);
        updateHintText();
        mTextViewTooManyUser = (TextView) findViewById(R.id.tv_too_many_user_tip);
        mPasswordTextView = (TextView) findViewById(R.id.tv_password);
        mtvLogin = (TextView) findViewById(R.id.tv_login_tip);
        mCustomTitle = (CustomTitle) findViewById(R.id.custom_title);
        if (mCapability != null) {
            mCapability.isSupportNotSamePwd();
        }
        initMixGuide();
        initPasswordField();
        shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        mName = (EditText) findViewById(R.id.device_name);
        // Device type string read from the cache; updateUsernameLayout compares it with one model
        // string to force username login.
        mDeviceType = MCCache.getStringData("device-mbb-basic");
        mCapability = CommonUtil.getCacheGlobalModuleSwitchModel();
        if (mCapability != null && mCapability.errorCode == 0) {
            updateUsernameLayout();
        } else {
            fetchGlobalModuleSwitch();
        }
        // The watchers call updateLoginButtonState and read mCheckbox, which need mLogin and
        // mCheckbox assigned just below, so no text change may reach the fields before those
        // lines.
        bindTextWatchers();
        mLogin = (Button) findViewById(R.id.btn_login);
        mCheckbox = (CheckBox) findViewById(R.id.showPw);
        mCheckbox.setOnCheckedChangeListener(new PasswordVisibilityListener3(mCipher));
        mCipher.setOnEditorActionListener(mOnEditAcionListener);
        mTextView = (TextView) findViewById(R.id.id_login_forgot_password_textview);
        bindClickListeners();
    }

    /**
     * Password edits refresh the button, keep the input type in line with the show-password box,
     * and hide the too-many-user tip and the error layout. Name edits only refresh the button.
     */
    public final void bindTextWatchers() {
        mCipher.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButtonState();
                // 145: visible password input, 129: hidden password input
                if (mCheckbox.isChecked()) {
                    if (mCipher.getInputType() != 145) {
                        mCipher.setInputType(145);
                    }
                } else if (mCipher.getInputType() == 145) {
                    mCipher.setInputType(129);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any password edit clears the too-many-user tip and the field's selected state,
                // hides the error layout shown for codes 108003 and 108009, and re-enables the
                // show-password box.
                if (mTextViewTooManyUser.getVisibility() == View.VISIBLE) {
                    mTextViewTooManyUser.setVisibility(View.GONE);
                    mCipher.setSelected(false);
                }
                if (mErrorLayout.getVisibility() == View.VISIBLE) {
                    mErrorLayout.setVisibility(View.GONE);
                }
                mCheckbox.setVisibility(View.VISIBLE);
                mCheckbox.setEnabled(true);
            }
        });
        mName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Second step of the challenge login. The button is re-enabled for any response. A response of
     * another type shows the generic auth error. Otherwise verifyUserAuthResponse decides, and the
     * logged-in state is set to false whenever it returns false, which covers both a failed
     * signature check and an error code.
     */
    public final void requestUserAuthLogin(LoginRequestEntityModel loginModel, boolean isNewWay) {
        XmlLoginApi.setUserAuthLogin(buildUserAuthRequest(isNewWay), new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                mLogin.setClickable(true);
                if (!(model instanceof UserAuthLoginEntityModel)) {
                    LogUtil.w(getTag(), "setUserAuthLogin unknown error");
                    showErrorAndFocus(getString(R.string.IDS_plugin_devicelist_local_auth_error));
                    return;
                }
                UserAuthLoginEntityModel response = (UserAuthLoginEntityModel) model;
                if (verifyUserAuthResponse(model, response, loginModel)) {
                    return;
                }
                CommonUtil.handleLoginStatus(false);
            }
        });
    }

    /**
     * Only a successful switch model replaces mCapability and is cached under module-switch.
     * updateUsernameLayout runs either way, so after a failure the layout follows the previous
     * capability and is hidden when that is null.
     */
    public final void fetchGlobalModuleSwitch() {
        XmlGlobalApi.getGlobalModuleSwitch(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof GlobalModuleSwitchIoEntityModel && model.errorCode == 0) {
                    mCapability = (GlobalModuleSwitchIoEntityModel) model;
                    MCCache.setModelData("module-switch", mCapability);
                }
                updateUsernameLayout();
            }
        });
    }

    /**
     * Reads the final nonce and client proof from MbbLoginParameters. With isNewWay, the request
     * also carries the old/new password hash, the new stored and server keys, and the scram-change
     * mark. Only requestUserAuthLogin calls it, after the challenge response was processed.
     */
    public final UserAuthLoginRequestEntityModel buildUserAuthRequest(boolean isNewWay) {
        UserAuthLoginRequestEntityModel request = new UserAuthLoginRequestEntityModel();
        request.setFinalNonce(MbbLoginParameters.getFinalNonce());
        request.setClientProof(MbbLoginParameters.getClientProof());
        if (isNewWay) {
            request.setHashOldNewPwd(MbbLoginParameters.getHashOldNewPwd());
            request.setNewStoredKey(MbbLoginParameters.getNewStoredKey());
            request.setNewServerKey(MbbLoginParameters.getNewServerKey());
            request.setScramChange(true);
        }
        return request;
    }

    /**
     * Returns true only when the server signature equals LoginManager's server proof and
     * verifySignatures accepted a key signature; in that case onLoginSuccess has already run. An
     * error code goes to handleLoginError, where a remain count other than -1 selects the
     * remaining-count reading.
     */
    public final boolean verifyUserAuthResponse(BaseEntityModel model, UserAuthLoginEntityModel response, LoginRequestEntityModel model1) {
        boolean result = false;
        if (model.errorCode == 0) {
            if (TextUtils.equals(response.getServerSignature(), LoginManager.getServerProof())) {
                // The expected RSA key signature is the hex HMAC-SHA256 of the bytes from getRsan,
                // keyed with the server key bytes. Both byte arrays are overwritten with zeros
                // once the hex string exists.
                byte[] rsae = CommonLibUtils.toByteArray(response.getRsan());
                byte[] rsaPubKeyHmac = CommonLibUtils.encodeHmacSha256(rsae, LoginManager.getServerKeyByte());
                String rsaPubKeySignature = CommonLibUtils.toHex(rsaPubKeyHmac);
                Arrays.fill(rsae, (byte) 0);
                Arrays.fill(rsaPubKeyHmac, (byte) 0);
                result = verifySignatures(response, model1, rsaPubKeySignature);
            } else {
                LogUtil.w(TAG, "serverSignature not equals serverProof");
                showErrorAndFocus(getString(R.string.IDS_plugin_devicelist_local_auth_error));
            }
        } else {
            boolean isExtent = response.getRemainCount() != -1;
            int remainCount = isExtent ? response.getRemainCount() : response.getCount();
            handleLoginError(response.getErrorCode(), remainCount, response.getWaitTime(), isExtent);
        }
        return result;
    }

    /**
     * Acts only when the CPE guide is shown: it reveals the mix-guide layout and asks the device
     * for its info, which handleDeviceInfoModel uses to set the access domain.
     */
    public final void initMixGuide() {
        if (!WizardUtils.isCpeGuideShown()) {
            return;
        }
        View mixGuideLayout = findViewById(R.id.login_mix_guide_layout);
        mixGuideLayout.setVisibility(View.VISIBLE);
        XmlLoginApi.getCheckDeviceInfo((BaseEntityModel baseEntityModel) -> {
            handleDeviceInfoModel(baseEntityModel);
        });
    }

    /**
     * Tries the ECC key signature first, computed from the response and the server key bytes; a
     * match creates the ECC public key and completes the login. Otherwise it compares the RSA
     * signature passed in from verifyUserAuthResponse. A match builds the RSA key from getRsan and
     * getRsae and stores it, also in CryptParameters when the CPE guide is shown. If neither
     * matches, the generic auth error is shown and false is returned.
     */
    public final boolean verifySignatures(UserAuthLoginEntityModel response, LoginRequestEntityModel model, String rsaPubKeySignature) {
        String publicKeySignature = MbbEccPublicKeyUtil.getEccPublicKeySignature(response, MbbLoginParameters.getServerKeyByte());
        boolean result = false;
        if (TextUtils.equals(response.getEccPubkeySignature(), publicKeySignature)) {
            MbbEccPublicKeyUtil.createEccPublicKey(response);
            onLoginSuccess(model);
            LogUtil.i(TAG, "handleEccPubKeySignature login success");
            result = true;
        } else if (TextUtils.equals(response.getRsaPubKeySignature(), rsaPubKeySignature)) {
            try {
                PublicKey publicKey = RsaEncryptor.getPublicKey(response.getRsan(), response.getRsae());
                if (WizardUtils.isCpeGuideShown()) {
                    LogUtil.i(TAG, "isMixGuideScene set");
                    CryptParameters.setMbbRsaPublicKey(publicKey);
                }
                CommonUtil.setRsaPublicKey(publicKey);
            } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
                LogUtil.w(TAG, "setRsaPublicKey exception");
            }
            onLoginSuccess(model);
            result = true;
        } else {
            LogUtil.w(TAG, "rsaPubKeySignature not equals publicKeySignature");
            showErrorAndFocus(getString(R.string.IDS_plugin_devicelist_local_auth_error));
        }
        return result;
    }

    /**
     * For one specific device type string, the username flag is forced to 1 on the capability
     * model before the layout is set. attemptLogin and the button rules then expect a user name
     * too. Matching ignores case, and nothing is forced when the capability is null.
     */
    public final void updateUsernameLayout() {
        if ("B310s-518".equalsIgnoreCase(mDeviceType) && mCapability != null) {
            mCapability.setLoginUsernameEnable(1);
        }

        LinearLayout layout = (LinearLayout) findViewById(R.id.login_username_layout);
        if (mCapability != null && mCapability.getLoginUsernameEnable() == 1) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Re-reads the default password on each call. An empty default never matches, so in that case
     * every password counts as non-default.
     */
    public final boolean isDefaultCipher(String currentPassword) {
        String curDefaultPwd = CommonInterfaceManager.getDefaultCipher();
        return !TextUtils.isEmpty(curDefaultPwd) && curDefaultPwd.equals(currentPassword);
    }

    /**
     * With the CPE guide shown, opens GuideHomeActivity and finishes this screen. Otherwise it
     * opens MbbGuideWelcomeActivity, forwarding the router product id from the incoming intent
     * (null when absent) and asking it to prompt a login-password change.
     */
    public final void jumpAfterFirstLogin() {
        if (WizardUtils.isCpeGuideShown()) {
            LogUtil.i(TAG, "Two-in-one");
            Intent intent = GuideHomeActivity.createStartIntent(this, false);
            intent.putExtra("is_from_hilinkguideaddmanager", false);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, MbbGuideWelcomeActivity.class);
            Intent gotoIntent = getIntent();
            if (gotoIntent != null) {
                intent.putExtra("key_router_prodid",
                        gotoIntent.getStringExtra("key_router_prodid"));
            }
            intent.putExtra("need_modify_login_password", true);
            jumpActivity(this, intent, true);
        }
    }

    /**
     * Returns true for every action, so the editor never falls back to its own handling. Only the
     * Done action with a non-empty password starts the login chain, though the keyboard is hidden
     * for Done even when the password is empty.
     */
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            CommonLibUtils.showSoftKeyBoard(mCipher, false);
            if (mCipher.getText() != null && !TextUtils.isEmpty(mCipher.getText().toString())) {
                requestLoginStatus();
            }
        }
        // Consume the return key
        return true;
    }

    /**
     * When CommonUtil.isAtpV2Platform() is true, the password input is capped at 32 characters,
     * and setFilters replaces any filters the layout set. The tip text is then set, and
     * checkWifiPwdStatus resolves its visibility.
     */
    public final void initPasswordField() {
        if (CommonUtil.isAtpV2Platform()) {
            InputFilter[] filter = new InputFilter[1];
            filter[0] = new InputFilter.LengthFilter(32);
            mCipher.setFilters(filter);
        }
        mtvLogin.setText(R.string.IDS_main_login_tip);
        checkWifiPwdStatus();
    }

    /**
     * Broadcasts message 170001 after the base class handles the back click.
     */
    @Override
    public void onBackClick(View view) {
        super.onBackClick(view);
        App.getInstance().broadcastMessage(170001);
    }

    /**
     * Message 170001 is broadcast exactly once whether or not the base handling throws. On
     * IllegalStateException the activity is finished directly unless it is already finishing.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            App.getInstance().broadcastMessage(170001);
        } catch (IllegalStateException e) {
            LogUtil.w(TAG, "onBackPressed exception:", e.getMessage());
            App.getInstance().broadcastMessage(170001);
            if (!isFinishing()) {
                finish();
            }
        }
    }

    /**
     * Switches the page device type to MBB when another type is active, and keeps this activity as
     * the toast context.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Entity.getDeviceType() != Entity.EquipmentType.MBB) {
            DeviceParameterProvider.getInstance().setDeviceTypeBaseOnPage(Entity.EquipmentType.MBB);
        }
        context = this;
    }

    /**
     * hideScreenCapture is called with true in onResume and with false here, before super.onPause.
     * The toast is cancelled and the keyboard hidden, so neither outlives the visible screen.
     */
    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
        ToastUtil.cancelToast();
        CommonLibUtils.showSoftKeyBoard(mCipher, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
        // If the username box is shown and empty, it gets the focus.
        if (mCapability != null && mCapability.getLoginUsernameEnable() == 1) {
            if (mName.getText() != null && TextUtils.isEmpty(mName.getText().toString())) {
                mName.setFocusable(true);
                mName.requestFocus();
            }
        }
    }

    /**
     * Dismisses the waiting dialog directly, so a login still in flight leaves no dialog behind
     * when the screen stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        dismissWaitingDialogBase();
    }
}
