/*
 * Shows a prompt and a password that stays masked unless the eye checkbox is ticked. The view is
 * its own checkbox listener: both onCheckedChanged and setCipherTextView choose between the stored
 * characters and a fixed mask, based on the checkbox state. The character array is kept by
 * reference, so clearCipher overwrites the caller's array as well.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.hilink.R;

import java.util.Arrays;

/**
 * CipherView
 *
 */
public class CipherView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    public TextView promptView;
    public TextView cipherTextView;
    public CheckBox eyeCheckBox;
    /**
     * The caller's array itself, assigned without copying; null until setCipherTextView receives a
     * non-empty array.
     */
    public char[] cipherChars;

    /**
     * CipherView
     *
     * @param context
     */
    public CipherView(Context context) {
        this(context, null);
    }

    /**
     * CipherView
     *
     * @param context
     * @param attrs
     */
    public CipherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * CipherView
     *
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    public CipherView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated straight into this layout, so the finds below search its children.
        LayoutInflater.from(context).inflate(R.layout.cipher_view_layout, this);
        initViews();
    }

    public final void initViews() {
        promptView = findViewById(R.id.cipherPromptTextView);
        cipherTextView = findViewById(R.id.cipherViewTextView);
        eyeCheckBox = findViewById(R.id.cipherViewEyeCheckBox);
        // Starts unticked, so text set later begins masked.
        eyeCheckBox.setChecked(false);
        eyeCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    @HAInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // With no stored characters, the mask shows even when the eye is ticked.
        if (isChecked && cipherChars != null) {
            cipherTextView.setText(String.valueOf(cipherChars));
        } else {
            cipherTextView.setText("********");
        }
        ViewClickInstrumentation.clickOnView(buttonView);
    }

    /**
     * 设置密码显示
     *
     * @param cipherChars
     */
    public void setCipherTextView(char[] cipherChars) {
        // Uses an empty prompt.
        setCipherTextView("", cipherChars);
    }

    /**
     * 设置密码显示
     *
     * @param prompt
     * @param cipherChars
     */
    public void setCipherTextView(String prompt, char[] cipherChars) {
        // A null or empty array hides the whole view and keeps the previously stored characters
        // and prompt.
        if (cipherChars == null || cipherChars.length == 0) {
            setVisibility(View.GONE);
            return;
        }

        this.cipherChars = cipherChars;
        promptView.setText(prompt);
        if (eyeCheckBox.isChecked()) {
            cipherTextView.setText(String.valueOf(cipherChars));
        } else {
            cipherTextView.setText("********");
        }
        setVisibility(View.VISIBLE);
    }

    /**
     * 清除密码
     */
    public void clearCipher() {
        if (cipherChars != null) {
            // Overwrites every stored character with NUL in place; the shown text and the
            // reference are left as they are.
            Arrays.fill(cipherChars, '\0');
        }
    }
}
