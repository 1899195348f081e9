/*
 * Provides a dialog whose show and dismiss log window errors and do not throw them, plus a Builder
 * that assembles the dialog. Callers set fields through the fluent setters, then build or create
 * calls createDialog. createDialog makes the dialog first and then fills a base layout in a fixed
 * order: title, then content chosen by contentStyle, then the button row. The dialog and the
 * button views are kept in Builder fields so that click listeners and setPositiveButtonState can
 * reach them after building. Colour, background and picture-height fields holding -1 leave the
 * layout defaults in place.
 */
package com.huawei.smarthome.homecommon.ui.view;

import cafebabe.ImageLoader;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import cafebabe.AppGlobals;
import cafebabe.DarkModeUtil2;
import cafebabe.DensityUtils2;
import cafebabe.ImageLoader2;
import cafebabe.LocaleUtils;
import cafebabe.Logger4;
import cafebabe.ViewLayoutHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.homecommon.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import cafebabe.DeviceImageHelper;

public class HarmonyStyleDialog extends Dialog {

    public static final String TAG = HarmonyStyleDialog.class.getSimpleName();

    public HarmonyStyleDialog(@NonNull Context context) {
        super(context);
    }

    public HarmonyStyleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Selects the content layout in setupContent and the title padding in setupTitle; MESSAGE and
     * PICTURE_TITLE have no case of their own and get the default branches.
     */
    public enum ContentStyle {
        CUSTOM_MESSAGE_VIEW,
        MESSAGE,
        PICTURE_TITLE,
        PICTURE_TITLE_MESSAGE,
        PICTURE_MESSAGE,
        LOADING_MESSAGE,
        RADIO_GROUP,
        ONLY_LOADING_MESSAGE_ANIMATION,
    }

    @Override
    public void dismiss() {
        // IllegalArgumentException and BadTokenException from the framework are logged and not
        // rethrown, so a failed dismiss does not crash the caller.
        try {
            super.dismiss();
        } catch (IllegalArgumentException exception) {
            Logger4.errorWithFile(true, HarmonyStyleDialog.TAG, "IllegalArgumentException");
        } catch (WindowManager.BadTokenException exception) {
            Logger4.errorWithFile(true, HarmonyStyleDialog.TAG, "BadTokenException");
        }
    }

    @Override
    public void show() {
        // Handled as in dismiss, and any other RuntimeException is logged as well, so a failed
        // show leaves the dialog unshown without throwing.
        try {
            super.show();
        } catch (IllegalArgumentException exception) {
            Logger4.errorWithFile(true, HarmonyStyleDialog.TAG, "IllegalArgumentException");
        } catch (WindowManager.BadTokenException exception) {
            Logger4.errorWithFile(true, HarmonyStyleDialog.TAG, "BadTokenException");
        } catch (RuntimeException exception) {
            Logger4.errorWithFile(true, HarmonyStyleDialog.TAG, "RuntimeException");
        }
    }

    public static class Builder {
        public Context context;

        public String title;

        public String contentTitle;

        public String message;

        /**
         * Colour resource id for the message text; -1 keeps the layout's colour. The text colour
         * fields below follow the same rule, and the background fields hold drawable resource ids.
         */
        public int messageColor = -1;

        public boolean cancelable = true;

        /**
         * When false, bindButtons turns off auto-sizing on both buttons and fixes HwTextView
         * buttons at 16 sp.
         */
        public boolean autoSize = true;

        /**
         * bindMessage applies any value other than -1, this default included.
         */
        public int messageGravity = Gravity.NO_GRAVITY;

        public int pictureResId;

        /**
         * Height in dp, converted in loadPicture; -1 keeps the layout height.
         */
        public int pictureHeight = -1;

        public Bitmap pictureBitmap;

        public String pictureUrl;

        public String positiveText;

        /**
         * Assigned by addButtonArea during build and null before that; while it is null,
         * setPositiveButtonState does nothing.
         */
        public TextView positiveButton;

        public int positiveTextColor = -1;

        public int negativeTextColor = -1;

        public int positiveBackground = -1;

        public int rootBackground = -1;

        public String negativeText;

        public TextView negativeButton;

        public DialogInterface.OnClickListener positiveListener;

