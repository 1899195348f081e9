/*
 * Runs as a bottom-docked dialog activity with a number picker, and reports the chosen number back
 * to the React Native side. onCreate inflates the layout, reads the "data" bundle into the picker
 * (a fixed repeating list in repeat mode, or a min/max range otherwise), and then wires the title,
 * window and buttons. Scrolling updates mCurrentNumber. Cancel, submit and touching outside all
 * finish the activity. onDestroy then pushes the result, with the number included only when submit
 * was pressed.
 */
package com.huawei.smarthome.content.speaker.business.edu.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ModuleCallJs;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.DensityUtils;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 教育中心高级时间选择器弹窗
 *
 */
public class EducationNumberPicDialog extends FragmentActivity implements HwAdvancedNumberPicker.OnValueChangeListener {
    private static final String TAG = EducationNumberPicDialog.class.getSimpleName();
    private static final String MIN_VALUE = "minValue";
    private static final String MAX_VALUE = "maxValue";
    private static final String CHANGE_NUMBER = "changeNumber";
    private static final String MODAL_TITLE = "modalTitle";
    private static final String IS_REPEAT = "isRepeat";
    private static final String CUSTOM_SUBMIT = "customSubmit";
    private static final String CUSTOM_CHANGE = "customChange";
    private static final String DEFAULT_NUMBER = "0";
    private static final int DEFAULT_INTEGER_NUMBER = 0;
    /**
     * The five values appear twice, so that picker index i and index i + 5 show the same number.
     */
    private static final String[] DEFAULT_LEARNING_CYCLE = new String[] {"3", "4", "5", "6", "7", "3", "4", "5", "6", "7"};
    private static final int PADDING_TOP_SIZE = 0;
    private static final int PADDING_HORIZONTAL_SIZE = 12;
    private static final int PADDING_BOTTOM_SIZE = 16;
    private static final String INTENT_DATA = "data";
    private TextView mCancelButton;
    private TextView mSubmitButton;
    private TextView mModalTitle;
    private HwAdvancedNumberPicker mNumberPicker;
    private LinearLayout mNumberPickerLinearLayout;
    private int mCurrentNumber;
    private int mMinValue;
    private int mMaxValue;
    private boolean mIsRepeat = false;
    /**
     * Set only by the submit button, and read in onDestroy to decide whether the push carries a
     * number.
     */
    private boolean mIsSubmitButton = false;
    private String mTitleString;

