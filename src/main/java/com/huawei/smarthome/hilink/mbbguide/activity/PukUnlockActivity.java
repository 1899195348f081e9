/*
 * Lets the user unlock a PIN-blocked SIM by entering the PUK code and a new PIN twice, then sends
 * them to the device through SimCardApi. Text watchers keep the title's Save button enabled only
 * while all three fields have text. onSaveClick validates the fields, sends the pin operation, and
 * on success re-reads the device state. In the guide flow it first re-saves the stored PIN, so the
 * chain runs getSavePin, setSavePin, then getPinStatus. The latest status is shared through
 * pinStatusModel and the MCCache key "pin-status". A pending configuration sync waits for
 * reconnection before finishing, and result code 20 is set only when one of the three launch flags
 * is true.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.PasswordVisibilityListener2;
import cafebabe.PinInputUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.BaseActivity;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.SimCardApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinOperateEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSaveRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSaveResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.ObjectConvertUtils;
import com.huawei.smarthome.hilink.R;

/**
 * Puk code and new pin 码 input.
 */
public class PukUnlockActivity extends HiLinkBaseActivity implements View.OnClickListener {
    public static final String TAG = "PukUnlockActivity";

    /**
     * Read from the launching intent's extras in initView; if this or either of the next two flags
     * is true, finishing sets result code 20.
     */
    public boolean fromOneKeyDiag = false;

    public boolean fromGuide = false;

    public boolean fromLocationActivity = false;

    public LinearLayout pinModifyLayout;

    public LinearLayout pukLayout;

    public TextView confirmNewPinErr;

    public EditText confirmNewPinEdit;

    public EditText pukCodeEdit;

    public EditText newPinEdit;

    public TextView remainTimesHint;

    public CustomTitle customTitle;

    /**
     * Filled by getSavePin in the guide flow; savePin2 reads its enable flag, so savePin2 must run
     * only after this is set.
     */
    public PinSaveResponseEntityModel savePinResponse;

    /**
     * Latest PIN status, seeded from the cache in initView and replaced on each successful status
     * read; finishWithResult edits it in place before re-caching it.
     */
    public PinStatusEntityModel pinStatusModel;

    /**
     * Loaded at the end of initView and used by shakeAndFocus on every failed validation.
     */
    public Animation shakeAnimation;