        public DialogInterface.OnClickListener negativeListener;

        /**
         * Created by createDialog and passed to every click listener; it stays null until the
         * dialog is built.
         */
        public HarmonyStyleDialog dialog;

        /**
         * Holds the caller's view for CUSTOM_MESSAGE_VIEW; for every other style, setupContent
         * replaces it with the inflated content layout.
         */
        public View contentView;

        /**
         * When true it overrides cancelable: back cancels the dialog, but a touch outside does
         * not.
         */
        public boolean persistent;

        /**
         * Paired by index with radioTexts; populateRadioGroup adds no rows unless both lists have
         * the same size.
         */
        public ArrayList<DialogInterface.OnClickListener> radioListeners = new ArrayList<>();

        public ArrayList<String> radioTexts = new ArrayList<>();

        public ContentStyle contentStyle = ContentStyle.CUSTOM_MESSAGE_VIEW;

        /**
         * The dialog's day/night mode in AppCompatDelegate's values: MODE_NIGHT_NO (1) keeps it
         * light, MODE_NIGHT_YES (2) dark; any other value follows the system.
         */
        public int displayMode = -1;

        /**
         * Layout of the button row as the caller asks for it; 1 is the style the diagnose dialogs
         * use.
         */
        public int buttonStyle;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder setPictureResId(int pictureResId) {
            this.pictureResId = pictureResId;
            return this;
        }

        public Builder setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
            return this;
        }

        /**
         * Picks one source in this order: resource id, then URL, then bitmap. With none of them
         * the image view is hidden, but pictureHeight is still applied when set.
         */
        public final void loadPicture(ImageView dialogBigPicture) {
            if (pictureResId != 0) {
                DeviceImageHelper.setImageById(dialogBigPicture, pictureResId);
            } else if (!TextUtils.isEmpty(pictureUrl)) {
                ImageLoader.setImageByUrlDefault(dialogBigPicture, pictureUrl);
            } else if (pictureBitmap != null) {
                dialogBigPicture.setImageBitmap(pictureBitmap);
            } else {
                dialogBigPicture.setVisibility(View.GONE);
            }
            if (pictureHeight != -1) {
                ViewGroup.LayoutParams layoutParams = dialogBigPicture.getLayoutParams();
                layoutParams.height = DensityUtils2.dpToPx(pictureHeight);
                dialogBigPicture.setLayoutParams(layoutParams);
            }
        }

