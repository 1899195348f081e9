/*
 * Screen for adding, editing or deleting a security emergency contact, with the mode and contact
 * values taken from the launching intent. onCreate runs initView, then initData, then
 * updateViewsByMode, so the views exist before the intent values fill them and the mode-dependent
 * visibility is applied last. Saving goes from the app bar's right icon through validateInput and
 * submitEditInfo to an add or modify call on the proxy from AppGlobals, whose callbacks post
 * finish or a field error to the UI thread. A new phone number needs a verification code, and
 * getting one locks the button for 60 seconds; deletion goes through a dialog whose confirm button
 * stays locked for a 6-second countdown. The phoneNoChanged flag, set to true only by switching to
 * change-number mode, decides whether the number and code are required and sent.
 */
package com.huawei.smarthome.homeskill.security.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.BooleanParser;
import cafebabe.Logger;
import cafebabe.LayoutSizeUtil;
import cafebabe.AppGlobals;
import cafebabe.FastJsonUtils;
import cafebabe.SecurityUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.entity.healthservice.ContactListEntity;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeskill.R;

/**
 * 编辑紧急联系人
 *
 */
public class SecurityEditContactActivity extends SecuritySkillBaseActivity {
    private static final String TAG = SecurityEditContactActivity.class.getSimpleName();

