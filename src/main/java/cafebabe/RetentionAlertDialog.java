/*
 * Shows a dialog with a service title, a message, a basic-service description, a switch and up to
 * three buttons, and it does not close on outside touches. In the message, the user agreement and
 * privacy statement phrases become clickable links, and button clicks go to a
 * RetentionDialogCallback. Texts come from the map and list given to the constructor and are kept
 * in fields. onCreate inflates the layout, looks up the views, fills them and attaches listeners.
 * show then reapplies the window width and the texts on each showing. The switch state is stored
 * under the "nearby_find_device" key through DataBaseApi, and AgreementSpan opens the matching
 * agreement page when a link is tapped.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.os.ConfigurationCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.about.AgreementActivity;
import com.huawei.smarthome.about.InformationActivitySingleProcess;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.hwswitch.widget.HwSwitch;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 保留弹框，展示服务说明、协议链接及三个操作按钮
 */
public class RetentionAlertDialog extends Dialog {
    public static final String LOG_TAG = "e2a";
    public final Context context;
    public TextView firstButton;
    public TextView secondButton;
    public TextView thirdButton;
    public RetentionDialogCallback callback;

    public TextView descriptionView;
    public String message;
    public String userInternetText;
    public String userAgreementText;
    public String privacyStatementText;
    public String firstButtonText;
    public String secondButtonText;
    public String thirdButtonText;

    public HwSwitch switchWidget;

    /**
     * With only this constructor, every text field stays null, so the message view is cleared and
     * all three buttons are hidden unless fields are set before the views are updated.
     */
    public RetentionAlertDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    /**
     * 自定义的弹框dialog对象
     *
     * @param context context
     * @param map contentMap
     * @param strList strList
     */
    public RetentionAlertDialog(@NonNull Context context, @NonNull HashMap<String, String> map,
        @NonNull List<String> strList) {
        this(context);
        // A null or empty map leaves every text null, including the button labels, even when
        // strList has entries.
        if (map == null || map.isEmpty()) {
            return;
        }
        message = map.get("message");
        userInternetText = map.get("userInternet");
        userAgreementText = map.get("userAgreement");
        privacyStatementText = map.get("privacyStatement");
        // Labels are taken by position: index 0, 1 and 2 feed the first, second and third buttons.
        // Extra entries are ignored, and a shorter list leaves the remaining buttons hidden by
        // updateViews.
        int size = strList.size();
        if (size > 0) {
            firstButtonText = strList.get(0);
        }
        if (size > 1) {
            secondButtonText = strList.get(1);
        }
        if (size > 2) {
            thirdButtonText = strList.get(2);
        }
    }

    /**
     * The fields come from the inflated layout, so this must run after setContentView and before
     * updateViews and bindListeners, which dereference them.
     */
    public final void findViews() {
        descriptionView = findViewById(R.id.use_all_service_description);
        switchWidget = findViewById(R.id.switch_widget);
        firstButton = findViewById(R.id.custom_button_alert_dialog_first_button);
        secondButton = findViewById(R.id.custom_button_alert_dialog_second_button);
        thirdButton = findViewById(R.id.custom_button_alert_dialog_third_button);
    }

