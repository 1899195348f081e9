/*
 * Shows a permission description screen whose text comes from a network query sent when the
 * activity is created. The query carries a locale slot built from the first configured locale and
 * a service version slot. The response is handed to PermissionDescriptionCallback together with
 * this activity. onDescriptionLoaded takes the first result item and binds it on the UI thread: a
 * title, a description and up to two permission rows. Each row has a clickable link that passes a
 * package name to ScenarioCommonUtil.goToApplicationDetail and then finishes this screen. Without
 * a connection the network error layout is shown instead of the content, but the query is still
 * sent.
 */
package com.huawei.hiscenario.features.permission.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.huawei.hiscenario.PermissionDescriptionCallback;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.storage.DataStore;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.permission.PermissionAdvertorInfo;
import com.huawei.hiscenario.service.bean.permission.PermissionAdvertorRespInfoItem;
import com.huawei.hiscenario.service.bean.permission.PermissionDescriptionInfo;
import com.huawei.hiscenario.service.bean.permission.PermissionRequest;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.FGCUtils;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PermissionDescriptionActivity extends AutoResizeToolbarActivity {
    public static final int defaultFlag = 0;
    public ImageButton backButton;
    public HwTextView subTitleView;
    public HwTextView permissionDescView;
    public LinearLayout item1Layout;
    public LinearLayout item2Layout;
    public HwTextView permissionItem1View;
    public HwTextView permissionItem2View;
    public NestedScrollView contentLayout;
    public LinearLayout networkErrorLayout;

    @Override
    public final void onCreateImpl(Bundle bundle) {
        super.onCreateImpl(bundle);
        setContentView(R.layout.hiscenario_activity_permission_description);
        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);
        this.networkErrorLayout = findViewById(R.id.ll_network_error);
        this.contentLayout = findViewById(R.id.content_layout);
        // Network state is checked once, at creation; the query below is sent in both cases.
        if (WiFiUtil.isNetworkConnected(this)) {
            this.contentLayout.setVisibility(View.VISIBLE);
            this.networkErrorLayout.setVisibility(View.GONE);
        } else {
            this.contentLayout.setVisibility(View.GONE);
            this.networkErrorLayout.setVisibility(View.VISIBLE);
        }
        this.backButton = mTitleView.getLeftImageButton();
        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        mTitleView.setRightDrawable(-1);
        mTitleView.setTitle(R.string.hiscenario_create_permission_description);
        this.subTitleView = findViewById(R.id.sub_title_tv);
        this.permissionDescView = findViewById(R.id.permission_description_tv);
        this.item1Layout = findViewById(R.id.view_item1);
        this.item2Layout = findViewById(R.id.view_item2);
        this.permissionItem1View = findViewById(R.id.permission_item_1_tv);
        this.permissionItem2View = findViewById(R.id.permission_item_2_tv);
        // backButton is assigned from the title view above and must be set before this runs, or
        // setOnClickListener throws.
        initClickListener();
        PermissionRequest request = new PermissionRequest();
        request.setIntent("permission-advertorial");
        ArrayList<PermissionRequest.CloudInquirySlot> slots = new ArrayList<>();
        PermissionRequest.CloudInquirySlot versionSlot = new PermissionRequest.CloudInquirySlot();
        // When getServiceVersion returns -1, an empty value is sent instead of the text "-1".
        versionSlot.setValue(FGCUtils.INSTANCE.getServiceVersion() == -1 ? "" : String.valueOf(FGCUtils.INSTANCE.getServiceVersion()));
        PermissionRequest.CloudInquirySlot localeSlot = new PermissionRequest.CloudInquirySlot();
        // Only the first locale of the app's configuration is used; Configuration.getLocales needs
        // API 24 or later.
        Locale locale = AppContext.getContext().getResources().getConfiguration().getLocales().get(0);
        if (locale == null) {
            localeSlot.setValue("");
        } else {
            // Languages are compared upper-cased with Locale.ROOT. EN, BO and UG map to a single
            // _ALL value for every region. Any other language becomes LANGUAGE_COUNTRY, e.g. fr
            // with FR gives FR_FR.
            if (locale.getLanguage().toUpperCase(Locale.ROOT).equals("EN")) {
                localeSlot.setValue("EN_ALL");
            } else if (locale.getLanguage().toUpperCase(Locale.ROOT).equals("BO")) {
                localeSlot.setValue("BO_ALL");
            } else if (locale.getLanguage().toUpperCase(Locale.ROOT).equals("UG")) {
                localeSlot.setValue("UG_ALL");
            } else if (locale.getLanguage().toUpperCase(Locale.ROOT).equals("ZH")) {
                // The country is compared as returned, without upper-casing: zh with HK gives
                // ZH_HK, zh with TW gives ZH_TW, and zh with CN or any other country gives ZH_ALL.
                if (locale.getCountry().equals("HK") || locale.getCountry().equals("TW")) {
                    localeSlot.setValue((locale.getLanguage() + "_" + locale.getCountry()).toUpperCase(Locale.ROOT));
                } else {
                    localeSlot.setValue("ZH_ALL");
                }
            } else {
                localeSlot.setValue((locale.getLanguage() + "_" + locale.getCountry()).toUpperCase(Locale.ROOT));
            }
        }
        // Slots are added with the locale first and the version second.
        slots.add(localeSlot);
        slots.add(versionSlot);
        request.setSlots(slots);
        DataStore dataStore = DataStore.getInstance();
        // enqueue returns without waiting; the result arrives through
        // PermissionDescriptionCallback, which receives this activity and the DataStore instance.
        NetworkService.proxy().queryPermissionDescription(request).enqueue(new PermissionDescriptionCallback(this, dataStore));
    }

    private void onBackClick(View view2) {
        onBackPressed();
    }

    public final void initClickListener() {
        this.backButton.setOnClickListener(this::onBackClick);
    }

    /**
     * Only the first result item is used; a null or empty getResData throws here, before anything
     * is posted. runOnUiThread lets this be called from a callback thread, because bindDescription
     * changes views.
     */
    public final void onDescriptionLoaded(PermissionDescriptionInfo permissionDescriptionInfo) {
        PermissionAdvertorRespInfoItem item = (PermissionAdvertorRespInfoItem) permissionDescriptionInfo.getResData().get(0);
        runOnUiThread(() -> bindDescription(item));
    }

    /**
     * Fills the screen from one item. With no permissions both rows are hidden, one permission
     * shows only the first row, and two or more show the first two rows while any further entries
     * are ignored.
     */
    private void bindDescription(PermissionAdvertorRespInfoItem permissionAdvertorRespInfoItem) {
        this.subTitleView.setText(permissionAdvertorRespInfoItem.getTitle());
        this.permissionDescView.setText(permissionAdvertorRespInfoItem.getPermissionDesc());
        List<PermissionAdvertorInfo> permissionList = permissionAdvertorRespInfoItem.getPermissionList();
        if (permissionList == null || permissionList.size() <= 0) {
            this.item1Layout.setVisibility(View.GONE);
            this.item2Layout.setVisibility(View.GONE);
            return;
        }
        this.item1Layout.setVisibility(View.VISIBLE);
        if (permissionList.size() == 1) {
            this.item2Layout.setVisibility(View.GONE);
            String linkValue = permissionList.get(0).getLinkValue();
            // The placeholder text in getLinkAttr is replaced by the link text, and the span then
            // covers the first match of that text. If linkValue appeared earlier in the
            // description, the span lands on that earlier match. If it is absent, indexOf returns
            // -1 and the text is shown without a link.
            String text = permissionList.get(0).getPermissionDesc().replace(permissionList.get(0).getLinkAttr(), linkValue);
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            // Example: a description "Open %s now" with link attribute "%s" and link value
            // "Settings" gives "Open Settings now"; indexOf returns 5, so the span covers 5 to 13.
            int start = text.indexOf(linkValue);
            if (start >= 0) {
                // SPAN_EXCLUSIVE_INCLUSIVE would extend the link over text inserted right after
                // it; the text here is set once and not edited afterwards.
                builder.setSpan(new PermissionLinkSpan(permissionList.get(0).getOrderKey()), start, start + linkValue.length(),
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            this.permissionItem1View.setText(builder);
            // LinkMovementMethod is needed for taps on the span to reach
            // PermissionLinkSpan.onClick.
            this.permissionItem1View.setMovementMethod(LinkMovementMethod.getInstance());
            return;
        }
        // With two or more entries, the first row is built exactly as in the single-entry case,
        // and the second row is built from entry 1 in the same way.
        this.item2Layout.setVisibility(View.VISIBLE);
        String linkValue = permissionList.get(0).getLinkValue();
        String text = permissionList.get(0).getPermissionDesc().replace(permissionList.get(0).getLinkAttr(), linkValue);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = text.indexOf(linkValue);
        if (start >= 0) {
            builder.setSpan(new PermissionLinkSpan(permissionList.get(0).getOrderKey()), start, start + linkValue.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        this.permissionItem1View.setText(builder);
        this.permissionItem1View.setMovementMethod(LinkMovementMethod.getInstance());
        // The second row uses the same replace, find and span steps as the first, with the same
        // first-match behaviour.
        String secondLinkValue = permissionList.get(1).getLinkValue();
        String secondText = permissionList.get(1).getPermissionDesc().replace(permissionList.get(1).getLinkAttr(), secondLinkValue);
        SpannableStringBuilder secondBuilder = new SpannableStringBuilder(secondText);
        int secondStart = secondText.indexOf(secondLinkValue);
        if (secondStart >= 0) {
            secondBuilder.setSpan(new PermissionLinkSpan(permissionList.get(1).getOrderKey()), secondStart,
                secondStart + secondLinkValue.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        this.permissionItem2View.setText(secondBuilder);
        this.permissionItem2View.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Makes a permission row's link open a settings page; the entry's orderKey chooses which
     * package is passed.
     */
    public final class PermissionLinkSpan extends ClickableSpan implements View.OnClickListener {
        public final String orderKey;

        public PermissionLinkSpan(String orderKey) {
            this.orderKey = orderKey;
        }

        @Override
        public final void onClick(View view) {
            // An orderKey equal to "2" selects the fixed framework package; any other key uses
            // this app's own package name. orderKey must be non-null or equals throws.
            String packageName = this.orderKey.equals("2") ? "com.huawei.hilink.framework" : PermissionDescriptionActivity.this.getPackageName();
            FastLogger.info("clickPkgName is {}, sdkversion is {}", packageName, Integer.valueOf(Build.VERSION.SDK_INT));
            ScenarioCommonUtil.goToApplicationDetail(PermissionDescriptionActivity.this, packageName);
            // This screen finishes right after the package name is handed off.
            PermissionDescriptionActivity.this.finish();
        }

        @Override
        public final void updateDrawState(TextPaint textPaint) {
            // Keeps the theme's link colour but drops the underline that ClickableSpan draws by
            // default.
            textPaint.setColor(textPaint.linkColor);
            textPaint.setUnderlineText(false);
        }
    }
}
