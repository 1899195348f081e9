/*
 * Builds a form for choosing whether to back up configuration and whether to protect the backup
 * with a password. The constructor inflates the layout, finds the child views, then wires the
 * checkbox, switch and text listeners. Visibility of the password section is then recomputed from
 * three inputs: the backup switch, the cipher switch (or mustSetCipher, which forces it on) and
 * the same-as-Wi-Fi checkbox. Callers supply the Wi-Fi key through updateWifiPreSharedKey, may
 * take over backup-switch taps through checkChangedListener, and call validateBackupCipher before
 * getBackupCipherValue. Typing in the password box clears any error and redraws the three-bar
 * strength indicator.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.view.SwitchButton;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonPwdOperateUtils;
import com.huawei.smarthome.hilink.R;

/**
 * 备份配置布局
 *
 */
public class BackupConfigLayout extends LinearLayout {
    public static final String TAG = "BackupConfigLayout";
    public SwitchButton backupCfgSwitch;
    public View backupCipherSwitchDescLayout;
    public SwitchButton backupCipherSwitch;
    public TextView backupCfgTipDesc;
    public View backupCipherEditLayout;
    public EditText backupCipherEdit;
    public CheckBox backupCipherVisibleCheckbox;
    public View backupCipherLevelLayout;
    public TextView backupCipherErrorTip;
    public View weakLevelView;
    public View mediumLevelView;
    public View strongLevelView;
    public TextView levelTip;
    public View sameCipherLayout;
    public CheckBox sameCipherCheckbox;
    public TextView wifiCipherValue;
    public CheckBox wifiCipherVisibleCheckbox;
    /**
     * Key of the 2.4GHz Wi-Fi entry. It is copied into the edit box when the same-cipher box is
     * ticked, and it is returned by getBackupCipherValue when that box is ticked and the edit box
     * is empty.
     */
    public String wifiPreSharedKey;
    /**
     * When true, isCipherSwitchChecked reports true whatever the cipher switch shows, and
     * updateBackupLayoutVisibility always hides the cipher switch description layout.
     */
    public boolean mustSetCipher = false;
    /**
     * Read only in updateSameCipherVisibility; when false, the same-as-Wi-Fi row stays hidden in
     * every state.
     */
    public boolean showSameCipher = true;
    /**
     * When set, taps on the backup switch go only to this listener and setBackupSwitchStatus is
     * not called, so the caller must update the dependent views itself.
     */
    public SwitchButton.OnCheckChangedListener checkChangedListener;

