/*
 * Wraps a switch and a MAC address field. Turning the switch on shows and focuses the field,
 * turning it off hides it, and either change is passed on to an optional outside listener.
 * validateMacAddress checks the typed address: on failure it shows an error line and selects the
 * text, and on success it rewrites the text in formatted form. Typing again hides the error.
 * fillWanInfoModel copies the switch state and the address into a DefaultWanInfoEntityModel.
 */
package com.huawei.smarthome.hilink.guide.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.ui.view.SwitchButton;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.utils.CommonUtils;

/**
 * Mac克隆地址自定义组件
 *
 */
public final class MacCloneLayout extends LinearLayout
{
    /**
     * 日志标签
     */
    public static final String TAG = "MacCloneLayout";

    /**
     * 主机Mac克隆地址输入框
     */
    public EditText mMacAddressEditView;

    /**
     * 主机Mac克隆地址输入框父容器
     */
    public View mAddressEditRootLayout;

    /**
     * 主机Mac克隆错误提示文本视图
     */
    public TextView mMacErrorTipView;

    /**
     * 主机Mac克隆Switch按钮
     */
    public SwitchButton mMacCloneSwitch;

    /**
     * Optional outside listener for switch changes. The event comes from a SwitchButton, so the
     * listener receives null as its button argument.
     */
    public CompoundButton.OnCheckedChangeListener mCustomCheckBoxListener;

    public MacCloneLayout(@NonNull Context context)
    {
        this(context, null);
    }

    public MacCloneLayout(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so every instance builds its children once.
     */
    public MacCloneLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context)
    {
        // Inflated with attachToRoot false and then added by hand. The findViewById calls below
        // search this view's tree, which now contains those children.
        View view = LayoutInflater.from(context).inflate(
                R.layout.home_guide_config_mac_clone_layout, this, false);
        this.addView(view);

        mAddressEditRootLayout = findViewById(R.id.mac_clone_address_edit_root_layout);
        mMacAddressEditView = findViewById(R.id.mac_clone_address_edit_view);
        mMacAddressEditView.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Any edit hides an error left by an earlier validateMacAddress, so the message
                // never stays beside changed text.
                setMacErrorTipVisible(false);
            }
        });

        // 初始化Mac错误提示语
        mMacErrorTipView = findViewById(R.id.mac_address_err_tip_view);
        mMacCloneSwitch = findViewById(R.id.mac_clone_switch_btn);
        mMacCloneSwitch.setOnCheckChangedListener(new SwitchButton.OnCheckChangedListener()
        {
            @Override
            public void onCheckChanged(@NonNull SwitchButton buttonView, boolean isChecked)
            {
                // The edit container follows the switch, and focus is requested only when the
                // container becomes visible.
                mAddressEditRootLayout.setVisibility(isChecked ? VISIBLE : GONE);
                if (isChecked)
                {
                    mMacAddressEditView.requestFocus();
                    mMacAddressEditView.setFocusable(true);
                }

                if (mCustomCheckBoxListener != null)
                {
                    // null is passed as the button view, so a listener must not rely on its first
                    // argument.
                    mCustomCheckBoxListener.onCheckedChanged(null, isChecked);
                }
            }
        });
    }

    /**
     * 校验mac克隆设置参数
     *
     * @return 地址有误:true, 地址正确:false
     */
    public boolean validateMacAddress()
    {
        // 校验MAC克隆地址
        String macAddress = mMacAddressEditView.getText().toString().trim();

        // Returns true when the address is wrong. The format check runs before the unicast check,
        // so only one message is shown, and the format message wins when both checks fail.
        boolean macError = false;
        if (!CommonUtils.isValidMac(macAddress))
        {
            setMacErrorTipText(R.string.home_guide_mac_address_format_err_tip);
            LogUtil.i(TAG, "mac address format invalid");
            macError = true;
        }
        else if (!CommonUtils.isUnicastMac(macAddress))
        {
            setMacErrorTipText(R.string.home_guide_mac_address_top_two_is_odd_err_tip);
            LogUtil.i(TAG, "mac address top two is not even number");
            macError = true;
        }

        if (macError)
        {
            // On error the whole text is selected so the next keystroke replaces it.
            selectAllText(mMacAddressEditView);
        }
        else
        {
            // 此时mac克隆地址应经过标准化，保证后续处理不会用到非标准化地址
            mMacAddressEditView.setText(CommonUtils.formatMac(macAddress));
        }

        // Set last, after the setText above has already fired the text watcher that hides the tip.
        setMacErrorTipVisible(macError);
        return macError;
    }

    /**
     * 填充半成品无线wan参数
     *
     * @param defWanModel 无线wan参数对象
     * @return 填充成功：true, 填充失败：false
     */
    public boolean fillWanInfoModel(DefaultWanInfoEntityModel defWanModel)
    {
        // A null model returns false and nothing is written.
        if (defWanModel == null)
        {
            LogUtil.w(TAG, "checkSetMacCloneParams fail, defWanModel is null");
            return false;
        }

        boolean isMacCloneEnable = isMacCloneEnabled();

        // 勾选时才读取克隆地址
        String macCloneAddress = isMacCloneEnable ? getMacAddress() : "";
        defWanModel.setMacColone(macCloneAddress);

        // 设置mac克隆使能状态
        defWanModel.setMacColoneEnable(isMacCloneEnable);
        return true;
    }

    public EditText getMacAddressEditView()
    {
        return mMacAddressEditView;
    }

    public String getMacAddress()
    {
        String macAddress = mMacAddressEditView.getText().toString().trim();
        // An empty input gives an empty string and is not passed to CommonUtils.formatMac.
        return !TextUtils.isEmpty(macAddress) ? CommonUtils.formatMac(macAddress) : "";
    }

    public void setMacCloneAddress(String macAddress)
    {
        mMacAddressEditView.setText(macAddress);
    }

    public boolean isMacCloneEnabled()
    {
        return mMacCloneSwitch.isChecked();
    }

    public void setMacCloneEnable(boolean enable)
    {
        mMacCloneSwitch.setChecked(enable);
        // Visibility is also set here directly, so the field matches the switch whether or not
        // setChecked calls the check listener.
        this.mAddressEditRootLayout.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setMacErrorTipVisible(boolean isVisible)
    {
        this.mMacErrorTipView.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setMacErrorTipText(@StringRes int strResId)
    {
        this.mMacErrorTipView.setText(strResId);
    }

    public final void selectAllText(EditText textView)
    {
        textView.requestFocus();
        textView.setFocusable(true);
        // Moves the cursor to the end before selectAll; the selection then covers the whole text.
        textView.setSelection(textView.getText().length());
        textView.selectAll();
    }

    public void setCustomCheckBoxListener(
            CompoundButton.OnCheckedChangeListener customCheckBoxListener)
    {
        this.mCustomCheckBoxListener = customCheckBoxListener;
    }
}
