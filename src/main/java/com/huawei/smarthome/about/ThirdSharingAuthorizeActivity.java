/*
 * Shows the third-party apps that hold an authorization, fetched once from the cloud, and lets the
 * user open the details of one app. onCreate wires the views, builds the cancel-tips line and
 * attaches an adapter whose item clicks go to openDetails, then calls initData. initData asks the
 * authorized-apps endpoint for data; its callback hides the loading view, parses the JSON body
 * into authorizeList and hands that list to the adapter. openDetails starts the details screen
 * with the chosen app's id in the "appId" extra. The tips line is plain text when
 * AppGlobals.isHuawei() is true; otherwise it carries a colored, tappable link that opens a scope
 * page in a browser.
 */
package com.huawei.smarthome.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppAuthInfo;
import cafebabe.AppGlobals;
import cafebabe.FastJsonUtils;
import cafebabe.LogUtil;
import cafebabe.NormalStartActivityUtil;
import cafebabe.RequestCallback;
import cafebabe.RestfulService2;

import com.huawei.app.about.R;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.about.adapter.ThirdSharingAuthorizeAdapter;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方服务共享管理
 */
public class ThirdSharingAuthorizeActivity extends BaseActivity {
    private static final String TAG = ThirdSharingAuthorizeActivity.class.getSimpleName();

    private RecyclerView recyclerView;

    private LinearLayout loadingView;

    private ThirdSharingAuthorizeAdapter adapter;

    // 列表数据源
    private final List<AppAuthInfo> authorizeList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.third_sharing_authorize_layout);
        initAppBar();
        recyclerView = findViewById(R.id.authorize_management_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadingView = findViewById(R.id.authorize_loading);
        setupCancelTips();
        // The adapter is created and attached before initData runs, because the success callback
        // only pushes data when adapter is non-null.
        adapter = new ThirdSharingAuthorizeAdapter(this);
        // Each tapped row's AppAuthInfo is routed to openDetails.
        adapter.setItemClickListener(this::openDetails);
        recyclerView.setAdapter(adapter);
        initData();
    }

    private void initAppBar() {
        HwAppBar appBar = findViewById(R.id.sharing_authorize_appbar);
        appBar.setTitle(R.string.settings_about_thrid_authorize_info);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onOkClick() { }
        });
    }

    private void initData() {
        // The request URL is the cloud base from IotHostManager plus a fixed path, and the second
        // argument is passed as null.
        RestfulService2.getAuthorized(IotHostManager.getInstance().getCloudUrl() + "/smart-life/v3/"
                + "third-party/authorized/apps", null, new RequestCallback() {
            @Override
            public void onRequestSuccess(int resultCode, Object body) {
                LogUtil.info(true, TAG, "query authorize success");
                // The loading view is hidden and the list shown on every success callback,
                // whatever the result code, so an unparseable body leaves an empty list on screen.
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // Only a 200 code with a String body is parsed; any other combination leaves the
                // list empty.
                if (resultCode == 200 && body instanceof String) {
                    List<AppAuthInfo> result = FastJsonUtils.parseList((String) body, AppAuthInfo.class);
                    // A null or empty parse result returns before touching authorizeList or the
                    // adapter.
                    if (result == null || result.isEmpty()) {
                        return;
                    }
                    // Parsed entries are appended to authorizeList, and the whole accumulated list
                    // is passed to the adapter.
                    authorizeList.addAll(result);
                    if (adapter != null) {
                        adapter.setDates(authorizeList);
                    }
                }
            }

            @Override
            public void onRequestFailure(int resultCode, Object body) {
                // On failure only the loading view is hidden; the list keeps whatever visibility
                // the layout gave it.
                LogUtil.info(true, TAG, "query authorize fail");
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setupCancelTips() {
        TextView tips = findViewById(R.id.cancel_authorize_tips);
        // When AppGlobals.isHuawei() is true the tip is formatted with a different string and gets
        // no link.
        if (AppGlobals.isHuawei()) {
            tips.setText(getString(R.string.third_authorize_tips, getString(R.string.third_authorize_huawei_tips)));
            return;
        }
        String linkText = getString(R.string.third_authorize_other_tips);
        String message = getString(R.string.third_authorize_tips, linkText);
        SpannableString spanString = new SpannableString(message);
        // Locates the link text inside the formatted message, e.g. message "Go to Settings now"
        // with linkText "Settings" gives start 6 and end 14.
        int start = spanString.toString().indexOf(linkText);
        // indexOf returns -1 when the formatted message does not contain the link text verbatim;
        // the method then returns before setText, so the tips view keeps its layout text.
        if (start < 0) {
            LogUtil.warn(true, TAG, "start index is illegal");
            return;
        }
        int end = start + linkText.length();
        // 设置超链接样式
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            @HAInstrumented
            public void onClick(@NonNull View view) {
                // The target URL is the configured scope value with the current language name
                // appended to its end.
                Uri url = Uri.parse(DomainConfig.getInstance().getFromLocalValues(
                        com.huawei.smarthome.homeservice.R.string.huawei_thrid_authroize_scope)
                        + LanguageUtil.getLanguageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, url);
                // startActivity throws ActivityNotFoundException when no app handles ACTION_VIEW
                // for the URL; it is caught and logged so the tap does nothing.
                try {
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    LogUtil.error(true, TAG, "there is no Browser");
                }
                ViewClickInstrumentation.clickOnView(view);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint tp) {
                super.updateDrawState(tp);
                // Drops the default link underline; the blue color comes from the
                // ForegroundColorSpan instead.
                tp.setUnderlineText(false);
            }
        };
        // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at either edge.
        spanString.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int highColor = ContextCompat.getColor(this, com.huawei.smarthome.homeservice.R.color.emui_blue);
        spanString.setSpan(new ForegroundColorSpan(highColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A highlight color of 0 is fully transparent, so no colored box appears while the link is
        // pressed.
        tips.setHighlightColor(0);
        // LinkMovementMethod is what routes touches to the ClickableSpan; without it the link is
        // colored but not tappable.
        tips.setMovementMethod(LinkMovementMethod.getInstance());
        tips.setText(spanString);
    }

    private void openDetails(AppAuthInfo info) {
        // A null item is ignored and no screen is opened.
        if (info == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(ThirdSharingAuthorizeActivity.this, ThirdSharingAuthorizeDetailsActivity.class.getName());
        // The details activity reads this "appId" extra with getSerializableExtra and finishes
        // unless it is a non-empty String.
        intent.putExtra("appId", info.getAppId());
        NormalStartActivityUtil.startActivity(ThirdSharingAuthorizeActivity.this, intent);
    }
}
