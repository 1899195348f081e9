/*
 * Lets the user unlock a SIM lock by typing a code and sending it to the device. The lock version
 * and remaining attempts come from the "simlock-status" cache entry in MCCache, or from a
 * SimCardApi.getSimLock request when the cache is empty. The version sets the code rules: version
 * 5 takes 16 alphanumeric characters, and every other version takes 8 digits. Each text change
 * turns the title's menu button on or off. onSaveClick checks the code, calls verifySimLock, and
 * on success refreshes and caches the status before closing the screen.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import cafebabe.PasswordVisibilityListener2;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.SimCardApi;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockVerifyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.ObjectConvertUtils;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Sim卡的Simlock管理
 */
public class SimlockManagerActivity extends HiLinkBaseActivity {
    public static final String LOG_TAG = SimlockManagerActivity.class.getSimpleName();

    public CustomTitle customTitle;

    public EditText codeEdit;

    public Animation shakeAnimation;

    public TextView remainTimesHint;

    /**
     * Kept so the anonymous response callbacks can show toasts, because inside them `this` is the
     * callback and not the activity.
     */
    public Context context;

    /**
     * Stays -1 until the status is read from the cache or the server. Any value other than 5, -1
     * included, gets the 8-digit rules throughout the class.
     */
    public int simLockVersion = -1;

    @Override
    public void initView() {
        setContentView(R.layout.simlock_layout);
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);

