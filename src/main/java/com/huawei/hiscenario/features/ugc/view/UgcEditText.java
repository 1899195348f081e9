/*
 * Wraps an inflated layout that holds an edit field, a line view and a counter text, and passes
 * the field's hint, text and focus listener through to this outer view. Every constructor ends in
 * initView. initView inflates the layout, hides the line, adds the layout as a child and attaches
 * a UgcTextWatcher that is given this view, so the watcher can reach the public child fields.
 */
package com.huawei.hiscenario.features.ugc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.hiscenario.UgcTextWatcher;
import com.huawei.hiscenario.core.R;

public class UgcEditText extends RelativeLayout {
    public EditText editText;
    public View lineView;
    public TextView reportNumber;
    public final Context context;

    public UgcEditText(Context context) {
        this(context, null);
    }

    public UgcEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UgcEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public final void initView() {
        // The layout is inflated with no parent and then added through addView, so the root's
        // layout attributes are not resolved against this view.
        View view = LayoutInflater.from(context).inflate(R.layout.hiscenario_ugc_edit_text_view, null, false);
        editText = view.findViewById(R.id.edit_text);
        lineView = view.findViewById(R.id.view_line);
        reportNumber = view.findViewById(R.id.report_number);
        //首次进入输入框默认态 不显示底部线条
        lineView.setVisibility(View.GONE);
        this.addView(view);
        editText.addTextChangedListener(new UgcTextWatcher(this));
    }

    public void setHint(@Nullable CharSequence text) {
        editText.setHint(text);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        editText.setOnFocusChangeListener(onFocusChangeListener);
    }
}
