/*
 * Builds the value-added security service screen: an expiry line, a payment record list, a
 * copyable service phone number, supported devices, and agreement links. onCreate reads the intent
 * flag and device list first, then builds the views; the flag chooses between the "open service"
 * layout with its bottom bar and the service-description layout. Tapped text segments are
 * ClickableFlagSpan instances whose flag string selects copy-to-clipboard or opening an
 * information page. Closing the service goes through a dialog activity; a result of 1 is passed
 * back to this screen's caller and the screen finishes.
 */
package com.huawei.smarthome.homeskill.security.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.ConfigurationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityLauncher;
import cafebabe.DensityUtils2;
import cafebabe.SecuritySupportManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.adapter.PaymentRecordAdapter;
import com.huawei.smarthome.homeskill.security.adapter.SecurityDeviceItemAdapter;
import com.huawei.smarthome.homeskill.security.entity.DeviceSimpleInfo;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 安全增值服务页面
 *
 */
public class SecurityValueAddServiceActivity extends SecuritySkillBaseActivity {
    public static final String TAG = SecurityValueAddServiceActivity.class.getSimpleName();

    public LinearLayout mScrollRootView;
    public RecyclerView mPaymentRecordView;
    public LinearLayout mBottomRootView;
    public PaymentRecordAdapter mPaymentRecordAdapter;
    public SecurityDeviceItemAdapter mDeviceItemAdapter;
    /**
     * Set at the end of onCreate and read by ClickableFlagSpan; onClick checks it for null before
     * use.
     */
    public Context mContext;
    public LinearLayout mOpenServiceView;
    public LinearLayout mServiceDesView;
    public RecyclerView mSupportDeviceView;
    /**
     * False unless the launching intent sets the "showServiceDes" extra; true hides the
     * open-service layout and the bottom bar.
     */
    public boolean mShowServiceDes = false;
    /**
     * Read in onCreate before initView, because initNoticePhone formats it into the tip text and
     * copyPhoneNo copies it.
     */
    public String mPhoneNo;
    /**
     * Epoch milliseconds loaded by loadOpenTime; stays 0 when the stored value is missing or not a
     * number.
     */
    public long mOpenTime;
    /**
     * Filled by initPaymentRecord in display order: the first-presented entry, then the open
     * entry.
     */
    public List<String> mRecords = new ArrayList<>();
    public TextView mBottomServiceAgreement;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPhoneNo = getString(R.string.security_service_phone_no);
        setContentView(R.layout.security_value_add_service);
        // initData must run before initView so that mDeviceItemAdapter exists and mShowServiceDes
        // is known when initServiceViews uses them.
        initData();
        initView();
        mContext = this;
    }

    private void initAppBar() {
        appBar = findViewById(R.id.app_bar);
        appBar.setTitle(getResources().getString(R.string.phone_sms_value_add_services));
        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
    }

    private void initData() {
        // The adapter gets the supported-device list even if the intent turns out to be null
        // below.
        List<DeviceSimpleInfo> deviceList = SecuritySupportManager.getInstance().getAllSupportDeviceList();
        mDeviceItemAdapter = new SecurityDeviceItemAdapter(deviceList);
        SafeIntent safeIntent = getSafeIntent();
        if (safeIntent == null) {
            Log.warn(true, TAG, "intent is null");
            return;
        }
        mShowServiceDes = safeIntent.getBooleanExtra("showServiceDes", false);
    }

    private void initView() {
        initAppBar();
        initNoticePhone();
        initPaymentRecord();
        // initBottomView must come before initServiceViews, which sets the visibility of
        // mBottomRootView and would otherwise see it unassigned.
        initBottomView();
        mScrollRootView = findViewById(R.id.scroll_root_view);
        initServiceViews();
        DensityUtils2.setMarginsCompact(mScrollRootView);
        DensityUtils2.setMarginsCompact(mBottomRootView);
        DensityUtils2.setPaddingWithOffset(appBar);
    }

    /**
     * Returns the validity as epoch milliseconds, or 0 when the stored string cannot be parsed
     * (Long.parseLong throws NumberFormatException for null too). A 0 result hides the expiry
     * title in initPaymentRecord.
     */
    public final long getValidityTime() {
        String time = SecuritySupportManager.getInstance().getValidity();
        try {
            long validityTime = Long.parseLong(time);
            Log.info(true, TAG, "time is : ", validityTime);
            return validityTime;
        } catch (NumberFormatException exception) {
            Log.error(true, TAG, "parse validity error");
        }
        return 0L;
    }

    private void initServiceViews() {
        mOpenServiceView = findViewById(R.id.open_service_view);
        mServiceDesView = findViewById(R.id.service_des_view);
        mSupportDeviceView = findViewById(R.id.support_device_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mSupportDeviceView.setLayoutManager(linearLayoutManager);
        mSupportDeviceView.setAdapter(mDeviceItemAdapter);

        // The two modes are mutually exclusive: description mode shows only the description view,
        // while the default mode shows the open-service view with its bottom bar.
        if (mShowServiceDes) {
            mOpenServiceView.setVisibility(View.GONE);
            mServiceDesView.setVisibility(View.VISIBLE);
            mBottomRootView.setVisibility(View.GONE);
        } else {
            mOpenServiceView.setVisibility(View.VISIBLE);
            mServiceDesView.setVisibility(View.GONE);
            mBottomRootView.setVisibility(View.VISIBLE);
        }
    }

    public final void initBottomView() {
        mBottomRootView = findViewById(R.id.bottom_root_view);

        TextView copyrightView = findViewById(R.id.security_copyright);
        copyrightView.setText(getString(R.string.setting_about_copyright_normal, 2024, 2025));

        HwButton closeServiceBtn = findViewById(R.id.close_service_btn);
        closeServiceBtn.setText(getString(R.string.security_service_close_statement));
        closeServiceBtn.setOnClickListener(view -> onCloseServiceClick(view));

        // In a shared home (the current user is not the owner) the close button is hidden, so only
        // the owner can reach the disable dialog.
        boolean isCurrentHomeOwner = HomeInfoManager.getCurrentHomeIsOwner();
        if (!isCurrentHomeOwner) {
            Log.info(true, TAG, "is shared home");
            closeServiceBtn.setVisibility(View.GONE);
        }

        DensityUtils2.setMarginsCompact(closeServiceBtn);

        // Trimmed, so the indexOf searches below match the text as it appears inside the formatted
        // sentence.
        String agreement = getString(R.string.security_service_agreement).trim();
        String statement = getString(R.string.security_service_privacy_statement).trim();
        String ss = getString(R.string.app_about_notice_agreement_policy_new, agreement, statement);
        SpannableString spannableString = new SpannableString(ss);
        // Each span covers the first occurrence of its phrase in the composed sentence, from its
        // index up to index plus phrase length.
        int start = spannableString.toString().indexOf(agreement);
        spannableString.setSpan(new ClickableFlagSpan("agreement"), start, start + agreement.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        start = spannableString.toString().indexOf(statement);
        spannableString.setSpan(new ClickableFlagSpan("statement"), start, start + statement.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mBottomServiceAgreement = findViewById(R.id.bottom_service_agreement);
        // LinkMovementMethod is required for the ClickableSpans to receive taps.
        mBottomServiceAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mBottomServiceAgreement.setText(spannableString);
    }

    @HAInstrumented
    public final void onCloseServiceClick(final View view) {
        startDisableServiceDialog();
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void startDisableServiceDialog() {
        Intent intent = new Intent();
        intent.setClass(this, SecurityDisableServiceDialogActivity.class);
        // Request code 1001 is the one onActivityResult checks for the dialog's result.
        ActivityLauncher.startActivityForResult(this, intent, 1001, null);
    }

    public final void loadOpenTime() {
        // The key is the stored "last_id" value with "terms_security_system" appended; for
        // example, a last_id of "abc" reads key "abcterms_security_system".
        String time = DataBaseApi.getInternalStorage(DataBaseApi.getInternalStorage("last_id") +
                "terms_security_system");
        if (TextUtils.isEmpty(time)) {
            Log.warn(true, TAG, "open time is empty");
            return;
        }

        try {
            mOpenTime = Long.parseLong(time);
        } catch (NumberFormatException exception) {
            Log.error(true, TAG, "parse open time error");
        }
    }

    public final void initPaymentRecord() {
        mPaymentRecordView = (RecyclerView)findViewById(R.id.payment_record_view);

        TextView expiresTitleView = findViewById(R.id.expires_title);
        // Evaluated before the owner check, so shared-home members still see the expiry date.
        long validityTime = getValidityTime();
        String dateFormat = DateUtils.formatDateTime(this, validityTime,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
        // A validity of 0 (unparseable or missing) or a negative one hides the title, even if
        // formatting produced text.
        if (TextUtils.isEmpty(dateFormat) || validityTime <= 0) {
            expiresTitleView.setVisibility(View.GONE);
        } else {
            expiresTitleView.setVisibility(View.VISIBLE);
            expiresTitleView.setText(getString(R.string.security_expires_title, dateFormat));
        }

        boolean isCurrentHomeOwner = HomeInfoManager.getCurrentHomeIsOwner();
        if (!isCurrentHomeOwner) {
            Log.info(true, TAG, "is shared home");
            mPaymentRecordView.setVisibility(View.GONE);
            // Returns before loadOpenTime, so no records are built and the adapter is never
            // attached for shared homes.
            return;
        }

        loadOpenTime();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mOpenTime);

        // Both dates use the same pattern; for example, open time 1700000000000 ms becomes
        // "2023/11/14" (the day depends on the device time zone).
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        String openTimeString = simpleDateFormat.format(calendar.getTime());

        // DateFormat.format accepts a Number and treats it as epoch milliseconds, so the raw
        // validity long is formatted directly.
        String validityTimeString = simpleDateFormat.format(validityTime);

        String openInfo = getString(R.string.security_service_open_info, openTimeString);
        String presentInfo = getString(R.string.security_service_first_presented, openTimeString,
                validityTimeString, getString(R.string.security_service_renewal));

        mRecords.add(presentInfo);
        mRecords.add(openInfo);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mPaymentRecordView.setLayoutManager(linearLayoutManager);
        mPaymentRecordAdapter = new PaymentRecordAdapter(mRecords);
        mPaymentRecordView.setAdapter(mPaymentRecordAdapter);
        mPaymentRecordAdapter.setRecordDataList(mRecords);
    }

    /**
     * Makes the "click to copy" phrase inside the phone tip tappable; if the phrase is not found
     * in the tip, no text is set at all.
     */
    public final void initNoticePhone() {
        String clickPhoneNo = getString(R.string.click_to_copy, mPhoneNo);
        String tips = getString(R.string.value_add_service_phone_no_tips, clickPhoneNo);
        int start = tips.indexOf(clickPhoneNo);
        if (start < 0) {
            Log.warn(true, TAG, "index invalid");
            return;
        }

        SpannableString spannableString = new SpannableString(tips);
        // INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join the span, but not text
        // inserted at its end.
        spannableString.setSpan(new ClickableFlagSpan("No.Copied"), start, start + clickPhoneNo.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView noticePhoneNo = findViewById(R.id.notice_phone_no);
        noticePhoneNo.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the default tap highlight from showing behind the tapped
        // phone number.
        noticePhoneNo.setHighlightColor(Color.TRANSPARENT);
        noticePhoneNo.setText(spannableString);
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.info(true, TAG, "requestCode : ", requestCode, " result code ", resultCode);
        switch (requestCode) {
            case 1001:
                // Only result code 1 from the disable dialog is forwarded to this activity's
                // caller and closes the screen; any other result leaves the page open.
                if (resultCode == 1) {
                    setResult(resultCode);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins and app bar padding are reapplied here as well, because onCreate only sets them
        // once.
        DensityUtils2.setMarginsCompact(mScrollRootView);
        DensityUtils2.setMarginsCompact(mBottomRootView);
        DensityUtils2.setPaddingWithOffset(appBar);
    }

    /**
     * 点击关键词
     */
    public class ClickableFlagSpan extends ClickableSpan {
        public String mClickFlag;

        public ClickableFlagSpan(String flag) {
            mClickFlag = flag;
        }

        @Override
        @HAInstrumented
        public void onClick(@NonNull View view) {
            Log.info(true, TAG, "on click, flag : ", mClickFlag);
            if (mContext == null || TextUtils.isEmpty(mClickFlag)) {
                Log.warn(true, TAG, "mContext is null or mClickFlag is empty");
                // Analytics click reporting still runs on the early-return path, so every click is
                // recorded.
                ViewClickInstrumentation.clickOnView(view);
                return;
            }

            switch (mClickFlag) {
                case "No.Copied":
                    copyPhoneNo();
                    break;
                case "agreement":
                    openInformationPage("user_agreement_info_security_service");
                    break;
                case "statement":
                    openInformationPage("private_policy_info_security_service");
                    break;
                default:
                    Log.debug(TAG, "unknown flag");
                    break;
            }

            ViewClickInstrumentation.clickOnView(view);
        }

        public final void copyPhoneNo() {
            ClipboardManager plan = (ClipboardManager)(mContext.getSystemService(Context.CLIPBOARD_SERVICE));
            // The clip holds mPhoneNo, not the "click to copy" text shown on screen.
            ClipData clip = ClipData.newPlainText("Name", mPhoneNo);
            plan.setPrimaryClip(clip);
            ToastUtil.showShortToastText(getString(R.string.phone_no_copied));
        }

        public final void openInformationPage(String type) {
            Intent intent = new Intent();
            // The target activity is addressed by class name within this app's package. The page
            // type, the first configured locale and the language-index setting go in as extras.
            intent.setClassName(mContext.getPackageName(),
                    "com.huawei.smarthome.homeservice.threeinoneprivacy.activity.InformationSingleProcessActivity");
            intent.putExtra("from", true);
            intent.putExtra("type", type);
            intent.putExtra("change_type", "");
            Locale locale = ConfigurationCompat.getLocales(
                    mContext.getResources().getConfiguration()).get(0);
            boolean localLanguage = LanguageUtil.isLanguageIndexSet();
            intent.putExtra("set_language", localLanguage);
            intent.putExtra("local", locale);
            intent.putExtra("isFormDialogActivity", false);
            ActivityLauncher.startActivity(mContext, intent);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (ds != null) {
                // Link styling is replaced: no underline, the theme's scene colour, and fake bold.
                ds.setUnderlineText(false);
                ds.setColor(getColor(R.color.scene_temp_color));
                ds.setFakeBoldText(true);
            }
        }
    }
}
