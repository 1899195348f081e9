/*
 * Builds, shows and dismisses the app's configurable dialogs. A Builder collects texts, colours,
 * listeners and a Style. buildDialog then creates a CustomDialog, inflates the layout that the
 * style picks, binds the views and sets up the window. Most buttons turn a click into a Message
 * sent to a main-looper DialogHandler, which calls the caller's OnClickListener and, when
 * dismissOnClick holds, dismisses the dialog. The dialog logs and swallows window exceptions in
 * show and dismiss, and can close itself after a timeout, reporting -2 to its callback first.
 * Setters must run before create(), because binding reads the Builder fields only once.
 */
package com.huawei.smarthome.homecommon.ui.view;

import android.util.TypedValue;
import cafebabe.ImageLoader;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.BlurUtils;
import cafebabe.DarkModeUtil2;
import cafebabe.DensityUtils2;
import cafebabe.ImageLoader2;
import cafebabe.LocaleUtils;
import cafebabe.Logger4;
import cafebabe.PromptClickSpan;
import cafebabe.ResultCallback2;
import cafebabe.ViewLayoutHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.adapter.DialogListViewAdapter;
import com.huawei.smarthome.homecommon.ui.adapter.IotHostListAdapter;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * show and dismiss both catch the same three window exceptions, log a fixed text and swallow them,
 * so a caller cannot tell from the call alone whether the window actually appeared or went away.
 */
public class CustomDialog extends Dialog {
    public static final String TAG = CustomDialog.class.getSimpleName();
    /**
     * startTimeout creates this timer and dismiss cancels it; dismiss leaves the cancelled
     * instance in the field, so a non-null timer does not mean a timeout is still pending.
     */
    public Timer timer;
    /**
     * Delay in milliseconds before the dialog closes itself; show arms the countdown only for
     * values above 0, so both the default -1 and 0 mean no timeout.
     */
    public int timeout = -1;
    /**
     * These three values ride along with the dialog through getters and setters; the dialog's own
     * show, dismiss and timeout logic never reads them.
     */
    public String tag;
    /**
     * Called with -2 when the timeout fires; buildDialog copies it from Builder.callback, and when
     * it is null the timeout only dismisses.
     */
    public ResultCallback2<Integer> dialogCallback;
    public String deviceTypeId;
    public String deviceSn;

    public CustomDialog(@NonNull Context context) {
        this(context, R.style.CustomDialog);
    }

    /**
     * buildDialog passes Builder.themed here, which the Builder constructor sets to false, so
     * built dialogs get the plain CustomDialog style unless a caller changes that field.
     */
    public CustomDialog(@NonNull Context context, boolean allTransparent) {
        this(context, allTransparent ? R.style.CustomDialogAllTransparent : R.style.CustomDialog);
    }

