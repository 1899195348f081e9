/*
 * Turns an EditText into a numeric code entry. The constructor fixes the input type and the length
 * cap, then installs a text watcher that forwards each edit to the single listener. Edits are
 * reported only once a listener is set with setOnCodeFinishListener. clearCode resets the text
 * through the same watcher path.
 */
package com.huawei.smarthome.diagnose.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.view.inputmethod.InputMethodManager;

/**
 * Entry of the 6-digit PIN of the remote diagnosis: digits only, at most 6. Every change is
 * reported with onTextChange, and the full 6 digits once more with onComplete.
 */
public class VerificationCodeView extends EditText {
    private static final int CODE_LENGTH = 6;

    private OnCodeFinishListener mOnCodeFinishListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter cuts typed or pasted text to six characters, so the text can never
        // pass six and onComplete fires only on reaching exactly six.
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable == null ? "" : editable.toString();
                // Edits made before a listener is set are dropped and are not replayed later.
                if (mOnCodeFinishListener == null) {
                    return;
                }
                mOnCodeFinishListener.onTextChange(VerificationCodeView.this, content);
                // Deleting back to five digits and typing one more calls onComplete again, once
                // for each return to six characters.
                if (content.length() == CODE_LENGTH) {
                    mOnCodeFinishListener.onComplete(VerificationCodeView.this, content);
                }
            }
        });
    }

    /**
     * Receives the entered code.
     */
    public interface OnCodeFinishListener {
        void onTextChange(android.view.View view, String content);

        void onComplete(android.view.View view, String content);
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        mOnCodeFinishListener = listener;
    }

    /**
     * Focuses the entry and opens the keyboard.
     */
    public void showSoftInput() {
        requestFocus();
        Object service = getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (service instanceof InputMethodManager) {
            ((InputMethodManager) service).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Empties the entry.
     */
    public void clearCode() {
        // setText runs the watcher, so a set listener receives onTextChange with an empty string.
        setText("");
    }
}
