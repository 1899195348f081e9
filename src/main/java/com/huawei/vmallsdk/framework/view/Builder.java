/*
 * Configures and builds a Dialog on the views of the DialogLayoutHolder base class. The setters
 * only store texts, listeners and options. create() binds the title, buttons, message, list, check
 * box and images. It then builds the Dialog and its width in createDialog, installs the content
 * view and window layout in showDialog, and binds the text editor last. The Dialog field is null
 * until createDialog runs, and dialogWidth is only set there, so the bind steps must run in
 * create()'s order. Every click on a bound view comes back to onClick, which sends it to the
 * matching DialogInterface listener.
 */
package com.huawei.vmallsdk.framework.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import cafebabe.AppLog;
import cafebabe.BaseUtils;
import cafebabe.DialogLayoutHolder;
import cafebabe.DialogOptions;
import cafebabe.DisplayUtils;
import cafebabe.ImageLoadUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.util.WebViewUtils;
import com.huawei.vmallsdk.framework.CommonApplication;
import com.huawei.vmallsdk.framework.R;

import java.util.Locale;

/**
 * DialogBuilder
 */
public class Builder extends DialogLayoutHolder implements View.OnClickListener {
    private static final String TAG = "warningDialog";

    /**
     * Shown in startImageView during create() when both exist; setCouponBarCode sets an image on
     * that view directly instead.
     */
    public Bitmap couponBitmap;

    /**
     * Null until createDialog runs inside create(); methods that reach the window or call show
     * need create() first.
     */
    public Dialog dialog;

    /**
     * When false, create() builds and lays out the dialog but leaves showing it to the caller.
     */
    public boolean autoShow = true;

    /**
     * Set by createDialog and passed to applyWindowLayout, which uses it only for types 11 and 12.
     * For the custom types and type 3 it stays at its default of 0.
     */
    public int dialogWidth;

    public int dialogType;

    public CharSequence positiveButtonText;

    public CharSequence negativeButtonText;

    public CharSequence neutralButtonText;

    public CharSequence extraButtonText;

    public CharSequence linkText;

    public CharSequence checkBoxText;

    public CharSequence messageText;

    public CharSequence titleText;

    public CharSequence titleChangeText;

    public CharSequence footerText;

    public View.OnClickListener contentClickListener;

    public DialogInterface.OnClickListener positiveButtonListener;

    public DialogInterface.OnClickListener negativeButtonListener;

    public DialogInterface.OnClickListener neutralButtonListener;

    public DialogInterface.OnClickListener extraButtonListener;

    public DialogInterface.OnClickListener linkListener;

    public DialogInterface.OnClickListener closeListener;

    public DialogInterface.OnClickListener exitListener;

    public DialogInterface.OnClickListener itemClickListener;

    public String editorText;

    public CharSequence[] items;

    public String imageUrl;

    /**
     * -1 means no list item is pre-checked; any other value is checked when the list is in
     * single-choice mode.
     */
    public int checkedItem = -1;

    /**
     * Only a value above 0 limits the message lines, with an end ellipsis; the default of -1
     * leaves the message unlimited.
     */
    public int messageMaxLines = -1;

    public Builder(Context context) {
        super(context, 0);
    }

    /**
     * constructor of Builder
     *
     * @param context context
     * @param type type
     */
    public Builder(Context context, int type) {
        super(context, type);
        dialogType = type;
    }

    /**
     * setTitleChange
     *
     * @param resId title
     */
    public void setTitleChange(int resId) {
        // Shown in the title instead of titleText while the editor holds text; see bindEditor.
        titleChangeText = context.getText(resId);
    }

    /**
     * setEditorText
     *
     * @param editorText editorText
     */
    public void setEditorTextStr(String editorText) {
        this.editorText = editorText;
    }