    /**
     * Returns the first matching index, so "5" gives 2 rather than 7. A value outside the list
     * gives -1.
     */
    private int learningCycleIndex(String period) {
        for (int i = 0; i < DEFAULT_LEARNING_CYCLE.length; i++) {
            if (TextUtils.equals(period, DEFAULT_LEARNING_CYCLE[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Every close goes through onDestroy, so this always sends customSubmit. changeNumber is added
     * only for a submit. If no active React Native instance exists, the payload is dropped.
     */
    private void dataPushToRn(boolean isSubmit) {
        JSONObject object = new JSONObject();
        try {
            object.put(CUSTOM_SUBMIT, isSubmit);
            if (isSubmit) {
                object.put(CHANGE_NUMBER, String.valueOf(mCurrentNumber));
            }
            if (mModalTitle != null) {
                object.put(MODAL_TITLE, mModalTitle.getText());
            }
        } catch (JSONException e) {
            Log.error(TAG, "json error");
        }
        if (ModuleCallJs.getInstance().hasActiveCatalystInstance()) {
            ModuleCallJs.getInstance().push(CUSTOM_CHANGE, object);
        }
    }

    private void initNumberPicker() {
        if (mNumberPicker != null) {
            mNumberPicker.setOnValueChangedListener(this);
            mNumberPicker.setDescendantFocusability(HwAdvancedNumberPicker.FOCUS_BLOCK_DESCENDANTS);
        }
    }

    /**
     * Must run after setContentView, because it looks up the picker, and before initView, because
     * initView reads mTitleString. With no intent or no bundle it returns early: the picker is
     * never looked up and gets no listener.
     */
    private void initPickerData() {
        Intent intent = getIntent();
        Bundle bundle = null;
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            bundle = safeIntent.getBundleExtra(INTENT_DATA);
        }
        if (bundle == null) {
            return;
        }
        // A missing key yields "0". An empty string leaves mCurrentNumber at its field default of
        // 0, and an unparsable string resets it to 0.
        String changeNumber = bundle.getString(CHANGE_NUMBER, DEFAULT_NUMBER);
        try {
            if (!TextUtils.isEmpty(changeNumber)) {
                mCurrentNumber = Integer.parseInt(changeNumber);
            }
        } catch (NumberFormatException e) {
            mCurrentNumber = DEFAULT_INTEGER_NUMBER;
        }

        String modalTitle = bundle.getString(MODAL_TITLE, "");
        if (!TextUtils.isEmpty(modalTitle)) {
            mTitleString = modalTitle;
        }
        // Only the exact string "true" turns repeat mode on; anything else, including "TRUE",
        // selects range mode.
        mIsRepeat = TextUtils.equals(bundle.getString(IS_REPEAT, ""), "true");
        mNumberPicker = findViewById(R.id.education_number_picker);
        // In repeat mode the picker works on indices 0 to 9 and shows the list text. The start
        // value is the first index holding changeNumber, or index 0 (showing "3") when it is
        // absent.
        if (mIsRepeat) {
            mNumberPicker.setDisplayedValues(DEFAULT_LEARNING_CYCLE);
            mNumberPicker.setMinValue(0);
            mNumberPicker.setMaxValue(DEFAULT_LEARNING_CYCLE.length - 1);
            int index = learningCycleIndex(changeNumber);
            index = index != -1 ? index : DEFAULT_INTEGER_NUMBER;
            mNumberPicker.setValue(index);
        } else {
            String minValue = bundle.getString(MIN_VALUE, DEFAULT_NUMBER);
            String maxValue = bundle.getString(MAX_VALUE, DEFAULT_NUMBER);
            try {
                // Both bounds are parsed only when both are non-empty. If either parse fails, both
                // reset to 0, which leaves a single-value range.
                if (!TextUtils.isEmpty(maxValue) && !TextUtils.isEmpty(minValue)) {
                    mMaxValue = Integer.parseInt(maxValue);
                    mMinValue = Integer.parseInt(minValue);
                }
            } catch (NumberFormatException e) {
                mMaxValue = DEFAULT_INTEGER_NUMBER;
                mMinValue = DEFAULT_INTEGER_NUMBER;
            }
            mNumberPicker.setMinValue(mMinValue);
            mNumberPicker.setMaxValue(mMaxValue);
            mNumberPicker.setValue(mCurrentNumber);
        }
        // The listener is attached after the initial setValue calls.
        initNumberPicker();
    }

    private void initView() {
        mCancelButton = findViewById(R.id.education_btn_cancel);
        mSubmitButton = findViewById(R.id.education_btn_ok);
        mModalTitle = findViewById(R.id.audio_education_text);
        if (!TextUtils.isEmpty(mTitleString)) {
            mModalTitle.setText(mTitleString);
        }

        // The picker area takes 42 percent of the screen width; BigDecimal keeps the product exact
        // before truncation. For example, 1080 px gives 453.6, which becomes 453.
        int actualWidth = DensityUtils.getActualScreenWidth(this);
        mNumberPickerLinearLayout = findViewById(R.id.number_picker_layout);
        if (mNumberPickerLinearLayout != null) {
            ViewGroup.LayoutParams laParams = mNumberPickerLinearLayout.getLayoutParams();
            BigDecimal width = BigDecimal.valueOf(actualWidth);
            BigDecimal percent = BigDecimal.valueOf(0.42);
            laParams.width = width.multiply(percent).intValue();
        }

        setFinishOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            int horizontalPadding = DensityUtils.dipToPx(this, PADDING_HORIZONTAL_SIZE);
            int bottomPadding = DensityUtils.dipToPx(this, PADDING_BOTTOM_SIZE);
            window.getDecorView().setPadding(horizontalPadding, PADDING_TOP_SIZE, horizontalPadding, bottomPadding);
            WindowManager.LayoutParams windowParams = window.getAttributes();
            // The window spans the full screen width; the decor padding then insets the content 12
            // dp at each side and 16 dp at the bottom.
            windowParams.width = actualWidth;
            window.setAttributes(windowParams);
        } else {
            Log.warn(TAG, "initView window is null");
        }

        // Cancel finishes without setting mIsSubmitButton, so onDestroy reports a non-submit.
        mCancelButton.setOnClickListener(v -> {
            finish();
        });
        mSubmitButton.setOnClickListener(v -> {
            // The flag is set before finish() so that it is already true when onDestroy pushes the
            // result.
            mIsSubmitButton = true;
            finish();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.education_time_pick_dialog);
        initPickerData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dataPushToRn(mIsSubmitButton);
    }

    @Override
    public void onValueChange(HwAdvancedNumberPicker picker, int oldVal, int newVal) {
        // In repeat mode newVal is an index, so it is mapped back through the list. For example,
        // index 6 gives "4", which gives 4. Out-of-range indices leave mCurrentNumber unchanged.
        if (mIsRepeat) {
            if (newVal >= 0 && newVal < DEFAULT_LEARNING_CYCLE.length) {
                try {
                    mCurrentNumber = Integer.parseInt(DEFAULT_LEARNING_CYCLE[newVal]);
                } catch (NumberFormatException e) {
                    Log.error(TAG, "current number is error");
                }
            }
        } else {
            // In range mode the picker value is the number itself.
            mCurrentNumber = newVal;
        }
    }
}