        codeEdit = findViewById(R.id.simlock_code_edit);
        ((CheckBox) findViewById(R.id.sim_lock_check_code)).setOnCheckedChangeListener(
                new PasswordVisibilityListener2(codeEdit));
        remainTimesHint = findViewById(R.id.simlock_remain_times_hint);
        customTitle = findViewById(R.id.custom_title);
        // The menu button starts disabled and stays that way until updateMenuButtonState sees an
        // input of the exact required length.
        customTitle.setMenuBtnEnable(false);
        customTitle.setMenuBtnAlpha(false);
        context = this;
    }

    @Override
    public void onPause() {
        // Passes false here and true in onResume, so the two calls bracket the time the screen is
        // in the foreground.
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void initComplete() {
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, including the programmatic setText("") in
                // clearAndShakeInput, so clearing the field also disables the button again.
                updateMenuButtonState();
            }
        });
        // The cached status lets the screen skip the network request. A cache miss, or an entry
        // that will not convert, gives null and falls through to requestSimLockStatus.
        PinSimLockEntityModel response = ObjectConvertUtils.convertToGenerics(
                MCCache.getModelData("simlock-status"), PinSimLockEntityModel.class);
        if (response != null) {
            simLockVersion = response.getSimLockVersion();
            LogUtil.i(LOG_TAG, "mSimLockVersion--->" + simLockVersion);
            // The hint and the length filter must match the rule that updateMenuButtonState and
            // onSaveClick enforce later. The filter blocks typing past 16 or 8 characters.
            if (simLockVersion == 5) {
                codeEdit.setHint(getResources().getString(R.string.IDS_plugin_setting_simlock_code_hint_trip));
                codeEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(16)});
            } else {
                codeEdit.setHint(getResources().getString(R.string.IDS_plugin_settings_pin_puk_valid_length));
                codeEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});
            }
            // Locale.ENGLISH keeps the formatting fixed whatever the device locale is. The count
            // is passed as a String, so the format string needs a string placeholder.
            remainTimesHint.setText(String.format(Locale.ENGLISH,
                    getResources().getString(R.string.IDS_plugin_setting_remaining_times),
                    String.valueOf(response.getSimLockRemainTimes())));
        } else {
            // The cache path does not check for a permanent lock, but this network path does.
            requestSimLockStatus(false);
        }
    }

    /**
     * Fetches the lock status, caches it, and updates the hint, the filter and the
     * remaining-attempts text. The menu button is then set from `status`, and both callers shown
     * pass false.
     */
    public final void requestSimLockStatus(final boolean status) {
        SimCardApi.getSimLock(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseObject) {
                // Anything other than a PinSimLockEntityModel with errorCode 0 leaves the cache
                // and the views unchanged. Only the button state below is still applied.
                if (baseObject instanceof PinSimLockEntityModel && (baseObject.errorCode == 0)) {
                    PinSimLockEntityModel simLockEntityModel = (PinSimLockEntityModel) baseObject;
                    MCCache.setModelData("simlock-status", simLockEntityModel);
                    simLockVersion = simLockEntityModel.getSimLockVersion();
                    LogUtil.i(LOG_TAG, "getSimLock---mSimLockVersion--->" + simLockVersion);
                    if (simLockVersion == 5) {
                        codeEdit.setHint(getResources().getString(
                                R.string.IDS_plugin_setting_simlock_code_hint_trip));
                        codeEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(16)});
                    } else {
                        codeEdit.setHint(getResources().getString(
                                R.string.IDS_plugin_settings_pin_puk_valid_length));
                        codeEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});
                    }
                    if (simLockEntityModel.getSimLockEnable() == 1) {
                        // When the lock is enabled and no attempts remain, a dialog appears whose
                        // button finishes the activity. The remaining count of 0 is still written
                        // to the hint.
                        if (simLockEntityModel.getSimLockRemainTimes() == 0) {
                            showPermanentLockDialog();
                        }
                        remainTimesHint.setText(String.format(Locale.ENGLISH,
                                getResources().getString(R.string.IDS_plugin_setting_remaining_times),
                                String.valueOf(simLockEntityModel.getSimLockRemainTimes())));
                    }
                }
                // Runs after every response, successful or not.
                customTitle.setMenuBtnEnable(status);
                customTitle.setMenuBtnAlpha(status);
            }
        });
    }

    /**
     * SIMLOCK验证，判断验证码正则
     *
     * @param code code
     * @return boolean
     */
    public boolean matchesCodeFormat(String code) {
        Pattern pattern;
        if (simLockVersion == 5) {
            pattern = Pattern.compile("[0-9a-zA-Z]*");
        } else {
            pattern = Pattern.compile("[0-9]*");
        }
        // matches() needs the whole string to fit the pattern. Because the pattern uses `*`, the
        // empty string passes, so length is checked separately by the callers.
        return pattern.matcher(code).matches();
    }

    /**
     * Used for non-version-5 locks. "12345678" passes. "1234567a" fails the digit pattern, and
     * "1234567" fails the length check.
     */
    public final boolean isValidCode(String str) {
        return str.length() >= 8 && matchesCodeFormat(str);
    }

    /**
     * Requires an exact length, 16 for version 5 and 8 otherwise. Character types are left to
     * onSaveClick.
     */
    private void updateMenuButtonState() {
        String codeInput = codeEdit.getText().toString();
        boolean isLengthValid = false;
        if (simLockVersion == 5) {
            isLengthValid = (codeInput.length() == 16);
        } else {
            isLengthValid = (codeInput.length() == 8);
        }
        // 显示按钮可用与否
        if (isLengthValid) {
            customTitle.setMenuBtnEnable(true);
            customTitle.setMenuBtnAlpha(true);
        } else {
            customTitle.setMenuBtnEnable(false);
            customTitle.setMenuBtnAlpha(false);
        }
    }

    public final void clearAndShakeInput(EditText input) {
        if (input != null) {
            input.setText("");
            input.startAnimation(shakeAnimation);
            // Focus is restored after clearing so the user can retype right away.
            input.setFocusable(true);
            input.setFocusableInTouchMode(true);
            input.requestFocus();
        }
    }

    /**
     * A null negative-button listener is passed, and the confirm button finishes the activity
     * through finishClickListener.
     */
    public final void showPermanentLockDialog() {
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                getString(R.string.IDS_plugin_setting_simlock_validate_failed_permanent), null,
                finishClickListener);
        showConfirmDialogBase();
    }

    /**
     * 点击保存按钮
     *
     * @param view .
     */
    public void onSaveClick(View view) {
        String codeInput = codeEdit.getText().toString();
        // Example for version 5: "AB12CD34EF56GH78" has length 16 and is all alphanumeric, so it
        // reaches the verify request. Any shorter or punctuated code gets a toast and is cleared.
        if (simLockVersion == 5) {
            if (codeInput.length() < 16 || !matchesCodeFormat(
                    codeInput)) {
                ToastUtil.showShortToast(this, getResources().getString(
                        R.string.IDS_plugin_setting_simlock_code_valid_type_version5));
                clearAndShakeInput(codeEdit);
                return;
            }
        } else if (!isValidCode(codeInput)) {
            ToastUtil.showShortToast(this, getResources().getString(R.string.IDS_plugin_setting_simlock_code_valid_type));
            clearAndShakeInput(codeEdit);
            return;
        }
        PinSimLockVerifyEntityModel pinSimLockVerifyEntityModel = new PinSimLockVerifyEntityModel();
        pinSimLockVerifyEntityModel.setSimLockCode(codeInput);

        // The button is disabled while the request is pending so the code cannot be submitted
        // twice.
        customTitle.setMenuBtnEnable(false);
        customTitle.setMenuBtnAlpha(false);
        SimCardApi.verifySimLock(pinSimLockVerifyEntityModel, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                LogUtil.i(LOG_TAG, "verifySimlock response.errorCode" + baseEntityModel.errorCode);
                // errorCode 0 means the code was accepted. The status is then fetched again so the
                // cache no longer holds the old lock state.
                if (baseEntityModel.errorCode == 0) {
                    // 请求SIMLOCK信息
                    SimCardApi.getSimLock(new EntityResponseCallback() {
                        @Override
                        public void onResponse(BaseEntityModel baseObject) {
                            if (baseObject != null && baseObject.errorCode == 0) {
                                // Stores the model without a type check. initComplete later
                                // converts it back to PinSimLockEntityModel.
                                MCCache.setModelData("simlock-status", baseObject);
                                ToastUtil.showShortToast(context,
                                        getResources().getString(R.string.IDS_common_success));
                            }
                            // The screen finishes even if the refresh fails, because the
                            // verification itself has already succeeded.
                            finish();
                        }
                    });
                } else {
                    // On rejection the input is cleared and the status is fetched again. That
                    // fetch updates the remaining-attempts text and opens the permanent-lock
                    // dialog once no attempts are left.
                    ToastUtil.showShortToast(context,
                            getResources().getString(R.string.IDS_plugin_setting_simlock_validate_failed));
                    clearAndShakeInput(codeEdit);
                    requestSimLockStatus(false);
                }
            }
        });
    }

    /**
     * Shared by showPermanentLockDialog, so confirming the lock message closes this screen.
     */
    public DialogInterface.OnClickListener finishClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
    };
}
