/*
 * Collects a fixed-length verification code for a device being added, then forwards it to the next
 * add-device screen. onCreate binds views first, then attaches listeners to them, then stores the
 * launching intent; listeners need the views to be non-null, and submitPin needs the stored
 * intent. A text watcher enables the confirm button only when the entered length equals
 * getPinLength. Confirming adds the code as "pinCode" to the launching intent and starts one of
 * two activities. Every exit path (confirm, app-bar back, system back, destroy) hides the soft
 * keyboard through hookFocus, and the app bar's help action opens a region-specific FAQ page.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;

import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * 设备验证码输入页面
 *
 */
public class DeviceVerifyActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {
    public static final String LOG_TAG = "DeviceVerifyActivity";

    public HwButton makeSureButton;

    public EditText pinEditText;

    /**
     * The launching intent captured in initData and later reused to carry the code forward; it is
     * never null after onCreate.
     */
    public Intent intent;

    public RelativeLayout pinInputView;

    public ImageView qrCodeImageView;

    public HwAppBar appBar;

    public ViewGroup contentView;

    public View bottomLineView;

    public DeviceVerifyActivity() {
        this.pinEditText = null;
        this.intent = null;
        this.makeSureButton = null;
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Button width depends on the window size, so it is recomputed after rotation or resizing.
        updateButtonWidth(R.id.device_verify_makesure);
    }

