/*
 * Collects a SIM PIN from the user, has the device check it, and on success may store it on the
 * device before closing with a result for the caller. initView either redirects to the mismatch
 * screen or binds the views and shows remaining attempts from the cached "pin-status" model, while
 * initComplete wires the text watcher and prefetches the saved-PIN settings into pinSaveResponse.
 * onSaveClick checks the status and the input, then sends a check-PIN operation. Its callback
 * refreshes the status and then saves the PIN, either directly or after fetching settings, or
 * skips straight to upDateRemeberStatus. That method ends in handleNeedSynccfg or
 * handleFaileNeedSynccfg, which either finish at once or start the base reconnect timer;
 * handleWifiReconnectSuccess later closes the screen.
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

import cafebabe.PinInputUtils;
import cafebabe.PasswordVisibilityListener2;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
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
import com.huawei.smarthome.hilink.R;

/**
 * PinUnlockActivity.java: input unlock pin
 */
public class PinUnlockActivity extends HiLinkBaseActivity {
    public static final String TAG = PinUnlockActivity.class.getSimpleName();

    public CheckBox closePinCheckBox;

    public TextView remainTimesHint;

    public EditText pinCodeEdit;

    public CustomTitle customTitle;

    public LinearLayout closePinLayout;

    public LinearLayout pinBasicLayout;

    public Animation shakeAnimation;

    /**
     * Last known SIM PIN status, read from the cache in initView and onSaveClick and replaced by
     * each successful fetch; it stays null until one of these finds a model.
     */
    public PinStatusEntityModel pinStatus;

    /**
     * Saved-PIN settings from the device, null until a getSavePin request succeeds; while null, a
     * verified PIN is saved only after checkPinValid fetches them.
     */
    public PinSaveResponseEntityModel pinSaveResponse = null;

    /**
     * Set from intent extras in initView; when any of the three flags is true, upDateView and
     * handleFaileNeedSynccfg return result 21 to the caller.
     */
    public boolean fromOneKeyDiag = false;

    public boolean fromGuide = false;

    public boolean fromLocationActivity = false;

    /**
     * True only after the latest getPinStatus response succeeded; reset to false at the start of
     * each response and read by upDateRemeberStatus to choose between reusing pinStatus and
     * fetching it again.
     */
    public boolean pinStatusFetched = false;

