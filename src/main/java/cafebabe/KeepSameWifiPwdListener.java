/*
 * Reacts to a "keep same" checkbox on the Wi-Fi setup screen by locking the key field to the SSID
 * text or releasing it. When checked, it greys out and disables the key field, hides the cipher
 * view, trims the SSID to a platform-dependent length and copies it into the key field. When
 * unchecked, it clears the key field and re-enables it. If the activity's filter flag is set, it
 * also switches the SSID field's length filter between the activity's maximum and 63.
 */
package cafebabe;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.mbbguide.activity.MbbGuideWifiSettingActivity;

public class KeepSameWifiPwdListener implements CompoundButton.OnCheckedChangeListener {
    public EditText mLineEditWifiSSID;
    public EditText mLineEditWifiWpaKey;
    public CheckBox mLoginKeepSameWithWifiCheckBox;
    public View mLoginPwdCipherView;
    public int mMaxPwdLength;
    public boolean mPwdEnableFilter;
    public CheckBox mShowPwdCheckBox;
    public final MbbGuideWifiSettingActivity mWifiSettingActivity;

    /**
     * The filter flag and maximum length are read once here; later changes in the activity are not
     * seen.
     */
    public KeepSameWifiPwdListener(@NonNull EditText ssidEditText, @NonNull EditText wpaKeyEditText, @NonNull CheckBox showPwdCheckBox, @NonNull CheckBox keepSameCheckBox, @NonNull MbbGuideWifiSettingActivity mbbGuideWifiSettingActivity) throws NullPointerException {
        this.mWifiSettingActivity = mbbGuideWifiSettingActivity;
        this.mLineEditWifiSSID = ssidEditText;
        this.mLineEditWifiWpaKey = wpaKeyEditText;
        this.mShowPwdCheckBox = showPwdCheckBox;
        this.mLoginKeepSameWithWifiCheckBox = keepSameCheckBox;
        this.mPwdEnableFilter = mbbGuideWifiSettingActivity.isPasswordFilterApplied();
        this.mMaxPwdLength = mbbGuideWifiSettingActivity.getPasswordMaxLength();
    }

    /**
     * Checked: text and hint use the 15alpha color and the field is disabled. Unchecked: 65alpha
     * text, 40alpha hint, and the field is enabled again.
     */
    public final void setLoginPwdView(boolean isChecked) {
        setLoginPwdCipherView(isChecked);
        if (isChecked) {
            this.mLineEditWifiWpaKey.setTextColor(ContextCompat.getColor(this.mWifiSettingActivity, R.color.router_color_black_15alpha));
            this.mLineEditWifiWpaKey.setHintTextColor(ContextCompat.getColor(this.mWifiSettingActivity, R.color.router_color_black_15alpha));
            // The show-password box mirrors the keep-same box's current state, not isChecked.
            if (this.mLoginKeepSameWithWifiCheckBox.isChecked()) {
                this.mShowPwdCheckBox.setChecked(true);
            } else {
                this.mShowPwdCheckBox.setChecked(false);
            }
            // Focus is cleared before disabling so the field does not keep focus.
            this.mLineEditWifiWpaKey.clearFocus();
            this.mLineEditWifiWpaKey.setEnabled(false);
            return;
        }
        this.mLineEditWifiWpaKey.setTextColor(ContextCompat.getColor(this.mWifiSettingActivity, R.color.router_color_black_65alpha));
        this.mLineEditWifiWpaKey.setHintTextColor(ContextCompat.getColor(this.mWifiSettingActivity, R.color.router_color_black_40alpha));
        this.mLineEditWifiWpaKey.setEnabled(true);
    }

    /**
     * Empty hook run first on every change; subclasses can override it.
     */
    public void onPreCheckChanged() {
    }

    public void logCheckState(boolean isChecked) {
        LogUtil.i("KeepSameWithWifiPwdOnCheckedChangeListener:", "isCheck:", Boolean.valueOf(isChecked));
    }

    public final void setLoginPwdCipherView(boolean isChecked) {
        // The cipher view is optional until setLoginCipherLayout provides it.
        if (this.mLoginPwdCipherView == null) {
            return;
        }
        if (isChecked) {
            this.mLoginPwdCipherView.setVisibility(View.GONE);
        } else {
            this.mLoginPwdCipherView.setVisibility(View.VISIBLE);
        }
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    @HAInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        onPreCheckChanged();
        // The view state is updated before any text changes.
        setLoginPwdView(isChecked);
        if (isChecked) {
            String ssid = this.mLineEditWifiSSID.getText().toString();
            // Example: a 40-character SSID is cut to 32 characters on the ATP v2 platform and to
            // 15 elsewhere; the field is rewritten and the cursor moved to its end.
            if (CommonUtil.isAtpV2Platform()) {
                if (!TextUtils.isEmpty(ssid) && ssid.length() > 32) {
                    ssid = ssid.substring(0, 32);
                    this.mLineEditWifiSSID.setText(ssid);
                    this.mLineEditWifiSSID.setSelection(ssid.length());
                }
            } else if (!TextUtils.isEmpty(ssid) && ssid.length() > 15) {
                ssid = ssid.substring(0, 15);
                this.mLineEditWifiSSID.setText(ssid);
                this.mLineEditWifiSSID.setSelection(ssid.length());
            }
            // The key field receives the SSID as trimmed above.
            this.mLineEditWifiWpaKey.setText(ssid);
            this.mShowPwdCheckBox.setChecked(this.mLoginKeepSameWithWifiCheckBox.isChecked());
            if (this.mPwdEnableFilter) {
                this.mLineEditWifiSSID.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.mMaxPwdLength)});
            }
        } else {
            this.mLineEditWifiWpaKey.setText("");
            if (this.mPwdEnableFilter) {
                this.mLineEditWifiSSID.setFilters(new InputFilter[]{new InputFilter.LengthFilter(63)});
            }
        }
        logCheckState(isChecked);
        // Reports the change as a click to the analytics instrumentation.
        ViewClickInstrumentation.clickOnView(compoundButton);
    }

    public void setLoginCipherLayout(View view) {
        this.mLoginPwdCipherView = view;
    }
}