    @Override
    public boolean isResetNavigationBarColor() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil4.info(true, LOG_TAG, "onCreate");
        initView();
        initListener();
        initData();
    }

    private void initListener() {
        this.pinEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The length filter caps input at 8, so the button is enabled only when the field
                // is full: 7 characters keeps it disabled, and 8 enables it.
                int length = DeviceVerifyActivity.this.pinEditText.getText().length();
                if (length == getPinLength()) {
                    getMakeSureButton(DeviceVerifyActivity.this).setEnabled(true);
                } else {
                    getMakeSureButton(DeviceVerifyActivity.this).setEnabled(false);
                }
                // Non-empty input is shown in primary color on one line. While the field is empty
                // it shows the hint, which may wrap over two lines.
                if (length > 0) {
                    pinEditText.setTextColor(AppGlobals.getColor(R.color.emui_color_text_primary));
                    pinEditText.setMaxLines(1);
                } else {
                    pinEditText.setTextColor(AppGlobals.getColor(R.color.emui_color_text_secondary));
                    pinEditText.setMaxLines(2);
                }
            }
        });
        this.pinEditText.setOnFocusChangeListener(this);
        this.makeSureButton.setOnClickListener(this);
        initAppBarListener();
    }

    /**
     * Falls back to an empty Intent so that submitPin never works on null; the extras it reads
     * then take their defaults.
     */
    private void initData() {
        Intent data = getIntent();
        if (data == null) {
            data = new Intent();
            LogUtil4.warn(true, LOG_TAG, "getIntent is null");
        }
        this.intent = data;
    }

    private void initTitleView() {
        appBar = findViewById(R.id.device_verify_title);
        appBar.setTitle(R.string.deviceadd_ui_sdk_device_verify);
        LayoutSizeUtil.setPaddingDefault(appBar);
        if (LayoutSizeUtil.isLargeFontScale()) {
            LayoutSizeUtil.setMarginDefault(appBar);
        }
    }

    private void initView() {
        setContentView(R.layout.activity_device_verify);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_subbg));
        initTitleView();
        contentView = findViewById(R.id.content_view);
        pinInputView = (RelativeLayout) findViewById(R.id.pin_input_view);
        LayoutSizeUtil.setMarginsAlt(pinInputView, 0, 0);
        LinearLayout qrCodeCardView = findViewById(R.id.qr_code_layout_cardview);
        qrCodeImageView = (ImageView) findViewById(R.id.qr_code_layout);
        if (LayoutSizeUtil.isPadDevice()) {
            adjustQrCodeSize(qrCodeCardView, qrCodeCardView.getContext(), 0);
        }
        updateButtonWidth(R.id.device_verify_makesure);
        makeSureButton = (HwButton) findViewById(R.id.device_verify_makesure);
        bottomLineView = findViewById(R.id.input_bottom_line);
        // Starts disabled because the field is empty and the watcher has not fired yet.
        makeSureButton.setEnabled(false);
        pinEditText = (EditText) findViewById(R.id.pin_input_edit_text);
        TextView tipTextView = findViewById(R.id.input_verify_code_tip);
        // The value 8 is repeated in the tip, the hint, the length filter and getPinLength. These
        // must stay equal: if the filter were shorter than getPinLength, the button could never be
        // enabled.
        tipTextView.setText(AppGlobals.getFormattedString(R.string.deviceadd_ui_sdk_prompt_input_verification,
            new Object[]{NumberFormat.getInstance().format(8L)}));
        pinEditText.setHint(String.format(Locale.ENGLISH, getString(R.string.deviceadd_ui_sdk_input_verification_code),
            8));
        pinEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        configureEditText();
        initOtherView();
        if (LayoutSizeUtil.isLargeFontScale()) {
            makeSureButton.setPadding(0, LayoutSizeUtil.dpToPx(8.0f), 0, LayoutSizeUtil.dpToPx(8.0f));
        }
        updateRootViewMarginDefault(findViewById(R.id.margin_view));
    }

    /**
     * 运行时不能复制粘贴验证码
     */
    private void configureEditText() {
        // In right-to-left languages only the input row is forced to RTL.
        if (LanguageUtil.isRtlLanguage()) {
            LogUtil4.info(true, LOG_TAG, "isRtlLanguage, set layout direction ");
            pinInputView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        pinEditText.setImeOptions(268435456);
        // Returning false from onCreateActionMode stops the selection action mode from starting,
        // so the copy/paste menu never appears for this field.
        pinEditText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {
            }
        });
    }

    /**
     * Static accessor that lets the anonymous text watcher reach the button.
     */
    public static HwButton getMakeSureButton(DeviceVerifyActivity activity) {
        return activity.makeSureButton;
    }

    public void initOtherView() {
        // The help icon is added only outside the global region. The global branch of showFaqPage
        // is still reachable if something else calls it.
        if (!CustCommUtil.isGlobalRegion()) {
            appBar.setRightIconImage(R.drawable.ic_help, getString(R.string.deviceadd_ui_sdk_look_help));
        }
    }

    /**
     * Sizes the QR card as a square and the image inside it 28 dp smaller. For example, if the
     * available width plus two gutters comes to 300 dp and extraWidth is 0, the card is 300×300 dp
     * and the image is 272×272 dp. Both are converted to pixels. The method returns without change
     * if the view, context, its layout params or the display metrics are missing. qrCodeImageView
     * must already be bound.
     */
    public final void adjustQrCodeSize(View qrCodeCardView, Context context, int extraWidth) {
        if (qrCodeCardView == null || context == null) {
            return;
        }
        ViewGroup.LayoutParams qrCardViewLayoutParams = qrCodeCardView.getLayoutParams();
        if (qrCardViewLayoutParams == null || LayoutSizeUtil.getRealMetrics2(context) == null) {
            return;
        }
        int qrCardViewWidth = ((int) LayoutSizeUtil.getAvailableWidth(context, 2, 0))
            + (2 * LayoutSizeUtil.getGutterWidth(0));

        qrCardViewLayoutParams.width = LayoutSizeUtil.dpToPxFor(context, qrCardViewWidth + extraWidth);
        qrCardViewLayoutParams.height = qrCardViewLayoutParams.width;
        qrCodeCardView.setLayoutParams(qrCardViewLayoutParams);

        int qrCodeImageViewSize = LayoutSizeUtil.dpToPxFor(context, qrCardViewWidth - 28 + extraWidth);

        ViewGroup.LayoutParams qrCodeImageViewLayoutParams = qrCodeImageView.getLayoutParams();
        qrCodeImageViewLayoutParams.width = qrCodeImageViewSize;
        qrCodeImageViewLayoutParams.height = qrCodeImageViewSize;
        qrCodeImageView.setLayoutParams(qrCodeImageViewLayoutParams);
    }

    public final void initAppBarListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                // Hides the keyboard before finishing so it does not stay on screen over the
                // previous activity.
                onLeaveVerify();
                DeviceVerifyActivity.this.finish();
            }

            @Override
            public void onOkClick() {
                DeviceVerifyActivity activity = DeviceVerifyActivity.this;
                // The app bar's OK callback is wired to open the help page.
                DeviceVerifyActivity.this.showFaqPage(activity);
            }
        });
    }

    /**
     * 跳转至帮助页面
     *
     * @param activity DeviceVerifyActivity 当前页面实例
     */
    public void showFaqPage(Activity activity) {
        if (activity == null) {
            return;
        }
        // Targets are set by class-name string, so a missing class only shows up at launch time,
        // where the catch below logs it.
        Intent intent = new Intent();

        if (CustCommUtil.isGlobalRegion()) {
            intent.setClassName(activity, "com.huawei.smarthome.about.FaqActivity");
            intent.putExtra("goto_help", "no_device_found_helper");
        } else {
            intent.setClassName(activity, "com.huawei.smarthome.local.faq.ui.FaqDetailActivity");
            intent.putExtra("whereToDetail", "scanDevice");
            intent.putExtra("faqErrorCode", "s0001000001");
            intent.putExtra("1stIssueType", "app");
            // The second issue type is the fixed prefix, "_", and the localized scan label joined
            // together.
            StringBuilder s = new StringBuilder(10);
            s.append("HL-20000021").append("_").append(activity.getResources().getString(
                R.string.add_device_scan));
            intent.putExtra("2stIssueType", s.toString());
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException activityNotFoundException) {
            LogUtil4.error(true, LOG_TAG, " activity not found!");
        }
    }

    @Override
    public void onDestroy() {
        // Hides the keyboard while the window token is still available, before the base class
        // tears down.
        hookFocus();
        super.onDestroy();
    }

    /**
     * 通过标题栏返回离开页面时收起软键盘
     */
    public void onLeaveVerify() {
        hookFocus();
    }

    /**
     * The null check covers calls made before initView has bound the field.
     */
    public void hookFocus() {
        // 需要在这里提前关闭输入软键盘
        if (pinEditText == null) {
            return;
        }
        Object object = getSystemService(Context.INPUT_METHOD_SERVICE);
        if (object instanceof InputMethodManager) {
            InputMethodManager inputMethodManager = (InputMethodManager) object;
            inputMethodManager.hideSoftInputFromWindow(pinEditText.getWindowToken(), 0);
        }
    }

    public int getPinLength() {
        return 8;
    }

    /**
     * Mutates the activity's own launching intent, so any extras it arrived with are forwarded
     * along with "pinCode". The target is chosen by the boolean "directAddSoftAp" extra, read
     * through a wrapper around the intent and defaulting to false. The keyboard is hidden before
     * the launch. This activity is not finished here, so back navigation returns to it.
     */
    public void submitPin(String pinCode) {
        intent.putExtra("pinCode", pinCode);
        final String className;
        SafeIntent safeIntent = new SafeIntent(intent);
        if (safeIntent.getBooleanExtra("directAddSoftAp", false)) {
            className = HandAddSoftApGuideActivity.class.getName();
        } else {
            className = HandDeviceAddActivity.class.getName();
        }
        hookFocus();
        intent.setClassName(getPackageName(), className);
        this.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        // The confirm button is the only view registered with this click listener.
        if (v.getId() == R.id.device_verify_makesure) {
            submitPin(pinEditText.getText().toString());
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == null) {
            return;
        }
        // Only gaining focus changes the underline color; losing focus leaves it as it is.
        if (hasFocus && v.getId() == R.id.pin_input_edit_text) {
            bottomLineView.setBackgroundColor(AppGlobals.getColor(R.color.emui_black));
        }
    }

    @Override
    public void onBackPressed() {
        // The super call already finishes the activity. The keyboard is then hidden and finish is
        // called again.
        super.onBackPressed();
        hookFocus();
        finish();
    }
}