    /**
     * Each watcher recomputes the Save button state after every edit, so the button follows the
     * current contents of all three fields.
     */
    private void registerTextWatchers() {

        pukCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateMenuButtonState();
            }
        });

        newPinEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateMenuButtonState();
            }
        });

        confirmNewPinEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hide the mismatch hint once the confirmation field has input

                if (confirmNewPinEdit.getText().toString().length() > 0) {
                    // The mismatch error is hidden as soon as the confirmation field is non-empty
                    // again, before the button state is refreshed.
                    setViewVisibility(confirmNewPinErr, false);
                }
                updateMenuButtonState();
            }
        });
    }

    /**
     * Accepts text of at least 4 characters that PinInputUtils.isNumeric accepts; no upper bound
     * is checked here. For example, "123" is cleared and rejected, while "12345678" passes. The
     * caller is responsible for shaking the field.
     */
    private boolean checkPinInput(EditText view) {
        // Verify whether to input code correct
        if (view.getText().toString().length() >= 4 && PinInputUtils
                .isNumeric(view.getText().toString())) {
            return true;
        } else {
            PinInputUtils.clearInput(view);

        }

        return false;
    }

    /**
     * Save stays disabled and dimmed if any one of PUK, new PIN or confirmation is empty; it is
     * not a format check.
     */
    private void updateMenuButtonState() {
        boolean oldDis = TextUtils.isEmpty(pukCodeEdit.getText().toString());
        boolean newDis = TextUtils.isEmpty(newPinEdit.getText().toString());
        boolean confirmDis = TextUtils.isEmpty(confirmNewPinEdit.getText().toString());

        if (oldDis || newDis || confirmDis) {
            customTitle.setMenuBtnEnable(false);
            customTitle.setMenuBtnAlpha(false);
        } else {
            customTitle.setMenuBtnEnable(true);
            customTitle.setMenuBtnAlpha(true);
        }
    }


    /**
     * The PUK must be at least 8 numeric characters. For example, "1234567" fails, the field is
     * cleared, and it shakes and takes focus.
     */
    public final boolean checkPukInput() {

        if (pukCodeEdit.getText().toString().length() >= 8 && PinInputUtils
                .isNumeric(pukCodeEdit.getText().toString())) {
            return true;
        } else {
            PinInputUtils.clearInput(pukCodeEdit);
            shakeAndFocus(pukCodeEdit);
            return false;
        }
    }

    /**
     * Checks run in order: new PIN format, then confirmation format, then equality, and only the
     * first failing field is shaken. On a mismatch, only the confirmation is cleared and the error
     * text is shown; the new PIN is kept.
     */
    public final boolean checkNewPinInputs() {
        if (checkPinInput(newPinEdit)) {

            if (checkPinInput(confirmNewPinEdit)) {
                if (newPinEdit.getText() != null && confirmNewPinEdit.getText() != null //  两次输入新PIN码是一致
                        && newPinEdit.getText().toString().equals(confirmNewPinEdit.getText().toString())) {
                    return true;
                } else {

                    setViewVisibility(confirmNewPinErr, true);

                    PinInputUtils.clearInput(confirmNewPinEdit);
                    shakeAndFocus(confirmNewPinEdit);

                    return false;
                }


            } else {
                shakeAndFocus(confirmNewPinEdit);

                return false;
            }
        } else {
            shakeAndFocus(newPinEdit);

            return false;
        }
    }

    /**
     * Focusability is forced on before requestFocus so the shaken field can take focus even in
     * touch mode.
     */
    private void shakeAndFocus(EditText view) {

        if (view != null) {
            view.startAnimation(shakeAnimation);

            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
    }

    /**
     * Remaining time Query PUK code
     */
    public final void loadPinStatus(final boolean showFailToast) {
        // A response that is not a PinStatusEntityModel, or that has a non-zero error code, is
        // ignored without any message. showFailToast is true only when called from handlePinFail
        // after a rejected unlock.
        SimCardApi.getPinStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof PinStatusEntityModel && model.errorCode == 0) {
                    pinStatusModel = (PinStatusEntityModel) model;
                    MCCache.setModelData("pin-status", pinStatusModel);
                    // Save is disabled here and is turned back on only by the next text change in
                    // a field.
                    customTitle.setMenuBtnEnable(false);
                    customTitle.setMenuBtnAlpha(false);
                    if (pinStatusModel == null) {
                        LogUtil.i(TAG, "getPinStatus---mPinStatus is null");
                        return;
                    }
                    int pukTimes = pinStatusModel.getSimPukTimes();
                    // When no PUK attempts remain, only the exhausted-attempts toast is shown; the
                    // remaining-times hint and the failure toast are skipped.
                    if (pukTimes <= 0) {
                        ToastUtil.showLongToast(App.getAppContext(),
                                getString(R.string.IDS_plugin_setting_puk_error_tens_tip));
                    } else {
                        PinInputUtils.showRemainingTimes(remainTimesHint, pinStatusModel.getSimPukTimes(),
                                PukUnlockActivity.this);
                        if (showFailToast) {
                            ToastUtil.showLongToast(App.getAppContext(),
                                    getString(R.string.IDS_plugin_setting_puk_code_validate_failed));
                        }
                    }
                }
            }
        });
    }

    @Override
    @HAInstrumented
    public void onClick(View nView) {
        // Only reports the click to analytics instrumentation; saving is handled by onSaveClick.
        ViewClickInstrumentation.clickOnView(nView);
    }

    /**
     * onSaveClick.
     *
     * @param nView nView
     */
    public void onSaveClick(View nView) {
        // Nothing happens unless the cached "is_device_available" string is exactly "TRUE"; this
        // also covers a missing value.
        if (!("TRUE".equals(MCCache.getStringData("is_device_available")))) {
            return;
        }
        LogUtil.i(TAG, "excute pin operation!");
        PinOperateEntityModel pinOperateModel = new PinOperateEntityModel();
        // The model is built before validation, so nothing is sent when a field is invalid.
        pinOperateModel.setOperateType(4);
        // Because of short-circuit evaluation, a bad PUK stops here and the new-PIN fields are
        // neither validated nor shaken.
        if (!checkPukInput() || !checkNewPinInputs()) // puk code
        {

            LogUtil.i(TAG, "onSaveClick()-->[checkInputPukCode() && checkNewPin() is false] return");

            return;
        }

        pinOperateModel.setPukCode(pukCodeEdit.getText().toString());
        pinOperateModel.setNewPin(newPinEdit.getText().toString());
        // The new PIN is sent as both the new and the current PIN.
        pinOperateModel.setCurrentPin(newPinEdit.getText().toString());

        // Save stays disabled while the request is pending; finishWithResult, or a failed
        // getSavePin in the guide flow, turns it back on.
        customTitle.setMenuBtnEnable(false);
        customTitle.setMenuBtnAlpha(false);

        sendPinOperate(pinOperateModel);

        // On local access this runs right after the request is sent, without waiting for its
        // response.
        if (HomeDeviceManager.isbLocal()) {
            beforeReconnectWifiDoSomething();
        }
    }

    /**
     * Reloads the status with the failure toast so the user sees the reduced PUK count, and wipes
     * all three fields so every value must be typed again.
     */
    public final void handlePinFail() {
        LogUtil.i(TAG, "pin fail");
        loadPinStatus(true);


        PinInputUtils.clearInput(newPinEdit);
        PinInputUtils.clearInput(confirmNewPinEdit);
        PinInputUtils.clearInput(pukCodeEdit);

    }


    /**
     * Send PIN operation commands.
     */
    public final void sendPinOperate(PinOperateEntityModel pinOperateModel) {
        SimCardApi.pinOperate(pinOperateModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // A null response is dropped, which leaves Save disabled.
                if (null == model) {
                    return;
                }

                LogUtil.i(TAG, "getPinStatus:", model.errorCode);
                if (model.errorCode == 0) {
                    recheckPinState();
                } else {// Prompt operation failure
                    handlePinFail();
                }
            }
        });
    }

    /**
     * The guide flow re-saves the stored PIN before reading the status; other flows read the
     * status directly.
     */
    public final void recheckPinState() {
        if (fromGuide) {
            SimCardApi.getSavePin(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    if (model != null && model.errorCode == 0
                            && model instanceof PinSaveResponseEntityModel) {
                        savePinResponse = (PinSaveResponseEntityModel) model;
                        savePin2();
                    } else {
                        // The unlock already succeeded, but the saved-PIN setting could not be
                        // read, so Save is re-enabled and the screen stays open.
                        customTitle.setMenuBtnEnable(true);
                        customTitle.setMenuBtnAlpha(true);
                    }
                }
            });
            return;
        }

        SimCardApi.getPinStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                //  Unlock after, Obtain SIM Whether the card needs the configuration , For success

                if (model != null && model.errorCode == 0 && model instanceof PinStatusEntityModel) {
                    pinStatusModel = (PinStatusEntityModel) model;
                    MCCache.setModelData("pin-status", pinStatusModel);
                    handleSyncedUnlock(pinStatusModel);
                } else {// Prompt operation is successful
                    ToastUtil.showLongToast(App.getAppContext(),
                            getString(R.string.IDS_plugin_setting_puk_unlock_success_tip));

                    finishWithResult();
                }
            }
        });
    }

    /**
     * Null-safe; false uses GONE, so the hidden view takes no layout space.
     */
    public final void setViewVisibility(TextView textView, boolean visibility) {
        if (textView != null) {
            if (visibility) {
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Used when setSavePin fails. Unlike handleSyncedUnlock, its finish path does not go through
     * finishWithResult, so the cached status is not patched and Save is not re-enabled.
     */
    public final void handleUnlockSuccess(PinStatusEntityModel pinStatusModel) {
        // Local access with a pending config sync: wait for the reconnection
        if (HomeDeviceManager.isbLocal() && (pinStatusModel != null) && (pinStatusModel.getNeedSyncCfg()
                == 2)) {
            LogUtil.i(TAG, "handlePukFailNeedSyncCfg() pinStatusModel.needsynccfg:",
                    pinStatusModel.getNeedSyncCfg());
            // The wait ends through handleSendLoginStatus once login status 0 arrives while the
            // waiting dialog is shown.
            checkReconnectTimerOutBase(getString(R.string.IDS_main_sim_card_initialization));
        } else {

            LogUtil.i(TAG, "handlePukFailNeedSyncCfg() dont need synccfg");
            ToastUtil.showLongToast(App.getAppContext(),
                    getString(R.string.IDS_plugin_setting_puk_unlock_success_tip));
            BaseActivity.setReconnecting(false);
            if (fromOneKeyDiag || fromGuide || fromLocationActivity) {
                setResult(20, new Intent());
            }
            finish();
        }
    }

    /**
     * Same sync-or-finish decision as handleUnlockSuccess, but the finish path goes through
     * finishWithResult.
     */
    public final void handleSyncedUnlock(PinStatusEntityModel pinStatusModel) {
        // Local access with a pending config sync: wait for the reconnection
        if (HomeDeviceManager.isbLocal() && (pinStatusModel != null) && (pinStatusModel.getNeedSyncCfg()
                == 2)) {
            LogUtil.i(TAG, "handlePukNeedSyncCfg() pinStatusModel.needsynccfg:",
                    pinStatusModel.getNeedSyncCfg());
            checkReconnectTimerOutBase(getString(R.string.IDS_main_sim_card_initialization));
        } else {

            LogUtil.i(TAG, "handlePukNeedSyncCfg() dont need synccfg");
            ToastUtil.showLongToast(App.getAppContext(),
                    getString(R.string.IDS_plugin_setting_puk_unlock_success_tip));
            BaseActivity.setReconnecting(false);

            finishWithResult();
        }
    }

    /**
     * Before re-caching, the status model is overwritten with SIM state 257 and 3 PIN attempts, so
     * later readers of "pin-status" see these values without another device query. If the model is
     * null, the cache is left unchanged.
     */
    public final void finishWithResult() {
        customTitle.setMenuBtnEnable(true);
        customTitle.setMenuBtnAlpha(true);

        if (pinStatusModel != null) {
            pinStatusModel.setSimState(257);
            pinStatusModel.setSimPinTimes(3);
            MCCache.setModelData("pin-status", pinStatusModel);
        }


        if (fromOneKeyDiag || fromGuide || fromLocationActivity) {
            setResult(20, new Intent());
        }
        finish();
    }

    @Override
    public void handleSendLoginStatus(int status) {
        super.handleSendLoginStatus(status);
        LogUtil.i(TAG, "handleSendLoginStatus() status:", status, ",isWaiting is:",
                isWaitingDialogShowingBase());
        if (status == 0) {
            LogUtil.i(TAG, "isWaitingDialogShowingBase:", isWaitingDialogShowingBase());
            if (isWaitingDialogShowingBase()) {
                stopReConnTimerBase();
                finishWithResult();
            }
        }
    }

    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        // Reconnection with the existing configuration is attempted only when the global
        // reconnecting flag is set; success paths clear that flag.
        if (BaseActivity.isReconnecting()) {
            LogUtil.i(TAG, "handleWifiDisConnected");

            reconnectExistConfig();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void initView() {

        // On a PIN mismatch this screen hands off and finishes before the layout is set, so no
        // fields are bound; initComplete checks the same condition so it does not touch them.
        if (PinInputUtils.isPinMismatch()) {
            Intent intent = new Intent(this, MbbPinMismatchActivity.class);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
            finish();
            return;
        }

        setContentView(R.layout.pin_puk_layout);
        Intent intent = getIntent();
        if (intent != null) {
            fromOneKeyDiag = intent.getBooleanExtra("from_onekey_diag", false);
            fromGuide = intent.getBooleanExtra("from_guide", false);
            fromLocationActivity = intent.getBooleanExtra("fromLocationActivity", false);
        }
        customTitle = findViewById(R.id.custom_title);
        // Save starts disabled because every field is empty.
        customTitle.setMenuBtnEnable(false);
        customTitle.setMenuBtnAlpha(false);
        pinModifyLayout = findViewById(R.id.pin_modify_layout);
        pukLayout = findViewById(R.id.puk_layout);
        pinModifyLayout.setVisibility(View.VISIBLE);
        pukLayout.setVisibility(View.VISIBLE);
        remainTimesHint = findViewById(R.id.remain_times_hint);
        confirmNewPinEdit = findViewById(R.id.confirm_new_pin_code_edit);
        newPinEdit = findViewById(R.id.new_pin_code_edit);
        confirmNewPinErr = findViewById(R.id.confirm_new_pin_err);

        pukCodeEdit = findViewById(R.id.puk_code_edit);

        pukCodeEdit.requestFocus();
        CheckBox showPukCodeCheckBox = findViewById(R.id.show_puk);
        showPukCodeCheckBox.setOnCheckedChangeListener(new PasswordVisibilityListener2(pukCodeEdit));
        CheckBox showNewPin = findViewById(R.id.show_new_pin);

        showNewPin.setOnCheckedChangeListener(new PasswordVisibilityListener2(newPinEdit));
        CheckBox hystrixConfig = findViewById(R.id.show_confirm_new_pin);
        hystrixConfig.setOnCheckedChangeListener(new PasswordVisibilityListener2(confirmNewPinEdit));

        customTitle.setTitleLabel(getString(R.string.IDS_plugin_settings_pinpuk_enter_puk));
        // get PinStatus Model
        pinStatusModel = ObjectConvertUtils.convertToGenerics(MCCache
                .getModelData("pin-status"), PinStatusEntityModel.class);
        remainTimesHint.setVisibility(View.VISIBLE);

        if (pinStatusModel != null) {
            PinInputUtils.showRemainingTimes(remainTimesHint, pinStatusModel.getSimPukTimes(), PukUnlockActivity.this);
        }

        loadPinStatus(false);

        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
    }

    @Override
    public void initComplete() {
        // Skips watcher registration because initView returned before the edit fields were bound.
        if (PinInputUtils.isPinMismatch()) {
            return;
        }
        //  Add for edit text After non-empty, For return Press OK Operation

        registerTextWatchers();
    }

    @Override
    public void onPause() {
        // Called with true on resume and false on pause, so the setting applies only while this
        // screen is in the foreground.
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
    }

    /**
     * Stores the newly set PIN with save status 1 and keeps the device's current enable flag from
     * savePinResponse. Success continues to refreshPinStatus(true), which leads to
     * handleSyncedUnlock; failure continues to refreshPinStatus(false), which leads to
     * handleUnlockSuccess.
     */
    private void savePin2() {
        PinSaveRequestEntityModel saveRequestEntityModel = new PinSaveRequestEntityModel();
        saveRequestEntityModel.setSimSavePinStatus(1);
        saveRequestEntityModel.setSimSavePinPin(newPinEdit.getText().toString());
        saveRequestEntityModel.setSimSavePinEnable(savePinResponse.getSimSavePinEnable());

        // Set save PIN
        SimCardApi.setSavePin(saveRequestEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // A null response stops the chain here, leaving the screen open with Save
                // disabled.
                if (null == model) {
                    return;
                }
                if (model.errorCode == 0) {
                    LogUtil.i(TAG, "savePin() Success");
                    // get SavePin After, use GetPinStatus
                    refreshPinStatus(true);
                } else {
                    LogUtil.i(TAG, "savePin() post api/pin/save-pin failed");
                    refreshPinStatus(false);
                }
            }
        });
    }

    /**
     * syncedUnlock picks which finish handler runs once a fresh status arrives.
     */
    private void refreshPinStatus(final boolean syncedUnlock) {
        SimCardApi.getPinStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model != null && model.errorCode == 0) {
                    // A successful response of another model type does nothing, so the screen
                    // stays open.
                    if (model instanceof PinStatusEntityModel) {
                        pinStatusModel = (PinStatusEntityModel) model;
                        MCCache.setModelData("pin-status", pinStatusModel);
                        if (syncedUnlock) {
                            handleSyncedUnlock(pinStatusModel);
                        } else {
                            handleUnlockSuccess(pinStatusModel);
                        }
                    }
                } else {// Prompt operation is successful
                    // A failed status read still counts as success here, with the PIN validation
                    // message, because the unlock itself already went through.
                    ToastUtil.showLongToast(App.getAppContext(),
                            getString(R.string.IDS_plugin_setting_pin_validation_success_tip));

                    finishWithResult();
                }
            }
        });
    }
}
