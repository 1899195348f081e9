/*
 * Row with a numeric text field whose limits, unit, scale and hint text come from JSON in the
 * inherited hint string. initData parses that JSON again on each bind, result or summary call.
 * While the user types, a TextWatcher re-runs the confirm check and textFilter, which shows an
 * inline tip for a leading or trailing dot, a value outside the limits, or a fraction that is not
 * exactly one digit; canDlgBeConfirmed applies the same rules. The field shows value / scale, and
 * getResult returns the typed number times scale.
 */
package com.huawei.hiscenario.common.dialog.smarthome.bean;

import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.StringBuilderUtil;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.TextLengthFilter;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwedittext.widget.HwEditText;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * title 自定义数值输入条目
 *
 */
public class UICustomInputViewItem extends UIDlgItem {
    /**
     * Character cap for the field, enforced by the TextLengthFilter and also shown in its limit
     * message.
     */
    private static final int INPUT_MAX_LENGTH = 10;

    HwImageView ivClose;

    HwEditText etInput;

    HwTextView tvLineNotice;

    String unit;

    /**
     * Factor between the typed number and the stored value: results are multiplied by it, and
     * stored values are divided by it for display.
     */
    int scale;

    /**
     * The lower bound is read as a double and the upper bound as an int; both are inclusive in
     * textFilter and canDlgBeConfirmed.
     */
    double lowerLimit;

    int upperLimit;

    private String textHint;

    /**
     * Parsed form of hint: a "limit" object with lowerLimit, upperLimit and scale, plus top-level
     * "unit" and "textHint".
     */
    private JsonObject limitObj;

    public UICustomInputViewItem(UIDlg uid) {
        super(uid);
    }

    private void initData() {
        try {
            // A parse failure is only logged, and the method carries on with the reads below.
            limitObj = GsonUtils.fromJson(hint, JsonObject.class);
        } catch (GsonUtilException e) {
            FastLogger.error("parse UICustomInputViewItem hint error");
        }
        lowerLimit = limitObj.getAsJsonObject("limit").get("lowerLimit").getAsDouble();
        upperLimit = limitObj.getAsJsonObject("limit").get("upperLimit").getAsInt();
        scale = limitObj.getAsJsonObject("limit").get("scale").getAsInt();
        unit = limitObj.get("unit").getAsString();
        textHint = limitObj.get("textHint").getAsString();
    }

    private void setErrorTips(String errorTips, HwTextView hwTextView) {
        // A null tip hides the line and clears its text; any other string, even an empty one, is
        // shown.
        if (errorTips != null) {
            hwTextView.setVisibility(View.VISIBLE);
            hwTextView.setText(errorTips);
        } else {
            hwTextView.setText("");
            hwTextView.setVisibility(View.GONE);
        }
    }

    private void textFilter(CharSequence charSequence) {
        // Empty text hides the clear icon and any tip.
        if (TextUtils.isEmpty(charSequence)) {
            ivClose.setVisibility(View.GONE);
            setErrorTips(null, tvLineNotice);
        } else {
            ivClose.setVisibility(View.VISIBLE);
            // A leading dot gets the range hint at once, before any parsing.
            if (charSequence.toString().startsWith(".")) {
                setErrorTips(textHint, tvLineNotice);
                return;
            }
            // Text that cannot be parsed counts as 0 and is then checked against the limits like
            // any other value.
            double currentValue = SafeNumber.parseDouble(charSequence.toString(), 0);
            String errorTips = null;
            // With limits 0 to 100: "12." and "150" both get textHint, "12.34" gets the
            // one-decimal message because two digits follow the dot, and "12.3" clears the tip.
            if (charSequence.toString().endsWith(".") || currentValue < lowerLimit || currentValue > upperLimit) {
                errorTips = textHint;
            } else if (charSequence.toString().contains(".")
                    && charSequence.toString().substring(charSequence.toString().indexOf(".") + 1).length() != 1) {
                errorTips = AppContext
                        .getContext()
                        .getResources()
                        .getQuantityString(R.plurals.hiscenario_decimal_limit, 1, 1);
            }
            setErrorTips(errorTips, tvLineNotice);
        }
    }

    @Override
    public boolean canDlgBeConfirmed() {
        // Confirmation is blocked while the field is unbound, so it only works between onUpdateUI
        // and onDlgCancel.
        if (etInput == null) {
            return false;
        }
        String string = etInput.getText().toString();
        if (TextUtils.isEmpty(string)) {
            return false;
        }
        // These are the same rules as textFilter, checked in order: no empty text, no leading or
        // trailing dot, exactly one digit after a dot, then both limits inclusive.
        if (string.startsWith(".") || string.endsWith(".")) {
            return false;
        }
        if (string.contains(".") && string.substring(string.indexOf(".") + 1).length() != 1) {
            return false;
        }
        double currentValue = SafeNumber.parseDouble(string, 0);
        if (currentValue < lowerLimit) {
            return false;
        }
        if (currentValue > upperLimit) {
            return false;
        }
        return true;
    }

