package com.huawei.smarthome.deviceadd.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 密码输入框：屏蔽剪切、复制、粘贴与输入联想，避免密码经剪贴板泄露。
 */
public class ShieldingEditText extends AppCompatEditText {
    public ShieldingEditText(Context context) {
        super(context);
    }

    public ShieldingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShieldingEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.cut || id == android.R.id.copy || id == android.R.id.paste
                || id == android.R.id.pasteAsPlainText) {
            return true;
        }
        return super.onTextContextMenuItem(id);
    }

    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }
}