    /**
     * Set the negative button displayed in the {@link Dialog}.
     *
     * @param text no btn
     * @param listener listener
     * @return Builder
     */
    public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.negativeButtonText = text;
        negativeButtonListener = listener;
        return this;
    }

    /**
     * Set the positive button displayed in the {@link Dialog}.
     *
     * @param button button
     * @param listener listener
     * @return Builder
     */
    public Builder setPositiveButton(int button, DialogInterface.OnClickListener listener) {
        // The resource text is upper-cased with the default locale and then stored again by the
        // CharSequence overload, so the stored value ends as the upper-case string. An empty
        // resource is stored as an empty string, not null, so the button still shows.
        CharSequence temp = context.getText(button);
        positiveButtonText = temp;
        String text = !TextUtils.isEmpty(temp) ? positiveButtonText.toString()
            .toUpperCase(Locale.getDefault()) : "";
        return setPositiveButton(text, listener);
    }

    /**
     * Set the positive button displayed in the {@link Dialog}.
     *
     * @param text yes btn
     * @param listener listener
     * @return Builder
     */
    public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.positiveButtonText = text;
        positiveButtonListener = listener;
        return this;
    }

    /**
     * Set the negative button displayed in the {@link Dialog}.
     *
     * @param button no btn
     * @param listener listener
     * @return Builder
     */
    public Builder setNegativeButton(int button, DialogInterface.OnClickListener listener) {
        CharSequence temp = context.getText(button);
        negativeButtonText = temp;
        // Same pattern as the positive button: the upper-cased text, or an empty string, replaces
        // the raw resource text that was stored first.
        String text = !TextUtils.isEmpty(negativeButtonText) ? temp.toString().toUpperCase(Locale.getDefault()) : "";
        return setNegativeButton(text, listener);
    }

    /**
     * setMessage
     *
     * @param message message
     * @return Builder
     */
    public Builder setMessage(CharSequence message) {
        messageText = message;
        return this;
    }

    /**
     * Set the message to display using the given resource id.
     *
     * @param resId message text
     * @return This Builder object to allow for chaining of calls to set methods
     */
    public Builder setMessage(int resId) {
        // Stores the raw resource text; unlike the button setters, it is not upper-cased.
        CharSequence temp = context.getText(resId);
        messageText = temp;
        return setMessage(temp);
    }

    public TextView getMessageView() {
        return messageView;
    }

    public CheckBox getCheckBox() {
        return tipsCheckBox;
    }

    /**
     * setAutoShow
     *
     * @param autoShow autoShow
     */
    public void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    /**
     * setExitVisibility
     *
     * @param visibility visibility
     */
    public void setExitVisibility(int visibility) {
        // These visibility setters reach holder views directly, so they only have an effect once
        // those views exist, and they do nothing when the view is null.
        if (cancelButton != null) {
            cancelButton.setVisibility(visibility);
        }
    }

    /**
     * set bottom rectangle visibility
     *
     * @param visibility rectangle's visibility
     */
    public void setSpaceVisibility(int visibility) {
        if (footerView != null) {
            footerView.setVisibility(visibility);
        }
    }

    /**
     * setCouponBarCode
     *
     * @param bitmap bitmap
     */
    public void setCouponBarCode(Bitmap bitmap) {
        if (startImageView == null || bitmap == null) {
            return;
        }
        startImageView.setImageBitmap(bitmap);
    }

    /**
     * setPositiveButtonTextColor
     *
     * @param color color
     */
    public void setPositiveButtonTextColor(int color) {
        positiveButton.setTextColor(color);
    }

    /**
     * setNegativeButtonTextColor
     *
     * @param color color
     */
    public void setNegativeButtonTextColor(int color) {
        negativeButton.setTextColor(color);
    }

    /**
     * setCheckBoxTextColor
     *
     * @param color color
     */
    public void setCheckBoxTextColor(int color) {
        checkBoxTextView.setTextColor(color);
    }

    /**
     * setButtonLineVisibility
     *
     * @param visibility visibility
     */
    public void setButtonLineVisibility(int visibility) {
        if (buttonDivider != null) {
            buttonDivider.setVisibility(visibility);
        }
    }

    /**
     * setCloseBtnVisibility
     *
     * @param visibility x_visibility
     */
    public void setCloseButtonVisibility(int visibility) {
        if (iconView != null) {
            iconView.setVisibility(visibility);
        }
    }

    /**
     * setAgreementCallback
     *
     * @param callback callback
     * @return Builder
     */
    public Builder setAgreementCallback(DialogOptions callback) {
        return this;
    }

    public final void onPositiveDismiss() {
    }

    /**
     * isAutoShow
     *
     * @return boolean
     */
    public boolean isAutoShow() {
        return autoShow;
    }

    /**
     * Example for type 3 with a window height of 2000 px: the dialog sits at the bottom, 1400 px
     * tall, and spans the full width, or the window width minus 16dp when the screen type is 2.
     * Types 11 and 12 are centered at contentWidth. Every other type fills the height, and its
     * width is 398dp for type 25 or 328dp when isFeatureAvailable holds, otherwise the window
     * width, minus 16dp on screen type 2.
     */
    public final void applyWindowLayout(int contentWidth, int type) {
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

        if (type == 3) {
            if (2 == CommonApplication.getScreenType()) {
                lp.width = BaseUtils.getWindowWidth(context) - BaseUtils.dipToPx(context, 16.0f);
            } else {
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            }

            int height = (int) (BaseUtils.getWindowHeight(context) * 0.7f);

            AppLog.info("Builder", "\u9ad8\u5ea6 = " + height);

            lp.height = height;
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        } else if (type == 11 || type == 12) {
            lp.width = contentWidth;
            lp.gravity = Gravity.CENTER;
        } else {
            if (BaseUtils.isFeatureAvailable(dialog.getContext()) && type == 25) {
                lp.width = BaseUtils.dipToPx(dialog.getContext(), 398.0f);
            } else {
                if (BaseUtils.isFeatureAvailable(dialog.getContext())) {
                    lp.width = BaseUtils.dipToPx(dialog.getContext(), 328.0f);
                } else if (2 == CommonApplication.getScreenType()) {
                    lp.width = BaseUtils.getWindowWidth(context) - BaseUtils.dipToPx(context, 16.0f);
                } else {
                    lp.width = BaseUtils.getWindowWidth(context);
                }
            }
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        }

        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Create the dialog and show it if auto show is enabled.
     *
     * @return the created dialog
     */
    public Dialog create() {
        // Texts left null leave the matching views as they are or hide them, so a field that is
        // never set hides its control instead of showing an empty one.
        if (titleText != null && titleView != null) {
            titleView.setText(titleText);
        }

        bindButtons();

        // The neutral and extra texts drive topButton and bottomButton; a click listener is
        // attached only when a listener was also set, so the text alone makes the button visible
        // but it does nothing.
        if (neutralButtonText != null) {
            topButton.setText(neutralButtonText);
            if (neutralButtonListener != null) {
                topButton.setOnClickListener(this);
            }
        } else if (topButton != null) {
            topButton.setVisibility(View.GONE);
        } else {
            AppLog.warn("", "");
        }

        if (extraButtonText != null) {
            bottomButton.setText(extraButtonText);
            if (extraButtonListener != null) {
                bottomButton.setOnClickListener(this);
                bottomButton.setClickable(true);
            }
        } else if (bottomButton != null) {
            bottomButton.setVisibility(View.GONE);
        } else {
            AppLog.warn("", "");
        }

        // The order matters: bindTitleAndImage creates the Dialog, showDialog needs it together
        // with dialogWidth, and bindEditor runs after the dialog may already be showing.
        bindMessageAndList();
        bindTitleAndImage();
        showDialog();
        bindEditor();
        return dialog;
    }

    /**
     * The positive button is hidden when it has no text, and the whole button row is hidden when
     * neither the positive nor the negative text is set.
     */
    public final void bindButtons() {
        if (positiveButton != null) {
            if (positiveButtonText != null) {
                positiveButton.setText(positiveButtonText);
                if (positiveButtonListener != null) {
                    positiveButton.setOnClickListener(this);
                }
            } else {
                positiveButton.setVisibility(View.GONE);
            }
        }

        if (negativeButtonText != null) {
            negativeButton.setText(negativeButtonText);
            if (negativeButtonListener != null) {
                negativeButton.setOnClickListener(this);
            }
        } else if (negativeButton != null) {
            negativeButton.setVisibility(View.GONE);
        } else {
            AppLog.warn("", "");
        }

        if (negativeButtonText == null && positiveButtonText == null && buttonLayout != null) {
            buttonLayout.setVisibility(View.GONE);
        }
    }

    /**
     * With no messageView, the message goes to the WebView as HTML. When the message is empty,
     * dialog type 18 hides the WebView.
     */
    public final void bindMessageAndList() {
        if (!TextUtils.isEmpty(messageText)) {
            if (messageView == null) {
                webView.loadDataWithBaseURL(null,
                    messageText.toString(),
                    "text/html",
                    "UTF-8",
                    null);
            } else {
                // 设置内容最多显示的行数
                if (messageMaxLines > 0) {
                    messageView.setMaxLines(messageMaxLines);
                    messageView.setEllipsize(TextUtils.TruncateAt.END);
                }
                messageView.setText(messageText);
            }
        } else if (dialogType == 18) {
            webView.setVisibility(View.GONE);
        } else {
            AppLog.warn("", "");
        }

        if (contentClickListener != null) {
            // Both the outer and inner content views share one listener, so a tap on either area
            // reaches it.
            if (outerView != null) {
                outerView.setOnClickListener(contentClickListener);
            }
            if (innerView != null) {
                innerView.setOnClickListener(contentClickListener);
            }
        }

        if (items != null) {
            // The adapter layout follows the ListView's choice mode, which is set elsewhere. Only
            // single-choice lists use the check-item layout and get the checkedItem pre-check.
            if (ListView.CHOICE_MODE_SINGLE == listView.getChoiceMode()) {
                listView.setAdapter(new ArrayAdapter<CharSequence>(context,
                    R.layout.dialog_list_check_items,
                    android.R.id.text1,
                    items));
                // 设置选中值
                if (checkedItem != -1) {
                    listView.setItemChecked(checkedItem, true);
                }
            } else {
                listView.setAdapter(
                    new ArrayAdapter<CharSequence>(context, R.layout.dialog_list_items, android.R.id.text1, items));
            }
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @HAInstrumented
                public void onItemClick(AdapterView<?> adapterView, View view, int which, long id) {
                    // The listener gets a null DialogInterface and the item position, and the
                    // dialog is dismissed after every item click.
                    itemClickListener.onClick(null, which);
                    dialog.dismiss();
                    ViewClickInstrumentation.clickOnListView(adapterView, view, which);
                }
            });
        }
    }

    /**
     * Besides binding the check box and the images, this is where the Dialog itself is created, so
     * it must run before showDialog.
     */
    public final void bindTitleAndImage() {
        if (checkBoxTextView != null) {
            if (checkBoxText != null) {
                checkBoxTextView.setText(checkBoxText);
            }
            // Tapping the panel reaches onClick, which toggles tipsCheckBox, so the whole row acts
            // as the check box.
            customPanel.setOnClickListener(this);
        }

        if (startImageView != null && couponBitmap != null) {
            startImageView.setImageBitmap(couponBitmap);
        }

        if (endImageView != null) {
            // An empty imageUrl hides the end image; otherwise the image is loaded into it
            // asynchronously by ImageLoadUtils.
            if (TextUtils.isEmpty(imageUrl)) {
                endImageView.setVisibility(View.GONE);
            } else {
                ImageLoadUtils.loadImage(context, imageUrl, endImageView);
            }
        }

        createDialog();

        // 全屏弹窗隐藏状态栏，系统栏状态变化时重新设置全屏
        if (dialogType == 3) {
            View decorView = dialog.getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    Builder.keepSystemBarsHidden(dialog);
                }
            });
        }
    }

    /**
     * 全屏显示时保持状态栏隐藏
     *
     * @param dialog 弹窗
     */
    public static void keepSystemBarsHidden(Dialog dialog) {
        hideSystemBars(dialog);
    }

    /**
     * Sets the layout-fullscreen, fullscreen, layout-stable and immersive flags together on the
     * window's decor view; the window must already exist.
     */
    public static void hideSystemBars(Dialog dialog) {
        dialog.getWindow().getDecorView()
            .setSystemUiVisibility(
                    // 布局位于状态栏下方
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            // 全屏
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            // 保持布局稳定
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            // 沉浸模式
                            | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    /**
     * showDialog
     */
    public void showDialog() {
        // Touching outside never cancels the dialog, and dismissing it always destroys the
        // WebView, so one Builder's dialog cannot be shown again with a working WebView.
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                WebViewUtils.destroyWebView(webView);
            }
        });

        // dialogWidth was computed by createDialog; the window attributes are applied before show
        // so the first frame already has the final size.
        applyWindowLayout(dialogWidth, dialogType);
        AppLog.info(TAG, "show() = " + System.currentTimeMillis());
        if (isAutoShow()) {
            dialog.show();
        }
    }

    /**
     * Does nothing when the layout has no input field. When prefilled text exists, the title
     * switches to titleChangeText and the cursor moves to the end of the text.
     */
    public final void bindEditor() {
        if (inputField == null) {
            return;
        }
        inputField.setText(editorText);
        if (!TextUtils.isEmpty(editorText)) {
            titleView.setText(titleChangeText);
            inputField.setSelection(editorText.length());
        }
        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要重写此方法
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 不需要重写此方法
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any text switches to titleChangeText and enables the positive button with style
                // 19; empty text switches back to titleText and disables it with style 191.
                if (editable.length() >= 1) {
                    updateEditorFromBuilder(Builder.this, titleChangeText, 19, true);
                } else {
                    updateEditorFromBuilder(Builder.this, titleText, 191, false);
                }
            }
        });
    }

    public static void updateEditorFromBuilder(Builder dialog, CharSequence text, int type, boolean enabled) {
        // When the given title text is empty, the title, button style and enabled state all stay
        // as they were.
        if (!TextUtils.isEmpty(text)) {
            dialog.titleView.setText(text);
            dialog.positiveButton.initLevelStyle(type);
            dialog.positiveButton.setEnabled(enabled);
        }
    }

    /**
     * Binds the footer, link, close and exit views and then builds the Dialog with a style chosen
     * by type. Example for types 11 and 12: on a 1080 px screen with a font360 dimension of 1000
     * px, dialogWidth becomes 1000; on a screen of 900 px it becomes 900.
     */
    public final void createDialog() {
        if (footerText != null) {
            hintView.setText(footerText);
        }
        if (linkText != null) {
            confirmButton.setText(linkText);
            if (linkListener != null) {
                confirmButton.setOnClickListener(this);
            }
        }

        if (closeListener != null) {
            iconView.setOnClickListener(this);
        }

        if (exitListener != null) {
            cancelButton.setOnClickListener(this);
        }

        if (dialogType == 11 || dialogType == 12) {
            dialog = new Dialog(context, R.style.newNormalDialog);
            // 弹窗宽度的最大限制值
            int limitSize = (int) context.getResources().getDimension(R.dimen.font360);
            // 屏幕宽度不超过最大限制时使用屏幕宽度
            if (DisplayUtils.getScreenWidth(context) <= limitSize) {
                dialogWidth = DisplayUtils.getScreenWidth(context);
            } else {
                dialogWidth = limitSize;
            }
        } else if (isCustomType(dialogType)) {
            dialog = new Dialog(context, R.style.AgreementDialog);
        } else if (dialogType == 3) {
            dialog = new Dialog(context, R.style.AgreementWhiteDialog);
        } else {
            dialog = new Dialog(context, R.style.AgreementDialog);
            dialogWidth = (int) context.getResources().getDimension(R.dimen.font300);
        }
    }

    /**
     * True for types 1, 13, 14, 15, 16, 19 and 30.
     */
    public final boolean isCustomType(int type) {
        return type == 1 || type == 19 || type == 30 || (type >= 13
            && type <= 16);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Positive and negative buttons and the panel are matched by view id; the other buttons
        // are matched by identity and need their listener set.
        if (view.getId() == R.id.button_positive) {
            if (positiveButtonListener != null) {
                positiveButtonListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
            // Runs after every positive click, even when no positive listener is set.
            onPositiveDismiss();
        } else if (view.getId() == R.id.button_negative) {
            negativeButtonListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        } else if (view.getId() == R.id.customPanel) {
            tipsCheckBox.setChecked(!tipsCheckBox.isChecked());
        } else if (view == topButton && neutralButtonListener != null) {
            neutralButtonListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
        } else if (view == bottomButton && extraButtonListener != null) {
            // The extra button reports BUTTON_NEUTRAL, the same as the top neutral button, so a
            // shared listener cannot tell the two apart by the button code.
            extraButtonListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
        } else if (view == confirmButton && linkListener != null) {
            linkListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        } else if (view == iconView && closeListener != null) {
            closeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        } else if (view == cancelButton && exitListener != null) {
            exitListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        } else {
            AppLog.warn("", "");
        }
        // Every click, handled or not, is then reported to the click instrumentation.
        ViewClickInstrumentation.clickOnView(view);
    }
}