    /**
     * BackupConfigLayout
     *
     * @param context
     */
    public BackupConfigLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * BackupConfigLayout
     *
     * @param context
     * @param attrs
     */
    public BackupConfigLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * BackupConfigLayout
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public BackupConfigLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before the listeners exist, so ticking the same-cipher box before
        // updateWifiPreSharedKey runs copies an empty string rather than null.
        wifiPreSharedKey = "";
        // Must run first: every setup method below dereferences the views this one finds.
        initViews(context);
        setupCheckListeners();
        setupSwitchListeners();
        setupTextWatcher();
    }

    /**
     * 获取备份密码
     *
     * @return String
     */
    public String getBackupCipherValue() {
        String cipherValue = backupCipherEdit.getText().toString();
        // Falls back to the Wi-Fi key only when both conditions hold. With an empty box and the
        // same box ticked, the Wi-Fi key is returned; any typed text is returned as is, ticked or
        // not.
        if (TextUtils.isEmpty(cipherValue) && sameCipherCheckbox.isChecked()) {
            return wifiPreSharedKey;
        }
        return cipherValue;
    }

    public final void initViews(Context context) {
        // Inflated without attaching and then added as a single child, so findViewById below
        // searches inside that child.
        View view = LayoutInflater.from(context).inflate(R.layout.home_router_backup_config_layout, this, false);
        addView(view);

        backupCfgSwitch = findViewById(R.id.backupCfgSwitchBtn);
        backupCipherSwitchDescLayout = findViewById(R.id.backupCipherSwitchDescLayout);
        backupCipherSwitch = findViewById(R.id.backupCipherSwitchBtn);
        backupCfgTipDesc = findViewById(R.id.backupCfgTipDescView);
        backupCipherEditLayout = findViewById(R.id.backupCipherEditLayout);
        backupCipherEdit = findViewById(R.id.backupCipherEditView);
        backupCipherVisibleCheckbox = findViewById(R.id.backupCipherVisibleCheckbox);
        backupCipherLevelLayout = findViewById(R.id.backupCipherLevelLayout);
        backupCipherErrorTip = findViewById(R.id.backupCipherErrorTipView);
        weakLevelView = findViewById(R.id.backupLevelWeakView);
        mediumLevelView = findViewById(R.id.backupLevelMediumView);
        strongLevelView = findViewById(R.id.backupLevelStrongView);
        levelTip = findViewById(R.id.backupLevelTipView);
        sameCipherLayout = findViewById(R.id.backupAndWifiCipherSameLayout);
        sameCipherCheckbox = findViewById(R.id.backupAndWifiCipherSameCheckbox);
        wifiCipherValue = findViewById(R.id.wifiCipherValueView);
        // The Wi-Fi key starts masked; updateWifiCipherText later swaps between this mask and the
        // real key.
        String wifiCipherString = "********";
        wifiCipherValue.setText(wifiCipherString);
        wifiCipherVisibleCheckbox = findViewById(R.id.wifiCipherVisibleCheckbox);
    }

    public final void setupCheckListeners() {
        backupCipherVisibleCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Switches between visible and hidden password input while keeping the text class.
                backupCipherEdit.setInputType(isChecked
                        ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                Editable editable = backupCipherEdit.getEditableText();
                if (editable != null) {
                    // Puts the caret back at the end of the text after the input type change.
                    Selection.setSelection(editable, editable.length());
                }
                // Also replaces any error background left by showCipherError.
                setEditBackgroundKeepPadding(backupCipherEdit, R.drawable.input_focus_or_not);
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
        sameCipherCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticking hides the password box. Unticking lets it show again, but only if the
                // cipher switch state allows it.
                updateCipherEditState(!isChecked);
                if (isChecked) {
                    // setText fires the text watcher, so the strength bars then reflect the Wi-Fi
                    // key.
                    backupCipherEdit.setText(wifiPreSharedKey);
                }
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
        wifiCipherVisibleCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateWifiCipherText();
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    public final void setupTextWatcher() {
        backupCipherEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit hides the error tip and restores the normal background, so an error
                // shown by validateBackupCipher lasts until the next change.
                backupCipherErrorTip.setVisibility(View.GONE);
                refreshPwdLevelView();
                setEditBackgroundKeepPadding(backupCipherEdit, R.drawable.input_focus_or_not);
            }
        });
    }

    public final void setupSwitchListeners() {
        backupCfgSwitch.setOnCheckChangedListener(new SwitchButton.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(@NonNull SwitchButton switchButton, boolean isChecked) {
                LogUtil.i(TAG, "mBackupCfgSwitchBtn onCheckChanged isChecked =", isChecked);
                // The external listener replaces, not supplements, the default handling below.
                if (checkChangedListener != null) {
                    checkChangedListener.onCheckChanged(switchButton, isChecked);
                } else {
                    setBackupSwitchStatus(isChecked);
                }
            }
        });
        backupCipherSwitch.setOnCheckChangedListener(new SwitchButton.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(@NonNull SwitchButton switchButton, boolean isChecked) {
                // Turning encryption off discards a typed password. When the same box is ticked,
                // the text is the Wi-Fi key copy and is kept.
                if (!isChecked && !sameCipherCheckbox.isChecked()) {
                    backupCipherEdit.setText("");
                }
                // updateSameCipherVisibility already calls updateCipherEditState with its combined
                // flag; the next line applies it again with the raw switch value.
                updateSameCipherVisibility(isChecked);
                updateCipherEditState(isChecked);
            }
        });
    }

    /**
     * 判断备份开关是否选中
     *
     * @return boolean
     */
    public boolean isBackupSwitchChecked() {
        return backupCfgSwitch.isChecked();
    }

    /**
     * 验证备份密码格式是否合法
     *
     * @return boolean 密码不合法时返回true
     */
    public boolean validateBackupCipher() {
        // Returns true when the password is invalid. Checks run in order and stop at the first
        // failure: empty shows a toast; non-ASCII characters and a length outside 8 to 63 show an
        // inline error. For example, 7 characters fail, 8 and 63 pass, and 64 fail.
        String backupCipherValue = getBackupCipherValue();
        Resources resources = getContext().getResources();
        if (TextUtils.isEmpty(backupCipherValue)) {
            ToastUtil.showShortToast(getContext(),
                    resources.getString(R.string.home_guide_backup_data_backup_cipher_input_hint));
            return true;
        }
        if (!CommonLibUtils.checkInputCharIsAscii(backupCipherValue)) {
            String formatString = resources.getString(R.string.IDS_plugin_settings_network_setting_new);
            String errorMsg = resources.getString(R.string.home_guide_common_input_char_limit_tip, formatString);
            showCipherError(errorMsg);
            return true;
        }
        int leastSize = 8;
        int maxSize = 63;
        if (backupCipherValue.length() < leastSize || backupCipherValue.length() > maxSize) {
            String leastSizeStr = String.valueOf(leastSize);
            String maxSizeStr = String.valueOf(maxSize);
            String errorMsg = resources.getString(R.string.home_guide_wifi_settings_wifi_cipher_limit, leastSizeStr, maxSizeStr);
            showCipherError(errorMsg);
            return true;
        }
        return false;
    }

    public final void showCipherError(String errorMsg) {
        // Error background, message, a shake animation, and focus on the box. Making it focusable
        // first lets requestFocus succeed.
        setEditBackgroundKeepPadding(backupCipherEdit, R.drawable.home_common_edit_text_bottom_line_error);
        backupCipherErrorTip.setText(errorMsg);
        backupCipherErrorTip.setVisibility(View.VISIBLE);
        backupCipherEdit.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
        backupCipherEdit.setFocusable(true);
        backupCipherEdit.setFocusableInTouchMode(true);
        backupCipherEdit.requestFocus();
    }

    /**
     * 判断备份加密开关是否选中
     *
     * @return boolean 是否选中
     */
    public boolean isCipherSwitchChecked() {
        // Forced encryption overrides the switch in every visibility calculation that calls this.
        if (mustSetCipher) {
            return true;
        }
        return backupCipherSwitch.isChecked();
    }

    /**
     * 设置备份配置开关的状态
     *
     * @param isChecked
     */
    public void setBackupSwitchStatus(boolean isChecked) {
        setBackupSwitchStatus(isChecked, true);
    }

    /**
     * 设置备份配置开关的状态
     *
     * @param isChecked
     * @param needUpdateView
     */
    public void setBackupSwitchStatus(boolean isChecked, boolean needUpdateView) {
        // With needUpdateView false, only the switch changes and all dependent layouts keep their
        // current visibility.
        backupCfgSwitch.setChecked(isChecked);
        if (needUpdateView) {
            // The description layout updates first, then the same-cipher row (which itself updates
            // the edit state), then the edit state again.
            updateBackupLayoutVisibility(isChecked);
            updateSameCipherVisibility(isChecked);
            updateCipherEditState(isChecked);
        }
    }

    /**
     * 设置备份描述信息
     *
     * @param descText
     */
    public void setBackupTipDescText(String descText) {
        backupCfgTipDesc.setText(descText);
    }

    /**
     * 设置是否必须设置备份密码
     *
     * @param mustSetBackupCipher 是否必须设置
     */
    public void setMustSetBackupCipher(boolean mustSetBackupCipher) {
        mustSetCipher = mustSetBackupCipher;
        // Forcing encryption hides the cipher switch description. Clearing it shows the
        // description only if the backup switch is currently on.
        updateBackupLayoutVisibility(!mustSetBackupCipher);
    }

    public final void setEditBackgroundKeepPadding(EditText editText, int backgroundRes) {
        // Padding is saved because setBackgroundResource can replace it with the drawable's
        // padding; the left and right values are restored as left and right.
        int paddingBottom = editText.getPaddingBottom();
        int paddingTop = editText.getPaddingTop();
        int paddingEnd = editText.getPaddingRight();
        int paddingStart = editText.getPaddingLeft();
        editText.setBackgroundResource(backgroundRes);
        editText.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    public final void updateCipherEditState(boolean isChecked) {
        // The box is visible only when encryption is on or forced, the caller's flag is true, and
        // the same box is unticked. For example, with encryption on, flag true and the same box
        // ticked, the box is GONE.
        boolean isSet = isCipherSwitchChecked() && isChecked;
        backupCipherEditLayout.setVisibility(isSet && !sameCipherCheckbox.isChecked() ? View.VISIBLE : View.GONE);
        refreshPwdLevelView();
    }

    public final void refreshPwdLevelView() {
        String password = backupCipherEdit.getText().toString();
        boolean isEmpty = TextUtils.isEmpty(password);
        // An empty password hides the whole indicator and skips the level lookup.
        backupCipherLevelLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (isEmpty) {
            return;
        }

        int pwdLv = CommonPwdOperateUtils.getPwdLv(password, null);
        LogUtil.i(TAG, "setBackupCipherLevel = ", pwdLv);
        // Levels 1, 2 and 3 fill one, two or three bars with the matching drawable and tip. Any
        // other value leaves the bars and tip as they were.
        if (pwdLv == 1) {
            weakLevelView.setBackgroundResource(R.drawable.pwd_lv_1);
            mediumLevelView.setBackgroundResource(R.drawable.pwd_lv_bg);
            strongLevelView.setBackgroundResource(R.drawable.pwd_lv_bg);
            levelTip.setText(getContext().getString(R.string.IDS_plugin_offload_wifi_single_weak));
        } else if (pwdLv == 2) {
            weakLevelView.setBackgroundResource(R.drawable.pwd_lv_2);
            mediumLevelView.setBackgroundResource(R.drawable.pwd_lv_2);
            strongLevelView.setBackgroundResource(R.drawable.pwd_lv_bg);
            levelTip.setText(getContext().getString(R.string.IDS_plugin_offload_wifi_single_middle));
        } else if (pwdLv == 3) {
            weakLevelView.setBackgroundResource(R.drawable.pwd_lv_3);
            mediumLevelView.setBackgroundResource(R.drawable.pwd_lv_3);
            strongLevelView.setBackgroundResource(R.drawable.pwd_lv_3);
            levelTip.setText(getContext().getString(R.string.IDS_plugin_offload_wifi_single_strong));
        }
    }

    /**
     * 设置与wifi密码相同密码显示隐藏
     *
     * @param showSame
     */
    public void updateSameCipherVisibility(boolean showSame) {
        // The row shows only when encryption is on or forced, showSame is true, and showSameCipher
        // allows it. The combined flag, without showSameCipher, is passed on to the edit box.
        boolean isSet = isCipherSwitchChecked() && showSame;
        int layoutVisibility = isSet && showSameCipher ? View.VISIBLE : View.GONE;
        sameCipherLayout.setVisibility(layoutVisibility);
        updateCipherEditState(isSet);
    }

    public final void updateBackupLayoutVisibility(boolean isChecked) {
        // Visible only when encryption is not forced, the backup switch is on, and the argument is
        // true.
        boolean isSet = !mustSetCipher && isBackupSwitchChecked() && isChecked;
        backupCipherSwitchDescLayout.setVisibility(isSet ? View.VISIBLE : View.GONE);
    }

    /**
     * 更新wifi密码
     *
     * @param wiFiGuideBasicModel
     */
    public void updateWifiPreSharedKey(WifiGuideBasicIoEntityModel wiFiGuideBasicModel) {
        // A null model or list leaves the stored key unchanged.
        if (wiFiGuideBasicModel == null || wiFiGuideBasicModel.getWifiGuideBasicList() == null) {
            LogUtil.i(TAG, "fail checkUpdateWiFiCipher, wiFiGuideBasicModel is null");
            return;
        }
        // The first non-null item with band "2.4GHz" wins, and later items are ignored. If none
        // matches, the previous key stays. The new key is not pushed to the views here.
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem wifiGuideBasic : wiFiGuideBasicModel
                .getWifiGuideBasicList()) {
            if (wifiGuideBasic != null && "2.4GHz".equals(wifiGuideBasic.getFrequencyBand())) {
                wifiPreSharedKey = wifiGuideBasic.getWpaPreSharedKey();
                break;
            }
        }
        LogUtil.i(TAG, "fail checkUpdateWiFiCipher");
    }

    public final void updateWifiCipherText() {
        String wifiCipherText;
        // Shows the real key only while the visibility box is ticked; otherwise it shows the same
        // mask set in initViews.
        if (wifiCipherVisibleCheckbox.isChecked()) {
            wifiCipherText = wifiPreSharedKey;
        } else {
            wifiCipherText = "********";
        }
        wifiCipherValue.setText(wifiCipherText);
    }
}
