/*
 * Shows the detail web page of a discovery card, with a share button and an optional like control.
 * onCreateImpl reads the card JSON and like info from the intent extras and requires an https
 * detail URL. It then builds the share data, sets the like icon and count, configures the WebView
 * and loads the URL only when it is on the whitelist. A content-ready callback lifts network-image
 * blocking and reveals the like bar. Page progress reaching 100 sends one load-time analytics
 * event. Likes go out through LikeChangeUtil, and refreshLikeState flips the local state. On
 * leaving, the like count is returned to the caller unless the page was opened from a deeplink.
 */
package com.huawei.hiscenario.discovery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import cafebabe.BundleReader;
import cafebabe.UrlUtils3;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.CoolPlayWebViewClient;
import com.huawei.hiscenario.FormatUtils;
import com.huawei.hiscenario.MusicLightMarker;
import com.huawei.hiscenario.ShareThumbnailLoader;
import com.huawei.hiscenario.base.activity.AutoResizeToolbarActivity;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.view.MyWebView;
import com.huawei.hiscenario.discovery.share.ShareBean;
import com.huawei.hiscenario.discovery.share.ShareFragment;
import com.huawei.hiscenario.service.bean.discovery.DiscoveryCardInfo;
import com.huawei.hiscenario.service.common.hianalytics.BiApi;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.hiscenario.util.LikeChangeUtil;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.WebViewUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.LinkedHashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class CoolPlayActivity extends AutoResizeToolbarActivity implements MusicLightMarker, View.OnClickListener {
    /**
     * Created only after the detail URL passes the https check, so it stays null when onCreateImpl
     * returns early.
     */
    public ShareFragment shareFragment;

    public String detailUrl;

    public MyWebView webView;

    public LinearLayout likeLayout;

    public HwTextView likeText;

    public HwImageView likeImage;

    /**
     * Current like state; flipped by refreshLikeState and inverted when sent on a like click.
     */
    public boolean liked;

    /**
     * Sent back to the caller under "likeNumber" on exit, and never lowered below zero by
     * refreshLikeState.
     */
    public long likeCount;

    /**
     * Set when the show-info extra is empty; it suppresses the share icon, the like views and
     * their click listener.
     */
    public boolean hideLike;

    /**
     * Parsed from the show-info extra; only its "likes" and "likeEnable" keys are read.
     */
    public JsonObject likeInfo;

    public CoolPlayActivity hostActivity;

    /**
     * Both self references are set in onCreateImpl, and this one is handed to LikeChangeUtil on
     * each like click.
     */
    public CoolPlayActivity activityRef;

    public String coolPlayId;

    public String coolPlayName;

    public String tabId;

    public String tabName;

    /**
     * Taken just before loadUrl and used as the base of the reported load duration.
     */
    public long loadStartTime;

    /**
     * Keeps the load-time event to a single report even if progress hits 100 more than once.
     */
    public boolean biReported;

    public boolean fromDeeplink;

    /**
     * Starts true and is cleared the first time the content has height, so the content-ready work
     * runs once.
     */
    public boolean imagesBlocked = true;

    @Override
    public final void setEdges(RelativeLayout.LayoutParams layoutParams) {
    }

    @Override
    public final String getPageId() {
        return "page_discover_coolplay_scenario";
    }

    /**
     * The previous page id depends on whether the launch came from a deeplink.
     */
    @Override
    public final String getLastPageId() {
        return fromDeeplink ? "page_deeplink_push_scenario" : "page_discover_scenario";
    }

    @Override
    public final String getContent() {
        String coolPlayId = this.coolPlayId;
        String coolPlayName = this.coolPlayName;

        // Only non-empty values are added, so with just tabId "t1" set the result is
        // {"tab_id":"t1"}. If a put fails, the error is logged and the fields added so far are
        // returned.
        JSONObject contentObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(tabId)) {
                contentObject.put("tab_id", tabId);
            }
            if (!TextUtils.isEmpty(tabName)) {
                contentObject.put("tab_name", tabName);
            }
            if (!TextUtils.isEmpty(coolPlayId)) {
                contentObject.put("coolplay_id", coolPlayId);
            }
            if (!TextUtils.isEmpty(coolPlayName)) {
                contentObject.put("coolplay_name", coolPlayName);
            }
        } catch (JSONException e) {
            FastLogger.error("JSONException");
        }
        return contentObject.toString();
    }

    @Override
    public final void onCreateImpl(Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        // Set before anything else so that later callbacks and like requests can use them.
        hostActivity = this;
        activityRef = this;
        setContentView(R.layout.hiscenario_activity_cool_play);

        // 获取跳转参数
        Intent intent = new SafeIntent(getIntent());
        Bundle bundle = intent.getExtras();

        String coolPlayCardInfo = null;
        // With no extras every field keeps its default and the card info stays null, so creation
        // stops at the next check.
        if (null != bundle) {
            BundleReader reader = new BundleReader(bundle);
            coolPlayCardInfo = reader.getString("coolPlayCardInfo");
            String coolPlayShowInfo = reader.getString("coolPlayShowInfo");

            tabId = reader.getString("hiscenario_discovery_tab_id");
            tabName = reader.getString("hiscenario_discovery_tab_name");

            // Show info that cannot be parsed aborts creation with an exception. A missing or
            // empty value only hides the like and share controls.
            if (!TextUtils.isEmpty(coolPlayShowInfo)) {
                try {
                    likeInfo = GsonUtils.fromJson(coolPlayShowInfo, JsonObject.class);
                } catch (GsonUtilException e) {
                    throw new IllegalStateException();
                }
            } else {
                hideLike = true;
            }

            // A missing link-source key defaults to "", so only the exact "linkFromDeeplink" value
            // counts as a deeplink launch.
            fromDeeplink = Objects.equals(reader.getStringOrDefault("coolPlayLinkFrom", ""), "linkFromDeeplink");
        }

        // Without card info the layout is set but no title, WebView or share setup runs; webView
        // stays null, which the lifecycle methods check for.
        if (TextUtils.isEmpty(coolPlayCardInfo)) {
            return;
        }

        mTitleView.setLeftDrawable(R.drawable.hiscenario_state_list_drawable_back);
        // The right drawable is set to -1 here; the share icon replaces it later only when
        // hideLike is false.
        mTitleView.setRightDrawable(-1);

        DiscoveryCardInfo discoveryCardInfo;
        try {
            discoveryCardInfo = GsonUtils.fromJson(coolPlayCardInfo, DiscoveryCardInfo.class);
        } catch (GsonUtilException e) {
            throw new IllegalStateException();
        }

        mTitleView.setTitle(R.string.hiscenario_coolplay_detail_title);
        detailUrl = discoveryCardInfo.getDetail();

        coolPlayId = String.valueOf(discoveryCardInfo.getTemplateId());
        coolPlayName = discoveryCardInfo.getTitle();

        // 验证url
        if (!UrlUtils3.isHttpsUrl(detailUrl)) {
            FastLogger.error("Invalid html scheme.");
            return;
        }

        // The share description falls back to a localized default string when the card has no
        // subtitle.
        ShareBean shareBean = ShareBean.builder()
                .url(discoveryCardInfo.getDetail())
                .title(discoveryCardInfo.getTitle())
                .desc(TextUtils.isEmpty(discoveryCardInfo.getSubTitle()) ? getString(R.string.hiscenario_share_weixin_desc)
                        : discoveryCardInfo.getSubTitle())
                .whereFrom("page_discover_coolplay_scenario")
                .shareId(String.valueOf(discoveryCardInfo.getTemplateId()))
                .build();

        shareFragment = ShareFragment.newInstance(shareBean);
        ShareThumbnailLoader.loadThumbnail(discoveryCardInfo.getBackground(), shareFragment);
        // onClick tells the two actions apart by id: hiscenario_ib_cancel leaves the page and
        // hiscenario_ib_confirm shares.
        mTitleView.setOnClickListener(this);
        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_color_sub_background), this);

        if (!hideLike) {
            mTitleView.setRightDrawable(R.drawable.hiscenario_layer_drawable_share);
            AccessibilityAdapter.removeActionForAccessibility(mTitleView.getRightImageButton(),
                    mTitleView.getRightImageButton().getResources().getString(R.string.hiscenario_share));

            likeLayout = findViewById(R.id.like_linear);
            likeText = findViewById(R.id.like_text);
            likeImage = findViewById(R.id.like_image);
            // Count and like state are applied only when both keys are present; otherwise the
            // views keep their layout defaults, though the click listener is still attached.
            if (likeInfo != null && likeInfo.has("likes") && likeInfo.has("likeEnable")) {
                likeCount = likeInfo.get("likes").getAsLong();
                likeText.setText(FormatUtils.formatCount(likeCount));
                liked = likeInfo.get("likeEnable").getAsBoolean();
                if (!liked) {
                    likeImage.setBackground(getDrawable(R.drawable.hiscenario_ic_coolplay_like));
                    // Unliked uses alpha 153 of 255 (60%) and liked uses full 255; mutate keeps
                    // the change on this drawable instance.
                    likeImage.getBackground().mutate().setAlpha(153);
                    likeText.setTextColor(getResources().getColor(R.color.emui_color_text_secondary));
                } else {
                    likeImage.setBackground(getDrawable(R.drawable.hiscenario_ic_coolplay_like_click));
                    likeImage.getBackground().mutate().setAlpha(255);
                    likeText.setTextColor(getResources().getColor(R.color.hiscenario_colorAccent));
                }
            }
            // Each click asks for the inverse of the current liked value.
            likeLayout.setOnClickListener(view -> onLikeClicked(discoveryCardInfo, view));
        }

        webView = findViewById(R.id.safeWebView);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(true);

        WebSettings settings = webView.getSettings();
        settings.setDatabaseEnabled(false);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowContentAccess(false);
        settings.setSavePassword(false);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        // isWhiteListUrl checks the detail URL against this whitelist before loading.
        webView.setWhitelist(ScenarioCommonUtil.getWhiteList("coolPlayWhiteList"));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public final void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // The duration is end minus start, e.g. a start of 1000 and an end of 1850 gives
                // 850 ms. The flag blocks any later report.
                if (progress == 100 && !biReported) {
                    long endTime = System.currentTimeMillis();
                    LinkedHashMap<String, String> bi = BiUtils.getWebBiMap(detailUrl, loadStartTime, endTime - loadStartTime);
                    BiApi.getInstance().maintLog("event_hiscenario_interface_trigger", bi);
                    biReported = true;
                }
            }
        });
        loadStartTime = System.currentTimeMillis();
        // The page loads only when the URL is https and also on the whitelist; otherwise only an
        // error is logged.
        if (UrlUtils3.isHttpsUrl(detailUrl) && webView.isWhiteListUrl(detailUrl)) {
            webView.loadUrl(detailUrl);
        } else {
            FastLogger.error("coolplay invalid html.");
        }
        FastLogger.debug("[COOL_PLAY] loaded, time={}", loadStartTime);

        // The page client and the content-ready callback are attached after loadUrl has been
        // called.
        webView.setWebViewClient(new CoolPlayWebViewClient(this));
        webView.setDf(() -> onContentReady(settings));
    }

    private void onContentReady(WebSettings settings) {
        FastLogger.debug("[COOL_PLAY] loaded, time={}", System.currentTimeMillis());
        // Calls made before the content has any height leave imagesBlocked true, so a later call
        // can still unblock images.
        if (webView.getContentHeight() > 0 && imagesBlocked) {
            settings.setBlockNetworkImage(false);
            if (!hideLike) {
                // likeLayout is looked up only when hideLike is false, matching this check.
                likeLayout.setVisibility(View.VISIBLE);
            }
            imagesBlocked = false;
        }
    }

    @Override
    public final void onPauseImpl() {
        super.onPauseImpl();
        // webView is null after an early return from onCreateImpl or after onDestroy.
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }
    }

    @Override
    public final void onResumeImpl() {
        super.onResumeImpl();
        // Returning to the page dismisses a share sheet that is still visible.
        if (shareFragment != null && shareFragment.isAdded() && !shareFragment.isHidden()) {
            shareFragment.dismiss();
        }
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    @Override
    public final void onDestroy() {
        // Cleared after being destroyed so that later lifecycle callbacks skip it.
        WebViewUtils.destroyWebView(webView);
        webView = null;
        super.onDestroy();
    }

    public final void refreshLikeState() {
        // Runs on the UI thread. Liking from 5 gives 6 and unliking returns it to 5; unliking at 0
        // leaves the count at 0.
        runOnUiThread(() -> {
            liked = !liked;
            if (liked) {
                likeImage.setBackground(getDrawable(R.drawable.hiscenario_ic_coolplay_like_click));
                likeImage.getBackground().mutate().setAlpha(255);
                likeText.setTextColor(getResources().getColor(R.color.hiscenario_colorAccent));
                likeCount = likeCount + 1;
            } else {
                likeImage.setBackground(getDrawable(R.drawable.hiscenario_ic_coolplay_like));
                likeImage.getBackground().mutate().setAlpha(153);
                likeText.setTextColor(getResources().getColor(R.color.emui_color_text_secondary));
                if (likeCount > 0) {
                    likeCount = likeCount - 1;
                }
            }
            likeText.setText(FormatUtils.formatCount(likeCount));
        });
    }

    @Override
    public final void onBackPressed() {
        // Web history is consumed first. At its start a deeplink launch simply finishes, while any
        // other launch returns result 5137 with the like count.
        if (webView == null || !webView.canGoBack()) {
            if (fromDeeplink) {
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("likeNumber", likeCount);
                setResult(5137, intent);
                super.onBackPressed();
            }
        } else if (webView.canGoBack()) {
            webView.goBack();
        }
    }

    @Override
    public void onClick(View v) {
        // The cancel button mirrors back without the web-history step.
        if (v.getId() == R.id.hiscenario_ib_cancel) {
            if (fromDeeplink) {
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("likeNumber", likeCount);
                setResult(5137, intent);
                super.onBackPressed();
            }
        } else if (v.getId() == R.id.hiscenario_ib_confirm) {
            // The share click is logged, then the sheet is shown if already added or added
            // otherwise; commitNow applies the change at once.
            BiUtils.getHiScenarioClick("click_coolplay_share_scenario", getPageId(), "", BiUtils.getContentCoolPlayJson(coolPlayId, coolPlayName),
                    "succ", "", "");
            if (shareFragment.isAdded()) {
                getSupportFragmentManager().beginTransaction().show(shareFragment).commitNow();
            } else {
                getSupportFragmentManager().beginTransaction().add(shareFragment, ShareFragment.class.getName()).commitNow();
            }
        }
    }

    private void onLikeClicked(DiscoveryCardInfo discoveryCardInfo, View view) {
        LikeChangeUtil.likeStatusChange(discoveryCardInfo.getTemplateId(), discoveryCardInfo.getTitle(), discoveryCardInfo.getTabId(), !liked, activityRef);
    }
}
