/*
 * A modal dialog with a title, a message and up to three text buttons, filled from strings given
 * at construction. onCreate sets the layout and window width, binds the views with initViews,
 * writes text and visibility with initView and attaches click handlers with initListeners, in that
 * order since each later step uses views the earlier one bound. Buttons whose text is empty stay
 * hidden, and each visible one forwards clicks to the optional ButtonClickListener without
 * dismissing. show re-applies width and text after showing, so a message set later with setMessage
 * appears on the next show.
 */
package com.huawei.smarthome.common.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.ui.R;

import java.util.List;

/**
 * custom button alert dialog
 */
public class HwCustomButtonAlertDialog extends Dialog {
    public static final String TAG = HwCustomButtonAlertDialog.class.getSimpleName();

    /**
     * Kept to size the window in initDialogWidth.
     */
    public final Context context;

    public String title;

    public String message;

    public TextView titleView;

    public TextView messageView;

    public String firstButtonText;

    public String secondButtonText;

    public String thirdButtonText;

    public TextView firstButton;

    public TextView secondButton;

    public TextView thirdButton;

    /**
     * May be null; clicks then only reach the analytics hook.
     */
    public ButtonClickListener listener;

    /**
     * dialog click listener
     */
    public interface ButtonClickListener {
        /**
         * Area 1st button clicked
         */
        void onFirstButtonClick();

        /**
         * Area 2nd button clicked
         */
        void onSecondButtonClick();

        /**
         * Area 3rd button clicked
         */
        void onThirdButtonClick();
    }

    public HwCustomButtonAlertDialog(@NonNull Context context) {
        // Uses the CustomDialog style from resources.
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    public HwCustomButtonAlertDialog(@NonNull Context context, @NonNull String title, @NonNull String message,
        List<String> buttonText) {
        this(context);
        this.title = title;
        this.message = message;

        // button 1-3
        if (buttonText != null) {
            // Only the first three entries are used; a null or shorter list leaves the missing
            // button texts null, which hides those buttons.
            final int buttomTextSize = buttonText.size();
            if (buttomTextSize > 0) {
                this.firstButtonText = buttonText.get(0);
            }
            if (buttomTextSize > 1) {
                this.secondButtonText = buttonText.get(1);
            }
            if (buttomTextSize > 2) {
                this.thirdButtonText = buttonText.get(2);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_button_alert_dialog);
        initDialogWidth();
        // Touches outside the window do not close it.
        setCanceledOnTouchOutside(false);

        initViews();
        initView();
        initListeners();
    }

    /**
     * Set listeners
     *
     * @param listener listener
     * @return instance self
     */
    public HwCustomButtonAlertDialog setListener(ButtonClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void initDialogWidth() {
        Window dialogWindow = getWindow();
        // Returns without sizing when the dialog has no window.
        if (dialogWindow == null) {
            return;
        }
        LayoutSizeUtil.setWindowDefaultWidth(dialogWindow, context);
    }

    public void initView() {
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        // Each button's visibility follows its text every time this runs.
        if (!TextUtils.isEmpty(firstButtonText)) {
            firstButton.setText(firstButtonText);
            firstButton.setVisibility(View.VISIBLE);
        } else {
            firstButton.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(secondButtonText)) {
            secondButton.setText(secondButtonText);
            secondButton.setVisibility(View.VISIBLE);
        } else {
            secondButton.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(thirdButtonText)) {
            thirdButton.setText(thirdButtonText);
            thirdButton.setVisibility(View.VISIBLE);
        } else {
            thirdButton.setVisibility(View.GONE);
        }
    }

    public void initViews() {
        titleView = findViewById(R.id.custom_button_alert_dialog_title);
        messageView = findViewById(R.id.custom_button_alert_dialog_message);
        firstButton = findViewById(R.id.custom_button_alert_dialog_first_button);
        secondButton = findViewById(R.id.custom_button_alert_dialog_second_button);
        thirdButton = findViewById(R.id.custom_button_alert_dialog_third_button);
    }

    public void initListeners() {
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View arg0) {
                // The dialog stays open after a click; closing it is left to the listener.
                if (listener != null) {
                    listener.onFirstButtonClick();
                }
                ViewClickInstrumentation.clickOnView(arg0);
            }
        });

        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View arg0) {
                if (listener != null) {
                    listener.onSecondButtonClick();
                }
                ViewClickInstrumentation.clickOnView(arg0);
            }
        });

        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View arg0) {
                if (listener != null) {
                    listener.onThirdButtonClick();
                }
                ViewClickInstrumentation.clickOnView(arg0);
            }
        });
    }

    @Override
    public void show() {
        // The first show creates the dialog through onCreate; if showing throws either caught
        // exception, it is logged and not rethrown.
        try {
            super.show();
        } catch (IllegalArgumentException illegalArgumentException) {
            LogUtil4.errorWithFile(true, TAG, "dialog show error illegalArgumentException");
        } catch (WindowManager.BadTokenException badTokenException) {
            LogUtil4.errorWithFile(true, TAG, "dialog show error badTokenException");
        }
        // Re-applied after every show, so the width and any changed title, message or button texts
        // are current.
        initDialogWidth();
        initView();
    }

    public void setMessage(String message) {
        // Only stored; it becomes visible at the next initView, which show runs.
        this.message = message;
    }
}
