/*
 * Shows a consent page that must be accepted before an NPS survey opens. onCreate first reads the
 * survey bean and device details from the launching intent. It then binds the views, fills the
 * texts, sizes the illustration, and wires the buttons and the privacy link. Agreeing forwards the
 * survey data to NpsDetailActivity and closes this page. Cancelling stores a timestamp, reports
 * the cancel for the device and leaves. initData must run before initView and initListener,
 * because both read the fields it fills.
 */
package com.huawei.smarthome.homeservice.nps.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DisplayUtil;
import cafebabe.LogUtil;
import cafebabe.NpsCheckManager;
import cafebabe.SecurityUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.util.MyBackgroundSpan;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.nps.beans.SurveyContentBean;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.lang.ref.SoftReference;

/**
 * NPS问卷展示隐私合规确认标准页面
 */
public class NpsPrivacyActivity extends BaseActivity {
    public static final String TAG = "NpsPrivacyActivity";
    public String mDeviceId;
    public String mDeviceName;
    public String mDeviceType;
    /**
     * Kept as the raw extra string; only the exact text "false" hides the privacy detail line and
     * its icon.
     */
    public String mCheckNpsPrivacy;
    /**
     * From the "question_batch" extra, 0 when absent; passed on unchanged to the detail page.
     */
    public int mQuestionBatch;
    public TextView mTitleView;
    public TextView mDescriptionView;
    public HwButton mCancelButton;
    public HwButton mAgreeButton;
    public ImageView mPrivacyDetail;
    public TextView mPrivacyDetailText;
    /**
     * Required: the page finishes when the intent does not carry a SurveyContentBean.
     */
    public SurveyContentBean mSurveyContentBean;
    public String mQuestionLocation;
    /**
     * Required survey id; it is part of the cancel-time storage key and is forwarded to the detail
     * page.
     */
    public String mNpsId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nps_pivacy_standard);
        // Runs before the view lookups so initView can read the extras. A finish() call inside
        // initData only schedules closing, so the rest of onCreate still runs afterwards.
        initData();
        mTitleView = findViewById(R.id.text_experience_title);
        mDescriptionView = findViewById(R.id.text_experience_description);
        mCancelButton = findViewById(R.id.cancel);
        mAgreeButton = findViewById(R.id.agree);
        mPrivacyDetail = findViewById(R.id.privacy_detail_image);
        mPrivacyDetailText = findViewById(R.id.privacy_detail_text);
        DisplayUtil.setMarginsAlt(findViewById(R.id.boot_layout), 0, 0);
        initView();
        adjustImageSize();
        initListener();
        initAppBar();
    }

    /**
     * The back arrow goes through onBackPressed, so it behaves like the system back key; the OK
     * callback does nothing.
     */
    private void initAppBar() {
        HwAppBar hwAppBar = findViewById(R.id.guide_app_bar);
        hwAppBar.setTitle(R.string.nps_page_appbar_title);
        hwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onOkClick() {
            }

            @Override
            public void onBackClick() {
                NpsPrivacyActivity.this.onBackPressed();
            }
        });
    }

    /**
     * On tablets this sizes by grid width via resizeLayouts with no extra width. On phones the
     * image becomes a square four fifths of the shorter screen side, so it is the same in portrait
     * and landscape. For example, a 1080×2340 display gives min 1080, and 1080 * 4 / 5 = 864 px
     * per side.
     */
    private void adjustImageSize() {
        View layoutView = findViewById(R.id.experience_image_layout);
        if (DisplayUtil.isPadDevice()) {
            resizeLayouts(layoutView, layoutView.getContext(), 0);
        } else {
            ImageView imageView = findViewById(R.id.image_wakeup_display);
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            Display display = this.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            display.getSize(point);
            int screenWidth = Math.min(point.x, point.y);
            if (screenWidth == -1) {
                LogUtil.warnWithFile(true, TAG, "Failed to get screen size");
                return;
            }
            int maxImageWidth = screenWidth * 4 / 5;
            params.width = maxImageWidth;
            params.height = maxImageWidth;
            imageView.setLayoutParams(params);
        }
    }

    /**
     * Extras are read through SafeIntent. The page closes when the intent is missing, the survey
     * extra is absent or of another type, or the device name, device type, survey id or privacy
     * flag is null or empty. Device id and question location are optional and may stay null.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.warnWithFile(true, TAG, "intent is null");
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable serializable = safeIntent.getSerializableExtra("nps_surveyContentBean");
        mQuestionBatch = safeIntent.getIntExtra("question_batch", 0);
        // instanceof is false for null too, so a missing extra falls through to the null check
        // below.
        if (serializable instanceof SurveyContentBean) {
            mSurveyContentBean = (SurveyContentBean) serializable;
        }
        if (mSurveyContentBean == null) {
            finish();
            return;
        }
        mDeviceId = safeIntent.getStringExtra("deviceId");
        mDeviceName = safeIntent.getStringExtra("deviceName");
        mDeviceType = safeIntent.getStringExtra("deviceType");
        mNpsId = safeIntent.getStringExtra("nps_id");
        mCheckNpsPrivacy = safeIntent.getStringExtra("check_nps_privacy");
        mQuestionLocation = safeIntent.getStringExtra("question_location");
        if (TextUtils.isEmpty(mDeviceName) || TextUtils.isEmpty(mDeviceType) || TextUtils.isEmpty(mNpsId)
            || TextUtils.isEmpty(mCheckNpsPrivacy)) {
            LogUtil.warnWithFile(true, TAG, "parameter is invalid");
            finish();
        }
    }

    private void initListener() {
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // The key is "nps_dialog_cancel_time" + survey id + the SHA-256 hex of the stored
                // "last_id" value, so one cancel time is kept per survey and per last_id. The
                // value is the current epoch milliseconds as a string.
                DataBaseApi.setInternalStorage("nps_dialog_cancel_time" + mNpsId + SecurityUtils.sha256OfHexString(
                    DataBaseApi.getInternalStorage("last_id")), String.valueOf(System.currentTimeMillis()));
                NpsCheckManager.handleNpsCancelEvent(mDeviceId);
                NpsPrivacyActivity.this.onBackPressed();
                // The analytics hook records the click after the handler's own work has run.
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        mAgreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                startDetailActivity();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        // The trimmed link text is formatted into the description and later found again by indexOf
        // in setPrivacyLinkSpan, so both places must use the same trimmed string.
        String privacyUserAgreement = getString(R.string.nps_privacy).trim();
        String spanString = getString(R.string.nps_privacy_description, privacyUserAgreement);
        setPrivacyLinkSpan(new SpannableString(spanString), privacyUserAgreement,
            "user_agreement_info_speaker");
    }

    private void initView() {
        // The comparison is case sensitive, so "False" or any other value shows the privacy detail
        // line and icon.
        if (TextUtils.equals(mCheckNpsPrivacy, "false")) {
            mPrivacyDetailText.setVisibility(View.GONE);
            mPrivacyDetail.setVisibility(View.GONE);
        } else {
            mPrivacyDetailText.setVisibility(View.VISIBLE);
            mPrivacyDetail.setVisibility(View.VISIBLE);
        }
        mTitleView.setText(R.string.nps_privacy_title);
        // Only the "SmartSpace" device type gets the fixed home description; every other type gets
        // the device name formatted into the text.
        if (TextUtils.equals(mDeviceType, "SmartSpace")) {
            mDescriptionView.setText(R.string.smarthome_house_nps_description);
        } else {
            SpannableString wakeupDescriptionSpannableString = new SpannableString(
                getString(R.string.nps_descripute, mDeviceName));
            mDescriptionView.setText(wakeupDescriptionSpannableString);
        }
        mCancelButton.setText(R.string.cancel_button);
        mAgreeButton.setText(R.string.agree_button);
    }

    /**
     * 平板上按栅格宽度设置容器和图片大小
     *
     * @param container 图片外层布局
     * @param context   上下文
     * @param flag      额外增加的宽度（dp）
     */
    public final void resizeLayouts(View container, Context context, int flag) {
        // Returns without resizing when the inputs, the container's layout params or the real
        // display metrics are missing.
        if (container == null || context == null) {
            return;
        }
        ViewGroup.LayoutParams params = container.getLayoutParams();
        if (params == null) {
            return;
        }
        if (DisplayUtil.getRealMetrics2(context) == null) {
            return;
        }
        // Width in dp: the grid width DisplayUtil reports for the arguments 2 and 0, plus two
        // gutter widths.
        int windowWidth = (int) DisplayUtil.getAvailableWidth(context, 2, 0)
            + 2 * DisplayUtil.getGutterWidth(0);
        // The container is made square at that width plus flag. The image inside is 28 dp
        // narrower. With windowWidth 300 and flag 0, the container is 300 dp and the image 272 dp,
        // each converted to pixels.
        int containerWidth = DisplayUtil.dpToPxFor(context, windowWidth + flag);
        ImageView image = findViewById(R.id.image_wakeup_display);
        params.width = containerWidth;
        params.height = containerWidth;
        container.setLayoutParams(params);
        int imageWidth = DisplayUtil.dpToPxFor(context, windowWidth - 28 + flag);
        ViewGroup.LayoutParams imageLayoutParams = image.getLayoutParams();
        imageLayoutParams.width = imageWidth;
        imageLayoutParams.height = imageWidth;
        image.setLayoutParams(imageLayoutParams);
    }

    /**
     * Finds contentId in the text and returns without touching the TextView if it is absent. A
     * transparent MyBackgroundSpan covers the whole text. The medium typeface,
     * PrivacyStatementSpan and link color cover only the contentId range. For "Read the Privacy
     * Statement" with contentId "Privacy Statement", indexOf gives 9, so the range is 9 to 26.
     */
    public final void setPrivacyLinkSpan(SpannableString spanString, String contentId, String otherId) {
        int startIndex = 0;
        int spanStringIndex = spanString.toString().indexOf(contentId);
        if ((spanStringIndex < startIndex) || spanStringIndex >= spanString.length()) {
            return;
        }
        MyBackgroundSpan clickableSpan =
            new MyBackgroundSpan(ContextCompat.getColor(this, R.color.transparent),
                new SoftReference<>(mPrivacyDetailText));
        spanString.setSpan(clickableSpan, startIndex, spanString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TypefaceSpan typefaceSpan = new TypefaceSpan(getString(R.string.emui_text_font_family_medium));
        spanString.setSpan(typefaceSpan, spanStringIndex, (contentId.length() + spanStringIndex),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Taps on the link range are handled by DialogHelper.PrivacyStatementSpan with the
        // "nps_privacy" key and the detail TextView.
        DialogHelper.PrivacyStatementSpan privacyStatementSpan = new DialogHelper.PrivacyStatementSpan(this,
            "nps_privacy", mPrivacyDetailText);
        spanString.setSpan(privacyStatementSpan, spanStringIndex, (contentId.length() + spanStringIndex),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan =
            new ForegroundColorSpan(ContextCompat.getColor(this, R.color.emui_color_text_link));
        spanString.setSpan(foregroundColorSpan, spanStringIndex, (contentId.length() + spanStringIndex),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPrivacyDetailText.setText(spanString);
        // LinkMovementMethod dispatches taps to clickable spans; without it the link range would
        // not react.
        mPrivacyDetailText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Forwards the survey bean, batch, location, survey id and device id; device name, device type
     * and the privacy flag are not passed on. finish() removes this page, so going back from the
     * detail page does not return here.
     */
    public final void startDetailActivity() {
        Intent intent = new Intent();
        intent.putExtra("nps_surveyContentBean", mSurveyContentBean);
        intent.putExtra("question_batch", mQuestionBatch);
        intent.putExtra("question_location", mQuestionLocation);
        intent.putExtra("nps_id", mNpsId);
        intent.putExtra("deviceId", mDeviceId);
        intent.setClass(this, NpsDetailActivity.class);
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
        finish();
    }

    /**
     * Takes a View so it can serve as a click handler. It calls onBackPressed and then finish.
     */
    public void onBack(View view) {
        onBackPressed();
        finish();
    }
}