        public Builder setMessage(int messageId) {
            // The string is resolved now, not when the dialog is built.
            this.message = AppGlobals.getString3(messageId);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageGravity(int gravity) {
            this.messageGravity = gravity;
            return this;
        }

        public static HarmonyStyleDialog getDialog(Builder builder) {
            return builder.dialog;
        }

        public static DialogInterface.OnClickListener getPositiveListener(Builder builder) {
            return builder.positiveListener;
        }

        /**
         * Only a plain String resource is taken; styled text or a null context leaves any earlier
         * negativeText in place. The text is upper-cased in the default locale, so "cancel"
         * becomes "CANCEL".
         */
        public Builder setNegativeButton(int negativeTextId, DialogInterface.OnClickListener negativeListener) {
            if (context != null) {
                CharSequence negativeTextCharSequence = context.getText(negativeTextId);
                if (negativeTextCharSequence instanceof String) {
                    this.negativeText = (String) negativeTextCharSequence;
                }
            }
            if (!TextUtils.isEmpty(negativeText)) {
                Locale defaultLocale = LocaleUtils.getDefaultLocale();
                if (defaultLocale != null) {
                    negativeText = negativeText.toUpperCase(defaultLocale);
                }
            }
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setNegativeTextColor(int color) {
            this.negativeTextColor = color;
            return this;
        }

        /**
         * Same rules as setNegativeButton: only a plain String resource is taken, and it is
         * upper-cased in the default locale.
         */
        public Builder setPositiveButton(int positiveTextId, DialogInterface.OnClickListener positiveListener) {
            if (context != null) {
                CharSequence positiveTextCharSequence = context.getText(positiveTextId);
                if (positiveTextCharSequence instanceof String) {
                    this.positiveText = (String) positiveTextCharSequence;
                }
            }
            if (!TextUtils.isEmpty(positiveText)) {
                Locale defaultLocale = LocaleUtils.getDefaultLocale();
                if (defaultLocale != null) {
                    positiveText = positiveText.toUpperCase(defaultLocale);
                }
            }
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setPositiveBackground(int positiveBackground) {
            this.positiveBackground = positiveBackground;
            return this;
        }

        public Builder setPositiveTextColor(int color) {
            this.positiveTextColor = color;
            return this;
        }

        /**
         * Adds one row for each text whose listener is non-null; a null listener skips that row
         * entirely. Both the row and its radio button pass the row's index and the built dialog to
         * the listener. The content area's padding is cleared so the rows reach its edges.
         */
        public final void populateRadioGroup(LinearLayout radioGroup, FrameLayout dialog) {
            // Mismatched lists, such as three texts and two listeners, or an empty list add no
            // rows and keep the padding.
            if (radioListeners.size() != radioTexts.size() || radioTexts.isEmpty()) {
                return;
            }
            for (int i = 0; i < radioTexts.size(); i++) {
                // Copied into a final local so each click lambda reports its own row, such as 0
                // for the first.
                final int index = i;
                final DialogInterface.OnClickListener listener = radioListeners.get(i);
                if (listener == null) {
                    continue;
                }
                View radioContainer =
                        LayoutInflater.from(context).inflate(R.layout.radio_button_item, null);
                View radioItem = radioContainer.findViewById(R.id.radio_item_view);
                RadioButton radio = radioContainer.findViewById(R.id.radio_button);
                View radioBottomLine = radioContainer.findViewById(R.id.divider_line);
                if (i == radioTexts.size() - 1) {
                    // Only the row at the last index loses its divider.
                    radioBottomLine.setVisibility(View.GONE);
                }
                radioItem.setOnClickListener(v -> {
                    // getDialog is read at click time, so it returns the dialog that createDialog
                    // built.
                    listener.onClick(getDialog(Builder.this), index);
                    ViewClickInstrumentation.clickOnView(v);
                });
                radio.setOnClickListener(v -> {
                    listener.onClick(getDialog(Builder.this), index);
                    ViewClickInstrumentation.clickOnView(v);
                });
                TextView textView = radioContainer.findViewById(R.id.button_text);
                textView.setText(radioTexts.get(i));
                radioGroup.addView(radioContainer);
            }
            dialog.setPadding(0, 0, 0, 0);
        }

        public Builder setTitle(int textId) {
            this.title = context.getString(textId);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public HarmonyStyleDialog build() {
            return createDialog();
        }

        public final HarmonyStyleDialog createDialog() {
            // Assigned before the content is built, so the field is already set when the listeners
            // wired below are called.
            dialog = new HarmonyStyleDialog(context, R.style.Custom_Dialog_Style);

            View view = createContentView();
            if (view == null) {
                return dialog;
            }
            view.setBackgroundResource(R.drawable.background_dialog);
            View dialogBackground = view.findViewById(R.id.dialog_root);
            // Holds a drawable resource id; -1 keeps the base background.
            if (dialogBackground != null && rootBackground != -1) {
                dialogBackground.setBackgroundResource(rootBackground);
            }
            Window window = dialog.getWindow();
            if (window == null) {
                return dialog;
            }

            // A dark dialog dims the screen behind it more, 0.4 instead of 0.2.
            boolean isDark = displayMode == AppCompatDelegate.MODE_NIGHT_YES
                || (displayMode != AppCompatDelegate.MODE_NIGHT_NO && DarkModeUtil2.isDarkMode());
            if (isDark) {
                window.setDimAmount(0.4f);
            } else {
                window.setDimAmount(0.2f);
            }
            // Window features must be requested before any content is added, so this call has to
            // come before addContentView and setContentView.
            window.requestFeature(Window.FEATURE_NO_TITLE);

            dialog.addContentView(view, new WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            if (persistent) {
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(false);
            }
            DensityUtils2.setWindowWidthMagic(window, context, true);
            window.setWindowAnimations(R.style.DialogScaleAnimation);
            ViewLayoutHelper.getInstance().safeRegisterDialog(dialog);
            return dialog;
        }

        /**
         * Fills the title area, the content area and the button area of the base layout in turn.
         */
        public final View createContentView() {
            View inflaterDialog = inflateBaseView();
            setupTitle(inflaterDialog);
            setupContent(inflaterDialog);
            addButtonArea(inflaterDialog);
            return inflaterDialog;
        }

        public final View inflateBaseView() {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Uses the context's own inflater service when it returns one, and otherwise keeps the
            // inflater from LayoutInflater.from.
            if (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) instanceof LayoutInflater) {
                inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            @SuppressLint("InflateParams")
            View inflaterDialog = inflater.inflate(context.getResources()
                    .getLayout(R.layout.harmony_style_base_dialog), null);
            return inflaterDialog;
        }

        public final void addButtonArea(View inflaterDialog) {
            FrameLayout buttonArea = inflaterDialog.findViewById(R.id.dialog_button_area);
            // With neither text set, the whole button row is hidden and positiveButton stays null.
            if (TextUtils.isEmpty(positiveText) && TextUtils.isEmpty(negativeText)) {
                buttonArea.setVisibility(View.GONE);
                return;
            }
            // Estimated width: the dialog is taken as the screen width in dp less 40, and each
            // character is counted as 16 sp wide.
            int dialogWidthDp = DensityUtils2.getScreenWidthDp(context) - 40;
            int maxTextLength = 0;
            // With only one button the length stays 0, so the horizontal layout is chosen.
            if (!TextUtils.isEmpty(positiveText) && !TextUtils.isEmpty(negativeText)) {
                maxTextLength = Math.max(positiveText.length(), negativeText.length());
            }
            int buttonTextSize = maxTextLength * 16;
            buttonTextSize = DensityUtils2.spToPx(context, buttonTextSize);

            // judge if two button should be layout vertical or horizontal
            if (buttonTextSize >= DensityUtils2.dpToPxFor(context, dialogWidthDp) / 2) {
                // From here the local variable points to the button layout, not to the base view.
                inflaterDialog = LayoutInflater.from(context).inflate(R.layout.two_button_vertical_layout, null);
            } else {
                inflaterDialog = LayoutInflater.from(context).inflate(R.layout.two_button_horizontal_layout, null);
            }
            // Kept in Builder fields so that setPositiveButtonState can reach them after build.
            positiveButton = inflaterDialog.findViewById(R.id.positive_btn);
            positiveButton.setText(positiveText);
            negativeButton = inflaterDialog.findViewById(R.id.negative_btn);
            negativeButton.setText(negativeText);
            View divider = inflaterDialog.findViewById(R.id.divider);
            bindButtons(divider, positiveButton, negativeButton);

            buttonArea.addView(inflaterDialog);
        }

        /**
         * The inflated content is added only when it is non-null, so CUSTOM_MESSAGE_VIEW with no
         * custom view leaves the area empty.
         */
        public final void setupContent(View inflaterDialog) {
            FrameLayout contentArea = inflaterDialog.findViewById(R.id.dialog_content_area);
            switch (contentStyle) {
                case PICTURE_TITLE_MESSAGE:
                    contentView = LayoutInflater.from(context)
                            .inflate(R.layout.picture_title_message_dialog_content, null);
                    loadPicture(contentView.findViewById(R.id.dialog_big_picture));
                    HwTextView dialogTitle = contentView.findViewById(R.id.dialog_content_title);
                    dialogTitle.setText(contentTitle);
                    bindMessage(contentView.findViewById(R.id.dialog_content_message));
                    break;
                case PICTURE_MESSAGE:
                    contentView = LayoutInflater.from(context).inflate(R.layout.picture_message_dialog_content, null);
                    loadPicture(contentView.findViewById(R.id.dialog_big_picture));
                    bindMessage(contentView.findViewById(R.id.dialog_content_message));
                    break;
                case LOADING_MESSAGE:
                    contentView = LayoutInflater.from(context).inflate(R.layout.message_loading_dialog_content, null);
                    bindMessage(contentView.findViewById(R.id.dialog_message));
                    break;
                case RADIO_GROUP:
                    contentView = LayoutInflater.from(context).inflate(R.layout.radio_group_dialog_content, null);
                    LinearLayout radioGroup = contentView.findViewById(R.id.radio_button_component);
                    // Receives the outer content area so that its padding can be cleared.
                    populateRadioGroup(radioGroup, contentArea);
                    break;
                // Uses the view given through setCustomView as it is.
                case CUSTOM_MESSAGE_VIEW:
                    break;
                case ONLY_LOADING_MESSAGE_ANIMATION:
                    contentView = LayoutInflater.from(context).inflate(R.layout.loading_dialog_content, null);
                    bindMessage(contentView.findViewById(R.id.dialog_message));
                    break;
                default:
                    contentView = LayoutInflater.from(context).inflate(R.layout.message_dialog_content, null);
                    bindMessage(contentView.findViewById(R.id.dialog_message));
                    break;
            }
            if (contentView != null) {
                contentArea.addView(contentView);
            }
        }

        /**
         * A non-empty title keeps the layout's spacing. Without one, the title text is hidden and
         * the area gets 24 dp of top padding; custom views get none instead, radio groups get 4
         * dp, and loading-only dialogs have the whole area hidden.
         */
        public final void setupTitle(View inflaterDialog) {
            HwTextView dialogTitle = inflaterDialog.findViewById(R.id.dialog_title);
            dialogTitle.setText(title);
            if (!TextUtils.isEmpty(title)) {
                return;
            }
            dialogTitle.setVisibility(View.GONE);
            View titleArea = inflaterDialog.findViewById(R.id.dialog_title_area);
            int top = DensityUtils2.dpToPxFor(context, 24);
            titleArea.setPadding(0, top, 0, 0);
            switch (contentStyle) {
                case CUSTOM_MESSAGE_VIEW:
                    titleArea.setPadding(0, 0, 0, 0);
                    break;
                case RADIO_GROUP:
                    titleArea.setPadding(0, DensityUtils2.dpToPxFor(context, 4), 0, 0);
                    break;
                case ONLY_LOADING_MESSAGE_ANIMATION:
                    titleArea.setVisibility(View.GONE);
                    break;
                default:
                    // 默认布局高度
                    break;
            }
        }

        /**
         * Each button is shown only when its text is set, and hiding either button also hides the
         * divider.
         */
        public final void bindButtons(View divider, TextView positiveButton, TextView negativeButton) {
            if (!TextUtils.isEmpty(positiveText)) {
                if (positiveTextColor != -1) {
                    positiveButton.setTextColor(ContextCompat.getColor(context, positiveTextColor));
                }
                if (positiveBackground != -1) {
                    positiveButton.setBackgroundResource(positiveBackground);
                }
                positiveButton.setVisibility(View.VISIBLE);
                positiveButton.setText(positiveText);
                bindPositiveClick(positiveButton);
            } else {
                positiveButton.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(negativeText)) {
                negativeButton.setVisibility(View.VISIBLE);
                negativeButton.setText(negativeText);
                if (negativeTextColor != -1) {
                    negativeButton.setTextColor(ContextCompat.getColor(context, negativeTextColor));
                }
                bindNegativeClick(negativeButton);
            } else {
                negativeButton.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                // A lone positive button loses its LinearLayout margins.
                if (positiveButton.getVisibility() == View.VISIBLE) {
                    ViewGroup.LayoutParams layoutParamsTemp = positiveButton.getLayoutParams();
                    if (layoutParamsTemp instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParamsTemp;
                        params.setMargins(0, 0, 0, 0);
                        positiveButton.setLayoutParams(params);
                    }
                }
            }
            if (!autoSize) {
                // Both buttons are handled even when one of them is hidden.
                List<TextView> listButton = Arrays.asList(positiveButton, negativeButton);
                for (TextView button : listButton) {
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(button, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                    if (button instanceof HwTextView) {
                        ((HwTextView) button).setAutoTextInfo(TypedValue.COMPLEX_UNIT_SP, 16, 16);
                    }
                }
            }
        }

        /**
         * The view is hidden when the message is null or empty; otherwise gravity and colour apply
         * when not -1, and messageColor is read as a colour resource id.
         */
        public final void bindMessage(TextView messageTextView) {
            if (TextUtils.isEmpty(message)) {
                messageTextView.setVisibility(View.GONE);
            } else {
                messageTextView.setText(message);
                if (messageGravity != -1) {
                    messageTextView.setGravity(messageGravity);
                }
                if (messageColor != -1) {
                    messageTextView.setTextColor(ContextCompat.getColor(context, messageColor));
                }
            }
        }

        public final void bindNegativeClick(TextView negativeButton) {
            if (negativeButton == null) {
                return;
            }
            // With no negative listener, the button only dismisses the dialog through
            // onPositiveClick.
            if (negativeListener == null) {
                negativeButton.setOnClickListener(v -> onPositiveClick(v));
            } else {
                negativeButton.setOnClickListener(v -> onNegativeClick(v));
            }
        }

        @HAInstrumented
        public final void onNegativeClick(View v) {
            negativeListener.onClick(dialog, Dialog.BUTTON_NEGATIVE);
            ViewClickInstrumentation.clickOnView(v);
        }

        @HAInstrumented
        public final void onPositiveClick(View v) {
            // Only dismisses the dialog; no listener is called.
            if (dialog != null) {
                dialog.dismiss();
            }
            ViewClickInstrumentation.clickOnView(v);
        }

        public final void bindPositiveClick(TextView positiveButton) {
            // With no positive listener, no click handler is set, so the button does nothing when
            // tapped.
            if (positiveListener != null && positiveButton != null) {
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(View v) {
                        // The listener is read from the field at tap time.
                        Builder.getPositiveListener(Builder.this).onClick(getDialog(Builder.this),
                                Dialog.BUTTON_POSITIVE);
                        ViewClickInstrumentation.clickOnView(v);
                    }
                });
            }
        }

        public void setPositiveButtonState(float alpha, boolean clickable) {
            // Has an effect only after build with button text set, because positiveButton is
            // assigned in addButtonArea.
            if (positiveButton == null) {
                return;
            }
            positiveButton.setAlpha(alpha);
            positiveButton.setClickable(clickable);
        }

        /**
         * setCancelable
         *
         * @param cancelable cancelable
         * @return this
         */
        public Builder setDisplayMode(int displayMode) {
            // Read once in createDialog, so setting it later does not change a dialog that is
            // already built.
            this.displayMode = displayMode;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * setPersistent
         *
         * @param persistent persistent
         * @return this
         */
        public Builder setPersistent(boolean persistent) {
            this.persistent = persistent;
            return this;
        }

        /**
         * 设置内容文字颜色
         *
         * @param messageColor color resource of the message text
         * @return this
         */
        public Builder setMessageColor(@ColorRes int messageColor) {
            // Holds a resource id, which bindMessage resolves through ContextCompat.
            this.messageColor = messageColor;
            return this;
        }

        /**
         * setAutoSize
         *
         * @param isAutoSize is auto autoSize
         * @return this
         */
        public Builder setAutoSize(boolean isAutoSize) {
            this.autoSize = isAutoSize;
            return this;
        }

        public Builder setContentStyle(ContentStyle contentStyle) {
            this.contentStyle = contentStyle;
            return this;
        }

        public Builder setContentTitle(int id) {
            // Shown only with PICTURE_TITLE_MESSAGE.
            this.contentTitle = context.getString(id);
            return this;
        }

        public Builder setCustomView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder setView(View view) {
            // The view shows only when contentStyle is CUSTOM_MESSAGE_VIEW.
            return setCustomView(view);
        }

        public Builder setPositiveButtonColor(int color) {
            return setPositiveTextColor(color);
        }

        public Builder setNegativeButtonColor(int color) {
            return setNegativeTextColor(color);
        }

        public HarmonyStyleDialog create() {
            // Each call builds a new dialog and replaces the dialog and button fields.
            return build();
        }

        public Builder setButtonStyle(int buttonStyle) {
            this.buttonStyle = buttonStyle;
            return this;
        }

        public Builder setRootBackground(int background) {
            this.rootBackground = background;
            return this;
        }

        public Builder setPictureHeight(int pictureHeight) {
            // Value in dp, which loadPicture converts; -1 leaves the layout height.
            this.pictureHeight = pictureHeight;
            return this;
        }
    }
}