    private LinearLayout addContactView;
    private Button deleteContactBtn;
    private View contactNameDivider;
    private View phoneNoDivider;
    private View verifyCodeDivider;
    private EditText contactNameEditText;
    private EditText phoneNoEditText;
    private EditText verifyCodeEditText;
    private TextView contactNameErrorText;
    private TextView phoneNoErrorText;
    private TextView verifyCodeErrorText;
    private TextView getVerifyCodeBtn;
    /**
     * Created on the first code request and reused afterwards; start() restarts the same 60-second
     * countdown on each later request.
     */
    private CountDownTimer verifyCodeTimer;
    private LinearLayout getVerifyView;
    private LinearLayout changeContactBtn;
    /**
     * False unless the intent says otherwise, so a null intent leaves the screen in add mode.
     */
    private boolean isEdit;
    /**
     * Sent as the order number of a new contact; it is -1 when the intent has no such extra.
     */
    private int contactIndex;
    private String contactId;
    /**
     * Replaced on each showDeleteDialog call, and the delete timer's callbacks read this field, so
     * they always update the most recently shown dialog.
     */
    private CustomDialog.Builder deleteDialogBuilder;
    /**
     * Created once and restarted each time the delete dialog opens.
     */
    private CountDownTimer deleteTimer;
    /**
     * Kept so an invalid-name error from the server can put the old name back; in add mode it
     * stays empty, so that error clears the field.
     */
    private String originalContactName = "";
    /**
     * True once the user picks change-number in edit mode; add mode needs no flag because the
     * checks test !isEdit as well.
     */
    private boolean phoneNoChanged;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LayoutSizeUtil.setMarginsCompact(addContactView);
        LayoutSizeUtil.setMarginsCompact(deleteContactBtn);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_contact_layout);
        initView();
        initData();
        updateViewsByMode();
    }

    @Override
    public void onDestroy() {
        if (verifyCodeTimer != null) {
            verifyCodeTimer.cancel();
        }
        if (deleteTimer != null) {
            deleteTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * The title is picked from isEdit, but this runs from initView before initData sets isEdit.
     * updateViewsByMode therefore sets the title again once isEdit is known.
     */
    private void initAppBar() {
        appBar = findViewById(R.id.app_bar);
        appBar.setTitle(getResources().getString(isEdit ? R.string.edit_contact : R.string.add_contact));
        appBar.setRightIconVisible(true);
        appBar.setLeftIconImage(R.drawable.public_cancel);
        appBar.setRightIconImage(R.drawable.public_ok);
        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {
                submitEditInfo();
            }
        });
    }

    /**
     * 初始化View
     */
    private void initView() {
        initAppBar();
        getVerifyCodeBtn = findViewById(R.id.get_verify_code_btn);
        getVerifyCodeBtn.setOnClickListener(v -> {
            getVerifyCode();
            ViewClickInstrumentation.clickOnView(v);
        });
        changeContactBtn = findViewById(R.id.change_contact_btn);
        TextView changeContact = findViewById(R.id.change_contact);
        changeContact.setOnClickListener(v -> {
            switchToChangeContactMode();
            ViewClickInstrumentation.clickOnView(v);
        });
        contactNameEditText = findViewById(R.id.contact_name);
        phoneNoEditText = findViewById(R.id.contact_phone_no);
        getVerifyView = findViewById(R.id.get_verify_view);
        phoneNoDivider = findViewById(R.id.phone_no_divider);
        phoneNoErrorText = findViewById(R.id.get_verify_code_phoneno_error);
        verifyCodeDivider = findViewById(R.id.verify_code_divider);
        verifyCodeErrorText = findViewById(R.id.get_verify_code_btn_error);
        verifyCodeEditText = findViewById(R.id.contact_verify_code);
        deleteContactBtn = findViewById(R.id.delete_contact_btn);
        deleteContactBtn.setOnClickListener(v -> {
            showDeleteDialog();
            ViewClickInstrumentation.clickOnView(v);
        });
        addContactView = findViewById(R.id.add_contact_view);
        contactNameDivider = findViewById(R.id.contact_name_divider);
        contactNameErrorText = findViewById(R.id.contact_name_error);
        addTextWatchers();
        LayoutSizeUtil.setMarginsCompact(addContactView);
        LayoutSizeUtil.setMarginsCompact(deleteContactBtn);
    }

    /**
     * Shows the seconds left on the code button while the resend lock runs.
     */
    private void updateVerifyCodeCountdown(long secondsLeft) {
        getVerifyCodeBtn.setText(getString(R.string.reacquire_verify_code, secondsLeft));
    }

    /**
     * Writes the countdown into the dialog's confirm button text.
     */
    private void updateDeleteCountdown(long secondsLeft) {
        deleteDialogBuilder.getPositiveButton().setText(
                getString(R.string.clock_delete_action_count, secondsLeft));
    }

    /**
     * Runs when the delete countdown ends and re-enables the confirm button, undoing the disabled,
     * unclickable, 0.4-alpha state set in showDeleteDialog.
     */
    private void resetDeleteButton() {
        deleteDialogBuilder.getPositiveButton().setClickable(true);
        deleteDialogBuilder.getPositiveButton().setEnabled(true);
        deleteDialogBuilder.getPositiveButton().setText(R.string.clock_delete_action);
        deleteDialogBuilder.getPositiveButton().setAlpha(1f);
    }

    /**
     * Ends the resend lock by making the button clickable, restoring its label and bringing its
     * alpha back from 0.4.
     */
    private void resetVerifyCodeButton() {
        getVerifyCodeBtn.setClickable(true);
        getVerifyCodeBtn.setText(R.string.get_verify_code);
        getVerifyCodeBtn.setAlpha(1f);
    }

    private void updateVerifyCountdownTick(long millisUntilFinished) {
        // Integer division drops the fraction; for example, a tick at 59,400 ms left gives 59, so
        // the label counts down in whole seconds.
        long secondsLeft = millisUntilFinished / 1000;
        runOnUiThread(() -> updateVerifyCodeCountdown(secondsLeft));
    }

    private void updateDeleteCountdownTick(long millisUntilFinished) {
        long secondsLeft = millisUntilFinished / 1000;
        runOnUiThread(() -> updateDeleteCountdown(secondsLeft));
    }

    /**
     * Posted to the UI thread because it changes the dialog button's views.
     */
    @SuppressLint("ResourceAsColor")
    private void resetDeleteButtonState() {
        runOnUiThread(this::resetDeleteButton);
    }

    @SuppressLint("ResourceAsColor")
    private void resetVerifyCodeState() {
        runOnUiThread(this::resetVerifyCodeButton);
    }

    /**
     * The dialog does not dismiss on click, and its confirm button stays locked until the 6-second
     * countdown finishes, so a delete needs a deliberate second step.
     */
    private void showDeleteDialog() {
        Logger.info(true, TAG, "emergency contacts deleteContact");
        Resources resources = getResources();
        deleteDialogBuilder = new CustomDialog.Builder(this)
                .setTitle(resources.getString(R.string.confirm_delete_contact_title))
                .setDismissOnClick(false)
                .setStyle(CustomDialog.Style.NORMAL_NEW)
                .setMessage(resources.getString(R.string.confirm_delete_contact_info))
                .setPositiveColorRes(R.color.material_rad_color)
                .setPositiveButton2(resources.getString(R.string.clock_delete_action),
                        (dialogInterface, which) -> onDeleteConfirmClick(dialogInterface, which))
                .setNegativeButton(resources.getString(R.string.base_dialog_left_button),
                        (dialogInterface, which) -> onDialogCancelClick(dialogInterface, which));
        deleteDialogBuilder.create().show();
        // The confirm button is disabled right after show(), because getPositiveButton is read
        // from the builder once the dialog has been created.
        deleteDialogBuilder.getPositiveButton().setEnabled(false);
        if (deleteTimer == null) {
            // A 6000 ms timer with 1000 ms ticks gives a first tick near 6000 ms, shown as 5 or 6
            // after the division, and finishes after about six seconds.
            deleteTimer = new CountDownTimer(6000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    updateDeleteCountdownTick(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    resetDeleteButtonState();
                }
            };
        }
        deleteTimer.start();
        deleteDialogBuilder.getPositiveButton().setClickable(false);
        deleteDialogBuilder.getPositiveButton().setAlpha(0.4f);
    }

    @HAInstrumented
    private void onDeleteConfirmClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        requestDeleteContact();
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Each watcher clears only its own field's error as soon as that field's text changes, so a
     * message from the last submit goes away while the user corrects it.
     */
    private void addTextWatchers() {
        phoneNoEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // setText calls in initData and switchToChangeContactMode also fire this, which
                // clears any phone error.
                runOnUiThread(() -> onPhoneTextChanged());
            }

            private void onPhoneTextChanged() {
                hidePhoneNoError();
            }
        });
        verifyCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                runOnUiThread(() -> onVerifyCodeTextChanged());
            }

            private void onVerifyCodeTextChanged() {
                setVerifyCodeErrorVisibility(View.GONE);
            }
        });
        contactNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                runOnUiThread(() -> onContactNameTextChanged());
            }

            private void onContactNameTextChanged() {
                setContactNameErrorVisibility(View.GONE);
            }
        });
    }

    /**
     * The divider and the error text are shown or hidden together so that the error styling stays
     * consistent.
     */
    private void setContactNameErrorVisibility(int visibility) {
        contactNameDivider.setVisibility(visibility);
        contactNameErrorText.setVisibility(visibility);
    }

    private void setVerifyCodeErrorVisibility(int visibility) {
        verifyCodeDivider.setVisibility(visibility);
        verifyCodeErrorText.setVisibility(visibility);
    }

    /**
     * Runs after initView because it writes into the edit texts. In add mode it returns once the
     * flags are read and leaves the fields empty.
     */
    private void initData() {
        this.phoneNoChanged = false;
        SafeIntent safeIntent = getSafeIntent();
        if (safeIntent == null) {
            Logger.warn(true, TAG, "edit emergency contacts safeIntent is null");
            return;
        }
        isEdit = safeIntent.getBooleanExtra("isEdit", false);
        contactIndex = safeIntent.getIntExtra("contactIndex", -1);
        Logger.info(true, TAG, "mIsEdit : ", isEdit);
        if (!isEdit) {
            return;
        }
        // An empty number is only logged; the field is still filled, with an empty number in that
        // case.
        String phoneNo = safeIntent.getStringExtra("contact_phone_no");
        if (TextUtils.isEmpty(phoneNo)) {
            Logger.warn(true, TAG, "edit emergency contacts phoneNo is null");
        }
        phoneNoEditText.setText(phoneNo);
        originalContactName = safeIntent.getStringExtra("contact_name");
        if (TextUtils.isEmpty(originalContactName)) {
            Logger.warn(true, TAG, "edit emergency contacts contactName is null");
        }
        contactNameEditText.setText(originalContactName);
        // Needed by both modify and delete; submitEditInfo and requestDeleteContact each stop
        // early if it is empty.
        contactId = safeIntent.getStringExtra("contactId");
    }

    /**
     * Edit mode shows the delete and change-number controls, hides the code row and the phone
     * divider, and locks the prefilled number; add mode shows the reverse.
     */
    private void updateViewsByMode() {
        appBar.setTitle(getResources().getString(isEdit ? R.string.edit_contact : R.string.add_contact));
        deleteContactBtn.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        getVerifyView.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        changeContactBtn.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        phoneNoDivider.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        if (isEdit) {
            phoneNoEditText.setEnabled(false);
        }
    }

    /**
     * Clears and unlocks the phone field and shows the code row, so the user must enter a new
     * number and verify it. Setting phoneNoChanged makes submit require the code and send the new
     * number.
     */
    private void switchToChangeContactMode() {
        changeContactBtn.setVisibility(View.GONE);
        phoneNoDivider.setVisibility(View.VISIBLE);
        getVerifyView.setVisibility(View.VISIBLE);
        verifyCodeEditText.setVisibility(View.VISIBLE);
        getVerifyCodeBtn.setVisibility(View.VISIBLE);
        phoneNoEditText.setText("");
        phoneNoChanged = true;
        phoneNoEditText.setEnabled(true);
    }

    /**
     * Known server codes select an inline message on the matching field: two on the code row, one
     * on the name, one on the phone field. Any other code falls back to a generic failure toast.
     */
    private void showErrorByCode(int errorCode) {
        if (errorCode == 810000002) {
            verifyCodeDivider.setVisibility(View.VISIBLE);
            verifyCodeErrorText.setVisibility(View.VISIBLE);
            verifyCodeErrorText.setText(R.string.verify_code_expired);
        } else if (errorCode == 810000003) {
            verifyCodeDivider.setVisibility(View.VISIBLE);
            verifyCodeErrorText.setVisibility(View.VISIBLE);
            verifyCodeErrorText.setText(R.string.verify_code_is_wrong);
        } else if (errorCode == 100310114) {
            // The rejected name is replaced with the one from the intent before the error is
            // shown.
            contactNameEditText.setText(originalContactName);
            setContactNameErrorVisibility(View.VISIBLE);
            contactNameErrorText.setText(R.string.contact_name_invalid);
        } else if (errorCode == 810000004) {
            phoneNoDivider.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.smarthome_emui_functional_red));
            phoneNoErrorText.setVisibility(View.VISIBLE);
            phoneNoErrorText.setText(R.string.contact_existed);
        } else {
            ToastUtil.showShortToastById(R.string.add_contact_fail);
        }
    }

    private void hidePhoneNoError() {
        phoneNoErrorText.setVisibility(View.GONE);
        // Restores the neutral divider color that the phone-error branches turn red.
        phoneNoDivider.setBackgroundColor(ContextCompat.getColor(this, R.color.harmony_divider_color));
    }

    /**
     * The contact is serialized to JSON and sent with the serviceId built in submitEditInfo; the
     * result comes back in onModifyContactResult.
     */
    private void modifyContact(AiLifeProxy aiLifeProxy, String serviceId, ContactListEntity.ContactInfo contactInfo) {
        String contactStr = FastJsonUtils.serializeToJson(contactInfo);
        aiLifeProxy.modifyContact(serviceId, contactStr,
                (errorCode, errorMsg, data) -> onModifyContactResult(errorCode, errorMsg, data));
    }

    /**
     * This may be called off the main thread. Both the finish step and error display are posted to
     * the UI thread.
     */
    private void onModifyContactResult(int errorCode, String errorMsg, String data) {
        Logger.info(true, TAG, "emergency contacts submitEditInfo errorCode: ", errorCode);
        if (errorCode == 0) {
            runOnUiThread(() -> finishAfterEdit());
        } else {
            runOnUiThread(() -> showErrorByCode(errorCode));
        }
    }

    private void finishAfterEdit() {
        finish();
    }

    /**
     * Adds the contact under the fixed "security" service type, with its result handled in
     * onAddContactResult.
     */
    private void addContact(AiLifeProxy aiLifeProxy, String serviceId, ContactListEntity.ContactInfo contactInfo) {
        String contactStr = FastJsonUtils.serializeToJson(contactInfo);
        aiLifeProxy.addContact(serviceId, "security", contactStr,
                (errorCode, errorMsg, data) -> onAddContactResult(errorCode, errorMsg, data));
    }

    private void onAddContactResult(int errorCode, String errorMsg, String data) {
        Logger.info(true, TAG, "emergency contacts addContact errorCode: ", errorCode);
        if (errorCode == 0) {
            ToastUtil.showShortToastById(R.string.add_contact_success);
            runOnUiThread(() -> finishActivity());
        } else {
            runOnUiThread(() -> showErrorByCode(errorCode));
        }
    }

    private void finishActivity() {
        finish();
    }

    /**
     * Checks run in order and stop at the first failure, with a toast for missing or bad input. An
     * invalid phone number is reported inline on the phone field instead.
     */
    private boolean validateInput(String contactName, String phoneNo, String verifyCode) {
        if (TextUtils.isEmpty(contactName) || TextUtils.isEmpty(phoneNo)) {
            ToastUtil.showShortToast(this, getString(R.string.fill_in_complete_info));
            return false;
        }
        // A code is required only when a number is being set, that is in add mode or after
        // switching to change-number; a plain edit of the name needs none.
        if ((phoneNoChanged || !isEdit) && (TextUtils.isEmpty(phoneNo) || TextUtils.isEmpty(verifyCode))) {
            Logger.warn(true, TAG, "emergency contacts phoneNo | verifyCode is empty");
            ToastUtil.showShortToastById(R.string.fill_in_complete_info);
            return false;
        }
        if (BooleanParser.containsSpecialCharacters(contactName)) {
            ToastUtil.showShortToastById(R.string.modify_family_name_can_not_contains_special_characters);
            return false;
        }
        // In plain edit mode this still checks the prefilled, locked number from the intent.
        if (!AppGlobals.isValidPhoneNumber(phoneNo)) {
            phoneNoDivider.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.smarthome_emui_functional_red));
            phoneNoErrorText.setVisibility(View.VISIBLE);
            phoneNoErrorText.setText(R.string.input_right_phone_no);
            return false;
        }
        return true;
    }

    /**
     * Nothing is sent and the user sees nothing when the proxy is missing; the case is only
     * logged.
     */
    private void submitContact(String serviceId, ContactListEntity.ContactInfo contactInfo) {
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger.warn(true, TAG, "emergency contacts submitEditInfo proxy is null");
            return;
        }
        if (isEdit) {
            modifyContact(aiLifeProxy, serviceId, contactInfo);
        } else {
            addContact(aiLifeProxy, serviceId, contactInfo);
        }
    }

    /**
     * Invoked from the app bar's right icon. It validates the input, builds a ContactInfo and
     * passes it to submitContact, which chooses add or modify from isEdit.
     */
    private void submitEditInfo() {
        String contactName = contactNameEditText.getText().toString();
        String phoneNo = phoneNoEditText.getText().toString();
        String verifyCode = verifyCodeEditText.getText().toString();
        if (!validateInput(contactName, phoneNo, verifyCode)) {
            Logger.info(true, TAG, "input value invalid");
            return;
        }
        Logger.info(true, TAG, "edit emergency contacts submitEditInfo");
        String homeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(homeId)) {
            Logger.warn(true, TAG, "homeId is null");
            return;
        }
        // For example, a home id "h1" gives the service id "h1_security", the same form used for
        // delete.
        String serviceId = homeId + "_security";
        String contactIdValue = contactId;
        if (isEdit && TextUtils.isEmpty(contactIdValue)) {
            Logger.warn(true, TAG, "emergency contacts submitEditInfo serviceId serviceType error");
            return;
        }
        ContactListEntity.ContactInfo contactInfo = new ContactListEntity.ContactInfo();
        // An edit names the existing contact by id; a new contact carries its order index and the
        // current time instead.
        if (isEdit) {
            contactInfo.setContactId(contactIdValue);
        } else {
            contactInfo.setOrderNo(contactIndex);
            contactInfo.setAddTime(System.currentTimeMillis());
        }
        contactInfo.setContactName(contactName);
        // The number and code are set only when a number is being set, so an edit that only
        // renames leaves them unset.
        if (phoneNoChanged || !isEdit) {
            Logger.info(true, TAG, "emergency contacts submitEditInfo modifyContact phoneNo: ",
                    SecurityUtils.maskText(phoneNo));
            contactInfo.setContactPhoneNo(phoneNo);
            contactInfo.setVerifyCode(verifyCode);
        }
        Logger.info(true, TAG, "emergency contacts submitEditInfo modifyContact", SecurityUtils.maskText(phoneNo));
        submitContact(serviceId, contactInfo);
    }

    /**
     * The number is checked before the lock starts, so an empty or invalid entry neither starts
     * the countdown nor sends a request.
     */
    private void getVerifyCode() {
        if (TextUtils.isEmpty(phoneNoEditText.getText().toString())) {
            ToastUtil.showShortToastById(R.string.fill_in_complete_info);
            return;
        }
        if (!AppGlobals.isValidPhoneNumber(phoneNoEditText.getText().toString())) {
            phoneNoDivider.setBackgroundColor(
                    ContextCompat.getColor(this, R.color.smarthome_emui_functional_red));
            phoneNoErrorText.setVisibility(View.VISIBLE);
            phoneNoErrorText.setText(R.string.input_right_phone_no);
            return;
        }
        if (verifyCodeTimer == null) {
            verifyCodeTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    updateVerifyCountdownTick(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    resetVerifyCodeState();
                }
            };
        }
        // The 60-second lock starts before the request and does not depend on its result, so the
        // button stays locked even if the request fails.
        verifyCodeTimer.start();
        getVerifyCodeBtn.setClickable(false);
        getVerifyCodeBtn.setAlpha(0.4f);
        String phoneNo = phoneNoEditText.getText().toString();
        String serviceType = "security";
        if (TextUtils.isEmpty(phoneNo) || TextUtils.isEmpty(serviceType)) {
            Logger.warn(true, TAG, "emergency contacts params key error");
        } else {
            requestVerifyCode(phoneNo, serviceType);
        }
    }

    /**
     * Static and separate from the screen's views; its result only shows toasts.
     */
    public static void requestVerifyCode(String phoneNo, String serviceType) {
        Logger.info(true, TAG, "edit emergency contacts getVerifyCode");
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger.warn(true, TAG, "emergency contacts proxy is null");
            return;
        }
        aiLifeProxy.getVerifyCode(phoneNo, serviceType, (errorCode, errorMsg, data) -> {
            onVerifyCodeResult(errorCode, errorMsg, data);
        });
    }

    /**
     * Success shows nothing because the button is already counting down. One known code shows the
     * request-limit message and any other failure shows a generic one.
     */
    private static void onVerifyCodeResult(int errorCode, String errorMsg, String data) {
        Logger.info(true, TAG, "edit emergency contacts getVerifyCode errorCode: ", errorCode);
        if (errorCode == 0) {
            return;
        }
        if (errorCode == 810000001) {
            ToastUtil.showShortToastById(R.string.contact_verify_code_limit);
        } else {
            ToastUtil.showShortToastById(R.string.get_verify_code_failed);
        }
    }

    @HAInstrumented
    private static void onDialogCancelClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
    }

    /**
     * Deletion sends a ContactInfo that carries only the contactId from the intent, serialized to
     * JSON, under the same homeId plus "_security" service id.
     */
    private void requestDeleteContact() {
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger.warn(true, TAG, "edit emergency contacts requestToDelete proxy is null");
            return;
        }
        String homeId = DataBaseApi.getCurrentHomeId();
        String serviceId = homeId + "_security";
        String contactIdValue = contactId;
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(contactIdValue)) {
            Logger.warn(true, TAG, "edit emergency contacts requestToDelete serviceId contactId error");
            return;
        }
        ContactListEntity.ContactInfo contactInfo = new ContactListEntity.ContactInfo();
        contactInfo.setContactId(contactIdValue);
        String contactValue = FastJsonUtils.serializeToJson(contactInfo);
        aiLifeProxy.deleteContact(serviceId, contactValue,
                (errorCode, errorMsg, data) -> onDeleteContactResult(errorCode, errorMsg, data));
    }

    private void onDeleteContactResult(int errorCode, String errorMsg, String data) {
        Logger.info(true, TAG, "edit emergency contacts requestToDelete errorCode: ", errorCode);
        if (errorCode == 0) {
            runOnUiThread(() -> onDeleteSuccess());
        } else {
            ToastUtil.showShortToastById(R.string.hw_otherdevices_setting_delete_device_fail);
        }
    }

    /**
     * Result code 1 is set only on this path, so the caller can tell a deletion apart from a save
     * or cancel, which set no result.
     */
    private void onDeleteSuccess() {
        Logger.info(true, TAG, "emergency contacts delete success");
        setResult(1);
        finish();
    }
}
