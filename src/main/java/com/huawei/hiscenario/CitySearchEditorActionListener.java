/*
 * Handles the search key of a city dialog's input field: blank input shows a no-text toast, and
 * any other input hides the soft keyboard.
 */
package com.huawei.hiscenario;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.hiscenario.common.dialog.CityDialog;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.common.util.KeyBoardUtils;
import com.huawei.hiscenario.util.ToastHelper;

/**
 * city search edit action listener
 */
public final class CitySearchEditorActionListener implements TextView.OnEditorActionListener {
    public final CityDialog dialog;
    public final EditText editText;

    public CitySearchEditorActionListener(CityDialog dialog, EditText editText) {
        this.dialog = dialog;
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The text is trimmed first, so input made only of spaces counts as blank.
            if (StringUtils.isBlankOrEmpty(editText.getText().toString().trim())) {
                ToastHelper.showToast(dialog.getContext().getString(R.string.hiscenario_search_no_text));
            } else {
                KeyBoardUtils.hideKeyBoard(dialog.getView(), dialog.getActivity());
            }
            // The search action is consumed in both branches; any other action returns false so
            // the default editor handling still runs.
            return true;
        }
        return false;
    }
}
