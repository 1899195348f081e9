/*
 * A LinearLayout that inflates a backup settings panel: a master backup switch, an optional
 * separate-cipher switch, a "same as Wi-Fi cipher" switch, a cipher input with a visibility toggle
 * and a three-bar strength meter, and a masked Wi-Fi cipher display. The constructor looks up the
 * child views first and then attaches listeners, and every listener and refresh method depends on
 * those view fields. Which sections are visible comes from chained refresh methods that combine
 * the switch states with mustSetBackupCipher and showBackupAndWifiCipherSameLayout. Callers
 * configure the panel through the setters and read the result through validateBackupCipher,
 * getBackupCipherValue and the is... getters.
 */
package com.huawei.smarthome.hilink.guide.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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
import com.huawei.hilinkcomp.common.lib.utils.Constants;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.view.SwitchButton;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonPwdOperateUtils;
import com.huawei.smarthome.hilink.R;

/**
 * 备份配置 Layout
 */
public class GuideBackupConfigLayout extends LinearLayout {
    // Log 日志TAG
    public static final String TAG = "GuideBackupConfigLayout";

    // Switch 状态下支持控件显示区域
    public View backupCipherSwitchDescLayout;

    // 备份开关按钮控件
    public SwitchButton backupCfgSwitchBtn;

    /**
     * Tip text under the master backup switch, filled by setBackupTipDescText.
     */
    public TextView backupCfgTipDescView;

    // 备份独立密码开关按钮控件
    public SwitchButton backupCipherSwitchBtn;

    // 设置备份限制显示步进控件显示区域
    public View backupCipherEditLayout;

    // 备份独立密码输入框控件
    public EditText backupCipherEditView;

    // 备份密码是否可见控件
    public CheckBox backupCipherVisibleCheckbox;

    // 备份独立密码错误显示控件
    public TextView backupCipherErrorTipView;

    // 备份独立密码弱安全等级控件
    public View backupLevelWeakView;

    // 备份独立密码中安全等级控件
    public View backupLevelMediumView;

    // 备份独立密码强安全等级控件
    public View backupLevelStrongView;

    // 备份独立密码安全等级描述控件
    public TextView backupLevelTipView;

    // 备份独立密码强度警告页面控件
    public View backupCipherLevelLayout;

    // 备份密码和wifi密码一致的显示区域
    public View backupAndWifiCipherSameLayout;

    // 备份密码和wifi密码一致的开关控件
    public SwitchButton backupAndWifiCipherSameSwitchBtn;

    // wifi密码显示区域
    public View wifiCipherLayout;

    // wifi密码显示控件
    public TextView wifiCipherValueView;

    // wifi密码是否显示可见CheckBox控件
    public CheckBox wifiCipherVisibleCheckbox;

    // 备份控件底部显示线控件
    public View backupSwitchBottomLineView;

    // 备份配置状态切换后监听器
    public SwitchButton.OnCheckChangedListener mBackupCfgCheckChangedListener;

    // 是否必须设置备份限制（家长控制页面）
    public boolean mustSetBackupCipher = false;

    // 是否显示备份密码和wifi密码一致（家长控制页面）
    public boolean showBackupAndWifiCipherSameLayout = true;

    // 当前使用的wifi密码值
    public String wifiCipherValue = "";

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public GuideBackupConfigLayout(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs   xml属性
     */
    public GuideBackupConfigLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 构造函数
     *
     * @param context  上下文
     * @param attrs    xml属性
     * @param defStyle 样式资源
     */
    public GuideBackupConfigLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Order matters: the bind methods dereference fields that initViews assigns, so binding
        // first would throw a NullPointerException.
        initViews(context);
        bindCheckListeners();
        bindBackupSwitchListeners();
        bindCipherTextWatcher();
    }