    @Override
    public void handleSendLoginStatus(int status) {
        super.handleSendLoginStatus(status);
        LogUtil.i(TAG, "--->:handleSendLoginStatus:status:", status, " isWaiting is: ",
            isWaitingDialogShowingBase());
    }

    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        // Reconnects with the existing config only while the base class reports a reconnect in
        // progress; the synccfg handlers clear that flag with setReconnecting(false).
        if (BaseActivity.isReconnecting()) {
            LogUtil.i(TAG, "handleWifiDisConnected");
            reconnectExistConfig();
        }
    }

    @Override
    public void handleWifiReconnectSuccess() {
        super.handleWifiReconnectSuccess();
        LogUtil.i(TAG, "isWaitingDialogShowingBase:", isWaitingDialogShowingBase());
        // A reconnect ends this screen only while the base class reports a waiting dialog: the
        // timer is stopped and upDateView sets the result and finishes.
        if (isWaitingDialogShowingBase()) {
            stopReConnTimerBase();
            upDateView();
        }
    }

    /**
     * Accepts four or more characters that PinInputUtils.isNumeric approves, so "1234" passes and
     * "123" fails; a null field counts as invalid, and no upper length limit is checked.
     */
    public final boolean isPinCodeValid(EditText pinCodeEdits) {
        if (pinCodeEdits == null) {
            return false;
        }

        String pinCode = pinCodeEdits.getText().toString();
        if (pinCode.length() >= 4 && PinInputUtils.isNumeric(pinCode)) {
            return true;
        }

        return false;
    }

    @Override
    public void initComplete() {
        // Mirrors the early exit in initView, where pinCodeEdit is never bound in the mismatch
        // case.
        if (PinInputUtils.isPinMismatch()) {
            return;
        }

        // Each edit re-evaluates whether the title menu button is enabled.
        pinCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                initPartView();
            }
        });

        /* get Pin reguisite info */
        SimCardApi.getSavePin(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // Only a successful typed response is kept; otherwise pinSaveResponse stays null
                // and the check-PIN callback fetches settings through checkPinValid instead.
                if (model instanceof PinSaveResponseEntityModel
                    && model.errorCode == 0) {
                    pinSaveResponse = (PinSaveResponseEntityModel) model;
                }
            }
        });
    }

    @Override
    public void initView() {
        // A reported mismatch hands off to MbbPinMismatchActivity and closes this screen before
        // any layout is set.
        if (PinInputUtils.isPinMismatch()) {
            Intent intent = new Intent(this, MbbPinMismatchActivity.class);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
            finish();
            return;
        }

        setContentView(R.layout.pin_puk_layout);

        Intent intent = getIntent();

        // With no intent the method stops here, leaving all three flags false and the views
        // unbound.
        if (intent == null) {
            LogUtil.e(TAG, "intent == null!");
            return;
        } else {
            fromOneKeyDiag = intent.getBooleanExtra("from_onekey_diag", false);
            fromGuide = intent.getBooleanExtra("from_guide", false);
            fromLocationActivity = intent.getBooleanExtra("fromLocationActivity", false);
        }

        // element bind
        customTitle = findViewById(R.id.custom_title);
        // The menu button starts disabled because the field is empty; the text watcher enables it
        // once input appears.
        customTitle.setMenuBtnEnable(false);
        customTitle.setMenuBtnAlpha(false);

        pinCodeEdit = findViewById(R.id.pin_code_edit);
        pinCodeEdit.requestFocus();
        CheckBox showPin = findViewById(R.id.show_pin);
        showPin.setOnCheckedChangeListener(new PasswordVisibilityListener2(pinCodeEdit));
        remainTimesHint = findViewById(R.id.remain_times_hint);

        pinBasicLayout = findViewById(R.id.pin_basic_layout);
        pinBasicLayout.setVisibility(View.VISIBLE);
        customTitle.setTitleLabel(getString(R.string.IDS_plugin_settings_pinpuk_enter_pin));

        closePinLayout = findViewById(R.id.close_pin_layout);
        closePinLayout.setVisibility(View.VISIBLE);
        closePinCheckBox = findViewById(R.id.close_pin_checkbox);
        // Remembering the PIN is on by default; while checked, a verified PIN is sent to the
        // device's save-PIN setting.
        closePinCheckBox.setChecked(true);

        // Remaining attempts are shown only when a pin-status model is already cached; otherwise
        // the hint keeps its layout text.
        Object modelData = MCCache.getModelData("pin-status");
        if (modelData instanceof PinStatusEntityModel) {
            pinStatus = (PinStatusEntityModel) modelData;
        }
        if (pinStatus != null) {
            PinInputUtils.showRemainingTimes(remainTimesHint, pinStatus.getSimPinTimes(), this);
        }

        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
    }

    /**
     * Enables the title menu button only while the field holds text; this checks emptiness only,
     * and the length and digit rules apply at save time.
     */
    private void initPartView() {
        if (TextUtils.isEmpty(pinCodeEdit.getText().toString())) {
            customTitle.setMenuBtnEnable(false);
            customTitle.setMenuBtnAlpha(false);
        } else {
            customTitle.setMenuBtnEnable(true);
            customTitle.setMenuBtnAlpha(true);
        }
    }

    /**
     * On invalid input the field is cleared and shaken, so the user retypes from empty.
     */
    public final boolean checkPinCode() {
        if (isPinCodeValid(pinCodeEdit)) {
            return true;
        } else {
            PinInputUtils.clearInput(pinCodeEdit);
            pinCodeMismatchInput(pinCodeEdit);
            return false;
        }
    }

    /**
     * Shakes the field and gives it focus again; a null field is ignored.
     */
    public final void pinCodeMismatchInput(EditText pinCodeEdit) {
        if (pinCodeEdit != null) {
            pinCodeEdit.startAnimation(shakeAnimation);
            pinCodeEdit.setFocusable(true);
            pinCodeEdit.setFocusableInTouchMode(true);
            pinCodeEdit.requestFocus();
        }
    }

    // get pin & puk info
    public final void getPinStatus() {
        /* request simPinTimes again while button is clicked */
        SimCardApi.getPinStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // Cleared first so that a failed response leaves the flag false and
                // upDateRemeberStatus fetches the status again.
                pinStatusFetched = false;

                if (model instanceof PinStatusEntityModel
                    && model.errorCode == 0) {
                    pinStatus = (PinStatusEntityModel) model;
                    // The fresh status is cached so that onSaveClick reads the same values later.
                    MCCache.setModelData("pin-status", pinStatus);

                    /* request puk unlock while pin is locked */
                    if (pinStatus.getSimState() == 261) {
                        ToastUtil.showLongToast(App.getAppContext(), getString(R.string.IDS_main_puk_required));

                        // Jump to puk input
                        goToPukInput();
                    } else {
                        LogUtil.i(TAG, "pinStatus.simPinTimes:", pinStatus.getSimPinTimes());
                    }

                    // Zero remaining attempts also leads to PUK entry, unless state 261 already
                    // did so.
                    if (pinStatus.getSimState() != 261 && pinStatus.getSimPinTimes() == 0) {
                        goToPukInput();
                    }

                    LogUtil.i(TAG, "pinStatus.simPinTimes:", pinStatus.getSimPinTimes());
                    // PinUnlockActivity.this is needed because inside the anonymous callback, this
                    // refers to the callback.
                    PinInputUtils.showRemainingTimes(remainTimesHint, pinStatus.getSimPinTimes(), PinUnlockActivity.this);
                    pinStatusFetched = true;
                } else {
                    LogUtil.i(TAG, "pinStatus failed");
                }
            }
        });
    }

    /**
     * In the guide flow this screen only returns result 19 and closes, leaving the next step to
     * the caller; otherwise it opens PukUnlockActivity itself.
     */
    public final void goToPukInput() {
        if (fromGuide) {
            setResult(19);
            finish();
        } else {
            Intent intent = new Intent();
            intent.setClass(App.getAppContext(), PukUnlockActivity.class);
            jumpActivity(App.getAppContext(), intent, true);
        }
    }

    /**
     * Returns result 21 with an empty intent when started from one-key diagnosis, the guide or the
     * location screen, and finishes in every case; other callers get the default result.
     */
    private void upDateView() {
        LogUtil.i(TAG, "upDateView");
        if (fromOneKeyDiag || fromGuide || fromLocationActivity) {
            setResult(21, new Intent());
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        // Called with false on pause and with true in onResume, so the screen-capture setting
        // applies only while this screen is in the foreground.
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, Intent data) {
        super.onActivityResultSafe(requestCode, resultCode, data);
        // Only request code 19 is handled: result 20 is passed up unchanged, and this screen
        // closes whatever the result.
        if (requestCode == 19) {
            if (resultCode == 20) {
                setResult(20);
            }
            finish();
        }
    }

    /**
     * saved button on click event
     *
     * @param view the action of on save click
     */
    public void onSaveClick(View view) {
        // The tap is ignored unless the cached string equals "TRUE" exactly; any other value, or
        // none, counts as unavailable.
        if (!"TRUE".equals(MCCache.getStringData("is_device_available"))) {
            return;
        }

        // The cache is read again because getPinStatus may have replaced the model since initView.
        Object modelData = MCCache.getModelData("pin-status");
        if (modelData instanceof PinStatusEntityModel) {
            pinStatus = (PinStatusEntityModel) modelData;
        }
        // With no status yet, this tap only requests one, and the user must tap again once it
        // arrives.
        if (pinStatus == null) {
            getPinStatus();
            return;
        }

        /* request puk unlock while pin is locked */
        if (pinStatus.getSimState() == 261) {
            ToastUtil.showLongToast(App.getAppContext(), getString(R.string.IDS_main_puk_required));
            goToPukInput();
            return;
        } else {
            LogUtil.i(TAG, "mPinStatus.simState:", pinStatus.getSimState());
        }

        // Zero attempts left also leads to PUK entry with the toast, before the input is checked
        // at all.
        if (pinStatus.getSimPinTimes() == 0) {
            ToastUtil.showLongToast(App.getAppContext(), getString(R.string.IDS_main_puk_required));
            goToPukInput();
            return;
        }

        LogUtil.i(TAG, "excute pin operation!");
        PinOperateEntityModel model = new PinOperateEntityModel();
        // check currentPin
        if (checkPinCode()) {
            // FUNC_PIN_OPERATE_CHECK_PIN
            model.setOperateType(0);
            model.setCurrentPin(pinCodeEdit.getText().toString());
            // The menu button stays disabled while the request is pending; checkPinValid enables
            // it again if the settings fetch fails.
            customTitle.setMenuBtnEnable(false);
            customTitle.setMenuBtnAlpha(false);
            if (HomeDeviceManager.isbLocal()) {
                beforeReconnectWifiDoSomething();
            }

            SimCardApi.pinOperate(model, pinOperateCallback);
        }
    }

    /** pin operation callback */
    public EntityResponseCallback pinOperateCallback = new EntityResponseCallback() {
        @Override
        public void onResponse(BaseEntityModel model) {
            if (model == null) {
                return;
            }
            LogUtil.i(TAG, "--getPinStatus:", model.errorCode);
            // The status refresh runs asynchronously for either outcome, and its response sets
            // pinStatusFetched, which upDateRemeberStatus checks later.
            getPinStatus();
            if (model.errorCode == 0) {
                // set unlock state
                pinStatus.setSimState(257);
                // The model is updated at once to state 257 and 3 attempts and cached; the pending
                // refresh may overwrite it later.
                pinStatus.setSimPinTimes(3);
                MCCache.setModelData("pin-status", pinStatus);

                LogUtil.i(TAG, "--mClosePinCheckBox status = ", closePinCheckBox.isChecked());
                // When checked, the PIN is saved using the prefetched settings, or after fetching
                // them; when unchecked, saving is skipped and the success path is taken directly.
                if (closePinCheckBox.isChecked()) {
                    if (pinSaveResponse != null) {
                        // call /api/pin/save-pin directly
                        saveRemember();
                    } else {
                        // fetch the saved pin info first, then save
                        checkPinValid();
                    }
                } else {
                    // PIN validation success and quit
                    upDateRemeberStatus(true);
                }
            } else {
                LogUtil.i(TAG, "here is error");
                ToastUtil.showLongToast(App.getAppContext(),
                    getString(R.string.IDS_plugin_setting_pin_code_validate_failed));
                // A rejected PIN clears the field; the refresh started above updates the
                // remaining-attempts hint.
                PinInputUtils.clearInput(pinCodeEdit);
            }
        }
    };

    /**
     * Sends the entered PIN with status 1 and copies the device's current enable flag from
     * pinSaveResponse, so pinSaveResponse must be non-null here; both callers ensure this. Success
     * and failure of the save both end in upDateRemeberStatus and differ only in the flag.
     */
    public final void saveRemember() {
        PinSaveRequestEntityModel saveRequestModel = new PinSaveRequestEntityModel();
        // remember pin
        saveRequestModel.setSimSavePinStatus(1);
        saveRequestModel.setSimSavePinPin(pinCodeEdit.getText().toString());
        saveRequestModel.setSimSavePinEnable(pinSaveResponse.getSimSavePinEnable());
        SimCardApi.setSavePin(saveRequestModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model == null) {
                    return;
                }

                if (model.errorCode == 0) {
                    LogUtil.i(TAG, "Success");
                    upDateRemeberStatus(true);
                } else {
                    LogUtil.i(TAG, "post api/pin/save-pin failed");
                    upDateRemeberStatus(false);
                }
            }
        });
    }

    /**
     * Fetches the save settings and then saves the PIN; on failure it only enables the menu button
     * again, so the user can retry while the screen stays open.
     */
    public final void checkPinValid() {
        /* get saved pin info, then save the pin */
        SimCardApi.getSavePin(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof PinSaveResponseEntityModel
                    && model.errorCode == 0) {
                    pinSaveResponse = (PinSaveResponseEntityModel) model;
                    saveRemember();
                } else {
                    customTitle.setMenuBtnEnable(true);
                    customTitle.setMenuBtnAlpha(true);
                }
            }
        });
    }

    /**
     * Reuses pinStatus when the last refresh succeeded; otherwise it fetches the status again
     * before choosing the success or failure handler. If that fetch fails too, the success toast
     * is shown and upDateView closes the screen, even when isSuccess is false.
     */
    public final void upDateRemeberStatus(boolean isSuccess) {
        if (pinStatusFetched) {
            LogUtil.i(TAG, "mIsGetPinStatus", pinStatusFetched);
            if (isSuccess) {
                handleNeedSynccfg(pinStatus);
            } else {
                handleFaileNeedSynccfg(pinStatus);
            }
        } else {
            SimCardApi.getPinStatus(new EntityResponseCallback() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    if (model instanceof PinStatusEntityModel
                        && model.errorCode == 0) {
                        pinStatus = (PinStatusEntityModel) model;
                        MCCache.setModelData("pin-status", pinStatus);
                        if (isSuccess) {
                            handleNeedSynccfg(pinStatus);
                        } else {
                            handleFaileNeedSynccfg(pinStatus);
                        }
                    } else {
                        ToastUtil.showLongToast(App.getAppContext(),
                            getString(R.string.IDS_plugin_setting_pin_validation_success_tip));
                        upDateView();
                    }
                }
            });
        }
    }

    /**
     * A reconnect wait starts only for a local device whose status reports needSyncCfg 2. Every
     * other case, including a null model, shows the success toast, clears the reconnect flag and
     * closes through upDateView. For example, a local device with value 1 finishes at once, while
     * value 2 starts the base timer with the SIM-initialisation message.
     */
    public final void handleNeedSynccfg(PinStatusEntityModel model) {
        if (!HomeDeviceManager.isbLocal() || model == null
            || model.getNeedSyncCfg() != 2) {
            LogUtil.i(TAG, "dont need synccfg");
            ToastUtil.showLongToast(App.getAppContext(),
                getString(R.string.IDS_plugin_setting_pin_validation_success_tip));
            BaseActivity.setReconnecting(false);
            upDateView();
        } else {
            LogUtil.i(TAG, "handleNeedSynccfg ", model.getNeedSyncCfg());
            checkReconnectTimerOutBase(getString(R.string.IDS_main_sim_card_initialization));
        }
    }

    /**
     * Makes the same decision as handleNeedSynccfg, but the immediate exit shows no toast; it sets
     * result 21 for the same three callers and finishes.
     */
    public final void handleFaileNeedSynccfg(PinStatusEntityModel model) {
        if (!HomeDeviceManager.isbLocal() || model == null
            || model.getNeedSyncCfg() != 2) {
            LogUtil.i(TAG, "handleFaileNeedSynccfg dont need synccfg");
            BaseActivity.setReconnecting(false);
            if (fromOneKeyDiag || fromGuide || fromLocationActivity) {
                setResult(21, new Intent());
            }
            finish();
        } else {
            LogUtil.i(TAG, "handleFaileNeedSynccfg ", model.getNeedSyncCfg());
            checkReconnectTimerOutBase(getString(R.string.IDS_main_sim_card_initialization));
        }
    }
}