    @Override
    public Object getInnerResult() {
        // Returns the raw field text with the unit appended and no scaling.
        return etInput.getText().toString() + unit;
    }

    @Override
    public int getItemType() {
        return 31;
    }

    @Override
    public Object getResult() {
        // Limits are re-read so that scale reflects the current hint before multiplying.
        initData();
        String result = etInput.getText().toString();
        // With scale 10, "12.5" yields the Double 125.0 and "12" yields the Integer 120, so the
        // result type depends on whether a dot was typed.
        if (result.contains(".")) {
            return SafeNumber.parseDouble(result, 0) * scale;
        }
        return SafeNumber.parseInt(result, 0) * scale;
    }

    @Override
    public String getUIResult() {
        initData();
        // Without a bound field, the summary is rebuilt from the stored value divided by scale.
        if (etInput == null) {
            if (value != null && !TextUtils.isEmpty(value.toString())) {
                String value1 = value.toString();
                // A value whose text contains a dot is divided as a double; otherwise integer
                // division drops the remainder. With scale 10, "125" shows as "12" and "125.0" as
                // "12.5".
                String show = value1.contains(".") ?
                        String.valueOf(SafeNumber.parseDouble(value1, 0) / scale) :
                        String.valueOf(SafeNumber.parseInt(value1, 0) / scale);
                return show + unit;
            }
            return "";
        }
        return StringBuilderUtil.newBuilder(etInput.getText().toString()).append(unit).toString();
    }

    @Override
    public void loadState(JsonObject jsonObject) throws GsonUtilException {
        // nothing to restore
    }

    @Override
    public void onDlgCancel() {
        super.onDlgCancel();
        // Clearing the views makes canDlgBeConfirmed return false and makes getUIResult fall back
        // to the stored value.
        etInput = null;
        tvLineNotice = null;
    }

    @Override
    public void onDlgConfirm() {}

    @Override
    public void onShowBackground(RecyclerView recyclerView) {
        setBgTransparent(recyclerView);
    }

    @Override
    public void onUpdateUI(BaseViewHolder baseViewHolder) {
        etInput = baseViewHolder.getView(R.id.execute_notice_name);
        tvLineNotice = baseViewHolder.getView(R.id.tv_line_notice);
        ivClose = baseViewHolder.getView(R.id.iv_close);
        // initData must run before the hint and scale are used below.
        initData();
        etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etInput.setHint(textHint);
        // The previous watcher is kept in the field's tag. Removing it first stops a rebound,
        // recycled field from stacking watchers that would each run on every keystroke.
        Object oldWatcher = etInput.getTag(R.id.execute_notice_name);
        if (oldWatcher instanceof TextWatcher) {
            etInput.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        String show = "";
        // The stored value is shown divided by scale, using the same double-or-integer rule as
        // getUIResult. setText runs before the new watcher is attached, so filling the field does
        // not fire it.
        if (!TextUtils.isEmpty(value.toString())) {
            show = value.toString().contains(".") ?
                    String.valueOf(SafeNumber.parseDouble(value.toString(), 0) / scale) :
                    String.valueOf(SafeNumber.parseInt(value.toString(), 0) / scale);
            etInput.setText(show);
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change re-evaluates the confirm button first and then refreshes the inline
                // tip.
                updateConfirmButton();
                textFilter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        };
        etInput.addTextChangedListener(textWatcher);
        // The watcher is saved under the same id so the next onUpdateUI can find and remove it.
        etInput.setTag(R.id.execute_notice_name, textWatcher);
        InputFilter[] inputFilters = new InputFilter[1];
        // When the length cap is reached, the tip shows the limit message with 1 and
        // INPUT_MAX_LENGTH as arguments. Once the text is under the cap again, the tip is cleared
        // and textFilter re-checks the current text.
        inputFilters[0] = new TextLengthFilter(INPUT_MAX_LENGTH, new TextLengthFilter.OnCharSequenceLengthMeetMaxCallBack() {
            @Override
            public void onMeet() {
                setErrorTips(AppContext.getContext()
                        .getResources()
                        .getString(R.string.hiscenario_scene_name_input, 1, INPUT_MAX_LENGTH), tvLineNotice);
            }

            @Override
            public void onNotMeet() {
                setErrorTips(null, tvLineNotice);
                textFilter(etInput.getText());
            }
        });
        etInput.setFilters(inputFilters);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                // Emptying the text fires the watcher, which hides the icon and tip and updates
                // the confirm button.
                etInput.setText("");
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        // The watcher was not attached when the text was set, so the confirm state and tip for the
        // initial text are computed here.
        updateConfirmButton();
        textFilter(show);
    }

    @Override
    public void saveState(JsonObject jsonObject) throws GsonUtilException {
        // only an empty entry is stored
        JsonObject jsonObject2 = new JsonObject();
        // Only an empty object is written under mInnerId, so the typed input is not part of the
        // saved state.
        GsonUtils.put(jsonObject, mInnerId, jsonObject2);
    }

    @Override
    public void setValue(Object obj) {
        // The value is kept as given; onUpdateUI and getUIResult read it through toString and
        // divide it by scale for display.
        this.value = obj;
    }
}