    /**
     * 监听各控件选中状态切换
     */
    public final void bindCheckListeners() {
        // Switches the cipher box between plain and masked rendering, then puts the cursor at the
        // end of the text.
        backupCipherVisibleCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                backupCipherEditView.setTransformationMethod(isChecked
                        ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());

                // 切换密码后将光标移动到最后
                Editable cipherEdit = backupCipherEditView.getEditableText();
                if (cipherEdit != null) {
                    Selection.setSelection(cipherEdit, cipherEdit.length());
                }

                // Restores the normal underline, which also clears the red error style that
                // showCipherError sets.
                setEditTextBackgroundKeepPadding(
                        backupCipherEditView, R.drawable.home_common_edit_text_bottom_line_normal);
            }
        });

        // Turning "same as Wi-Fi" on passes false to the edit-layout refresh, so the box is
        // hidden, and copies wifiCipherValue into it. Turning it off shows the box again if the
        // cipher is enabled and empties it. Either setText fires the TextWatcher, which updates
        // the strength meter.
        backupAndWifiCipherSameSwitchBtn.setOnCheckChangedListener(new SwitchButton.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(@NonNull SwitchButton view, boolean isChecked) {
                refreshBackupCipherEditLayout(!isChecked);
                if (isChecked) {
                    backupCipherEditView.setText(wifiCipherValue);
                } else {
                    backupCipherEditView.setText("");
                }
            }
        });

        // Only redraws the Wi-Fi cipher text, masked or plain, from the checkbox state, then
        // reports the click to the analytics instrumentation.
        wifiCipherVisibleCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshWifiCipherValueView();
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
    }

    /**
     * 监听密码输入变化
     */
    public final void bindCipherTextWatcher() {
        // Of the three callbacks, only afterTextChanged does any work.
        backupCipherEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // 内容改变之前的回调
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // 内容改变的回调
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs for every change, including setText calls from this class, so a stale error
                // tip and error underline vanish as soon as the text changes.
                backupCipherErrorTipView.setVisibility(GONE);
                refreshCipherLevelView();

                // 内容改变将背景恢复成正常样式
                setEditTextBackgroundKeepPadding(
                        backupCipherEditView, R.drawable.home_common_edit_text_bottom_line_normal);
            }
        });
    }

    /**
     * 监听备份配置开关状态切换
     */
    public final void bindBackupSwitchListeners() {
        // A registered external listener takes over completely, and the layout then does not
        // refresh its own sections. That caller must call setBackupSwitchStatus itself. Without a
        // listener, the default path re-applies the state and refreshes the three dependent
        // sections.
        backupCfgSwitchBtn.setOnCheckChangedListener(new SwitchButton.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(@NonNull SwitchButton view, boolean isChecked) {
                LogUtil.i(TAG, "mBackupCfgSwitchBtn onCheckChanged isChecked =", isChecked);
                if (mBackupCfgCheckChangedListener != null) {
                    mBackupCfgCheckChangedListener.onCheckChanged(view, isChecked);
                } else {
                    setBackupSwitchStatus(isChecked);
                }
            }
        });

        // Turning the separate cipher off clears typed text, unless "same as Wi-Fi" is on. In that
        // case the box holds the copied Wi-Fi cipher and is kept.
        backupCipherSwitchBtn.setOnCheckChangedListener(new SwitchButton.OnCheckChangedListener() {
            @Override
            public void onCheckChanged(@NonNull SwitchButton view, boolean isChecked) {
                if (!isChecked && !backupAndWifiCipherSameSwitchBtn.isChecked()) {
                    backupCipherEditView.setText("");
                }

                refreshBackupAndWifiCipherSameLayout(isChecked);
                refreshBackupCipherEditLayout(isChecked);
            }
        });
    }

    /**
     * 初始化控件消息
     *
     * @param context 上下文
     */
    public final void initViews(Context context) {
        // The layout is inflated without attaching and then added, so the inflated tree becomes a
        // child of this LinearLayout. The findViewById calls below search that child.
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.home_guide_backup_config_layout, this, false);
        addView(contentView);
        backupSwitchBottomLineView = findViewById(R.id.backupSwitchBottomLineView);
        backupCfgSwitchBtn = (SwitchButton) findViewById(R.id.backupCfgSwitchBtn);
        backupCipherSwitchDescLayout = findViewById(R.id.backupCipherSwitchDescLayout);
        backupCipherSwitchBtn = (SwitchButton) findViewById(R.id.backupCipherSwitchBtn);
        backupCfgTipDescView = (TextView) findViewById(R.id.backupCfgTipDescView);
        backupCipherEditLayout = findViewById(R.id.backupCipherEditLayout);
        backupCipherEditView = (EditText) findViewById(R.id.backupCipherEditView);
        backupCipherEditView.setTypeface(Typeface.DEFAULT);
        // The cipher input starts masked. The visibility checkbox listener swaps the
        // transformation later.
        backupCipherEditView.setTransformationMethod(new PasswordTransformationMethod());
        backupCipherVisibleCheckbox = (CheckBox) findViewById(R.id.backupCipherVisibleCheckbox);
        backupCipherLevelLayout = findViewById(R.id.backupCipherLevelLayout);
        backupCipherErrorTipView = (TextView) findViewById(R.id.backupCipherErrorTipView);
        backupLevelWeakView = findViewById(R.id.backupLevelWeakView);
        backupLevelMediumView = findViewById(R.id.backupLevelMediumView);
        backupLevelStrongView = findViewById(R.id.backupLevelStrongView);
        backupLevelTipView = (TextView) findViewById(R.id.backupLevelTipView);
        backupAndWifiCipherSameLayout = findViewById(R.id.backupAndWifiCipherSameLayout);
        backupAndWifiCipherSameSwitchBtn = (SwitchButton) findViewById(R.id.backupAndWifiCipherSameSwitchBtn);
        wifiCipherLayout = findViewById(R.id.wifiCipherLayout);
        wifiCipherValueView = (TextView) findViewById(R.id.wifiCipherValueView);
        // Fixed eight-character mask shown until refreshWifiCipherValueView displays the real
        // value.
        wifiCipherValueView.setText("********");
        Constants.setTagForPrivacyInfoView(wifiCipherValueView);
        wifiCipherVisibleCheckbox = (CheckBox) findViewById(R.id.wifiCipherVisibleCheckbox);
    }

    /**
     * 设置备份配置状态切换后回调事件
     *
     * @param listener 配置状态改变回调
     */
    public void setOnBackupCfgSwitchCheckChangedListener(SwitchButton.OnCheckChangedListener listener) {
        // Passing null restores the default handling in bindBackupSwitchListeners.
        mBackupCfgCheckChangedListener = listener;
    }

    /**
     * 获取备份配置开关按钮
     *
     * @return 备份配置开关按钮
     */
    public SwitchButton getBackupCfgSwitchBtn() {
        return backupCfgSwitchBtn;
    }

    /**
     * 设置备份配置开关状态
     *
     * @param isChecked 配置开关状态
     */
    public void setBackupSwitchStatus(boolean isChecked) {
        setBackupSwitchStatus(isChecked, true);
    }

    /**
     * 设置备份配置开关状态
     *
     * @param isChecked 配置开关状态
     * @param isOperate 是否需要联动操作控件状态
     */
    public void setBackupSwitchStatus(boolean isChecked, boolean isOperate) {
        backupCfgSwitchBtn.setChecked(isChecked);
        // With isOperate false, only the switch is set, and the description, same-as-Wi-Fi and
        // edit sections keep their current visibility.
        if (isOperate) {
            refreshBackupCipherSwitchDescLayout(isChecked);
            refreshBackupAndWifiCipherSameLayout(isChecked);
            refreshBackupCipherEditLayout(isChecked);
        }
    }

    /**
     * 设置备份独立限制开关状态
     *
     * @param isChecked 备份限制开关状态
     */
    public void setBackupCipherSwitchStatus(boolean isChecked) {
        // When the cipher is mandatory the switch is forced on, and the two refreshes below
        // receive the forced value as well.
        boolean isSwitchChecked = mustSetBackupCipher ? true : isChecked;
        // The two refreshes below get the forced value, so with mustSetBackupCipher true a call
        // with false still shows the sections.
        backupCipherSwitchBtn.setChecked(isSwitchChecked);
        refreshBackupAndWifiCipherSameLayout(isSwitchChecked);
        refreshBackupCipherEditLayout(isSwitchChecked);
    }

    /**
     * 设置备份跟wifi密码一致开关状态
     *
     * @param isChecked 备份跟wifi密码一致状态
     */
    public void setWifiCipherSameCheckboxStatus(boolean isChecked) {
        // Guards against a call made before initViews has assigned the switch.
        if (backupAndWifiCipherSameSwitchBtn != null) {
            backupAndWifiCipherSameSwitchBtn.setChecked(isChecked);
        }
    }

    /**
     * 设置备份配置机制内容显示文字
     *
     * @param text 备份配置机制内容
     */
    public void setBackupTipDescText(String text) {
        backupCfgTipDescView.setText(text);
    }

    /**
     * 设置备份密码限制开关状态
     *
     * @param mustSet 是否必须设置备份密码
     */
    public void setMustSetBackupCipher(boolean mustSet) {
        mustSetBackupCipher = mustSet;
        // mustSet true hides the description row, because the refresh requires mustSetBackupCipher
        // to be false. mustSet false passes true, so the row shows only when the master switch is
        // checked.
        refreshBackupCipherSwitchDescLayout(!mustSet);
    }

    /**
     * 设置是否显示备份限制和密码限制一致
     *
     * @param isShow 是否显示一致提示
     */
    public void setShowBackupAndWifiCipherSameLayout(boolean isShow) {
        // The field is stored before the refresh because refreshBackupAndWifiCipherSameLayout
        // reads it. The new flag is also passed as the show argument, so visibility still depends
        // on isBackupCipherEnabled.
        showBackupAndWifiCipherSameLayout = isShow;
        refreshBackupAndWifiCipherSameLayout(showBackupAndWifiCipherSameLayout);
    }

    /**
     * 设置下方分割线显示状态
     *
     * @param isShow guide_backup_config_layout 对应的水平分割线是否显示
     */
    public void setShowBackupSwitchBottomLineView(boolean isShow) {
        backupSwitchBottomLineView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置wifi密码区域显示状态
     *
     * @param isShow wifi密码区域显示状态
     */
    public void setShowWiFiCipherLayout(boolean isShow) {
        wifiCipherLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置WIFI密码明文数据
     *
     * @param wiFiCipher 明文WiFi密码
     */
    public void setWiFiCipherValue(String wiFiCipher) {
        wifiCipherValue = wiFiCipher;
        // The real value appears only if the Wi-Fi visibility checkbox is checked. The backup
        // cipher box is not updated here, but getBackupCipherValue falls back to this value when
        // the box is empty and "same as Wi-Fi" is on.
        refreshWifiCipherValueView();
    }

    /**
     * 根据wifi密码列表信息后台数据更新密码
     *
     * @param wiFiGuideBasicModel wifi密码列表
     */
    public void updateWifiCipherFromModel(WifiGuideBasicIoEntityModel wiFiGuideBasicModel) {
        // With a null model or list, wifiCipherValue keeps its previous value.
        if (wiFiGuideBasicModel == null || wiFiGuideBasicModel.getWifiGuideBasicList() == null) {
            LogUtil.i(TAG, "fail checkUpdateWiFiCipher, wiFiGuideBasicModel is null");
            return;
        }

        // 遍历密码，选择2.4G频段
        for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem guideBasicItem :
                wiFiGuideBasicModel.getWifiGuideBasicList()) {
            if (guideBasicItem == null) {
                continue;
            }

            // The first non-null item whose band is exactly "2.4GHz" wins, and later items are
            // ignored. If none matches, the value is unchanged. This method does not redraw
            // wifiCipherValueView, so the caller must call refreshWifiCipherValueView.
            if ("2.4GHz".equals(guideBasicItem.getFrequencyBand())) {
                wifiCipherValue = guideBasicItem.getWpaPreSharedKey();
                break;
            }
        }

        LogUtil.i(TAG, "fail checkUpdateWiFiCipher");
    }

    /**
     * 刷新WIFI密码显示
     */
    public final void refreshWifiCipherValueView() {
        // The mask is always eight asterisks, whatever the real length, so the masked text gives
        // no hint of the cipher's length.
        wifiCipherValueView.setText(wifiCipherVisibleCheckbox.isChecked()
                ? wifiCipherValue : "********");
    }

    /**
     * 刷新备份密码配置 Layout
     *
     * @param isShow 是否显示
     */
    public final void refreshBackupCipherEditLayout(boolean isShow) {
        // The edit box shows only when the cipher is enabled, isShow is true, and "same as Wi-Fi"
        // is off. For example, mustSetBackupCipher true, isShow true and same off gives VISIBLE,
        // while the same call with same on gives GONE.
        isShow = isBackupCipherEnabled() && isShow;
        backupCipherEditLayout.setVisibility(isShow && !backupAndWifiCipherSameSwitchBtn.isChecked()
                ? View.VISIBLE : View.GONE);
        // The bottom divider is shown exactly when the edit layout is hidden, so only one of the
        // two separates this panel from what follows.
        setShowBackupSwitchBottomLineView(backupCipherEditLayout.getVisibility() != VISIBLE);
        // The meter is refreshed too, because its layout sits in the edit area and depends on the
        // current text.
        refreshCipherLevelView();
    }

    /**
     * 根据输入的备份密码刷新强度显示
     */
    public final void refreshCipherLevelView() {
        String cipher = backupCipherEditView.getText().toString();
        boolean isInputCipherEmpty = TextUtils.isEmpty(cipher);
        // Empty input hides the whole meter and skips the strength calculation.
        backupCipherLevelLayout.setVisibility(isInputCipherEmpty ? View.GONE : View.VISIBLE);
        if (isInputCipherEmpty) {
            return;
        }

        // Level 1 fills only the weak bar, level 2 fills weak and medium, and level 3 fills all
        // three, each level with its own drawable. Any other level leaves the bars and tip text as
        // they were last set.
        int pwdLv = CommonPwdOperateUtils.getPwdLv(cipher, null);
        LogUtil.i(TAG, "setBackupCipherLevel = ", pwdLv);
        if (pwdLv == 1) {
            backupLevelWeakView.setBackgroundResource(R.drawable.home_guide_pwd_lv_1);
            backupLevelMediumView.setBackgroundResource(R.drawable.home_guide_pwd_lv_bg);
            backupLevelStrongView.setBackgroundResource(R.drawable.home_guide_pwd_lv_bg);
            backupLevelTipView.setText(
                    getContext().getString(R.string.IDS_plugin_offload_wifi_single_weak));
        } else if (pwdLv == 2) {
            backupLevelWeakView.setBackgroundResource(R.drawable.home_guide_pwd_lv_2);
            backupLevelMediumView.setBackgroundResource(R.drawable.home_guide_pwd_lv_2);
            backupLevelStrongView.setBackgroundResource(R.drawable.home_guide_pwd_lv_bg);
            backupLevelTipView.setText(
                    getContext().getString(R.string.IDS_main_qos_medium));
        } else if (pwdLv == 3) {
            backupLevelWeakView.setBackgroundResource(R.drawable.home_guide_pwd_lv_3);
            backupLevelMediumView.setBackgroundResource(R.drawable.home_guide_pwd_lv_3);
            backupLevelStrongView.setBackgroundResource(R.drawable.home_guide_pwd_lv_3);
            backupLevelTipView.setText(
                    getContext().getString(R.string.IDS_plugin_offload_wifi_single_strong));
        }
    }

    /**
     * 刷新备份密码跟密码一致 Layout
     *
     * @param isShow 是否显示
     */
    public void refreshBackupAndWifiCipherSameLayout(boolean isShow) {
        isShow = isBackupCipherEnabled() && isShow;
        // Visible only when the cipher is enabled, isShow is true, and
        // showBackupAndWifiCipherSameLayout is set. For example, the switch on with the flag false
        // keeps the row GONE.
        backupAndWifiCipherSameLayout.setVisibility(!isShow || !showBackupAndWifiCipherSameLayout
                ? View.GONE : View.VISIBLE);
        // Passes on the already-gated value, so any refresh here also updates the edit box, the
        // divider and the meter.
        refreshBackupCipherEditLayout(isShow);
    }

    /**
     * The description row is visible only when the cipher is not mandatory, the master backup
     * switch is checked, and isShow is true.
     */
    public final void refreshBackupCipherSwitchDescLayout(boolean isShow) {
        isShow = !mustSetBackupCipher && isBackupCfgSwitchChecked() && isShow;
        backupCipherSwitchDescLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置输入框背景并保留原有内边距
     *
     * @param editText 输入框
     * @param bgRes    背景资源
     */
    public final void setEditTextBackgroundKeepPadding(EditText editText, int bgRes) {
        int bottom = editText.getPaddingBottom();
        int top = editText.getPaddingTop();
        int right = editText.getPaddingRight();
        int left = editText.getPaddingLeft();
        // Setting a background resource can replace the view's padding with the drawable's own
        // padding, so the four values read above are restored right after.
        editText.setBackgroundResource(bgRes);
        editText.setPadding(left, top, right, bottom);
    }

    /**
     * 检查备份密码格式
     *
     * @return 输入的备份密码是否有误
     */
    public boolean validateBackupCipher() {
        // A true return means the input is invalid. With "same as Wi-Fi" on, the check is skipped
        // and false is returned.
        if (backupAndWifiCipherSameSwitchBtn.isChecked()) {
            return false;
        }

        String inputCipher = getBackupCipherValue();
        Resources resources = getContext().getResources();
        // Empty input is reported by a toast rather than the inline error, so the error underline
        // is not set.
        if (TextUtils.isEmpty(inputCipher)) {
            int hintResId = R.string.home_guide_backup_data_backup_cipher_input_hint;
            ToastUtil.showShortToast(getContext(), resources.getString(hintResId));
            return true;
        }

        // Non-ASCII characters get the inline error, with a hint built from two string resources.
        if (!CommonLibUtils.checkInputCharIsAscii(inputCipher)) {
            String tipContent = resources.getString(R.string.IDS_plugin_settings_network_setting_new);
            showCipherError(resources.getString(R.string.home_guide_common_input_char_limit_tip, tipContent));
            return true;
        }

        // The allowed length is 8 to 63 inclusive: 7 characters fail, 8 pass, 63 pass and 64 fail.
        // The same bounds are passed to the message as "8" and "63".
        if (inputCipher.length() < 8 || inputCipher.length() > 63) {
            int tipResId = R.string.home_guide_wifi_settings_wifi_cipher_limit;
            String tipContent = resources.getString(tipResId, "8", "63");
            showCipherError(tipContent);
            return true;
        }

        return false;
    }

    /**
     * Marks the box red, shows the message, shakes the box and moves focus to it. The next text
     * change clears this through the TextWatcher.
     */
    public final void showCipherError(String errTip) {
        setEditTextBackgroundKeepPadding(backupCipherEditView, R.drawable.home_common_edit_text_bottom_line_error);
        backupCipherErrorTipView.setText(errTip);
        backupCipherErrorTipView.setVisibility(VISIBLE);
        backupCipherEditView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
        backupCipherEditView.setFocusable(true);
        backupCipherEditView.setFocusableInTouchMode(true);
        backupCipherEditView.requestFocus();
    }

    /**
     * 获取备份独立限制是否启用
     *
     * @return 是否选中独立限制开关
     */
    public boolean isBackupCipherEnabled() {
        // A mandatory cipher counts as enabled whatever the separate-cipher switch shows, and
        // every refresh method gates on this.
        if (mustSetBackupCipher) {
            return true;
        }

        return backupCipherSwitchBtn.isChecked();
    }

    /**
     * 获取备份密码和wifi密码是否一致
     *
     * @return 备份和wifi密码是否一致
     */
    public boolean isBackupAndWifiCipherSame() {
        return backupAndWifiCipherSameSwitchBtn.isChecked();
    }

    /**
     * 返回配置备份开关是否选中
     *
     * @return 备份开关是否被选中
     */
    public boolean isBackupCfgSwitchChecked() {
        return backupCfgSwitchBtn.isChecked();
    }

    /**
     * 填充备份限制
     *
     * @param cipher 备份限制
     */
    public void setBackupCipherValue(String cipher) {
        // Null is stored as empty text. Either way the TextWatcher runs and updates the strength
        // meter.
        backupCipherEditView.setText(cipher == null ? "" : cipher);
    }

    /**
     * 获取备份限制
     *
     * @return 备份限制
     */
    public String getBackupCipherValue() {
        String cipher = backupCipherEditView.getText().toString();
        // Empty box text with "same as Wi-Fi" on falls back to wifiCipherValue. For example, the
        // switch on with an empty box returns the stored 2.4GHz key.
        if (TextUtils.isEmpty(cipher) && backupAndWifiCipherSameSwitchBtn.isChecked()) {
            cipher = wifiCipherValue;
        }

        return cipher;
    }
}
