/*
 * Updates the edit box's underline and character counter as the text changes, with 140 as the
 * limit shown. It also publishes whether the text is empty on the LifeCycleBus topic
 * UGC_EDIT_TEXT.
 */
package com.huawei.hiscenario;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.ugc.view.UgcEditText;

public final class UgcTextWatcher implements TextWatcher {
    public final UgcEditText editText;

    public UgcTextWatcher(UgcEditText ugcEditText) {
        this.editText = ugcEditText;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int length = charSequence.length();
        this.editText.lineView.setVisibility(View.VISIBLE);
        // Empty text hides both the underline and the counter; the VISIBLE set just above holds
        // only for non-empty text.
        if (length == 0) {
            this.editText.lineView.setVisibility(View.GONE);
            this.editText.reportNumber.setVisibility(View.GONE);
        }
        // At 140 characters or more, the line and counter turn red and the counter shows. Below
        // that they use the primary color and the counter stays hidden, so 139 characters show no
        // counter.
        if (length >= 140) {
            this.editText.lineView.setBackgroundResource(R.color.hiscenario_red_ugc);
            this.editText.reportNumber.setTextColor(this.editText.getResources().getColor(R.color.hiscenario_red_ugc));
            this.editText.reportNumber.setVisibility(View.VISIBLE);
        } else {
            UgcEditText ugcEditText = this.editText;
            ugcEditText.lineView.setBackgroundResource(R.color.emui_color_primary);
            ugcEditText.reportNumber.setTextColor(ugcEditText.getResources().getColor(R.color.emui_color_primary));
            ugcEditText.reportNumber.setVisibility(View.GONE);
        }
        // The counter text is updated on every change, for example to 150/140, even while the
        // counter is hidden.
        this.editText.reportNumber.setText(length + "/140");
        LifeCycleBus lifeCycleBus = LifeCycleBus.getInstance();
        lifeCycleBus.publish("UGC_EDIT_TEXT", charSequence.length() == 0 ? "edit_text_empty" : "edit_text_not_empty");
    }
}