    public final void updateViews() {
        updateAgreementText();
        updateTitle();
        updateBasicServiceDescription();
        // Each button is shown with its label only when that label is non-empty. A null or empty
        // label hides the button, so the number of visible buttons follows the texts supplied.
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

    public final void updateTitle() {
        TextView titleView = findViewById(R.id.use_all_service_title);
        // When ServiceChecker.isEmulator returns true, the lite variant of the title string is
        // used.
        if (ServiceChecker.isEmulator()) {
            titleView.setText(R.string.use_all_service_title_lite_new);
        } else {
            titleView.setText(R.string.use_all_service_title_new);
        }
    }

    public final void updateBasicServiceDescription() {
        HwTextView description = findViewById(R.id.only_use_basic_service_description);
        // The internet string is both inserted into the formatted description and then searched
        // for by highlightText, so the emphasised range is the first place that word appears in
        // the final text.
        String internet = context.getResources().getString(R.string.internet);
        String basicServiceDescription =
            context.getResources().getString(R.string.only_use_basic_service_description_new_three, internet);
        SpannableString spannableString = new SpannableString(basicServiceDescription);
        highlightText(spannableString, internet);
        description.setText(spannableString);
    }

    /**
     * A null message leaves the description empty. Otherwise userAgreementText and
     * privacyStatementText must be non-null. Each text's length is used directly to compute the span end.
     */
    public final void updateAgreementText() {
        // The plain message is set first, so a null message still clears the view before
        // returning.
        descriptionView.setText(message);
        if (message == null) {
            return;
        }
        String descriptionString = new SpannableString(message).toString();
        boolean isEn = TextUtils.equals(LocaleUtils.getCurrentLanguage(), "en");
        SpannableString spannableString = new SpannableString(message);
        HwTextView description = findViewById(R.id.use_all_service_description);
        // One found position bounds both the clickable span and the medium typeface span, so the
        // link and the bold cover the same characters. The privacy statement range below is found
        // the same way.
        int pos = StringUtil3.indexOfOrZero(spannableString.toString(), userAgreementText);
        spannableString.setSpan(new AgreementSpan(context, "user_agreement", description), pos,
            pos + userAgreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
            new TypefaceSpan(
                context.getResources().getString(com.huawei.app.about.R.string.emui_text_font_family_medium)),
            pos, pos + userAgreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        pos = StringUtil3.indexOfOrZero(spannableString.toString(), privacyStatementText);
        spannableString.setSpan(new AgreementSpan(context, "smarthome_privacy_statement", description), pos,
            pos + privacyStatementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
            new TypefaceSpan(
                context.getResources().getString(com.huawei.app.about.R.string.emui_text_font_family_medium)),
            pos, pos + privacyStatementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // userInternetText is only emphasised, not made clickable. If it does not occur in the
        // message, highlightText logs and adds nothing.
        highlightText(spannableString, userInternetText);
        description.setClickable(true);
        description.setHighlightColor(ContextCompat.getColor(context, R.color.emui_agreement_text_bg));
        description.setText(spannableString);
        // LinkMovementMethod is what lets the AgreementSpan ranges receive taps; without it the
        // spans would be drawn but not respond.
        description.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void bindListeners() {
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (callback != null) {
                    callback.onFirstButtonClick();
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (callback != null) {
                    callback.onSecondButtonClick();
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (callback != null) {
                    callback.onThirdButtonClick();
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        // The stored value is reset to "true" every time listeners are bound, before the user
        // touches the switch. After that, the listener writes "true" or "false" on each change.
        DataBaseApi.setInternalStorage("nearby_find_device", "true");
        switchWidget.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @HAInstrumented
            public void onCheckedChanged(CompoundButton switchWidget, boolean isChecked) {
                // The state is read from the dialog's own switch field rather than from the
                // callback parameter.
                if (RetentionAlertDialog.this.switchWidget.isChecked()) {
                    DataBaseApi.setInternalStorage("nearby_find_device", "true");
                } else {
                    DataBaseApi.setInternalStorage("nearby_find_device", "false");
                }
                ViewClickInstrumentation.clickOnView(switchWidget);
            }
        });
    }

    public final void highlightText(SpannableString spannableContent, String highLightText) {
        // Only the first occurrence is styled, and a missing text gives -1, which is logged and
        // skipped. Example: in "Use internet", the text "internet" is styled from index 4 to 12.
        int start = spannableContent.toString().indexOf(highLightText);
        if (start < 0 || start >= spannableContent.length()) {
            Logger4.warnWithFile(true, LOG_TAG, "start index is not in the specified range");
            return;
        }
        spannableContent.setSpan(
            new TypefaceSpan(context.getResources()
                .getString(com.huawei.smarthome.homeservice.R.string.emui_text_font_family_medium)), start,
            start + highLightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableContent.setSpan(
            new ForegroundColorSpan(ContextCompat.getColor(context,
                com.huawei.smarthome.homeservice.R.color.emui_color_text_primary)), start,
            start + highLightText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 设置点击回调接口的实例。
     *
     * @param callback 接口实例。
     * @return dialog对象
     */
    public RetentionAlertDialog setCallback(RetentionDialogCallback callback) {
        // Returns this so the call can be chained after the constructor. The callback is read at
        // click time, so it can also be set after the dialog is shown.
        this.callback = callback;
        return this;
    }

    /**
     * 弹窗创建回调。
     *
     * @param savedInstanceState 保存的状态，可能为null。
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.retention_alert_dialog);
        adjustWindow();
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);

        // Views are looked up, filled, then given listeners in this order because each step uses
        // fields set by the one before it. The scroll height is adjusted last on the bound layout.
        findViews();
        updateViews();
        bindListeners();
        adjustScrollViewHeight();
    }

    /**
     * 展示弹窗。
     */
    @Override
    public void show() {
        // A failure from super.show is logged and swallowed rather than rethrown, and the window
        // and texts are still refreshed afterwards. On the first showing, super.show runs
        // onCreate, so updateViews runs there and again below.
        try {
            super.show();
        } catch (IllegalArgumentException ignored) {
            Logger4.errorWithFile(true, LOG_TAG, "dialog show error illegalArgumentException");
        } catch (WindowManager.BadTokenException ignored) {
            Logger4.errorWithFile(true, LOG_TAG, "dialog show error badTokenException");
        }
        adjustWindow();
        updateViews();
    }

    /**
     * 按钮点击回调接口。
     */
    public interface RetentionDialogCallback {
        /**
         * 第二个按钮点击事件。
         */
        void onSecondButtonClick();

        /**
         * 第一个按钮点击事件。
         */
        void onFirstButtonClick();

        /**
         * 第三个按钮点击事件。
         */
        void onThirdButtonClick();
    }

    /**
     * 协议点击实现类
     */
    public static class AgreementSpan extends AgreementActivity.AgreementSpan {
        /**
         * 构造
         *
         * @param context context
         * @param agreementType agreementType
         * @param contentText contentText
         */
        public AgreementSpan(Context context, String agreementType, View contentText) {
            super(context, agreementType, contentText);
        }

        /**
         * 协议点击实现
         *
         * @param view view
         */
        @Override
        @HAInstrumented
        public void onClick(@NonNull View view) {
            // Without a type, or when the context is not a BaseActivity, the click is only
            // recorded and nothing opens.
            if (agreementType == null || !(context instanceof BaseActivity)) {
                ViewClickInstrumentation.clickOnView(view);
                return;
            }

            BaseActivity.setEntraceByAgreement("agreement");
            // A non-empty type opens the single-process information page with the type, the
            // language-index flag and the first locale of the current configuration. An empty type
            // instead opens the activity named by the class string below.
            if (!TextUtils.equals(agreementType, "")) {
                Intent agreementIntent;
                agreementIntent = new Intent();
                agreementIntent.setClassName(context.getPackageName(), InformationActivitySingleProcess.class.getName());
                agreementIntent.putExtra("from", true);
                agreementIntent.putExtra("type", agreementType);

                Locale currentLocale =
                    ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
                agreementIntent.putExtra("set_language", LanguageUtil.isLanguageIndexSet());
                agreementIntent.putExtra("local", currentLocale);
                ActivityLauncher.startActivity(context, agreementIntent);
            } else {
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), "com.huawei.smarthome.mine.UserExpPlanActivity");
                ActivityLauncher.startActivity(context, intent);
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    public final void adjustWindow() {
        Window window = getWindow();
        // Without a window there is nothing to size, so the default width is not applied.
        if (window == null) {
            return;
        }
        DensityUtils2.setWindowDefaultWidth(window, context);
    }

    public final void adjustScrollViewHeight() {
        float systemFontScale = LanguageUtil.getSystemFontScale();
        // Only font scales above 1.44 change the scroll view. Its height is then fixed at 362 dp
        // on a landscape pad and 426 dp otherwise; smaller scales keep the layout's own height.
        if (systemFontScale > 1.44f) {
            ScrollView scrollView = findViewById(com.huawei.app.about.R.id.retention_scroll_view);
            ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
            if (DensityUtils2.isPadLandscape(context)) {
                layoutParams.height = DensityUtils2.dpToPx(362f);
            } else {
                layoutParams.height = DensityUtils2.dpToPx(426f);
            }
            scrollView.setLayoutParams(layoutParams);
        }
    }
}
