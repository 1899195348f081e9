/*
 * Lets the user add a new dial-up profile or edit an existing one (name, APN, user name and
 * password), then saves it to the device through DialupApi. initView binds the views and hides the
 * APN row when the cached flag or the device family calls for it. initComplete then reads the
 * profile list, the current index and the profile to edit from the launching Intent, and falls
 * back to add mode when there is no profile to edit. Text watchers copy each box into the pfName,
 * apn, username and pwd fields and keep the title's save button in step. onSaveClick validates
 * those fields, builds an add or modify request, starts a 15-second timeout on the shared Timer
 * and routes the reply through the Handler, which either returns a result Intent and finishes or
 * shows a failure toast.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import cafebabe.InputSecurityUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.edittext.MbbCustomEditText;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.DialupApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;

import java.io.Serializable;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Overrides the HiLinkBaseActivity hooks initView and initComplete to build the form, and the
 * connection and login hooks to switch editing on or off.
 */
public class ProfileSettingActivity extends HiLinkBaseActivity {
    /**
     * Read from the "type" extra in initView. handleBackPress compares it with "add_apn_type" and
     * "modify_apn_type" to pick which unsaved-change test applies; any other value lets back go
     * straight through.
     */
    public String actionType;
    public CheckBox showCheckBox;
    // in milliseconds
    private static final int REQUEST_TIMEOUT = 15000;
    /**
     * Handler message codes: 0 means the device accepted the save, 1 means an error or null reply,
     * 3 means the timer expired and 4 asks for the waiting dialog. Codes 1 and 3 share the same
     * failure path.
     */
    private static final int HANDLER_MSG_TIME_OUT = 1;
    private static final int HANDLER_MSG_SUCCEED = 0;
    private static final int SAVE_TIMEOUT_MSG = 3;
    private static final int SAVE_SHOW_WAITING_MSG = 4;
    /**
     * Confirm action of the give-up-edits dialog: it leaves the screen through onBackPressed and
     * then dismisses the dialog.
     */
    public DialogInterface.OnClickListener mDiscardCliickListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int id) {
            onBackPressed();
            if (dialog != null) {
                dialog.dismiss();
            }
            ViewClickInstrumentation.clickOnDialog(dialog, id);
        }
    };
    /**
     * Cancel action of the same dialog: it only dismisses the dialog and keeps the user on the
     * form.
     */
    public DialogInterface.OnClickListener mCancelClickListener = new DialogInterface.OnClickListener() {
        @Override
        @HAInstrumented
        public void onClick(DialogInterface dialog, int id) {
            if (dialog != null) {
                dialog.dismiss();
            }
            ViewClickInstrumentation.clickOnDialog(dialog, id);
        }
    };

    /**
     * Cached device info, filled only when setCdma runs.
     */
    public DeviceInfoEntityModel mDeviceInfo;
    public static final String LOG_TAG = ProfileSettingActivity.class.getSimpleName();
    public CustomTitle mTitle;
    public EditText nameEdit;

    public EditText apnEdit;

    public EditText userNameEdit;

    public MbbCustomEditText pwdEdit;

    public TextView nameError;

    public TextView apnError;

    public TextView userNameError;

    public TextView pwdFormatError;
    public TextView apnCfgTx;

    // 编辑框的背景条
    public View nameLine;

    public View apnLine;

    public View userNameLine;

    public View pwdLine;

    /**
     * Working copies of the boxes, kept current by the text watchers and trimmed in
     * checkStringData. The requests send these values, not the box text.
     */
    public String pfName = ""; // 编辑框输入的Profile名

    public String apn = ""; // 编辑框输入的APN(Access Point Name)

    public String username = ""; // 编辑框输入的用户名

    public String pwd = ""; // 编辑框输入的密码

    // TRUE:添加Profile,FALSE:修改Profile
    public boolean isAdd = false;

    // 当前正在使用的Profile序号，-1表示没有正在使用的profile
    public int current = -1;

    // 由Activity跳转过来之前传入的数据
    public List<DialupProfileResponseEntityModel> profileList;

    /**
     * Profile being edited, or a fresh empty model in add mode. Its index and read-only flag shape
     * the modify request, and handleFinishResult writes the saved values back into it.
     */
    public DialupProfileResponseEntityModel mProfileModel;

    /**
     * Static, so every instance of this screen shares it. Each save schedules its timeout here,
     * and once cancelSaveTimer has cancelled and nulled it, the next save creates a new Timer,
     * because a cancelled java.util.Timer rejects new tasks.
     */
    public static Timer saveTimer = new Timer();

    /**
     * Snapshot of the loaded profile, taken in updateProfileInfo. handleBackPress compares the
     * boxes against these values to decide whether to warn about discarding edits. They stay null
     * in add mode.
     */
    public String initPfName; // 进入页面时的name

    public String initApn; // 进入页面时的apn

    public String initUserName; // 进入页面时的username

    public String initPwd; // 进入页面时的pwd

    /**
     * Bound to the looper of the thread that constructs the activity, so the Timer thread's
     * timeout and the network callback post here instead of touching views directly.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                LogUtil.e(LOG_TAG, "message is null");
                return;
            }
            // Messages that arrive after finish, such as a late timeout, are dropped, so no dialog
            // or toast appears on a closing screen.
            if (isFinishing()) {
                return;
            }
            LogUtil.i(LOG_TAG, "handleMessage, message is :", msg.what);
            switch (msg.what) {
                case HANDLER_MSG_SUCCEED:
                    handleFinishResult();
                    break;
                // An error reply and the timer expiry both end in the same failure toast and reset
                // isSaving.
                case HANDLER_MSG_TIME_OUT:
                case SAVE_TIMEOUT_MSG:
                    handleSaveFailed();
                    break;
                case SAVE_SHOW_WAITING_MSG:
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
                    break;
                default:
                    LogUtil.i(LOG_TAG, "go to default, message.what is :", msg.what);
                    break;
            }
        }
    };

    /**
     * Dims and disables the title's save button together, so its look always matches whether it
     * can be pressed.
     */
    public final void setMenuEnabled(boolean bEnable) {
        mTitle.setMenuBtnAlpha(bEnable);
        mTitle.setMenuBtnEnable(bEnable);
    }

    /**
     * All four watchers follow one pattern: a non-empty box hides its error line, the save button
     * is re-evaluated, then the box text is copied into its working field. Because they are
     * attached before updateProfileInfo calls setText, loading a profile also runs them.
     */
    public TextWatcher mNameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence str, int arg1, int arg2, int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Typing only clears the error. Emptying the box never shows one; errors appear at
            // save time in checkStringData.
            if (nameEdit.getText().toString().length() > 0) {
                setErrorVisible(nameLine, nameError, false);
            }

            refreshSaveButton();

            if (editable != null) {
                pfName = editable.toString();
            } else {
                LogUtil.i(LOG_TAG, "mNameTextWatcher editable is null");
            }
        }

    };

    public TextWatcher mApnTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence str, int arg1, int arg2, int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (apnEdit.getText().toString().length() > 0) {
                setErrorVisible(apnLine, apnError, false);
            }

            refreshSaveButton();

            if (editable != null) {
                apn = editable.toString();
            } else {
                LogUtil.i(LOG_TAG, "mApnTextWatcher editable is null");
            }
        }
    };

    public TextWatcher mUserNameTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence str, int arg1, int arg2, int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (userNameEdit.getText().toString().length() > 0) {
                setErrorVisible(userNameLine, userNameError, false);
            }

            refreshSaveButton();

            if (editable != null) {
                username = editable.toString();
            } else {
                LogUtil.i(LOG_TAG, "mUserNameTextWatcher editable is null");
            }
        }
    };

    public TextWatcher mPasswordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence str, int arg1, int arg2, int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (pwdEdit.getText().toString().length() > 0) {
                setErrorVisible(pwdLine, pwdFormatError, false);
            }

            refreshSaveButton();
            if (editable != null) {
                pwd = editable.toString();
            } else {
                LogUtil.i(LOG_TAG, "mPasswordTextWatcher editable is null");
            }
        }
    };

    @Override
    public void deviceAvailable() {
        super.deviceAvailable();
        setEditTextEnabled(true);
    }

    /**
     * Attaches the watchers first, so later setText calls keep the working fields in sync. Each
     * extra is read only if present, and a value of the wrong type leaves profileList or
     * mProfileModel null. A usable "ModifyProfile" extra switches to edit mode and returns early.
     * Otherwise, including when there is no Intent, the screen falls through to add mode with an
     * empty model and the keyboard on the name box.
     */
    @Override
    public void initComplete() {
        nameEdit.addTextChangedListener(mNameTextWatcher);

        apnEdit.addTextChangedListener(mApnTextWatcher);

        userNameEdit.addTextChangedListener(mUserNameTextWatcher);

        pwdEdit.addTextChangedListener(mPasswordTextWatcher);

        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            if (safeIntent.hasExtra("profile_list")) {
                profileList = null;
                Serializable serializable = safeIntent.getSerializableExtra("profile_list");
                if (serializable instanceof List<?>) {
                    try {
                        profileList = (List<DialupProfileResponseEntityModel>) serializable;
                    } catch (IllegalArgumentException exception) {
                        LogUtil.w(LOG_TAG, "IllegalArgumentException=", exception.toString());
                    }
                }
            }
            // current stays -1, meaning no profile is in use, when the extra is missing.
            // refreshSaveButton and updateProfileInfo compare it with the profile's index.
            if (safeIntent.hasExtra("profile_current_index")) {
                current = -1;
                try {
                    current = safeIntent.getIntExtra("profile_current_index", -1);
                } catch (IllegalArgumentException exception) {
                    LogUtil.w(LOG_TAG, exception.toString());
                }
            }
            if (safeIntent.hasExtra("ModifyProfile")) {
                mProfileModel = null;
                Serializable serializable = safeIntent.getSerializableExtra("ModifyProfile");
                if (serializable instanceof DialupProfileResponseEntityModel) {
                    try {
                        mProfileModel = (DialupProfileResponseEntityModel) serializable;
                    } catch (IllegalArgumentException exception) {
                        LogUtil.w(LOG_TAG, exception.toString());
                    }
                }

                if (mProfileModel != null) {
                    updateProfileInfo();
                    return;
                }
            }
        }

        // 添加Profile
        isAdd = true;
        mProfileModel = new DialupProfileResponseEntityModel();
        nameEdit.setFocusable(true);
        nameEdit.requestFocus();
        CommonLibUtils.showSoftKeyBoard(nameEdit, true);
    }

    /**
     * Fills the boxes from mProfileModel, then resets the working fields from the model and
     * snapshots them as init values. This reset is needed because the watchers fired by setText
     * have already stored the box text, which may be the password mask.
     */
    public final void updateProfileInfo() {
        // A non-zero read-only flag locks all four boxes. The same flag also sets the modify code
        // to 0 in modifyProfile.
        if (mProfileModel.getReadOnly() != 0) {
            InputSecurityUtil.setEditTextsEnabled(false, nameEdit, apnEdit, userNameEdit, pwdEdit);
        }
        nameEdit.setText(mProfileModel.getName());

        apnEdit.setText(mProfileModel.getApnName());

        userNameEdit.setText(mProfileModel.getUsername());

        // When the device encodes passwords, the box shows a fixed mask instead of the stored
        // password, while pwd below still takes the model's value. Typing in the box then replaces
        // pwd with the typed text.
        if (CommonUtil.isSupportPassEncode()) {
            pwdEdit.setText("********");
        } else {
            pwdEdit.setText(mProfileModel.getPassword());
        }

        pfName = mProfileModel.getName();

        apn = mProfileModel.getApnName();

        username = mProfileModel.getUsername();

        pwd = mProfileModel.getPassword();

        initPfName = pfName;
        initApn = apn;
        initUserName = username;
        initPwd = pwd;

        setMenuEnabled(true);

        // 修改Profile
        isAdd = false;

        // Editing the profile that is currently in use starts with save disabled;
        // refreshSaveButton turns it back on once a box differs from the model.
        if (current == mProfileModel.getIndex()) {
            setMenuEnabled(false);
        }
    }

    /**
     * Switches the enabled and long-click state of the four boxes and the save button together. It
     * runs when the device becomes available, when a login status arrives and when Wi-Fi
     * disconnects.
     */
    private void setEditTextEnabled(boolean isEnabled) {
        InputSecurityUtil.setEditTextsEnabled(isEnabled, nameEdit, apnEdit, userNameEdit, pwdEdit);
        InputSecurityUtil.setEditTextsLongClickable(isEnabled, this, nameEdit, apnEdit, userNameEdit, pwdEdit);
        mTitle.setMenuBtnEnable(isEnabled);
    }

    /**
     * Result code 0 enables editing; any other code disables it.
     */
    @Override
    public void handleSendLoginStatus(int resultCode) {
        super.handleSendLoginStatus(resultCode);
        if (resultCode == 0) {
            setEditTextEnabled(true);
        } else {
            setEditTextEnabled(false);
        }
    }

    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        setEditTextEnabled(false);
    }

    /**
     * Only binds views and reads the Intent type; profile data is loaded later in initComplete.
     */
    @Override
    public void initView() {
        setContentView(R.layout.profile_setting_layout);

        mTitle = (CustomTitle) findViewById(R.id.custom_title);

        nameEdit = (EditText) findViewById(R.id.profile_setting_name);

        apnEdit = (EditText) findViewById(R.id.profile_setting_apn);

        userNameEdit = (EditText) findViewById(R.id.profile_setting_username);

        pwdEdit = (MbbCustomEditText) findViewById(R.id.profile_setting_password);

        nameError = (TextView) findViewById(R.id.username_format_error);

        // userNameError takes the view found by username_format_error before nameError is pointed
        // at profile_name_repeat, so the name errors and the user-name error end up in different
        // TextViews.
        userNameError = nameError;

        apnError = (TextView) findViewById(R.id.apn_foramt_error);

        nameError = (TextView) findViewById(R.id.profile_name_repeat);

        nameLine = findViewById(R.id.name_line);

        apnLine = findViewById(R.id.apn_line);

        userNameLine = findViewById(R.id.user_name_line);

        pwdLine = findViewById(R.id.pwd_line);

        pwdFormatError = (TextView) findViewById(R.id.pwd_format_error);

        apnCfgTx = (TextView) findViewById(R.id.profile_setting_apn_tx);

        showCheckBox = (CheckBox) findViewById(R.id.showPw);

        Intent intent = getIntent();
        if (intent != null) {
            actionType = intent.getStringExtra("type");
        }

        // An "apn_enabled" value of "0" hides the APN label and box. Any other value defers to
        // setCdma, and a missing value leaves the layout's own visibility.
        String strAPNEnable = MCCache.getStringData("apn_enabled");
        if (strAPNEnable != null) {
            if ("0".equals(strAPNEnable.trim())) {
                apnCfgTx.setVisibility(View.GONE);
                apnEdit.setVisibility(View.GONE);
            } else {
                setCdma();
            }
        }

        setShowPasswordCheckBoxCallBack();

        super.showCheckBoxWhenInput(pwdEdit, showCheckBox);

        // 关闭右侧按钮，在界面输入信息后收到
        setMenuEnabled(false);
    }

    /**
     * Hides the APN row only for a single-mode device (multiMode 0) whose product family is
     * "CDMA". Missing device info, or any other combination, shows it.
     */
    public final void setCdma() {
        mDeviceInfo = CommonUtil.getCacheDeviceInfoModel();
        if (mDeviceInfo != null) {
            LogUtil.i(LOG_TAG, "setCdma()-->multiMode:", mDeviceInfo.getMultiMode());
            if (mDeviceInfo.getMultiMode() == 0) { // 单模
                LogUtil.i(LOG_TAG, "setCdma()-->is Single Mode Product");
                if ("CDMA".equals(mDeviceInfo.getProductFamily())) {
                    LogUtil.i(LOG_TAG, "setCdma()-->is CDMA Product");
                    apnCfgTx.setVisibility(View.GONE);
                    apnEdit.setVisibility(View.GONE);
                    return;
                }
            }
        }
        apnCfgTx.setVisibility(View.VISIBLE);
        apnEdit.setVisibility(View.VISIBLE);
    }

    /**
     * Switching the input type between visible and hidden password moves the cursor, so the cursor
     * is put back at the end of the text.
     */
    public final void setShowPasswordCheckBoxCallBack() {
        showCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) { // 明文显示密码
                    pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                Editable etable = pwdEdit.getEditableText();
                if (etable != null) {
                    Selection.setSelection(etable, etable.length());
                }
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    /**
     * Shared failure path for timeout and error replies. The toast wording follows isAdd, and
     * clearing isSaving lets the user press save again.
     */
    public final void handleSaveFailed() {
        dismissWaitingDialogBase();
        if (isAdd) {
            ToastUtil.showLongToast(this, R.string.IDS_common_add_failed);
        } else {
            ToastUtil.showLongToast(this, R.string.IDS_common_modify_failed);
        }
        isSaving = false;
    }

    /**
     * Runs one second after a successful reply. It copies the saved values into mProfileModel and
     * returns result code 1. The "ModifyProfile" extra carries isAdd, so true means a profile was
     * added; the updated profile travels under "Profile" only when editing.
     */
    public final void handleFinishResult() {
        dismissWaitingDialogBase();
        mProfileModel.setName(pfName);

        mProfileModel.setApnName(apn);

        mProfileModel.setUsername(username);

        mProfileModel.setPassword(pwd);

        // 1 marks a static APN when one was entered and 0 when it was left empty; both requests
        // use the same rule.
        mProfileModel.setApnIsStatic(!TextUtils.isEmpty(apn) ? 1 : 0);

        Intent intent = new Intent();
        intent.putExtra("ModifyProfile", isAdd);
        if (!isAdd) {
            intent.putExtra("Profile", mProfileModel);
        }
        setResult(1, intent);
        isSaving = false;
        finish();
    }

    /**
     * Cancelling drops the pending timeout task, and nulling the field lets the next save create a
     * fresh Timer. This runs on any response, including a null one, which is then reported as a
     * save failure.
     */
    public final void cancelSaveTimer() {
        if (saveTimer != null) {
            saveTimer.cancel();
            saveTimer = null;
        }
    }

    /**
     * The button is off when all four boxes are empty. For the profile in use (current equals its
     * index), it turns on only if some box differs from the model; for any other profile, any text
     * enables it. Example: name empty, APN empty, user "a" and password empty give isHaveNameApn
     * false and isHaveUserNamePwd true, so save is enabled for a profile not in use.
     */
    public final void refreshSaveButton() {
        boolean isHaveNameApn = !(TextUtils.isEmpty(nameEdit.getText().toString())
                && TextUtils.isEmpty(apnEdit.getText().toString()));

        boolean isHaveUserNamePwd = !(TextUtils.isEmpty(userNameEdit.getText().toString())
                && TextUtils.isEmpty(pwdEdit.getText().toString()));

        if (!isHaveNameApn && !isHaveUserNamePwd) {
            setMenuEnabled(false);
        } else {
            if (current == mProfileModel.getIndex()) { // current为当前正在使用的Profile序号
                boolean isModifyNameApn = !(nameEdit.getText().toString().equals(mProfileModel.getName()) && apnEdit
                        .getText().toString().equals(mProfileModel.getApnName()));

                boolean isModifyUsernamePwd = !(userNameEdit.getText().toString().equals(mProfileModel.getUsername())
                        && pwdEdit.getText().toString().equals(mProfileModel.getPassword()));

                if (!isModifyNameApn && !isModifyUsernamePwd) {
                    setMenuEnabled(false);
                } else {
                    setMenuEnabled(true);
                }
            } else {
                setMenuEnabled(true);
            }
        }
    }

    @Override
    public void onBackClick(View view) {
        handleBackPress();
    }

    /**
     * Shows or hides an error text and recolours its underline to the warning or normal colour to
     * match.
     */
    public final void setErrorVisible(View view, TextView errorTV, boolean isVisible) {
        if (isVisible) {
            errorTV.setVisibility(View.VISIBLE);
            view.setBackgroundResource(R.color.warning_color);
        } else {
            errorTV.setVisibility(View.GONE);
            view.setBackgroundResource(R.color.mbb_color_connect_device_top_line);
        }
    }

    /**
     * A null or empty APN passes, so the APN may be left blank. Any space character rejects it.
     * checkStringData trims first, so only inner spaces reach this test; for example, "my apn"
     * fails.
     */
    public final boolean isApnValid(String strApn) {
        if (TextUtils.isEmpty(strApn)) {
            LogUtil.i(LOG_TAG, "strApn is null");
            return true;
        }
        char[] cArray = strApn.toCharArray();
        for (char item : cArray) {
            if (item == ' ') {
                return false;
            }
        }
        return true;
    }

    private static final char SQUOTE = '\'';

    /**
     * Rejects null and any name that contains a double quote, ampersand, angle bracket or single
     * quote. An empty string passes here, but checkStringData rejects it earlier.
     */
    public final boolean isNamevalid(String strName) {
        if (strName == null) {
            return false;
        }
        char[] cArray = strName.toCharArray();
        for (char item : cArray) {
            boolean isInvalidChar = false;
            if (item == '\"' || item == '&') {
                isInvalidChar = true;
            }
            boolean isSpecialChar = false;
            if (item == '<' || item == '>') {
                isSpecialChar = true;
            }
            boolean isQuotesChar = false;
            if (item == SQUOTE) {
                isQuotesChar = true;
            }
            if (isInvalidChar || isSpecialChar || isQuotesChar) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true only if an entry in profileList has exactly this name. When strName equals
     * mProfileModel's name, every entry is skipped, so keeping an edited profile's own name never
     * counts as a clash. Null input or no list means no clash, and null entries or null names are
     * skipped.
     */
    public final boolean isNameExist(String strName) {
        if (strName == null) {
            return false;
        }
        if (profileList == null) {
            return false;
        }
        for (DialupProfileResponseEntityModel profileResponseEntityModel : profileList) {
            if (profileResponseEntityModel == null || profileResponseEntityModel.getName() == null) {
                continue;
            }
            if (null != mProfileModel && strName.equals(mProfileModel.getName())) {
                continue;
            }
            if (strName.equals(profileResponseEntityModel.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own error: empty name,
     * name characters, APN spaces, APN characters, user name characters, password characters, then
     * a duplicate name. Only spaces at the ends are stripped, and the trimmed values are sent
     * while the boxes keep showing the untrimmed text.
     */
    private boolean checkStringData() {
        pfName = pfName.replaceAll("^[ ]*", "");
        pfName = pfName.replaceAll("[ ]*$", "");
        if (TextUtils.isEmpty(pfName)) {
            setErrorVisible(nameLine, nameError, true);
            nameError.setText(getString(R.string.IDS_plugin_settings_profile_setting_profilename_null));
            return false;
        }
        if (!isNamevalid(pfName)) {
            setErrorVisible(nameLine, nameError, true);
            nameError.setText(getString(R.string.IDS_plugin_settings_profile_profilename_invalidate));
            // Clearing the box also fires its watcher, so pfName becomes empty as well.
            nameEdit.setText("");
            return false;
        }
        apn = apn.replaceAll("^[ ]*", "");
        apn = apn.replaceAll("[ ]*$", "");
        // In edit mode the invalid APN stays in the box for correction; in add mode it is cleared.
        if (!isApnValid(apn)) {
            setErrorVisible(apnLine, apnError, true);
            // 先判断再清除
            if (isAdd) {
                apnEdit.setText("");
            }
            return false;
        }
        
        // 检查apn是否有特殊字符串
        if (!TextUtils.isEmpty(apn) && !CommonLibUtils.checkInputChar(apn)) {
            setErrorVisible(apnLine, apnError, true);
            // 先判断再清除
            if (isAdd) {
                apnEdit.setText("");
            }
            return false;
        }
        // 检查用户名是否有特殊字符串
        username = username.replaceAll("^[ ]*", "");
        username = username.replaceAll("[ ]*$", "");
        if (!TextUtils.isEmpty(username) && !CommonLibUtils.checkInputChar(username)) {
            setErrorVisible(userNameLine, userNameError, true);
            // Restores the box to the model's stored user name, which through the watcher also
            // resets username.
            userNameEdit.setText(mProfileModel.getUsername());
            return false;
        }

        // 检查密码是否有特殊字符串
        if (!TextUtils.isEmpty(pwd) && !CommonLibUtils.checkInputChar(pwd)) {
            setErrorVisible(pwdLine, pwdFormatError, true);
            // Likewise restores the stored password, and the watcher resets pwd.
            pwdEdit.setText(mProfileModel.getPassword());
            return false;
        }
        
        // Runs last, after trimming, so " a" and "a" count as the same name.
        if (isNameExist(pfName)) {
            setErrorVisible(nameLine, nameError, true);
            nameError.setText(getString(R.string.IDS_plugin_settings_profile_name_has_exist));
            return false;
        }
        return true;
    }

    // 标识保存信息的请求是否正在执行中
    public boolean isSaving = false;

    /**
     * Hides the keyboard and dispatches by mode. isSaving is set before validation and cleared
     * either by a failed check or by the reply handling, so repeated taps are ignored while a
     * request is pending.
     */
    public void onSaveClick(View view) {
        if (isSaving) {
            return;
        }

        isSaving = true;
        LogUtil.i(LOG_TAG, "onSaveClick()");
        CommonLibUtils.showSoftKeyBoard(nameEdit, false);
        if (isAdd) {
            LogUtil.i(LOG_TAG, "onSaveClick() add");
            addProfile();
        } else {
            LogUtil.i(LOG_TAG, "onSaveClick() fix");
            modifyProfile();
        }
    }

    public final void modifyProfile() {
        if (!checkStringData() || null == mProfileModel) {
            isSaving = false;
            return;
        }

        LogUtil.i(LOG_TAG, "checkSaveDataTimerOut Enter");
        // Posted as message 4, so the waiting dialog appears through the handler like the later
        // result messages.
        handler.sendEmptyMessage(SAVE_SHOW_WAITING_MSG);
        // Creates a new shared Timer if an earlier reply cancelled and nulled it.
        if (saveTimer == null) {
            saveTimer = new Timer();
        }
        // If no reply arrives within REQUEST_TIMEOUT (15000 ms), the task posts message 3 and the
        // save is reported as failed. A reply cancels the timer first.
        saveTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                LogUtil.i(LOG_TAG, "checkSaveDataTimerOut TimeOut");
                handler.sendEmptyMessage(SAVE_TIMEOUT_MSG);
            }
        }, REQUEST_TIMEOUT);

        DialupProfileRequestEntityModel request = new DialupProfileRequestEntityModel();
        request.setDelete(0);
        // setSetDefault gets the profile's own index, and setModify gets 2 for a writable profile
        // or 0 for a read-only one. Fields the form cannot edit (dial number, auth mode, IP and
        // DNS settings, validity) are copied from the model, so the update keeps them.
        request.setSetDefault(mProfileModel.getIndex());
        request.setModify(mProfileModel.getReadOnly() == 0 ? 2 : 0);
        request.setProfile(request.newInstance());
        request.getProfile().setIndex(mProfileModel.getIndex());
        request.getProfile().setIsValid(mProfileModel.getIsValid());
        request.getProfile().setName(pfName);
        request.getProfile().setApnName(apn);
        request.getProfile().setUsername(username);
        request.getProfile().setPassword(pwd);
        // In edit mode the password-changed flag comes from the base class's mIsCipherChanged,
        // while addProfile always sets it to true.
        request.isPwdChanged = super.mIsCipherChanged;
        request.getProfile().setApnIsStatic(!TextUtils.isEmpty(apn) ? 1 : 0);
        request.getProfile().setDialupNum(mProfileModel.getDialupNum());
        request.getProfile().setAuthMode(mProfileModel.getAuthMode());
        request.getProfile().setIpIsStatic(mProfileModel.getIpIsStatic());
        request.getProfile().setIpAddress(mProfileModel.getIpAddress());
        request.getProfile().setDnsIsStatic(mProfileModel.getDnsIsStatic());
        request.getProfile().setPrimaryDns(mProfileModel.getPrimaryDns());
        request.getProfile().setSecondaryDns(mProfileModel.getSecondaryDns());
        request.getProfile().setReadOnly(mProfileModel.getReadOnly());

        sendProfileRequest(request);
    }

    public final void addProfile() {
        if (!checkStringData()) {
            isSaving = false;
            return;
        }

        LogUtil.i(LOG_TAG, "checkSaveDataTimerOut Enter");
        handler.sendEmptyMessage(SAVE_SHOW_WAITING_MSG);
        if (saveTimer == null) {
            saveTimer = new Timer();
        }
        saveTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                LogUtil.i(LOG_TAG, "checkSaveDataTimerOut TimeOut");
                handler.sendEmptyMessage(SAVE_TIMEOUT_MSG);
            }
        }, REQUEST_TIMEOUT);

        DialupProfileRequestEntityModel request = new DialupProfileRequestEntityModel();
        request.setDelete(0);
        // A new profile is sent with modify code 1, default 0, valid, writable, auth mode 0 and
        // dial number *99#; no index is set.
        request.setSetDefault(0);
        request.setModify(1); // 修改请设置为2
        request.setProfile(request.newInstance());
        request.getProfile().setIsValid(1);
        request.getProfile().setName(pfName);
        request.getProfile().setApnName(apn);
        request.getProfile().setUsername(username);
        request.getProfile().setPassword(pwd);
        request.isPwdChanged = true;
        request.getProfile().setApnIsStatic(!TextUtils.isEmpty(apn) ? 1 : 0);
        request.getProfile().setDialupNum("*99#");
        request.getProfile().setAuthMode(0);
        request.getProfile().setReadOnly(0);

        sendProfileRequest(request);
    }

    /**
     * Sends the request. The callback cancels the timeout first, then posts message 0 after a
     * one-second delay on success (errorCode 0), or message 1 for any other code. A success toast
     * appears only in edit mode. Both EventBus refresh events are published for every non-null
     * reply, whether it succeeded or not.
     */
    public final void sendProfileRequest(DialupProfileRequestEntityModel request) {
        DialupApi.setDialupProfile(request, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel responseModel) {
                // The timeout is cancelled before the null check, so a null response is reported
                // as a failure here.
                cancelSaveTimer();

                if (responseModel == null) {
                    handler.sendEmptyMessage(HANDLER_MSG_TIME_OUT);
                    return;
                }
                LogUtil.i(LOG_TAG, "sendAddProfile()-->errorCode:", responseModel.errorCode);
                if (responseModel.errorCode == 0) {
                    if (!isAdd) {
                        ToastUtil.showLongToast(ProfileSettingActivity.this, R.string.IDS_common_modify_successful);
                    }
                    handler.sendEmptyMessageDelayed(HANDLER_MSG_SUCCEED, 1000L);
                } else {
                    handler.sendEmptyMessage(HANDLER_MSG_TIME_OUT);
                }

                EventBus.publish(new EventBus.Event("double_net_fresh_apn_state"));
                EventBus.publish(new EventBus.Event("double_net_add_apn_state"));
            }
        });
    }

    /**
     * Decides whether leaving needs a give-up-edits dialog. For "add_apn_type" it asks only if any
     * box holds text. For "modify_apn_type" it leaves silently only when name, APN and user name
     * match the init values and pwd equals initPwd. Any other type leaves at once.
     */
    public final void handleBackPress() {
        String profileName = nameEdit.getText().toString();
        String apnName = apnEdit.getText().toString();
        String userName = userNameEdit.getText().toString();
        String password = pwdEdit.getText().toString();
        boolean isActivityAdd = "add_apn_type".equals(actionType);
        if (isActivityAdd) {
            boolean isHaveNameApn = !(TextUtils.isEmpty(profileName) && TextUtils.isEmpty(apnName));
            boolean isHaveUserNamePwd = !(TextUtils.isEmpty(userName) && TextUtils.isEmpty(password));
            if (!isHaveNameApn && !isHaveUserNamePwd) {
                onBackPressed();
            } else {
                createOnlyContentDialog(getString(R.string.IDS_common_give_up_edit_mode_prompt), mCancelClickListener,
                        mDiscardCliickListener);
                showConfirmDialogBase();
            }
        } else if ("modify_apn_type".equals(actionType)) {
            // Both flags are true when the values are unchanged. The password test uses the pwd
            // field, not the box text.
            boolean isModifyProfile = TextUtils.equals(profileName, initPfName) && TextUtils.equals(apnName, initApn);
            boolean isModifySecurity = TextUtils.equals(userName, initUserName) && TextUtils.equals(pwd, initPwd);
            if (isModifyProfile && isModifySecurity) {
                onBackPressed();
            } else {
                createOnlyContentDialog(getString(R.string.IDS_common_give_up_edit_mode_prompt), mCancelClickListener,
                        mDiscardCliickListener);
                showConfirmDialogBase();
            }
        } else {
            LogUtil.w(LOG_TAG, "other condition");
            onBackPressed();
        }
    }

    /**
     * hideScreenCapture is passed false here before the base pause and true in onResume after the
     * base resume, pairing the two calls across the resumed period. The keyboard is hidden after
     * the base pause.
     */
    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
        CommonLibUtils.showSoftKeyBoard(nameEdit, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
    }
}