    public CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        // The timer starts only after super.show returns normally; when show throws, the catch
        // clauses skip startTimeout, so no timeout is armed for a dialog that never appeared.
        try {
            super.show();
            if (this.timeout > 0) {
                startTimeout();
            }
        } catch (IllegalArgumentException exception) {
            Logger4.errorWithFile(true, TAG, "CustomDialog--show--IllegalArgumentException");
        } catch (WindowManager.BadTokenException exception) {
            Logger4.errorWithFile(true, TAG, "CustomDialog--show--WindowManager.BadTokenException");
        } catch (IllegalStateException exception) {
            Logger4.errorWithFile(true, TAG, "CustomDialog--show--IllegalStateException");
        }
    }

    @Override
    public void dismiss() {
        try {
            // Cancelling before super.dismiss stops a pending timeout even if the dismiss itself
            // then throws; Timer.cancel on an already cancelled timer has no effect, so repeated
            // dismiss calls are harmless.
            if (this.timer != null) {
                this.timer.cancel();
            }
            super.dismiss();
        } catch (IllegalArgumentException exception) {
            Logger4.errorWithFile(true, TAG, "CustomDialog--dismiss--IllegalArgumentException");
        } catch (WindowManager.BadTokenException exception) {
            Logger4.errorWithFile(true, TAG, "CustomDialog--dismiss--WindowManager.BadTokenException");
        } catch (IllegalStateException exception) {
            Logger4.errorWithFile(true, TAG, "CustomDialog--dismiss--IllegalStateException");
        }
    }

    public void applyWindowTheme(Context context) {
        // Uses the two-argument width helper, while buildDialog uses the three-argument form with
        // WINDOW_MAGIC_WIDTH; calling this after create replaces that width with whatever the
        // two-argument form applies.
        DensityUtils2.setWindowDefaultWidth(getWindow(), context);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    /**
     * Each call cancels any earlier timer and creates a new Timer, so only the latest timer can
     * fire.
     */
    public final void startTimeout() {
        // show can run more than once on the same dialog; without this cancel, two timers could
        // both report -2 and both call dismiss.
        if (this.timer != null) {
            this.timer.cancel();
        }
        this.timer = new Timer();
        // The task runs on the Timer's own background thread, not on the main looper, so the
        // callback and dismiss are called from that thread; with timeout 5000 it fires five
        // seconds after show returns.
        this.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                CustomDialog.getLogTag();
                // -2 reports the timeout to the callback
                if (CustomDialog.this.dialogCallback != null) {
                    CustomDialog.this.dialogCallback.onResult(-2);
                }
                // dismiss cancels this same timer from inside its own task, which Timer allows;
                // the current run still finishes, and no later run happens.
                if (CustomDialog.this.timer != null) {
                    CustomDialog.this.dismiss();
                }
            }
        }, (long) this.timeout);
    }

    /**
     * Builder
     */
    public static class Builder {
        /**
         * Target spacing for the message text in bindNormalView: no extra pixels and a multiplier
         * of 1. The view is reset only when its current spacing differs from both values.
         */
        private static final float LINE_SPACING_EXTRA = 0.0f;
        private static final float LINE_SPACING_MULTIPLIER = 1.0f;
        /**
         * Passed as it stands as the third argument of DensityUtils2.setWindowDefaultWidth in
         * buildDialog.
         */
        private static final int WINDOW_MAGIC_WIDTH = 2;
        /**
         * Multiplied by 16 and compared with half of the screen width minus 40 to choose vertical
         * or long-button layouts; the default 0 keeps the horizontal layout on any screen wider
         * than 40 dp.
         */
        public int heightFactor;
        public Context context;
        public Style style;
        public boolean cancelable;
        public boolean themed;
        public boolean canceledOnTouchOutside;
        public boolean noTitleMargin;
        /**
         * When true, each click handled by clickListener also queues message 1, which dismisses
         * the dialog after the button's own message. Buttons bound through bindPositiveClick,
         * bindNegativeClick or the two item layouts ignore this flag.
         */
        public boolean dismissOnClick = true;
        public boolean topSpaced;
        /**
         * Initial state of the optional checkbox. When false and positiveButton is already bound,
         * bindCheckBox greys the positive text, but the button stays clickable.
         */
        public boolean checkedByDefault = true;
        public boolean singleLine = true;
        public String title;
        public String subtitle;
        public String extraText;
        public String message;
        /**
         * For both fields 0 means unset, so a colour value or gravity of exactly 0 cannot be
         * requested. bindMessage then falls back to black or white depending on dark mode.
         */
        public int messageColor = 0;
        public int messageGravity = 0;
        public String riskCheckText;
        public String checkBoxText;
        public String imageUrl;
        public String keyGuardText;
        public String dualAuthMessage;
        /**
         * 0 means no drawable resource; when it is set, the bind methods apply it after any URL
         * image call on the same ImageView.
         */
        public int imageResId = 0;
        public View customView;
        public List<String> itemList;
        public int titleColor = 0;
        public int maxLines;
        public String positiveText;
        public String negativeText;
        /**
         * -1 marks each of these as unset. positiveTextColor, negativeTextColor and
         * positiveColorRes hold colour resource ids resolved through ContextCompat.getColor,
         * unlike titleColor and messageColor, which hold final colour values.
         */
        public int gravity = -1;
        public int windowGravity = -1;
        public int titleGravity = -1;
        public int buttonBackground = -1;
        public int negativeTextColor = -1;
        public int positiveTextColor = -1;
        /**
         * Only bindPositiveNegative reads this: the value 8 hides the negative button and skips
         * binding it.
         */
        public int buttonMode = 0;
        public CompoundButton.OnCheckedChangeListener checkedChangeListener;
        public CompoundButton.OnCheckedChangeListener riskCheckedListener;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;
        public AdapterView.OnItemClickListener itemClickListener;
        /**
         * Template messages whose what is the button constant and whose obj is the listener.
         * clickListener sends copies made with Message.obtain, so the same template still works on
         * every later click.
         */
        public Message negativeMessage;
        public Message positiveMessage;
        public CustomDialog dialog;
        public DialogInterface.OnCancelListener onCancelListener;
        /**
         * buildDialog creates this before any binding, because the bind methods obtain the button
         * messages from it; before create() it is null.
         */
        public Handler handler = null;
        public boolean[] disableList;
        /**
         * Only bindLegacyButtons and bindTitleMessageButtons assign these. On a fresh Builder they
         * stay null for other styles, which turns off setPositiveButton(boolean), the
         * accessibility role and the greying in bindCheckBox.
         */
        public TextView positiveButton;
        public TextView negativeButton;
        /**
         * Delay in milliseconds for the handler-based close; buildDialog posts the delayed message
         * 1 only when the delay is above 0, separately from the Timer-based timeout.
         */
        public long duration;
        /**
         * Assigned in buildDialog after createView returns, and read later by applyWindowHeight
         * when the nearby-find layout is measured.
         */
        public Window window;
        /**
         * Stored by bindBindingView for the CIRCLE style so that setBindingText can change the
         * text after the dialog exists.
         */
        public TextView bindingText;
        /**
         * Row preselected in the ITEMS list, both as the ListView check and as the adapter's
         * position that the positive click reports.
         */
        public int checkedPosition = 0;
        public int positiveColorRes = -1;
        /**
         * Copied to the dialog only when above 0. Unlike duration, it uses CustomDialog's Timer
         * and also reports -2 to callback.
         */
        public int timeout = -1;
        public ResultCallback2<Integer> callback;
        /**
         * Shared by every button bound through the handler route. It tells positive from negative
         * by view id and covers both the normal and the big-font ids, so one listener serves all
         * layouts that use it.
         */
        public View.OnClickListener clickListener = new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                // Stays null when the clicked id matches neither button pair, so nothing is sent
                // for such a view apart from the optional dismiss.
                Message message = null;
                if (view == null) {
                    // A null view still passes through the analytics hook before returning, so
                    // every exit of this handler makes the instrumentation call.
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                int id = view.getId();
                if (id == R.id.positive_btn || id == R.id.positive_btn_big_font) {
                    // Message.obtain with an original returns a copy that has the same target,
                    // what and obj, so sendToTarget queues and recycles the copy and leaves the
                    // template intact.
                    message = Message.obtain(Builder.this.positiveMessage);
                }
                if (id == R.id.negative_btn || id == R.id.negative_btn_big_font) {
                    message = Message.obtain(Builder.this.negativeMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                if (Builder.this.isDismissOnClick()) {
                    // This message is queued after the button message on the same main-looper
                    // handler, so the listener runs first and the dismiss follows; a positive
                    // click yields what -1, then what 1.
                    Builder.this.handler.obtainMessage(1).sendToTarget();
                }
                // This detaches the caller's custom view from its container after a dismissing
                // click, so the same View instance can be attached to another dialog later without
                // a "child already has a parent" error.
                if (Builder.this.isDismissOnClick() && !(Builder.this.customView == null || !(Builder.this.customView.getParent() instanceof LinearLayout))) {
                    ((LinearLayout) Builder.this.customView.getParent()).removeAllViews();
                    Builder.this.customView = null;
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        };

        public Builder(@NonNull Context context2) {
            // Only style, cancelable, themed, canceledOnTouchOutside and topSpaced are set here;
            // all other fields keep their declared defaults. A Builder given only a message
            // therefore builds a NORMAL dialog with both buttons hidden.
            this.context = context2;
            this.style = Style.NORMAL;
            this.cancelable = true;
            this.themed = false;
            this.canceledOnTouchOutside = false;
            this.topSpaced = false;
        }

        public Builder setLegacyStyle(int dialogStyle) {
            return this;
        }

        public Builder setStyle(Style style2) {
            this.style = style2;
            return this;
        }

        public Builder setMessageRes(int messageId) {
            // The string is resolved through AppGlobals rather than through the Builder's own
            // context.
            this.message = AppGlobals.getString(messageId);
            return this;
        }

        public Builder setMessageResWithGravity(int messageId, int gravity2) {
            // Gravity is stored first, and the text then lands in the same message field that
            // setMessage writes.
            this.messageGravity = gravity2;
            return setMessageRes(messageId);
        }

        public Builder setMessage(String message2) {
            this.message = message2;
            return this;
        }

        public Builder setMessageWithGravity(String message2, int gravity2) {
            this.messageGravity = gravity2;
            return setMessage(message2);
        }

        public Builder setMessage(String message2, int gravity2) {
            return setMessageWithGravity(message2, gravity2);
        }

        public Builder setExtraText(String extra) {
            // Null or empty input is ignored, so a later call cannot clear extra text set earlier.
            if (!TextUtils.isEmpty(extra)) {
                this.extraText = extra;
            }
            return this;
        }

        public Builder setGravity(int gravity2) {
            this.gravity = gravity2;
            return this;
        }

        public Builder setCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
            this.checkedChangeListener = listener;
            return this;
        }

        public Builder setPositiveButton2(CharSequence positiveButton2, DialogInterface.OnClickListener listener) {
            // A null label leaves the earlier positiveText in place, but the listener is still
            // replaced. A non-empty label is upper-cased with the default locale, so "ok" becomes
            // "OK"; with a null locale the original case stays.
            if (positiveButton2 != null) {
                this.positiveText = positiveButton2.toString();
                if (!TextUtils.isEmpty(this.positiveText)) {
                    Locale locale = LocaleUtils.getDefaultLocale();
                    if (locale != null) {
                        this.positiveText = this.positiveText.toUpperCase(locale);
                    }
                }
            }
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButtonRes(int buttonText, DialogInterface.OnClickListener listener) {
            if (this.context != null) {
                CharSequence text = this.context.getText(buttonText);
                // Only a plain String result is taken. A styled CharSequence leaves positiveText
                // unchanged, and the upper-casing below then works on whatever text was stored
                // before.
                if (text instanceof String) {
                    this.positiveText = (String) text;
                }
            }
            if (!TextUtils.isEmpty(this.positiveText)) {
                Locale locale = LocaleUtils.getDefaultLocale();
                if (locale != null) {
                    this.positiveText = this.positiveText.toUpperCase(locale);
                }
            }
            this.positiveListener = listener;
            return this;
        }

        /**
         * positiveTextColor is read by bindHwButtons, and by bindLegacyButtons only when a custom
         * buttonBackground is set. positiveColorRes is read by applyPositiveButton,
         * bindBigFontButtons and bindButtons.
         */
        public Builder setPositiveTextColor(int buttonText) {
            this.positiveTextColor = buttonText;
            return this;
        }

        public Builder setPositiveColorRes(int buttonText) {
            this.positiveColorRes = buttonText;
            return this;
        }

        public Builder setNegativeButtonRes(int negativeButtonId, DialogInterface.OnClickListener listener) {
            CharSequence negativeButtonStr = this.context.getText(negativeButtonId);
            if (negativeButtonStr != null) {
                // String.valueOf drops any styling of the resource text before the locale
                // upper-casing.
                this.negativeText = String.valueOf(negativeButtonStr);
                if (!TextUtils.isEmpty(this.negativeText)) {
                    Locale locale = LocaleUtils.getDefaultLocale();
                    if (locale != null) {
                        this.negativeText = this.negativeText.toUpperCase(locale);
                    }
                }
            }
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeTextColor(int buttonText) {
            this.negativeTextColor = buttonText;
            return this;
        }

        public Builder setNegativeButton(CharSequence negativeButton, DialogInterface.OnClickListener listener) {
            if (negativeButton != null) {
                this.negativeText = negativeButton.toString();
                if (!TextUtils.isEmpty(this.negativeText)) {
                    Locale locale = LocaleUtils.getDefaultLocale();
                    if (locale != null) {
                        this.negativeText = this.negativeText.toUpperCase(locale);
                    }
                }
            }
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(CharSequence positiveButton, DialogInterface.OnClickListener listener) {
            return setPositiveButton2(positiveButton, listener);
        }

        public Builder setPositiveButton(int buttonText, DialogInterface.OnClickListener listener) {
            return setPositiveButtonRes(buttonText, listener);
        }

        public Builder setNegativeButton(int negativeButtonId, DialogInterface.OnClickListener listener) {
            return setNegativeButtonRes(negativeButtonId, listener);
        }

        public Builder setPositiveButtonTextColor(int buttonText) {
            return setPositiveTextColor(buttonText);
        }

        public Builder setNegativeButtonTextColor(int buttonText) {
            return setNegativeTextColor(buttonText);
        }

        /**
         * Colour resources of the buttons as applyPositiveButton and bindLegacyButtons read them.
         */
        public Builder setPositiveButtonColor(int buttonText) {
            return setPositiveColorRes(buttonText);
        }

        public Builder setNegativeButtonColor(int buttonText) {
            // Writes the same negativeTextColor field that setNegativeTextColor writes.
            return setNegativeTextColor(buttonText);
        }

        public Builder setRiskCheckBox(int riskCheckText2, CompoundButton.OnCheckedChangeListener checkedListener) {
            // The label needs a valid context, but the listener is stored regardless; whether the
            // listener is present alone decides if bindRiskCheckBox shows the box.
            if (this.context != null) {
                this.riskCheckText = this.context.getString(riskCheckText2);
            }
            this.riskCheckedListener = checkedListener;
            return this;
        }

        public Builder setButtonBackground(int background) {
            this.buttonBackground = background;
            return this;
        }

        public Builder setCustomView(View view) {
            // In the normal layouts this view replaces the message completely. Binding moves it
            // out of any earlier parent, and clickListener detaches it again after a dismissing
            // click.
            this.customView = view;
            return this;
        }

        public Builder setView(View view) {
            return setCustomView(view);
        }

        public Builder setTitle(String title2) {
            this.title = title2;
            return this;
        }

        public Builder setTopSpaced(boolean topSpaced2) {
            this.topSpaced = topSpaced2;
            return this;
        }

        public Builder setNoTitleMargin(boolean noTitleMargin2) {
            this.noTitleMargin = noTitleMargin2;
            return this;
        }

        public Builder setTitleRes(int title2) {
            this.title = this.context.getString(title2);
            return this;
        }

        public Builder setSubtitleRes(int titleId) {
            // Read only by bindLoading, so the subtitle appears only in the NORMAL_DEVICE layout.
            this.subtitle = AppGlobals.getString(titleId);
            return this;
        }

        public void setBindingText(String text) {
            // Works only after create() with the CIRCLE style, once bindBindingView has stored the
            // text view; before that, or with null text, the call does nothing.
            TextView textView = this.bindingText;
            if (textView != null && text != null) {
                textView.setText(text);
            }
        }

        public Builder setTitleColor(int color) {
            // A final colour value, not a resource; 0 keeps the layout's title colour.
            this.titleColor = color;
            return this;
        }

        public Builder setTitleGravity(int gravity2) {
            this.titleGravity = gravity2;
            return this;
        }

        public Builder setMessageColor(int color) {
            this.messageColor = color;
            return this;
        }

        public Builder setWindowGravity(int gravity2) {
            // Applied to the dialog window in buildDialog only when it is not -1.
            this.windowGravity = gravity2;
            return this;
        }

        public Builder setMessagePrompt(PromptClickSpan.ClickCallback clickCallback, String prompt, boolean isThirdDevice) {
            Logger4.infoWithFile(true, CustomDialog.TAG, "setMessagePrompt enter ...");
            // Unlike the other setters, this one works on customView right away instead of at
            // create time. setCustomView must therefore come first, and the view must contain
            // dialog_device_offline_prompt. When the view, the context or the callback is null, it
            // only logs.
            if (!(this.customView == null || this.context == null || clickCallback == null)) {
                TextView deviceOfflineText = (TextView) this.customView.findViewById(R.id.dialog_device_offline_prompt);
                // A transparent highlight keeps the link from being tinted while it is pressed.
                deviceOfflineText.setHighlightColor(ContextCompat.getColor(this.context, android.R.color.transparent));
                String link = this.context.getString(R.string.common_device_offline_link);
                Logger4.infoWithFile(true, CustomDialog.TAG, "setMessagePrompt isThirdDevice is ", String.valueOf(isThirdDevice));
                // Prompt "001", or any third-party device, gets the plain sentence; every other
                // prompt makes just the link text inside the sentence clickable.
                if ("001".equals(prompt) || isThirdDevice) {
                    deviceOfflineText.setText(this.context.getString(R.string.common_device_offline_prompt_1, link));
                } else {
                    SpannableString spanSource = new SpannableString(this.context.getString(R.string.common_device_offline_prompt_1, link));
                    // The span covers the first occurrence of the link text; if that starts at
                    // index 12 and the link is 6 characters long, the span runs from 12 to 18.
                    int spanStart = spanSource.toString().indexOf(link);
                    spanSource.setSpan(new PromptClickSpan(clickCallback, prompt), spanStart, spanStart + link.length(), 33);
                    deviceOfflineText.setText(spanSource);
                    // LinkMovementMethod routes taps to the clickable spans in the text; without
                    // it the sentence shows but tapping the link does nothing.
                    deviceOfflineText.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
            return this;
        }

        public Builder setCancelable(boolean cancel) {
            this.cancelable = cancel;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside2) {
            this.canceledOnTouchOutside = canceledOnTouchOutside2;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListenerParam) {
            // Passed to the dialog as it is, so null means no cancel callback.
            this.onCancelListener = onCancelListenerParam;
            return this;
        }

        public Builder setCheckBoxTextRes(int checkBoxText2, CompoundButton.OnCheckedChangeListener checkedListener) {
            // Without a context the label stays unchanged, but the listener still decides whether
            // the box is visible.
            if (this.context != null) {
                this.checkBoxText = this.context.getString(checkBoxText2);
            }
            this.checkedChangeListener = checkedListener;
            return this;
        }

        public Builder setCheckBoxText(String checkBoxText2, CompoundButton.OnCheckedChangeListener checkedListener) {
            this.checkBoxText = checkBoxText2;
            this.checkedChangeListener = checkedListener;
            return this;
        }

        public Builder setCheckBoxTextChecked(String checkBoxText2, boolean checked, CompoundButton.OnCheckedChangeListener checkedListener) {
            // Sets the label, the initial check state and the listener together, the only setter
            // here that changes checkedByDefault.
            this.checkBoxText = checkBoxText2;
            this.checkedByDefault = checked;
            this.checkedChangeListener = checkedListener;
            return this;
        }

        public boolean isDismissOnClick() {
            // Read by clickListener both to queue the dismiss and to detach customView after a
            // click.
            return this.dismissOnClick;
        }

        public Builder setDismissOnClick(boolean dismiss) {
            this.dismissOnClick = dismiss;
            return this;
        }

        public String getMessage() {
            return this.message;
        }

        public TextView getNegativeButton() {
            return this.negativeButton;
        }

        public TextView getPositiveButton() {
            return this.positiveButton;
        }

        public void setPositiveButton(boolean clickable) {
            // Needs positiveButton to be assigned, which means after create() with a style whose
            // binding stores it. Only clickability and text colour change: functional blue when
            // enabled, the disabled accent otherwise.
            this.positiveButton.setClickable(clickable);
            if (clickable) {
                this.positiveButton.setTextColor(ContextCompat.getColor(this.context, R.color.smarthome_functional_blue));
            } else {
                this.positiveButton.setTextColor(ContextCompat.getColor(this.context, R.color.hwbutton_accent_disable));
            }
        }

        public Builder setSingleLine(boolean singleLine2) {
            this.singleLine = singleLine2;
            return this;
        }

        public Builder setCallback(ResultCallback2<Integer> callback2) {
            this.callback = callback2;
            return this;
        }

        public Builder setTimeout2(int timeout2) {
            // Stored on the Builder only; buildDialog forwards it to the dialog when it is above
            // 0.
            this.timeout = timeout2;
            return this;
        }

        public Builder setHeightFactor(int heightFactor) {
            this.heightFactor = heightFactor;
            return this;
        }

        public int getHeightFactor() {
            return this.heightFactor;
        }

        /**
         * The button text length is the height factor that decides the vertical button layout.
         */
        public Builder setButtonTextLength(int length) {
            // A length of 10 gives 160 before conversion, which the long-button checks compare
            // with half of the usable screen width.
            return setHeightFactor(length);
        }

        public final boolean isContextInvalid() {
            // A null context or missing resources makes createView return null and skips the
            // text-size and margin steps that read dimensions.
            if (this.context == null || this.context.getResources() == null) {
                return true;
            }
            return false;
        }

        public Builder setImageResource(int imageResId2) {
            this.imageResId = imageResId2;
            return this;
        }

        public Builder setImageUrl(String imageUrl2) {
            this.imageUrl = imageUrl2;
            return this;
        }

        public Builder setImageUrlWithExtra(String imageUrl2, String auth) {
            // Stores only the URL, exactly as setImageUrl does.
            this.imageUrl = imageUrl2;
            return this;
        }

        public CustomDialog create() {
            return buildDialog();
        }

        public final CustomDialog buildDialog() {
            // The dialog must exist before createView, because several create methods read
            // this.dialog's window for the blur background. The handler must exist before binding,
            // because the bind methods obtain their button messages from it.
            this.dialog = new CustomDialog(this.context, this.themed);
            this.handler = new DialogHandler(this.dialog);
            View contentView = createView();
            BlurUtils.applyBlurBackground(this.dialog.getWindow(), contentView, R.drawable.background_dialog);
            // With an invalid context there is no view, so the dialog is returned without content,
            // cancel settings, window setup, timeout or callback.
            if (contentView == null) {
                return this.dialog;
            }
            this.dialog.addContentView(contentView, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
            this.dialog.setContentView(contentView);
            this.dialog.setCancelable(this.cancelable);
            if (this.canceledOnTouchOutside) {
                this.dialog.setCancelable(true);
                this.dialog.setCanceledOnTouchOutside(false);
            }
            this.dialog.setOnCancelListener(this.onCancelListener);
            if (this.duration > 0) {
                // message 1 dismisses the dialog after the delay
                Message message = this.handler.obtainMessage(1);
                this.handler.sendMessageDelayed(message, this.duration);
            }
            this.window = this.dialog.getWindow();
            // Width is applied before the animation and gravity so that all window settings are in
            // place before show.
            DensityUtils2.setWindowDefaultWidth(this.window, this.context, WINDOW_MAGIC_WIDTH);
            Window window2 = this.window;
            if (window2 != null) {
                window2.setWindowAnimations(R.style.DialogScaleAnimation);
            }
            Window window3 = this.window;
            // -1 keeps the theme's own window gravity.
            if (!(window3 == null || this.windowGravity == -1)) {
                window3.setGravity(this.windowGravity);
            }
            if (this.timeout > 0) {
                this.dialog.setTimeout(this.timeout);
            }
            // Set even when callback is null, which leaves a timeout able to dismiss without
            // reporting.
            this.dialog.setDialogCallback(this.callback);
            ViewLayoutHelper.getInstance().safeRegisterDialog(this.dialog);
            return this.dialog;
        }

        @Nullable
        public final View createView() {
            if (isContextInvalid()) {
                return null;
            }
            // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE, so this fetches
            // the standard LayoutInflater.
            return createContentView((LayoutInflater) this.context.getSystemService("layout_inflater"));
        }

        public final View createContentView(LayoutInflater inflater) {
            View createView;
            // Styles not listed here fall through to createCircleOrOtherView and then to
            // createDefaultView, so every Style ends in exactly one layout, with the wait dialog
            // as the final fallback.
            switch (this.style) {
                case NORMAL:
                    createView = inflater.inflate(this.context.getResources().getLayout(R.layout.custom_dialog), (ViewGroup) null);
                    bindNormalView(createView);
                    break;
                case ITEMS:
                    createView = inflater.inflate(this.context.getResources().getLayout(R.layout.custom_dialog_item), (ViewGroup) null);
                    bindItemsView(createView);
                    break;
                case ITEMS_NEW:
                    createView = inflater.inflate(this.context.getResources().getLayout(R.layout.custom_dialog_new_item), (ViewGroup) null);
                    bindItemsNewView(createView);
                    break;
                case NORMAL_DEVICE:
                    createView = createDeviceDiscoveryView(inflater);
                    break;
                case NEARBY_FIND_DEVICE:
                    createView = createNearbyFindDeviceView(inflater);
                    break;
                case NORMAL_NEW:
                case NORMAL_NEW_NO_TITLE:
                    // Binding runs after adjustButtonMargins, so when there is no negative text,
                    // bindLegacyButtons still resets the lone positive button's margins to zero
                    // even at huge font scales.
                    createView = createNormalNewView(inflater);
                    adjustButtonMargins(createView);
                    bindNormalView(createView);
                    break;
                case NORMAL_RENEW:
                    // NORMAL_RENEW always uses the regular new layout, without the long-button
                    // check, and splits button width by language instead.
                    createView = inflater.inflate(this.context.getResources().getLayout(R.layout.custom_dialog_new), (ViewGroup) null);
                    adjustButtonWeights(createView);
                    bindNormalView(createView);
                    break;
                default:
                    createView = createCircleOrOtherView(inflater);
                    break;
            }
            // Only buttons stored in the fields get the Button role; styles that keep their
            // buttons in local variables skip this step through the null check.
            setAccessibilityClassName(this.positiveButton);
            setAccessibilityClassName(this.negativeButton);
            return createView;
        }

        public final View createCircleOrOtherView(LayoutInflater inflater) {
            View createView;
            switch (this.style) {
                case CIRCLE:
                    createView = inflater.inflate(this.context.getResources().getLayout(R.layout.dialog_add_device_binding), (ViewGroup) null);
                    bindBindingView(createView);
                    return createView;
                case BLE_DIALOG:
                    createView = inflater.inflate(this.context.getResources().getLayout(R.layout.custom_whether_open_ble_dialog), (ViewGroup) null);
                    bindNormalView(createView);
                    return createView;
                case USER_NONENTITY:
                    createView = inflater.inflate(this.context.getResources().getLayout(R.layout.custom_dialog_user_nonentity), (ViewGroup) null);
                    bindUserNonentityView(createView);
                    return createView;
                case TITLE_MESSAGE_BUTTON:
                    createView = inflater.inflate(this.context.getResources().getLayout(R.layout.dialog_title_message_button), (ViewGroup) null);
                    bindTitleMessageButtonView(createView);
                    return createView;
                default:
                    return createDefaultView(inflater);
            }
        }

        public final View createDefaultView(LayoutInflater inflater) {
            View createView;
            switch (this.style) {
                case LOADING:
                case PROGRESS:
                default:
                    // LOADING, PROGRESS and any style the earlier switches did not match all show
                    // the wait layout with an optional message.
                    createView = inflater.inflate(this.context.getResources().getLayout(R.layout.wait_dialog), (ViewGroup) null);
                    TextView waitDialogMessage = (TextView) createView.findViewById(R.id.wating_dialog_msg);
                    // An empty message keeps whatever text the wait layout defines.
                    if (!TextUtils.isEmpty(this.message)) {
                        waitDialogMessage.setText(this.message);
                        break;
                    }
                    break;
                case DEVICE_GROUP_GUIDE:
                    createView = inflater.inflate(this.context.getResources().getLayout(R.layout.custom_dialog_device_group_guide), (ViewGroup) null);
                    bindDeviceMessage(createView);
                    CustomDialog customDialog = this.dialog;
                    // buildDialog has already created this.dialog, so its window is normally
                    // available for the blur background here.
                    BlurUtils.setBlurBackground(customDialog == null ? null : customDialog.getWindow(), createView, R.drawable.background_dialog);
                    break;
            }
            return createView;
        }

        public final View createDeviceDiscoveryView(LayoutInflater inflater) {
            if (inflater == null) {
                Logger4.warnWithFile(true, CustomDialog.TAG, "inflater is null");
                return null;
            }
            View deviceView = inflater.inflate(this.context.getResources().getLayout(R.layout.custom_dialog_device_discovery), (ViewGroup) null);
            RelativeLayout rlNormalBottom = (RelativeLayout) deviceView.findViewById(R.id.rl_bottom);
            RelativeLayout rlBigFontBottom = (RelativeLayout) deviceView.findViewById(R.id.rl_bottom_big_font);
            int rootViewSpaceWidth = DensityUtils2.getScreenWidthDp(this.context);
            // Vertical buttons are chosen when the converted heightFactor times 16 is at least
            // half of the converted screen width minus 40. On a 360 dp screen, the right side
            // starts from 320 and is halved, so a factor of 10, which starts from 160, meets it.
            boolean showVertical = DensityUtils2.dpToPxFor(this.context, getHeightFactor() * 16) >= DensityUtils2.dpToPxFor(this.context, rootViewSpaceWidth - 40) / 2;
            // Either a large system font or overly long button text switches to the big-font
            // bottom bar.
            if (DensityUtils2.isLargeFontScale() || showVertical) {
                // The big-font bottom bar replaces the
                // normal one.
                rlNormalBottom.setVisibility(View.GONE);
                rlBigFontBottom.setVisibility(View.VISIBLE);
            }
            bindLoading(deviceView, showVertical);
            CustomDialog customDialog = this.dialog;
            BlurUtils.setBlurBackground(customDialog == null ? null : customDialog.getWindow(), deviceView, R.drawable.background_dialog);
            return deviceView;
        }

        public final View createNearbyFindDeviceView(LayoutInflater inflater) {
            Window window = null;
            if (inflater == null) {
                Logger4.warnWithFile(true, CustomDialog.TAG, "inflater is null");
                return null;
            }
            View nearbyFindDeviceView = inflater.inflate(this.context.getResources().getLayout(R.layout.custom_dialog_nearby_find_device), (ViewGroup) null);
            bindNearbyFindDevice(nearbyFindDeviceView);
            CustomDialog customDialog = this.dialog;
            if (customDialog != null) {
                window = customDialog.getWindow();
            }
            BlurUtils.setBlurBackground(window, nearbyFindDeviceView, R.drawable.background_dialog);
            // The window height can be capped only once the view has a measured height, so the cap
            // waits for the first layout.
            nearbyFindDeviceView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Logger4.infoWithFile(true, CustomDialog.TAG, "height = ", nearbyFindDeviceView.getHeight());
                    // Layout happens only after the view is attached, and by then buildDialog has
                    // assigned this.window, so applyWindowHeight has a window to resize.
                    Builder.this.applyWindowHeight(nearbyFindDeviceView.getHeight());
                    // Removing the listener after the first call keeps later relayouts from
                    // resizing the window again.
                    nearbyFindDeviceView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
            return nearbyFindDeviceView;
        }

        public final View createNormalNewView(LayoutInflater inflater) {
            int rootViewSpaceWidth = DensityUtils2.getScreenWidthDp(this.context);
            // The same threshold as in createDeviceDiscoveryView; when it is met, the layout for
            // long button texts replaces the regular one.
            if (DensityUtils2.dpToPxFor(this.context, getHeightFactor() * 16) >= DensityUtils2.dpToPxFor(this.context, rootViewSpaceWidth - 40) / 2) {
                return inflater.inflate(this.context.getResources().getLayout(R.layout.custom_dialog_button_too_long), (ViewGroup) null);
            }
            return inflater.inflate(this.context.getResources().getLayout(R.layout.custom_dialog_new), (ViewGroup) null);
        }

        public final void bindCheckBox(CheckBox checkBox) {
            // The box is shown only when a listener exists. Because the listener is attached
            // before setChecked, it is notified whenever checkedByDefault differs from the state
            // the box was inflated with.
            if (this.checkedChangeListener != null) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setOnCheckedChangeListener(this.checkedChangeListener);
                checkBox.setChecked(this.checkedByDefault);
                if (!this.checkedByDefault && this.positiveButton != null) {
                    int colorDisable = ContextCompat.getColor(this.context, R.color.hwbutton_accent_disable);
                    this.positiveButton.setTextColor(colorDisable);
                }
            } else {
                checkBox.setVisibility(View.GONE);
            }
            // An empty label keeps the layout's own checkbox text.
            if (!TextUtils.isEmpty(this.checkBoxText)) {
                checkBox.setText(this.checkBoxText);
            }
        }

        public final void bindRiskCheckBox(View view) {
            CheckBox riskCheckBox = (CheckBox) view.findViewById(R.id.dialog_risk_confirm_checkbox);
            if (riskCheckBox != null) {
                if (this.riskCheckedListener != null) {
                    riskCheckBox.setVisibility(View.VISIBLE);
                    riskCheckBox.setOnCheckedChangeListener(this.riskCheckedListener);
                    // The risk box always starts unchecked, whatever checkedByDefault says; since
                    // the listener is attached first, it hears that change if the box was inflated
                    // checked.
                    riskCheckBox.setChecked(false);
                } else {
                    riskCheckBox.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(this.riskCheckText)) {
                    riskCheckBox.setText(this.riskCheckText);
                }
            }
        }

        /**
         * Used by DEVICE_GROUP_GUIDE. The positive colour falls back to emui_functional_blue and
         * the negative to smarthome_functional_blue. Texts are set even when they are null, and
         * only a present listener makes a button clickable.
         */
        public final void bindBigFontButtons(View view) {
            TextView positiveBtn = (TextView) view.findViewById(R.id.positive_btn);
            if (this.positiveColorRes != -1) {
                positiveBtn.setTextColor(ContextCompat.getColor(this.context, this.positiveColorRes));
            } else {
                positiveBtn.setTextColor(ContextCompat.getColor(this.context, R.color.emui_functional_blue));
            }
            positiveBtn.setText(this.positiveText);
            if (this.positiveListener != null) {
                // The positive and negative messages use the what values
                // DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, which DialogHandler passes
                // back as the button id.
                this.positiveMessage = this.handler.obtainMessage(DialogInterface.BUTTON_POSITIVE, this.positiveListener);
                positiveBtn.setOnClickListener(this.clickListener);
            }
            TextView negativeBtn = (TextView) view.findViewById(R.id.negative_btn);
            if (this.negativeTextColor != -1) {
                negativeBtn.setTextColor(ContextCompat.getColor(this.context, this.negativeTextColor));
            } else {
                negativeBtn.setTextColor(ContextCompat.getColor(this.context, R.color.smarthome_functional_blue));
            }
            negativeBtn.setText(this.negativeText);
            if (this.negativeListener != null) {
                this.negativeMessage = this.handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE, this.negativeListener);
                negativeBtn.setOnClickListener(this.clickListener);
            }
        }

        public final void bindLoading(View view, boolean isVerticalButtons) {
            TextView messageView = (TextView) view.findViewById(R.id.dialog_message);
            // An empty message hides the text view instead of leaving the layout's placeholder
            // text visible.
            if (TextUtils.isEmpty(this.message)) {
                Logger4.warn(CustomDialog.TAG, "mLoadingText is null");
                messageView.setVisibility(View.GONE);
            } else {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(this.message);
                messageView.setSingleLine(this.singleLine);
            }
            TextView subMessageView = (TextView) view.findViewById(R.id.warn_text_subtitle);
            // A subtitle can only make its view visible; when it is empty, the layout's own
            // visibility for that view stays.
            if (!TextUtils.isEmpty(this.subtitle)) {
                subMessageView.setVisibility(View.VISIBLE);
                subMessageView.setText(this.subtitle);
            }
            bindButtons(view, isVerticalButtons);
            // Gravity is applied after bindButtons and affects only the message view.
            if (this.gravity != -1) {
                messageView.setGravity(this.gravity);
            }
            ImageView imageView = (ImageView) view.findViewById(R.id.dialog_device_image);
            if (!TextUtils.isEmpty(this.imageUrl)) {
                ImageLoader.setImageByUrlDefault(imageView, this.imageUrl);
            }
            // The drawable resource is set after the URL call, so when both are given, the
            // resource is the last thing applied to the view.
            int resId = this.imageResId;
            if (resId != 0) {
                imageView.setImageResource(resId);
            }
        }

        public final void bindUserNonentityView(View view) {
            // Binds only the title and the negative button; this layout gets no positive text or
            // listener.
            TextView title2 = (TextView) view.findViewById(R.id.dialog_title);
            if (!TextUtils.isEmpty(this.title)) {
                title2.setText(this.title);
            }
            TextView negativeButton2 = (TextView) view.findViewById(R.id.negative_btn);
            if (!TextUtils.isEmpty(this.negativeText)) {
                negativeButton2.setText(this.negativeText);
                // The negative button is wired only when it has text, so a listener without text
                // is never reachable here.
                if (this.negativeListener != null) {
                    this.negativeMessage = this.handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE, this.negativeListener);
                    negativeButton2.setOnClickListener(this.clickListener);
                }
            }
        }

        public final void applyWindowHeight(int height) {
            Window window = this.window;
            // The height is capped at the helper's maximum only when the measured height reaches
            // it. With a maximum of 1200, a height of 1500 sets the window to 1200, while 800
            // leaves the window unchanged.
            if (window != null && window.getAttributes() != null) {
                int maxHeight = DensityUtils2.getMagicHeight();
                if (height >= maxHeight && maxHeight >= 0) {
                    WindowManager.LayoutParams layoutParams = this.window.getAttributes();
                    if (layoutParams == null) {
                        return;
                    }
                    layoutParams.height = maxHeight;
                    this.window.setAttributes(layoutParams);
                }
            }
        }

        public final void setAccessibilityClassName(View view) {
            if (view == null) {
                return;
            }
            // Reports the view as a Button to accessibility services, so a TextView used as a
            // button is announced with the button role.
            view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                    super.onInitializeAccessibilityNodeInfo(host, info);
                    if (info == null) {
                        Logger4.warnWithFile(true, CustomDialog.TAG, "mLoginButton info is null");
                        return;
                    }
                    info.setClassName(Button.class.getName());
                }
            });
        }

        public final void setButtonTexts(@NonNull Button negativeBtn, @NonNull Button positiveBtn) {
            // Empty texts keep the labels the layout defines.
            if (!TextUtils.isEmpty(this.negativeText)) {
                negativeBtn.setText(this.negativeText);
            }
            if (!TextUtils.isEmpty(this.positiveText)) {
                positiveBtn.setText(this.positiveText);
            }
        }

        /**
         * Reached from bindNormalView only for the NORMAL style. This path does not assign
         * positiveButton or negativeButton, so setPositiveButton(boolean) cannot act on these
         * buttons.
         */
        public final void bindHwButtons(View view) {
            HwButton negativeBtn = (HwButton) view.findViewById(R.id.negative_btn);
            HwButton positiveBtn = (HwButton) view.findViewById(R.id.positive_btn);
            CheckBox autoLogin2 = (CheckBox) view.findViewById(R.id.dialog_checkbox);
            // The state is set before bindCheckBox attaches the listener, so the later setChecked
            // there changes nothing and does not notify the listener on this path.
            autoLogin2.setChecked(this.checkedByDefault);
            if (this.positiveTextColor != -1) {
                positiveBtn.setTextColor(ContextCompat.getColor(this.context, this.positiveTextColor));
            } else {
                positiveBtn.setTextColor(ContextCompat.getColor(this.context, R.color.emui_functional_blue));
            }
            if (this.negativeTextColor != -1) {
                negativeBtn.setTextColor(ContextCompat.getColor(this.context, this.negativeTextColor));
            }
            if (!TextUtils.isEmpty(this.positiveText)) {
                positiveBtn.setVisibility(View.VISIBLE);
                positiveBtn.setText(this.positiveText);
                if (this.positiveListener != null) {
                    this.positiveMessage = this.handler.obtainMessage(DialogInterface.BUTTON_POSITIVE, this.positiveListener);
                    positiveBtn.setOnClickListener(this.clickListener);
                }
            } else {
                // With no positive text, the negative button takes the full-width click
                // background.
                positiveBtn.setVisibility(View.GONE);
                negativeBtn.setBackgroundResource(R.drawable.common_dialog_button_click_bg);
            }
            if (!TextUtils.isEmpty(this.negativeText)) {
                negativeBtn.setVisibility(View.VISIBLE);
                negativeBtn.setText(this.negativeText);
                if (this.negativeListener != null) {
                    this.negativeMessage = this.handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE, this.negativeListener);
                    negativeBtn.setOnClickListener(this.clickListener);
                }
            } else {
                negativeBtn.setVisibility(View.GONE);
                positiveBtn.setBackgroundResource(R.drawable.common_dialog_button_click_bg);
                // 0 is View.VISIBLE; a lone visible positive button takes the full-width
                // background and loses its LinearLayout margins.
                if (positiveBtn.getVisibility() == 0) {
                    ViewGroup.LayoutParams permissionParams = positiveBtn.getLayoutParams();
                    if (permissionParams instanceof LinearLayout.LayoutParams) {
                        ((LinearLayout.LayoutParams) permissionParams).setMargins(0, 0, 0, 0);
                        positiveBtn.setLayoutParams(permissionParams);
                    }
                }
            }
            // The checkboxes are bound last, after the button texts and visibility are final.
            bindCheckBox(autoLogin2);
            bindRiskCheckBox(view);
        }

        public final void adjustButtonMargins(View view) {
            // only for very large font scales
            if (LanguageUtil.getSystemFontScale() <= 1.74f) {
                return;
            }
            if (view == null) {
                return;
            }
            TextView mPositiveButton = (TextView) view.findViewById(R.id.positive_btn);
            ViewGroup.LayoutParams layoutParams = mPositiveButton.getLayoutParams();
            ViewGroup.MarginLayoutParams positiveParams = null;
            ViewGroup.MarginLayoutParams positiveParams2 = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            // Each early return leaves the changes made so far in place; if the negative button
            // lacks margin params, the positive button has already received its 8 dp margins.
            if (positiveParams2 == null) {
                Logger4.errorWithFile(true, CustomDialog.TAG, "positiveParams is null");
                return;
            }
            positiveParams2.setMargins(0, DensityUtils2.dpToPx(8.0f), 0, DensityUtils2.dpToPx(8.0f));
            TextView mNegativeButton = (TextView) view.findViewById(R.id.negative_btn);
            ViewGroup.LayoutParams layoutParams2 = mNegativeButton.getLayoutParams();
            ViewGroup.MarginLayoutParams negativeParams = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
            if (negativeParams == null) {
                Logger4.errorWithFile(true, CustomDialog.TAG, "positiveParams is null");
                return;
            }
            negativeParams.setMargins(0, DensityUtils2.dpToPx(8.0f), 0, DensityUtils2.dpToPx(8.0f));
            View divideLine = view.findViewById(R.id.divider);
            ViewGroup.LayoutParams dividerParams = divideLine.getLayoutParams();
            if (dividerParams instanceof ViewGroup.MarginLayoutParams) {
                positiveParams = (ViewGroup.MarginLayoutParams) dividerParams;
            }
            if (positiveParams == null) {
                Logger4.warnWithFile(true, CustomDialog.TAG, "positiveParams is null");
                return;
            }
            // The divider gets 4 dp dimension margins on both sides and a 14 dp dimension top
            // margin, with no bottom margin.
            int leftAndRight = AppGlobals.getDimensionPixelSize(R.dimen.cs_4_dp);
            positiveParams.setMargins(leftAndRight, AppGlobals.getDimensionPixelSize(R.dimen.cs_14_dp), leftAndRight, 0);
        }

        public final void bindNegativeClick(TextView negativeButton2) {
            // These listeners call the caller directly with the dialog and the button constant; no
            // handler message is sent and dismissOnClick is ignored, so the caller has to dismiss
            // the dialog itself.
            if (this.negativeListener != null && negativeButton2 != null) {
                negativeButton2.setOnClickListener(new View.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(View v) {
                        Builder.this.negativeListener.onClick(Builder.this.dialog, -2);
                        ViewClickInstrumentation.clickOnView(v);
                    }
                });
            }
        }

        public final void bindPositiveClick(TextView positiveButton2) {
            if (this.positiveListener != null && positiveButton2 != null) {
                positiveButton2.setOnClickListener(new View.OnClickListener() {
                    @HAInstrumented
                    @Override
                    public void onClick(View v) {
                        Builder.this.positiveListener.onClick(Builder.this.dialog, -1);
                        ViewClickInstrumentation.clickOnView(v);
                    }
                });
            }
        }

        public final void applyPositiveButton() {
            // Colour priority: positiveColorRes first; otherwise, when topSpaced is false, a blue
            // chosen by dark mode; with topSpaced set and no resource, the layout colour stays.
            if (this.positiveColorRes != -1) {
                this.positiveButton.setTextColor(ContextCompat.getColor(this.context, this.positiveColorRes));
            } else if (!this.topSpaced) {
                if (!DarkModeUtil2.isDarkMode()) {
                    this.positiveButton.setTextColor(ContextCompat.getColor(this.context, R.color.custom_dialog_btn_blue));
                } else {
                    this.positiveButton.setTextColor(ContextCompat.getColor(this.context, R.color.smarthome_functional_blue));
                }
            }
            this.positiveButton.setVisibility(View.VISIBLE);
            this.positiveButton.setText(this.positiveText);
            if (this.positiveListener != null) {
                this.positiveMessage = this.handler.obtainMessage(DialogInterface.BUTTON_POSITIVE, this.positiveListener);
                this.positiveButton.setOnClickListener(this.clickListener);
            }
        }

        public final void bindLegacyButtons(View view) {
            // Stores both buttons in the fields, which is what enables setPositiveButton(boolean),
            // the accessibility role and the greying in bindCheckBox for these styles.
            this.positiveButton = (TextView) view.findViewById(R.id.positive_btn);
            this.negativeButton = (TextView) view.findViewById(R.id.negative_btn);
            View divideLine = view.findViewById(R.id.divider);
            if (!TextUtils.isEmpty(this.positiveText)) {
                applyPositiveButton();
            } else {
                // Without positive text, both the button and the divider between the buttons are
                // hidden.
                this.positiveButton.setVisibility(View.GONE);
                divideLine.setVisibility(View.GONE);
            }
            if (this.buttonBackground != -1) {
                // A custom background also makes the divider transparent, and only in this case
                // does positiveTextColor override the colour applyPositiveButton chose.
                this.positiveButton.setBackgroundResource(this.buttonBackground);
                divideLine.setBackgroundColor(ContextCompat.getColor(this.context, R.color.transparent));
                if (this.positiveTextColor != -1) {
                    this.positiveButton.setTextColor(ContextCompat.getColor(this.context, this.positiveTextColor));
                }
            }
            if (!TextUtils.isEmpty(this.negativeText)) {
                this.negativeButton.setVisibility(View.VISIBLE);
                this.negativeButton.setText(this.negativeText);
                // The negative colour follows the same order as the positive one: an explicit
                // resource first, then a blue chosen by dark mode.
                if (this.negativeTextColor != -1) {
                    this.negativeButton.setTextColor(ContextCompat.getColor(this.context, this.negativeTextColor));
                } else if (!DarkModeUtil2.isDarkMode()) {
                    this.negativeButton.setTextColor(ContextCompat.getColor(this.context, R.color.custom_dialog_btn_blue));
                } else {
                    this.negativeButton.setTextColor(ContextCompat.getColor(this.context, R.color.smarthome_functional_blue));
                }
                if (this.negativeListener != null) {
                    this.negativeMessage = this.handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE, this.negativeListener);
                    this.negativeButton.setOnClickListener(this.clickListener);
                }
            } else {
                // Without negative text, the divider is hidden as well; a visible positive button
                // (View.VISIBLE is 0) loses its margins so it can fill the row.
                this.negativeButton.setVisibility(View.GONE);
                divideLine.setVisibility(View.GONE);
                if (this.positiveButton.getVisibility() == 0) {
                    ViewGroup.LayoutParams layoutParams = this.positiveButton.getLayoutParams();
                    if (layoutParams instanceof LinearLayout.LayoutParams) {
                        ((LinearLayout.LayoutParams) layoutParams).setMargins(0, 0, 0, 0);
                        this.positiveButton.setLayoutParams(layoutParams);
                    }
                }
            }
            // The checkboxes are bound after the buttons so that bindCheckBox can grey the stored
            // positive button when checkedByDefault is false.
            bindCheckBox((CheckBox) view.findViewById(R.id.dialog_checkbox));
            bindRiskCheckBox(view);
        }

        public void adjustButtonWeights(View customDialogNew) {
            if (customDialogNew == null) {
                return;
            }
            String locale = LanguageUtil.getSystemLanguage();
            TextView mPositiveButton = (TextView) customDialogNew.findViewById(R.id.positive_btn);
            TextView mNegativeButton = (TextView) customDialogNew.findViewById(R.id.negative_btn);
            // "bo" is the language code for Tibetan. It gets a 40 to 60 split between positive and
            // negative, and every other language gets equal halves. A width of 0 with weights lets
            // the LinearLayout share the row, with a fixed 36 dp height.
            if (TextUtils.equals(locale, "bo")) {
                mPositiveButton.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtils2.dpToPx(36.0f), 0.4f));
                mNegativeButton.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtils2.dpToPx(36.0f), 0.6f));
                return;
            }
            mPositiveButton.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtils2.dpToPx(36.0f), 0.5f));
            mNegativeButton.setLayoutParams(new LinearLayout.LayoutParams(0, DensityUtils2.dpToPx(36.0f), 0.5f));
        }

        public final void bindNormalView(View view) {
            // bindTitle runs first because it returns the message view that the rest of this
            // method styles and pads.
            TextView messageView = bindTitle(view);
            LinearLayout dialogContent = (LinearLayout) view.findViewById(R.id.ll_dialog);
            // The white background applies only in light mode; in dark mode the layout's own
            // background stays.
            if (!DarkModeUtil2.isDarkMode() && dialogContent != null) {
                dialogContent.setBackgroundResource(R.drawable.custom_dialog_white_bg);
            }
            // Four styles use the TextView buttons of bindLegacyButtons; every other style that
            // reaches here, which is NORMAL, uses the HwButton layout.
            if (this.style == Style.NORMAL_NEW || this.style == Style.NORMAL_RENEW || this.style == Style.NORMAL_NEW_NO_TITLE || this.style == Style.BLE_DIALOG) {
                bindLegacyButtons(view);
            } else {
                bindHwButtons(view);
            }
            // At most 12 lines are shown, and the scrolling movement method lets a longer message
            // scroll inside the view.
            messageView.setMaxLines(12);
            if (this.gravity != -1) {
                messageView.setGravity(this.gravity);
            }
            messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
            if (!(LINE_SPACING_MULTIPLIER == messageView.getLineSpacingMultiplier()
                    && LINE_SPACING_EXTRA == messageView.getLineSpacingExtra())) {
                messageView.setLineSpacing(LINE_SPACING_EXTRA, LINE_SPACING_MULTIPLIER);
            }
            LinearLayout contentLayout = bindContentLayout(view);
            if (this.customView != null) {
                contentLayout.removeAllViews();
                // The old parent is cleared completely, so any siblings of the custom view in that
                // container are removed as well.
                if (this.customView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) this.customView.getParent()).removeAllViews();
                }
                // With a custom view the method returns early, so neither the message text nor the
                // dual-auth views are bound.
                contentLayout.addView(this.customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return;
            }
            bindMessage(messageView, contentLayout);
        }

        public final boolean addSubMessage(LinearLayout contentLayout, TextView messageView, LinearLayout.LayoutParams layoutParams) {
            // Returns false when there is no extra text; the caller then centres a single-line
            // message instead.
            if (TextUtils.isEmpty(this.extraText)) {
                return false;
            }
            TextView subMessage = new TextView(this.context);
            subMessage.setTextColor(ContextCompat.getColor(this.context, R.color.dialog_add_device_message));
            subMessage.setText(this.extraText);
            contentLayout.addView(subMessage, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            if (!isContextInvalid()) {
                // The extra text and the message get different sizes, 16 sp and 20 sp dimensions,
                // and both are skipped when the context is invalid.
                subMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimension(R.dimen.add_subclass_device_16_sp));
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimension(R.dimen.add_subclass_device_20_sp));
            }
            // The same params object that added messageView is changed and reapplied, giving the
            // main message a 20 dp gap above the extra text.
            layoutParams.bottomMargin = DensityUtils2.dpToPxFor(this.context, 20.0f);
            messageView.setLayoutParams(layoutParams);
            return true;
        }

        public final void addMessageView(LinearLayout contentLayout) {
            // Only a null message skips this step; an empty string still replaces everything in
            // the layout with an empty text view.
            if (this.message != null) {
                contentLayout.removeAllViews();
                TextView messageView = new TextView(this.context);
                messageView.setText(this.message);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                contentLayout.addView(messageView, layoutParams);
                if (!isContextInvalid()) {
                    messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimension(R.dimen.add_subclass_device_16_sp));
                }
                if (this.title != null) {
                    // The message colour depends only on whether a title is set, not on dark mode.
                    messageView.setTextColor(ContextCompat.getColor(this.context, R.color.dialog_add_device_message_with_title));
                } else {
                    messageView.setTextColor(ContextCompat.getColor(this.context, R.color.dialog_add_device_message));
                }
                if (!addSubMessage(contentLayout, messageView, layoutParams)) {
                    // getLayout is null until the text has been measured, so the check is posted
                    // to run after layout.
                    messageView.post(() -> centerSingleLineText(messageView));
                }
            }
        }

        public static void centerSingleLineText(TextView textView) {
            Layout layout = textView.getLayout();
            // Only text that fits on one line gets the layout gravity change; multi-line text
            // keeps its default placement.
            if (layout != null && layout.getLineCount() == 1) {
                ViewGroup.LayoutParams params = textView.getLayoutParams();
                if (params instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams) params).gravity = 1;
                    textView.setLayoutParams(params);
                }
            }
        }

        public final void bindTitleMessageButtonView(View view) {
            TextView title2 = (TextView) view.findViewById(R.id.dialog_title_message_button_title);
            // Unlike bindTitle, only a null title hides the view; an empty string shows an empty
            // title.
            if (this.title == null) {
                title2.setVisibility(View.GONE);
            } else {
                title2.setText(this.title);
            }
            bindTitleMessageButtons(view);
            LinearLayout middleLayout = (LinearLayout) view.findViewById(R.id.dialog_title_message_button_middle_layout);
            // addMessageView then clears this same layout whenever message is not null, so a set
            // message replaces the custom view here.
            if (this.customView != null) {
                middleLayout.removeAllViews();
                middleLayout.addView(this.customView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            addMessageView(middleLayout);
            // Without a title, the middle area gets 24 dp dimension margins on the left, top and
            // right, unless noTitleMargin is set.
            if (this.title == null && !this.noTitleMargin) {
                ViewGroup.LayoutParams mContentLayoutParams = middleLayout.getLayoutParams();
                if (mContentLayoutParams instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mContentLayoutParams;
                    if (!isContextInvalid()) {
                        int margin = (int) this.context.getResources().getDimension(R.dimen.add_subclass_device_24_dp);
                        layoutParams.setMargins(margin, margin, margin, 0);
                    }
                    middleLayout.setLayoutParams(layoutParams);
                }
            }
        }

        public final void bindTitleMessageButtons(View view) {
            LinearLayout twoButtonLayout = (LinearLayout) view.findViewById(R.id.dialog_title_message_button_button_layout);
            TextView oneButton = (TextView) view.findViewById(R.id.dialog_title_message_one_button);
            String str = this.positiveText;
            // Four cases, decided by null and not by emptiness: both texts show the two-button
            // row; neither hides the whole bottom bar; one text uses the single button for
            // whichever side is present.
            if (!(str == null || this.negativeText == null)) {
                twoButtonLayout.setVisibility(View.VISIBLE);
                oneButton.setVisibility(View.GONE);
                // Only the two-button case stores the fields, so setPositiveButton(boolean) works
                // only there.
                this.negativeButton = (TextView) view.findViewById(R.id.dialog_title_message_negative_button);
                this.negativeButton.setText(this.negativeText);
                bindNegativeClick(this.negativeButton);
                this.positiveButton = (TextView) view.findViewById(R.id.dialog_title_message_positive_button);
                this.positiveButton.setText(this.positiveText);
                bindPositiveClick(this.positiveButton);
            } else if (str == null && this.negativeText == null) {
                twoButtonLayout.setVisibility(View.GONE);
                oneButton.setVisibility(View.GONE);
                ((RelativeLayout) view.findViewById(R.id.dialog_title_message_button_bottom_layout)).setVisibility(View.GONE);
            } else if (this.positiveText != null) {
                twoButtonLayout.setVisibility(View.GONE);
                oneButton.setVisibility(View.VISIBLE);
                oneButton.setText(this.positiveText);
                bindPositiveClick(oneButton);
            } else {
                twoButtonLayout.setVisibility(View.GONE);
                oneButton.setVisibility(View.VISIBLE);
                oneButton.setText(this.negativeText);
                bindNegativeClick(oneButton);
            }
        }

        public final void bindMessage(TextView messageView, LinearLayout contentLayout) {
            // An empty message hides the text and shows the dual-auth and key-guard texts inside
            // the content layout instead.
            if (TextUtils.isEmpty(this.message)) {
                messageView.setVisibility(View.GONE);
                bindDualAuth(contentLayout);
                return;
            }
            messageView.setText(this.message);
            // Message gravity is applied here after the general gravity set in bindNormalView, so
            // messageGravity wins when both are set.
            if (this.messageGravity != 0) {
                messageView.setGravity(this.messageGravity);
            }
            if (this.messageColor != 0) {
                messageView.setTextColor(this.messageColor);
            } else if (!DarkModeUtil2.isDarkMode()) {
                messageView.setTextColor(ContextCompat.getColor(this.context, R.color.black));
            } else {
                messageView.setTextColor(ContextCompat.getColor(this.context, R.color.white));
            }
            if (!isContextInvalid()) {
                // A minimum width applies only when a message is shown and the context is valid.
                contentLayout.setMinimumWidth((int) this.context.getResources().getDimension(R.dimen.custom_dialog_min_width));
            }
        }

        public final void applyMessagePadding(TextView messageView) {
            // NORMAL_RENEW and topSpaced give the same 24 dp top and 8 dp bottom padding;
            // otherwise the padding is removed.
            if (this.style == Style.NORMAL_RENEW) {
                messageView.setPadding(0, DensityUtils2.dpToPxFor(this.context, 24.0f), 0, DensityUtils2.dpToPxFor(this.context, 8.0f));
            } else if (!this.topSpaced) {
                messageView.setPadding(0, 0, 0, 0);
            } else {
                messageView.setPadding(0, DensityUtils2.dpToPxFor(this.context, 24.0f), 0, DensityUtils2.dpToPxFor(this.context, 8.0f));
            }
        }

        public final TextView bindTitle(View view) {
            TextView title2 = (TextView) view.findViewById(R.id.dialog_title);
            ImageView subTitleDivider = (ImageView) view.findViewById(R.id.title_divider);
            TextView messageView = (TextView) view.findViewById(R.id.dialog_message);
            // An empty title hides both the title and its divider, and the message padding then
            // depends on whether an image URL is shown.
            if (TextUtils.isEmpty(this.title)) {
                title2.setVisibility(View.GONE);
                subTitleDivider.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(this.imageUrl)) {
                    // With a header image, the message gets 8 dp of left and bottom padding so it
                    // sits beside the image.
                    messageView.setPadding(DensityUtils2.dpToPxFor(this.context, 8.0f), 0, 0, DensityUtils2.dpToPxFor(this.context, 8.0f));
                } else {
                    applyMessagePadding(messageView);
                }
            } else {
                title2.setVisibility(View.VISIBLE);
                // These three styles never show the divider under the title; the others show it
                // whenever a title exists.
                if (this.style == Style.NORMAL_NEW || this.style == Style.NORMAL_RENEW || this.style == Style.NORMAL_NEW_NO_TITLE) {
                    subTitleDivider.setVisibility(View.GONE);
                } else {
                    subTitleDivider.setVisibility(View.VISIBLE);
                }
                title2.setText(this.title);
                // With a title, the message padding is always cleared, whatever topSpaced or style
                // say.
                messageView.setPadding(0, 0, 0, 0);
                if (this.titleColor != 0) {
                    title2.setTextColor(this.titleColor);
                }
                if (this.titleGravity != -1) {
                    title2.setGravity(this.titleGravity);
                }
            }
            return messageView;
        }

        public final LinearLayout bindContentLayout(View view) {
            ImageView headerImage = (ImageView) view.findViewById(R.id.dialog_device_title);
            LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.dialog_content);
            // An image URL shows the header image and adds 16 dp side padding; without one, only
            // NORMAL_NEW_NO_TITLE gets 24 dp padding on the left, top and right.
            if (!TextUtils.isEmpty(this.imageUrl)) {
                headerImage.setVisibility(View.VISIBLE);
                contentLayout.setPadding(DensityUtils2.dpToPxFor(this.context, 16.0f), 0, DensityUtils2.dpToPxFor(this.context, 16.0f), 0);
                ImageLoader.setImageByUrlDefault(headerImage, this.imageUrl);
            } else {
                headerImage.setVisibility(View.GONE);
                if (this.style == Style.NORMAL_NEW_NO_TITLE) {
                    contentLayout.setPadding(DensityUtils2.dpToPxFor(this.context, 24.0f), DensityUtils2.dpToPxFor(this.context, 24.0f), DensityUtils2.dpToPxFor(this.context, 24.0f), DensityUtils2.dpToPxFor(this.context, 0.0f));
                }
            }
            return contentLayout;
        }

        public final void bindDualAuth(View view) {
            TextView dualAuthView = (TextView) view.findViewById(R.id.dialog_message_dual_auth);
            TextView agreeView = (TextView) view.findViewById(R.id.dialog_agreemessage);
            TextView rootView = (TextView) view.findViewById(R.id.dialog_message_root);
            // The padding is converted with the application context from AppGlobals, not with the
            // Builder's context.
            view.setPadding(DensityUtils2.dpToPxFor(AppGlobals.getAppContext(), 16.0f), DensityUtils2.dpToPxFor(AppGlobals.getAppContext(), 16.0f), DensityUtils2.dpToPxFor(AppGlobals.getAppContext(), 16.0f), DensityUtils2.dpToPxFor(AppGlobals.getAppContext(), 0.0f));
            // The agreement and dual-auth texts are always hidden here; only the root text and the
            // key-guard text can appear.
            agreeView.setVisibility(View.GONE);
            dualAuthView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(this.dualAuthMessage)) {
                rootView.setVisibility(View.VISIBLE);
                rootView.setText(this.dualAuthMessage);
            } else {
                rootView.setVisibility(View.GONE);
            }
            TextView keyGuardView = (TextView) view.findViewById(R.id.dialog_message_key_guard);
            if (!TextUtils.isEmpty(this.keyGuardText)) {
                // When the root text is visible, the key-guard text gets an 8 dp top margin;
                // params that are not margin params are wrapped in new MarginLayoutParams that
                // copy their width and height.
                if (rootView.getVisibility() == 0) {
                    ViewGroup.LayoutParams keyGuardParams = keyGuardView.getLayoutParams();
                    ViewGroup.MarginLayoutParams marginParams = keyGuardParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) keyGuardParams : new ViewGroup.MarginLayoutParams(keyGuardParams);
                    marginParams.setMargins(0, DensityUtils2.dpToPx(8.0f), 0, 0);
                    keyGuardView.setLayoutParams(marginParams);
                }
                keyGuardView.setVisibility(View.VISIBLE);
                keyGuardView.setText(this.keyGuardText);
                return;
            }
            keyGuardView.setVisibility(View.GONE);
        }

        public final void bindItemsView(View view) {
            TextView title2 = (TextView) view.findViewById(R.id.dialog_title);
            CheckBox autoLogin = (CheckBox) view.findViewById(R.id.dialog_checkbox);
            // The checkbox is hidden without a listener, but its change handler below is attached
            // in every case.
            if (this.checkedChangeListener == null) {
                autoLogin.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(this.title)) {
                title2.setVisibility(View.GONE);
            } else {
                title2.setVisibility(View.VISIBLE);
                title2.setText(this.title);
            }
            Button positiveButton2 = (Button) view.findViewById(R.id.positive_btn);
            Button negativeButton2 = (Button) view.findViewById(R.id.negative_btn);
            // Empty button texts keep the labels the layout defines.
            setButtonTexts(negativeButton2, positiveButton2);
            IotHostListAdapter adapter = new IotHostListAdapter(this.context);
            adapter.setMaxLines(this.maxLines);
            adapter.setData(this.itemList);
            adapter.setShowSelectCountry(this.topSpaced);
            ListView itemListView = (ListView) view.findViewById(R.id.dialog_list_view);
            itemListView.setAdapter(adapter);
            // The preselected row is set both on the ListView and on the adapter, so both agree
            // before the first tap.
            itemListView.setItemChecked(this.checkedPosition, true);
            adapter.setCheckedPosition(this.checkedPosition);
            // ItemClickListener keeps the ListView check and the adapter's position in step on
            // every tap.
            itemListView.setOnItemClickListener(new ItemClickListener(adapter, itemListView));
            negativeButton2.setOnClickListener(new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View view) {
                    if (Builder.this.negativeListener != null) {
                        Builder.this.negativeListener.onClick(Builder.this.dialog, -1);
                    }
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
            positiveButton2.setOnClickListener(new View.OnClickListener() {
                @HAInstrumented
                @Override
                public void onClick(View view) {
                    if (Builder.this.positiveListener != null) {
                        // The positive listener receives the selected row index as its second
                        // argument, not BUTTON_POSITIVE; selecting row 2 calls onClick(dialog, 2).
                        // No dismiss follows automatically.
                        Builder.this.positiveListener.onClick(Builder.this.dialog, adapter.getCheckedPosition());
                    }
                    ViewClickInstrumentation.clickOnView(view);
                }
            });
            autoLogin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @HAInstrumented
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    if (Builder.this.checkedChangeListener != null) {
                        Builder.this.checkedChangeListener.onCheckedChanged(compoundButton, checked);
                    }
                    ViewClickInstrumentation.clickOnView(compoundButton);
                }
            });
        }

        public final void bindItemsNewView(View view) {
            TextView title2 = (TextView) view.findViewById(R.id.dialog_title);
            if (TextUtils.isEmpty(this.title)) {
                title2.setVisibility(View.GONE);
            } else {
                title2.setVisibility(View.VISIBLE);
                title2.setText(this.title);
            }
            // The disable list goes to the adapter; this layout has no buttons, and item clicks
            // are only forwarded to itemClickListener.
            DialogListViewAdapter adapter = new DialogListViewAdapter(this.context);
            adapter.setData(this.itemList);
            adapter.setDisableList(this.disableList);
            ListView itemListView = (ListView) view.findViewById(R.id.dialog_list_view);
            itemListView.setAdapter(adapter);
            itemListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @HAInstrumented
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    if (Builder.this.itemClickListener != null) {
                        Builder.this.itemClickListener.onItemClick(adapterView, view, position, id);
                    }
                    ViewClickInstrumentation.clickOnListView(adapterView, view, position);
                }
            });
        }

        public final void bindDeviceMessage(View view) {
            TextView messageView = (TextView) view.findViewById(R.id.dialog_message);
            // The message is set even when it is null, so an unset message clears the layout's
            // text.
            messageView.setText(this.message);
            bindBigFontButtons(view);
            ImageView imageView = (ImageView) view.findViewById(R.id.dialog_device_image);
            if (!TextUtils.isEmpty(this.imageUrl)) {
                ImageLoader.setImageByUrlDefault(imageView, this.imageUrl);
            }
            int resId = this.imageResId;
            if (resId != 0) {
                imageView.setImageResource(resId);
            }
        }

        public final void bindBindingView(View view) {
            // The text view is stored before the empty check, so setBindingText works later even
            // when no message was given.
            this.bindingText = (TextView) view.findViewById(R.id.dialog_add_device_binding_text);
            if (!TextUtils.isEmpty(this.message)) {
                this.bindingText.setText(this.message);
            }
        }

        public final void bindNearbyFindDevice(View view) {
            TextView messageView = (TextView) view.findViewById(R.id.dialog_message);
            messageView.setText(this.message);
            // singleLine defaults to true, so a long message is kept to one line unless the caller
            // turns that off.
            messageView.setSingleLine(this.singleLine);
            if (this.gravity != -1) {
                messageView.setGravity(this.gravity);
            }
            // Buttons are bound before the image so that their messages exist even if the image
            // calls fail.
            bindPositiveNegative(view);
            ImageView imageView = (ImageView) view.findViewById(R.id.dialog_device_image);
            if (!TextUtils.isEmpty(this.imageUrl)) {
                ImageLoader.setImageByUrlDefault(imageView, this.imageUrl);
            }
            int resId = this.imageResId;
            if (resId != 0) {
                imageView.setImageResource(resId);
            }
        }

        public final void bindPositiveNegative(View view) {
            TextView positiveButton2 = (TextView) view.findViewById(R.id.positive_btn);
            TextView negativeButton2 = (TextView) view.findViewById(R.id.negative_btn);
            // The positive text is set even when it is null; the listener is attached only when
            // one exists.
            positiveButton2.setText(this.positiveText);
            if (this.positiveListener != null) {
                this.positiveMessage = this.handler.obtainMessage(DialogInterface.BUTTON_POSITIVE, this.positiveListener);
                positiveButton2.setOnClickListener(this.clickListener);
            }
            if (this.buttonMode == 8) {
                negativeButton2.setVisibility(View.GONE);
                return;
            }
            negativeButton2.setText(this.negativeText);
            if (this.negativeListener != null) {
                this.negativeMessage = this.handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE, this.negativeListener);
                negativeButton2.setOnClickListener(this.clickListener);
            }
        }

        public final void bindButtons(View view, boolean isVerticalButtons) {
            TextView positiveBtn = (TextView) view.findViewById(R.id.positive_btn);
            TextView cancelButton = (TextView) view.findViewById(R.id.negative_btn);
            View divideLine = view.findViewById(R.id.divider);
            if (TextUtils.isEmpty(this.negativeText)) {
                cancelButton.setVisibility(View.GONE);
                divideLine.setVisibility(View.GONE);
            }
            // The big-font views are chosen after hiding the normal cancel button, so a missing
            // negative text hides the big-font cancel button separately.
            if (DensityUtils2.isLargeFontScale() || isVerticalButtons) {
                positiveBtn = (TextView) view.findViewById(R.id.positive_btn_big_font);
                cancelButton = (TextView) view.findViewById(R.id.negative_btn_big_font);
                if (TextUtils.isEmpty(this.negativeText)) {
                    cancelButton.setVisibility(View.GONE);
                }
            }
            // The positive colour resource falls back to emui_functional_blue, and the negative
            // one below to smarthome_functional_blue.
            if (this.positiveColorRes != -1) {
                positiveBtn.setTextColor(ContextCompat.getColor(this.context, this.positiveColorRes));
            } else {
                positiveBtn.setTextColor(ContextCompat.getColor(this.context, R.color.emui_functional_blue));
            }
            positiveBtn.setText(this.positiveText);
            if (this.positiveListener != null) {
                this.positiveMessage = this.handler.obtainMessage(DialogInterface.BUTTON_POSITIVE, this.positiveListener);
                positiveBtn.setOnClickListener(this.clickListener);
            }
            if (this.negativeTextColor != -1) {
                cancelButton.setTextColor(ContextCompat.getColor(this.context, this.negativeTextColor));
            } else {
                cancelButton.setTextColor(ContextCompat.getColor(this.context, R.color.smarthome_functional_blue));
            }
            // Texts are set on whichever pair was chosen, normal or big-font, and only a present
            // listener routes clicks through clickListener.
            cancelButton.setText(this.negativeText);
            if (this.negativeListener != null) {
                this.negativeMessage = this.handler.obtainMessage(DialogInterface.BUTTON_NEGATIVE, this.negativeListener);
                cancelButton.setOnClickListener(this.clickListener);
            }
        }

        /**
         * Keeps the single-choice list consistent: each tap marks the row on the ListView and
         * records it in the adapter, which the positive button reads. Null references are skipped
         * one by one.
         */
        public static class ItemClickListener implements AdapterView.OnItemClickListener {
            public IotHostListAdapter adapter;
            public ListView listView;

            public ItemClickListener(IotHostListAdapter adapter2, ListView listView2) {
                this.adapter = adapter2;
                this.listView = listView2;
            }

            @HAInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListView listView2 = this.listView;
                if (listView2 != null) {
                    listView2.setItemChecked(position, true);
                }
                IotHostListAdapter iotHostListAdapter = this.adapter;
                if (iotHostListAdapter != null) {
                    iotHostListAdapter.setCheckedPosition(position);
                }
                ViewClickInstrumentation.clickOnListView(parent, view, position);
            }
        }

        /**
         * Centres the message text; false clears the message gravity.
         */
        public Builder setMessageCentered(boolean centered) {
            // android.view.Gravity.CENTER centres on both axes; 0 is the unset value that
            // bindMessage ignores.
            this.messageGravity = centered ? android.view.Gravity.CENTER : 0;
            return this;
        }
    }

    public static void dismissDialog(DialogInterface dialog) {
        // Has the same effect as dismissQuietly.
        dismissQuietly(dialog);
    }

    public static void dismissQuietly(DialogInterface dialog) {
        // Only a CustomDialog that is still showing is dismissed; any other DialogInterface, null,
        // or a dialog already closed is ignored.
        if (dialog instanceof CustomDialog) {
            CustomDialog d = (CustomDialog) dialog;
            if (d.isShowing()) {
                try {
                    d.dismiss();
                } catch (IllegalArgumentException exception) {
                    // ignored: the window may already be detached
                } catch (WindowManager.BadTokenException exception2) {
                    Logger4.error(TAG, "CustomDialog--ButtonHandler--WindowManager.BadTokenException");
                }
            }
        }
    }

    /**
     * Style
     */
    public enum Style {
        /**
         * NORMAL, NORMAL_NEW, NORMAL_NEW_NO_TITLE, NORMAL_RENEW and BLE_DIALOG all go through
         * bindNormalView. LOADING, PROGRESS and any unmatched style fall back to the wait layout.
         */
        NORMAL,
        LOADING,
        PROGRESS,
        ITEMS,
        ITEMS_NEW,
        NORMAL_DEVICE,
        NEARBY_FIND_DEVICE,
        DEVICE_GROUP_GUIDE,
        NORMAL_NEW,
        NORMAL_RENEW,
        NORMAL_NEW_NO_TITLE,
        CIRCLE,
        BLE_DIALOG,
        USER_NONENTITY,
        TITLE_MESSAGE_BUTTON
    }

    public static ResultCallback2<Integer> getDialogCallback(CustomDialog dialog) {
        // Static accessors that read the dialog's fields as they are; no copy is made.
        return dialog.dialogCallback;
    }

    public static Timer getTimer(CustomDialog dialog) {
        return dialog.timer;
    }

    public static String getLogTag() {
        return TAG;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag2) {
        this.tag = tag2;
    }

    public String getDeviceTypeId() {
        return this.deviceTypeId;
    }

    public void setDeviceTypeId(String deviceTypeId2) {
        this.deviceTypeId = deviceTypeId2;
    }

    public String getDeviceSn() {
        return this.deviceSn;
    }

    public void setDeviceSn(String deviceSn2) {
        this.deviceSn = deviceSn2;
    }

    public void setDialogCallback(ResultCallback2<Integer> callback) {
        this.dialogCallback = callback;
    }

    public void setTimeout(int timeout2) {
        // Read at the next show; a value of 0 or less set here means that show arms no timer.
        this.timeout = timeout2;
    }

    /**
     * Delivers the button and dismiss messages on the main thread, whatever thread sent them, and
     * holds the dialog only through a WeakReference.
     */
    public static final class DialogHandler extends Handler {
        public WeakReference<DialogInterface> dialogRef;

        public DialogHandler(DialogInterface dialog) {
            super(Looper.getMainLooper());
            // A weak reference keeps queued messages, such as a delayed dismiss, from holding the
            // dialog in memory after nothing else references it.
            this.dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DialogInterface dialog = this.dialogRef.get();
            // When the dialog has been collected, the message is dropped without calling any
            // listener.
            if (dialog != null) {
                int what = msg.what;
                // -3..-1 are button clicks, 1 is a dismiss request
                if ((what == DialogInterface.BUTTON_NEUTRAL || what == DialogInterface.BUTTON_NEGATIVE || what == DialogInterface.BUTTON_POSITIVE) && msg.obj != null && (msg.obj instanceof DialogInterface.OnClickListener)) {
                    ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
                } else if (msg.what == 1) {
                    CustomDialog.dismissDialog(dialog);
                    // After a dismiss, any further pending message 1, such as a delayed close from
                    // duration, is removed so it does not run again.
                    if (hasMessages(1)) {
                        removeMessages(1);
                    }
                }
            }
        }
    }
}
