package com.huawei.smarthome.hilink.mbbguide.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.smarthome.hilink.R;

/**
 * Wi-Fi band choice of the MBB guide's Wi-Fi setting page: 2.4 GHz (mode b/g/n) or 5 GHz
 * (mode a/n/ac). 5 GHz is chosen until set otherwise.
 */
public class MbbGuideWlanModeSettingView extends RadioGroup {
    private final RadioButton band2gButton;

    public MbbGuideWlanModeSettingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        band2gButton = new RadioButton(context);
        band2gButton.setId(generateViewId());
        band2gButton.setText(R.string.smart_diagnose_frequency_2g_text);
        RadioButton band5gButton = new RadioButton(context);
        band5gButton.setId(generateViewId());
        band5gButton.setText(R.string.smart_diagnose_frequency_5g_text);
        addView(band2gButton);
        addView(band5gButton);
        check(band5gButton.getId());
    }

    public boolean is2gChecked() {
        return band2gButton.isChecked();
    }

    public void set2gChecked(boolean isChecked) {
        band2gButton.setChecked(isChecked);
        if (!isChecked) {
            check(getChildAt(1).getId());
        }
    }
}
